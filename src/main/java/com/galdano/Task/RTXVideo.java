/*
 * A VideoView that, from any constructor, starts a FileCopyTask copying one named asset into the
 * cache directory and, once the copy reports success, plays that cached file without controls
 * while filling the size its parent offers. Each new view runs the task again, but the task
 * returns early when the cached file already exists. The end of playback is passed on to an
 * optional listener registered through this class's own OnCompletionListener type.
 */
package com.galdano.Task;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.File;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class RTXVideo extends VideoView {

    public interface OnCompletionListener {
        void onCompletion();
    }

    /**
     * Read only when playback ends, so it may be set after construction; null means the end of
     * playback is ignored.
     */
    private OnCompletionListener completionListener;

    public RTXVideo(Context context) {
        super(context);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        copyfile(context);
    }

    public void copyfile(final Context context) {
        String fileName = StringDecryptor.decrypt(
                "ScKit-78e8723b111371f9b88a0151b0c702ca", "ScKit-c0459819a2d50133");

        // The callback runs from FileCopyTask.onPostExecute on the main thread, so setDefaultVideo
        // configures the view on the UI thread; a failed copy leaves the view without a video.
        FileCopyTask fileCopyTask = new FileCopyTask(context, fileName, new FileCopyTask.FileCopyListener() {
            @Override
            public void onFileCopyComplete(boolean success) {
                if (success) {
                    setDefaultVideo(context);
                }
            }
        });

        fileCopyTask.execute();
    }

    private void setDefaultVideo(Context context) {
        File cacheDir = context.getCacheDir();
        // Uses the same decrypted name as copyfile, so the path points at the file the task just
        // copied or found.
        File videoFile = new File(cacheDir, StringDecryptor.decrypt(
                "ScKit-78e8723b111371f9b88a0151b0c702ca", "ScKit-c0459819a2d50133"));
        String videoPath = videoFile.getAbsolutePath();

        setVideoPath(videoPath);
        setMediaController(null);
        // Playback starts as soon as the player is prepared, so the video plays without any user
        // action.
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                start();
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces VideoView's aspect-based sizing with the spec sizes themselves, so a 1080 by
        // 600 spec measures 1080 by 600 whatever the video's proportions.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * This overload takes the class's own interface, so it stores the callback instead of
     * replacing the MediaPlayer listener set in setDefaultVideo.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }
}

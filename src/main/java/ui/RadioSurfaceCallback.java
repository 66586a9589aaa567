/*
 * All three callbacks are empty: creating, resizing or destroying the surface starts, stops or
 * redraws nothing.
 */
package ui;

import android.view.SurfaceHolder;

/**
 * RadioPlayerActivity's playback surface; the stream is audio, so nothing follows its changes.
 */
public class RadioSurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

/*
 * Shows one stream's channel title and logo, and plays the stream through LibVLC on a SurfaceView.
 * onCreate reads the stream URL, title and image URL from the intent extras and binds the views.
 * It also gives the play and stop buttons RadioClickListeners with codes 0 and 1. Playback starts
 * only when startPlayback is called with this activity and a URL. The libVlc, mediaPlayer and
 * media fields are shared by startPlayback and onDestroy, and both release all three together
 * whenever mediaPlayer is non-null. onWindowFocusChanged hides the system bars unless the device
 * is both a matching model and in television mode.
 */
package com.quarovel.xc;

import compat.WindowHelper;
import androidx.core.app.ActivityCompat;

import insets.WindowInsetsHelper;

import ui.RadioClickListener;
import ui.RadioSurfaceCallback;
import ui.RadioEventListener;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class RadioPlayerActivity extends Activity
{
	public RadioPlayerActivity()
	{
		this.libVlc = null;
		this.mediaPlayer = null;
		// Glide's cross-fade factory with a 300 ms duration; the true argument turns on
		// cross-fading. Both logo loads in onCreate reuse it.
		this.cache = new DrawableCrossFadeFactory(300, true);
		// Used as the Context for LibVLC, Glide and the Methods checks.
		this.thisActivity = this;
	}

	public final RadioPlayerActivity thisActivity;
	public ImageView logoView;
	public SurfaceView videoSurface;
	public LibVLC libVlc;
	public SurfaceHolder surfaceHolder;
	public MediaPlayer mediaPlayer;
	public IVLCVout vlcVout;
	public ImageButton playButton;
	public ImageButton stopButton;
	public String streamUrl;
	public String channelTitle;
	public String imageUrl;
	public final DrawableCrossFadeFactory cache;
	public TextView titleView;
	/**
	 * Created together with mediaPlayer and libVlc in startPlayback, so all three are either all
	 * set or all unset.
	 */
	public Media media;

	// Releases any previous player and starts VLC playback of the given stream on the activity's surface.
	public static void startPlayback(final RadioPlayerActivity activity, final String url)
	{
		// A non-null mediaPlayer means media and libVlc were built in the same earlier call, so
		// all three are released before new ones replace them.
		if (activity.mediaPlayer != null)
		{
			activity.mediaPlayer.release();
			activity.media.release();
			activity.libVlc.release();
		}
		// LibVLC takes its command-line style options only at construction, so the list is built
		// before the instance.
		final ArrayList<String> options = new ArrayList<String>();
		options.add(StringDecryptor.decrypt("ScKit-fde48289b65e0d76c6b867985aa0030d", "ScKit-2649cc85cbc14a03"));
		options.add(StringDecryptor.decrypt("ScKit-fe58d1c34d297d7bb12c963b5a63b21ffa81536fbef50e85793c91c383beb133", "ScKit-2649cc85cbc14a03"));
		options.add(StringDecryptor.decrypt("ScKit-45693953134768f38a5b7898b647d07cbc9d79e85e5586e3eae150ad6eaf96e9", "ScKit-2649cc85cbc14a03"));
		activity.libVlc = new LibVLC(activity.thisActivity, options);
		activity.surfaceHolder = activity.videoSurface.getHolder();
		// Keeps the display awake while this surface is shown.
		activity.surfaceHolder.setKeepScreenOn(true);
		activity.surfaceHolder.addCallback(new RadioSurfaceCallback());
		// The player is bound to the LibVLC instance just created, not to the one released above.
		activity.mediaPlayer = new MediaPlayer(activity.libVlc);
		// The user agent is set before the Media is built and played, so the stream request
		// carries Config.USER_AGENT.
		activity.libVlc.setUserAgent(Config.USER_AGENT, Config.USER_AGENT);
		activity.media = new Media(activity.libVlc, Uri.parse(url));
		activity.mediaPlayer.setMedia(activity.media);
		// The video output is tied to videoSurface and its views are attached before play(), so
		// any video track renders into the layout.
		activity.vlcVout = activity.mediaPlayer.getVLCVout();
		activity.vlcVout.setVideoView(activity.videoSurface);
		activity.vlcVout.attachViews();
		// The listener is set before play() so events raised from the start of playback reach it;
		// it gets both this activity and the url.
		activity.mediaPlayer.setEventListener(new RadioEventListener(activity, url));
		activity.mediaPlayer.play();
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The views looked up below come from this layout, so setContentView must run first.
		setContentView(R.layout.exoplayer_audio_activity);

		// On Android P and later, the cutout mode is applied to a copy of the window attributes
		// and takes effect only when written back with setAttributes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			WindowHelper.applyCutoutMode(lp);
			getWindow().setAttributes(lp);
		}

		final ImageView background = this.findViewById(R.id.bgimage);
		if(Methods.isPrefValueSet(thisActivity)){
			background.setBackgroundResource(R.drawable.ic_bg3);
		}

		this.titleView = this.findViewById(R.id.tv_url);
		this.logoView = this.findViewById(R.id.movie_image);
		this.videoSurface = this.findViewById(R.id.video_layout);
		this.playButton = this.findViewById(R.id.play_button);
		this.stopButton = this.findViewById(R.id.stop_button);
		// Nothing is playing yet, so play starts enabled and opaque while stop starts disabled and
		// dimmed to 30% alpha.
		this.playButton.setEnabled(true);
		this.stopButton.setEnabled(false);
		this.playButton.setAlpha(1.0f);
		this.stopButton.setAlpha(0.3f);
		// Both buttons share one listener class; the second argument (0 or 1) tells it which
		// button fired.
		this.playButton.setOnClickListener(new RadioClickListener(this, 0));
		this.stopButton.setOnClickListener(new RadioClickListener(this, 1));
		final Bundle extras = this.getIntent().getExtras();
		this.streamUrl = extras.getString(StringDecryptor.decrypt("ScKit-b661f0d36822e0f5d38014d38c24763a", "ScKit-02d2da68cd9f0924"));
		// replaceAll treats its first argument as a regular expression and removes every match
		// from the URL before it is logged or played.
		this.streamUrl = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-3628ff083dd46b6b42e4cdb963cba660", "ScKit-02d2da68cd9f0924"), "");
		this.channelTitle = extras.getString(StringDecryptor.decrypt("ScKit-bc74cbe1fe572efb7c0939e3773f060a", "ScKit-02d2da68cd9f0924"));
		this.imageUrl = extras.getString(StringDecryptor.decrypt("ScKit-52b1c4628164bc53986f16b9fd66b49a", "ScKit-02d2da68cd9f0924"));

		// An empty image URL selects the bundled logo_bg; any other value is loaded remotely, with
		// ic_channel_default shown while loading and on failure.
		if(this.imageUrl.equals(""))
		{
			Glide.with(thisActivity).load(R.drawable.logo_bg).fitCenter().transition(DrawableTransitionOptions.withCrossFade(this.cache)).into(this.logoView);
		}
		else
		{

			Glide.with(thisActivity).load(this.imageUrl).fitCenter().transition(DrawableTransitionOptions.withCrossFade(this.cache)).placeholder(R.drawable.ic_channel_default).error(R.drawable.ic_channel_default).into(this.logoView);
		}

		Log.d(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-dfa89aeedbae56aad297be398f886df2", "ScKit-02d2da68cd9f0924") + this.streamUrl);

		this.titleView.setText(this.channelTitle);
		Log.d(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-7fee1f6105bc8548ecdb951183a1adb7c59bb4dbb0d92b697b44f55728dc12d6", "ScKit-02d2da68cd9f0924"));
	}

	public void onClick(final View v)
	{
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.v(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-007d9f6c8b8824147d0e14163d865b6b", "ScKit-02d2da68cd9f0924"));
		// The same release sequence as in startPlayback, guarded the same way, so nothing is
		// released when playback never started.
		if (this.mediaPlayer != null)
		{
			this.mediaPlayer.release();
			this.media.release();
			this.libVlc.release();
		}

	}

	public void onPause()
	{
		super.onPause();
	}

	/**
	 * Only request codes 2 and 3 are handled; any other code does nothing after the super call.
	 */
	public void onRequestPermissionsResult(final int requestCode, final String[] permission, final int[] result)
	{
		super.onRequestPermissionsResult(requestCode, permission, result);
		switch (requestCode)
		{
			case 2:
			{
				Log.d(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-cd1b360d9a218f74ae0ca22fc95668e3e21c52cbbf1879dd1a78f2cb8d503005", "ScKit-be9b47db9b122ab7"));
				// The result array can be empty when the request is interrupted.
				if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED)
				{
					Log.v(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-5cdb75d1f939a8f036daf55f803bae82", "ScKit-02d2da68cd9f0924") + permission[0] + StringDecryptor.decrypt("ScKit-fd59f8253dd19df1d64fea0f30982c7a", "ScKit-02d2da68cd9f0924") + result[0]);
				}
				break;
			}
			// Once the first permission is granted, a second permission is checked on M and later.
			// If it is missing, it is requested with code 2, so its answer comes back to the case
			// above.
			case 3:
			{
				Log.d(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-c95bcc7d6d7d127377817cd7a9e3cb2721e58664a8a34480b444ee7be998eafa", "ScKit-02d2da68cd9f0924"));
				if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED)
				{
					Log.v(StringDecryptor.decrypt("ScKit-fdfef1b713ab77ad6113423d67b13e1f", "ScKit-02d2da68cd9f0924"), StringDecryptor.decrypt("ScKit-5cdb75d1f939a8f036daf55f803bae82", "ScKit-02d2da68cd9f0924") + permission[0] + StringDecryptor.decrypt("ScKit-fd59f8253dd19df1d64fea0f30982c7a", "ScKit-02d2da68cd9f0924") + result[0]);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if (this.checkSelfPermission(StringDecryptor.decrypt("ScKit-a5661706ceab9bac98f3056ad2334a558a843805eb00d719ae6469a848e66309cc8231ba60b16470a0f2238b3fecd51c", "ScKit-be9b47db9b122ab7")) == PackageManager.PERMISSION_GRANTED)
						{
							Log.v(StringDecryptor.decrypt("ScKit-ec994d7c0e5387da1be826fc155c531b", "ScKit-be9b47db9b122ab7"), StringDecryptor.decrypt("ScKit-dcaf42068dd1467e0210d0a4971faa9f48ddf0411b97c05a3bbb60f9c5fcb7f5", "ScKit-be9b47db9b122ab7"));
						}
						else
						{
							Log.v(StringDecryptor.decrypt("ScKit-ec994d7c0e5387da1be826fc155c531b", "ScKit-be9b47db9b122ab7"), StringDecryptor.decrypt("ScKit-970e74b1ba723230f467249b45f73c5ba4154ad55ce89eaa2cc1d4e4169954c0", "ScKit-be9b47db9b122ab7"));
							ActivityCompat.requestPermissions(this, new String[] { StringDecryptor.decrypt("ScKit-a5661706ceab9bac98f3056ad2334a558a843805eb00d719ae6469a848e66309cc8231ba60b16470a0f2238b3fecd51c", "ScKit-be9b47db9b122ab7") }, 2);
						}
					}
					else
					{
						Log.v(StringDecryptor.decrypt("ScKit-ec994d7c0e5387da1be826fc155c531b", "ScKit-be9b47db9b122ab7"), StringDecryptor.decrypt("ScKit-dcaf42068dd1467e0210d0a4971faa9f48ddf0411b97c05a3bbb60f9c5fcb7f5", "ScKit-be9b47db9b122ab7"));
					}
				}
				break;
			}
		}

	}

	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
		{
			// The bars stay visible only when both checks hold; for example, a matching model not
			// in television mode still goes fullscreen.
			if (!Methods.isMatchingModel() || !Methods.isTelevisionMode(thisActivity)) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					WindowInsetsHelper.prepareWindow(getWindow());
					// getInsetsController can return null, for example before the window's decor
					// view exists, so it is checked before use.
					if (getWindow().getInsetsController() != null) {
						getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
						WindowInsetsHelper.configureController(getWindow().getInsetsController());
					}
				} else {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					// setSystemUiVisibility replaces the whole flag set, so the flags in effect
					// are the ones passed here.
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
				}
			}
		}
	}
}

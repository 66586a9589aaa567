// Stand-in for LibVLC's video output interface: the view and window size the video would go to.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public interface IVLCVout {
    void setVideoView(SurfaceView view);

    void attachViews();

    void setWindowSize(int width, int height);
}

// Stand-in for LibVLC's engine instance: keeps its options, user agent and whether it was released; loads no native library.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    public final List<String> options;
    public String userAgent;
    public boolean released;

    public LibVLC(Context context, List<String> options) {
        this.options = new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
        // The name is dropped here, while LibVLC sets both the app name and the HTTP agent.
        this.userAgent = http;
    }

    public void release() {
        released = true;
    }
}

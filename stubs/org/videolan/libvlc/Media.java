// Stand-in for LibVLC's Media: a URI with its options, decoder choice and whether it was released; nothing is parsed.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Media {
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public boolean hwDecoderEnabled;
    public boolean released;

    public Media(LibVLC libVlc, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        // The force flag is ignored here, while LibVLC uses it to require hardware decoding.
        this.hwDecoderEnabled = enabled;
    }

    public void release() {
        released = true;
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal (metadata holder): the list of entries.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class mc {
    public final List entries;

    public mc(List entries) {
        this.entries = entries;
    }
}

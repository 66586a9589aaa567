// Stand-in for an obfuscated Google Mobile Ads internal (name/value metadata entry).
package com.google.android.gms.internal.ads;

public final class V0_2 {
    public final String name;
    public final String value;

    public V0_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

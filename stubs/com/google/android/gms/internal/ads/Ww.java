// Stand-in for an obfuscated Google Mobile Ads internal (parsable byte array): reads bytes from a position.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;

public final class Ww {
    public final byte[] a;
    private int position;

    public Ww(int size) {
        this(new byte[size]);
    }

    public Ww(byte[] data) {
        this.a = data;
    }

    public int n() {
        return a.length - position;
    }

    public void i(int newPosition) {
        position = newPosition;
    }

    public int v() {
        return a[position++] & 0xFF;
    }

    public int q() {
        return (v() << 24) | (v() << 16) | (v() << 8) | v();
    }

    public long B() {
        return v() | (v() << 8) | (v() << 16) | ((long) v() << 24);
    }

    public String a(int length, Charset charset) {
        String text = new String(a, position, length, charset);
        position += length;
        return text;
    }
}

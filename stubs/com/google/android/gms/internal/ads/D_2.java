// Stand-in for an obfuscated Google Mobile Ads internal (extractor input): an input that holds no bytes.
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.io.IOException;

public class D_2 implements K_2 {
    public void j(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        throw new EOFException();
    }

    public void l(int length) throws IOException {
        throw new EOFException();
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal (exception with an error code and an error cause).
package com.google.android.gms.internal.ads;

import client.ErrorInfo;

public class Fq extends Exception {
    public int y;
    public ErrorInfo z;
}

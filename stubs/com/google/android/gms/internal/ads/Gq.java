// Stand-in for an obfuscated Google Mobile Ads internal (ad response details).
package com.google.android.gms.internal.ads;

public class Gq {
    public String c;
    public String d;
    public String e;
}

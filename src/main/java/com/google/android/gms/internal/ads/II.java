/*
 * Holds one record type with string, int, boolean, double and GG fields, each starting from an
 * empty, fixed or jH.B default. A single default instance is built when the class loads,
 * registered with yG under this class, and then handed out by both v() and s. s is a dispatcher
 * keyed on an operation code, returning a byte marker, a kH descriptor, a new blank instance, an
 * h7, or the default instance.
 */
package com.google.android.gms.internal.ads;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public final class II extends yG {
    /**
     * Shared default instance; it is assigned once in the static block and never replaced, so v()
     * and operation 6 of s return the same object.
     */
    private static final II zzb;
    private int zzd;
    private boolean zzk;
    private double zzl;
    private int zzn;
    private boolean zzo;
    private boolean zzp;
    private boolean zzq;
    private boolean zzr;
    private String zze = "";
    private String zzf = "";
    private int zzg = 4;
    private GG zzh = jH.B;
    private String zzi = "";
    private String zzj = "";
    /**
     * Starts as the same object zzh holds, namely jH.B.
     */
    private GG zzm = zzh;

    static {
        II defaultInstance = new II();
        zzb = defaultInstance;
        // Registration runs once, at class initialisation, before v() can return the instance.
        yG.o(II.class, defaultInstance);
    }

    public static II v() {
        return zzb;
    }

    @Override
    public final Object s(int operation, yG message) {
        // The code is shifted down by one, so operations 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4
        // and 5. Operation 2 and anything outside 1 to 6 fall to default and yield null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Decoded strings are mixed with the HI.a, GI.class and FI.a references, and the
                // array goes to kH in exactly this order.
                Object[] objArr = {StringDecryptor.decrypt("ScKit-42071ace103baee80366c475ba38f942", "ScKit-8344d9eeb0e62b2a"), StringDecryptor.decrypt("ScKit-c654ee7c1e0e7ddfc2c7328e96f660e9", "ScKit-8344d9eeb0e62b2a"), StringDecryptor.decrypt("ScKit-2e911cb69a78ddb3e67d85193b7039ed", "ScKit-8344d9eeb0e62b2a"), HI.a, StringDecryptor.decrypt("ScKit-746e182971f4f572709768bb5a8432ad", "ScKit-8344d9eeb0e62b2a"), StringDecryptor.decrypt("ScKit-85e13245bb9fd3dc1901997fa50c1b39", "ScKit-8344d9eeb0e62b2a"), StringDecryptor.decrypt("ScKit-8278fd8eb02c294ff37d4f584354e60b", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-d96a94ce3607587f18a37f60d2b5b1a4", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-c3cf2f9fae810d37e94eaa8c3e544a7d", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-a1e56475385b3d4ae96787fedfe68bc3", "ScKit-2f88b75354542acd"), GI.class, StringDecryptor.decrypt("ScKit-f0fd3b3c540bb2bb60010dd9a33be021", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-cea02195de66339c78f76d59483cefe5", "ScKit-2f88b75354542acd"), FI.a, StringDecryptor.decrypt("ScKit-f594ca80b12bbc6054eb71f79b50c4c3", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-879aca5937abb48337c144fa89b68dc3", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-e358bfef84098470de19ce429cc398af", "ScKit-2f88b75354542acd"), StringDecryptor.decrypt("ScKit-f19cb9a3e94253b64e7cb17b8f482800", "ScKit-2f88b75354542acd")};
                // The caller's message argument is discarded here, so the descriptor is always
                // built from the default instance.
                message = zzb;
                return new kH(message, StringDecryptor.decrypt("ScKit-a12eecceaf348562b09a9b6600e071860206e4540106fead490ac87de186b30dccd0f88ed03120110fe71a9bbcc2ce77baa79bdee378d5ed162e802e6d7ac5517075448aa039b3ea0ce7ab083bc69ec3", "ScKit-2f88b75354542acd"), objArr);
            case 3:
                // Each call gives a fresh instance carrying only the field defaults above, never a
                // copy of zzb.
                return new II();
            case 4:
                return new h7(27, 0);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

package com.google.android.gms.internal.ads;

/**
 * Saved multi-screen state of one account, a row of AccountDatabase's multi_screen table: account
 * id (y), status (z), the four screen URLs (A-D) and their titles (E-H).
 */
public class zd {
    public String y, z, A, B, C, D, E, F, G, H;
}

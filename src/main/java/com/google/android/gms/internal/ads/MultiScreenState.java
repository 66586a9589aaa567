/*
 * One multi-screen row as plain public fields, copied to and from columns in the order
 * AccountDatabase's saveScreens uses.
 */
package com.google.android.gms.internal.ads;

/**
 * Saved multi-screen state of one account, a row of AccountDatabase's multi_screen table: account
 * id, status, the four screen URLs and their titles.
 */
public class MultiScreenState {
    public String accountId, status, url1, url2, url3, url4, title1, title2, title3, title4;
}

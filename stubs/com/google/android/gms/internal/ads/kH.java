// Stand-in for an obfuscated Google Mobile Ads internal (protobuf raw message info): default instance, layout and objects.
package com.google.android.gms.internal.ads;

public final class kH {
    public final yG defaultInstance;
    public final String info;
    public final Object[] objects;

    public kH(yG defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

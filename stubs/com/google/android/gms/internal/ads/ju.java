// Stand-in for an obfuscated Google Mobile Ads internal (service query): no service answers, so its queue stays empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class ju {
    public final LinkedBlockingQueue C = new LinkedBlockingQueue();

    public ju(Context context, String first, String second) {
    }

    public static V3_2 b() {
        return new V3_2();
    }
}

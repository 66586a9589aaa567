// Stand-in for Glide's RequestManager under its renamed name: the same as Glide, giving n_2 builders.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 extends Glide {
    private b_2(Context context) {
        super(context);
    }

    public static b_2 e(Context context) {
        return new b_2(context);
    }

    @Override
    protected RequestBuilder newBuilder(Object model) {
        return new n_2(context, model);
    }
}

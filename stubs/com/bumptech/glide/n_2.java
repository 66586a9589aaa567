// Stand-in for Glide's RequestBuilder under its renamed name: the same as RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class n_2 extends RequestBuilder {
    n_2(Context context, Object model) {
        super(context, model);
    }
}

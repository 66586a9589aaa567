// Stand-in for Glide's entry point and RequestManager: with/e give a manager, load/m/l start a RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    protected final Context context;

    protected Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public static Glide e(Context context) {
        return with(context);
    }

    /** model: a URL or file path (String), a File, or a drawable id (Integer). */
    public RequestBuilder load(Object model) {
        return newBuilder(model);
    }

    public RequestBuilder m(String model) {
        return load(model);
    }

    public RequestBuilder l(Integer resourceId) {
        return load(resourceId);
    }

    protected RequestBuilder newBuilder(Object model) {
        return new RequestBuilder(context, model);
    }
}

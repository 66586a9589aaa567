// Stand-in for Glide's RequestManager: load starts a RequestBuilder for a URL or file path, a File, or a drawable id.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    protected final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** model: a URL or file path (String), a File, or a drawable id (Integer). */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(context, model);
    }

    public RequestBuilder load(String model) {
        return load((Object) model);
    }

    public RequestBuilder load(Integer resourceId) {
        return load((Object) resourceId);
    }
}

// Stand-in for Glide's RequestBuilder: decodes a URL, file or drawable id off the main thread and sets it on an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class RequestBuilder {
    private static final ExecutorService LOADERS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request per view, so an older load that ends later does not overwrite it. */
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private int placeholderId;
    private int errorId;
    private ImageView.ScaleType scaleType;

    RequestBuilder(Context context, Object model) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.model = model;
    }

    /** Fit-center scaling. */
    public RequestBuilder fitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    /** Center-crop scaling. */
    public RequestBuilder centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    /** The transition is accepted and not animated. */
    public RequestBuilder transition(DrawableTransitionOptions transition) {
        return this;
    }

    /** Placeholder drawable id, shown while loading. */
    public RequestBuilder placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /** Error drawable id, shown when the image cannot be loaded. */
    public RequestBuilder error(int drawableId) {
        errorId = drawableId;
        return this;
    }

    public void into(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (scaleType != null) {
            // Sets the view's scale type; Glide's fitCenter and centerCrop transform the bitmap
            // and leave the view's scale type as it is.
            view.setScaleType(scaleType);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (model instanceof Integer) {
            show(view, drawable((Integer) model));
            return;
        }
        LOADERS.execute(() -> {
            // Decodes at full size with no memory or disk cache, where Glide downsamples to the
            // view's size and caches results.
            Bitmap bitmap = decode();
            MAIN.post(() -> show(view, bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap)));
        });
    }

    private void show(ImageView view, Drawable drawable) {
        synchronized (CURRENT) {
            if (CURRENT.get(view) != this) {
                return;
            }
        }
        if (drawable == null) {
            drawable = drawable(errorId);
        }
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    private Drawable drawable(int id) {
        try {
            return id == 0 ? null : context.getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Bitmap decode() {
        try {
            if (model instanceof File) {
                return BitmapFactory.decodeFile(((File) model).getPath());
            }
            if (!(model instanceof String) || ((String) model).isEmpty()) {
                return null;
            }
            String source = (String) model;
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                // Connect and read wait up to 15 s each; Glide's HttpUrlFetcher defaults to 2500
                // ms.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            if (source.startsWith("content://") || source.startsWith("android.resource://")) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(source.startsWith("file://") ? Uri.parse(source).getPath() : source);
        } catch (Exception e) {
            return null;
        }
    }
}

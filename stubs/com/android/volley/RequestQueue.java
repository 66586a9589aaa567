// Stand-in for Volley's RequestQueue: runs each request with HttpURLConnection on a worker thread and delivers on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestQueue {
    /**
     * Each request waits up to 15 s to connect and to read, with no retry, where Volley's default
     * retry policy allows 2500 ms and one retry.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached replies live only in this map, keyed by URL, and are lost with the process, where
     * Volley's toolbox queue keeps them in a disk cache.
     */
    private final Map<String, Cache.Entry> cache = new ConcurrentHashMap<>();

    public Request add(Request request) {
        // Work starts at once, where Volley's RequestQueue runs nothing until start() is called,
        // which Volley.newRequestQueue does.
        workers.execute(() -> run(request));
        return request;
    }

    private void run(Request request) {
        try {
            boolean cacheable = request.shouldCache() && request.method == Request.Method.GET;
            Cache.Entry cached = cacheable ? cache.get(request.url) : null;
            NetworkResponse response = cached != null && !cached.isExpired()
                    ? new NetworkResponse(200, cached.data, cached.responseHeaders) : fetch(request);
            Response parsed = request.parseNetworkResponse(response);
            if (parsed.error != null) {
                mainHandler.post(() -> request.deliverError(parsed.error));
                return;
            }
            if (cacheable && parsed.cacheEntry != null && !parsed.cacheEntry.isExpired()) {
                cache.put(request.url, parsed.cacheEntry);
            }
            mainHandler.post(() -> request.deliverResponse(parsed.result));
        } catch (VolleyError e) {
            mainHandler.post(() -> request.deliverError(e));
        } catch (Exception e) {
            mainHandler.post(() -> request.deliverError(new VolleyError(e)));
        }
    }

    private static NetworkResponse fetch(Request request) throws IOException, VolleyError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.method >= 0 && request.method < METHODS.length ? METHODS[request.method] : "GET");
            Map<?, ?> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<?, ?> h : headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(h.getKey()), String.valueOf(h.getValue()));
                }
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, String> replyHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    replyHeaders.put(h.getKey(), h.getValue().get(0));
                }
            }
            NetworkResponse response = new NetworkResponse(status, in == null ? new byte[0] : readAll(in), replyHeaders);
            if (status < 200 || status > 299) {
                throw new VolleyError(response);
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

// Stand-in for Volley's HttpHeaderParser: parseCacheHeaders reads a reply's cache headers into a cache entry.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Date;
import java.util.Map;

public final class HttpHeaderParser {
    /** Returns null when the reply forbids caching. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        long ttl = 0;
        String cacheControl = header(response.headers, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                // stale-while-revalidate and must-revalidate are ignored here, where Volley's
                // parser uses them to set a soft TTL and a later hard TTL.
                if (token.startsWith("max-age=")) {
                    try {
                        ttl = now + Long.parseLong(token.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } else {
            long date = parseDate(header(response.headers, "Date"));
            long expires = parseDate(header(response.headers, "Expires"));
            if (date > 0 && expires >= date) {
                ttl = now + (expires - date);
            }
        }
        return new Cache.Entry(response.data, response.headers, header(response.headers, "ETag"), ttl);
    }

    private static String header(Map<String, String> headers, String name) {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (name.equalsIgnoreCase(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static long parseDate(String value) {
        try {
            return value == null ? 0 : Date.parse(value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}

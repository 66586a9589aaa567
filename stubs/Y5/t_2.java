// Stand-in for Volley's HttpHeaderParser (renamed): z reads a reply's cache headers into a cache entry.
package Y5;

import P0.i_2;

import java.util.Date;
import java.util.Map;

public final class t_2 {
    public static final class Entry {
        public final byte[] data;
        public final Map<String, String> headers;
        public final String etag;
        /** Time in ms since the epoch after which the entry must be fetched again. */
        public final long ttl;

        Entry(byte[] data, Map<String, String> headers, String etag, long ttl) {
            this.data = data;
            this.headers = headers;
            this.etag = etag;
            this.ttl = ttl;
        }

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }

    /** Returns null when the reply forbids caching. */
    public static Entry z(i_2 response) {
        long now = System.currentTimeMillis();
        long ttl = 0;
        String cacheControl = header(response.c, "Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        ttl = now + Long.parseLong(token.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } else {
            long date = parseDate(header(response.c, "Date"));
            long expires = parseDate(header(response.c, "Expires"));
            if (date > 0 && expires >= date) {
                ttl = now + (expires - date);
            }
        }
        return new Entry(response.b, response.c, header(response.c, "ETag"), ttl);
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

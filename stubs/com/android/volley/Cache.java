// Stand-in for Volley's Cache: only its Entry, a reply kept with the time it may be served until.
package com.android.volley;

import java.util.Map;

public interface Cache {
    final class Entry {
        public final byte[] data;
        public final Map<String, String> responseHeaders;
        public final String etag;
        /** Time in ms since the epoch after which the entry must be fetched again. */
        public final long ttl;

        public Entry(byte[] data, Map<String, String> responseHeaders, String etag, long ttl) {
            this.data = data;
            this.responseHeaders = responseHeaders;
            this.etag = etag;
            this.ttl = ttl;
        }

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}

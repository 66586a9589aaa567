// Stand-in for ExoPlayer's MediaItem: the local configuration (URI, DRM) and the nested types the player builds it from.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableList;

public class MediaItem {
    public final LocalConfiguration localConfiguration;

    public MediaItem(String mediaId, ClippingConfiguration clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, RequestMetadata requestMetadata, MediaMetadata mediaMetadata) {
        // Only the local configuration is kept here. ExoPlayer's MediaItem also keeps the media
        // id, clipping, live settings and metadata, which this stub drops.
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new ClippingConfiguration(new ClippingConfiguration.Builder()), localConfiguration(uri),
                LiveConfiguration.UNSET, RequestMetadata.EMPTY, MediaMetadata.EMPTY);
    }

    static LocalConfiguration localConfiguration(Uri uri) {
        return new LocalConfiguration(uri, null, null, null, Collections.emptyList(), null, ImmutableList.of(), null);
    }

    /** The URI and DRM configuration. */
    public static class LocalConfiguration {
        public final Uri uri;
        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration,
                AdsConfiguration adsConfiguration, List streamKeys, String customCacheKey, ImmutableList subtitleConfigurations,
                Object tag) {
            // Only the URI and DRM configuration are kept. The MIME type, ads, stream keys, cache
            // key, subtitles and tag are ignored here, unlike ExoPlayer, which keeps them all.
            this.uri = uri;
            this.drmConfiguration = drmConfiguration;
        }
    }

    /** Scheme UUID and licence URI. */
    public static class DrmConfiguration {
        public UUID scheme;
        public Uri licenseUri;

        public DrmConfiguration(Builder builder) {
            this.scheme = builder.scheme;
            this.licenseUri = builder.licenseUri;
        }

        public static class Builder {
            public UUID scheme;
            public Uri licenseUri;
        }
    }

    /** No ads are loaded. */
    public static class AdsConfiguration {
        public AdsConfiguration(Builder builder) {
        }

        /** The ad tag URI. */
        public static class Builder {
            public Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }
        }
    }

    /** No clipping is applied. */
    public static class ClippingConfiguration {
        public ClippingConfiguration(Builder builder) {
        }

        /** No clipping is set. */
        public static class Builder {
        }
    }

    /** Target offset, offset bounds and speed bounds. */
    public static class LiveConfiguration {
        static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
                float maxPlaybackSpeed) {
        }
    }

    /** Empty. */
    public static class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}

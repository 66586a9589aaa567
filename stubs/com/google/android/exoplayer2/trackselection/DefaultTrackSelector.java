// Stand-in for ExoPlayer's DefaultTrackSelector: keeps the parameters and the mapped track info the player reports.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import playback.PlaybackCallback;

public class DefaultTrackSelector extends MappingTrackSelector {
    public Parameters parameters;
    /** Set by the player once it is ready. */
    public MappedTrackInfo currentMappedTrackInfo;

    /**
     * The context and factory are ignored here; ExoPlayer builds its track selections with the
     * factory.
     */
    public DefaultTrackSelector(Context context, PlaybackCallback trackSelectionFactory) {
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** The selector's parameters, built from their builder. */
    public static class Parameters {
        public Parameters(Builder builder) {
        }

        public static class Builder {
            public Builder(Context context) {
            }
        }
    }
}

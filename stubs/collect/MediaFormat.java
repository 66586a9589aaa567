// Stand-in for Guava's ImmutableMap as ExoPlayer uses it (renamed), empty.
package collect;

public class MediaFormat {
}

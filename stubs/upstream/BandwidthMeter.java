// Stand-in for ExoPlayer's allocator as the catch-up player names it (renamed); nothing is allocated.
package upstream;

public class BandwidthMeter {
}

// Stand-in for ExoPlayer's allocator as the live player names it (renamed); nothing is allocated.
package upstream;

public class RenderersFactory {
}

// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (renamed); nothing is loaded.
package upstream;

public class LoadErrorPolicy {
}

// Stand-in for ExoPlayer's track selector parameters (renamed), built from their builder.
package selection;

public class EpgSource {
    public EpgSource(StreamListener builder) {
    }
}

// Stand-in for ExoPlayer's progressive source extractor factory (renamed); nothing is extracted.
package factories;

import extractor.ExtractorsFactory;

public class ExtractorFactory {
    public ExtractorFactory(ExtractorsFactory extractors, int type) {
    }
}

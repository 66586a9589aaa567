// Stand-in for ExoPlayer's progressive source extractor factory under the live player's name (renamed).
package adapters;

import extractor.ExtractorsFactory;
import factories.ExtractorFactory;

public class ExtractorFactoryAdapter extends ExtractorFactory {
    public ExtractorFactoryAdapter(ExtractorsFactory extractors, int type) {
        super(extractors, type);
    }
}

// Stand-in for ExoPlayer's progressive source extractor factory under the multi-screen's name (renamed).
package adapters;

import extractor.ExtractorsFactory;
import factories.ExtractorFactory;

public class ExtractorsFactoryAdapter extends ExtractorFactory {
    public ExtractorsFactoryAdapter(ExtractorsFactory extractors, int type) {
        super(extractors, type);
    }
}

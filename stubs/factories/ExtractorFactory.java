// Stand-in for ExoPlayer's progressive source extractor factory (renamed); nothing is extracted.
package factories;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class ExtractorFactory {
    public ExtractorFactory(DefaultExtractorsFactory extractors, int type) {
    }
}

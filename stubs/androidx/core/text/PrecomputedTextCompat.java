// Stand-in for androidx PrecomputedTextCompat; only its Params, the text metrics settings of a TextView.
package androidx.core.text;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Holds only Params here; androidx's class is itself a Spannable with precomputed layout.
 */
public class PrecomputedTextCompat {
    public static final class Params {
        public final TextPaint paint;
        public final TextDirectionHeuristic direction;
        public final int breakStrategy;
        public final int hyphenationFrequency;

        public Params(PrecomputedText.Params params) {
            this(params.getTextPaint(), params.getTextDirection(), params.getBreakStrategy(), params.getHyphenationFrequency());
        }

        public Params(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
            this.paint = paint;
            this.direction = direction;
            this.breakStrategy = breakStrategy;
            this.hyphenationFrequency = hyphenationFrequency;
        }
    }
}

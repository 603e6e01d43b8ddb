/*
 * Loads a Typeface by weight and style, or from a given font file.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadFamily(TypefaceWeight weight, int style);

    Typeface loadFont(FontFile fontFile, TypefaceWeight weight, int style);
}

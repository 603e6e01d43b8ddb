/*
 * Composable lambda that returns the classification's label as a String inside a replace group;
 * String.valueOf turns a null label into the text "null".
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationLabel implements Function2 {

    public final TextClassification classification;

    public TextClassificationLabel(TextClassification textClassification) {
        this.classification = textClassification;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        composer.startReplaceGroup(950061013);
        String label = String.valueOf(classification.getLabel());
        // Closes the group opened above; start and end must stay paired.
        composer.end(false);
        return label;
    }
}

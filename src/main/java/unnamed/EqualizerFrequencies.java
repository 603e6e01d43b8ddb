/*
 * Provides a fixed list of ten integer values in ascending order, from 31 to 16000.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EqualizerFrequencies {
    public static final List BANDS = CollectionsKt.listOf(
            new Integer[]{31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000});
}

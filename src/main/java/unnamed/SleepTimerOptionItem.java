/*
 * Lazy-list item renderer for a sleep timer picker that draws one SleepTimerChip per position.
 * Positions 0-5 map to the preset minutes 0, 10, 20, 30, 45 and 60, and position 6 is a custom
 * entry. The stored index is the currently chosen number of minutes and decides which chip appears
 * selected. Preset chips get a remembered click lambda that reports their minutes to onSelect,
 * while the custom chip receives content as its click action.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SleepTimerOptionItem implements Function4 {
    public final int index;
    public final Function0 content;
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;

    public SleepTimerOptionItem(int index, Function0 content, String title, String subtitle, Function1 onSelect) {
        this.index = index;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        int indexParam = (Integer) position;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ((LazyItemScope) scope).getClass();
        // Only the position slot is checked here, with changed bit 32 and same bit 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(indexParam) ? 32 : 16;
        }

        // 0x91 keeps bit 0 plus bits 4 and 7. The first argument is false only when the masked
        // value equals 0x90, meaning bits 4 and 7 are set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            List optionTimers = CollectionsKt.listOf(new Integer[]{0, 10, 20, 30, 45, 60});
            boolean selected;
            if (indexParam == 6) {
                // Row 6 shows a custom duration that matches none of the presets.
                composer.startReplaceGroup(1428959594);
                // With index 25, the custom chip is selected and shows 25. With index 30 (a
                // preset) or 0, it is unselected and shows no number.
                if (index > 0 && !optionTimers.contains(index)) {
                    selected = true;
                } else {
                    selected = false;
                }

                Integer customMinutes;
                if (selected) {
                    customMinutes = index;
                } else {
                    customMinutes = null;
                }

                MusicPlayerComponents.SleepTimerChip(-1, selected, customMinutes, content, title, subtitle, composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1429566698);
                // Only positions 0-5 are valid on this path. The list has six entries, so a
                // position above 6 would make get throw IndexOutOfBoundsException.
                int minutes = ((Number) optionTimers.get(indexParam)).intValue();
                // For example, position 3 maps to 30 minutes and is selected only when index is
                // 30.
                selected = minutes == index;
                // The non-short-circuit | runs both changed checks on every pass. The click lambda
                // is rebuilt only when onSelect or the row's minutes change, so otherwise
                // recomposition keeps the same instance.
                boolean changedSel = composer.changed(onSelect) | composer.changed(minutes);
                Object sel = composer.rememberedValue();
                if (changedSel || sel == Composer.Companion.getEmpty()) {
                    // Choosing the row hands its minutes to onSelect.
                    Function1 select = onSelect;
                    sel = (Function0) () -> {
                        select.invoke(minutes);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(sel);
                }

                Function0 onClick = (Function0) sel;
                MusicPlayerComponents.SleepTimerChip(minutes, selected, null, onClick, title, subtitle, composer, 0, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

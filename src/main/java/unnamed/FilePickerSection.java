/*
 * Content for a row slot in a file-picking form (a button's content), built as a three-argument lambda
 * that receives the row scope, the composer and the changed flags. The variant byte picks one of three
 * bodies. Variant 0 is a label that toggles between select-all and clear-selection for a batch
 * list. Variant 1 is an icon row with a lyrics-file label. Any other variant is an icon row with a
 * cover-image label. The two state holders mean different things per variant. For variant 0 the
 * first holds a Set of selected items and the second the full List. For variant 1 the first holds
 * a String type and the second a picked Uri. Otherwise the first holds a picked Uri and the second
 * a Bitmap. Each body only reads these states and never writes them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dorratix.music.R;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;

public final class FilePickerSection implements Function3 {
    public final byte variant;
    public final MutableState firstState;
    public final MutableState secondState;

    public FilePickerSection(MutableState firstState, MutableState secondState, byte variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label;
        byte variant = this.variant;
        Modifier companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState mutableStateFlowHolder = this.secondState;
        MutableState mutableStateFlowHolder2 = this.firstState;
        switch (variant) {
            case 0:
                RowScope columnScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless the changed bits masked with 17 equal 16; in the skip
                // branch skipToGroupEnd keeps the composer's slot positions aligned.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    int groupKey;
                    int labelRes;
                    // Equal sizes mean every item is selected, so the label offers clearing. For
                    // example, 5 selected of 5 shows clear and 3 of 5 shows select all. An empty
                    // set with an empty list also counts as equal and shows clear.
                    if (((Set) mutableStateFlowHolder2.getValue()).size() == ((List) mutableStateFlowHolder.getValue()).size()) {
                        // Each branch passes its own group key, so the composer tracks the two
                        // labels as separate groups.
                        groupKey = -937138063;
                        labelRes = R.string.playlist_batch_clear_selection;
                    } else {
                        groupKey = -936969578;
                        labelRes = R.string.playlist_batch_select_all;
                    }
                    // The label is drawn at 15 sp in the medium font family.
                    Texts.Text(groupedString(composer, groupKey, labelRes, composer, false), null, 0L, Units.sp(15), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope columnScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // The icon is 20 units square and followed by an 8-unit spacer, and the
                    // cover-image row repeats this same layout.
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.music, composer2, 0), null, Modifiers.size(companion, 20.0f), 0L, composer2, 432, 8);
                    SpacerKt.Spacer(Modifiers.width(companion, 8.0f), composer2, 0);
                    // The "instrumental" check comes first, so it overrides any picked Uri and
                    // appends a fixed suffix to the select label.
                    if (Intrinsics.areEqual((String) mutableStateFlowHolder2.getValue(), "instrumental")) {
                        // Each branch that builds its label from string resources wraps them in
                        // its own replace group with a distinct key, closed by end(false) before
                        // the text is drawn.
                        composer2.startReplaceGroup(182010825);
                        String str = StringResources_androidKt.stringResource(R.string.select_lyrics_file, composer2, 0) + " (\u7eaf\u97f3\u4e50\u4e0d\u9700\u8981\u6b4c\u8bcd\u6587\u4ef6)";
                        composer2.endReplaceGroup();
                        label = str;
                    } else if (((Uri) mutableStateFlowHolder.getValue()) != null) {
                        // A non-null Uri means a lyrics file was picked, so the row reports it as
                        // selected instead of offering the optional picker.
                        label = groupedString(composer2, 182014553, R.string.lyrics_file_selected, composer2, false);
                    } else {
                        composer2.startReplaceGroup(182017388);
                        label = StringResources_androidKt.stringResource(R.string.select_lyrics_file, composer2, 0) + " " + StringResources_androidKt.stringResource(R.string.optional_field, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    Texts.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241662);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope columnScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.music, composer3, 0), null, Modifiers.size(companion, 20.0f), 0L, composer3, 432, 8);
                    SpacerKt.Spacer(Modifiers.width(companion, 8.0f), composer3, 0);
                    // A picked Uri takes precedence over an auto-extracted Bitmap. Only when both
                    // are null does the row show the select label with the optional marker.
                    if (((Uri) mutableStateFlowHolder2.getValue()) != null) {
                        label = groupedString(composer3, -1820301960, R.string.cover_image_selected, composer3, false);
                    } else if (((Bitmap) mutableStateFlowHolder.getValue()) != null) {
                        composer3.startReplaceGroup(-1820298685);
                        label = String.valueOf(StringResources_androidKt.stringResource(R.string.cover_image_auto_extracted, composer3, 0));
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1820295509);
                        label = StringResources_androidKt.stringResource(R.string.select_cover_image, composer3, 0) + " " + StringResources_androidKt.stringResource(R.string.optional_field, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    Texts.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 0, 24960, 241662);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /** The string resource in a replace group of its own key. */
    private static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }
}

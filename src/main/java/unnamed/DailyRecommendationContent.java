/*
 * Compose content with two layouts sharing one set of fields: each constructor fixes kind and
 * stores its arguments in Object fields, which invoke casts back for the chosen branch. Kind 0
 * builds a fresh DailyCardContent on every call and forwards the composer and flags to it. Any
 * other kind composes a full-width padded lazy column itself. It remembers a PlaylistRowUpdate and
 * rebuilds it only when a captured value changes or nothing is remembered yet. If kind and the
 * stored types disagree, the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

// Kind 0 draws the daily recommendation card, any other kind the padded playlist column.
public final class DailyRecommendationContent implements Function2 {
    /**
     * Set only by the constructors; 0 selects the card branch and any other value the column
     * branch.
     */
    public final byte kind;
    public final Object shape;
    public final Object scale;
    public final Object context;
    public final Object songs;
    public final Object fallbackColor;
    public final boolean isExpanded;
    public final boolean showBorder;
    public final Object avatarUrl;
    public final long titleColor;
    public final Function0 onItemClick;
    public final long descColor;

    /**
     * Builds kind 1. Every Object field holds a Function0, and avatarUrl carries the row label
     * text. All of them are cast back in the default branch of invoke.
     */
    public DailyRecommendationContent(long titleColor, long descColor, Function0 onItemClick, Function0 shape, Function0 scale, Function0 context, Function0 songs, Function0 fallbackColor, String avatarUrl, boolean isExpanded, boolean showBorder) {
        this.kind = (byte) 1;
        this.titleColor = titleColor;
        this.onItemClick = onItemClick;
        this.shape = shape;
        this.descColor = descColor;
        this.scale = scale;
        this.context = context;
        this.isExpanded = isExpanded;
        this.showBorder = showBorder;
        this.avatarUrl = avatarUrl;
        this.songs = songs;
        this.fallbackColor = fallbackColor;
    }

    /**
     * Builds kind 0. Branch 0 of invoke hands the fields, cast back to MutableInteractionSource,
     * State, Context, MutableState, List and ColorScheme, to DailyCardContent, which draws the card.
     */
    public DailyRecommendationContent(boolean isExpanded, MutableInteractionSource shape, boolean showBorder, Function0 onItemClick, State scale, Context context, MutableState avatarUrl, long titleColor, long descColor, List songs, ColorScheme fallbackColor) {
        this.kind = (byte) 0;
        this.isExpanded = isExpanded;
        this.shape = shape;
        this.showBorder = showBorder;
        this.onItemClick = onItemClick;
        this.scale = scale;
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.songs = songs;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        Object fallbackColor = this.fallbackColor;
        Object songs = this.songs;
        Object avatarUrl = this.avatarUrl;
        Object context = this.context;
        Object scale = this.scale;
        Object shape = this.shape;
        switch (b) {
            case 0:
                // A new DailyCardContent is made on each composition from the fields, in the order
                // kind 0 stored them.
                return new DailyCardContent(isExpanded, (MutableInteractionSource) shape, showBorder, onItemClick, (State) scale, (Context) context, (MutableState) avatarUrl, titleColor, descColor, (List) songs, (ColorScheme) fallbackColor).invoke(obj1, obj2);
            default: {
                Function0 shapeCallback = (Function0) shape;
                Function0 scaleCallback = (Function0) scale;
                Function0 contextCallback = (Function0) context;
                String label = (String) avatarUrl;
                Function0 songsCallback = (Function0) songs;
                Function0 fallbackCallback = (Function0) fallbackColor;
                Composer composer = (Composer) obj1;
                int changedFlags = (Integer) obj2;
                // When the low two bits of changedFlags equal 2 and the composer allows skipping,
                // the body is not run and the group is skipped to its end.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Fills the whole width, then applies padding with both values 10.
                    Modifier padding = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 10.0F, 10.0F);
                    Indication clickable = new Indication(20.0F, true, new CoroutineErrors((byte) 6));
                    long titleColor = this.titleColor;
                    boolean changed = composer.changed(titleColor);
                    Function0 itemClick = onItemClick;
                    // The bitwise | rather than || makes every composer.changed call run. Each
                    // call compares and stores its own slot, so short-circuiting would skip slots
                    // and misalign later comparisons.
                    changed = changed | composer.changed(itemClick) | composer.changed(shapeCallback);
                    long descColor = this.descColor;
                    changed = changed | composer.changed(descColor) | composer.changed(scaleCallback) | composer.changed(contextCallback);
                    boolean expanded = isExpanded;
                    changed = composer.changed(expanded) | changed;
                    boolean border = showBorder;
                    changed = changed | composer.changed(border) | composer.changed(label) | composer.changed(songsCallback) | composer.changed(fallbackCallback);
                    Object upd = composer.rememberedValue();
                    // CompositionDefaults.EMPTY is returned when nothing is remembered here yet,
                    // so the first composition builds the update.
                    if (changed || upd == CompositionDefaults.EMPTY) {
                        upd = new PlaylistRowUpdate(titleColor, descColor, itemClick, shapeCallback, scaleCallback, contextCallback, songsCallback, fallbackCallback, label, expanded, border);
                        // Remembering the update lets the next recomposition pass the same
                        // instance to lazyColumn when no captured value changed.
                        composer.updateRememberedValue(upd);
                    }
                    ScaleFactorUtils.lazyColumn(padding, null, null, clickable, null, null, false, null, (ActionHandler) upd, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both outcomes return Unit, the result a Compose content function yields.
                return unit;
            }
        }
    }
}

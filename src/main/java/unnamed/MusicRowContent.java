/*
 * Composes one row of a track list: an index number, a rounded cover image, a column with title
 * and artist, a formatted duration, and an overflow button with a dropdown menu. The byte kind
 * picks how the item is read. Kind 0 treats it as a FavoriteMusic and reads its fields, and any
 * other kind treats it as a Music and uses its getters; the layout is otherwise identical. Each
 * layout node is opened with startNode, created or reused, given its measure policy, locals, key
 * hash and modifier, filled with children and closed with endNode, so opens and closes must stay
 * balanced. The menuExpanded value is shared by the dropdown, which reads it, and by the
 * remembered actions and ControlRow, which receive it.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.FavoriteMusic;
import com.dorratix.music.data.model.Music;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class MusicRowContent implements Function2 {
    /**
     * Value 0 selects the FavoriteMusic branch and every other value selects the Music branch. The
     * runtime type of item must match, or the cast at the top of invoke throws ClassCastException.
     */
    public final byte kind;
    /**
     * Shown exactly as passed through String.valueOf, with no offset added.
     */
    public final int index;
    /**
     * Supplies primaryColor for the title, secondaryColor for the index, artist and duration, and
     * surfaceColor behind the cover. It is also handed to OverflowIcon.
     */
    public final MusicStyle style;
    public final Object item;
    /**
     * Handed unchanged to CommonViews.asyncImage, with the R.drawable.music painter given in both
     * painter slots.
     */
    public final String coverUrl;
    /**
     * Read as a Boolean to decide whether the dropdown is expanded, and passed to both remembered
     * actions and to ControlRow. A null or non-Boolean value makes the read in invoke throw.
     */
    public final MutableState menuExpanded;
    /**
     * Used only as an argument to OverflowIcon, which builds the overflow button's content.
     */
    public final String actionLabel;
    /**
     * This field, onLongPress and the two menu texts are not used directly here. They are
     * forwarded to ControlRow, which supplies the dropdown's content.
     */
    public final Function0 onClick;
    public final Function0 onLongPress;
    public final String firstMenuText;
    public final String secondMenuText;

    public MusicRowContent(int index, MusicStyle style, Object item, String coverUrl, MutableState menuExpanded, String actionLabel, Function0 onClick, Function0 onLongPress, String firstMenuText, String secondMenuText, byte kind) {
        this.kind = kind;
        this.index = index;
        this.style = style;
        this.item = item;
        this.coverUrl = coverUrl;
        this.menuExpanded = menuExpanded;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.firstMenuText = firstMenuText;
        this.secondMenuText = secondMenuText;
    }

    // Row layout: index, cover, title/artist column, duration, overflow menu.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Passed to createNode whenever the composer is inserting new nodes rather than reusing
        // existing ones.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Base for the fixed-size children. The menu box uses it unchanged as its own modifier.
        Modifier modifier = Modifier.Companion;
        String actionLabel = this.actionLabel;
        Object item = this.item;
        MusicStyle style = this.style;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    // This branch needs a FavoriteMusic and reads its title, artist and duration
                    // fields directly.
                    FavoriteMusic music = (FavoriteMusic) item;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The whole row is emitted only when shouldCompose returns true. Otherwise
                    // skipRemaining is called and none of the node calls below run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Modifier rowModifier = Modifiers.padding(fillWidth, 12.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row policy with 8 units of spacing between children and vertical
                        // centering.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(8.0F), centerVertically, composer, 54);
                        // The key hash and locals are captured before startNode, so they describe
                        // the position where the row is being opened.
                        int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        // createNode runs only while the composer is inserting. On later passes
                        // the existing node is reused, and only the updates below are applied to
                        // it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Applies policy, locals, key hash and modifier in that order. The nested
                        // nodes repeat the sequence but use LayoutHelpers.setKeyHash in place of
                        // the separate update and commitKeyHash calls.
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, rowLocals);
                        Integer rowHashValue = rowHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, rowHashValue);
                        ComposeNodes.reconcile(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, rowMaterialized);
                        String number = String.valueOf(index);
                        long numberSize = Units.sp(14);
                        long numberColor = style.secondaryColor;
                        // Index cell, fixed at 24 wide, using secondaryColor, the colorOf(14)
                        // value and TextAlignment(3).
                        Texts.Text(number, Modifiers.width(modifier, 24.0F), numberColor, numberSize, null, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                        // Cover box at 48 by 48, clipped to a rounded shape of radius 8 and filled
                        // with style.surfaceColor. Its content is centered by the box policy
                        // below.
                        Modifier coverModifier = MaterialBridges.background(ClipKt.clip(Modifiers.size(modifier, 48.0F), Shapes.rounded(8.0F)), style.surfaceColor, RectangleShapeKt.getRectangleShape());
                        MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int coverHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                        Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, coverPolicy);
                        ComposeNodes.set(setLocals, composer, coverLocals);
                        ComposeNodes.set(setKeyHash, composer, coverHash);
                        ComposeNodes.set(setModifier, composer, coverMaterialized);
                        String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
                        Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                        Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                        // The image gets FILL_WIDTH, the same fill modifier the row padding was
                        // built from.
                        MaterialBridges.asyncImage(this.coverUrl, coverDescription, fillWidth, placeholder, errorPainter, composer, 37248, 6, 31712);
                        // Closes the cover box, so the column that follows becomes a sibling in
                        // the row rather than a child of the box.
                        composer.endNode();
                        // A weight of 1.0 is the column's only modifier, unlike the fixed 24 and
                        // 48 sized children around it.
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeNodes.set(setKeyHash, composer, columnHash);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        String title = music.title;
                        long titleSize = Units.sp(15);
                        FontWeight titleWeight = FontWeight.Companion.getMedium();
                        // The title uses primaryColor, the colorOf(15) value and
                        // FontWeight.MEDIUM. The artist below uses secondaryColor and
                        // colorOf(13), with a spacer of height 4 between them.
                        Texts.Text(title, null, style.primaryColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                        SpacerKt.Spacer(Modifiers.height(modifier, 4.0F), composer, 0);
                        String artist = music.artist;
                        long artistSize = Units.sp(13);
                        Texts.Text(artist, null, style.secondaryColor, artistSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        // Closes the column. The duration text and the menu box are then added to
                        // the row after it.
                        composer.endNode();
                        Object[] durationArgs = new Object[2];
                        int duration = music.duration;
                        // The duration is treated as whole seconds and split with integer
                        // division. For example, 125 gives 2 and 5, shown as 2:05. A value of 0
                        // shows 0:00, and 3725 shows 62:05 because there is no hour field.
                        int minutes = duration / 60;
                        int seconds = duration % 60;
                        durationArgs[0] = minutes;
                        durationArgs[1] = seconds;
                        // String.format without a Locale argument uses the default one.
                        // Arrays.copyOf passes a two-element copy as the varargs array.
                        String durationText = String.format("%d:%02d", Arrays.copyOf(durationArgs, 2));
                        long durationSize = Units.sp(13);
                        Texts.Text(durationText, null, style.secondaryColor, durationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Box anchored at TOP_START that holds both the overflow button and the
                        // dropdown as its children.
                        MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int menuHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                        Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, menuPolicy);
                        ComposeNodes.set(setLocals, composer, menuLocals);
                        ComposeNodes.set(setKeyHash, composer, menuHash);
                        ComposeNodes.set(setModifier, composer, menuMaterialized);
                        // Remembered callbacks are created once and reused on recomposition.
                        Object toggleAction = composer.rememberedValue();
                        MutableState menuExpanded = this.menuExpanded;
                        Object empty = Composer.Companion.getEmpty();
                        // EMPTY means nothing is stored at this slot yet. In that case a
                        // FavoriteMenuAction bound to menuExpanded is built and stored, and later
                        // passes get the stored object back instead.
                        if (toggleAction == empty) {
                            toggleAction = new FavoriteMenuAction(menuExpanded, (byte) 15);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The overflow button is 36 by 36. Its content is an OverflowIcon lambda
                        // remembered under a fixed key with actionLabel and style. OverflowIcon gets
                        // byte 0 here and byte 4 in the Music branch.
                        IconButtonKt.IconButton((Function0) toggleAction, Modifiers.size(modifier, 36.0F), false, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(287157850, true, new OverflowIcon(actionLabel, style, (byte) 0), composer, 54), composer, 1572918, 60);
                        // Read on every pass that composes, so the dropdown's expanded state
                        // always reflects the current value of menuExpanded.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            // Built with byte 16 instead of 15 but with the same menuExpanded, so
                            // both remembered actions share one flag.
                            dismissAction = new FavoriteMenuAction(menuExpanded, (byte) 16);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The dropdown content is a ControlRow lambda holding both callbacks, both
                        // menu texts and menuExpanded. It gets byte 0 here and byte 1 in the Music
                        // branch, each under its own lambda key.
                        MaterialBridges.dropdown(expanded, (Function0) dismissAction,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1162785503, true, new ControlRow(this.onClick, this.onLongPress, this.firstMenuText, menuExpanded, this.secondMenuText, (byte) 0), composer, 54), composer, 48);
                        // Two closes in a row: the first ends the menu box and the second ends the
                        // row opened at the top of this branch. Removing either leaves the opens
                        // and closes unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0 lands here and requires a Music. Title, artist and
                    // duration come from its getters, and everything else mirrors the
                    // FavoriteMusic branch.
                    Music music = (Music) item;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Modifier rowModifier = Modifiers.padding(fillWidth, 12.0F, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(8.0F), centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, rowLocals);
                        Integer rowHashValue = rowHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, rowHashValue);
                        ComposeNodes.reconcile(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, rowMaterialized);
                        String number = String.valueOf(index);
                        long numberSize = Units.sp(14);
                        long numberColor = style.secondaryColor;
                        Texts.Text(number, Modifiers.width(modifier, 24.0F), numberColor, numberSize, null, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                        Modifier coverModifier = MaterialBridges.background(ClipKt.clip(Modifiers.size(modifier, 48.0F), Shapes.rounded(8.0F)), style.surfaceColor, RectangleShapeKt.getRectangleShape());
                        MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int coverHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                        Modifier coverMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, coverPolicy);
                        ComposeNodes.set(setLocals, composer, coverLocals);
                        ComposeNodes.set(setKeyHash, composer, coverHash);
                        ComposeNodes.set(setModifier, composer, coverMaterialized);
                        String coverDescription = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
                        Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                        Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
                        // Same cover call as the other branch, including the shared drawable for
                        // both painter slots.
                        MaterialBridges.asyncImage(this.coverUrl, coverDescription, fillWidth, placeholder, errorPainter, composer, 37248, 6, 31712);
                        composer.endNode();
                        Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
                        int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeNodes.set(setKeyHash, composer, columnHash);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        String title = music.getTitle();
                        long titleSize = Units.sp(15);
                        FontWeight titleWeight = FontWeight.Companion.getMedium();
                        Texts.Text(title, null, style.primaryColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                        SpacerKt.Spacer(Modifiers.height(modifier, 4.0F), composer, 0);
                        String artist = music.getArtist();
                        long artistSize = Units.sp(13);
                        Texts.Text(artist, null, style.secondaryColor, artistSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.endNode();
                        Object[] durationArgs = new Object[2];
                        // Same minutes and seconds split. For example, a getDuration() of 59 shows
                        // 0:59 and 60 shows 1:00.
                        int duration = music.getDuration();
                        int minutes = duration / 60;
                        int seconds = duration % 60;
                        durationArgs[0] = minutes;
                        durationArgs[1] = seconds;
                        String durationText = String.format("%d:%02d", Arrays.copyOf(durationArgs, 2));
                        long durationSize = Units.sp(13);
                        Texts.Text(durationText, null, style.secondaryColor, durationSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int menuHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                        Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setPolicy, composer, menuPolicy);
                        ComposeNodes.set(setLocals, composer, menuLocals);
                        ComposeNodes.set(setKeyHash, composer, menuHash);
                        ComposeNodes.set(setModifier, composer, menuMaterialized);
                        // Remembered callbacks are created once and reused on recomposition.
                        Object toggleAction = composer.rememberedValue();
                        MutableState menuExpanded = this.menuExpanded;
                        Object empty = Composer.Companion.getEmpty();
                        if (toggleAction == empty) {
                            // MusicMenuAction with bytes 11 and 12 takes the place that
                            // FavoriteMenuAction with bytes 15 and 16 has in the other branch. It
                            // is bound to the same menuExpanded.
                            toggleAction = new MusicMenuAction(menuExpanded, (byte) 11);
                            composer.updateRememberedValue(toggleAction);
                        }
                        IconButtonKt.IconButton((Function0) toggleAction, Modifiers.size(modifier, 36.0F), false, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1806362058, true, new OverflowIcon(actionLabel, style, (byte) 4), composer, 54), composer, 1572918, 60);
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new MusicMenuAction(menuExpanded, (byte) 12);
                            composer.updateRememberedValue(dismissAction);
                        }
                        MaterialBridges.dropdown(expanded, (Function0) dismissAction,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1348651907, true, new ControlRow(this.onClick, this.onLongPress, this.firstMenuText, menuExpanded, this.secondMenuText, (byte) 1), composer, 54), composer, 48);
                        composer.endNode();
                        // Closes the row. After this, every node opened in this branch has been
                        // ended.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returned whether the row was drawn or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}

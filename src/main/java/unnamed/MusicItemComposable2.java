/*
 * Renders one of three list-row layouts as a composable lambda, chosen by kind. Kind 0 draws a
 * music entry: a size-54 cover box with the cover image or a placeholder icon, a column with the
 * title and an artist · album · duration line, and a trailing play icon. Kind 1 draws an option
 * row with an accent icon box, a title and a check mark when selected. Any other kind hands its
 * fields to ChannelUtils.optionRow. The payload and state fields are cast per kind, so their
 * runtime types must match the kind given at construction.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class MusicItemComposable2 implements Function2 {
    // Selects which composable body this instance renders.
    public final byte kind;
    /**
     * Drives tints: in kind 0 the placeholder and play icon use the accent color when true; in
     * kind 1 it switches the title to a fixed translucent color.
     */
    public final boolean highlighted;
    /**
     * Music in kind 0, the title String in kind 1 and the label String in the default kind.
     */
    public final Object payload;
    /**
     * In kind 0 it switches both text lines to fixed colors; in kind 1 it shows the trailing check
     * icon.
     */
    public final boolean selected;
    /**
     * ColorScheme in kind 0, which supplies the unselected text colors; VectorIcon in kind 1;
     * RowAction in the default kind.
     */
    public final Object state;

    /**
     * Builds the default kind (2) for an option row; the trailing changed argument is not stored.
     */
    public MusicItemComposable2(boolean highlighted, String payload, boolean selected, RowAction state, int changed) {
        this.kind = (byte) 2;
        this.highlighted = highlighted;
        this.payload = payload;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kindValue = this.kind;
        ValueFactory valueFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        boolean isSelected = this.selected;
        boolean isHighlighted = this.highlighted;
        Unit unit = Unit.INSTANCE;
        Object stateObj = this.state;
        Object payloadObj = this.payload;
        switch (kindValue) {
            case 0: {
                Music music = (Music) payloadObj;
                ColorScheme colors = (ColorScheme) stateObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the content emitted before.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier outer = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f);
                    VerticalBias alignment = Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ListKt.ARRANGE_START, alignment, composer, 48);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node is started and applied to it right after.
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet applier = composer.getCurrentCompositionLocalMap();
                    Modifier outerLayout = ComposedModifierKt.materializeModifier(composer, outer);
                    Logger.INSTANCE.getClass();
                    // Each layout node follows the same sequence: start, create when inserting or
                    // reuse the existing node, set measure policy, locals, key hash and modifier,
                    // then endNode. Starts and ends must pair up, and the row closes last.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter keyA = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(keyA, composer, policy);
                    NodeUpdater keyB = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(keyB, composer, applier);
                    NodeSetter keyC = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keyC, composer, Integer.valueOf(hashCode));
                    ComposeNodes.reconcile(composer);
                    NodeUpdater keyD = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(keyD, composer, outerLayout);
                    // Cover box: fixed size 54, neutral background at 16% alpha with rounded
                    // corners, contents centered.
                    Modifier size = Modifiers.size(modifier, 54.0f);
                    long surfaceColor = Color3.NEUTRAL;
                    Modifier coverModifier = SearchUtils.backgroundWithColor(size, Colors.withAlpha(0.16f, surfaceColor), Shapes.rounded(10.0f));
                    Painter coverStyle = StyleDefaults.styleFor(Alignment.Companion.getCenter(), false);
                    int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet applier2 = composer.getCurrentCompositionLocalMap();
                    Modifier coverLayout = ComposedModifierKt.materializeModifier(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(keyA, composer, coverStyle);
                    ComposeNodes.set(keyB, composer, applier2);
                    // Inner nodes update the key hash through updateCompositeKeyHash instead of
                    // setting it directly as the outer row does.
                    CompositeKeyUtils.updateCompositeKeyHash(hashCode1, composer, keyC, composer);
                    ComposeNodes.set(keyD, composer, coverLayout);
                    String coverFilePath = music.getCoverFilePath();
                    // A null or blank path shows a placeholder icon. The two branches use
                    // different replace-group keys, so switching between them replaces the group's
                    // contents instead of mixing slots.
                    if (coverFilePath == null || StringsKt.isBlank(coverFilePath)) {
                        composer.startReplaceGroup(-1739210510);
                        Painter2 placeholder = Spacer.painterResource(R.drawable.music, composer, 0);
                        // The placeholder tint is the accent when highlighted and the neutral
                        // surface color otherwise.
                        ImageLayout.painterIcon(placeholder, null, Modifiers.size(modifier, 28.0f), isHighlighted ? Color3.ACCENT : surfaceColor, composer, 440, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1739480396);
                        Spacer.asyncImage(music.getCoverFilePath(), music.getTitle(), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0.0f, composer, 384, 2040);
                        composer.endReplaceGroup();
                    }
                    // Closes the cover box; the spacer and info column that follow are siblings
                    // inside the row.
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.width(modifier, 12.0f), composer, 0);
                    // The info column's modifier is a Fill with factor 1.0 and flag true, unlike
                    // the fixed sizes given to the cover and icon.
                    Fill layoutModifier = new Fill(1.0f, true);
                    ButtonColors buttonColors = ColumnKt.columnMeasurePolicy(ListKt.ARRANGE_TOP, Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet applier3 = composer.getCurrentCompositionLocalMap();
                    Modifier infoLayout = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(keyA, composer, buttonColors);
                    ComposeNodes.set(keyB, composer, applier3);
                    CompositeKeyUtils.updateCompositeKeyHash(hashCode2, composer, keyC, composer);
                    ComposeNodes.set(keyD, composer, infoLayout);
                    // Title color is a fixed ARGB color at 95% alpha when selected, else the
                    // scheme's primary text color.
                    ComposeGraphics.renderText(music.getTitle(), null, isSelected ? Colors.withAlpha(0.95f, Layout2.fromArgb(4293980405L)) : colors.primaryText, Units.sp(15), TextStyle.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    SpacerKt.Spacer(Modifiers.height(modifier, 4.0f), composer, 0);
                    String artist = music.getArtist();
                    String album = music.getAlbum();
                    int duration = music.getDuration();
                    String durationText;
                    // A non-positive duration gives an empty string, which the blank filter below
                    // drops. Otherwise the result is minutes:seconds with two-digit seconds, e.g.
                    // 125 becomes 2:05 and 60 becomes 1:00.
                    if (duration <= 0) {
                        durationText = "";
                    } else {
                        String formatted = String.format("%d:%02d", Arrays.copyOf(new Object[]{(duration / 60), (duration % 60)}, 2));
                        durationText = formatted;
                    }
                    // Blank parts are removed before joining, so no stray separators appear:
                    // artist A, a blank album and 125 yield A · 2:05.
                    Iterable fields = ListKt.listOf(new String[]{artist, album, durationText});
                    ArrayList nonEmpty = new ArrayList();
                    for (Object part : fields) {
                        Object text;
                        text = part;
                        if (!StringsKt.isBlank((String) text)) {
                            nonEmpty.add(text);
                        }
                    }
                    // The subtitle color mirrors the title: a fixed color at 78% alpha when
                    // selected, else the secondary text color.
                    ComposeGraphics.renderText(JoinUtils.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62), null, isSelected ? Colors.withAlpha(0.78f, Layout2.fromArgb(4290296017L)) : colors.secondaryText, Units.sp(13), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.endNode();
                    // Trailing play icon, labeled from resources, tinted accent when highlighted
                    // and muted otherwise.
                    VectorIcon icon = PlayIcons.play();
                    String playLabel = StringResources_androidKt.stringResource(R.string.play, composer, 0);
                    ImageLayout.vectorIcon(icon, playLabel, Modifiers.size(modifier, 28.0f), isHighlighted ? Color3.ACCENT : Color3.MUTED, composer, 384, 0);
                    // Closes the outer row node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String title = (String) payloadObj;
                VectorIcon icon = (VectorIcon) stateObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Option row: padding 16, vertically centered children and the same node
                    // sequence as kind 0.
                    Modifier outer = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f);
                    VerticalBias alignment = Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ListKt.ARRANGE_START, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet applier = composer.getCurrentCompositionLocalMap();
                    Modifier outerLayout = ComposedModifierKt.materializeModifier(composer, outer);
                    Logger.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter keyA = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(keyA, composer, policy);
                    NodeUpdater keyB = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(keyB, composer, applier);
                    NodeSetter keyC = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keyC, composer, Integer.valueOf(hashCode));
                    ComposeNodes.reconcile(composer);
                    NodeUpdater keyD = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(keyD, composer, outerLayout);
                    // Icon box: size 40 clipped to rounded corners, accent background at 10%
                    // alpha, icon centered at size 22.
                    Modifier iconModifier = Row.clip(Modifiers.size(modifier, 40.0f), Shapes.rounded(10.0f));
                    long tintColor = Color3.ACCENT;
                    Modifier bg = SearchUtils.backgroundWithColor(iconModifier, Colors.withAlpha(0.1f, tintColor), BaseProcess.DEFAULT_SHAPE);
                    Painter style = StyleDefaults.styleFor(Alignment.Companion.getCenter(), false);
                    int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet applier2 = composer.getCurrentCompositionLocalMap();
                    Modifier layout = ComposedModifierKt.materializeModifier(composer, bg);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(valueFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(keyA, composer, style);
                    ComposeNodes.set(keyB, composer, applier2);
                    CompositeKeyUtils.updateCompositeKeyHash(hashCode1, composer, keyC, composer);
                    ComposeNodes.set(keyD, composer, layout);
                    ImageLayout.vectorIcon(icon, null, Modifiers.size(modifier, 22.0f), tintColor, composer, 432, 0);
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.width(modifier, 16.0f), composer, 0);
                    // The title receives the Fill modifier and sits between the icon box and the
                    // optional check icon.
                    Fill titleLayout = new Fill(1.0f, true);
                    long fontSize = Units.sp(16);
                    TextStyle textStyle = TextStyle.MEDIUM;
                    // Here highlighted, not selected, picks the title color: a fixed color at 95%
                    // alpha, else black.
                    ComposeGraphics.renderText(title, titleLayout, isHighlighted ? Colors.withAlpha(0.95f, Layout2.fromArgb(4293980405L)) : Colors.BLACK, fontSize, textStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    // Selected adds an accent check icon. The unselected branch opens an empty
                    // group under its own key, so each state has a distinct group.
                    if (isSelected) {
                        composer.startReplaceGroup(1048065094);
                        ImageLayout.vectorIcon(Layout2.checkIcon(), null, Modifiers.size(modifier, 22.0f), tintColor, composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1048283675);
                        composer.endReplaceGroup();
                    }
                    // Closes the option row node; the icon box was closed before the spacer.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String label = (String) payloadObj;
                RowAction stateValue = (RowAction) stateObj;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The changed value is only cast, which rejects null or a non-Integer. The stored
                // fields are forwarded with changed flags computed from 1 instead of the caller's
                // value.
                ChannelUtils.optionRow(this.highlighted, label, this.selected, stateValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * General constructor. kind picks the branch in invoke, and payload and state must have the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public MusicItemComposable2(boolean highlighted, Object payload, boolean selected, Object state, byte kind) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.payload = payload;
        this.selected = selected;
        this.state = state;
    }
}

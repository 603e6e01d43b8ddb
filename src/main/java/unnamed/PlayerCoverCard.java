/*
 * Composes a compact player bar row: a rounded cover image, a weighted column with title and
 * artist text, animated level bars, and a row with play and skip buttons. Every input is captured
 * at construction and read when n runs. Each node is opened with e0 and closed with p(true) in
 * strict nesting order. Click actions and logging callbacks live in composer slots, so they are
 * rebuilt only when their keys change.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class PlayerCoverCard implements Function2 {
    public final String coverUrl;
    public final boolean playing;
    public final long primaryColor;
    public final String subtitle;
    public final long titleSize;
    public final long subtitleSize;
    public final TextStyle textStyle;
    public final String artist;
    public final long artistSize;
    public final Function0 onPlay;
    public final HapticFeedback playbackState;
    public final MusicState controller;
    public final Function0 onSkip;
    public final AnimationHolder skipState;
    public final MutableState callbacks;
    public final Modifier modifier;

    public PlayerCoverCard(Modifier modifier, String coverUrl, boolean playing, long primaryColor,
                           String subtitle, long titleSize, long subtitleSize, TextStyle textStyle,
                           String artist, long artistSize, Function0 onPlay, HapticFeedback playbackState,
                           MusicState controller, Function0 onSkip, AnimationHolder skipState, MutableState callbacks) {
        this.modifier = modifier;
        this.coverUrl = coverUrl;
        this.playing = playing;
        this.primaryColor = primaryColor;
        this.subtitle = subtitle;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.textStyle = textStyle;
        this.artist = artist;
        this.artistSize = artistSize;
        this.onPlay = onPlay;
        this.playbackState = playbackState;
        this.controller = controller;
        this.onSkip = onSkip;
        this.skipState = skipState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int mask = (Integer) param2;
        // If composer.S reports nothing to emit, V() skips the whole bar.
        if (composer.shouldExecute((mask & 3) != 2, mask & 1)) {
            Modifier mod = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 4.0f);
            // The outer row places its children 10 units apart.
            Arrangement.Horizontal p10 = Arrangements.spacedBy(10.0f);
            Alignment.Vertical spec = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(p10, spec, composer, 54);
            int idx = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap nd = composer.getCurrentCompositionLocalMap();
            Modifier mergedMod = ComposedModifierKt.materializeModifier(composer, mod);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is inserted through the factory while composing fresh, and the existing
            // node is reused otherwise.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nd);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(idx));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedMod);

            String desc = StringResources_androidKt.stringResource(R.string.content_description_cover, composer, 0);
            Modifier colors = Modifier.Companion;
            Modifier artSz = Modifiers.size(colors, 40.0f);
            // The caller's modifier is chained after the 40-unit size, and the result is clipped
            // to a 6-unit rounded shape.
            Modifier artMod = ClipKt.clip(artSz.then(modifier), Shapes.rounded(6.0f));
            Images.AsyncImage(coverUrl, desc, artMod, ContentScale.Companion.getCrop(), 0.0f, composer, 1572864, 1976);

            // The text column takes the leftover row width and is then limited by wrapHeight.
            Modifier textMod = new LayoutWeightElement(1.0f, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
            textMod = SizeKt.wrapContentHeight(textMod, Alignment.Companion.getCenterVertically(), false);

            MeasurePolicy col = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int idx2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap nd2 = composer.getCurrentCompositionLocalMap();
            Modifier mergedText = ComposedModifierKt.materializeModifier(composer, textMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, col);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nd2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, idx2);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedText);

            String displayText;
            // This group is opened with a fixed key and closed by endReplaceGroup below, so the
            // conditional resource lookup keeps slot positions stable in either branch.
            composer.startReplaceGroup(-41183669);
            // When StringsKt.isBlank is true for subtitle, the player_no_music string is shown in place of
            // the subtitle.
            if (StringsKt.isBlank(subtitle)) {
                displayText = StringResources_androidKt.stringResource(R.string.player_no_music, composer, 0);
            } else {
                displayText = subtitle;
            }
            composer.endReplaceGroup();
            FontWeight font = FontWeight.Companion.getSemiBold();
            // The title uses the primary colour and titleSize, with textStyle passed in as well.
            Texts.Text(displayText, null, primaryColor, titleSize, font, null, 0L, null, subtitleSize, 2, false, 1, 0, textStyle, composer, 1572864, 28032, 100266);

            // The artist line uses the primary colour at 64% alpha and a modifier 15 units high.
            long subTxtColor = Colors.withAlpha(0.64f, primaryColor);
            artSz = Modifiers.height(colors, 15.0f);
            Texts.Text(artist, artSz, subTxtColor, artistSize, null, null, 0L, null, subtitleSize, 2, false, 1, 0, textStyle, composer, 48, 28032, 100328);
            // This closes the text column; the bars and controls that follow belong to the outer
            // row.
            composer.endNode();

            // The bars animate according to playing and use the primary colour at 72% alpha.
            long barColor = Colors.withAlpha(0.72f, primaryColor);
            MiniBarComponents.AnimatedBars(playing, barColor, composer, 0);

            // The controls row is 30 units high and has no spacing between its buttons.
            artSz = Modifiers.height(colors, 30.0f);
            Arrangement.Horizontal p2 = Arrangements.spacedBy(0.0f);
            spec = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(p2, spec, composer, 54);
            int idx3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap nd3 = composer.getCurrentCompositionLocalMap();
            Modifier mergedRow = ComposedModifierKt.materializeModifier(composer, artSz);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nd3);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, idx3);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedRow);

            HapticFeedback ps = playbackState;
            MusicState cont = controller;
            // The non-short-circuit | makes every change check run, so each input's slot is
            // recorded even when an earlier one already changed.
            boolean changed = composer.changedInstance(ps) | composer.changedInstance(cont) | composer.changed(onPlay);
            Object act = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (changed || act == obj) {
                act = new MiniBarAction(ps, cont, onPlay, (byte) 13);
                composer.updateRememberedValue(act);
            }
            Function0 playAction = (Function0) act;
            // The logging callback is created only when its slot is empty, so it keeps the
            // callbacks holder from the first composition.
            act = composer.rememberedValue();
            MutableState cb = callbacks;
            if (act == obj) {
                act = new StateUpdate(cb, (byte) 16);
                composer.updateRememberedValue(act);
            }
            Function1 onPlayLog = (Function1) act;
            // The modifier action is also created once and reused on every later pass.
            act = composer.rememberedValue();
            if (act == obj) {
                act = new TaggedLambda((byte) 26);
                composer.updateRememberedValue(act);
            }
            Modifier ctrlMod = SemanticsModifierKt.semantics(colors, false, (Function1) act);
            // The icon content is remembered under a fixed key and captures the controller,
            // playing and the primary colour.
            MiniBarComponents.MiniControlButton(playAction, onPlayLog, ctrlMod,
                    ComposableLambdaKt.rememberComposableLambda(-2114856397, true, new PlaybackIconContent(cont, playing, primaryColor), composer, 54),
                    composer, 3504, 0);

            // The skip action follows the play action's pattern, keyed on the player handle,
            // skipState and onSkip.
            boolean needReset = composer.changedInstance(ps) | composer.changedInstance(skipState) | composer.changed(onSkip);
            Object skipAct = composer.rememberedValue();
            if (needReset || skipAct == obj) {
                skipAct = new MiniBarAction(ps, skipState, onSkip, (byte) 12);
                composer.updateRememberedValue(skipAct);
            }
            Function0 skipAction = (Function0) skipAct;
            skipAct = composer.rememberedValue();
            if (skipAct == obj) {
                skipAct = new StateUpdate(cb, (byte) 15);
                composer.updateRememberedValue(skipAct);
            }
            Function1 onSkipLog = (Function1) skipAct;
            MiniBarComponents.MiniControlButton(skipAction, onSkipLog, null,
                    ComposableLambdaKt.rememberComposableLambda(25527452, true, new TintedContent(primaryColor, skipState, (byte) 2), composer, 54),
                    composer, 3120, 4);
            // The first p(true) closes the controls row and the second closes the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

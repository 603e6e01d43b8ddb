/*
 * Renders one of three banner bodies, chosen by kind, as a three-argument composable lambda that
 * takes a scope, the Composer and a changed-flags Integer. Kinds 0 and 1 pass their two stored
 * strings, together with localized eyebrow, title and description resources, to
 * AppUtils.ProgressCardContent. Any other kind, which the MutableState constructor produces with
 * 2, builds a rounded, shadowed card. The card holds an icon row and a message read from state,
 * plus a remembered effect keyed on a visibility flag. Each branch first asks the Composer whether
 * to run, skips to the end of its group otherwise, and always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class HeroBannerContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 uses the latest_hero resources, 1 uses the ranking_hero
     * resources, and any other value takes the card branch.
     */
    public final byte kind;
    /**
     * Holds a String for kinds 0 and 1 and a MutableState for the card branch; invoke casts by
     * kind, so a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Packed color long; the progress-card branches forward it as a card argument, while the card
     * branch uses it as the message text color.
     */
    public final long background;
    /**
     * Forwarded as-is to the progress card; in the card branch it picks the 0.95-alpha tinted
     * color over the other constant.
     */
    public final boolean highlighted;

    /**
     * Fixes kind at 2, so invoke always takes the default branch here, with first as the message
     * state and second as the visibility state.
     */
    public HeroBannerContent(boolean highlighted, long background, MutableState first, MutableState second) {
        this.kind = 2;
        this.highlighted = highlighted;
        this.background = background;
        this.first = first;
        this.second = second;
    }

    /**
     * The caller supplies kind; only 0 and 1 fit String fields, because any other value reaches
     * the MutableState casts.
     */
    public HeroBannerContent(String first, String second, long background, boolean highlighted, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.background = background;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String latestEyebrow = (String) first;
                String latestNewBadge = (String) second;
                LazyItemScope latestScope = (LazyItemScope) scope;
                Composer latestComposer = (Composer) composer;
                int latestChanged = ((Integer) changed).intValue();

                latestScope.getClass();
                // The second argument is false only when bits 0 and 4 of changed read exactly 16.
                // For example, changed 16 or 18 gives 16, so false; changed 17 gives 17 and
                // changed 0 gives 0, so true.
                if (latestComposer.shouldExecute((latestChanged & 17) != 16, latestChanged & 1)) {
                    // Argument order is three resource strings, the two stored strings, the badge
                    // resource, background and highlighted, a null, the composer and a changed
                    // mask of 0.
                    ProgressCards.ProgressCardContent(
                            StringResources_androidKt.stringResource(R.string.latest_hero_eyebrow, latestComposer, 0),
                            StringResources_androidKt.stringResource(R.string.latest_hero_title, latestComposer, 0),
                            StringResources_androidKt.stringResource(R.string.latest_hero_desc, latestComposer, 0),
                            latestEyebrow,
                            latestNewBadge,
                            StringResources_androidKt.stringResource(R.string.latest_new_badge, latestComposer, 0),
                            this.background,
                            this.highlighted,
                            null,
                            latestComposer,
                            0
                    );
                } else {
                    latestComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String rankingEyebrow = (String) first;
                String rankingBadge = (String) second;
                LazyItemScope rankingScope = (LazyItemScope) scope;
                Composer rankingComposer = (Composer) composer;
                int rankingChanged = ((Integer) changed).intValue();

                rankingScope.getClass();
                if (rankingComposer.shouldExecute((rankingChanged & 17) != 16, rankingChanged & 1)) {
                    // Unlike kind 0, the description reuses hot_music_desc, the badge is the
                    // literal "#1", and the changed mask is 196608 instead of 0.
                    ProgressCards.ProgressCardContent(
                            StringResources_androidKt.stringResource(R.string.ranking_hero_eyebrow, rankingComposer, 0),
                            StringResources_androidKt.stringResource(R.string.ranking_hero_title, rankingComposer, 0),
                            StringResources_androidKt.stringResource(R.string.hot_music_desc, rankingComposer, 0),
                            rankingEyebrow,
                            rankingBadge,
                            "#1",
                            this.background,
                            this.highlighted,
                            null,
                            rankingComposer,
                            196608
                    );
                } else {
                    rankingComposer.skipToGroupEnd();
                }
                return unit;
            default:
                State messageState = (MutableState) first;
                MutableState showSaved = (MutableState) second;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                Composer bannerComposer = (Composer) composer;
                int bannerChanged = ((Integer) changed).intValue();

                visibilityScope.getClass();
                if (bannerComposer.shouldExecute((bannerChanged & 17) != 16, bannerChanged & 1)) {
                    long cardColor = this.highlighted
                            ? Colors.withAlpha(0.95F, -64710459772633088L)
                            : -4294967296L;
                    Shape shape = Shapes.rounded(16.0F);
                    Modifier modifier = Modifier.Companion;
                    // Built inside out: a colored background clipped to the 16-corner shape, then
                    // 20 of padding inside it, then an elevation-8 shadow with a 0.3-alpha tint
                    // wrapped around the whole.
                    Modifier cardModifier = Modifiers.shadow(
                            Modifiers.padding(Modifiers.background(modifier, cardColor, shape), 20.0F),
                            8.0F, null, 0L, Colors.withAlpha(0.3F, -7255333634310144L), 14);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(bannerComposer.getCompoundKeyHash());
                    CompositionLocalMap localMap = bannerComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(bannerComposer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node emission sequence: start a reusable node, create one during first
                    // insertion or reuse the existing one on recomposition, then write the measure
                    // policy, locals, key hash and modifier. The endReplaceableGroup(true) calls
                    // below close these nodes.
                    bannerComposer.startReusableNode();
                    boolean inserting = bannerComposer.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        bannerComposer.createNode(constructor);
                    } else {
                        bannerComposer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setMeasurePolicy, bannerComposer, measurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocalMap, bannerComposer, localMap);
                    Integer compositeKeyHash = hashCode;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setCompositeKeyHash, bannerComposer, compositeKeyHash);
                    ComposeNodes.reconcile(bannerComposer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier, bannerComposer, materializedModifier);

                    // Inner line holding the icon, a gap and the message text
                    Alignment.Vertical lineAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy linePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), lineAlignment, bannerComposer, 48);
                    int lineHashCode = Long.hashCode(bannerComposer.getCompoundKeyHash());
                    CompositionLocalMap lineLocalMap = bannerComposer.getCurrentCompositionLocalMap();
                    Modifier lineModifier = ComposedModifierKt.materializeModifier(bannerComposer, modifier);
                    bannerComposer.startReusableNode();
                    if (bannerComposer.getInserting()) {
                        bannerComposer.createNode(constructor);
                    } else {
                        bannerComposer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, bannerComposer, linePolicy);
                    ComposeNodes.set(setLocalMap, bannerComposer, lineLocalMap);
                    // Same key-hash write as above, done through a helper instead of boxing the
                    // hash into an Integer first.
                    ComposeNodes.set(setCompositeKeyHash, bannerComposer, Integer.valueOf(lineHashCode));
                    ComposeNodes.set(setModifier, bannerComposer, lineModifier);
                    // Success icon at a fixed 48 size, labelled with the success string, followed
                    // by a 12-wide spacer before the message.
                    IconBridge.Icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE),
                            StringResources_androidKt.stringResource(R.string.success, bannerComposer, 0),
                            Modifiers.size(modifier, 48.0F), -50472737675673600L, bannerComposer, 3456, 0);
                    SpacerKt.Spacer(Modifiers.width(modifier, 12.0F), bannerComposer, 0);
                    // A null message falls back to the operation_success resource inside a group
                    // keyed -852070752. A non-null message instead opens and closes an empty group
                    // keyed -852071248, so each path leaves its own group.
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        bannerComposer.startReplaceableGroup(-852070752);
                        message = StringResources_androidKt.stringResource(R.string.operation_success, bannerComposer, 0);
                        bannerComposer.endReplaceGroup();
                    } else {
                        bannerComposer.startReplaceableGroup(-852071248);
                        bannerComposer.endReplaceGroup();
                    }
                    long fontSize = Units.sp(16);
                    FontWeight weight = FontWeight.Companion.getSemiBold();
                    // Message drawn at 16 sp with accent weight, in the stored background color.
                    Texts.Text(message, null, this.background, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bannerComposer, 1597440, 0, 262058);
                    // Closes the inner row node first, then the outer box node, in reverse of the
                    // order they were opened.
                    bannerComposer.endNode();
                    bannerComposer.endNode();
                    // Unboxes the stored Boolean, so a null in showSaved throws
                    // NullPointerException here.
                    Boolean visible = (Boolean) showSaved.getValue();
                    visible.booleanValue();
                    // The StateEffect is created only when the slot still holds the EMPTY
                    // sentinel, so later recompositions reuse the same instance. launchedEffect is
                    // keyed on the current visible value.
                    Object effect = bannerComposer.rememberedValue();
                    if (effect == Composer.Companion.getEmpty()) {
                        effect = new StateEffect(showSaved, null, (byte) 0);
                        bannerComposer.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(visible, (Function2) effect, bannerComposer, 0);
                } else {
                    bannerComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}

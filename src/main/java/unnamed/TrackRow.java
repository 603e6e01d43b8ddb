/*
 * Acts as a two-argument composable body with two modes. Kind 0 emits a full row inline: a
 * circular tinted icon badge, a title that takes the remaining width, and a dimmed subtitle. Kind
 * 1 forwards its title, colours and leading lambda to TrackRows.trackRow. Which constructor is
 * used decides both kind and what content holds, a subtitle String or an Function0, and n casts content
 * to match.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class TrackRow implements Function2 {
    public final byte kind;
    public final long color;
    public final String title;
    public final long titleColor;
    public final Object content;

    public TrackRow(long color, long titleColor, String title, String subtitle) {
        kind = 0;
        this.color = color;
        this.title = title;
        this.titleColor = titleColor;
        content = subtitle;
    }

    /**
     * The int parameter is never read; it only keeps this overload's signature apart from the
     * other constructor.
     */
    public TrackRow(String title, long color, long titleColor, Function0 leading, int dummy) {
        kind = 1;
        this.title = title;
        this.color = color;
        this.titleColor = titleColor;
        content = leading;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte k = kind;
        Unit unit = Unit.INSTANCE;
        Object c = content;
        if (k == 0) {
            String subtitle = (String) c;
            Composer composer = (Composer) param1;
            int mask = (Integer) param2;
            // The low bits of mask decide whether this call must emit; when composer.S says no,
            // V() skips the group and keeps the previous output.
            if (composer.shouldExecute((mask & 3) != 2, mask & 1)) {
                Modifier mod = Modifiers.padding(ColorDefaults.fillWidth, 16.0f, 0.0f, 2);
                VerticalAlign spec = Alignment.Companion.getCenterVertically();
                RowPolicy policy = RowKt.rowMeasurePolicy(ComposeUtils.startArrangement, spec, composer, 48);
                // This hash of composer.U becomes the node key written through ac2.o below.
                int idx = Long.hashCode(composer.getCompoundKeyHash());
                ga4 nd = composer.getCurrentCompositionLocalMap();
                Modifier mergedMod = ComposedModifierKt.materializeModifier(composer, mod);
                tq0.j0.getClass();
                // The composer inserts a new node through the factory when T is set and otherwise
                // reuses the existing node with n0; one of these must run before the node's
                // properties are set.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                // Properties are written in the order policy, node data, key, commit and modifier,
                // which matches the pattern every other layout node here follows.
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nd);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(idx));
                ComposeNodes.reconcile(composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedMod);
                ColorTokens colors = Modifier.Companion;
                Modifier icBox = Modifiers.size(colors, 28.0f);
                // The badge is a 28-unit circle filled with the accent colour at 14% alpha, behind
                // an 18-unit icon tinted with the full colour.
                long bg = Colors.withAlpha(0.14f, color);
                Modifier background = CommentComponentsKt.background(icBox, bg, ShapeFactory.circle);
                yc3 iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int idx2 = Long.hashCode(composer.getCompoundKeyHash());
                ga4 nd2 = composer.getCurrentCompositionLocalMap();
                Modifier mergedBg = ComposedModifierKt.materializeModifier(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, iconPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, nd2);
                NodeKeys.setKeyHash(idx2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, mergedBg);
                Modifier iconSz = Modifiers.size(colors, 18.0f);
                IconComposables.icon(rf1.A(), null, iconSz, color, composer, 432, 0);
                // This closes the badge box opened by the second e0; every e0 needs one p(true),
                // or later nodes end up nested in the wrong parent.
                composer.endNode();
                SpacerKt.Spacer(Modifiers.width(colors, 10.0f), composer, 0);
                long titleSize = Units.sp(15);
                FontWeight titleFont = FontWeight.emphasis;
                // The weight of 1 with fill set lets the title take all leftover width, which
                // pushes the subtitle to the row's end.
                Texts.Text(title, new WeightModifier(1.0f, true), titleColor, titleSize, titleFont, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                long subSize = Units.sp(11);
                FontWeight subFont = FontWeight.Companion.getNormal();
                // The subtitle reuses the title colour at 52% alpha.
                long subLogColor = Colors.withAlpha(0.52f, titleColor);
                Texts.Text(subtitle, null, subLogColor, subSize, subFont, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // This closes the outer row opened by the first e0.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        Function0 leading = (Function0) c;
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // The incoming changed mask is discarded, and a value derived from 1 is forwarded instead.
        int changed = ComposerUtils.changedFlags(1);
        TrackRows.trackRow(title, color, titleColor, leading, composer, changed);
        return unit;
    }
}

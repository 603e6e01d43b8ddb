/*
 * Acts as a two-argument composable body with two modes. Kind 0 emits a full row inline: a
 * circular tinted icon badge, a title that takes the remaining width, and a dimmed subtitle. Kind
 * 1 forwards its title, colours and leading lambda to TrackRows.trackRow. Which constructor is
 * used decides both kind and what content holds, a subtitle String or an rz1, and n casts content
 * to match.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class TrackRow implements h02 {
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
    public TrackRow(String title, long color, long titleColor, rz1 leading, int dummy) {
        kind = 1;
        this.title = title;
        this.color = color;
        this.titleColor = titleColor;
        content = leading;
    }

    @Override
    public final Object n(Object param1, Object param2) {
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
                ej3 mod = CommentComponentsKt.paddingDefault(ColorDefaults.fillWidth, 16.0f, 0.0f, 2);
                VerticalAlign spec = TextColorSpec.centerVertically;
                RowPolicy policy = RowPolicies.rowPolicy(ComposeUtils.startArrangement, spec, composer, 48);
                // This hash of composer.U becomes the node key written through ac2.o below.
                int idx = Long.hashCode(composer.getCompoundKeyHash());
                ga4 nd = composer.getCurrentCompositionLocalMap();
                ej3 mergedMod = ComposedModifierKt.materializeModifier(composer, mod);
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
                ColorTokens colors = ColorTokens.empty;
                ej3 icBox = ColorDefaults.size(colors, 28.0f);
                // The badge is a 28-unit circle filled with the accent colour at 14% alpha, behind
                // an 18-unit icon tinted with the full colour.
                long bg = ColorMath.withAlpha(0.14f, color);
                ej3 background = CommentComponentsKt.background(icBox, bg, ShapeFactory.circle);
                yc3 iconPolicy = MeasureHelper.boxPolicy(TextColorSpec.center, false);
                int idx2 = Long.hashCode(composer.getCompoundKeyHash());
                ga4 nd2 = composer.getCurrentCompositionLocalMap();
                ej3 mergedBg = ComposedModifierKt.materializeModifier(composer, background);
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
                ej3 iconSz = ColorDefaults.size(colors, 18.0f);
                IconComposables.icon(rf1.A(), null, iconSz, color, composer, 432, 0);
                // This closes the badge box opened by the second e0; every e0 needs one p(true),
                // or later nodes end up nested in the wrong parent.
                composer.endNode();
                CommonViews.spacer(composer, ColorDefaults.width(colors, 10.0f));
                long titleSize = IndicatorRenderer.sp(15);
                SpanFontFamily titleFont = SpanFontFamily.emphasis;
                // The weight of 1 with fill set lets the title take all leftover width, which
                // pushes the subtitle to the row's end.
                TextComposable.text(title, new WeightModifier(1.0f, true), titleColor, titleSize, titleFont, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597440, 0, 262056);
                long subSize = IndicatorRenderer.sp(11);
                SpanFontFamily subFont = SpanFontFamily.regular;
                // The subtitle reuses the title colour at 52% alpha.
                long subLogColor = ColorMath.withAlpha(0.52f, titleColor);
                TextComposable.text(subtitle, null, subLogColor, subSize, subFont, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // This closes the outer row opened by the first e0.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        rz1 leading = (rz1) c;
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // The incoming changed mask is discarded, and a value derived from 1 is forwarded instead.
        int changed = ComposerUtils.changedFlags(1);
        TrackRows.trackRow(title, color, titleColor, leading, composer, changed);
        return unit;
    }
}

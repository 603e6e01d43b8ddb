/*
 * Composable body of a settings screen. It builds a full-width box that holds a padded column of
 * sections for theme mode, dynamic color, background personalization, lyric highlight color and
 * liquid glass. Each section goes through ChannelUtils.ThemeSection with darkTheme and a
 * remembered lambda that captures the preferences, context and state holders given to the
 * constructor. Two values live in the composition's remembered slots: the preset color list, built
 * once, and the current highlight color, rebuilt when darkTheme or the chosen color index changes.
 * The SDK level decides which dynamic color control is shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;

/**
 * Stores everything the sections need, so Compose can call invoke again with the same captured
 * state. invoke reads colorIndexState during composition, so Compose tracks changes to its value.
 */
public final class SettingsContent2 implements Function2 {
    public final boolean darkTheme;
    public final SharedPreferences preferences;
    public final Context context;
    public final MutableState themeModeState;
    public final MutableState dynamicColorState;
    public final fb0 colorScheme;
    public final MutableState backgroundState;
    public final MutableState backgroundAlphaState;
    public final vo2 visualState;
    /**
     * A CoroutineScope that is only passed on to the background section's lambda.
     */
    public final CoroutineScope listState;
    public final MutableState highlightState;
    public final MutableState colorIndexState;
    public final MutableState glassState;
    /**
     * The four AnimatableFloat fields are passed unchanged to the liquid glass section, along with
     * glassState.
     */
    public final AnimatableFloat glassBlur;
    public final AnimatableFloat glassRefraction;
    public final AnimatableFloat glassDepth;
    public final AnimatableFloat glassDispersion;

    public SettingsContent2(boolean darkTheme, SharedPreferences preferences, Context context, MutableState themeModeState, MutableState dynamicColorState, fb0 colorScheme, MutableState backgroundState, MutableState backgroundAlphaState,
                            vo2 visualState, CoroutineScope listState, MutableState highlightState, MutableState colorIndexState, MutableState glassState, AnimatableFloat glassBlur, AnimatableFloat glassRefraction, AnimatableFloat glassDepth, AnimatableFloat glassDispersion) {
        super();
        this.darkTheme = darkTheme;
        this.preferences = preferences;
        this.context = context;
        this.themeModeState = themeModeState;
        this.dynamicColorState = dynamicColorState;
        this.colorScheme = colorScheme;
        this.backgroundState = backgroundState;
        this.backgroundAlphaState = backgroundAlphaState;
        this.visualState = visualState;
        this.listState = listState;
        this.highlightState = highlightState;
        this.colorIndexState = colorIndexState;
        this.glassState = glassState;
        this.glassBlur = glassBlur;
        this.glassRefraction = glassRefraction;
        this.glassDepth = glassDepth;
        this.glassDispersion = glassDispersion;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // The low two bits of changed, and bit 1, tell the composer whether this call may be
        // skipped. When shouldExecute returns false the whole body is skipped.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The outer node is a full-width box. Its measure policy comes from
            // StyleDefaults.styleFor with top-start alignment.
            FillModifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            LayoutPolicy policy = StyleDefaults.styleFor(Alignment.Companion.getTopStart(), false);
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before startReusableNode. They are written into the node after it is
            // created or reused.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatchers = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created from the ComposeUiNode constructor. On
            // later passes the existing node is reused, and the set calls below only update it.
            if(inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Key2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, policy);
            Key setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, dispatchers);
            Integer keyHashValue = keyHash;
            Key2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            Key setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materializedModifier);
            // The inner column starts from the same full-width modifier, adds Layout2.weighted
            // with a remembered controller, then a padding of 16.
            Modifier weightedModifier = Layout2.weighted(fillModifier, Layout2.rememberController(composer), true);
            Modifier paddedModifier = Modifiers.padding(weightedModifier, 16.0f);
            // The column's measure policy comes from Background.colors with s42.i and
            // Theme2.DEFAULT_HORIZONTAL.
            ColumnPolicy columnPolicy = Background.colors(s42.i, Theme2.DEFAULT_HORIZONTAL, composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet dispatchers2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            // The second node follows the same create-or-reuse sequence and reuses the setter keys
            // fetched for the outer node. Its key hash is written through FloatMath.updateInt.
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, dispatchers2);
            FloatMath.updateInt(keyHash2, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, materializedModifier2);
            Modifier emptyModifier = Modifier.Companion;
            // The theme mode label is built with a spacing of 8. Its section lambda captures
            // darkTheme, preferences, context and themeModeState.
            String themeModeLabel = FloatMath.sectionLabel(emptyModifier, 8.0f, composer, R.string.theme_mode, composer);
            boolean darkTheme = this.darkTheme;
            SharedPreferences preferences = this.preferences;
            Context context = this.context;
            // Each rememberComposableLambda call is keyed by a fixed integer. That key has to stay
            // stable across recompositions for Compose to keep reusing the same lambda instance.
            ChannelUtils.ThemeSection(themeModeLabel, darkTheme, ComposableLambdaKt.rememberComposableLambda(824701713, true, new ThemeOptionsComposable(darkTheme, preferences, context, this.themeModeState), composer, 54), composer, 384, 0);
            SpacerKt.Spacer(SizeModifiers.withSize(emptyModifier, 16.0f), composer, 0);
            int sdkInt = Build.VERSION.SDK_INT;
            fb0 colorScheme = this.colorScheme;
            // SDK 31 and newer get a ThemeOptionsComposable over dynamicColorState. Older versions
            // get a DynamicColorFallback built from the color scheme. Each branch sits in its own
            // replace group with a distinct key, so the two layouts never share slots.
            if(sdkInt >= 31) {
                composer.startReplaceGroup(-505715881);
                ChannelUtils.ThemeSection(StringResources_androidKt.stringResource(R.string.dynamic_color, composer, 0), darkTheme, ComposableLambdaKt.rememberComposableLambda(-823428820, true, new ThemeOptionsComposable(preferences, context, darkTheme, this.dynamicColorState), composer, 54), composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-504936944);
                ChannelUtils.ThemeSection(StringResources_androidKt.stringResource(R.string.dynamic_color, composer, 0), darkTheme, ComposableLambdaKt.rememberComposableLambda(-271590219, true, new DynamicColorFallback(darkTheme, colorScheme, (byte)0), composer, 54), composer, 384, 0);
                composer.endReplaceGroup();
            }

            ChannelUtils.ThemeSection(FloatMath.sectionLabel(emptyModifier, 16.0f, composer, R.string.personalization_background_section, composer), darkTheme, ComposableLambdaKt.rememberComposableLambda(170519560, true, new PersonalizationBackground(darkTheme, colorScheme, this.backgroundState, this.backgroundAlphaState, this.visualState, this.listState, context, this.highlightState), composer, 54), composer, 384, 0);
            SpacerKt.Spacer(SizeModifiers.withSize(emptyModifier, 16.0f), composer, 0);
            // The preset list is built only when the slot still holds
            // Composer.Companion.getEmpty(), which happens on first composition. Later passes
            // reuse the stored list.
            Object rememberedPresets = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(rememberedPresets == empty) {
                // Eight presets, in this order: PRESET_1 to PRESET_7, then one color built from a
                // literal value. A color index refers to positions in this order.
                Color2[] presets = new Color2[8];
                presets[0] = new Color2(Color3.PRESET_1);
                presets[1] = new Color2(Color3.PRESET_2);
                Color2 presetColor3 = new Color2(Color3.PRESET_3);
                Color2 presetColor4 = new Color2(Color3.PRESET_4);
                Color2 presetColor5 = new Color2(Color3.PRESET_5);
                Color2 presetColor6 = new Color2(Color3.PRESET_6);
                Color2 presetColor7 = new Color2(Color3.PRESET_7);
                long customColor = Layout2.color(4290479868L);
                presets[2] = presetColor3;
                Color2 presetColor8 = new Color2(customColor);
                presets[3] = presetColor4;
                presets[4] = presetColor5;
                presets[5] = presetColor6;
                presets[6] = presetColor7;
                presets[7] = presetColor8;
                rememberedPresets = s42.A(presets);
                composer.updateRememberedValue(rememberedPresets);
            }

            List presetColors = (List)rememberedPresets;
            MutableState colorIndexState = this.colorIndexState;
            Integer colorIndex = (Integer)colorIndexState.getValue();
            // Both changed calls run on every pass, because | does not short-circuit. Each call
            // consumes a slot in the composer, so skipping one would shift every slot read after
            // it.
            boolean themeChanged = composer.changed(darkTheme);
            boolean changedInputs = composer.changed(colorIndex) | themeChanged;
            Object rememberedColor = composer.rememberedValue();
            // The highlight color is recomputed when darkTheme or the color index changes, and on
            // first composition.
            if(changedInputs || rememberedColor == empty) {
                Integer currentIndex = (Integer)colorIndexState.getValue();
                long color;
                // A stored index is mapped through ComposerUtils.colorOf. With no index, dark
                // theme falls back to PRESET_2 and light theme to PRESET_1.
                if(currentIndex != null) {
                    color = ComposerUtils.colorOf(currentIndex.intValue());
                } else if(darkTheme) {
                    color = Color3.PRESET_2;
                } else {
                    color = Color3.PRESET_1;
                }

                rememberedColor = new Color2(color);
                composer.updateRememberedValue(rememberedColor);
            }

            long highlightColor = ((Color2)rememberedColor).value;
            long inactiveColor;
            // The inactive color is Color2.lerp(0.35, DARK_BASE) in dark theme and LIGHT_BASE
            // otherwise.
            if(darkTheme) {
                inactiveColor = Color2.lerp(0.35f, Color2.DARK_BASE);
            } else {
                inactiveColor = Color2.LIGHT_BASE;
            }

            long sectionColor;
            // The section background is built through Layout2.color from a literal value, with a
            // different value for each theme.
            if(darkTheme) {
                sectionColor = Layout2.color(4279900718L);
            } else {
                sectionColor = Layout2.color(4293980405L);
            }

            PlaybackController playbackController = Layout2.rememberController(composer);
            // The lyric highlight section receives the preset list, the computed highlight and
            // inactive colors, and colorIndexState, the state whose value keys the highlight color
            // cache above.
            ChannelUtils.ThemeSection(StringResources_androidKt.stringResource(R.string.lyric_highlight_color_section, composer, 0), darkTheme, ComposableLambdaKt.rememberComposableLambda(-159927927, true, new LyricHighlightSection(sectionColor, darkTheme, playbackController, inactiveColor, highlightColor, preferences, presetColors, colorIndexState), composer, 54), composer, 384, 0);
            SpacerKt.Spacer(SizeModifiers.withSize(emptyModifier, 16.0f), composer, 0);
            // A fresh 0.35 to 1.85 range is created on each composition and passed to the liquid
            // glass section.
            FloatBounds glassRange = new FloatBounds(0.35f, 1.85f);
            ChannelUtils.ThemeSection(StringResources_androidKt.stringResource(R.string.liquid_glass_section, composer, 0), darkTheme, ComposableLambdaKt.rememberComposableLambda(-490375414, true, new LiquidGlassContent(preferences, darkTheme, colorScheme, this.glassState, this.glassBlur, this.glassRefraction, this.glassDepth, this.glassDispersion, glassRange), composer, 54), composer, 384, 0);
            // A 150 spacer ends the column, adding space below the last section.
            SpacerKt.Spacer(SizeModifiers.withSize(emptyModifier, 150.0f), composer, 0);
            // The two endNode calls close the inner column and then the outer box. They mirror the
            // two startReusableNode calls, so their order has to match.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped invocation leaves the nodes emitted earlier in place unchanged.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

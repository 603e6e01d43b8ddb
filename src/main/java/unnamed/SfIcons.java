/*
 * Renders one icon for an SfIconType through a composer, drawing it from a drawable resource, from
 * a vector path built in code, or from a glyph in a bundled font. SfIcon records which arguments
 * changed in a dirty bitmask, fills in defaults for modifier, tint and weight, and wraps the
 * content in a centre-aligned box that carries the label as semantics. It then switches on the
 * type ordinal: ordinals 19, 20 and 59 go to drawSymbol, 44 to 46 go to drawTabIndicator, a few
 * use drawables, and the rest draw a codepoint from a typeface cached in SfTypefaceCache. Each
 * method keeps its built paths, typefaces and draw lambdas in composer slots. It rebuilds them
 * only when the dirty bits or composer checks call for it, or when a slot still holds
 * Object.instance, and it ends by storing a lambda with the same arguments on the returned
 * ScopeUpdateScope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import com.dorratix.music.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Holds only static members: the iconScale key and three composables that share the same slot-bit
 * layout for their parameters.
 */
public abstract class SfIcons {
    /**
     * Read in SfIcon through composer.j as a Number, and multiplied into every explicit icon size,
     * so one value scales all icons under it.
     */
    public static final ComposeBuilder iconScale;

    static {
        TypedValueFactory typedValue = new TypedValueFactory((byte) 20);
        iconScale = new ComposeBuilder(typedValue, (byte) 0);
    }

    /**
     * Bits of defaults select parameters to replace: 4 for modifier, 8 for tint and 16 for weight.
     * changed carries bits the caller already knows, with bit 0 kept apart and then a three-bit
     * slot for each parameter in order: type is mask 14, label 112, modifier 896, tint 7168,
     * weight 57344 and textSize 458752.
     */
    public static final void SfIcon(SfIconType type, String label, Modifier modifier, long tint, IconWeight weight, long textSize, Composer composer, int changed, int defaults) {
        // Dereferences type, so a null type fails here before any composer call is made.
        type.getClass();
        composer.startRestartGroup(-1455576458);
        int dirty = changed;
        // When the caller left the type slot at zero, the composer check writes 4 or 2 into it;
        // the glyph cache further down tests for exactly 4.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        // A defaulted modifier sets both slot bits (128 | 256 = 384), so the slot never reads as
        // just 256 or just 128.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // With defaults bit 8 set, the && skips composer.e, and the tint slot becomes 1024
            // whatever the tint value.
            dirty |= ((defaults & 8) == 0 && composer.changed(tint)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // A null weight is checked as ordinal -1, so a missing weight still yields a slot
            // value without dereferencing it.
            dirty |= composer.changed(weight == null ? -1 : weight.ordinal()) ? 16384 : 8192;
        }
        // 196608 is 65536 | 131072, which fills both bits of the textSize slot whatever the caller
        // passed.
        int dirty2 = dirty | 196608;
        long tint2 = tint;
        long textSize2 = textSize;
        IconWeight weight2;
        // 74899 masks bit 0 plus the low bit of each slot (2, 16, 128, 1024, 8192, 65536) and
        // 74898 is that mask without bit 0. The second argument is therefore false only when bit 0
        // is clear and every one of those low bits is set.
        if (composer.shouldExecute((74899 & dirty2) != 74898, dirty2 & 1)) {
            composer.startDefaults();
            // With bit 0 of changed set and composer.A() false, the passed modifier and weight are
            // kept; only the tint slot is still cleared when tint was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears bits 1024, 2048 and 4096, so the tint slot no
                    // longer matches 2048 on later tests.
                    dirty2 &= -7169;
                }
                weight2 = weight;
            } else {
                if ((defaults & 4) != 0) {
                    // Each defaulted argument gets its fixed value: Modifier.instance,
                    // the ColorMath value read from SharedConfig.DEFAULT, and IconWeight.Regular.
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    tint2 = ((ColorMath) composer.consume(SharedConfig.DEFAULT)).value;
                    dirty2 &= -7169;
                }
                weight2 = (defaults & 16) != 0 ? IconWeight.Regular : weight;
                if ((defaults & 32) != 0) {
                    textSize2 = IndicatorRenderer.of(Float.NaN, 0L);
                }
            }
            composer.endDefaults();
            t71 density = (t71) composer.consume(LocalMeasurables.measurable);
            float iconScaleValue = ((Number) composer.consume(iconScale)).floatValue();
            // An unspecified tint falls back to the current content color.
            long contentColor;
            if (ColorEquality.isSame(tint2, ColorUtils.color(0.0f, 0.0f, 0.0f, 0.0f, ColorConstants.Transparent))) {
                composer.startReplaceGroup(1350375805);
                contentColor = ((ColorMath) composer.consume(SharedConfig.DEFAULT)).value;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1350376219);
                composer.endReplaceGroup();
                contentColor = tint2;
            }
            // Equal to the IndicatorRenderer.of(NaN, 0L) value means no explicit size, and
            // iconSizePx becomes null; every branch below then falls back to modifier5.create() or
            // lets its draw lambda handle the null. Any other size is passed through density.h1.
            Float iconSizePx = SizeEquality.isSame(textSize2, IndicatorRenderer.of(Float.NaN, 0L)) ? null : density.h1(textSize2);
            Modifier sizedModifier = Modifiers.padding(modifier2, 24.0f);
            boolean changedLabel = (dirty2 & 112) == 32;
            Object labelSemantics = composer.rememberedValue();
            if (changedLabel || labelSemantics == Object.instance) {
                labelSemantics = new LabelLambda(label, (byte) 4);
                composer.updateRememberedValue(labelSemantics);
            }
            Modifier modifier4 = ModifierExt.semantics(sizedModifier, false, (ContentLambda) labelSemantics);
            // The box uses a centre alignment with false as its second argument, so every branch
            // below draws into one centred child area.
            yc3 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(LocalAlignment.center, false);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier4);
            ComposeCompanion.instance.getClass();
            ApplierSlot nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // composer.T picks between creating the node from nodeFactory and composer.n0(); after
            // either call the four setters run in a fixed order, with ComposeWriter.finish between
            // the composite hash and the modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeWriter.init(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeWriter.init(ComposeSlots.SetLayoutNode, composer, localMap);
            ComposeWriter.init(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
            ComposeWriter.finish(composer);
            ComposeWriter.init(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ModifierFactory modifier5 = ModifierFactory.instance;
            // The case labels are raw ordinals, so they depend on the declaration order of
            // SfIconType; reordering that enum changes which branch each type takes.
            switch (type.ordinal()) {
                case 0:
                case 3: {
                    composer.startReplaceGroup(1258787618);
                    // Of the two ordinals, Home maps to ic_sf_home and the other maps to
                    // ic_sf_settings.
                    int iconRes = type == SfIconType.Home ? R.drawable.ic_sf_home : R.drawable.ic_sf_settings;
                    Modifier modifierCompanion = Modifier.Companion;
                    // With an explicit size the modifier comes from density.t0 of the size times
                    // iconScale, for example 48f × 1.25f = 60f, applied to
                    // Modifier.instance rather than modifier5.
                    Modifier iconModifier = iconSizePx != null ? ColorDefaults.offset(modifierCompanion, density.t0(iconSizePx.floatValue() * iconScaleValue)) : modifier5.create();
                    wd2.b(PainterResources.painterResource(iconRes, composer, 0), null, iconModifier, contentColor, composer, 56);
                    composer.endReplaceGroup();
                    break;
                }
                case 18: {
                    composer.startReplaceGroup(1258034256);
                    // Fill weight selects the filled drawable; Regular or any other weight selects
                    // the border drawable.
                    int iconRes2 = weight2 == IconWeight.Fill ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_border;
                    Modifier modifierCompanion2 = Modifier.Companion;
                    Modifier iconModifier2 = iconSizePx != null ? ColorDefaults.offset(modifierCompanion2, density.t0(iconSizePx.floatValue() * iconScaleValue)) : modifier5.create();
                    wd2.b(PainterResources.painterResource(iconRes2, composer, 0), null, iconModifier2, contentColor, composer, 56);
                    composer.endReplaceGroup();
                    break;
                }
                case 19:
                case 20:
                case 59:
                    composer.startReplaceGroup(1259944507);
                    // The type slot (mask 14) passes through unchanged. The weight slot is shifted
                    // right by 9 so that 57344 becomes 112, drawSymbol's second slot; for example
                    // a changed weight 16384 arrives as 32.
                    drawSymbol(type, weight2, modifier5.create(), contentColor, iconSizePx, density.A0(), iconScaleValue, composer, dirty2 & 14 | dirty2 >> 9 & 112);
                    composer.endReplaceGroup();
                    break;
                case 44:
                case 45:
                case 46:
                    composer.startReplaceGroup(1259535586);
                    // Only the type slot is forwarded; the other slots arrive as zero, so
                    // drawTabIndicator runs its own checks for them.
                    drawTabIndicator(type, modifier5.create(), contentColor, iconSizePx, density.A0(), iconScaleValue, composer, dirty2 & 14);
                    composer.endReplaceGroup();
                    break;
                case 57: {
                    composer.startReplaceGroup(1256929230);
                    Modifier circleModifier = modifier5.create();
                    // The non-short-circuit | runs all three composer checks every time, so each
                    // check is always recorded, and the circle lambda is rebuilt when any of them
                    // returns true.
                    boolean changedCircleParams = composer.changed(iconSizePx) | composer.changed(iconScaleValue) | composer.changed(contentColor);
                    Object circleLambda = composer.rememberedValue();
                    if (changedCircleParams || circleLambda == Object.instance) {
                        circleLambda = new CircleDrawLambda(iconSizePx, iconScaleValue, contentColor);
                        composer.updateRememberedValue(circleLambda);
                    }
                    ColorUtils.drawWith(circleModifier, (ContentLambda) circleLambda, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    composer.startReplaceGroup(1260359938);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Fill maps to FontWeight.FILL and every other weight maps to REGULAR; the
                    // weight field of that value is the font weight requested below.
                    FontWeight textWeight = weight2 == IconWeight.Fill ? FontWeight.FILL : FontWeight.REGULAR;
                    Set subset = SfSymbols.subsetCodepoints;
                    Map codepoints = SfSymbols.codepoints;
                    // Looks up the codepoint for type.symbolKey and tests whether the subset font
                    // contains it; a key missing from codepoints passes null to contains.
                    boolean inSubset = CollectionUtils.contains((Iterable) subset, (Integer) codepoints.get(type.symbolKey));
                    boolean changedFont = composer.changed(context) | composer.changed(textWeight) | composer.changed(inSubset);
                    Object typefaceValue = composer.rememberedValue();
                    if (changedFont || typefaceValue == Object.instance) {
                        SfTypefaceCache cacheLock = SfTypefaceCache.instance;
                        int requestedWeight = textWeight.weight;
                        boolean useSubset = CollectionUtils.contains((Iterable) subset, (Integer) codepoints.get(type.symbolKey));
                        Typeface loaded;
                        // One lock guards the static HashMap, so the check, the load and the put
                        // happen as a single step even when several threads ask for the same key.
                        synchronized (cacheLock) {
                            context.getClass();
                            // Keeps the weight within 1..1000, for example 0 becomes 1 and 1200
                            // becomes 1000, so the key and the font call always see a weight in
                            // range.
                            int clampedWeight = Ranges.coerceIn(requestedWeight, 1, 1000);
                            // Typefaces are cached per weight and font variant.
                            TypefaceKey key = new TypefaceKey(clampedWeight, useSubset);
                            HashMap cache = SfTypefaceCache.cache;
                            // The check uses containsKey and not a null test from get, so a stored
                            // null from a failed load is returned as-is and the font is not loaded
                            // again for that key.
                            if (cache.containsKey(key)) {
                                loaded = (Typeface) cache.get(key);
                            } else {
                                // The subset font is used when the codepoint is in
                                // subsetCodepoints; every other codepoint uses the full variable
                                // font.
                                int fontRes = useSubset ? R.font.sf_pro_subset : R.font.sf_pro_vf;
                                Object result;
                                try {
                                    Typeface base = FontLoader.load(context, fontRes);
                                    if (base != null) {
                                        // From API 28 on, the clamped weight goes to
                                        // TypefaceApi28.create. Older releases only choose a
                                        // style: 1 (Typeface.BOLD) for weights of 600 and above,
                                        // else 0 (Typeface.NORMAL), so 700 draws bold and 400
                                        // draws normal.
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            result = TypefaceApi28.create(base, clampedWeight);
                                        } else {
                                            result = Typeface.create(base, clampedWeight >= 600 ? 1 : 0);
                                        }
                                    } else {
                                        result = null;
                                    }
                                } catch (Throwable e) {
                                    // Any Throwable, including errors, is wrapped in
                                    // FailureResult, so ResultUtils.exceptionOrNull can extract it
                                    // and the cache still gets an entry.
                                    result = new FailureResult(e);
                                }
                                Throwable error = ResultUtils.exceptionOrNull(result);
                                if (error != null) {
                                    Log.w("NekoSfTypefaceCache",
                                            "\u52a0\u8f7d\u56fe\u6807\u5b57\u4f53\u5931\u8d25\uff0c\u4f7f\u7528\u5907\u7528\u56fe\u6807",
                                            error);
                                }
                                // A failure and a null base font both become null; that null is
                                // cached, and the glyph step then draws FallbackIcons.icon().
                                loaded = (Typeface) (result instanceof FailureResult ? null : result);
                                SfTypefaceCache.cache.put(key, loaded);
                            }
                        }
                        typefaceValue = loaded;
                        composer.updateRememberedValue(typefaceValue);
                    }
                    Typeface typeface = (Typeface) typefaceValue;
                    // The glyph is rebuilt when the typeface differs or the type slot reads
                    // exactly 4.
                    boolean changedGlyph = composer.changed(typeface) | (dirty2 & 14) == 4;
                    Object glyphValue = composer.rememberedValue();
                    if (changedGlyph || glyphValue == Object.instance) {
                        if (typeface != null) {
                            Number codepoint = (Integer) SfSymbols.codepoints.get(type.symbolKey);
                            // Every symbolKey that reaches this point must have a codepoint; a
                            // missing one goes to Checks.fail, and the method returns before the
                            // remaining groups are closed.
                            if (codepoint == null) {
                                Checks.fail("Required value was null.");
                                return;
                            }
                            glyphValue = new SfGlyph(typeface, codepoint.intValue());
                        } else {
                            glyphValue = null;
                        }
                        composer.updateRememberedValue(glyphValue);
                    }
                    SfGlyph glyph = (SfGlyph) glyphValue;
                    // A null glyph only happens when no typeface could be loaded, and then the
                    // fallback icon is drawn with the same contentColor.
                    if (glyph == null) {
                        composer.startReplaceGroup(1260875530);
                        wd2.a(FallbackIcons.icon(), null, modifier5.create(), contentColor, composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1260993764);
                        Modifier glyphModifier = modifier5.create();
                        boolean changedDraw = composer.changed(iconSizePx) | composer.changed(density) | composer.changed(iconScaleValue) | composer.changedInstance(glyph)
                                | composer.changed(contentColor);
                        Object glyphLambda = composer.rememberedValue();
                        if (changedDraw || glyphLambda == Object.instance) {
                            // The lambda captures size, density, scale, glyph and color; any
                            // change to one of them replaces it in the slot.
                            glyphLambda = new GlyphDrawLambda(iconSizePx, density, iconScaleValue, glyph, contentColor);
                            composer.updateRememberedValue(glyphLambda);
                        }
                        ColorUtils.drawWith(glyphModifier, (ContentLambda) glyphLambda, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the group opened for the default branch, after the inner glyph or
                    // fallback group has been closed.
                    composer.endReplaceGroup();
                    break;
                }
            }
            // Closes the layout node started before the switch, so every branch must close its own
            // inner groups first.
            composer.endNode();
        } else {
            // In the skipping branch the passed weight is kept, so the stored lambda receives the
            // caller's value and not a resolved default.
            composer.skipToGroupEnd();
            weight2 = weight;
        }
        // When a ScopeUpdateScope is returned, its block gets an SfIconLambda holding the resolved
        // modifier, tint, weight and size together with the original changed and defaults bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SfIconLambda(type, label, modifier2, tint2, weight2, textSize2, changed, defaults));
        }
    }

    /**
     * Slot masks: type 14, modifier 112, color 896, sizePx 7168, fontScale 57344 and scale 458752,
     * with bit 0 kept apart as in SfIcon.
     */
    public static final void drawTabIndicator(SfIconType type, Modifier modifier, long color, Float sizePx, float fontScale, float scale, Composer composer, int changed) {
        composer.startRestartGroup(1525305297);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(sizePx) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(fontScale) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(scale) ? 131072 : 65536;
        }
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Ordinal 44 selects set 0, ordinal 46 selects set 2, and every other ordinal (45 from
            // SfIcon) keeps set 1.
            int pathSet = 1;
            switch (type.ordinal()) {
                case 44:
                    pathSet = 0;
                    break;
                case 46:
                    pathSet = 2;
                    break;
            }
            // The path is cached under pathSet alone, so switching between ordinals that share a
            // set reuses the same path.
            boolean changedPathSet = composer.changed(pathSet);
            Object pathValue = composer.rememberedValue();
            ApiConstants empty = Object.instance;
            if (changedPathSet || pathValue == empty) {
                HttpCall httpCall = new HttpCall((byte) 29);
                List iconPathMapping = IconLabels.primary;
                switch (pathSet) {
                    case 0:
                        iconPathMapping = IconLabels.primary;
                        break;
                    case 1:
                        iconPathMapping = IconLabels.secondary;
                        break;
                    case 2:
                        iconPathMapping = IconLabels.tertiary;
                        break;
                }
                // Joins every string of the chosen IconLabels list with an empty separator into
                // one string that append then reads.
                String pathData = CollectionUtils.joinToString(iconPathMapping, "", null, null, null, 62);
                // The list inside httpCall is reused and cleared when one already exists, so
                // append always starts from an empty list.
                ArrayList prepareToBuild = (ArrayList) httpCall.builder;
                if (prepareToBuild == null) {
                    prepareToBuild = new ArrayList();
                    httpCall.builder = prepareToBuild;
                } else {
                    prepareToBuild.clear();
                }
                httpCall.append(pathData, prepareToBuild);
                AlertAction pathBuilder = PathFactory.create();
                ArrayList prepareToBuild2 = (ArrayList) httpCall.builder;
                // If append left no list, the result is a fresh empty path.
                if (prepareToBuild2 != null) {
                    PathUtils.appendTo(prepareToBuild2, pathBuilder);
                } else {
                    pathBuilder = PathFactory.create();
                }
                pathValue = pathBuilder;
                composer.updateRememberedValue(pathValue);
            }
            AlertAction normalizedPath = (AlertAction) pathValue;
            // Ordinal 44 keeps 1.1220703f, ordinal 46 uses 1.0444336f, and any other ordinal uses
            // 1.0419922f; the value is passed to the draw lambda as scaleX.
            float scaleX = 1.1220703f;
            if (type.ordinal() != 44) {
                switch (type.ordinal()) {
                    case 46:
                        scaleX = 1.0444336f;
                        break;
                    default:
                        scaleX = 1.0419922f;
                        break;
                }
            }
            Modifier backgroundModifier = ModifierKt.background(modifier, ColorMath.toColor(color));
            // The draw lambda is rebuilt when the size, fontScale, scale or color slot reads as
            // changed (2048, 16384, 131072, 256), or when scaleX or the path differ. The modifier
            // slot is left out because the modifier only feeds backgroundModifier.
            boolean changedScaleX = ((7168 & dirty) == 2048) | ((57344 & dirty) == 16384) | composer.changed(scaleX) | ((458752 & dirty) == 131072) | composer.changedInstance(normalizedPath) | ((896 & dirty) == 256);
            Object drawValue = composer.rememberedValue();
            if (changedScaleX || drawValue == empty) {
                TabIndicatorDrawLambda tabIndicatorDrawLambda = new TabIndicatorDrawLambda(sizePx, fontScale, scaleX, scale, normalizedPath, color);
                composer.updateRememberedValue(tabIndicatorDrawLambda);
                drawValue = tabIndicatorDrawLambda;
            }
            ColorUtils.drawWith(backgroundModifier, (ContentLambda) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a TabIndicatorLambda holding the original arguments and changed bits on the
            // returned ScopeUpdateScope.
            endRestartGroup.updateScope(new TabIndicatorLambda(type, modifier, color, sizePx, fontScale, scale, changed));
        }
    }

    /**
     * Slot masks: type 14, iconWeight 112, modifier 896, color 7168, sizePx 57344, fontScale
     * 458752 and scale 3670016; iconWeight is dereferenced, so it must not be null.
     */
    public static final void drawSymbol(SfIconType type, IconWeight iconWeight, Modifier modifier, long color, Float sizePx, float fontScale, float scale, Composer composer, int changed) {
        composer.startRestartGroup(-1034456888);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(type.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(iconWeight.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(sizePx) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(fontScale) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(scale) ? 1048576 : 524288;
        }
        // 599187 adds the low bit 524288 of the seventh slot to SfIcon's 74899; equality with
        // 599186 is tested in the same way.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            int typeBits = dirty & 14;
            int weightBits = dirty & 112;
            // The shape depends only on type and weight, so only those two slots decide whether it
            // is rebuilt.
            boolean changedShape = typeBits == 4 | weightBits == 32;
            Object shapeValue = composer.rememberedValue();
            ApiConstants ampmMarker = Object.instance;
            if (changedShape || shapeValue == ampmMarker) {
                switch (type.ordinal()) {
                    case 19: {
                        // A closed curve in a 100-unit box, symmetric about x = 50, starting and
                        // ending at (50, 34) with its lowest point at (50, 90).
                        AlertAction pathBuilder = PathFactory.create();
                        pathBuilder.moveTo(50.0f, 34.0f);
                        pathBuilder.cubicTo(50.0f, 22.0f, 30.0f, 12.0f, 16.0f, 24.0f);
                        pathBuilder.cubicTo(2.0f, 36.0f, 4.0f, 56.0f, 20.0f, 68.0f);
                        pathBuilder.cubicTo(32.0f, 77.0f, 44.0f, 84.0f, 50.0f, 90.0f);
                        pathBuilder.cubicTo(56.0f, 84.0f, 68.0f, 77.0f, 80.0f, 68.0f);
                        pathBuilder.cubicTo(96.0f, 56.0f, 98.0f, 36.0f, 84.0f, 24.0f);
                        pathBuilder.cubicTo(70.0f, 12.0f, 50.0f, 22.0f, 50.0f, 34.0f);
                        pathBuilder.path.close();
                        shapeValue = pathBuilder;
                        break;
                    }
                    case 20: {
                        AlertAction pathBuilder2 = PathFactory.create();
                        shapeValue = pathBuilder2;
                        // Five-pointed star: points alternate between the outer and the inner radius.
                        int index = 0;
                        // Fill uses outer radius 46 and other weights use 42.32; the inner points
                        // sit at 0.4 of that, which is 18.4 or 16.928.
                        float outerRadius = iconWeight == IconWeight.Fill ? 46.0f : 42.32f;
                        while (index < 10) {
                            float radius = index % 2 == 0 ? outerRadius : 0.4f * outerRadius;
                            // Point i sits at angle iπ/5 − π/2, measured from the centre (50, 50).
                            // For Fill, i = 0 gives (50, 4) at the top and i = 1 gives about
                            // (60.8, 35.1) on the inner radius.
                            double angle = ((index * 3.141592653589793d) / 5.0d) - 1.5707963267948966d;
                            float x = (float) Math.cos(angle) * radius + 50.0f;
                            float y = radius * (float) Math.sin(angle) + 50.0f;
                            if (index == 0) {
                                pathBuilder2.moveTo(x, y);
                            } else {
                                pathBuilder2.lineTo(x, y);
                            }
                            index++;
                        }
                        pathBuilder2.path.close();
                        break;
                    }
                    // Ordinal 59 and any other ordinal get an empty path, so only the shared group
                    // path and the background show.
                    default:
                        shapeValue = PathFactory.create();
                        break;
                }
                composer.updateRememberedValue(shapeValue);
            }
            AlertAction pathBuilder3 = (AlertAction) shapeValue;
            Object groupPath = composer.rememberedValue();
            // Built only when the slot is empty and never rebuilt, because no input is keyed. The
            // result is an open line from (10, 52) to (90, 52) with small quadratic bumps between
            // x = 38 and x = 80.
            if (groupPath == ampmMarker) {
                AlertAction pathBuilder4 = PathFactory.create();
                groupPath = pathBuilder4;
                pathBuilder4.moveTo(10.0f, 52.0f);
                pathBuilder4.lineTo(38.0f, 52.0f);
                pathBuilder4.quadTo(44.0f, 50.0f, 49.0f, 52.0f);
                pathBuilder4.lineTo(55.0f, 52.0f);
                pathBuilder4.quadTo(58.0f, 44.0f, 61.0f, 52.0f);
                pathBuilder4.quadTo(64.0f, 60.0f, 67.0f, 52.0f);
                pathBuilder4.lineTo(72.0f, 52.0f);
                pathBuilder4.quadTo(76.0f, 49.0f, 80.0f, 52.0f);
                pathBuilder4.lineTo(90.0f, 52.0f);
                composer.updateRememberedValue(groupPath);
            }
            AlertAction builder = (AlertAction) groupPath;
            Modifier backgroundModifier = ModifierKt.background(modifier, ColorMath.toColor(color));
            // Rebuilt when the size, fontScale, scale, type, color or weight slot reads as
            // changed, or when either path object differs.
            boolean changedSymbol = ((57344 & dirty) == 16384) | ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | (typeBits == 4)
                    | ((7168 & dirty) == 2048) | composer.changedInstance(pathBuilder3) | composer.changedInstance(builder) | (weightBits == 32);
            Object drawValue = composer.rememberedValue();
            if (changedSymbol || drawValue == ampmMarker) {
                drawValue = new SymbolDrawLambda(sizePx, fontScale, scale, type, color, pathBuilder3, builder, iconWeight);
                composer.updateRememberedValue(drawValue);
            }
            ColorUtils.drawWith(backgroundModifier, (ContentLambda) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a SymbolWrapperLambda holding the original arguments and changed bits on the
            // returned ScopeUpdateScope.
            endRestartGroup.updateScope(new SymbolWrapperLambda(type, iconWeight, modifier, color, sizePx, fontScale, scale, changed));
        }
    }

}

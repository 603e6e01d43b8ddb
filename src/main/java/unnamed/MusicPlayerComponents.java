package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.dorratix.music.R;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The class is abstract and holds only static members, so it is never instantiated directly. Its
 * one static field is lyricTimeTagPattern, which parseLyrics reuses for every line.
 * QualitySelector also writes a cached arrow icon into VectorIcons.arrowDropDown.
 */
public abstract class MusicPlayerComponents {

    // Word-level time tag inside a lyric line, e.g. <01:23.45>
    public static final Regex lyricTimeTagPattern = new Regex("<(\\d{1,3}):(\\d{2})(?:\\.(\\d{1,5}))?>");

    // Quality label with a dropdown arrow; tapping opens the quality menu
    public static final void QualitySelector(AudioQuality quality, String currentQuality, Function1 onSelect,
            boolean glassStyle, Composer composer, int changed) {
        // Shows a compact quality chip whose label comes from the AudioQuality enum. Tapping it
        // opens a dropdown built by QualityMenuContent, which receives an index derived from
        // currentQuality, onSelect, and the expanded state. The restart group opened here must be
        // closed by endRestartGroup on both the run path and the skip path, and its key must stay
        // the same between passes.
        composer.startRestartGroup(-1020686566);
        int dirty;
        // Builds the dirty mask from three-bit slots: quality in bits 1–3, currentQuality in 4–6,
        // onSelect in 7–9 and glassStyle in 10–12. A slot the caller already filled in changed is
        // kept as is. An empty slot is filled by asking the composer, with 4 meaning different and
        // 2 meaning same since the last pass.
        if ((changed & 6) == 0) {
            // quality is compared by its ordinal, so the composer stores and compares a plain int
            // rather than the enum object.
            dirty = (composer.changed(quality.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(currentQuality) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(glassStyle) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. It equals 1170 (0x492)
        // only when all four read as same or static and bit 0 is clear. Only then may
        // shouldExecute skip the body; skipToGroupEnd then jumps over every remembered slot and
        // node this pass would have touched.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The expanded flag lives in the slot table. The first pass finds the empty sentinel
            // and stores a new false state; later passes get the same object back, so an open menu
            // stays open across recompositions. Remembered slots are matched by position, so every
            // rememberedValue call in this body must run in the same order on each pass.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // The glass and dark flags are read once here and drive every colour choice below. The
            // glass check takes the backdrop provided through LiquidGlass.LOCAL_BACKDROP.
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            // Label colour: outside glass it is the scheme's onSurfaceVariant. In glass it is
            // white in dark theme or a fixed ARGB constant in light theme, with a lower alpha when
            // glassStyle is set: 0.48 instead of 0.62 in dark, and 0.66 instead of 1.0 in light.
            long textColor = !glass ? SchemeColors.onSurfaceVariant(colors)
                    : dark ? Colors.withAlpha(glassStyle ? 0.48F : 0.62F, Colors.WHITE)
                    : Colors.withAlpha(glassStyle ? 0.66F : 1.0F, Colors.fromArgb(4285427315L));
            long background;
            // Chip fill: outside glass it is surfaceContainerHighest. In glass it is a faint wash
            // of white in dark theme or black in light theme, fainter again with glassStyle. For
            // example, dark with glassStyle gives white at 0.055, dark without it gives white at
            // 0.08, and light without it gives black at 0.045.
            if (!glass) {
                background = SchemeColors.surfaceContainerHighest(colors);
            } else if (glassStyle) {
                long base;
                float alpha;
                if (dark) {
                    base = Colors.WHITE;
                    alpha = 0.055F;
                } else {
                    base = Colors.BLACK;
                    alpha = 0.035F;
                }
                background = Colors.withAlpha(alpha, base);
            } else {
                long base;
                float alpha;
                if (dark) {
                    base = Colors.WHITE;
                    alpha = 0.08F;
                } else {
                    base = Colors.BLACK;
                    alpha = 0.045F;
                }
                background = Colors.withAlpha(alpha, base);
            }
            // Maps currentQuality to the index given to QualityMenuContent. It is lowercased with
            // Locale.ROOT first, so neither its case nor the device locale changes the match.
            // "standard" gives 0, "sq" gives 2 and "hires" gives 3. Every other key, including
            // "hq" and unknown or empty strings, falls to 1.
            String key = currentQuality.toLowerCase(Locale.ROOT);
            int selectedIndex;
            switch (key) {
                case "standard":
                    selectedIndex = 0;
                    break;
                case "hires":
                    selectedIndex = 3;
                    break;
                case "sq":
                    selectedIndex = 2;
                    break;
                default:
                    selectedIndex = 1;
                    break;
            }
            // The chip label is taken from the quality enum, not from currentQuality, so the two
            // inputs are read separately here. Ordinal 0 gets the first fixed label, 1 gives HQ, 2
            // gives SQ, and any later ordinal gives Hi-Res.
            int ordinal = quality.ordinal();
            String label;
            if (ordinal == 0) {
                label = "\u6807\u51c6";
            } else if (ordinal == 1) {
                label = "HQ";
            } else if (ordinal == 2) {
                label = "SQ";
            } else {
                label = "Hi-Res";
            }
            // Emits the outer Box node by hand. It takes the measure policy, the compound key
            // hash, the current composition locals and the materialized modifier, then creates a
            // node on first insertion or reuses the existing one, and writes those four values
            // into it. This startReusableNode is balanced by the last endNode of the method; the
            // chip row and the dropdown below are its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash identifies this node's position in the composition; it is
            // narrowed to an int before being stored on the node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The open action is remembered so the clickable gets the same Function0 object on
            // each pass. It holds the expanded state object itself, so it stays valid as the
            // flag's value changes.
            Object openValue = composer.rememberedValue();
            if (openValue == empty) {
                openValue = new StateAction(expanded, (byte) 24);
                composer.updateRememberedValue(openValue);
            }
            // The chip modifier chains clickable, circle clip, background and padding, in that
            // order. The fill is drawn inside the pill outline, and the padding (7 by 2 with
            // glassStyle, 9 by 4 without) insets the label and arrow within that fill. The
            // remembered open action is the click handler.
            Modifier chipModifier = Modifiers.padding(Modifiers.background(ClipKt.clip(Modifiers.clickable(base, false, null, null, (Function0) openValue, 15),
                            RoundedCornerShapeKt.getCircleShape()), background, RectangleShapeKt.getRectangleShape()), glassStyle ? 7.0F : 9.0F, glassStyle ? 2.0F : 4.0F);
            // The row inside the chip spaces the label and the arrow 1 apart and centres them
            // vertically. Its node is closed by the endNode right after the arrow icon.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(1.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // The label is semibold with 0.1sp letter spacing: 9.5sp with glassStyle and 11sp
            // otherwise.
            Texts.Text(label, null, textColor, glassStyle ? Units.sp(9.5) : Units.sp(11), FontWeight.Companion.getSemiBold(), Units.sp(0.1), null, 0L, 0, false, 0, 0, null, composer, 102236160, 0, 261802);
            // The arrow vector is built on first use and cached in the static
            // VectorIcons.arrowDropDown, so every later QualitySelector reuses it. Its path in a
            // 24 by 24 viewport is a downward triangle: start at (7, 10), go 5 right and 5 down to
            // (12, 15), then 5 right and 5 up to (17, 10), and close back to the start.
            ImageVector arrowIcon = VectorIcons.arrowDropDown;
            if (arrowIcon == null) {
                ImageVector.Builder builder = VectorIcons.builder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                SolidColor fill = VectorIcons.solid(Colors.BLACK);
                ArrayList path = new ArrayList<>(32);
                path.add(new PathNode.MoveTo(7.0F, 10.0F));
                path.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
                path.add(new PathNode.RelativeLineTo(5.0F, -5.0F));
                path.add(PathNode.Close.INSTANCE);
                VectorIcons.addPath(builder, path, fill);
                arrowIcon = builder.build();
                VectorIcons.arrowDropDown = arrowIcon;
            }
            // The arrow takes the label colour at 0.78 alpha. It is 14 across with glassStyle or
            // 18 without, so it shrinks along with the text.
            long arrowTint = Colors.withAlpha(0.78F, textColor);
            IconBridge.Icon(arrowIcon, null, Modifiers.size(base, glassStyle ? 14.0F : 18.0F), arrowTint, composer, 48, 0);
            composer.endNode();
            // The dropdown is a sibling of the chip row inside the outer Box. It reads expanded
            // afresh on each pass, and its dismiss request is a second remembered StateAction over
            // the same state object.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateAction(expanded, (byte) 25);
                composer.updateRememberedValue(dismissValue);
            }
            // The menu body is a composable lambda remembered under a fixed key.
            // QualityMenuContent receives the selected index, onSelect and the expanded state,
            // which is the same object the open and dismiss actions hold.
            MaterialBridges.dropdown(isExpanded, (Function0) dismissValue,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-712337521, true, new QualityMenuContent(selectedIndex, onSelect, expanded), composer, 54),
                    composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this pass read state that can invalidate it.
        // The restart object keeps the same four arguments and the caller's original changed mask,
        // so a later invalidation re-runs this method on its own, without its caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualitySelectorRestart(quality, currentQuality, onSelect, glassStyle, changed));
        }
    }

    /**
     * Draws a track's cover inside a rounded container. The caller's modifier sets the size, and
     * CoverLoadTask fills a path state; until that path is non-empty, a placeholder drawable is
     * shown. The container's shadow, border and fill switch on the glass and dark checks.
     */
    public static final void AlbumCover(Music music, Modifier modifier, Composer composer, int changed) {
        // The plain rectangle shape is fetched once and used for the container backgrounds; the
        // clip applied before each background already gives the rounded outline.
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-578120029);
        int dirty;
        if ((changed & 6) == 0) {
            // music's slot uses changed() unless bit 3 of changed is set, in which case
            // changedInstance() compares by identity. Either way the slot gets 4 when different
            // and 2 when same.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(music) : composer.changedInstance(music)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of the music and modifier slots. 18 means both read as
        // same with no forced run, which is the only case where the body may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The cache manager singleton is looked up once from the local Context and remembered,
            // so later passes skip getInstance and reuse the stored object.
            Object repositoryValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositoryValue == empty) {
                repositoryValue = MusicCacheManager.Companion.getInstance(context);
                composer.updateRememberedValue(repositoryValue);
            }
            MusicCacheManager repository = (MusicCacheManager) repositoryValue;
            Object coverValue = composer.rememberedValue();
            // coverPath starts null and is handed to CoverLoadTask. While it stays null or empty,
            // the placeholder branch below is taken.
            if (coverValue == empty) {
                coverValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(coverValue);
            }
            MutableState coverPath = (MutableState) coverValue;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            // Corners are 18 in glass and 24 otherwise. The same shape serves the shadow, the clip
            // and the glass border, so all three outlines match.
            Shape shape = Shapes.rounded(glass ? 18.0F : 24.0F);
            Modifier base = Modifier.Companion;
            Modifier container;
            // The glass container chains a 24-elevation shadow using black at 0.16 and a spot
            // colour of black at 0.5 (dark) or 0.24 (light), then a clip, a fixed ARGB fill chosen
            // by theme, and a 0.6-wide white border at 0.13 alpha in dark or 0.72 in light.
            if (glass) {
                long black = Colors.BLACK;
                long spot = Colors.withAlpha(dark ? 0.5F : 0.24F, black);
                Modifier shaded = Modifiers.background(
                        ClipKt.clip(Modifiers.shadow(base, 24.0F, shape, Colors.withAlpha(0.16F, black), spot, 4),
                                shape),
                        Colors.fromArgb(dark ? 4279966494L : 4293519853L), rectangle);
                long borderBase;
                float borderAlpha;
                if (dark) {
                    borderBase = Colors.WHITE;
                    borderAlpha = 0.13F;
                } else {
                    borderBase = Colors.WHITE;
                    borderAlpha = 0.72F;
                }
                container = Modifiers.border(shaded, 0.6F, Colors.withAlpha(borderAlpha, borderBase), shape);
            } else {
                // Outside glass the container is lighter: a 10-elevation shadow using black at
                // 0.06 and a spot colour of black at 0.32 (dark) or 0.14 (light), then a clip and
                // the scheme's surfaceContainerLow as fill, with no border.
                long black = Colors.BLACK;
                long spot = Colors.withAlpha(dark ? 0.32F : 0.14F, black);
                container = Modifiers.background(
                        ClipKt.clip(Modifiers.shadow(base, 10.0F, shape, Colors.withAlpha(0.06F, black), spot, 4),
                                shape),
                        SchemeColors.surfaceContainerLow(colors), rectangle);
            }
            Integer musicId = music.getId();
            // Decides whether to rebuild the CoverLoadTask. It is true when the repository
            // instance differs, when music's slot is marked different (4 in bits 1–3), or when bit
            // 3 is set and changedInstance reports a new object. Because the outer operator is |,
            // the music check also runs when the repository already differs, which keeps the
            // composer's slot sequence the same on every pass.
            boolean taskChanged = composer.changedInstance(repository)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(music));
            Object taskValue = composer.rememberedValue();
            if (taskChanged || taskValue == empty) {
                CoverLoadTask task = new CoverLoadTask(repository, music, coverPath, null, (byte) 3);
                composer.updateRememberedValue(task);
                taskValue = task;
            }
            // LaunchedEffect is keyed on the music id alone. Its coroutine starts once and is
            // cancelled and restarted only when the id changes. A task rebuilt for the same id is
            // stored but not launched, and a new Music object with an unchanged id keeps the
            // running load.
            EffectsKt.LaunchedEffect(musicId, (Function2) taskValue, composer, 0);
            // The caller's modifier comes first in the chain, so its size and outer padding wrap
            // the shadow, clip and fill rather than sitting inside them.
            Modifier combined = modifier.then(container);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // A non-null, non-empty path shows an AsyncImage that fills the box, is cropped to it,
            // and is described by the cover string. Otherwise a 64-sized placeholder drawable is
            // centred by the box. Each branch has its own replace-group key, so switching between
            // them replaces the content rather than reusing the other branch's slots.
            String cover = (String) coverPath.getValue();
            if (cover != null && cover.length() != 0) {
                composer.startReplaceGroup(-810856932);
                Images.AsyncImage((String) coverPath.getValue(), StringResources_androidKt.stringResource(R.string.cover, composer, 0),
                        SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ContentScale.Companion.getCrop(), 0.0F, composer, 1573248, 1976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-810570988);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.music, composer, 0), null, Modifiers.size(base, 64.0F),
                        null, null, 0.0F, null, composer, 440, 120);
                composer.endReplaceGroup();
            }
            // In glass, a full-size vertical gradient from white at 0.06 to transparent is laid
            // over the image. The empty replace group in the other branch keeps the group
            // structure the same on both paths.
            if (glass) {
                composer.startReplaceGroup(-810340069);
                Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Color[] shades = new Color[2];
                long highlight = Colors.withAlpha(0.06F, Colors.WHITE);
                shades[0] = Colors.box(highlight);
                long transparent = Colors.TRANSPARENT;
                shades[1] = Colors.box(transparent);
                BoxKt.Box(BackgroundKt.background(fill, Brushes.verticalGradient(CollectionsKt.listOf(shades)), RectangleShapeKt.getRectangleShape(), 1.0F),
                        composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-809972967);
                composer.endReplaceGroup();
            }
            // Closes the container Box. The skip path below touches none of the nodes or
            // remembered slots above it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverRestart((byte) 8, changed, music, modifier));
        }
    }

    /**
     * Shows a modal dialog for choosing a custom sleep time in hours and minutes, seeded from
     * totalMinutes. SleepTimerContent draws the picker; it receives both states, the colour
     * scheme, onDismiss, and onConfirm, which takes two arguments.
     */
    public static final void CustomSleepTimerDialog(int totalMinutes, Function0 onDismiss, Function2 onConfirm,
            Composer composer, int changed) {
        composer.startRestartGroup(1860944549);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(totalMinutes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits of the three slots; 146 (0x92) means all three read as
        // same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Hours and minutes are split from totalMinutes only on the first pass: 95 gives 1 and
            // 35, and 0 gives 0 and 0. Both states are remembered without a key, so a later change
            // to totalMinutes does not reseed them while this dialog stays in composition.
            Object hoursValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hoursValue == empty) {
                hoursValue = SnapshotStateKt.mutableStateOf(totalMinutes / 60, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hoursValue);
            }
            MutableState hours = (MutableState) hoursValue;
            Object minutesValue = composer.rememberedValue();
            if (minutesValue == empty) {
                minutesValue = SnapshotStateKt.mutableStateOf(totalMinutes % 60, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(minutesValue);
            }
            MutableState minutes = (MutableState) minutesValue;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Dialog uses onDismiss as its dismiss request. The flags shift onDismiss's slot (bits
            // 4–6 here) right by 3 into Dialog's first slot, and 0x1b0 marks Dialog's other two
            // slots as static.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2085829998, true, new SleepTimerContent(onDismiss, colors, hours, minutes, onConfirm), composer, 54),
                    composer, dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CustomTimerDialogRestart(totalMinutes, onDismiss, onConfirm, changed));
        }
    }

    // Three bouncing bars shown while the track is loading
    public static final void LoadingBars(long color, Modifier modifier, Composer composer, int changed) {
        // Draws three thin rounded bars whose heights pulse out of step. Only color is checked.
        // modifier is never asked of the composer, so its slot holds only what the caller put into
        // changed, and unless the caller marks it same, the body runs.
        composer.startRestartGroup(915243181);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        // 0x13 checks bit 0 and the low bits of the colour and modifier slots; 18 means both read
        // as same.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // One infinite transition labelled "music_loading" drives three floats. Each goes from
            // 0 to 1 over 640 ms with fast-out-slow-in easing. The second and third start 140 and
            // 280 ms later, which is what staggers the bars.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("music_loading", composer, 6, 0);
            Easing easing = EasingKt.getFastOutSlowInEasing();
            State bar1 = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F,
                    MaterialBridges.infiniteRepeatable(AnimationSpecKt.tween(640, 0, easing)), "music_loading_bar1", composer, 29112, 0);
            State bar2 = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F,
                    MaterialBridges.infiniteRepeatable(new TweenSpec(640, 140, easing)), "music_loading_bar2", composer, 29112, 0);
            State bar3 = InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F,
                    MaterialBridges.infiniteRepeatable(new TweenSpec(640, 280, easing)), "music_loading_bar3", composer, 29112, 0);
            // The row spaces the bars 3 apart and centres them vertically, so a shorter bar sits
            // in the middle of the row rather than on its bottom edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(3.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-1487980829);
            // All three animated values are read here during composition, so this composable
            // recomposes on every animation frame while it is shown.
            Iterator iterator = CollectionsKt.listOf(new Float[]{((Number) bar1.getValue()).floatValue(),
                    ((Number) bar2.getValue()).floatValue(),
                    ((Number) bar3.getValue()).floatValue()}).iterator();
            while (iterator.hasNext()) {
                float level = ((Number) iterator.next()).floatValue();
                // Each bar is 3 wide and (level × 0.58 + 0.42) × 22 tall. Level 0 gives 9.24,
                // level 0.5 gives 15.62 and level 1 gives 22, so a bar never drops below 42% of
                // full height. Corners are rounded by 2.
                BoxKt.Box(Modifiers.background(
                        Modifiers.height(Modifiers.width(Modifier.Companion, 3.0F), (level * 0.58F + 0.42F) * 22.0F), color,
                        Shapes.rounded(2.0F)), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingBarsRestart(color, modifier, changed));
        }
    }

    /**
     * Shows a track's title above its artist, both at full width inside a centred Box. Colours
     * come from the scheme, or in glass from white or fixed ARGB constants chosen by theme.
     */
    public static final void SongInfo(Music music, Composer composer, int changed) {
        composer.startRestartGroup(-2055380368);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(music) : composer.changedInstance(music)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only music and bit 0 count here: 3 keeps bit 0 and music's low bit, and 2 means music
        // reads as same.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            // In glass the title is white in dark theme or a fixed ARGB constant in light; the
            // artist is white at 0.58 in dark or another fixed constant in light. Outside glass
            // they are onSurface and onSurfaceVariant.
            long titleColor = glass ? dark ? Colors.WHITE : Colors.fromArgb(4279571736L) : SchemeColors.onSurface(colors);
            long artistColor = glass ? dark ? Colors.withAlpha(0.58F, Colors.WHITE) : Colors.fromArgb(4285361522L)
                    : SchemeColors.onSurfaceVariant(colors);
            Modifier base = Modifier.Companion;
            // Two nested full-width layers add padding values of 24 and then 12, each with 0 as
            // the second value. The inner column centres its children horizontally.
            Modifier outer = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier inner = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, inner);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            String title = music.getTitle();
            long titleSize = Units.sp(21);
            long titleLineHeight = Units.sp(26);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long titleSpacing = Units.sp(-0.25);
            // The title is 21sp semibold on a 26sp line with -0.25sp letter spacing. After a gap
            // of 5, the artist is 14sp on an 18sp line with the default weight.
            Texts.Text(title, SizeKt.fillMaxWidth(base, 1.0F), titleColor, titleSize, semiBold, titleSpacing, Integer.valueOf(3), titleLineHeight, 2, false, 1, 0, null, composer, 1597488, 25008, 238248);
            SpacerKt.Spacer(Modifiers.height(base, 5.0F), composer, 0);
            String artist = music.getArtist();
            long artistSize = Units.sp(14);
            long artistLineHeight = Units.sp(18);
            Texts.Text(artist, SizeKt.fillMaxWidth(base, 1.0F), artistColor, artistSize, null, 0L, Integer.valueOf(3), artistLineHeight, 2, false, 1, 0, null, composer, 24624, 25008, 238568);
            // The two endNode calls close the column and then the Box, in reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SongInfoRestart(music, changed, (byte) 2));
        }
    }

    /**
     * Lays out five controls spread edge to edge: play-mode button, previous, a larger play or
     * pause button, next, and favourite. The middle button accepts taps only when not loading and
     * playUrl is non-null. Its content is loading bars, a dimmed play arrow, or a play or pause
     * drawable. compact shrinks the button and icon sizes.
     */
    public static final void PlaybackControls(boolean isPlaying, boolean isLoading, String playUrl, PlayMode playMode,
            boolean isFavorite, boolean compact, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onFavorite, Function0 onPlayModeChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-88415324);
        int dirty;
        // Slot order: isPlaying in bits 1–3, isLoading 4–6, playUrl 7–9, playMode 10–12 (compared
        // by ordinal), isFavorite 13–15, compact 16–18, then onPlayPause, onPrevious, onNext and
        // onFavorite, up to bits 28–30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isPlaying) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(playUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playMode.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isFavorite) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means compact was left to its default. Its slot is then marked
        // static with 0x30000 instead of being checked, and compact is replaced with false once
        // the body runs.
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(compact) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlayPause) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onFavorite) ? 536870912 : 268435456;
        }
        // Three-bit slots from bit 1 fill the int after ten parameters, so onPlayModeChange gets
        // its own small mask: 4 if its instance changed and 2 if not. It joins the skip decision
        // through (modeDirty & 3) != 2 and is handed to its CircleButton as modeDirty & 0xe.
        int modeDirty = 4;
        if (!composer.changedInstance(onPlayModeChange)) {
            modeDirty = 2;
        }
        boolean compactValue;
        // The body runs when any of the ten slots in dirty, or the separate onPlayModeChange mask,
        // reads as changed, or when bit 0 forces a run. 0x12492493 compared against 306783378
        // tests bit 0 and the low bit of all ten slots at once.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (modeDirty & 3) != 2, dirty & 1)) {
            // The default is applied only on the run path. The skip path leaves compact as the
            // caller passed it, and compactValue records which value the restart object should
            // replay.
            if (compactDefault != 0) {
                compact = false;
            }
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            long primaryTint;
            // In glass the primary tint is white at 0.9 in dark or a fixed ARGB constant in light,
            // and the secondary tint is that primary tint at 0.78. Outside glass they are
            // onSurface and onSurfaceVariant.
            if (glass) {
                if (dark) {
                    primaryTint = Colors.withAlpha(0.9F, Colors.WHITE);
                } else {
                    primaryTint = Colors.fromArgb(4279703322L);
                }
            } else {
                primaryTint = SchemeColors.onSurface(colors);
            }
            long secondaryTint;
            if (glass) {
                secondaryTint = Colors.withAlpha(0.78F, primaryTint);
            } else {
                secondaryTint = SchemeColors.onSurfaceVariant(colors);
            }
            // Side buttons are 38 and the play button 56 when compact, against 42 and 64
            // otherwise.
            float buttonSize = compact ? 38.0F : 42.0F;
            float playSize = compact ? 56.0F : 64.0F;
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // SpaceBetween pushes the first and last buttons to the row's edges and spreads the
            // rest evenly, so the play button lands in the middle of the five.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The play-mode icon uses the secondary tint and the skip and favourite icons use the
            // primary tint. background is passed as 0, and CircleButton replaces it with
            // transparent in any case.
            CircleButton(onPlayModeChange, buttonSize, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1488493900, true, new PlayModeIcon(playMode, secondaryTint, (byte) 2), composer, 54),
                    composer, modeDirty & 0xe | 0xc00);
            // Each side button's callback slot is moved into CircleButton's first slot; for
            // onPrevious, bits 22–24 shifted right by 21 land on 1–3. 0xc00 marks the icon lambda
            // static, since it is remembered under a fixed key.
            CircleButton(onPrevious, buttonSize, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1719138915, true, new SkipIcon(compact, primaryTint, (byte) 0), composer, 54), composer,
                    dirty >> 21 & 0xe | 0xc00);
            // Play button fill: in glass it is white at 0.2 in dark or a fixed ARGB constant at
            // 0.08 in light, whatever playUrl is. Outside glass it is the primary colour, dropped
            // to 0.38 alpha while playUrl is null.
            long playBackground;
            if (glass) {
                long shadeBase;
                float shadeAlpha;
                if (dark) {
                    shadeBase = Colors.WHITE;
                    shadeAlpha = 0.2F;
                } else {
                    shadeBase = Colors.fromArgb(4279703322L);
                    shadeAlpha = 0.08F;
                }
                playBackground = Colors.withAlpha(shadeAlpha, shadeBase);
            } else if (playUrl == null) {
                playBackground = Colors.withAlpha(0.38F, SchemeColors.primary(colors));
            } else {
                playBackground = SchemeColors.primary(colors);
            }
            // The play icon tint is white or a fixed constant in glass, and onPrimary otherwise,
            // matching the fill it sits on.
            long iconTint = glass ? dark ? Colors.WHITE : Colors.fromArgb(4279703322L) : SchemeColors.onPrimary(colors);
            Modifier playModifier;
            // The glass play button chains size, a circular shadow of elevation 10 (compact) or
            // 14, a 0.6 border, the fill, and a clickable. shade starts as black for the shadow.
            // In dark theme it is then switched to white with alpha 0.22 for the border; light
            // theme keeps black at 0.1.
            if (glass) {
                composer.startReplaceGroup(-1053968460);
                Modifier sized = Modifiers.size(base, playSize);
                float elevation = compact ? 10.0F : 14.0F;
                Shape circle = RoundedCornerShapeKt.getCircleShape();
                long shade = Colors.BLACK;
                long spot = Colors.withAlpha(dark ? 0.3F : 0.16F, shade);
                float borderAlpha = 0.1F;
                Modifier shadowed = Modifiers.shadow(sized, elevation, circle, Colors.withAlpha(0.1F, shade),
                        spot, 4);
                if (dark) {
                    shade = Colors.WHITE;
                    borderAlpha = 0.22F;
                }
                Modifier styled = Modifiers.background(
                        Modifiers.border(shadowed, 0.6F, Colors.withAlpha(borderAlpha, shade), circle), playBackground,
                        circle);
                // The same rule gates taps in both branches: a loading track or a null playUrl
                // disables the button.
                boolean enabled = !isLoading && playUrl != null;
                // rememberedValue is read here for an interaction source. When it holds the empty
                // sentinel, the source comes from rememberInteractionSource instead, and the
                // result goes to the clickable.
                Object source = composer.rememberedValue();
                playModifier = Modifiers.clickable(styled,
                        (MutableInteractionSource) (source == Composer.Companion.getEmpty() ? MaterialBridges.rememberInteractionSource(composer)
                                : source),
                        null, enabled, null, onPlayPause, 24);
                composer.endReplaceGroup();
            } else {
                // Outside glass the button is size, circle clip, fill and clickable, with no
                // shadow or border. The empty replace group mirrors the one in the glass branch.
                composer.startReplaceGroup(-1053652942);
                composer.endReplaceGroup();
                playModifier = Modifiers.clickable(
                        Modifiers.background(ClipKt.clip(Modifiers.size(base, playSize), RoundedCornerShapeKt.getCircleShape()), playBackground,
                                RectangleShapeKt.getRectangleShape()),
                        !isLoading && playUrl != null, null, null, onPlayPause, 14);
            }
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, playModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            float compactIconSize = 26.0F;
            // Play-button content, first match wins. isLoading shows LoadingBars sized 26 by 22 in
            // the icon tint. Otherwise a null playUrl shows a play arrow at 0.55 alpha, described
            // by the loading string. Otherwise it shows the pause drawable while playing or the
            // play drawable while paused, 26 wide when compact and 30 otherwise. Loading therefore
            // takes precedence over a missing URL.
            if (isLoading) {
                composer.startReplaceGroup(1898996276);
                LoadingBars(iconTint, Modifiers.size(base, 26.0F, 22.0F), composer, 48);
                composer.endReplaceGroup();
            } else if (playUrl == null) {
                composer.startReplaceGroup(1899272703);
                ImageVector loadingIcon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                String loadingLabel = StringResources_androidKt.stringResource(R.string.loading, composer, 0);
                long loadingTint = Colors.withAlpha(0.55F, iconTint);
                IconBridge.Icon(loadingIcon, loadingLabel, Modifiers.size(base, 28.0F), loadingTint, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1899635217);
                IconBridge.Icon(
                        PainterResources_androidKt.painterResource(isPlaying ? R.drawable.pause : R.drawable.play, composer, 0),
                        StringResources_androidKt.stringResource(isPlaying ? R.string.pause : R.string.play, composer, 0),
                        Modifiers.size(base, !compact ? 30.0F : compactIconSize), iconTint, composer, 8, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // onNext's slot at bits 25–27 is shifted right by 24, and onFavorite's at 28–30 by 27,
            // to reach CircleButton's first slot. The favourite icon lambda captures compact
            // through compactValue, which is assigned inline so the restart below replays the
            // value actually used.
            CircleButton(onNext, buttonSize, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-424720068, true, new SkipIcon(compact, primaryTint, (byte) 1), composer, 54), composer,
                    dirty >> 24 & 0xe | 0xc00);
            CircleButton(onFavorite, buttonSize, 0L,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(869698779, true, new FavoriteIcon(isFavorite, glass, colors, primaryTint, secondaryTint, compactValue = compact), composer, 54),
                    composer, dirty >> 27 & 0xe | 0xc00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path nothing was recomputed, so compactValue carries the caller's
            // compact unchanged into the restart object.
            compactValue = compact;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaybackControlsRestart(isPlaying, isLoading, playUrl, playMode, isFavorite, compactValue,
                    onPlayPause, onPrevious, onNext, onFavorite, onPlayModeChange, changed, defaults));
        }
    }

    /**
     * Arranges the player controls over a vertical gradient, padded for the system bars. Landscape
     * splits a row into two equal halves: the slider and bottom actions on the left, compact
     * playback controls on the right. Portrait stacks the slider, the playback controls and the
     * bottom actions in one column. Callbacks and state pass straight through to those children.
     */
    public static final void PlayerPanel(Modifier modifier, boolean landscape, boolean dark, State positionState,
            long duration, boolean isLoading, boolean isBuffering, boolean isPlaying, String playUrl, PlayMode playMode,
            boolean isFavorite, boolean desktopLyricEnabled, AudioQuality quality, String currentQuality,
            Function1 onSeek, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onFavorite,
            Function0 onPlaylistClick, Function0 onPlayModeChange, Function1 onQualitySelect,
            Function0 onDesktopLyricToggle, Composer composer, int changed) {
        composer.startRestartGroup(476835580);
        // Every parameter is checked on each run, regardless of what the caller set. dirty holds
        // ten slots from modifier to playMode, dirty1 the next ten from isFavorite to
        // onPlaylistClick, and dirty2 the last three callbacks.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(landscape) ? 32 : 16)
                | (composer.changed(dark) ? 256 : 128) | (composer.changed(positionState) ? 2048 : 1024)
                | (composer.changed(duration) ? 16384 : 8192);
        dirty = dirty | (composer.changed(isLoading) ? 131072 : 65536);
        dirty = dirty | (composer.changed(isBuffering) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(isPlaying) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(playUrl) ? 67108864 : 33554432);
        dirty = dirty | (composer.changed(playMode.ordinal()) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(isFavorite) ? 4 : 2) | (composer.changed(desktopLyricEnabled) ? 32 : 16)
                | (composer.changed(quality.ordinal()) ? 256 : 128)
                | (composer.changed(currentQuality) ? 2048 : 1024) | (composer.changedInstance(onSeek) ? 16384 : 8192)
                | (composer.changedInstance(onPlayPause) ? 131072 : 65536)
                | (composer.changedInstance(onPrevious) ? 1048576 : 524288)
                | (composer.changedInstance(onNext) ? 8388608 : 4194304)
                | (composer.changedInstance(onFavorite) ? 67108864 : 33554432)
                | (composer.changedInstance(onPlaylistClick) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onPlayModeChange) ? 4 : 2)
                | (composer.changedInstance(onQualitySelect) ? 32 : 16)
                | (composer.changedInstance(onDesktopLyricToggle) ? 256 : 128);
        // The body is skipped only when all three masks read as same. 0x93 against 146 checks
        // dirty2's three slots, and only dirty's bit 0 can force a run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            Brush brush;
            // The glass gradient runs from transparent at the top, through a fixed theme colour at
            // 0.34, to that colour at 0.96 at the bottom. Otherwise it runs from transparent
            // through surfaceContainerHigh at 0.88 to full surfaceContainerHigh. Content behind
            // the panel shows through at the top and is covered toward the bottom.
            if (LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer)) {
                long baseColor = Colors.fromArgb(dark ? 4278782219L : 4294309367L);
                Color[] stops = new Color[3];
                long transparent = Colors.TRANSPARENT;
                stops[0] = Colors.box(transparent);
                long middle = Colors.withAlpha(0.34F, baseColor);
                stops[1] = Colors.box(middle);
                long bottom = Colors.withAlpha(0.96F, baseColor);
                stops[2] = Colors.box(bottom);
                brush = Brushes.verticalGradient(CollectionsKt.listOf(stops));
            } else {
                Color[] stops = new Color[3];
                long transparent = Colors.TRANSPARENT;
                stops[0] = Colors.box(transparent);
                long middle = Colors.withAlpha(0.88F, SchemeColors.surfaceContainerHigh(colors));
                stops[1] = Colors.box(middle);
                long bottom = SchemeColors.surfaceContainerHigh(colors);
                stops[2] = Colors.box(bottom);
                brush = Brushes.verticalGradient(CollectionsKt.listOf(stops));
            }
            Modifier backgrounded = BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
            // The background is applied before the system-bar inset padding, so the gradient
            // extends under the bars while the controls are kept clear of them.
            Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(backgrounded, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier base = Modifier.Companion;
            // Landscape: a full-width row padded 22 and 8, with 22 between its two children. Each
            // child has weight 1, so they split the width equally.
            if (landscape) {
                composer.startReplaceGroup(-2096651589);
                Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 22.0F, 8.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(22.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                LayoutWeightElement leftWeight = new LayoutWeightElement(1.0F, true);
                // The left column centres its content vertically and aligns it to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, leftWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHash);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
                // Slot remapping for ProgressSlider. Shifting dirty right by 9 moves positionState
                // (bits 10–12) to 1–3, duration (13–15) to 4–6 and isLoading (16–18) to 7–9. 0xc00
                // marks the literal compact=true as static. onSeek already sits at bits 13–15 in
                // dirty1, which matches the slider's fifth slot.
                int shifted = dirty >> 9;
                // Only isLoading disables the slider. isBuffering is combined with it for the
                // playback controls, but not here.
                ProgressSlider(positionState, duration, isLoading, true, onSeek, composer,
                        shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70) | dirty1 & 0xe000, 0);
                SpacerKt.Spacer(Modifiers.height(base, 2.0F), composer, 0);
                // BottomActions slots: dark moves from bits 7–9 to 1–3, and 0x6000 marks compact
                // static. desktopLyricEnabled, quality and currentQuality keep bits 4–12 from
                // dirty1. onPlaylistClick drops from 28–30 to 16–18. dirty2 shifted left by 15
                // lifts onQualitySelect to 19–21 and onDesktopLyricToggle to 22–24.
                int shiftedCallbacks = dirty2 << 15;
                BottomActions(dark, desktopLyricEnabled, quality, currentQuality, true, onPlaylistClick, onQualitySelect,
                        onDesktopLyricToggle, composer,
                        dirty >> 6 & 0xe | 0x6000 | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00
                                | dirty1 >> 12 & 0x70000 | shiftedCallbacks & 0x380000 | shiftedCallbacks & 0x1c00000,
                        0);
                composer.endNode();
                // The right half is a weighted Box, aligned top-start, that holds the playback
                // controls.
                LayoutWeightElement rightWeight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int rightKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rightLocals = composer.getCurrentCompositionLocalMap();
                Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composer, rightWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rightPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rightLocals);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rightKeyHash);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rightMaterialized);
                int shiftedState = dirty >> 18;
                int shiftedActions = dirty1 << 3;
                // PlaybackControls shows its loading state while either isLoading or isBuffering
                // is true. Its slots: isPlaying comes from bits 22–24 shifted by 21, playUrl and
                // playMode from dirty >> 18, isFavorite from dirty1 shifted left by 12, and the
                // four callbacks from dirty1 shifted left by 3. compact is marked static with
                // 0x30000.
                PlaybackControls(isPlaying, isLoading || isBuffering, playUrl, playMode, isFavorite, true, onPlayPause,
                        onPrevious, onNext, onFavorite, onPlayModeChange, composer,
                        shiftedActions & 0x70000000 | (dirty >> 21 & 0xe | 0x30000 | shiftedState & 0x380
                                | shiftedState & 0x1c00 | dirty1 << 12 & 0xe000 | shiftedActions & 0x380000
                                | shiftedActions & 0x1c00000 | shiftedActions & 0xe000000),
                        0);
                // The two endNode calls close the right Box and then the row; the replace group
                // ends after them.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Portrait: one column with padding 24, 14, 24 and 28, holding the slider, a gap
                // of 20, the controls, a gap of 24, and the bottom actions.
                composer.startReplaceGroup(-2094562034);
                Modifier columnModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 14.0F, 24.0F, 28.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHash);
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
                // Here ProgressSlider gets defaults 8, which marks compact as defaulted, so it
                // resolves to false, the same value passed. dirty >> 9 & 0x3fe carries
                // positionState, duration and isLoading in a single mask.
                ProgressSlider(positionState, duration, isLoading, false, onSeek, composer,
                        dirty >> 9 & 0x3fe | dirty1 & 0xe000, 8);
                SpacerKt.Spacer(Modifiers.height(base, 20.0F), composer, 0);
                int shiftedState = dirty >> 18;
                int shiftedActions = dirty1 << 3;
                // defaults 32 does the same for PlaybackControls' compact, so that slot is marked
                // static inside the callee rather than here. isLoading || isBuffering again drives
                // its loading state.
                PlaybackControls(isPlaying, isLoading || isBuffering, playUrl, playMode, isFavorite, false, onPlayPause,
                        onPrevious, onNext, onFavorite, onPlayModeChange, composer,
                        dirty >> 21 & 0xe | shiftedState & 0x380 | shiftedState & 0x1c00 | dirty1 << 12 & 0xe000
                                | shiftedActions & 0x380000 | shiftedActions & 0x1c00000 | shiftedActions & 0xe000000
                                | shiftedActions & 0x70000000,
                        32);
                SpacerKt.Spacer(Modifiers.height(base, 24.0F), composer, 0);
                int shiftedCallbacks = dirty2 << 15;
                // defaults 16 makes BottomActions resolve compact to false, so portrait gets the
                // taller glass row height of 32 rather than 26.
                BottomActions(dark, desktopLyricEnabled, quality, currentQuality, false, onPlaylistClick, onQualitySelect,
                        onDesktopLyricToggle, composer,
                        dirty >> 6 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00 | dirty1 >> 12 & 0x70000
                                | shiftedCallbacks & 0x380000 | shiftedCallbacks & 0x1c00000,
                        16);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerPanelRestart(modifier, landscape, dark, positionState, duration, isLoading, isBuffering,
                    isPlaying, playUrl, playMode, isFavorite, desktopLyricEnabled, quality, currentQuality, onSeek,
                    onPlayPause, onPrevious, onNext, onFavorite, onPlaylistClick, onPlayModeChange, onQualitySelect,
                    onDesktopLyricToggle, changed));
        }
    }

    /**
     * Draws a round glass button 44 across. The shared liquidGlass modifier gets the BUTTON
     * style's blur, refraction, dispersion and highlight for the current theme.
     * GlassButtonContent, which holds onClick and the caller's content, is placed inside.
     */
    public static final void GlassIconButton(Function0 onClick, boolean dark, Function2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(1552884242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dark) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 against 146 covers the onClick, dark and content slots.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            GlassStyle style = GlassStyles.BUTTON;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            Modifier sized = Modifiers.size(Modifier.Companion, 44.0F);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            GlassOptics optics = style.optics;
            // The optics values depend on dark, so the same style renders differently by theme.
            // The surface tint is white in dark theme or a fixed ARGB constant in light.
            float blurRadius = optics.blurRadius(dark);
            float refraction = optics.refraction(dark);
            float dispersion = optics.dispersion(dark);
            long tint = dark ? Colors.WHITE : Colors.fromArgb(4280032286L);
            GlassHighlight highlight = style.highlight;
            // The circle shape is passed twice, once as the glass shape and once next to
            // surfaceContainerHighest, so both outlines match.
            PlaylistScreen.liquidGlass(sized, circle, null, blurRadius, refraction, dispersion, tint, 0.0F, highlight.angle,
                    highlight.width, highlight.alpha, null, circle, SchemeColors.surfaceContainerHighest(colors), 0L, 0.0F, 0.0F, null,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1179185433, true, new GlassButtonContent(onClick, content, (byte) 1), composer, 54),
                    composer, 6, 0, 2082948);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassButtonRestart(onClick, dark, content, changed, (byte) 2));
        }
    }

    /**
     * Root of the player screen. It merges the player's flows, the Music passed in and its own
     * remembered flags, and starts the loading and watching effects. It then draws a background
     * layer, a pager above a reserved controls band, the controls lambda, and two permission
     * dialogs. onBack and onNavigate are handed only to the controls lambda.
     */
    public static final void PlayerScreen(Music music, Function0 onBack, Function0 onNavigate, Composer composer,
            int changed) {
        // The argument is kept as initialMusic, the fallback shown until the player reports an id,
        // title and artist of its own.
        Music initialMusic = music;
        // One boxed zero seeds commentCount and fills a field of the rebuilt Music, so both share
        // the same Integer object.
        Integer zero = 0;
        composer.startRestartGroup(-2100475361);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(music) : composer.changedInstance(music)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 256 : 128;
        }
        // 0x93 against 146 checks the music, onBack and onNavigate slots.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The player is a per-context singleton. A TokenProvider, by contrast, is constructed
            // on every run of this body, and loggedIn below is derived from it each time.
            MusicPlayerManager player = MusicPlayerManager.Companion.getInstance(context);
            TokenProvider session = new TokenProvider(context);
            // Each collectAsState subscribes to one player flow and recomposes this body whenever
            // the flow emits. position emits often, and each emission re-runs this whole body.
            State playing = SnapshotStateKt.collectAsState(player.isPlayingFlow, null, composer, 0, 1);
            State loading = SnapshotStateKt.collectAsState(player.isLoadingFlow, null, composer, 0, 1);
            State position = SnapshotStateKt.collectAsState(player.positionFlow, null, composer, 0, 1);
            State duration = SnapshotStateKt.collectAsState(player.durationFlow, null, composer, 0, 1);
            State currentId = SnapshotStateKt.collectAsState(player.currentIdFlow, null, composer, 0, 1);
            State title = SnapshotStateKt.collectAsState(player.titleFlow, null, composer, 0, 1);
            State artist = SnapshotStateKt.collectAsState(player.artistFlow, null, composer, 0, 1);
            State coverPath = SnapshotStateKt.collectAsState(player.coverUrlFlow, null, composer, 0, 1);
            State playUrl = SnapshotStateKt.collectAsState(player.currentUrlFlow, null, composer, 0, 1);
            State quality = SnapshotStateKt.collectAsState(player.audioQualityFlow, null, composer, 0, 1);
            boolean loggedIn;
            // A non-null token is all that counts as logged in here, and the flag gates the
            // favourite, the playlists and the video render.
            if (session.getToken() != null) {
                loggedIn = true;
            } else {
                loggedIn = false;
            }
            // The derived state is rebuilt when the position State object itself changes, and
            // PositionDerivation reads through it. The pager content receives this derived state
            // rather than position.
            boolean positionChanged = composer.changed(position);
            Object derivedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (positionChanged || derivedValue == empty) {
                derivedValue = SnapshotStateKt.derivedStateOf(new PositionDerivation(position, (byte) 3));
                composer.updateRememberedValue(derivedValue);
            }
            State positionDerived = (State) derivedValue;
            Object fetchedUrlValue = composer.rememberedValue();
            if (fetchedUrlValue == empty) {
                fetchedUrlValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fetchedUrlValue);
            }
            MutableState fetchedUrl = (MutableState) fetchedUrlValue;
            Object detailLoadingValue = composer.rememberedValue();
            if (detailLoadingValue == empty) {
                detailLoadingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(detailLoadingValue);
            }
            MutableState detailLoading = (MutableState) detailLoadingValue;
            Object lyricLinesValue = composer.rememberedValue();
            // The same empty list object seeds lyricLines here and playlists further down.
            List noItems = CollectionsKt.emptyList();
            if (lyricLinesValue == empty) {
                lyricLinesValue = SnapshotStateKt.mutableStateOf(noItems, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lyricLinesValue);
            }
            MutableState lyricLines = (MutableState) lyricLinesValue;
            // The lyric list's scroll state is remembered here and handed to the pager content, so
            // its position survives recompositions of this screen.
            LazyListState lyricListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            State favorite = SnapshotStateKt.collectAsState(player.isFavoriteFlow, null, composer, 0, 1);
            Object qualityInfoValue = composer.rememberedValue();
            if (qualityInfoValue == empty) {
                qualityInfoValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(qualityInfoValue);
            }
            // qualityInfo starts null. QualityLoadTask and the favourite action both hold it.
            MutableState qualityInfo = (MutableState) qualityInfoValue;
            Object qualityIndexValue = composer.rememberedValue();
            if (qualityIndexValue == empty) {
                qualityIndexValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(qualityIndexValue);
            }
            // The state kept in commentCount comes from the slot read as qualityIndexValue and
            // starts at zero. QualityLoadTask and the pager content both receive it.
            MutableState commentCount = (MutableState) qualityIndexValue;
            Object cacheValue = composer.rememberedValue();
            if (cacheValue == empty) {
                cacheValue = MusicCacheManager.Companion.getInstance(context);
                composer.updateRememberedValue(cacheValue);
            }
            MusicCacheManager cache = (MusicCacheManager) cacheValue;
            Object pageCountValue = composer.rememberedValue();
            if (pageCountValue == empty) {
                // The page-count function is remembered once, so the pager state is always given
                // the same provider object.
                pageCountValue = new PageCountProvider((byte) 29);
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            // rememberPagerState(0, 0, pageCount): restored through the pager's saver, with the
            // current page count provider written into the state on every pass.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 3);
            State playMode = SnapshotStateKt.collectAsState(player.playModeFlow, null, composer, 0, 1);
            State speed = SnapshotStateKt.collectAsState(player.speedFlow, null, composer, 0, 1);
            State sleepMinutes = SnapshotStateKt.collectAsState(player.sleepTimerFlow, null, composer, 0, 1);
            SnapshotStateKt.collectAsState(player.sleepTimerRemaining, null, composer, 0, 1);
            Object permissionDialogValue = composer.rememberedValue();
            if (permissionDialogValue == empty) {
                permissionDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(permissionDialogValue);
            }
            MutableState showPermissionDialog = (MutableState) permissionDialogValue;
            PermissionState notificationPermission;
            // POST_NOTIFICATIONS is a runtime permission from API 33 on, so the permission state
            // exists only there. Below API 33 it is null, and the permission dialog content
            // receives that null as is.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.startReplaceGroup(-1880487220);
                notificationPermission = PermissionStateKt.rememberPermissionState("android.permission.POST_NOTIFICATIONS", null, composer, 6, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1880397041);
                composer.endReplaceGroup();
                notificationPermission = null;
            }
            // The "desktop_lyric" preferences are opened once in private mode (0) and remembered.
            // The same object goes to PrefsLoadTask, the lifecycle task and the desktop-lyric
            // toggle.
            Object prefsValue = composer.rememberedValue();
            if (prefsValue == empty) {
                prefsValue = context.getSharedPreferences("desktop_lyric", 0);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            Object lyricEnabledValue = composer.rememberedValue();
            if (lyricEnabledValue == empty) {
                // The desktop-lyric flag is seeded from "desktop_lyric_enabled", defaulting to
                // false when absent, and only on the first pass. PrefsLoadTask, the lifecycle task
                // and the toggle all hold this state.
                lyricEnabledValue = SnapshotStateKt.mutableStateOf(preferences.getBoolean("desktop_lyric_enabled", false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lyricEnabledValue);
            }
            MutableState desktopLyricEnabled = (MutableState) lyricEnabledValue;
            Object overlayDialogValue = composer.rememberedValue();
            if (overlayDialogValue == empty) {
                overlayDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overlayDialogValue);
            }
            MutableState showOverlayDialog = (MutableState) overlayDialogValue;
            Object overlayValue = composer.rememberedValue();
            if (overlayValue == empty) {
                // The overlay permission is sampled once, when the screen is first composed.
                // OverlayPermissionCheck, the lifecycle task and the toggle hold the same state
                // object.
                overlayValue = SnapshotStateKt.mutableStateOf(Settings.canDrawOverlays(context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overlayValue);
            }
            MutableState canDrawOverlays = (MutableState) overlayValue;
            State playModeChange = SnapshotStateKt.collectAsState(player.playModeChangeFlow, null, composer, 0, 1);
            Object pollingValue = composer.rememberedValue();
            if (pollingValue == empty) {
                pollingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pollingValue);
            }
            // moreSheetOpen's value keys the playlists effect below, so opening or closing the
            // sheet restarts that effect.
            MutableState moreSheetOpen = (MutableState) pollingValue;
            Object submittingValue = composer.rememberedValue();
            if (submittingValue == empty) {
                submittingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(submittingValue);
            }
            MutableState showVideoRender = (MutableState) submittingValue;
            Object moreSheetValue = composer.rememberedValue();
            if (moreSheetValue == empty) {
                moreSheetValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moreSheetValue);
            }
            MutableState videoBusy = (MutableState) moreSheetValue;
            Object taskIdValue = composer.rememberedValue();
            if (taskIdValue == empty) {
                taskIdValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(taskIdValue);
            }
            MutableState videoTaskId = (MutableState) taskIdValue;
            Object statusValue = composer.rememberedValue();
            if (statusValue == empty) {
                statusValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusValue);
            }
            MutableState videoStatus = (MutableState) statusValue;
            Object tasksValue = composer.rememberedValue();
            if (tasksValue == empty) {
                tasksValue = SnapshotStateKt.mutableStateOf(noItems, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tasksValue);
            }
            MutableState playlists = (MutableState) tasksValue;
            Object selectedTaskValue = composer.rememberedValue();
            if (selectedTaskValue == empty) {
                selectedTaskValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedTaskValue);
            }
            MutableState selectedPlaylist = (MutableState) selectedTaskValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                progressValue = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(progressValue);
            }
            // playlistCovers starts as an empty map. The playlists effect and the controls lambda
            // both hold it.
            MutableState playlistCovers = (MutableState) progressValue;
            Object taskListValue = composer.rememberedValue();
            if (taskListValue == empty) {
                taskListValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(taskListValue);
            }
            MutableState showCreatePlaylist = (MutableState) taskListValue;
            Object inputValue = composer.rememberedValue();
            if (inputValue == empty) {
                // inputText starts as an empty string and is held only by the controls lambda.
                inputValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(inputValue);
            }
            MutableState inputText = (MutableState) inputValue;
            // All user-facing strings are resolved here during composition, so the actions and
            // effects built below receive plain text and need no Composer. Several of them take
            // part in change checks, so new text rebuilds the actions that use it.
            String timerCancelledText = StringResources_androidKt.stringResource(R.string.sleep_timer_cancelled, composer, 0);
            String loginFirstText = StringResources_androidKt.stringResource(R.string.please_login_first, composer, 0);
            String createSuccessText = StringResources_androidKt.stringResource(R.string.create_success, composer, 0);
            String listLoopText = StringResources_androidKt.stringResource(R.string.list_loop, composer, 0);
            String singleLoopText = StringResources_androidKt.stringResource(R.string.single_loop, composer, 0);
            String shufflePlayText = StringResources_androidKt.stringResource(R.string.shuffle_play, composer, 0);
            String linkCopiedText = StringResources_androidKt.stringResource(R.string.link_copied, composer, 0);
            String copyFailedText = StringResources_androidKt.stringResource(R.string.copy_failed, composer, 0);
            String shareFailedText = StringResources_androidKt.stringResource(R.string.share_failed, composer, 0);
            String renderSubmittedText = StringResources_androidKt.stringResource(R.string.video_render_submitted, composer, 0);
            String renderFailedText = StringResources_androidKt.stringResource(R.string.video_render_create_failed, composer, 0);
            String downloadStartedText = StringResources_androidKt.stringResource(R.string.video_render_download_started, composer, 0);
            String renderBusyText = StringResources_androidKt.stringResource(R.string.video_render_button_busy, composer, 0);
            String renderProcessingText = StringResources_androidKt.stringResource(R.string.video_render_status_processing, composer, 0);
            // isLocal uses the player's current id, and falls back to the argument's id while the
            // player has none.
            Integer idValue = (Integer) currentId.getValue();
            // Negative ids belong to local files
            boolean isLocal = (idValue != null ? idValue.intValue() : music.getId()) < 0;
            Integer idKey = (Integer) currentId.getValue();
            String titleKey = (String) title.getValue();
            String artistKey = (String) artist.getValue();
            String coverKey = (String) coverPath.getValue();
            String urlKey = (String) playUrl.getValue();
            long durationKey = ((Number) duration.getValue()).longValue();
            // The five change checks are joined with |, so each runs and records its value on
            // every pass. Using || would stop at the first change and leave the later slots
            // unvisited, shifting the composer's slot sequence.
            boolean keysChanged = composer.changed(idKey) | composer.changed(titleKey)
                    | composer.changed(artistKey) | composer.changed(coverKey) | composer.changed(urlKey);
            // duration and then music are folded in afterwards. music counts when its slot is
            // marked changed (4), or when bit 3 is set and changed() reports a new value.
            boolean durationChanged = composer.changed(durationKey) | keysChanged;
            int musicDirty = dirty & 0xe;
            boolean displayChanged = durationChanged | (musicDirty == 4 || (dirty & 8) != 0 && composer.changed(music));
            Object displayValue = composer.rememberedValue();
            // displayMusic is rebuilt when any of those inputs changes. When the player's id,
            // title and artist are all present, it is a fresh Music built from them. If any of the
            // three is null, it is the argument as given.
            if (displayChanged || displayValue == empty) {
                Integer currentIdNow = (Integer) currentId.getValue();
                String titleNow = (String) title.getValue();
                String artistNow = (String) artist.getValue();
                if (currentIdNow != null && titleNow != null && artistNow != null) {
                    int id = currentIdNow;
                    // Duration is narrowed from long to int. The URL is the player's URL, then
                    // fetchedUrl, then "". A null cover becomes "". For example, id 7 with neither
                    // a player URL nor a fetched URL yields a Music whose URL is empty. The
                    // remaining fields are blanks and nulls.
                    int durationValue = (int) ((Number) duration.getValue()).longValue();
                    String url = (String) playUrl.getValue();
                    if (url == null) {
                        url = (String) fetchedUrl.getValue();
                        if (url == null) {
                            url = "";
                        }
                    }
                    String coverNow = (String) coverPath.getValue();
                    String coverText = coverNow == null ? "" : coverNow;
                    displayValue = new Music(id, titleNow, artistNow, "", durationValue, url, coverText, zero, "", null,
                            null, false, null, null, null, null, null, null, null, null, null, null, 2096640, null);
                } else {
                    displayValue = initialMusic;
                }
                composer.updateRememberedValue(displayValue);
            }
            Music displayMusic = (Music) displayValue;
            Object repositoryValue = composer.rememberedValue();
            if (repositoryValue == empty) {
                // The API client is built once per entry into composition and remembered, so the
                // effects and actions below share one instance.
                repositoryValue = new MusicApi(context);
                composer.updateRememberedValue(repositoryValue);
            }
            MusicApi repository = (MusicApi) repositoryValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // A coroutine scope tied to this composition. It is created once, remembered
                // through its canceller, and cancelled when the screen leaves composition, so
                // coroutines launched in it by the tasks and actions below end with the screen.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            Object selectedQualityValue = composer.rememberedValue();
            if (selectedQualityValue == empty) {
                // selectedQuality starts at "hq", which QualitySelector maps to index 1.
                // QualityLoadTask holds it together with qualityInfo and commentCount.
                selectedQualityValue = SnapshotStateKt.mutableStateOf("hq", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedQualityValue);
            }
            MutableState selectedQuality = (MutableState) selectedQualityValue;
            // The quality effect uses the player's current id, or the argument's id while the
            // player has none.
            Integer idForQuality = (Integer) currentId.getValue();
            int musicId;
            if (idForQuality != null) {
                musicId = idForQuality;
            } else {
                musicId = music.getId();
            }
            Integer musicIdKey = musicId;
            // Rebuilds the QualityLoadTask when the id or any of the helper instances differs.
            // LaunchedEffect restarts only when musicIdKey changes, so a task rebuilt for the same
            // id stays in its slot without being launched.
            boolean qualityTaskChanged = composer.changed(musicId) | composer.changedInstance(repository)
                    | composer.changedInstance(cache) | composer.changedInstance(session) | composer.changedInstance(player);
            Object qualityTaskValue = composer.rememberedValue();
            if (qualityTaskChanged || qualityTaskValue == empty) {
                qualityTaskValue = new QualityLoadTask(musicId, repository, cache, session, player, qualityInfo, commentCount,
                        selectedQuality, null);
                composer.updateRememberedValue(qualityTaskValue);
            }
            EffectsKt.LaunchedEffect(musicIdKey, (Function2) qualityTaskValue, composer, 0);
            Boolean pollingKey = (Boolean) moreSheetOpen.getValue();
            boolean pollingChanged = composer.changedInstance(session) | composer.changedInstance(context)
                    | composer.changedInstance(scope);
            Object pollingTaskValue = composer.rememberedValue();
            if (pollingChanged || pollingTaskValue == empty) {
                // The playlists task receives the session, the context, the sheet flag, both
                // playlist states and the scope.
                pollingTaskValue = new EffectTask(session, context, moreSheetOpen, playlists, playlistCovers, scope, null);
                composer.updateRememberedValue(pollingTaskValue);
            }
            // The playlists effect is keyed on the more sheet's open flag.
            EffectsKt.LaunchedEffect(pollingKey, (Function2) pollingTaskValue, composer, 0);
            Integer displayIdKey = displayMusic.getId();
            Object resetTaskValue = composer.rememberedValue();
            if (resetTaskValue == empty) {
                // VideoStateReset is built once and keyed on the displayed id. It runs at first
                // composition and again each time the shown track changes, working on videoTaskId
                // and videoStatus.
                resetTaskValue = new VideoStateReset(videoTaskId, videoStatus, null, (byte) 1);
                composer.updateRememberedValue(resetTaskValue);
            }
            EffectsKt.LaunchedEffect(displayIdKey, (Function2) resetTaskValue, composer, 0);
            String taskIdKey = (String) videoTaskId.getValue();
            Boolean loggedInKey = loggedIn;
            boolean statusTaskChanged = composer.changed(loggedIn) | composer.changedInstance(session);
            Object statusTaskValue = composer.rememberedValue();
            if (statusTaskChanged || statusTaskValue == empty) {
                // The video status task has two keys, the task id and the login flag, and restarts
                // whenever either changes.
                statusTaskValue = new VideoStatusTask(loggedIn, session, videoTaskId, videoStatus, null);
                composer.updateRememberedValue(statusTaskValue);
            }
            EffectsKt.LaunchedEffect(taskIdKey, loggedInKey, (Function2) statusTaskValue, composer, 0);
            Integer musicKey = music.getId();
            // MusicDetailLoadTask is keyed on the argument's id, not the player's current id, so a
            // track change inside the player does not restart it. It receives the current-id and
            // URL states to read while it runs.
            boolean detailChanged = composer.changedInstance(scope)
                    | (musicDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(music))
                    | composer.changed(currentId) | composer.changed(playUrl)
                    | composer.changedInstance(repository) | composer.changedInstance(player);
            Object detailTaskValue = composer.rememberedValue();
            if (detailChanged || detailTaskValue == empty) {
                MusicDetailLoadTask detailTask = new MusicDetailLoadTask(scope, detailLoading, music, repository, currentId,
                        playUrl, fetchedUrl, player, null);
                composer.updateRememberedValue(detailTask);
                detailTaskValue = detailTask;
            }
            EffectsKt.LaunchedEffect(musicKey, (Function2) detailTaskValue, composer, 0);
            Integer lyricsKey = displayMusic.getId();
            // Lyrics are keyed on displayMusic's id, so they reload when the displayed track
            // changes. LyricsLoadTask receives lyricLines, the list the pager content reads.
            boolean lyricsChanged = composer.changedInstance(scope) | composer.changedInstance(repository)
                    | composer.changedInstance(displayMusic);
            Object lyricsTaskValue = composer.rememberedValue();
            if (lyricsChanged || lyricsTaskValue == empty) {
                lyricsTaskValue = new LyricsLoadTask(scope, repository, displayMusic, lyricLines, null, (byte) 3);
                composer.updateRememberedValue(lyricsTaskValue);
            }
            EffectsKt.LaunchedEffect(lyricsKey, (Function2) lyricsTaskValue, composer, 0);
            boolean prefsChanged = composer.changedInstance(preferences);
            Object prefsTaskValue = composer.rememberedValue();
            if (prefsChanged || prefsTaskValue == empty) {
                prefsTaskValue = new PrefsLoadTask(preferences, desktopLyricEnabled, null, (byte) 20);
                composer.updateRememberedValue(prefsTaskValue);
            }
            Function2 prefsTask = (Function2) prefsTaskValue;
            Unit unit = Unit.INSTANCE;
            // Keying on Unit makes the preferences task run once when the screen enters
            // composition; it never restarts while the screen stays.
            EffectsKt.LaunchedEffect(unit, prefsTask, composer, 0);
            boolean contextChanged = composer.changedInstance(context);
            Object overlayCheckValue = composer.rememberedValue();
            if (contextChanged || overlayCheckValue == empty) {
                overlayCheckValue = new OverlayPermissionCheck(context, canDrawOverlays, null, (byte) 0);
                composer.updateRememberedValue(overlayCheckValue);
            }
            // The overlay check also runs once per entry, keyed on Unit, even if a later context
            // change rebuilds its lambda.
            EffectsKt.LaunchedEffect(unit, (Function2) overlayCheckValue, composer, 0);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingValue);
            }
            // pendingOverlayEnable starts false and is shared by the lifecycle task and the toggle
            // action.
            MutableState pendingOverlayEnable = (MutableState) pendingValue;
            LifecycleOwner lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean lifecycleChanged = composer.changedInstance(context) | composer.changedInstance(preferences)
                    | composer.changedInstance(lifecycle);
            Object lifecycleTaskValue = composer.rememberedValue();
            if (lifecycleChanged || lifecycleTaskValue == empty) {
                // The lifecycle task is keyed on the lifecycle owner, so it restarts only when a
                // different owner is provided. It holds the preferences, the overlay flag, the
                // pending flag and the desktop-lyric flag.
                EffectTask lifecycleTask = new EffectTask(lifecycle, context, preferences, canDrawOverlays,
                        pendingOverlayEnable, desktopLyricEnabled, null);
                composer.updateRememberedValue(lifecycleTask);
                lifecycleTaskValue = lifecycleTask;
            }
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleTaskValue, composer, 0);
            boolean toggleChanged = composer.changedInstance(preferences) | composer.changedInstance(context);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                // The toggle handed down as onDesktopLyricToggle is remembered and rebuilt only
                // when the preferences or context instance differs. It holds the desktop-lyric
                // flag, the overlay flag, the overlay dialog flag and the pending flag.
                DesktopLyricToggle toggle = new DesktopLyricToggle(preferences, context, desktopLyricEnabled,
                        canDrawOverlays, showOverlayDialog, pendingOverlayEnable, (byte) 6);
                composer.updateRememberedValue(toggle);
                toggleValue = toggle;
            }
            Function0 onDesktopLyricToggle = (Function0) toggleValue;
            String musicCover = displayMusic.getCoverFilePath();
            String coverUrl;
            // Cover URL: a local track (negative id) uses its path as is, or null when the path is
            // empty. A remote track uses absoluteUrl on a non-empty path, and otherwise the base
            // URL followed by "/api/music/cover/" and the id; id 42, for example, gives the base
            // plus "/api/music/cover/42".
            if (musicCover != null && musicCover.length() != 0 || displayMusic.getId() >= 0) {
                if (displayMusic.getId() < 0) {
                    coverUrl = displayMusic.getCoverFilePath();
                } else {
                    String remoteCover = displayMusic.getCoverFilePath();
                    coverUrl = remoteCover != null && remoteCover.length() != 0
                            ? ApiConfig.absoluteUrl(displayMusic.getCoverFilePath())
                            : ApiConfig.getBaseUrl() + "/api/music/cover/" + displayMusic.getId();
                }
            } else {
                coverUrl = null;
            }
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            long backgroundColor = SchemeColors.background(colors);
            BackgroundLayer backdrop = Backdrops.rememberBackgroundLayer(backgroundColor, composer, 0);
            boolean glass = LiquidGlass.isActive(backdrop, composer);
            boolean landscape;
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE; any other value,
            // including undefined, counts as portrait.
            if (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == 2) {
                landscape = true;
            } else {
                landscape = false;
            }
            // controlsHeight is the band kept free at the bottom of the pager area: 138 in
            // landscape and 240 in portrait. It is also passed to the pager content.
            float controlsHeight = landscape ? 138.0F : 240.0F;
            // baseColor is a fixed ARGB constant per theme, used for the glass top scrim.
            long baseColor = dark ? Colors.fromArgb(4278782219L) : Colors.fromArgb(4294309367L);
            boolean favoriteChanged = composer.changed(loggedIn) | composer.changed(favorite)
                    | composer.changedInstance(player) | composer.changedInstance(context)
                    | composer.changed(loginFirstText);
            Object favoriteValue = composer.rememberedValue();
            if (favoriteChanged || favoriteValue == empty) {
                // The favourite action is rebuilt when the login flag, the favourite state, the
                // player, the context or its message changes. Alongside the player, it receives
                // qualityInfo and the favourite state.
                favoriteValue = new LoginGuardedAction(loggedIn, player, context, loginFirstText, qualityInfo, favorite);
                composer.updateRememberedValue(favoriteValue);
            }
            Function0 onFavorite = (Function0) favoriteValue;
            boolean pageScrollChanged = composer.changedInstance(scope) | composer.changed(pagerState);
            Object pageScrollValue = composer.rememberedValue();
            if (pageScrollChanged || pageScrollValue == empty) {
                // PagerScrollAction is rebuilt when the scope or the pager state changes, and goes
                // to the controls lambda as onPageScroll.
                pageScrollValue = new PagerScrollAction(scope, pagerState, (byte) 5);
                composer.updateRememberedValue(pageScrollValue);
            }
            Function0 onPageScroll = (Function0) pageScrollValue;
            boolean renderChanged = composer.changed(loggedIn) | composer.changedInstance(context)
                    | composer.changed(loginFirstText);
            Object renderValue = composer.rememberedValue();
            if (renderChanged || renderValue == empty) {
                // The render action reuses the LoginGuardedAction class with a different argument
                // list: the login flag, context, message, video status, task id and the
                // showVideoRender flag.
                LoginGuardedAction renderAction = new LoginGuardedAction(loggedIn, context, loginFirstText, videoStatus,
                        videoTaskId, showVideoRender);
                composer.updateRememberedValue(renderAction);
                renderValue = renderAction;
            }
            Function0 onVideoRender = (Function0) renderValue;
            boolean downloadChanged = composer.changedInstance(displayMusic) | composer.changedInstance(context)
                    | composer.changed(downloadStartedText) | composer.changed(renderFailedText);
            Object downloadValue = composer.rememberedValue();
            if (downloadChanged || downloadValue == empty) {
                // The download action is rebuilt when the displayed track or either of its two
                // messages changes, and it holds the video task id.
                VideoRenderAction downloadAction = new VideoRenderAction(displayMusic, context, videoTaskId,
                        downloadStartedText, renderFailedText, (byte) 3);
                composer.updateRememberedValue(downloadAction);
                downloadValue = downloadAction;
            }
            Function0 onVideoDownload = (Function0) downloadValue;
            // The root Box fills the screen. It holds the backdrop box and then the controls, and
            // later children draw over earlier ones.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rootPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rootKeyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rootMaterialized);
            // The backdrop box takes layerBackdrop with the remembered backdrop. The same backdrop
            // is later provided through LOCAL_BACKDROP to the controls, which are drawn outside
            // this box.
            Modifier backdropModifier = LiquidGlass.layerBackdrop(fill, backdrop);
            MeasurePolicy backdropPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int backdropKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap backdropLocals = composer.getCurrentCompositionLocalMap();
            Modifier backdropMaterialized = ComposedModifierKt.materializeModifier(composer, backdropModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, backdropPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, backdropLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, backdropKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, backdropMaterialized);
            Modifier base = Modifier.Companion;
            // The glass background is drawn back to front: the blurred cover, an accent tint, a
            // theme overlay and a top scrim. Each later Box paints over the ones before it.
            if (glass) {
                composer.startReplaceGroup(8287284);
                // Blurred, slightly enlarged cover as the background
                Modifier blurred = Modifiers.blur(ScaleKt.scale(fill, 1.18F, 1.18F), 42.0F);
                // The blurred cover is drawn at 0.38 alpha in dark theme and 0.3 in light.
                float coverAlpha = dark ? 0.38F : 0.3F;
                Images.AsyncImage(coverUrl, null, blurred, ContentScale.Companion.getCrop(), coverAlpha, composer, 1573296, 1848);
                // A linear gradient from the primary colour at 0.12 (dark) or 0.07 (light) to
                // transparent lays a faint accent tint over the cover.
                long accent = SchemeColors.primary(colors);
                float tintAlpha = dark ? 0.12F : 0.07F;
                Color[] tint = new Color[2];
                long tintStart = Colors.withAlpha(tintAlpha, accent);
                tint[0] = Colors.box(tintStart);
                long transparent = Colors.TRANSPARENT;
                tint[1] = Colors.box(transparent);
                BoxKt.Box(BackgroundKt.background(fill, Brushes.linearGradient(CollectionsKt.listOf(tint)), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                Brush overlay;
                // In dark theme the overlay runs from black at 0.3 to a fixed constant at 0.62 and
                // then 0.94. In light theme it runs from white at 0.54 and 0.76 to a fixed
                // constant at 0.96. In both it is heaviest at the bottom.
                if (dark) {
                    Color[] shades = new Color[3];
                    long top = Colors.withAlpha(0.3F, Colors.BLACK);
                    shades[0] = Colors.box(top);
                    long middle = Colors.withAlpha(0.62F, Colors.fromArgb(4278782219L));
                    shades[1] = Colors.box(middle);
                    long bottom = Colors.withAlpha(0.94F, Colors.fromArgb(4278782219L));
                    shades[2] = Colors.box(bottom);
                    overlay = Brushes.verticalGradient(CollectionsKt.listOf(shades));
                } else {
                    Color[] shades = new Color[3];
                    long white = Colors.WHITE;
                    long top = Colors.withAlpha(0.54F, white);
                    shades[0] = Colors.box(top);
                    long middle = Colors.withAlpha(0.76F, white);
                    shades[1] = Colors.box(middle);
                    long bottom = Colors.withAlpha(0.96F, Colors.fromArgb(4294309367L));
                    shades[2] = Colors.box(bottom);
                    overlay = Brushes.verticalGradient(CollectionsKt.listOf(shades));
                }
                BoxKt.Box(BackgroundKt.background(fill, overlay, RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                // The top scrim is aligned to the top centre, fills the width, is 150 tall, and
                // fades from baseColor at 0.36 to transparent.
                Modifier topScrim = Modifiers.height(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(base, topCenter), 1.0F), 150.0F);
                Color[] scrim = new Color[2];
                long scrimTop = Colors.withAlpha(0.36F, baseColor);
                scrim[0] = Colors.box(scrimTop);
                scrim[1] = Colors.box(transparent);
                BoxKt.Box(BackgroundKt.background(topScrim, Brushes.verticalGradient(CollectionsKt.listOf(scrim)), RectangleShapeKt.getRectangleShape(), 1.0F),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(10765455);
                // Without glass the background is a three-stop gradient: surfaceContainerLowest at
                // 0, then the background colour at 0.42 and at 1.0. Only the top 42% changes
                // colour; the rest is flat.
                Pair[] stops = new Pair[3];
                Float startOffset = 0.0F;
                long startColor = SchemeColors.surfaceContainerLowest(colors);
                Color startValue = Colors.box(startColor);
                stops[0] = new Pair(startOffset, startValue);
                Float middleOffset = 0.42F;
                Color middleValue = Colors.box(backgroundColor);
                stops[1] = new Pair(middleOffset, middleValue);
                Float endOffset = 1.0F;
                Color endValue = Colors.box(backgroundColor);
                stops[2] = new Pair(endOffset, endValue);
                BoxKt.Box(BackgroundKt.background(fill, Brushes.verticalGradient(stops), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                composer.endReplaceGroup();
            }
            // The pager area is padded for the system bars and then by controlsHeight at the
            // bottom, so the pager ends above the band left for the controls.
            Modifier pagerArea = Modifiers.padding(WindowInsetsPadding_androidKt.systemBarsPadding(fill), 0.0F, 0.0F, 0.0F, controlsHeight, 7);
            MeasurePolicy pagerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int pagerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap pagerLocals = composer.getCurrentCompositionLocalMap();
            Modifier pagerMaterialized = ComposedModifierKt.materializeModifier(composer, pagerArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, pagerPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pagerLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, pagerKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, pagerMaterialized);
            // The pager gets a spacing value of 48 in landscape or 76 in portrait, plus weight 1
            // to take the column's height. Its page lambda receives the displayed track, the theme
            // flag, the context, a message, the layout values, and the lyric, detail and derived
            // position states.
            Pagers.horizontalPager(pagerState,
                    MaterialBridges.spacedFillWidth(base, landscape ? 48.0F : 76.0F, composer, base, 1.0F)
                            .then(new LayoutWeightElement(1.0F, true)),
                    null, null, 1, null, null, null, null, null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(681097468, true, new PlayerPagerContent(displayMusic, dark, context, loginFirstText, controlsHeight, landscape,
                                    commentCount, lyricListState, positionDerived, player, lyricLines, detailLoading), composer, 54),
                    composer, 100687872);
            // The two endNode calls close the pager column and then the backdrop box, so the
            // controls that follow are a sibling of the backdrop box within the root.
            composer.endNode();
            composer.endNode();
            // LOCAL_BACKDROP is set to the screen's backdrop for the controls lambda, which
            // receives nearly every state, action and message built above.
            CompositionLocalKt.CompositionLocalProvider(LiquidGlass.LOCAL_BACKDROP.provides(backdrop),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1706309863, true, new PlayerControlsContent(landscape, dark, position, duration, player, onFavorite,
                                    onNavigate, onDesktopLyricToggle, isLocal, renderBusyText, renderProcessingText,
                                    displayMusic, scope, context, linkCopiedText, copyFailedText, shareFailedText,
                                    notificationPermission, timerCancelledText, session, loginFirstText, loggedIn,
                                    onVideoRender, onVideoDownload, onBack, onPageScroll, pagerState, moreSheetOpen,
                                    detailLoading, loading, playing, fetchedUrl, playMode, favorite, desktopLyricEnabled,
                                    quality, selectedQuality, speed, sleepMinutes, playlists, selectedPlaylist,
                                    playlistCovers, videoBusy, videoStatus, videoTaskId, showPermissionDialog,
                                    showCreatePlaylist, showVideoRender, backdrop, renderSubmittedText, renderFailedText,
                                    createSuccessText, inputText), composer, 54),
                    composer, 56);
            composer.endNode();
            // The toast effect is keyed on the int value of playModeChange, so each new value
            // restarts it. Its strings are resolved above, so the effect itself needs no Composer.
            Integer modeChangeKey = ((Number) playModeChange.getValue()).intValue();
            boolean toastChanged = composer.changed(playModeChange) | composer.changed(playMode)
                    | composer.changed(listLoopText) | composer.changed(singleLoopText)
                    | composer.changed(shufflePlayText) | composer.changedInstance(context);
            Object toastValue = composer.rememberedValue();
            if (toastChanged || toastValue == empty) {
                PlayModeToastEffect toastEffect = new PlayModeToastEffect(listLoopText, singleLoopText, shufflePlayText,
                        context, playModeChange, playMode, null);
                composer.updateRememberedValue(toastEffect);
                toastValue = toastEffect;
            }
            EffectsKt.LaunchedEffect(modeChangeKey, (Function2) toastValue, composer, 0);
            // While showPermissionDialog is true, a dialog is shown. Its dismiss action is
            // remembered once, and its content gets the notification permission state, which is
            // null below API 33.
            if ((Boolean) showPermissionDialog.getValue()) {
                composer.startReplaceGroup(-1836156073);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(showPermissionDialog, (byte) 16);
                    composer.updateRememberedValue(dismissValue);
                }
                AndroidDialog_androidKt.Dialog((Function0) dismissValue, new DialogProperties(true, true, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1094281683, true, new PermissionDialogContent(showPermissionDialog, colors, notificationPermission, (byte) 1), composer, 54),
                        composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1831808509);
                composer.endReplaceGroup();
            }
            // The overlay dialog works the same way over showOverlayDialog, with the context
            // passed in place of the permission state.
            if ((Boolean) showOverlayDialog.getValue()) {
                composer.startReplaceGroup(-1831604591);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(showOverlayDialog, (byte) 17);
                    composer.updateRememberedValue(dismissValue);
                }
                AndroidDialog_androidKt.Dialog((Function0) dismissValue, new DialogProperties(true, true, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1883314134, true, new PermissionDialogContent(showOverlayDialog, colors, context, (byte) 2), composer, 54),
                        composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1827035997);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart replays music, onBack and onNavigate with the original changed mask.
            restartScope.updateScope(new PlayerScreenRestart(music, onBack, onNavigate, changed, (byte) 0));
        }
    }

    /**
     * Draws a 136 by 44 glass pill with corner radius 22. TopActionsContent lays out the share,
     * comment and more actions inside it, tinted with iconTint.
     */
    public static final void TopActionPill(boolean dark, Function0 onShare, Function0 onComment, Function0 onMore,
            Composer composer, int changed) {
        composer.startRestartGroup(-1905143613);
        // dark is always checked; the three callbacks are checked only when the caller left their
        // slots empty.
        int dirty = (composer.changed(dark) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onShare) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onComment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMore) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            GlassStyle style = GlassStyles.BUTTON;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Icon tint: white in dark theme or a fixed ARGB constant in light when glass is
            // active, otherwise onSurface.
            long iconTint = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer)
                    ? dark ? Colors.WHITE : Colors.fromArgb(4279703322L)
                    : SchemeColors.onSurface(colors);
            Modifier sized = Modifiers.height(Modifiers.width(Modifier.Companion, 136.0F), 44.0F);
            Shape shape = Shapes.rounded(22.0F);
            GlassOptics optics = style.optics;
            float blurRadius = optics.blurRadius(dark);
            float refraction = optics.refraction(dark);
            float dispersion = optics.dispersion(dark);
            long surfaceTint = dark ? Colors.WHITE : Colors.fromArgb(4280032286L);
            GlassHighlight highlight = style.highlight;
            // The rounded-22 shape is built twice, once for the glass and once next to
            // surfaceContainerHighest, so both outlines match. The optics come from the BUTTON
            // style for the current theme.
            PlaylistScreen.liquidGlass(sized, shape, null, blurRadius, refraction, dispersion, surfaceTint, 0.0F, highlight.angle,
                    highlight.width, highlight.alpha, null, Shapes.rounded(22.0F), SchemeColors.surfaceContainerHighest(colors), 0L, 0.0F,
                    0.0F, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1054766414, true, new TopActionsContent(onShare, onComment, onMore, iconTint), composer, 54),
                    composer, 6, 0, 2082948);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopActionPillRestart(dark, onShare, onComment, onMore, changed));
        }
    }

    /**
     * Draws a round clickable box of the given size and runs the caller's content centred inside
     * it. The background argument has no effect on what is drawn.
     */
    public static final void CircleButton(Function0 onClick, float size, long background, Function2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-523563839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // background never gets a real check: its slot is forced to static with 0x180, because the
        // body overwrites the value anyway.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            fullDirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            // The background always takes its default, transparent
            background = Colors.TRANSPARENT;
            // size, circle clip, fill and clickable, in that order. The clip comes before the
            // click handling, so the press indication is drawn inside the circle.
            Modifier buttonModifier = Modifiers.clickable(
                    Modifiers.background(ClipKt.clip(Modifiers.size(Modifier.Companion, size), RoundedCornerShapeKt.getCircleShape()), background,
                            RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The content slot sits in bits 10–12; shifting right by 9 gives the lambda its own
            // changed flags in bits 1–3.
            content.invoke(composer, fullDirty >> 9 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircleButtonRestart(onClick, size, background, content, changed));
        }
    }

    /**
     * Lays out three controls across a full-width row: a playlist icon button, a QualitySelector,
     * and a desktop-lyric toggle whose icon takes the active tint while desktopLyricEnabled is
     * true. Row height, button size and icon size depend on glass and compact.
     */
    public static final void BottomActions(boolean dark, boolean desktopLyricEnabled, AudioQuality quality,
            String currentQuality, boolean compact, Function0 onPlaylistClick, Function1 onQualitySelect,
            Function0 onDesktopLyricToggle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1894465487);
        // dark is checked only when the caller left its slot empty. desktopLyricEnabled, quality
        // (by ordinal) and currentQuality are always checked.
        int dirty = ((changed & 6) == 0 ? (composer.changed(dark) ? 4 : 2) | changed : changed)
                | (composer.changed(desktopLyricEnabled) ? 32 : 16)
                | (composer.changed(quality.ordinal()) ? 256 : 128)
                | (composer.changed(currentQuality) ? 2048 : 1024);
        // Bit 0x10 of defaults means compact was defaulted: its slot is marked static with 0x6000,
        // and compact becomes false when the body runs.
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlaylistClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onQualitySelect) ? 1048576 : 524288;
        }
        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onDesktopLyricToggle) ? 8388608 : 4194304)
                : dirty;
        // 0x492493 against 4793490 tests bit 0 and the low bit of all eight slots.
        if (composer.shouldExecute((fullDirty & 0x492493) != 4793490, fullDirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            // Idle icons are white or a fixed constant at 0.46 in glass, and onSurfaceVariant
            // otherwise. The active tint is primary in both cases.
            long idleTint = glass ? Colors.withAlpha(0.46F, dark ? Colors.WHITE : Colors.fromArgb(4279703322L))
                    : SchemeColors.onSurfaceVariant(colors);
            long activeTint = glass ? SchemeColors.primary(colors) : SchemeColors.primary(colors);
            // Row height is 26 for glass with compact, 32 for glass alone, and 40 without glass.
            // Buttons are 32 in glass and 40 otherwise. Icons are 17 for glass with compact, 18
            // for glass alone, and 21 without glass.
            float rowHeight = 32.0F;
            float buttonSize;
            if (glass) {
                buttonSize = 32.0F;
            } else {
                buttonSize = 40.0F;
            }
            float iconSize = glass ? compact ? 17.0F : 18.0F : 21.0F;
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            if (glass) {
                if (compact) {
                    rowHeight = 26.0F;
                }
            } else {
                rowHeight = 40.0F;
            }
            Modifier rowModifier = Modifiers.height(fullWidth, rowHeight);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The playlist button is a plain clickable box with no clip or background, and the
            // playlist icon is centred in it.
            Modifier playlistButton = Modifiers.clickable(Modifiers.size(base, buttonSize), false, null, null,
                    onPlaylistClick, 15);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy playlistPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int playlistKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap playlistLocals = composer.getCurrentCompositionLocalMap();
            Modifier playlistMaterialized = ComposedModifierKt.materializeModifier(composer, playlistButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, playlistPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, playlistLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, playlistKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, playlistMaterialized);
            IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.playlist, composer, 0),
                    StringResources_androidKt.stringResource(R.string.playlist, composer, 0), Modifiers.size(base, iconSize), idleTint, composer, 8, 0);
            composer.endNode();
            // QualitySelector gets glass as its glassStyle, so the chip follows the same check.
            // quality and currentQuality move from bits 7–12 down by 6 to 1–6, and onQualitySelect
            // from 19–21 down by 12 to 7–9. glassStyle's slot is left empty for QualitySelector to
            // check itself.
            QualitySelector(quality, currentQuality, onQualitySelect, glass, composer,
                    fullDirty >> 6 & 0x7e | fullDirty >> 12 & 0x380);
            // The lyric button uses the same plain clickable box as the playlist button and calls
            // onDesktopLyricToggle.
            Modifier lyricButton = Modifiers.clickable(Modifiers.size(base, buttonSize), false, null, null,
                    onDesktopLyricToggle, 15);
            MeasurePolicy lyricPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int lyricKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap lyricLocals = composer.getCurrentCompositionLocalMap();
            Modifier lyricMaterialized = ComposedModifierKt.materializeModifier(composer, lyricButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, lyricPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, lyricLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, lyricKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, lyricMaterialized);
            Painter lyricIcon = PainterResources_androidKt.painterResource(R.drawable.ic_lyric_toggle, composer, 0);
            String lyricLabel = StringResources_androidKt.stringResource(R.string.desktop_lyric, composer, 0);
            long lyricTint = desktopLyricEnabled ? activeTint : idleTint;
            IconBridge.Icon(lyricIcon, lyricLabel, Modifiers.size(base, iconSize), lyricTint, composer, 8, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomActionsRestart(dark, desktopLyricEnabled, quality, currentQuality, compact,
                    onPlaylistClick, onQualitySelect, onDesktopLyricToggle, changed, defaults));
        }
    }

    /**
     * Draws a 70 by 56 rounded chip for one playlist: a 24-sized cover thumbnail, the playlist
     * name and its song count. selected changes the fill, border, text weight and colours.
     */
    public static final void PlaylistChip(PlaylistInfo info, boolean selected, String fallbackCover, Function0 onClick,
            Composer composer, int changed) {
        // info is dereferenced before the restart group opens, so a null info throws here, before
        // any composition work.
        String infoCover = info.coverPath;
        composer.startRestartGroup(1351898080);
        // All four parameters are checked on every run, and the caller's changed bits are or'ed
        // in.
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        String fallback = fallbackCover;
        dirty = dirty | (composer.changed(fallbackCover) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            long accent;
            // Accent is white for glass in dark theme, otherwise primary.
            if (glass) {
                if (dark) {
                    accent = Colors.WHITE;
                } else {
                    accent = SchemeColors.primary(colors);
                }
            } else {
                accent = SchemeColors.primary(colors);
            }
            // Fill: glass gives the accent at 0.1 when selected and surfaceVariant when not.
            // Without glass it is primaryContainer when selected and surfaceContainerHighest when
            // not.
            long background = glass ? selected ? Colors.withAlpha(0.1F, accent) : SchemeColors.surfaceVariant(colors)
                    : selected ? SchemeColors.primaryContainer(colors) : SchemeColors.surfaceContainerHighest(colors);
            // Text is white at 0.8 in glass with dark theme and onSurface in glass with light
            // theme. Without glass it is onPrimaryContainer when selected and onSurface when not.
            long textColor = glass ? dark ? Colors.withAlpha(0.8F, Colors.WHITE) : SchemeColors.onSurface(colors)
                    : selected ? SchemeColors.onPrimaryContainer(colors) : SchemeColors.onSurface(colors);
            Modifier base = Modifier.Companion;
            Modifier sized = Modifiers.height(Modifiers.width(base, 70.0F), 56.0F);
            // Border width is 1 without glass, 2 for a selected glass chip and 0 for an unselected
            // glass chip. accent keeps its colour only for a selected glass chip. Otherwise it
            // becomes transparent, or outlineVariant for an unselected plain chip.
            float borderWidth = !glass ? 1.0F : selected ? 2.0F : 0.0F;
            if (!glass || !selected) {
                if (glass) {
                    accent = Colors.TRANSPARENT;
                } else if (selected) {
                    accent = Colors.TRANSPARENT;
                } else {
                    accent = SchemeColors.outlineVariant(colors);
                }
            }
            // Border, fill and clickable all use the rounded-12 shape.
            Modifier chipModifier = Modifiers.clickable(
                    Modifiers.background(Modifiers.border(sized, borderWidth, accent, Shapes.rounded(12.0F)), background,
                            Shapes.rounded(12.0F)),
                    false, null, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The column centres its three children horizontally, 4 apart.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            // A non-empty coverPath is made absolute through ApiConfig; an empty or null one falls
            // back to fallbackCover as given.
            Images.AsyncImage(infoCover != null && infoCover.length() != 0 ? ApiConfig.absoluteUrl(infoCover) : fallback,
                    StringResources_androidKt.stringResource(R.string.cover, composer, 0),
                    ClipKt.clip(Modifiers.size(base, 24.0F), Shapes.rounded(6.0F)), ContentScale.Companion.getCrop(), 0.0F, composer, 1572864,
                    1976);
            // The playlist name is 10sp, bold when selected and normal otherwise.
            Texts.Text(info.playlistName, null, textColor, Units.sp(10), selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241578);
            // The count text is musicCount followed by a fixed suffix; a count of 12 gives "12"
            // plus that suffix.
            String countText = info.musicCount + "\u9996";
            long countSize = Units.sp(8);
            // The count is 8sp: onSurfaceVariant in glass, or the text colour at 0.72 otherwise.
            Texts.Text(countText, null, glass ? SchemeColors.onSurfaceVariant(colors) : Colors.withAlpha(0.72F, textColor), countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistChipRestart(info, selected, fallbackCover, onClick, changed));
        }
    }

    /**
     * Shows a seek slider with the elapsed and total times below it. In glass, with a backdrop, it
     * uses LiquidGlass.slider; otherwise it uses a Material Slider. disabled turns off seeking and
     * dims the Material track and thumb.
     */
    public static final void ProgressSlider(State positionState, long duration, boolean disabled, boolean compact,
            Function1 onSeek, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1058339479);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(duration) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(disabled) ? 256 : 128;
        }
        // Bit 8 of defaults marks compact as defaulted: its slot is then static (0xc00), and
        // compact becomes false in the body.
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }
        // onSeek is always checked, by instance.
        int fullDirty = dirty | (composer.changedInstance(onSeek) ? 16384 : 8192);
        // 0x2493 against 9362 tests bit 0 and the low bits of all five slots.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // The State object is passed in rather than its value, so the position is read here,
            // and each position update invalidates this composable's scope.
            long position = ((Number) positionState.getValue()).longValue();
            // Progress is position divided by duration, clamped to 0..1, and 0 when duration is 0
            // or negative. 30,000 of 120,000 gives 0.25, and 130,000 of 120,000 clamps to 1.
            float progress = duration > 0L ? RangesKt.coerceIn((float) position / duration, 0.0F, 1.0F) : 0.0F;
            // Both labels go through formatTime; 125,000 ms gives "2:05".
            String positionText = formatTime(position);
            String durationText = formatTime(duration);
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            BackgroundLayer backdrop = composer.consume(LiquidGlass.LOCAL_BACKDROP);
            boolean glass = LiquidGlass.isActive(backdrop, composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            long trackColor;
            // Track colour is white or a fixed constant in glass, and primary otherwise. Time
            // labels are white at 0.52 or another fixed constant in glass, and onSurfaceVariant
            // otherwise.
            if (glass) {
                trackColor = dark ? Colors.WHITE : Colors.fromArgb(4279703322L);
            } else {
                trackColor = SchemeColors.primary(colors);
            }
            long timeColor = glass ? dark ? Colors.withAlpha(0.52F, Colors.WHITE) : Colors.fromArgb(4285427315L)
                    : SchemeColors.onSurfaceVariant(colors);
            // inactiveTrack goes to the Material slider's colours. When glass is active it is the
            // track colour at 0.16.
            long inactiveTrack = glass ? Colors.withAlpha(0.16F, trackColor) : SchemeColors.surfaceVariant(colors);
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The glass slider needs both the glass check and a non-null backdrop. It is 36 tall
            // when compact or 40 otherwise, and onSeek's slot moves from bits 13–15 to 4–6.
            if (glass && backdrop != null) {
                composer.startReplaceGroup(2142341228);
                boolean enabled = !disabled;
                LiquidGlass.slider(progress, onSeek, null, backdrop,
                        Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), compact ? 36.0F : 40.0F), enabled, 0L, composer,
                        fullDirty >> 9 & 0x70, 68);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2142713507);
                // The Material slider receives the clamped fraction. The active track is at 0.92
                // and the thumb at full alpha, dropping to 0.36 and 0.42 when disabled. Ticks are
                // at 0.3, and the disabled track colour is chosen by the glass check.
                float clamped = RangesKt.coerceIn(progress, 0.0F, 1.0F);
                boolean enabled = !disabled;
                long activeTrack = Colors.withAlpha(disabled ? 0.36F : 0.92F, trackColor);
                long thumbColor = Colors.withAlpha(disabled ? 0.42F : 1.0F, trackColor);
                long tickColor = Colors.withAlpha(0.3F, trackColor);
                long disabledTrack = glass ? Colors.withAlpha(0.12F, trackColor) : SchemeColors.surfaceVariant(colors);
                SliderColors sliderColors = MaterialBridges.sliderColors(thumbColor, activeTrack, inactiveTrack,
                        Colors.withAlpha(0.34F, trackColor), tickColor, disabledTrack, composer, 660);
                // The Material slider is 28 tall when compact and 32 otherwise, and gets onSeek's
                // slot shifted the same way.
                SliderKt.Slider(clamped, onSeek, Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), compact ? 28.0F : 32.0F),
                        enabled, null, 0, null, sliderColors, null, composer, fullDirty >> 9 & 0x70, 368);
                composer.endReplaceGroup();
            }
            // The time row spreads the two labels to opposite edges, with a small padding of 2.
            Modifier timeRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 2.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, timeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            long timeSize = Units.sp(10);
            FontWeight medium = FontWeight.Companion.getMedium();
            // Both time labels are 10sp medium with 0.2sp letter spacing, in the time colour.
            Texts.Text(positionText, null, timeColor, timeSize, medium, Units.sp(0.2), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            Texts.Text(durationText, null, timeColor, Units.sp(10), medium, Units.sp(0.2), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261802);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressSliderRestart(positionState, duration, disabled, compact, onSeek, changed, defaults));
        }
    }

    /**
     * Shows the options sheet as an overlay on a dimming scrim. The sheet slides and fades in
     * after first composition, and a tap on the scrim or a back press calls onDismiss.
     * MoreSheetBody draws the content. Two local flags open a custom sleep-timer dialog and an
     * audio settings sheet on top.
     */
    public static final void MoreOptionsSheet(Music music, Function0 onDismiss, Function0 onShareLink, Function0 onDownload,
            Function0 onShareCard, Function0 onShareAudio, Function1 onSpeedChange, float speed,
            Function1 onSleepTimerSelect, int sleepMinutes, List playlists, Integer selectedPlaylistId,
            Function1 onPlaylistSelect, Map playlistCovers, Function0 onCreatePlaylist, Function0 onVideoRender,
            boolean videoBusy, String videoStatus, boolean videoReady, Function0 onVideoDownload, Composer composer,
            int changed) {
        composer.startRestartGroup(-1170764235);
        int dirty;
        // The first slot (bits 1–3) gets no check here, and the skip mask below leaves out its low
        // bit, so the skip decision rests on the other nineteen parameters. Checks start with
        // onDismiss in bits 4–6.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onShareLink) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onShareCard) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onShareAudio) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSpeedChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(speed) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSleepTimerSelect) ? 67108864 : 33554432;
        }
        int fullDirty = (changed & 0x30000000) == 0 ? dirty | (composer.changed(sleepMinutes) ? 536870912 : 268435456)
                : dirty;
        // dirty1 always checks the ten later parameters, playlists through onVideoDownload. The
        // ternary for onCreatePlaylist is written the other way round but still gives 16384 for
        // changed and 8192 for same.
        int dirty1 = (composer.changed(playlists) ? 4 : 2) | (composer.changed(selectedPlaylistId) ? 32 : 16)
                | (composer.changedInstance(onPlaylistSelect) ? 256 : 128)
                | (composer.changed(playlistCovers) ? 2048 : 1024)
                | (!composer.changedInstance(onCreatePlaylist) ? 8192 : 16384)
                | (composer.changedInstance(onVideoRender) ? 131072 : 65536)
                | (composer.changed(videoBusy) ? 1048576 : 524288)
                | (composer.changed(videoStatus) ? 8388608 : 4194304)
                | (composer.changed(videoReady) ? 67108864 : 33554432)
                | (composer.changedInstance(onVideoDownload) ? 536870912 : 268435456);
        // The body is skipped only when the nine checked slots of fullDirty and the ten of dirty1
        // all read as same and bit 0 is clear.
        if (composer.shouldExecute((fullDirty & 0x12492491) != 306783376 || (0x12492493 & dirty1) != 306783378, fullDirty & 1)) {
            // showCustomTimer and showAudioSettings start false and live only in this composable;
            // MoreSheetBody receives both.
            Object customDialogValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (customDialogValue == empty) {
                customDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(customDialogValue);
            }
            MutableState showCustomTimer = (MutableState) customDialogValue;
            Object audioSettingsValue = composer.rememberedValue();
            if (audioSettingsValue == empty) {
                audioSettingsValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(audioSettingsValue);
            }
            MutableState showAudioSettings = (MutableState) audioSettingsValue;
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            // Labels and colours are resolved once per run and passed down. In glass with dark
            // theme, most colours become white at set alphas; otherwise they are scheme colours.
            String customLabel = StringResources_androidKt.stringResource(R.string.custom, composer, 0);
            String closeLabel = StringResources_androidKt.stringResource(R.string.close, composer, 0);
            long titleColor = glass ? dark ? Colors.withAlpha(0.6F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors)
                    : SchemeColors.onSurfaceVariant(colors);
            long closeColor = glass ? dark ? Colors.withAlpha(0.8F, Colors.WHITE) : SchemeColors.onSurface(colors) : SchemeColors.onSurface(colors);
            long dividerColor = glass ? dark ? Colors.withAlpha(0.1F, Colors.WHITE) : SchemeColors.outlineVariant(colors)
                    : SchemeColors.outlineVariant(colors);
            long accentColor = glass ? dark ? Colors.WHITE : SchemeColors.primary(colors) : SchemeColors.primary(colors);
            long highlightColor = glass ? dark ? Colors.withAlpha(0.92F, SchemeColors.primary(colors)) : SchemeColors.primary(colors)
                    : SchemeColors.primary(colors);
            // appeared starts false, and AppearTask, keyed on Unit, runs once on entry. Because
            // the flag starts false, the sheet and scrim begin hidden and animate in only once
            // appeared turns true.
            Object appearedValue = composer.rememberedValue();
            if (appearedValue == empty) {
                appearedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(appearedValue);
            }
            MutableState appeared = (MutableState) appearedValue;
            Object appearTaskValue = composer.rememberedValue();
            if (appearTaskValue == empty) {
                appearTaskValue = new AppearTask(appeared, null, (byte) 2);
                composer.updateRememberedValue(appearTaskValue);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) appearTaskValue, composer, 0);
            // The scrim target is 1 while appeared is true and 0 otherwise, animated over 240 ms
            // with a settle threshold of 0.01.
            float scrimTarget = ((Boolean) appeared.getValue()).booleanValue() ? 1.0F : 0.0F;
            Easing easing = EasingKt.getFastOutSlowInEasing();
            TweenSpec scrimSpec = AnimationSpecKt.tween(240, 0, easing);
            State visibleState = appeared;
            State scrimAlpha = AnimateAsStateKt.animateFloatAsState(scrimTarget, scrimSpec, 0.01F, "share_scrim", null, composer, 3072, 0);
            // Back presses call onDismiss while the sheet is composed. onDismiss's slot (bits 4–6)
            // already matches BackHandler's second slot, so it passes through unshifted.
            BackHandlerKt.BackHandler(false, onDismiss, composer, fullDirty & 0x70, 1);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The sheet area fills the screen with z-index 40, which draws it over siblings that
            // have a lower index.
            Modifier sheetArea = ZIndexModifierKt.zIndex(fill, 40.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long black = Colors.BLACK;
            // The scrim is black at the animated value times 0.42, so it goes from transparent to
            // 0.42 alpha as the sheet appears; tapping it calls onDismiss.
            Modifier scrim = Modifiers.background(fill,
                    Colors.withAlpha(((Number) scrimAlpha.getValue()).floatValue() * 0.42F, black), RectangleShapeKt.getRectangleShape());
            Object scrimSource = composer.rememberedValue();
            BoxKt.Box(Modifiers.clickable(scrim,
                    (MutableInteractionSource) (scrimSource == empty ? MaterialBridges.rememberInteractionSource(composer) : scrimSource),
                    null, false, null, onDismiss, 28), composer, 0);
            boolean visible = (Boolean) visibleState.getValue();
            TweenSpec slideInSpec = AnimationSpecKt.tween(280, 0, easing);
            Object slideInOffset = composer.rememberedValue();
            if (slideInOffset == empty) {
                // Each slide transition gets its own SlideOffset function, remembered once, so the
                // enter and exit transitions receive stable lambdas.
                slideInOffset = new SlideOffset((byte) 8);
                composer.updateRememberedValue(slideInOffset);
            }
            // Enter is a slide over 280 ms plus a fade over 240 ms; exit is a slide over 220 ms
            // plus a fade over 180 ms, all with fast-out-slow-in easing.
            EnterTransition enter = EnterExitTransitionKt.slideIn(slideInSpec, (Function1) slideInOffset)
                    .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 0, easing), 0.0F));
            TweenSpec slideOutSpec = AnimationSpecKt.tween(220, 0, easing);
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new SlideOffset((byte) 8);
                composer.updateRememberedValue(slideOutOffset);
            }
            ExitTransition exit = EnterExitTransitionKt.slideOut(slideOutSpec, (Function1) slideOutOffset)
                    .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
            Modifier sheetWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The sheet fills the width and is aligned to the bottom centre of the full-screen
            // Box.
            Modifier aligned = BoxScopeInstance.INSTANCE.align(sheetWidth, bottomCenter);
            Object sheetSourceValue = composer.rememberedValue();
            MutableInteractionSource sheetSource = (MutableInteractionSource) (sheetSourceValue == empty
                    ? MaterialBridges.rememberInteractionSource(composer) : sheetSourceValue);
            Object consumeClickValue = composer.rememberedValue();
            if (consumeClickValue == empty) {
                // The sheet gets a clickable with a no-op action, so taps inside it are consumed
                // there and do not reach the scrim's onDismiss underneath.
                consumeClickValue = new NoOpClick((byte) 0);
                composer.updateRememberedValue(consumeClickValue);
            }
            // AnimatedVisibility shows the sheet while appeared is true. The body lambda is
            // remembered under a fixed key and receives every colour, callback and value, plus
            // both local flags.
            AnimatedVisibilityKt.AnimatedVisibility(visible,
                    Modifiers.clickable(aligned, sheetSource, null, false, null, (Function0) consumeClickValue, 28),
                    enter, exit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2072063469, true, new MoreSheetBody(glass, dark, colors, titleColor, closeColor, dividerColor, accentColor,
                                    highlightColor, playlists, selectedPlaylistId, playlistCovers, onPlaylistSelect,
                                    onCreatePlaylist, speed, onSpeedChange, sleepMinutes, onSleepTimerSelect, customLabel,
                                    closeLabel, onDismiss, onShareCard, onShareAudio, onShareLink, onDownload,
                                    onVideoRender, videoBusy, videoStatus, videoReady, onVideoDownload, showCustomTimer, showAudioSettings), composer, 54),
                    composer, 196608, 16);
            // While showCustomTimer is true, the custom dialog is shown, seeded from sleepMinutes.
            if ((Boolean) showCustomTimer.getValue()) {
                composer.startReplaceGroup(-1185448863);
                Object closeDialogValue = composer.rememberedValue();
                if (closeDialogValue == empty) {
                    closeDialogValue = new StateAction(showCustomTimer, (byte) 20);
                    composer.updateRememberedValue(closeDialogValue);
                }
                Function0 closeDialog = (Function0) closeDialogValue;
                // The confirm action is rebuilt only when onSleepTimerSelect's slot (bits 25–27)
                // reads exactly 4, meaning changed. The close action is built once.
                boolean timerCallbackChanged = (fullDirty & 0xe000000) == 67108864;
                Object confirmValue = composer.rememberedValue();
                if (timerCallbackChanged || confirmValue == empty) {
                    confirmValue = new TimerConfirmAction(onSleepTimerSelect, showCustomTimer, (byte) 4);
                    composer.updateRememberedValue(confirmValue);
                }
                // sleepMinutes' slot moves from bits 28–30 to 1–3, and 0x30 marks the remembered
                // close action's slot as static.
                CustomSleepTimerDialog(sleepMinutes, closeDialog, (Function2) confirmValue, composer,
                        fullDirty >> 27 & 0xe | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1185043321);
                composer.endReplaceGroup();
            }
            // The audio settings sheet (over this sheet) shows while its row's flag is set.
            if ((Boolean) showAudioSettings.getValue()) {
                composer.startReplaceGroup(-1184953517);
                // The close lambda is created anew on every run and sets showAudioSettings back to
                // false.
                AudioSettingsSheets.AudioSettingsSheet(() -> { showAudioSettings.setValue(false); return Unit.INSTANCE; }, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1184953518);
                composer.endReplaceGroup();
            }
            // Closes the full-screen Box; both dialogs above sit inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays all twenty arguments with the original changed mask.
            scope.updateScope(new MoreSheetRestart(music, onDismiss, onShareLink, onDownload, onShareCard, onShareAudio,
                    onSpeedChange, speed, onSleepTimerSelect, sleepMinutes, playlists, selectedPlaylistId,
                    onPlaylistSelect, playlistCovers, onCreatePlaylist, onVideoRender, videoBusy, videoStatus, videoReady,
                    onVideoDownload, changed));
        }
    }

    /**
     * Builds the sheet's inner column. It holds a share-actions row, then an add-to-playlist
     * section when playlists is non-empty, then speed chips, sleep-timer chips and a close row,
     * with spacers between them. Each row is a composable lambda under a fixed key that receives
     * its own slice of the arguments.
     */
    public static final void MoreOptionsContent(boolean dark, long titleColor, long closeColor, long dividerColor,
            long accentColor, long highlightColor, List playlists, Integer selectedPlaylistId, Map playlistCovers,
            Function1 onPlaylistSelect, Function0 onCreatePlaylist, float speed, Function1 onSpeedChange,
            int sleepMinutes, Function1 onSleepTimerSelect, String customLabel, String offLabel, Function0 onClose,
            Function0 onShareLink, Function0 onDownload, Function0 onShareCard, Function0 onShareAudio,
            Function0 onVideoDownload, Function0 onVideoRender, boolean videoBusy, String videoStatus, boolean videoReady,
            Function0 onSaveCover, Function0 onCustomSleepTimer, Composer composer, int changed) {
        composer.startRestartGroup(-1381391892);
        // Each parameter is checked on every run except dividerColor, which gets no slot and is
        // left out of the skip mask below.
        int dirty = changed | (composer.changed(dark) ? 4 : 2) | (composer.changed(titleColor) ? 32 : 16)
                | (composer.changed(closeColor) ? 256 : 128);
        dirty = dirty | (composer.changed(accentColor) ? 16384 : 8192);
        dirty = dirty | (composer.changed(highlightColor) ? 131072 : 65536);
        dirty = dirty | (composer.changed(playlists) ? 1048576 : 524288);
        dirty = dirty | (composer.changed(selectedPlaylistId) ? 8388608 : 4194304);
        dirty = dirty | (composer.changed(playlistCovers) ? 67108864 : 33554432);
        dirty = dirty | (composer.changedInstance(onPlaylistSelect) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onCreatePlaylist) ? 4 : 2) | (composer.changed(speed) ? 32 : 16)
                | (composer.changedInstance(onSpeedChange) ? 256 : 128) | (composer.changed(sleepMinutes) ? 2048 : 1024)
                | (composer.changedInstance(onSleepTimerSelect) ? 16384 : 8192)
                | (composer.changed(customLabel) ? 131072 : 65536)
                | (composer.changed(offLabel) ? 1048576 : 524288)
                | (composer.changedInstance(onClose) ? 8388608 : 4194304)
                | (composer.changedInstance(onShareLink) ? 67108864 : 33554432)
                | (composer.changedInstance(onDownload) ? 536870912 : 268435456);
        // dirty2 starts with 0xc00000, which marks one of its slots static. The ternary for
        // onVideoDownload is reversed but still gives 256 for changed and 128 for same.
        int dirty2 = 0xc00000 | (composer.changedInstance(onShareCard) ? 4 : 2)
                | (composer.changedInstance(onShareAudio) ? 32 : 16)
                | (!composer.changedInstance(onVideoDownload) ? 128 : 256) | (composer.changed(videoBusy) ? 2048 : 1024)
                | (composer.changed(videoStatus) ? 16384 : 8192) | (composer.changed(videoReady) ? 131072 : 65536)
                | (composer.changedInstance(onSaveCover) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 0x12492093) != 306782354 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x492493) != 4793490, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Row labels are white at 0.82 in glass with dark theme, and onSurfaceVariant
            // otherwise.
            long labelColor = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer)
                    ? dark ? Colors.withAlpha(0.82F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors)
                    : SchemeColors.onSurfaceVariant(colors);
            Modifier base = Modifier.Companion;
            // The column fills the width with a padding value of 8.
            Modifier padded = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 8.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            SpacerKt.Spacer(Modifiers.height(base, 10.0F), composer, 0);
            // The share row receives the label and highlight colours; the share-link, download,
            // share-card, share-audio, save-cover and video-download callbacks; and the three
            // video values.
            Rows.contentRow(Modifiers.padding(base, 4.0F, 0.0F, 2),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(263580985, true, new ShareActionsRow(labelColor, highlightColor, onShareLink, onDownload, onShareCard,
                                    onShareAudio, onSaveCover, onVideoDownload, videoStatus, videoBusy, videoReady), composer, 54),
                    composer, 54);
            SpacerKt.Spacer(Modifiers.height(base, 12.0F), composer, 0);
            // When the list is empty, the whole playlist section, title included, is left out.
            // onCreatePlaylist is handed only to this section's row.
            if (!playlists.isEmpty()) {
                composer.startReplaceGroup(-539426615);
                String playlistTitle = StringResources_androidKt.stringResource(R.string.add_to_playlist, composer, 0);
                long playlistTitleSize = Units.sp(14);
                FontWeight playlistWeight = FontWeight.Companion.getMedium();
                // Section titles are 14sp medium. dirty << 3 & 0x380 moves titleColor's slot (bits
                // 4–6) into Text's third slot, and the same flags serve all three section titles.
                Texts.Text(playlistTitle, Modifiers.padding(base, 6.0F, 0.0F, 6.0F, 8.0F, 2), titleColor, playlistTitleSize, playlistWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty << 3 & 0x380 | 0x186030, 0, 262056);
                Rows.contentRow(Modifiers.padding(base, 4.0F, 0.0F, 2),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1243655358, true, new PlaylistRow(playlists, selectedPlaylistId, playlistCovers, onPlaylistSelect, accentColor,
                                        onCreatePlaylist), composer, 54),
                        composer, 54);
                SpacerKt.Spacer(Modifiers.height(base, 12.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-536317780);
                composer.endReplaceGroup();
            }
            String speedTitle = StringResources_androidKt.stringResource(R.string.playback_speed, composer, 0);
            long sectionTitleSize = Units.sp(14);
            FontWeight medium = FontWeight.Companion.getMedium();
            Modifier titlePadding = Modifiers.padding(base, 6.0F, 0.0F, 6.0F, 8.0F, 2);
            int titleFlags = dirty << 3 & 0x380 | 0x186030;
            Texts.Text(speedTitle, titlePadding, titleColor, sectionTitleSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, titleFlags, 0, 262056);
            Rows.contentRow(Modifiers.padding(base, 4.0F, 0.0F, 2),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1316906910, true, new SpeedRow(speed, onSpeedChange), composer, 54), composer, 54);
            String sleepTitle = MaterialBridges.spacedString(base, 12.0F, composer, R.string.sleep_timer);
            long sleepTitleSize = Units.sp(14);
            Texts.Text(sleepTitle, Modifiers.padding(base, 6.0F, 0.0F, 6.0F, 8.0F, 2), titleColor, sleepTitleSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, titleFlags, 0, 262056);
            // The sleep-timer row receives the current minutes, the custom-timer opener, both
            // labels and onSleepTimerSelect.
            Rows.contentRow(Modifiers.padding(base, 4.0F, 0.0F, 2),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-82842623, true, new SleepTimerRow(sleepMinutes, onCustomSleepTimer, customLabel, offLabel, onSleepTimerSelect), composer, 54),
                    composer, 54);
            SpacerKt.Spacer(Modifiers.height(base, 12.0F), composer, 0);
            // The close row uses closeColor and onClose.
            Rows.contentRow(Modifiers.padding(base, 4.0F, 0.0F, 2),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1151221664, true, new CloseRowContent((byte) 3, closeColor, onClose), composer, 54),
                    composer, 54);
            SpacerKt.Spacer(Modifiers.height(base, 6.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MoreSheetContentRestart(dark, titleColor, closeColor, dividerColor, accentColor,
                    highlightColor, playlists, selectedPlaylistId, playlistCovers, onPlaylistSelect, onCreatePlaylist,
                    speed, onSpeedChange, sleepMinutes, onSleepTimerSelect, customLabel, offLabel, onClose, onShareLink,
                    onDownload, onShareCard, onShareAudio, onVideoDownload, onVideoRender, videoBusy, videoStatus,
                    videoReady, onSaveCover, onCustomSleepTimer, changed));
        }
    }

    /**
     * Draws one share action: a coloured circle 56 across with an optional 28-sized icon, and a
     * 13sp label below, all half-transparent when disabled. In glass, a press shrinks the item to
     * 0.92 with a spring, and the circle casts a soft shadow in its own colour.
     */
    public static final void ShareActionItem(Integer iconRes, String label, long color, long textColor, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1803836144);
        // The first slot is forced to static (6). iconRes is checked in bits 4–6, and each later
        // parameter one slot further on.
        int dirty = changed | 6 | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(label) ? 256 : 128);
        dirty = ((changed & 0xc00) == 0 ? dirty | (composer.changed(color) ? 2048 : 1024) : dirty)
                | (composer.changed(textColor) ? 16384 : 8192);
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty = dirty | 0x30000;
        } else {
            dirty = dirty | (composer.changed(enabled) ? 131072 : 65536);
        }
        dirty = dirty | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 against 599186 tests bit 0 and the low bits of seven slots.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Bit 0x20 of defaults means enabled was defaulted, and the body treats it as true.
            if (enabledDefault != 0) {
                enabled = true;
            }
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            Object pressedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pressedValue == empty) {
                pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedValue);
            }
            MutableState pressed = (MutableState) pressedValue;
            // The scale target is 0.92 only when glass is active and pressed is true, and 1.0
            // otherwise. The spring has damping ratio 0.5 and stiffness 200.
            State scale = AnimateAsStateKt.animateFloatAsState(
                    glass && ((Boolean) pressed.getValue()).booleanValue() ? 0.92F : 1.0F, AnimationSpecKt.spring(0.5F, 200.0F, null),
                    0.01F, "FloatAnimation", null, composer, 48, 0);
            Boolean pressedKey = (Boolean) pressed.getValue();
            Object resetValue = composer.rememberedValue();
            if (resetValue == empty) {
                resetValue = new PressResetTask(pressed, null, (byte) 5);
                composer.updateRememberedValue(resetValue);
            }
            // PressResetTask is keyed on pressed, so it restarts each time the flag flips; it
            // holds the pressed state.
            EffectsKt.LaunchedEffect(pressedKey, (Function2) resetValue, composer, 0);
            // Dark icon on light backgrounds, white otherwise
            long iconTint = Colors.luminance(color) > 0.72F ? Colors.fromArgb(4280953386L) : Colors.WHITE;
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Modifier base = Modifier.Companion;
            Modifier decoration = base;
            // Scale and alpha wrap the whole column, so the icon and label shrink and fade
            // together; alpha is 0.5 when disabled.
            Modifier scaled = AlphaKt.alpha(ScaleKt.scale(decoration, scaleValue, scaleValue), enabled ? 1.0F : 0.5F);
            // The click action is rebuilt only when onClick's slot (bits 19–21) reads exactly 4.
            // It holds onClick and the pressed state.
            boolean clickChanged = (0x380000 & dirty) == 1048576;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new PressClickAction(onClick, pressed, (byte) 8);
                composer.updateRememberedValue(clickValue);
            }
            // clickable takes enabled, so a disabled item ignores taps as well as looking faded.
            Modifier clickable = Modifiers.clickable(scaled, enabled, null, null, (Function0) clickValue, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The circle is also built from the plain modifier. The glass shadow is then chained
            // before it, so it wraps the clipped circle.
            Modifier circle = Modifiers.background(ClipKt.clip(Modifiers.size(decoration, 56.0F), RoundedCornerShapeKt.getCircleShape()), color,
                    RectangleShapeKt.getRectangleShape());
            // In glass the shadow has elevation 4 and uses the item colour at 0.15 and 0.3 alpha.
            if (glass) {
                long spot = Colors.withAlpha(0.3F, color);
                decoration = Modifiers.shadow(base, 4.0F, RoundedCornerShapeKt.getCircleShape(), Colors.withAlpha(0.15F, color), spot, 4);
            }
            Modifier iconBox = decoration.then(circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyHash);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // A null iconRes leaves the circle empty. Otherwise the drawable is painted 28 across
            // in the luminance-based tint, with the label as its description.
            if (iconRes != null) {
                composer.startReplaceGroup(-786454503);
                int icon = iconRes;
                int shifted = dirty >> 3;
                IconBridge.Icon(PainterResources_androidKt.painterResource(icon, composer, shifted & 0xe), label, Modifiers.size(base, 28.0F),
                        iconTint, composer, 0x188 | shifted & 0x70, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-786080426);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(base, 8.0F), composer, 0);
            long labelSize = Units.sp(13);
            FontWeight medium = FontWeight.Companion.getMedium();
            int shiftedText = dirty >> 6;
            // The label is 13sp medium in textColor. The label and textColor slots shift right by
            // 6 into Text's first and third slots.
            Texts.Text(label, null, textColor, labelSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, shiftedText & 0xe | 0x186000 | shiftedText & 0x380, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareActionRestart(iconRes, label, color, textColor, enabled, onClick, changed, defaults));
        }
    }

    // minutes: -1 custom, 0 off, otherwise a preset in minutes
    public static final void SleepTimerChip(int minutes, boolean selected, Integer customMinutes, Function0 onClick,
            String customLabel, String offLabel, Composer composer, int changed, int defaults) {
        // Draws one sleep-timer choice as a 36-high pill with a border of width 1. The label shows
        // a custom duration, the custom label, the off label, or a minute count with a fixed
        // suffix, and is bold when selected.
        composer.startRestartGroup(-1731968791);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(minutes) ? 4 : 2) : changed)
                | (composer.changed(selected) ? 32 : 16);
        // Bit 4 of defaults means customMinutes was defaulted: its slot is marked static with
        // 0x180, and customValue becomes null in the body.
        int customDefault = defaults & 4;
        Integer customValue;
        if (customDefault != 0) {
            dirty = dirty | 0x180;
            customValue = customMinutes;
        } else {
            customValue = customMinutes;
            dirty = dirty | (composer.changed(customMinutes) ? 256 : 128);
        }
        dirty = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        String customText = customLabel;
        dirty = dirty | (composer.changed(customLabel) ? 16384 : 8192);
        String offText = offLabel;
        dirty = dirty | (composer.changed(offLabel) ? 131072 : 65536);
        // 0x12493 against 74898 tests bit 0 and the low bits of the first six slots.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (customDefault != 0) {
                customValue = null;
            }
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            long background;
            // Fill: in glass it is primary at 0.42 (dark) or 0.9 (light) when selected, and a
            // white or black wash at 0.08 or 0.05 when not. Without glass it is primary when
            // selected and transparent when not.
            if (glass) {
                if (selected) {
                    long accent;
                    float alpha;
                    if (dark) {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.42F;
                    } else {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.9F;
                    }
                    background = Colors.withAlpha(alpha, accent);
                } else {
                    long shade;
                    float alpha;
                    if (dark) {
                        shade = Colors.WHITE;
                        alpha = 0.08F;
                    } else {
                        shade = Colors.BLACK;
                        alpha = 0.05F;
                    }
                    background = Colors.withAlpha(alpha, shade);
                }
            } else {
                background = selected ? SchemeColors.primary(colors) : Colors.TRANSPARENT;
            }
            // Text: white when selected in glass, otherwise white at 0.75 in dark theme or
            // onSurfaceVariant in light. Without glass it is onPrimary when selected and
            // onSurfaceVariant when not.
            long textColor = glass ? selected ? Colors.WHITE : dark ? Colors.withAlpha(0.75F, Colors.WHITE)
                    : SchemeColors.onSurfaceVariant(colors) : selected ? SchemeColors.onPrimary(colors) : SchemeColors.onSurfaceVariant(colors);
            long borderColor;
            // Border: in glass it is primary at 0.6 or 0.5 when selected, and white at 0.12 or
            // outline at 0.35 when not. Without glass it is transparent when selected and
            // outlineVariant when not.
            if (glass) {
                if (selected) {
                    long accent;
                    float alpha;
                    if (dark) {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.6F;
                    } else {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.5F;
                    }
                    borderColor = Colors.withAlpha(alpha, accent);
                } else {
                    long shade;
                    float alpha;
                    if (dark) {
                        shade = Colors.WHITE;
                        alpha = 0.12F;
                    } else {
                        shade = SchemeColors.outline(colors);
                        alpha = 0.35F;
                    }
                    borderColor = Colors.withAlpha(alpha, shade);
                }
            } else {
                borderColor = selected ? Colors.TRANSPARENT : SchemeColors.outlineVariant(colors);
            }
            String text;
            // With minutes -1 and a custom value, the label shows hours and remaining minutes: 90
            // gives "1h30m", 120 gives "2h", 45 gives "45m" and 0 gives "0m". Without a custom
            // value, -1 shows customLabel, 0 shows offLabel, and any other count, such as 30,
            // shows "30" plus the fixed suffix.
            if (minutes == -1 && customValue != null) {
                int hours = customValue.intValue() / 60;
                int restMinutes = customValue.intValue() % 60;
                text = hours > 0 && restMinutes > 0 ? hours + "h" + restMinutes + "m"
                        : hours > 0 ? hours + "h" : restMinutes + "m";
            } else {
                text = minutes == -1 ? customText : minutes == 0 ? offText : minutes + "\u5206\u949f";
            }
            // Height 36, then border and fill on the rounded-18 shape, then clickable, then
            // padding values 16 and 0 inside, so the text sits in from the pill's ends.
            Modifier chipModifier = Modifiers.padding(Modifiers.clickable(
                    Modifiers.background(Modifiers.border(Modifiers.height(Modifier.Companion, 36.0F), 1.0F, borderColor,
                            Shapes.rounded(18.0F)), background, Shapes.rounded(18.0F)),
                    false, null, null, onClick, 15), 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Texts.Text(text, null, textColor, Units.sp(14), selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps customValue, which is null after a run when customMinutes was
            // defaulted. defaults is passed along too, so the default is applied again on replay.
            scope.updateScope(new SleepTimerChipRestart(minutes, selected, customValue, onClick, customLabel, offLabel, changed,
                    defaults));
        }
    }

    /**
     * Draws one playback-speed choice as a pill, with the same fill, border and text colours,
     * height and padding as SleepTimerChip.
     */
    public static final void SpeedChip(float speed, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-81087664);
        int dirty = changed | (composer.changed(speed) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 against 146 covers the speed, selected and onClick slots.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean glass = LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer);
            boolean dark = UploadedMusicScreens.isDarkTheme(composer);
            long background;
            if (glass) {
                if (selected) {
                    long accent;
                    float alpha;
                    if (dark) {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.42F;
                    } else {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.9F;
                    }
                    background = Colors.withAlpha(alpha, accent);
                } else {
                    long shade;
                    float alpha;
                    if (dark) {
                        shade = Colors.WHITE;
                        alpha = 0.08F;
                    } else {
                        shade = Colors.BLACK;
                        alpha = 0.05F;
                    }
                    background = Colors.withAlpha(alpha, shade);
                }
            } else {
                background = selected ? SchemeColors.primary(colors) : Colors.TRANSPARENT;
            }
            long textColor = glass ? selected ? Colors.WHITE : dark ? Colors.withAlpha(0.75F, Colors.WHITE)
                    : SchemeColors.onSurfaceVariant(colors) : selected ? SchemeColors.onPrimary(colors) : SchemeColors.onSurfaceVariant(colors);
            long borderColor;
            if (glass) {
                if (selected) {
                    long accent;
                    float alpha;
                    if (dark) {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.6F;
                    } else {
                        accent = SchemeColors.primary(colors);
                        alpha = 0.5F;
                    }
                    borderColor = Colors.withAlpha(alpha, accent);
                } else {
                    long shade;
                    float alpha;
                    if (dark) {
                        shade = Colors.WHITE;
                        alpha = 0.12F;
                    } else {
                        shade = SchemeColors.outline(colors);
                        alpha = 0.35F;
                    }
                    borderColor = Colors.withAlpha(alpha, shade);
                }
            } else {
                borderColor = selected ? Colors.TRANSPARENT : SchemeColors.outlineVariant(colors);
            }
            Modifier chipModifier = Modifiers.padding(Modifiers.clickable(
                    Modifiers.background(Modifiers.border(Modifiers.height(Modifier.Companion, 36.0F), 1.0F, borderColor,
                            Shapes.rounded(18.0F)), background, Shapes.rounded(18.0F)),
                    false, null, null, onClick, 15), 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The label is the float's string form plus "x": 1.5 gives "1.5x" and 1.0 gives
            // "1.0x".
            Texts.Text(speed + "x", null, textColor, Units.sp(14), selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeedChipRestart(speed, selected, onClick, changed));
        }
    }

    /**
     * Draws a full-width row 60 high: a glass back button, a gap of 12, the now-playing title
     * taking the remaining width, and the TopActionPill with share, comment and more.
     */
    public static final void PlayerTopBar(boolean dark, Function0 onBack, Function0 onShare, Function0 onComment,
            Function0 onMore, Composer composer, int changed) {
        composer.startRestartGroup(-558598453);
        // dark, onBack, onShare and onComment are checked on every run, and 0x2493 against 9362
        // covers those four slots.
        int dirty = changed | (composer.changed(dark) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onShare) ? 256 : 128) | (composer.changedInstance(onComment) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long contentColor;
            // Content colour is white or a fixed constant in glass, and onSurface otherwise. The
            // colour scheme is read only inside the non-glass replace group.
            if (LiquidGlass.isActive(composer.consume(LiquidGlass.LOCAL_BACKDROP), composer)) {
                composer.startReplaceGroup(1792048436);
                composer.endReplaceGroup();
                if (dark) {
                    contentColor = Colors.WHITE;
                } else {
                    contentColor = Colors.fromArgb(4279703322L);
                }
            } else {
                composer.startReplaceGroup(1792120356);
                contentColor = SchemeColors.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            Modifier barModifier = Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 60.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The back icon lambda is remembered under a fixed key and tinted with the content
            // colour.
            Function2 backIcon = ComposableLambdaKt.rememberComposableLambda(-222050066, true, new TintedIconContent(contentColor, (byte) 11), composer, 54);
            int shifted = dirty >> 3;
            // GlassIconButton slots: onBack moves from bits 4–6 to 1–3, dark moves from 1–3 up to
            // 4–6, and 0x180 marks the content lambda static.
            GlassIconButton(onBack, dark, backIcon, composer, shifted & 0xe | 0x180 | dirty << 3 & 0x70);
            SpacerKt.Spacer(Modifiers.width(base, 12.0F), composer, 0);
            String nowPlaying = StringResources_androidKt.stringResource(R.string.now_playing, composer, 0);
            long titleColor = Colors.withAlpha(0.94F, contentColor);
            long titleSize = Units.sp(15);
            long titleLineHeight = Units.sp(20);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long titleSpacing = Units.sp(-0.1);
            // The title takes weight 1, so it fills the space between the back button and the
            // pill, with a padding value of 12. It is 15sp semibold on a 20sp line, in the content
            // colour at 0.94.
            Texts.Text(nowPlaying, Modifiers.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11), titleColor, titleSize, semiBold, titleSpacing, null, titleLineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239272);
            // TopActionPill slots: dark stays in bits 1–3, onShare and onComment each move down
            // one slot, and 0xc00 marks onMore static.
            TopActionPill(dark, onShare, onComment, onMore, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380 | 0xc00);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerTopBarRestart(dark, onBack, onShare, onComment, onMore, changed));
        }
    }

    /**
     * Formats milliseconds as minutes:seconds with two-digit seconds: 125,000 gives "2:05" and
     * 59,999 gives "0:59". The minutes part is also taken modulo 60.
     */
    public static final String formatTime(long millis) {
        Object[] parts = new Object[2];
        long seconds = millis / 1000L % 60L;
        parts[0] = millis / 60000L % 60L;
        parts[1] = seconds;
        // String.format uses the default locale here.
        return String.format("%d:%02d", Arrays.copyOf(parts, 2));
    }

    // Parses LRC text; a "{...}" line right after a timed line is its translation
    public static final ArrayList parseLyrics(String lrc) {
        // Splits the input into lines and walks them by index, producing one LyricLine for each
        // line that carries a [mm:ss.f] tag. Lines without a tag that are not consumed as
        // translations produce nothing.
        List lines = StringsKt.lines(lrc);
        ArrayList result = new ArrayList<>();
        // A line tag needs two-digit minutes, two-digit seconds and 1 to 5 fraction digits in
        // square brackets. A tag with no fraction, such as [01:23], does not match, and its line
        // is skipped.
        Pattern linePattern = Pattern.compile("\\[(\\d{2}):(\\d{2})\\.(\\d{1,5})\\]");
        int index = 0;
        while (index < lines.size()) {
            // Each line is trimmed first, so blank and whitespace-only lines are passed over at
            // once.
            String line = StringsKt.trim((CharSequence) (String) lines.get(index)).toString();
            if (line.length() == 0) {
                index++;
                continue;
            }
            Matcher matcher = linePattern.matcher(line);
            // find returns the first tag anywhere in the line, not only at its start. Any text
            // before that tag is dropped, because the content is taken from after it.
            MatchResult match = new Regex(linePattern.pattern()).find(line, 0);
            int lineIndex;
            if (match != null) {
                int minutes = Integer.parseInt(match.getGroupValues().get(1));
                int seconds = Integer.parseInt(match.getGroupValues().get(2));
                String fraction = match.getGroupValues().get(3);
                // Time in seconds is the fraction divided by 10 to the power of its digit count,
                // plus minutes × 60 + seconds. [01:23.45] gives 45 / 100 + 83 = 83.45, and
                // [00:05.5] gives 5.5, so "5" and "50" both mean half a second.
                float time = Float.parseFloat(fraction) / (float) Math.pow(10.0, fraction.length())
                        + (minutes * 60 + seconds);
                // Only the first tag sets the time. Any further bracket tags on the line stay
                // inside the content.
                String content = StringsKt.trim((CharSequence) line.substring(match.getRange().getLast() + 1)).toString();
                Regex wordTag = MusicPlayerComponents.lyricTimeTagPattern;
                // Word tags are found with the shared pattern: 1 to 3 minute digits, two second
                // digits and an optional fraction, in angle brackets.
                List tags = SequencesKt.toList(wordTag.findAll(content, 0));
                boolean noTags = tags.isEmpty();
                String translation = "";
                List none = CollectionsKt.emptyList();
                Pair parsed;
                // Without word tags, the whole content is the text and the word list is empty.
                if (noTags) {
                    parsed = new Pair(content, none);
                    lineIndex = index;
                } else {
                    ArrayList words = new ArrayList<>();
                    // Text before the first word tag, if not blank, becomes a word timed at the
                    // line's own time.
                    String leading = content.substring(0, ((MatchResult) CollectionsKt.first(tags)).getRange().getFirst());
                    if (!StringsKt.isBlank(leading)) {
                        words.add(new LyricWord(time, leading));
                    }
                    Iterator iterator = tags.iterator();
                    int tagIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = tagIndex + 1;
                        MatchResult tag = (MatchResult) item;
                        // Each word runs from just after its tag to the start of the next tag, or
                        // to the end of the content for the last tag. Two adjacent tags with
                        // nothing between them yield no word.
                        int wordStart = tag.getRange().getLast() + 1;
                        MatchResult nextTag = (MatchResult) CollectionsKt.getOrNull(tags, nextIndex);
                        IntRange nextRange;
                        int wordEnd;
                        if (nextTag != null && (nextRange = nextTag.getRange()) != null) {
                            wordEnd = nextRange.getFirst();
                        } else {
                            wordEnd = content.length();
                        }
                        String word = content.substring(wordStart, wordEnd);
                        if (word.length() != 0) {
                            int wordMinutes = Integer.parseInt(tag.getGroupValues().get(1));
                            int wordSeconds = Integer.parseInt(tag.getGroupValues().get(2));
                            String wordFraction = tag.getGroupValues().get(3);
                            float fractionValue;
                            // A word tag with no fraction counts whole seconds: <01:02> gives 62.0
                            // and <1:02.5> gives 62.5.
                            if (wordFraction.length() == 0) {
                                fractionValue = 0.0F;
                            } else {
                                fractionValue = Float.parseFloat(wordFraction)
                                        / (float) Math.pow(10.0, wordFraction.length());
                            }
                            words.add(new LyricWord(wordMinutes * 60 + wordSeconds + fractionValue, word));
                        }
                        tagIndex = nextIndex;
                    }
                    lineIndex = index;
                    // The line text is the words joined with no separator, so any spacing inside
                    // the words themselves is kept.
                    String joined = CollectionsKt.joinToString(words, "", "", "", -1, "...", (Function1) word -> ((LyricWord) word).text);
                    // If the joined words are blank, the text falls back to the content with every
                    // word tag removed and the result trimmed, and the word list is left empty.
                    if (StringsKt.isBlank(joined)) {
                        String stripped = wordTag.toPattern().matcher(content).replaceAll("");
                        String strippedText = StringsKt.trim((CharSequence) stripped).toString();
                        parsed = new Pair(strippedText, none);
                    } else {
                        parsed = new Pair(joined, words);
                    }
                }
                String text = (String) parsed.getFirst();
                List wordList = (List) parsed.getSecond();
                // index moves to the line after this one, to look for a translation.
                index = lineIndex + 1;
                String nextLine;
                String translationText;
                int consumed;
                // A translation is the very next line, after trimming, when it starts with "{",
                // ends with "}" and contains no line tag. "{}" gives an empty translation.
                if (index < lines.size()
                        && StringsKt.startsWith(nextLine = StringsKt.trim((CharSequence) (String) lines.get(index)).toString(), "{", false)
                        && StringsKt.endsWith(nextLine, "}", false) && !linePattern.matcher(nextLine).find()) {
                    // The braces are dropped, then backslashes, double quotes and single quotes
                    // are removed, and the result is trimmed: {"hello"} gives hello.
                    translationText = StringsKt.trim((CharSequence) nextLine.substring(1, nextLine.length() - 1).replace("\\", "").replace("\"", "")
                            .replace("'", ""))
                            .toString();
                    consumed = 1;
                } else {
                    translationText = null;
                    consumed = 0;
                }
                // When no translation is found, the translation is an empty string rather than
                // null.
                result.add(new LyricLine(time, text, translation = translationText != null ? translationText : translation,
                        wordList));
                // Without a translation, index returns to this line, so the increment below lands
                // on the next line. With one, the increment lands after the translation line, so
                // it is not read again as a line of its own.
                if (consumed == 0) {
                    index = lineIndex;
                }
            } else {
                // A line with no line tag leaves index unchanged, and the increment below steps
                // past it.
                lineIndex = index;
                index = lineIndex;
            }
            index++;
        }
        // Results keep the input order; times are not sorted.
        return result;
    }
}

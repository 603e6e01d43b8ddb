/*
 * Composables for the signed-in user's uploaded songs. UploadedMusicScreen remembers the list,
 * loading, failure, message, refreshing and sheet states, and starts a load keyed by the token. It
 * then draws a backdrop box and UploadedMusicScreenContent, which composes the body and, when
 * asked, UploadMusicSheet. The empty, error and loading displays share one full-size box with a
 * centred column; the list and card composables draw the songs. Each composable follows the same
 * runtime pattern: open a restart group, fold argument changes into a dirty mask, draw or skip,
 * then register a restart lambda that recomposes with the same arguments and a forced flag.
 * Remembered values are read back by position, so their order of calls must stay the same on every
 * composition.
 */
package unnamed;

import android.net.Uri;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;

import com.dorratix.music.R;
import com.dorratix.music.data.api.UploadedMusic;

import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The user's uploads screen: the list of uploaded songs with its loading, empty and error states
 * (moved out of AbstractUntypedDecoder, a copy of kotlinx.serialization's AbstractDecoder that the
 * build takes from the library).
 */
public final class UploadedMusicScreens {
    /** Dark as the app's theme setting says: "light", "dark", or the system's for "auto". */
    static boolean isDarkTheme(Composer composer) {
        // The context comes from a composition local, so this can only be called while composing.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Preference file "app_settings" in private mode (0), key "theme", defaulting to "auto"
        // when the key is missing.
        String theme = context.getSharedPreferences("app_settings", 0).getString("theme", "auto");
        // A null stored value also falls back to "auto". The system dark flag is read on every
        // call, so a change in the system theme recomposes callers.
        return AppTheme.isDark(theme == null ? "auto" : theme, DarkThemeKt.isSystemInDarkTheme(composer, 0));
    }

    // remembers a state holder created with the given initial value
    private static MutableState rememberState(Composer composer, Object initial) {
        // rememberedValue returns whatever sits in the composer's current slot. The Empty sentinel
        // appears only on the first composition at this position.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // structuralEqualityPolicy means that setting a value equal to the current one, by
            // equals, does not invalidate its readers. Setting true while the value is already
            // true triggers no recomposition.
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        // On later compositions the stored state is returned and initial is ignored. A new initial
        // value never resets an existing state.
        return (MutableState) remembered;
    }

    /** A spacer of the given height above the next text, and that text. */
    static String spacedString(Modifier modifier, float height, Composer composer, int id) {
        // The spacer is emitted before the string is resolved and returned, so the caller's Text
        // lands after it in the column. For example, height 16 with R.string.loading gives a 16 dp
        // gap and then the loading label.
        SpacerKt.Spacer(Modifiers.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * A full-size box with a centred column holding an icon, a title and a pending note. In dark
     * theme, white at fixed alphas is used in place of the scheme color.
     */
    public static final void UploadedMusicEmptyState(boolean darkTheme, Composer composer, int changed) {
        // dirty gets 4 in the darkTheme slot when it differs from the last composition and 2 when
        // it is the same, on top of the caller's bits.
        composer.startRestartGroup(-800930403);
        int dirty = changed | (composer.changed(darkTheme) ? 4 : 2);
        // (dirty & 3) == 2 means darkTheme is unchanged and nothing is forced. Only then may the
        // composer skip: with changed 0 and the same theme, dirty is 2 and drawing can be skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The outer box aligns its child at top start without propagating minimum constraints;
            // the column inside does the centring.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash identifies this node's place in the composition and is stored
            // on the node below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // A reusable node must be matched by endNode. The first endNode at the bottom closes
            // the column and the second closes this box.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode only while inserting (first composition at this position); otherwise the
            // existing layout node is reused and only its properties are set again.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter is applied to the current node through ComposeNodes.set, so the same
            // factory and setters serve both the box and the column below.
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, integer);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, boxModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Modifier modifierCompanion = Modifier.Companion;
            // The column is padded 32 dp on every side inside the full-size box, which keeps the
            // text off the screen edges.
            Modifier paddedModifier = Modifiers.padding(modifierCompanion, 32.0F);
            MeasurePolicy columnPolicy =
                    ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalMap, composer, columnLocalMap);
            ComposeNodes.set(setKeyHash, composer, columnHash);
            ComposeNodes.set(setModifier, composer, columnModifier);
            // The same string resource serves as the icon's content description for accessibility.
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.empty, composer, 0);
            long baseColor;
            float alpha;
            // Dark theme uses white at 0.35 alpha for the icon; light theme uses the scheme's
            // onSurfaceVariant at 0.3.
            if (darkTheme) {
                baseColor = Colors.WHITE;
                alpha = 0.35F;
            } else {
                baseColor = SchemeColors.onSurfaceVariant(colors);
                alpha = 0.3F;
            }
            long iconTint = Colors.withAlpha(alpha, baseColor);
            // 64 dp icon tinted with the colour chosen above.
            IconBridge.Icon(icon, description, Modifiers.size(modifierCompanion, 64.0F), iconTint, composer, 384, 0);
            // 16 dp spacer, then the "no uploaded music" title at 16 sp: white at 0.85 alpha in
            // dark theme, onSurfaceVariant otherwise.
            Texts.Text(spacedString(modifierCompanion, 16.0F, composer, R.string.no_uploaded_music), null,
                    darkTheme ? Colors.withAlpha(0.85F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors), Units.sp(16),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // 8 dp spacer, then the pending note at 14 sp, in lighter tones than the title.
            String pendingText = spacedString(modifierCompanion, 8.0F, composer, R.string.uploaded_music_pending);
            long pendingBase;
            float pendingAlpha;
            // The pending note is drawn stronger than the icon: 0.55 against 0.35 in dark theme,
            // 0.6 against 0.3 in light.
            if (darkTheme) {
                pendingBase = Colors.WHITE;
                pendingAlpha = 0.55F;
            } else {
                pendingBase = SchemeColors.onSurfaceVariant(colors);
                pendingAlpha = 0.6F;
            }
            Texts.Text(pendingText, null, Colors.withAlpha(pendingAlpha, pendingBase), Units.sp(14),
                    null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // lambda registered here is what the runtime calls to recompose this composable alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // changed | 1 sets the force bit so the restarted call does not skip;
                // updateChangedFlags adjusts the stored slot bits for the new call.
                UploadedMusicEmptyState(darkTheme, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * message and onRetry must be non-null; the getClass calls throw otherwise.
     */
    public static final void UploadErrorState(String message, boolean darkTheme, Function0 onRetry,
            Composer composer, int changed) {
        message.getClass();
        onRetry.getClass();
        composer.startRestartGroup(-1962816929);
        // Three slots: message (4 changed, 2 same, compared by equals), darkTheme (32/16) and
        // onRetry (256/128, compared by identity through changedInstance).
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(darkTheme) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128);
        // 0x93 picks the low bit of each slot plus the force bit, and 146 is 2+16+128, all three
        // the same. If only message changed, the bits give 4&0x93=0, plus 16 and 128, which is
        // 144, so the content runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // Same defaults block as the other states; no argument has a default here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, integer);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, boxModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = Modifiers.padding(modifierCompanion, 32.0F);
            MeasurePolicy columnPolicy =
                    ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalMap, composer, columnLocalMap);
            ComposeNodes.set(setKeyHash, composer, columnHash);
            ComposeNodes.set(setModifier, composer, columnModifier);
            // The Warning vector is remembered as a painter so it is not rebuilt on each
            // recomposition.
            Painter icon = VectorPainterKt.rememberVectorPainter(WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.error, composer, 0);
            long iconTint;
            // Dark theme uses one fixed colour for the icon; light theme uses the scheme's error
            // colour.
            if (darkTheme) {
                iconTint = Colors.fromArgb(4294948011L);
            } else {
                iconTint = SchemeColors.error(colors);
            }
            IconBridge.Icon(icon, description, Modifiers.size(modifierCompanion, 64.0F), iconTint, composer, 384, 0);
            // 16 dp between the icon and the message, and 24 dp between the message and the retry
            // button further down.
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, 16.0F), composer, 0);
            // dirty & 0xe hands message's flag slot to text as its first slot.
            Texts.Text(message, null,
                    darkTheme ? Colors.withAlpha(0.8F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors), Units.sp(16),
                    null, 0L, 3, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0,
                    261098);
            SpacerKt.Spacer(Modifiers.height(modifierCompanion, 24.0F), composer, 0);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // dirty >> 6 & 0xe moves onRetry's slot (0x380) down to the button's first slot.
            ButtonKt.Button(onRetry, null, false, null,
                    Buttons.buttonColors(-7255333634310144L, 0L, 0L, 0L, composer, 14), null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1360472210, true, (Function3) (row, c, flags) -> {
                        // The button label is resolved inside the button's own content lambda,
                        // using that lambda's composer.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.retry, (Composer) c, 0), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, dirty >> 6 & 0xe | 0x30000000, 494);
            // Closes the column, then the box, mirroring the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Restarts with the same message, theme and callback, forced by changed | 1.
                UploadErrorState(message, darkTheme, onRetry, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The same box-and-column shell as the empty state, holding a progress indicator and a label.
     */
    public static final void LoadingState(boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(454881998);
        // Same single-slot check as the empty state: darkTheme only, 4 when changed and 2 when the
        // same.
        int dirty = changed | (composer.changed(darkTheme) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, integer);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, boxModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Unlike the other two states, the column gets no padding: the modifier used below is
            // the plain Modifier.Companion.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalMap, composer, columnLocalMap);
            ComposeNodes.set(setKeyHash, composer, columnHash);
            ComposeNodes.set(setModifier, composer, columnModifier);
            // The indicator is white at 0.85 alpha in dark theme and a fixed colour value
            // otherwise.
            long indicatorColor = darkTheme ? Colors.withAlpha(0.85F, Colors.WHITE) : -7255333634310144L;
            // A 48 dp circular indicator; the other arguments leave its stroke and track at the
            // callee's defaults.
            Progress.CircularProgressIndicator(Modifiers.size(modifierCompanion, 48.0F), indicatorColor, 0.0F, 0L, 0,
                    0.0F, composer, 6, 60);
            // 16 dp spacer, then the loading label at 14 sp: white at 0.75 alpha in dark theme,
            // onSurfaceVariant otherwise.
            Texts.Text(spacedString(modifierCompanion, 16.0F, composer, R.string.loading), null,
                    darkTheme ? Colors.withAlpha(0.75F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors), Units.sp(14),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Restarts with the same theme flag, forced by changed | 1.
                LoadingState(darkTheme, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Scales the card to 0.98 while pressed, animated with a spring. The click handler is rebuilt
     * only when onClick is flagged changed ((dirty & 0x70) == 32).
     */
    public static final void UploadedMusicCard(UploadedMusic music, Function0 onClick, Composer composer,
            int changed) {
        music.getClass();
        onClick.getClass();
        composer.startRestartGroup(-482373970);
        // Two slots: music compared by equals (4/2) and onClick by identity (32/16).
        int dirty = changed | (composer.changed(music) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int one = 1;
        // 0x13 is the force bit plus both slots' low bits, and 18 is 2+16, both the same. A new
        // music value makes it 4+16, giving 16, so the card is redrawn.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The pressed state is remembered by position in the composition, not keyed by
                // music.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState pressed = (MutableState) remembered;
            // Target scale is 0.98 while pressed and 1.0 otherwise. The spring uses damping ratio
            // 0.5 and stiffness 200, and the animation stops within 0.01 of the target; "scale"
            // labels it for tooling.
            State scale = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F,
                    AnimationSpecKt.spring(0.5F, 200.0F, null), 0.01F, "scale", null, composer, 3120, 20);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Reading the animated value during composition means each animation frame recomposes
            // the card while the spring runs.
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The same factor on both axes keeps the card's proportions while it shrinks.
            Modifier scaled = ScaleKt.scale(fillWidth, scaleValue, scaleValue);
            // 32 in the onClick slot means the caller reported a new instance. For example, dirty
            // & 0x70 == 16 keeps the stored handler, while 32 rebuilds it.
            int clickChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object rememberedClick = composer.rememberedValue();
            // On the first composition the slot is Empty, so the handler is created even when no
            // change was reported.
            if (clickChanged != 0 || rememberedClick == empty) {
                // The stored handler calls the captured onClick, so it must be rebuilt whenever
                // onClick changes, as the check above does.
                rememberedClick = (Function0) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedClick);
            }
            // The card's glass style is not drawn in this build: a surface in the scheme's colour.
            Surfaces.Surface(Modifiers.clickable(scaled, (Function0) rememberedClick), Shapes.rounded(16.0F), 0L, 0L, 0.0F,
                    0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-605040647, true, new UploadedMusicCardContent(music), composer, 54), composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Restarts with the same song and click handler, forced by changed | 1.
                UploadedMusicCard(music, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The item lambda is rebuilt when either argument is flagged changed; otherwise the stored one
     * is reused.
     */
    public static final void UploadedMusicList(List items, Function1 onItemClick, Composer composer, int changed) {
        items.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(-1292438525);
        // items sits in slot 0 (4/2, equals) and onItemClick in slot 1 (32/16, identity); the
        // caller's bits are OR-ed in.
        int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onItemClick) ? 32 : 16);
        int zero = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // 16 dp on the start, top and end, and 80 dp at the bottom, so the last card can
            // scroll clear of anything drawn over the list's lower edge.
            PaddingValues contentPadding = Modifiers.paddingValues(16.0F, 16.0F, 16.0F, 80.0F);
            // 12 dp of vertical space between consecutive cards.
            Arrangement.Vertical arrangement = Arrangements.spacedBy(12.0F);
            // Example: a new list gives items bits 4, so the first term is 1 and the builder is
            // rebuilt. With bits 2 and 16, both terms are 0 and the stored builder is reused.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : zero);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The builder closes over items and onItemClick, so it must be recreated whenever
                // either changes, as the check above does; otherwise stale songs or a stale
                // handler would be used.
                remembered = new UploadedMusicItems(items, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            // The stored builder is passed as the LazyColumn content, so the lazy list re-runs it
            // only when its identity changes.
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, arrangement, null, null, true, null,
                    (Function1) remembered, composer, 24582, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Restarts with the same list and handler, forced by changed | 1.
                UploadedMusicList(items, onItemClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Screen listing the user's uploads, with refresh and the upload sheet. Loading is keyed by
     * token.
     */
    public static final void UploadedMusicScreen(Function0 onBack, Function1 onItemClick, String token, int userId,
            Function1 onSheetVisibilityChanged, Composer composer, int changed) {
        composer.startRestartGroup(1133428884);
        // Slots: onBack 4/2, onItemClick 32/16, token 256/128 (equals, so a new equal string
        // counts as unchanged) and userId 2048/1024.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onItemClick) ? 32 : 16) | (composer.changed(token) ? 256 : 128)
                | (composer.changed(userId) ? 2048 : 1024);
        // 9362 is 2+16+128+1024+8192, every slot the same, including slot 4
        // (onSheetVisibilityChanged), whose 8192 bit can only come from the caller.
        // UploadedMusicContent passes 0, so this check never matches and the screen always runs
        // its body when recomposed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // A coroutine scope tied to this composition: it is created once and cancelled
                // when the screen leaves composition, so work launched in it stops with the
                // screen.
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            // This scope is passed down and is the one UploadedMusicScreenContent launches
            // refreshes in.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            // First-composition values: an empty list, loading true (so the first frame shows the
            // loading state), not failed, an empty message and the sheet hidden.
            MutableState musicList = rememberState(composer, CollectionsKt.emptyList());
            MutableState loading = rememberState(composer, Boolean.TRUE);
            MutableState failed = rememberState(composer, Boolean.FALSE);
            MutableState errorMessage = rememberState(composer, "");
            MutableState sheetVisible = rememberState(composer, Boolean.FALSE);
            // Reading the sheet flag here subscribes this whole screen to it, and the value is
            // used as the effect key below.
            Boolean visible = (Boolean) sheetVisible.getValue();
            visible.getClass();
            Object rememberedNotify = composer.rememberedValue();
            if (rememberedNotify == empty) {
                // Created once. When it runs it reads the flag's current value, so the reported
                // value matches the sheet at that moment rather than at creation.
                rememberedNotify = (Function2) (effectScope, continuation) -> {
                    onSheetVisibilityChanged.invoke(sheetVisible.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedNotify);
            }
            // Keyed by visibility, so this effect runs again each time the sheet opens or closes.
            EffectsKt.LaunchedEffect(visible, (Function2) rememberedNotify, composer, 0);
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == empty) {
                // Keyed by Unit, so it is set up once. The returned disposal calls
                // onSheetVisibilityChanged(false) when the screen leaves composition, which leaves
                // the route's upload flag cleared even if the sheet was open.
                rememberedDispose = (Function1) effectScope -> (DisposableEffectResult) () -> {
                    onSheetVisibilityChanged.invoke(Boolean.FALSE);
                };
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeCallback = (Function1) rememberedDispose;
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposeCallback, composer, 6);
            // The refresh loader below is handed this state in place of loading, so a refresh and
            // the first load each track their own in-progress flag.
            MutableState refreshing = rememberState(composer, Boolean.FALSE);
            // Resolved during composition because the effect lambda below cannot read string
            // resources itself.
            String loginFirstText = StringResources_androidKt.stringResource(R.string.please_login_first, composer, 0);
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean darkTheme = isDarkTheme(composer);
            // The backdrop is remembered from the scheme's background colour and is also handed to
            // the upload sheet.
            BackgroundLayer backdrop = Backdrops.rememberBackgroundLayer(SchemeColors.background(colors), composer, 0);
            // tokenFlags == 256 means the caller flagged token as changed; the refresh and load
            // lambdas are rebuilt then.
            int tokenFlags = dirty & 0x380;
            // | rather than || makes changedInstance(context) run on every composition. Each
            // changed call consumes a slot, so skipping one would shift the slots after it.
            boolean refreshInvalid = tokenFlags == 256 | composer.changedInstance(context);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshInvalid || rememberedRefresh == empty) {
                // Called from a coroutine with its continuation. The loader's load result is
                // returned as is, so the caller suspends until the load completes or fails.
                rememberedRefresh = (Function1) continuation -> {
                    // As for the first load, nothing is requested without a session.
                    if (token == null || StringsKt.isBlank(token)) {
                        return Unit.INSTANCE;
                    }
                    refreshing.setValue(Boolean.TRUE);
                    return new MusicUploadLoader(token, context, musicList, failed, errorMessage, refreshing).load((Continuation) continuation);
                };
                composer.updateRememberedValue(rememberedRefresh);
            }
            Function1 refreshAction = (Function1) rememberedRefresh;
            // Every check runs through | for the same slot reason. The load lambda also depends on
            // scope and the message text, so a change in either rebuilds it.
            boolean loadInvalid = tokenFlags == 256 | composer.changedInstance(scope)
                    | composer.changedInstance(context) | composer.changed(loginFirstText);
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                // Without a session nothing is requested: the error state asks to log in first.
                Function2 loadEffect = (effectScope, continuation) -> {
                    // A null, empty or whitespace-only token ends loading and sets the failure
                    // text. The body then shows the error state instead of a spinner.
                    if (token == null || StringsKt.isBlank(token)) {
                        loading.setValue(Boolean.FALSE);
                        failed.setValue(Boolean.TRUE);
                        errorMessage.setValue(loginFirstText);
                        return Unit.INSTANCE;
                    }
                    // Loading is set back to true before each request, so a new token shows the
                    // loading state again rather than the previous list.
                    loading.setValue(Boolean.TRUE);
                    // The loader is handed loading as its in-progress flag, in place of
                    // refreshing.
                    return new MusicUploadLoader(token, context, musicList, failed, errorMessage, loading).load((Continuation) continuation);
                };
                composer.updateRememberedValue(loadEffect);
                rememberedLoad = loadEffect;
            }
            // Keyed by token, so a new token restarts loading.
            EffectsKt.LaunchedEffect(token, (Function2) rememberedLoad, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Both boxes align at top start; the inner one holds only the backdrop.
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, integer);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, boxModifier);
            // The background layer is its colour in this build, so the box records nothing for it.
            Modifier backdropModifier = fillMaxSize;
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, backdropModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, innerPolicy);
            ComposeNodes.set(setLocalMap, composer, innerLocalMap);
            ComposeNodes.set(setKeyHash, composer, innerHash);
            ComposeNodes.set(setModifier, composer, innerModifier);
            // A full-size box in the backdrop colour with rectangle corners, drawn first so
            // everything composed after it lies on top.
            BoxKt.Box(Modifiers.background(fillMaxSize, backdrop.getColor(), RectangleShapeKt.getRectangleShape()), composer, 0);
            // Closes the inner backdrop box before the content, so the content is a sibling drawn
            // above the backdrop rather than a child of it.
            composer.endNode();
            // The content lambda is remembered under a fixed key and invoked at once with this
            // composer, so it composes inside the outer box.
            ComposableLambdaKt.rememberComposableLambda(1351704026, true, new UploadedMusicScreenContent(colors, darkTheme,
                    onBack, loading, failed, sheetVisible, scope, token, context, refreshAction, errorMessage,
                    musicList, refreshing, onItemClick, backdrop, userId), composer, 54).invoke(composer, 6);
            // Closes the outer box opened at the top of the layout.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // Restarts with the same five arguments, forced by changed | 1.
                UploadedMusicScreen(onBack, onItemClick, token, userId, onSheetVisibilityChanged, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Upload sheet with file pickers, metadata fields and the lyrics, notice, preview and confirm
     * dialogs. The dialogs show based on their state flags.
     */
    public static final void UploadMusicSheet(BackgroundLayer backdrop, Function0 onDismiss, Function0 onUploaded,
            String token, int userId, Composer composer, int changed) {
        onDismiss.getClass();
        onUploaded.getClass();
        composer.startRestartGroup(1009457430);
        // Slots: backdrop 4/2 (slot 0), onUploaded 256/128 (slot 2), token 2048/1024 (slot 3) and
        // userId 16384/8192 (slot 4). Slot 1, onDismiss, gets no bits from this line.
        int dirty = changed | (composer.changed(backdrop) ? 4 : 2) | (composer.changedInstance(onUploaded) ? 256 : 128)
                | (composer.changed(token) ? 2048 : 1024) | (composer.changed(userId) ? 16384 : 8192);
        boolean darkTheme = true;
        // The mask keeps the force bit and each slot's low bit, and 9362 needs every slot to read
        // the same, including slot 1 (16), which only the caller can set.
        // UploadedMusicScreenContent passes 0, so the sheet always runs its body when recomposed.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // Dark theme is inferred from the background's luminance being below 0.5.
            if (!(UploadForms.luminance(SchemeColors.background(colors)) < 0.5F)) {
                darkTheme = false;
            }
            SheetStyle sheetStyle = CardDefaultsHolder.SHEET_STYLE;
            // Secondary text uses a fixed colour at 0.85 alpha in dark theme and onSurfaceVariant
            // otherwise.
            long textColor = darkTheme ? Colors.withAlpha(0.85F, Colors.fromArgb(4290296017L))
                    : SchemeColors.onSurfaceVariant(colors);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The sheet has its own composition-scoped coroutine scope, which is cancelled
                // when the sheet leaves composition and is used by the pickers and the upload.
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            // These messages are resolved during composition so the handlers and dialog content
            // built below can use them without a composer.
            String selectLanguageText = StringResources_androidKt.stringResource(R.string.please_select_language, composer, 0);
            String fillRequiredText = StringResources_androidKt.stringResource(R.string.please_fill_required_fields, composer, 0);
            String fileReadFailedText = StringResources_androidKt.stringResource(R.string.file_read_failed, composer, 0);
            String uploadFailedText = StringResources_androidKt.stringResource(R.string.upload_failed, composer, 0);
            StringResources_androidKt.stringResource(R.string.unsupported_lyrics_format, composer, 0);
            StringResources_androidKt.stringResource(R.string.invalid_lyrics_timestamp, composer, 0);
            String lyricsReadFailedText = StringResources_androidKt.stringResource(R.string.lyrics_file_read_failed, composer, 0);
            // Each pair is a localized label and the code stored when it is picked. The order here
            // is the order the language menu offers.
            Pair[] languages = new Pair[10];
            languages[0] = new Pair(StringResources_androidKt.stringResource(R.string.language_chinese, composer, 0), "zh");
            languages[1] = new Pair(StringResources_androidKt.stringResource(R.string.language_cantonese, composer, 0), "yue");
            languages[2] = new Pair(StringResources_androidKt.stringResource(R.string.language_shanghainese, composer, 0),
                    "wuu");
            languages[3] = new Pair(StringResources_androidKt.stringResource(R.string.language_english, composer, 0), "en");
            languages[4] = new Pair(StringResources_androidKt.stringResource(R.string.language_japanese, composer, 0), "ja");
            languages[5] = new Pair(StringResources_androidKt.stringResource(R.string.language_korean, composer, 0), "ko");
            languages[6] = new Pair(StringResources_androidKt.stringResource(R.string.language_french, composer, 0), "fr");
            languages[7] = new Pair(StringResources_androidKt.stringResource(R.string.language_german, composer, 0), "de");
            languages[8] = new Pair(StringResources_androidKt.stringResource(R.string.language_russian, composer, 0), "ru");
            languages[9] = new Pair(StringResources_androidKt.stringResource(R.string.language_instrumental, composer, 0),
                    "instrumental");
            List languageOptions = CollectionsKt.listOf(languages);
            Pair[] languageNames = new Pair[10];
            // These keys must match the codes paired in languages above.
            languageNames[0] = new Pair("zh", "\u4e2d\u6587");
            languageNames[1] = new Pair("yue", "\u7ca4\u8bed");
            languageNames[2] = new Pair("wuu", "\u4e0a\u6d77\u8bed");
            languageNames[3] = new Pair("en", "\u82f1\u6587");
            languageNames[4] = new Pair("ja", "\u65e5\u8bed");
            languageNames[5] = new Pair("ko", "\u97e9\u8bed");
            languageNames[6] = new Pair("fr", "\u6cd5\u8bed");
            languageNames[7] = new Pair("de", "\u5fb7\u8bed");
            languageNames[8] = new Pair("ru", "\u4fc4\u8bed");
            languageNames[9] = new Pair("instrumental", "\u7eaf\u97f3\u4e50");
            // Maps each code to a fixed display name. The map is handed to the upload
            // confirmation, not to the language menu.
            Map languageNameMap = MapsKt.mapOf(languageNames);
            StringResources_androidKt.stringResource(R.string.language_instrumental, composer, 0);
            // Each rememberState call takes the next remembered slot in order. The calls must run
            // in the same order on every composition, so none may be made conditional or
            // reordered.
            MutableState titleState = rememberState(composer, "");
            MutableState artistState = rememberState(composer, "");
            MutableState albumState = rememberState(composer, "");
            // The initial label is used once; later values of selectLanguageText don't change an
            // existing state.
            MutableState languageLabelState = rememberState(composer, selectLanguageText);
            MutableState languageCodeState = rememberState(composer, "");
            MutableState descriptionState = rememberState(composer, "");
            MutableState formatState = rememberState(composer, "");
            // Duration starts at 0 and is handed to the audio handler and to the upload
            // confirmation.
            MutableState durationState = rememberState(composer, 0);
            String noLyrics = null;
            // A null URI means nothing has been picked yet; the preview below checks for that
            // before opening.
            MutableState audioUriState = rememberState(composer, null);
            MutableState audioNameState = rememberState(composer, "");
            MutableState lyricsUriState = rememberState(composer, null);
            MutableState lyricsNameState = rememberState(composer, "");
            MutableState coverUriState = rememberState(composer, null);
            MutableState coverState = rememberState(composer, null);
            // The upload flag and its 0.0 progress are shared between the form, the dismiss
            // handler and the upload confirmation.
            MutableState uploadingState = rememberState(composer, Boolean.FALSE);
            MutableState progressState = rememberState(composer, 0.0F);
            MutableState readingAudioState = rememberState(composer, Boolean.FALSE);
            MutableState languageMenuState = rememberState(composer, Boolean.FALSE);
            // Each show flag drives one of the dialogs composed at the end of this method.
            MutableState showLyricsState = rememberState(composer, Boolean.FALSE);
            MutableState lyricsTextState = rememberState(composer, "");
            MutableState showNoticeState = rememberState(composer, Boolean.FALSE);
            MutableState showConfirmState = rememberState(composer, Boolean.FALSE);
            MutableState showPreviewState = rememberState(composer, Boolean.FALSE);
            MutableState noticeFlagState = rememberState(composer, Boolean.FALSE);
            MutableState agreementState = rememberState(composer, Boolean.FALSE);
            ActivityResultContracts.GetContent audioContract = new ActivityResultContracts.GetContent();
            // Both checks run through | so each consumes its slot. A new context or scope rebuilds
            // the audio handler, since it captures both.
            boolean audioInvalid = composer.changedInstance(context) | composer.changedInstance(scope);
            Object rememberedAudio = composer.rememberedValue();
            if (audioInvalid || rememberedAudio == empty) {
                rememberedAudio = new AudioPickedHandler(context, scope, audioNameState, audioUriState,
                        readingAudioState, titleState, artistState, albumState, formatState, durationState,
                        coverState);
                composer.updateRememberedValue(rememberedAudio);
            }
            // GetContent takes a MIME type string when launched and returns the picked Uri, or
            // null when the user cancels, to the remembered handler.
            ManagedActivityResultLauncher audioLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(audioContract, (Function1) rememberedAudio,
                    composer, 0);
            ActivityResultContracts.GetContent lyricsContract = new ActivityResultContracts.GetContent();
            // The lyrics handler also captures the read-failure message, so a change of locale
            // text rebuilds it.
            boolean lyricsInvalid = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changed(lyricsReadFailedText);
            Object rememberedLyrics = composer.rememberedValue();
            if (lyricsInvalid || rememberedLyrics == empty) {
                // The handler writes the picked lyrics URI, file name and text into the three
                // states it is handed.
                rememberedLyrics = new LyricsPickedHandler(scope, context, lyricsReadFailedText, lyricsUriState,
                        lyricsNameState, lyricsTextState, (byte) 3);
                composer.updateRememberedValue(rememberedLyrics);
            }
            ManagedActivityResultLauncher lyricsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(lyricsContract,
                    (Function1) rememberedLyrics, composer, 0);
            ActivityResultContracts.GetContent coverContract = new ActivityResultContracts.GetContent();
            Object rememberedCover = composer.rememberedValue();
            if (rememberedCover == empty) {
                // Created once with no keys: it only captures remembered states, which keep their
                // identity across compositions.
                rememberedCover = new CoverPickedHandler(coverUriState, coverState, (byte) 19);
                composer.updateRememberedValue(rememberedCover);
            }
            ManagedActivityResultLauncher coverLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(coverContract, (Function1) rememberedCover,
                    composer, 48);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Created once; it wraps onDismiss together with the upload flag, so the handler
                // built on the first composition is the one the sheet keeps.
                rememberedDismiss = new ClickHandler(onDismiss, uploadingState, (byte) 16);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // dirty & 0xe passes backdrop's slot bits on as the sheet's first slot. The form
            // content gets every state, launcher and message it needs from UploadDialogContent.
            UploadForms.sheet(backdrop, (Function0) rememberedDismiss,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-256536399, true, new UploadDialogContent(backdrop, sheetStyle, darkTheme, colors, audioLauncher, lyricsLauncher,
                    coverLauncher, uploadingState, progressState, readingAudioState, audioUriState, audioNameState,
                    formatState, languageCodeState, lyricsUriState, showLyricsState, lyricsNameState, coverUriState,
                    coverState, context, titleState, artistState, albumState, languageMenuState, languageLabelState,
                    languageOptions, lyricsTextState, descriptionState, onDismiss, fillRequiredText,
                    selectLanguageText, textColor, noticeFlagState, agreementState, showNoticeState,
                    showConfirmState), composer, 54), composer, dirty & 0xe | 0x180);
            // Each dialog sits in a replace group with its own key, and the hidden branch opens an
            // empty group, so the remembered slots after it keep the same position whether or not
            // the dialog is shown.
            if ((Boolean) showLyricsState.getValue()) {
                composer.startReplaceGroup(-590968420);
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    // The toggle is remembered once per showing of the dialog, because its slot
                    // lives inside the replace group.
                    rememberedToggle = new StateToggle(showLyricsState, (byte) 24);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function0 closeLyrics = (Function0) rememberedToggle;
                ComposableLambda lyricsButtons = ComposableLambdaKt.rememberComposableLambda(1277255593, true, new DialogContent(showLyricsState, (byte) 20), composer, 54);
                ComposableLambda lyricsTitle = UiDefaults.LYRICS_DIALOG_TITLE;
                // The lyrics body reads lyricsTextState, so the text filled in by the lyrics
                // handler shows up here.
                ComposableLambda lyricsBody = ComposableLambdaKt.rememberComposableLambda(-2063332924, true, new DialogContent(lyricsTextState, (byte) 0), composer, 54);
                // The dialog closes through the same toggle on an outside tap; the title is a
                // shared fixed lambda.
                UploadForms.alertDialog(closeLyrics, (Function2) lyricsButtons, null, null, (Function2) lyricsTitle, (Function2) lyricsBody, null, 0L, 0L,
                        0L, 0L, null, composer, 1769526, 0, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-589630708);
                composer.endReplaceGroup();
            }
            if ((Boolean) showNoticeState.getValue()) {
                composer.startReplaceGroup(-589515853);
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateToggle(showNoticeState, (byte) 25);
                    composer.updateRememberedValue(rememberedToggle);
                }
                // The notice dialog's buttons get both the notice and the confirm flags, and its
                // body lists what is missing from the notice and agreement flags.
                UploadForms.alertDialog((Function0) rememberedToggle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1671605088, true, new DialogButtons(showNoticeState, showConfirmState, (byte) 3), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1837364318, true, new DialogContent(showNoticeState,
                        (byte) 18), composer, 54), (Function2) UiDefaults.NOTICE_DIALOG_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(658367483, true, new MissingInfoList(noticeFlagState, agreementState), composer, 54), null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-587615956);
                composer.endReplaceGroup();
            }
            // The preview shows only when requested and after an audio URI has been picked.
            if ((Boolean) showPreviewState.getValue() && (Uri) audioUriState.getValue() != null) {
                composer.startReplaceGroup(-587531915);
                // The URI is read once more here, after the null check in the condition above.
                Uri audioUri = (Uri) audioUriState.getValue();
                audioUri.getClass();
                // The preview gets null lyrics for instrumental tracks or empty lyrics text.
                String previewLyrics = !Intrinsics.areEqual((String) languageCodeState.getValue(),
                        "instrumental") && ((String) lyricsTextState.getValue()).length() > 0
                        ? (String) lyricsTextState.getValue() : noLyrics;
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateToggle(showPreviewState, (byte) 22);
                    composer.updateRememberedValue(rememberedToggle);
                }
                // The preview closes through its remembered toggle on showPreviewState and plays
                // the picked URI with the chosen lyrics.
                UploadForms.PreviewPlayerDialog((Function0) rememberedToggle, audioUri, previewLyrics, context, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-587110036);
                composer.endReplaceGroup();
            }
            if ((Boolean) showConfirmState.getValue()) {
                composer.startReplaceGroup(-586676284);
                Object rememberedToggle = composer.rememberedValue();
                if (rememberedToggle == empty) {
                    rememberedToggle = new StateToggle(showConfirmState, (byte) 23);
                    composer.updateRememberedValue(rememberedToggle);
                }
                // The confirm button gets the scope, token, user id, messages, language map and
                // every form state, since it performs the upload and then calls onUploaded.
                UploadForms.alertDialog((Function0) rememberedToggle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(2078489634, true, new UploadConfirmButton(scope, context, token, userId, onUploaded, fileReadFailedText,
                        uploadFailedText, showConfirmState, showPreviewState, audioUriState, uploadingState,
                        progressState, languageNameMap, lyricsUriState, coverState, coverUriState, audioNameState,
                        titleState, artistState, albumState, languageCodeState, descriptionState, durationState), composer, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1292491744, true, new DialogContent(showConfirmState,
                        (byte) 19), composer, 54), (Function2) UiDefaults.UPLOAD_DIALOG_TITLE,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(113494909, true, new UploadDismissButton(titleState, artistState, albumState, languageLabelState, formatState,
                        descriptionState, languageCodeState, lyricsUriState, coverUriState, coverState), composer, 54),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-574706068);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the sheet and any shown dialog exactly as they were composed last.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts the sheet with the same arguments and the caller's original changed bits
            // through ScreenRestart.
            restartScope.updateScope(new ScreenRestart(backdrop, onDismiss, onUploaded, token, userId, changed));
        }
    }
}

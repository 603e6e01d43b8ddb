package unnamed;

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

/**
 * The user's uploads screen: the list of uploaded songs with its loading, empty and error states
 * (moved out of AbstractUntypedDecoder, a copy of kotlinx.serialization's AbstractDecoder that the
 * build takes from the library).
 */
public final class UploadedMusicScreens {
    /** Dark as the app's theme setting says: "light", "dark", or the system's for "auto". */
    static boolean isDarkTheme(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String theme = context.getSharedPreferences("app_settings", 0).getString("theme", "auto");
        return AppTheme.isDark(theme == null ? "auto" : theme, DarkThemeKt.isSystemInDarkTheme(composer, 0));
    }

    // remembers a state holder created with the given initial value
    private static MutableState rememberState(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** A spacer of the given height above the next text, and that text. */
    static String spacedString(Modifier modifier, float height, Composer composer, int id) {
        SpacerKt.Spacer(Modifiers.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * A full-size box with a centred column holding an icon, a title and a pending note. In dark
     * theme, white at fixed alphas is used in place of the scheme color.
     */
    public static final void UploadedMusicEmptyState(boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(-800930403);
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
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.music, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.empty, composer, 0);
            long baseColor;
            float alpha;
            if (darkTheme) {
                baseColor = Colors.WHITE;
                alpha = 0.35F;
            } else {
                baseColor = SchemeColors.onSurfaceVariant(colors);
                alpha = 0.3F;
            }
            long iconTint = Colors.withAlpha(alpha, baseColor);
            IconBridge.Icon(icon, description, Modifiers.size(modifierCompanion, 64.0F), iconTint, composer, 384, 0);
            Texts.Text(spacedString(modifierCompanion, 16.0F, composer, R.string.no_uploaded_music), null,
                    darkTheme ? Colors.withAlpha(0.85F, Colors.WHITE) : SchemeColors.onSurfaceVariant(colors), Units.sp(16),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            String pendingText = spacedString(modifierCompanion, 8.0F, composer, R.string.uploaded_music_pending);
            long pendingBase;
            float pendingAlpha;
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                UploadedMusicEmptyState(darkTheme, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(darkTheme) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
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
            Painter icon = VectorPainterKt.rememberVectorPainter(WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.error, composer, 0);
            long iconTint;
            if (darkTheme) {
                iconTint = Colors.fromArgb(4294948011L);
            } else {
                iconTint = SchemeColors.error(colors);
            }
            IconBridge.Icon(icon, description, Modifiers.size(modifierCompanion, 64.0F), iconTint, composer, 384, 0);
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
                        Texts.Text(StringResources_androidKt.stringResource(R.string.retry, (Composer) c, 0), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, dirty >> 6 & 0xe | 0x30000000, 494);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                UploadErrorState(message, darkTheme, onRetry, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The same box-and-column shell as the empty state, holding a progress indicator and a label.
     */
    public static final void LoadingState(boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(454881998);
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
            long indicatorColor = darkTheme ? Colors.withAlpha(0.85F, Colors.WHITE) : -7255333634310144L;
            Progress.CircularProgressIndicator(Modifiers.size(modifierCompanion, 48.0F), indicatorColor, 0.0F, 0L, 0,
                    0.0F, composer, 6, 60);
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
                LoadingState(darkTheme, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
        int dirty = changed | (composer.changed(music) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int one = 1;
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
            State scale = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.98F : 1.0F,
                    AnimationSpecKt.spring(0.5F, 200.0F, null), 0.01F, "scale", null, composer, 3120, 20);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Modifier scaled = ScaleKt.scale(fillWidth, scaleValue, scaleValue);
            int clickChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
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
                UploadedMusicCard(music, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
        int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onItemClick) ? 32 : 16);
        int zero = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            PaddingValues contentPadding = Modifiers.paddingValues(16.0F, 16.0F, 16.0F, 80.0F);
            Arrangement.Vertical arrangement = Arrangements.spacedBy(12.0F);
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : zero);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new UploadedMusicItems(items, onItemClick);
                composer.updateRememberedValue(remembered);
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, arrangement, null, null, true, null,
                    (Function1) remembered, composer, 24582, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                UploadedMusicList(items, onItemClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2)
                | (composer.changedInstance(onItemClick) ? 32 : 16) | (composer.changed(token) ? 256 : 128)
                | (composer.changed(userId) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            MutableState musicList = rememberState(composer, CollectionsKt.emptyList());
            MutableState loading = rememberState(composer, Boolean.TRUE);
            MutableState failed = rememberState(composer, Boolean.FALSE);
            MutableState errorMessage = rememberState(composer, "");
            MutableState sheetVisible = rememberState(composer, Boolean.FALSE);
            Boolean visible = (Boolean) sheetVisible.getValue();
            visible.getClass();
            Object rememberedNotify = composer.rememberedValue();
            if (rememberedNotify == empty) {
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
                rememberedDispose = (Function1) effectScope -> (DisposableEffectResult) () -> {
                    onSheetVisibilityChanged.invoke(Boolean.FALSE);
                };
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeCallback = (Function1) rememberedDispose;
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposeCallback, composer, 6);
            MutableState refreshing = rememberState(composer, Boolean.FALSE);
            String loginFirstText = StringResources_androidKt.stringResource(R.string.please_login_first, composer, 0);
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            boolean darkTheme = isDarkTheme(composer);
            BackgroundLayer backdrop = Backdrops.rememberBackgroundLayer(SchemeColors.background(colors), composer, 0);
            // tokenFlags == 256 means the caller flagged token as changed; the refresh and load
            // lambdas are rebuilt then.
            int tokenFlags = dirty & 0x380;
            boolean refreshInvalid = tokenFlags == 256 | composer.changedInstance(context);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshInvalid || rememberedRefresh == empty) {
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
            boolean loadInvalid = tokenFlags == 256 | composer.changedInstance(scope)
                    | composer.changedInstance(context) | composer.changed(loginFirstText);
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                // Without a session nothing is requested: the error state asks to log in first.
                Function2 loadEffect = (effectScope, continuation) -> {
                    if (token == null || StringsKt.isBlank(token)) {
                        loading.setValue(Boolean.FALSE);
                        failed.setValue(Boolean.TRUE);
                        errorMessage.setValue(loginFirstText);
                        return Unit.INSTANCE;
                    }
                    loading.setValue(Boolean.TRUE);
                    return new MusicUploadLoader(token, context, musicList, failed, errorMessage, loading).load((Continuation) continuation);
                };
                composer.updateRememberedValue(loadEffect);
                rememberedLoad = loadEffect;
            }
            // Keyed by token, so a new token restarts loading.
            EffectsKt.LaunchedEffect(token, (Function2) rememberedLoad, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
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
            BoxKt.Box(Modifiers.background(fillMaxSize, backdrop.getColor(), RectangleShapeKt.getRectangleShape()), composer, 0);
            composer.endNode();
            ComposableLambdaKt.rememberComposableLambda(1351704026, true, new UploadedMusicScreenContent(colors, darkTheme,
                    onBack, loading, failed, sheetVisible, scope, token, context, refreshAction, errorMessage,
                    musicList, refreshing, onItemClick, backdrop, userId), composer, 54).invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                UploadedMusicScreen(onBack, onItemClick, token, userId, onSheetVisibilityChanged, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

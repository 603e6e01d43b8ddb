/*
 * Emits the body of a recognition screen as a Compose content lambda: an outer full-screen column
 * holding a top bar, and a weighted, scrollable inner column with a title, subtitle, action
 * button, animated match card and privacy hint. The constructor captures colors, a theme flag,
 * callbacks and several state holders; invoke reads those states during composition, so changing
 * them recomposes this content. The click action is a remembered PermissionGate that is rebuilt
 * only when one of its captured objects or strings changes. Each node is built in a fixed order:
 * start it, create or reuse it, apply measure policy, locals, key hash and modifier, emit its
 * children, then end it.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class RecognitionHeroContent implements Function2 {
    public final long titleColor;
    public final long subtitleColor;
    public final boolean darkTheme;
    public final Function0 listener;
    public final String songTitle;
    public final AudioRecorder recognitionState;
    public final Context context;
    public final ActivityResultLauncher navigator;
    public final MusicPlayerManager scope;
    public final CoroutineScope preferences;
    public final RecognitionHistory theme;
    public final String artworkUrl;
    /**
     * The state holders below are read inside invoke, except matchFlow, progressFlow and
     * onDismiss, which are only passed on to PermissionGate.
     */
    public final MutableState stateFlow;
    public final MutableIntState listState;
    public final MutableState titleFlow;
    public final State colorFlow;
    public final MutableState matchFlow;
    public final MutableState progressFlow;
    public final MutableState resultFlow;
    public final MutableLongState onDismiss;
    public final Function1 onClick;

    public RecognitionHeroContent(long titleColor, long subtitleColor, boolean darkTheme, Function0 listener, String songTitle,
                            AudioRecorder recognitionState, Context context, ActivityResultLauncher navigator, MusicPlayerManager scope, CoroutineScope preferences,
                            RecognitionHistory theme, String artworkUrl, MutableState stateFlow, MutableIntState listState, MutableState titleFlow, State colorFlow,
                            MutableState matchFlow, MutableState progressFlow, MutableState resultFlow, MutableLongState onDismiss, Function1 onClick) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.darkTheme = darkTheme;
        this.listener = listener;
        this.songTitle = songTitle;
        this.recognitionState = recognitionState;
        this.context = context;
        this.navigator = navigator;
        this.scope = scope;
        this.preferences = preferences;
        this.theme = theme;
        this.artworkUrl = artworkUrl;
        this.stateFlow = stateFlow;
        this.listState = listState;
        this.titleFlow = titleFlow;
        this.colorFlow = colorFlow;
        this.matchFlow = matchFlow;
        this.progressFlow = progressFlow;
        this.resultFlow = resultFlow;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed is the composer's change mask; when its low two bits equal 2, for example
        // changed = 2 or 6, the first argument to shouldExecute is false and the composer may
        // skip, while changed = 0 passes true.
        int changed = (Integer) changedArg;
        // The low bits of changed decide whether the body is emitted. When it is not, the else
        // branch calls composer.skipToGroupEnd() instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer column
            Modifier rootModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            // fillMaxSize comes before statusBarsPadding, so the column covers the screen and its
            // children start below the status bar. The same top arrangement and centred alignment
            // are reused for the inner column.
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            // The long compound key hash is narrowed to an int with Long.hashCode before it is
            // stored on the node.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Opens the outer column node; the second endNode at the bottom closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created from nodeFactory. Otherwise the existing node
            // is reused through useNode().
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in this order on every pass: measure policy, composition locals, key
            // hash, then ComposeNodes.reconcile, with the materialized modifier last. The same
            // four setters are reused for the inner column.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rootKeyHashBoxed);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootMaterialized);
            long titleColor = this.titleColor;
            long subtitleColor = this.subtitleColor;
            boolean darkTheme = this.darkTheme;
            // The top bar is the outer column's first child, so it sits above the scrolling area
            // and does not scroll with it.
            RecognitionScreen.renderTopBar(titleColor, subtitleColor, darkTheme, listener, composer, 0);

            // Content column
            Modifier modifierBase = Modifier.Companion;
            // weight(1, fill = true) comes before verticalScroll, so the scrolling area gets the
            // height left under the top bar; the scroll state is remembered and starts at 0.
            // Navigation-bar insets and Modifiers.padding with 20 and 0 come after the scroll, so
            // they move with the scrolled content.
            Modifier contentModifier = Modifiers.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifierBase, 1.0F), 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false)), 20.0F, 0.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            // Opens the inner column as a child of the outer one; the first endNode below closes
            // it.
            composer.startReusableNode();
            // nodeFactory from the outer column is reused here, since both columns are built by
            // the same node constructor.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, contentPolicy);
            ComposeNodes.set(setLocals, composer, contentLocals);
            // The content key hash is applied the same way the outer column applied rootKeyHash.
            ComposeNodes.set(setKeyHash, composer, contentKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, contentMaterialized);
            // Title and subtitle strings come from resources through MaterialBridges.spacedString;
            // the title is drawn bold with sp values 32, -0.6 and 37 in titleColor, and the
            // subtitle with 14 and 20 sp in subtitleColor.
            String title = MaterialBridges.spacedString(modifierBase, 10.0F, composer, R.string.recognition_hero_title);
            long titleSize = Units.sp(32);
            long titleLineHeight = Units.sp(37);
            Texts.Text(title, null, titleColor, titleSize, FontWeight.Companion.getBold(), Units.sp(-0.6), null, titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 259754);
            Texts.Text(MaterialBridges.spacedString(modifierBase, 9.0F, composer, R.string.recognition_hero_subtitle), null, subtitleColor, Units.sp(14), null, 0L, null,
                    Units.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            SpacerKt.Spacer(Modifiers.height(modifierBase, 24.0F), composer, 0);

            // Reading these values here subscribes this content to stateFlow, listState, titleFlow
            // and colorFlow, so any change to them recomposes it and refreshes the action button;
            // accentColor is taken from colorFlow through Colors.bits.
            MutableState stateFlow = this.stateFlow;
            RecordingState status = (RecordingState) stateFlow.getValue();
            MutableIntState listState = this.listState;
            int listValue = listState.getIntValue();
            MutableState titleFlow = this.titleFlow;
            String titleValue = (String) titleFlow.getValue();
            State colorFlow = this.colorFlow;
            long accentColor = Colors.bits(colorFlow.getValue());
            AudioRecorder recognitionState = this.recognitionState;
            // changedInputs ORs one check per captured input: changedInstance for the six objects
            // and changed for the two strings. The non-short-circuit | makes every check run on
            // each pass, so the composer reads its slots in the same order every time.
            boolean changedInputs = composer.changedInstance(recognitionState);
            Context context = this.context;
            changedInputs = changedInputs | composer.changedInstance(context);
            ActivityResultLauncher navigator = this.navigator;
            changedInputs = changedInputs | composer.changedInstance(navigator);
            MusicPlayerManager scope = this.scope;
            changedInputs = changedInputs | composer.changedInstance(scope);
            CoroutineScope preferences = this.preferences;
            changedInputs = changedInputs | composer.changedInstance(preferences);
            RecognitionHistory theme = this.theme;
            changedInputs = changedInputs | composer.changedInstance(theme);
            String songTitle = this.songTitle;
            changedInputs = changedInputs | composer.changed(songTitle);
            String artworkUrl = this.artworkUrl;
            changedInputs = changedInputs | composer.changed(artworkUrl);
            // rememberedValue() reads the remembered slot, and Composer.Empty marks a slot that has
            // not yet been filled.
            Object action = composer.rememberedValue();
            MutableState resultFlow = this.resultFlow;
            Object empty = Composer.Companion.getEmpty();
            // Remembered click action, recreated when any captured input changes
            if (changedInputs || action == empty) {
                // PermissionGate captures the states and objects it needs and is handed to
                // renderActionButton as its Function0 click action; updateRememberedValue keeps
                // the same instance across recompositions until an input changes.
                action = new PermissionGate(stateFlow, recognitionState, theme, matchFlow, context, resultFlow, navigator, scope, preferences,
                        songTitle, titleFlow, onDismiss, progressFlow, artworkUrl);
                composer.updateRememberedValue(action);
            }
            RecognitionScreen.renderActionButton(status, listValue, titleValue, songTitle, darkTheme, accentColor, titleColor, subtitleColor,
                    (Function0) action, composer, 0);

            // Match card, visible only once a result is available
            boolean showMatch = (RecordingState) stateFlow.getValue() == RecordingState.Matched && resultFlow.getValue() != null;
            // On entry the card fades in over 220 ms and slides up over 320 ms from a quarter of
            // its height below; for a 400 px card the slide starts 100 px down. Both tweens use
            // FastOutSlowIn easing.
            EnterTransition enterBase = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec enterSpec = AnimationSpecKt.tween(320, 0, EasingKt.getFastOutSlowInEasing());
            // Each rememberedValue call reads the next slot, so the enter and exit lambdas get
            // separate slots; with no inputs they are created only on the first pass and then
            // reused.
            Object enterLambda = composer.rememberedValue();
            if (enterLambda == empty) {
                enterLambda = (Function1<Integer, Integer>) height -> height / 4;
                composer.updateRememberedValue(enterLambda);
            }
            EnterTransition enterTransition = enterBase.plus(EnterExitTransitionKt.slideInVertically(enterSpec, (Function1) enterLambda));
            // On exit the card fades out over 160 ms while sliding down over 220 ms toward a
            // quarter of its height.
            ExitTransition exitBase = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec exitSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
            Object exitLambda = composer.rememberedValue();
            if (exitLambda == empty) {
                exitLambda = (Function1<Integer, Integer>) height -> height / 4;
                composer.updateRememberedValue(exitLambda);
            }
            // AnimatedVisibility is called in column scope so the card takes part in the inner
            // column's layout; its body is a remembered composable lambda wrapping
            // MatchCardContent with the result, subtitle color, theme flag, onClick and colorFlow.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showMatch, Modifier.Companion, enterTransition, exitBase.plus(EnterExitTransitionKt.slideOutVertically(exitSpec, (Function1) exitLambda)), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-496694627, true, new MatchCardContent(resultFlow, subtitleColor, darkTheme, onClick, colorFlow), composer, 54),
                    composer, 1600518, 0);

            // Spacers with heights 22 and 28 frame the privacy hint at the end of the scrolling
            // content.
            SpacerKt.Spacer(Modifiers.height(modifierBase, 22.0F), composer, 0);
            RecognitionScreen.renderPrivacyHint(subtitleColor, composer, 0);
            SpacerKt.Spacer(Modifiers.height(modifierBase, 28.0F), composer, 0);
            // The two endNode() calls close the content column and then the outer column, matching
            // the two startReusableNode() calls. Dropping one would leave the composer unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes in place, and no state holder is read
            // on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

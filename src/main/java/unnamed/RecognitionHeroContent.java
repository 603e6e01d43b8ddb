package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body of the recognition hero. It emits, in order, a top bar, the title and subtitle,
 * the action button, the animated match card and a privacy hint.
 */
public final class RecognitionHeroContent implements Function2 {
    public final long titleColor;
    public final long subtitleColor;
    public final boolean darkTheme;
    public final Function0 listener;
    public final String songTitle;
    public final SessionController recognitionState;
    public final Context context;
    public final vo2 navigator;
    public final MusicPlayerManager scope;
    public final CoroutineScope preferences;
    public final MusicSource theme;
    public final String artworkUrl;
    public final MutableState stateFlow;
    public final oh3 listState;
    public final MutableState titleFlow;
    public final bo4 colorFlow;
    public final MutableState matchFlow;
    public final MutableState progressFlow;
    public final MutableState resultFlow;
    public final qh3 onDismiss;
    public final Function1 onClick;

    public RecognitionHeroContent(long titleColor, long subtitleColor, boolean darkTheme, Function0 listener, String songTitle,
                            SessionController recognitionState, Context context, vo2 navigator, MusicPlayerManager scope, CoroutineScope preferences,
                            MusicSource theme, String artworkUrl, MutableState stateFlow, oh3 listState, MutableState titleFlow, bo4 colorFlow,
                            MutableState matchFlow, MutableState progressFlow, MutableState resultFlow, qh3 onDismiss, Function1 onClick) {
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
        int changed = (Integer) changedArg;
        // The low bits of changed decide whether the body is emitted. When it is not, the else
        // branch calls composer.U() instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer column
            ov2 rootModifier = d5.O(kj4.c);
            bi arrangement = s42.i;
            or alignment = dv1.i0;
            ub0 rootPolicy = sb0.a(arrangement, alignment, composer, 0);
            // The key hash and locals are read before the node starts, then applied to it further
            // down.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 rootLocals = composer.getCurrentCompositionLocalMap();
            ov2 rootMaterialized = so2.P(composer, rootModifier);
            xf0.h.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created from nodeFactory. Otherwise the existing node
            // is reused through n0.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are written onto the node in this order.
            // The content column below repeats the same steps.
            wf0 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rootPolicy);
            af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rootLocals);
            Integer rootKeyHashBoxed = rootKeyHash;
            wf0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, rootKeyHashBoxed);
            ComposeNodes.reconcile(composer);
            af0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rootMaterialized);
            long titleColor = this.titleColor;
            long subtitleColor = this.subtitleColor;
            boolean darkTheme = this.darkTheme;
            MusicComposeUtils.renderTopBar(titleColor, subtitleColor, darkTheme, listener, composer, 0);

            // Content column
            Modifier modifierBase = Modifier.Companion;
            ov2 contentModifier = mh3.Y(d5.I(so2.U(vb0.a(kj4.c(modifierBase, 1.0F)), so2.S(composer), true)), 20.0F, 0.0F, 2);
            ub0 contentPolicy = sb0.a(arrangement, alignment, composer, 48);
            int contentKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 contentLocals = composer.getCurrentCompositionLocalMap();
            ov2 contentMaterialized = so2.P(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, contentPolicy);
            ComposeNodes.set(setLocals, composer, contentLocals);
            // m00.t applies the content key hash the same way the outer column applied
            // rootKeyHash.
            m00.t(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, contentMaterialized);
            String title = m00.l(modifierBase, 10.0F, composer, R.string.recognition_hero_title, composer);
            long titleSize = Units.sp(32);
            long titleLineHeight = Units.sp(37);
            jy4.b(title, null, titleColor, titleSize, ji1.Z, u41.r(-0.6), null, titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 259754);
            jy4.b(m00.l(modifierBase, 9.0F, composer, R.string.recognition_hero_subtitle, composer), null, subtitleColor, Units.sp(14), null, 0L, null,
                    Units.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
            a61.d(composer, kj4.e(modifierBase, 24.0F));

            MutableState stateFlow = this.stateFlow;
            RecognitionStatus status = (RecognitionStatus) stateFlow.getValue();
            oh3 listState = this.listState;
            int listValue = listState.j();
            MutableState titleFlow = this.titleFlow;
            String titleValue = (String) titleFlow.getValue();
            bo4 colorFlow = this.colorFlow;
            long accentColor = ((ua0) colorFlow.getValue()).a;
            SessionController recognitionState = this.recognitionState;
            // Only these eight inputs are compared. A change to the flows, listState or onDismiss
            // alone does not rebuild the remembered action.
            boolean changedInputs = composer.changedInstance(recognitionState);
            Context context = this.context;
            changedInputs = changedInputs | composer.changedInstance(context);
            vo2 navigator = this.navigator;
            changedInputs = changedInputs | composer.changedInstance(navigator);
            MusicPlayerManager scope = this.scope;
            changedInputs = changedInputs | composer.changedInstance(scope);
            CoroutineScope preferences = this.preferences;
            changedInputs = changedInputs | composer.changedInstance(preferences);
            MusicSource theme = this.theme;
            changedInputs = changedInputs | composer.changedInstance(theme);
            String songTitle = this.songTitle;
            changedInputs = changedInputs | composer.changed(songTitle);
            String artworkUrl = this.artworkUrl;
            changedInputs = changedInputs | composer.changed(artworkUrl);
            // composer.O() reads the remembered slot, and dg0.a marks a slot that has not yet been
            // filled.
            Object action = composer.rememberedValue();
            MutableState resultFlow = this.resultFlow;
            Object empty = Composer.Companion.getEmpty();
            // Remembered click action, recreated when any captured input changes
            if (changedInputs || action == empty) {
                action = new RecognizeAction(stateFlow, recognitionState, context, matchFlow, listState, navigator, progressFlow, scope,
                        preferences, artworkUrl, resultFlow, titleFlow, onDismiss, theme, songTitle);
                composer.updateRememberedValue(action);
            }
            MusicComposeUtils.renderActionButton(status, listValue, titleValue, songTitle, darkTheme, accentColor, titleColor, subtitleColor,
                    (Function0) action, composer, 0);

            // Match card, visible only once a result is available
            boolean showMatch = (RecognitionStatus) stateFlow.getValue() == RecognitionStatus.Matched && resultFlow.getValue() != null;
            // The enter and exit specs are rebuilt on every composition. Only the two lambdas are
            // remembered.
            e71 enterBase = y61.c(jj.V(220, 6, null), 2);
            n45 enterSpec = jj.V(320, 6, null);
            Object enterLambda = composer.rememberedValue();
            // These lambdas are created only when the slot is empty, so the same instances survive
            // recomposition.
            if (enterLambda == empty) {
                enterLambda = new MergedLambda((byte) 27);
                composer.updateRememberedValue(enterLambda);
            }
            e71 enterTransition = enterBase.a(y61.h(enterSpec, (Function1) enterLambda));
            z81 exitBase = y61.d(jj.V(160, 6, null), 2);
            n45 exitSpec = jj.V(220, 6, null);
            Object exitLambda = composer.rememberedValue();
            if (exitLambda == empty) {
                exitLambda = new MergedLambda((byte) 28);
                composer.updateRememberedValue(exitLambda);
            }
            // showMatch drives visibility. It is true only when the status is Matched and
            // resultFlow holds a value, and the card is animated in and out with the transitions
            // built above.
            jj.e(showMatch, null, enterTransition, exitBase.a(y61.i(exitSpec, (Function1) exitLambda)), null,
                    ComposableLambdaKt.rememberComposableLambda(-496694627, true, new MatchCardContent(resultFlow, subtitleColor, darkTheme, onClick, colorFlow), composer, 54),
                    composer, 1600518);

            a61.d(composer, kj4.e(modifierBase, 22.0F));
            MusicComposeUtils.renderPrivacyHint(subtitleColor, composer, 0);
            a61.d(composer, kj4.e(modifierBase, 28.0F));
            // The two p(true) calls close the content column and then the outer column, matching
            // the two d0 calls. Dropping one would leave the composer unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

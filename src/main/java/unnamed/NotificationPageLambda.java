/*
 * Runs one of many Compose bodies or plain callbacks through a single Function2: the kind byte,
 * fixed at construction along with three captured values, selects the switch case in invoke. Most
 * cases read arg1 as the Composer and arg2 as the Integer changed flags. They cast the captured
 * values, then either pass them with the composer to another function or emit a layout node
 * directly. Cases 16 and 20 instead read arg1 as a Float and never touch a composer. Kinds 1, 2
 * and 17 have no case of their own, so like any value outside 0 to 24 they reach the default
 * branch, which casts first to vh5. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dorratix.music.R;
import com.dorratix.music.data.api.NotificationItem;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Playlist;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback type whose behavior is picked by kind. In h, first, second and third are cast to
 * types that depend on kind, so a kind built with other value types throws ClassCastException when
 * invoked. Kinds 0 to 24 have their own cases; any other kind value falls to the default case.
 * (Case 17, the notification row, is the class NotificationItemContent now.)
 */
public final class NotificationPageLambda implements Function2 {
    /**
     * Selects the switch case in invoke; it is final, so an instance keeps the same behavior for
     * its whole life.
     */
    public final byte kind;
    /**
     * first, second and third are typed Object and are only cast inside invoke, so a wrong type
     * surfaces when the lambda is invoked, not when it is constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order puts kind last, after the three captured values, and the values must
     * match the types the chosen case casts to.
     */
    public NotificationPageLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte variant = kind;
        cv boxScope = cv.a;
        Modifier baseModifier = Modifier.Companion;
        xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Composer's empty sentinel is what rememberedValue returns for a slot that has never been
        // written, so every remember block below compares against it to decide whether to create
        // and store a new value.
        Object empty = Composer.Companion.getEmpty();
        // Never reassigned, so the "? true : fallback" tests in cases 10 and 18 reduce to the same
        // (changed & 3) != 2 check the other cases use.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, and each case casts only the ones it needs.
        Object capturedThird = third;
        Object capturedSecond = second;
        Object capturedFirst = first;
        switch (variant) {
            case 0:
                {
                    // About page: app and organization info sections.
                    String versionName = (String) capturedFirst;
                    // Version name and version code arrive already as strings and are shown as
                    // given, with no formatting here.
                    String versionCode = (String) capturedSecond;
                    bo4 alphaState = (bo4) capturedThird;
                    Composer composer = (Composer) arg1;
                    // In the changed flags, bit 0 forces execution and the low two bits equal to 2
                    // mean the inputs are unchanged.
                    int changed = (Integer) arg2;
                    // shouldExecute runs the body unless the inputs are unchanged and the composer
                    // allows skipping; when it returns false, skipToGroupEnd keeps the output from
                    // the previous composition.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ov2 scrollModifier = mh3.a0(so2.U(d5.O(kj4.c), so2.S(composer), true), 0.0F, 0.0F, 0.0F, 150.0F, 7);
                        ub0 columnPolicy = sb0.a(s42.i, dv1.i0, composer, 0);
                        // getCompoundKeyHash is a long, and the composite-key setter takes an
                        // Integer, so the key is folded to an int with Long.hashCode.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 localMap = composer.getCurrentCompositionLocalMap();
                        ov2 materialized = so2.P(composer, scrollModifier);
                        // Emits one layout node inline: a new node is created only while the
                        // composer is inserting, otherwise the existing one is reused, and the
                        // property setters below then apply to that node until endNode closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, composition locals and
                        // key hash first, then reconcile, then the modifier. Keep that order when
                        // adding properties to this node.
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String appInfoTitle = m00.l(baseModifier, 24.0F, composer, R.string.app_info, composer);
                        // Each zg3 pairs a label string with its value; the four pairs cover app
                        // name, version name, version code and package name, in that order.
                        zg3[] appInfoRows = new zg3[4];
                        String appNameLabel = StringResources_androidKt.stringResource(R.string.app_name_label, composer, 0);
                        String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
                        appInfoRows[0] = new zg3(appNameLabel, appName);
                        String versionLabel = StringResources_androidKt.stringResource(R.string.version_number, composer, 0);
                        appInfoRows[1] = new zg3(versionLabel, versionName);
                        String versionCodeLabel = StringResources_androidKt.stringResource(R.string.version_code_label, composer, 0);
                        appInfoRows[2] = new zg3(versionCodeLabel, versionCode);
                        String packageLabel = StringResources_androidKt.stringResource(R.string.package_name, composer, 0);
                        appInfoRows[3] = new zg3(packageLabel, "com.dorratix.music");
                        // alphaState is read each time its float is passed to a section, so a
                        // change to its value recomposes this body and updates the app-info
                        // section, the organization section and the nu.v call together.
                        nu.d(appInfoTitle, s42.A(appInfoRows), ((Number) alphaState.getValue()).floatValue(), composer, 0);
                        // Built the same way as the app-info title above, with 16 in place of 24
                        // and the organization_info resource.
                        String organizationTitle = m00.l(baseModifier, 16.0F, composer, R.string.organization_info, composer);
                        // Only two rows here, and both values are fixed strings rather than data
                        // passed in through the captured fields.
                        zg3[] organizationRows = new zg3[2];
                        String organizationLabel = StringResources_androidKt.stringResource(R.string.organization_name, composer, 0);
                        organizationRows[0] = new zg3(organizationLabel, "Example Studio");
                        String contactLabel = StringResources_androidKt.stringResource(R.string.contact_info, composer, 0);
                        organizationRows[1] = new zg3(contactLabel, "support@studio.example");
                        nu.d(organizationTitle, s42.A(organizationRows), ((Number) alphaState.getValue()).floatValue(), composer, 0);
                        // The three a61.d calls add the same 16-unit kj4.e modifier between and
                        // after the trailing nu.v and nu.c items.
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        nu.v(((Number) alphaState.getValue()).floatValue(), composer, 0);
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        nu.c(0, composer);
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        // Must pair with startReusableNode above; every child emitted since then
                        // belongs to this node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String title = (String) capturedFirst;
                    String value = (String) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    // Cases 3 to 6, 8, 9, 11 to 14, 19 and 21 to 24 pass their three captured
                    // values unchanged with the composer, and pass h51.e0 of a fixed constant in
                    // place of arg2, so the incoming changed flags are never read on these paths.
                    nu.u(title, value, modifier, composer, h51.e0(1));
                    return unit;
                }
            case 4:
                {
                    dh2 entry = (dh2) capturedFirst;
                    Function1 onAction = (Function1) capturedSecond;
                    Function0 onClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.l(entry, onAction, onClick, composer, h51.e0(1));
                    return unit;
                }
            case 5:
                {
                    ac2 state = (ac2) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function3 content = (Function3) capturedThird;
                    Composer composer = (Composer) arg1;
                    so2.e(state, onClick, content, composer, h51.e0(49));
                    return unit;
                }
            case 6:
                {
                    Uri uri = (Uri) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    to2.b(uri, onClick, onAction, composer, h51.e0(49));
                    return unit;
                }
            case 7:
                {
                    ov2 modifier = (ov2) capturedFirst;
                    MutableState boundsState = (MutableState) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This remember has no key, so the q4 built on first composition stays
                        // bound to the boundsState it was created with, even if a later instance
                        // captures a different state.
                        Object positionCallback = composer.rememberedValue();
                        if (positionCallback == empty) {
                            positionCallback = new q4(boundsState, (byte) 2);
                            composer.updateRememberedValue(positionCallback);
                        }
                        // The remembered callback goes to p60.R together with the given modifier,
                        // and the result, not the plain modifier, is materialized for the box
                        // node.
                        ov2 trackedModifier = p60.R(modifier, (Function1) positionCallback);
                        gq2 boxPolicy = xu.c(dv1.W, true);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 localMap = composer.getCurrentCompositionLocalMap();
                        ov2 materialized = so2.P(composer, trackedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // content is invoked between the node setters and endNode, so whatever it
                        // emits becomes a child of this box, with changed flags 0.
                        content.h(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Function0 onClick = (Function0) capturedFirst;
                    ac2 state = (ac2) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    vp2.g(onClick, state, modifier, composer, h51.e0(385));
                    return unit;
                }
            case 9:
                {
                    Function0 onFirst = (Function0) capturedFirst;
                    Function0 onSecond = (Function0) capturedSecond;
                    Function0 onThird = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    ln.d(onFirst, onSecond, onThird, composer, h51.e0(1));
                    return unit;
                }
            case 10:
                {
                    MutableState clickState = (MutableState) capturedFirst;
                    // Declared as bo4, but the value must be a MutableState for the cast to pass.
                    bo4 loadingState = (MutableState) capturedSecond;
                    id0 label = (id0) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Same skip test as the other composing cases, since fallback is false.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // changed(clickState) compares against the value stored last time and
                        // consumes a slot, so the u3 is rebuilt only when a different clickState
                        // object is passed in or the slot is still empty.
                        boolean stateChanged = composer.changed(clickState);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            onClick = new u3(clickState, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // The third argument is the negation of loadingState's Boolean, so that
                        // value must be non-null, or unboxing throws. The label is wrapped with
                        // rememberComposableLambda so the same lambda instance is kept across
                        // recompositions.
                        si5.i((Function0) onClick, null, !(Boolean) loadingState.getValue(), null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-961353569, true, new wm(label, (byte) 3), composer, 54), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    of3 owner = (of3) capturedFirst;
                    rd style = (rd) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    ah0.a(owner, style, content, composer, h51.e0(1));
                    return unit;
                }
            case 12:
                {
                    ov2 modifier = (ov2) capturedFirst;
                    mx4 style = (mx4) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    to2.f(modifier, style, content, composer, h51.e0(385));
                    return unit;
                }
            case 13:
                {
                    PlaylistInfo info = (PlaylistInfo) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    di0.q(info, onClick, modifier, composer, h51.e0(385));
                    return unit;
                }
            case 14:
                {
                    mb2 entry = (mb2) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    di0.i(entry, onClick, onAction, composer, h51.e0(1));
                    return unit;
                }
            case 15:
                {
                    // Rename dialog for the selected playlist, shown only while one is selected.
                    MutableState playlistState = (MutableState) capturedFirst;
                    ac2 sheetState = (ac2) capturedSecond;
                    Function1 onRename = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A null playlist means nothing is selected, and then this body emits only
                        // an empty group.
                        Playlist playlist = (Playlist) playlistState.getValue();
                        if (playlist == null) {
                            // The two branches use different replace-group keys, so slots
                            // remembered under the non-null branch are not confused with the empty
                            // branch when the selection toggles.
                            composer.startReplaceGroup(1215013918);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1215013919);
                            String name = playlist.getName();
                            // The bitwise | makes both change checks run every time; each consumes
                            // a slot, and short-circuiting would skip one and shift the slots read
                            // after it.
                            boolean inputsChanged = composer.changed(onRename) | composer.changedInstance(playlist);
                            Object confirmAction = composer.rememberedValue();
                            if (inputsChanged || confirmAction == empty) {
                                // The confirm action is rebuilt whenever onRename or the playlist
                                // instance changes, so it always acts on the currently selected
                                // playlist together with playlistState.
                                confirmAction = new kp(onRename, playlist, playlistState, (byte) 11);
                                composer.updateRememberedValue(confirmAction);
                            }
                            Function0 onConfirm = (Function0) confirmAction;
                            Object dismissAction = composer.rememberedValue();
                            // The dismiss action has no key and is created only once, because it
                            // needs nothing but playlistState.
                            if (dismissAction == empty) {
                                dismissAction = new if2(playlistState, (byte) 11);
                                composer.updateRememberedValue(dismissAction);
                            }
                            // The dialog gets the playlist's current name as its initial text,
                            // plus the sheet state and both remembered actions.
                            r33.h(name, sheetState, onConfirm, (Function0) dismissAction, composer, 3072);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) capturedFirst;
                    zc4 state = (zc4) capturedSecond;
                    NavBackStackEntry holder = (NavBackStackEntry) capturedThird;
                    // In this case arg1 is a Float, not a Composer, and arg2 is ignored, so this
                    // kind must be invoked with a number first.
                    float value = (Float) arg1;
                    // Each call builds a new j53 from the incoming value, state and holder and
                    // hands it to vp2.S with coroutineScope, so repeated values each produce their
                    // own call.
                    vp2.S(coroutineScope, null, null, new j53(value, state, holder, null), 3);
                    return unit;
                }
            case 18:
                {
                    MutableState firstState = (MutableState) capturedFirst;
                    MutableState secondState = (MutableState) capturedSecond;
                    MutableState thirdState = (MutableState) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            // No key, so the j23 keeps the three states captured on first
                            // composition.
                            onClick = new j23(firstState, secondState, thirdState, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        // Unlike case 10, the third argument is the constant false, and the
                        // content is the fixed s42.E rather than a lambda built here.
                        si5.i((Function0) onClick, null, false, null, null, null, s42.E, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    mz3 entry = (mz3) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    jj.m(entry, onClick, onAction, composer, h51.e0(1));
                    return unit;
                }
            case 20:
                {
                    // Scrolls by the change since the last value and records what was consumed.
                    f24 accumulator = (f24) capturedFirst;
                    hb4 scrollable = (hb4) capturedSecond;
                    fb4 dispatcher = (fb4) capturedThird;
                    float value = (Float) arg1;
                    // accumulator.U holds the value already accounted for, so only the difference
                    // since the last call is turned into a delta. With U at 10 and value 25, the
                    // difference passed on is 15.
                    long delta = scrollable.i(scrollable.e(value - accumulator.U));
                    hb4 target = dispatcher.a;
                    // target.d gets the delta, and the amount it reports is converted back to a
                    // float through h and e.
                    float consumed = scrollable.e(scrollable.h(target.d(target.k, delta, 1)));
                    // Only the consumed amount is added. In the example, if 15 is consumed U
                    // becomes 25; if only 5 is consumed U becomes 15, and the next call's
                    // difference still includes the remaining 10.
                    accumulator.U += consumed;
                    return unit;
                }
            case 21:
                {
                    List items = (List) capturedFirst;
                    Function1 onItemClick = (Function1) capturedSecond;
                    Function1 onItemAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    mh3.f(items, onItemClick, onItemAction, composer, h51.e0(1));
                    return unit;
                }
            case 22:
                {
                    List items = (List) capturedFirst;
                    Function1 onItemClick = (Function1) capturedSecond;
                    Function0 onClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    mh3.m(items, onItemClick, onClick, composer, h51.e0(1));
                    return unit;
                }
            case 23:
                {
                    String text = (String) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.e(text, onClick, onAction, composer, h51.e0(49));
                    return unit;
                }
            case 24:
                {
                    String text = (String) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function0 onSecondClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.x(text, onClick, onSecondClick, composer, h51.e0(1));
                    return unit;
                }
            default:
                {
                    vh5 controller = (vh5) capturedFirst;
                    bg0 layout = (bg0) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // controller.U is read once and the same state object goes to both effects
                        // and to the layout call.
                        s8 state = controller.U;
                        // Each effect lambda is keyed on the controller instance, so a new
                        // controller rebuilds both uh5 values, variants 0 and 1. Their calls must
                        // stay in this order, because slots are matched by position.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object firstEffect = composer.rememberedValue();
                        if (controllerChanged || firstEffect == empty) {
                            firstEffect = new uh5(controller, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        sw.t((Function2) firstEffect, composer, state);
                        boolean controllerChangedAgain = composer.changedInstance(controller);
                        Object secondEffect = composer.rememberedValue();
                        if (controllerChangedAgain || secondEffect == empty) {
                            secondEffect = new uh5(controller, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        // The second effect is registered with the same state argument as the
                        // first, right after it and before layout.a.
                        sw.t((Function2) secondEffect, composer, state);
                        // content is handed to layout.a together with the state rather than
                        // invoked here, with changed flags 0.
                        layout.a(state, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets the four fields exactly as the four-argument constructor does, with kind again as the
     * last argument.
     */
    public NotificationPageLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

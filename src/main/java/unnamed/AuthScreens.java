/*
 * Builds three Compose screens for signing in, creating an account and resetting a password, plus
 * a checkbox row for accepting a privacy text. Each of the three screens keeps its form fields in
 * snapshot state holders stored in composer slots, creates one coroutine scope, builds an AuthApi
 * and resolves its message strings. It then hands all of these to a body object that
 * AuthUi.AuthScaffold renders as its content. The register and reset screens also run a
 * LaunchedEffect keyed on a countdown value. Every function here opens a restart group, packs
 * per-argument change flags into $dirty, then composes or skips, and on close registers a
 * recompose-scope object built from its arguments. Slots are matched by position, so the
 * rememberedValue reads must happen in the same order on every executed pass.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Authentication screens: login, register and forgot password, plus the privacy agreement row.
 */
public abstract class AuthScreens {

    public static final Regex emailPattern =
            new Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    // ═══════════════════════════════════════════════════════════════════════════
    // Login Screen
    // ═══════════════════════════════════════════════════════════════════════════

    public static final void LoginScreen(final Function0 onLoginSuccess, final Function0 onBack,
                                         final Function0 onForgotPassword, final Function0 onRegister,
                                         final Function0 onPrivacy,
                                         Composer composer, int $changed) {
        // Each getClass call throws NullPointerException at entry when that callback is null,
        // before the restart group is opened.
        onLoginSuccess.getClass();
        onBack.getClass();
        onForgotPassword.getClass();
        onRegister.getClass();

        composer.startRestartGroup(-1479889044);
        // Every argument owns a three-bit slot above bit 0: onLoginSuccess bits 1 to 3, onBack 4
        // to 6, onForgotPassword 7 to 9, onRegister 10 to 12 and onPrivacy 13 to 15. Each slot
        // gets 4 when changedInstance reports a new instance and 2 when it reports the same one,
        // ORed onto the caller's $changed. With all five unchanged the slots add up to 2 + 16 +
        // 128 + 1024 + 8192 = 0x2492.
        int $dirty = $changed | (composer.changedInstance(onLoginSuccess) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onForgotPassword) ? 256 : 128) | (composer.changedInstance(onRegister) ? 2048 : 1024)
                | (composer.changedInstance(onPrivacy) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. Only when all five carry
        // the value 2 and bit 0 is clear does the result equal 0x2492, making the first argument
        // false so the composer may take the skipToGroupEnd branch; bit 0 is passed on as the
        // second argument.
        if (composer.shouldExecute(($dirty & 0x00002493) != 0x00002492, $dirty & 1)) {
            // The context is used only to build the TokenProvider below.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object tmp0 = composer.rememberedValue();
            MutableState email$delegate;
            // Each state holder is created only when the value read back equals
            // Composer.Companion.getEmpty(). It is then stored with updateRememberedValue, so later
            // passes reuse the same holder and its contents.
            if ((tmp0 == Composer.Companion.getEmpty())) {
                tmp0 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp0);
            }
            email$delegate = (MutableState) tmp0;
            Object tmp1 = composer.rememberedValue();
            MutableState password$delegate;
            if ((tmp1 == Composer.Companion.getEmpty())) {
                tmp1 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp1);
            }
            password$delegate = (MutableState) tmp1;
            Object tmp2 = composer.rememberedValue();
            MutableState loading$delegate;
            if ((tmp2 == Composer.Companion.getEmpty())) {
                tmp2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp2);
            }
            loading$delegate = (MutableState) tmp2;
            Object tmp3 = composer.rememberedValue();
            MutableState error$delegate;
            if ((tmp3 == Composer.Companion.getEmpty())) {
                tmp3 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp3);
            }
            error$delegate = (MutableState) tmp3;
            Object tmp4 = composer.rememberedValue();
            MutableState passwordVisible$delegate;
            if ((tmp4 == Composer.Companion.getEmpty())) {
                tmp4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp4);
            }
            passwordVisible$delegate = (MutableState) tmp4;
            CoroutineScope scope;
            Object tmp5 = composer.rememberedValue();
            if ((tmp5 == Composer.Companion.getEmpty())) {
                tmp5 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer); composer.updateRememberedValue(tmp5);
            }
            // Stored once like the state holders, so the same scope object is handed to LoginBody
            // on every executed pass.
            scope = (CoroutineScope) tmp5;

            // Unlike the state holders, the TokenProvider and AuthApi are not kept in slots. New
            // instances are built on every executed pass, and the LoginBody created below receives
            // the ones from that pass.
            TokenProvider sessionStore = new TokenProvider(context);
            AuthApi authApi = new AuthApi((String) null);

            // stringResource reads through the composer, so the messages are resolved here during
            // composition and reach LoginBody as plain Strings.
            String pleaseEnterEmailAndPassword = StringResources_androidKt.stringResource(R.string.please_enter_email_and_password, composer, 0);
            String loginFailed = StringResources_androidKt.stringResource(R.string.login_failed, composer, 0);

            // The final 1 is the defaults mask: bit 0 set marks the first argument as defaulted,
            // so the false literal is not the enabled value used. onBack sits at bits 4 to 6 both
            // here and in BackHandler's own flags, so $dirty & 0x70 passes its slot without a
            // shift. In the AuthScaffold call that follows, 0x00180000 is 3 << 19, filling the
            // seventh argument's slot, which holds the content lambda. Its defaults mask 48 sets
            // bits 4 and 5, so both null arguments take their defaults.
            BackHandlerKt.BackHandler(false, onBack, composer, $dirty & 0x00000070, 1);
            // onBack's bits shift by 6 to land at bits 10 to 12 (0x70 << 6 = 0x1c00), which is the
            // fourth-argument position where AuthScaffold receives onBack.
            AuthUi.AuthScaffold(StringResources_androidKt.stringResource(R.string.login, composer, 0), StringResources_androidKt.stringResource(R.string.app_title, composer, 0), StringResources_androidKt.stringResource(R.string.welcome_back, composer, 0), onBack, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-751289277, true, new LoginBody(onPrivacy, pleaseEnterEmailAndPassword, scope, authApi, sessionStore, onLoginSuccess, loginFailed, onForgotPassword, email$delegate, error$delegate, password$delegate, onRegister, passwordVisible$delegate, loading$delegate), composer, 54), composer, (($dirty << 6) & 0x00001c00) | 0x00180000, 48);
        } else {
            // Reached when skipping: the remembered slots and the content emitted earlier stay as
            // they were, and no new TokenProvider, AuthApi or LoginBody is built.
            composer.skipToGroupEnd();
        }
        // Runs on both branches to balance startRestartGroup. The LoginRecomposeScope receives the
        // same five callbacks and the caller's $changed, not the $dirty computed here.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if ((endRestartGroup != null)) {
            endRestartGroup.updateScope(new LoginRecomposeScope(onLoginSuccess, onBack, onForgotPassword, onRegister, onPrivacy, $changed, (byte) 0));
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Register Screen
    // ═══════════════════════════════════════════════════════════════════════════

    public static final void RegisterScreen(final Function0 onBack, final Function0 onLogin, final Function0 onRegisterSuccess, Composer composer, int $changed) {
        // A null onBack or onLogin throws NullPointerException here, before the restart group
        // opens.
        onBack.getClass();
        onLogin.getClass();

        composer.startRestartGroup(568424302);
        // Slots: onBack bits 1 to 3, onLogin 4 to 6, onRegisterSuccess 7 to 9, each 4 for a new
        // instance and 2 for the same one. All unchanged gives 2 + 16 + 128 = 0x92, the value the
        // skip test below compares against after masking with 0x93.
        int $dirty = $changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onLogin) ? 32 : 16)
                | (composer.changedInstance(onRegisterSuccess) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x00000093) != 0x00000092, $dirty & 1)) {
            Object tmp0 = composer.rememberedValue();
            MutableState nickname$delegate;
            if ((tmp0 == Composer.Companion.getEmpty())) {
                tmp0 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp0);
            }
            nickname$delegate = (MutableState) tmp0;
            Object tmp1 = composer.rememberedValue();
            MutableState email$delegate;
            if ((tmp1 == Composer.Companion.getEmpty())) {
                tmp1 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp1);
            }
            email$delegate = (MutableState) tmp1;
            Object tmp2 = composer.rememberedValue();
            MutableState confirmPassword$delegate;
            if ((tmp2 == Composer.Companion.getEmpty())) {
                tmp2 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp2);
            }
            confirmPassword$delegate = (MutableState) tmp2;
            Object tmp3 = composer.rememberedValue();
            MutableState password$delegate;
            if ((tmp3 == Composer.Companion.getEmpty())) {
                tmp3 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp3);
            }
            password$delegate = (MutableState) tmp3;
            Object tmp4 = composer.rememberedValue();
            MutableState errorMessage$delegate;
            if ((tmp4 == Composer.Companion.getEmpty())) {
                tmp4 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp4);
            }
            errorMessage$delegate = (MutableState) tmp4;
            Object tmp5 = composer.rememberedValue();
            MutableState loading$delegate;
            if ((tmp5 == Composer.Companion.getEmpty())) {
                tmp5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp5);
            }
            loading$delegate = (MutableState) tmp5;
            Object tmp6 = composer.rememberedValue();
            // An int state holder starting at 0. Its current value becomes the LaunchedEffect key
            // below.
            MutableIntState countdown$delegate;
            if ((tmp6 == Composer.Companion.getEmpty())) {
                tmp6 = SnapshotIntStateKt.mutableIntStateOf(0); composer.updateRememberedValue(tmp6);
            }
            countdown$delegate = (MutableIntState) tmp6;
            Object tmp7 = composer.rememberedValue();
            MutableState code$delegate;
            if ((tmp7 == Composer.Companion.getEmpty())) {
                tmp7 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy());  composer.updateRememberedValue(tmp7);
            }
            code$delegate = (MutableState) tmp7;
            Object tmp8 = composer.rememberedValue();
            MutableState showCaptcha$delegate;
            if ((tmp8 == Composer.Companion.getEmpty())) {
                tmp8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp8);
            }
            showCaptcha$delegate = (MutableState) tmp8;
            Object tmp9 = composer.rememberedValue();
            MutableState showPassword$delegate;
            if ((tmp9 == Composer.Companion.getEmpty())) {
                tmp9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp9);
            }
            showPassword$delegate = (MutableState) tmp9;
            CoroutineScope scope;
            Object tmp10 = composer.rememberedValue();
            if ((tmp10 == Composer.Companion.getEmpty())) {
                tmp10 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer); composer.updateRememberedValue(tmp10);
            }
            scope = (CoroutineScope) tmp10;

            AuthApi authApi = new AuthApi((String) null);
            String pleaseFillAllFields = StringResources_androidKt.stringResource(R.string.please_fill_all_fields, composer, 0);
            String nicknameLengthError = StringResources_androidKt.stringResource(R.string.nickname_length_error, composer, 0);
            String passwordLengthError = StringResources_androidKt.stringResource(R.string.password_length_error, composer, 0);
            String passwordMismatch = StringResources_androidKt.stringResource(R.string.password_mismatch, composer, 0);
            String emailFormatError = StringResources_androidKt.stringResource(R.string.email_format_error, composer, 0);
            String registerFailed = StringResources_androidKt.stringResource(R.string.register_failed, composer, 0);
            String pleaseEnterEmailFirst = StringResources_androidKt.stringResource(R.string.please_enter_email_first, composer, 0);
            // The countdown's current value is read on every pass and handed to LaunchedEffect along with
            // the one stored CountdownTicker.
            Integer num = countdown$delegate.getIntValue();
            // The wrapped CountdownTicker is stored once, so LaunchedEffect receives the same
            // function object on every pass. LaunchedEffect cancels and relaunches its coroutine
            // whenever the key differs from the previous pass, so each change of the countdown
            // value, say from 3 to 2, starts the ticker again in a fresh coroutine.
            Object tmp11 = composer.rememberedValue();
            if ((tmp11 == Composer.Companion.getEmpty())) {
                CountdownTicker ticker = new CountdownTicker(countdown$delegate);
                // The lambda ignores the CoroutineScope that LaunchedEffect passes and forwards
                // only the continuation to the ticker.
                tmp11 = (Function2) (scope1, continuation) -> ticker.invoke((Continuation) continuation);
                composer.updateRememberedValue(tmp11);
            }
            EffectsKt.LaunchedEffect(num, (Function2) tmp11, composer, 0);

            // b holds onBack's slot bits. It equals 4 only when composer.changedInstance(onBack) was true.
            int b = $dirty & 0x0000000e;
            Object tmp12 = composer.rememberedValue();
            // The CaptchaBackAction is rebuilt when onBack's bits show 4 or the slot is still
            // Composer.Companion.getEmpty(). Otherwise the stored instance, with its captured onBack,
            // is reused.
            if ((b == 0x00000004) || tmp12 == Composer.Companion.getEmpty()) {
                tmp12 = new CaptchaBackAction(onBack, showCaptcha$delegate, (byte) 1);
                composer.updateRememberedValue(tmp12);
            }
            // The back press goes through the stored CaptchaBackAction rather than to onBack
            // directly. Flags 0 and defaults mask 1 again leave the enabled argument at its
            // default.
            BackHandlerKt.BackHandler(false, (Function0) tmp12, composer, 0, 1);

            // The BackgroundLayer built from the scheme's background color is passed both to
            // AuthScaffold and to submitRegistration, so the two share one instance.
            BackgroundLayer tempState = Backdrops.rememberBackgroundLayer(SchemeColors.background(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);

            // Full-size box hosting the scaffold and the verification dialog
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Children stack from the top-start corner; false means the box does not propagate its
            // minimum constraints to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // The node steps below must stay in this order. They start the reusable node, create
            // it on first insert or reuse it later, and set the measure policy, composition
            // locals, key hash and modifier. The children, AuthScaffold and submitRegistration,
            // are then composed before endNode closes it.
            composer.startReusableNode();
            // getInserting is true while this part is composed for the first time, so a node is
            // created only then; later passes reuse the existing one through useNode.
            if ((composer.getInserting())) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);

            String title = StringResources_androidKt.stringResource(R.string.register, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.app_title, composer, 0);
            String tips = StringResources_androidKt.stringResource(R.string.create_new_account, composer, 0);
            // A second CaptchaBackAction, tagged 2, lives in its own slot and serves as the
            // scaffold's back callback. It is rebuilt under the same rule as the one above.
            Object tmp13 = composer.rememberedValue();
            if ((b == 0x00000004) || tmp13 == Composer.Companion.getEmpty()) {
                tmp13 = new CaptchaBackAction(onBack, showCaptcha$delegate, (byte) 2);
                composer.updateRememberedValue(tmp13);
            }
            Function0 onBackAction = (Function0) tmp13;

            // The defaults mask 16 sets only bit 4, so only the null fifth argument takes its
            // default and tempState is passed as given. The flags 1572864 are 0x180000, the
            // content lambda's slot. No onBack bits are forwarded, since the fourth argument is
            // the remembered onBackAction rather than onBack.
            AuthUi.AuthScaffold(title, subtitle, tips, onBackAction, null, tempState, (Function3) ComposableLambdaKt.rememberComposableLambda(2086127741, true, new RegisterBody(onRegisterSuccess, pleaseFillAllFields, nicknameLengthError, passwordLengthError, passwordMismatch, emailFormatError, scope, authApi, onLogin, registerFailed, nickname$delegate, code$delegate, email$delegate, errorMessage$delegate, pleaseEnterEmailFirst, countdown$delegate, showCaptcha$delegate, confirmPassword$delegate, password$delegate, showPassword$delegate, loading$delegate), composer, 54), composer, 1572864, 16);

            // These values are read after AuthScaffold, from the same state holders RegisterBody writes
            // to.
            boolean agreed = (Boolean) showCaptcha$delegate.getValue();
            // Surrounding whitespace is removed from the email before it reaches
            // submitRegistration.
            String trim = StringsKt.trim((CharSequence) email$delegate.getValue()).toString();
            String text = StringsKt.trim((CharSequence) nickname$delegate.getValue()).toString();
            boolean normalizeActionDispatcher;
            // normalizeActionDispatcher is simply the result of StringsKt.isBlank on the processed nickname.
            if (!StringsKt.isBlank(text)) {
                normalizeActionDispatcher = false;
            } else {
                normalizeActionDispatcher = true;
            }
            // A nickname that is blank after trimming is replaced by a fixed literal; otherwise
            // the trimmed text is used. For example "   " becomes the literal, while " x " becomes
            // "x".
            String str = normalizeActionDispatcher ? "\u7528\u6237" : text;

            // AgreementToggle here and CodeSentAction below capture only remembered state holders,
            // so each is built once and its slot is never rebuilt.
            Object tmp16 = composer.rememberedValue();
            if (tmp16 == Composer.Companion.getEmpty()) {
                tmp16 = new AgreementToggle(showCaptcha$delegate, (byte) 10); composer.updateRememberedValue(tmp16);
            }
            Function0 onAgreedChange = (Function0) tmp16;
            Object tmp17 = composer.rememberedValue();
            if (tmp17 == Composer.Companion.getEmpty()) {
                tmp17 = new CodeSentAction(showCaptcha$delegate, countdown$delegate, (byte) 7); composer.updateRememberedValue(tmp17);
            }
            Function0 onSendCodeAction = (Function0) tmp17;

            // The flags 1769984 are 0x1B0200. 0x200 is 4 in the third slot (bits 7 to 9), marking
            // authApi as changed, which matches it being a new instance on every pass. 0x30000 and
            // 0x180000 put 3 in the sixth and seventh slots, those of the two remembered actions.
            RegisterRequests.submitRegistration(agreed, tempState, authApi, trim, str, onAgreedChange, onSendCodeAction, composer, 1769984);
            // Closes the box node opened by startReusableNode, after AuthScaffold and
            // submitRegistration have both emitted into it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if ((endRestartGroup != null)) {
            // As on the login screen, the caller's $changed, not $dirty, is stored in the
            // RegisterRecomposeScope.
            endRestartGroup.updateScope(new RegisterRecomposeScope(onBack, onLogin, onRegisterSuccess, $changed, (byte) 9));
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Privacy Agreement
    // ═══════════════════════════════════════════════════════════════════════════

    public static final void PrivacyAgreement(final boolean agreed, final Function1 onAgreeChange,
                                              final Function0 onPrivacyClick, Composer composer, int $changed) {
        composer.startRestartGroup(1144719312);
        // agreed fills bits 1 to 3 through composer.changed on its value, and onPrivacyClick fills
        // bits 7 to 9. onAgreeChange's bits 4 to 6 come only from the caller's $changed, and its
        // instance is checked separately below.
        int $dirty = $changed | (composer.changed(agreed) ? 4 : 2) | (composer.changedInstance(onPrivacyClick) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x00000093) != 0x00000092, $dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // b is true when composer.g reported agreed as changed or onAgreeChange is a new instance.
            boolean b = ((0x0000000e & $dirty) == 0x00000004) | composer.changedInstance(onAgreeChange);
            Object tmp0 = composer.rememberedValue();
            // A changed agreed or a new onAgreeChange rebuilds the ToggleAction.
            if (b || (tmp0 == Composer.Companion.getEmpty())) {
                tmp0 = new ToggleAction(onAgreeChange, agreed, (byte) 0); composer.updateRememberedValue(tmp0);
            }
            // The whole full-width row is clickable and runs the stored ToggleAction, which
            // captures both onAgreeChange and the current agreed.
            Modifier modifier2 = Modifiers.clickable(fullWidth, (Function0) tmp0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap value = composer.getCurrentCompositionLocalMap();
            Modifier stack$iv = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if ((composer.getInserting())) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, value);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, stack$iv);
            // The primary color is read once and used twice: as the checkbox's checked color and
            // as the color of the clickable privacy text.
            long accentColor = SchemeColors.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            // The mask 0x7e passes bits 1 to 6, the slots of agreed and onAgreeChange, which match
            // the first two arguments of Checkbox.
            CheckboxKt.Checkbox(agreed, onAgreeChange, null, false, Checkboxes.colors(accentColor, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColors)), composer, 0), null, composer, ($dirty & 0x7e), 44);
            // Both texts use 13 sp and sit side by side after the checkbox, this one in
            // onSurfaceVariant and the next in the primary color with medium weight.
            Texts.Text("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f", null, SchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColors)), Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            long sp = Units.sp(13);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // Only this second text carries the click modifier for onPrivacyClick. The whole row's
            // click goes through the ToggleAction instead.
            Texts.Text("\u300a\u9690\u79c1\u653f\u7b56\u300b", Modifiers.clickable(modifier, onPrivacyClick), accentColor, sp, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            // Closes the row node after the checkbox and both texts have been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if ((endRestartGroup != null)) {
            // The caller's $changed is stored with the three arguments, as in the other screens.
            endRestartGroup.updateScope(new PrivacyAgreementRecomposeScope(agreed, onAgreeChange, onPrivacyClick, $changed, (byte) 0));
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Forgot Password Screen
    // ═══════════════════════════════════════════════════════════════════════════

    public static final void ForgotPasswordScreen(final Function0 onSendCode, final Function0 onBack,
                                                  Composer composer, int $changed) {
        // A null onSendCode or onBack throws NullPointerException here, before the restart group
        // opens.
        onSendCode.getClass();
        onBack.getClass();

        composer.startRestartGroup(-1779039777);
        // onSendCode takes bits 1 to 3 and onBack 4 to 6. Both unchanged gives 2 + 16 = 0x12, the
        // value compared after masking with 0x13 below.
        int $dirty = $changed | (composer.changedInstance(onSendCode) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(($dirty & 0x00000013) != 0x00000012, $dirty & 1)) {
            Object tmp0 = composer.rememberedValue();
            MutableState email$delegate;
            if ((tmp0 == Composer.Companion.getEmpty())) {
                tmp0 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp0);
            }
            email$delegate = (MutableState) tmp0;
            Object tmp1 = composer.rememberedValue();
            MutableState code$delegate;
            if ((tmp1 == Composer.Companion.getEmpty())) {
                tmp1 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp1);
            }
            code$delegate = (MutableState) tmp1;
            Object tmp2 = composer.rememberedValue();
            MutableState newPassword$delegate;
            if ((tmp2 == Composer.Companion.getEmpty())) {
                tmp2 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp2);
            }
            newPassword$delegate = (MutableState) tmp2;
            Object tmp3 = composer.rememberedValue();
            MutableState confirmPassword$delegate;
            if ((tmp3 == Composer.Companion.getEmpty())) {
                tmp3 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp3);
            }
            confirmPassword$delegate = (MutableState) tmp3;
            // Besides the four text fields, this screen keeps a loading flag, a reset-success
            // flag, a countdown and an error message, all handed to ForgotPasswordBody.
            Object tmp4 = composer.rememberedValue();
            MutableState isLoading$delegate;
            if ((tmp4 == Composer.Companion.getEmpty())) {
                tmp4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp4);
            }
            isLoading$delegate = (MutableState) tmp4;
            Object tmp5 = composer.rememberedValue();
            MutableState resetSuccess$delegate;
            if ((tmp5 == Composer.Companion.getEmpty())) {
                tmp5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp5);
            }
            resetSuccess$delegate = (MutableState) tmp5;
            Object tmp6 = composer.rememberedValue();
            MutableIntState countdown$delegate;
            if ((tmp6 == Composer.Companion.getEmpty())) {
                tmp6 = SnapshotIntStateKt.mutableIntStateOf(0); composer.updateRememberedValue(tmp6);
            }
            countdown$delegate = (MutableIntState) tmp6;
            Object tmp7 = composer.rememberedValue();
            MutableState errorMessage$delegate;
            if ((tmp7 == Composer.Companion.getEmpty())) {
                tmp7 = SnapshotStateKt.mutableStateOf((""), SnapshotStateKt.structuralEqualityPolicy()); composer.updateRememberedValue(tmp7);
            }
            errorMessage$delegate = (MutableState) tmp7;
            CoroutineScope scope;
            Object tmp8 = composer.rememberedValue();
            if ((tmp8 == Composer.Companion.getEmpty())) {
                tmp8 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer); composer.updateRememberedValue(tmp8);
            }
            scope = (CoroutineScope) tmp8;

            // A new AuthApi is built on every executed pass, as on the other two screens.
            AuthApi authApi = new AuthApi((String) null);
            String pleaseEnterEmail = StringResources_androidKt.stringResource(R.string.please_enter_email_for_reset, composer, 0);
            String pleaseEnterCode = StringResources_androidKt.stringResource(R.string.please_enter_code_for_reset, composer, 0);
            String pleaseEnterNewPassword = StringResources_androidKt.stringResource(R.string.please_enter_new_password, composer, 0);
            String newPasswordLengthError = StringResources_androidKt.stringResource(R.string.new_password_length_error_reset, composer, 0);
            String passwordMismatch = StringResources_androidKt.stringResource(R.string.password_mismatch, composer, 0);
            String emailFormatError = StringResources_androidKt.stringResource(R.string.email_format_error, composer, 0);
            String resetPasswordFailed = StringResources_androidKt.stringResource(R.string.reset_password_failed, composer, 0);
            String sendResetCodeFailed = StringResources_androidKt.stringResource(R.string.send_reset_code_failed, composer, 0);
            // Same countdown pattern as the register screen. This screen has its own holder and
            // its own stored ticker, so the two screens keep separate countdowns.
            Integer num = countdown$delegate.getIntValue();
            Object tmp9 = composer.rememberedValue();
            if ((tmp9 == Composer.Companion.getEmpty())) {
                CountdownTicker ticker = new CountdownTicker(countdown$delegate);
                tmp9 = (Function2) (scope1, continuation) -> ticker.invoke((Continuation) continuation);
                composer.updateRememberedValue(tmp9);
            }
            EffectsKt.LaunchedEffect(num, (Function2) tmp9, composer, 0);

            // This passes onBack's bits (0x70) as on the login screen, and AuthScaffold below gets them
            // shifted into 0x1c00.
            BackHandlerKt.BackHandler(false, onBack, composer, $dirty & 0x00000070, 1);

            String stringResource2 = StringResources_androidKt.stringResource(R.string.forgot_password, composer, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.app_title, composer, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.enter_email_to_reset, composer, 0);
            // Besides the shifted onBack bits, 0x00180000 fills the content lambda's slot, and
            // defaults mask 48 leaves both null arguments at their defaults, matching the login
            // screen's call.
            AuthUi.AuthScaffold(stringResource2, stringResource3, stringResource4, onBack, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-904905560, true, new ForgotPasswordBody(pleaseEnterEmail, pleaseEnterCode, pleaseEnterNewPassword, newPasswordLengthError, passwordMismatch, emailFormatError, scope, authApi, onSendCode, resetPasswordFailed, email$delegate, errorMessage$delegate, code$delegate, sendResetCodeFailed, countdown$delegate, resetSuccess$delegate, newPassword$delegate, confirmPassword$delegate, isLoading$delegate), composer, 54), composer, (($dirty << 6) & 0x00001c00) | 0x00180000, 48);
        } else {
            // When skipped, the remembered fields, countdown and scope stay untouched and no new
            // AuthApi or body is built.
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if ((endRestartGroup != null)) {
            // The ForgotPasswordRecomposeScope receives both callbacks and the caller's $changed,
            // not $dirty.
            endRestartGroup.updateScope(new ForgotPasswordRecomposeScope(onSendCode, onBack, $changed, (byte) 0));
        }
    }
}

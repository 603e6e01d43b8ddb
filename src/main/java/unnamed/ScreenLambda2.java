/*
 * Implements a three-argument function whose invoke draws one of three UI bodies, picked by the
 * switching_field each constructor sets. Mode 0 is a form of five text fields: nickname, email,
 * verification code, password and confirm password. Mode 1 is a create-playlist input dialog. Mode
 * 2 is a settings list of cache, focus-lock and language rows. Every constructor packs its
 * captures into the same generic slots, and invoke casts them back for its branch. Handlers given
 * to the widgets are built lazily and handed to composer.k0. They are built again only when
 * composer.O() yields the dg0.a sentinel or a captured input reports a change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda2 implements Function3 {
   // Selects which of the grouped composable bodies invoke() runs
   public final byte switching_field;
   /**
    * The slots below hold different types per constructor: context is a FormState in mode 0 but a
    * Context otherwise, fourthCapture is an Function0 in mode 2 but a String otherwise, and
    * firstCapture to thirdCapture hold states in mode 0 but other objects in modes 1 and 2; invoke
    * casts each slot by the same mapping, so a constructor and its branch must stay in step or a
    * ClassCastException follows.
    */
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;
   public final Object context;
   public final Object fourthCapture;
   public final Object fifthCapture;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;

   public ScreenLambda2(ac2 dialogParam, CoroutineScope scope, SessionStore sessionStore, Context context, String firstText,
         String secondText, MutableState nameState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
      // Mode 1, the create-playlist dialog; all four states go to PlaylistCreateHandler, and
      // firstState also supplies the name shown in the dialog.
      this.switching_field = 1;
      this.firstCapture = dialogParam;
      this.secondCapture = scope;
      this.thirdCapture = sessionStore;
      this.context = context;
      this.fourthCapture = firstText;
      this.fifthCapture = secondText;
      this.firstState = nameState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
   }

   public ScreenLambda2(MutableState nicknameState, MutableState sharedState, MutableState emailState, MutableState codeState, String firstText,
         String secondText, FormState formState, MutableState extraState, MutableState passwordState, MutableState confirmPasswordState) {
      // Mode 0, the five-field form; secondState is the one state that every field's change
      // handler is paired with, next to that field's own state.
      this.switching_field = 0;
      this.firstState = nicknameState;
      this.secondState = sharedState;
      this.thirdState = emailState;
      this.fourthState = codeState;
      this.fourthCapture = firstText;
      this.fifthCapture = secondText;
      this.context = formState;
      this.firstCapture = extraState;
      this.secondCapture = passwordState;
      this.thirdCapture = confirmPasswordState;
   }

   public ScreenLambda2(SharedPreferences cachePreferences, Function0 openCacheManagement,
         SharedPreferences focusPreferences, Context context, MutableState cacheEnabledState, MutableState cachedCountState,
         MutableState cacheSizeState, MutableState focusLockState, MutableState languageState, MutableState languageDialogState) {
      // Mode 2, the settings rows; fourthCapture, declared Object, carries the Function0 that opens
      // cache management.
      this.switching_field = 2;
      this.thirdCapture = cachePreferences;
      this.fourthCapture = openCacheManagement;
      this.fifthCapture = focusPreferences;
      this.context = context;
      this.firstState = cacheEnabledState;
      this.secondState = cachedCountState;
      this.thirdState = cacheSizeState;
      this.fourthState = focusLockState;
      this.firstCapture = languageState;
      this.secondCapture = languageDialogState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      // Every branch returns this same value, whatever it draws.
      Unit unit = Unit.INSTANCE;
      // Compared by reference with what composer.O() returns, to decide whether a handler still
      // has to be built.
      Object empty = Composer.Companion.getEmpty();
      switch (this.switching_field) {
         case 0: {
            String firstText = (String) this.fourthCapture;
            String secondText = (String) this.fifthCapture;
            FormState formState = (FormState) this.context;
            MutableState extraState = (MutableState) this.firstCapture;
            MutableState passwordState = (MutableState) this.secondCapture;
            MutableState confirmPasswordState = (MutableState) this.thirdCapture;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // When this check on the low flag bits fails, the else branch calls only composer.U()
            // and no field is drawn.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               String nickname = (String) this.firstState.getValue();
               Object nicknameHandler = composer.rememberedValue();
               // Built only when O() returns the sentinel, otherwise the object O() returned is
               // used as is; each field's handler pairs its own state with secondState and a
               // distinct byte, from 5 for nickname up to 9 for confirm password.
               if (nicknameHandler == empty) {
                  nicknameHandler = new FieldChangeHandler(this.firstState, this.secondState, (byte) 5);
                  composer.updateRememberedValue(nicknameHandler);
               }

               vp2.h(nickname, (ActionHandler) nicknameHandler,
                     StringResources_androidKt.stringResource(R.string.nickname, composer, 0), null, false, u31.K(), null, null,
                     null, null, false, false, composer, 48, 4056);
               // vp2.d is called between each pair of fields, four times in all.
               vp2.d(null, composer, 0);
               String email = (String) this.thirdState.getValue();
               Object emailHandler = composer.rememberedValue();
               if (emailHandler == empty) {
                  emailHandler = new FieldChangeHandler(this.thirdState, this.secondState, (byte) 6);
                  composer.updateRememberedValue(emailHandler);
               }

               // The email field differs from the nickname field by its keyboard options and an
               // extra x82(6, 123) argument.
               vp2.h(email, (ActionHandler) emailHandler, StringResources_androidKt.stringResource(R.string.email, composer, 0),
                     null, false, ScaleFactorUtils.emailKeyboardOptions(), null, null, new x82(6, 123), null, false,
                     false, composer, 100663344, 3800);
               vp2.d(null, composer, 0);
               String code = (String) this.fourthState.getValue();
               String codeLabel = StringResources_androidKt.stringResource(R.string.verification_code, composer, 0);
               iz1 codeIcon = p60.H();
               x82 codeOptions = new x82(3, 123);
               Object codeHandler = composer.rememberedValue();
               if (codeHandler == empty) {
                  codeHandler = new FieldChangeHandler(this.fourthState, this.secondState, (byte) 7);
                  composer.updateRememberedValue(codeHandler);
               }

               // Only the code field gets a trailing slot, built by sw.S from a LoginFormBody that
               // captures both texts, the email state, secondState, the FormState and extraState.
               vp2.h(
                  code,
                  (ActionHandler) codeHandler,
                  codeLabel,
                  null,
                  false,
                  codeIcon,
                  ComposableLambdaKt.rememberComposableLambda(-982570099, true, new LoginFormBody(firstText, secondText, this.thirdState, this.secondState, formState, extraState), composer, 54),
                  null,
                  codeOptions,
                  null,
                  false,
                  false,
                  composer,
                  102236208,
                  3736
               );
               vp2.d(null, composer, 0);
               String password = (String) passwordState.getValue();
               Object passwordHandler = composer.rememberedValue();
               if (passwordHandler == empty) {
                  passwordHandler = new FieldChangeHandler(passwordState, this.secondState, (byte) 8);
                  composer.updateRememberedValue(passwordHandler);
               }

               // Password and confirm-password take identical arguments, l31.x(), a new li3 and
               // x82(7, 123), and differ only in label, state and handler byte, 8 versus 9.
               vp2.h(
                  password,
                  (ActionHandler) passwordHandler,
                  StringResources_androidKt.stringResource(R.string.password, composer, 0),
                  null,
                  false,
                  l31.x(),
                  null,
                  new li3(),
                  new x82(7, 123),
                  null,
                  false,
                  false,
                  composer,
                  100663344,
                  3672
               );
               vp2.d(null, composer, 0);
               String confirmPassword = (String) confirmPasswordState.getValue();
               Object confirmPasswordHandler = composer.rememberedValue();
               if (confirmPasswordHandler == empty) {
                  confirmPasswordHandler = new FieldChangeHandler(confirmPasswordState, this.secondState, (byte) 9);
                  composer.updateRememberedValue(confirmPasswordHandler);
               }

               vp2.h(
                  confirmPassword,
                  (ActionHandler) confirmPasswordHandler,
                  StringResources_androidKt.stringResource(R.string.confirm_password, composer, 0),
                  null,
                  false,
                  l31.x(),
                  null,
                  new li3(),
                  new x82(7, 123),
                  null,
                  false,
                  false,
                  composer,
                  100663344,
                  3672
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ac2 dialogParam = (ac2) this.firstCapture;
            CoroutineScope scope = (CoroutineScope) this.secondCapture;
            SessionStore sessionStore = (SessionStore) this.thirdCapture;
            Context appContext = (Context) this.context;
            String firstText = (String) this.fourthCapture;
            String secondText = (String) this.fifthCapture;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Same flag check as mode 0; on failure only composer.U() runs.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               String title = StringResources_androidKt.stringResource(R.string.create_playlist, composer, 0);
               MutableState nameState = this.firstState;
               String name = (String) nameState.getValue();
               Object nameHandler = composer.rememberedValue();
               if (nameHandler == empty) {
                  // The name handler captures only nameState, so it is built once and not rebuilt.
                  nameHandler = new ClickHandler(nameState, (byte) 10);
                  composer.updateRememberedValue(nameHandler);
               }

               ActionHandler onNameChange = (ActionHandler) nameHandler;
               // Bitwise | rather than || makes all five composer.h/f calls run on every pass,
               // even after an earlier one already reports a change.
               boolean changed = composer.changedInstance(scope) | composer.changedInstance(sessionStore) | composer.changedInstance(appContext)
                     | composer.changed(firstText) | composer.changed(secondText);
               Object createHandler = composer.rememberedValue();
               // Rebuilt when any of scope, sessionStore, appContext or the two texts changed, so
               // the create action holds the latest of those five; the states it captures are the
               // same objects each time and need no check.
               if (changed || createHandler == empty) {
                  createHandler = new PlaylistCreateHandler(
                     scope, sessionStore, appContext, firstText, secondText, nameState, this.secondState, this.thirdState, this.fourthState
                  );
                  composer.updateRememberedValue(createHandler);
               }

               Function0 onCreate = (Function0) createHandler;
               Object dismissHandler = composer.rememberedValue();
               if (dismissHandler == empty) {
                  // Pairs secondState with nameState and, like the name handler, depends only on
                  // states, so it is built once.
                  dismissHandler = new PlaylistSelectionUpdater(this.secondState, nameState, (byte) 4);
                  composer.updateRememberedValue(dismissHandler);
               }

               PlaylistConstants.PlaylistInputDialog(title, name, dialogParam, onNameChange, onCreate, (Function0) dismissHandler, composer, 199680);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            SharedPreferences cachePreferences = (SharedPreferences) this.thirdCapture;
            Function0 openCacheManagement = (Function0) this.fourthCapture;
            SharedPreferences focusPreferences = (SharedPreferences) this.fifthCapture;
            Context appContext = (Context) this.context;
            MutableState languageState = (MutableState) this.firstCapture;
            MutableState languageDialogState = (MutableState) this.secondCapture;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Same flag check as the other modes; on failure only composer.U() runs.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               iz1 cacheIcon = b81.x();
               String cacheTitle = StringResources_androidKt.stringResource(R.string.cache_enabled, composer, 0);
               String cacheSubtitle = StringResources_androidKt.stringResource(R.string.cache_enabled_subtitle, composer, 0);
               boolean cacheEnabled = (Boolean) this.firstState.getValue();
               // The cache toggle is rebuilt when cachePreferences changes, since it captures that
               // instance together with firstState.
               boolean preferencesChanged = composer.changedInstance(cachePreferences);
               Object cacheToggle = composer.rememberedValue();
               if (preferencesChanged || cacheToggle == empty) {
                  cacheToggle = new CacheToggleHandler(cachePreferences, this.firstState, (byte) 1);
                  composer.updateRememberedValue(cacheToggle);
               }

               SettingsItem.SettingsToggle(cacheIcon, cacheTitle, cacheSubtitle, cacheEnabled, (ActionHandler) cacheToggle, null, composer, 0, 32);
               // The management row appears only while firstState is true; the state is read again
               // here rather than reusing cacheEnabled.
               if ((Boolean) this.firstState.getValue()) {
                  // Both branches make an a0 call with their own key followed by p(false), so the
                  // same pair of calls is made whichever branch runs.
                  composer.startReplaceGroup(-1020225309);
                  iz1 managementIcon = b81.x();
                  String managementTitle = StringResources_androidKt.stringResource(R.string.cache_management, composer, 0);
                  // R.string.cached_songs formatted with two arguments in order: the int from
                  // secondState, then the string from thirdState; a count of 12 fills the first
                  // placeholder and the size text the second.
                  String managementSubtitle = StringResources_androidKt.stringResource(R.string.cached_songs, new Object[]{((Number) this.secondState.getValue()).intValue(), (String) this.thirdState.getValue()}, composer, 0);
                  boolean actionChanged = composer.changed(openCacheManagement);
                  Object managementClick = composer.rememberedValue();
                  if (actionChanged || managementClick == empty) {
                     // Rebuilt when openCacheManagement changes, so the click wraps the current
                     // Function0.
                     managementClick = new DelegatingSupplier(openCacheManagement, (byte) 18);
                     composer.updateRememberedValue(managementClick);
                  }

                  SettingsItem.SettingsNavItem(managementIcon, managementTitle, managementSubtitle, (Function0) managementClick, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1019841870);
                  composer.endReplaceGroup();
               }

               iz1 focusIcon = b81.x();
               String focusTitle = StringResources_androidKt.stringResource(R.string.focus_lock, composer, 0);
               String focusSubtitle = StringResources_androidKt.stringResource(R.string.focus_lock_subtitle, composer, 0);
               boolean focusLock = (Boolean) this.fourthState.getValue();
               // The focus toggle captures both focusPreferences and appContext, so a change in
               // either rebuilds it.
               boolean focusChanged = composer.changedInstance(focusPreferences) | composer.changedInstance(appContext);
               Object focusToggle = composer.rememberedValue();
               if (focusChanged || focusToggle == empty) {
                  focusToggle = new FocusLockHandler(focusPreferences, appContext, this.fourthState, (byte) 1);
                  composer.updateRememberedValue(focusToggle);
               }

               SettingsItem.SettingsToggle(focusIcon, focusTitle, focusSubtitle, focusLock, (ActionHandler) focusToggle, null, composer, 0, 32);
               iz1 languageIcon = b81.x();
               String languageTitle = StringResources_androidKt.stringResource(R.string.language, composer, 0);
               String languageCode = (String) languageState.getValue();
               String languageLabel;
               // languageState must hold a non-null string, since a switch on null throws
               // NullPointerException; only "nya", "zh" and "en" get their own label, and any
               // other code, such as "fr", shows the follow-system label.
               switch (languageCode) {
                  case "nya":
                     languageLabel = appContext.getString(R.string.language_nya);
                     break;
                  case "zh":
                     languageLabel = appContext.getString(R.string.language_zh);
                     break;
                  case "en":
                     languageLabel = appContext.getString(R.string.language_en);
                     break;
                  default:
                     languageLabel = appContext.getString(R.string.language_follow_system);
               }

               Object languageClick = composer.rememberedValue();
               if (languageClick == empty) {
                  // Captures only languageDialogState, so this click is built once.
                  languageClick = new ResetStateAction(languageDialogState, (byte) 19);
                  composer.updateRememberedValue(languageClick);
               }

               SettingsItem.SettingsNavItem(languageIcon, languageTitle, languageLabel, (Function0) languageClick, composer, 24576);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

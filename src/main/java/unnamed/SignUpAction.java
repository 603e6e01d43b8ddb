/*
 * Sign-up handler that validates form values held in MutableStates in a fixed order. The first
 * failing check writes its caller-supplied message into errorState and returns. The checks are:
 * name, email and password non-empty; password length between 6 and 30; password matching its
 * confirmation; and email matching AuthScreens.emailPattern. Only when all of them pass is
 * loadingState set to true and AppActionCoroutine launched on scope with the repository, the
 * success callback, the token and the states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SignUpAction implements Function0 {

    public final String emptyEmailError;
    public final String emptyNameError;
    public final String emptyPasswordError;
    public final String invalidAccountError;
    public final String invalidInputError;
    public final String passwordMismatchError;
    public final CoroutineScope scope;
    /**
     * Written only when a check fails, never cleared here. The launched coroutine also receives
     * it.
     */
    public final MutableState errorState;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final MutableState loadingState;
    public final AuthApi repository;
    public final Function0 onSuccess;
    /**
     * Not read by this class; it is passed straight through to the coroutine.
     */
    public final String token;

    /**
     * The argument order differs from the field order, with nameState coming before errorState, so
     * the two must not be swapped when calling.
     */
    public SignUpAction(
            String emptyNameErrorArg,
            String emptyEmailErrorArg,
            String emptyPasswordErrorArg,
            String invalidInputErrorArg,
            String passwordMismatchErrorArg,
            String invalidAccountErrorArg,
            CoroutineScope scopeArg,
            MutableState nameStateArg,
            MutableState errorStateArg,
            MutableState emailStateArg,
            MutableState passwordStateArg,
            MutableState confirmStateArg,
            MutableState loadingStateArg,
            AuthApi repositoryArg,
            Function0 onSuccessArg,
            String token) {
        this.emptyNameError = emptyNameErrorArg;
        this.emptyEmailError = emptyEmailErrorArg;
        this.emptyPasswordError = emptyPasswordErrorArg;
        this.invalidInputError = invalidInputErrorArg;
        this.passwordMismatchError = passwordMismatchErrorArg;
        this.invalidAccountError = invalidAccountErrorArg;
        this.scope = scopeArg;
        this.nameState = nameStateArg;
        this.errorState = errorStateArg;
        this.emailState = emailStateArg;
        this.passwordState = passwordStateArg;
        this.confirmState = confirmStateArg;
        this.loadingState = loadingStateArg;
        this.repository = repositoryArg;
        this.onSuccess = onSuccessArg;
        this.token = token;
    }

    @Override
    public Object invoke() {
        // Get values from state
        MutableState nameState = this.nameState;
        String name = (String) nameState.getValue();
        // Only the length is checked, so a name made only of spaces passes.
        if (name.length() == 0) {
            errorState.setValue(this.emptyNameError);
            return Unit.INSTANCE;
        }

        MutableState emailState = this.emailState;
        String email = (String)emailState.getValue();
        if (email.length() == 0) {
            errorState.setValue(this.emptyEmailError);
            return Unit.INSTANCE;
        }

        MutableState passwordState = this.passwordState;
        String password = (String)passwordState.getValue();
        if (password.length() == 0) {
            errorState.setValue(this.emptyPasswordError);
            return Unit.INSTANCE;
        }

        // Both ends are inclusive: 6 and 30 characters pass, while 5 ("abc12") fails. Length is
        // counted in UTF-16 chars.
        if (password.length() < 6 || password.length() > 30) {
            errorState.setValue(this.invalidInputError);
            return Unit.INSTANCE;
        }

        // Both values are read again from their states. The mismatch message is set when p60.w
        // returns false.
        if (!p60.w((String)passwordState.getValue(), (String)confirmState.getValue())) {
            errorState.setValue(passwordMismatchError);
            return Unit.INSTANCE;
        }

        // The email format is checked last. So a malformed email combined with a 4-character
        // password reports the password-length error, not the email error.
        if (!AuthScreens.emailPattern.matches((String)emailState.getValue())) {
            errorState.setValue(invalidAccountError);
            return Unit.INSTANCE;
        }

        // Loading is switched on before the launch and is not reset here. Only the coroutine,
        // which holds loadingState, can turn it off.
        loadingState.setValue(Boolean.TRUE);
        // The coroutine gets the MutableState objects rather than the strings read above, so it
        // sees whatever values those states hold when it reads them.
        vp2.S(this.scope, null, null, new AppActionCoroutine(
                repository,
                onSuccess,
                token,
                nameState,
                emailState,
                passwordState,
                loadingState,
                errorState,
                null
        ), 3);
        // Returns at once without waiting for the launched coroutine to finish.
        return Unit.INSTANCE;
    }
}

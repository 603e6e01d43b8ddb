package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The account routes: vip (navigator first) and account_info (context first).
 * Content of a route (scope, back stack entry, composer, changed). A route whose screen is not in
 * the build yet shows nothing more than the host gives; the screen's own change joins it here.
 */
public final class AccountScreenContent implements Function4 {
    public final NavHostController navigator;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final CoroutineScope scope;
    /** 0 for vip, 1 for account_info. */
    public final byte kind;

    public AccountScreenContent(NavHostController navigator, Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        this.navigator = navigator;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.scope = null;
        this.kind = 0;
    }

    public AccountScreenContent(Context context, NavHostController navigator, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
        this.navigator = navigator;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = null;
        this.scope = scope;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 0) {
            AccountRoutes.VipRoute(this.navigator, (Composer) composer, 0);
        } else {
            AccountRoutes.AccountRoute(this.navigator, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}

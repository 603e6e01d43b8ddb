/*
 * Runs one of three fixed actions when a() is called, chosen by the kind byte that each
 * constructor stores. The constructors spread their seven arguments over the same generic slots,
 * first through sixth plus state, and a() casts them back by kind, so each slot must hold the type
 * its constructor stored or the cast fails. Kind 0 (the liquid glass reset) is moved out to GlassResetAction. Kind 1 calls two lc3 methods and hands a gc6 to ab3.X, and
 * any other kind shows a toast and hands an xj6 to ab3.X. Every kind returns Unit.a.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dorratix.music.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionTask implements Function0 {
    /**
     * The constructors store 0, 1 or 2 here, and a() sends every value other than 0 and 1 to its
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Holds a MutableState in every kind, and each branch of a() either reads or writes it.
     */
    public final MutableState state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final MutableState sixth;

    public ActionTask(ax0 coroutineScope, MutableState hourlyOffState, MutableState vipEnabledState, String userId, Context context, MutableState rewardsEnabledState, MutableState statsEnabledState) {
        this.kind = (byte) 1;
        this.first = coroutineScope;
        this.state = hourlyOffState;
        this.second = vipEnabledState;
        this.third = userId;
        this.fourth = context;
        this.fifth = rewardsEnabledState;
        this.sixth = statsEnabledState;
    }

    public ActionTask(Context context, ax0 coroutineScope, MutableState displayedReward, String vipPak, LyricsSource source, Function0 onStart, MutableState userId) {
        this.kind = (byte) 2;
        this.first = context;
        this.second = coroutineScope;
        this.state = displayedReward;
        this.third = vipPak;
        this.fourth = source;
        this.fifth = onStart;
        this.sixth = userId;
    }

    @Override
    public final Object invoke() {
        byte j = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (j) {
            case 1: {
                ax0 coroutineScope = (ax0) first;
                MutableState vipEnabled = (MutableState) second;
                String vipUserIdState = (String) third;
                Context context = (Context) fourth;
                MutableState statsEnabled = (MutableState) fifth;
                MutableState hourlyOff = this.state;

                // These two calls run before the gc6 is built, so whatever they do to hourlyOff
                // and vipEnabled is already in place when gc6 receives them.
                lc3.A(hourlyOff, false);
                lc3.B(vipEnabled, true);
                // The sixth slot and the state slot both reach gc6 along with the values cast
                // above, and the trailing 3 goes to ab3.X unchanged.
                ab3.X(coroutineScope, null, null, new gc6(vipUserIdState, context, statsEnabled, hourlyOff, this.sixth, vipEnabled, null, (byte) 1), 3);
                return unit;
            }
            default: {
                Context context = (Context) first;
                ax0 coroutineScope = (ax0) second;
                String vipUserIdVal = (String) third;
                LyricsSource lyricsSource = (LyricsSource) fourth;
                Function0 switchResult = (Function0) fifth;
                MutableState showSpinnerPeriodic = this.state;
                Toast.makeText(context, context.getString(R.string.vip_reward_completed), Toast.LENGTH_LONG).show();
                // state is read once here as a String and passed as a snapshot, and the MutableState itself
                // is passed as well, so xj6 gets both the snapshot and the holder.
                ab3.X(coroutineScope, null, null, new xj6(context, vipUserIdVal, lyricsSource, switchResult, (String) showSpinnerPeriodic.getValue(), this.sixth, showSpinnerPeriodic, null), 3);
                return unit;
            }
        }
    }
}

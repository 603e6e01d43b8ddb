/*
 * Captures two dozen screen values and, when invoked with a LazyListScope, hands them all to a new
 * MineScreenContent, which it adds to that scope wrapped in a ComposableLambda. The constructor
 * only stores its arguments. All the work happens in invoke, so each call builds a fresh
 * MineScreenContent from the same fixed values.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MineScreenLambda implements Function1 {
    public final Function0 firstAction;
    public final boolean firstFlag;
    public final String firstText;
    public final int number;
    public final boolean secondFlag;
    public final String secondText;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final MutableState firstState;
    public final MusicStyle options;
    public final Object config;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final long longValue;
    public final boolean thirdFlag;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final MutableState secondState;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;

    /**
     * Arguments land in fields one to one, in declaration order. Many share a type (eleven
     * Function0, three boolean, three float, two MutableState), so swapping two of them still
     * compiles. Keep this order in step with the field list and with the MineScreenContent call
     * below.
     */
    public MineScreenLambda(Function0 firstAction, boolean firstFlag, String firstText, int number, boolean secondFlag,
            String secondText, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, MutableState firstState, MusicStyle options,
            Object config, float firstValue, float secondValue, float thirdValue, long longValue,
            boolean thirdFlag, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction,
            MutableState secondState, Function0 tenthAction, Function0 eleventhAction) {
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.number = number;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.firstState = firstState;
        this.options = options;
        this.config = config;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.longValue = longValue;
        this.thirdFlag = thirdFlag;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.secondState = secondState;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast needs the argument to be a LazyListScope, otherwise it throws
        // ClassCastException. The getClass call on the next line throws NullPointerException for a
        // null argument before any content is built.
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        MineScreenContent content;
        // Values go out in the same order the constructor took them, so the positions here must
        // match MineScreenContent's parameter list exactly.
        content = new MineScreenContent(this.firstAction, firstFlag, this.firstText, number, secondFlag, secondText,
                secondAction, thirdAction, fourthAction, fifthAction, sixthAction, firstState, options, config,
                this.firstValue, secondValue, thirdValue, longValue, thirdFlag, seventhAction, eighthAction,
                ninthAction, secondState, tenthAction, eleventhAction);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-325208336, true, content));
        return Unit.INSTANCE;
    }
}

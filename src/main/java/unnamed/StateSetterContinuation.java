/*
 * A one-argument suspend lambda whose flag picks one action on a StateOwner. Flag 0 clears
 * pending, 1 calls reset, 2 commits the current pending value, and any other flag calls finish.
 * invokeSuspend treats its argument as the completion continuation. It builds a fresh instance
 * with the same owner and flag through create, and then runs it directly with Unit. The body
 * therefore completes synchronously, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterContinuation extends SuspendLambda implements Function1 {
    public final byte flag;
    public final StateOwner owner;

    public StateSetterContinuation(StateOwner owner, Continuation continuation, byte flag) {
        // Arity 1 matches the single argument that invokeSuspend receives.
        super(1, continuation);
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte f = this.flag;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) result;
        
        switch (f) {
            case 0:
                // All four branches do the same thing; the flag only matters inside resumeWith.
                StateSetterContinuation cont0 = (StateSetterContinuation) create(continuation);
                cont0.resumeWith(unit);
                return unit;
            case 1:
                StateSetterContinuation cont1 = (StateSetterContinuation) create(continuation);
                cont1.resumeWith(unit);
                return unit;
            case 2:
                StateSetterContinuation cont2 = (StateSetterContinuation) create(continuation);
                cont2.resumeWith(unit);
                return unit;
            default:
                StateSetterContinuation cont3 = (StateSetterContinuation) create(continuation);
                cont3.resumeWith(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        byte f = this.flag;
        StateOwner o = this.owner;
        switch (f) {
            case 0:
                // The owner and flag carry over. Any flag above 2 becomes 3, which still lands in
                // the same default branch.
                return new StateSetterContinuation(o, completion, (byte) 0);
            case 1:
                return new StateSetterContinuation(o, completion, (byte) 1);
            case 2:
                return new StateSetterContinuation(o, completion, (byte) 2);
            default:
                return new StateSetterContinuation(o, completion, (byte) 3);
        }
    }

    @Override
    public final Object resumeWith(Object result) {
        byte f = this.flag;
        Unit unit = Unit.INSTANCE;
        StateOwner o = this.owner;
        
        switch (f) {
            case 0:
                // A failed result is rethrown here, before any state changes.
                ResultKt.throwOnFailure(result);
                o.pending = false;
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                o.reset();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                // commit receives whatever pending holds at this moment. Flag 0 sets pending to
                // false.
                o.commit(o.pending);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                o.finish();
                return unit;
        }
    }
}

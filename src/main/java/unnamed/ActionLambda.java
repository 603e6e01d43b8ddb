/*
 * A lambda object with four bodies, chosen by the kind byte, which invoke, create and
 * invokeSuspend all switch on. invoke calls create to build a fresh copy with the same kind and
 * the first argument stored in payload, then runs that copy's invokeSuspend with Unit. Kinds 1 to
 * 3 return a Boolean test on the payload. Kind 0 checks a session attribute, may call
 * Analytics.track, and yields null.
 */
package unnamed;

public final class ActionLambda extends BaseCodedItem implements Function2 {
    /**
     * Holds the argument captured by create(); invokeSuspend casts it to the type that matches
     * kind.
     */
    public Object payload;
    // Selects which body invoke(), create() and invokeSuspend() run.
    public final byte kind;

    /**
     * The int goes to BaseCodedItem unchanged; every copy made by create() passes 2.
     */
    public ActionLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Session session = (Session) obj;
                ((ActionLambda) create((Continuation) obj2, session)).invokeSuspend(unit);
                return null;
            case 1:
                ResultValue2 resultValue2 = (ResultValue2) obj;
                return ((ActionLambda) create((Continuation) obj2, resultValue2)).invokeSuspend(unit);
            case 2:
                ServiceState serviceState = (ServiceState) obj;
                return ((ActionLambda) create((Continuation) obj2, serviceState)).invokeSuspend(unit);
            default:
                StartMode startMode = (StartMode) obj;
                return ((ActionLambda) create((Continuation) obj2, startMode)).invokeSuspend(unit);
        }
    }

    /**
     * Each case copies its own kind into the new instance, so a copy always runs the same body as
     * the lambda that made it.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                ActionLambda actionLambda = new ActionLambda(2, continuation, (byte) 0);
                actionLambda.payload = obj;
                return actionLambda;
            case 1:
                ActionLambda actionLambda2 = new ActionLambda(2, continuation, (byte) 1);
                actionLambda2.payload = obj;
                return actionLambda2;
            case 2:
                ActionLambda actionLambda3 = new ActionLambda(2, continuation, (byte) 2);
                actionLambda3.payload = obj;
                return actionLambda3;
            default:
                ActionLambda actionLambda4 = new ActionLambda(2, continuation, (byte) 3);
                actionLambda4.payload = obj;
                return actionLambda4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Session session = (Session) this.payload;
                LogUtils.release(obj);
                // Tracking fires only when the engine's attributes hold a non-null value for
                // SENSITIVE.
                if (session.getRuntime().getEngine().getAttributes().get(AttributeKeys.SENSITIVE) != null) {
                    Analytics.track();
                }
                return null;
            case 1:
                ResultValue2 resultValue2 = (ResultValue2) this.payload;
                LogUtils.release(obj);
                // True for any non-null result value.
                return Boolean.valueOf(resultValue2 != null);
            case 2:
                LogUtils.release(obj);
                // Reference comparison: only the ShutDown state yields true.
                return Boolean.valueOf((ServiceState) this.payload == ServiceState.ShutDown);
            default:
                StartMode startMode = (StartMode) this.payload;
                LogUtils.release(obj);
                // Any mode other than START yields true, so a null payload also gives true.
                return Boolean.valueOf(startMode != StartMode.START);
        }
    }
}

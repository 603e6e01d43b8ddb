/*
 * Composes two ActionHandler callbacks into one: invoke hands the same event to first and then to
 * second and returns Unit. The kind byte, fixed at construction, only decides how the event is
 * checked or cast beforehand.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedAction implements ActionHandler {

    public final byte kind;
    public final ActionHandler first;
    public final ActionHandler second;

    public ChainedAction(ActionHandler first, ActionHandler second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object event) {

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionHandler second = this.second;
        ActionHandler first = this.first;

        switch (kind) {
            case 0: {

                // getClass on a null event throws NullPointerException before either handler runs;
                // in this kind first may be null and is then skipped, while second is called
                // unconditionally.
                event.getClass();
                if (first != null) {
                    first.invoke(event);
                }
                second.invoke(event);
                return unit;

            }
            case 1: {

                // The cast throws ClassCastException for an event that is not a ListenerHost, so
                // neither handler sees a wrong type.
                ListenerHost listener = (ListenerHost) event;
                listener.getClass();
                first.invoke(listener);
                second.invoke(listener);
                return unit;

            }
            case 2: {

                HttpClientBuilder builder = (HttpClientBuilder) event;
                builder.getClass();
                first.invoke(builder);
                second.invoke(builder);
                return unit;
                
            }
            case 3: {
                
                first.invoke(event);
                second.invoke(event);
                return unit;
            
            }
            default: {

                first.invoke(event);
                second.invoke(event);
                return unit;

            }
        }
        
    }

}

/*
 * Forwards a result by mapping the integer code through TypeMapper and dispatching the unwrapped
 * payload to target.
 */
package unnamed;

public class ResultForwarder extends BaseHandler {
    public ResultForwarder() {
    }

    public ResultForwarder(HandlerSource handlerSource) {
        super(handlerSource);
    }

    @Override
    public void forward(int i, Payload payload) {
        Dispatcher.dispatch(target, TypeMapper.map(i), payload.unwrap());
    }
}

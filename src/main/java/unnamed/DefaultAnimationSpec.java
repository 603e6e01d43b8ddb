/*
 * An AnimationSpecBase whose animate ignores scope, config and timer, and posts a
 * ComposeLambdaDispatcher built from the observer and node to the node's target.
 */
package unnamed;

public final class DefaultAnimationSpec extends AnimationSpecBase {
    public static final DefaultAnimationSpec DEFAULT = new DefaultAnimationSpec(0, 0, 3);

    public DefaultAnimationSpec(int v, int v1, int v2) {
        super(v, v1, v2);
    }

    @Override
    public final void animate(AnimationScope scope, Config config, Node node, StateObserver observer, FrameTimer timer) {
        node.post(node.target, new ComposeLambdaDispatcher(observer, node, (byte) 18));
    }
}

/*
 * A modifier element that pairs an enabled flag with an ActionHandler. e creates a
 * SwitchModifierNode, g pushes new values onto an existing node, and f builds a SemanticsConfig by
 * setting enabledFlag and then letting the handler apply to it.
 */
package unnamed;

public final class SwitchElement extends tv2 implements ne4 {
    public final ActionHandler onChange;
        public final boolean enabled;

    public SwitchElement(ActionHandler handler, boolean enabled) {
        this.enabled = enabled;
            this.onChange = handler;
    }

    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof SwitchElement) {
                final SwitchElement element = (SwitchElement)object;
                // onChange is compared by reference, while hashCode uses its hashCode(). Elements
                // that compare equal therefore still hash alike.
                return enabled == element.enabled && onChange == element.onChange;
            }

            return false;
        }

        return true;
    }

    @Override
    public final nv2 e() {
        final ActionHandler handler = this.onChange;
        // The node receives false as its second argument, whatever this element's state.
        return new SwitchModifierNode(this.enabled, false, handler);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        return hash + this.onChange.hashCode();
    }

    @Override
    public final SemanticsConfig f() {
        SemanticsConfig config = new SemanticsConfig();
        config.enabledFlag = enabled;
        final SemanticsConfig config2 = config;
        // The handler runs after enabledFlag is set, so it sees that flag and can overwrite it.
        this.onChange.apply(config2);
        return config2;
    }

    @Override
    public final void g(nv2 node) {
        SwitchModifierNode switchNode = (SwitchModifierNode)node;
        boolean value = this.enabled;
        // Updates the existing node in place. The node ends up with the same enabled value and
        // handler that e would give a new one.
        switchNode.enabled = value;
        ActionHandler handler = this.onChange;
        switchNode.onChange = handler;
    }
}

/*
 * Supplies a default modifier node and a bind step for transition modifiers.
 */
package unnamed;

public abstract class TransitionBinder implements ModifierElement {
    public ModifierNode createDefault() {
        return new DefaultModifierNode();
    }

    public void bind(ModifierNode modifierNode) {
        // Only checks the node's type; nothing is updated
        BindableNode node = (BindableNode) modifierNode;
    }
}

/*
 * Modifier element that carries a CustomValue and creates or updates a PaddingModifier node from
 * it. Equality and hashing depend only on that value, so an element with an equal value counts as
 * unchanged.
 */
package unnamed;

final class PaddingModifierElement extends ModifierNodeElement {
    public final CustomValue offset;

    public PaddingModifierElement(CustomValue animVector) {
        this.offset = animVector;
    }

    @Override
    public final ModifierNode createNode() {
        return new PaddingModifier(this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifierElement)) {
            return false;
        }
        PaddingModifierElement element = (PaddingModifierElement) obj;
        if (SharedFunctions.areEqual(element.offset, this.offset)) {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        PaddingModifier paddingModifier = (PaddingModifier) node;
        CustomValue oldOffset = paddingModifier.offsetBlock;
        CustomValue newOffset = this.offset;
        // The node is only updated when the value differs. onAttached then runs again so the node
        // acts on the new value.
        if (!SharedFunctions.areEqual(newOffset, oldOffset)) {
            paddingModifier.offsetBlock = newOffset;
            paddingModifier.onAttached();
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal elements hashing
        // alike.
        return this.offset.hashCode();
    }
}

/*
 * Supplies layout data for a child. i reuses the incoming b15 when there is one, otherwise creates
 * one, and sets its c to an mx0 wrapping layoutDelegate.
 */
package unnamed;

public final class ModifierNodeImpl extends dj3 implements a84 {
    public mw layoutDelegate;

    @Override
    public final Object i(t71 density, Object obj) {
        // Any value that is not a b15, including null, leads to a fresh b15.
        b15 modifierResult = obj instanceof b15 ? (b15) obj : null;
        if (modifierResult == null) {
            modifierResult = new b15();
        }
        mw layoutDelegate = this.layoutDelegate;
        modifierResult.c = new mx0(layoutDelegate);
        return modifierResult;
    }
}

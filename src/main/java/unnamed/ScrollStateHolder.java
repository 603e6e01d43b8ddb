/*
 * Gives access to a ScrollPosition state and a ScrollLayout layout info.
 */
package unnamed;

public interface ScrollStateHolder {
    ScrollPosition getState();

    ScrollLayout getLayoutInfo();
}

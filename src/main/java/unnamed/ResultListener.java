/*
 * Callback interface with one method that receives a SelectionScope.
 */
package unnamed;

public interface ResultListener {
    void onResult(SelectionScope selectionScope);
}

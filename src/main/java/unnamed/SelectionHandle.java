/*
 * Names three handles: the cursor, and the selection's start and end.
 */
package unnamed;

public enum SelectionHandle {
    Cursor,

    SelectionStart,

    SelectionEnd
}

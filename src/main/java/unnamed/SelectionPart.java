/*
 * Three values naming the cursor, selection start and selection end.
 */
package unnamed;

public enum SelectionPart {
   Cursor,
   SelectionStart,
   SelectionEnd;
}

/*
 * Three states for whether something has crossed, has not, or collapsed.
 */
package unnamed;

 public enum CrossingState {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED;
}

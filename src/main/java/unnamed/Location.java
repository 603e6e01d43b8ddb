/*
 * Mutable holder of an int location, where Integer.MIN_VALUE marks that no location is set.
 */
package unnamed;

public final class Location {
   public int location;

   public Location(int location) {
      this.location = location;
   }

   public final boolean hasLocation() {
      return this.location != Integer.MIN_VALUE;
   }

   @Override
   public String toString() {
      return super.toString() + "{ location = " + this.location + " }";
   }
}

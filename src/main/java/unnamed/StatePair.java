/*
 * Holds two values; matches checks a given pair against them using equals.
 */
package unnamed;

public interface StatePair {
   Object first();

   Object second();

   default boolean matches(Object initial, Object target) {
      return initial.equals(this.first()) && target.equals(this.second());
   }
}

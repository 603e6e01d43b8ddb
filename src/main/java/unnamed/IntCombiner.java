/*
 * Combines two ints into one int, with a DensityScope available.
 */
package unnamed;

public interface IntCombiner {
   int combine(int first, int second, DensityScope density);
}

/*
 * Declares two int-to-int index mappings, toDisplayIndex and toSourceIndex, for implementers to
 * provide.
 */
package unnamed;

public interface IndexMapper {
   int toDisplayIndex(int index);

   int toSourceIndex(int index);
}

/*
 * An interface with an int method a and two long-to-long methods, b and c.
 */
package unnamed;

public interface rg2 {
    int a();

    long b(long value);

    long c(long value);
}

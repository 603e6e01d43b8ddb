/*
 * A function type with three arguments whose combine returns one result.
 */
package unnamed;

public interface TripleFunction extends LambdaHolder {
    Object combine(Object arg1, Object arg2, Object arg3);
}

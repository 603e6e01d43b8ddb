/*
 * A four-argument function type that returns an Object.
 */
package unnamed;

public interface QuadFunction extends LambdaHolder {
   Object invoke(Object first, Object second, Object third, Object fourth);
}

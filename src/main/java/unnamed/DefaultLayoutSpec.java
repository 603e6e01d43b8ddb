/*
 * One shared TweenTiming built from 15, 0 and the standard easing.
 */
package unnamed;

public abstract class DefaultLayoutSpec {
   public static final TweenTiming spec = new TweenTiming(15, 0, Easings.standard);
}

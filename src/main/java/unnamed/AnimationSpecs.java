/*
 * Holds three shared n45 specs, built from 120 or 150, 0 and an easing, plus one suspend helper.
 * The helper moves an animatable toward a target, picking a spec from the kinds of the two states,
 * or sets the value directly when no spec applies.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final n45 fastFadeSpec;
    public static final n45 slideSpec;
    public static final n45 fadeSpec;

    static {
        // The curve points are 0.4, 0.0, 0.6, 1.0, and slideSpec and fadeSpec share them.
        // fastFadeSpec uses Easings.LINEAR instead.
        CubicBezier cubicBezier = new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f);
        fastFadeSpec = new n45(120, 0, Easings.LINEAR);
        slideSpec = new n45(150, 0, cubicBezier);
        fadeSpec = new n45(120, 0, cubicBezier);
    }

    // Animates to the target, choosing a spec from the incoming or, failing that, the outgoing state;
    // without a matching spec the value is set directly.
    public static final Object animateTransition(me animatable, float target, a42 from, a42 to, BaseCodedItem continuation) {
        n45 spec = null;
        n45 candidate;
        // The incoming state wins: a non-null to means from is ignored, even when to matches none
        // of the four types. Examples: a qu3 to gets fastFadeSpec; with to null, an or1 from gets
        // fadeSpec and a j01 from gets slideSpec.
        if (to != null) {
            boolean isPrimary = to instanceof qu3;
            candidate = fastFadeSpec;
            if (isPrimary || to instanceof j01 || to instanceof or1 || to instanceof mg1) {
                spec = candidate;
            }
        } else if (from != null) {
            boolean isPrimary = from instanceof qu3;
            candidate = slideSpec;
            if (!isPrimary && !(from instanceof j01)) {
                if (from instanceof or1) {
                    spec = fadeSpec;
                } else if (from instanceof mg1) {
                    spec = candidate;
                }
            } else {
                spec = candidate;
            }
        }
        // If either call suspends, the marker is returned at once and the caller resumes through
        // continuation. Otherwise the method returns v65.a.
        am0 suspended = am0.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object result = me.a(animatable, new zy0(target), spec, null, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            Object result = animatable.f(continuation, new zy0(target));
            if (result == suspended) {
                return result;
            }
        }
        return v65.a;
    }
}

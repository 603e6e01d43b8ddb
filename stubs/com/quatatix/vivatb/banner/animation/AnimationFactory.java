// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// A push from the given side: the new view slides in as the old one slides out.
package com.quatatix.vivatb.banner.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class AnimationFactory {
    public static Transition create(TransitionType type, long durationMillis, TransitionDirection direction) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        in.setDuration(durationMillis);
        out.setDuration(durationMillis);
        return new Transition(in, out);
    }
}

/*
 * Animator listener that, when an animation ends, forces the owner's animation fraction to its end
 * value of 1. It then hands the owner and the view to AnimationHelper.onAnimationFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewAnimator owner;
    public final View view;

    public AnimatorEndListener(ViewAnimator owner, View view) {
        super();
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewAnimator owner = this.owner;
        owner.animation.setFraction(1.0F);
        AnimationHelper.onAnimationFinished(owner, this.view);
    }
}

/*
 * Animator listener that, when the animation ends, sets the transition's progress to 1 and then
 * passes the transition and view to TransitionHelper.endTransition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionEndListener extends AnimatorListenerAdapter {
	public final TransitionState transition;
	public final View view;

	public TransitionEndListener(TransitionState transitionState, View view) {
		super();
		transition = transitionState;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator given) {
		TransitionState transitionState = transition;
		transitionState.progress.setValue(Float.valueOf(1.0f));
		TransitionHelper.endTransition(transitionState, view);
	}
}

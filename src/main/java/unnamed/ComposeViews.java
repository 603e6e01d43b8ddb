/*
 * Attaches composable content to a host view group. On first use in the process it launches a
 * background task and registers a resume action with the recomposer list. It then finds or creates
 * a FocusableView as the host's child, binds the compose context to it, and reuses or creates a
 * WrappedComposition kept in that view's tag. Each call replaces the composition's content with
 * the given shape and gives the view a fresh FrameEndScheduler tied to the context's parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dorratix.music.R;

public abstract class ComposeViews {
    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so a newly added child sizes to its
     * content.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContentIntoView(Callback callback, ComposeContext composeContext, Shape shape) {
        WrappedComposition wrappedComposition = null;
        // compareAndSet lets only the first caller run this setup; every later call goes straight
        // to view handling.
        if (ScopeHolder2.installed.compareAndSet(false, true)) {
            Completable create = RuntimeUtils.create(1, 6, null);
            CoroutineLauncher.launch(Scopes.scopeOf((ScopeContext) ScopeProvider.scopeLazy.getValue()), null, null, new SuspendTask3(create, null), 3);
            ResumeAction resumeAction = new ResumeAction(create, (byte) 0);
            // The pending list is replaced while the lock is held so concurrent writers don't lose
            // entries, and commit is called only after the lock is released.
            synchronized (Recomposers.lock) {
                Recomposers.pending = ListUtils.plus(Recomposers.pending, resumeAction);
            }
            Recomposers.commit();
        }
        FocusableView focusableView;
        // Only the first child is checked; if it is not a FocusableView, the existing children
        // stay and a new view is added beside them.
        if (callback.getChildCount() > 0) {
            View childAt = callback.getChildAt(0);
            if (childAt instanceof FocusableView) {
                focusableView = (FocusableView) childAt;
            } else {
                focusableView = null;
            }
            if (focusableView != null) {
                focusableView.setComposeViewContext(composeContext);
            }
        } else {
            callback.removeAllViews();
            focusableView = null;
        }
        if (focusableView == null) {
            focusableView = new FocusableView(callback.getContext(), composeContext);
            callback.addView(focusableView.getView(), wrapContentParams);
        }
        focusableView.setComposeViewContext(composeContext);
        if (callback.getComposeViewContext$ui() != null) {
            composeContext.markInitialized();
            focusableView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = focusableView.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition) {
            wrappedComposition = (WrappedComposition) tag;
        }
        if (wrappedComposition == null) {
            RootProxy rootProxy = new RootProxy(focusableView.getRoot());
            wrappedComposition = new WrappedComposition(focusableView, new CompositionImpl(composeContext.getParent(), rootProxy));
            focusableView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(shape);
        focusableView.setFrameEndScheduler$ui(new FrameEndScheduler(composeContext.getParent()));
        return wrappedComposition;
    }
}

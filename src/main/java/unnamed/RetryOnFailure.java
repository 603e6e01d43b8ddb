/*
 * Completion handler for one child of a finishing job. When the child ends, it moves on to wait
 * for the next child. If no child remains, it closes the finishing state's child list and checks
 * again, because a child may have been added just before the close. Only then does it complete the
 * owner with its final state.
 */
package unnamed;

public final class RetryOnFailure extends ao2 {

    public final JobCore owner;
    public final FinishingState request;
    public final ChildNode hash;
    public final Object token;

    public RetryOnFailure(JobCore owner, FinishingState request, ChildNode hash, Object token) {
        this.owner = owner;
        this.request = request;
        this.hash = hash;
        this.token = token;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        ChildNode hash = JobCore.nextChild(this.hash);
        JobCore owner = this.owner;
        FinishingState request = this.request;
        Object token = this.token;
        if (hash != null && owner.tryWaitForChild(request, hash, token)) {
            return;
        }

        request.list.close(new CloseMarker(2), 2);
        hash = JobCore.nextChild(this.hash);
        if (hash != null && owner.tryWaitForChild(request, hash, token)) {
            return;
        }

        owner.afterCompletion(owner.finalState(request, token));
    }
}

/*
 * Continuation frame for loadComments: on resume, it stores the result, sets the sign bit of
 * label, and re-enters loadComments with placeholder arguments, so that the call continues from
 * the state saved in these fields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

public final class ResumeState extends ScopedContinuation {
    public Context context2;
    public MutableState stateA;
    public MutableState stateB;
    public MutableState stateC;
    public u74 collector;
    public MutableState stateD;
    public MutableState stateE;
    public u74 collector2;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommentComponentsKt.loadComments(null, 0, null, null, null, null, null, null, null, null, null, false, false, this);
    }

    public ResumeState(mv0 continuation) {
        super(continuation);
    }
}

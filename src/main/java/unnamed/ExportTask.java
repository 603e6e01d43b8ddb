/*
 * Zero-argument callback that launches one of two coroutine jobs in the stored scope when invoked.
 * Each constructor fixes taskKind and fills the shared fields. perform() then reads payload as a
 * String for kind 0 or as a MutableState for kind 1. It passes repo, sink, request code, context
 * and the loading and error states on to the job. Invocation returns Unit at once; the job does
 * its work after it is launched.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

// taskKind picks which of the two jobs perform() launches.
public final class ExportTask implements Function0 {
    public final byte taskKind;
    public final CoroutineScope scope;
    public final MutableState selected;
    public final SessionStore repo;
    public final PlaylistApi sink;
    public final int requestCode;
    public final Object payload;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState errorState;

    /**
     * Kind 0: str becomes the payload, which perform() casts back to String for CreateWithNameJob.
     */
    public ExportTask(CoroutineScope scope, SessionStore repo, PlaylistApi sink, int requestCode, String str, Context context, MutableState selected, MutableState loadingState, MutableState errorState) {
        this.taskKind = 0;
        this.scope = scope;
        this.repo = repo;
        this.sink = sink;
        this.requestCode = requestCode;
        this.payload = str;
        this.context = context;
        this.selected = selected;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * Kind 1: payload holds the result state, and perform() casts it back to MutableState.
     */
    public ExportTask(CoroutineScope scope, MutableState selected, SessionStore repo, PlaylistApi sink, int requestCode, Context context, MutableState loadingState, MutableState errorState, MutableState resultState) {
        this.taskKind = 1;
        this.scope = scope;
        this.selected = selected;
        this.repo = repo;
        this.sink = sink;
        this.requestCode = requestCode;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.payload = resultState;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    public final Object perform() {
        byte kind = this.taskKind;
        Unit defaultRetVal = Unit.INSTANCE;

        Object internalPayload = this.payload;
        CoroutineScope localScope = this.scope;
        
        // Any kind other than 0 takes the second branch. Only the two constructors keep payload's
        // type in line with the cast each branch makes.
        if (kind == 0) {
            vp2.S(localScope, null, null, new CreateWithNameJob(this.repo, this.sink, this.requestCode, (String) internalPayload, this.context, this.selected, this.loadingState, this.errorState, null), 3);
        } else {
            MutableState mutableState = (MutableState) internalPayload;
            MutableState activeSelection = this.selected;
            // selected must hold a Set. When it is empty no job is launched, and the call still
            // returns Unit.
            boolean isEmptySelection = ((Set) activeSelection.getValue()).isEmpty();
            if (!isEmptySelection) {
                vp2.S(localScope, null, null, new ApplySelectionJob(this.repo, this.sink, this.requestCode, this.context, activeSelection, this.loadingState, this.errorState, mutableState, null), 3);
            }
        }

        return defaultRetVal;
    }
}

/*
 * Immutable value holding a resumed result together with its cancellation handler, cancellation
 * callback, idempotent-resume token and cancel cause. The masked constructor and copy let callers
 * set some fields and keep or clear others by bit flags. equals, hashCode and toString all cover
 * the same five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final ThrowableCallback cancelHandler;
    public final TripleFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, ThrowableCallback cancelHandler, TripleFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        super();
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bit 2 clears cancelHandler, bit 4 clears onCancellation and bit 16 clears cancelCause, and
     * idempotentResume is always null here; with mask 6, only result and cancelCause are kept.
     */
    public CompletedContinuation(Object result, ThrowableCallback cancelHandler, TripleFunction onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null,
                (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * Bit 2 keeps the source's cancelHandler instead of holder, and bit 16 keeps its cancelCause
     * instead of cause; result, onCancellation and idempotentResume always come from source. With
     * mask 0, holder and cause are used as given, even when null.
     */
    public static CompletedContinuation copy(CompletedContinuation source, ThrowableCallback holder, Throwable cause, int mask) {
        Object result = source.result;

        if ((mask & 2) != 0) {
            holder = source.cancelHandler;
        }

        ThrowableCallback cancelHandler = holder;
        TripleFunction cancel = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cancelCause = cause;

        if ((mask & 16) != 0) {
            cancelCause = source.cancelCause;
        }

        return new CompletedContinuation(result, cancelHandler, cancel, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;

        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }

        CompletedContinuation continuation = (CompletedContinuation) other;

        // Fields are compared in declaration order through CoreHelper.w, and the first mismatch
        // returns false.
        if (!CoreHelper.w(this.result, continuation.result)) {
            return false;
        }
        if (!CoreHelper.w(this.cancelHandler, continuation.cancelHandler)) {
            return false;
        }
        if (!CoreHelper.w(this.onCancellation, continuation.onCancellation)) {
            return false;
        }
        if (!CoreHelper.w(this.idempotentResume, continuation.idempotentResume)) {
            return false;
        }
        if (!CoreHelper.w(this.cancelCause, continuation.cancelCause)) {
            b = false;
        }

        return b;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Uses the usual multiply-by-31 chain, with a null field counting as 0; if only result is
        // set and its hash is 1, the total is 31 to the fourth power, 923521.
        int code = (result == null ? 0 : result.hashCode()) * 31;
        ThrowableCallback cancel = this.cancelHandler;
        int code1 = (code + (cancel == null ? 0 : cancel.hashCode())) * 31;
        TripleFunction onCancel = this.onCancellation;
        int code2 = (code1 + (onCancel == null ? 0 : onCancel.hashCode())) * 31;
        Object idempotent = this.idempotentResume;
        int code3 = (code2 + (idempotent == null ? 0 : idempotent.hashCode())) * 31;
        Throwable cause = this.cancelCause;

        return code3 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}

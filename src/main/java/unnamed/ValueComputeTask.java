/*
 * When called, asks the owner's positionResolver for a position computed from the two offsets, the
 * source rectangle and the owner's direction. The resulting long is stored in resultHolder rather
 * than returned, so callers read it from the LongRef afterward.
 */
package unnamed;

public final class ValueComputeTask implements Function0 {
    public final RenderOwner owner;
    public final Rect2 source;
    public final LongRef resultHolder;
    public final long endOffset;
    public final long startOffset;

    public ValueComputeTask(LongRef longRef, RenderOwner owner, Rect2 rect, long startOffset, long endOffset) {
        this.resultHolder = longRef;
        this.owner = owner;
        this.source = rect;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object call() {
        RenderOwner owner = this.owner;
        long position = owner.positionResolver.resolve(this.startOffset, this.endOffset, this.source, owner.direction);
        this.resultHolder.element = position;
        return Unit.INSTANCE;
    }
}

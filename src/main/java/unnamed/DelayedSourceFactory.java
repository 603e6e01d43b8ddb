/*
 * create obtains the delegate's source for the media item and wraps it in an OffsetTimeline
 * carrying delayUs; two factories are equal only when both delay and delegate match, which is what
 * equals and hashCode rely on.
 */
package unnamed;

/**
 * Wraps every source created by the delegate factory together with a fixed delay.
 */
public final class DelayedSourceFactory implements SourceFactory {

    public final SourceFactory delegate;
    public final long delayUs;

    public DelayedSourceFactory(BaseSourceFactory baseSourceFactory, long delayUs) {
        this.delegate = baseSourceFactory;
        this.delayUs = delayUs;
    }

    @Override
    public final qa5 create(o45 mediaItem) {
        qa5 source = this.delegate.create(mediaItem);
        return new OffsetTimeline(source, this.delayUs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSourceFactory)) {
            return false;
        }
        DelayedSourceFactory other = (DelayedSourceFactory) obj;
        return (other.delayUs == this.delayUs) && p60.w(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Delegate hash times 31 plus the delay's hash, so factories that are equal also hash
        // alike.
        return (Long.hashCode(this.delayUs) + this.delegate.hashCode() * 31);
    }
}

/*
 * Describes a marquee modifier by its initial delay, spacing and velocity, and applies these to a
 * MarqueeModifierNode. createDefault builds a fresh node from the values. bind updates an existing
 * node and restarts its animation only when the timing values differ. Iterations (3) and delay
 * (1200) are fixed, so equals and hashCode cover only the three fields.
 */
package unnamed;

final class MarqueeModifierElement extends TransitionBinder {

    public final int initialDelayMillis;

    public final ClockSource spacing;

    public final float velocity;

    public MarqueeModifierElement(int i, ClockSource clockSource, float f) {
        this.initialDelayMillis = i;
        this.spacing = clockSource;
        this.velocity = f;
    }

    @Override
    public final ElementNode createDefault() {
        return new MarqueeModifierNode(this.initialDelayMillis, this.spacing, this.velocity);
    }

    @Override
    public final void bind(ElementNode elementNode) {
        MarqueeModifierNode marqueeModifierNode = (MarqueeModifierNode) elementNode;
        // Spacing and the animation mode are written on every bind, even when the restart below is
        // skipped.
        marqueeModifierNode.spacingState.setValue(this.spacing);
        marqueeModifierNode.animationModeState.setValue(new ImmediateAnimationMode());
        // the animation is only restarted when one of its parameters changed
        if (marqueeModifierNode.iterations == 3 && marqueeModifierNode.delayMillis == 1200 && marqueeModifierNode.initialDelayMillis == this.initialDelayMillis && FloatUtils.areEqual(marqueeModifierNode.velocity, this.velocity)) {
            return;
        }
        // Example: a node at 3 iterations, delay 1200 and initial delay 500 that is bound with
        // initial delay 800 reaches this point. It takes the new values and restarts.
        marqueeModifierNode.iterations = 3;
        marqueeModifierNode.delayMillis = 1200;
        marqueeModifierNode.initialDelayMillis = this.initialDelayMillis;
        marqueeModifierNode.velocity = this.velocity;
        marqueeModifierNode.restartAnimation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarqueeModifierElement)) {
            return false;
        }
        MarqueeModifierElement marqueeModifierElement = (MarqueeModifierElement) obj;
        return this.initialDelayMillis == marqueeModifierElement.initialDelayMillis && ComposableLambdas.areEqual(this.spacing, marqueeModifierElement.spacing) && FloatUtils.areEqual(this.velocity, marqueeModifierElement.velocity);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mix(this.initialDelayMillis, 126573, 31);
        // This hashes the same three fields that equals compares, so equal elements get equal
        // hashes.
        return Float.hashCode(this.velocity) + (this.spacing.hashCode() + hash) * 31;
    }

    @Override
    public final String toString() {
        String velocityText = FloatUtils.format(this.velocity);
        return StringBuilderUtils.appendAndBuild(new StringBuilder("MarqueeModifierElement(iterations=3, animationMode=Immediately, delayMillis=1200, initialDelayMillis=").append(this.initialDelayMillis).append(", spacing=").append(this.spacing).append(", velocity="), velocityText, ")");
    }
}

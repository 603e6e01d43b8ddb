/*
 * Estimates velocity along one axis from up to 20 recent samples kept in a ring buffer. addSample
 * overwrites the oldest slot and leaves index on the newest sample. computeVelocity walks back
 * from there, copies the samples that are recent and close together into parallel arrays, and fits
 * them with the chosen strategy. computeClampedVelocity limits the result to a given magnitude. On
 * differential axes each stored value is treated as a change rather than a position.
 */
package unnamed;

public final class VelocityTracker {
    public int index;
    public final boolean differential;
    public final Strategy strategy;
    public final int minPoints;
    public final TimedSample[] samples;
    public final float[] samplePositions;
    public final float[] sampleTimes;
    public final float[] scratch;

    public VelocityTracker() {
        this(false, Strategy.Lsq2);
    }

    /**
     * Strategy ordinal 0 needs at least three points and ordinal 1 needs two; a differential axis
     * combined with Lsq2 fails at construction.
     */
    public VelocityTracker(boolean differential, Strategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        if (differential && strategy.equals(Strategy.Lsq2)) {
            Preconditions.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int minimumPoints;

        int ordinal = strategy.ordinal();
        if (ordinal == 0) {
            minimumPoints = 3;
        } else if (ordinal == 1) {
            minimumPoints = 2;
        } else {
            Preconditions.unreachable();
            throw null;
        }
        this.minPoints = minimumPoints;
        this.samples = new TimedSample[20];
        this.samplePositions = new float[20];
        this.sampleTimes = new float[20];
        this.scratch = new float[3];
    }

    public final void addSample(float position, long timeMillis) {
        // index moves before the write, so it always marks the newest sample; the first sample
        // lands in slot 1, and the 21st sample overwrites it.
        this.index = (this.index + 1) % 20;
        TimedSample sample = this.samples[this.index];
        if (sample == null) {
            sample = new TimedSample();
            sample.time = timeMillis;
            sample.value = position;
            this.samples[this.index] = sample;
        } else {
            sample.time = timeMillis;
            sample.value = position;
        }

    }

    public final float computeVelocity() {
        int sampleIndex = this.index;
        int numDataPoints = 0;
        TimedSample startPoint = this.samples[sampleIndex];
        if (startPoint == null) {
            return 0.0F;
        } else {
            TimedSample previousPoint = startPoint;

            while(true) {
                TimedSample endPoint = this.samples[sampleIndex];
                if (endPoint == null) {
                    break;
                }

                // Times are stored as offsets from the newest sample, which sits at 0; a sample 30
                // ms older is stored as -30.
                float age = (float)(startPoint.time - endPoint.time);
                float gap = (float)Math.abs(endPoint.time - previousPoint.time);
                // For a strategy other than Lsq2 on a non-differential axis, the gap stays
                // measured from the newest sample; otherwise it is measured between neighbouring
                // samples.
                if (this.strategy != Strategy.Lsq2 && !this.differential) {
                    previousPoint = startPoint;
                } else {
                    previousPoint = endPoint;
                }

                // Stop at samples that are too old or follow a pause in the input
                if (age > 100.0F || gap > 40.0F) {
                    break;
                }

                this.samplePositions[numDataPoints] = endPoint.value;
                this.sampleTimes[numDataPoints] = -age;
                sampleIndex = sampleIndex == 0 ? 20 - 1 : sampleIndex - 1;
                ++numDataPoints;
                // Stops after 20 points, so the ring is read at most once.
                if (numDataPoints >= 20) {
                    break;
                }
            }

            // Too few usable points, such as a single sample when three are required, gives zero.
            if (numDataPoints < this.minPoints) {
                return 0.0F;
            } else {
                float velocity;

                int ordinal = this.strategy.ordinal();
                if (ordinal == 0) {
                    try {
                        ComposeSupport.polyFitLeastSquares(this.sampleTimes, this.samplePositions, numDataPoints, this.scratch);
                        // The fit runs on millisecond offsets, so scratch[1] is read as units per
                        // millisecond; if the fit rejects its input, the velocity falls back to
                        // zero.
                        velocity = this.scratch[1];
                    } catch (IllegalArgumentException e) {
                        velocity = 0.0F;
                    }
                } else if (ordinal == 1) {
                    // Walks from the oldest point to the newest and accumulates work from each
                    // segment's velocity, skipping points with equal times. Example: positions 0,
                    // 5, 10 at -20, -10, 0 ms give two segment velocities of 0.5; work is 0.125
                    // after the halved first step and stays the same after the second, so the
                    // result is sqrt(0.25) = 0.5 per ms.
                    int lastIndex = numDataPoints - 1;
                    int currentIndex = lastIndex;
                    float time = this.sampleTimes[currentIndex];
                    float work = 0.0F;

                    while (currentIndex > 0) {
                        int previousIndex = currentIndex - 1;
                        float prevTime = this.sampleTimes[previousIndex];
                        if (time != prevTime) {
                            // On a differential axis the newer sample's value already is the
                            // change; it is negated to match the backward time difference in the
                            // divisor.
                            float positionDelta = this.differential ? -this.samplePositions[previousIndex] : this.samplePositions[currentIndex] - this.samplePositions[previousIndex];
                            float currentVelocity = positionDelta / (time - prevTime);
                            float velocityDelta = currentVelocity - (float)Math.signum(work) * (float)Math.sqrt(2 * Math.abs(work));
                            work = Math.abs(currentVelocity) * velocityDelta + work;
                            if (currentIndex == lastIndex) {
                                // Only the oldest segment's contribution is halved.
                                work *= 0.5F;
                            }
                        }

                        currentIndex = previousIndex;
                        time = prevTime;
                    }

                    velocity = (float)Math.signum(work) * (float)Math.sqrt(2 * Math.abs(work));
                } else {
                    Preconditions.unreachable();
                    return 0.0F;
                }

                // Converts from per millisecond to per second, so 0.5 becomes 500.
                return velocity * 1000.0F;
            }
        }
    }

    /**
     * A maximum that is not positive, NaN included, is reported as invalid; the result is then
     * clamped to plus or minus that maximum, so 3200 with a limit of 2000 gives 2000 and -3200
     * gives -2000, while a zero or NaN velocity gives 0.
     */
    public final float computeClampedVelocity(float maximumVelocity) {
        if (!(maximumVelocity > (float)0)) {
            String message = "maximumVelocity should be a positive value. You specified=";
            ArgumentChecks.reportInvalid(message + maximumVelocity);
        }

        float computedVelocity = computeVelocity();
        if (computedVelocity != 0.0F && !Float.isNaN(computedVelocity)) {
            if (computedVelocity > 0.0F) {
                return computedVelocity > maximumVelocity ? maximumVelocity : computedVelocity;
            } else {
                maximumVelocity = -maximumVelocity;
                return computedVelocity < maximumVelocity ? maximumVelocity : computedVelocity;
            }
        } else {
            return 0.0F;
        }
    }

    /**
     * The constructor rejects only Lsq2 on differential axes, so this Impulse tracker is accepted
     * with either flag.
     */
    public VelocityTracker(boolean differential) {
        this(differential, Strategy.Impulse);
    }
}

/*
 * Immutable set of five playback values copied from a MediaOptionsBuilder, with value equality
 * over all five fields. defaultInstance comes from a fresh builder, so it holds that builder's own
 * defaults; the string keys "0" to "4" and a Preconditions3 instance sit beside it as static
 * constants.
 */
package unnamed;

public abstract class MediaOptions implements StateSerializable {
	public static final DefaultMediaOptions defaultInstance = new DefaultMediaOptions(new MediaOptionsBuilder());
	public static final String FIELD_0;
	public static final String FIELD_1;
	public static final String FIELD_2;
	public static final String FIELD_3;
	public static final String FIELD_4;
	public static final Preconditions3 BUNDLER;
	static {
		int i = TimeUtils.sdkLevel;
		FIELD_0 = "0";
		FIELD_1 = "1";
		FIELD_2 = "2";
		FIELD_3 = "3";
		FIELD_4 = "4";
		BUNDLER = new Preconditions3((byte) 11);
	}
	public final long durationMs;
	public final long offsetMs;
	public final boolean enabled;
	public final boolean looping;
	public final boolean muted;
	public MediaOptions(MediaOptionsBuilder builder) {
		this.durationMs = builder.durationMs;
		this.offsetMs = builder.offsetMs;
		this.enabled = builder.enabled;
		this.looping = builder.looping;
		this.muted = builder.muted;
	}

    @Override
    public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaOptions)) {
			return false;
		}
		// All five fields must match; any MediaOptions subclass can equal another with the same
		// values.
		return this.durationMs == ((MediaOptions) obj).durationMs && this.offsetMs == ((MediaOptions) obj).offsetMs && this.enabled == ((MediaOptions) obj).enabled && this.looping == ((MediaOptions) obj).looping && this.muted == ((MediaOptions) obj).muted;
	}

	@Override
	public final int hashCode() {
		long j = this.durationMs;
		long j2 = this.offsetMs;
		// Standard 31-multiplier hash: each long is folded to an int by xor-ing its halves and
		// each boolean adds 1 or 0, so only enabled set, with zero times, gives 31 times 31, which
		// is 961.
		return (((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.looping ? 1 : 0)) * 31) + (this.muted ? 1 : 0);
	}
}

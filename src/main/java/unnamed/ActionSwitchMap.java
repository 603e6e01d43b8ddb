/*
 * Maps ActionKind ordinals 2 and 3 to case numbers 1 and 2; every other ordinal stays 0.
 */
package unnamed;

public abstract class ActionSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] iArr = new int[ActionKind.values().length];
		try {
			iArr[2] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[3] = 2;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = iArr;
	}
}

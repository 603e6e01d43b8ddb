/*
 * Compose content lambda that draws its fixed string as text with the default progress colour.
 * Kind 0 wraps the draw in a replace group and passes a 14 sp size. Any other kind passes 0 for
 * size and style. Either kind skips the group when the composer says not to run, and always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function3 {
	public final byte kind;
	public final String text;

	public TextLambda(String s, byte b) {
		this.kind = b;
		this.text = s;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2, Object obj3) {
		Unit unit = Unit.INSTANCE;
		byte b = this.kind;
		switch(b) {
			case 0: {
				RecomposeScope scope1 = (RecomposeScope) obj1;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer)obj3).intValue();
				scope1.getClass();
				// The third argument holds the change flags. When bits 0x11 equal 16,
				// shouldExecute may report that the body can be skipped.
				if(composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
					composer.startReplaceGroup(1365643888);
					composer.endReplaceGroup();
					// The trailing int arguments are bit flags passed through to renderText
					// unchanged; the two kinds pass different flag sets.
					ComposeGraphics.renderText(this.text,
							null, ProgressColors.defaultColor, ScaleFactorUtils.toSp(14), TextStyle.PRIMARY, 0L,
							null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
				} else
					composer.skipCurrentGroup();
				return unit;
			}
			default: {
				RecomposeScope scope1 = (RecomposeScope) obj1;
				Composer composer = (Composer) obj2;
				int intValue = ((Integer)obj3).intValue();
				scope1.getClass();
				if(composer.shouldExecute((intValue & 0x11) != 16, intValue & 1))
					ComposeGraphics.renderText(this.text,
							null, ProgressColors.defaultColor, 0L, null, 0L,
							null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
				 else
					composer.skipCurrentGroup();
				return unit;
			}
		}
	}
}

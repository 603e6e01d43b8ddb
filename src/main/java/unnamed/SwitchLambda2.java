/*
 * One function class serving three callbacks, picked by the kind each constructor sets: a draw
 * step that draws a target with a paint, optionally mirrored; a list builder that emits a header
 * and one item per list entry; and a semantics step for a range slider. Each constructor stores
 * its arguments in the shared owner, payload and callback fields under different types, and b
 * casts them back according to kind. Every branch returns Unit.a.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    /**
     * 0 selects drawing, 1 the list, any other value the slider semantics; b relies on it to cast
     * the shared fields correctly.
     */
    public final byte kind;
    public final Object owner;
    public final boolean enabled;
    public final Object payload;
    public final Object callback;

	public SwitchLambda2(Function0 function0, boolean z, DrawTarget target, DrawPaint paint) {
        this.kind = 0;
		this.payload = function0;
        this.enabled = z;
		this.owner = target;
		this.callback = paint;
	}

	public SwitchLambda2(MusicStyle musicStyle, Function1 function1, List list, boolean z) {
        this.kind = 1;
		this.payload = list;
		this.owner = musicStyle;
		this.enabled = z;
		this.callback = function1;
	}

	public SwitchLambda2(boolean z, RangeSliderState rangeSliderState, Function1 function1, Function0 function0) {
        this.kind = 2;
		this.enabled = z;
		this.owner = rangeSliderState;
		this.callback = function1;
		this.payload = function0;
	}

	@Override
	public final Object invoke(Object obj) {
		byte kind = this.kind;
		Object payload = this.payload;
		Object callback = this.callback;
		Object owner = this.owner;
		boolean enabled = this.enabled;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
                Function0 function0 = (Function0) payload;
                DrawTarget target = (DrawTarget) owner;
                DrawPaint paint = (DrawPaint) callback;
                Dismissable dismissable = (Dismissable) obj;
                dismissable.drawContent();
                DrawHost graphicsContext = dismissable.drawHost;
                // The content is always drawn first; the target is drawn over it only when
                // function0 returns true.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    if (enabled) {
                        long j = graphicsContext.center();
                        MusicCloudRepository drawState = graphicsContext.state;
                        long savedSize = drawState.getSize();
                        // Saving the canvas and restoring it in finally keeps the mirror scale out
                        // of later drawing, even if drawing throws.
                        drawState.getCanvas().save();
                        try {
                            // mirror horizontally around the center before drawing
                            ((DrawTransform) drawState.transform).scale(-1.0f, 1.0f, j);
                            be1.R0(dismissable, target, paint);
                        } finally {
                            StringFormat.restore(drawState, savedSize);
                        }
                    } else {
                        be1.R0(dismissable, target, paint);
                    }
                }
                return unit;
			}
			case 1: {
                List list = (List) payload;
                MusicStyle musicStyle = (MusicStyle) owner;
                Function1 function1 = (Function1) callback;
                Composer2 composer = (Composer2) obj;
                StyleLambda styleLambda = new StyleLambda(musicStyle, (byte) 4);
                Composer2.itemWithDefaults(composer, null, ComposableLambdaKt.composableLambdaInstance(719410403, true, styleLambda), 3);
                KeyFactory keyFactory = new KeyFactory((byte) 24);
                // One item is emitted per list entry, with keys and content types looked up in
                // that same list.
                int size = list.size();
                IndexedKey indexedKey = new IndexedKey(keyFactory, list, (byte) 22);
                ContentTypeOf contentType = new ContentTypeOf(list, (byte) 20);
                StyleItemContent itemContent = new StyleItemContent(musicStyle, function1, list, enabled);
                composer.items(size, indexedKey, contentType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return unit;
			}
			default: {
                RangeSliderState rangeSliderState = (RangeSliderState) owner;
                Function1 function12 = (Function1) callback;
                Function0 function02 = (Function0) payload;
                SemanticsTarget semantics = (SemanticsTarget) obj;
                // Only a disabled slider gets the disabled property; an enabled one leaves it
                // unset.
                if (!enabled) {
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    semantics.set(ContextKeys.disabled, unit);
                }
                float floatValue = rangeSliderState.rawValue.getFloat();
                // The value is scaled by 100, passed through FloatMath.round and divided by 100,
                // giving two decimals: 0.4567 becomes 45.67, rounds to 46 and reads "0.46".
                SemanticsHelpers.setStateDescription(semantics, String.valueOf(FloatMath.round(floatValue * 100.0f) / 100.0f));
                // Hands the slider state and both callbacks to ProgressLambda, which becomes the
                // semantics progress handler.
                SemanticsHelpers.setProgressHandler(semantics, new ProgressLambda(rangeSliderState, function12, function02, (byte) 4));
                return unit;
			}
		}
	}
}

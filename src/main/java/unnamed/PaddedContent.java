/*
 * Composable lambda body that draws a Surface when the composer requests execution and skips its
 * group otherwise. The Surface gets the default fill, zero colors, a placeholder, and a
 * ContentBody built from the stored fields. That body is wrapped as a composable through
 * createLambda with a constant key.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final List items;
    public final int padding;
    public final Function1 shape;
    public final MusicStyle background;
    public final float elevation;

    public PaddedContent(List list, int padding, Function1 shape, MusicStyle background, float elevation) {
        this.items = list;
        this.padding = padding;
        this.shape = shape;
        this.background = background;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int ch = (Integer) changed;
        
        // Bit 0 of changed is passed on, and the second argument is true unless the low two bits
        // equal 2. For example, 2 gives false and 0 gives true.
        if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
            FillElement fill = ColorDefaults.DEFAULT_SURFACE;
            long color = 0L;
            
            PlaceholderContent placeholder = new PlaceholderContent();
            ContentBody body = new ContentBody(this.items, this.padding, this.shape, this.background, this.elevation);
            
            // The key is a constant, so every invocation passes the same value along with this
            // composer.
            Function2 composable = ComposableLambdaKt.rememberComposableLambda(-178397262, true, body, c, 54);
            
            MapUtils.Surface(fill, color, color, placeholder, composable, c, 199734);
        } else {
            // Skipping leaves the previously composed group in place.
            c.skipCurrentGroup();
        }
        
        return Unit.INSTANCE;
    }
}

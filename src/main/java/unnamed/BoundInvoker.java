/*
 * Captures every argument of one panel render call plus its flags so the render can be replayed
 * with the same values. invoke passes the stored values straight back into renderPanel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

// 重组时以相同参数重新调用面板组件
public final class BoundInvoker implements Function2 {
    public final PanelState scope;
    public final Modifier modifier;
    public final boolean enabled;
    public final PanelColors colors;
    public final PanelShape shape;
    public final PanelTextStyle textStyle;
    public final PanelTypography typography;
    public final PanelBackground background;
    public final PanelPadding padding;
    public final PanelAlignment alignment;
    public final ScrollHolder scrollState;
    public final int flags;

    /**
     * Parameters are stored by position and their names differ from the fields they fill, e.g.
     * sliderState goes to textStyle and label2 to scrollState.
     */
    public BoundInvoker(PanelState scope, Modifier style, boolean isListenerActive, PanelColors shadow, PanelShape shape, PanelTextStyle sliderState, PanelTypography resetState, PanelBackground resetOpacityState, PanelPadding label1, PanelAlignment value, ScrollHolder label2, int i) {
        this.scope = scope;
        this.enabled = isListenerActive;
        this.modifier = style;
        this.colors = shadow;
        this.shape = shape;
        this.textStyle = sliderState;
        this.typography = resetState;
        this.background = resetOpacityState;
        this.alignment = value;
        this.scrollState = label2;
        this.padding = label1;
        this.flags = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerM = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is set on the stored flags before they go through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        CommentComponentsKt.renderPanel(this.scope, this.modifier, this.enabled, this.colors, this.shape, this.textStyle, this.typography, this.background, this.padding, this.alignment, this.scrollState, composerM, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Composable body of the bottom chrome. When the composer does not skip, it works out pager
 * visibility from the stored PagerState and builds a centered, full-width modifier. It then
 * remembers a PlayerStateContent lambda over the remaining captured state. All of this goes to
 * setRefreshing.show under the label "bottomChrome", along with the visibility flag, shape and
 * transition. The class only keeps what the constructor receives, and every value is read again on
 * each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

public final class BottomChromeContent implements Function2 {
    public final Function0 colors;
    public final VisibilityTransition insets;
    public final SearchBarInsets isPager;
    public final boolean modifier;
    public final Shape onBack;
    public final boolean onLyrics;
    public final ObservableValue onMore;
    public final PagerState onQueue;
    public final ObservableValue onRepeat;
    public final ObservableValue onShuffle;
    public final ObservableValue state;
    public final MusicPlayerManager value;
    public final ObservableValue extraState;
    public final MutableState editableState;

    /**
     * Fields do not follow the parameter names: pagerState is stored in onQueue, visible in
     * onLyrics, shape in onBack, containerShape in insets and playerExpanded in modifier. The
     * MutableState arguments also land in other fields, such as onMaximize in onRepeat, onBack in
     * state and onQueue in onMore, so check this mapping before renaming anything.
     */
    public BottomChromeContent(PagerState pagerState, boolean visible, Shape shape, VisibilityTransition containerShape, boolean playerExpanded, Function0 folderGridWidth, MusicPlayerManager playerContainerColor, MutableState onMaximize, MutableState onBack, MutableState onMore, SearchBarInsets onLyrics, MutableState onQueue, MutableState onRepeat, MutableState onShuffle) {
        this.onQueue = pagerState;
        this.onLyrics = visible;
        this.onBack = shape;
        this.insets = containerShape;
        this.modifier = playerExpanded;
        this.colors = folderGridWidth;
        this.value = playerContainerColor;
        this.onRepeat = onMaximize;
        this.state = onBack;
        this.onShuffle = onMore;
        this.isPager = onLyrics;
        this.onMore = onQueue;
        this.extraState = onRepeat;
        this.editableState = onShuffle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
            BottomChromeContent bottomChromeContent = this;
        Composer c = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; a skipped call jumps to the group end, so the earlier output stays in place.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean pagerVisible = PagerUtils.isPagerVisible(bottomChromeContent.onQueue, c);
            Modifier emptyModifier = Modifier.Companion;
            BoxAlignment alignment = Alignment.Companion.getCenter();
            Modifier modifier = SizeKt.fillMaxWidth(InsetsModifier.INSTANCE.modify(emptyModifier, alignment), 1.0F);
            // The lambda is remembered under a fixed key, so later compositions reuse it. Its
            // first two values are the playerExpanded flag, kept in the field named modifier, and
            // the freshly computed pagerVisible.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1434159918, true, new PlayerStateContent(bottomChromeContent.modifier, pagerVisible, bottomChromeContent.colors, bottomChromeContent.value, bottomChromeContent.onRepeat, bottomChromeContent.state, bottomChromeContent.onShuffle, bottomChromeContent.isPager, bottomChromeContent.onMore, bottomChromeContent.extraState, bottomChromeContent.editableState), c, 54);
            setRefreshing.show(bottomChromeContent.onLyrics, modifier, bottomChromeContent.onBack, bottomChromeContent.insets, "bottomChrome", content, c, 224640, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

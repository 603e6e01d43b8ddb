/*
 * Carries a fixed bundle of feed-item values and callbacks into a composable body. The constructor
 * stores every argument unchanged. When the composer asks for content, Content either skips the
 * group or builds a SongListContent from the same values in the same order. It wraps that in a
 * remembered composable lambda and hands it to FloatMath.layout. Nothing is computed or validated
 * here, so all state lives in the MutableState objects and callbacks the caller supplies, and
 * these are shared by reference with the SongListContent built on each run.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

/**
 * Instances are immutable holders, so a new one must be built whenever any captured value changes;
 * no field can be reassigned.
 */
public final class FeedItemContent implements Function2 {
    public final float power;
    public final List items;
    public final Function0 onPrimaryAction;
    public final boolean enabled;
    public final String title;
    public final boolean expanded;
    public final Function0 onSecondaryAction;
    /**
     * The MutableState fields are handed on as the same objects, so values written through them by
     * the inner content are the values that this instance's creator reads.
     */
    public final MutableState offsetXState;
    public final MutableState offsetYState;
    public final MutableState scaleState;
    public final MutableState alphaState;
    public final MutableState rotationState;
    public final MutableState blurState;
    public final FeedItemColors colors;
    public final MutableState progressState;
    public final float elevation;
    public final String subtitle;
    public final MutableState modifierState;
    public final AnimationHandle animation;
    public final String imageUrl;
    public final Integer accentColor;
    public final MutableState selectedIndexState;
    public final MutableState firstVisibleIndexState;
    public final MutableState itemCountState;
    public final MutableState pageState;
    public final MutableState dragOffsetState;
    public final MusicStyle musicStyle;
    public final Function2 content;
    public final Function1 onSelect;
    public final MutableState visibleState;
    public final Shape shape;
    public final Function1 onPlay;
    public final Function1 onRemove;
    public final Function1 onMove;
    public final boolean darkTheme;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState adState;

    /**
     * Arguments are stored as given, with no null checks or copying; the List stays the caller's
     * reference, so later changes the caller makes to it are seen here.
     */
    public FeedItemContent(float power, List items, Function0 onPrimaryAction, boolean enabled, String title,
            boolean expanded, Function0 onSecondaryAction, MutableState offsetXState, MutableState offsetYState,
            MutableState scaleState, MutableState alphaState, MutableState rotationState, MutableState blurState,
            FeedItemColors colors, MutableState progressState, float elevation, String subtitle,
            MutableState modifierState, AnimationHandle animation, String imageUrl, Integer accentColor,
            MutableState selectedIndexState, MutableState firstVisibleIndexState, MutableState itemCountState,
            MutableState pageState, MutableState dragOffsetState, MusicStyle musicStyle, Function2 content,
            Function1 onSelect, MutableState visibleState, Shape shape, Function1 onPlay, Function1 onRemove,
            Function1 onMove, boolean darkTheme, CoroutineScope scope, Context context, MutableState adState) {
        this.power = power;
        this.items = items;
        this.onPrimaryAction = onPrimaryAction;
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.onSecondaryAction = onSecondaryAction;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
        this.rotationState = rotationState;
        this.blurState = blurState;
        this.colors = colors;
        this.progressState = progressState;
        this.elevation = elevation;
        this.subtitle = subtitle;
        this.modifierState = modifierState;
        this.animation = animation;
        this.imageUrl = imageUrl;
        this.accentColor = accentColor;
        this.selectedIndexState = selectedIndexState;
        this.firstVisibleIndexState = firstVisibleIndexState;
        this.itemCountState = itemCountState;
        this.pageState = pageState;
        this.dragOffsetState = dragOffsetState;
        this.musicStyle = musicStyle;
        this.content = content;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
        this.shape = shape;
        this.onPlay = onPlay;
        this.onRemove = onRemove;
        this.onMove = onMove;
        this.darkTheme = darkTheme;
        this.scope = scope;
        this.context = context;
        this.adState = adState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Content(obj, obj2);
    }

    public final Object Content(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Whether to run the body is asked from the low bit of the flags and from whether their
        // two low bits differ from 2: flags 3 gives (1, true), and flags 2 gives (0, false).
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The SongListContent argument order must match this constructor's exactly. Several
            // neighbours share a type (the MutableStates, the three Function1 callbacks, the
            // Strings), so a swap would still compile but would route values to the wrong role.
            FloatMath.layout(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1874237533, true, new SongListContent(this.power, this.items, this.onPrimaryAction, this.enabled, this.title,
                            this.expanded, this.onSecondaryAction, this.offsetXState, this.offsetYState,
                            this.scaleState, this.alphaState, this.rotationState, this.blurState, this.colors,
                            this.progressState, this.elevation, this.subtitle, this.modifierState, this.animation,
                            this.imageUrl, this.accentColor, this.selectedIndexState, this.firstVisibleIndexState,
                            this.itemCountState, this.pageState, this.dragOffsetState, this.musicStyle, this.content,
                            this.onSelect, this.visibleState, this.shape, this.onPlay, this.onRemove, this.onMove,
                            this.darkTheme, this.scope, this.context, this.adState), composer, 54), composer, 384, 3);
        } else {
            // When the body is not run the whole group is skipped, and no SongListContent is
            // built.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

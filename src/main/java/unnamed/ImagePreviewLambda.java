/*
 * Lambda whose kind byte picks one of four bodies when invoked: a sheet, a panel, a dialog, or a
 * report of an undelivered element. The composable bodies follow one pattern: run only when the
 * flags and composer allow it, cache helper lambdas in the composer's remembered slots, then pass
 * them to a layout or dialog call. The captured fields are untyped and cast only inside the chosen
 * branch, so the constructor arguments must match what that branch expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One class serves several lambdas. kind picks the body and decides how first, second and third
 * are cast. Kinds 1, 2 and the default case are composable bodies taking scope, composer and
 * flags. Kind 3 ignores its arguments. (Kind 0, the upload form's cover preview, is the class
 * CoverPreview now.)
 */
public final class ImagePreviewLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order here is first, third, second, unlike the other constructor, and second must
     * be a MutableState.
     */
    public ImagePreviewLambda(Object first, Object third, MutableState second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        // Marker for a remembered slot that has not been filled yet; compared by identity below.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 1: {
                PagerState pagerState = (PagerState) first;
                ResultLauncher launcher = (ResultLauncher) third;
                MutableState state = (MutableState) second;
                ItemScope scope = (ItemScope) arg0;
                Composer sheetState = (Composer) arg1;
                int flags = (Integer) arg2;
                // getClass() only dereferences the scope, throwing NullPointerException if it is
                // null.
                scope.getClass();
                // The first argument is false only when flags & 17 equals 16: flags 16 gives
                // false, while 17 or 0 give true; shouldExecute decides whether the body runs or
                // the group is skipped.
                if (sheetState.shouldExecute((flags & 17) != 16, flags & 1)) {
                    boolean changed = sheetState.changedInstance(launcher);
                    Object iconSpec = sheetState.rememberedValue();
                    // The launcher lambda is rebuilt when the launcher instance changed or the
                    // slot is empty; otherwise the cached one is reused across recompositions.
                    if (changed || iconSpec == emptySlot) {
                        iconSpec = new SwitchTask(launcher, state, (byte) 1);
                        sheetState.updateRememberedValue(iconSpec);
                    }
                    Function0 dropdownContent = (Function0) iconSpec;
                    // Remembered slots are read in a fixed order, so this read must stay after the
                    // one above; the lambda is created only while the slot is empty and is not
                    // rebuilt when state changes.
                    Object rememberedValue = sheetState.rememberedValue();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new StateLambda(state, (byte) 4);
                        sheetState.updateRememberedValue(rememberedValue);
                    }
                    Layout2.sheet(pagerState, dropdownContent, (Function0) rememberedValue, sheetState, 384);
                } else {
                    sheetState.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PagerState pagerState = (PagerState) first;
                Function3 content = (Function3) third;
                MutableState state = (MutableState) second;
                ItemScope topMenu = (ItemScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                topMenu.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Created once, while the slot is empty; it captures only state.
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new StateLambda(state, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Layout2.panel(pagerState, (Function0) rememberedValue, content, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ElementChannel channel = (ElementChannel) second;
                ElementHolder holder = (ElementHolder) third;
                // Reports through the channel's onUndelivered only when first holds a real element
                // rather than the NO_RESULT marker.
                if (first != ChannelSymbols.NO_RESULT) {
                    Errors.report(channel.onUndelivered, first, holder.value);
                }
                return unit;
            }
            default: {
                Function0 onClick = (Function0) first;
                String label = (String) third;
                MutableState modifier = (MutableState) second;
                ContentHolder itemCount = (ContentHolder) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // Dereferences the argument so that a null one throws before any composition work.
                itemCount.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The label text is wrapped in a remembered composable lambda under a fixed
                    // key.
                    ComposableLambda composable = ComposableLambdaKt.rememberComposableLambda(911905353, true, new StringLambda(label, (byte) 11), composer, 54);
                    boolean changed = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is rebuilt when onClick changed or the slot is empty, so a
                    // new callback is never lost to a stale cache.
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new ToggleAction(onClick, modifier, (byte) 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Dialogs.show(composable, (Function0) rememberedValue, null, BaseItem.DEFAULT_ITEM, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor with fields in natural order, for kinds whose second value is not a
     * MutableState, such as the channel in kind 3.
     */
    public ImagePreviewLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

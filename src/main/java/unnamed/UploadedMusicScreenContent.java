/*
 * Composes the uploads screen's main content: first the list body, then, over it, the upload sheet
 * while a flag asks for it. invoke passes every state and callback it holds to UploadedMusicBody,
 * then reads sheetVisible during composition. Because of that read, a change to the flag
 * recomposes this content, adding or removing the sheet. The sheet gets two callbacks. Dismissing
 * only hides it. A finished upload hides it and then launches the held refreshAction in the held
 * coroutine scope, so the list reloads without blocking composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * UploadedMusicScreen's content: the states and callbacks the screen made, handed to its body.
 * While the upload sheet's flag is up, the upload sheet (UploadMusicSheet) shows over the body; a
 * finished upload closes it and refreshes the list.
 */
public final class UploadedMusicScreenContent implements Function2 {
    public final ColorScheme colors;
    public final boolean darkTheme;
    public final Function0 onBack;
    public final MutableState loading;
    public final MutableState failed;
    public final MutableState sheetVisible;
    public final CoroutineScope scope;
    public final String token;
    public final Context context;
    public final Function1 refreshAction;
    public final MutableState errorMessage;
    public final MutableState musicList;
    public final MutableState refreshing;
    public final Function1 onItemClick;
    public final BackgroundLayer backdrop;
    public final int userId;

    public UploadedMusicScreenContent(ColorScheme colors, boolean darkTheme, Function0 onBack, MutableState loading,
            MutableState failed, MutableState sheetVisible, CoroutineScope scope, String token, Context context,
            Function1 refreshAction, MutableState errorMessage, MutableState musicList, MutableState refreshing,
            Function1 onItemClick, BackgroundLayer backdrop, int userId) {
        this.colors = colors;
        this.darkTheme = darkTheme;
        this.onBack = onBack;
        this.loading = loading;
        this.failed = failed;
        this.sheetVisible = sheetVisible;
        this.scope = scope;
        this.token = token;
        this.context = context;
        this.refreshAction = refreshAction;
        this.errorMessage = errorMessage;
        this.musicList = musicList;
        this.refreshing = refreshing;
        this.onItemClick = onItemClick;
        this.backdrop = backdrop;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide skipping. The value 2 means the caller saw no change
        // and forced nothing, so the composer may skip. Any other value runs the body: 0 comes
        // from a caller that does not know, and bit 1 means forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The body is composed before the sheet, so the sheet is placed after it in the
            // enclosing box and draws on top of the list.
            UploadedMusicBody.UploadedMusicBody(this.colors, this.darkTheme, this.onBack, this.loading, this.failed,
                    this.scope, this.refreshAction, this.errorMessage, this.musicList, this.refreshing, this.onItemClick,
                    this.sheetVisible, composer, 0, 0);
            MutableState sheetVisible = this.sheetVisible;
            // Reading the flag here subscribes this lambda to it, so setting it to false removes
            // the sheet on the next composition.
            if ((Boolean) sheetVisible.getValue()) {
                Function1 refreshAction = this.refreshAction;
                CoroutineScope scope = this.scope;
                UploadedMusicScreens.UploadMusicSheet(this.backdrop, () -> {
                    // Dismissal only hides the sheet; the list keeps its current contents and no
                    // refresh starts.
                    sheetVisible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, () -> {
                    // The flag is cleared before the refresh is launched, so the sheet is gone
                    // while the list reloads. launch returns at once, and this callback does not
                    // wait for the refresh.
                    sheetVisible.setValue(Boolean.FALSE);
                    // The coroutine lives in the screen's composition scope, so leaving the screen
                    // cancels the refresh. The lambda passes its own continuation into
                    // refreshAction, which runs as a suspending function.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (launched, continuation) -> refreshAction.invoke(continuation));
                    return Unit.INSTANCE;
                }, this.token, this.userId, composer, 0);
            }
        } else {
            // Skipping keeps the previously composed body and sheet exactly as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

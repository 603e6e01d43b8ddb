/*
 * Composable function with two variants: kind 0 calls LocalMusicPermissionPrompt and kind 1 calls
 * DismissButton, each passing the stored callback, modifier and theme flag. Both constructors
 * store the same three values and differ only in parameter order and kind. changed is not stored
 * and changedObject is ignored, because each branch sends fixed flags through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final byte kind;
    public final Function0 content;
    public final boolean dark;
    public final Modifier modifier;

    public ModifierContent(final Function0 content, final boolean dark, final Modifier modifier, final int changed) {
        this.kind = 0;
        this.content = content;
        this.dark = dark;
        this.modifier = modifier;
    }

    public ModifierContent(final boolean dark, final Function0 content, final Modifier modifier, final int changed) {
        this.kind = 1;
        this.dark = dark;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Modifier modifier = this.modifier;
        final Function0 content = this.content;
        final boolean dark = this.dark;
        final Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                MusicComposables.LocalMusicPermissionPrompt(RecomposeScopeImplKt.updateChangedFlags(385), content, composer, modifier, dark);
                return instance;
            // Any kind other than 0 comes here.
            default:
                PlayerScreenKt.DismissButton(RecomposeScopeImplKt.updateChangedFlags(1), content, composer, modifier, dark);
                return instance;
        }
    }
}

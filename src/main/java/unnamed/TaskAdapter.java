/*
 * Packs up to five captured objects and an int into one Function2, so a composable call can be
 * re-run later with a Composer. The byte variant picks which call invoke makes and how the five
 * slots are cast: a text-row content lambda, a spec section, a favorite-music row or a spec
 * button. The constructors fill the slots in the order each branch reads them, so changing a
 * slot's order means changing both places.
 */
package unnamed;

import com.dorratix.music.data.api.FavoriteMusic;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskAdapter implements Function2 {
    /**
     * Selects the branch in invoke. The spec-section constructor fixes it at 1 and the
     * favorite-music one at 2, while the general constructor takes any value, and anything above 2
     * falls to the button branch.
     */
    public final byte variant;
    public final Object first;
    /**
     * Packed changed flags from the caller, except in variant 2, where it is passed through as the
     * second argument of FavoriteMusicItem.
     */
    public final int changed;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TaskAdapter(Spec spec, Modifier modifier, StateHolder stateHolder, Function1 onChange, ContentLambda content, int changed) {
        this.variant = 1;
        this.second = spec;
        this.third = modifier;
        this.fourth = stateHolder;
        this.fifth = onChange;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ContentLambda content = (ContentLambda) first;
                Integer index = (Integer) second;
                String primaryText = (String) third;
                String secondaryText = (String) fourth;
                String tertiaryText = (String) fifth;
                Composer composer = (Composer) composerArg;
                // Variant 0 ORs 1 into the result of updateChangedFlags, whereas the spec-section
                // and button branches OR it into the input first.
                content.render(index, primaryText, secondaryText, tertiaryText, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 1: {
                Spec spec = (Spec) second;
                Modifier modifier = (Modifier) third;
                StateHolder stateHolder = (StateHolder) fourth;
                Function1 onChange = (Function1) fifth;
                ContentLambda content = (ContentLambda) first;
                Composer composer = (Composer) composerArg;
                SpecSectionKt.SpecSection(spec, modifier, stateHolder, onChange, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                FavoriteMusic music = (FavoriteMusic) first;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                Function0 thirdAction = (Function0) fourth;
                FavoriteHandler favoriteHandler = (FavoriteHandler) fifth;
                Composer composer = (Composer) composerArg;
                // This branch builds its flags from the constant 1 alone, because here the changed
                // field carries the value that FavoriteMusicItem takes as its second argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FavoriteMusicItemKt.FavoriteMusicItem(music, this.changed, firstAction, secondAction, thirdAction, favoriteHandler, composer, flags);
                return unit;
            }
            default: {
                ButtonSpec buttonSpec = (ButtonSpec) first;
                Function0 onClick = (Function0) second;
                Function1 onChange = (Function1) third;
                Modifier modifier = (Modifier) fourth;
                ButtonColors buttonColors = (ButtonColors) fifth;
                Composer composer = (Composer) composerArg;
                CommonUi.SpecButton(buttonSpec, onClick, onChange, modifier, buttonColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Variant 2 constructor; the slots are filled as the favorite-music branch casts them: music
     * first, then the three actions, then the handler last.
     */
    public TaskAdapter(FavoriteMusic favoriteMusic, int changed, Function0 function0, Function0 function02, Function0 function03, FavoriteHandler favoriteHandler, int mask) {
        this.variant = 2;
        this.first = favoriteMusic;
        this.changed = changed;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = favoriteHandler;
    }

    public TaskAdapter(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}

/*
 * Draws a text field bound to textState, then calls TitleScaffold.render with the expanded flag
 * and a TitleRowsContent lambda over the options and the row states. The field's modifier is built
 * from the TitleScope's anchor, menu state, enabled flag, change callback, selection state and
 * texts. expandedState is shared by the trailing lambda, the EnabledToggle handler and the rows
 * content. ValueMapper and EnabledToggle are created only when P() returns the empty marker, and
 * are reused otherwise.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TitleContent implements CardContent {
    public final MutableState textState;
    public final MutableState lockedState;
    public final MutableState expandedState;
    public final List options;
    public final MutableState rowsFirstState;
    public final MutableState rowsSecondState;
    public final MutableState rowsThirdState;
    public final MutableState rowsFourthState;

    public TitleContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, List list, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.textState = mutableState;
        this.lockedState = mutableState2;
        this.expandedState = mutableState3;
        this.options = list;
        this.rowsFirstState = mutableState4;
        this.rowsSecondState = mutableState5;
        this.rowsThirdState = mutableState6;
        this.rowsFourthState = mutableState7;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TitleScope titleScope = (TitleScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // adds the scope's change state to the flags unless the caller already supplied it
        int i = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.changed(titleScope) : composer.changedInstance(titleScope)) ? 4 : 2) : intValue;
        // Example: with intValue 0 and composer.f(titleScope) returning true, i becomes 4. Since 4
        // & 19 is 4, not 18, the body runs. When intValue already has bit 2 or bit 4 set, it is
        // used as is.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            MutableState textState = this.textState;
            String str = (String) textState.getValue();
            ColorTokens colorTokens = ColorTokens.DEFAULT;
            // ColorDefaults.fillWidth with 1.0 is wrapped by the scope's anchor before the state
            // and label modifiers are chained onto it.
            Modifier anchored = SettingsScreenKt.applyAnchor(SizeKt.fillMaxWidth(colorTokens, 1.0f), titleScope.anchor);
            MutableState menuState = titleScope.menuState;
            StateReader stateReader = new StateReader(menuState, (byte) 13);
            Modifier withState = anchored.S(new ModifierWrapper(stateReader));
            boolean z = titleScope.enabled;
            Function1 function1 = titleScope.onStateChange;
            // listConfig is shared by the pointer, layout and label parts of the modifier chain,
            // so all three see the same menu state, callback and enabled flag.
            ListConfig listConfig = new ListConfig(menuState, function1, z);
            MutableState selectionState = titleScope.selectionState;
            String str2 = titleScope.primaryText;
            String str3 = titleScope.secondaryText;
            String str4 = titleScope.tertiaryText;
            ColorFlags colorFlags = titleScope.colorFlags;
            Modifier fieldModifier = withState.S(Layouts.withLabel(MusicComposables.withLayout(Gestures.attach(colorTokens, listConfig, new PointerHandler(listConfig, (byte) 3)), new LayoutHandler(listConfig, z, selectionState)), false, new LabelArgs(z, str2, str3, str4, titleScope.anchor, listConfig, colorFlags)));
            // The fourth textField argument is the inverse of the lockedState flag.
            boolean z2 = !FloatMath.readFlag(this.lockedState);
            Object objP0 = composer.rememberedValue();
            if (objP0 == Object.EMPTY) {
                objP0 = new ValueMapper((byte) 15);
                composer.updateRememberedValue(objP0);
            }
            Function1 function12 = (Function1) objP0;
            ContentLambda contentLambda = CommentComponentsKt.defaultContent;
            MutableState expandedState = this.expandedState;
            // Besides the field value and modifier, textField receives a composable lambda that
            // reads expandedState through EnabledLambda.
            ClampingKt.textField(str, function12, fieldModifier, z2, true, null, contentLambda, null, ComposableLambdaKt.rememberComposableLambda(395361251, true, new EnabledLambda(expandedState, (byte) 14), composer, 54), null, null, null, true, 0, 0, null, null, composer, 806903856, 12582912, 8256928);
            boolean expanded = (Boolean) expandedState.getValue();
            Object objP02 = composer.rememberedValue();
            if (objP02 == Object.EMPTY) {
                objP02 = new EnabledToggle(expandedState, (byte) 5);
                composer.updateRememberedValue(objP02);
            }
            // (i & 14) forwards the scope bits computed above, combined with the fixed flags 392.
            TitleScaffold.render(titleScope, expanded, (Function0) objP02, null, null, false, null, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(1565040188, true, new TitleRowsContent(this.options, textState, this.rowsFirstState, expandedState, this.rowsSecondState, this.rowsThirdState, this.rowsFourthState), composer, 54), composer, (i & 14) | 392);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}

/*
 * Composable content lambda that emits a column of four account rows separated by dividers:
 * nickname, email, membership status and password. It first checks whether the body may be
 * skipped. Otherwise it creates or reuses a layout node and sets its measure policy, composition
 * locals, key hash and modifier. It then emits the rows and ends the node. The nickname and
 * password rows get click actions that are remembered across recompositions. The membership row's
 * status text depends on isVip and expiryDate, and that row uses onVipCenterClick.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class MembershipCard implements Function2 {
    public final long $contentColor;
    public final String $email;
    public final MutableState $emailState;
    public final String $expiryDate;
    public final boolean $isDark;
    public final boolean $isVip;
    public final String $nickname;
    public final MutableState $nicknameState;
    public final long $secondaryContentColor;
    public final Function0 $onVipCenterClick;
    public final long $dividerColor;

    public MembershipCard(String nickname, long contentColor, long secondaryContentColor, boolean isDark, long dividerColor, String email, boolean isVip, String expiryDate, Function0 onVipCenterClick, MutableState nicknameState, MutableState emailState) {
        this.$nickname = nickname;
        this.$contentColor = contentColor;
        this.$secondaryContentColor = secondaryContentColor;
        this.$isDark = isDark;
        this.$dividerColor = dividerColor;
        this.$email = email;
        this.$isVip = isVip;
        this.$expiryDate = expiryDate;
        this.$onVipCenterClick = onVipCenterClick;
        this.$nicknameState = nicknameState;
        this.$emailState = emailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String statusText;
        String expiryText;
        Object it;
        Composer $composer = (Composer) obj;
        // The second argument is the changed-flags bitmask from the caller.
        int $changed = ((Integer) obj2).intValue();
        // When the low two bits equal 2, the caller reports unchanged inputs and the composer may
        // skip the body; bit 0 is also passed and can force execution.
        if (!$composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Top arrangement with start alignment gives a column layout.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        // The compound key hash is folded to an int and stored on the node below.
        int materializedCompositionHash = Long.hashCode($composer.getCompoundKeyHash());
        CompositionLocalMap current = $composer.getCurrentCompositionLocalMap();
        Modifier empty = Modifier.Companion;
        Modifier elementHash = ComposedModifierKt.materializeModifier($composer, empty);
        ComposeUiNode.Companion.getClass();
        $composer.startReusableNode();
        // A node is created only while the composer is inserting new content; otherwise the
        // existing node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            $composer.useNode();
        }
        // The measure policy, locals and key hash are set before reconcile, and the modifier after
        // it.
        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, current);
        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, Integer.valueOf(materializedCompositionHash));
        ComposeNodes.reconcile($composer);
        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), $composer, elementHash);
        String stringResource = StringResources_androidKt.stringResource(R.string.nickname, $composer, 0);
        // The action is created on the first composition and stored in the slot, so later
        // recompositions pass the same StateAction, built from nicknameState with mode 7.
        Object it2 = $composer.rememberedValue();
        if (it2 == Composer.Companion.getEmpty()) {
            it2 = new StateAction(this.$nicknameState, (byte) 7);
            $composer.updateRememberedValue(it2);
        }
        Function0 action = (Function0) it2;
        SolidFill it3 = new SolidFill(SolidFill.GREY, 5);
        AccountRows.item(R.drawable.user, stringResource, this.$nickname, true, action, it3, this.$contentColor, this.$secondaryContentColor, this.$isDark, $composer, 27648, 0);
        // Each divider is padded by 12 on the Modifier chain.
        SettingRows.ComposeDividerLine(0.0f, 6, 2, this.$dividerColor, $composer, Modifiers.padding(empty, 12.0f, 0.0f, 2));
        // The email row passes false, a null action and a null fill where the other rows pass
        // true, an action and a fill.
        AccountRows.item(R.drawable.email, StringResources_androidKt.stringResource(R.string.email, $composer, 0), this.$email, false, null, null, this.$contentColor, this.$secondaryContentColor, this.$isDark, $composer, 3072, 48);
        SettingRows.ComposeDividerLine(0.0f, 6, 2, this.$dividerColor, $composer, Modifiers.padding(empty, 12.0f, 0.0f, 2));
        String stringResource2 = StringResources_androidKt.stringResource(R.string.vip_center_title, $composer, 0);
        // A VIP with an expiry value shows the expires text, a VIP without one shows the active
        // text, and anyone else shows the open-membership text.
        if (this.$isVip) {
            // Each text variant sits in its own replaceable group, so the composer can tell the
            // branches apart between compositions.
            $composer.startReplaceableGroup(-1276589500);
            String str = this.$expiryDate;
            if (str != null) {
                // take keeps at most 10 characters: a 19-character value is cut to its first 10,
                // and a 6-character value is kept whole.
                expiryText = StringsKt.take(str, 10);
            } else {
                expiryText = null;
            }
            if (expiryText != null) {
                $composer.startReplaceableGroup(-1276475358);
                statusText = StringResources_androidKt.stringResource(R.string.vip_status_expires, new Object[]{expiryText}, $composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1276342616);
                statusText = StringResources_androidKt.stringResource(R.string.vip_status_active, $composer, 0);
                $composer.endReplaceableGroup();
            }
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-1276182098);
            statusText = StringResources_androidKt.stringResource(R.string.vip_open_membership, $composer, 0);
            $composer.endReplaceableGroup();
        }
        // The membership row's fill uses this fixed ARGB value instead of the grey used by the
        // nickname and password rows.
        long it4 = Colors.fromArgb(4294947584L);
        SolidFill it5 = new SolidFill(it4, 5);
        AccountRows.item(R.drawable.ic_vip_star, stringResource2, statusText, true, this.$onVipCenterClick, it5, this.$contentColor, this.$secondaryContentColor, this.$isDark, $composer, 199680, 0);
        SettingRows.ComposeDividerLine(0.0f, 6, 2, this.$dividerColor, $composer, Modifiers.padding(empty, 12.0f, 0.0f, 2));
        String stringResource3 = StringResources_androidKt.stringResource(R.string.password, $composer, 0);
        String stringResource4 = StringResources_androidKt.stringResource(R.string.modify_password, $composer, 0);
        // Same remember pattern as the nickname row; the password row's action is built from
        // emailState with mode 8.
        Object it6 = $composer.rememberedValue();
        if (it6 == Composer.Companion.getEmpty()) {
            it = new StateAction(this.$emailState, (byte) 8);
            $composer.updateRememberedValue(it);
        } else {
            it = it6;
        }
        AccountRows.item(R.drawable.password, stringResource3, stringResource4, true, (Function0) it, new SolidFill(SolidFill.GREY, 5), this.$contentColor, this.$secondaryContentColor, this.$isDark, $composer, 27648, 0);
        // Ends the node begun by startReusableNode; every path past the skip check reaches this
        // line.
        $composer.endNode();
        return Unit.INSTANCE;
    }
}

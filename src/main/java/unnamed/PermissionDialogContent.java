/*
 * Draws one of two permission dialogs as Compose UI, chosen by kind and fed by three captured
 * objects whose types depend on kind. invoke receives the Composer and the $changed flags. It
 * either emits the node tree or skips to the group end. The tree is a full-screen scrim box
 * holding a centered card, a column with title and message, and a row of two weighted buttons.
 * Click handlers live in the composition's remembered slots and are read in the same order on
 * every pass, and the authorize handler is rebuilt when its key changes. Both authorize handlers
 * end by setting the shared visibility state to false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dorratix.music.R;
import com.google.accompanist.permissions.PermissionState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's permission dialogs, a card over a dimmed scrim: kind 1 asks for the notification
 * permission the sleep timer needs, kind 2 for drawing over other apps, which the desktop lyric
 * needs. Cancel or a tap on the scrim closes it; authorize asks the system. (Moved from the merged
 * class NotificationPageLambda, cases 1 and 2.)
 */
public final class PermissionDialogContent implements Function2 {
    /**
     * Selects the branch invoke takes. 1 draws the notification permission dialog and 2 the
     * overlay permission dialog; any other value makes invoke return Unit and emit nothing.
     */
    public final byte kind;
    /**
     * Both kinds cast this to the MutableState that each StateAction here is built over and that
     * the authorize action sets to false.
     */
    public final Object first;
    /**
     * Both kinds cast this to the ColorScheme that every fill and text color is read from, such as
     * surfaceContainerHighest for the card and primary for the authorize button.
     */
    public final Object second;
    /**
     * Kind 1 casts this to the PermissionState whose request authorize launches; kind 2 casts it
     * to the Context that starts the settings page. A capture of the wrong type for the kind fails
     * with ClassCastException on the first pass.
     */
    public final Object third;

    /**
     * Stores the captures and kind as given. Nothing checks that the captures' types match kind,
     * so the caller must pair them the way invoke casts them.
     */
    public PermissionDialogContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Called as a composable lambda: arg1 is the Composer and arg2 the boxed $changed flags. The
     * result is Unit on every path.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte variant = kind;
        // The empty Modifier, used as the start of the card chain and as the column's and button
        // row's base.
        Modifier baseModifier = Modifier.Companion;
        // Factory handed to createNode whenever a new layout node has to be inserted.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns for a slot that was never written. Each remember
        // step compares against it by identity to decide whether to build its value.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capturedThird = third;
        Object capturedSecond = second;
        Object capturedFirst = first;
        // Both cases walk the same steps in the same order; only the strings, the StateAction
        // codes, the authorize key and the authorize effect differ.
        switch (variant) {
            case 1:
                {
                    // Notification permission dialog.
                    MutableState visibleState = (MutableState) capturedFirst;
                    ColorScheme colors = (ColorScheme) capturedSecond;
                    PermissionState permissionLauncher = (PermissionState) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The low two bits of changed equal 2 when the caller reports unchanged inputs
                    // that allow a skip. shouldExecute weighs that against the low bit, the force
                    // flag; when it returns false the previous output is kept.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A full-size scrim at 0.42 alpha; clicking it runs dismissAction.
                        Modifier scrimModifier = MaterialBridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Colors.withAlpha(0.42F, Colors.BLACK), RectangleShapeKt.getRectangleShape());
                        // Remembered slots are read in a fixed order on every pass: interaction
                        // source, scrim action, cancel action, authorize action. Adding, removing
                        // or reordering a read shifts every later slot and hands stored values to
                        // the wrong step.
                        Object rememberedSource = composer.rememberedValue();
                        // The interaction source is built only while its remembered slot is empty.
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? MaterialBridges.rememberInteractionSource(composer) : rememberedSource);
                        Object dismissAction = composer.rememberedValue();
                        // Built without a key, so if a different visibleState arrives on a later
                        // pass, the action from the first pass stays.
                        if (dismissAction == empty) {
                            // The scrim's action is a StateAction over visibleState with code 21,
                            // stored so later passes reuse it.
                            dismissAction = new StateAction(visibleState, (byte) 21);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Modifier clickableScrim = Modifiers.clickable(scrimModifier, interactionSource, null, false, null, (Function0) dismissAction, 28);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        // Top-start Box policy without min-constraint propagation; the card sets
                        // its own placement through align(center).
                        MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        // The compound key hash identifies this position in the composition and is
                        // stored on the node below, so per-position state can be tied to it.
                        int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        // Composed modifier elements in the chain are resolved against this
                        // composer before the chain is set on the node.
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, clickableScrim);
                        // Every startReusableNode here is matched by exactly one endNode further
                        // down; a missing or extra one breaks the nesting of the tree.
                        composer.startReusableNode();
                        // Inserting is true on the first pass, so a fresh node is created. Later
                        // passes reuse the node already at this position, which is why the setters
                        // below run on every pass.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters fetched for the root are reused for each nested node,
                        // applied in the same order: measure policy, locals, key hash, modifier.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, rootLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, Integer.valueOf(rootKeyHash));
                        ComposeNodes.reconcile(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, rootMaterialized);
                        Alignment center = Alignment.Companion.getCenter();
                        // Read from the inside out: aligned to the center of the scrim box, a
                        // background with radius 28, then 24 of padding inside that background,
                        // then width 300. The padding lies within the 300, so the column gets 300
                        // − 2×24 = 252 of width.
                        Modifier cardModifier = Modifiers.width(Modifiers.padding(MaterialBridges.background(BoxScopeInstance.INSTANCE.align(baseModifier, center), SchemeColors.surfaceContainerHighest(colors), Shapes.rounded(28.0F)), 24.0F), 300.0F);
                        MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, cardPolicy);
                        ComposeNodes.set(setLocals, composer, cardLocals);
                        ComposeNodes.set(setKeyHash, composer, cardKeyHash);
                        ComposeNodes.set(setModifier, composer, cardMaterialized);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // Children stack from the top and are centered horizontally within the
                        // card's 252-wide content area.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeNodes.set(setKeyHash, composer, columnKeyHash);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        // The title is 18sp semi-bold in onSurface; the message below it is 14sp
                        // in onSurfaceVariant.
                        String title = StringResources_androidKt.stringResource(R.string.notification_permission_title, composer, 0);
                        long titleSize = Units.sp(18);
                        Texts.Text(title, null, SchemeColors.onSurface(colors), titleSize, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        String message = MaterialBridges.spacedString(baseModifier, 12.0F, composer, R.string.notification_permission_message);
                        long messageSize = Units.sp(14);
                        Texts.Text(message, null, SchemeColors.onSurfaceVariant(colors), messageSize, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                        Modifier buttonRowModifier = MaterialBridges.spacedFillWidth(baseModifier, 20.0F, composer, baseModifier, 1.0F);
                        // The buttons sit 12 apart. Each one is given weight 1 below, so cancel and
                        // authorize get equal shares of the row.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeNodes.set(setLocals, composer, buttonRowLocals);
                        ComposeNodes.set(setKeyHash, composer, buttonRowKeyHash);
                        ComposeNodes.set(setModifier, composer, buttonRowMaterialized);
                        // Weight 1 with fill true, fixed height 48 and corner radius 24, half the
                        // height, so the ends are fully rounded. The row's width minus the 12 gap
                        // is shared evenly; for example, a 252-wide row gives each button (252 −
                        // 12) / 2 = 120.
                        Modifier cancelBackground = MaterialBridges.background(Modifiers.height(new LayoutWeightElement(1.0F, true), 48.0F), SchemeColors.surfaceContainerLow(colors), Shapes.rounded(24.0F));
                        // The cancel action is a StateAction with code 22, built on the first pass
                        // and never rebuilt afterwards.
                        Object cancelAction = composer.rememberedValue();
                        MutableState stateRef;
                        if (cancelAction == empty) {
                            // stateRef ends up as visibleState in both branches; it is the state
                            // handed to the authorize action.
                            cancelAction = new StateAction(stateRef = visibleState, (byte) 22);
                            composer.updateRememberedValue(cancelAction);
                        } else {
                            stateRef = visibleState;
                        }
                        Modifier cancelModifier = Modifiers.clickable(cancelBackground, false, null, null, (Function0) cancelAction, 15);
                        // Center alignment places the label in the middle of the 48-high button.
                        MeasurePolicy cancelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int cancelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cancelMaterialized = ComposedModifierKt.materializeModifier(composer, cancelModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, cancelPolicy);
                        ComposeNodes.set(setLocals, composer, cancelLocals);
                        ComposeNodes.set(setKeyHash, composer, cancelKeyHash);
                        ComposeNodes.set(setModifier, composer, cancelMaterialized);
                        String cancelText = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                        long cancelSize = Units.sp(15);
                        long textColor = SchemeColors.onSurface(colors);
                        FontWeight buttonWeight = FontWeight.Companion.getMedium();
                        Texts.Text(cancelText, null, textColor, cancelSize, buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // Closes the cancel box first, so authorize is added as its sibling in the
                        // row and not as its child.
                        composer.endNode();
                        // Same size and shape as cancel but filled with primary, with its label
                        // drawn in onPrimary below.
                        Modifier authorizeBackground = MaterialBridges.background(Modifiers.height(new LayoutWeightElement(1.0F, true), 48.0F), SchemeColors.primary(colors), Shapes.rounded(24.0F));
                        // The authorize action is rebuilt whenever permissionLauncher changes, so it
                        // holds the current launcher.
                        boolean launcherChanged = composer.changed(permissionLauncher);
                        Object authorizeAction = composer.rememberedValue();
                        // The action is built on the first pass, or whenever composer.changed
                        // reports a launcher not equal to the one seen on the previous pass;
                        // otherwise the stored lambda is reused.
                        if (launcherChanged || authorizeAction == empty) {
                            // Authorizing asks for the permission and closes the dialog.
                            PermissionState launcher = permissionLauncher;
                            MutableState dialogState = stateRef;
                            // The lambda captures launcher and dialogState as they were at build
                            // time. It launches the request first and then sets the state to
                            // false.
                            authorizeAction = (Function0) () -> {
                                launcher.launchPermissionRequest();
                                dialogState.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            };
                            // Storing the lambda means the next pass finds a filled slot and
                            // reuses it unless the launcher changes.
                            composer.updateRememberedValue(authorizeAction);
                        }
                        Modifier authorizeModifier = Modifiers.clickable(authorizeBackground, false, null, null, (Function0) authorizeAction, 15);
                        MeasurePolicy authorizePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int authorizeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap authorizeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier authorizeMaterialized = ComposedModifierKt.materializeModifier(composer, authorizeModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, authorizePolicy);
                        ComposeNodes.set(setLocals, composer, authorizeLocals);
                        ComposeNodes.set(setKeyHash, composer, authorizeKeyHash);
                        ComposeNodes.set(setModifier, composer, authorizeMaterialized);
                        String authorizeText = StringResources_androidKt.stringResource(R.string.authorize, composer, 0);
                        long authorizeSize = Units.sp(15);
                        Texts.Text(authorizeText, null, SchemeColors.onPrimary(colors), authorizeSize, buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // These five calls close the authorize box, button row, column, card and
                        // root, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipped, the nodes and the remembered actions from the last
                        // executed pass stay as they are.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Desktop lyric (overlay) permission dialog.
                    MutableState visibleState = (MutableState) capturedFirst;
                    ColorScheme colors = (ColorScheme) capturedSecond;
                    // The Context supplies this app's package name for the settings URI and also
                    // starts the settings activity.
                    Context context = (Context) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The same skip rule as kind 1: low bits equal to 2 allow a skip unless the
                    // force bit is set.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This is the same layout as kind 1. Only the strings, the action types
                        // and the authorize key (the Context here) differ.
                        Modifier scrimModifier = MaterialBridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Colors.withAlpha(0.42F, Colors.BLACK), RectangleShapeKt.getRectangleShape());
                        Object rememberedSource = composer.rememberedValue();
                        // Read in the same slot order as kind 1, so the two kinds keep their slots
                        // consistent with each other's layout.
                        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? MaterialBridges.rememberInteractionSource(composer) : rememberedSource);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            // The scrim action for this kind is a StateAction over the same
                            // visibleState, with code 26.
                            dismissAction = new StateAction(visibleState, (byte) 26);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Modifier clickableScrim = Modifiers.clickable(scrimModifier, interactionSource, null, false, null, (Function0) dismissAction, 28);
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, clickableScrim);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setMeasurePolicy, composer, rootPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, rootLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, Integer.valueOf(rootKeyHash));
                        ComposeNodes.reconcile(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, rootMaterialized);
                        Alignment center = Alignment.Companion.getCenter();
                        Modifier cardModifier = Modifiers.width(Modifiers.padding(MaterialBridges.background(BoxScopeInstance.INSTANCE.align(baseModifier, center), SchemeColors.surfaceContainerHighest(colors), Shapes.rounded(28.0F)), 24.0F), 300.0F);
                        MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, cardPolicy);
                        ComposeNodes.set(setLocals, composer, cardLocals);
                        ComposeNodes.set(setKeyHash, composer, cardKeyHash);
                        ComposeNodes.set(setModifier, composer, cardMaterialized);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeNodes.set(setKeyHash, composer, columnKeyHash);
                        ComposeNodes.set(setModifier, composer, columnMaterialized);
                        // The title uses the desktop_lyric string and the message
                        // desktop_lyric_permission_message; sizes, weights and colors match kind
                        // 1.
                        String title = StringResources_androidKt.stringResource(R.string.desktop_lyric, composer, 0);
                        long titleSize = Units.sp(18);
                        Texts.Text(title, null, SchemeColors.onSurface(colors), titleSize, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        String message = MaterialBridges.spacedString(baseModifier, 12.0F, composer, R.string.desktop_lyric_permission_message);
                        long messageSize = Units.sp(14);
                        Texts.Text(message, null, SchemeColors.onSurfaceVariant(colors), messageSize, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                        Modifier buttonRowModifier = MaterialBridges.spacedFillWidth(baseModifier, 20.0F, composer, baseModifier, 1.0F);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, buttonRowPolicy);
                        ComposeNodes.set(setLocals, composer, buttonRowLocals);
                        ComposeNodes.set(setKeyHash, composer, buttonRowKeyHash);
                        ComposeNodes.set(setModifier, composer, buttonRowMaterialized);
                        Modifier cancelBackground = MaterialBridges.background(Modifiers.height(new LayoutWeightElement(1.0F, true), 48.0F), SchemeColors.surfaceContainerLow(colors), Shapes.rounded(24.0F));
                        Object cancelAction = composer.rememberedValue();
                        MutableState stateRef;
                        if (cancelAction == empty) {
                            // Cancel here is a StateAction with code 1, where kind 1 uses 22.
                            cancelAction = new StateAction(stateRef = visibleState, (byte) 1);
                            composer.updateRememberedValue(cancelAction);
                        } else {
                            stateRef = visibleState;
                        }
                        Modifier cancelModifier = Modifiers.clickable(cancelBackground, false, null, null, (Function0) cancelAction, 15);
                        MeasurePolicy cancelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int cancelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cancelMaterialized = ComposedModifierKt.materializeModifier(composer, cancelModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, cancelPolicy);
                        ComposeNodes.set(setLocals, composer, cancelLocals);
                        ComposeNodes.set(setKeyHash, composer, cancelKeyHash);
                        ComposeNodes.set(setModifier, composer, cancelMaterialized);
                        String cancelText = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                        long cancelSize = Units.sp(15);
                        long textColor = SchemeColors.onSurface(colors);
                        FontWeight buttonWeight = FontWeight.Companion.getMedium();
                        Texts.Text(cancelText, null, textColor, cancelSize, buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        composer.endNode();
                        Modifier authorizeBackground = MaterialBridges.background(Modifiers.height(new LayoutWeightElement(1.0F, true), 48.0F), SchemeColors.primary(colors), Shapes.rounded(24.0F));
                        // Keyed on context, where kind 1 keys on the launcher.
                        boolean contextChanged = composer.changedInstance(context);
                        Object authorizeAction = composer.rememberedValue();
                        // Rebuilt on the first pass or when the context instance differs from the
                        // one seen on the previous pass.
                        if (contextChanged || authorizeAction == empty) {
                            // Authorizing opens the system page that grants drawing over other
                            // apps to this app, and closes the dialog.
                            Context settingsContext = context;
                            MutableState dialogState = stateRef;
                            authorizeAction = (Function0) () -> {
                                // The "package:" URI followed by this app's package name points
                                // the overlay settings page at this app's own entry instead of the
                                // full list.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + settingsContext.getPackageName()));
                                // The new-task flag is needed because the Context may not be an
                                // Activity, and Android rejects starting an activity from a
                                // non-Activity context without it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                settingsContext.startActivity(intent);
                                // The state is set only after startActivity returns; if
                                // startActivity throws, the dialog state is left unchanged.
                                dialogState.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(authorizeAction);
                        }
                        Modifier authorizeModifier = Modifiers.clickable(authorizeBackground, false, null, null, (Function0) authorizeAction, 15);
                        MeasurePolicy authorizePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int authorizeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap authorizeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier authorizeMaterialized = ComposedModifierKt.materializeModifier(composer, authorizeModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, authorizePolicy);
                        ComposeNodes.set(setLocals, composer, authorizeLocals);
                        ComposeNodes.set(setKeyHash, composer, authorizeKeyHash);
                        ComposeNodes.set(setModifier, composer, authorizeMaterialized);
                        String authorizeText = StringResources_androidKt.stringResource(R.string.authorize, composer, 0);
                        long authorizeSize = Units.sp(15);
                        Texts.Text(authorizeText, null, SchemeColors.onPrimary(colors), authorizeSize, buttonWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // These five calls close the authorize box, button row, column, card and
                        // root, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // As in kind 1, the existing tree and the remembered actions are kept
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Unknown kinds neither read nor write the composer, so they leave no groups or
                // nodes behind.
                return unit;
        }
    }
}

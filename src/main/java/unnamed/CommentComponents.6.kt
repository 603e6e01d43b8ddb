/*
 * Builds a modal overlay, a themed wrapper for it and a home screen with toasts, a list and
 * several dialogs, using a Composer, plus a spring-spec factory, a rotation-to-degrees mapping
 * and a channel send helper. Each UI function follows the same path: it opens a restart group,
 * merges the caller's `changed` bits with its own comparisons into `dirty`, and either emits its
 * body or skips to the group end. Last, it registers a restart block that repeats the call with
 * the same arguments. Layout nodes are emitted in a fixed order: start a reusable node, create it
 * or reuse it, set policy, locals, key hash and modifier, emit the children, then `end`. Per-call
 * state lives in remembered slots that are filled once, when the slot holds `SlotMarkers.empty`,
 * and reused on later passes.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.Alignment

@Volatile
var mainHandler: Handler? = null

/**
 * These top-level `lateinit` values have no initializer here; reading any of them before it is
 * assigned throws `UninitializedPropertyAccessException`.
 */
lateinit var LocalSpacing: ContentLambda
lateinit var bodyTextStyle: ContentLambda
lateinit var captionStyle: ContentLambda
lateinit var LocalStrings: ContentLambda
lateinit var captionTextStyle: ContentLambda
lateinit var LocalRipple: ContentLambda
lateinit var overlineTextStyle: ContentLambda
lateinit var buttonStyle: ContentLambda
lateinit var cachedLambda16: ContentLambda
lateinit var cachedLambda17: ContentLambda
lateinit var cachedLambda18: ContentLambda
lateinit var LocalContentAlpha: ContentLambda
lateinit var buttonTextStyle: ContentLambda
lateinit var colorStops: IntArray
lateinit var emptyCollection: EmptyPersistentList
lateinit var cardShapes: ValueMapper

/**
 * Full-screen dimmed scrim that dismisses on click or back press, with the content
 * placed in a padded box that swallows clicks.
 */
fun ModalOverlay(state: OverlayState, onDismiss: () -> Unit, content: ContentLambda, composer: Composer, changed: Int) {
    // The restart group opened here is closed by `endRestartGroup` after the body or the skip, on
    // both paths.
    composer.startRestartGroup(1297873605)
    val dirtyDismiss: Int
    // When the caller sends no bits in 0x30 for `onDismiss`, this function compares the instance
    // itself: 32 means changed and 16 means unchanged. Otherwise the caller's bits are used as
    // they are.
    if ((changed and 0x30) == 0) {
        dirtyDismiss = (if (composer.changedInstance(onDismiss)) 32 else 16) or changed
    } else {
        dirtyDismiss = changed
    }
    // The same rule applies to `content` in the 0x180 bits: 256 means changed and 128 means
    // unchanged.
    val dirty = if ((changed and 0x180) == 0) dirtyDismiss or (if (composer.changedInstance(content)) 256 else 128) else dirtyDismiss
    // Example: `changed` = 0 with both lambdas unchanged gives `dirty` = 16 or 128 = 144, so
    // `(dirty and 0x91) != 144` is false. The body then runs only if `shouldExecute` allows it for
    // bit 0; otherwise control goes to `skipToGroupEnd`.
    if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
        // `dirty and 0x70` passes on only `onDismiss`'s change bits, so a back press calls the
        // same `onDismiss` as a click on the scrim.
        BackHandlers.handleBack(dirty and 0x70, 1, onDismiss, composer, false)
        val fillMaxSize = SizeModifiers.fillMaxSize
        val defaultAlignment = BoxAlignments.defaultAlignment
        // Policy, key hash, locals and materialized modifier are gathered before the node starts,
        // then written into it through the `NodeUpdates.set` calls below.
        val rootPolicy = ComposeCalls.boxPolicy(defaultAlignment, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap
        val rootModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeConstructors.layoutNode
        // A node is created on the first pass (`inserting`) and reused on later passes, so the
        // setters below update the existing node.
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        NodeUpdates.set(setPolicy, composer, rootPolicy)
        val setLocals = NodeSetters.locals
        NodeUpdates.set(setLocals, composer, rootLocals)
        val keyHash: Int = rootKeyHash
        val setKeyHash = NodeSetters.keyHash
        NodeUpdates.set(setKeyHash, composer, keyHash)
        NodeUpdates.reuse(composer)
        val setModifier = NodeSetters.modifier
        NodeUpdates.set(setModifier, composer, rootModifier)
        // The scrim fills the whole overlay with a fixed colour at 0.42 alpha and a rectangular
        // shape.
        val scrimModifier = background(fillMaxSize, ColorTools.withAlpha(0.42f, -72057594037927936L), ShapeConstants.rectangle)
        val scrimSlot = composer.rememberedValue()
        val empty = SlotMarkers.empty
        // Clicking this empty box calls `onDismiss`. The tracker comes from the remembered slot
        // when one exists.
        Boxes.emptyBox(
            Clicks.clickable(
                scrimModifier,
                (if (scrimSlot == empty) Helpers.rememberInteractionTracker(composer) else scrimSlot) as InteractionTracker,
                null, false, null, null, onDismiss, 28
            ),
            composer, 0
        )
        // A second full-size box uses `overlayAlignment` to place the content panel. It is a
        // sibling of the scrim box inside the root node.
        val centerPolicy = ComposeCalls.boxPolicy(BoxAlignments.overlayAlignment, false)
        val centerKeyHash = composer.compoundKeyHash.hashCode()
        val centerLocals = composer.currentCompositionLocalMap
        val centerModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, centerPolicy)
        NodeUpdates.set(setLocals, composer, centerLocals)
        KeyHashes.apply(centerKeyHash, composer, setKeyHash, composer)
        NodeUpdates.set(setModifier, composer, centerModifier)
        // The panel fills the width with a padding value of 24 and sits inside the centering box.
        val contentArea = padSymmetricDefaults(Modifier.instance.fillMaxWidth(1.0f), 24.0f, 0.0f, 2)
        val contentTrackerSlot = composer.rememberedValue()
        val contentTracker = (if (contentTrackerSlot == empty) Helpers.rememberInteractionTracker(composer) else contentTrackerSlot) as InteractionTracker
        // Clicks on the content itself must not reach the dismissing scrim.
        var consumeClickSlot = composer.rememberedValue()
        // The no-op action is created once and stored, so later passes reuse the same instance as
        // the click handler.
        if (consumeClickSlot == empty) {
            consumeClickSlot = NoOpAction(0.toByte())
            composer.updateRememberedValue(consumeClickSlot)
        }
        val clickableContent = Clicks.clickable(contentArea, contentTracker, null, false, null, null, consumeClickSlot as () -> Unit, 28)
        val contentPolicy = ComposeCalls.boxPolicy(defaultAlignment, false)
        val contentKeyHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap
        val contentModifier = composer.materializeModifier(clickableContent)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, contentPolicy)
        NodeUpdates.set(setLocals, composer, contentLocals)
        KeyHashes.apply(contentKeyHash, composer, setKeyHash, composer)
        NodeUpdates.set(setModifier, composer, contentModifier)
        // `dirty shr 6 and 0xe` moves `content`'s change bits down to the low positions. For
        // example, 144 shr 6 = 2, and 2 and 0xe = 2.
        content.invoke(composer, dirty shr 6 and 0xe)
        // The three `end(true)` calls close the panel, centering and root nodes in reverse order
        // of opening. Removing one would leave a node open.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        // The skip path emits nothing and leaves the previous output in place.
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // The restart block holds the original arguments and `changed`, so a rerun repeats this
        // exact call.
        scopeHandle.updateScope(ModalOverlayRestart(state, onDismiss, content, changed, 0.toByte()))
    }
}

/**
 * Each bit of `mask` replaces one argument with a default: bit 1 sets damping to 1.0, bit 2 sets
 * stiffness to 1500, and bit 4 sets the threshold to null. For example, (0.5f, 200f, null, 4)
 * gives damping 0.5, stiffness 200 and threshold null.
 */
fun createSpringSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringAnimationSpec {
    val imgEffect: Float = if ((mask and 1) != 0) 1.0f else dampingRatio
    val imgEffect2: Float = if ((mask and 2) != 0) 1500.0f else stiffness
    val visibilityThreshold: Any? = if ((mask and 4) != 0) null else visibilityThreshold
    return SpringAnimationSpec(imgEffect, imgEffect2, visibilityThreshold)
}

/**
 * Home screen: it keeps toast, confirm, progress, notice, error and picked-result state in
 * remembered holders and starts selection, load and import effects. It draws a background, an
 * optional toast and a lazy list in one root box, then adds each dialog whose visibility holder is
 * true.
 */
fun PlayerScreen(
    state: HomeViewState,
    maxWidthPx: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    selectCallback: () -> Unit,
    tertiaryAction: () -> Unit,
    closeAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Typed as `Long` so that the progress holders start at 0L; they are later read back through
    // `Number.toLong()`.
    val zero: Long = 0L
    composer.startRestartGroup(1279825342)
    // `state` contributes 4 when changed and 2 when not; `maxWidthPx` contributes 32 when changed
    // and 16 when not.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(maxWidthPx)) 32 else 16)
    // When neither argument changed, `dirty and 0x13` is 2 or 16 = 18, so the second argument is
    // false.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val empty = SlotMarkers.empty
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot == empty) {
            scopeSlot = Effects.rememberScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as TaskScope
        var repositorySlot = composer.rememberedValue()
        if (repositorySlot == empty) {
            // The repository is built from the first context only; a later change of context does
            // not replace it, because this slot has no key.
            repositorySlot = ContextRepository(context)
            composer.updateRememberedValue(repositorySlot)
        }
        val repository = repositorySlot as ContextRepository
        var toastTextSlot = composer.rememberedValue()
        if (toastTextSlot == empty) {
            toastTextSlot = mutableStateOf("")
            composer.updateRememberedValue(toastTextSlot)
        }
        val toastText = toastTextSlot as StateHolder
        var toastVisibleSlot = composer.rememberedValue()
        if (toastVisibleSlot == empty) {
            toastVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(toastVisibleSlot)
        }
        val toastVisible = toastVisibleSlot as StateHolder
        // The selected index is read through `Number`, so any boxed numeric value works. It also
        // serves as the key for the selection effect below.
        val selected: Int = (state.selectedIndex.value as Number).toInt()
        val stateBits = dirty and 0xe
        // `stateBits == 4` is true only when `state` changed this pass. Together with a context
        // change, it decides whether the selection effect is rebuilt.
        val selectionKey = (stateBits == 4) or composer.changedInstance(context)
        var selectionSlot = composer.rememberedValue()
        if (selectionKey || selectionSlot == empty) {
            selectionSlot = SelectionEffect(state, context, null, 25.toByte())
            composer.updateRememberedValue(selectionSlot)
        }
        // `selected` is passed as the key, so a new index is handed to `Effects.launch` together
        // with the effect.
        Effects.launch(selectionSlot as SuspendBlock, composer, selected)
        // The initial load is rebuilt when the scope, the context or `state` changes.
        val loadKey = composer.changedInstance(scope) or composer.changedInstance(context) or (stateBits == 4)
        var loadSlot = composer.rememberedValue()
        if (loadKey || loadSlot == empty) {
            loadSlot = InitialLoadEffect(scope, context, state, null, 1.toByte())
            composer.updateRememberedValue(loadSlot)
        }
        // The key `Unit` never changes between passes.
        Effects.launch(loadSlot as SuspendBlock, composer, Unit)
        var pendingItemSlot = composer.rememberedValue()
        if (pendingItemSlot == empty) {
            pendingItemSlot = mutableStateOf(null)
            composer.updateRememberedValue(pendingItemSlot)
        }
        val pendingItem = pendingItemSlot as StateHolder
        var confirmVisibleSlot = composer.rememberedValue()
        if (confirmVisibleSlot == empty) {
            confirmVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(confirmVisibleSlot)
        }
        val confirmVisible = confirmVisibleSlot as StateHolder
        var confirmDetailSlot = composer.rememberedValue()
        if (confirmDetailSlot == empty) {
            confirmDetailSlot = mutableStateOf(null)
            composer.updateRememberedValue(confirmDetailSlot)
        }
        val confirmDetail = confirmDetailSlot as StateHolder
        var confirmFlagSlot = composer.rememberedValue()
        if (confirmFlagSlot == empty) {
            confirmFlagSlot = mutableStateOf(false)
            composer.updateRememberedValue(confirmFlagSlot)
        }
        val confirmFlag = confirmFlagSlot as StateHolder
        var progressVisibleSlot = composer.rememberedValue()
        if (progressVisibleSlot == empty) {
            progressVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(progressVisibleSlot)
        }
        val progressVisible = progressVisibleSlot as StateHolder
        var progressCurrentSlot = composer.rememberedValue()
        if (progressCurrentSlot == empty) {
            progressCurrentSlot = mutableStateOf(zero)
            composer.updateRememberedValue(progressCurrentSlot)
        }
        val progressCurrent = progressCurrentSlot as StateHolder
        var progressTotalSlot = composer.rememberedValue()
        if (progressTotalSlot == empty) {
            progressTotalSlot = mutableStateOf(zero)
            composer.updateRememberedValue(progressTotalSlot)
        }
        val progressTotal = progressTotalSlot as StateHolder
        var noticeVisibleSlot = composer.rememberedValue()
        if (noticeVisibleSlot == empty) {
            noticeVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(noticeVisibleSlot)
        }
        val noticeVisible = noticeVisibleSlot as StateHolder
        var errorVisibleSlot = composer.rememberedValue()
        if (errorVisibleSlot == empty) {
            errorVisibleSlot = mutableStateOf(false)
            composer.updateRememberedValue(errorVisibleSlot)
        }
        val errorVisible = errorVisibleSlot as StateHolder
        var errorTextSlot = composer.rememberedValue()
        if (errorTextSlot == empty) {
            errorTextSlot = mutableStateOf("")
            composer.updateRememberedValue(errorTextSlot)
        }
        val errorText = errorTextSlot as StateHolder
        var pickedResultSlot = composer.rememberedValue()
        if (pickedResultSlot == empty) {
            pickedResultSlot = mutableStateOf(null)
            composer.updateRememberedValue(pickedResultSlot)
        }
        val pickedResult = pickedResultSlot as StateHolder
        // A new contract object is made on every pass and passed to `rememberLauncher`.
        val contract = ContractFactory(3.toByte())
        val pickKey = composer.changedInstance(repository) or composer.changedInstance(context)
        var pickSlot = composer.rememberedValue()
        if (pickKey || pickSlot == empty) {
            // The pick callback receives the picked-result, error-text and error-visible holders,
            // which the error dialog further down reads.
            pickSlot = PickResultCallback(repository, context, pickedResult, errorText, errorVisible)
            composer.updateRememberedValue(pickSlot)
        }
        // The launcher is given as a key to the import action, so a new launcher rebuilds that
        // action.
        val launcher = Effects.rememberLauncher(contract, pickSlot as () -> Unit, composer, 0)
        val loadTaskKey = composer.changedInstance(scope) or composer.changedInstance(repository)
        var loadTaskSlot = composer.rememberedValue()
        if (loadTaskKey || loadTaskSlot == empty) {
            // The load task receives the pending-item and confirm holders that decide whether the
            // confirm dialog is shown.
            loadTaskSlot = LoadTask(scope, repository, pendingItem, confirmVisible, confirmDetail, confirmFlag, null)
            composer.updateRememberedValue(loadTaskSlot)
        }
        Effects.launch(loadTaskSlot as SuspendBlock, composer, Unit)
        val importKey = composer.changedInstance(scope) or composer.changedInstance(repository) or
            composer.changedInstance(launcher) or composer.changedInstance(context)
        var importSlot = composer.rememberedValue()
        if (importKey || importSlot == empty) {
            // The import action receives the progress, confirm, error and notice holders and the
            // launcher, so it can drive every dialog below.
            importSlot = ImportAction(
                scope, repository, context, progressVisible, progressCurrent, progressTotal, pendingItem,
                confirmVisible, launcher, pickedResult, errorText, errorVisible, noticeVisible
            )
            composer.updateRememberedValue(importSlot)
        }
        val importAction = importSlot as () -> Unit
        val view = composer.consume(LocalView) as View
        val viewKey = composer.changedInstance(view)
        var viewSlot = composer.rememberedValue()
        if (viewKey || viewSlot == empty) {
            viewSlot = ViewEffect(view, 0.toByte())
            composer.updateRememberedValue(viewSlot)
        }
        // The view effect is rebuilt whenever the consumed `View` instance changes, and it is
        // registered as a side effect on each pass.
        Effects.sideEffect(viewSlot as () -> Unit, composer)
        // An infinite transition named "floating" animates a float between 0 and 10 with a
        // duration argument of 2000, reversing each repeat.
        Transitions.animateFloat(
            Transitions.rememberInfinite("floating", composer, 0), 0.0f, 10.0f,
            infiniteRepeatable(tweenSpec(2000, 2, Easings.standard), RepeatBehavior.Reverse, 0L, 4),
            null, composer, 4536, 8
        )
        val density = composer.consume(LocalDensity) as ScreenDensity
        // `(dirty and 0x70) == 32` means `maxWidthPx` changed. A change of density also forces the
        // width to be recomputed.
        val widthKey = ((dirty and 0x70) == 32) or composer.changed(density)
        var widthSlot = composer.rememberedValue()
        if (widthKey || widthSlot == empty) {
            // A positive pixel width is converted through density; 0 or a negative value falls
            // back to 380, so `maxWidthPx` = 0 yields `DpValue(380)`.
            val width = if (maxWidthPx > 0) density.toDp(maxWidthPx) else 380.0f
            val dp = DpValue(width)
            composer.updateRememberedValue(dp)
            widthSlot = dp
        }
        val maxWidth = (widthSlot as DpValue).value
        val fillMaxSize = SizeModifiers.fillMaxSize
        val rootPolicy = ComposeCalls.boxPolicy(Alignment.TopStart, false)
        val rootKeyHash = composer.compoundKeyHash.hashCode()
        val rootLocals = composer.currentCompositionLocalMap
        val rootModifier = composer.materializeModifier(fillMaxSize)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeConstructors.layoutNode
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        NodeUpdates.set(setPolicy, composer, rootPolicy)
        val setLocals = NodeSetters.locals
        NodeUpdates.set(setLocals, composer, rootLocals)
        val keyHash: Int = rootKeyHash
        val setKeyHash = NodeSetters.keyHash
        NodeUpdates.set(setKeyHash, composer, keyHash)
        NodeUpdates.reuse(composer)
        val setModifier = NodeSetters.modifier
        NodeUpdates.set(setModifier, composer, rootModifier)
        // The page background is the first child of the root box.
        ModifierNodes.pageBackground(BackgroundScene.Home, fillMaxSize, null, composer, 54, 12)
        // The toast shows only while it is visible and its text is non-empty; an empty string
        // hides it even when visible.
        if ((toastVisible.value as Boolean) && (toastText.value as CharSequence).length > 0) {
            composer.startReplaceGroup(2097838418)
            // The hide task is created once; the current visibility is passed as its launch key.
            val hideKey = toastVisible.value
            var hideSlot = composer.rememberedValue()
            if (hideSlot == empty) {
                hideSlot = AutoHideTask(toastVisible, null, 2.toByte())
                composer.updateRememberedValue(hideSlot)
            }
            Effects.launch(hideSlot as SuspendBlock, composer, hideKey)
            var shownSlot = composer.rememberedValue()
            if (shownSlot == empty) {
                shownSlot = mutableStateOf(false)
                composer.updateRememberedValue(shownSlot)
            }
            val shown = shownSlot as StateHolder
            // With the spec from `createSpringSpec(0.5f, 200f, null, 4)`, the scale springs
            // between 0.8 and 1.0, depending on `shown`.
            val scaleAnimation = Animations.animateFloat(
                if (shown.value as Boolean) 1.0f else 0.8f, createSpringSpec(0.5f, 200.0f, null, 4), null,
                composer, 48, 28
            )
            // The alpha tweens between 0 and 1 with a duration argument of 300, following the same
            // `shown` flag as the scale.
            val alphaAnimation = Animations.animateFloat(
                if (shown.value as Boolean) 1.0f else 0.0f, tweenSpec(300, 6, null), null, composer, 48,
                28
            )
            val revealKey = toastVisible.value
            var revealSlot = composer.rememberedValue()
            if (revealSlot == empty) {
                // The reveal task receives both `toastVisible` and `shown`, which the two
                // animations read.
                revealSlot = RevealTask(toastVisible, shown, null, 0.toByte())
                composer.updateRememberedValue(revealSlot)
            }
            Effects.launch(revealSlot as SuspendBlock, composer, revealKey)
            val toastArea = paddingDefaults(fillMaxSize, 0.0f, 0.0f, 0.0f, 100.0f, 7)
            val toastPolicy = ComposeCalls.boxPolicy(BoxAlignments.toastAlignment, false)
            val toastKeyHash = composer.compoundKeyHash.hashCode()
            val toastLocals = composer.currentCompositionLocalMap
            val toastModifier = composer.materializeModifier(toastArea)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, toastPolicy)
            NodeUpdates.set(setLocals, composer, toastLocals)
            KeyHashes.apply(toastKeyHash, composer, setKeyHash, composer)
            NodeUpdates.set(setModifier, composer, toastModifier)
            val toastPadding = padSymmetricDefaults(Modifier, 40.0f, 0.0f, 2)
            val scale = (scaleAnimation.value as Number).toFloat()
            val scaled = Transforms.scale(toastPadding, scale, scale)
            val spotColor = ColorTools.withAlpha(0.35f, -7255333634310144L)
            // The background alpha is the animated alpha times 0.88, so a fully shown toast has
            // 0.88 and a hidden one 0. The shadow uses elevation 12 and the corners radius 20.
            Surfaces.surface(
                UiHelpers.shadow(scaled, 12.0f, null, ColorTools.withAlpha(0.18f, -33626879508348928L), spotColor, 6),
                Shapes.rounded(20.0f),
                ColorTools.withAlpha((alphaAnimation.value as Number).toFloat() * 0.88f, -72057594037927936L), 0L, 0.0f, null,
                ComposeCalls.rememberComposableLambda(-1303572868, MessageBody(toastText, 5.toByte()), composer),
                composer, 12582912, 120
            )
            // `end(true)` closes the toast node and `end(false)` closes its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // The empty replace group keeps the hidden branch as its own group, apart from the
            // toast's remembered slots.
            composer.startReplaceGroup(2099829610)
            composer.endReplaceGroup()
        }
        // The padding value 250 keeps the end of the list clear of whatever overlays it.
        val listPadding = paddingValues(0.0f, 0.0f, 250.0f, 7)
        val widthChanged = composer.changed(maxWidth)
        var listSlot = composer.rememberedValue()
        // The list body captures `maxWidth`, so it is rebuilt only when that width changes.
        if (widthChanged || listSlot == empty) {
            listSlot = ListBody(maxWidth, 4.toByte())
            composer.updateRememberedValue(listSlot)
        }
        Lists.lazyColumn(fillMaxSize, null, listPadding, null, null, null, false, null, null, listSlot as () -> Unit, composer, 390, 1018)
        // This closes the root box; the dialogs below are emitted after it rather than inside it.
        composer.endNode()
        // The confirm dialog needs both the visible flag and a non-null pending item; a null item
        // hides it even when visible is true.
        if ((confirmVisible.value as Boolean) && (pendingItem.value as PendingImport?) != null) {
            composer.startReplaceGroup(864535770)
            val pending = pendingItem.value as PendingImport
            val name = pending.name
            val pendingAgain = pendingItem.value as PendingImport
            val count = pendingAgain.count
            val detail = confirmDetail.value as String?
            val flag = confirmFlag.value as Boolean
            val importChanged = composer.changed(importAction)
            var confirmSlot = composer.rememberedValue()
            // The confirm handler wraps `importAction` and is rebuilt whenever that action
            // changes.
            if (importChanged || confirmSlot == empty) {
                confirmSlot = ConfirmHandler(importAction, 11.toByte())
                composer.updateRememberedValue(confirmSlot)
            }
            val onConfirm = confirmSlot as () -> Unit
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot == empty) {
                // The dismiss handler receives the confirm-visible and confirm-flag holders and is
                // created once.
                dismissSlot = DismissHandler(confirmVisible, confirmFlag, 2.toByte())
                composer.updateRememberedValue(dismissSlot)
            }
            AppDialogs.confirm(name, count, detail, flag, onConfirm, dismissSlot as () -> Unit, composer, 196608)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(864945156)
            composer.endReplaceGroup()
        }
        if (progressVisible.value as Boolean) {
            composer.startReplaceGroup(864976652)
            // Current and total are read as `Long` from the holders, which start at 0L.
            val current = (progressCurrent.value as Number).toLong()
            val total = (progressTotal.value as Number).toLong()
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                // Each dialog's close handler receives only its own visibility holder; the byte
                // argument differs per dialog.
                closeSlot = CloseHandler(progressVisible, 17.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.progress(current, total, closeSlot as () -> Unit, composer, 384)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865184228)
            composer.endReplaceGroup()
        }
        if (noticeVisible.value as Boolean) {
            composer.startReplaceGroup(865222327)
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                closeSlot = CloseHandler(noticeVisible, 18.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.notice(closeSlot as () -> Unit, composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865327076)
            composer.endReplaceGroup()
        }
        if (errorVisible.value as Boolean) {
            composer.startReplaceGroup(865364183)
            // The message comes from `errorText`, which starts as an empty string and is filled by
            // the pick callback or the import action.
            val message = errorText.value as String
            var closeSlot = composer.rememberedValue()
            if (closeSlot == empty) {
                closeSlot = CloseHandler(errorVisible, 19.toByte())
                composer.updateRememberedValue(closeSlot)
            }
            AppDialogs.message(message, closeSlot as () -> Unit, composer, 48)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(865499684)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // Every argument, including the actions not read in the body, goes into the restart block,
        // so a rerun repeats the same call.
        scopeHandle.updateScope(PlayerScreenRestart(
            state, maxWidthPx, primaryAction, secondaryAction, selectCallback, tertiaryAction, closeAction, changed
        ))
    }
}

/**
 * Maps 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees.
 */
fun surfaceRotationToDegrees(rotation: Int): Int {
    if (rotation != 0) {
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation == 3) {
                    return 270
                }
                // Any other value, such as 5, logs a warning with the number and returns 0 instead
                // of throwing.
                Logs.warn(Helpers.appendNumber(rotation, "Unsupported surface rotation: "))
                return 0
            }
            return 180
        }
        return 90
    }
    return 0
}

/**
 * [ModalOverlay] whose panel colour follows the theme: a fixed translucent colour on dark
 * backgrounds, the surface colour otherwise.
 */
fun ThemedModalOverlay(state: OverlayState, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    // This restart group is closed by `endRestartGroup` on both the run and skip paths.
    composer.startRestartGroup(964702308)
    // `state` contributes 4 or 2 and `onAction` contributes 32 or 16, which is changed or
    // unchanged in each pair.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
    // When both are unchanged, `dirty and 0x93` is 2 or 16 or 128, which is 146, so the second
    // argument is false.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colors = (composer.consume(ThemeLocals.theme) as ThemeValues).colors
        val dark: Boolean
        // A background luminance below 0.5 counts as dark; exactly 0.5 counts as light.
        if (ColorLuminance.compute(colors.background) < 0.5f) {
            dark = true
        } else {
            dark = false
        }
        val titleStyle = TextStyles.title
        // Dark themes get a fixed colour at 0.85 alpha; light themes use the theme's surface
        // colour.
        val panelColor = if (dark) ColorTools.withAlpha(0.85f, -20062990535491584L) else colors.surfaceColor
        // 0x1b0 sets bits in both 0x30 and 0x180, so `ModalOverlay` takes these bits as given
        // instead of comparing `onDismiss` and `content`. Its skip test then sees `0x1b0 and 0x91`
        // = 144.
        ModalOverlay(
            state, onDismiss,
            ComposeCalls.rememberComposableLambda(1358787327, ThemedOverlayBody(colors, titleStyle, dark, state, panelColor, onDismiss, onAction), composer),
            composer, (dirty and 0xe) or 0x1b0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scopeHandle = composer.endRestartGroup()
    if (scopeHandle != null) {
        // The restart block repeats this call with the same state, actions and `changed`.
        scopeHandle.updateScope(ThemedOverlayRestart(state, onAction, onDismiss, changed, 5.toByte()))
    }
}

/** Tries a non-suspending send first and falls back to a blocking send when it fails. */
fun sendBlocking(channel: MessageChannel, element: Any?): Any? {
    // The first attempt does not suspend; any result that is not a `FailedResult` returns `Unit`
    // at once.
    val result = channel.trySend(element)
    if (result !is FailedResult) {
        return Unit
    }
    // Only after a failed try is the send wrapped in a task run through `Effects.runBlocking`. Its
    // `ResultBox` value becomes the return value.
    val task = BlockingSendTask(channel, element, null, 7.toByte())
    return (Effects.runBlocking(EmptyContexts.instance, task) as ResultBox).value
}

/*
 * Renders a comment or reply row as a Compose layout: the avatar, a name line with relative time
 * and location, an optional reply-to tag, the body text, and reply and delete actions.
 * CommentReplyRow takes a CommentReply, remembers its two click callbacks and hands the flat
 * fields to CommentItemContent. CommentItemContent builds the nested row and column nodes by hand.
 * Each composable keeps per-parameter change bits in a dirty mask, skips its work when nothing
 * changed, and registers a restart block so it can recompose alone. The other functions cover
 * transition setup, dialog windows, a fixed-policy layout, node-to-View lookup and a scroll
 * modifier.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentReply
import com.dorratix.music.data.api.CommentUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.Alignment

/**
 * 为给定的过渡状态创建并记住过渡对象
 */
fun rememberViewModel(
    transitionState: TransitionState,
    label: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
): Transition {
    // stateDirty is the transitionState slot with bits 1–2 flipped. A value above 4 means the
    // caller gave no certainty, so composer.changed must be asked. A slot equal to 4 means the
    // caller already knows it changed.
    val stateDirty = (changed and 0xe) xor 6
    val invalid = (stateDirty > 4 && composer.changed(transitionState)) || (changed and 6) == 4
    var remembered = composer.rememberedValue()
    val empty = ComposerCompanion.Empty
    // The transition is built once and rebuilt only when transitionState is reported changed.
    if (invalid || remembered === empty) {
        // 创建时不记录快照读取
        val snapshot = Snapshots.currentThreadSnapshot()
        val readObserver = snapshot?.getReadObserver()
        // The current snapshot's read observer is taken out before construction and put back in
        // finally. Reads done while building StateTransition therefore do not subscribe this
        // scope, even if the constructor throws.
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        val created = try {
            StateTransition(transitionState, null)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
        composer.updateRememberedValue(created)
        remembered = created
    }
    val transition = remembered as Transition
    // Seekable states are driven by effects. Other states are driven by animateTo during
    // composition. Each branch is in its own replace group so their remembered slots do not
    // collide when the state type differs between compositions.
    if (transitionState is SeekableTransitionState) {
        composer.startReplaceGroup(-1357398105)
        var coroutineScope = composer.rememberedValue()
        // The coroutine scope is created once per position and never rebuilt, because only the
        // Empty sentinel triggers creation.
        if (coroutineScope === empty) {
            coroutineScope = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(coroutineScope)
        }
        val scopeInvalid = composer.changedInstance(coroutineScope) or
            (stateDirty > 4 && composer.changedInstance(transitionState) || (changed and 6) == 4)
        var scopeEffect = composer.rememberedValue()
        if (scopeInvalid || scopeEffect === empty) {
            scopeEffect = TransitionScopeEffect(transitionState, coroutineScope, 21)
            composer.updateRememberedValue(scopeEffect)
        }
        // The disposable effect is keyed on the coroutine scope, so it restarts only if that scope
        // instance changes.
        Effects.disposableEffect(coroutineScope, scopeEffect as (Any?) -> Unit<*, *>, composer)
        val currentValue = transitionState.currentStateHolder.getValue()
        val targetValue = transitionState.targetStateHolder.getValue()
        val effectInvalid = (stateDirty > 4 && composer.changedInstance(transitionState)) || (changed and 6) == 4
        var seekEffect = composer.rememberedValue()
        if (effectInvalid || seekEffect === empty) {
            seekEffect = SeekableTransitionEffect(transitionState, null, 18)
            composer.updateRememberedValue(seekEffect)
        }
        // Keying the launched effect on both the current and the target value restarts it whenever
        // either one moves. For example, changing the target while the current value stays the
        // same still relaunches it.
        Effects.launchedEffect(currentValue, targetValue, seekEffect as Function2<*, *, *>, composer)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1356407283)
        // Called on every composition with the latest target, so the transition follows target
        // changes without any effect.
        transition.animateTo(transitionState.getTargetState(), composer, 0)
        composer.endReplaceGroup()
    }
    val transitionChanged = composer.changed(transition)
    var disposeEffect = composer.rememberedValue()
    if (transitionChanged || disposeEffect === empty) {
        disposeEffect = TransitionDisposeEffect(transition, 24)
        composer.updateRememberedValue(disposeEffect)
    }
    // Keyed on the transition instance, so a newly built transition disposes the old effect and
    // registers a new one.
    Effects.disposableEffect(transition, disposeEffect as (Any?) -> Unit<*, *>, composer)
    return transition
}

/**
 * 获取节点所在的 View，节点未挂载时报错
 */
fun requireView(node: DelegatableNode): View {
    // Only attached nodes have an owner. Calling this on a detached node throws an
    // IllegalStateException with this message.
    if (!(node as ModifierNode).node.isAttached) {
        Preconditions.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
    }
    // The View is the owner of the node's layout node, cast to android.view.View.
    return LayoutNodeOwners.requireOwner(DelegatableNodes.requireLayoutNode(node)) as View
}

/**
 * 在独立窗口中显示对话框内容
 */
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(826668973)
    // A parameter slot is only filled in when the caller left it as 0. Non-zero caller bits are
    // trusted as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 32 else 16)
    }
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
    // 0x93 with 146 means the body runs unless all three parameters are known unchanged or bit 0
    // asks for execution.
    if (composer.shouldExecute((dirty1 and 0x93) != 146, dirty1 and 1)) {
        val view = composer.consume(LocalView) as View
        val density = composer.consume(LocalDensity) as Density
        val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
        val parentContext = rememberCompositionContext(composer)
        // The dialog's own composition reads content through this state. New content therefore
        // reaches the open dialog without rebuilding the wrapper.
        val currentContent = SnapshotStates.rememberUpdatedState(content, composer)
        val inputs = arrayOf<Any>()
        var idFactory = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (idFactory === empty) {
            idFactory = UuidFactory(6)
            composer.updateRememberedValue(idFactory)
        }
        // rememberSaveable keeps the id across activity recreation. It is created by the
        // remembered factory only on first use, and an empty inputs array means it is never
        // regenerated because of inputs.
        val dialogId = Saveables.rememberSaveable(inputs, idFactory as () -> Any?, composer, 48) as UUID
        val flags = properties.flags
        // The wrapper is rebuilt only when the host view, density or properties flags change.
        // Layout direction and callbacks are pushed through the side effect instead.
        val wrapperInvalid = composer.changed(view) or composer.changed(density) or composer.changed(flags.toInt()) or
            composer.changed(null)
        var remembered = composer.rememberedValue()
        if (wrapperInvalid || remembered === empty) {
            val created = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val contentLambda = DialogContentLambda(currentContent, 2)
            val composable = composableLambdaInstance(-1338939603, true, contentLambda)
            val layout = created.dialogLayout
            // The dialog layout is tied to the parent composition context so it inherits locals.
            // Its content is set before createComposition, and createCompositionOnAttach makes it
            // compose again when attached.
            layout.setParentCompositionContext(parentContext)
            layout.content.setValue(composable)
            layout.createCompositionOnAttach = true
            layout.createComposition()
            composer.updateRememberedValue(created)
            remembered = created
        }
        val wrapper = remembered as DialogWrapper
        val wrapperChanged = composer.changedInstance(wrapper)
        var disposeEffect = composer.rememberedValue()
        if (wrapperChanged || disposeEffect === empty) {
            disposeEffect = DialogDisposeEffect(wrapper, 0)
            composer.updateRememberedValue(disposeEffect)
        }
        // The effect is keyed on the wrapper instance, so replacing the wrapper disposes the old
        // one through DialogDisposeEffect.
        Effects.disposableEffect(wrapper, disposeEffect as (Any?) -> Unit<*, *>, composer)
        // The update effect is rebuilt when the wrapper instance, onDismissRequest (slot 4),
        // properties (slot 32), layout direction or density change.
        val updateInvalid = composer.changedInstance(wrapper) or ((dirty1 and 0xe) == 4) or
            ((dirty1 and 0x70) == 32) or composer.changed(layoutDirection.ordinal) or composer.changed(density)
        var updateEffect = composer.rememberedValue()
        if (updateInvalid || updateEffect === empty) {
            updateEffect = DialogUpdateEffect(wrapper, onDismissRequest, properties, layoutDirection, density, 0)
            composer.updateRememberedValue(updateEffect)
        }
        // A side effect runs after every successful composition, so the wrapper always receives
        // the latest dismiss callback, properties, direction and density.
        Effects.sideEffect(updateEffect as () -> Unit, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-invokes Dialog with the original changed mask.
        scope.updateScope(DialogRestart(onDismissRequest, properties, content, changed))
    }
}

/**
 * 在空协程上下文中阻塞执行
 */
fun runBlockingDefault(block: (Any?, Any?) -> Any?): Any? {
    // Blocks the calling thread until block finishes, with no extra context elements.
    return Effects.runBlocking(EmptyContext.INSTANCE, block)
}

/**
 * 使用固定测量策略布局内容
 */
fun SimpleLayout(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1090521195)
    // modifier takes slot bits 4/2 and content takes 32/16. The body runs unless both are known
    // unchanged (0x13 masked to 18) and bit 0 is clear.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The measure policy is a single shared instance, stored once and never replaced.
        var measurePolicy = composer.rememberedValue()
        if (measurePolicy === ComposerCompanion.Empty) {
            measurePolicy = DefaultMeasurePolicy.INSTANCE
            composer.updateRememberedValue(measurePolicy)
        }
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        // This moves content's slot down to bits 1–3. Traced through the shifts, content receives
        // 4 when it changed (32 shifted right by 3) and 2 when it was unchanged (16 shifted right
        // by 3).
        val contentChanged =
            ((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 6) and 0x380
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeNodes.Constructor)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, measurePolicy)
        ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals)
        ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, keyHash)
        ComposeNodes.reconcile(composer)
        ComposeNodes.set(ComposeNodes.SetModifier, composer, materialized)
        // content is called inside the open node, so everything it emits becomes that node's
        // children.
        content(composer, (contentChanged shr 6) and 0xe)
        // Closes the layout node opened above.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LayoutRestart(2, changed, modifier, content))
    }
}

/**
 * 按滚动方向裁剪并附加滚动容器
 */
fun Modifier.scrollAction(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect?,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec?
): Modifier {
    val vertical = Orientation.Vertical
    val base = Modifier.INSTANCE
    // Clips to the scroll direction's clip shape first, then appends a ScrollingContainerElement
    // with the given state, orientation, enabled flag and optional overscroll, fling, interaction
    // and bring-into-view settings. Null options are passed through unchanged.
    return this.then(
        if (orientation == vertical) {
            // Only Vertical selects the vertical clip. Every other orientation uses the horizontal
            // clip.
            LayoutModifiers.clip(base, GenericShapes.verticalScrollClip)
        } else {
            LayoutModifiers.clip(base, GenericShapes.horizontalScrollClip)
        }
    ).then(
        ScrollingContainerElement(
            overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, false
        )
    )
}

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
 * 评论回复项
 */
fun CommentReplyRow(
    reply: CommentReply,
    colors: CommentColors,
    onReplyClick: (CommentReply) -> Unit,
    onDeleteClick: (CommentReply) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-431421324)
    // Each parameter gets a three-bit slot in dirty: 4, 32, 256 and 2048 mean reply, colors,
    // onReplyClick and onDeleteClick changed, while 2, 16, 128 and 1024 mean they are unchanged.
    // These bits are ORed over the caller's changed mask.
    val dirty = changed or (if (composer.changed(reply)) 4 else 2) or (if (composer.changed(colors)) 32 else 16) or
        (if (composer.changedInstance(onReplyClick)) 256 else 128) or
        (if (composer.changedInstance(onDeleteClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and the four "unchanged" bits, and 1170 is those four bits alone. Body
    // work runs if bit 0 is set or any parameter lacks its "unchanged" bit. Otherwise the whole
    // group is skipped.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val user = reply.user
        // A reply without a user still renders: the name is blank and the id is 0, so the avatar
        // URL ends in /0.
        val userName = user?.username ?: ""
        val userId = user?.id ?: 0
        val content = reply.content
        val time = reply.createdAt
        val location = reply.location
        val replyToUser = reply.replyTo
        val showDelete = reply.canDelete
        val replyDirty = dirty and 0xe
        // The reply action is rebuilt when onReplyClick's slot reports changed (0x380 == 256),
        // when reply changed (slot value 4), or when a different Context instance is in scope.
        // Otherwise the remembered lambda is reused, so the child sees a stable callback.
        val replyInvalid = ((dirty and 0x380) == 256) or (replyDirty == 4) or composer.changedInstance(context)
        // rememberedValue reads the next slot in call order, so these remember calls must stay in
        // the same sequence on every composition.
        var replyAction = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (replyInvalid || replyAction === empty) {
            replyAction = ReplyClickLambda(onReplyClick, reply, context, 4)
            composer.updateRememberedValue(replyAction)
        }
        // The delete action depends only on onDeleteClick and reply, not on the context.
        val deleteInvalid = ((dirty and 0x1c00) == 2048) or (replyDirty == 4)
        var deleteAction = composer.rememberedValue()
        if (deleteInvalid || deleteAction === empty) {
            deleteAction = DeleteClickLambda(onDeleteClick, reply, 18)
            composer.updateRememberedValue(deleteAction)
        }
        // A 28 dp avatar is passed. Since it is below the 34 dp threshold, replies always use the
        // compact layout. The colors slot (bits 4–6) is shifted left by 12 into bits 16–18, which
        // is colors' slot in CommentItemContent. Defaults 4096 leaves bit 0x400 clear, so
        // replyToUser is taken as passed.
        CommentItemContent(
            userName,
            userId,
            content,
            time,
            location,
            colors,
            showDelete,
            replyAction as () -> Unit,
            deleteAction as () -> Unit,
            replyToUser,
            28.0f,
            null,
            composer,
            ((dirty shl 12) and 0x70000) or 0x180000,
            4096
        )
    } else {
        // Nothing changed, so the previously emitted UI and remembered slots are kept as they are.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // When this group is invalidated, the restart block re-invokes the row with the same
        // arguments and the original changed mask.
        scope.updateScope(CommentReplyRestart(reply, colors, onReplyClick, onDeleteClick, changed, 2))
    }
}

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
 * 评论内容组件
 */
fun CommentItemContent(
    userName: String,
    userId: Int,
    content: String,
    time: String,
    location: String,
    colors: CommentColors,
    showDelete: Boolean,
    onReplyClick: () -> Unit,
    onDeleteClick: () -> Unit,
    replyToUser: CommentUser?,
    avatarSize: Float,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val empty = ComposerCompanion.Empty
    val base = Modifier.INSTANCE
    composer.startRestartGroup(1732098797)
    val dirty = changed or (if (composer.changed(userName)) 4 else 2) or (if (composer.changed(userId)) 32 else 16) or
        (if (composer.changed(content)) 256 else 128) or (if (composer.changed(time)) 2048 else 1024) or
        (if (composer.changed(location)) 16384 else 8192) or (if (composer.changed(colors)) 131072 else 65536) or
        (if (composer.changed(showDelete)) 8388608 else 4194304) or
        (if (composer.changedInstance(onReplyClick)) 67108864 else 33554432) or
        (if (composer.changedInstance(onDeleteClick)) 536870912 else 268435456)
    // Bit 0x400 of defaults marks replyToUser as defaulted. In that case its slot in dirty1 is
    // fixed at 54 and it resolves to null below.
    val replyToDefault = defaults and 0x400
    val dirty1 = (if (replyToDefault != 0) 54 else (0x30 or (if (!composer.changed(replyToUser)) 2 else 4))) or 0x180
    val replyTo: CommentUser?
    val usedModifier: Modifier?
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
        replyTo = if (replyToDefault != 0) null else replyToUser
        val context = composer.consume(LocalContext) as Context
        // 头像小于 34dp 时使用紧凑排版
        val compact = Dp.compare(avatarSize, 34.0f) < 0
        val sb = StringBuilder()
        // time is expected as "yyyy-MM-dd HH:mm:ss" and shown relative to the current clock. A
        // blank time adds nothing, so the line may hold only the location.
        if (!time.isBlank()) {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date = sdf.parse(time)
                if (date != null) {
                    // Integer division truncates each unit. For example, 150 minutes gives
                    // diffHours 2 and diffDays 0, so the hours string is used with 2.
                    val diffTime = System.currentTimeMillis() - date.time
                    val diffMinutes = diffTime / (1000 * 60)
                    val diffHours = diffMinutes / 60
                    val diffDays = diffHours / 24

                    // The first matching bound wins: under 1 minute is "just now", under 60
                    // minutes shows minutes, under 24 hours shows hours, and under 7 days shows
                    // days. Older times show month-day and hour:minute without the year. A time in
                    // the future gives a negative difference and falls into "just now".
                    when {
                        diffMinutes < 1 -> sb.append(context.getString(R.string.comment_time_just_now))
                        diffMinutes < 60 -> sb.append(context.getString(R.string.comment_time_minutes_format, diffMinutes))
                        diffHours < 24 -> sb.append(context.getString(R.string.comment_time_hours_format, diffHours))
                        diffDays < 7 -> sb.append(context.getString(R.string.comment_time_days_format, diffDays))
                        else -> {
                            val outputFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                            sb.append(outputFormat.format(Date(date.time)))
                        }
                    }
                } else {
                    sb.append(time.take(16))
                }
            } catch (e: Exception) {
                // A time that fails to parse is shown raw, cut to its first 16 characters. For the
                // expected pattern, that keeps everything up to the minutes.
                sb.append(time.take(16))
            }
        }

        if (!location.isBlank()) {
            // The separator is added only when a time part was written, so a blank time never
            // leaves a leading " · ".
            if (sb.isNotEmpty()) sb.append(" · ")
            sb.append(location)
        }
        val timeText = sb.toString()

        // 外层行：头像 + 内容列
        val rowModifier = base.fillMaxWidth(1.0f)
        val startArrangement = LayoutModifiers.startArrangement
        val rowPolicy = ComposeCalls.rowPolicy(startArrangement, Alignments.top, composer)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materializeModifier(rowModifier)
        val nodeFactory = LayoutNodes.CONSTRUCTOR
        // Every layout node here follows the same steps: start a reusable node, create it when
        // inserting or reuse the existing one, then set the measure policy, composition locals,
        // key hash and modifier. Each node must be closed with end(true) in reverse order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposeNodes.set(setLocals, composer, rowLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, rowKeyHash)
        // The key hash is applied to the node right after it is set, so the node identity matches
        // its position in the composition.
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        ComposeNodes.set(setModifier, composer, rowMaterialized)

        // The avatar is fetched from the configured base URL by user id. It is clipped to a
        // circle, filled with avatarBackground and given a 0.75 dp border in the same circle
        // shape.
        val avatarUrl = TextConcat.concat(ApiConfig.baseUrl, "/api/user/avatar/", userId)
        val avatarClip = Modifiers.size(base, avatarSize)
        val circle = Shapes.circle
        val avatarModifier = LayoutModifiers.clip(avatarClip, circle)
        val avatarBackground = colors.avatarBackground
        val rectangle = Borders.rectangle
        Images.networkImage(
            avatarUrl,
            null,
            Borders.border(background(avatarModifier, avatarBackground, rectangle), 0.75f, colors.avatarBorder, circle),
            ContentScales.crop,
            0.0f,
            composer,
            1572912,
            1976
        )

        // 内容列
        val columnModifier = ComposeOutlines.spacedWeight(base, if (compact) 9.0f else 11.0f, composer, 1.0f, true)
        val columnPolicy = ComposeCalls.columnPolicy(LayoutModifiers.topArrangement, Alignments.start, composer)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materializeModifier(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(setLocals, composer, columnLocals)
        ComposeOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, columnMaterialized)

        // 用户名与时间行
        val centerVertically = Alignments.centerVertically
        val headerPolicy = ComposeCalls.rowPolicy(startArrangement, centerVertically, composer)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = composer.materializeModifier(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, headerPolicy)
        ComposeNodes.set(setLocals, composer, headerLocals)
        ComposeOutlines.setKeyHash(headerKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, headerMaterialized)
        // In compact mode the name drops from 13.5 sp to 12.5 sp.
        val nameSize = if (compact) Units.sp(12.5) else Units.sp(13.5)
        val nameWeight = FontWeights.semiBold
        val nameColor = Colors.withAlpha(0.96f, colors.textPrimary)
        val nameLetterSpacing = Units.sp(-0.1)
        // A weight of 1 lets the name take the row's spare width, so the time text after it keeps
        // its own size.
        Texts.Text(userName, LayoutWeightElement(1.0f, false), nameColor, nameSize, nameWeight, null, nameLetterSpacing, null, 0L, 2, false, 1, 0, null, composer, (dirty and 0xe) or 0x180000, 24960, 241320)
        // The spacer and time text are emitted only for a non-blank timeText. The empty replace
        // group in the else branch keeps the group structure consistent for the content that
        // follows.
        if (!timeText.isBlank()) {
            composer.startReplaceGroup(89767825)
            ComposeCalls.Spacer(Modifiers.width(base, 6.0f), composer)
            val timeSize = Units.sp(10.5)
            Texts.Text(timeText, null, colors.textSecondary, timeSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(90108019)
            composer.endReplaceGroup()
        }
        // Closes the name/time row. The reply hint, body and actions that follow are children of
        // the content column.
        composer.endNode()

        // 被回复用户提示
        if (replyTo != null && !replyTo.username.isBlank()) {
            // The tag is shown only when there is a reply target with a non-blank name. Its text
            // comes from a format resource filled with that name, drawn on tagBackground inside a
            // pill with 8×3 dp padding.
            composer.startReplaceGroup(1696274542)
            ComposeCalls.Spacer(Modifiers.height(base, 2.0f), composer)
            val replyHint = context.getString(R.string.comment_reply_hint_format, replyTo.username)
            val hintSize = Units.sp(11.5)
            val hintColor = Colors.withAlpha(0.9f, -7255333634310144L)
            Texts.Text(replyHint, padding(background(LayoutModifiers.clip(base, circle), colors.tagBackground, rectangle), 8.0f, 3.0f), hintColor, hintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1696859791)
            composer.endReplaceGroup()
        }

        // 评论正文
        if (!content.isBlank()) {
            // A blank body is left out entirely. Otherwise it gets a 4 or 5 dp top gap and line
            // height 19 or 21 sp, depending on compact mode.
            composer.startReplaceGroup(1696911220)
            ComposeCalls.Spacer(Modifiers.height(base, if (compact) 4.0f else 5.0f), composer)
            val contentSize = if (compact) Units.sp(13.5) else Units.sp(14.5)
            val contentColor = Colors.withAlpha(0.94f, colors.textPrimary)
            val lineHeight = Units.sp(if (compact) 19 else 21)
            Texts.Text(content, null, contentColor, contentSize, null, null, Units.sp(0.05), null, lineHeight, 0, false, 0, 0, null, composer, ((dirty shr 6) and 0xe) or 0x6000000, 0, 259818)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1697306191)
            composer.endReplaceGroup()
        }
        // This 5 dp gap is always emitted, so the action row keeps the same spacing even when the
        // body is blank.
        ComposeCalls.Spacer(Modifiers.height(base, 5.0f), composer)

        // 操作行：回复与删除
        val actionsPolicy = ComposeCalls.rowPolicy(startArrangement, centerVertically, composer)
        val actionsKeyHash = composer.compoundKeyHash.hashCode()
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsMaterialized = composer.materializeModifier(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy)
        ComposeNodes.set(setLocals, composer, actionsLocals)
        ComposeOutlines.setKeyHash(actionsKeyHash, composer, setKeyHash, composer)
        ComposeNodes.set(setModifier, composer, actionsMaterialized)
        composer.startReplaceGroup(-1421480784)
        val replyLabel = ComposeCalls.stringResource(R.string.comment_reply, composer)
        val replyLabelSize = Units.sp(11.5)
        val replyLabelColor = colors.accent
        val replyLabelWeight = FontWeights.medium
        val replyLabelClip = LayoutModifiers.clip(base, circle)
        // 0xe000000 isolates onReplyClick's slot, and 67108864 means it changed. In that case the
        // remembered click wrapper is replaced so the new callback is the one invoked.
        val replyClickInvalid = (dirty and 0xe000000) == 67108864
        var replyClick = composer.rememberedValue()
        if (replyClickInvalid || replyClick === empty) {
            replyClick = ClickLambda(onReplyClick, 8)
            composer.updateRememberedValue(replyClick)
        }
        Texts.Text(replyLabel, padding(Clickables.clickable(replyLabelClip, false, null, null, replyClick as () -> Unit, 15), 8.0f, 5.0f), replyLabelColor, replyLabelSize, replyLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
        composer.endReplaceGroup()
        // The delete button exists only when showDelete is true. For a reply this is taken from
        // canDelete.
        if (showDelete) {
            composer.startReplaceGroup(-1420954714)
            val deleteClip = LayoutModifiers.clip(Modifiers.size(base, 30.0f), Shapes.rounded(8.0f))
            // 0x70000000 isolates onDeleteClick's slot, and 536870912 means it changed.
            val deleteClickInvalid = (dirty and 0x70000000) == 536870912
            var deleteClick = composer.rememberedValue()
            if (deleteClickInvalid || deleteClick === empty) {
                deleteClick = ClickLambda(onDeleteClick, 9)
                composer.updateRememberedValue(deleteClick)
            }
            val deleteModifier = Clickables.clickable(deleteClip, false, null, null, deleteClick as () -> Unit, 15)
            val boxPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(deleteModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
            ComposeNodes.set(setLocals, composer, boxLocals)
            ComposeOutlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, boxMaterialized)
            val deleteIcon = AppIcons.delete()
            val deleteLabel = ComposeCalls.stringResource(R.string.delete, composer)
            val deleteTint = colors.textSecondary
            // A 15 dp icon sits centered in a 30 dp rounded, clickable box. The delete string is
            // its content description.
            IconViews.icon(deleteIcon, deleteLabel, Modifiers.size(base, 15.0f), deleteTint, composer, 384, 0)
            // The first end closes the delete box node. The second closes its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1420305078)
            composer.endReplaceGroup()
        }
        // Closes the action row, the content column and the outer row, in that order, matching the
        // three nodes still open.
        NodeOutlines.endNodes(composer, true, true, true)
        // The restart block is given the base modifier after an executed pass and the caller's
        // modifier after a skipped pass.
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        // On a skipped pass the defaulting to null is not reapplied, so the restart block gets
        // replyToUser as received.
        replyTo = replyToUser
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved replyTo and modifier along with the original
        // changed and defaults masks.
        scope.updateScope(CommentItemRestart(
            userName, userId, content, time, location, colors, showDelete, onReplyClick, onDeleteClick,
            replyTo, avatarSize, usedModifier, changed, defaults
        ))
    }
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

/*
 * The song comment sheet: the paged list of comments with their replies, the input bar for a new
 * comment or a reply, the error and skeleton states, and the delete confirmation (moved here from
 * CommentComponents.3.kt, .4.kt and .5.kt, whose other functions are copies of library code).
 */
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CommentComponentsKt")

package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorratix.music.data.api.CommentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentListResponse
import com.dorratix.music.data.api.CommentReply
import com.dorratix.music.data.api.CommentUser
import com.dorratix.music.data.api.DeleteCommentResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** The sheet's palette, as Color bits: text, hint, lines and backgrounds, and the accent tint. */
class CommentColors(
    textPrimary: Color,
    textSecondary: Color,
    textHint: Color,
    border: Color,
    inputBackground: Color,
    cardBackground: Color,
    avatarBackground: Color,
    replyBackground: Color,
    accent: Color,
) {
    @JvmField val textPrimary: Long = textPrimary.bits()
    @JvmField val textSecondary: Long = textSecondary.bits()
    @JvmField val textHint: Long = textHint.bits()
    @JvmField val border: Long = border.bits()
    @JvmField val inputBackground: Long = inputBackground.bits()
    @JvmField val cardBackground: Long = cardBackground.bits()
    @JvmField val avatarBackground: Long = avatarBackground.bits()
    @JvmField val replyBackground: Long = replyBackground.bits()
    @JvmField val accent: Long = accent.bits()
}

/** Whom a new comment answers: the author's display name and the comment or reply id. */
class ReplyTarget(@JvmField val userName: String, @JvmField val id: Int)

/** What the delete dialog removes: a top-level comment (with its reply count) or a reply. */
class CommentDeleteTarget(@JvmField val isTopLevel: Boolean, @JvmField val id: Int, @JvmField val replyCount: Int)

/** The skeletons' pulse: the alpha swings between 0.42 and 0.86 and back every 820 ms. */
@Composable
fun skeletonPulseAlpha(): Float {
    val transition = rememberInfiniteTransition("nekoSkeleton")
    val alpha by transition.animateFloat(
        0.42f, 0.86f, infiniteRepeatable(tween(820, easing = FastOutSlowInEasing), RepeatMode.Reverse), "nekoSkeletonPulse",
    )
    return alpha
}

/** One skeleton block: the modifier's area in the colour, with rounded corners. */
@Composable
fun SkeletonBox(modifier: Modifier, color: Long, cornerRadius: Dp) {
    Box(modifier.clip(RoundedCornerShape(cornerRadius)).background(color(color)))
}

/** The skeleton rows that stand for the comments while the first page loads. */
fun LazyListScope.placeholderItems(colors: CommentColors) {
    items(6) { Placeholder(colors) }
}

/** The sheet's content (header, list with pull to refresh, input bar), as CommentSectionContent draws it. */
@Composable
fun ColumnScope.CommentListContent(
    bottomPadding: Dp,
    commentColors: CommentColors,
    scope: CoroutineScope,
    refreshKey: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    errorKey: MutableState<Boolean>,
    isEnd: MutableState<Boolean>,
    currentPage: MutableIntState,
    error: MutableState<Boolean>,
    repository: CommentApi,
    audioSourceHash: Int,
    lyricsSource: TokenProvider,
    comments: MutableState<List<CommentItem>>,
    totalComments: MutableIntState,
    context: Context,
    hasAudioSource: Boolean,
    commentInput: MutableState<String>,
    replyTarget: MutableState<ReplyTarget?>,
    onClose: () -> Unit,
    submitting: MutableState<Boolean>,
    pendingLikes: MutableState<Set<Int>>,
    listState: LazyListState,
    expandedComment: MutableState<CommentDeleteTarget?>,
) {
    CommentSectionContent(
        bottomPadding.value, commentColors, scope, refreshKey, loading, errorKey, isEnd, currentPage, error, repository,
        audioSourceHash, lyricsSource, comments, totalComments, context, hasAudioSource, commentInput, replyTarget, onClose,
        submitting, pendingLikes, listState, expandedComment,
    ).invoke(this, currentComposer, 0)
}

/**
 * The comment list inside the sheet's pull to refresh: skeleton rows while the first page loads,
 * the error view with a retry when it failed, else the comments with their replies; nearing the
 * end of the list loads the next page.
 */
class CommentListBody(
    private val colors: CommentColors,
    private val targetId: Int,
    private val error: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val pageLoading: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
    private val page: MutableIntState,
    private val repository: CommentApi,
    private val session: TokenProvider,
    private val comments: MutableState<List<CommentItem>>,
    private val total: MutableIntState,
    private val context: Context,
    private val listState: LazyListState,
    private val expanded: MutableState<Set<Int>>,
    private val loggedIn: Boolean,
    private val replyTarget: MutableState<ReplyTarget?>,
    private val onClose: () -> Unit,
    private val pendingDelete: MutableState<CommentDeleteTarget?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) = emit(composer) {
        val list = comments.value
        if (loading.value && list.isEmpty()) {
            ActionButton(colors)
        } else if (error.value && list.isEmpty()) {
            errorView(stringResource(R.string.comment_load_failed), true, {
                scope.launch { loadComments(repository, targetId, session, context, loading, pageLoading, hasMore, page, error, comments, total, refresh = true, manual = true) }
            }, colors, Modifier.fillMaxSize(), currentComposer, 0)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(list.size) { index ->
                    val item = list[index]
                    commentItemContent(
                        item, colors, item.id in expanded.value,
                        { expanded.value = expanded.value + item.id },
                        { target -> if (loggedIn) replyTarget.value = target as ReplyTarget else onClose() },
                        { target -> pendingDelete.value = target as CommentDeleteTarget },
                        currentComposer, 0,
                    )
                }
                if (pageLoading.value) {
                    item { Placeholder(colors) }
                }
            }
            LaunchedEffect(listState, list.size) {
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }.collect { last ->
                    if (list.isNotEmpty() && last >= list.size - 3) {
                        loadComments(repository, targetId, session, context, loading, pageLoading, hasMore, page, error, comments, total, refresh = false, manual = false)
                    }
                }
            }
        }
    }
}

/** Deletes the target once confirmed; without a session the sheet is closed instead. */
@Composable
fun CommentDialogConfirmButton(
    session: TokenProvider,
    onClose: () -> Unit,
    deleting: MutableState<Boolean>,
    scope: CoroutineScope,
    repository: CommentApi,
    pending: MutableState<CommentDeleteTarget?>,
    comments: MutableState<List<CommentItem>>,
    total: MutableIntState,
    context: Context,
    target: CommentDeleteTarget,
) {
    TextButton(
        onClick = {
            val token = session.getToken()
            if (token == null) {
                onClose()
            } else if (!deleting.value) {
                deleting.value = true
                scope.launch { deleteComment(repository, token, target, context, deleting, pending, total, comments) }
            }
        },
        enabled = !deleting.value,
    ) {
        Text(stringResource(R.string.delete), color = Color(0xFFE63950))
    }
}

/** Closes the dialog, unless a delete is running. */
@Composable
fun CommentDialogDismissButton(pending: MutableState<CommentDeleteTarget?>, deleting: MutableState<Boolean>, colors: CommentColors) {
    TextButton(onClick = { if (!deleting.value) pending.value = null }, enabled = !deleting.value) {
        Text(stringResource(R.string.cancel), color = color(colors.textSecondary))
    }
}

@Composable
fun CommentDialogTitle(colors: CommentColors) {
    Text(stringResource(R.string.delete), color = color(colors.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun CommentDialogText(colors: CommentColors, target: CommentDeleteTarget) {
    @Suppress("UNCHECKED_CAST")
    (CommentDeleteText(colors, target) as (Composer, Int) -> Unit).call()
}

@Composable
fun Placeholder(colors: CommentColors) {
    // One alpha value is applied to the whole row, so the avatar and both text bars pulse in step.
    val alpha = skeletonPulseAlpha()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .alpha(alpha),
    ) {
        // A 17dp corner radius on a 34dp square gives a circle.
        SkeletonBox(Modifier.size(34.dp), colors.textHint, 17.dp)
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // The two bars are 34% and 78% of the column width, roughly a name line above a longer
            // text line.
            SkeletonBox(Modifier.fillMaxWidth(0.34f).height(11.dp), colors.textHint, 4.dp)
            SkeletonBox(Modifier.fillMaxWidth(0.78f).height(11.dp), colors.textHint, 4.dp)
        }
    }
}

@Composable
fun ActionButton(colors: CommentColors) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The list holds only placeholderItems, filling the sheet with skeletons at the sheet's
        // own list padding.
        placeholderItems(colors)
    }
}

@Composable
fun CommentSection(
    audioSourceHash: Int,
    showInlineTimestamp: Boolean,
    onClose: () -> Unit,
    modifier: Modifier,
    bottomInset: Dp,
    onCountChange: (Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember { CommentApi(context) }
    val lyricsSource = remember { TokenProvider(context) }
    // Not remembered, so the token is read again on every recomposition and hasAudioSource follows
    // its current value.
    val hasAudioSource = lyricsSource.getToken() != null
    // Keying these remembers by audioSourceHash discards comments, paging, input, reply target and
    // dialog state when the source changes, so nothing from the previous song leaks into the new
    // one.
    val comments = remember(audioSourceHash) { mutableStateOf<List<CommentItem>>(emptyList()) }
    val totalComments = remember(audioSourceHash) { mutableIntStateOf(0) }
    val currentPage = remember(audioSourceHash) { mutableIntStateOf(0) }
    val isEnd = remember(audioSourceHash) { mutableStateOf(false) }
    val loading = remember(audioSourceHash) { mutableStateOf(false) }
    val errorKey = remember(audioSourceHash) { mutableStateOf(false) }
    val refreshKey = remember(audioSourceHash) { mutableStateOf(false) }
    val error = remember(audioSourceHash) { mutableStateOf(false) }
    val commentInput = remember(audioSourceHash) { mutableStateOf("") }
    val replyTarget = remember(audioSourceHash) { mutableStateOf<ReplyTarget?>(null) }
    val submitting = remember(audioSourceHash) { mutableStateOf(false) }
    val pendingLikes = remember(audioSourceHash) { mutableStateOf(emptySet<Int>()) }
    val expandedComment = remember(audioSourceHash) { mutableStateOf<CommentDeleteTarget?>(null) }
    val expandedExpanded = remember(audioSourceHash) { mutableStateOf(false) }
    // Not keyed by audioSourceHash, so the scroll position is kept when the source changes.
    val listState = rememberLazyListState()
    // The accent is the same red in both themes; only its opacity differs, 0.14 in the dark
    // palette and 0.09 in the light one.
    val accentTint = Color(0xFFE63950).copy(alpha = if (showInlineTimestamp) 0.14f else 0.09f)
    // Dark palette is built on white tints, light palette on fixed greys and black tints.
    val commentColors = if (showInlineTimestamp) {
        CommentColors(
            Color.White,
            Color.White.copy(alpha = 0.62f),
            Color.White.copy(alpha = 0.38f),
            Color.White.copy(alpha = 0.07f),
            Color.White.copy(alpha = 0.085f),
            Color.White.copy(alpha = 0.055f),
            Color.White.copy(alpha = 0.1f),
            Color.Black.copy(alpha = 0.14f),
            accentTint,
        )
    } else {
        CommentColors(
            Color(0xFF17171A),
            Color(0xFF62626A),
            Color(0xFF8A8A91),
            Color.Black.copy(alpha = 0.06f),
            Color.Black.copy(alpha = 0.045f),
            Color.White.copy(alpha = 0.62f),
            Color.White.copy(alpha = 0.78f),
            Color.Black.copy(alpha = 0.035f),
            accentTint,
        )
    }
    // Restarts, and cancels any running load, whenever audioSourceHash changes; manual = true
    // skips the busy guard, and refresh = true loads page 1 and replaces the list.
    LaunchedEffect(audioSourceHash) {
        loadComments(
            repository,
            audioSourceHash,
            lyricsSource,
            context,
            loading,
            errorKey,
            isEnd,
            currentPage,
            error,
            comments,
            totalComments,
            refresh = true,
            manual = true,
        )
    }
    // Reports the count upward on every change, including the initial 0 before the first response
    // arrives.
    LaunchedEffect(totalComments.intValue) {
        onCountChange(totalComments.intValue)
    }
    // Keep the list clear of the keyboard, minus the space the caller already reserves.
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)
    // For example, a 300dp keyboard with a 56dp bottomInset gives 244dp of padding; with the
    // keyboard closed, 0 - 56 is clamped to 0.dp.
    val listBottomPadding = (with(density) { imeBottom.toDp() } - bottomInset).coerceAtLeast(0.dp)
    Column(modifier = modifier) {
        CommentListContent(
            bottomPadding = listBottomPadding,
            commentColors = commentColors,
            scope = scope,
            refreshKey = refreshKey,
            loading = loading,
            errorKey = errorKey,
            isEnd = isEnd,
            currentPage = currentPage,
            error = error,
            repository = repository,
            audioSourceHash = audioSourceHash,
            lyricsSource = lyricsSource,
            comments = comments,
            totalComments = totalComments,
            context = context,
            hasAudioSource = hasAudioSource,
            commentInput = commentInput,
            replyTarget = replyTarget,
            onClose = onClose,
            submitting = submitting,
            pendingLikes = pendingLikes,
            listState = listState,
            expandedComment = expandedComment,
        )
    }
    // The dialog is shown while expandedComment is non-null; a dismiss request clears it only
    // while expandedExpanded is false, so the dialog stays up as long as that flag is set.
    expandedComment.value?.let { comment ->
        AlertDialog(
            onDismissRequest = {
                if (!expandedExpanded.value) {
                    expandedComment.value = null
                }
            },
            confirmButton = {
                CommentDialogConfirmButton(
                    lyricsSource,
                    onClose,
                    expandedExpanded,
                    scope,
                    repository,
                    expandedComment,
                    comments,
                    totalComments,
                    context,
                    comment,
                )
            },
            dismissButton = {
                CommentDialogDismissButton(expandedComment, expandedExpanded, commentColors)
            },
            title = { CommentDialogTitle(commentColors) },
            text = { CommentDialogText(commentColors, comment) },
            shape = RoundedCornerShape(26.dp),
            containerColor = if (showInlineTimestamp) Color(0xFF1C1C20) else Color.White,
        )
    }
}

suspend fun loadComments(
    repository: CommentApi,
    sourceHash: Int,
    source: TokenProvider,
    context: Context,
    loading: MutableState<Boolean>,
    errorKey: MutableState<Boolean>,
    isEnd: MutableState<Boolean>,
    currentPage: MutableIntState,
    error: MutableState<Boolean>,
    comments: MutableState<List<CommentItem>>,
    totalComments: MutableIntState,
    refresh: Boolean,
    manual: Boolean,
) {
    // Automatic calls are dropped while a refresh (loading) or page load (errorKey) is in flight;
    // manual calls always go ahead.
    if (!manual && (loading.value || errorKey.value)) return
    val page: Int
    if (!refresh) {
        // isEnd holds data.hasMore from the last response, so a next-page load goes ahead only
        // when the server reported more pages.
        if (!isEnd.value) return
        page = currentPage.intValue + 1
        // errorKey serves as the in-flight flag for page loads, which is what the guard above
        // checks.
        errorKey.value = true
    } else {
        loading.value = true
        error.value = false
        page = 1
    }
    // Pages are 1-based and hold 20 items; the current token, which may be null, is passed with
    // each request.
    val response: CommentListResponse = repository.getComments(sourceHash, page, 20, source.getToken())
    val data = response.data
    if (response.success && data != null) {
        val loaded = data.comments
        // Paging appends to the existing list and a refresh replaces it; for example, currentPage
        // 2 requests page 3, and its 20 items follow the 40 already shown.
        comments.value = if (!refresh) comments.value + loaded else loaded
        totalComments.intValue = data.total
        currentPage.intValue = data.page
        // currentPage comes from the server's page value, not the requested one, so the next load
        // asks for the page after whatever the server returned.
        isEnd.value = data.hasMore
        error.value = false
    } else if (refresh) {
        // A failed refresh is shown through the error flag, while a failed page load below gives
        // only a toast and leaves the list as it was.
        error.value = true
    } else {
        var message = response.message
        // A blank server message falls back to the comment_load_failed string resource.
        if (message.isBlank()) {
            message = context.getString(R.string.comment_load_failed)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    // Both busy flags are cleared on success and on failure, so later loads are not blocked.
    loading.value = false
    errorKey.value = false
}

/**
 * When logged out, emits only a tappable login row inside the card; otherwise it shows an optional
 * reply banner, a row with the text field box and a round send button, and a character counter
 * once text is non-empty. It returns nothing, and the caller's changed bits are merged with this
 * function's own checks.
 */
fun commentInputBar(
    isLoggedIn: Boolean,
    text: String,
    onTextChange: (Any?) -> Unit,
    replyTarget: ReplyTarget?,
    onCancelReply: () -> Unit,
    isSending: Boolean,
    palette: CommentColors,
    onLoginClick: () -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val accent = palette.accent
    val inputBackground = palette.inputBackground
    // The login row and the reply banner use this alignment; the input row below passes Alignment.Bottom
    // instead.
    val alignCenterVertical = Alignment.CenterVertically
    val horizontalStart = Arrangement.Start
    composer.startRestartGroup(2056404465)
    // Each argument owns a three-bit slot starting at bit 1 and gets the slot's higher bit when
    // the composer call reports a change: isLoggedIn 4 or 2, text 32 or 16, and so on up to onSend
    // 67108864 or 33554432. Modifier and composer get no check here, so their slots hold only what
    // the caller passed.
    val dirty = changed or (if (composer.changed(isLoggedIn)) 4 else 2) or (if (composer.changed(text)) 32 else 16) or
        (if (composer.changedInstance(onTextChange)) 256 else 128) or (if (composer.changed(replyTarget)) 2048 else 1024) or
        (if (composer.changedInstance(onCancelReply)) 16384 else 8192) or (if (composer.changed(isSending)) 131072 else 65536) or
        (if (composer.changed(palette)) 1048576 else 524288) or (if (composer.changedInstance(onLoginClick)) 8388608 else 4194304) or
        (if (composer.changedInstance(onSend)) 67108864 else 33554432)
    // 0x12492493 keeps bit 0 plus the lower bit of every slot, and 306783378 is 0x12492492. The
    // second argument is therefore false only when bit 0 is clear and every slot holds its lower
    // bit; that path ends in composer.V().
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        val cardShape = Shapes.rounded(24.0f)
        // The chain starts from the caller's modifier, so the 16 by 10 outer padding and the 24
        // corner shape come after whatever the caller supplied.
        val cardModifier = Modifiers.padding(modifier.fillMaxWidth(1.0f), 16.0f, 10.0f).clip(cardShape)
        val cardBackground = palette.cardBackground
        val hintColor = palette.textHint
        val rectangleShape = RectangleShape
        // The border is 0.6 wide with palette.border and reuses cardShape, so its corners match
        // the clipped background; the 14 by 12 padding is applied last.
        val columnModifier = Modifiers.padding(cardModifier.background(color(cardBackground), rectangleShape).border(0.6f.dp, color(palette.border), cardShape), 14.0f, 12.0f, )
        val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.Start, composer)
        // Every node in this file follows this same sequence: a measure policy, a key from the
        // hash code of composer.U, the local map, and the materialized modifier. Then composer.T
        // selects k(nodeFactory) or n0(), and the kb6 setters run. Each node is matched later by a
        // composer.p(true), so adding or removing a node means adjusting those closing calls too.
        val compositeKey = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        val nodeFactory = ComposeNodes.Constructor
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, localMap)
        val setCompositeKey = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setCompositeKey, composer, compositeKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        composer.startReplaceGroup(-66723882)
        // base is the starting modifier for child elements, and empty is the marker that cached
        // callback values are compared against.
        val base = Modifier
        val empty = Composer.Empty
        if (!isLoggedIn) {
            // Login prompt shown instead of the input field
            composer.startReplaceGroup(-66841962)
            val loginRowModifier = base.fillMaxWidth(1.0f).clip(Shapes.rounded(18.0f)).background(color(inputBackground), rectangleShape)
            // 0x1c00000 isolates the onLoginClick slot (bits 22 to 24), and 8388608 is that slot's
            // higher bit. A new wrapper is built only when the caller's lambda changed or the
            // value from the composer is still the empty marker; otherwise the earlier one is
            // reused.
            val loginChanged = (dirty and 0x1c00000) == 8388608
            var onLoginAction = composer.rememberedValue()
            if (loginChanged || onLoginAction == empty) {
                // The cancel and send wrappers below use the same a4 class with bytes 6 and 7;
                // only the byte and the wrapped callback differ.
                onLoginAction = { onLoginClick() }
                composer.updateRememberedValue(onLoginAction)
            }
            // The whole rounded row, not just the pill, is made clickable with the cached login
            // action before its 14 by 12 padding is added.
            val loginRowPadded = Modifiers.padding(loginRowModifier.clickable(onClick = onLoginAction as () -> Unit), 14.0f, 12.0f)
            val rowPolicy = ComposeCalls.rowPolicy(horizontalStart, alignCenterVertical, composer)
            val rowKey = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(loginRowPadded)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
            ComposeNodes.set(setLocalMap, composer, rowLocalMap)
            ComposeNodes.set(setCompositeKey, composer, rowKey)
            ComposeNodes.set(setModifier, composer, rowMaterialized)
            val loginHint = ComposeCalls.stringResource(R.string.comment_login_hint, composer)
            val loginHintSize = Units.sp(13.5)
            val secondaryColor = palette.textSecondary
            Texts.Text(loginHint, LayoutWeightElement(1.0f, true), secondaryColor, loginHintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
            val loginText = ComposeCalls.stringResource(R.string.login_now, composer)
            val loginTextSize = Units.sp(12.5)
            val emphasisWeight = FontWeight.SemiBold
            val loginTextColor = Colors.withAlpha(0.92f, -7255333634310144L)
            // The pill gets its accent background and circular clip before the 10 by 5 padding, so
            // the padding sits inside the colored area.
            Texts.Text(loginText, Modifiers.padding(base.clip(CircleShape).background(color(accent), rectangleShape), 10.0f, 5.0f), loginTextColor, loginTextSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // This branch opens and immediately closes an empty group, so the group calls stay
            // balanced whichever branch ran.
            composer.startReplaceGroup(-65637829)
            composer.endReplaceGroup()
            if (replyTarget != null) {
                // Banner naming the user being replied to, with a cancel action
                composer.startReplaceGroup(-65563274)
                val bannerModifier = Modifiers.padding(base.fillMaxWidth(1.0f).clip(Shapes.rounded(16.0f)).background(color(accent), rectangleShape), 10.0f, 7.0f, 6.0f, 7.0f, )
                val bannerPolicy = ComposeCalls.rowPolicy(horizontalStart, alignCenterVertical, composer)
                val bannerKey = composer.compoundKeyHash.hashCode()
                val bannerLocalMap = composer.currentCompositionLocalMap
                val bannerMaterialized = composer.materialize(bannerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setMeasurePolicy, composer, bannerPolicy)
                ComposeNodes.set(setLocalMap, composer, bannerLocalMap)
                ComposeNodes.set(setCompositeKey, composer, bannerKey)
                ComposeNodes.set(setModifier, composer, bannerMaterialized)
                // The user name is inserted through the format string resource, so its position
                // and wording come from the resource.
                val replyHint = ComposeCalls.stringResource(R.string.comment_reply_hint_format, arrayOf<Any?>(replyTarget.userName), composer)
                val replyHintSize = Units.sp(11.5)
                val replyHintColor = Colors.withAlpha(0.9f, -7255333634310144L)
                Texts.Text(replyHint, LayoutWeightElement(1.0f, true), replyHintColor, replyHintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
                val cancelText = ComposeCalls.stringResource(R.string.comment_cancel_reply, composer)
                val cancelSize = Units.sp(11.5)
                val emphasisWeight = FontWeight.SemiBold
                val cancelColor = palette.textSecondary
                val cancelModifier = base.clip(CircleShape)
                // 0xe000 isolates the onCancelReply slot (bits 13 to 15), and 16384 is its higher
                // bit; the cache test then works the same way as for the login action.
                val cancelChanged = (dirty and 0xe000) == 16384
                var onCancelAction = composer.rememberedValue()
                if (cancelChanged || onCancelAction == empty) {
                    onCancelAction = { onCancelReply() }
                    composer.updateRememberedValue(onCancelAction)
                }
                Texts.Text(cancelText, Modifiers.padding(cancelModifier.clickable(onClick = onCancelAction as () -> Unit), 8.0f, 4.0f), cancelColor, cancelSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
                composer.endNode()
            ComposeCalls.Spacer(base.height(8.0f.dp), composer)
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the call count the same as in the banner branch when
                // there is no reply target.
                composer.startReplaceGroup(-64328389)
                composer.endReplaceGroup()
            }
            // This node has no ComposeNodes.set(setModifier, ...) call of its own. Instead,
            // inputRowMaterialized and setModifier are passed to the ComposeNodes.set inside
            // fieldBoxModifier, which is built while this row is still the open node.
            val inputRowPolicy = ComposeCalls.rowPolicy(horizontalStart, Alignment.Bottom, composer)
            val inputRowKey = composer.compoundKeyHash.hashCode()
            val inputRowLocalMap = composer.currentCompositionLocalMap
            val inputRowMaterialized = composer.materialize(base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, inputRowPolicy)
            ComposeNodes.set(setLocalMap, composer, inputRowLocalMap)
            ComposeNodes.set(setCompositeKey, composer, inputRowKey)
            val fieldBoxModifier = Modifiers.padding(composer.let { ComposeNodes.set(setModifier, composer, inputRowMaterialized); Modifier.then(LayoutWeightElement(1.0f, true)) }.heightIn(44.0f.dp, 112.0f.dp).clip(Shapes.rounded(20.0f)).background(color(inputBackground), rectangleShape), 14.0f, 11.0f, )
            val fieldBoxPolicy = ComposeCalls.boxPolicy(Alignment.TopStart, false)
            val fieldBoxKey = composer.compoundKeyHash.hashCode()
            val fieldBoxLocalMap = composer.currentCompositionLocalMap
            val fieldBoxMaterialized = composer.materialize(fieldBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, fieldBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, fieldBoxLocalMap)
            ComposeNodes.set(setCompositeKey, composer, fieldBoxKey)
            ComposeNodes.set(setModifier, composer, fieldBoxMaterialized)
            // The placeholder shares the field box with the text field and is emitted only for an
            // empty string; a single space already hides it.
            if (text.length == 0) {
                composer.startReplaceGroup(1810953703)
                val placeholder = ComposeCalls.stringResource(R.string.comment_input_hint, composer)
                val placeholderSize = Units.sp(13.5)
                Texts.Text(placeholder, null, palette.textHint, placeholderSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1811165681)
                composer.endReplaceGroup()
            }
            val inputSize = Units.sp(13.5)
            val inputLineHeight = Units.sp(19)
            val textColor = palette.textPrimary
            val inputStyle = TextStyle(color = color(textColor), fontSize = TextUnit.fromBits(inputSize), lineHeight = TextUnit.fromBits(inputLineHeight))
            val cursorBrush = SolidColor(color(-7255333634310144L))
            val fieldModifier = base.fillMaxWidth(1.0f)
            // This limit matches the literal 500 used by the counter below, so changing one means
            // changing both.
            val maxLength = 500
            // Shifting by 3 moves the text slot (bits 4 to 6) to bits 1 to 3 and the onTextChange
            // slot (bits 7 to 9) to bits 4 to 6. These match the first two arguments of BasicTextField.
            val shifted = dirty shr 3
            emit(composer) { BasicTextField(text, onTextChange as (String) -> Unit, fieldModifier, textStyle = inputStyle, cursorBrush = cursorBrush) }
            // Closes the field box; the send box is then emitted as the next child of the input
            // row.
            composer.endNode()
            ComposeCalls.Spacer(base.width(8.0f.dp), composer)
            // Sending is possible only with non-blank text and no send in progress
            val canSend: Boolean
            if (!text.isBlank() && !isSending) {
                canSend = true
            } else {
                canSend = false
            }
            // The send background is tied to canSend, so a blank draft or a send in progress shows
            // inputBackground instead of the highlight.
            val sendModifier = base.size(46.0f.dp).clip(CircleShape).background(color(if (canSend) Colors.withAlpha(0.92f, -7255333634310144L) else inputBackground), rectangleShape)
            // 0xe000000 isolates the onSend slot (bits 25 to 27), and 67108864 is its higher bit.
            val sendChanged = (dirty and 0xe000000) == 67108864
            var onSendAction = composer.rememberedValue()
            if (sendChanged || onSendAction == empty) {
                onSendAction = { onSend() }
                composer.updateRememberedValue(onSendAction)
            }
            // canSend is passed to the click wrapper as well as to the color, so the button's
            // state and its look come from the same flag.
            val sendClickable = sendModifier.clickable(enabled = canSend, onClick = onSendAction as () -> Unit)
            val sendBoxPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val sendBoxKey = composer.compoundKeyHash.hashCode()
            val sendBoxLocalMap = composer.currentCompositionLocalMap
            val sendBoxMaterialized = composer.materialize(sendClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, sendBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, sendBoxLocalMap)
            ComposeNodes.set(setCompositeKey, composer, sendBoxKey)
            ComposeNodes.set(setModifier, composer, sendBoxMaterialized)
            // While a send is in progress, CircularProgressIndicator takes the label's place inside
            // the same 46 box.
            if (isSending) {
                composer.startReplaceGroup(922840715)
                emit(composer) { CircularProgressIndicator(Modifier.size(24.0f.dp), color(if (canSend) -4294967296L else hintColor)) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(923111407)
                // In reply mode the label switches to the reply string at size 11, instead of the
                // send string at 10.5.
                Texts.Text(ComposeCalls.stringResource(if (replyTarget != null) R.string.comment_reply else R.string.comment_send, composer), null, if (canSend) -4294967296L else hintColor, if (replyTarget != null) Units.sp(11) else Units.sp(10.5), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
                composer.endReplaceGroup()
            }
            // These two calls close the send box and then the input row, in that order.
            composer.endNode()
            composer.endNode()
            if (text.length > 0) {
                // Character counter, highlighted when fewer than 30 characters remain
                composer.startReplaceGroup(-61793953)
                // For example, 475 characters give remaining 25, so the counter reads 475/500 in
                // the highlight color; at 470 characters remaining is 30 and it uses hintColor.
                val remaining = 500 - text.length
                val counterText = text.length.toString() + "/500"
                val counterSize = Units.sp(10)
                val counterColor = if (remaining < 30) -7255333634310144L else hintColor
                Texts.Text(counterText, Modifiers.padding(base.fillMaxWidth(1.0f), 0.0f, 6.0f, 2.0f, 0.0f, 9), counterColor, counterSize, null, null, 0L, 6, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-61336517)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When composer.t() returns a scope, its d is set to a u55 that captures every argument except
    // composer, plus the caller's original changed rather than dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> commentInputBar(isLoggedIn, text, onTextChange, replyTarget, onCancelReply, isSending, palette, onLoginClick, onSend, modifier, c, ComposeCalls.updateChangedFlags(changed or 1)) })
    }
}

/**
 * Emits a centered box containing a column with a 64 round icon badge, the message and, when
 * showRetry is set, a retry pill that calls onRetry.
 */
fun errorView(message: String, showRetry: Boolean, onRetry: () -> Unit, palette: CommentColors, modifier: Modifier, composer: Composer, changed: Int) {
    val accent = palette.accent
    composer.startRestartGroup(196115773)
    // Unlike the input bar, modifier gets its own slot here (16384 or 8192), so a new modifier
    // alone can mark the mask.
    val dirty = changed or (if (composer.changed(message)) 4 else 2) or (if (composer.changed(showRetry)) 32 else 16) or
        (if (composer.changedInstance(onRetry)) 256 else 128) or (if (composer.changed(palette)) 2048 else 1024) or
        (if (composer.changed(modifier)) 16384 else 8192)
    // 0x2493 is bit 0 plus the lower bit of the five slots, and 9362 is 0x2492, so drawing is
    // skipped only when all five slots hold their lower bit and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val center = Alignment.Center
        val boxPolicy = ComposeCalls.boxPolicy(center, false)
        val boxKey = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap
        // Only the outer box uses the caller's modifier; the inner column starts from base, so the
        // caller controls size and placement while the content stays centered inside.
        val boxMaterialized = composer.materialize(modifier)
        composer.startReusableNode()
        val nodeFactory = ComposeNodes.Constructor
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, boxLocalMap)
        val setCompositeKey = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setCompositeKey, composer, boxKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, boxMaterialized)
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, centerHorizontally, composer)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val base = Modifier
        val columnMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(setLocalMap, composer, columnLocalMap)
        ComposeNodes.set(setCompositeKey, composer, columnKey)
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        // The 64 circle is clipped with CircleShape and filled with accent; the 28 icon is centered in
        // it by its own box using the same center alignment.
        val iconCircleSize = base.size(64.0f.dp)
        val circleShape = CircleShape
        val iconCircleClipped = iconCircleSize.clip(circleShape)
        val rectangleShape = RectangleShape
        val iconCircle = iconCircleClipped.background(color(accent), rectangleShape)
        val iconBoxPolicy = ComposeCalls.boxPolicy(center, false)
        val iconBoxKey = composer.compoundKeyHash.hashCode()
        val iconBoxLocalMap = composer.currentCompositionLocalMap
        val iconBoxMaterialized = composer.materialize(iconCircle)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, iconBoxPolicy)
        ComposeNodes.set(setLocalMap, composer, iconBoxLocalMap)
        ComposeNodes.set(setCompositeKey, composer, iconBoxKey)
        ComposeNodes.set(setModifier, composer, iconBoxMaterialized)
        val iconTint = Colors.withAlpha(0.62f, -7255333634310144L)
        val iconModifier = base.size(28.0f.dp)
        emit(composer) { Icon(painterResource(R.drawable.ic_comments_glass), null, iconModifier, color(iconTint)) }
        composer.endNode()
            ComposeCalls.Spacer(base.height(16.0f.dp), composer)
        val messageSize = Units.sp(14)
        val messageLineHeight = Units.sp(20)
        // Masking dirty with 0xe passes the message slot through unchanged, because message is
        // also the first argument of Texts.Text.
        Texts.Text(message, null, palette.textSecondary, messageSize, null, null, 0L, 3, messageLineHeight, 0, false, 0, 0, null, composer, (0xe and dirty) or 0x6000, 48, 259050)
        // The retry pill follows a gap built by ComposeCalls.Spacer with 12; when showRetry is
        // false, only an empty group is emitted.
        if (showRetry) {
            composer.startReplaceGroup(-458444599)
            ComposeCalls.Spacer(base.height(12.0f.dp), composer)
            val retryModifier = Modifiers.padding(base.clip(circleShape).background(color(accent), rectangleShape).clickable(onClick = onRetry), 16.0f, 9.0f, )
            val retryBoxPolicy = ComposeCalls.boxPolicy(Alignment.TopStart, false)
            val retryBoxKey = composer.compoundKeyHash.hashCode()
            val retryBoxLocalMap = composer.currentCompositionLocalMap
            val retryBoxMaterialized = composer.materialize(retryModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, retryBoxPolicy)
            ComposeNodes.set(setLocalMap, composer, retryBoxLocalMap)
            ComposeNodes.set(setCompositeKey, composer, retryBoxKey)
            ComposeNodes.set(setModifier, composer, retryBoxMaterialized)
            val retryText = ComposeCalls.stringResource(R.string.retry, composer)
            val retrySize = Units.sp(13)
            val emphasisWeight = FontWeight.SemiBold
            Texts.Text(retryText, null, Colors.withAlpha(0.9f, -7255333634310144L), retrySize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
            // These close the retry box and its group; the next two calls close the column and
            // then the outer box.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-457798807)
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // vt4 captures the same arguments together with the caller's changed value.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> errorView(message, showRetry, onRetry, palette, modifier, c, ComposeCalls.updateChangedFlags(changed or 1)) })
    }
}

/**
 * Emits a bordered card with the comment body and, if any replies exist, a tinted block with the
 * first replies. The rest of the replies are added when showAllReplies is set; while collapsed and
 * more replies exist, a view-more pill is shown instead.
 */
fun commentItemContent(
    item: CommentItem,
    palette: CommentColors,
    showAllReplies: Boolean,
    onViewMoreReplies: () -> Unit,
    onReplyClick: (Any?) -> Unit,
    onActionClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val rectangleShape = RectangleShape
    val replies = item.replies
    composer.startRestartGroup(-342430449)
    // Slots: item 4 or 2, palette 32 or 16, showAllReplies 256 or 128, onViewMoreReplies 2048 or
    // 1024, onReplyClick 16384 or 8192, onActionClick 131072 or 65536.
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(palette)) 32 else 16) or
        (if (composer.changed(showAllReplies)) 256 else 128) or (if (composer.changedInstance(onViewMoreReplies)) 2048 else 1024) or
        (if (composer.changedInstance(onReplyClick)) 16384 else 8192) or (if (composer.changedInstance(onActionClick)) 131072 else 65536)
    // 0x12493 covers bit 0 and the lower bits of the six slots, and 74898 is 0x12492, so skipping
    // needs every slot unchanged.
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        // The value is cast with as, so anything other than a Context here throws
        // ClassCastException.
        val context = composer.consume(LocalContext) as Context
        // The first two replies are always shown, the rest only when expanded
        val firstReplies = replies.take(2)
        // moreReplies controls both the expanded loop and the view-more pill; when it is empty,
        // the pill never appears, even while collapsed.
        val moreReplies = replies.drop(2)
        val cardShape = Shapes.rounded(22.0f)
        val base = Modifier
        val cardModifier = Modifiers.padding(base.fillMaxWidth(1.0f).clip(cardShape).background(color(palette.cardBackground), rectangleShape).border(0.6f.dp, color(palette.border), cardShape), 14.0f, )
        val verticalTop = Arrangement.Top
        val alignStart = Alignment.Start
        val columnPolicy = ComposeCalls.columnPolicy(verticalTop, alignStart, composer)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(cardModifier)
        composer.startReusableNode()
        val nodeFactory = ComposeNodes.Constructor
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, columnLocalMap)
        val setCompositeKey = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setCompositeKey, composer, columnKey)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, columnMaterialized)
        val user: CommentUser? = item.user
        // A missing user or a missing nickname both end up as an empty name, and a missing user
        // gives id 0, so commentBody never receives null for these two values.
        var userName: String?
        if (user != null) {
            userName = user.nickname
        } else {
            userName = null
        }
        if (userName == null) {
            userName = ""
        }
        val userId: Int
        if (user != null) {
            userId = user.id
        } else {
            userId = 0
        }
        val content = item.content
        val createdAt = item.createdAt
        val avatar = item.ipRegion
        val liked = item.canDelete
        val itemBits = dirty and 0xe
        val replyChanged = (dirty and 0xe000) == 16384
        val itemChanged: Boolean
        // item counts as changed when its slot already holds 4 or the composer check on item
        // reports a change. The action test below repeats this check in negated form.
        if (itemBits != 4 && !composer.changedInstance(item)) {
            itemChanged = false
        } else {
            itemChanged = true
        }
        // The reply wrapper captures context as well as item, so it is also rebuilt when the
        // Context value changes.
        val replyInvalid = replyChanged or itemChanged or composer.changedInstance(context)
        var onReplyAction = composer.rememberedValue()
        val empty = Composer.Empty
        if (replyInvalid || onReplyAction == empty) {
            onReplyAction = CommentReplyAction(onReplyClick, item, context, 3.toByte())
            composer.updateRememberedValue(onReplyAction)
        }
        val replyCallback = onReplyAction as () -> Unit
        // 0x70000 isolates the onActionClick slot (bits 16 to 18), and 131072 is its higher bit.
        val actionInvalid = ((dirty and 0x70000) == 131072) or !(itemBits != 4 && !composer.changedInstance(item))
        var onAction = composer.rememberedValue()
        if (actionInvalid || onAction == empty) {
            onAction = CommentDeleteAction(onActionClick, item, 17.toByte())
            composer.updateRememberedValue(onAction)
        }
        // Shifting left by 12 moves the palette slot (bits 4 to 6) to bits 16 to 18. That is the
        // sixth slot, matching palette's position as commentBody's sixth argument.
        CommentItemContent(userName, userId, content, createdAt, avatar, palette, liked, replyCallback, onAction as () -> Unit, null, 40.0f,
            null, composer, ((dirty shl 12) and 0x70000) or 0x180000, 5120)
        // With no replies at all, the card holds only the body: neither the replies block nor the
        // view-more pill is emitted.
        if (!firstReplies.isEmpty()) {
            composer.startReplaceGroup(-1306065690)
            val repliesModifier = Modifiers.padding(Modifiers.padding(base.fillMaxWidth(1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13).clip(Shapes.rounded(16.0f)).background(color(palette.replyBackground), rectangleShape), 12.0f, 12.0f, )
            val repliesPolicy = ComposeCalls.columnPolicy(Arrangement.spacedBy(14.0f.dp), alignStart, composer)
            val repliesKey = composer.compoundKeyHash.hashCode()
            val repliesLocalMap = composer.currentCompositionLocalMap
            val repliesMaterialized = composer.materialize(repliesModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, repliesPolicy)
            ComposeNodes.set(setLocalMap, composer, repliesLocalMap)
            ComposeNodes.set(setCompositeKey, composer, repliesKey)
            ComposeNodes.set(setModifier, composer, repliesMaterialized)
            composer.startReplaceGroup(-1682083567)
            // Each replyItem receives palette in its second slot, and after shifting right by 6,
            // onReplyClick moves from bits 13 to 15 to bits 7 to 9 and onActionClick from bits 16
            // to 18 to bits 10 to 12. This matches replyItem's argument order.
            for (reply in firstReplies as List<CommentReply>) {
                val shifted = dirty shr 6
                CommentReplyRow(reply, palette, onReplyClick, onActionClick, composer,
                    (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
            }
            composer.endReplaceGroup()
            // Both arms still open and close a group, so expanding or collapsing keeps the group
            // calls balanced.
            if (showAllReplies) {
                composer.startReplaceGroup(-604680959)
                for (reply in moreReplies as List<CommentReply>) {
                    val shifted = dirty shr 6
                    CommentReplyRow(reply, palette, onReplyClick, onActionClick, composer,
                        (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-604349414)
                composer.endReplaceGroup()
            }
            // The pill needs both the collapsed state and leftover replies; tapping it calls
            // onViewMoreReplies, and the caller is expected to pass showAllReplies as true on the
            // next call.
            if (!showAllReplies && !moreReplies.isEmpty()) {
                composer.startReplaceGroup(-604244727)
                val viewMoreText = ComposeCalls.stringResource(R.string.comment_view_more, composer)
                val viewMoreSize = Units.sp(12)
                val viewMoreColor = Colors.withAlpha(0.88f, -7255333634310144L)
                val emphasisWeight = FontWeight.SemiBold
                Texts.Text(viewMoreText, Modifiers.padding(base.clip(CircleShape).background(color(palette.accent), rectangleShape).clickable(onClick = onViewMoreReplies), 12.0f, 7.0f, ), viewMoreColor, viewMoreSize, emphasisWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-603687750)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1304371447)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // b50 captures the six inputs and the caller's changed value, without the composer.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int -> commentItemContent(item, palette, showAllReplies, onViewMoreReplies, onReplyClick, onActionClick, c, ComposeCalls.updateChangedFlags(changed or 1)) })
    }
}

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
        val userName = user?.nickname ?: ""
        val userId = user?.id ?: 0
        val content = reply.content
        val time = reply.createdAt
        val location = reply.ipRegion
        val replyToUser = reply.replyToUser
        val showDelete = reply.canDelete
        val replyDirty = dirty and 0xe
        // The reply action is rebuilt when onReplyClick's slot reports changed (0x380 == 256),
        // when reply changed (slot value 4), or when a different Context instance is in scope.
        // Otherwise the remembered lambda is reused, so the child sees a stable callback.
        val replyInvalid = ((dirty and 0x380) == 256) or (replyDirty == 4) or composer.changedInstance(context)
        // rememberedValue reads the next slot in call order, so these remember calls must stay in
        // the same sequence on every composition.
        var replyAction = composer.rememberedValue()
        val empty = Composer.Empty
        if (replyInvalid || replyAction === empty) {
            replyAction = CommentReplyAction(onReplyClick, reply, context, 4.toByte())
            composer.updateRememberedValue(replyAction)
        }
        // The delete action depends only on onDeleteClick and reply, not on the context.
        val deleteInvalid = ((dirty and 0x1c00) == 2048) or (replyDirty == 4)
        var deleteAction = composer.rememberedValue()
        if (deleteInvalid || deleteAction === empty) {
            deleteAction = CommentDeleteAction(onDeleteClick, reply, 18.toByte())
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
        scope.updateScope({ c: Composer, _: Int -> CommentReplyRow(reply, colors, onReplyClick, onDeleteClick, c, ComposeCalls.updateChangedFlags(changed or 1)) })
    }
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
    val empty = Composer.Empty
    val base = Modifier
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
        val compact = avatarSize.compareTo(34.0f) < 0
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
        val startArrangement = Arrangement.Start
        val rowPolicy = ComposeCalls.rowPolicy(startArrangement, Alignment.Top, composer)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val nodeFactory = ComposeNodes.Constructor
        // Every layout node here follows the same steps: start a reusable node, create it when
        // inserting or reuse the existing one, then set the measure policy, composition locals,
        // key hash and modifier. Each node must be closed with end(true) in reverse order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocals, composer, rowLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, rowKeyHash)
        // The key hash is applied to the node right after it is set, so the node identity matches
        // its position in the composition.
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, rowMaterialized)

        // The avatar is fetched from the configured base URL by user id. It is clipped to a
        // circle, filled with avatarBackground and given a 0.75 dp border in the same circle
        // shape.
        val avatarUrl = ApiConfig.baseUrl + "/api/user/avatar/" + userId
        val avatarClip = Modifiers.size(base, avatarSize)
        val circle = CircleShape
        val avatarModifier = avatarClip.clip(circle)
        val avatarBackground = colors.avatarBackground
        val rectangle = RectangleShape
        emit(composer) { AsyncImage(avatarUrl, null, avatarModifier.background(color(avatarBackground), rectangle).border(0.75f.dp, color(colors.border), circle), contentScale = ContentScale.Crop) }

        // 内容列
        val columnModifier = base.let { ComposeCalls.Spacer(base.width((if (compact) 9.0f else 11.0f).dp), composer); base.then(LayoutWeightElement(1.0f, true)) }
        val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.Start, composer)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        ComposeNodes.set(setLocals, composer, columnLocals)
        ComposeNodes.set(setKeyHash, composer, columnKeyHash)
        ComposeNodes.set(setModifier, composer, columnMaterialized)

        // 用户名与时间行
        val centerVertically = Alignment.CenterVertically
        val headerPolicy = ComposeCalls.rowPolicy(startArrangement, centerVertically, composer)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, headerPolicy)
        ComposeNodes.set(setLocals, composer, headerLocals)
        ComposeNodes.set(setKeyHash, composer, headerKeyHash)
        ComposeNodes.set(setModifier, composer, headerMaterialized)
        // In compact mode the name drops from 13.5 sp to 12.5 sp.
        val nameSize = if (compact) Units.sp(12.5) else Units.sp(13.5)
        val nameWeight = FontWeight.SemiBold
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
        if (replyTo != null && !replyTo.nickname.isBlank()) {
            // The tag is shown only when there is a reply target with a non-blank name. Its text
            // comes from a format resource filled with that name, drawn on tagBackground inside a
            // pill with 8×3 dp padding.
            composer.startReplaceGroup(1696274542)
            ComposeCalls.Spacer(Modifiers.height(base, 2.0f), composer)
            val replyHint = context.getString(R.string.comment_reply_hint_format, replyTo.nickname)
            val hintSize = Units.sp(11.5)
            val hintColor = Colors.withAlpha(0.9f, -7255333634310144L)
            Texts.Text(replyHint, Modifiers.padding(base.clip(circle).background(color(colors.accent), rectangle), 8.0f, 3.0f), hintColor, hintSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640)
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
        val actionsMaterialized = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, actionsPolicy)
        ComposeNodes.set(setLocals, composer, actionsLocals)
        ComposeNodes.set(setKeyHash, composer, actionsKeyHash)
        ComposeNodes.set(setModifier, composer, actionsMaterialized)
        composer.startReplaceGroup(-1421480784)
        val replyLabel = ComposeCalls.stringResource(R.string.comment_reply, composer)
        val replyLabelSize = Units.sp(11.5)
        val replyLabelColor = colors.accent
        val replyLabelWeight = FontWeight.Medium
        val replyLabelClip = base.clip(circle)
        // 0xe000000 isolates onReplyClick's slot, and 67108864 means it changed. In that case the
        // remembered click wrapper is replaced so the new callback is the one invoked.
        val replyClickInvalid = (dirty and 0xe000000) == 67108864
        var replyClick = composer.rememberedValue()
        if (replyClickInvalid || replyClick === empty) {
            replyClick = { onReplyClick() }
            composer.updateRememberedValue(replyClick)
        }
        Texts.Text(replyLabel, Modifiers.padding(replyLabelClip.clickable(onClick = replyClick as () -> Unit), 8.0f, 5.0f), replyLabelColor, replyLabelSize, replyLabelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056)
        composer.endReplaceGroup()
        // The delete button exists only when showDelete is true. For a reply this is taken from
        // canDelete.
        if (showDelete) {
            composer.startReplaceGroup(-1420954714)
            val deleteClip = Modifiers.size(base, 30.0f).clip(Shapes.rounded(8.0f))
            // 0x70000000 isolates onDeleteClick's slot, and 536870912 means it changed.
            val deleteClickInvalid = (dirty and 0x70000000) == 536870912
            var deleteClick = composer.rememberedValue()
            if (deleteClickInvalid || deleteClick === empty) {
                deleteClick = { onDeleteClick() }
                composer.updateRememberedValue(deleteClick)
            }
            val deleteModifier = deleteClip.clickable(onClick = deleteClick as () -> Unit)
            val boxPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(deleteModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
            ComposeNodes.set(setLocals, composer, boxLocals)
            ComposeNodes.set(setKeyHash, composer, boxKeyHash)
            ComposeNodes.set(setModifier, composer, boxMaterialized)
            val deleteIcon = Icons.Filled.Delete
            val deleteLabel = ComposeCalls.stringResource(R.string.delete, composer)
            val deleteTint = colors.textSecondary
            // A 15 dp icon sits centered in a 30 dp rounded, clickable box. The delete string is
            // its content description.
            emit(composer) { Icon(deleteIcon, deleteLabel, Modifiers.size(base, 15.0f), color(deleteTint)) }
            // The first end closes the delete box node. The second closes its replace group.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1420305078)
            composer.endReplaceGroup()
        }
        // Closes the action row, the content column and the outer row, in that order, matching the
        // three nodes still open.
        composer.endNode()
        composer.endNode()
        composer.endNode()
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
        @Suppress("UNCHECKED_CAST")
        scope.updateScope(CommentRowContent(userName, userId, content, time, location, colors, showDelete, onReplyClick, onDeleteClick, replyTo, avatarSize, usedModifier, changed, defaults) as (Composer, Int) -> Unit)
    }
}

suspend fun deleteComment(
    repository: CommentApi,
    token: String,
    target: CommentDeleteTarget,
    context: Context,
    deletingComment: MutableState<Boolean>,
    errorMessage: MutableState<CommentDeleteTarget?>,
    commentsCount: MutableIntState,
    comments: MutableState<List<CommentItem>>
) {
    val commentId = target.id
    val response: DeleteCommentResponse = repository.deleteComment(commentId, token)
    // Both holders are reset only after the repository call returns, whether or not it succeeded.
    deletingComment.value = false
    errorMessage.value = null
    if (response.success) {
        // The server's count of deleted replies takes precedence, and the locally known reply
        // count is used when the response has no data.
        val deletedCount = response.data?.repliesDeleted ?: target.replyCount
        if (target.isTopLevel) {
            // Deleting a root comment removes the comment and its replies from the total. For
            // example, a total of 20 with 3 replies becomes 16.
            commentsCount.intValue = commentsCount.intValue - (deletedCount + 1)
            comments.value = comments.value.filter { it.id != commentId }
        } else {
            commentsCount.intValue = commentsCount.intValue - 1
            // Deleting a reply finds the parent whose replies contain the id, drops the reply and
            // lowers its replyCount, floored at 0. Other items are returned unchanged, and the
            // total falls by one.
            comments.value = comments.value.map { commentItem ->
                if (commentItem.replies.any { it.id == commentId }) {
                    val replies = commentItem.replies.filter { it.id != commentId }
                    CommentItem(commentItem.id, commentItem.musicId, commentItem.content, commentItem.createdAt, commentItem.ipRegion,
                        commentItem.canDelete, commentItem.user, (commentItem.replyCount - 1).coerceAtLeast(0), replies)
                } else {
                    commentItem
                }
            }
        }
        // Clamps the total so that stale counts cannot push it below zero.
        commentsCount.intValue = commentsCount.intValue.coerceAtLeast(0)
        Toast.makeText(context, R.string.comment_delete_success, Toast.LENGTH_SHORT).show()
    } else {
        var deleteErrorMessage = response.message
        // A blank server message is replaced by the localized fallback text.
        if (deleteErrorMessage.isBlank()) {
            deleteErrorMessage = context.getString(R.string.comment_delete_failed)
        }
        Toast.makeText(context, deleteErrorMessage, Toast.LENGTH_SHORT).show()
    }
}

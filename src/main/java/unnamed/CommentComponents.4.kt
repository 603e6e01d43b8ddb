/*
 * Renders the song comment sheet: skeleton rows while waiting, the list, and a dialog for one
 * selected comment. CommentSection owns every piece of sheet state as Compose state objects and
 * passes the same objects to loadComments and CommentListContent, so changes either makes show up
 * on the next recomposition. Whenever audioSourceHash changes, that state is recreated and a fresh
 * first-page load starts. loadComments fetches 20 comments per page and either replaces or appends
 * them. parseCacheControl turns response header pairs into an i40, and rememberCommentState keeps
 * one k12 in the composer's slot table across recompositions.
 */
package unnamed

import android.content.Context
import android.os.Handler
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentListResponse
import androidx.compose.runtime.Composer

@Volatile
var mainHandler: Handler? = null

@Composable
fun Placeholder(colors: CommentColors) {
    // One alpha value is applied to the whole row, so the avatar and both text bars pulse in step.
    val alpha = skeletonPulseAlpha()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padSymmetricDefaults(vertical = 6.dp)
            .alpha(alpha),
    ) {
        // A 17dp corner radius on a 34dp square gives a circle.
        SkeletonBox(Modifier.size(34.dp), colors.tertiaryText, 17.dp)
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // The two bars are 34% and 78% of the column width, roughly a name line above a longer
            // text line.
            SkeletonBox(0.34f.fillMaxWidth(1.0f).height(11.dp), colors.tertiaryText, 4.dp)
            SkeletonBox(0.78f.fillMaxWidth(1.0f).height(11.dp), colors.tertiaryText, 4.dp)
        }
    }
}

/**
 * Each edge defaults to 0.dp, and the result is chained after the existing modifiers with then, so
 * earlier modifiers in the chain are kept.
 */
fun Modifiers.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp, ): Modifier = this.then(z54(start, top, end, bottom))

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
    val repository = remember { CommentRepository(context) }
    val lyricsSource = remember { LyricsSource(context) }
    // Not remembered, so the token is read again on every recomposition and hasAudioSource follows
    // its current value.
    val hasAudioSource = lyricsSource.token() != null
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
    val replyTarget = remember(audioSourceHash) { mutableStateOf<CommentItem?>(null) }
    val submitting = remember(audioSourceHash) { mutableStateOf(false) }
    val pendingLikes = remember(audioSourceHash) { mutableStateOf(emptySet<Int>()) }
    val expandedComment = remember(audioSourceHash) { mutableStateOf<CommentItem?>(null) }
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
    CommentSheetColumn(modifier = modifier) {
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
    repository: CommentRepository,
    sourceHash: Int,
    source: LyricsSource,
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
    val response: CommentListResponse = repository.fetchComments(sourceHash, page, 20, source.token())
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
 * Reads every header pair in order and merges the directives from all matching headers into one
 * i40; numeric fields left unset stay -1.
 */
fun parseCacheControl(headers: z52): i40 {
    val size = headers.size()
    // The raw header value is only kept when it is the single Cache-Control header and no Pragma is present.
    var canUseHeaderValue = true
    var headerValue: String? = null
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    for (index in 0 until size) {
        val name = ga6.c(headers, index)
        val value = ga6.e(headers, index)
        // The first Cache-Control value is kept and any later one cancels it, but directives from
        // every such header are still merged.
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            // Headers with any other name are skipped without parsing.
            continue
        }
        var pos = 0
        // Example: for "max-age=60, private", the first pass reads directive max-age with
        // parameter 60 and stops at the comma; the next pass sees the comma at once, gets an empty
        // directive that matches nothing, and steps past it; the last pass reads private with no
        // parameter and ends the loop.
        while (pos < value.length) {
            var tokenEnd = pos
            // A directive name runs up to the first '=', ',' or ';' or the end of the value.
            while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                tokenEnd++
            }
            val directive = value.substring(pos, tokenEnd).trim()
            val parameter: String?
            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                // Skip the '=' and the whitespace after it.
                var parameterStart = tokenEnd + 1
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }
                // A quoted parameter runs to the next double quote, so commas inside quotes do not
                // split it, and parsing resumes just after the closing quote.
                if (parameterStart < value.length && value[parameterStart] == '"') {
                    parameterStart++
                    val closingQuote = value.indexOf('"', parameterStart)
                    parameter = value.substring(parameterStart, closingQuote)
                    pos = closingQuote + 1
                } else {
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                    pos = parameterStart
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            } else {
                // Without '=', the separator, or the end of the value, is stepped over and the
                // directive has no parameter.
                pos = tokenEnd + 1
                parameter = null
            }
            // Directive names match without regard to case; unknown ones are ignored, and a
            // repeated numeric directive overwrites the earlier value.
            if ("no-cache".equals(directive, true)) {
                noCache = true
            } else if ("no-store".equals(directive, true)) {
                noStore = true
            } else if ("max-age".equals(directive, true)) {
                maxAgeSeconds = pq6.n(-1, parameter)
            } else if ("s-maxage".equals(directive, true)) {
                sMaxAgeSeconds = pq6.n(-1, parameter)
            } else if ("private".equals(directive, true)) {
                isPrivate = true
            } else if ("public".equals(directive, true)) {
                isPublic = true
            } else if ("must-revalidate".equals(directive, true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(directive, true)) {
                // max-stale alone passes Integer.MAX_VALUE instead of -1 as the first argument to
                // pq6.n, so it is handled differently when it has no parameter.
                maxStaleSeconds = pq6.n(Integer.MAX_VALUE, parameter)
            } else if ("min-fresh".equals(directive, true)) {
                minFreshSeconds = pq6.n(-1, parameter)
            } else if ("only-if-cached".equals(directive, true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(directive, true)) {
                noTransform = true
            } else if ("immutable".equals(directive, true)) {
                immutable = true
            }
        }
    }
    return i40(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        if (canUseHeaderValue) headerValue else null,
    )
}

/**
 * Each call runs from the Y call down to the p(false) call with no early return, so the pair
 * always executes together.
 */
fun rememberCommentState(composer: Composer): k12 {
    composer.Y(206, dr0.e)
    if (composer.inserting) {
        hh5.z(composer.J)
    }
    // Reuse the context stored in the slot table, or create and store a new one.
    var holder = composer.H() as? fw4
    // A new k12 is built from the composer's current fields only on the first run for this slot;
    // later runs reuse the stored one.
    if (holder == null) {
        holder = wy4(j12(k12(composer, composer.compoundKeyHash, composer.q, composer.D, composer.h.u)), -1)
        composer.l0(holder)
    }
    // The k12 is taken from the j12 held in the slot, so every call on this slot returns the same
    // object.
    val context = (holder.a() as j12).a
    val scope = composer.currentCompositionLocalMap
    val key = composer.compoundKeyHash
    // f.value and a are written on every call, not only at creation, so the reused object always
    // carries the latest composer.l() result and composer.U.
    context.f.value = scope
    context.a = key
    composer.endReplaceGroup()
    return context
}

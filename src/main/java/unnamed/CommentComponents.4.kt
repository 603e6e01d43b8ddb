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

/**
 * Each edge defaults to 0.dp, and the result is chained after the existing modifiers with then, so
 * earlier modifiers in the chain are kept.
 */
fun Modifiers.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp, ): Modifier = this.then(z54(start, top, end, bottom))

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

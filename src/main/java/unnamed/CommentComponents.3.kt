/*
 * Draws three parts of a comment screen, each as a function that takes a composer and a changed
 * bitmask: an input bar, an error panel with an optional retry, and a comment card with its
 * replies. Each function adds its own per-argument change bits to the caller's mask. When that
 * mask shows nothing changed, it calls composer.V() and draws nothing; otherwise it emits nested
 * layout nodes that must be opened and closed in strict order. Click callbacks are wrapped once
 * and cached through the composer, and are rebuilt only when their own slot of the mask flags a
 * change. Small helpers build padding elements from z54 or c64, and top-level variables hold a
 * volatile Handler and ten lateinit ComposableLambda values.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.dorratix.music.R
import com.dorratix.music.data.api.CommentItem
import com.dorratix.music.data.api.CommentReply
import com.dorratix.music.data.api.CommentUser
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Volatile
var handler: Handler? = null
/**
 * Like the nine declarations after it, reading this before it is assigned throws
 * UninitializedPropertyAccessException, so whatever sets these must run before any read.
 */
lateinit var firstShared: ComposableLambda
lateinit var secondShared: ComposableLambda
lateinit var thirdShared: ComposableLambda
lateinit var fourthShared: ComposableLambda
lateinit var fifthShared: ComposableLambda
lateinit var sixthShared: ComposableLambda
lateinit var seventhShared: ComposableLambda
lateinit var eighthShared: ComposableLambda
lateinit var ninthShared: ComposableLambda
lateinit var tenthShared: ComposableLambda

/**
 * Builds a c64 from value and passes it to modifier.S, returning that result so calls can chain
 * like the padding helpers below.
 */
fun thenElement(modifier: Modifier, value: b64): Modifier = modifier.then(c64(value))

fun padAll(modifier: Modifier, all: Float): Modifier = modifier.then(z54(all, all, all, all))

/**
 * z54 takes the values in the order horizontal, vertical, horizontal, vertical; for example,
 * paddingSymmetric(m, 14, 12) builds z54(14, 12, 14, 12).
 */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.then(z54(horizontal, vertical, horizontal, vertical))

// Bit 1 of the mask drops the horizontal value, bit 2 the vertical one
fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(modifier, if ((mask and 1) != 0) 0.0f else horizontal, if ((mask and 2) != 0) 0.0f else vertical)

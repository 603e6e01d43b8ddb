/*
 * Classifies a range of text with the platform TextClassifier and keeps the last result in a state
 * holder. A request for the same text and range as the cached result returns early. The cache is
 * read and written only while the mutex is held. The classification call itself runs outside the
 * lock. Each result pairs the classification with one icon drawable per action, and requests use
 * locales taken from the optional locale source.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassificationHelper(val scope: rl0, context: Context, val dispatcher: ud4, localeSource: hl2?) : im3 {
    val context: Context
    val localeSource: hl2?
    val lock: Object
    val mutex: f23
    /**
     * Starts as null, so the first request always classifies.
     */
    val resultCache: sh3<gv4?>
    var classifier: TextClassifier? = null

    init {
        this.context = context
        this.localeSource = localeSource
        lock = Object()
        mutex = f23()
        resultCache = i41.I(null)
    }

    suspend fun classifyTextSuspend(charSequence: CharSequence, range: Long, textClassifier: TextClassifier) {
        val mutex2 = mutex
        mutex2.g()
        try {
            val cached: gv4? = resultCache.getValue()
            // Nothing to do when the same text and range were already classified
            if (cached != null) {
                // The early return needs both conditions: an equal packed range and equal text
                // under p60.w.
                if (uy4.b(range, cached.b) && p60.w(charSequence, cached.a)) {
                    return
                }
            }
        } finally {
            // Released before the slow classifyText call. Two overlapping calls can both classify,
            // and the one that stores last wins.
            mutex2.d(null)
        }
        // uy4.f and uy4.e unpack the Long range into the start and end indices that the request
        // builder takes.
        val classification: TextClassification = textClassifier.classifyText(
            TextClassification.Request.Builder(charSequence, uy4.f(range), uy4.e(range))
                .setDefaultLocales(getLocales())
                .build()
        )
        val result = toResult(charSequence, range, classification)
        mutex2.g()
        try {
            resultCache.setValue(result)
        } finally {
            mutex2.d(null)
        }
    }

    fun toResult(
        charSequence: CharSequence,
        range: Long,
        textClassification: TextClassification
    ): gv4 {
        val actions =
            textClassification.actions
        val size =
            actions.size
        val arrayList: ArrayList<Drawable?> =
            ArrayList<Drawable?>(size)
        // Builds one entry per action, in the same order; the entry is null when an action is
        // skipped.
        for (i in 0 until size) {
            val remoteAction: RemoteAction =
                textClassification.actions[i]
            // The first action always gets its icon, the others only when they ask for it
            val action = if (i != 0 && !remoteAction.shouldShowIcon()) null else remoteAction
            arrayList.add(
                action?.icon?.loadDrawable(context)
            )
        }
        return gv4(charSequence, range, textClassification, arrayList)
    }

    fun getLocales(): LocaleList {
        val localeSource = localeSource
        // With a locale source, each element's a becomes one locale in the list. Otherwise the
        // list holds a single locale from the first entry of xl3.a.s().U.
        if (localeSource != null) {
            return LocaleList(*localeSource.map { it.a }.toTypedArray())
        }
        return LocaleList(xl3.a.s().U[0].a)
    }
}

/*
 * Bridge to foundation's HorizontalPager for Java (its JVM name carries value-class suffixes), in
 * the app's call shape: the state, the modifier, the content padding and page size (null for
 * their defaults), the number of pages composed beyond the viewport, five arguments the app's
 * calls leave at their defaults, and the page content as a Function4(PagerScope, page, composer,
 * changed).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Pagers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondViewportPageCount: Int, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
        content: Function4<PagerScope, Int, Composer, Int, Unit>, composer: Composer, changed: Int,
    ) = emit(composer) {
        HorizontalPager(
            state, modifier, contentPadding ?: PaddingValues(0.dp), pageSize ?: PageSize.Fill, beyondViewportPageCount,
        ) { page -> content.invoke(this, page, currentComposer, 0) }
    }
}

/*
 * Bridge for the Java sources' rows (the more sheet's share, playlist, speed, timer and close
 * rows): a Row, centred vertically, holding the given content. Row itself is an inline function
 * Java cannot call.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Rows {
    @JvmStatic fun contentRow(modifier: Modifier, content: Function3<RowScope, Composer, Int, Unit>, composer: Composer, changed: Int) =
        emit(composer) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) { content.invoke(this, currentComposer, 0) }
        }
}

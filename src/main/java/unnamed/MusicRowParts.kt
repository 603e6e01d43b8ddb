/*
 * The pieces MusicRowContent (a song row of the favourites and song lists) builds and that the
 * first commit does not hold, written from their calls there: the row's colours, the overflow
 * button's icon, the actions that open and close the row's menu, and the menu's two items.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.dorratix.music.R

/** A song row's colours (Color.value bits): title, index/artist/duration, and behind the cover. */
class MusicStyle(@JvmField val primaryColor: Long, @JvmField val secondaryColor: Long, @JvmField val surfaceColor: Long)

/** The overflow button's icon (kinds 0 and 4), described by the action label, in the secondary colour. */
class OverflowIcon(private val actionLabel: String?, private val style: MusicStyle, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        Icon(painterResource(R.drawable.ic_more_horizontal), actionLabel, tint = color(style.secondaryColor))
    }
}

/** Kind 15 opens the row's menu, kind 16 closes it. */
class FavoriteMenuAction(private val menuExpanded: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = kind.toInt() == 15
    }
}

/** Kind 11 opens the row's menu, kind 12 closes it (the Music rows' counterpart of FavoriteMenuAction). */
class MusicMenuAction(private val menuExpanded: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = kind.toInt() == 11
    }
}

/**
 * The row menu's items (kinds 0 and 1): the first text runs onFirst, the second (when there is
 * one) onSecond; either closes the menu first.
 */
class ControlRow(
    private val onFirst: () -> Any?, private val onSecond: () -> Any?, private val firstText: String?,
    private val menuExpanded: MutableState<Any?>, private val secondText: String?, private val kind: Byte,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        if (firstText != null) DropdownMenuItem({ Text(firstText) }, { menuExpanded.value = false; onFirst() })
        if (secondText != null) DropdownMenuItem({ Text(secondText) }, { menuExpanded.value = false; onSecond() })
    }
}

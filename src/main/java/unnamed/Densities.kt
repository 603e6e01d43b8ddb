package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.toPx(dp) and Density.toSp(dp) for Java (a dp as a float, a text unit as its packed bits). */
object Densities {
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic fun toSp(density: Density, dp: Float): Long = with(density) { dp.dp.toSp() }.bits()
}

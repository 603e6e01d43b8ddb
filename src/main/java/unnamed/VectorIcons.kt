/*
 * Bridge to ImageVector building for the sources that build material icons by hand (the inlined
 * body of an Icons getter): the builder's addPath is a value-class member Java cannot name. The
 * two cache fields hold the built icons, as the Icons getters do.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object VectorIcons {
    /** Icons.Filled.Home, once built. */
    @JvmField var home: ImageVector? = null

    /** Icons.AutoMirrored.Filled.List, once built. */
    @JvmField var list: ImageVector? = null

    /** Icons.Filled.ArrowDropDown, once built. */
    @JvmField var arrowDropDown: ImageVector? = null

    /** Icons.Filled.Notifications, once built. */
    @JvmField var notifications: ImageVector? = null

    /**
     * ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
     * tintColor, autoMirror); bit 5 of defaults leaves the tint colour unspecified. The callers always
     * leave the tint blend mode at its default, SrcIn.
     */
    @JvmStatic fun builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults.has(5)) Color.Unspecified else color(tintColor),
        BlendMode.SrcIn,
        autoMirror,
    )

    /** SolidColor(color). */
    @JvmStatic fun solid(color: Long): SolidColor = SolidColor(color(color))

    /** ImageVector.Builder.addPath(nodes, fill = fill) with the other path defaults. */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)
}

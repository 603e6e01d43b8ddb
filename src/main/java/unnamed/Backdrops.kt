/*
 * The screens' background layer, that the liquid-glass surfaces of a page tint themselves with:
 * the page's background colour (its Color.value bits). The app drew it through the backdrop
 * library (com.kyant.backdrop), whose only served build needs Java 21 and does not load on this
 * machine's Java 17, so the layer is its colour.
 */
@file:JvmName("Backdrops")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class BackgroundLayer(val color: Long)

@Composable
fun rememberBackgroundLayer(color: Long): BackgroundLayer = remember(color) { BackgroundLayer(color) }

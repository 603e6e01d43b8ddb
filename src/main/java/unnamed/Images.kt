/*
 * Bridge to coil's AsyncImage for Java (its JVM name carries value-class suffixes). Same
 * parameters as the app's call: model, content description, modifier, placeholder and error
 * painters; the rest at AsyncImage's defaults, with ContentScale.Crop as the app's covers use. The
 * second form takes the content scale and the alpha instead of the painters (bit 7 of defaults
 * leaves the alpha at 1: the player's calls pass 0 there). The third shows a bitmap (foundation's Image).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object Images {
    @JvmStatic fun AsyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        composer: Composer, changed: Int,
    ) = emit(composer) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            error = error,
            contentScale = ContentScale.Crop,
        )
    }

    @JvmStatic fun AsyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale,
            alpha = if (defaults.has(7)) 1f else alpha,
        )
    }

    /** foundation's Image of a bitmap, the rest at its defaults. */
    @JvmStatic fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        emit(composer) { androidx.compose.foundation.Image(bitmap, contentDescription, modifier, contentScale = contentScale) }
}

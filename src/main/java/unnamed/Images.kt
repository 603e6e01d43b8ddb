/*
 * Bridge to Coil's AsyncImage for Java (its FilterQuality parameter is a value class): the model
 * (a URL or an ImageRequest), the description, the modifier and the content scale.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object Images {
    @JvmStatic fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer,
    ) = emit(composer) {
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale)
    }
}

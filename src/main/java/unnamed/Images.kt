/*
 * Bridge to Coil's AsyncImage for Java: the image of [model] (an ImageRequest or its data), cropped
 * to fill [modifier]'s bounds.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object Images {
    @JvmStatic fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) =
        emit(composer) { AsyncImage(model, contentDescription, modifier, contentScale = ContentScale.Crop) }
}

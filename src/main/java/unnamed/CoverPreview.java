/*
 * Renders the upload form's cover preview as a Compose content lambda. Each call reads the two
 * states: a picked image URI is shown through Coil's AsyncImage, else a bitmap through Image, else
 * nothing; both fill the space with Fit scaling. Reading the states during composition makes later
 * writes to them recompose this content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The picked cover in the upload form: the picked image, else the cover taken from the audio file
 * (moved here from the merged class ImagePreviewLambda, its kind 0).
 */
public final class CoverPreview implements Function3 {
    public final Context context;
    public final MutableState imageUri;
    public final MutableState imageBitmap;

    public CoverPreview(Context context, MutableState imageUri, MutableState imageBitmap) {
        this.context = context;
        this.imageUri = imageUri;
        this.imageBitmap = imageBitmap;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Context context = this.context;
        State uriState = this.imageUri;
        State bitmapState = this.imageBitmap;
        Object holder = arg0;
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;
        // Throws NullPointerException if the scope argument is null.
        holder.getClass();
        // The body runs unless the flags mark the scope argument unchanged ((flags & 17) == 16);
        // in that case the composer skips the whole group.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Uri uri = (Uri) uriState.getValue();
            ContentScale contentScale = ContentScale.Companion.getFit();
            if (uri != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between URI, bitmap and empty replaces the old content instead of reusing its
                // slots. The empty branch opens one for the same reason.
                composer.startReplaceGroup(1903047821);
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data((Uri) uriState.getValue());
                Images.AsyncImage(builder.build(), StringResources_androidKt.stringResource(R.string.preview, composer, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), contentScale, 0.0F, composer, 1573248, 1976);
                composer.endReplaceGroup();
            } else if ((Bitmap) bitmapState.getValue() != null) {
                composer.startReplaceGroup(1903656134);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                bitmap.getClass();
                Images.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), StringResources_androidKt.stringResource(R.string.preview, composer, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), contentScale, composer, 24960);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1904073208);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

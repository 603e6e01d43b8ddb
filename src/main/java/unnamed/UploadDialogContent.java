/*
 * Draws the outer sheet of the upload dialog as a Compose content lambda: invoke builds a
 * liquid-glass container and places a remembered UploadDialogBody inside it. Only four fields are
 * read here, and the rest go to UploadDialogBody in constructor order. Fields are used by their
 * types: onPickAudio is the SheetStyle, onPickImage is the boolean that chooses the tint and
 * color, and isUploading is the Material ColorScheme. onDismiss is passed on to liquidGlass as its
 * BackgroundLayer.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;

public final class UploadDialogContent implements Function2 {
   public final BackgroundLayer onDismiss;
   public final SheetStyle onPickAudio;
   public final boolean onPickImage;
   public final ColorScheme isUploading;
   public final ManagedActivityResultLauncher uploadProgress;
   public final ManagedActivityResultLauncher showProgress;
   public final ManagedActivityResultLauncher songTitle;
   public final MutableState artist;
   public final MutableState description;
   public final MutableState fileName;
   public final MutableState audioUri;
   public final MutableState audioPicker;
   public final MutableState coverDescription;
   public final MutableState imageUri;
   public final MutableState imageBitmap;
   public final MutableState context;
   public final MutableState songName;
   public final MutableState artistName;
   public final MutableState albumName;
   public final Context isEnabled;
   public final MutableState genres;
   public final MutableState genreList;
   public final MutableState lyrics;
   public final MutableState tags;
   public final MutableState onCloseSheet;
   public final List artworkUrl;
   public final MutableState audioUrl;
   public final MutableState durationMs;
   public final Function0 isPublic;
   public final String privacyState;
   public final String licenseState;
   public final long visibilityState;
   public final MutableState stateA;
   public final MutableState stateB;
   public final MutableState stateC;
   public final MutableState stateD;

   /**
    * Stores each argument unchanged; nothing is checked here.
    */
   public UploadDialogContent(BackgroundLayer onDismiss, SheetStyle onPickAudio, boolean onPickImage, ColorScheme isUploading, ManagedActivityResultLauncher uploadProgress, ManagedActivityResultLauncher showProgress, ManagedActivityResultLauncher songTitle, MutableState artist, MutableState description, MutableState fileName, MutableState audioUri, MutableState audioPicker, MutableState coverDescription, MutableState imageUri, MutableState imageBitmap, MutableState context, MutableState songName, MutableState artistName, MutableState albumName, Context isEnabled, MutableState genres, MutableState genreList, MutableState lyrics, MutableState tags, MutableState onCloseSheet, List artworkUrl, MutableState audioUrl, MutableState durationMs, Function0 isPublic, String privacyState, String licenseState, long visibilityState, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD) {
      this.onDismiss = onDismiss;
      this.onPickAudio = onPickAudio;
      this.onPickImage = onPickImage;
      this.isUploading = isUploading;
      this.uploadProgress = uploadProgress;
      this.showProgress = showProgress;
      this.songTitle = songTitle;
      this.artist = artist;
      this.description = description;
      this.fileName = fileName;
      this.audioUri = audioUri;
      this.audioPicker = audioPicker;
      this.coverDescription = coverDescription;
      this.imageUri = imageUri;
      this.imageBitmap = imageBitmap;
      this.context = context;
      this.songName = songName;
      this.artistName = artistName;
      this.albumName = albumName;
      this.isEnabled = isEnabled;
      this.genres = genres;
      this.genreList = genreList;
      this.lyrics = lyrics;
      this.tags = tags;
      this.onCloseSheet = onCloseSheet;
      this.artworkUrl = artworkUrl;
      this.audioUrl = audioUrl;
      this.durationMs = durationMs;
      this.isPublic = isPublic;
      this.privacyState = privacyState;
      this.licenseState = licenseState;
      this.visibilityState = visibilityState;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Runs the body unless the composer allows skipping. When changed & 3 equals 2 no parameter
      // is reported changed, and shouldExecute decides. For example, changed 2 passes false as the
      // first argument, while 0, 1 or 3 pass true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Full width, with height constrained between 0 and 560 through UploadForms.heightIn,
         // inside a shape rounded by 24.
         Modifier modifier = UploadForms.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 560.0F);
         RoundedCornerShape shape = Shapes.rounded(24.0F);
         SheetStyle glass = this.onPickAudio;
         GlassTintParams tint = glass.tint;
         boolean selected = this.onPickImage;
         // The three tint values come from the same flag that chooses the color below, so tint and
         // color switch together.
         float tintPrimary = tint.primaryValue(selected);
         float tintSecondary = tint.secondaryValue(selected);
         float tintTertiary = tint.tertiaryValue(selected);
         long color;
         // When the flag is set, the color is the fixed DARK_BASE at FOCUS_ALPHA. Otherwise it is
         // the scheme's surface color, so it follows the theme.
         if (selected) {
            long base = SheetStyle.DARK_BASE;
            color = Colors.withAlpha(SheetStyle.FOCUS_ALPHA, base);
         } else {
            color = SchemeColors.surface(this.isUploading);
         }

         LiquidParams liquid = glass.liquid;
         float liquidFirst = liquid.first;
         float liquidSecond = liquid.second;
         float liquidThird = liquid.third;
         // rememberComposableLambda keeps one lambda instance across recompositions and refreshes
         // the block it wraps, so the body sees current field values while the content argument
         // stays the same object.
         Function2 content = ComposableLambdaKt.rememberComposableLambda(-1477343546, true, new UploadDialogBody(this.uploadProgress, this.showProgress, this.songTitle, this.artist, this.description, this.fileName, this.audioUri, this.audioPicker, this.coverDescription, this.imageUri, this.imageBitmap, this.context, this.songName, this.artistName, this.albumName, this.isEnabled, this.genres, this.genreList, this.lyrics, this.tags, this.onCloseSheet, this.artworkUrl, this.audioUrl, this.durationMs, this.isPublic, this.privacyState, this.licenseState, this.visibilityState, this.stateA, this.stateB, this.stateC, this.stateD), composer, 54);
         // The explicit arguments are the modifier, shape, onDismiss, the three tints, the color,
         // 0 for the next float and the three liquid values. The remaining arguments are null or
         // zero, with the content lambda last before the composer.
         PlaylistScreen.liquidGlass(modifier, shape, this.onDismiss, tintPrimary, tintSecondary, tintTertiary, color, 0.0F, liquidFirst, liquidSecond, liquidThird, null, null, 0L, 0L, 0.0F, 0.0F, null, null, content, composer, 6, 0, 2095232);
      } else {
         // When skipping, the content emitted earlier is left in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Composes a security-check card: a column with padding 20 and 12 between children, holding a
 * title, a description and a body picked from shared state. While isLoading is true, the body is a
 * centred progress indicator. Otherwise, a non-null errorMessage shows the error with a retry
 * button, and a non-null challenge has its background and piece images decoded. Those images are
 * handed, with the thumb offset mapped into image pixels, to CaptchaSliderImage. The MutableState
 * fields are passed by reference to CaptchaSliderCallback and CaptchaSliderImage, and reading them
 * here makes this lambda recompose when any holder writes them.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.SliderCaptchaChallengeDto;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class SliderCaptchaContent implements Function2 {
   /**
    * When true, the title takes a fixed ARGB colour instead of the scheme's onSurface.
    */
   public final boolean highlighted;
   public final ColorScheme palette;
   public final long descriptionColor;
   /**
    * Together with controller, this keys the remembered retry callbacks and is passed to them and
    * to the slider content.
    */
   public final CoroutineScope handler;
   public final AuthApi controller;
   /**
    * Converts the challenge widths and the 48-unit thumb size into pixels.
    */
   public final Density density;
   /**
    * Checked first in invoke: when true, a spinner replaces everything below the description.
    */
   public final MutableState isLoading;
   /**
    * A non-null value takes priority over the challenge and is shown as error text.
    */
   public final MutableState errorMessage;
   public final MutableState sliderPosition;
   /**
    * Holds the current SliderCaptchaChallengeDto; null, with no error and no loading, leaves the
    * body empty.
    */
   public final MutableState challenge;
   /**
    * Thumb offset on the track in pixels, read to compute the image offset.
    */
   public final MutableFloatState thumbPosition;
   public final MutableState imageState;
   public final MutableState trackState;
   public final MutableState verifyState;
   /**
    * This string and the ones after it are passed unchanged to CaptchaSliderImage.
    */
   public final String sliderLabel;
   public final String tipText;
   public final String leftHint;
   public final String rightHint;
   public final String successText;
   public final String failText;
   public final Function0 onVerify;
   public final MutableState dragProgress;
   public final MutableState trackColor;
   public final MutableState thumbColor;
   public final String contentDescription;

   public SliderCaptchaContent(boolean highlighted, ColorScheme palette, long descriptionColor, CoroutineScope handler, AuthApi controller, Density density, MutableState isLoading, MutableState errorMessage, MutableState sliderPosition, MutableState challenge, MutableFloatState thumbPosition, MutableState imageState, MutableState trackState, MutableState verifyState, String sliderLabel, String tipText, String leftHint, String rightHint, String successText, String failText, Function0 onVerify, MutableState dragProgress, MutableState trackColor, MutableState thumbColor, String contentDescription) {
      this.highlighted = highlighted;
      this.palette = palette;
      this.descriptionColor = descriptionColor;
      this.handler = handler;
      this.controller = controller;
      this.density = density;
      this.isLoading = isLoading;
      this.errorMessage = errorMessage;
      this.sliderPosition = sliderPosition;
      this.challenge = challenge;
      this.thumbPosition = thumbPosition;
      this.imageState = imageState;
      this.trackState = trackState;
      this.verifyState = verifyState;
      this.sliderLabel = sliderLabel;
      this.tipText = tipText;
      this.leftHint = leftHint;
      this.rightHint = rightHint;
      this.successText = successText;
      this.failText = failText;
      this.onVerify = onVerify;
      this.dragProgress = dragProgress;
      this.trackColor = trackColor;
      this.thumbColor = thumbColor;
      this.contentDescription = contentDescription;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)flagsArg;
      // Skips to the group end when the flags allow skipping, reusing the last output.
      if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
         Modifier emptyModifier = Modifier.Companion;
         Modifier outerPadding = Modifiers.padding(emptyModifier, 20.0F);
         Arrangement.Vertical spacing = Arrangements.spacedBy(12.0F);
         // Column children align to the start and are spaced 12 apart.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, outerPadding);
         ComposeUiNode.Companion.getClass();
         // Opens the column node; the endNode near the end of invoke closes it, so every branch in
         // between must leave the composer balanced.
         composer.startNode();
         boolean inserting = composer.getInserting();
         // The same node factory and property setters are reused for the loading row below.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setLocals, composer, locals);
         Integer keyHash = hashCode;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setKeyHash, composer, keyHash);
         ComposeNodes.reconcile(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, columnModifier);
         String title = StringResources_androidKt.stringResource(R.string.captcha_security_title, composer, 0);
         ProvidableCompositionLocal styleLocal = TypographyKt.getLocalTypography();
         TextStyle titleStyle = ((Typography)composer.consume(styleLocal)).getTitleMedium();
         long titleColor;
         // The highlighted title colour is a fixed ARGB constant; otherwise the colour follows the
         // palette.
         if (this.highlighted) {
            titleColor = Colors.fromArgb(4293980405L);
         } else {
            titleColor = SchemeColors.onSurface(this.palette);
         }

         Texts.Text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String description = StringResources_androidKt.stringResource(R.string.captcha_security_desc, composer, 0);
         TextStyle bodyStyle = ((Typography)composer.consume(styleLocal)).getBodyMedium();
         Texts.Text(description, null, this.descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         MutableState isLoading = this.isLoading;
         boolean loading = (Boolean)isLoading.getValue();
         // Fallback divisor for the offset mapping; it stays 1 when the track is less than one
         // pixel longer than the thumb.
         float travelRange = 1.0F;
         // Loading takes precedence, so error and challenge are not looked at while it is true.
         if (loading) {
            composer.startReplaceGroup(1125719343);
            // A full-width row with padding 24 that centres the spinner horizontally.
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 24.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowApplied = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            ComposeNodes.set(setKeyHash, composer, rowHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, rowApplied);
            Progress.CircularProgressIndicator(null, SchemeColors.primary(this.palette), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            MutableState errorMessage = this.errorMessage;
            String error = (String)errorMessage.getValue();
            CoroutineScope handler = this.handler;
            AuthApi controller = this.controller;
            MutableState sliderPosition = this.sliderPosition;
            MutableState challenge = this.challenge;
            MutableFloatState thumbPosition = this.thumbPosition;
            MutableState imageState = this.imageState;
            MutableState trackState = this.trackState;
            MutableState verifyState = this.verifyState;
            // Sentinel that rememberedValue returns before anything has been stored in a slot.
            Object empty = Composer.Companion.getEmpty();
            // An error hides the challenge even when one is present.
            if (error != null) {
               composer.startReplaceGroup(1126139672);
               String message = (String)errorMessage.getValue();
               Texts.Text(message, null, SchemeColors.error(this.palette), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               // The callback is rebuilt when the scope or the controller changes
               boolean changed = composer.changedInstance(handler) | composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Built with a last argument of 0; the decode-failure branch builds the same
                  // callback with 1.
                  CaptchaSliderCallback callback = new CaptchaSliderCallback(handler, controller, isLoading, sliderPosition, errorMessage, challenge, thumbPosition, imageState, trackState, verifyState, (byte)0);
                  composer.updateRememberedValue(callback);
                  remembered = callback;
               }

               // CaptchaRetryLabel supplies the button label.
               ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, CaptchaRetryLabel.INSTANCE, composer, 805306368, 510);
               composer.endReplaceGroup();
            } else if ((SliderCaptchaChallengeDto)challenge.getValue() != null) {
               composer.startReplaceGroup(1126888973);
               SliderCaptchaChallengeDto dto = (SliderCaptchaChallengeDto)challenge.getValue();
               int pieceWidth = dto.sliderWidth;
               int imageWidth = dto.bgWidth;
               String pieceImage = dto.sliderImage;
               String backgroundImage = dto.bgImage;
               // Horizontal room the piece can move within the background. It is clamped at 0 when
               // the piece is as wide as or wider than the image, and 0 keeps the offset at 0.
               int maxOffset = Math.max(0, imageWidth - pieceWidth);
               // The measured-width slot is keyed on the captcha token, so a new challenge starts
               // it again at 0.
               boolean idChanged = composer.changed(dto.captchaToken);
               Object rememberedWidth = composer.rememberedValue();
               float offset = 0.0F;
               if (idChanged || rememberedWidth == empty) {
                  rememberedWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                  composer.updateRememberedValue(rememberedWidth);
               }

               MutableFloatState measuredWidth = (MutableFloatState)rememberedWidth;
               Density density = this.density;
               float imageWidthPx = density.getDensity() * imageWidth;
               // Values of 1 or less count as not yet measured, so the track width falls back to
               // the image width in pixels.
               float trackWidth = measuredWidth.getFloatValue() > 1.0F ? measuredWidth.getFloatValue() : imageWidthPx;
               float thumbSize = density.getDensity() * 48.0F;
               float pieceWidthPx = density.getDensity() * pieceWidth;
               float thumbOffset = thumbPosition.getFloatValue();
               // Map the thumb offset on the track to an offset in image pixels
               if (maxOffset > 0) {
                  // Example: density 2, bgWidth 300 and sliderWidth 60 give maxOffset 240,
                  // trackWidth 600 before measurement and thumbSize 96, so range is 504; a thumb
                  // at 252 maps to 252 / 504 * 240 = 120.
                  float range = trackWidth - thumbSize;
                  if (!(range < 1.0F)) {
                     travelRange = range;
                  }

                  // The thumb offset is first clamped to the range 0 to travelRange, so the result
                  // always lies between 0 and maxOffset.
                  offset = RangesKt.coerceIn(thumbOffset, 0.0F, travelRange) / travelRange * maxOffset;
               }

               // Each image is decoded once per distinct string and kept in its own slot, so
               // recomposition reuses the bitmap.
               boolean backgroundChanged = composer.changed(backgroundImage);
               Object rememberedBackground = composer.rememberedValue();
               if (backgroundChanged || rememberedBackground == empty) {
                  rememberedBackground = ImageDecoding.decode(backgroundImage);
                  composer.updateRememberedValue(rememberedBackground);
               }

               Bitmap background = (Bitmap)rememberedBackground;
               boolean pieceChanged = composer.changed(pieceImage);
               Object rememberedPiece = composer.rememberedValue();
               if (pieceChanged || rememberedPiece == empty) {
                  rememberedPiece = ImageDecoding.decode(pieceImage);
                  composer.updateRememberedValue(rememberedPiece);
               }

               Bitmap piece = (Bitmap)rememberedPiece;
               // If either decode returns null, the error branch below runs instead of the slider.
               if (background != null && piece != null) {
                  composer.startReplaceGroup(1128307688);
                  // Layout direction is forced to left-to-right for the slider content, so the
                  // offset measured from the left edge matches the image in right-to-left locales
                  // too. The lambda receives the challenge, the sizes, the computed offset, both
                  // bitmaps and every shared state.
                  CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.rememberComposableLambda(-589392520, true, new CaptchaSliderImage(dto, measuredWidth, trackWidth, thumbSize, handler, this.sliderLabel, controller, this.tipText, this.leftHint, this.rightHint, this.successText, this.failText, this.onVerify, background, piece, offset, pieceWidthPx, this.dragProgress, sliderPosition, verifyState, thumbPosition, this.trackColor, this.thumbColor, trackState, imageState, challenge, density, this.contentDescription, isLoading, errorMessage), composer, 54), composer, 56);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1127472393);
                  Texts.Text(StringResources_androidKt.stringResource(R.string.captcha_image_decode_error, composer, 0), null, SchemeColors.error(this.palette), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(styleLocal)).getBodyMedium(), composer, 0, 0, 131066);
                  boolean changed = composer.changedInstance(handler) | composer.changedInstance(controller);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     // Same callback as in the error branch, but with a last argument of 1.
                     CaptchaSliderCallback callback = new CaptchaSliderCallback(handler, controller, isLoading, sliderPosition, errorMessage, challenge, thumbPosition, imageState, trackState, verifyState, (byte)1);
                     composer.updateRememberedValue(callback);
                     remembered = callback;
                  }

                  ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, null, null, null, CaptchaRetryLabel.INSTANCE, composer, 805306368, 510);
                  composer.endReplaceGroup();
               }

               // Closes the group opened for the challenge branch, after whichever inner group
               // ran.
               composer.endReplaceGroup();
            } else {
               // With no loading, error or challenge, an empty group keeps the slot structure
               // consistent and nothing is drawn.
               composer.startReplaceGroup(1138655054);
               composer.endReplaceGroup();
            }
         }

         // Closes the column node opened at the start of the body.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

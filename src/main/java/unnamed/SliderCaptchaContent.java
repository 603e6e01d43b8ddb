package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.SliderCaptchaChallengeDto;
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

/**
 * Captcha panel that shows a title and a description, then one of the following: a spinner, an
 * error with a retry button, the slider puzzle, or nothing.
 */
public final class SliderCaptchaContent implements Function2 {
   public final boolean highlighted;
   public final ColorScheme palette;
   public final long descriptionColor;
   public final CoroutineScope2 handler;
   public final Job2 controller;
   public final DensityProvider density;
   public final MutableState isLoading;
   public final MutableState errorMessage;
   public final MutableState sliderPosition;
   public final MutableState challenge;
   public final AnimatableFloat thumbPosition;
   public final MutableState imageState;
   public final MutableState trackState;
   public final MutableState verifyState;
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

   public SliderCaptchaContent(boolean highlighted, ColorScheme palette, long descriptionColor, CoroutineScope2 handler, Job2 controller, DensityProvider density, MutableState isLoading, MutableState errorMessage, MutableState sliderPosition, MutableState challenge, AnimatableFloat thumbPosition, MutableState imageState, MutableState trackState, MutableState verifyState, String sliderLabel, String tipText, String leftHint, String rightHint, String successText, String failText, Function0 onVerify, MutableState dragProgress, MutableState trackColor, MutableState thumbColor, String contentDescription) {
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
      if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
         Modifier emptyModifier = Modifier.Companion;
         Modifier outerPadding = Modifiers.padding(emptyModifier, 20.0F);
         ButtonElevation spacing = new ButtonElevation(12.0F, true, new CoroutineErrors((byte)6));
         ButtonColors columnPolicy = ButtonKt.buttonColors(spacing, Alignment.Companion.getStart(), composer, 6);
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         DispatcherSet locals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ColumnKt.applyModifier(composer, outerPadding);
         Dispatchers4.DEFAULT.getClass();
         composer.startNode();
         boolean inserting = composer.getInserting();
         ContentKey nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SetterKey setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setLocals, composer, locals);
         Integer keyHash = hashCode;
         SetterKey setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setKeyHash, composer, keyHash);
         ComposeNodes.reconcile(composer);
         NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, columnModifier);
         String title = StringResources_androidKt.stringResource(R.string.captcha_security_title, composer, 0);
         ProvidableLocal styleLocal = StyleTokens.LOCAL;
         TextStyle titleStyle = ((StyleTokenSet)composer.consume(styleLocal)).titleStyle;
         long titleColor;
         // When highlighted, the title uses a fixed colour instead of the palette's content
         // colour.
         if (this.highlighted) {
            titleColor = ColumnKt.color(4293980405L);
         } else {
            titleColor = this.palette.contentColor;
         }

         ComposeGraphics.renderText(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         String description = StringResources_androidKt.stringResource(R.string.captcha_security_desc, composer, 0);
         TextStyle bodyStyle = ((StyleTokenSet)composer.consume(styleLocal)).bodyStyle;
         ComposeGraphics.renderText(description, null, this.descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         MutableState isLoading = this.isLoading;
         boolean loading = (Boolean)isLoading.getValue();
         // Fallback divisor for the thumb mapping, used when the track leaves less than one pixel
         // of travel.
         float travelRange = 1.0F;
         // Loading takes precedence over both an error and a loaded challenge.
         if (loading) {
            composer.startReplaceGroup(1125719343);
            Modifier rowModifier = Modifiers.padding(Color2.alpha(emptyModifier, 1.0F), 24.0F);
            Painter rowPolicy = RowKt.rowMeasurePolicy(ListKt.CENTER, ComposeKeys.ROW_ALIGNMENT, composer, 6);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            DispatcherSet rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowApplied = ColumnKt.applyModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            CompositeKeys.updateHash(rowHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, rowApplied);
            ProgressIndicators.circular(null, ProgressColors.ACCENT, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            MutableState errorMessage = this.errorMessage;
            String error = (String)errorMessage.getValue();
            CoroutineScope2 handler = this.handler;
            Job2 controller = this.controller;
            MutableState sliderPosition = this.sliderPosition;
            MutableState challenge = this.challenge;
            AnimatableFloat thumbPosition = this.thumbPosition;
            MutableState imageState = this.imageState;
            MutableState trackState = this.trackState;
            MutableState verifyState = this.verifyState;
            Object empty = Composer.Companion.getEmpty();
            // An error message is shown before any challenge, even when a challenge is also set.
            if (error != null) {
               composer.startReplaceGroup(1126139672);
               String message = (String)errorMessage.getValue();
               ComposeGraphics.renderText(message, null, ProgressColors.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               // The callback is rebuilt when the scope or the controller changes
               boolean changed = composer.changedInstance(handler) | composer.changedInstance(controller);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  CaptchaSliderCallback callback = new CaptchaSliderCallback(handler, controller, isLoading, sliderPosition, errorMessage, challenge, thumbPosition, imageState, trackState, verifyState, (byte)0);
                  composer.updateRememberedValue(callback);
                  remembered = callback;
               }

               IconButtons.button((Function0)remembered, null, false, null, null, null, null, ColumnKt.ERROR_ACTION_CONTENT, composer, 805306368, 510);
               composer.endReplaceGroup();
            } else if ((SliderCaptchaChallengeDto)challenge.getValue() != null) {
               composer.startReplaceGroup(1126888973);
               SliderCaptchaChallengeDto dto = (SliderCaptchaChallengeDto)challenge.getValue();
               int pieceWidth = dto.pieceWidth;
               int imageWidth = dto.imageWidth;
               String pieceImage = dto.pieceImage;
               String backgroundImage = dto.backgroundImage;
               // This is clamped at 0 when the piece is wider than the image. For example, image
               // 300 and piece 60 give 240.
               int maxOffset = Math.max(0, imageWidth - pieceWidth);
               // A new challenge id resets the measured track width to 0, so a width taken for the
               // previous image is not reused.
               boolean idChanged = composer.changed(dto.id);
               Object rememberedWidth = composer.rememberedValue();
               float offset = 0.0F;
               if (idChanged || rememberedWidth == empty) {
                  rememberedWidth = new AnimatableFloat(0.0F);
                  composer.updateRememberedValue(rememberedWidth);
               }

               AnimatableFloat measuredWidth = (AnimatableFloat)rememberedWidth;
               DensityProvider density = this.density;
               float imageWidthPx = density.toPx(imageWidth);
               // The measured width is used only once it exceeds 1 pixel; until then the image
               // width converted to pixels stands in.
               float trackWidth = measuredWidth.getFloatValue() > 1.0F ? measuredWidth.getFloatValue() : imageWidthPx;
               float thumbSize = density.toPx(48.0F);
               float pieceWidthPx = density.toPx(pieceWidth);
               float thumbOffset = thumbPosition.getFloatValue();
               // Map the thumb offset on the track to an offset in image pixels
               if (maxOffset > 0) {
                  float range = trackWidth - thumbSize;
                  if (!(range < 1.0F)) {
                     travelRange = range;
                  }

                  // Clamping keeps the result within 0 to maxOffset, even when the thumb is past
                  // either end of the track.
                  offset = ComposeUtils2.coerceInFloat(thumbOffset, 0.0F, travelRange) / travelRange * maxOffset;
               }

               boolean backgroundChanged = composer.changed(backgroundImage);
               Object rememberedBackground = composer.rememberedValue();
               // Each image is decoded again only when its string changes, not on every
               // recomposition.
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
               // Both bitmaps must decode. If either is null, the decode-error message and a retry
               // button are shown instead.
               if (background != null && piece != null) {
                  composer.startReplaceGroup(1128307688);
                  // Layout direction is forced to left-to-right, because the offset is measured
                  // from the left edge.
                  BuildersKt.provide(LocalProvider.LAYOUT_DIRECTION.provides(DensityScope.Ltr), ComposableLambdaKt.rememberComposableLambda(-589392520, true, new CaptchaSliderImage(dto, measuredWidth, trackWidth, thumbSize, handler, this.sliderLabel, controller, this.tipText, this.leftHint, this.rightHint, this.successText, this.failText, this.onVerify, background, piece, offset, pieceWidthPx, this.dragProgress, sliderPosition, verifyState, thumbPosition, this.trackColor, this.thumbColor, trackState, imageState, challenge, density, this.contentDescription, isLoading, errorMessage), composer, 54), composer, 56);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1127472393);
                  ComposeGraphics.renderText(StringResources_androidKt.stringResource(R.string.captcha_image_decode_error, composer, 0), null, ProgressColors.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((StyleTokenSet)composer.consume(styleLocal)).bodyStyle, composer, 0, 0, 131066);
                  boolean changed = composer.changedInstance(handler) | composer.changedInstance(controller);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     CaptchaSliderCallback callback = new CaptchaSliderCallback(handler, controller, isLoading, sliderPosition, errorMessage, challenge, thumbPosition, imageState, trackState, verifyState, (byte)1);
                     composer.updateRememberedValue(callback);
                     remembered = callback;
                  }

                  IconButtons.button((Function0)remembered, null, false, null, null, null, null, ColumnKt.DECODE_ERROR_ACTION_CONTENT, composer, 805306368, 510);
                  composer.endReplaceGroup();
               }

               composer.endReplaceGroup();
            } else {
               // With no loading, no error and no challenge, only an empty group is emitted, which
               // keeps the group structure stable.
               composer.startReplaceGroup(1138655054);
               composer.endReplaceGroup();
            }
         }

         // Closes the column node opened before the title.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds every argument of one LoadImageFromUrl call and replays that call when it is invoked with
 * a Composer, so the composable can run again with the same inputs.
 */
package unnamed;

public final class TextLabelComposable implements Function2 {
   public final String text;
   public final Modifier2 modifier;
   public final ImageStyle imageStyle;
   public final byte mode;
   public final boolean enabled;
   public final int option;
   public final boolean flag;
   public final int changedFlags;
   public final short defaultMask;

   public TextLabelComposable(String text, Modifier2 modifier, ImageStyle imageStyle, int mode, boolean enabled, int option, int flag, int changedFlags, int defaultMask) {
      this.text = text;
      this.modifier = modifier;
      this.imageStyle = imageStyle;
      // mode is narrowed to a byte here and widened back at the call, so only its low 8 bits
      // survive; defaultMask likewise keeps only its low 16 bits.
      this.mode = (byte)mode;
      this.enabled = enabled;
      this.option = option;
      // The int flag becomes a boolean, so any nonzero value is true, and it goes back to the call
      // as 1 or 0.
      this.flag = flag != 0;
      this.changedFlags = changedFlags;
      this.defaultMask = (short)defaultMask;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      int updatedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
      AbstractUntypedDecoder.LoadImageFromUrl(this.text, this.modifier, this.imageStyle, this.mode, this.enabled, this.option, this.flag ? 1 : 0, composer, updatedFlags, this.defaultMask);
      return Unit.INSTANCE;
   }
}

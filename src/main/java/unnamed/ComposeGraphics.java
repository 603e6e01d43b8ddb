/*
 * Text helpers written against a Composer: each function packs per-parameter flags from changed,
 * changed1 and defaults into int masks. Each passes a test over those masks to composer.R and
 * either runs its body or calls composer.U(). When the scope from composer.t() is non-null, each
 * stores a lambda holding its arguments there. renderIcon merges a style into the value of
 * defaultTint for nested content. renderText and renderButton resolve color, font and line
 * settings into a TextStyleSpec and pass it to TextRenderers. The static defaultTint is the shared
 * source of the inherited style.
 */
package unnamed;

import java.util.Map;

public abstract class ComposeGraphics {
   // Text style handed down to nested text.
   public static final StyleLocal defaultTint;

   static {
      StyleFactory factory = new StyleFactory((byte)4);
      // defaultTint is read through composer.j in renderIcon, and in renderText and renderButton
      // only when style is defaulted.
      defaultTint = new StyleLocal(factory, (byte)0);
   }

   /**
    * Runs content so that reads of defaultTint inside it see the outer value merged with style.
    * changed carries the caller's flags in three-bit slots after bit 0: style in bits 1-3, content
    * in bits 4-6.
    */
   public static final void renderIcon(TextStyleSpec style, ComposableContent content, Composer composer, int changed) {
      composer.b0(15327438);
      // The style slot is always filled: 4 when composer.f(style) returns true, 2 otherwise, OR-ed
      // over changed.
      int dirty = (composer.f(style) ? 4 : 2) | changed;
      // Content is checked only when the caller left its slot (0x30) empty; otherwise the caller's
      // bits stand.
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      // 0x13 keeps bit 0 and the low bits of both slots. The test is false only for 18: bit 0
      // clear, style gave 2 and content gave 16. A style result of 4, for example, makes it true.
      if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
         StyleLocal local = defaultTint;
         // Merges style into the current defaultTint value and provides that around content. The
         // flags forward content's slot (0x70) and set bit 3.
         BuilderUtils.provide(local.provides(((TextStyleSpec)composer.j(local)).merge(style)), content, composer, dirty & 0x70 | 8);
      } else {
         composer.U();
      }

      // The lambda is built from the original arguments and the caller's changed, not from dirty.
      RestartScope scope = composer.t();
      if (scope != null) {
         scope.block = new DispatchLambda(style, content, changed, (byte)1);
      }
   }

   /**
    * Renders plain text after resolving defaulted parameters. Bits of defaults mark parameters to
    * replace: 0x2 modifier, 0x4 color, 0x10 fontSize, 0x40 fontWeight, 0x100 letterSpacing, 0x400
    * textAlign, 0x800 lineHeight, 0x1000 overflow, 0x4000 maxLines, 0x20000 style. dirty5 ends up
    * holding changed's slots and dirty9 changed1's.
    */
   public static final void renderText(String text, Modifier2 modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
      composer.b0(1809465675);
      int dirty;
      // Text's slot (bits 1-3) is filled only when the caller left it empty: 4 for a true
      // composer.f result, 2 for false.
      if ((changed & 6) == 0) {
         dirty = (composer.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         // A defaulted parameter's slot gets both low bits (here 0x30), and a checked one gets
         // only the upper (32) or lower (16) bit. Slots with no check, such as 0xc00 below, get
         // the two-bit pattern unconditionally.
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.f(modifier) ? 32 : 16;
      }

      int colorDefault = defaults & 4;
      if (colorDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.e(color) ? 256 : 128;
      }

      // The default branch replaces dirty2 with dirty | 0x6c00, so both the forced slot and
      // fontSize's slot are set.
      int dirty2 = dirty | 0xc00;
      int fontSizeDefault = defaults & 0x10;
      if (fontSizeDefault != 0) {
         dirty2 = dirty | 0x6c00;
      } else if ((changed & 0x6000) == 0) {
         dirty2 |= composer.e(fontSize) ? 16384 : 8192;
      }

      int dirty3 = dirty2 | 0x30000;
      int fontWeightDefault = defaults & 0x40;
      // weight starts as fontWeight on every path and becomes null later only if the fontWeight
      // default bit is set.
      TextWeight weight;
      if (fontWeightDefault != 0) {
         dirty3 = dirty2 | 0x1b0000;
         weight = fontWeight;
      } else if ((0x180000 & changed) == 0) {
         weight = fontWeight;
         dirty3 |= composer.f(fontWeight) ? 1048576 : 524288;
      } else {
         weight = fontWeight;
      }

      int dirty4 = dirty3 | 0xc00000;
      int letterSpacingDefault = defaults & 0x100;
      if (letterSpacingDefault != 0) {
         dirty4 = dirty3 | 0x6c00000;
      } else if ((changed & 0x6000000) == 0) {
         dirty4 |= composer.e(letterSpacing) ? 67108864 : 33554432;
      }

      int dirty5 = dirty4 | 0x30000000;
      int textAlignDefault = defaults & 0x400;
      int dirty6;
      if (textAlignDefault != 0) {
         // textAlign uses the first slot of changed1 and, unlike the other slots, is filled
         // without looking at what the caller already set.
         dirty6 = changed1 | 6;
      } else {
         dirty6 = changed1 | (composer.f(textAlign) ? 4 : 2);
      }

      int lineHeightDefault = defaults & 0x800;
      if (lineHeightDefault != 0) {
         dirty6 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty6 |= composer.e(lineHeight) ? 32 : 16;
      }

      int overflowDefault = defaults & 0x1000;
      if (overflowDefault != 0) {
         dirty6 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty6 |= composer.d(overflow) ? 256 : 128;
      }

      // The slot at 0xc00, between overflow and maxLines, is set unconditionally; softWrap is
      // never passed to a composer check.
      int dirty7 = dirty6 | 0xc00;
      int maxLinesDefault = defaults & 0x4000;
      if (maxLinesDefault != 0) {
         dirty7 = dirty6 | 0x6c00;
      } else if ((changed1 & 0x6000) == 0) {
         dirty7 |= composer.d(maxLines) ? 16384 : 8192;
      }

      // 0x1b0000 fills the two slots above maxLines. Style's slot is bits 22-24: 0x800000 only
      // when style is not defaulted and composer.f(style) is true, 0x400000 otherwise.
      int dirty8 = dirty7 | 0x1b0000;
      int styleBits;
      if ((defaults & 0x20000) == 0 && composer.f(style)) {
         styleBits = 8388608;
      } else {
         styleBits = 4194304;
      }

      int dirty9 = dirty8 | styleBits;
      // alignValue stays 0 and is what copyWith receives when finalAlign ends up null.
      int alignValue = 0;
      // wrap keeps true unless a path copies softWrap into it, which the default-resolving branch
      // does not do.
      boolean wrap = true;
      Modifier2 finalModifier;
      TextStyleSpec finalStyle;
      // In the test below, 0x12492493 keeps bit 0 and the low bit of each slot of dirty5, and
      // 0x492493 does the same for dirty9. Both comparisons are false only when bit 0 is clear and
      // every low bit is set, i.e. each slot holds a lower-bit result or the default pattern. A
      // single upper-bit result, such as 4 for text, clears bit 1 and makes the test true.
      TextAlignment finalAlign;
      // Skips the body when none of the inputs changed.
      if (composer.R(dirty5 & 1, (dirty5 & 0x12492493) != 306783378 || (dirty9 & 0x492493) != 4793490)) {
         composer.W();
         // With bit 0 of changed set and composer.A() false, the passed values are used as given.
         // Only the style slot is cleared (0xfe3fffff clears bits 22-24) when style was defaulted.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            if ((defaults & 0x20000) != 0) {
               dirty9 &= 0xfe3fffff;
            }

            finalModifier = modifier;
            finalAlign = textAlign;
            wrap = softWrap;
            finalStyle = style;
         } else {
            // Each default bit swaps in its replacement: EmptyModifier, Color2.UNSPECIFIED,
            // TextUnits.UNSET for the three unit values, null weight and alignment, overflow 1,
            // maxLines Integer.MAX_VALUE, and the defaultTint value for style.
            if (modifierDefault != 0) {
               finalModifier = EmptyModifier.INSTANCE;
            } else {
               finalModifier = modifier;
            }

            if (colorDefault != 0) {
               color = Color2.UNSPECIFIED;
            }

            if (fontSizeDefault != 0) {
               fontSize = TextUnits.UNSET;
            }

            finalAlign = null;
            if (fontWeightDefault != 0) {
               weight = null;
            }

            if (letterSpacingDefault != 0) {
               letterSpacing = TextUnits.UNSET;
            }

            if (textAlignDefault == 0) {
               finalAlign = textAlign;
            }

            if (lineHeightDefault != 0) {
               lineHeight = TextUnits.UNSET;
            }

            if (overflowDefault != 0) {
               overflow = 1;
            }

            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }

            if ((defaults & 0x20000) != 0) {
               finalStyle = (TextStyleSpec)composer.j(defaultTint);
               dirty9 &= 0xfe3fffff;
            } else {
               finalStyle = style;
            }

            // minLines is reset to 1 on this path; no bit of defaults is consulted for it.
            minLines = 1;
         }

         composer.q();
         // Each a0 call here is closed by a p(false): the inner pair only when color is 16L, the
         // outer pair on both paths, so the calls stay paired either way.
         composer.a0(-565217106);
         long textColor;
         // A color of 16L defers to finalStyle.color(), and if that is also 16L, to the
         // packedValue of the Color2 read from CONTENT_COLOR. Example: color 16L with a style
         // color of 0xFF000000L yields the style color.
         if (color != 16L) {
            textColor = color;
         } else {
            composer.a0(-565216333);
            textColor = finalStyle.color();
            if (textColor == 16L) {
               textColor = ((Color2)composer.j(ContentColorHolder.CONTENT_COLOR)).packedValue;
            }

            composer.p(false);
         }

         composer.p(false);
         // copyWith applies the resolved color, size, weight, spacing, alignment value and line
         // height to finalStyle; the last constant is the same in both text functions.
         TextStyleSpec merged = TextStyleSpec.copyWith(finalStyle, textColor, fontSize, weight, letterSpacing, finalAlign != null ? finalAlign.value : alignValue, lineHeight, 16609104);
         // Shifting dirty9 left by 6 moves changed1's slots two slots up. 0xe000 & shifted takes
         // overflow's bits 7-9 as 13-15, and shifted & 0x380000 takes maxLines' bits 13-15 as
         // 19-21. From dirty5, 0x7e keeps the text and modifier slots, and << 18 & 0x70000000
         // moves bits 10-12 to 28-30.
         int shifted = dirty9 << 6;
         TextRenderers.LoadImageFromUrl(text, finalModifier, merged, overflow, wrap, maxLines, minLines, composer,
               dirty5 & 0x7e | 0xc00 | 0xe000 & shifted | 0x30000 | shifted & 0x380000 | 0xc00000 | dirty5 << 18 & 0x70000000,
               256);
      } else {
         // When the body is skipped, the original arguments are kept so the lambda below receives
         // them unchanged.
         composer.U();
         finalModifier = modifier;
         finalStyle = style;
         wrap = softWrap;
         finalAlign = textAlign;
      }

      RestartScope scope = composer.t();
      if (scope != null) {
         // The lambda stores the values from this pass, including filled-in defaults, with the
         // caller's changed, changed1 and defaults.
         scope.block = new TextRestartLambda(text, finalModifier, color, fontSize, weight, letterSpacing, finalAlign, lineHeight, overflow, wrap, maxLines, minLines, finalStyle, changed, changed1, defaults);
      }
   }

   /**
    * Renders annotated text with link styling. The selection highlight color becomes LinkStyles,
    * which are applied to text before the result goes to TextRenderers.InlineTextContent. Defaults
    * work as in renderText, but there are no default bits for fontSize, textAlign or lineHeight,
    * and style's default bit is 0x40000.
    */
   public static final void renderButton(AnnotatedText text, Modifier2 modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Callback2 onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
      composer.b0(292247417);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier2 finalModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         finalModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         finalModifier = modifier;
         dirty |= composer.f(modifier) ? 32 : 16;
      } else {
         finalModifier = modifier;
      }

      int colorDefault = defaults & 4;
      if (colorDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.e(color) ? 256 : 128;
      }

      // fontSize's slot is checked whenever the caller left it empty, with no default bit.
      int dirty2 = dirty | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirty2 |= composer.e(fontSize) ? 16384 : 8192;
      }

      int dirty3 = dirty2 | 0x30000;
      int fontWeightDefault = defaults & 0x40;
      if (fontWeightDefault != 0) {
         dirty3 = dirty2 | 0x1b0000;
      } else if ((0x180000 & changed) == 0) {
         dirty3 |= composer.f(fontWeight) ? 1048576 : 524288;
      }

      int dirty4 = dirty3 | 0xc00000;
      int letterSpacingDefault = defaults & 0x100;
      if (letterSpacingDefault != 0) {
         dirty4 = dirty3 | 0x6c00000;
      } else if ((changed & 0x6000000) == 0) {
         dirty4 |= composer.e(letterSpacing) ? 67108864 : 33554432;
      }

      int dirty5 = dirty4 | 0x30000000;
      // changed1's first slot is set to 6 unconditionally, with no composer check.
      int dirty6 = changed1 | 6;
      int overflowDefault = defaults & 0x1000;
      int dirty7;
      if (overflowDefault != 0) {
         dirty7 = changed1 | 0x186;
      } else {
         dirty7 = (changed1 & 0x180) == 0 ? dirty6 | (composer.d(overflow) ? 256 : 128) : dirty6;
      }

      int dirty8 = dirty7 | 0xc00;
      int maxLinesDefault = defaults & 0x4000;
      // maxLines' slot (bits 13-15) is filled like the others, and 0xdb0000 forces the three slots
      // above it. Style's slot is bits 25-27: 0x4000000 only for a non-defaulted style with a true
      // composer.f result, 0x2000000 otherwise.
      int dirty9 = (maxLinesDefault != 0 ? dirty7 | 0x6c00 : (changed1 & 0x6000) == 0 ? dirty8 | (composer.d(maxLines) ? 16384 : 8192) : dirty8) | 0xdb0000
            | ((defaults & 0x40000) == 0 && composer.f(style) ? 67108864 : 33554432);
      TextStyleSpec finalStyle;
      TextWeight weight;
      Callback2 finalOnTextLayout;
      // The test below matches renderText's, except that 0x2492493 and 38347922 cover nine slots
      // of dirty9 instead of eight.
      Map finalInlineContent;
      // Skips the body when none of the inputs changed.
      if (composer.R(dirty5 & 1, (dirty5 & 0x12492493) != 306783378 || (dirty9 & 0x2492493) != 38347922)) {
         composer.W();
         EmptyMarker empty = ComposeSentinels.EMPTY;
         // Passed values are kept here; 0xf1ffffff clears style's bits 25-27 when style was
         // defaulted.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            weight = fontWeight;
            finalInlineContent = inlineContent;
            finalOnTextLayout = onTextLayout;
            finalStyle = style;
            dirty9 = (defaults & 0x40000) != 0 ? dirty9 & 0xf1ffffff : dirty9;
         } else {
            finalModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : finalModifier;
            if (colorDefault != 0) {
               color = Color2.UNSPECIFIED;
            }

            if (fontWeightDefault != 0) {
               weight = null;
            } else {
               weight = fontWeight;
            }

            if (letterSpacingDefault != 0) {
               letterSpacing = TextUnits.UNSET;
            }

            if (overflowDefault != 0) {
               overflow = 1;
            }

            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }

            // When composer.O() returns the EMPTY marker, a new ComposeLambdas(25) is created and
            // handed to composer.k0; any other returned value is used as onTextLayout.
            Object remembered = composer.O();
            if (remembered == empty) {
               remembered = new ComposeLambdas((byte)25);
               composer.k0(remembered);
            }

            // On this path onTextLayout, inlineContent, softWrap and minLines take fixed values
            // (the remembered lambda, EMPTY_MAP, true, 1), whatever the arguments were.
            finalOnTextLayout = (Callback2)remembered;
            EmptyMapObject emptyMap = EmptyMapObject.EMPTY_MAP;
            if ((defaults & 0x40000) != 0) {
               finalStyle = (TextStyleSpec)composer.j(defaultTint);
               dirty9 &= 0xf1ffffff;
               finalInlineContent = emptyMap;
               softWrap = true;
               minLines = 1;
            } else {
               finalInlineContent = emptyMap;
               softWrap = true;
               minLines = 1;
               finalStyle = style;
            }
         }

         composer.q();
         composer.a0(1676919644);
         long textColor;
         if (color != 16L) {
            textColor = color;
         } else {
            composer.a0(1676920417);
            textColor = finalStyle.color();
            if (textColor == 16L) {
               textColor = ((Color2)composer.j(ContentColorHolder.CONTENT_COLOR)).packedValue;
            }

            composer.p(false);
         }

         composer.p(false);
         // LinkStyles is rebuilt when composer.e(linkColor) is true or composer.O() gives EMPTY;
         // otherwise the returned object is reused.
         long linkColor = ((SelectionColorsSpec)composer.j(SelectionColorsHolder.SELECTION_COLORS)).highlightColor;
         boolean linkColorChanged = composer.e(linkColor);
         Object linkStylesValue = composer.O();
         if (linkColorChanged || linkStylesValue == empty) {
            // The span sets the link color and LINK_DECORATION; the nulls, zeros and 61438 are
            // passed as given.
            linkStylesValue = new LinkStyles(new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValues.LINK_DECORATION, null, 61438),
                  null, null, null);
            composer.k0(linkStylesValue);
         }

         LinkStyles linkStyles = (LinkStyles)linkStylesValue;
         // (dirty5 & 0xe) == 4 holds only when text's slot carries the upper-bit result, such as 4
         // from composer.f(text); 2 or 6 fail. The non-short-circuit | makes
         // composer.f(linkStyles) run even when the first test already holds.
         boolean textChanged = (dirty5 & 0xe) == 4 | composer.f(linkStyles);
         Object styledTextValue = composer.O();
         if (textChanged || styledTextValue == empty) {
            styledTextValue = text.withStyles(new LinkStyleApplier(linkStyles, (byte)2));
            composer.k0(styledTextValue);
         }

         AnnotatedText styledText = (AnnotatedText)styledTextValue;
         // Alignment is always 0 here, since this function takes no textAlign.
         TextStyleSpec merged = TextStyleSpec.copyWith(finalStyle, textColor, fontSize, weight, letterSpacing, 0, lineHeight, 16609104);
         // The same shift as renderText applies: changed1 bits 7-9 go to 13-15 and bits 13-15 to
         // 19-21. dirty5 contributes only modifier's slot (0x70), and its bits 10-12 become the
         // second flags argument via >> 9 & 0xe.
         int shifted = dirty9 << 6;
         TextRenderers.InlineTextContent(styledText, finalModifier, merged, finalOnTextLayout, overflow, softWrap, maxLines, minLines, finalInlineContent, composer,
               shifted & 0x380000 | (dirty5 & 0x70 | 0xc00 | 0xe000 & shifted | 0x30000) | 0x6c00000, dirty5 >> 9 & 0xe);
      } else {
         // The skipped body keeps the original arguments for the lambda below.
         composer.U();
         weight = fontWeight;
         finalInlineContent = inlineContent;
         finalOnTextLayout = onTextLayout;
         finalStyle = style;
      }

      RestartScope scope = composer.t();
      if (scope != null) {
         // Stores this pass's resolved values with the caller's flags, as in renderText.
         scope.block = new AnnotatedTextRestartLambda(text, finalModifier, color, fontSize, weight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, finalInlineContent, finalOnTextLayout, finalStyle, changed, changed1, defaults);
      }
   }
}

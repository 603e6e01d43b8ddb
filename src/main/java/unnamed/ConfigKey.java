/*
 * Makes a LayoutInput usable as a value key: two inputs that match on every layout-relevant field
 * compare equal and hash alike. equals and hashCode read the same set of fields: text, style,
 * placeholders, maxLines, softWrap, overflow, density, layout direction, font resolver, extras and
 * constraints. Equal keys must produce equal hashes, so a field added to one method needs matching
 * handling in the other.
 */
package unnamed;

public final class ConfigKey {
   public final LayoutInput config;

   public ConfigKey(LayoutInput config) {
      this.config = config;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ConfigKey) {
            LayoutInput input = this.config;
            StyledText text = input.text;
            LayoutInput otherInput = ((ConfigKey)other).config;
            // Style is compared with layoutEquals rather than equals, so style differences that
            // layoutEquals ignores do not separate keys. layoutDirection and fontResolver are
            // compared by reference.
            if (ComposableLambdas.areEqual(text, otherInput.text) && input.style.layoutEquals(otherInput.style) && ComposableLambdas.areEqual(input.placeholders, otherInput.placeholders) && input.maxLines == otherInput.maxLines && input.softWrap == otherInput.softWrap && input.overflow == otherInput.overflow && ComposableLambdas.areEqual(input.density, otherInput.density) && input.layoutDirection == otherInput.layoutDirection && input.fontResolver == otherInput.fontResolver && ComposableLambdas.areEqual(input.extras, otherInput.extras) && ConstraintsUtil.areEqual(input.constraints, otherInput.constraints)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      LayoutInput input = this.config;
      // Each step adds a field's hash to the running value and multiplies by 31, with null fields
      // adding 0. For example, a fontSize hash of 5 gives 155, and a null fontWeight then gives
      // (155 + 0) × 31 = 4805.
      int textHash = input.text.hashCode() * 31;
      TextStyleSet style = input.style;
      SpanAttrs span = style.spanStyle;
      int hash = Long.hashCode(span.fontSize) * 31;
      FontWeightValue fontWeight = span.fontWeight;
      int fallback = 0;
      hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
      FontStyleValue fontStyle = span.fontStyle;
      hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
      FontSynthesisValue fontSynthesis = span.fontSynthesis;
      hash = (hash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
      FontFamilyRef fontFamily = span.fontFamily;
      hash = (hash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
      String featureSettings = span.featureSettings;
      hash = (hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
      hash = HashUtil.mixLong(span.letterSpacing, hash, 31);
      BaselineShiftValue baselineShift = span.baselineShift;
      hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
      TextTransform transform = span.transform;
      hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
      LocaleSet localeList = span.localeList;
      hash = (hash + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
      hash = HashUtil.mixLong(span.background, hash, 31);
      ShadowSpec shadow = span.shadow;
      hash = (hash + (shadow != null ? shadow.hashCode() : 0)) * 31;
      hash = (style.paragraphStyle.hashCode() + hash) * 31;
      PlatformTextConfig platformStyle = style.platformStyle;
      // textHash is folded in here, after the style fields, together with the platform style,
      // before placeholders and maxLines are mixed in.
      hash = (HashUtil.mixObject((hash + (platformStyle != null ? platformStyle.hashCode() : fallback) + textHash) * 31, 31, input.placeholders) + input.maxLines) * 31;
      hash = HashHelper.mixBoolean(input.softWrap, hash, 31);
      hash = HashHelper.mixInt(input.overflow, hash, 31);
      hash = (input.density.hashCode() + hash) * 31;
      hash = (input.layoutDirection.hashCode() + hash) * 31;
      hash = HashUtil.mixObject((input.fontResolver.hashCode() + hash) * 31, 31, input.extras.value);
      // Constraints are added last without a further multiply by 31.
      return Long.hashCode(input.constraints) + hash;
   }
}

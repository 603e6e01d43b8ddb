/*
 * Immutable value object bundling a label's style name, item list, count, two brushes with their
 * widths, text size and color, spacing and padding values. equals and hashCode cover the same
 * fourteen fields, so equal instances hash alike; any new field must be added to both methods to
 * keep that rule.
 */
package unnamed;

import java.util.List;

public final class LabelStyle extends LabelBase {
   public final String style;
   public final List items;
   public final int count;
   public final vv primaryBrush;
   public final float primaryWidth;
   public final vv secondaryBrush;
   public final float title;
   public final float spacing;
   public final int textSize;
   public final int textColor;
   public final float secondaryWidth;
   public final float verticalPadding;
   public final float topPadding;
   public final float horizontalPadding;

   public LabelStyle(String style, List items, int count, vv primaryBrush, float primaryWidth, vv secondaryBrush, float title, float spacing, int textSize, int textColor, float secondaryWidth, float verticalPadding, float topPadding, float horizontalPadding) {
      this.style = style;
      this.items = items;
      this.count = count;
      this.primaryBrush = primaryBrush;
      this.primaryWidth = primaryWidth;
      this.secondaryBrush = secondaryBrush;
      this.title = title;
      this.spacing = spacing;
      this.textSize = textSize;
      this.textColor = textColor;
      this.secondaryWidth = secondaryWidth;
      this.verticalPadding = verticalPadding;
      this.topPadding = topPadding;
      this.horizontalPadding = horizontalPadding;
   }

   @Override
   public boolean equals(Object other) {
      // Any reference equal to this one short-circuits to true, and the exact class check means an
      // instance of another LabelBase subclass never equals this one.
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         LabelStyle that = (LabelStyle)other;
         // style is dereferenced directly, so it must be non-null. Float fields are compared with
         // !=, so two separate instances that both hold NaN compare unequal, while 0.0 and -0.0
         // compare equal. items is compared last.
         if (!this.style.equals(that.style) || !getStyle.w(this.primaryBrush, that.primaryBrush) || this.primaryWidth != that.primaryWidth || !getStyle.w(this.secondaryBrush, that.secondaryBrush) || this.title != that.title || this.spacing != that.spacing || this.textSize != that.textSize || this.textColor != that.textColor || this.secondaryWidth != that.secondaryWidth || this.verticalPadding != that.verticalPadding || this.topPadding != that.topPadding || this.horizontalPadding != that.horizontalPadding || this.count != that.count || !getStyle.w(this.items, that.items)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31. style and items are dereferenced, so they must be
      // non-null here too, while a null brush adds 0: if the running value after items is R, the
      // primary brush step gives (R + 0) * 31.
      int result = this.style.hashCode() * 31;
      result = (this.items.hashCode() + result) * 31;
      vv primary = this.primaryBrush;
      result = (result + (primary != null ? primary.hashCode() : 0)) * 31;
      result = m00.d(this.primaryWidth, result, 31);
      vv secondary = this.secondaryBrush;
      result = (result + (secondary != null ? secondary.hashCode() : 0)) * 31;
      result = m00.d(this.title, result, 31);
      result = m00.d(this.spacing, result, 31);
      result = gj1.b(this.textSize, result, 31);
      result = gj1.b(this.textColor, result, 31);
      result = m00.d(this.secondaryWidth, result, 31);
      result = m00.d(this.verticalPadding, result, 31);
      result = m00.d(this.topPadding, result, 31);
      result = m00.d(this.horizontalPadding, result, 31);
      // count is added with no final multiply, so it shifts the hash by exactly its own value.
      return Integer.hashCode(this.count) + result;
   }
}

/*
 * Holds a TextPaint whose text size starts at 10, plus one static ThreadLocal shared by every
 * instance.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
   public static final ThreadLocal threadLocal = new ThreadLocal<>();
   public final TextPaint paint = new TextPaint();

   public TextPaintHolder() {
      this.paint.setTextSize(10.0F);
   }
}

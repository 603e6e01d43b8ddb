/*
 * Holds subtitle text styling attributes, each with an unset marker: -1 for int flags, null for
 * objects, false for the has-color flags and Float.MAX_VALUE for lineHeight. mergeFrom fills only
 * the fields still unset from another style. Values already set always win, so merging from a
 * parent style acts as inheritance. Merging a null style changes nothing.
 */
package unnamed;

import android.text.Layout;

public final class SubtitleStyle {

    public boolean hasFontColor;
    /**
     * Meaningful only when hasFontColor is true, since 0 is a valid color.
     */
    public int fontColor;
    public String fontFamily;
    public float fontSize;
    public int fontSizeUnit;
    public boolean hasBackground;
    /**
     * Read together with hasBackground, which marks it as set.
     */
    public int backgroundColor;
    public int bold;
    public int italic;
    public int rubyPosition;
    public String styleId;
    public int linethrough;
    public int underline;
    public int textCombine;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multilineAlignment;
    public int verticalAlign;
    public RubyAnnotation rubyAnnotation;
    public float lineHeight;

    /**
     * The constructor sets each unset marker. Fields left at Java defaults are already unset,
     * namely null, false and 0.
     */
    public SubtitleStyle() {
        this.linethrough = -1;
        this.underline = -1;
        this.bold = -1;
        this.italic = -1;
        this.fontSizeUnit = -1;
        this.rubyPosition = -1;
        this.textCombine = -1;
        this.verticalAlign = -1;
        this.lineHeight = Float.MAX_VALUE;
    }

    public final void mergeFrom(SubtitleStyle other) {
        if (other == null) {
            return;
        }
        if (!this.hasFontColor && other.hasFontColor) {
            this.fontColor = other.fontColor;
            this.hasFontColor = true;
        }
        // Copies even when the other style's value is also -1, which leaves the field unset. For
        // example, bold -1 merged with bold 1 becomes 1, while italic 0 stays 0.
        if (this.bold == -1) {
            this.bold = other.bold;
        }
        if (this.italic == -1) {
            this.italic = other.italic;
        }
        if (this.fontFamily == null && other.fontFamily != null) {
            this.fontFamily = other.fontFamily;
        }
        if (this.linethrough == -1) {
            this.linethrough = other.linethrough;
        }
        if (this.underline == -1) {
            this.underline = other.underline;
        }
        if (this.textCombine == -1) {
            this.textCombine = other.textCombine;
        }
        if (this.textAlignment == null && other.textAlignment != null) {
            this.textAlignment = other.textAlignment;
        }
        if (this.multilineAlignment == null && other.multilineAlignment != null) {
            this.multilineAlignment = other.multilineAlignment;
        }
        if (this.verticalAlign == -1) {
            this.verticalAlign = other.verticalAlign;
        }
        // Size and unit are copied as a pair, so a size is never mixed with another style's unit.
        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = other.fontSizeUnit;
            this.fontSize = other.fontSize;
        }
        if (this.rubyAnnotation == null) {
            this.rubyAnnotation = other.rubyAnnotation;
        }
        // Float.MAX_VALUE marks lineHeight as unset, so any real height from the other style
        // replaces it.
        if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = other.lineHeight;
        }
        if (!this.hasBackground && other.hasBackground) {
            this.backgroundColor = other.backgroundColor;
            this.hasBackground = true;
        }
        // Unlike the other int fields, rubyPosition copies only a value that is actually set.
        if (this.rubyPosition == -1 && other.rubyPosition != -1) {
            this.rubyPosition = other.rubyPosition;
        }
    }
}

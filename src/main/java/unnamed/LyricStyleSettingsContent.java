/*
 * Builds the rows of the lyric style settings card. Kind 0 draws karaoke, glow and smooth scroll
 * switches, then active and inactive alpha sliders. Every other kind draws font size and line
 * spacing sliders, then scale-current, centre-text, translation and romanization switches. Each
 * row gets a PreferenceSaver callback built from the style, preferences and version, with its own
 * code from 0 to 10, and kept in the composer's remembered slot. A divider separates rows, and the
 * enabled flag goes to every row and divider colour.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class LyricStyleSettingsContent implements Function3
{
    /**
     * Selects which group of rows invoke draws: 0 or anything else.
     */
    public final byte kind;
    public final LyricStyleData style;
    /**
     * Goes to each row and to dividerColor, so a single flag enables or disables the whole card.
     */
    public final boolean enabled;
    public final SharedPreferences preferences;
    public final MutableIntState version;
    
    public LyricStyleSettingsContent(final LyricStyleData style, final boolean enabled, final SharedPreferences preferences, final MutableIntState version, final byte kind) {
        super();
        this.kind = kind;
        this.style = style;
        this.enabled = enabled;
        this.preferences = preferences;
        this.version = version;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Unit unit = Unit.INSTANCE;
        final Modifier.Companion modifier = Modifier.Companion;
        final Object empty = Composer.Companion.getEmpty();
        final MutableIntState version = this.version;
        final SharedPreferences preferences = this.preferences;
        final LyricStyleData style = this.style;
        switch (this.kind) {
            case 0: {
                final ColumnScope scopeHolder = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                // The third argument must be a boxed int; any other type throws
                // ClassCastException.
                final int intValue = (int)o3;
                // Throws NullPointerException if no scope is passed.
                scopeHolder.getClass();
                // The second argument is false only when o3 has 0x10 set and 0x01 clear: 0x10
                // gives false, while 0x11 and 0x00 give true. If shouldRender returns false, the
                // group is skipped.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    final String karaokeTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_karaoke, composer, 0);
                    final String karaokeSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_karaoke_subtitle, composer, 0);
                    final boolean karaoke = style.karaoke;
                    // The non-short-circuit | means both hasChanged calls run on every pass, even
                    // when the first is already true.
                    final boolean changed = composer.changed(style) | composer.changed(preferences);
                    Object saver = composer.rememberedValue();
                    // Reuses the remembered saver unless the style or preferences changed or
                    // nothing is stored yet. Without this, a new callback would be built on every
                    // pass.
                    if (changed || saver == empty) {
                        // Code 6 marks the karaoke row. The codes run 6 to 10 here and 0 to 5 in
                        // the other branch, so no two rows share a code.
                        saver = new PreferenceSaver(style, preferences, version, (byte)6);
                        composer.updateRememberedValue(saver);
                    }
                    final boolean enabled = this.enabled;
                    CommentComponentsKt.SwitchSettingItem(karaokeTitle, karaokeSubtitle, karaoke, enabled, (Function1)saver, composer, 0);
                    final Modifier divider = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    // The same divider call goes between every pair of rows, with its colour taken
                    // from the enabled flag.
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider);
                    final String glowTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_glow, composer, 0);
                    final String glowSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_glow_subtitle, composer, 0);
                    final boolean glow = style.glow;
                    final boolean changed2 = composer.changed(style) | composer.changed(preferences);
                    Object saver2 = composer.rememberedValue();
                    if (changed2 || saver2 == empty) {
                        // Code 7 belongs to the glow switch.
                        saver2 = new PreferenceSaver(style, preferences, version, (byte)7);
                        composer.updateRememberedValue(saver2);
                    }
                    CommentComponentsKt.SwitchSettingItem(glowTitle, glowSubtitle, glow, enabled, (Function1)saver2, composer, 0);
                    final Modifier divider2 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider2);
                    final String scrollTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_smooth_scroll, composer, 0);
                    final String scrollSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_smooth_scroll_subtitle, composer, 0);
                    final boolean smoothScroll = style.smoothScroll;
                    final boolean changed3 = composer.changed(style) | composer.changed(preferences);
                    Object saver3 = composer.rememberedValue();
                    if (changed3 || saver3 == empty) {
                        // Code 8 belongs to the smooth scroll switch.
                        saver3 = new PreferenceSaver(style, preferences, version, (byte)8);
                        composer.updateRememberedValue(saver3);
                    }
                    CommentComponentsKt.SwitchSettingItem(scrollTitle, scrollSubtitle, smoothScroll, enabled, (Function1)saver3, composer, 0);
                    final Modifier divider3 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider3);
                    final String activeTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_active_alpha, composer, 0);
                    final StringBuilder sb = new StringBuilder();
                    // Shows the alpha as a whole percentage, e.g. 0.85 gives "85%".
                    sb.append(MathKt.roundToInt(style.activeAlpha * 100.0f));
                    sb.append("%");
                    final String activeText = sb.toString();
                    final float activeAlpha = style.activeAlpha;
                    // The active slider covers 0.5 to 1.0 and the inactive one 0.08 to 0.5, so the
                    // two ranges meet only at 0.5.
                    final ClosedFloatingPointRange activeRange = RangesKt.rangeTo(0.5f, 1.0f);
                    final boolean changed4 = composer.changed(style) | composer.changed(preferences);
                    Object saver4 = composer.rememberedValue();
                    if (changed4 || saver4 == empty) {
                        // Code 9 belongs to the active alpha slider.
                        saver4 = new PreferenceSaver(style, preferences, version, (byte)9);
                        composer.updateRememberedValue(saver4);
                    }
                    CommentComponentsKt.SettingTitleRow(activeTitle, activeText, activeAlpha, activeRange, enabled, (Function1)saver4, composer, 0);
                    final Modifier divider4 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider4);
                    final String inactiveTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_inactive_alpha, composer, 0);
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(MathKt.roundToInt(style.inactiveAlpha * 100.0f));
                    sb2.append("%");
                    final String inactiveText = sb2.toString();
                    final float inactiveAlpha = style.inactiveAlpha;
                    final ClosedFloatingPointRange inactiveRange = RangesKt.rangeTo(0.08f, 0.5f);
                    final boolean changed5 = composer.changed(style) | composer.changed(preferences);
                    Object saver5 = composer.rememberedValue();
                    if (changed5 || saver5 == empty) {
                        // Code 10 belongs to the inactive alpha slider.
                        saver5 = new PreferenceSaver(style, preferences, version, (byte)10);
                        composer.updateRememberedValue(saver5);
                    }
                    CommentComponentsKt.SettingTitleRow(inactiveTitle, inactiveText, inactiveAlpha, inactiveRange, enabled, (Function1)saver5, composer, 0);
                }
                else {
                    // When not rendering, the whole group is skipped rather than partly drawn.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 draws the layout and display rows.
            default: {
                final ColumnScope scopeHolder = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                scopeHolder.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    final String fontTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_font_size, composer, 0);
                    final StringBuilder sb = new StringBuilder();
                    // Rounds the size for the label, e.g. 24.3 gives "24 sp", while the slider
                    // gets the unrounded value.
                    sb.append(MathKt.roundToInt(style.fontSize));
                    sb.append(" sp");
                    final String fontText = sb.toString();
                    final float fontSize = style.fontSize;
                    // Font size slides from 18 to 36 and line spacing from 8 to 32.
                    final ClosedFloatingPointRange fontRange = RangesKt.rangeTo(18.0f, 36.0f);
                    final boolean changed = composer.changed(style) | composer.changed(preferences);
                    Object saver = composer.rememberedValue();
                    if (changed || saver == empty) {
                        // Code 0 belongs to the font size slider, and 1 to 5 follow in row order
                        // below.
                        saver = new PreferenceSaver(style, preferences, version, (byte)0);
                        composer.updateRememberedValue(saver);
                    }
                    final boolean enabled = this.enabled;
                    CommentComponentsKt.SettingTitleRow(fontTitle, fontText, fontSize, fontRange, enabled, (Function1)saver, composer, 0);
                    final Modifier divider = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider);
                    final String spacingTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_line_spacing, composer, 0);
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(MathKt.roundToInt(style.lineSpacing));
                    sb2.append(" dp");
                    final String spacingText = sb2.toString();
                    final float lineSpacing = style.lineSpacing;
                    final ClosedFloatingPointRange spacingRange = RangesKt.rangeTo(8.0f, 32.0f);
                    final boolean changed2 = composer.changed(style) | composer.changed(preferences);
                    Object saver2 = composer.rememberedValue();
                    if (changed2 || saver2 == empty) {
                        saver2 = new PreferenceSaver(style, preferences, version, (byte)1);
                        composer.updateRememberedValue(saver2);
                    }
                    CommentComponentsKt.SettingTitleRow(spacingTitle, spacingText, lineSpacing, spacingRange, enabled, (Function1)saver2, composer, 0);
                    final Modifier divider2 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider2);
                    final String scaleTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_scale_current, composer, 0);
                    final String scaleSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_scale_current_subtitle, composer, 0);
                    final boolean scaleCurrent = style.scaleCurrent;
                    final boolean changed3 = composer.changed(style) | composer.changed(preferences);
                    Object saver3 = composer.rememberedValue();
                    if (changed3 || saver3 == empty) {
                        saver3 = new PreferenceSaver(style, preferences, version, (byte)2);
                        composer.updateRememberedValue(saver3);
                    }
                    CommentComponentsKt.SwitchSettingItem(scaleTitle, scaleSubtitle, scaleCurrent, enabled, (Function1)saver3, composer, 0);
                    final Modifier divider3 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider3);
                    final String centerTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_center_text, composer, 0);
                    final String centerSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_center_text_subtitle, composer, 0);
                    final boolean centerText = style.centerText;
                    final boolean changed4 = composer.changed(style) | composer.changed(preferences);
                    Object saver4 = composer.rememberedValue();
                    if (changed4 || saver4 == empty) {
                        saver4 = new PreferenceSaver(style, preferences, version, (byte)3);
                        composer.updateRememberedValue(saver4);
                    }
                    CommentComponentsKt.SwitchSettingItem(centerTitle, centerSubtitle, centerText, enabled, (Function1)saver4, composer, 0);
                    final Modifier divider4 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider4);
                    final String translationTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_show_translation, composer, 0);
                    final String translationSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_show_translation_subtitle, composer, 0);
                    final boolean showTranslation = style.showTranslation;
                    final boolean changed5 = composer.changed(style) | composer.changed(preferences);
                    Object saver5 = composer.rememberedValue();
                    if (changed5 || saver5 == empty) {
                        saver5 = new PreferenceSaver(style, preferences, version, (byte)4);
                        composer.updateRememberedValue(saver5);
                    }
                    CommentComponentsKt.SwitchSettingItem(translationTitle, translationSubtitle, showTranslation, enabled, (Function1)saver5, composer, 0);
                    final Modifier divider5 = Modifiers.padding(modifier, 16.0f, 0.0f, 2);
                    SettingRows.ComposeDividerLine(0.0f, 6, 2, CommentComponentsKt.dividerColor(enabled), composer, divider5);
                    final String romanizationTitle = StringResources_androidKt.stringResource(R.string.lyrics_style_show_romanization, composer, 0);
                    final String romanizationSubtitle = StringResources_androidKt.stringResource(R.string.lyrics_style_show_romanization_subtitle, composer, 0);
                    final boolean showRomanization = style.showRomanization;
                    final boolean changed6 = composer.changed(style) | composer.changed(preferences);
                    Object saver6 = composer.rememberedValue();
                    if (changed6 || saver6 == empty) {
                        // Code 5 belongs to the romanization switch, the last row in this branch.
                        saver6 = new PreferenceSaver(style, preferences, version, (byte)5);
                        composer.updateRememberedValue(saver6);
                    }
                    CommentComponentsKt.SwitchSettingItem(romanizationTitle, romanizationSubtitle, showRomanization, enabled, (Function1)saver6, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/*
 * Renders one small, fixed piece of UI chosen by a byte kind: a vector or resource icon, a single
 * line of text, or nothing at all. An instance is built with its kind and then invoked as a
 * Function2 with a Composer and a boxed Integer change mask. Every branch first asks the
 * composer whether to compose. It emits its content only if so, and otherwise calls skipRemaining.
 * No state is kept beyond the kind, and every call returns UnitResult.INSTANCE. Kinds 0 to 22 have
 * their own branch, and every other byte falls through to the bold full lyrics heading. Kinds 23 to
 * 28, the upload sheet's icon and field labels, are UploadFieldLabels.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class SimpleComposables implements Function2 {
    /**
     * Selects the switch branch in invoke and is fixed at construction, so one instance always
     * draws the same content. Negative bytes and values above 28 select the default branch.
     */
    public final byte kind;

    public SimpleComposables(byte kind) {
        this.kind = kind;
    }

    // Each kind renders one small piece of content: an icon or a single line of text.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Shared base that the icon cases wrap with SizeModifiers.size. Kinds 8, 14 and 23 pass
        // null instead, so they get no size from here.
        Modifier modifier = Modifier.Companion;
        // Returned from every branch, whether content was emitted or skipped.
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Both arguments arrive as Object. A composer of another type throws
                    // ClassCastException, and a null change mask throws NullPointerException on
                    // unboxing.
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Every branch uses this gate. Bit 0 of changed is passed as it is, and the
                    // second argument is false only when the low two bits equal 2. For example,
                    // changed = 2 gives (0, false), changed = 6 also gives (0, false), changed = 3
                    // gives (1, true) and changed = 0 gives (0, true). When shouldCompose returns
                    // false, skipRemaining is called and nothing is emitted.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Alternate vector from Logger at 18 by 18 on the base modifier, with 0L
                        // in the tint slot.
                        IconComposables.vectorIcon(Logger.getAlternateIconVector(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        // This is the only call made on the skip path; no content call runs when
                        // the gate says no.
                        composer.skipToGroupEnd();
                    }
                    // Returned even after skipRemaining, so a caller cannot tell from the result
                    // whether anything was drawn.
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same icon as kinds 6 and 13, but with a fixed tint constant and a final
                        // argument of 0 instead of 8.
                        IconComposables.vectorIcon(MainScreenHelper.getIcon(), null, Modifiers.size(modifier, 18.0F), -7255333634310144L, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The description is resolved through StringResources with the composer
                        // rather than passed as a fixed string.
                        String description = StringResources_androidKt.stringResource(R.string.decrease, composer, 0);
                        // The tint is read from the composition local LocalColors.CURRENT, cast to
                        // ColorHolder, and its colors.secondaryColor is used. The icon therefore
                        // takes whatever holder is current at this point, and the read repeats on
                        // each pass that composes.
                        long tint = ((ColorHolder) composer.readLocal(LocalColors.CURRENT)).colors.secondaryColor;
                        // Drawn from a drawable resource at 24 by 24, larger than the 18 used by
                        // the vector icon kinds.
                        IconComposables.resourceIcon(R.drawable.previous_song, description, Modifiers.size(modifier, 24.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String description = StringResources_androidKt.stringResource(R.string.decrease, composer, 0);
                        long tint = ((ColorHolder) composer.readLocal(LocalColors.CURRENT)).colors.secondaryColor;
                        // Kind 3 makes exactly the same calls as kind 2.
                        IconComposables.resourceIcon(R.drawable.previous_song, description, Modifiers.size(modifier, 24.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Kinds 4, 12 and 19 make this same call with Logger.getIconVector.
                        IconComposables.vectorIcon(Logger.getIconVector(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Text from R.string.remove_from_playlist_success. The value of
                        // IndicatorRenderer.colorOf(14) goes in the fourth argument slot, where
                        // the plain text kinds pass 0L.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.remove_from_playlist_success, composer, 0), null, 0L, IndicatorRenderer.colorOf(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Kinds 6 and 13 draw this icon with 0L in the tint slot.
                        IconComposables.vectorIcon(MainScreenHelper.getIcon(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The literal string goes straight in rather than through StringResources,
                        // so it is the same in every locale. This call also puts 1 in the twelfth
                        // argument slot, which the plain text kinds leave at 0.
                        Texts.Text("\u672c\u673a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Back arrow with a resource description and no modifier, so no size is
                        // set here. It passes a fixed tint constant, while kind 14 draws the same
                        // arrow with 0L and different final arguments.
                        IconComposables.vectorIcon(ArrowIcons.getBack(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, -4294967296L, composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Plain line of a string resource, with every styling argument left at
                        // null, 0 or false. Kinds 10, 11, 20, 21, 26, 27 and 28 repeat this shape
                        // with other resources.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.qr_scan_confirm_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Texts.Text(StringResources_androidKt.stringResource(R.string.qr_scan_confirm_message, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Texts.Text(StringResources_androidKt.stringResource(R.string.qr_scan_failed, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IconComposables.vectorIcon(Logger.getIconVector(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IconComposables.vectorIcon(MainScreenHelper.getIcon(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same arrow and description as kind 8, passing 0 and 12 as the last two
                        // arguments where kind 8 passes 3072 and 4.
                        IconComposables.vectorIcon(ArrowIcons.getBack(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Kinds 15 to 18 and 22 emit nothing. When the gate passes they return at
                    // once, and otherwise they still call skipRemaining.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IconComposables.vectorIcon(Logger.getIconVector(), null, Modifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Texts.Text(StringResources_androidKt.stringResource(R.string.settings_music_source, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Texts.Text(StringResources_androidKt.stringResource(R.string.settings_music_source_url, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reached by any kind without its own case, including every negative byte.
                        // It differs from the plain text kinds by passing FontWeight.BOLD in
                        // the fifth slot, together with its own flag values.
                        Texts.Text(StringResources_androidKt.stringResource(R.string.full_lyrics, composer, 0), null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

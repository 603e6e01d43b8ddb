/*
 * Composable three-argument content that lays out a lazy column with fixed side and bottom
 * padding, a top padding offset from topPadding, and 10-unit item spacing. The item lambda is a
 * ListItemsContent built from the captured fields and kept in the composer's remembered slot, so
 * it is rebuilt only when a compared input changes or nothing was remembered yet. The two branches
 * differ only in the variant byte passed to ListItemsContent, chosen by kind; the first argument
 * is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

public final class ListItemContent implements CardContent {

    public final String title;
    public final String subtitle;
    public final float topPadding;
    public final long id;
    public final String tag;
    public final boolean selected;
    public final Shape icon;
    public final ChannelOwner modifier;
    public final MusicPlayerManager textStyle;
    public final ActionScope colors;
    /**
     * Passed into the item lambda but not compared in the change check, so replacing this instance
     * alone does not rebuild the remembered lambda.
     */
    public final MutableState state;
    public final Function1 content;

    /**
     * Selects the branch in content: 0 builds variant 0 of ListItemsContent, any other value
     * builds variant 1.
     */
    public final byte kind;

    /**
     * Parameter order differs from the field declarations: callers pass topPadding first and kind
     * last.
     */
    public ListItemContent(
            final float topPadding,
            final Shape icon,
            final Function1 content,
            final String title,
            final String subtitle,
            final long id,
            final boolean selected,
            final String tag,
            final MusicPlayerManager textStyle,
            final ActionScope colors,
            final ChannelOwner modifier,
            final MutableState state,
            byte kind) {
        this.kind = kind;
        this.topPadding = topPadding;
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.selected = selected;
        this.tag = tag;
        this.textStyle = textStyle;
        this.colors = colors;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object content(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        float topPadding = this.topPadding;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // The low bit and a masked flag test decide whether to compose or skip; e.g. flags
                // 16 give (16 & 0x11) == 16, so the second argument is false.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ModifierElement baseModifier = ModifierDefaults.BASE;
                    // Top padding adds 6 to topPadding, e.g. 56 becomes 62; the other sides are
                    // fixed at 16, 16 and 180.
                    PaddingValues paddingValues =
                            new PaddingValues(16.0F,
                                    topPadding + 6.0F + 0.0F,
                                    16.0F,
                                    180.0F);

                    // Items are spaced 10 apart, with alignment supplied by AlignmentLambda.
                    SpacedArrangement arrangement = new SpacedArrangement(10.0F, true,
                            new AlignmentLambda((byte) 16));

                    // Non-short-circuit | makes every changed call run on each pass, so the
                    // composer sees the same sequence of comparisons every time; with || the later
                    // checks would be skipped after the first change.
                    boolean changed = composer.changed(title)
                            | composer.changed(subtitle)
                            | composer.changed(id)
                            | composer.changed(selected)
                            | composer.changed(tag)
                            | composer.changedInstance(textStyle)
                            | composer.changedInstance(colors)
                            | composer.changedInstance(modifier)
                            | composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    // rememberedValue returns the EMPTY sentinel on first composition, which
                    // forces the first build.
                    if (changed || remembered == empty) {
                        remembered = new ListItemsContent(
                                title,
                                subtitle,
                                id,
                                selected,
                                tag,
                                textStyle,
                                state,
                                content,
                                colors,
                                modifier, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // icon goes straight to the layout rather than into the remembered lambda; the
                    // remembered value supplies the item content.
                    ListLayouts.lazyColumn(
                            baseModifier,
                            icon,
                            paddingValues,
                            arrangement,
                            null,
                            null, false, null, null,
                            (Function1) remembered,
                            composer,
                            24582,
                            1000);
                } else {
                    // Skipping leaves this group's previous output in place.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }

            default: {
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    ModifierElement baseModifier = ModifierDefaults.BASE;
                    PaddingValues paddingValues =
                            new PaddingValues(16.0F,
                                    topPadding + 6.0F + 0.0F,
                                    16.0F,
                                    180.0F);

                    SpacedArrangement arrangement = new SpacedArrangement(10.0F, true,
                            new AlignmentLambda((byte) 16));

                    boolean changed = composer.changed(title)
                            | composer.changed(subtitle)
                            | composer.changed(id)
                            | composer.changed(selected)
                            | composer.changed(tag)
                            | composer.changedInstance(textStyle)
                            | composer.changedInstance(colors)
                            | composer.changedInstance(modifier)
                            | composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Identical to the first branch except that variant 1 is passed last.
                        remembered = new ListItemsContent(
                                title,
                                subtitle,
                                id,
                                selected,
                                tag,
                                textStyle,
                                state,
                                content,
                                colors,
                                modifier,
                                (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ListLayouts.lazyColumn(
                            baseModifier,
                            icon,
                            paddingValues,
                            arrangement,
                            null,
                            null, false, null, null,
                            (Function1) remembered,
                            composer,
                            24582,
                            1000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}

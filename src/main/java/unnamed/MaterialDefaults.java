/*
 * Defines fixed liquid glass styling constants. Each LiquidGlassStyle pairs a six-value
 * GlassTintParams with a three-value LiquidParams, and the class adds bare tints, alpha and size
 * floats and default parameter objects. The class is abstract and has only static members, so it
 * is used without instances. Every constant is assigned exactly once in the static initializer,
 * which runs when the class is first initialized.
 */
package unnamed;

public abstract class MaterialDefaults {

    public static final LiquidParams SHAPE_SMALL;

    public static final BottomNavigationLiquidGlassParams BOTTOM_NAVIGATION_PARAMS;

    public static final PlaylistDetailLiquidGlassParams PLAYLIST_DETAIL_PARAMS;

    public static final GlassTintParams DEFAULT_TINT;

    public static final LiquidGlassStyle LIQUID_STANDARD;
    public static final LiquidGlassStyle LIQUID_WIDE;
    public static final LiquidGlassStyle LIQUID_FLAT;
    public static final float LIQUID_ALPHA_LOW;
    public static final float LIQUID_ALPHA_MID;
    public static final LiquidGlassStyle LIQUID_LARGE;
    public static final ButtonLiquidGlassParams BUTTON_DEFAULTS;
    public static final RankingItemLiquidGlass RANKING_ITEM_LIQUID_GLASS;
    public static final LiquidGlassStyle LIQUID_PILL;
    public static final LiquidGlassStyle LIQUID_TOOLBAR;
    public static final LiquidGlassStyle LIQUID_CHIP;

    public static final LiquidGlassStyle LIQUID_FAB;

    public static final float FAB_ALPHA;
    public static final float CHIP_ALPHA;
    public static final LiquidGlassStyle LIQUID_SHEET;
    public static final LiquidGlassStyle LIQUID_DIALOG;
    public static final LiquidGlassStyle LIQUID_CARD;
    public static final LiquidGlassStyle LIQUID_SEARCH;
    public static final SliderLiquidGlassParams SLIDER_DEFAULTS;
    public static final LiquidGlassStyle LIQUID_INPUT;

    public static final GlassTintParams TINT_ACCENT;

    public static final float BORDER_ALPHA;

    public static final float BORDER_ALPHA_LOW;

    public static final float BORDER_ALPHA_MID;

    public static final LiquidGlassStyle LIQUID_SWITCH;

    public static final float SWITCH_ALPHA;

    public static final LiquidGlassStyle LIQUID_BADGE;
    public static final float HEIGHT_DP;

    public static final LiquidGlassStyle LIQUID_ROUND;

    public static final LiquidGlassStyle LIQUID_PRESSED;

    static {
        // This LiquidParams instance is shared by eight styles: standard, flat, pill, chip, FAB,
        // sheet, dialog and toolbar, so changing its values changes all of them.
        LiquidParams liquidParams = new LiquidParams(4f, 16f, 32f);
        // SHAPE_SMALL is public and is also reused by the input, round and pressed styles, so it
        // must be assigned before those lines run.
        SHAPE_SMALL = new LiquidParams(8f, 16f, 26f);
        // liquidParams2 through liquidParams6 each serve one style: card, search, large, switch
        // and badge respectively.
        LiquidParams liquidParams2 = new LiquidParams(14f, 18f, 30f);
        LiquidParams liquidParams3 = new LiquidParams(11f, 16f, 28f);
        LiquidParams liquidParams4 = new LiquidParams(14f, 20f, 34f);
        LiquidParams liquidParams5 = new LiquidParams(6f, 16f, 32f);
        LiquidParams liquidParams6 = new LiquidParams(9f, 12f, 22f);
        // DEFAULT_TINT and TINT_ACCENT are bare tints that are not wrapped in a style.
        DEFAULT_TINT = new GlassTintParams(0.28f, 0.08f, 0.14f, 0.08f, 0.08f, 0.04f);
        LIQUID_STANDARD = new LiquidGlassStyle(
                new GlassTintParams(0.26f, 0.30f, 0.14f, 0.18f, 0.10f, 0.14f), liquidParams
        );
        // The wide style is the only one built with its own inline LiquidParams.
        LIQUID_WIDE = new LiquidGlassStyle(
                new GlassTintParams(0.22f, 0.24f, 0.20f, 0.22f, 0.14f, 0.16f),
                new LiquidParams(10f, 18f, 34f)
        );
        LIQUID_FLAT = new LiquidGlassStyle(
                new GlassTintParams(0.30f, 0.34f, 0.16f, 0.20f, 0.10f, 0.14f), liquidParams
        );
        LIQUID_LARGE = new LiquidGlassStyle(
                new GlassTintParams(0.42f, 0.36f, 0.26f, 0.22f, 0.12f, 0.14f), liquidParams4
        );
        // Parameter objects for buttons, ranking items, sliders, bottom navigation and playlist
        // detail use no-argument constructors, so their values come from those classes.
        BUTTON_DEFAULTS = new ButtonLiquidGlassParams();
        RANKING_ITEM_LIQUID_GLASS = new RankingItemLiquidGlass();
        LIQUID_PILL = new LiquidGlassStyle(
                new GlassTintParams(0.22f, 0.12f, 0.14f, 0.12f, 0.08f, 0.06f), liquidParams
        );
        // Chip and toolbar use equal tint values held in two separate GlassTintParams objects, so
        // editing one leaves the other unchanged.
        GlassTintParams glassTintParams = new GlassTintParams(
                0.35f, 0.30f, 0.18f, 0.20f, 0.08f, 0.10f
        );
        LIQUID_CHIP = new LiquidGlassStyle(glassTintParams, liquidParams);
        LIQUID_FAB = new LiquidGlassStyle(
                new GlassTintParams(0.32f, 0.28f, 0.15f, 0.20f, 0.08f, 0.11f), liquidParams
        );
        // The plain float constants sit between the styles, but no style reads them, so their
        // position in the block has no effect.
        FAB_ALPHA = 0.55f;
        CHIP_ALPHA = 0.48f;
        GlassTintParams glassTintParams2 = new GlassTintParams(
                0.35f, 0.30f, 0.20f, 0.20f, 0.09f, 0.11f
        );
        LIQUID_SHEET = new LiquidGlassStyle(glassTintParams2, liquidParams);
        LIQUID_DIALOG = new LiquidGlassStyle(
                new GlassTintParams(0.34f, 0.30f, 0.18f, 0.20f, 0.09f, 0.12f), liquidParams
        );
        LIQUID_CARD = new LiquidGlassStyle(
                new GlassTintParams(0.22f, 0.28f, 0.28f, 0.22f, 0.12f, 0.14f), liquidParams2
        );
        LIQUID_SEARCH = new LiquidGlassStyle(
                new GlassTintParams(0.26f, 0.30f, 0.26f, 0.20f, 0.10f, 0.12f), liquidParams3
        );
        SLIDER_DEFAULTS = new SliderLiquidGlassParams();
        // Input, round and pressed share SHAPE_SMALL and differ only in tint.
        LIQUID_INPUT = new LiquidGlassStyle(
                new GlassTintParams(0.24f, 0.12f, 0.16f, 0.12f, 0.09f, 0.06f),
                SHAPE_SMALL
        );
        TINT_ACCENT = new GlassTintParams(0.32f, 0.12f, 0.18f, 0.12f, 0.08f, 0.08f);
        BORDER_ALPHA = 0.48f;
        BORDER_ALPHA_LOW = 0.35f;
        BORDER_ALPHA_MID = 0.4f;
        LIQUID_SWITCH = new LiquidGlassStyle(
                new GlassTintParams(0.34f, 0.22f, 0.18f, 0.12f, 0.09f, 0.07f), liquidParams5
        );
        SWITCH_ALPHA = 0.42f;
        LIQUID_BADGE = new LiquidGlassStyle(
                new GlassTintParams(0.17f, 0.22f, 0.22f, 0.17f, 0.07f, 0.09f), liquidParams6
        );
        HEIGHT_DP = 160f;
        LIQUID_ROUND = new LiquidGlassStyle(
                new GlassTintParams(0.34f, 0.14f, 0.20f, 0.12f, 0.10f, 0.06f),
                SHAPE_SMALL
        );
        LIQUID_PRESSED = new LiquidGlassStyle(
                new GlassTintParams(0.28f, 0.10f, 0.16f, 0.10f, 0.09f, 0.05f), SHAPE_SMALL
        );
        BOTTOM_NAVIGATION_PARAMS = new BottomNavigationLiquidGlassParams();
        PLAYLIST_DETAIL_PARAMS = new PlaylistDetailLiquidGlassParams();
        LIQUID_ALPHA_LOW = 0.1f;
        LIQUID_ALPHA_MID = 0.08f;
        LIQUID_TOOLBAR = new LiquidGlassStyle(
                new GlassTintParams(0.35f, 0.30f, 0.18f, 0.20f, 0.08f, 0.10f), liquidParams
        );
    }
}

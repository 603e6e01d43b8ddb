/*
 * Composable invoker with two bodies, chosen by which constructor built it. The nine-argument
 * constructor sets mode 0, which draws a track row: a tinted cover box with artwork or a music
 * icon, a column with title, lyric indicator and artist, and a round menu button. That button's
 * remembered click lambdas drive an expansion state and a dropdown. The ten-argument constructor
 * sets mode 1, which forwards its stored arguments to u41.c. Both modes read showArtwork, which in
 * mode 0 switches the row between fixed colors and the color scheme.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class MusicInfoContent implements Function2 {

    // Selects which of the two composable bodies runs in h().
    public final byte switchCase;
    /**
     * Slot meaning depends on the mode. In mode 0, A is the image description, B the menu
     * description, C the action label, D the cover state, E the expansion state, F the music, G
     * the color scheme and H the action. In mode 1 the slots hold the arguments forwarded to
     * u41.c, in order.
     */
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;
    /**
     * In mode 1 this is forwarded unchanged as the seventh argument of u41.c.
     */
    public final boolean showArtwork;
    public final Object slotG;
    public final sk1 slotH;

    /**
     * Sets mode 1 and stores the arguments in slot order, so invoke can pass them straight to
     * u41.c.
     */
    public MusicInfoContent(ov2 modifier, uf2 state, vf3 padding, ci arrangement, pr alignment, oe1 behavior, boolean showArtwork, fa overscroll, Function1 content, int flags) {
        this.switchCase = 1;
        this.slotA = modifier;
        this.slotB = state;
        this.slotC = padding;
        this.slotD = arrangement;
        this.slotE = alignment;
        this.slotF = behavior;
        this.showArtwork = showArtwork;
        this.slotG = overscroll;
        this.slotH = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchCase) {
            case 0: {
                String imageDescription = (String) this.slotA;
                bo4 coverUrl = (MutableState) this.slotD;
                Music music = (Music) this.slotF;
                fb0 colorScheme = (fb0) this.slotG;
                MutableState menuExpanded = (MutableState) this.slotE;
                String menuDescription = (String) this.slotB;
                Function0 action = (Function0) this.slotH;
                String actionLabel = (String) this.slotC;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The first argument is false only when the low two bits of changed equal 2 (for
                // example changed 2 or 6), which lets the composer skip. Changed 0 or 3 gives true
                // and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier emptyModifier = Modifier.Companion;
                    ov2 rowModifier = mh3.Z(kj4.c(emptyModifier, 1.0F), 8.0F, 7.0F, 4.0F, 7.0F);
                    pr verticalAlignment = dv1.g0;
                    ai horizontalArrangement = s42.g;
                    l74 rowPolicy = k74.a(horizontalArrangement, verticalAlignment, composer, 48);
                    // Each node takes its key hash from the composer's current position, together
                    // with the current composition locals and a modifier materialized against this
                    // composer.
                    int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 rowLocals = composer.getCurrentCompositionLocalMap();
                    ov2 rowMaterialized = so2.P(composer, rowModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition a new node is created from the shared factory; on
                    // recomposition the existing node at this position is reused, and the setters
                    // below update it.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    wf0 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy, composer, rowPolicy);
                    af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocals, composer, rowLocals);
                    Integer rowKeyValue = rowKey;
                    wf0 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setKey, composer, rowKeyValue);
                    ComposeNodes.reconcile(composer);
                    af0 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier, composer, rowMaterialized);

                    ov2 coverSize = kj4.j(emptyModifier, 50.0F);
                    // The 50-unit cover box gets a 10% alpha tint of za0.c with artwork or za0.b
                    // without, on a shape rounded by 13.
                    ov2 coverModifier = mh3.x(coverSize, Colors.withAlpha(0.1F, showArtwork ? za0.c : za0.b), Shapes.rounded(13.0F));
                    qr centerAlignment = dv1.a0;
                    gq2 coverPolicy = xu.c(centerAlignment, false);
                    int coverKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 coverLocals = composer.getCurrentCompositionLocalMap();
                    ov2 coverMaterialized = so2.P(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, coverPolicy);
                    ComposeNodes.set(setLocals, composer, coverLocals);
                    m00.t(coverKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, coverMaterialized);
                    String cover = (String) coverUrl.getValue();
                    // Artwork loads only for a non-null, non-empty URL; otherwise the 22-unit
                    // music drawable is shown.
                    if (cover != null && cover.length() != 0) {
                        // Each branch has its own replace-group key, so when the URL switches
                        // between set and empty the composer discards the old branch's content
                        // instead of reusing it.
                        composer.startReplaceGroup(-520661965);
                        a61.a((String) coverUrl.getValue(), imageDescription, h9.s(kj4.c, Shapes.rounded(13.0F)), uj0.a, 0.0F, composer, 1572864, 1976);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-520285160);
                        u31.i(a61.A(R.drawable.music, composer, 0), null, kj4.j(emptyModifier, 22.0F), null, null, 0.0F, null, composer, 440, 120);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();

                    a61.d(composer, kj4.n(emptyModifier, 12.0F));
                    nd2 fillFlex = new nd2(1.0F, true);
                    ub0 columnPolicy = sb0.a(s42.k, dv1.i0, composer, 6);
                    int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 columnLocals = composer.getCurrentCompositionLocalMap();
                    ov2 columnMaterialized = so2.P(composer, fillFlex);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, columnPolicy);
                    ComposeNodes.set(setLocals, composer, columnLocals);
                    m00.t(columnKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, columnMaterialized);

                    ov2 titleRowModifier = kj4.c(emptyModifier, 1.0F);
                    // The title row reuses the outer row's arrangement and alignment, so the title
                    // and the lyric indicator line up the same way.
                    l74 titleRowPolicy = k74.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int titleRowKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 titleRowLocals = composer.getCurrentCompositionLocalMap();
                    ov2 titleRowMaterialized = so2.P(composer, titleRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, titleRowPolicy);
                    ComposeNodes.set(setLocals, composer, titleRowLocals);
                    m00.t(titleRowKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, titleRowMaterialized);
                    String title = music.getTitle();
                    long titleSize = Units.sp(16);
                    ji1 titleWeight = ji1.Y;
                    long titleColor;
                    // With artwork the title uses a fixed color at 95% alpha; otherwise it takes
                    // colorScheme.q.
                    if (showArtwork) {
                        titleColor = Colors.withAlpha(0.95F, so2.i(4293980405L));
                    } else {
                        titleColor = colorScheme.q;
                    }
                    jy4.b(title, new nd2(1.0F, true), titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
                    // The lyric indicator's color also switches on showArtwork, between two fixed
                    // values.
                    LrcIndicatorKt.LrcIndicator(music.getLrc(), null, so2.i(showArtwork ? 4290289919L : 4287852763L), composer, 0, 2);
                    m00.w(composer, true, emptyModifier, 3.0F, composer);
                    String artist = music.getArtist();
                    long artistSize = Units.sp(13);
                    // Artist text follows the title's pattern: a fixed color at 80% alpha with
                    // artwork, colorScheme.s without.
                    jy4.b(artist, null, showArtwork ? Colors.withAlpha(0.8F, so2.i(4290296017L)) : colorScheme.s, artistSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.endNode();

                    gq2 menuPolicy = xu.c(dv1.W, false);
                    int menuKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 menuLocals = composer.getCurrentCompositionLocalMap();
                    ov2 menuMaterialized = so2.P(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, menuPolicy);
                    ComposeNodes.set(setLocals, composer, menuLocals);
                    m00.t(menuKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, menuMaterialized);
                    ov2 buttonShape = h9.s(kj4.j(emptyModifier, 32.0F), d74.a);
                    long buttonColor;
                    float buttonAlpha;
                    // The button backdrop is white at 6% alpha over artwork and black at 4% alpha
                    // otherwise.
                    if (showArtwork) {
                        buttonColor = Colors.WHITE;
                        buttonAlpha = 0.06F;
                    } else {
                        buttonColor = Colors.BLACK;
                        buttonAlpha = 0.04F;
                    }
                    ov2 buttonBackground = mh3.x(buttonShape, Colors.withAlpha(buttonAlpha, buttonColor), sw.y);
                    // Remembered slots are positional, so this click lambda and the dismiss lambda
                    // below must be read in the same order on every pass. Each one is built only
                    // while its slot is still empty, so the same instance survives recomposition.
                    Object openMenu = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    MutableState expanded = menuExpanded;
                    if (openMenu == emptySlot) {
                        // Both lambdas capture the same expansion state and are told apart by mode
                        // bytes 13 and 14.
                        openMenu = new Rating(expanded, (byte) 13);
                        composer.updateRememberedValue(openMenu);
                    }
                    ov2 buttonModifier = so2.w(buttonBackground, false, null, null, (Function0) openMenu, 15);
                    gq2 buttonPolicy = xu.c(centerAlignment, false);
                    int buttonKey = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 buttonLocals = composer.getCurrentCompositionLocalMap();
                    ov2 buttonMaterialized = so2.P(composer, buttonModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, buttonPolicy);
                    ComposeNodes.set(setLocals, composer, buttonLocals);
                    m00.t(buttonKey, composer, setKey, composer);
                    ComposeNodes.set(setModifier, composer, buttonMaterialized);
                    iz1 moreIcon = h51.F();
                    // The icon tint follows the artist text: a fixed color with artwork,
                    // colorScheme.s otherwise, but at 85% alpha instead of 80%.
                    long iconColor = showArtwork ? Colors.withAlpha(0.85F, so2.i(4290296017L)) : colorScheme.s;
                    zw1.a(moreIcon, menuDescription, kj4.j(emptyModifier, 19.0F), iconColor, composer, 384, 0);
                    composer.endNode();
                    // Reading the state value here subscribes this composition to it, so a change
                    // in the expansion state recomposes the row and updates the dropdown.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    Object dismissMenu = composer.rememberedValue();
                    if (dismissMenu == emptySlot) {
                        dismissMenu = new Rating(expanded, (byte) 14);
                        composer.updateRememberedValue(dismissMenu);
                    }
                    // The dropdown content is a remembered composable lambda keyed -1937581447
                    // that wraps the action, its label and the expansion state in mode 4.
                    fb.a(isExpanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdaKt.rememberComposableLambda(-1937581447, true, new ImagePreviewLambda(action, actionLabel, expanded, (byte) 4), composer, 54), composer, 48);
                    // These two calls close the nodes still open, the last one closing the outer
                    // row that was started first. Every startReusableNode needs a matching close,
                    // or the node nesting breaks.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping leaves the nodes from the previous composition as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ov2 modifier = (ov2) this.slotA;
                uf2 state = (uf2) this.slotB;
                vf3 padding = (vf3) this.slotC;
                ci arrangement = (ci) this.slotD;
                pr alignment = (pr) this.slotE;
                oe1 behavior = (oe1) this.slotF;
                fa overscroll = (fa) this.slotG;
                Function1 content = (Function1) this.slotH;
                Composer composer = (Composer) composerObj;
                // The changed mask is always h51.e0 of the constant 24583, whatever the invoke
                // arguments and the constructor's flags are.
                int changed = h51.e0(24583);
                u41.c(modifier, state, padding, arrangement, alignment, behavior, showArtwork, overscroll, content, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Sets mode 0; the slots are assigned out of parameter order to match the casts in the first
     * branch of invoke.
     */
    public MusicInfoContent(boolean showArtwork, String imageDescription, MutableState coverUrl, Music music, fb0 colorScheme, MutableState menuExpanded, String menuDescription, Function0 action, String actionLabel) {
        this.switchCase = 0;
        this.showArtwork = showArtwork;
        this.slotA = imageDescription;
        this.slotD = coverUrl;
        this.slotF = music;
        this.slotG = colorScheme;
        this.slotE = menuExpanded;
        this.slotB = menuDescription;
        this.slotH = action;
        this.slotC = actionLabel;
    }
}

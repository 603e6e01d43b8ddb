package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

// Kind 0 draws the daily recommendation card, any other kind the padded playlist column.
public final class DailyRecommendationContent implements Function2 {
    public final byte kind;
    public final Object shape;
    public final Object scale;
    public final Object context;
    public final Object songs;
    public final Object fallbackColor;
    public final boolean isExpanded;
    public final boolean showBorder;
    public final Object avatarUrl;
    public final long titleColor;
    public final Function0 onItemClick;
    public final long descColor;

    /**
     * Builds kind 1. Every Object field holds a Function0, and avatarUrl carries the row label
     * text. All of them are cast back in the default branch of invoke.
     */
    public DailyRecommendationContent(long titleColor, long descColor, Function0 onItemClick, Function0 shape, Function0 scale, Function0 context, Function0 songs, Function0 fallbackColor, String avatarUrl, boolean isExpanded, boolean showBorder) {
        this.kind = (byte) 1;
        this.titleColor = titleColor;
        this.onItemClick = onItemClick;
        this.shape = shape;
        this.descColor = descColor;
        this.scale = scale;
        this.context = context;
        this.isExpanded = isExpanded;
        this.showBorder = showBorder;
        this.avatarUrl = avatarUrl;
        this.songs = songs;
        this.fallbackColor = fallbackColor;
    }

    /**
     * Builds kind 0. Branch 0 of invoke casts the Object fields back to ApiCall, State,
     * Context, MutableState, List and Theme, so the argument types must match those casts.
     */
    public DailyRecommendationContent(boolean isExpanded, ApiCall shape, boolean showBorder, Function0 onItemClick, State scale, Context context, MutableState avatarUrl, long titleColor, long descColor, List songs, Theme fallbackColor) {
        this.kind = (byte) 0;
        this.isExpanded = isExpanded;
        this.shape = shape;
        this.showBorder = showBorder;
        this.onItemClick = onItemClick;
        this.scale = scale;
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.songs = songs;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The shared Object fields are cast differently in each branch. A kind that does not match
        // its constructor would fail with ClassCastException.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        Object fallbackColor = this.fallbackColor;
        Object songs = this.songs;
        Object avatarUrl = this.avatarUrl;
        Object context = this.context;
        Object scale = this.scale;
        Object shape = this.shape;
        switch (b) {
            case 0: {
                ApiCall apiCall = (ApiCall) shape;
                State readableState = (State) scale;
                Context ctx = (Context) context;
                State avatarState = (MutableState) avatarUrl;
                List songList = (List) songs;
                Theme theme = (Theme) fallbackColor;
                Composer composer = (Composer) obj1;
                int changedFlags = (Integer) obj2;
                // When composer.skipping returns false, the whole group is skipped with
                // skipToGroupEnd and nothing below is emitted.
                if (composer.getSkipping()) {
                    Modifier background = SizeKt.fillMaxWidth(base, 1.0F);
                    BiasAlignment qr1 = Alignment.Companion.getTopStart();
                    Painter contentWithColor = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet g0 = composer.getApplier();
                    Modifier modifierComposed5 = ComposedModifierKt.materializeModifier(composer, background);
                    // Every layout node here follows the same order: start it, create it when
                    // inserting or reuse it otherwise, then set the measure policy, local map, key
                    // hash and modifier. Each startNode needs a matching endNode(true).
                    composer.startNode();
                    boolean z1 = composer.getInserting();
                    ContentKey contentKey = ColorScheme.nodeFactory;
                    if (z1) {
                        composer.createNode(contentKey);
                    } else {
                        composer.useNode();
                    }
                    SetterKey setterKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(setterKey, composer, contentWithColor);
                    Key key = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(key, composer, g0);
                    Integer hashedComposite = hashCode;
                    SetterKey setterKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(setterKey2, composer, hashedComposite);
                    ComposeUtils.markUpdated(composer);
                    Key key2 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(key2, composer, modifierComposed5);
                    Modifier modifierInsets = InsetsModifier.INSTANCE.createInsets();
                    final long j0 = ProgressColors.tint;
                    // The gradient runs from tint at this alpha to transparent, 0.16 when expanded
                    // and 0.08 otherwise.
                    float heroAlpha = isExpanded ? 0.16F : 0.08F;

                    Color3[] colorStops = new Color3[2];
                    long heroEndColor = Color3.withAlpha(heroAlpha, j0);
                    colorStops[0] = new Color3(heroEndColor);
                    long heroStartColor = Color3.TRANSPARENT;
                    colorStops[1] = new Color3(heroStartColor);
                    List colors2 = CollectionsKt.listOf(colorStops);

                    // The gradient box is emitted before the row inside the same outer box, so the
                    // card content comes after it.
                    StyleDefaults.box(ComposedModifier.background(modifierInsets, new Brush(colors2, null, 0L, 9187343241974906880L), null, 6), composer, 0);

                    Modifier outerBoxModifier = SizeKt.fillMaxWidth(base, 1.0F);
                    // The same state value scales both axes, so the card scales uniformly.
                    float column2 = ((Number) readableState.getValue()).floatValue();
                    Modifier alignedModifier = Alignment2.scale(outerBoxModifier, column2, column2);
                    // With showBorder false the click gets an indication from Fill2.indication;
                    // with it true, null is passed.
                    Modifier finalClickableModifier = Layout2.clickable(alignedModifier, apiCall, !showBorder ? Fill2.indication(0.0F, 7, false) : null, false, null, onItemClick, 28);
                    Modifier cardPaddedModifier = Modifiers.padding(finalClickableModifier, 16.0F);
                    VerticalBias constraints = Alignment.Companion.getCenterVertically();
                    Function0 outerRowMeasurePolicy = RowKt.rowMeasurePolicy(Alignment.Companion.getStart(), constraints, composer, 48);
                    int outerRowKey = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet outerRowApplier = composer.getApplier();
                    Modifier outerRowModifier = ComposedModifierKt.materializeModifier(composer, cardPaddedModifier);

                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setterKey, composer, outerRowMeasurePolicy);
                    ComposeUtils.set(key, composer, outerRowApplier);
                    FloatMath.applyKeyHash(outerRowKey, composer, setterKey2, composer);
                    ComposeUtils.set(key2, composer, outerRowModifier);
                    // The clip and the border use the same 18 rounded shape, so the border follows
                    // the clipped avatar edge.
                    Modifier avatarSizedModifier = Row.clip(Modifiers.size(base, 82.0F), Shapes.rounded(18.0F));
                    long white = Color3.WHITE;
                    Modifier finalOuterAvatarModifier = AacUtil.border(
                            avatarSizedModifier,
                            0.8F,
                            Color3.withAlpha(0.18F, white),
                            Shapes.rounded(18.0F)
                    );
                    Painter avatarPremeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
                    int avatarHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet avatarApplier = composer.getApplier();
                    Modifier avatarOuterModifier = ComposedModifierKt.materializeModifier(composer, finalOuterAvatarModifier);

                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setterKey, composer, avatarPremeasurePolicy);
                    ComposeUtils.set(key, composer, avatarApplier);
                    FloatMath.applyKeyHash(avatarHashCode, composer, setterKey2, composer);
                    ComposeUtils.set(key2, composer, avatarOuterModifier);

                    ImageRequestBuilder request = new ImageRequestBuilder(ctx);

                    // When the avatar state holds null, the request falls back to the default
                    // avatar address.
                    String value = (String) avatarState.getValue();
                    if (value == null) {
                        value = "https://app.example/api/user/avatar/default";
                    }
                    request.data = value;
                    Loader.configure(request);
                    LayoutWidgets.asyncImage(request.build(), StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0), Color2.fill, ImageScaling.crop, 0.0F, composer, 1573248, 1976);
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.width(base, 14.0F), composer, 0);
                    Modifier weightedModifier = new Fill(1.0F, true);
                    Background background2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i4 = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet d02 = composer.getApplier();
                    Modifier modifierComposed2 = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setterKey, composer, background2);
                    ComposeUtils.set(key, composer, d02);
                    FloatMath.applyKeyHash(i4, composer, setterKey2, composer);
                    ComposeUtils.set(key2, composer, modifierComposed2);
                    String title = StringResources_androidKt.stringResource(R.string.daily_recommendation_title, composer, 0);
                    long sp1 = Units.sp(18);
                    long sp2 = Units.sp(23);
                    TextStyle textStyle2 = TextStyle.bold;
                    long titleColor = this.titleColor;
                    ComposeGraphics.text(title, null, titleColor, sp1, textStyle2, 0L, null, sp2, 2, false, 1, 0, null, composer, 1597440, 25008, 239530);
                    String desc = FloatMath.spacedString(base, 4.0F, composer, R.string.daily_recommendation_desc, composer);
                    long sp3 = Units.sp(12);
                    long sp4 = Units.sp(17);
                    long descColor = this.descColor;
                    ComposeGraphics.text(desc, null, descColor, sp3, null, 0L, null, sp4, 2, false, 2, 0, null, composer, 24576, 25008, 239594);
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.width(base, 10.0F), composer, 0);
                    Modifier badgeModifier = Row.clip(base, Spacer2.fullRounded);
                    // The badge background is tint at 0.2 alpha when expanded and 0.12 otherwise.
                    float badgeBorderAlpha = isExpanded ? 0.2F : 0.12F;
                    Modifier finalBadgeModifier = ComposedModifier.backgroundColor(
                            badgeModifier,
                            Color3.withAlpha(badgeBorderAlpha, j0),
                            ShapeDefaults.rectangle
                    );
                    Modifier badgePaddedModifier = Modifiers.padding(finalBadgeModifier, 10.0F, 6.0F);
                    Painter badgePremeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(qr1, false);
                    int badgeHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    DispatcherSet badgeApplier = composer.getApplier();
                    Modifier badgeOuterModifier = ComposedModifierKt.materializeModifier(composer, badgePaddedModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setterKey, composer, badgePremeasurePolicy);
                    ComposeUtils.set(key, composer, badgeApplier);
                    FloatMath.applyKeyHash(badgeHashCode, composer, setterKey2, composer);
                    ComposeUtils.set(key2, composer, badgeOuterModifier);
                    // The badge text is the song count filled into a format string, so an empty
                    // list shows 0.
                    String text = StringResources_androidKt.stringResource(R.string.songs_count_short, new Object[]{songList.size()}, composer, 0);
                    long sp5 = Units.sp(11);
                    TextStyle textStyle3 = TextStyle.medium;
                    // Expanded badges use white at 92% alpha; otherwise the badge text takes the
                    // theme color.
                    long textColor = isExpanded
                            ? Color3.withAlpha(0.92F, white)
                            : theme.color;
                    ComposeGraphics.text(text, null, textColor, sp5, textStyle3, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                    // These three ends close the badge, the row and the outer box, in that order,
                    // balancing the earlier startNode calls.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function0 shapeCallback = (Function0) shape;
                Function0 scaleCallback = (Function0) scale;
                Function0 contextCallback = (Function0) context;
                String label = (String) avatarUrl;
                Function0 songsCallback = (Function0) songs;
                Function0 fallbackCallback = (Function0) fallbackColor;
                Composer composer = (Composer) obj1;
                int changedFlags = (Integer) obj2;
                if (composer.getSkipping()) {
                    Modifier padding = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 10.0F, 10.0F);
                    Indication clickable = new Indication(20.0F, true, new CoroutineErrors((byte) 6));
                    long titleColor = this.titleColor;
                    // Every captured input is checked, so the remembered row content is rebuilt
                    // whenever any of them differs. An input left out of this check would keep a
                    // stale value.
                    boolean changed = composer.changed(titleColor);
                    Function0 itemClick = onItemClick;
                    changed = changed | composer.changed(itemClick) | composer.changed(shapeCallback);
                    long descColor = this.descColor;
                    changed = changed | composer.changed(descColor) | composer.changed(scaleCallback) | composer.changed(contextCallback);
                    boolean expanded = isExpanded;
                    changed = composer.changed(expanded) | changed;
                    boolean border = showBorder;
                    changed = changed | composer.changed(border) | composer.changed(label) | composer.changed(songsCallback) | composer.changed(fallbackCallback);
                    Object upd = composer.rememberedValue();
                    // EMPTY means nothing has been remembered in this slot yet, as on first
                    // composition.
                    if (changed || upd == CompositionDefaults.EMPTY) {
                        upd = new PlaylistRowUpdate(titleColor, descColor, itemClick, shapeCallback, scaleCallback, contextCallback, songsCallback, fallbackCallback, label, expanded, border);
                        composer.updateRememberedValue(upd);
                    }
                    // The remembered value is passed on as the column's item content.
                    ScaleFactorUtils.lazyColumn(padding, null, null, clickable, null, null, false, null, (ActionHandler) upd, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

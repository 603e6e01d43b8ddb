/*
 * A single Compose content lambda that takes a Composer and change flags and renders one of
 * several widgets, chosen by kind. Kinds 0 to 3 and the default case build layouts by emitting UI
 * nodes by hand. They draw a search row with an icon and a text field, a label coloured by the
 * state of a query, a titled list of key/value rows, a track row with a cover, and an artist row.
 * Kinds 4 to 7 pass their slots and darkTheme on to other composables, with fixed change flags. In
 * the layout cases, darkTheme chooses fixed colours with alpha over the ColorScheme's q and s
 * colours.
 */
package unnamed;

import com.dorratix.music.R;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Artist;
import com.dorratix.music.data.model.Music;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * All fields are final, so a given instance renders the same inputs each time Compose invokes it;
 * new inputs need a new instance.
 */
public final class ComposableContent implements Function2 {
    /**
     * The dedicated constructors set 0, 1, 2, 3, 4, 5 and 8; the generic one stores any byte, and
     * every value outside 0 to 7 falls to the artist row in the default case.
     */
    public final byte kind;
    /**
     * first, second and third are untyped; each case casts them back, so a constructor that fills
     * them in the wrong order fails with ClassCastException at compose time, not at construction.
     */
    public final Object first;
    public final boolean darkTheme;
    public final Object second;
    public final Object third;

    public ComposableContent(Artist artist, boolean darkTheme, ColorScheme colorScheme, String subtitle) {
        kind = 8;
        third = artist;
        this.darkTheme = darkTheme;
        first = colorScheme;
        second = subtitle;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        byte variant = kind;
        // This one factory is used for every node created below, whatever the layout policy.
        NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        boolean dark = darkTheme;
        Unit unit = Unit.INSTANCE;
        Object secondValue = second;
        Object firstValue = first;
        Object thirdValue = third;
        switch (variant) {
            case 0:
                {
                    ColorScheme colorScheme = (ColorScheme) firstValue;
                    String query = (String) secondValue;
                    ActionHandler onQueryChange = (ActionHandler) thirdValue;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    // shouldExecute gets whether the low two change bits differ from 2; for
                    // example changed = 2 passes false, so the composer may skip, while changed =
                    // 0 passes true and the row is emitted again. When it returns false,
                    // skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        // The key hash and the current composition locals are read before the node
                        // starts, so they describe this call site and not the child being created.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Layout2.composedModifier(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        // The composer is inserting when nothing was composed here before, so a
                        // new node is created; otherwise the existing node is reused and only the
                        // setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        VectorIcon icon = IconProvider.defaultIcon();
                        String description = StringResources_androidKt.stringResource(R.string.search, composer, 0);
                        // Dark theme uses a fixed colour at 0.7 alpha; light theme takes the
                        // scheme's s colour. The same split is used for secondary text in the
                        // other cases.
                        long tint = dark ? Colors.withAlpha(0.7F, ColorKt.Color(4290296017L)) : colorScheme.s;
                        VectorIcons.draw(icon, description, Modifiers.size(modifier, 20.0F), tint, composer, 384, 0);
                        SpacerKt.Spacer(Modifiers.width(modifier, 8.0F), composer, 0);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        long fontSize = Units.sp(14);
                        long textColor = dark ? Colors.withAlpha(0.95F, ColorKt.Color(4293980405L)) : colorScheme.q;
                        // The field shows query and reports edits through onQueryChange; the
                        // decoration lambda is remembered under a fixed key, so it survives
                        // recomposition and also gets query, dark and colorScheme to style its
                        // hint.
                        TextFields.basicField(query, onQueryChange, weight, false, false,
                                new TextStyle(textColor, fontSize, null, 0L, null, 0, 0L, 16777212), null, null,
                                true, 0, 0, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-638751586, true, new QueryFieldDecoration(query, dark, colorScheme), composer, 54),
                                composer, 100663296, 196608, 32472);
                        // Closes the row node started above; every startReusableNode in this
                        // method needs a matching endNode or the node tree goes out of step.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String query = (String) secondValue;
                    ColorScheme colorScheme = (ColorScheme) firstValue;
                    // Here label is the displayed text, and query only decides its colour; query
                    // itself is never drawn.
                    String label = (String) thirdValue;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        FillModifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Layout2.composedModifier(composer, fillWidth);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        long fontSize = Units.sp(17);
                        // A non-blank query gives the accent colour in dark theme and q in light;
                        // a blank query gives a neutral at 0.45 alpha in dark and PLACEHOLDER in
                        // light.
                        long color = dark
                                ? !TextChecks.isBlank(query) ? AccentColors.ACCENT : Colors.withAlpha(0.45F, BasePalette.NEUTRAL)
                                : !TextChecks.isBlank(query) ? colorScheme.q : ColorUtils.PLACEHOLDER;
                        FontWeight weight = FontWeight.Companion.getNormal();
                        Texts.Text(label, Modifiers.padding(modifier, 20.0F, 0.0F, 2), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The four node setters are looked up once and shared by the column, the
                    // header row and every entry row below.
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeValueSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeValueSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each element must be a ValuePair whose first and second are Strings, or the
                    // loop throws ClassCastException; an empty list leaves only the header,
                    // divider and spacer.
                    Iterable rows = (List) thirdValue;
                    String title = (String) secondValue;
                    ColorScheme colorScheme = (ColorScheme) firstValue;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = Modifiers.padding(modifier, 20.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Layout2.composedModifier(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, locals);
                        ComposeShortcuts.setKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, materialized);
                        // The header row (icon, spacing, bold title) is nested inside the padded
                        // column.
                        VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = Layout2.composedModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodes.set(setLocals, composer, rowLocals);
                        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, rowModifier);
                        // The title doubles as the content description of the about icon.
                        ContentViews.painterIcon(ComponentHelpers.painter(R.drawable.about, composer, 0), title,
                                Modifiers.size(modifier, 24.0F), null, null, 0.0F, null, composer, 392, 120);
                        SpacerKt.Spacer(Modifiers.width(modifier, 12.0F), composer, 0);
                        long titleSize = Units.sp(20);
                        FontWeight bold = FontWeight.Companion.getBold();
                        Texts.Text(title, null, dark ? Colors.withAlpha(0.95F, ColorKt.Color(4293980405L)) : colorScheme.q, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        ComposeShortcuts.endWithSpacer(composer, true, modifier, 16.0F, composer);
                        MusicUiUtils.divider(1.0F, 48, 1,
                                dark ? Colors.withAlpha(0.5F, ColorKt.Color(4280953422L)) : ColorKt.Color(4292927712L),
                                composer, null);
                        SpacerKt.Spacer(Modifiers.height(modifier, 16.0F), composer, 0);
                        // Wrapping the loop in a replace group with a fixed key means a change in
                        // the number of rows replaces the group's content as a whole.
                        composer.startReplaceGroup(571312628);
                        for (ValuePair row : (Iterable<ValuePair>) rows) {
                            String key = (String) row.first;
                            String value = (String) row.second;
                            Modifier rowPadding = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
                            // SpaceBetween pushes the key to the row's start and the value to its
                            // end across the full width.
                            RowPolicy spreadPolicy = RowPolicies.create(Arrangement.INSTANCE.getSpaceBetween(), NodeDefaults.ROW_ALIGNMENT, composer, 6);
                            int entryKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            LocalsMap entryLocals = composer.getCurrentCompositionLocalMap();
                            Modifier entryModifier = Layout2.composedModifier(composer, rowPadding);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setMeasurePolicy, composer, spreadPolicy);
                            ComposeNodes.set(setLocals, composer, entryLocals);
                            ComposeShortcuts.setKeyHash(entryKeyHash, composer, setKeyHash, composer);
                            ComposeNodes.set(setModifier, composer, entryModifier);
                            long keySize = Units.sp(15);
                            long keyColor = dark ? Colors.withAlpha(0.8F, ColorKt.Color(4290296017L)) : colorScheme.s;
                            FontWeight normal = FontWeight.Companion.getNormal();
                            Texts.Text(key, null, keyColor, keySize, normal, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            long valueSize = Units.sp(15);
                            Texts.Text(value, null, dark ? Colors.withAlpha(0.95F, ColorKt.Color(4293980405L)) : colorScheme.q, valueSize, normal, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            // Each entry row is closed inside the loop, so the loop leaves the
                            // node depth as it found it.
                            composer.endNode();
                        }
                        // The replace group closes first, then endNode closes the outer column.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String coverUrl = (String) secondValue;
                    Music music = (Music) thirdValue;
                    ColorScheme colorScheme = (ColorScheme) firstValue;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F, 6.0F);
                        VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Layout2.composedModifier(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeValueSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeValueSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, keyHashBoxed);
                        ComposeNodes.reconcile(composer);
                        NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, materialized);
                        // The cover sits in a 44-unit box with a 10% black background and rounded
                        // corners, which shows while no image is drawn.
                        Modifier coverBox = SearchUtils.background(Modifiers.size(modifier, 44.0F),
                                Colors.withAlpha(0.1F, BasePalette.BLACK), Shapes.rounded(8.0F));
                        BoxPolicy boxPolicy = BoxPolicies.create(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = Layout2.composedModifier(composer, coverBox);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeNodes.set(setLocals, composer, boxLocals);
                        ComposeShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, boxModifier);
                        // A non-null, non-empty URL loads a cropped remote image; otherwise a
                        // 22-unit music drawable is shown. The two branches use different group
                        // keys, so switching between them replaces the content rather than reusing
                        // it.
                        if (coverUrl != null && coverUrl.length() != 0) {
                            composer.startReplaceGroup(201059116);
                            ComponentHelpers.remoteImage(coverUrl, StringResources_androidKt.stringResource(R.string.cover, composer, 0),
                                    Modifiers.size(modifier, 44.0F), ImageScales.CROP, 0.0F, composer, 1573248, 1976);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(201371503);
                            ContentViews.painterIcon(ComponentHelpers.painter(R.drawable.music, composer, 0), null,
                                    Modifiers.size(modifier, 22.0F), null, null, 0.0F, null, composer, 440, 120);
                            composer.endReplaceGroup();
                        }
                        // Closes the cover box before the spacer and text column are added to the
                        // row.
                        composer.endNode();
                        SpacerKt.Spacer(Modifiers.width(modifier, 12.0F), composer, 0);
                        // The weight of 1 lets the text column take all width left after the cover
                        // and spacer.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Layout2.composedModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        String title = music.getTitle();
                        long titleSize = Units.sp(15);
                        FontWeight normal = FontWeight.Companion.getNormal();
                        long titleColor;
                        if (dark) {
                            titleColor = Colors.withAlpha(0.95F, ColorKt.Color(4293980405L));
                        } else {
                            titleColor = colorScheme.q;
                        }
                        Texts.Text(title, null, titleColor, titleSize, normal, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                        SpacerKt.Spacer(Modifiers.height(modifier, 2.0F), composer, 0);
                        String album = music.getAlbum();
                        long albumSize = Units.sp(13);
                        Texts.Text(album, null, dark ? Colors.withAlpha(0.8F, ColorKt.Color(4290296017L)) : colorScheme.s, albumSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                        // The first endNode closes the title/album column, the second the outer
                        // row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 4 to 7 only delegate; they ignore the caller's change bits and pass fixed ones
            // (3505, 1, 1, 385).
            case 4:
                {
                    ActionHandler onChange = (ActionHandler) thirdValue;
                    Modifier itemModifier = (Modifier) firstValue;
                    ItemStyle style = (ItemStyle) secondValue;
                    Composer composer = (Composer) arg;
                    ((Integer) flags).getClass();
                    int changed = ChangeFlags.update(3505);
                    // The Modifier in first and the ItemStyle in second go to the section as they
                    // are, with darkTheme.
                    ContentViews.customColorSection(darkTheme, onChange, itemModifier, style, composer, changed);
                    return unit;
                }
            case 5:
                {
                    PlaylistInfo info = (PlaylistInfo) firstValue;
                    String text = (String) secondValue;
                    Function0 onClick = (Function0) thirdValue;
                    Composer composer = (Composer) arg;
                    ((Integer) flags).getClass();
                    int changed = ChangeFlags.update(1);
                    // Forwards the playlist info, text and click handler with darkTheme.
                    PlaylistViews.playlistItem(info, darkTheme, text, onClick, composer, changed);
                    return unit;
                }
            case 6:
                {
                    Function0 action = (Function0) firstValue;
                    ViewState state = (ViewState) secondValue;
                    Modifier itemModifier = (Modifier) thirdValue;
                    Composer composer = (Composer) arg;
                    ((Integer) flags).getClass();
                    int changed = ChangeFlags.update(1);
                    // Forwards the action, ViewState and Modifier stored by the generic
                    // constructor.
                    DialogViews.stateSection(darkTheme, action, state, itemModifier, composer, changed);
                    return unit;
                }
            case 7:
                {
                    Integer value = (Integer) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    ActionHandler onSelect = (ActionHandler) thirdValue;
                    Composer composer = (Composer) arg;
                    ((Integer) flags).getClass();
                    int changed = ChangeFlags.update(385);
                    // Forwards the value and both handlers stored by the generic constructor.
                    MusicUiUtils.numberPicker(darkTheme, value, onClick, onSelect, composer, changed);
                    return unit;
                }
            default:
                {
                    // Reached by kind 8 and by any kind outside 0 to 7.
                    Artist artist = (Artist) thirdValue;
                    ColorScheme colorScheme = (ColorScheme) firstValue;
                    String subtitle = (String) secondValue;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier padded = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 10.0F);
                        VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Layout2.composedModifier(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeValueSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodes.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeValueSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodes.set(setKeyHash, composer, keyHashBoxed);
                        ComposeNodes.reconcile(composer);
                        NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodes.set(setModifier, composer, materialized);
                        String coverPath = artist.getCoverPath();
                        // A null or blank cover path falls back to a circular placeholder with an
                        // icon on a 12% tint, white in dark theme and black in light.
                        if (coverPath != null && !TextChecks.isBlank(coverPath)) {
                            composer.startReplaceGroup(-100058453);
                            // The stored path goes through ImageUrls.resolve before loading, and
                            // the artist name serves as the description of the 52-unit circular
                            // image.
                            ComponentHelpers.remoteImage(ImageUrls.resolve(artist.getCoverPath()), artist.getName(),
                                    Clips.clip(Modifiers.size(modifier, 52.0F), CommonShapes.CIRCLE), ImageScales.CROP,
                                    0.0F, composer, 1572864, 1976);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-99686732);
                            Modifier placeholder = SearchUtils.background(Clips.clip(Modifiers.size(modifier, 52.0F), CommonShapes.CIRCLE),
                                    Colors.withAlpha(0.12F, dark ? BasePalette.WHITE : BasePalette.BLACK), ComposeSupport.ROUND_SHAPE);
                            BoxPolicy boxPolicy = BoxPolicies.create(Alignment.Companion.getTopStart(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = Layout2.composedModifier(composer, placeholder);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                            ComposeNodes.set(setLocals, composer, boxLocals);
                            ComposeShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            ComposeNodes.set(setModifier, composer, boxModifier);
                            VectorIcon icon = IconProvider.defaultIcon();
                            long tint = dark ? BasePalette.WHITE : BasePalette.BLACK;
                            VectorIcons.draw(icon, null, Modifiers.size(modifier, 22.0F), tint, composer, 432, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(Modifiers.width(modifier, 12.0F), composer, 0);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The column stacks name and subtitle with 3 units of spacing and centres
                        // nothing, aligning both to the start.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(
                                new SpacedArrangement(3.0F, true, new ArrangementLambda((byte) 6)),
                                Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Layout2.composedModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodes.set(setLocals, composer, columnLocals);
                        ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, columnModifier);
                        String name = artist.getName();
                        long nameSize = Units.sp(16);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        Texts.Text(name, null, dark ? Colors.withAlpha(0.95F, ColorKt.Color(4293980405L)) : colorScheme.q, nameSize, medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                        long subtitleSize = Units.sp(12);
                        Texts.Text(subtitle, null, dark ? Colors.withAlpha(0.8F, ColorKt.Color(4290296017L)) : colorScheme.s, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the name/subtitle column, then the outer row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 5: first is the playlist info, second the text, third the click handler.
     */
    public ComposableContent(PlaylistInfo info, boolean darkTheme, String text, Function0 onClick, int i) {
        kind = 5;
        first = info;
        this.darkTheme = darkTheme;
        second = text;
        third = onClick;
    }

    /**
     * Kind 3: second is the cover URL, third the Music, first the ColorScheme; a null or empty URL
     * selects the drawable fallback.
     */
    public ComposableContent(String coverUrl, Music music, boolean darkTheme, ColorScheme colorScheme) {
        kind = 3;
        second = coverUrl;
        third = music;
        this.darkTheme = darkTheme;
        first = colorScheme;
    }

    /**
     * Kind 0: first is the ColorScheme, second the query shown in the field, third the handler
     * that receives edits.
     */
    public ComposableContent(boolean darkTheme, ColorScheme colorScheme, String query, ActionHandler onQueryChange) {
        kind = 0;
        this.darkTheme = darkTheme;
        first = colorScheme;
        second = query;
        third = onQueryChange;
    }

    /**
     * Kind 4: first is the Modifier, second the ItemStyle, third the change handler.
     */
    public ComposableContent(boolean darkTheme, ActionHandler onChange, Modifier modifier, ItemStyle style, int i) {
        kind = 4;
        this.darkTheme = darkTheme;
        third = onChange;
        first = modifier;
        second = style;
    }

    /**
     * Kinds 6 and 7 have no dedicated constructor, so they can only come from here. The slots must
     * match that case's casts: for 6, Function0, ViewState, Modifier; for 7, Integer, Function0,
     * ActionHandler.
     */
    public ComposableContent(boolean darkTheme, Object first, Object second, Object third, int i, byte kind) {
        this.kind = kind;
        this.darkTheme = darkTheme;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1: second is the query, which only colours the label, and third is the label that is
     * drawn.
     */
    public ComposableContent(boolean darkTheme, String query, ColorScheme colorScheme, String label) {
        kind = 1;
        this.darkTheme = darkTheme;
        second = query;
        first = colorScheme;
        third = label;
    }

    /**
     * Kind 2: third is the list of rows, second the title, first the ColorScheme.
     */
    public ComposableContent(boolean darkTheme, List rows, String title, ColorScheme colorScheme) {
        kind = 2;
        this.darkTheme = darkTheme;
        third = rows;
        second = title;
        first = colorScheme;
    }
}

package unnamed;

import com.dorratix.music.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutPageContent implements Function2 {
    /**
     * Selects the branch that invoke draws. Only 0 to 2 and 4 to 16 have their own cases, so index
     * 3 draws the default back arrow, just as bytes above 16 do.
     */
    public final byte index;
    /**
     * When true, colors come from fixed ARGB constants or from white with an alpha. When false,
     * most colors are read from colors instead.
     */
    public final boolean dark;
    /**
     * Read for onSurface and onSurfaceVariant in light mode. It is also read in both modes for the
     * primary tint of the tech stack icon.
     */
    public final ColorScheme colors;

    /**
     * The parameter order is dark, then the scheme, then the index, which differs from the field
     * order, so callers must pass the byte last.
     */
    public AboutPageContent(boolean z, ColorScheme colorScheme, byte b) {
        this.index = b;
        this.dark = z;
        this.colors = colorScheme;
    }

    /**
     * Runs as a composable body. obj must be the Composer and obj2 a boxed Integer of change
     * flags, or the casts throw ClassCastException. Every branch returns Unit.INSTANCE, whether it
     * draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once before the switch and shared by every createNode call, including the
        // column, header row and entry rows that case 4 builds in one pass.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The bare base modifier that padding, size, width and height wrap. Case 4 also passes it
        // unchanged as the header row's modifier.
        Modifier modifier = Modifier.Companion;
        // Index values 0 to 16 have their own case (3, the home header's recognition button, is
        // RecognitionButtonContent now); any other byte, negative ones included, falls
        // to the default back arrow.
        switch (this.index) {
            // A full-size box with the confirm string centered in it, drawn as medium-weight 16 sp
            // text padded through Modifiers.padding with 20 and 0.
            case 0: {
                Composer composer = (Composer) obj;
                // Worked values: intValue 2 or 6 has low bits 2, so the first argument to
                // shouldExecute is false. Values 0, 1, 3 and 7 make it true. The lowest bit goes
                // in as the second argument.
                int intValue = ((Integer) obj2).intValue();
                // Content is drawn only when this check on the low two bits of obj2 passes;
                // otherwise the else branch skips to the group's end and draws nothing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A fraction of 1.0 lets the box fill all the space it is offered, and the
                    // Center policy below puts the label in the middle of it.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The Box policy uses Center alignment and passes false so that minimum
                    // constraints are not propagated to the child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the long key into an int by XOR-ing its high and low 32
                    // bits. The result is boxed further down, before it is written into the node.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The local map and the materialized modifier are captured here, then written
                    // into the node after it is created or reused.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    // Each startReusableNode here is closed by the matching endNode at the end of the
                    // block, so every child drawn between them goes into this node.
                    composer.startReusableNode();
                    // While inserting, a new node is built from nodeFactory; otherwise useNode
                    // runs instead. Both paths then get the same ComposeNodes.set updates below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Every node in this class is written in the same order: measure policy,
                    // resolved locals, key hash, then reconcile, then the modifier last.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The string is looked up through the composer on each run, not held in a
                    // field.
                    String text = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                    // Units.sp turns 16 into the packed long size form that Texts.Text takes.
                    long fontSize = Units.sp(16);
                    // Dark mode uses white at alpha 0.95; light mode uses the
                    // scheme's q color.
                    long color = this.dark ? Colors.withAlpha(0.95F, Colors.WHITE) : MaterialBridges.onSurface(this.colors);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    Texts.Text(text, Modifiers.padding(modifier, 20.0F, 0.0F, 2), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597488, 0, 262056);
                    // Closes the box, so the label drawn above becomes its only child.
                    composer.endNode();
                } else {
                    // On a skip, no node is started or ended, which keeps the start and end calls
                    // of the branch balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Line-for-line the same confirm box as case 0. A change to one case is not carried
            // over to the other.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String text = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                    long fontSize = Units.sp(16);
                    long color = this.dark ? Colors.withAlpha(0.95F, Colors.WHITE) : MaterialBridges.onSurface(this.colors);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    Texts.Text(text, Modifiers.padding(modifier, 20.0F, 0.0F, 2), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597488, 0, 262056);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Back arrow icon at size 20; the dark tint is a fixed value, not taken from the
            // scheme.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This is the same full-size centered box as case 0, except that it holds the
                    // back arrow Icon instead of text.
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    // In light mode the tint is the scheme's onSurface, as with the other back
                    // arrows.
                    long tint = this.dark ? Colors.fromArgb(4293519860L) : MaterialBridges.onSurface(this.colors);
                    // Modifiers.size gets 20 and the flags argument is 384, the same pair that
                    // case 13 passes with size 21.
                    IconBridge.Icon(icon, description, Modifiers.size(modifier, 20.0F), tint, composer, 384, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Music recognition icon at size 23; the dark tint is white and the light tint is the
            // scheme's a color, not q.
            // Tech stack card: a padded column that holds a header row, a divider and then rows of
            // entries.
            case 4: {
                // The four node setters are fetched once here and reused for the column, the
                // header row and every entry row. The other branches call the getters inline
                // instead.
                Function2 updateModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 updateKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 updateLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 updateMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Padding of 20 wraps the whole card. The column stacks its children from the
                    // top and aligns them at the start.
                    Modifier padded = Modifiers.padding(modifier, 20.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(updateMeasurePolicy, composer, columnPolicy);
                    ComposeNodes.set(updateLocals, composer, locals);
                    // Here the key hash is written unboxed, where the other cases box it first.
                    ComposeNodes.set(updateKeyHash, composer, keyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(updateModifier, composer, materialized);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The header row lays out from the start and centers its children vertically.
                    // 48 is the flags argument, as 0 is for the column policy.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    // The header row gets the bare modifier, so it only takes the width its icon,
                    // spacer and title need.
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    // Second node, for the header row inside the column; it is closed by the endNode
                    // at the end of the header.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(updateMeasurePolicy, composer, headerPolicy);
                    ComposeNodes.set(updateLocals, composer, headerLocals);
                    ComposeNodes.set(updateKeyHash, composer, headerKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(updateModifier, composer, headerModifier);
                    // The icon is a 28-size drawable painter with tech_stack as its description,
                    // and a 12-wide spacer separates it from the title.
                    Painter icon = PainterResources_androidKt.painterResource(R.drawable.setting, composer, 0);
                    String iconDescription = StringResources_androidKt.stringResource(R.string.tech_stack, composer, 0);
                    Modifier iconSize = Modifiers.size(modifier, 28.0F);
                    // The icon tint is the scheme's primary in both modes; only the title color below depends on
                    // dark.
                    long tint = MaterialBridges.primary(this.colors);
                    IconBridge.Icon(icon, iconDescription, iconSize, tint, composer, 392, 0);
                    SpacerKt.Spacer(Modifiers.width(modifier, 12.0F), composer, 0);
                    String title = StringResources_androidKt.stringResource(R.string.tech_stack, composer, 0);
                    long titleSize = Units.sp(20);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // The title is 20 sp bold. Its dark color is a fixed ARGB at alpha 0.95, which
                    // cases 5, 8, 11 and 16 also use for their titles.
                    Texts.Text(title, null, this.dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : MaterialBridges.onSurface(this.colors), titleSize,
                            titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // Ends the header row, so the spacer and divider after it are children of the
                    // column again.
                    composer.endNode();
                    SpacerKt.Spacer(Modifiers.height(modifier, 16.0F), composer, 0);
                    // Neither divider color reads the scheme: dark mode uses a fixed ARGB at alpha
                    // 0.5 and light mode uses another fixed ARGB. The 1.0F and the 48 and 1 pass
                    // straight through.
                    SettingRows.ComposeDividerLine(1.0F, 48, 1, this.dark ? Colors.withAlpha(0.5F, Colors.fromArgb(4280953422L)) : Colors.fromArgb(4292927712L), composer,
                            modifier);
                    // Six pairs, each holding a technology name and a label. The names are literal
                    // and fixed for every locale, while the labels come from string resources.
                    Pair[] entries = new Pair[6];
                    // Only this first label is built through MaterialBridges.spacedString with 16.
                    // The other five labels use stringResource directly.
                    String languageLabel = MaterialBridges.spacedString(modifier, 16.0F, composer, R.string.programming_language);
                    Pair language = new Pair("Kotlin", languageLabel);
                    String uiLabel = StringResources_androidKt.stringResource(R.string.ui_framework, composer, 0);
                    Pair ui = new Pair("Jetpack Compose", uiLabel);
                    String networkLabel = StringResources_androidKt.stringResource(R.string.network_request, composer, 0);
                    Pair network = new Pair("Ktor", networkLabel);
                    String playbackLabel = StringResources_androidKt.stringResource(R.string.audio_playback, composer, 0);
                    Pair playback = new Pair("ExoPlayer", playbackLabel);
                    String databaseLabel = StringResources_androidKt.stringResource(R.string.local_database, composer, 0);
                    Pair database = new Pair("Room", databaseLabel);
                    String imageLabel = StringResources_androidKt.stringResource(R.string.image_loading, composer, 0);
                    Pair images = new Pair("Coil", imageLabel);
                    entries[0] = language;
                    entries[1] = ui;
                    entries[2] = network;
                    entries[3] = playback;
                    entries[4] = database;
                    entries[5] = images;
                    // The array becomes a list and chunked splits it into rows of two, so the row
                    // count comes from chunked, not from this code.
                    List entryList = ArraysKt.asList(entries);
                    // This group key is matched by the endReplaceGroup after the loop, and the endNode after
                    // that closes the outer column.
                    composer.startReplaceGroup(-1938058576);
                    // chunked by 2 turns the six entries into three lists of two, so the loop
                    // builds three rows. An odd count would leave the last row with a single
                    // entry.
                    List rows = CollectionsKt.chunked(entryList, 2);
                    // size is read once, and i is advanced before the row is used, so each index
                    // from 0 to size - 1 is visited exactly once.
                    int size = rows.size();
                    int i = 0;
                    // one row per group of entries
                    while (i < size) {
                        Object row = rows.get(i);
                        i++;
                        Iterable rowEntries = (List) row;
                        // Each row is given fillMaxWidth with 1.0F before its own node is built.
                        Modifier rowSize = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Cells are spaced 12 apart and aligned to the top of the row. 6 is the
                        // flags argument.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
                        // Each row opens its own node inside the column, so the rows stack
                        // vertically below the divider.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(updateMeasurePolicy, composer, rowPolicy);
                        ComposeNodes.set(updateLocals, composer, rowLocals);
                        ComposeNodes.set(updateKeyHash, composer, rowKeyHash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(updateModifier, composer, rowModifier);
                        // The inner group is closed by endReplaceGroup, and then endNode closes the row node
                        // opened at startReusableNode.
                        composer.startReplaceGroup(782184316);
                        // In a full row, the two equal weights split the width left after the 12
                        // of spacing in half. A lone entry in a short last row would take the
                        // whole width.
                        for (Pair entry : (Iterable<Pair>) rowEntries) {
                            // Every entry gets the same weight(1.0F, true), so cells in one row share
                            // the same layout argument.
                            TechStackItem.TechStackItem((String) entry.getFirst(), (String) entry.getSecond(), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // A 12-high spacer follows every row, including the last, so the card ends
                        // with that gap above its bottom padding.
                        SpacerKt.Spacer(Modifiers.height(modifier, 12.0F), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // On a skip none of the five nodes or the two replace groups is opened, which
                    // keeps the composer's start and end calls balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padded = Modifiers.padding(modifier, 24.0F);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Each spacedString call takes its own number with its string: 12, 16, 8, 12 and 4
                    // from top to bottom.
                    String title = MaterialBridges.spacedString(modifier, 12.0F, composer, R.string.copyright_info);
                    long titleSize = Units.sp(18);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    // The title follows the same dark and light color rule as the tech stack
                    // title.
                    Texts.Text(title, null, this.dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : MaterialBridges.onSurface(this.colors), titleSize,
                            titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    SpacerKt.Spacer(Modifiers.height(modifier, 16.0F), composer, 0);
                    // Same divider arguments and colors as in case 4.
                    SettingRows.ComposeDividerLine(1.0F, 48, 1, this.dark ? Colors.withAlpha(0.5F, Colors.fromArgb(4280953422L)) : Colors.fromArgb(4292927712L), composer,
                            modifier);
                    String license = MaterialBridges.spacedString(modifier, 16.0F, composer, R.string.icp_license);
                    long licenseSize = Units.sp(14);
                    // Body lines use onSurfaceVariant in light mode and a fixed ARGB at alpha 0.8
                    // in dark mode, a lower alpha than the title's 0.95.
                    Texts.Text(license, null, this.dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurfaceVariant(this.colors), licenseSize,
                            null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    String contact = MaterialBridges.spacedString(modifier, 8.0F, composer, R.string.copyright_contact);
                    long contactSize = Units.sp(14);
                    Texts.Text(contact, null, this.dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurfaceVariant(this.colors), contactSize,
                            null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    String copyrightText = MaterialBridges.spacedString(modifier, 12.0F, composer, R.string.copyright_text);
                    long copyrightSize = Units.sp(14);
                    Texts.Text(copyrightText, null, this.dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurfaceVariant(this.colors),
                            copyrightSize, FontWeight.Companion.getMedium(), 0L, 3, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            261034);
                    String rights = MaterialBridges.spacedString(modifier, 4.0F, composer, R.string.all_rights_reserved);
                    long rightsSize = Units.sp(14);
                    Texts.Text(rights, null, this.dark ? Colors.withAlpha(0.8F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurfaceVariant(this.colors), rightsSize,
                            null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    // Closes the column. Unlike case 4 there is no replace group here, because the
                    // set of children never changes.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7, 9, 10 and 12 and the default all draw the same back arrow with the bare
            // modifier, a dark tint of a fixed ARGB at alpha 0.9, and trailing flags 0 and 4. No
            // node is built around the arrow.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // 1 & intValue is the same lowest bit that other cases write as intValue & 1.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 6.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A plain cache_management title. It passes 0L for the size and null for the weight,
            // and in dark mode uses the same 0.95 ARGB as the other titles.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    Texts.Text(StringResources_androidKt.stringResource(R.string.cache_management, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : MaterialBridges.onSurface(this.colors), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 6.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 6.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 8, showing the personalization string.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    Texts.Text(StringResources_androidKt.stringResource(R.string.personalization, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : MaterialBridges.onSurface(this.colors), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 6.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A back arrow sized 21, tinted white at alpha 0.92 in dark mode. Unlike case 2 there
            // is no box around it.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    long tint = this.dark ? Colors.withAlpha(0.92F, Colors.WHITE) : MaterialBridges.onSurface(this.colors);
                    IconBridge.Icon(icon, description, Modifiers.size(modifier, 21.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike the other back arrows, case 14 uses white directly in dark mode.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion, this.dark ? Colors.WHITE : MaterialBridges.onSurface(this.colors), composer,
                            0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 15 and 16 draw a title in bold; case 15 uses white directly in dark
            // mode.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Texts.Text(StringResources_androidKt.stringResource(R.string.my_uploads, composer, 0), null, this.dark ? Colors.WHITE : MaterialBridges.onSurface(this.colors), 0L, FontWeight.Companion.getBold(),
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The vip_center_title string in bold. In dark mode it uses the fixed ARGB at 0.95
            // rather than the plain white of case 15.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.vip_center_title, composer, 0);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    Texts.Text(title, null, this.dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : MaterialBridges.onSurface(this.colors), 0L, titleWeight,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for index 3 and for any byte outside 0 to 16. It draws the same back arrow
            // as case 6.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer, 0), Modifier.Companion,
                            this.dark ? Colors.withAlpha(0.9F, Colors.fromArgb(4290296017L)) : MaterialBridges.onSurface(this.colors), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import com.dorratix.music.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Holds many small pieces of content in one class; index picks the piece in h, and dark picks
 * fixed colors over the scheme colors.
 */
public final class AboutPageContent implements Function2 {
    public final byte index;
    public final boolean dark;
    public final fb0 colors;

    public AboutPageContent(boolean z, fb0 colorScheme, byte b) {
        this.index = b;
        this.dark = z;
        this.colors = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        // Index values 0 to 16 have their own case (3, the home header's recognition button, is
        // RecognitionButtonContent now); any other byte, negative ones included, falls
        // to the default back arrow.
        switch (this.index) {
            // Cases 0 and 1 draw the same thing: a confirm label.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Content is drawn only when this check on the low two bits of obj2 passes;
                // otherwise the else branch calls composer.U() and draws nothing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    rd1 fillModifier = kj4.c;
                    gq2 measurePolicy = xu.c(dv1.a0, false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, fillModifier);
                    // Each d0 here is closed by the matching composer.p(true) at the end of the
                    // block, so every child drawn between them goes into this node.
                    composer.startReusableNode();
                    // When composer.S is set, a new node is built from nodeFactory; otherwise n0
                    // runs instead. Both paths then get the same i41.O updates below.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written in the same order
                    // in every case.
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String text = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                    long fontSize = Units.sp(16);
                    // Dark mode uses ua0.e passed through ua0.b with 0.95; light mode uses the
                    // scheme's q color.
                    long color = this.dark ? Colors.withAlpha(0.95F, Colors.WHITE) : this.colors.q;
                    ji1 weight = ji1.X;
                    jy4.b(text, mh3.Y(modifier, 20.0F, 0.0F, 2), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597488, 0, 262056);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    rd1 fillModifier = kj4.c;
                    gq2 measurePolicy = xu.c(dv1.a0, false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, fillModifier);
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
                    long color = this.dark ? Colors.withAlpha(0.95F, Colors.WHITE) : this.colors.q;
                    ji1 weight = ji1.X;
                    jy4.b(text, mh3.Y(modifier, 20.0F, 0.0F, 2), color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597488, 0, 262056);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Back icon from vp2.N at size 20; the dark tint is a fixed value, not taken from the
            // scheme.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    rd1 fillModifier = kj4.c;
                    gq2 measurePolicy = xu.c(dv1.a0, false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, fillModifier);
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
                    iz1 icon = vp2.N();
                    String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    long tint = this.dark ? so2.i(4293519860L) : this.colors.q;
                    zw1.a(icon, description, kj4.j(modifier, 20.0F), tint, composer, 384, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Music recognition icon at size 23; the dark tint is za0.d and the light tint is the
            // scheme's a color, not q.
            // Tech stack card: a padded column that holds a header row, a divider and then rows of
            // entries.
            case 4: {
                // The four update keys are held in locals because case 4 reuses them for the
                // column, the header row and every entry row.
                af0 updateModifier = ComposeUiNode.Companion.getSetModifier();
                wf0 updateKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                af0 updateLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                wf0 updateMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ov2 padded = mh3.W(modifier, 20.0F);
                    ub0 columnPolicy = sb0.a(s42.i, dv1.i0, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(updateMeasurePolicy, composer, columnPolicy);
                    ComposeNodes.set(updateLocals, composer, locals);
                    // Here m00.t writes the key hash, where the other cases box it and call i41.L.
                    m00.t(keyHash, composer, updateKeyHash, composer);
                    ComposeNodes.set(updateModifier, composer, materialized);
                    pr verticalAlignment = dv1.g0;
                    l74 headerPolicy = k74.a(s42.g, verticalAlignment, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 headerLocals = composer.getCurrentCompositionLocalMap();
                    ov2 headerModifier = so2.P(composer, modifier);
                    // Second d0, for the header row inside the column; it is closed by the p(true)
                    // at the end of the header.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(updateMeasurePolicy, composer, headerPolicy);
                    ComposeNodes.set(updateLocals, composer, headerLocals);
                    m00.t(headerKeyHash, composer, updateKeyHash, composer);
                    ComposeNodes.set(updateModifier, composer, headerModifier);
                    wg3 icon = a61.A(R.drawable.setting, composer, 0);
                    String iconDescription = StringResources_androidKt.stringResource(R.string.tech_stack, composer, 0);
                    ov2 iconSize = kj4.j(modifier, 28.0F);
                    // The icon tint is za0.b in both modes; only the title color below depends on
                    // dark.
                    long tint = za0.b;
                    u31.i(icon, iconDescription, iconSize, null, null, 0.0F, new gs(tint, 5), composer, 392, 56);
                    a61.d(composer, kj4.n(modifier, 12.0F));
                    String title = StringResources_androidKt.stringResource(R.string.tech_stack, composer, 0);
                    long titleSize = Units.sp(20);
                    ji1 titleWeight = ji1.Z;
                    jy4.b(title, null, this.dark ? Colors.withAlpha(0.95F, so2.i(4293980405L)) : this.colors.q, titleSize,
                            titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    m00.w(composer, true, modifier, 16.0F, composer);
                    d5.b(1.0F, 48, 1, this.dark ? Colors.withAlpha(0.5F, so2.i(4280953422L)) : so2.i(4292927712L), composer,
                            null);
                    // Six fixed entries, each holding a library name and a localized label; their
                    // order here is the order they are shown.
                    zg3[] entries = new zg3[6];
                    String languageLabel = m00.l(modifier, 16.0F, composer, R.string.programming_language, composer);
                    zg3 language = new zg3("Kotlin", languageLabel);
                    String uiLabel = StringResources_androidKt.stringResource(R.string.ui_framework, composer, 0);
                    zg3 ui = new zg3("Jetpack Compose", uiLabel);
                    String networkLabel = StringResources_androidKt.stringResource(R.string.network_request, composer, 0);
                    zg3 network = new zg3("Ktor", networkLabel);
                    String playbackLabel = StringResources_androidKt.stringResource(R.string.audio_playback, composer, 0);
                    zg3 playback = new zg3("ExoPlayer", playbackLabel);
                    String databaseLabel = StringResources_androidKt.stringResource(R.string.local_database, composer, 0);
                    zg3 database = new zg3("Room", databaseLabel);
                    String imageLabel = StringResources_androidKt.stringResource(R.string.image_loading, composer, 0);
                    zg3 images = new zg3("Coil", imageLabel);
                    entries[0] = language;
                    entries[1] = ui;
                    entries[2] = network;
                    entries[3] = playback;
                    entries[4] = database;
                    entries[5] = images;
                    // s42.A turns the array into a list and na0.c0 splits it into rows, so the row
                    // count comes from na0.c0, not from this code.
                    List entryList = s42.A(entries);
                    // This a0 key is matched by the p(false) after the loop, and the p(true) after
                    // that closes the outer column.
                    composer.startReplaceGroup(-1938058576);
                    ArrayList rows = na0.c0(entryList);
                    int size = rows.size();
                    int i = 0;
                    // one row per group of entries
                    while (i < size) {
                        Object row = rows.get(i);
                        // The index is advanced before the row is used, so the loop ends after
                        // exactly size rows even if the body draws nothing.
                        i++;
                        Iterable rowEntries = (List) row;
                        // Each row is given kj4.c with 1.0F before its own node is built.
                        ov2 rowSize = kj4.c(modifier, 1.0F);
                        l74 rowPolicy = k74.a(s42.m, dv1.f0, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 rowLocals = composer.getCurrentCompositionLocalMap();
                        ov2 rowModifier = so2.P(composer, rowSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(updateMeasurePolicy, composer, rowPolicy);
                        ComposeNodes.set(updateLocals, composer, rowLocals);
                        m00.t(rowKeyHash, composer, updateKeyHash, composer);
                        ComposeNodes.set(updateModifier, composer, rowModifier);
                        // The inner a0 is closed by p(false), and then p(true) closes the row node
                        // opened at d0.
                        composer.startReplaceGroup(782184316);
                        for (zg3 entry : (Iterable<zg3>) rowEntries) {
                            // Every entry gets the same nd2(1.0F, true), so cells in one row share
                            // the same layout argument.
                            nu.u((String) entry.U, (String) entry.V, new nd2(1.0F, true), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The gap of 12 is added after every row, the last one included.
                        a61.d(composer, kj4.e(modifier, 12.0F));
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ov2 padded = mh3.W(modifier, 24.0F);
                    or horizontalAlignment = dv1.j0;
                    ub0 columnPolicy = sb0.a(s42.i, horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 materialized = so2.P(composer, padded);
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
                    // Each m00.l call takes its own number with its string: 12, 16, 8, 12 and 4
                    // from top to bottom.
                    String title = m00.l(modifier, 12.0F, composer, R.string.copyright_info, composer);
                    long titleSize = Units.sp(18);
                    ji1 titleWeight = ji1.Z;
                    jy4.b(title, null, this.dark ? Colors.withAlpha(0.95F, so2.i(4293980405L)) : this.colors.q, titleSize,
                            titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    a61.d(composer, kj4.e(modifier, 16.0F));
                    d5.b(1.0F, 48, 1, this.dark ? Colors.withAlpha(0.5F, so2.i(4280953422L)) : so2.i(4292927712L), composer,
                            null);
                    String license = m00.l(modifier, 16.0F, composer, R.string.icp_license, composer);
                    long licenseSize = Units.sp(14);
                    jy4.b(license, null, this.dark ? Colors.withAlpha(0.8F, so2.i(4290296017L)) : this.colors.s, licenseSize,
                            null, 0L, new xu4(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    String contact = m00.l(modifier, 8.0F, composer, R.string.copyright_contact, composer);
                    long contactSize = Units.sp(14);
                    jy4.b(contact, null, this.dark ? Colors.withAlpha(0.8F, so2.i(4290296017L)) : this.colors.s, contactSize,
                            null, 0L, new xu4(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    // Only this line sets a font weight; the other three texts pass null.
                    String copyrightText = m00.l(modifier, 12.0F, composer, R.string.copyright_text, composer);
                    long copyrightSize = Units.sp(14);
                    jy4.b(copyrightText, null, this.dark ? Colors.withAlpha(0.8F, so2.i(4290296017L)) : this.colors.s,
                            copyrightSize, ji1.X, 0L, new xu4(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            261034);
                    String rights = m00.l(modifier, 4.0F, composer, R.string.all_rights_reserved, composer);
                    long rightsSize = Units.sp(14);
                    jy4.b(rights, null, this.dark ? Colors.withAlpha(0.8F, so2.i(4290296017L)) : this.colors.s, rightsSize,
                            null, 0L, new xu4(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7, 9, 10, 12 and default all draw the same back arrow with the same tint.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 8 and 11 draw a title with only text and color set, so the other text settings
            // are left at their defaults.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    jy4.b(StringResources_androidKt.stringResource(R.string.cache_management, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.95F, so2.i(4293980405L)) : this.colors.q, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    jy4.b(StringResources_androidKt.stringResource(R.string.personalization, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.95F, so2.i(4293980405L)) : this.colors.q, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    iz1 icon = vp2.N();
                    String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    long tint = this.dark ? Colors.withAlpha(0.92F, Colors.WHITE) : this.colors.q;
                    zw1.a(icon, description, kj4.j(modifier, 21.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Unlike the other back arrows, case 14 uses ua0.e directly in dark mode.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, this.dark ? Colors.WHITE : this.colors.q, composer,
                            0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 15 and 16 draw a title with weight ji1.Z; case 15 uses ua0.e directly in dark
            // mode.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    jy4.b(StringResources_androidKt.stringResource(R.string.my_uploads, composer, 0), null, this.dark ? Colors.WHITE : this.colors.q, 0L, ji1.Z,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.vip_center_title, composer, 0);
                    ji1 titleWeight = ji1.Z;
                    jy4.b(title, null, this.dark ? Colors.withAlpha(0.95F, so2.i(4293980405L)) : this.colors.q, 0L, titleWeight,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null,
                            this.dark ? Colors.withAlpha(0.9F, so2.i(4290296017L)) : this.colors.q, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Acts as a two-argument composable body that takes a composer and changed flags, with its content
 * chosen by kind. Kind 0 draws a clickable box holding a back icon, and kind 1 draws a row with an
 * icon picked from a Status1 ordinal plus a text. Kinds 2 and 3 forward to ScreenStateView.a and
 * tx3.a. Any other kind draws a header with the app name, a version line and a gradient logo box.
 * The long value serves as a color or is passed through, depending on the kind. Every node branch
 * follows one sequence: startReusableNode, create or reuse the node, set the measure policy,
 * locals, key hash and modifier, emit the children, then endNode, and each start must be closed by
 * exactly one endNode.
 */
package unnamed;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // Selects which body h runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final long value;

    /**
     * Builds kind 2 for ScreenStateView.a; the int i is accepted but not stored.
     */
    public ScreenLambda(ScreenState screenState, ov2 modifier, long j, int i) {
        this.kind = (byte) 2;
        this.first = screenState;
        this.second = modifier;
        this.value = j;
    }

    /**
     * Builds kind 3; value is assigned before modifier here, but both land in the same slots as in
     * kind 2, and i is again not stored.
     */
    public ScreenLambda(wx3 state, long j, ov2 modifier, int i) {
        this.kind = (byte) 3;
        this.first = state;
        this.value = j;
        this.second = modifier;
    }

    /**
     * Builds kind 1: status picks the icon, text fills the label and j colors both.
     */
    public ScreenLambda(Status1 status, long j, String text) {
        this.kind = (byte) 1;
        this.first = status;
        this.value = j;
        this.second = text;
    }

    /**
     * Generic constructor used for kind 0, where first is the interaction source and second the
     * click callback. It is also used for the header kinds, where first is the fb0 palette and
     * second the version name.
     */
    public ScreenLambda(Object obj, Object obj2, long j, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Object obj3 = this.second;
        long j = this.value;
        Object obj4 = this.first;
        // One node factory is shared by every branch; createNode uses it only while the composer
        // is inserting.
        xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        switch (b) {
            case 0:
                o03 interactionSource = (o03) obj4;
                Function0 onClick = (Function0) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only flags whose low two bits equal 2 allow a skip. For example, 2 gives false,
                // so shouldExecute may skip, while 0 or 3 gives true and the box is composed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ov2 clickable = so2.v(kj4.c, interactionSource, null, false, null, onClick, 28);
                    gq2 boxPolicy = xu.c(dv1.a0, false);
                    // The composer's long key hash is folded to an int with Long.hashCode for the
                    // SetCompositeKeyHash setter.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    ak3 locals = composer.getCurrentCompositionLocalMap();
                    ov2 boxModifier = so2.P(composer, clickable);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    // Inserting means this node has no slot yet and must be created; otherwise the
                    // existing node is reused and only its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    // Runs after the key hash and before the modifier, following Compose's layout
                    // node sequence.
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    iz1 backIcon = vp2.N();
                    String backLabel = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    // Tints the icon with the stored color at 0.84 alpha.
                    long tint = Colors.withAlpha(0.84F, j);
                    zw1.a(backIcon, backLabel, kj4.j(emptyModifier, 20.0F), tint, composer, 384, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Status1 status = (Status1) obj4;
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    rd1 fillMaxSize = kj4.c;
                    l74 rowPolicy = k74.a(s42.k, dv1.g0, composer2, 54);
                    int rowKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    ak3 rowLocals = composer2.getCurrentCompositionLocalMap();
                    ov2 rowModifier = so2.P(composer2, fillMaxSize);
                    xf0.h.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, rowLocals);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(rowKeyHash));
                    ComposeNodes.reconcile(composer2);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, rowModifier);
                    // Ordinal 0 shows ic_music_recognition, 1 shows ic_stop_recording, 2 to 4
                    // share the b81.A() vector, and any higher ordinal takes the innermost branch.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                // For ordinals above 4, an empty group is opened and closed,
                                // q71.m() is called, and invoke returns null instead of Unit.
                                composer2.startReplaceGroup(1994785426);
                                composer2.endReplaceGroup();
                                q71.m();
                                return null;
                            }
                            // Each icon variant has its own replace-group key, so a change of
                            // status replaces the group's content instead of reusing another
                            // variant's slots.
                            composer2.startReplaceGroup(1709172670);
                            zw1.a(b81.A(), null, kj4.j(emptyModifier, 19.0F), j, composer2, 432, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1708845930);
                            // Drawable icons go through zw1.b with flags 440 and the vector goes
                            // through zw1.a with 432; all are sized with 19.0F and colored j.
                            zw1.b(a61.A(R.drawable.ic_stop_recording, composer2, 0), null, kj4.j(emptyModifier, 19.0F), j, composer2, 440, 0);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.startReplaceGroup(1709429319);
                        zw1.b(a61.A(R.drawable.ic_music_recognition, composer2, 0), null, kj4.j(emptyModifier, 19.0F), j, composer2, 440, 0);
                        composer2.endReplaceGroup();
                    }
                    // Adds an 8.0F spacer between the icon and the label.
                    a61.d(composer2, kj4.n(emptyModifier, 8.0F));
                    // Draws the label at 15 sp with weight ji1.Y in color j.
                    jy4.b(str, null, j, Units.sp(15), ji1.Y, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ScreenState screenState = (ScreenState) obj4;
                ov2 modifier = (ov2) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked; h51.e0(1) supplies the flags that are
                // passed on.
                ScreenStateView.a(screenState, modifier, j, composer3, h51.e0(1));
                return unit;
            case 3:
                wx3 state = (wx3) obj4;
                ov2 modifier2 = (ov2) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Follows the same pattern with h51.e0(385), and tx3.a takes value before
                // modifier.
                tx3.a(state, j, modifier2, composer4, h51.e0(385));
                return unit;
            default:
                fb0 colors = (fb0) obj4;
                String versionName = (String) obj3;
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The outer column is padded by 20.0F, and its vertical and horizontal
                    // arrangements are reused for the inner text column.
                    ov2 padded = SearchUtils.W(emptyModifier, 20.0F);
                    bi vertical = s42.i;
                    or horizontal = dv1.i0;
                    ub0 columnPolicy = sb0.a(vertical, horizontal, composer5, 0);
                    int columnKeyHash = Long.hashCode(composer5.getCompoundKeyHash());
                    ak3 columnLocals = composer5.getCurrentCompositionLocalMap();
                    ov2 columnModifier = so2.P(composer5, padded);
                    xf0.h.getClass();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    // The setter references are fetched once and reused by the three nested nodes
                    // below.
                    wf0 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(setPolicy, composer5, columnPolicy);
                    af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(setLocals, composer5, columnLocals);
                    wf0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(setKeyHash, composer5, Integer.valueOf(columnKeyHash));
                    ComposeNodes.reconcile(composer5);
                    af0 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(setModifier, composer5, columnModifier);
                    // The header row spans the full width and holds the text column and the logo
                    // box side by side.
                    ov2 fullWidth = kj4.c(emptyModifier, 1.0F);
                    l74 headerRowPolicy = k74.a(s42.m, dv1.g0, composer5, 54);
                    int headerKeyHash = Long.hashCode(composer5.getCompoundKeyHash());
                    ak3 headerLocals = composer5.getCurrentCompositionLocalMap();
                    ov2 headerModifier = so2.P(composer5, fullWidth);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer5, headerRowPolicy);
                    ComposeNodes.set(setLocals, composer5, headerLocals);
                    // m00.t takes the key hash and setter here, in place of the ComposeNodes.set
                    // and reconcile pair used for the outer column.
                    m00.t(headerKeyHash, composer5, setKeyHash, composer5);
                    ComposeNodes.set(setModifier, composer5, headerModifier);
                    ub0 textColumnPolicy = sb0.a(vertical, horizontal, composer5, 0);
                    int textKeyHash = Long.hashCode(composer5.getCompoundKeyHash());
                    ak3 textLocals = composer5.getCurrentCompositionLocalMap();
                    ov2 textModifier = so2.P(composer5, emptyModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer5, textColumnPolicy);
                    ComposeNodes.set(setLocals, composer5, textLocals);
                    m00.t(textKeyHash, composer5, setKeyHash, composer5);
                    ComposeNodes.set(setModifier, composer5, textModifier);
                    String appName = StringResources_androidKt.stringResource(R.string.app_name, composer5, 0);
                    long titleSize = Units.sp(20);
                    ji1 titleWeight = ji1.Z;
                    // Draws the app name at 20 sp with weight ji1.Z in colors.q.
                    jy4.b(appName, null, colors.q, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1597440, 0, 262058);
                    // m00.l receives the 4.0F modifier and R.string.version and returns the label
                    // string.
                    String versionLabel = m00.l(emptyModifier, 4.0F, composer5, R.string.version, composer5);
                    // The builder holds the label, a space, versionName and " ("; gj1.h receives
                    // value and the closing parenthesis to finish the line.
                    String versionText = gj1.h(j, ")", new StringBuilder().append(versionLabel).append(" ").append(versionName).append(" ("));
                    long versionSize = Units.sp(14);
                    // Draws the version line at 14 sp in colors.s, with no weight argument.
                    jy4.b(versionText, null, colors.s, versionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262122);
                    // Closes the text column, so the logo box below becomes its sibling in the
                    // header row.
                    composer5.endNode();
                    // The logo box uses the 50.0F size with corners rounded by 12.0F.
                    ov2 logoShape = h9.s(kj4.j(emptyModifier, 50.0F), Shapes.rounded(12.0F));
                    // The gradient runs between colors.a and colors.j.
                    ua0[] gradientColors = new ua0[2];
                    gradientColors[0] = new ua0(colors.a);
                    gradientColors[1] = new ua0(colors.j);
                    List colorList = s42.A(gradientColors);
                    ov2 logoBackground = SearchUtils.w(logoShape, new ci2(colorList, null, 0L, 9187343241974906880L), null, 6);
                    gq2 logoPolicy = xu.c(dv1.a0, false);
                    int logoKeyHash = Long.hashCode(composer5.getCompoundKeyHash());
                    ak3 logoLocals = composer5.getCurrentCompositionLocalMap();
                    ov2 logoModifier = so2.P(composer5, logoBackground);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer5, logoPolicy);
                    ComposeNodes.set(setLocals, composer5, logoLocals);
                    m00.t(logoKeyHash, composer5, setKeyHash, composer5);
                    ComposeNodes.set(setModifier, composer5, logoModifier);
                    // Draws the music drawable with the 28.0F size inside the box.
                    u31.i(a61.A(R.drawable.music, composer5, 0), null, kj4.j(emptyModifier, 28.0F), null, null, 0.0F, null, composer5, 440, 120);
                    // Closes the logo box; the next two calls close the header row and then the
                    // outer column, in the reverse of the order they were opened.
                    composer5.endNode();
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}

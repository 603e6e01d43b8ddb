/*
 * Renders one of several small composable pieces, picked by a byte index fixed at construction and
 * drawn with a stored color. Compose calls invoke with the composer and a boxed changed-bits
 * integer. Every branch except 9 first asks the composer whether it must run, and otherwise skips
 * to the end of its group. Indexes 0 to 5 emit layout nodes by hand and fill them with
 * skeletonBlock calls, 6 builds a node with an icon and a label, and 7 and 13 draw text. The
 * remaining indexes draw a back or clear icon. The byte constructor chooses the index, while the
 * other constructor always chooses 9.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 whose two arguments must be a Composer and a boxed Integer, because every branch
 * casts them to those types before doing anything else.
 */
public final class ColoredContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. Because it is a signed byte, indexes 0 to 14 each have
     * a case, and every other value, negatives included, falls to default.
     */
    public final byte screenIndex;
    /**
     * Color passed to each branch's icon, text, skeleton or render call. Only the default branch
     * alters it first, through Colors.withAlpha.
     */
    public final long textColor;
    /**
     * Fixes the index at 9 and leaves flags out of the stored state, so an instance built here
     * always renders through MusicComposeUtils.render.
     */
    public ColoredContentLambda(long color, int flags) {
        this.screenIndex = 9;
        this.textColor = color;
    }

    /**
     * Stores whatever index it is given. The caller decides which piece this instance draws, and
     * the choice can never change afterwards.
     */
    public ColoredContentLambda(long color, byte index) {
        this.screenIndex = index;
        this.textColor = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both fields are read once into locals. No branch writes them, so one instance renders
        // the same piece with the same color on every call.
        byte index = this.screenIndex;
        long textColor = this.textColor;
        // Despite its variable name, this value is the node factory from ComposeUiNode. The layout
        // branches pass it to createNode when the composer reports that it is inserting.
        xu1 colorScheme = ComposeUiNode.Companion.getConstructor();
        Modifier instance = Modifier.Companion;
        // Each branch returns this shared Unit, which is the only value invoke ever returns.
        final Unit unit = Unit.INSTANCE;
        // Each index renders a different composable drawn with the stored color.
        switch (index) {
            // Reached by any index outside 0 to 14. It draws the same vp2.N icon and back
            // description as case 10, but uses 20.0f instead of 21.0f and tints with a faded color
            // instead of textColor as is.
            default: {
                final Composer composer = (Composer) composerArg;
                // If changedArg is null, this unboxing throws NullPointerException; if it is not
                // an Integer, the cast throws ClassCastException.
                final int changed = (int)changedArg;
                // The low two bits of changed carry the caller's change state, and the value 2
                // means nothing changed, so the composer may skip this body. For example, changed
                // = 6 gives 6 & 3 = 2 and the first argument is false, while changed = 7 gives 3
                // and it is true. changed & 1 is passed on as the flags argument.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final iz1 backIcon = vp2.N();
                    final String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
                    // Colors.withAlpha is given 0.88 with the stored color, so this branch alone
                    // draws with a derived color rather than textColor itself.
                    final long fadedColor = Colors.withAlpha(0.88f, textColor);
                    zw1.a(backIcon, description, kj4.j(instance, 20.0f), fadedColor, composer, 384, 0);
                }
                else {
                    // When the body does not run, skipToGroupEnd moves the composer past this
                    // group so the slot table stays aligned with the previous composition. Every
                    // branch that checks shouldExecute pairs the check with this call.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Uses the vp2.N icon and back description of the default branch, but with the
            // unchanged textColor and a 21.0f modifier.
            case 10: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    zw1.a(vp2.N(), StringResources_androidKt.stringResource(R.string.back, composer, 0), kj4.j(instance, 21.0f), textColor, composer, 384, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // The icon comes from the ic_chevron_left drawable resource through a61.A and
                    // is drawn with zw1.b, where cases 10 and default use zw1.a. It passes 392
                    // where they pass 384, and the modifier is 22.0f.
                    zw1.b(a61.A(R.drawable.ic_chevron_left, composer, 0), StringResources_androidKt.stringResource(R.string.back, composer, 0), kj4.j(instance, 22.0f), textColor, composer, 392, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Draws the clear icon with the R.string.clear description at 18.0f. The
                    // vector lives in the static si5.G, so all instances share one copy.
                    iz1 clearIcon;
                    // The clear icon is built once and cached.
                    if ((clearIcon = si5.G) == null) {
                        final hz1 builder = new hz1("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int vectorDefault = ma5.a;
                        // The path itself is filled with black. textColor is only applied later,
                        // as an argument to zw1.a.
                        final jm4 solidColor = new jm4(Colors.BLACK);
                        final si1 pathBuilder = new si1((byte)2);
                        // The twelve points, from (19, 6.41) to (13.41, 12), are symmetric about
                        // (12, 12) within the square from 5 to 19. Each arm ends 1.41 from a
                        // corner, and the arms cross 1.41 from the centre, so the outline is an X.
                        pathBuilder.m(19.0f, 6.41f);
                        pathBuilder.k(17.59f, 5.0f);
                        pathBuilder.k(12.0f, 10.59f);
                        pathBuilder.k(6.41f, 5.0f);
                        pathBuilder.k(5.0f, 6.41f);
                        pathBuilder.k(10.59f, 12.0f);
                        pathBuilder.k(5.0f, 17.59f);
                        pathBuilder.k(6.41f, 19.0f);
                        pathBuilder.k(12.0f, 13.41f);
                        pathBuilder.k(17.59f, 19.0f);
                        pathBuilder.k(19.0f, 17.59f);
                        pathBuilder.k(13.41f, 12.0f);
                        pathBuilder.c();
                        hz1.a(builder, pathBuilder.a, solidColor);
                        clearIcon = builder.b();
                        // Storing the vector here is what lets the null check above skip the build
                        // on later calls. Without this store, the path would be rebuilt on every
                        // recomposition.
                        si5.G = clearIcon;
                    }
                    zw1.a(clearIcon, StringResources_androidKt.stringResource(R.string.clear, composer, 0), kj4.j(instance, 18.0f), textColor, composer, 384, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ji1 style = ji1.Z;
                    // The label is a fixed literal instead of a string resource, so it reads the
                    // same in every locale. Where case 7 passes Units.sp(20), this call passes 0L.
                    jy4.b("\u9690\u79c1\u653f\u7b56", null, textColor, 0L, style, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Draws the to2.s icon with a literal description and null in the modifier
                    // position. Case 8 draws the same icon but looks its description up from
                    // R.string.back.
                    zw1.a(to2.s(), "\u8fd4\u56de", null, textColor, composer, 48, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Same call as case 14 except that the description comes from R.string.back
                    // and the changed value passed is 0 instead of 48.
                    zw1.a(to2.s(), StringResources_androidKt.stringResource(R.string.back, composer, 0), null, textColor, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // Draws the R.string.account_info text with a 20 sp size from Units.sp and the
                    // ji1.Z style.
                    final String stringResource = StringResources_androidKt.stringResource(R.string.account_info, composer, 0);
                    final long fontSize = Units.sp(20);
                    final ji1 style = ji1.Z;
                    jy4.b(stringResource, null, textColor, fontSize, style, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    // One node holding three children: an so2.G icon at 18.0f with no description,
                    // an a61.d call, and the R.string.playlist_add_to_queue label at 14 sp in the
                    // ji1.Y style.
                    final ov2 paddedModifier = mh3.Y(kj4.c, 10.0f, 0.0f, 2);
                    final l74 rowPolicy = k74.a(s42.k, dv1.g0, composer, 54);
                    // Folds the 64-bit compound key into an int by XOR-ing its high and low
                    // halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    // Emitting a node needs this order: startReusableNode; then createNode or
                    // useNode; then the measure policy, composition locals and key hash;
                    // reconcile; the modifier; the children; and finally endNode. Each
                    // startReusableNode needs exactly one matching endNode, or the composer's
                    // group stack is left unbalanced.
                    composer.startReusableNode();
                    // When the composer is inserting, no node exists yet at this position, so one
                    // is made from the factory. Otherwise the node already there is taken up again
                    // with useNode.
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    final Integer keyValue = compositeKey;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    final iz1 icon = so2.G();
                    final ov2 iconModifier = kj4.j(instance, 18.0f);
                    final long color = textColor;
                    zw1.a(icon, null, iconModifier, color, composer, 432, 0);
                    a61.d(composer, kj4.n(instance, 5.0f));
                    jy4.b(StringResources_androidKt.stringResource(R.string.playlist_add_to_queue, composer, 0), null, color, Units.sp(14), ji1.Y, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    // Closes the node opened above, making the icon, the a61.d output and the
                    // label its children.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Two nesting levels: the outer node holds two blocks, then a nested node with two
            // blocks, then one more block. This matches case 2 except that it calls
            // Surface2.skeletonBlock instead of BaseProcess.skeletonBlock and the last block uses
            // 26.0f instead of 24.0f.
            case 5: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.Y(kj4.c, 10.0f, 0.0f, 2);
                    final pr alignment = dv1.g0;
                    final l74 rowPolicy = k74.a(new di(8.0f, true, new q71((byte)6)), alignment, composer, 54);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    // The four setter slots are held in locals because the nested node below
                    // writes through the same slots.
                    final wf0 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(policySlot, composer, rowPolicy);
                    final af0 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(localsSlot, composer, localMap);
                    final Integer keyValue = compositeKey;
                    final wf0 keySlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keySlot, composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    final af0 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(modifierSlot, composer, rowModifier);
                    final ov2 firstModifier = kj4.e(kj4.n(instance, 22.0f), 9.0f);
                    final long color = textColor;
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, firstModifier);
                    Surface2.skeletonBlock(10.0f, 390, 0, color, composer, kj4.j(instance, 46.0f));
                    final nd2 weightModifier = new nd2(1.0f, true);
                    final ub0 columnPolicy = sb0.a(new di(6.0f, true, new q71((byte)6)), dv1.i0, composer, 6);
                    final int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 columnLocalMap = composer.getCurrentCompositionLocalMap();
                    final ov2 columnModifier = so2.P(composer, weightModifier);
                    // A second startReusableNode, issued before the outer node is closed, opens a
                    // child of that node. Every call until the next endNode emits into the child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(policySlot, composer, columnPolicy);
                    ComposeNodes.set(localsSlot, composer, columnLocalMap);
                    // Where the outer node used ComposeNodes.set and reconcile directly, the
                    // nested node passes its key and the key slot to m00.t.
                    m00.t(columnKey, composer, keySlot, composer);
                    ComposeNodes.set(modifierSlot, composer, columnModifier);
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.66f), 11.0f));
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.42f), 8.0f));
                    // This endNode closes the nested node, so the block that follows lands back in
                    // the outer node. Moving the block above this call would put it inside the
                    // nested node instead.
                    composer.endNode();
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.n(instance, 26.0f), 8.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // One node holding a 28.0f block, an a61.d call, and a block built from 104.0f and
            // 12.0f. This matches case 1 except that it calls Surface2 where case 1 calls
            // BaseProcess.
            case 4: {
                final Composer composer = (Composer) composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.Y(kj4.c, 16.0f, 0.0f, 2);
                    final pr alignment = dv1.g0;
                    // Like case 1, this passes s42.g with 48, where the other layout cases pass a
                    // new di or s42.k with 54.
                    final l74 rowPolicy = k74.a(s42.g, alignment, composer, 48);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    final Integer keyValue = compositeKey;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    final ov2 iconModifier = kj4.j(instance, 28.0f);
                    final long color = textColor;
                    Surface2.skeletonBlock(14.0f, 390, 0, color, composer, iconModifier);
                    a61.d(composer, kj4.n(instance, 10.0f));
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.n(instance, 104.0f), 12.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The outer node, padded through mh3.W with 18.0f, holds a nested node of four blocks
            // followed by a 112.0f block. This is identical to case 0 apart from calling
            // Surface2.skeletonBlock.
            case 3: {
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.W(kj4.c, 18.0f);
                    final pr alignment = dv1.g0;
                    final l74 rowPolicy = k74.a(new di(14.0f, true, new q71((byte)6)), alignment, composer, 54);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    final wf0 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(policySlot, composer, rowPolicy);
                    final af0 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(localsSlot, composer, localMap);
                    final Integer keyValue = compositeKey;
                    final wf0 keySlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keySlot, composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    final af0 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(modifierSlot, composer, rowModifier);
                    final nd2 weightModifier = new nd2(1.0f, true);
                    final ub0 columnPolicy = sb0.a(new di(10.0f, true, new q71((byte)6)), dv1.i0, composer, 6);
                    final int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 columnLocalMap = composer.getCurrentCompositionLocalMap();
                    final ov2 columnModifier = so2.P(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(policySlot, composer, columnPolicy);
                    ComposeNodes.set(localsSlot, composer, columnLocalMap);
                    m00.t(columnKey, composer, keySlot, composer);
                    ComposeNodes.set(modifierSlot, composer, columnModifier);
                    final ov2 firstModifier = kj4.e(kj4.n(instance, 58.0f), 8.0f);
                    final long color = textColor;
                    // The nested node's four blocks, in order: one built from 58.0f and 8.0f, then
                    // blocks at fractions 0.78, 1.0 and 0.56 through kj4.c.
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, firstModifier);
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.78f), 25.0f));
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 1.0f), 10.0f));
                    Surface2.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.56f), 10.0f));
                    composer.endNode();
                    // This block is emitted after the nested node is closed, so it sits beside
                    // that node in the outer row rather than under it.
                    Surface2.skeletonBlock(24.0f, 390, 0, color, composer, kj4.j(instance, 112.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same structure as case 5, but calls BaseProcess.skeletonBlock and ends with a 24.0f
            // block.
            case 2: {
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.Y(kj4.c, 10.0f, 0.0f, 2);
                    final pr alignment = dv1.g0;
                    final l74 rowPolicy = k74.a(new di(8.0f, true, new q71((byte)6)), alignment, composer, 54);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    final wf0 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(policySlot, composer, rowPolicy);
                    final af0 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(localsSlot, composer, localMap);
                    final Integer keyValue = compositeKey;
                    final wf0 keySlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keySlot, composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    final af0 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(modifierSlot, composer, rowModifier);
                    final ov2 firstModifier = kj4.e(kj4.n(instance, 18.0f), 8.0f);
                    final long color = textColor;
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, firstModifier);
                    BaseProcess.skeletonBlock(10.0f, 390, 0, color, composer, kj4.j(instance, 46.0f));
                    final nd2 weightModifier = new nd2(1.0f, true);
                    final ub0 columnPolicy = sb0.a(new di(6.0f, true, new q71((byte)6)), dv1.i0, composer, 6);
                    final int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 columnLocalMap = composer.getCurrentCompositionLocalMap();
                    final ov2 columnModifier = so2.P(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(policySlot, composer, columnPolicy);
                    ComposeNodes.set(localsSlot, composer, columnLocalMap);
                    // As in the other nested branches, the key goes through m00.t rather than
                    // through a separate set and reconcile.
                    m00.t(columnKey, composer, keySlot, composer);
                    ComposeNodes.set(modifierSlot, composer, columnModifier);
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.66f), 11.0f));
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.42f), 8.0f));
                    composer.endNode();
                    // This block lands in the outer node because the nested node was closed just
                    // above.
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.n(instance, 24.0f), 8.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same structure and values as case 4, but calls BaseProcess.skeletonBlock.
            case 1: {
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.Y(kj4.c, 16.0f, 0.0f, 2);
                    final pr alignment = dv1.g0;
                    final l74 rowPolicy = k74.a(s42.g, alignment, composer, 48);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    final Integer keyValue = compositeKey;
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    final ov2 iconModifier = kj4.j(instance, 28.0f);
                    final long color = textColor;
                    BaseProcess.skeletonBlock(14.0f, 390, 0, color, composer, iconModifier);
                    a61.d(composer, kj4.n(instance, 10.0f));
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.n(instance, 104.0f), 12.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // This branch has no shouldExecute check and no skipToGroupEnd. The unboxed
                // changed value is discarded, but the cast still throws if changedArg is not an
                // Integer, and render always runs with textColor, the composer and h51.e0(1).
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                MusicComposeUtils.render(textColor, composer, h51.e0(1));
                return unit;
            }
            // Same structure and sizes as case 3, but calls BaseProcess.skeletonBlock.
            case 0: {
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final ov2 paddedModifier = mh3.W(kj4.c, 18.0f);
                    final pr alignment = dv1.g0;
                    final l74 rowPolicy = k74.a(new di(14.0f, true, new q71((byte)6)), alignment, composer, 54);
                    final int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 localMap = composer.getCurrentCompositionLocalMap();
                    final ov2 rowModifier = so2.P(composer, paddedModifier);
                    xf0.h.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    final wf0 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeNodes.set(policySlot, composer, rowPolicy);
                    final af0 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(localsSlot, composer, localMap);
                    final Integer keyValue = compositeKey;
                    final wf0 keySlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keySlot, composer, keyValue);
                    ComposeNodes.reconcile(composer);
                    final af0 modifierSlot = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(modifierSlot, composer, rowModifier);
                    final nd2 weightModifier = new nd2(1.0f, true);
                    final ub0 columnPolicy = sb0.a(new di(10.0f, true, new q71((byte)6)), dv1.i0, composer, 6);
                    final int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    final ak3 columnLocalMap = composer.getCurrentCompositionLocalMap();
                    final ov2 columnModifier = so2.P(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(colorScheme);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodes.set(policySlot, composer, columnPolicy);
                    ComposeNodes.set(localsSlot, composer, columnLocalMap);
                    m00.t(columnKey, composer, keySlot, composer);
                    ComposeNodes.set(modifierSlot, composer, columnModifier);
                    final ov2 firstModifier = kj4.e(kj4.n(instance, 58.0f), 8.0f);
                    final long color = textColor;
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, firstModifier);
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.78f), 25.0f));
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 1.0f), 10.0f));
                    BaseProcess.skeletonBlock(0.0f, 6, 4, color, composer, kj4.e(kj4.c(instance, 0.56f), 10.0f));
                    composer.endNode();
                    // This final block, like the one in case 3, is emitted between the two endNode
                    // calls, so it belongs to the outer node.
                    BaseProcess.skeletonBlock(24.0f, 390, 0, color, composer, kj4.j(instance, 112.0f));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/*
 * Draws a bottom tab bar whose selected tab follows the route of the playlist in the navigator's
 * state. The bar can cross-fade to a single icon of that tab as a progress value goes from 0 to 1.
 * SelectionChips picks the selected index and the colour source, then draws either the segmented
 * bar or the plain surface from ItemContent. Both paths hand taps to navigateToItem through a
 * remembered callback. Every composable method follows the same restart-group protocol: it builds
 * a dirty mask of parameter changes, skips when nothing changed, and registers an update block
 * that re-invokes it with the same arguments.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.Shape;

public abstract class PlaylistComposables {
    /** Composition local holding the action read by each tab column. */
    public static final ProvidedLocal LocalTabAction;

    static {
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory((byte) 26);
        LocalTabAction = new ProvidedLocal(defaultFactory, (byte) 1);
    }

    /**
     * When colorOverride is null, the colours come from ColorLocals.current. onIconClick is used
     * only by the collapsed icon, which shows once progress is past 0.45.
     */
    public static final void SelectionChips(NavHostController host, Modifier modifier, ColorOverride colorOverride, float height, float progress, Function0 onIconClick, Composer composer, int changed) {
        // getClass() throws a NullPointerException on a null host, so a missing host fails here
        // before any group is opened.
        host.getClass();
        composer.startRestartGroup(675287962);
        // Each parameter owns a group of bits in the mask: the value with the low bit (2, 16, 128,
        // …) means unchanged, and the doubled value (4, 32, 256, …) means changed.
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(colorOverride) ? 256 : 128);
        // The height slot is tested only when the caller left bits 0xc00 clear; otherwise the
        // caller's own knowledge of height is kept.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(height) ? 2048 : 1024) : dirty) | (composer.changed(progress) ? 16384 : 8192);
        // If all six groups read unchanged (2+16+128+1024+8192+65536 = 74898 under mask 0x12493)
        // and bit 0 is clear, composer.S can let the body be skipped and jump to skipToGroupEnd.
        if (composer.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            List tabs = ComposeScreens.listOfArray(new TabSpec[]{HomeTab.DEFAULT, QueueTab.DEFAULT, LibraryTab.DEFAULT});
            EntryFlow entryFlow = host.navigator.flow;
            // The flow is collected as state, so a new playlist id recomposes the bar. A null
            // state gives a null route.
            MusicUiState uiState = (MusicUiState) IndicatorRenderer.collectAsState(new FlowStateProducer(entryFlow, null), null, composer, 0).getValue();
            PlaybackInfo info = uiState != null ? uiState.info : null;
            String currentRoute = info != null ? (String) info.playlist.id : null;
            Iterator it = tabs.iterator();
            // The loop does a linear search for the first tab whose route equals the playlist id
            // and leaves -1 when none matches. A null route never matches, because equals(null) is
            // false.
            int selectedIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (((TabSpec) it.next()).route.equals(currentRoute)) {
                    break;
                }
                selectedIndex++;
            }
            // A route outside the three tabs falls back to the first tab, so selectedIndex is
            // always 0, 1 or 2, and tabs.get at the icon step cannot go out of range.
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            ColorSource source;
            if (colorOverride == null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between override and default colours does not mix up the slot data of the two
                // branches.
                composer.startReplaceGroup(411690753);
                DefaultColors defaultColors = (DefaultColors) composer.consume(ColorLocals.current);
                composer.endReplaceGroup();
                source = defaultColors;
            } else {
                composer.startReplaceGroup(411689420);
                composer.endReplaceGroup();
                source = colorOverride;
            }
            boolean darkTheme = IsDarkTheme.isDark(composer);
            boolean segmented;
            if (source != null) {
                composer.startReplaceGroup(411693793);
                // Despite its name, this flag only chooses between the segmented bar and the plain
                // ItemContent surface. A null source always takes the plain path.
                segmented = ColorLocals.shouldUseDark(source, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-122393068);
                composer.endReplaceGroup();
                segmented = false;
            }
            HapticFeedback haptics = (HapticFeedback) composer.consume(NavLocals.hapticFeedback);
            // Progress is clamped before the fades. Example: progress 0.2 gives t = 0.2/0.45 ≈
            // 0.444, so contentAlpha = 1 − 0.417 ≈ 0.583. iconAlpha stays 0 until progress passes
            // 0.45 and reaches 1 at 0.88.
            float clampedProgress = ClampingKt.clamp(progress, 0.0F, 1.0F);
            float contentAlpha = 1.0F - smoothStep(clampedProgress, 0.0F, 0.45F);
            float iconAlpha = smoothStep(clampedProgress, 0.45F, 0.88F);
            Modifier boxModifier = Modifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), height);
            TextStyleSpec center = TextColorSpec.labelStyle;
            LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeScreens.rememberModifierScope(composer, boxModifier);
            ComposeCompanion.instance.getClass();
            // Node emission order: a reusable node is started, then created when inserting or
            // reused otherwise. Next come the measure policy, the local map, the key hash and
            // finally the modifier. end(true) at the bottom closes this node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LambdaSeed setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            LambdaSeed setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            LambdaSeed setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeNodes.reconcile(composer);
            LambdaSeed setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            Object empty = Composer.Companion.getEmpty();
            FillModifier fill;
            if (segmented) {
                composer.startReplaceGroup(1811933437);
                // The tab callback is rebuilt only when the route, host or haptics instance
                // changes. Otherwise the remembered instance is reused, so children see a stable
                // lambda.
                boolean invalid = composer.changed(currentRoute) | composer.changedInstance(host) | composer.changedInstance(haptics);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SelectTabCallback(tabs, currentRoute, host, haptics, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onSelect = (Function1) (TabCallback) rememberedValue;
                int tabCount = tabs.size();
                long accent = ((ColorHolder) composer.consume(LocalColors.current)).palette.primary;
                fill = ColorDefaults.fillWidth;
                // The segmented content lambda captures contentAlpha, so the tabs fade under the
                // same curve as the plain path.
                ContentLambda content = ComposableLambdaKt.rememberComposableLambda(-1568946024, true, new SelectionContent(tabs, selectedIndex, darkTheme, contentAlpha, currentRoute, host, haptics), composer, 54);
                // The flags 905969664 and the defaults value 64 set bit 0x40 for SegmentedBar.
                // That bit makes it replace the 0.0F itemWidth passed here with 57.0F. Bit 0x80 is
                // not set, so clampedProgress is kept.
                SelectionChips$SegmentedBar(selectedIndex, onSelect, source, tabCount, darkTheme, accent, 0.0F, clampedProgress, fill, content, composer, 905969664, 64);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1812753759);
                boolean invalid = composer.changed(currentRoute) | composer.changedInstance(host) | composer.changedInstance(haptics);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new SelectTabCallback(tabs, currentRoute, host, haptics, (byte) 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onSelect = (Function1) (TabCallback) rememberedValue;
                fill = ColorDefaults.fillWidth;
                // Height's change bits sit at 0x1c00 in this mask. Shifting them left by 3 moves
                // them into ItemContent's height slot at 0xe000. The 0xc06 part marks the tabs and
                // modifier slots as already decided for the callee.
                ItemContent(tabs, selectedIndex, onSelect, fill, height, contentAlpha, composer, dirty2 << 3 & 0xe000 | 0xc06);
                composer.endReplaceGroup();
            }
            // The icon box is emitted only when iconAlpha is visibly above zero. Otherwise an
            // empty replace group keeps the group structure the same across frames.
            if (iconAlpha > 0.001F) {
                composer.startReplaceGroup(1813129603);
                TabSpec tab = (TabSpec) tabs.get(selectedIndex);
                Object rememberedSource = composer.rememberedValue();
                InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty ? ErrorCodeFormatter.rememberInteractionSource(composer) : rememberedSource);
                Modifier padded = Modifiers.padding(fill, 2.0F);
                boolean alphaChanged = composer.changed(iconAlpha);
                Object alphaBlock = composer.rememberedValue();
                if (alphaChanged || alphaBlock == empty) {
                    // The alpha lambda is re-created only when iconAlpha changes, so the clip or
                    // layer modifier is not rebuilt on frames where the fade holds still.
                    alphaBlock = new FloatLambda(iconAlpha, (byte) 3);
                    composer.updateRememberedValue(alphaBlock);
                }
                // The icon box is clickable with onIconClick and a ripple, and it shares the
                // padded fill modifier with the bar beneath it.
                Modifier clickable = MusicComposables.withOptionalAction(MusicUtils.clipModifier(padded, (Function1) alphaBlock), interactions, null, false, null, new RippleSpec(0), onIconClick, 12);
                LayoutPolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                LocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposeScreens.rememberModifierScope(composer, clickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, iconPolicy);
                ComposeNodes.set(setLocalMap, composer, iconLocalMap);
                StringFormat.setValues(iconKeyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, iconMaterialized);
                IconSpec icon = tab.icon;
                String label = StringResources.getString(tab.labelRes, composer);
                long tint = ((ColorHolder) composer.consume(LocalColors.current)).palette.primary;
                // The icon is drawn at 24 units in the palette's primary colour, and the tab's
                // label string is passed with it.
                IconRenderer.draw(icon, label, Modifiers.size(Modifier.Companion, 24.0F), tint, composer, 384, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1814051202);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition.
        // Otherwise the block re-invokes SelectionChips with the original arguments, including the
        // caller's changed bits.
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new SelectionChipsUpdate(host, modifier, colorOverride, height, progress, onIconClick, changed));
        }
    }

    /**
     * Navigates to the tab at the given index, or pops back to it when it is already the current route.
     */
    public static final void navigateToItem(int index, HapticFeedback haptics, NavHostController host, String currentRoute, List tabs) {
        // The index goes through clampIndex with bounds 0 and size − 1 before lookup. Example:
        // with three tabs, the upper bound passed is 2.
        TabSpec tab = (TabSpec) tabs.get(ClampingKt.clampIndex(index, 0, tabs.size() - 1));
        boolean sameRoute = ComposableLambdas.sameRoute(currentRoute, tab.route);
        String route = tab.route;
        // A different route navigates and then fires haptic feedback with code 26. Re-selecting
        // the current tab skips both and only tries to pop the back stack.
        if (!sameRoute) {
            host.navigateTo(route, new TabSelectionCallback(tab, (byte) 12));
            haptics.performHapticFeedback(26);
            return;
        }
        host.getClass();
        NavigationState state = host.navigator;
        state.getClass();
        // popBackStack runs only when popUpTo reports true, so a route missing from the back stack
        // leaves navigation untouched.
        if (state.popUpTo(route, false, false)) {
            state.popBackStack();
        }
    }

    /**
     * Draws the non-segmented bar: a rounded surface of fixed height whose content lambda lays out
     * the tabs and forwards taps to onSelect.
     */
    public static final void ItemContent(List tabs, int selectedIndex, Function1 onSelect, Modifier modifier, float height, float contentAlpha, Composer composer, int changed) {
        composer.startRestartGroup(-2060874874);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller's bit 8 is set, tabs is compared by instance instead of by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(tabs) : composer.changedInstance(tabs)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(contentAlpha) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AppPalette palette = ((ColorHolder) composer.consume(LocalColors.current)).palette;
            Modifier barModifier = Modifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), height);
            Shape shape = Shapes.rounded(24.0F);
            long containerColor = palette.surfaceContainerHighest;
            long contentColor = palette.onSurface;
            // The border colour is outlineVariant at 48% alpha, drawn 0.5 units wide around a
            // shape with corner radius 24.
            long borderColor = Colors.withAlpha(0.48F, palette.outlineVariant);
            SurfaceRenderer.surface(barModifier, shape, containerColor, contentColor, 2.0F, new BorderSpec(0.5F, new SolidColorSpec(borderColor)), ComposableLambdaKt.rememberComposableLambda(-1065743861, true, new ItemContentLambda(tabs, selectedIndex, onSelect, palette, contentAlpha), composer, 54), composer,
                    12779520, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ItemContentUpdate(tabs, selectedIndex, onSelect, modifier, height, contentAlpha, changed));
        }
    }

    /**
     * Draws one tab as a column whose colour depends on darkTheme and whose alpha comes from a
     * remembered layer lambda.
     */
    public static final void TabItem(WeightScope weightScope, TabSpec tab, boolean selected, boolean darkTheme, float alpha, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(96380235);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(weightScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(tab) : composer.changedInstance(tab)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(darkTheme) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(alpha) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            // Content colour is one of two fixed packed colours, chosen only by darkTheme.
            long contentColor = darkTheme ? -4294967296L : -72057594037927936L;
            // This reads the alpha group directly from the mask instead of calling changed again.
            // 16384 is the changed pattern of that group.
            boolean alphaChanged = (0xe000 & dirty2) == 16384;
            Object alphaBlock = composer.rememberedValue();
            if (alphaChanged || alphaBlock == Composer.Companion.getEmpty()) {
                alphaBlock = new FloatLambda(alpha, (byte) 0);
                composer.updateRememberedValue(alphaBlock);
            }
            Function1 alphaLayer = (Function1) alphaBlock;
            ColumnContainer(weightScope, onClick, MusicUtils.clipModifier(Modifier.Companion, alphaLayer), ComposableLambdaKt.rememberComposableLambda(975232924, true, new TabItemContent(tab, contentColor, selected, (byte) 0), composer, 54), composer,
                    dirty2 & 0xe | 0xc00 | dirty2 >> 12 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new TabItemUpdate(weightScope, tab, selected, darkTheme, alpha, onClick, changed));
        }
    }

    /**
     * Bit 2 of defaults means the caller omitted modifier, and ColorTokens.empty is then used. The
     * update block stores that resolved modifier.
     */
    public static final void SearchButton(Function0 onClick, Modifier modifier, ColorOverride colorOverride, float size, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1122754660);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // Setting both bits of the modifier group marks it as decided, so composer.changed is
            // never asked about a modifier the caller did not pass.
            dirty2 = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int dirty3 = dirty2 | (composer.changed(colorOverride) ? 256 : 128) | (composer.changed(size) ? 2048 : 1024);
        // All four groups read unchanged at 2+16+128+1024 = 1170 under mask 0x493.
        if (composer.shouldExecute((dirty3 & 0x493) != 1170, dirty3 & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            HapticFeedback haptics = (HapticFeedback) composer.consume(NavLocals.hapticFeedback);
            ColorSource source;
            if (colorOverride == null) {
                composer.startReplaceGroup(-930428125);
                DefaultColors defaultColors = (DefaultColors) composer.consume(ColorLocals.current);
                composer.endReplaceGroup();
                source = defaultColors;
            } else {
                composer.startReplaceGroup(-930429458);
                composer.endReplaceGroup();
                source = colorOverride;
            }
            boolean darkTheme = IsDarkTheme.isDark(composer);
            TypographyDefaults styleDefaults = StyleTokens.defaults;
            Object rememberedSource = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            InteractionTracker interactions = (InteractionTracker) (rememberedSource == empty ? ErrorCodeFormatter.rememberInteractionSource(composer) : rememberedSource);
            // The button scales to 0.92 while the observed interaction state is true and returns
            // to 1.0 on a spring with parameters 0.5 and 400.
            AnimatedFloat pressScale = AnimationFactory.animate(((Boolean) ResultKt.observeAsState(interactions, composer, 6).getValue()).booleanValue() ? 0.92F : 1.0F,
                    CommentComponentsKt.springSpec(0.5F, 400.0F, null, 4), "bottom_search_press", composer, 3120, 20);
            long iconColor;
            if (darkTheme) {
                composer.startReplaceGroup(1222054967);
                composer.endReplaceGroup();
                // In dark theme the icon colour is a fixed packed colour at 92% alpha. Otherwise
                // it is the palette's onSurface at 88% alpha.
                iconColor = Colors.withAlpha(0.92F, -4294967296L);
            } else {
                composer.startReplaceGroup(1222108287);
                iconColor = Colors.withAlpha(0.88F, ((ColorHolder) composer.consume(LocalColors.current)).palette.onSurface);
                composer.endReplaceGroup();
            }
            Modifier sized = Modifiers.size(actualModifier, size);
            boolean scaleChanged = composer.changed(pressScale);
            Object scaleBlock = composer.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new PressLambda(pressScale, (byte) 1);
                composer.updateRememberedValue(scaleBlock);
            }
            Modifier scaled = MusicUtils.clipModifier(sized, (Function1) scaleBlock);
            RippleSpec ripple = new RippleSpec(0);
            // Bits 0xe equal to 4 mean onClick's group reads changed, so the click lambda is
            // rebuilt when either the haptics or onClick changes.
            boolean clickChanged = composer.changedInstance(haptics) | (dirty3 & 0xe) == 4;
            Object clickBlock = composer.rememberedValue();
            if (clickChanged || clickBlock == empty) {
                clickBlock = new ClickLambda(haptics, onClick, (byte) 1);
                composer.updateRememberedValue(clickBlock);
            }
            Modifier clickable = MusicComposables.withOptionalAction(scaled, interactions, null, false, null, ripple, (Function0) clickBlock, 12);
            Shape shape = ShapeFactory.circle;
            long borderColor = ((ColorHolder) composer.consume(LocalColors.current)).palette.surfaceContainerHighest;
            ContentDefaults contentDefaults = styleDefaults.content;
            float tintAlpha = contentDefaults.tintAlpha(darkTheme);
            float blur = contentDefaults.blur(darkTheme);
            float highlightAlpha = contentDefaults.highlightAlpha(darkTheme);
            InsetValues primary = styleDefaults.primary;
            // The glass-style surface takes its tint alpha, blur and highlight from the
            // theme-dependent content defaults and its inset values from the primary tier. The
            // circle shape is used both for the clip and for the border.
            IndicatorRenderer.surface(clickable, shape, source, tintAlpha, blur, highlightAlpha, 0L, 0.0F, primary.blur, primary.spread, primary.radius, null, shape, borderColor, 0L, 0.0F, 2.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(417753831, true, new ScreenComposable((byte) 1, iconColor), composer, 54), composer, 0, 1572864, 48, 2017472);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new SearchButtonUpdate(onClick, actualModifier, colorOverride, size, changed, defaults));
        }
    }

    public static final void ColumnContainer(WeightScope weightScope, Function0 onClick, Modifier modifier, ContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(2019631719);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(weightScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The column reads LocalTabAction at composition time. A new provided value rebuilds
            // the remembered layer lambda through the changed check below.
            Function0 tabAction = (Function0) composer.consume(LocalTabAction);
            // The order of the chain matters: background first, then the click with a ripple, then
            // full height, and finally the weight wrapping all of it. The layer modifier is added
            // outside that.
            Modifier weighted = weightScope.weight(MusicComposables.withOptionalAction(ComposeUtils.withBackground(modifier, new BackgroundSpec()), null, null, false, null, new RippleSpec(4), onClick, 12).then(ColorDefaults.fillHeight), true);
            boolean actionChanged = composer.changed(tabAction);
            Object layerBlock = composer.rememberedValue();
            if (actionChanged || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new SlotLambda(tabAction, (byte) 2);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = MusicUtils.clipModifier(weighted, (Function1) layerBlock);
            ColumnSpec arrangement = new ColumnSpec(2.0F, false, new Log2((byte) 14));
            TextSpec alignment = TextColorSpec.actionSpec;
            int contentFlags = dirty & 0x1c00 | 0x1b0;
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeScreens.rememberModifierScope(composer, layered);
            ComposeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The content's change bits move from 0x1c00 down into slot 0x70. The low 6 describes
            // the column scope argument.
            content.invoke(ColumnScopeHolder.instance, composer, Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ColumnContainerUpdate(weightScope, onClick, modifier, content, changed));
        }
    }

    public static final void SelectionChips$SegmentedBar(int selectedIndex, Function1 onSelect, ColorSource source, int tabCount, boolean darkTheme, long accent, float itemWidth, float progress, Modifier modifier, ContentLambda content,
            Composer composer, int changed, int defaults) {
        onSelect.getClass();
        source.getClass();
        composer.startRestartGroup(2028049088);
        int dirty = changed | (composer.changed(selectedIndex) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(source) ? 256 : 128) | (composer.changed(tabCount) ? 2048 : 1024)
                | (composer.changed(darkTheme) ? 16384 : 8192) | (composer.changed(accent) ? 131072 : 65536);
        // Bit 0x40 of defaults means itemWidth was omitted, and bit 0x80 means progress was
        // omitted. Their groups are then marked decided, and the values become 57.0F and 0.0F
        // inside the body.
        int itemWidthDefault = defaults & 0x40;
        if (itemWidthDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(itemWidth) ? 1048576 : 524288;
        }
        int progressDefault = defaults & 0x80;
        int dirty2;
        if (progressDefault != 0) {
            dirty2 = dirty | 0xc00000;
        } else {
            dirty2 = dirty | (composer.changed(progress) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0) {
            dirty2 |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((0x12492493 & dirty2) != 306783378, dirty2 & 1)) {
            if (itemWidthDefault != 0) {
                itemWidth = 57.0F;
            }
            if (progressDefault != 0) {
                progress = 0.0F;
            }
            // A count below 1 is raised to 1. Example: tabCount 0 gives count 1, so the content
            // never receives zero segments.
            int count = tabCount < 1 ? 1 : tabCount;
            ScalingSpec scaling = (ScalingSpec) composer.consume(TransitionMath.localScaling);
            TypographyDefaults styleDefaults = StyleTokens.defaults;
            ContentDefaults contentDefaults = styleDefaults.content;
            InsetValues tertiary = styleDefaults.tertiary;
            InsetValues secondary = styleDefaults.secondary;
            InsetValues primary = styleDefaults.primary;
            float tintAlpha = contentDefaults.tintAlpha(darkTheme);
            float alphaScale = scaling.alpha;
            // The theme's tint alpha is scaled by the local scaling and capped to 0..1. Example:
            // tintAlpha 0.6 with alpha scale 2 gives 1.2, which is clamped to 1.0.
            float containerAlpha = ClampingKt.clamp(tintAlpha * alphaScale, 0.0F, 1.0F);
            float blurScale = scaling.blurScale;
            float radiusScale = scaling.radiusScale;
            float spreadScale = scaling.spreadScale;
            TransitionSpec style = IndicatorRenderer.styleFor(darkTheme, containerAlpha, ClampingKt.clamp(styleDefaults.content.highlightAlpha(darkTheme) * alphaScale, 0.0F, 1.0F));
            long baseColor = darkTheme ? -4294967296L : -72057594037927936L;
            long shadowColor = Colors.withAlpha(ClampingKt.clamp(0.1F * alphaScale, 0.0F, 1.0F), baseColor);
            // Blur, spread and radius of each inset tier are scaled independently by the matching
            // factor from the local ScalingSpec. The tertiary tier contributes only spread and
            // radius.
            float primaryBlur = TransitionMath.scaled(primary.blur, blurScale);
            float primarySpread = TransitionMath.scaled(primary.spread, spreadScale);
            float primaryRadius = TransitionMath.scaled(primary.radius, radiusScale);
            float secondaryBlur = TransitionMath.scaled(secondary.blur, blurScale);
            float secondarySpread = TransitionMath.scaled(secondary.spread, spreadScale);
            float secondaryRadius = TransitionMath.scaled(secondary.radius, radiusScale);
            float tertiarySpread = TransitionMath.scaled(tertiary.spread, spreadScale);
            float tertiaryRadius = TransitionMath.scaled(tertiary.radius, radiusScale);
            DefaultColors indicatorColors = ComposableLambdas.rememberDefaultColors(null, composer, 3);
            // The content lambda receives latestOnSelect in place of onSelect itself.
            LatestRef latestOnSelect = ResultKt.rememberLatest(onSelect, composer);
            ComposeUtils.boxWithConstraints(modifier, TextColorSpec.itemStyle,
                    ComposableLambdaKt.rememberComposableLambda(-718199126, true, new SegmentedBarContent(count, selectedIndex, style, source, indicatorColors, primaryBlur, primarySpread, primaryRadius, secondaryBlur, secondarySpread, secondaryRadius, tertiarySpread, tertiaryRadius, shadowColor, itemWidth, content, progress, latestOnSelect, accent), composer, 54), composer, dirty2 >> 24 & 0xe | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new SegmentedBarUpdate(selectedIndex, onSelect, source, tabCount, darkTheme, accent, itemWidth, progress, modifier, content, changed, defaults));
        }
    }

    /**
     * The state's value must be a Number, or the cast throws a ClassCastException.
     */
    public static final float readFloat(StateHolder2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /** Smooth Hermite step of value between the edges; a hard step when the edges are inverted or equal. */
    public static final float smoothStep(float value, float edge0, float edge1) {
        // With inverted or equal edges, the result is a hard step at edge1. Example:
        // smoothStep(0.5, 0.6, 0.6) returns 0.0 and smoothStep(0.6, 0.6, 0.6) returns 1.0.
        if (edge1 <= edge0) {
            if (value >= edge1) {
                return 1.0F;
            }
            return 0.0F;
        }
        float t = ClampingKt.clamp((value - edge0) / (edge1 - edge0), 0.0F, 1.0F);
        // This is the cubic 3t² − 2t³ on the clamped fraction. Example: t = 0.5 gives (3 − 1) ×
        // 0.25 = 0.5.
        return (3.0F - t * 2.0F) * (t * t);
    }
}

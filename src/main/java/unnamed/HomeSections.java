/*
 * The home tab's sections, moved out of the merged ComposeUtils: the page (HomeContent), its
 * listen-now header (ListenNowSection), the daily card (DailyHomeSection), the recommended card
 * (HomeHeader) and its grid of latest, hot and playlist tiles (PlaylistSections).
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Music;

import java.util.Iterator;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose functions that draw the home tab: HomeContent picks text colours and a text shadow from
 * the dark-theme flag and provides the BackgroundLayer through ThemeMode's composition local for
 * its content lambda, while ListenNowSection, DailyHomeSection and HomeHeader each draw a rounded
 * card through PlaylistScreen.liquidGlass whose inside is a remembered content lambda.
 * PlaylistSections turns the three lists held in HomeState into tiles and lays them out two per
 * row. Every function follows the same restart-group pattern: it packs per-parameter change bits,
 * skips its body when nothing changed, and on exit registers a restart block built from its own
 * arguments so Compose can run it again.
 */
public final class HomeSections {
	public static final void DailyHomeSection(final List list, final boolean b, final long n, final long n2, final BackgroundLayer actionRect, final Function0 callback, final Composer composer, final int n3) {
		composer.startRestartGroup(-1046627272);
		// Each parameter owns three bits starting at bit 1, and the higher of its two low bits
		// means changed. For example, list sets 4 when changed and 2 when equal, b sets 32 or 16,
		// and callback sets 131072 or 65536. The caller's own flags in n3 are ORed in.
		final int n4 = (composer.changed(list) ? 4 : 2) | n3 | ((composer.changed(b) ? 32 : 16) | (composer.changed(n) ? 256 : 128) | (composer.changed(n2) ? 2048 : 1024) | (composer.changed(actionRect) ? 16384 : 8192) | (composer.changedInstance(callback) ? 131072 : 65536));
		// Java applies & before ^, so the body is skipped only when every one of the six slots
		// holds exactly its "equal" bit (0x12492) and bit 0 is clear.
		if (composer.shouldExecute((n4 & 0x12493 ^ 0x12492) != 0x0, n4 & 0x1)) {
			final Music music = (Music)CollectionsKt.firstOrNull(list);
			// An empty list leaves no first track, so nothing is drawn. The restart block is still
			// registered before returning, so a later, non-empty list can recompose this section;
			// returning here also keeps endRestartGroup from running twice.
			if (music == null) {
				final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
				if (endRestartGroup != null) {
					endRestartGroup.updateScope(new DailyHomeSectionRestart(list, b, n, n2, actionRect, callback, n3));
				}
				return;
			}
			final ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
			final boolean dark = ThemeMode.isDark(actionRect, composer);
			long n5;
			// A true b gives a 55%-alpha black overlay for the card; otherwise the theme's
			// background colour is used. HomeHeader and ListenNowSection choose the same way.
			if (b) {
				n5 = Colors.withAlpha(0.55f, Colors.BLACK);
			}
			else {
				n5 = MaterialBridges.backgroundColor(colorScheme);
			}
			Object rememberedValue;
			if ((rememberedValue = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
				rememberedValue = Interactions.remember(composer);
			}
			final MutableInteractionSource apiCall = (MutableInteractionSource)rememberedValue;
			float n6;
			// The card shrinks to 0.985 only while it is pressed and the background counts as
			// dark; in every other case it stays at 1.0.
			if (PressInteractionKt.collectIsPressedAsState(apiCall, composer, 6).getValue().booleanValue() && dark) {
				n6 = 0.985f;
			}
			else {
				n6 = 1.0f;
			}
			// The spring has damping ratio 1.0, so it settles without overshoot, with stiffness
			// 1500 and a visibility threshold of 0.01. The animated value is handed to
			// DailyCardContent as rememberSurface.
			final State rememberSurface = AnimateAsStateKt.animateFloatAsState(n6, AnimationSpecKt.spring(1.0f, 1500.0f, null), 0.01f, "home_daily_press", null, composer, 3120, 20);
			final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			Object o;
			// One MusicApi is built from the local Context at the first composition of this
			// position and reused on later recompositions.
			if ((o = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
				o = new MusicApi(context);
				composer.updateRememberedValue(o);
			}
			final MusicApi musicSource = (MusicApi)o;
			// The holder is re-created as null whenever the first track's id changes, so a value
			// computed for the previous track is not kept for the new one.
			final boolean idChanged = composer.changed(music.getId());
			Object state = composer.rememberedValue();
			if (idChanged || state == Composer.Companion.getEmpty()) {
				state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(state);
			}
			final MutableState mutableState = (MutableState)state;
			final Integer id = music.getId();
			// The effect block is rebuilt when the state holder, the MusicApi or the track
			// instance changes, so it never captures a stale one.
			final boolean b2 = composer.changed(mutableState) | composer.changedInstance(musicSource) | composer.changedInstance(music);
			Object rememberedValue2;
			if ((rememberedValue2 = composer.rememberedValue()) == Composer.Companion.getEmpty() || b2) {
				rememberedValue2 = new RecommendClickLambda(musicSource, music, mutableState, null, (byte)0);
				composer.updateRememberedValue(rememberedValue2);
			}
			// Keyed on the track id, the effect starts on first composition and is cancelled and
			// restarted when the id changes. It receives the same mutableState that
			// DailyCardContent reads.
			EffectsKt.LaunchedEffect(id, (Function2)rememberedValue2, composer, 0);
			final Modifier applyClickableScope = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2);
			final Shape of = Shapes.rounded(24.0f);
			final float of2 = 16.0f;
			final long surface = MaterialBridges.surface(colorScheme);
			// The glass stand-in (liquidGlass) draws a plain surface of the colour: the tint and lens
			// parameters of the glass style are not passed.
			final float topAlpha = 0.0f;
			final float midAlpha = 0.0f;
			final float bottomAlpha = 0.0f;
			// The low flag 6 covers liquidGlass's first slot. (n4 >> 6 & 0x380) moves actionRect's
			// change bits from slot 4 (bits 13–15) into slot 2 (bits 7–9), which is where
			// liquidGlass takes actionRect.
			PlaylistScreen.liquidGlass(applyClickableScope, of, actionRect, topAlpha, midAlpha, bottomAlpha, n5, 0.0f, 0.0f, 0.0f, 0.0f, null, of2, surface, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-649588339, true, new DailyCardContent(b, apiCall, dark, callback, rememberSurface, context, mutableState, n, n2, list, colorScheme), composer, 54), composer, 6 | (n4 >> 6 & 0x380), 0, 2082944);
		}
		else {
			composer.skipToGroupEnd();
		}
		// This is reached on both the drawn and the skipped path, so the restart block is always
		// refreshed with the latest arguments.
		final ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
		if (endRestartGroup2 != null) {
			endRestartGroup2.updateScope(new DailyHomeSectionRestart(list, b, n, n2, actionRect, callback, n3));
		}
	}
	
	public static final void ListenNowSection(final boolean b, final long n, final long n2, final Shadow textShadow, final BackgroundLayer actionRect, final Function0 callback, final Function0 callback2, final Composer composer, final int n3) {
		composer.startRestartGroup(-1936294398);
		final int n4 = (composer.changed(b) ? 4 : 2) | n3 | ((composer.changed(n) ? 32 : 16) | (composer.changed(n2) ? 256 : 128) | (composer.changed(textShadow) ? 2048 : 1024) | (composer.changed(actionRect) ? 16384 : 8192) | (composer.changedInstance(callback) ? 131072 : 65536) | (composer.changedInstance(callback2) ? 1048576 : 524288));
		// Seven parameters give the mask 0x92493. The body is skipped only when all seven slots
		// report "equal" and bit 0 is clear.
		if (composer.shouldExecute((n4 & 0x92493 ^ 0x92492) != 0x0, n4 & 0x1)) {
			final ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
			final boolean dark = ThemeMode.isDark(actionRect, composer);
			float n5;
			// The same size sets the search bar's height and the square button's side, so the two
			// line up: 50 on a dark background and 56 otherwise.
			if (dark) {
				n5 = 50.0f;
			}
			else {
				n5 = 56.0f;
			}
			long n6;
			if (b) {
				n6 = Colors.withAlpha(0.55f, Colors.BLACK);
			}
			else {
				n6 = MaterialBridges.backgroundColor(colorScheme);
			}
			final Modifier instance = Modifier.Companion;
			final Modifier applyClickableScope = Modifiers.padding(SizeKt.fillMaxWidth(instance, 1.0f), 20.0f, 8.0f, 20.0f, 0.0f, 8);
			final MeasurePolicy rememberButtonColors = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			// The next steps emit the Column node by hand. They read the key hash, the current
			// locals and the materialized modifier, create the node on first insertion or reuse it
			// otherwise, and then write the measure policy, locals, key hash and modifier into it.
			final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
			final CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
			final Modifier composeModifier = ComposedModifierKt.materializeModifier(composer, applyClickableScope);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			}
			else {
				composer.useNode();
			}
			ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberButtonColors);
			ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, applier);
			final Integer hashKey = hashCode;
			ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
			ComposeNodes.reconcile(composer);
			ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, composeModifier);
			final String stringResource = StringResources_androidKt.stringResource(R.string.welcome_back, composer, 0);
			final FontWeight headline = FontWeight.Companion.getSemiBold();
			// The welcome line uses 12sp semibold text with 0.2sp letter spacing in the secondary
			// colour n2. (n4 & 0x380) passes n2's change bits on unchanged, since n2 sits in slot
			// 2 here and color is also Text's slot 2.
			Texts.Text(stringResource, null, n2, Units.sp(12), headline, Units.sp(0.2), null, 0L, 0, false, 0, 0, TextStyleBridges.shadowed(textShadow), composer, (n4 & 0x380) | 0x6186000, 0, 130730);
			final String formatStringResource = MaterialBridges.spacedString(instance, 2.0f, composer, R.string.home_listen_now);
			final long sp = Units.sp(32);
			final long sp2 = Units.sp(38);
			final long em = Units.sp(-0.6);
			final FontWeight caption = FontWeight.Companion.getBold();
			// The headline is 32sp bold with a 38sp line height and −0.6sp letter spacing in
			// colour n. Shifting left by 3 moves n's slot-1 bits into slot 2, where Text takes its
			// colour.
			Texts.Text(formatStringResource, null, n, sp, caption, em, null, sp2, 0, false, 0, 0, TextStyleBridges.shadowed(textShadow), composer, (n4 << 3 & 0x380) | 0x186000, 48, 128682);
			final Modifier spacedRow = MaterialBridges.spacedFillWidth(instance, 14.0f, composer, instance, 1.0f);
			// The row spaces its children 10 apart and centres them vertically, so the bar and the
			// square share one centre line.
			final MeasurePolicy rememberStyle = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(10.0f), Alignment.Companion.getCenterVertically(), composer, 54);
			final int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
			final CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
			final Modifier composeModifier2 = ComposedModifierKt.materializeModifier(composer, spacedRow);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			}
			else {
				composer.useNode();
			}
			ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rememberStyle);
			ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, applier2);
			ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode2);
			ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, composeModifier2);
			// weight(1, fill = true) gives the search bar all the width the fixed square does not
			// take.
			final Modifier height = Modifiers.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), n5);
			final Shape of = Shapes.rounded(18.0f);
			final float of2 = 28.0f;
			final long surface = MaterialBridges.surface(colorScheme);
			// The search card's content receives the size, the dark flag, callback and the
			// secondary colour. actionRect's change bits are forwarded from slot 4 to
			// liquidGlass's slot 2.
			PlaylistScreen.liquidGlass(height, of, actionRect, 0.0f, 0.0f, 0.0f, n6, 0.0f, 0.0f, 0.0f, 0.0f, null, of2, surface, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(172817969, true, new SearchOrSubmitContent(n5, dark, callback, n2), composer, 54), composer, n4 >> 6 & 0x380, 0, 2082944);
			// The square is n5 by n5 and runs callback2 on click. Its content comes from
			// RecognitionButtonContent, built from b and the colour scheme.
			final Modifier clickableSquare = MaterialBridges.clickable(Modifiers.size(instance, n5), callback2);
			final Shape empty = Shapes.rounded(18.0f);
			final long surface2 = MaterialBridges.surface(colorScheme);
			PlaylistScreen.liquidGlass(clickableSquare, empty, actionRect, 0.0f, 0.0f, 0.0f, n6, 0.0f, 0.0f, 0.0f, 0.0f, null, null, surface2, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(847724008, true, new RecognitionButtonContent(b, colorScheme), composer, 54), composer, n4 >> 6 & 0x380, 0, 2087040);
			// The first endNode closes the Row and the second closes the Column, matching the
			// order the two nodes were opened.
			composer.endNode();
			composer.endNode();
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new TransitionSpec(b, n, n2, textShadow, actionRect, callback, callback2, n3));
		}
	}
	
	public static final void HomeContent(final HomeState stateHolder4, final BackgroundLayer actionRect, final Function0 callback, final Function0 callback2, final Function1 callback3, final Function0 callback4, final Function0 callback5, final Function0 callback6, final Function1 callback7, final Modifier modifier2, final Composer composer, final int n) {
		// Each getClass() call throws NullPointerException on a null argument before any
		// composition starts. modifier2 is not checked.
		stateHolder4.getClass();
		actionRect.getClass();
		callback.getClass();
		callback2.getClass();
		callback3.getClass();
		callback4.getClass();
		callback5.getClass();
		callback6.getClass();
		callback7.getClass();
		composer.startRestartGroup(1640715228);
		// The mask covers eight slots, from stateHolder4 through callback6.
		final int n2 = (composer.changed(stateHolder4) ? 4 : 2) | n | ((composer.changed(actionRect) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128) | (composer.changedInstance(callback2) ? 2048 : 1024) | (composer.changedInstance(callback3) ? 16384 : 8192) | (composer.changedInstance(callback4) ? 131072 : 65536) | (composer.changedInstance(callback5) ? 1048576 : 524288) | (composer.changedInstance(callback6) ? 8388608 : 4194304));
		if (composer.shouldExecute((n2 & 0x12492493 ^ 0x12492492) != 0x0, n2 & 0x1)) {
			final ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
			final boolean isDark = ThemeMode.isDarkTheme(composer, 0);
			long secondaryContent;
			long n3;
			// On a dark theme the primary text is white and the secondary text is white at 68%
			// alpha. Otherwise the colour scheme's onSurface and onSurfaceVariant are used.
			if (isDark) {
				secondaryContent = Colors.WHITE;
				n3 = Colors.withAlpha(0.68f, Colors.WHITE);
			}
			else {
				secondaryContent = MaterialBridges.onSurface(colorScheme);
				n3 = MaterialBridges.onSurfaceVariant(colorScheme);
			}
			Shadow textShadow;
			if (isDark) {
				// The offset long packs x = 0 into the high 32 bits and y = 1 into the low 32
				// bits, giving a shadow one unit straight down. Dark themes use 50%-black with
				// blur 10; light themes use 8%-black with blur 4.
				textShadow = TextStyleBridges.shadow(Colors.withAlpha(0.5f, Colors.BLACK), (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL), 10.0f);
			}
			else {
				textShadow = TextStyleBridges.shadow(Colors.withAlpha(0.08f, Colors.BLACK), (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL), 4.0f);
			}
			// actionRect is provided through ThemeMode's local for the whole content lambda, so
			// everything composed inside it reads this layer. The lambda also receives every
			// callback and the colours picked above.
			CompositionLocalKt.CompositionLocalProvider(ThemeMode.getLocal().provides(actionRect), (Function2) ComposableLambdaKt.rememberComposableLambda(843073308, true, new ListenNowContentLambda2(modifier2, callback7, isDark, secondaryContent, n3, textShadow, actionRect, callback, callback2, stateHolder4, callback4, callback3, callback5, callback6), composer, 54), composer, 56);
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new HomeContentRestart(stateHolder4, actionRect, callback, callback2, callback3, callback4, callback5, callback6, callback7, modifier2, n));
		}
	}
	
	public static final void PlaylistSections(final HomeState stateHolder4, final Function1 callback, final Function0 callback2, final Function0 callback3, final Composer composer, final int n) {
		// The four node setters are read once and reused for the column, every row and every tile
		// box below.
		final Function2 set_LAYOUT_KEY = ComposeUiNode.Companion.getSetModifier();
		final Function2 set_VALUE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
		final Function2 set_NODE_KEY = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
		final Function2 set_CONTENT_KEY = ComposeUiNode.Companion.getSetMeasurePolicy();
		composer.startRestartGroup(513821872);
		final int n2 = (composer.changed(stateHolder4) ? 4 : 2) | n | ((composer.changedInstance(callback) ? 32 : 16) | (composer.changedInstance(callback2) ? 256 : 128) | (composer.changedInstance(callback3) ? 2048 : 1024));
		if (composer.shouldExecute((n2 & 0x493 ^ 0x492) != 0x0, n2 & 0x1)) {
			composer.startReplaceableGroup(-138412882);
			// Tiles are collected as composable lambdas in order: the primary tile, the secondary
			// tile, then the playlists.
			final List listBuilder = CollectionsKt.createListBuilder();
			// The primary tile is added only when primaryState's list is non-empty. Both branches
			// open a group with its own key, so switching between empty and non-empty changes the
			// slot layout in a way Compose can track.
			if (!((List)stateHolder4.primaryState.getValue()).isEmpty()) {
				composer.startReplaceableGroup(1864503911);
				listBuilder.add(ComposableLambdaKt.rememberComposableLambda(1325270670, true, new SectionItemLambda(stateHolder4, callback2, (byte)0), composer, 54));
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceableGroup(1864748005);
				composer.endReplaceGroup();
			}
			if (!((List)stateHolder4.secondaryState.getValue()).isEmpty()) {
				composer.startReplaceableGroup(1864800426);
				// The secondary tile reuses SectionItemLambda with tag 1 and callback3. The
				// primary tile uses tag 0 and callback2.
				listBuilder.add(ComposableLambdaKt.rememberComposableLambda(-1269097659, true, new SectionItemLambda(stateHolder4, callback3, (byte)1), composer, 54));
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceableGroup(1865041637);
				composer.endReplaceGroup();
			}
			composer.startReplaceableGroup(-138391963);
			// At most the first 7 playlists become tiles, each bound to callback. For example, two
			// non-empty lists plus 10 playlists give 2 + 7 = 9 tiles.
			final Iterator<PlaylistInfo> iterator = ((List<PlaylistInfo>)CollectionsKt.take((List)stateHolder4.tertiaryState.getValue(), 7)).iterator();
			while (iterator.hasNext()) {
				listBuilder.add(ComposableLambdaKt.rememberComposableLambda(390766246, true, new RecommendedPlaylistItem(iterator.next(), callback), composer, 54));
			}
			composer.endReplaceGroup();
			final List build = CollectionsKt.build(listBuilder);
			composer.endReplaceGroup();
			final Modifier instance = Modifier.Companion;
			final Modifier applyClickableScope = Modifiers.padding(SizeKt.fillMaxWidth(instance, 1.0f), 18.0f, 0.0f, 2);
			// The outer column stacks the rows 18 apart, left-aligned.
			final MeasurePolicy rememberButtonColors = ColumnKt.columnMeasurePolicy(MaterialBridges.spacedBy(18.0f), Alignment.Companion.getStart(), composer, 6);
			final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
			final CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
			final Modifier composeModifier = ComposedModifierKt.materializeModifier(composer, applyClickableScope);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			}
			else {
				composer.useNode();
			}
			ComposeNodes.set(set_CONTENT_KEY, composer, rememberButtonColors);
			ComposeNodes.set(set_NODE_KEY, composer, applier);
			ComposeNodes.set(set_VALUE_KEY, composer, hashCode);
			ComposeNodes.set(set_LAYOUT_KEY, composer, composeModifier);
			composer.startReplaceableGroup(-400104252);
			// chunked(build, 2) splits the tiles into rows of two, with a shorter last row when
			// the count is odd. For example, 9 tiles make 5 rows and the last row holds one tile.
			for (final Object row : CollectionsKt.chunked(build, 2)) {
				final List list = (List)row;
				final Modifier alpha = SizeKt.fillMaxWidth(instance, 1.0f);
				// Each row spaces its tiles 14 apart and aligns them to the top, so tiles of
				// different heights start level.
				final MeasurePolicy rememberStyle = RowKt.rowMeasurePolicy(MaterialBridges.spacedBy(14.0f), Alignment.Companion.getTop(), composer, 6);
				final int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
				final CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
				final Modifier composeModifier2 = ComposedModifierKt.materializeModifier(composer, alpha);
				ComposeUiNode.Companion.getClass();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(ComposeUiNode.Companion.getConstructor());
				}
				else {
					composer.useNode();
				}
				ComposeNodes.set(set_CONTENT_KEY, composer, rememberStyle);
				ComposeNodes.set(set_NODE_KEY, composer, applier2);
				ComposeNodes.set(set_VALUE_KEY, composer, hashCode2);
				ComposeNodes.set(set_LAYOUT_KEY, composer, composeModifier2);
				composer.startReplaceableGroup(-567657261);
				for (final Function2 item : (List<Function2>)list) {
					// Every tile sits in a Box weighted 1 with fill, so the two tiles of a row
					// split the width equally.
					final Modifier fill = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
					final MeasurePolicy styleFor = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
					final int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
					final CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
					final Modifier composeModifier3 = ComposedModifierKt.materializeModifier(composer, fill);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					}
					else {
						composer.useNode();
					}
					ComposeNodes.set(set_CONTENT_KEY, composer, styleFor);
					ComposeNodes.set(set_NODE_KEY, composer, applier3);
					ComposeNodes.set(set_VALUE_KEY, composer, hashCode3);
					ComposeNodes.set(set_LAYOUT_KEY, composer, composeModifier3);
					// The tile's lambda is called with changed flags 0, so it composes inside the
					// Box just opened.
					item.invoke(composer, 0);
					composer.endNode();
				}
				composer.endReplaceGroup();
				// A lone tile is paired with a weighted Spacer so it keeps half the row's width
				// instead of stretching across it. With 9 tiles, this applies only to the fifth
				// row.
				if (list.size() == 1) {
					composer.startReplaceableGroup(-417322509);
					SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
					composer.endReplaceGroup();
				}
				else {
					composer.startReplaceableGroup(-417247551);
					composer.endReplaceGroup();
				}
				// This closes the row opened in this loop pass, and the endNode after the loop
				// closes the column.
				composer.endNode();
			}
			composer.endReplaceGroup();
			composer.endNode();
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new PlaylistSectionsRestart(stateHolder4, callback, callback2, callback3, n));
		}
	}
	
	public static final void HomeHeader(final HomeState stateHolder4, final boolean b, final long n, final long n2, final BackgroundLayer actionRect, final Function1 callback, final Function0 callback2, final Function0 callback3, final Composer composer, final int n3) {
		composer.startRestartGroup(1242348671);
		final int n4 = (composer.changed(stateHolder4) ? 4 : 2) | n3 | ((composer.changed(b) ? 32 : 16) | (composer.changed(n) ? 256 : 128) | (composer.changed(n2) ? 2048 : 1024) | (composer.changed(actionRect) ? 16384 : 8192) | (composer.changedInstance(callback) ? 131072 : 65536) | (composer.changedInstance(callback2) ? 1048576 : 524288) | (composer.changedInstance(callback3) ? 8388608 : 4194304));
		// Eight slots give the mask 0x492493. The card is skipped only when all eight report
		// "equal" and bit 0 is clear.
		if (composer.shouldExecute((n4 & 0x492493 ^ 0x492492) != 0x0, n4 & 0x1)) {
			final ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
			long n5;
			if (b) {
				n5 = Colors.withAlpha(0.55f, Colors.BLACK);
			}
			else {
				n5 = MaterialBridges.backgroundColor(colorScheme);
			}
			final Modifier applyClickableScope = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2);
			final Shape of = Shapes.rounded(24.0f);
			final float of2 = 16.0f;
			// The card is filled with the scheme's surfaceVariant colour, where the daily card
			// uses surface.
			final long surfaceVariant = TextStyleBridges.surfaceVariant(colorScheme);
			// The glass stand-in (liquidGlass) draws a plain surface of the colour: the tint and lens
			// parameters of the glass style are not passed.
			final float topAlpha = 0.0f;
			final float midAlpha = 0.0f;
			final float bottomAlpha = 0.0f;
			// RecommendedCardContent gets the HomeState, all three callbacks, the b flag, the
			// colour scheme and both text colours. actionRect's change bits move from slot 4 to
			// liquidGlass's slot 2, as in the other cards.
			PlaylistScreen.liquidGlass(applyClickableScope, of, actionRect, topAlpha, midAlpha, bottomAlpha, n5, 0.0f, 0.0f, 0.0f, 0.0f, null, of2, surfaceVariant, 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(621658506, true, new RecommendedCardContent(stateHolder4, callback, callback2, callback3, b, colorScheme, n, n2), composer, 54), composer, 6 | (n4 >> 6 & 0x380), 0, 2082944);
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new HomeHeaderRestart(stateHolder4, b, n, n2, actionRect, callback, callback2, callback3, n3));
		}
	}
}

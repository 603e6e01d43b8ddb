/*
 * The player's play-queue panel, moved out of the merged MusicUiUtils (playbackListPanel,
 * playlistRow, musicInfoRow and the sheet that slides it in, playbackSheet) and compiled (real
 * Compose in place of the dialect names). It lists the queue (the "playlist" table, through
 * MusicPlayerManager.playlistFlow), marks the current song, plays a tapped one, moves one up or
 * down (or by a long-press drag) and removes one. The panel's LAN-device parts (the device row,
 * the switch button and the remote list's play-all) stay out: their manager is in no file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/**
 * Composables taking an explicit Composer and changed flags, each doing its own group, skip and
 * restart work. Data flows from playbackSheet to PlaybackSheetContent, then playbackListPanel,
 * PlaylistItems, playlistRow, PlaylistRowContent and musicInfoRow, while callbacks run back up to
 * MusicPlayerManager and its repository.
 */
object PlaybackList {
    /**
     * The panel: a header (back, the "Play queue" title over the device it plays on, "This
     * device"), a divider, the reorder hint, then the queue or, when it is empty, its message.
     */
    @JvmStatic
    fun playbackListPanel(
        list: List<*>,
        currentIndex: Int?,
        onBack: () -> Unit,
        onItemAction: (Any?) -> Unit,
        controller: MusicPlayerManager?,
        scope: CoroutineScope,
        composer: Composer,
        changed: Int
    ) {
        // The restart group opened here must be closed by endRestartGroup below on both the run
        // and the skip path; the constant is only this group's key.
        composer.startRestartGroup(-1195423284)
        // Each parameter owns three bits starting at bit 1: parameter i adds 4 shl 3i when it
        // differs from the last composition and 2 shl 3i when it is the same, so list gives 4 or
        // 2, currentIndex 32 or 16, up to scope 131072 or 65536. The lambdas and the controller
        // are compared by identity, the list, index and scope by equals.
        val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changed(currentIndex)) 32 else 16) or
                (if (composer.changedInstance(onBack)) 256 else 128) or (if (composer.changedInstance(onItemAction)) 2048 else 1024) or
                (if (composer.changedInstance(controller)) 16384 else 8192) or (if (composer.changed(scope)) 131072 else 65536)
        // 0x12493 picks bit 0 and each parameter's same bit; the body may be skipped only when all
        // six read same and bit 0, the force bit, is clear, which gives exactly 74898. Example: a
        // new list instance adds 4 instead of 2, bit 1 stays clear, and the body runs.
        if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            val context = composer.consume(LocalContext)
            // Row pitch in pixels for the drag threshold in PlaylistItems: 72 dp at the current
            // density, for example 144 px at density 2.
            val itemHeightPx = with(composer.consume(LocalDensity)) { 72.0f.dp.toPx() }
            val displayed: List<*> = list
            val activeIndex = currentIndex
            // The three remembered values below occupy consecutive slots, read in this fixed order
            // on every run of the body; making any of them conditional would shift the others.
            // This one keeps the list's scroll position across recompositions.
            var rememberedState = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedState === empty) {
                rememberedState = LazyListState()
                composer.updateRememberedValue(rememberedState)
            }
            val listState = rememberedState as LazyListState
            var rememberedTarget = composer.rememberedValue()
            if (rememberedTarget === empty) {
                // Seeded once with the index the panel first composes with; later currentIndex
                // changes do not reset it, and move() sets it to a moved row's new index.
                rememberedTarget = mutableStateOf<Int?>(activeIndex)
                composer.updateRememberedValue(rememberedTarget)
            }
            val scrollTarget = rememberedTarget as MutableState<Int?>
            var rememberedOffset = composer.rememberedValue()
            if (rememberedOffset === empty) {
                // Pixels the dragged row has travelled past its last step, held in the panel's
                // slot so it survives a rebuild of PlaylistItems.
                rememberedOffset = mutableFloatStateOf(0.0f)
                composer.updateRememberedValue(rememberedOffset)
            }
            val dragOffset = rememberedOffset as MutableFloatState
            // Read during composition, so setting the target to null after a scroll recomposes the
            // panel and restarts the effect with a null key, which then does nothing.
            val target = scrollTarget.value
            emit(composer) {
                // Keyed on both the list and the target: when the panel opens, the first list is
                // empty until the flow emits, so the effect stays idle and the list's arrival
                // restarts it to scroll.
                LaunchedEffect(displayed, target) {
                    // Scrolls to the target (the current song when the panel opens, a moved row
                    // after a move) once the list holds it.
                    if (target != null && target in displayed.indices) {
                        listState.scrollToItem(target)
                        scrollTarget.value = null
                    }
                }
            }
            val fillMaxSize = Modifier.fillMaxSize()
            val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(fillMaxSize)
            // Start of a layout node: while inserting a new node is created, otherwise the
            // existing one at this slot is reused, then its measure policy, locals, key hash and
            // modifier are set. Each startReusableNode is paired with an endNode, here the one
            // that closes the outer column at the end of the body.
            composer.startReusableNode()
            val nodeFactory = ComposeNodes.Constructor
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, columnPolicy)
            ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, localMap)
            ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, hashCode)
            ComposeNodes.set(ComposeNodes.SetModifier, composer, columnModifier)
            val emptyModifier = Modifier
            val headerModifier = Modifiers.padding(Modifiers.height(emptyModifier.fillMaxWidth(1.0f), 56.0f), 8.0f, 0.0f, 2)
            // SpaceBetween puts the back button and the trailing spacer at the ends and the title
            // column in the middle.
            val headerPolicy = ComposeCalls.rowPolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocalMap = composer.currentCompositionLocalMap
            val headerNodeModifier = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, headerPolicy)
            ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, headerLocalMap)
            ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, headerHash)
            ComposeNodes.set(ComposeNodes.SetModifier, composer, headerNodeModifier)
            emit(composer) {
                // The back button calls onBack; in the sheet that is onDismiss.
                IconButton(onBack, Modifiers.size(emptyModifier, 48.0f)) {
                    Icon(Icons.Filled.ArrowBack, stringResource(R.string.back), tint = colors.onSurface)
                }
            }
            val titlePolicy = ComposeCalls.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
            val titleHash = composer.compoundKeyHash.hashCode()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleModifier = composer.materialize(emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, titlePolicy)
            ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, titleLocalMap)
            ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, titleHash)
            ComposeNodes.set(ComposeNodes.SetModifier, composer, titleModifier)
            val title = ComposeCalls.stringResource(R.string.playback_list, composer)
            val titleSize = Units.sp(18)
            val bold = FontWeight.SemiBold
            Texts.Text(title, null, colors.onSurface.bits(), titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
            val deviceName = "\u672c\u673a"
            val deviceSize = Units.sp(11)
            Texts.Text(deviceName, null, colors.onSurfaceVariant.bits(), deviceSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            // Closes the title column; the next endNode closes the header row.
            composer.endNode()
            // The header's right end keeps the back button's width, so the title stays centred.
            ComposeCalls.Spacer(Modifiers.size(emptyModifier, 48.0f), composer)
            composer.endNode()
            val dividerModifier = emptyModifier.fillMaxWidth(1.0f)
            emit(composer) { HorizontalDivider(dividerModifier, 1.0f.dp, colors.outline.copy(alpha = 0.35f)) }
            val hint = ComposeCalls.stringResource(R.string.content_description_drag_reorder, composer)
            val hintModifier = Modifiers.padding(emptyModifier.fillMaxWidth(1.0f), 16.0f, 6.0f)
            val hintSize = Units.sp(12)
            Texts.Text(hint, hintModifier, Colors.withAlpha(0.85f, colors.onSurfaceVariant.bits()), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
            // The two branches use distinct replace groups, so switching between empty and
            // non-empty drops the old branch's slots instead of matching them against the other
            // branch's.
            if (displayed.isEmpty()) {
                composer.startReplaceGroup(-1204960022)
                // Weight 1 with fill gives the message box all the height left under the header,
                // divider and hint, and the box centres the text in it.
                val emptyBoxModifier = emptyModifier.fillMaxWidth(1.0f).then(LayoutWeightElement(1.0f, true))
                val centerPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
                val centerHash = composer.compoundKeyHash.hashCode()
                val centerLocalMap = composer.currentCompositionLocalMap
                val centerModifier = composer.materialize(emptyBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(ComposeNodes.SetMeasurePolicy, composer, centerPolicy)
                ComposeNodes.set(ComposeNodes.SetResolvedCompositionLocals, composer, centerLocalMap)
                ComposeNodes.set(ComposeNodes.SetCompositeKeyHash, composer, centerHash)
                ComposeNodes.set(ComposeNodes.SetModifier, composer, centerModifier)
                val emptyText = ComposeCalls.stringResource(R.string.playlist_empty, composer)
                val emptySize = Units.sp(14)
                Texts.Text(emptyText, null, colors.onSurfaceVariant.bits(), emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1204457016)
                val listModifier = emptyModifier.fillMaxWidth(1.0f).then(LayoutWeightElement(1.0f, true))
                val contentPadding = Modifiers.paddingValues(12.0f, 8.0f, 12.0f, 8.0f)
                val listArrangement = Arrangement.spacedBy(8.0f.dp)
                // The row builder is rebuilt when the index, list, context or pixel pitch changes,
                // or when onItemAction (bits 10 to 12 reading 2048) or the controller (bits 13 to
                // 15 reading 16384) differ. The list is compared by identity, so each list the
                // flow emits rebuilds it even if equal. A rebuild resets dragging to null and
                // order to the new list; scrollTarget and dragOffset survive because they live in
                // this panel's slots.
                val itemsInvalid = composer.changed(activeIndex) or composer.changedInstance(displayed) or
                        composer.changedInstance(context) or ((dirty and 0x1c00) == 2048) or
                        ((dirty and 0xe000) == 16384) or composer.changed(itemHeightPx)
                var itemsContent = composer.rememberedValue()
                if (itemsInvalid || itemsContent === empty) {
                    val content = PlaylistItems(
                        activeIndex, displayed, scope, context, onItemAction, controller, itemHeightPx, scrollTarget, dragOffset
                    )
                    composer.updateRememberedValue(content)
                    itemsContent = content
                }
                emit(composer) {
                    // The content lambda is the remembered PlaylistItems, so LazyColumn sees the
                    // same instance until one of the inputs above changes.
                    LazyColumn(listModifier, listState, contentPadding, verticalArrangement = listArrangement, content = itemsContent as LazyListScope.() -> Unit)
                }
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // lambda reruns the panel with the same arguments and bit 0 set, so the rerun does not
        // skip.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ ->
                playbackListPanel(list, currentIndex, onBack, onItemAction, controller, scope, c, ComposeCalls.updateChangedFlags(changed or 1))
            }
        }
    }

    /**
     * Draws one playlist entry as a card shifted by offsetY. How bright the card, border and
     * glow are depends on isCurrent and the dark theme. Row content and all callbacks go to
     * PlaylistRowContent.
     */
    @JvmStatic
    fun playlistRow(
        music: Music,
        isCurrent: Boolean,
        isPlaying: Boolean,
        isDragging: Boolean,
        offsetY: Float,
        modifier: Modifier,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onRemove: () -> Unit,
        onDragOffset: (Any?) -> Unit,
        onMoveUp: () -> Unit,
        onMoveDown: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1669129974)
        val unchanged = 2
        var dirty: Int
        // A slot whose low two bits are clear carries no verdict from the caller, so the value is
        // compared here, and bit 3 of music's slot chooses identity over equals. PlaylistItems
        // passes 0, so each compared parameter is checked on a normal run.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changed(music) else composer.changedInstance(music)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(isCurrent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(isPlaying)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(offsetY)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLongClick)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRemove)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDragOffset)) 536870912 else 268435456)
        }
        // onMoveUp lives in a second flags word, 4 when its instance changed and 2 otherwise, with
        // 0x30 always ORed in.
        val dirty1 = (if (composer.changedInstance(onMoveUp)) 4 else unchanged) or 0x30
        val zero = 0
        // Same scheme as the panel, but bit 10 is left out of the mask, so isDragging's slot
        // never affects the decision; dirty never receives bits for isDragging. The second
        // test requires bits 1 and 4 of dirty1 to be set and bit 0 to be clear.
        if (composer.shouldExecute((0x12492093 and dirty) != 306782354 || (dirty1 and 0x13) != 18, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            // Theme flag read during composition; it picks the alphas and the shadow colour below.
            val dark = composed(composer) { ThemeMode.isDarkTheme() }
            val widthModifier = modifier.fillMaxWidth(1.0f)
            // The offset block is rebuilt only when offsetY's bits in dirty read 16384 or the
            // slot still holds Composer.Empty.
            val offsetChanged = if ((dirty and 0xe000) == 16384) 1 else zero
            var offsetBlock = composer.rememberedValue()
            if (offsetChanged != 0 || offsetBlock === Composer.Empty) {
                // The offset is applied at placement and rounded to whole pixels with x fixed at
                // 0: offsetY 35.6 moves the card down 36 px, and -12.4 moves it up 12 px.
                offsetBlock = { _: androidx.compose.ui.unit.Density -> IntOffset(0, offsetY.roundToInt()) }
                composer.updateRememberedValue(offsetBlock)
            }
            val rowModifier = widthModifier.offset(offsetBlock as androidx.compose.ui.unit.Density.() -> IntOffset)
            val shape = Shapes.rounded(12.0f)
            var borderAlpha = 0.22f
            // Alphas by state. Container: 0.46 for current and dark, 0.36 for current and
            // light, 0.22 for other and dark, 0.20 for other and light. Border: 0.24, 0.22,
            // 0.12 and 0.16 in the same order. Glow: 0.11, 0.12, 0.06 and 0.08. The
            // current-and-light case keeps the initial border 0.22 and glow 0.12 because
            // neither branch below matches it.
            val containerAlpha = if (isCurrent && dark) 0.46f else if (isCurrent && !dark) 0.36f else if (!isCurrent && dark) 0.22f else 0.2f
            var glowAlpha = 0.12f
            if (isCurrent && dark) {
                borderAlpha = 0.24f
            } else if (!isCurrent || dark) {
                if (!isCurrent && dark) {
                    borderAlpha = 0.12f
                } else {
                    borderAlpha = 0.16f
                }
            }
            if (isCurrent && dark) {
                glowAlpha = 0.11f
            } else if (!isCurrent || dark) {
                glowAlpha = if (!isCurrent && dark) 0.06f else 0.08f
            }
            // Dark theme uses the tertiary colour at 55% alpha, light theme the outline colour
            // unchanged.
            val shadowColor = if (dark) Colors.withAlpha(0.55f, colors.tertiary.bits()) else colors.outline.bits()
            // The button highlight's angle, width and alpha are passed through for the card's rim.
            val border = GlassStyles.BUTTON.highlight
            // The card's content is a new PlaylistRowContent carrying the song, the current flag,
            // the colours and every callback, wrapped under a fixed key.
            liquidGlass(
                rowModifier, shape, null, containerAlpha, borderAlpha, glowAlpha, shadowColor, 0.0f,
                border.angle, border.width, border.alpha, null, null, Colors.withAlpha(containerAlpha, colors.surfaceVariant.bits()), 0L, 0.0f, 0.0f, null, null,
                ComposeCalls.rememberComposableLambda(1207524939, PlaylistRowContent(music, isPlaying, onRemove, onMoveUp, onMoveDown, onDragOffset, onClick, onLongClick, isCurrent, colors), composer) as Function2<Composer, Int, Unit>,
                // Bit 13 of the defaults clear: the card takes its container colour (the surface
                // variant at the container alpha) rather than the shadow colour.
                composer, 0, 0, 2095236 and (1 shl 13).inv()
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart reruns the row with its own arguments, isDragging included, and bit 0 set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ ->
                playlistRow(
                    music, isCurrent, isPlaying, isDragging, offsetY, modifier, onClick, onLongClick,
                    onRemove, onDragOffset, onMoveUp, onMoveDown, c, ComposeCalls.updateChangedFlags(changed or 1)
                )
            }
        }
    }

    /**
     * The cover comes from coverFilePath when it is non-null and non-empty; otherwise from the
     * server's cover address built from music.id. The current song's title is semi-bold in the
     * primary colour, and other songs' titles normal in onSurface.
     */
    @JvmStatic
    fun musicInfoRow(music: Music, isCurrent: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(1904129601)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Same per-slot rule as playlistRow: music, isCurrent and modifier are compared only
            // when the caller gave no verdict for them.
            dirty = (if (if ((changed and 8) == 0) composer.changed(music) else composer.changedInstance(music)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(isCurrent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // 0x93 is bit 0 plus the same bit of the three slots; 146 means all three are the same and
        // there is no force, the only case that may skip.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val colors = composer.consume(LocalColorScheme)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = ComposeCalls.rowPolicy(Arrangement.Start, centerVertically, composer)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = ComposeNodes.Constructor
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
            ComposeNodes.set(setLocalMap, composer, localMap)
            val keyHash = hashCode
            val setKeyHash = ComposeNodes.SetCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.reconcile(composer)
            val setModifier = ComposeNodes.SetModifier
            ComposeNodes.set(setModifier, composer, rowModifier)
            val emptyModifier = Modifier
            // A 48 square cover clipped to corners of radius 8, with the surface variant at 65%
            // alpha as the background under the image.
            val coverModifier = Modifiers.size(emptyModifier, 48.0f).clip(Shapes.rounded(8.0f))
                .background(colors.surfaceVariant.copy(alpha = 0.65f))
            val coverPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val coverHash = composer.compoundKeyHash.hashCode()
            val coverLocalMap = composer.currentCompositionLocalMap
            val coverNodeModifier = composer.materialize(coverModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, coverPolicy)
            ComposeNodes.set(setLocalMap, composer, coverLocalMap)
            ComposeNodes.set(setKeyHash, composer, coverHash)
            ComposeNodes.set(setModifier, composer, coverNodeModifier)
            val coverFilePath = music.coverFilePath
            // A non-empty coverFilePath is loaded as a local File; null or empty falls back to the
            // server address, so id 42 gives baseUrl + "/api/music/cover/42". Crop fills the 48
            // box.
            Images.AsyncImage(
                if (coverFilePath != null && coverFilePath.length != 0) java.io.File(music.coverFilePath.toString())
                else ApiConfig.baseUrl + "/api/music/cover/" + music.id,
                "\u5c01\u9762", Modifier.fillMaxSize(), androidx.compose.ui.layout.ContentScale.Crop, 0.0f, composer, 1573296, 1976
            )
            composer.endNode()
            ComposeCalls.Spacer(Modifiers.width(emptyModifier, 12.0f), composer)
            // Weight 1 with fill gives the text column the width left after the 48 cover and the
            // 12 spacer, so long titles stay within the row.
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = ComposeCalls.columnPolicy(Arrangement.Center, Alignment.Start, composer)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
            ComposeNodes.set(setLocalMap, composer, columnLocalMap)
            ComposeNodes.set(setKeyHash, composer, columnHash)
            ComposeNodes.set(setModifier, composer, columnModifier)
            val title = music.title
            val titleSize = Units.sp(15)
            val weightStyle = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal
            Texts.Text(
                title, null, if (isCurrent) colors.primary.bits() else colors.onSurface.bits(), titleSize, weightStyle, null, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 24576, 24576, 245674
            )
            ComposeCalls.Spacer(Modifiers.height(emptyModifier, 4.0f), composer)
            val artist = music.artist
            val artistSize = Units.sp(13)
            Texts.Text(artist, null, colors.onSurfaceVariant.bits(), artistSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24576, 245738)
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> musicInfoRow(music, isCurrent, modifier, c, ComposeCalls.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * The sheet that slides the panel up over the screen while visible: the queue the player
     * keeps, the current song's index in it (when the caller gives none), and the player's
     * playing state for the rows. Back and the panel's back button dismiss it.
     */
    @JvmStatic
    fun playbackSheet(visible: Boolean, currentIndex: Int?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1691286182)
        val dirty = changed or (if (composer.changed(visible)) 4 else 2) or (if (composer.changed(currentIndex)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128)
        // Same skip rule over visible, currentIndex and onDismiss.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val context = composer.consume(LocalContext)
            // The player is looked up from the context each time the body runs; the same object
            // feeds the playlist state here and the sheet content.
            val controller = MusicPlayerManager.getInstance(context)
            // Until playlistFlow first emits, the state holds an empty list, so the panel briefly
            // shows the empty message and defers its first scroll.
            val localPlaylist = composed(composer) { controller.playlistFlow.collectAsState(emptyList()) }
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                // Remembered in this slot, so the rows launch their plays, moves and removals on
                // one scope that lasts across recompositions.
                rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope
            emit(composer) {
                // Both slides use the full content height, so the sheet enters from below the
                // screen and leaves downward, on a spring of stiffness 400.
                AnimatedVisibility(
                    visible,
                    enter = slideInVertically(spring(stiffness = 400.0f)) { it },
                    exit = slideOutVertically(spring(stiffness = 400.0f)) { it },
                ) {
                    // The content composes only while visible or animating out, so the panel and
                    // its remembered state start fresh on each opening.
                    PlaybackSheetContent(onDismiss, visible, currentIndex, controller, scope, localPlaylist).invoke(currentComposer, 0)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> playbackSheet(visible, currentIndex, onDismiss, c, ComposeCalls.updateChangedFlags(changed or 1)) }
        }
    }
}

/**
 * The sheet's surface over the whole screen holding the panel. A tapped row plays the queue from
 * that row; back closes the sheet.
 */
class PlaybackSheetContent(
    private val onDismiss: () -> Unit,
    private val visible: Boolean,
    private val currentIndex: Int?,
    private val controller: MusicPlayerManager,
    private val scope: CoroutineScope,
    private val localPlaylist: State<List<Music>>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        // Back is intercepted only while visible, so during the exit slide it passes on.
        BackHandler(visible, onDismiss)
        val list = localPlaylist.value
        // The no-argument collectAsState reads a StateFlow's current value at once, so the current
        // id is known on the first frame.
        val currentId = controller.currentIdFlow.collectAsState().value
        // A given currentIndex wins; otherwise the first song with the current id is marked, and
        // no match (-1) becomes null so no row is marked. Example: ids [7, 3, 9] with current id 3
        // give 1.
        val index = currentIndex ?: list.indexOfFirst { it.id == currentId }.takeIf { it >= 0 }
        Surface(Modifier.fillMaxSize(), color = LocalColorScheme.current.surface) {
            // A tapped position restarts playback of the whole displayed list at that position,
            // using the list captured in this composition.
            PlaybackList.playbackListPanel(
                list, index, onDismiss,
                { position -> scope.launch { controller.playQueueFrom(list, position as Int) } },
                controller, scope, currentComposer, 0,
            )
        }
    }
}

/**
 * The queue's rows (playlistRow): a tap plays the row (onItemAction with its index), the arrows
 * move it one place, a long press starts a drag that moves it one place per row height dragged,
 * and the close button removes it from the queue. Moves and removals are written to the queue
 * table, whose flow shows them.
 */
class PlaylistItems(
    private val activeIndex: Int?,
    private val items: List<*>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val onItemAction: (Any?) -> Unit,
    private val controller: MusicPlayerManager?,
    private val itemHeightPx: Float,
    private val scrollTarget: MutableState<Int?>,
    private val dragOffset: MutableFloatState,
) : (LazyListScope) -> Unit {
    /**
     * Index of the row being dragged, null when none; it is Compose state, so rows recompose when
     * it changes.
     */
    private val dragging = mutableStateOf<Int?>(null)
    /**
     * Working copy of the queue that moves edit, so moves made before the flow delivers the saved
     * list build on each other: [A, B, C] after move(0, 1) is [B, A, C], and move(1, 2) then gives
     * [B, C, A].
     */
    private var order = items as List<Music>
    private var saving: Job? = null

    private fun move(from: Int, to: Int) {
        // Without a controller or repository nothing moves; a target outside the list, such as -1
        // from the top row's up arrow or the size from the last row's down arrow, is ignored.
        val repository = controller?.repository ?: return
        if (to !in items.indices) return
        val moved = order.toMutableList()
        moved.add(to, moved.removeAt(from))
        order = moved
        // Keeps the drag attached to the row as it changes place, so later offsets move it from
        // its new index.
        if (dragging.value == from) dragging.value = to
        scrollTarget.value = to
        // Each save waits for the one before, so the last move's order is the one kept.
        val previous = saving
        saving = scope.launch { previous?.join(); repository.savePlaylist(moved) }
    }

    override fun invoke(scope: LazyListScope) {
        // Rows are created without keys, so they are identified by position.
        scope.itemsIndexed(items as List<Music>) { index, music ->
            val playing = controller?.isPlayingFlow?.collectAsState()?.value == true
            // Only the dragged row receives dragOffset; every other row sits at offset 0.
            val isDragging = dragging.value == index
            // The row is current when its index equals activeIndex and playing only when the
            // player plays and the row is current. Arguments follow playlistRow's order: a long
            // press records the row as dragged, and removal deletes by song id on this object's
            // scope, the qualified label picking it over the LazyListScope parameter also named
            // scope.
            PlaybackList.playlistRow(
                music, index == activeIndex, playing && index == activeIndex, isDragging,
                if (isDragging) dragOffset.floatValue else 0f, Modifier,
                { onItemAction(index) },
                { dragging.value = index },
                { this@PlaylistItems.scope.launch { controller?.repository?.removeMusic(music.id) } },
                { delta ->
                    if (delta == null) {
                        // A null delta ends the drag: onDragEnd and onDragCancel both send it,
                        // clearing the dragged row and the leftover offset.
                        dragging.value = null
                        dragOffset.floatValue = 0f
                    } else {
                        // Drag steps accumulate; the row moves from dragging's index, falling back
                        // to this row's own index.
                        dragOffset.floatValue += delta as Float
                        val from = dragging.value ?: index
                        // Each full row pitch moves the row one place and keeps the remainder:
                        // with itemHeightPx 144, a total of 150 moves the row down one and leaves
                        // 6. One delta moves at most one place, and the first and last rows stop
                        // at their ends.
                        if (dragOffset.floatValue >= itemHeightPx && from + 1 < items.size) {
                            dragOffset.floatValue -= itemHeightPx
                            move(from, from + 1)
                        } else if (dragOffset.floatValue <= -itemHeightPx && from > 0) {
                            dragOffset.floatValue += itemHeightPx
                            move(from, from - 1)
                        }
                    }
                },
                { move(index, index - 1) },
                { move(index, index + 1) },
                currentComposer, 0,
            )
        }
    }
}

/** One row's inside: the song (musicInfoRow), then move up, move down and remove. */
class PlaylistRowContent(
    private val music: Music,
    @Suppress("UNUSED_PARAMETER") isPlaying: Boolean,
    private val onRemove: () -> Unit,
    private val onMoveUp: () -> Unit,
    private val onMoveDown: () -> Unit,
    private val onDragOffset: (Any?) -> Unit,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val isCurrent: Boolean,
    private val colors: ColorScheme,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        // A tap plays through combinedClickable; gesture detection is keyed on the song id, so it
        // restarts when the row at this position shows another song, as after a move, since rows
        // are positional.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).combinedClickable(onClick = onClick)
                .pointerInput(music.id) {
                    // A drag counts only after a long press: its start marks the row dragged, each
                    // change is consumed so other handlers ignore it, and end or cancel sends
                    // null.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { onLongClick() },
                        onDragEnd = { onDragOffset(null) },
                        onDragCancel = { onDragOffset(null) },
                    ) { change, amount ->
                        change.consume()
                        // The y change since the last event, in pixels, positive downward.
                        onDragOffset(amount.y)
                    }
                }
                .padding(start = 10.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The song takes the width left after the three 36 dp buttons.
            Box(Modifier.weight(1f)) { PlaybackList.musicInfoRow(music, isCurrent, Modifier, currentComposer, 0) }
            IconButton(onMoveUp, Modifier.size(36.dp)) { Icon(Icons.Filled.KeyboardArrowUp, null, tint = colors.onSurfaceVariant) }
            IconButton(onMoveDown, Modifier.size(36.dp)) { Icon(Icons.Filled.KeyboardArrowDown, null, tint = colors.onSurfaceVariant) }
            IconButton(onRemove, Modifier.size(36.dp)) { Icon(Icons.Filled.Close, stringResource(R.string.delete), tint = colors.onSurfaceVariant) }
        }
    }
}

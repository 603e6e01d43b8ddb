/*
 * The recommended grid's song cards of the home tab: the hot songs card (HotMusicCard, moved out
 * of CommentComponents.2.kt with the two background modifiers it uses) and the latest songs card
 * (latestMusicCard, moved out of MusicUiUtils). Each shows the first song's cover (fetched for its
 * id), a song-count badge, a title and a description; the glass style (ThemeMode) shrinks the card
 * while pressed and adds text shadows.
 */
@file:JvmName("HomeCards")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import kotlinx.coroutines.CoroutineScope

// Card for the hot music list: cover of the first song, dark gradient overlays, a song count badge,
// and the title and description underneath.
fun HotMusicCard(list: List<Music>, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-801361937)
    // Each parameter contributes one of two bits, depending on the composer check. With changed =
    // 0, composer.f(list) true and composer.h(onClick) false, dirty = 4 or 16 = 20.
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    // The body is skipped only when the masked bits equal exactly 146. That is 2 from list, 16
    // from onClick, 128 from changed, and bit 1 clear. For dirty = 20 the masked value is 16, so
    // the card is rebuilt.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = ComposeCalls.stringResource(R.string.hot_music, composer)
        val description = ComposeCalls.stringResource(R.string.hot_music_desc, composer)
        val countText = ComposeCalls.stringResource(R.string.songs_count_short, arrayOf<Any>(list.size), composer)
        val colors = composed(composer) { MaterialTheme.colorScheme }
        val darkTheme = composed(composer) { ThemeMode.isDarkTheme() }
        val glassStyle = ThemeMode.isDark(composer.consume(ThemeMode.local), composer)
        // Glass style in the dark theme uses fixed colours from Colors.withAlpha; every other
        // case takes the theme colours.
        val titleColor = if (glassStyle && darkTheme) Colors.withAlpha(0.98f, -4294967296L) else colors.onSurface.bits()
        val descriptionColor = if (glassStyle && darkTheme) Colors.withAlpha(0.88f, -4294967296L) else colors.onSurfaceVariant.bits()
        // Text shadows exist only in glass style, with a larger blur in the dark theme (4.0
        // against 2.5 for the title, 3.0 against 2.0 for the description).
        val titleShadow = if (glassStyle) {
            if (darkTheme) TextStyleBridges.shadow(Colors.withAlpha(0.8f, -72057594037927936L), 1065353216L, 4.0f)
            else TextStyleBridges.shadow(Colors.withAlpha(0.08f, -72057594037927936L), 1065353216L, 2.5f)
        } else null
        val descriptionShadow = if (glassStyle) {
            if (darkTheme) TextStyleBridges.shadow(Colors.withAlpha(0.7f, -72057594037927936L), 1065353216L, 3.0f)
            else TextStyleBridges.shadow(Colors.withAlpha(0.06f, -72057594037927936L), 1065353216L, 2.0f)
        } else null
        val rememberedSource = composer.rememberedValue()
        val empty = Composer.Empty
        // One interaction source is remembered and shared by the pressed-state read and the
        // clickable modifier, so presses on the card drive the scale.
        val interactionSource = (if (rememberedSource === empty) Interactions.remember(composer) else rememberedSource) as MutableInteractionSource
        val pressedState = composed(composer) { interactionSource.collectIsPressedAsState() }
        val targetScale: Float
        // Only the glass style shrinks when pressed; the plain style always keeps scale 1.0.
        if (glassStyle && (pressedState.value as Boolean)) {
            targetScale = 0.95f
        } else {
            targetScale = 1.0f
        }
        // The scale is animated toward targetScale with the spring spec, so it eases rather than
        // jumping between 1.0 and 0.95.
        val scale = composed(composer) { animateFloatAsState(targetScale, spring(0.5f, 200.0f)) }
        val shape = Shapes.rounded(if (glassStyle) 20.0f else 16.0f)
        val scaleValue = (scale.value as Number).toFloat()
        val scaledModifier = modifier.scale(scaleValue, scaleValue)
        // The plain style gets the indication from ripple(). Glass passes null, so its only press
        // feedback is the scale change.
        val indication = if (glassStyle) null else ripple()
        // The handler is rebuilt when the list bits read 4 or the onClick bits read 32. Otherwise
        // the stored lambda is reused, still capturing the list and onClick it was built with.
        val clickKeysChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickKeysChanged || clickHandler === empty) {
            clickHandler = { onClick() }
            composer.updateRememberedValue(clickHandler)
        }
        val clickableModifier = scaledModifier.clickable(interactionSource, indication, onClick = clickHandler as () -> Unit)
        val columnAlignment = Alignment.CenterHorizontally
        val columnArrangement = Arrangement.Top
        val columnPolicy = ComposeCalls.columnPolicy(columnArrangement, columnAlignment, composer)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(clickableModifier)
        val nodeFactory = ComposeNodes.Constructor
        // This sequence opens a layout node: e0, then k(nodeFactory) when composer.T is true or n0
        // otherwise, then setters for policy, locals, key hash and modifier. The box, placeholder,
        // badge and text column repeat it, and each closes with composer.p(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setPolicy, composer, columnPolicy)
        val setLocals = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocals, composer, columnLocals)
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, columnKeyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, columnModifier)
        val companion: Modifier = Modifier
        // The card spans the full width and takes the shape chosen above, radius 20 in glass style
        // and 16 otherwise.
        val cardModifier = companion.fillMaxWidth(1.0f).aspectRatio(1.0f).clip(shape)
        val shadowModifier: Modifier
        if (glassStyle) {
            val shadowColor = Colors.withAlpha(0.3f, -7255333634310144L)
            val shadowTint = Colors.withAlpha(0.15f, -33626879508348928L)
            shadowModifier = Modifiers.shadow(companion, 8.0f, null, shadowTint, shadowColor, 6)
        } else {
            shadowModifier = companion
        }
        // The shadow modifier follows the card modifier, and outside glass style it adds nothing
        // because it is just the companion.
        val boxModifier = cardModifier.then(shadowModifier)
        val topStart = Alignment.TopStart
        val boxPolicy = ComposeCalls.boxPolicy(topStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxContentModifier = composer.materialize(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, boxPolicy)
        ComposeNodes.set(setLocals, composer, boxLocals)
        ComposeNodes.set(setKeyHash, composer, boxKeyHash)
        ComposeNodes.set(setModifier, composer, boxContentModifier)
        val boxScope = BoxScopeInstance
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        // This backdrop gradient is drawn first so the card has a fill behind the cover, and when
        // the list is empty.
        val backdropColors = arrayOf(
            color(Colors.withAlpha(0.35f, -7255333634310144L)),
            color(Colors.withAlpha(0.25f, -79418240270336L)),
            color(Colors.withAlpha(0.2f, -163152922673152L))
        )
        emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.verticalGradient(listOf(*backdropColors)), null, 6)) }
        // Only the first song supplies a cover. Each branch opens its group with a different key
        // so their contents are never matched against each other.
        if (!list.isEmpty()) {
            composer.startReplaceGroup(416786221)
            val music = list.get(0)
            val localContext = LocalContext
            val context = composer.consume(localContext) as Context
            var rememberedLoader = composer.rememberedValue()
            // The loader is created once from the current Context and is not rebuilt when the
            // Context changes.
            if (rememberedLoader === empty) {
                rememberedLoader = MusicApi(context)
                composer.updateRememberedValue(rememberedLoader)
            }
            val loader = rememberedLoader as MusicApi
            var rememberedUrl = composer.rememberedValue()
            if (rememberedUrl === empty) {
                // The cover URL state starts at null, so the fallback image below is requested
                // until a value is stored.
                rememberedUrl = mutableStateOf(null)
                composer.updateRememberedValue(rememberedUrl)
            }
            val coverUrl = rememberedUrl as MutableState<Any?>
            val musicId = music.id
            // The effect is rebuilt when the loader or song changes and receives the coverUrl
            // state that the request below reads. It is also run with the song's id as its key.
            val effectKeysChanged = composer.changedInstance(loader) or composer.changedInstance(music)
            var coverEffect = composer.rememberedValue()
            if (effectKeysChanged || coverEffect === empty) {
                coverEffect = RecommendClickLambda(loader, music, coverUrl, null, 1.toByte())
                composer.updateRememberedValue(coverEffect)
            }
            emit(composer) { LaunchedEffect(musicId) { (coverEffect as suspend (CoroutineScope) -> Unit).invoke(this) } }
            val request = ImageRequest.Builder(composer.consume(localContext) as Context)
            val url = coverUrl.value as String?
            // Falls back to the server's default image while no cover is known
            request.data(if (url == null) ApiConfig.baseUrl + "/api/user/avatar/default" else url)
            request.crossfade(true)
            emit(composer) { AsyncImage(request.build(), title, fillMaxSize, contentScale = ContentScale.Crop) }
            // The cover branch emits no node of its own, so it only closes its group. The
            // placeholder branch closes its node with p(true) and then its group with p(false).
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(417638690)
            val centerPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val placeholderKeyHash = composer.compoundKeyHash.hashCode()
            val placeholderLocals = composer.currentCompositionLocalMap
            val placeholderModifier = composer.materialize(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setPolicy, composer, centerPolicy)
            ComposeNodes.set(setLocals, composer, placeholderLocals)
            ComposeNodes.set(setKeyHash, composer, placeholderKeyHash)
            ComposeNodes.set(setModifier, composer, placeholderModifier)
            // The placeholder icon is 56 in size with alpha 0.7 and is centred by the box policy
            // built above.
            emit(composer) { Image(painterResource(R.drawable.music), title, companion.size(56.dp), alpha = 0.7f) }
            composer.endNode()
            composer.endReplaceGroup()
        }
        // Two fully transparent stops followed by one built with a 0.55 alpha factor darken only
        // the lower part of the cover.
        val scrimColors = arrayOf(
            color(0L),
            color(0L),
            color(Colors.withAlpha(0.55f, -72057594037927936L))
        )
        emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.verticalGradient(listOf(*scrimColors)), null, 6)) }
        // The non-glass branch still opens and closes a group with its own key, so both styles
        // leave the same group structure.
        if (glassStyle) {
            composer.startReplaceGroup(418648701)
            val glossColors = arrayOf(
                color(Colors.withAlpha(0.15f, -4294967296L)),
                color(0L),
                color(0L),
                color(Colors.withAlpha(0.05f, -4294967296L))
            )
            emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.linearGradient(listOf(*glossColors)), null, 6)) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(419404047)
            composer.endReplaceGroup()
        }
        // The badge sits at the bottom start inside the box, 10 in from the edges. In glass
        // style it gets a 0.5 border, and its content has inner padding of 10 and 5.
        val badgeModifier = Modifiers.padding(
            with(boxScope) { companion.align(Alignment.BottomStart) }.padding(10.dp)
                .withColorBackground(if (glassStyle) Colors.withAlpha(0.85f, -64710459772633088L) else colors.surfaceContainerHighest.bits(), Shapes.rounded(12.0f))
                .then(if (glassStyle) Modifiers.border(companion, 0.5f, Colors.withAlpha(0.15f, -4294967296L), Shapes.rounded(12.0f)) else companion),
            10.0f,
            5.0f
        )
        val badgePolicy = ComposeCalls.boxPolicy(topStart, false)
        val badgeKeyHash = composer.compoundKeyHash.hashCode()
        val badgeLocals = composer.currentCompositionLocalMap
        val badgeContentModifier = composer.materialize(badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, badgePolicy)
        ComposeNodes.set(setLocals, composer, badgeLocals)
        ComposeNodes.set(setKeyHash, composer, badgeKeyHash)
        ComposeNodes.set(setModifier, composer, badgeContentModifier)
        val badgeFontSize = Units.sp(11)
        val badgeColor = if (glassStyle) Colors.withAlpha(0.95f, -4294967296L) else colors.onSurface.bits()
        val emphasisWeight = FontWeight.SemiBold
        // The count text is drawn at size 11 in the emphasis weight, with a shadow only in glass
        // style.
        Texts.Text(countText, null, badgeColor, badgeFontSize, emphasisWeight, null, Units.sp(0.3), null, 0L, 0, false, 0, 0, TextStyleBridges.shadowed(
                if (glassStyle) TextStyleBridges.shadow(Colors.withAlpha(0.7f, -72057594037927936L), 1065353216L, 4.0f) else null
            ), composer, 102260736, 0, 130730)
        // The first p(true) closes the badge node and the second closes the box, so the text
        // column that follows is placed under the cover.
        composer.endNode()
        composer.endNode()
        val textColumnModifier = companion.fillMaxWidth(1.0f).padding(4.dp, 2.dp)
        val textPolicy = ComposeCalls.columnPolicy(columnArrangement, Alignment.Start, composer)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentCompositionLocalMap
        val textContentModifier = composer.materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setPolicy, composer, textPolicy)
        ComposeNodes.set(setLocals, composer, textLocals)
        ComposeNodes.set(setKeyHash, composer, textKeyHash)
        ComposeNodes.set(setModifier, composer, textContentModifier)
        Texts.Text(title, null, titleColor, Units.sp(15), emphasisWeight, null, Units.sp(0.2), null, 0L, 2, false, 1, 0, TextStyleBridges.shadowed(titleShadow), composer, 102260736, 24960, 110250)
        // A spacer of height 3 separates the title from the description.
        ComposeCalls.Spacer(companion.height(3.dp), composer)
        Texts.Text(description, null, descriptionColor, Units.sp(12), FontWeight.Normal, null, 0L, null, 0L, 2, false, 1, 0, TextStyleBridges.shadowed(descriptionShadow), composer, 1597440, 24960, 110506)
        // These close the text column and then the outer column opened at the top.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The lambda captures the original changed value, not dirty, so a restart recomputes the
        // change bits from scratch.
        scope.updateScope { c, _ -> HotMusicCard(list, onClick, modifier, c, ComposeCalls.updateChangedFlags(changed or 1)) }
    }
}

fun Modifier.withBrushBackground(brush: Brush, shape: Shape?, defaults: Int): Modifier {
    // Bit 2 of defaults replaces whatever shape was passed with the rectangle.
    val resolvedShape: Shape = if ((defaults and 2) != 0) RectangleShape else shape ?: RectangleShape
    // The colour is passed as 0L so that only the brush paints.
    return this.background(brush, resolvedShape)
}

/**
 * This is the solid-colour counterpart to withBrushBackground; it passes null for the brush.
 */
fun Modifier.withColorBackground(color: Long, shape: Shape): Modifier = this.background(color(color), shape)

/**
 * The first entry of list gives the image, loaded through RecommendClickLambda; an empty list
 * shows a placeholder icon instead. Glass mode drops the ripple, scales the card to 0.95 while
 * pressed, and adds text shadows and a highlight gradient. Glass in the dark theme uses stronger
 * shadows.
 */
fun latestMusicCard(list: List<*>, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-891495450)
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val title = ComposeCalls.stringResource(R.string.latest_music_title, composer)
        val clickInfo = ComposeCalls.stringResource(R.string.click_latest_music_info, arrayOf<Any>(list.size), composer)
        val countText = ComposeCalls.stringResource(R.string.songs_count_format, arrayOf<Any>(list.size), composer)
        val colors = composed(composer) { MaterialTheme.colorScheme }
        val dark = composed(composer) { ThemeMode.isDarkTheme() }
        val glass = ThemeMode.isDark(composer.consume(ThemeMode.local), composer)
        val titleColor = if (glass && dark) Colors.withAlpha(0.98f, Colors.WHITE) else colors.onSurface.bits()
        val subtitleColor = if (glass && dark) Colors.withAlpha(0.88f, Colors.WHITE) else colors.onSurfaceVariant.bits()
        val titleShadow: Shadow?
        if (glass && dark) {
            val shadowColor = Colors.withAlpha(0.8f, Colors.BLACK)
            // The shadow offset packs two floats: x = 0 in the high 32 bits and y = 1 in
            // the low 32 bits, which is one unit straight down.
            val offset = (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            titleShadow = TextStyleBridges.shadow(shadowColor, offset, 4.0f)
        } else if (glass) {
            val shadowColor = Colors.withAlpha(0.08f, Colors.BLACK)
            val offset = (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            titleShadow = TextStyleBridges.shadow(shadowColor, offset, 2.5f)
        } else {
            titleShadow = null
        }
        val subtitleShadow: Shadow?
        if (glass && dark) {
            val shadowColor = Colors.withAlpha(0.7f, Colors.BLACK)
            val offset = (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            subtitleShadow = TextStyleBridges.shadow(shadowColor, offset, 3.0f)
        } else if (glass) {
            val shadowColor = Colors.withAlpha(0.06f, Colors.BLACK)
            val offset = (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            subtitleShadow = TextStyleBridges.shadow(shadowColor, offset, 2.0f)
        } else {
            subtitleShadow = null
        }
        val rememberedSource = composer.rememberedValue()
        val empty = Composer.Empty
        val interactionSource = (if (rememberedSource === empty) Interactions.remember(composer) else rememberedSource) as MutableInteractionSource
        val pressed = composed(composer) { interactionSource.collectIsPressedAsState() }
        val scale = composed(composer) { animateFloatAsState(if (glass && (pressed.value as Boolean)) 0.95f else 1.0f, spring(0.5f, 200.0f)) }
        val cardShape = Shapes.rounded(if (glass) 20.0f else 16.0f)
        val scaleValue = (scale.value as Number).toFloat()
        val scaledModifier = modifier.scale(scaleValue, scaleValue)
        val indication = if (glass) null else ripple()
        val clickChanged = ((dirty and 0x70) == 32) or composer.changed(clickInfo)
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }
        val clickableModifier = scaledModifier.clickable(interactionSource, indication, onClick = clickAction as () -> Unit)
        val centerHorizontally = Alignment.CenterHorizontally
        val top = Arrangement.Top
        val columnPolicy = ComposeCalls.columnPolicy(top, centerHorizontally, composer)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(clickableModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeNodes.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
        ComposeNodes.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = ComposeNodes.SetResolvedCompositionLocals
        ComposeNodes.set(setLocalMap, composer, localMap)
        val keyHash = hashCode
        val setKeyHash = ComposeNodes.SetCompositeKeyHash
        ComposeNodes.set(setKeyHash, composer, keyHash)
        ComposeNodes.reconcile(composer)
        val setModifier = ComposeNodes.SetModifier
        ComposeNodes.set(setModifier, composer, columnModifier)
        val emptyModifier: Modifier = Modifier
        var shadowModifier: Modifier = emptyModifier
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The cover gets a 1.65
        // aspect ratio there and is square otherwise.
        val coverModifier = shadowModifier.fillMaxWidth(1.0f).aspectRatio(if ((composer.consume(LocalConfiguration) as Configuration).orientation == 2) 1.65f else 1.0f).clip(cardShape)
        if (glass) {
            val glowColor = Colors.withAlpha(0.3f, -7255333634310144L)
            shadowModifier = Modifiers.shadow(emptyModifier, 8.0f, null, Colors.withAlpha(0.15f, -33626879508348928L), glowColor, 6)
        }
        val boxModifier = coverModifier.then(shadowModifier)
        val topStart = Alignment.TopStart
        val boxPolicy = ComposeCalls.boxPolicy(topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxNodeModifier = composer.materialize(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
        ComposeNodes.set(setLocalMap, composer, boxLocalMap)
        ComposeNodes.set(setKeyHash, composer, boxHash)
        ComposeNodes.set(setModifier, composer, boxNodeModifier)
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        val glowPrimary = Colors.withAlpha(0.35f, -7255333634310144L)
        val glowSecondary = Colors.withAlpha(0.25f, -79418240270336L)
        val glowTertiary = Colors.withAlpha(0.2f, -163152922673152L)
        emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.verticalGradient(listOf(color(glowPrimary), color(glowSecondary), color(glowTertiary))), null, 6)) }
        if (!list.isEmpty()) {
            composer.startReplaceGroup(1771317458)
            // Only the first entry is shown, and it must be a Music or the cast throws.
            val music = list[0] as Music
            val localContext = LocalContext
            val context = composer.consume(localContext) as Context
            var rememberedLoader = composer.rememberedValue()
            if (rememberedLoader === empty) {
                rememberedLoader = MusicApi(context)
                composer.updateRememberedValue(rememberedLoader)
            }
            val loader = rememberedLoader as MusicApi
            var rememberedAvatar = composer.rememberedValue()
            if (rememberedAvatar === empty) {
                rememberedAvatar = mutableStateOf(null)
                composer.updateRememberedValue(rememberedAvatar)
            }
            val avatarUrl = rememberedAvatar as MutableState<Any?>
            val musicId = music.id
            val effectChanged = composer.changedInstance(loader) or composer.changedInstance(music)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = RecommendClickLambda(loader, music, avatarUrl, null, 2.toByte())
                composer.updateRememberedValue(effect)
            }
            // musicId is the effect key, so a different first song gives a new key.
            emit(composer) { LaunchedEffect(musicId) { (effect as suspend (CoroutineScope) -> Unit).invoke(this) } }
            val imageContext = composer.consume(localContext) as Context
            val request = ImageRequest.Builder(imageContext)
            // Until the effect fills avatarUrl, a fixed default avatar address is
            // requested.
            val value = avatarUrl.value as String?
            request.data(value ?: ApiConfig.baseUrl + "/api/user/avatar/default")
            request.crossfade(true)
            emit(composer) { AsyncImage(request.build(), title, fillMaxSize, contentScale = ContentScale.Crop) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1772173895)
            val centerPolicy = ComposeCalls.boxPolicy(Alignment.Center, false)
            val centerHash = composer.compoundKeyHash.hashCode()
            val centerLocalMap = composer.currentCompositionLocalMap
            val centerModifier = composer.materialize(fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, centerPolicy)
            ComposeNodes.set(setLocalMap, composer, centerLocalMap)
            ComposeNodes.set(setKeyHash, composer, centerHash)
            ComposeNodes.set(setModifier, composer, centerModifier)
            emit(composer) { Image(painterResource(R.drawable.music), title, Modifiers.size(emptyModifier, 56.0f), alpha = 0.7f) }
            composer.endNode()
            composer.endReplaceGroup()
        }
        val transparent = Colors.TRANSPARENT
        val black = Colors.BLACK
        val fadeColor = Colors.withAlpha(0.55f, black)
        emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.verticalGradient(listOf(color(transparent), color(transparent), color(fadeColor))), null, 6)) }
        if (glass) {
            composer.startReplaceGroup(1773187750)
            val white = Colors.WHITE
            val highlightStart = Colors.withAlpha(0.15f, white)
            val highlightEnd = Colors.withAlpha(0.05f, white)
            // The highlight runs from (0,0) to (160,160), with each point packed as x in
            // the high half and y in the low half.
            emit(composer) { Box(fillMaxSize.withBrushBackground(Brush.linearGradient(listOf(color(highlightStart), color(transparent), color(transparent), color(highlightEnd)), Offset(Float.fromBits(((0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL) ushr 32).toInt()), Float.fromBits(((0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)).toInt())), Offset(Float.fromBits(((160.0f.toRawBits().toLong() shl 32) or (160.0f.toRawBits().toLong() and 0xffffffffL) ushr 32).toInt()), Float.fromBits(((160.0f.toRawBits().toLong() shl 32) or (160.0f.toRawBits().toLong() and 0xffffffffL)).toInt()))), null, 6)) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1773943096)
            composer.endReplaceGroup()
        }
        val topEnd = Alignment.TopEnd
        val badgeModifier = Modifiers.padding(MaterialBridges.background(
                Modifiers.padding(with(BoxScopeInstance) { emptyModifier.align(topEnd) }, 10.0f),
                if (glass) Colors.withAlpha(0.85f, Colors.fromArgb(4279900718L)) else colors.surfaceContainerHighest.bits(),
                Shapes.rounded(12.0f)
            ).then(
                if (glass) Modifiers.border(emptyModifier, 0.5f, Colors.withAlpha(0.15f, Colors.WHITE), Shapes.rounded(12.0f))
                else emptyModifier
            ), 10.0f, 5.0f)
        val badgePolicy = ComposeCalls.boxPolicy(topStart, false)
        val badgeHash = composer.compoundKeyHash.hashCode()
        val badgeLocalMap = composer.currentCompositionLocalMap
        val badgeNodeModifier = composer.materialize(badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, badgePolicy)
        ComposeNodes.set(setLocalMap, composer, badgeLocalMap)
        ComposeNodes.set(setKeyHash, composer, badgeHash)
        ComposeNodes.set(setModifier, composer, badgeNodeModifier)
        val badgeFontSize = Units.sp(11)
        val badgeColor = if (glass) Colors.withAlpha(0.95f, Colors.WHITE) else colors.onSurface.bits()
        val bold = FontWeight.SemiBold
        val letterSpacing = Units.sp(0.3)
        val badgeShadow: Shadow?
        if (glass) {
            val shadowColor = Colors.withAlpha(0.7f, black)
            val offsetX = 0.0f.toRawBits().toLong()
            val offsetY = 1.0f.toRawBits()
            badgeShadow = TextStyleBridges.shadow(shadowColor, (offsetX shl 32) or (offsetY.toLong() and 0xffffffffL), 4.0f)
        } else {
            badgeShadow = null
        }
        Texts.Text(
            countText, null, badgeColor, badgeFontSize, bold, letterSpacing, null, 0L, 0, false, 0, 0,
            TextStyleBridges.shadowed(badgeShadow),
            composer, 102260736, 0, 130730
        )
        composer.endNode()
        composer.endNode()
        val textColumnModifier = Modifiers.padding(emptyModifier.fillMaxWidth(1.0f), 4.0f, 2.0f)
        val textColumnPolicy = ComposeCalls.columnPolicy(top, Alignment.Start, composer)
        val textColumnHash = composer.compoundKeyHash.hashCode()
        val textColumnLocalMap = composer.currentCompositionLocalMap
        val textColumnNodeModifier = composer.materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodes.set(setMeasurePolicy, composer, textColumnPolicy)
        ComposeNodes.set(setLocalMap, composer, textColumnLocalMap)
        ComposeNodes.set(setKeyHash, composer, textColumnHash)
        ComposeNodes.set(setModifier, composer, textColumnNodeModifier)
        Texts.Text(
            title, null, titleColor, Units.sp(15), bold, Units.sp(0.2), null, 0L, 2, false, 1, 0,
            TextStyleBridges.shadowed(titleShadow),
            composer, 102260736, 24960, 110250
        )
        Texts.Text(
            MaterialBridges.spacedString(emptyModifier, 3.0f, composer, R.string.latest_songs),
            null, subtitleColor, Units.sp(12), FontWeight.Normal, 0L, null, 0L, 2, false, 1, 0,
            TextStyleBridges.shadowed(subtitleShadow),
            composer, 1597440, 24960, 110506
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> latestMusicCard(list, onClick, modifier, c, ComposeCalls.updateChangedFlags(changed or 1)) }
    }
}

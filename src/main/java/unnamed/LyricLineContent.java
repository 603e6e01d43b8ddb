/*
 * Runs once per lazy-list item index to draw one lyric line. It first finds the item's distance
 * from the viewport centre, as a fraction from 0 to 1, using the list's layout info. From that
 * fraction and from whether the line is current, it derives animated alpha, scale and line
 * progress, plus a blur amount. These feed a modifier chain of graphics layer, blur, click and
 * padding on a column node. Inside the node it emits either an interlude or the styled line text,
 * then an optional translation. currentIndex and playbackProgress are shared State that every item
 * reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Item content for a lazy list of lyric lines. Each line fades, shrinks and blurs the farther it
 * sits from the viewport centre, and clicking it calls onSeek. The lyric style settings size,
 * space, align and fade the lines, scale the current one, show the translations, give the
 * current line its glow and sweep it word by word (karaoke).
 */
public final class LyricLineContent implements Function4 {
    /**
     * Indexed by the item index to get the line to draw.
     */
    public final List lines;
    public final LazyListState layoutState;
    /**
     * Used only to look up the next line's start time.
     */
    public final List lineList;
    /**
     * Holds a number in the same time units as LyricLine.time.
     */
    public final State playbackProgress;
    public final Function1 onSeek;
    public final State currentIndex;
    public final long lineColor;
    public final long currentColor;
    public final boolean isBackground;
    public final LyricStyleData style;

    public LyricLineContent(
            List lines,
            LazyListState layoutState,
            List lineList,
            State playbackProgress,
            Function1 onSeek,
            State currentIndex,
            long lineColor,
            long currentColor,
            boolean isBackground,
            LyricStyleData style
    ) {
        this.lines = lines;
        this.layoutState = layoutState;
        this.lineList = lineList;
        this.playbackProgress = playbackProgress;
        this.onSeek = onSeek;
        this.currentIndex = currentIndex;
        this.lineColor = lineColor;
        this.currentColor = currentColor;
        this.isBackground = isBackground;
        this.style = style;
    }

    @Override
    public final Object invoke(Object item, Object indexObj, Object composerObj, Object changedObj) {
        LazyItemScope itemScope = (LazyItemScope) item;
        int itemIndex = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        
        int i = changed;
        // If the caller gave no change bits for the item scope, the composer is asked: 4 means
        // changed and 2 means unchanged. The index check below works the same way with 0x20 and
        // 0x10.
        if ((changed & 6) == 0) {
            i = ((composer.changed(itemScope) ? 4 : 2) | changed);
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(itemIndex) ? 0x20 : 0x10;
        }
        
        // When the body does not run, the else branch calls skipToGroupEnd and the last output is
        // kept.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            LyricLine line = (LyricLine) lines.get(itemIndex);
            // Closed by the endReplaceGroup at the end of this branch.
            composer.startReplaceableGroup(1533511227);
            LazyListLayoutInfo info = layoutState.getLayoutInfo();
            float startY = info.getViewportStartOffset();
            float endY = info.getViewportEndOffset();
            float cy = (startY + endY) / 2.0F;
            float cent = (endY - startY) / 2.0F;
            // The half-height is floored at 1 so the division below never hits zero on an empty
            // viewport. For a viewport from 0 to 800, cy is 400 and the divisor is 400.
            float divisor = cent < 1.0F ? 1.0F : cent;
            
            Iterator iterator = info.getVisibleItemsInfo().iterator();
            Object matching;
            // Searches the visible items one by one for this index. If the line is not visible,
            // matching ends as null.
            while (true) {
                if (!iterator.hasNext()) {
                    matching = null;
                    break;
                }
                matching = iterator.next();
                LazyListItemInfo rl = (LazyListItemInfo) matching;
                if (rl.getIndex() == itemIndex) {
                    break;
                }
            }
            LazyListItemInfo relativeInfo = (LazyListItemInfo) matching;
            
            // A line that is not visible counts as sitting at the edge. Otherwise, an item at
            // offset 500 with size 100 has its centre at 550, giving |550 - 400| / 400 = 0.375.
            float distPercent = 1.0F;
            if (relativeInfo != null) {
                float relY = relativeInfo.getOffset();
                float centerY = relY + relativeInfo.getSize() / 2.0F;
                distPercent = RangesKt.coerceIn(Math.abs(centerY - cy) / divisor, 0.0F, 1.0F);
            }
            
            // Reading this State inside composition ties this item to changes of the current
            // index.
            int indexVal = ((Number) currentIndex.getValue()).intValue();
            boolean isCurrent = itemIndex == indexVal;
            
            double dp = distPercent;
            double currentPow = Math.pow(dp, 1.149999976158142);
            // Alpha is the style's active alpha at the centre and its inactive alpha at the edge.
            // With 0.94 and 0.18, at distPercent 0.5 (0.5^1.15 is about 0.45) it is about 0.6.
            float targetAlpha = style.activeAlpha - (style.activeAlpha - style.inactiveAlpha) * (float) currentPow;
            
            State alphaState = AnimateAsStateKt.animateFloatAsState(targetAlpha, AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "amll_line_alpha", null, composer, 3072, 20);
            
            // Scale is 1.07 at the centre and 0.91 at the edge. At 0.5 it is 0.99. Without the
            // style's scaling every line keeps its size.
            float targetScale = style.scaleCurrent ? 1.07F - 0.16F * distPercent : 1.0F;
            State scaleState = AnimateAsStateKt.animateFloatAsState(targetScale, AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F, "amll_line_scale", null, composer, 3120, 20);
            
            // Blur grows as distPercent to the power 1.55, times 7.5. It is 0 at the centre and
            // 7.5 at the edge. At 0.375 it is about 1.64.
            float rawBlur = (float) Math.pow(dp, 1.5499999523162842);
            float blurAmount = 7.5F * rawBlur;
            float coercedBlur = RangesKt.coerceIn(blurAmount, 0.0F, 7.5F);
            
            LyricLine nextLine = (LyricLine) CollectionsKt.getOrNull(lineList, itemIndex + 1);
            // The last line has no next line, so it is given 4 time units.
            float nextStart = nextLine != null ? nextLine.time : line.time + 4.0F;
            
            State playProg = playbackProgress;
            float lyricProgress = 0.0F;
            // Only the current line has progress; every other line stays at 0. With time 10, a
            // next line at 14 and playback at 11, progress is 1 / 4 = 0.25. The 0.2 floor keeps
            // very short or out-of-order spans from blowing up the ratio.
            if (isCurrent) {
                float playVal = ((Number) playProg.getValue()).floatValue();
                float offset = playVal - line.time;
                float duration = nextStart - line.time;
                if (duration < 0.2F) {
                    duration = 0.2F;
                }
                lyricProgress = RangesKt.coerceIn(offset / duration, 0.0F, 1.0F);
            }
            
            // The label carries the item index, so each line's animation has its own name.
            State progressState = AnimateAsStateKt.animateFloatAsState(lyricProgress, AnimationSpecKt.tween(110, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "amll_line_progress_" + itemIndex, null, composer, 0, 20);
            
            Modifier baseMod = Modifier.Companion;
            Modifier offsetMod = SizeKt.fillMaxWidth(baseMod, 1.0F);
            
            // Alpha and scale modifier
            boolean layerChanged = composer.changed(alphaState) | composer.changed(scaleState);
            // The layer lambda is rebuilt only when either animated State object changes or
            // nothing is remembered yet, so the graphics layer is not replaced on every
            // recomposition.
            Object layerBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new LineLayerLambda(alphaState, scaleState, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier drawMod = GraphicsLayerModifierKt.graphicsLayer(offsetMod, (Function1) layerBlock);
            
            Modifier blurMod = Modifiers.blur(drawMod, coercedBlur);
            
            Object rememberedSource = composer.rememberedValue();
            // The interaction source is created once and then reused from the slot table.
            MutableInteractionSource focusReq = (MutableInteractionSource) (rememberedSource == empty ? Interactions.remember(composer) : rememberedSource);
            
            Function1 seekHandler = onSeek;
            // The click lambda is rebuilt when onSeek or the line instance changes, so a click
            // always pairs the current handler with this line.
            boolean clickChanged = composer.changedInstance(seekHandler) | composer.changedInstance(line);
            Object clickBlock = composer.rememberedValue();
            if (clickChanged || clickBlock == empty) {
                clickBlock = new LineClickLambda(seekHandler, line, (byte) 0);
                composer.updateRememberedValue(clickBlock);
            }
            // Clickable wraps the blurred full-width layer, so the whole row of the line takes
            // clicks.
            Modifier clickability = Modifiers.clickable(blurMod, focusReq, null, false, null, (Function0) clickBlock, 12);
            
            // The current line gets 5 of vertical padding and the others get 1, each with half
            // the style's line spacing (held to 2-10) added.
            float spacing = RangesKt.coerceIn(style.lineSpacing, 2.0F, 10.0F) / 2.0F;
            Modifier finalModifier = Modifiers.padding(clickability, 0.0F, (isCurrent ? 5.0F : 1.0F) + spacing, 1);
            
            Alignment.Horizontal alignment = style.centerText ? Alignment.Companion.getCenterHorizontally() : Alignment.Companion.getStart();
            // Children are stacked from the top, and the style chooses centred or start alignment.
            MeasurePolicy finalPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            Composer composer2 = composer;
            Composer composer3 = composer2;
            CompositionLocalMap scope = composer2.getCurrentCompositionLocalMap();
            Modifier evaluated = ComposedModifierKt.materializeModifier(composer2, finalModifier);
            
            composer3.startReusableNode();
            // A new layout node is created while inserting; otherwise the existing node is reused.
            // Either way the measure policy, composition locals, key hash and modifier are set on
            // it next.
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, finalPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, scope);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hash);
            ComposeNodes.reconcile(composer3);
            // The modifier is set after reconcile, with the materialized chain built from
            // finalModifier.
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer3, evaluated);
            
            String mainText = line.text;
            String trans = line.translation;
            // An interlude line is drawn as its dots from the elapsed time, clamped to at least 0,
            // and the span, floored at 0.2 as above.
            if (LyricLines.isInterlude(mainText)) {
                composer3.startReplaceableGroup(221436372);
                float prg = ((Number) playProg.getValue()).floatValue();
                float elapsed = prg - line.time;
                if (elapsed < 0.0F) elapsed = 0.0F;
                float span = nextStart - line.time;
                if (span < 0.2F) span = 0.2F;
                
                LyricLines.interlude(isCurrent, elapsed, span, lineColor, currentColor, composer3, 0);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceableGroup(222076708);
                ((Number) progressState.getValue()).floatValue();
                
                String str = line.text;
                AnnotatedString spannedText;
                // Empty text skips building any span and yields an empty AnnotatedString.
                if (str.length() == 0) {
                    spannedText = new AnnotatedString("", CollectionsKt.emptyList(), CollectionsKt.emptyList());
                } else {
                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList();
                    ArrayList spans = new ArrayList();
                    new ArrayList();
                    sb.append(str);
                    // A single span colours the whole text, from 0 to its length. The current line
                    // uses currentColor and other lines use lineColor.
                    long color = isCurrent ? currentColor : lineColor;
                    SpanStyle style = LyricLines.spanColor(color);
                    int len = str.length();
                    AnnotatedString.Range activeSpan = new AnnotatedString.Range(style, 0, len);
                    spans.add(activeSpan);
                    
                    String txt = sb.toString();
                    ArrayList spans2 = new ArrayList(spans.size());
                    // Copies each span with its end clamped to the builder length. With the single
                    // full-length span, the range stays 0 to len.
                    for (int a = 0, b = spans.size(); a < b; a++) {
                        AnnotatedString.Range s = (AnnotatedString.Range) spans.get(a);
                        spans2.add(new AnnotatedString.Range(s.getItem(), s.getStart(), Math.min(s.getEnd(), sb.length())));
                    }
                    spannedText = new AnnotatedString(txt, spans2, CollectionsKt.emptyList());
                }
                
                // The style's font size held to 18-24 (as its preview shows it), the line height
                // 4/3 of it.
                float size = RangesKt.coerceIn(style.fontSize, 18.0F, 24.0F);
                long fontSize = Units.sp(size);
                long lineHeight = Units.sp(size * 4.0F / 3.0F);
                // The current line is drawn bold and every other line semi-bold.
                FontWeight regFont = FontWeight.Companion.getSemiBold();
                if (isCurrent) {
                    regFont = FontWeight.Companion.getBold();
                }
                // Letter spacing is slightly negative, -0.35 sp, for every line.
                long ls = Units.sp(-0.35F);
                
                TextStyle finalStyle;
                if (isCurrent && style.glow) {
                    // Only the current line gets a shadow, and only with the glow on: the current
                    // colour at alpha 0.16 on a background and 0.1 otherwise, blurred by 14.
                    finalStyle = TextStyleBridges.shadowed(TextStyleBridges.shadow(Colors.withAlpha(!isBackground ? 0.1F : 0.16F, currentColor), 0L, 14.0F));
                } else {
                    finalStyle = TextStyle.Companion.getDefault();
                }
                
                Modifier fullWidth = SizeKt.fillMaxWidth(baseMod, 1.0F);
                // The line text receives nextStart, the karaoke and glow flags, and the playback
                // State, along with the line, the colours and the styles above.
                LyricLines.lineText(
                        spannedText, fullWidth, fontSize, regFont, ls, lineHeight,
                        style.centerText, 5, finalStyle,
                        line, nextStart, isCurrent, style.karaoke, style.glow, playProg, lineColor, currentColor, composer3
                );
                composer3.endReplaceGroup();
            }
            // Translation is drawn only when the style asks for it and the text is non-empty.
            if (style.showTranslation && trans.length() > 0) {
                composer3.startReplaceableGroup(223996538);
                long transSize = Units.sp(15);
                long transHeight = Units.sp(21);
                FontWeight transStyle = FontWeight.Companion.getSemiBold();
                // Translation uses lineColor at alpha 0.7 for the current line and 0.52 for the
                // others, so it never takes on currentColor.
                float alpha = isCurrent ? 0.7F : 0.52F;
                long color = Colors.withAlpha(alpha, lineColor);
                
                // Adds 6 of top padding between the main text and its translation.
                Modifier pTrans = Modifiers.padding(SizeKt.fillMaxWidth(baseMod, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                
                Texts.Text(
                        trans, pTrans, color, transSize, transStyle, null, 0L,
                        style.centerText ? (Object) Integer.valueOf(3) : null, transHeight, 2, false, 3, 0, null,
                        composer3, 1597488, 25008, style.centerText ? 238504 : 239528
                );
                composer3.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group sequence the same shape
                // whichever branch runs.
                composer3.startReplaceableGroup(224810598);
                composer3.endReplaceGroup();
            }
            
            // Closes the column node started above; then the outer replaceable group is ended.
            composer3.endNode();
            composer2.endReplaceGroup();
            
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}

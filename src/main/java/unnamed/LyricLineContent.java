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

/**
 * Item content for a lazy list of lyric lines. Each line fades, shrinks and blurs the farther it
 * sits from the viewport centre, and clicking it calls onSeek.
 */
public final class LyricLineContent implements Function4 {
    public final List lines;
    public final Typography2 layoutState;
    public final List lineList;
    public final State playbackProgress;
    public final ActionHandler onSeek;
    public final State currentIndex;
    public final long highlightColor;
    public final long dimColor;
    public final boolean isBackground;

    public LyricLineContent(
            List lines,
            Typography2 layoutState,
            List lineList,
            State playbackProgress,
            ActionHandler onSeek,
            State currentIndex,
            long highlightColor,
            long dimColor,
            boolean isBackground
    ) {
        this.lines = lines;
        this.layoutState = layoutState;
        this.lineList = lineList;
        this.playbackProgress = playbackProgress;
        this.onSeek = onSeek;
        this.currentIndex = currentIndex;
        this.highlightColor = highlightColor;
        this.dimColor = dimColor;
        this.isBackground = isBackground;
    }

    @Override
    public final Object invoke(Object item, Object indexObj, Object composerObj, Object changedObj) {
        ListItemScope itemScope = (ListItemScope) item;
        int itemIndex = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        
        int i = changed;
        // Each argument has a two-bit slot in changed. A zero slot means the caller did not know,
        // so it is worked out here: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            i = ((composer.changed(itemScope) ? 4 : 2) | changed);
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(itemIndex) ? 0x20 : 0x10;
        }
        
        // The body is skipped when the flags report both the item and the index as unchanged.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            LyricLine line = (LyricLine) lines.get(itemIndex);
            composer.startReplaceableGroup(1533511227);
            ListLayoutInfo info = layoutState.getPageInfo();
            float startY = info.top;
            float endY = info.bottom;
            float cy = (startY + endY) / 2.0F;
            float cent = (endY - startY) / 2.0F;
            // A half-height below 1 is raised to 1, so an empty or collapsed viewport never
            // divides by zero.
            float divisor = cent < 1.0F ? 1.0F : cent;
            
            // Items that are not in the visible list are left null and treated as fully distant,
            // with distPercent 1.
            Iterator iterator = info.lines.iterator();
            Object matching;
            while (true) {
                if (!iterator.hasNext()) {
                    matching = null;
                    break;
                }
                matching = iterator.next();
                ListItemInfo rl = (ListItemInfo) matching;
                if (rl.index == itemIndex) {
                    break;
                }
            }
            ListItemInfo relativeInfo = (ListItemInfo) matching;
            
            float distPercent = 1.0F;
            if (relativeInfo != null) {
                float relY = relativeInfo.top;
                float centerY = relY + relativeInfo.height / 2.0F;
                // This is 0 at the viewport centre and 1 at the edge or beyond. For a viewport
                // from 0 to 1000, cy is 500 and divisor is 500, so an item centred at 750 gets
                // 0.5.
                distPercent = ComposeUtils2.coerceInFloat(Math.abs(centerY - cy) / divisor, 0.0F, 1.0F);
            }
            
            int indexVal = ((Number) currentIndex.getValue()).intValue();
            boolean isCurrent = itemIndex == indexVal;
            
            double dp = distPercent;
            double currentPow = Math.pow(dp, 1.149999976158142);
            // Alpha is 1.0 at the centre and 0.2 at the edge. At distPercent 0.5, 0.5^1.15 is
            // about 0.45, giving an alpha of about 0.64.
            float targetAlpha = 1.0F - 0.8F * (float) currentPow;
            
            DispatchHelper easeFunc = Easings.defaultEasing;
            State alphaState = FloatAnimations.animateFloatAsState(targetAlpha, setRefreshing.tween(180, 2, easeFunc), "amll_line_alpha", composer, 3072, 20);
            
            // Scale is 1.07 at the centre and 0.91 at the edge. At 0.5 it is 0.99.
            float targetScale = 1.07F - 0.16F * distPercent;
            State scaleState = FloatAnimations.animateFloatAsState(targetScale, setRefreshing.spring(1.0F, 400.0F, null, 4), "amll_line_scale", composer, 3120, 20);
            
            float rawBlur = (float) Math.pow(dp, 1.5499999523162842);
            // Blur runs from 0 to 7.5. At 0.5, 0.5^1.55 is about 0.34, giving about 2.56.
            float blurAmount = 7.5F * rawBlur;
            float coercedBlur = ComposeUtils2.coerceInFloat(blurAmount, 0.0F, 7.5F);
            
            LyricLine nextLine = (LyricLine) CollectionUtils.getOrNull(itemIndex + 1, lineList);
            // The last line has no successor, so its end is assumed to be 4.0 after its start.
            float nextStart = nextLine != null ? nextLine.x : line.x + 4.0F;
            
            State playProg = playbackProgress;
            float lyricProgress = 0.0F;
            if (isCurrent) {
                float playVal = ((Number) playProg.getValue()).floatValue();
                float offset = playVal - line.x;
                float duration = nextStart - line.x;
                // The span is floored at 0.2, so lines sharing a timestamp, or lines out of order,
                // never divide by zero or go negative.
                if (duration < 0.2F) {
                    duration = 0.2F;
                }
                // Only the current line gets progress. Every other line animates toward 0.
                lyricProgress = ComposeUtils2.coerceInFloat(offset / duration, 0.0F, 1.0F);
            }
            
            // The index is part of the label, so each line's animation is labelled distinctly.
            State progressState = FloatAnimations.animateFloatAsState(lyricProgress, setRefreshing.tween(110, 2, Easings.defaultEasing), HashUtils.concat("amll_line_progress_", itemIndex), composer, 0, 20);
            
            Modifier baseMod = Modifier.Companion;
            Modifier offsetMod = SizeKt.fillMaxWidth(baseMod, 1.0F);
            
            // Alpha and scale modifier
            boolean layerChanged = composer.changed(alphaState) | composer.changed(scaleState);
            // Each rememberedValue call reads the next remembered slot. The order of these lookups
            // must stay identical on every composition.
            Object layerBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The layer lambda is rebuilt only when an animated state object changes or on first
            // composition.
            if (layerChanged || layerBlock == empty) {
                layerBlock = new LineLayerLambda(alphaState, scaleState, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier drawMod = ChannelUtils.withDraw(offsetMod, (ActionHandler) layerBlock);
            
            Modifier blurMod = Modifiers.padding(drawMod, coercedBlur);
            
            Object rememberedSource = composer.rememberedValue();
            ApiCall focusReq = (ApiCall) (rememberedSource == empty ? FloatMath.createCall(composer) : rememberedSource);
            
            ActionHandler seekHandler = onSeek;
            boolean clickChanged = composer.changed(seekHandler) | composer.changedInstance(line);
            Object clickBlock = composer.rememberedValue();
            // A new click lambda is remembered whenever the seek handler or the line instance
            // changes, so the click never seeks with a stale line.
            if (clickChanged || clickBlock == empty) {
                clickBlock = new LineClickLambda(seekHandler, line, (byte) 0);
                composer.updateRememberedValue(clickBlock);
            }
            Modifier clickability = Layout2.clickable(blurMod, focusReq, null, false, null, (Function0) clickBlock, 28);
            
            // The current line gets 5 of vertical padding and the others get 1.
            Modifier finalModifier = Modifiers.padding(clickability, 0.0F, isCurrent ? 5.0F : 1.0F, 1);
            
            HorizontalAlignment alignment = Theme2.alignStart;
            ub0 finalPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            Composer composer2 = composer;
            Composer composer3 = composer2;
            DispatcherSet scope = composer2.getCurrentCompositionLocalMap();
            Modifier evaluated = ComposedModifierKt.materializeModifier(composer2, finalModifier);
            
            Logger.instance.getClass();
            composer3.startNode();
            // A node is created on first insertion and reused on recomposition.
            if (composer3.getInserting()) {
                composer3.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer3.useNode();
            }
            
            // Each setter is applied only when its value differs from the one already stored on
            // the node.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, finalPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetDensity(), composer3, scope);
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, hash);
            ComposeNodes.reconcile(composer3);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer3, evaluated);
            
            String mainText = line.text;
            String trans = line.translation;
            // When up4.F0 accepts the text, vp2.p draws it from the elapsed time, clamped to at
            // least 0, and the span, floored at 0.2 as above.
            if (up4.F0(mainText)) {
                composer3.startReplaceableGroup(221436372);
                float prg = ((Number) playProg.getValue()).floatValue();
                float elapsed = prg - line.x;
                if (elapsed < 0.0F) elapsed = 0.0F;
                float span = nextStart - line.x;
                if (span < 0.2F) span = 0.2F;
                
                vp2.p(isCurrent, elapsed, span, highlightColor, dimColor, composer3, 0);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceableGroup(222076708);
                ((Number) progressState.getValue()).floatValue();
                
                String str = line.text;
                AnnotatedText spannedText;
                // Empty text produces an annotated string with no spans.
                if (str.length() == 0) {
                    spannedText = new AnnotatedText("");
                } else {
                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList();
                    ArrayList spans = new ArrayList();
                    new ArrayList();
                    sb.append(str);
                    // A single span colours the whole text, from 0 to its length. The current line
                    // uses dimColor and other lines use highlightColor.
                    long color = isCurrent ? dimColor : highlightColor;
                    SpanStyleSpec style = new SpanStyleSpec(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int len = str.length();
                    SpanRange activeSpan = new SpanRange(style, 0, len, 8);
                    spans.add(activeSpan);
                    
                    String txt = sb.toString();
                    ArrayList spans2 = new ArrayList(spans.size());
                    for (int a = 0, b = spans.size(); a < b; a++) {
                        SpanRange s = (SpanRange) spans.get(a);
                        spans2.add(s.toSpan(sb.length()));
                    }
                    spannedText = new AnnotatedText(txt, spans2);
                }
                
                long fontSize = ScaleFactorUtils.s(24);
                long lineHeight = ScaleFactorUtils.s(32);
                ji1 regFont = ji1.X;
                if (isCurrent) {
                    regFont = ji1.Y;
                }
                long ls = ScaleFactorUtils.r(-0.35);
                
                TextStyleSpec finalStyle;
                if (isCurrent) {
                    // Only the current line gets a shadow, with alpha 0.16 on a background and 0.1
                    // otherwise.
                    finalStyle = new TextStyleSpec(
                            0L, 0L, null, 0L, new ShadowSpec(Color2.b(!isBackground ? 0.1F : 0.16F, dimColor), 2), 0, 0L, 16769023
                    );
                } else {
                    finalStyle = TextStyleSpec.DEFAULT;
                }
                
                Modifier fullWidth = SizeKt.fillMaxWidth(baseMod, 1.0F);
                ComposeGraphics.c(
                        spannedText, fullWidth, 0L, fontSize,
                        regFont, ls, lineHeight, 2, false, 5, 0, null, null,
                        finalStyle, composer3, 24624, 25008, 239276
                );
                composer3.endReplaceGroup();
            }
            // The empty group in the else branch keeps the group structure the same whether or not
            // a translation is present.
            if (trans.length() > 0) {
                composer3.startReplaceableGroup(223996538);
                long transSize = ScaleFactorUtils.s(15);
                long transHeight = ScaleFactorUtils.s(21);
                ji1 transStyle = ji1.X;
                float alpha = isCurrent ? 0.7F : 0.52F;
                long color = Color2.b(alpha, highlightColor);
                
                Modifier pTrans = Modifiers.padding(SizeKt.fillMaxWidth(baseMod, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                
                ComposeGraphics.b(
                        trans, pTrans, color, transSize, transStyle, 0L, null,
                        transHeight, 2, false, 3, 0, null,
                        composer3, 1597488, 25008, 239528
                );
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceableGroup(224810598);
                composer3.endReplaceGroup();
            }
            
            // This closes the node group first and then the group opened at 1533511227, mirroring
            // the start order.
            composer3.endNode();
            composer2.endReplaceGroup();
            
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}

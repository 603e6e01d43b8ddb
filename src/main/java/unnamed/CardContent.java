/*
 * Compose body that builds a row of count items plus a track beneath it, all driven by one
 * remembered animatable and one oo0 controller. Each step remembers an object (animatable, derived
 * state, coroutine scope, controller, effect, drag handler, brush, three modifiers) and rebuilds
 * it only when the inputs it captures change. It then emits a row node holding content, a layer
 * that hosts a kt lambda, and a track sized from strokeWidth and 1/count. Because most objects
 * capture the same controller and animatable, they stay in step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class CardContent implements Function3 {
    public final int count;
    public final int size;
    public final ni2 constraints;
    public final xp handler;
    public final ac2 state;
    public final float padding;
    public final float startOffset;
    public final float endOffset;
    public final float topOffset;
    public final float bottomOffset;
    public final float radius;
    public final float scaleX;
    public final float scaleY;
    public final long duration;
    public final float strokeWidth;
    public final ComposableLambda content;
    public final MutableState progress;
    public final long timeout;

    public CardContent(int count, int size, ni2 constraints, xp handler, ac2 state, float padding, float startOffset, float endOffset, float topOffset, float bottomOffset, float radius, float scaleX, float scaleY, long duration, float strokeWidth, ComposableLambda content, MutableState progress, long timeout) {
        this.count = count;
        this.size = size;
        this.constraints = constraints;
        this.handler = handler;
        this.state = state;
        this.padding = padding;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.radius = radius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.duration = duration;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.progress = progress;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ev scope = (ev)scopeArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)flagsArg;
        // scope.b holds the constraints that every width calculation below reads through ni0.h.
        long scopeConstraints = scope.b;
        int changedBits = 4;
        // When the caller passed no change state for scope (the 6 mask clear), it is derived here:
        // 4 if composer.changed(scope) reports a change, otherwise 2.
        if((flags & 6) == 0) {
            if(!composer.changed(scope)) {
                changedBits = 2;
            }
            flags |= changedBits;
        }
        // Trace: an unchanged scope gives 2 in those bits, so flags & 19 equals 18 only if bit 16
        // is also set; then false goes to shouldExecute and the composer may skip to the group
        // end.
        if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            ov0 density = (ov0)composer.consume(ah0.h);
            float availableWidth = ni0.h(scopeConstraints) - density.V(8.0f);
            int count = this.count;
            // Example: with ni0.h giving 400, density.V(8f) giving 24 and count 4, availableWidth
            // is 376 and itemWidth 94; with count 500 the 0.752 quotient is raised to 1.
            float countAsFloat = count;
            // Width of one item, never below 1
            float itemWidth = Math.max(availableWidth / countAsFloat, 1f);
            Object rememberedAnim = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // No key guards this slot, so the animatable from si5.a is made on first composition
            // only and keeps its value across every later recomposition.
            if(rememberedAnim == empty) {
                rememberedAnim = si5.a(0.0f, 0.01f);
                composer.updateRememberedValue(rememberedAnim);
            }
            me animatable = (me)rememberedAnim;
            int maxWidth = ni0.h(scopeConstraints);
            // Non-short-circuit | is used so every changed() call runs each time; Compose stores
            // each compared value in its own slot, and skipping one would misalign the slots read
            // after it.
            boolean widthChanged = composer.changed(density) | composer.changed(maxWidth);
            Object rememberedDerived = composer.rememberedValue();
            if(widthChanged || rememberedDerived == empty) {
                rememberedDerived = wl4.b(new kp(animatable, scope, density, (byte)1));
                composer.updateRememberedValue(rememberedDerived);
            }
            bo4 derivedState = (bo4)rememberedDerived;
            boolean isLtr = composer.consume(ah0.n) == ic2.Ltr;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is likewise created once and reused.
            if(rememberedScope == empty) {
                rememberedScope = sw.H(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
            int currentMaxWidth = ni0.h(scopeConstraints);
            boolean scopeChanged = composer.changed(coroutineScope) | composer.changed(count);
            boolean layoutChanged = composer.changed(currentMaxWidth) | scopeChanged | composer.changed(isLtr);
            Object rememberedController = composer.rememberedValue();
            int size = this.size;
            // The controller is rebuilt when the scope, count, width or layout direction changes;
            // a rebuild discards the old oo0 and whatever it held, and every object keyed on the
            // controller is rebuilt too.
            if(layoutChanged || rememberedController == empty) {
                float sizeAsFloat = size;
                // The ha0 bounds run from 0 to count - 1, e.g. 0 and 4 for five items; j6 and mt
                // capture the same animatable instance as the derived state above.
                rememberedController = new oo0(coroutineScope, sizeAsFloat, new ha0(0.0f, count - 1), 1.3928572f, new bf0((byte)11),
                        new j6(count, coroutineScope, this.progress, animatable), new mt(itemWidth, isLtr, count, coroutineScope, animatable));
                composer.updateRememberedValue(rememberedController);
            }
            oo0 controller = (oo0)rememberedController;
            Integer sizeKey = size;
            // changedInstance compares by identity, so a rebuilt controller always refreshes the
            // effect.
            boolean effectChanged = composer.changed(size) | composer.changedInstance(controller);
            Object rememberedEffect = composer.rememberedValue();
            if(effectChanged || rememberedEffect == empty) {
                rememberedEffect = new iu(size, controller, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            sw.u(sizeKey, controller, (Function2)rememberedEffect, composer);
            boolean dragChanged = composer.changed(coroutineScope) | composer.changed(controller) | composer.changed(itemWidth) | composer.changed(isLtr);
            Object rememberedDrag = composer.rememberedValue();
            // The drag handler captures controller, itemWidth, layout direction and derivedState
            // through nt; its i and j parts are attached to the row and the track below.
            if(dragChanged || rememberedDrag == empty) {
                rememberedDrag = new i42(coroutineScope, new nt(isLtr, controller, itemWidth, derivedState));
                composer.updateRememberedValue(rememberedDrag);
            }
            i42 dragModifiers = (i42)rememberedDrag;
            ni2 constraints = this.constraints;
            boolean colorsChanged = composer.changed(constraints);
            Object rememberedBrush = composer.rememberedValue();
            // The brush depends only on constraints.b and constraints.c, turned into two ua0
            // colors, so it is rebuilt only when constraints changes.
            if(colorsChanged || rememberedBrush == empty) {
                ua0[] colors = new ua0[2];
                colors[0] = new ua0(constraints.b);
                colors[1] = new ua0(constraints.c);
                rememberedBrush = j25.N(14, s42.A(colors));
                composer.updateRememberedValue(rememberedBrush);
            }
            vv brush = (vv)rememberedBrush;
            xp handler0 = handler;
            ac2 state = this.state;
            // v64.A0 derives transformed from handler and state; trackModifier is keyed on that
            // result rather than on handler itself.
            ac0 transformed = v64.A0(handler0, state, composer, 0);
            boolean firstChanged = composer.changed(handler0) | composer.changed(density) | composer.changed(padding) | composer.changed(startOffset) | composer.changed(endOffset) | composer.changed(constraints) | composer.changed(brush) | composer.changed(controller);
            Object rememberedFirst = composer.rememberedValue();
            // Each key list names every value the guarded object captures; a captured value left
            // out of the keys would leave a stale object after it changes.
            if(firstChanged || rememberedFirst == empty) {
                rememberedFirst = si5.s(handler0, new w3(((byte)26)), new pt(density, padding, startOffset, endOffset), null, null, null, new qt(controller, (byte)0), new rt(constraints, brush, (byte)0), 3000);
                composer.updateRememberedValue(rememberedFirst);
            }
            ov2 firstModifier = (ov2)rememberedFirst;
            boolean secondChanged = composer.changed(handler0) | composer.changed(density) | composer.changed(topOffset) | composer.changed(bottomOffset) | composer.changed(radius) | composer.changed(constraints) | composer.changed(brush) | composer.changed(controller);
            Object rememberedSecond = composer.rememberedValue();
            // This second modifier is not attached to the row; it is handed to the kt lambda
            // hosted in the layer below.
            if(secondChanged || rememberedSecond == empty) {
                ot ot0 = new ot(controller, density, topOffset, bottomOffset, radius, (byte)0);
                jt jt0 = new jt(controller, (byte)1);
                rt rt4 = new rt(constraints, brush, (byte)1);
                rememberedSecond = si5.s(handler0, new w3(((byte)27)), ot0, jt0, null, null, null, rt4, 3056);
                composer.updateRememberedValue(rememberedSecond);
            }
            ov2 secondModifier = (ov2)rememberedSecond;
            boolean trackChanged = composer.changed(transformed) | composer.changed(density) | composer.changed(scaleX) | composer.changed(scaleY) | composer.changed(duration) | composer.changed(controller);
            Object rememberedTrack = composer.rememberedValue();
            if(trackChanged || rememberedTrack == empty) {
                fu fu0 = new fu((byte)0);
                gu gu0 = new gu(controller, density, scaleX, scaleY);
                jt jt1 = new jt(controller, (byte)2);
                jt jt2 = new jt(controller, (byte)3);
                jt jt3 = new jt(controller, (byte)4);
                qt qt1 = new qt(controller, (byte)1);
                rememberedTrack = si5.s(transformed, fu0, gu0, jt1, jt2, jt3, qt1, new gt(controller, duration), 2944);
                composer.updateRememberedValue(rememberedTrack);
            }
            ov2 trackModifier = (ov2)rememberedTrack;
            boolean derivedChanged = composer.changed(derivedState);
            Object rememberedCallback = composer.rememberedValue();
            // The ht callback reads derivedState, so it changes only when that state object does.
            if(derivedChanged || rememberedCallback == empty) {
                rememberedCallback = new ht(derivedState, (byte)0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 layoutCallback = (Function1)rememberedCallback;
            Modifier companion = Modifier.Companion;
            // Modifier order: the ht callback first, then firstModifier, then the drag handler's i
            // part.
            ov2 rowModifier = nu.Q(companion, layoutCallback).d(firstModifier).d(dragModifiers.i);
            float f16 = strokeWidth;
            ov2 modifier1 = mh3.W(kj4.c(kj4.e(rowModifier, f16), 1.0f), 4f);
            pr verticalAlignment = dv1.g0;
            l74 rowPolicy = k74.a(s42.g, verticalAlignment, composer, 0x30);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 locals = composer.getCurrentCompositionLocalMap();
            ov2 modifier2 = so2.P(composer, modifier1);
            xf0.h.getClass();
            // Emit the row node and its content
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused.
            if(composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
            Integer contentFlags = 6;
            ComposableLambda content0 = content;
            // Content composes between startReusableNode and endNode, so its nodes become children
            // of this row.
            content0.g(m74.a, composer, contentFlags);
            composer.endNode();
            d31 layerFactory = ku.a;
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedAction = composer.rememberedValue();
            // The jt action wraps the controller and is rebuilt whenever a different controller
            // instance appears.
            if(controllerChanged || rememberedAction == empty) {
                rememberedAction = new jt(controller, (byte)0);
                composer.updateRememberedValue(rememberedAction);
            }
            // The kt lambda is remembered under a fixed numeric key and captures state,
            // derivedState, secondModifier, the drag handlers, strokeWidth, timeout and content.
            vp2.l(layerFactory.a((Function0)rememberedAction), ComposableLambdaKt.rememberComposableLambda(1498953882, true, new kt(state, derivedState, secondModifier, dragModifiers, f16, timeout, content0), composer, 54), composer, 56);
            ov2 modifier4 = mh3.Y(companion, 4f, 0f, 2);
            boolean indicatorChanged = composer.changed(isLtr) | composer.changedInstance(controller) | composer.changed(itemWidth) | composer.changed(derivedState);
            Object rememberedIndicator = composer.rememberedValue();
            if(indicatorChanged || rememberedIndicator == empty) {
                rememberedIndicator = new lt(isLtr, controller, itemWidth, derivedState);
                composer.updateRememberedValue(rememberedIndicator);
            }
            // The track stacks the lt callback, the drag handler's j part, the controller's r
            // modifier and trackModifier, in that order.
            ov2 modifier6 = nu.Q(modifier4, (Function1)rememberedIndicator).d(dragModifiers.j).d(controller.r).d(trackModifier);
            // Its sizes are strokeWidth minus 8 and 1/count, e.g. 0.25 for four items.
            xu.a(kj4.c(kj4.e(modifier6, f16 - 8.0f), 1.0f / countAsFloat), composer, 0);
        }
        else {
            // When execution is skipped, nothing is emitted and this group's previous output
            // stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

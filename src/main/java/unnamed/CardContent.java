package unnamed;

/**
 * Composable body for a row of count items. It adds a drag controller, two remembered decoration
 * modifiers and an indicator sized to one item.
 */
public final class CardContent implements tk1 {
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
    public final te0 content;
    public final p13 progress;
    public final long timeout;

    public CardContent(int count, int size, ni2 constraints, xp handler, ac2 state, float padding, float startOffset, float endOffset, float topOffset, float bottomOffset, float radius, float scaleX, float scaleY, long duration, float strokeWidth, te0 content, p13 progress, long timeout) {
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
    public final Object g(Object scopeArg, Object composerArg, Object flagsArg) {
        ev scope = (ev)scopeArg;
        zl1 composer = (zl1)composerArg;
        int flags = (Integer)flagsArg;
        long scopeConstraints = scope.b;
        // When flag bits 2 and 4 are both clear, the caller gave no change info for scope. So 4 or
        // 2 is worked out here from the scope check.
        int changedBits = 4;
        if((flags & 6) == 0) {
            if(!composer.f(scope)) {
                changedBits = 2;
            }
            flags |= changedBits;
        }
        // Runs unless flags masked with 19 equal 18 and the check allows skipping. Otherwise the
        // group is skipped.
        if(com.dorratix.music.R(flags & 1, (flags & 19) != 18)) {
            ov0 density = (ov0)composer.j(ah0.h);
            // The 8 is converted through density before it is subtracted from the maximum width.
            float availableWidth = ni0.h(scopeConstraints) - density.V(8.0f);
            int count = this.count;
            float countAsFloat = count;
            // Width of one item, never below 1
            float itemWidth = Math.max(availableWidth / countAsFloat, 1f);
            Object rememberedAnim = composer.O();
            ay4 empty = dg0.a;
            // Each remembered value is built only when its slot holds the empty marker or one of
            // its listed inputs changed. It is then stored for the next pass.
            if(rememberedAnim == empty) {
                rememberedAnim = si5.a(0.0f, 0.01f);
                composer.k0(rememberedAnim);
            }
            me animatable = (me)rememberedAnim;
            int maxWidth = ni0.h(scopeConstraints);
            // Bitwise | is used so every input check runs on every pass. || would skip the later
            // checks once one reports a change.
            boolean widthChanged = composer.f(density) | composer.d(maxWidth);
            Object rememberedDerived = composer.O();
            if(widthChanged || rememberedDerived == empty) {
                rememberedDerived = wl4.b(new kp(animatable, scope, density, (byte)1));
                composer.k0(rememberedDerived);
            }
            bo4 derivedState = (bo4)rememberedDerived;
            boolean isLtr = composer.j(ah0.n) == ic2.Ltr;
            Object rememberedScope = composer.O();
            if(rememberedScope == empty) {
                rememberedScope = sw.H(composer);
                composer.k0(rememberedScope);
            }
            zl0 coroutineScope = (zl0)rememberedScope;
            int currentMaxWidth = ni0.h(scopeConstraints);
            boolean scopeChanged = composer.f(coroutineScope) | composer.d(count);
            boolean layoutChanged = composer.d(currentMaxWidth) | scopeChanged | composer.g(isLtr);
            Object rememberedController = composer.O();
            int size = this.size;
            if(layoutChanged || rememberedController == empty) {
                float sizeAsFloat = size;
                // The controller spans 0 to count - 1, so count 1 gives 0 to 0. It is rebuilt when
                // the coroutine scope, count, maximum width or layout direction changes.
                rememberedController = new oo0(coroutineScope, sizeAsFloat, new ha0(0.0f, count - 1), 1.3928572f, new bf0((byte)11),
                        new j6(count, coroutineScope, this.progress, animatable), new mt(itemWidth, isLtr, count, coroutineScope, animatable));
                composer.k0(rememberedController);
            }
            oo0 controller = (oo0)rememberedController;
            // size is boxed and passed as a key together with the controller. The remembered block
            // is rebuilt when either changes.
            Integer sizeKey = size;
            boolean effectChanged = composer.d(size) | composer.h(controller);
            Object rememberedEffect = composer.O();
            if(effectChanged || rememberedEffect == empty) {
                rememberedEffect = new iu(size, controller, null);
                composer.k0(rememberedEffect);
            }
            sw.u(sizeKey, controller, (rk1)rememberedEffect, composer);
            boolean dragChanged = composer.f(coroutineScope) | composer.f(controller) | composer.c(itemWidth) | composer.g(isLtr);
            Object rememberedDrag = composer.O();
            if(dragChanged || rememberedDrag == empty) {
                rememberedDrag = new i42(coroutineScope, new nt(isLtr, controller, itemWidth, derivedState));
                composer.k0(rememberedDrag);
            }
            i42 dragModifiers = (i42)rememberedDrag;
            ni2 constraints = this.constraints;
            boolean colorsChanged = composer.f(constraints);
            Object rememberedBrush = composer.O();
            if(colorsChanged || rememberedBrush == empty) {
                // Two-stop brush from constraints.b and constraints.c. It is rebuilt only when the
                // constraints instance changes.
                ua0[] colors = new ua0[2];
                colors[0] = new ua0(constraints.b);
                colors[1] = new ua0(constraints.c);
                rememberedBrush = j25.N(14, s42.A(colors));
                composer.k0(rememberedBrush);
            }
            vv brush = (vv)rememberedBrush;
            xp handler0 = handler;
            ac2 state = this.state;
            ac0 transformed = v64.A0(handler0, state, composer, 0);
            // Recreated when any captured input changes, including padding, both offsets, brush
            // and controller.
            boolean firstChanged = composer.f(handler0) | composer.f(density) | composer.c(padding) | composer.c(startOffset) | composer.c(endOffset) | composer.f(constraints) | composer.f(brush) | composer.f(controller);
            Object rememberedFirst = composer.O();
            if(firstChanged || rememberedFirst == empty) {
                rememberedFirst = si5.s(handler0, new w3(((byte)26)), new pt(density, padding, startOffset, endOffset), null, null, null, new qt(controller, (byte)0), new rt(constraints, brush, (byte)0), 3000);
                composer.k0(rememberedFirst);
            }
            ov2 firstModifier = (ov2)rememberedFirst;
            // Same rule as the first modifier, with the top and bottom offsets and the radius as
            // inputs.
            boolean secondChanged = composer.f(handler0) | composer.f(density) | composer.c(topOffset) | composer.c(bottomOffset) | composer.c(radius) | composer.f(constraints) | composer.f(brush) | composer.f(controller);
            Object rememberedSecond = composer.O();
            if(secondChanged || rememberedSecond == empty) {
                ot ot0 = new ot(controller, density, topOffset, bottomOffset, radius, (byte)0);
                jt jt0 = new jt(controller, (byte)1);
                rt rt4 = new rt(constraints, brush, (byte)1);
                rememberedSecond = si5.s(handler0, new w3(((byte)27)), ot0, jt0, null, null, null, rt4, 3056);
                composer.k0(rememberedSecond);
            }
            ov2 secondModifier = (ov2)rememberedSecond;
            // Keyed on the transformed handler, so a new handler or state also rebuilds the track
            // modifier.
            boolean trackChanged = composer.f(transformed) | composer.f(density) | composer.c(scaleX) | composer.c(scaleY) | composer.e(duration) | composer.f(controller);
            Object rememberedTrack = composer.O();
            if(trackChanged || rememberedTrack == empty) {
                fu fu0 = new fu((byte)0);
                gu gu0 = new gu(controller, density, scaleX, scaleY);
                jt jt1 = new jt(controller, (byte)2);
                jt jt2 = new jt(controller, (byte)3);
                jt jt3 = new jt(controller, (byte)4);
                qt qt1 = new qt(controller, (byte)1);
                rememberedTrack = si5.s(transformed, fu0, gu0, jt1, jt2, jt3, qt1, new gt(controller, duration), 2944);
                composer.k0(rememberedTrack);
            }
            ov2 trackModifier = (ov2)rememberedTrack;
            boolean derivedChanged = composer.f(derivedState);
            Object rememberedCallback = composer.O();
            if(derivedChanged || rememberedCallback == empty) {
                rememberedCallback = new ht(derivedState, (byte)0);
                composer.k0(rememberedCallback);
            }
            dk1 layoutCallback = (dk1)rememberedCallback;
            lv2 companion = lv2.U;
            // Order matters: the layout callback comes first, then the first decoration, then drag
            // modifier i.
            ov2 rowModifier = nu.Q(companion, layoutCallback).d(firstModifier).d(dragModifiers.i);
            float f16 = strokeWidth;
            ov2 modifier1 = mh3.W(kj4.c(kj4.e(rowModifier, f16), 1.0f), 4f);
            pr verticalAlignment = dv1.g0;
            l74 rowPolicy = k74.a(s42.g, verticalAlignment, composer, 0x30);
            int keyHash = Long.hashCode(composer.T);
            ak3 locals = composer.l();
            ov2 modifier2 = so2.P(composer, modifier1);
            xf0.h.getClass();
            // Emit the row node and its content
            composer.d0();
            if(composer.S) {
                composer.k(zc2.M0);
            }
            else {
                composer.n0();
            }
            i41.O(dv1.s0, composer, rowPolicy);
            i41.O(dv1.r0, composer, locals);
            Integer keyHashBoxed = keyHash;
            i41.O(dv1.t0, composer, keyHashBoxed);
            i41.L(composer);
            i41.O(dv1.q0, composer, modifier2);
            // The content receives the scope m74.a with flags 6.
            Integer contentFlags = 6;
            te0 content0 = content;
            content0.g(m74.a, composer, contentFlags);
            composer.p(true);
            d31 layerFactory = ku.a;
            boolean controllerChanged = composer.h(controller);
            Object rememberedAction = composer.O();
            if(controllerChanged || rememberedAction == empty) {
                rememberedAction = new jt(controller, (byte)0);
                composer.k0(rememberedAction);
            }
            // The overlay content captures state, derived state, the second modifier, drag
            // modifiers, stroke width and timeout.
            vp2.l(layerFactory.a((bk1)rememberedAction), sw.S(1498953882, new kt(state, derivedState, secondModifier, dragModifiers, f16, timeout, content0), composer), composer, 56);
            ov2 modifier4 = mh3.Y(companion, 4f, 0f, 2);
            boolean indicatorChanged = composer.g(isLtr) | composer.h(controller) | composer.c(itemWidth) | composer.f(derivedState);
            Object rememberedIndicator = composer.O();
            if(indicatorChanged || rememberedIndicator == empty) {
                rememberedIndicator = new lt(isLtr, controller, itemWidth, derivedState);
                composer.k0(rememberedIndicator);
            }
            // Chains drag modifier j, then controller.r, then the track modifier, in that order.
            ov2 modifier6 = nu.Q(modifier4, (dk1)rememberedIndicator).d(dragModifiers.j).d(controller.r).d(trackModifier);
            // The indicator width is strokeWidth minus 8, scaled by 1/count. Example: count 4
            // gives 0.25.
            xu.a(kj4.c(kj4.e(modifier6, f16 - 8.0f), 1.0f / countAsFloat), composer, 0);
        }
        else {
            composer.U();
        }
        return v65.a;
    }
}

/*
 * Compose body that wraps content in one layout node. It extends layoutState with fv2.U, decorates
 * it through es4.b using a value computed from contentPadding and spacing plus the elevation
 * scaled by density, and adds so2.v with the shape and clip flag. It then emits the node with an
 * xu.c policy and runs content inside it.
 */
package unnamed;

public final class ChatBubbleContent implements rk1 {
    public final ov2 layoutState;
    public final ph4 measurePolicy;
    public final long contentPadding;
    public final float spacing;
    public final bt alignment;
    public final o03 contentProvider;
    public final boolean clip;
    public final bk1 shape;
    public final float elevation;
    public final te0 content;

    public ChatBubbleContent(ov2 layoutState, ph4 measurePolicy, long contentPadding, float spacing, bt alignment, o03 contentProvider, boolean clip, bk1 shape, float elevation, te0 content) {
        this.layoutState = layoutState;
        this.measurePolicy = measurePolicy;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.alignment = alignment;
        this.contentProvider = contentProvider;
        this.clip = clip;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        zl1 composer = (zl1) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Bits 0 and 1 of flags gate execution: a value of 2 in those bits passes false, and any
        // other value passes true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            gr1 holder = e42.a;
            fv2 element = fv2.U;
            ov2 modifier = this.layoutState.d(element);
            long surfaceColor = es4.c(this.contentPadding, this.spacing, composer);
            Object density = composer.j(ah0.h);
            float elevationValue = this.elevation;
            // Elevation goes through density.V before use, so a different density gives a
            // different value for the same elevation.
            float elevationPx = ((ov0) density).V(elevationValue);
            ov2 modifier2 = es4.b(modifier, this.measurePolicy, surfaceColor, this.alignment, elevationPx);
            o64 indication = m64.a(0.0f, 7, false);
            bk1 shape = this.shape;
            ov2 modifier3 = v64.c0(so2.v(modifier2, this.contentProvider, indication, this.clip, null, shape, 24));
            gq2 policy = xu.c(dv1.W, true);
            int keyHash = di0.K(composer);
            ak3 locals = composer.l();
            ov2 modifier4 = so2.P(composer, modifier3);
            xf0.h.getClass();
            // Emit the layout node that hosts the content
            composer.d0();
            if (composer.S) {
                composer.k(zc2.M0);
            } else {
                composer.n0();
            }
            i41.O(dv1.s0, composer, policy);
            i41.O(dv1.r0, composer, locals);
            wf0 setKey = dv1.t0;
            // The key hash is written when composer.S is set or when p60.w(composer.O(), keyHash)
            // is false, so an unchanged hash on recomposition costs no write.
            if (composer.S || !p60.w(composer.O(), keyHash)) {
                gj1.r(keyHash, composer, keyHash, setKey);
            }
            i41.O(dv1.q0, composer, modifier4);
            Integer contentFlags = 0;
            // Content runs after the policy, locals, key and modifier are set, so it composes into
            // a fully configured node; it receives flags 0.
            this.content.h(composer, contentFlags);
            composer.p(true);
        } else {
            composer.U();
        }
        return v65.a;
    }
}

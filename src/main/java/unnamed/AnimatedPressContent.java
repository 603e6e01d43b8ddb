/*
 * One class serves two nested content lambdas, chosen by mode. Mode 0 draws a full-size scrim
 * whose click calls pressed. It uses as its content a new instance built through the mode 1
 * constructor with the same fields. Mode 1 runs inside a box scope: it registers a back handler
 * and derives min and max heights from the box's b and the density. It then builds a draggable
 * sheet anchored at bottom center whose body, nj4, receives the remaining fields. Values kept
 * across passes live in composer slots and are rebuilt only when their keys change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.WeakHashMap;

public final class AnimatedPressContent implements j02 {
    /**
     * Fixed by which constructor runs: the rz1-first one gives 0, the boolean-first one gives 1.
     */
    public final byte mode;
    /**
     * Handed to vs0.a with the back handler, to the ek4 drag handler, and used as one of that
     * handler's keys.
     */
    public final boolean interactionSource;
    public final rz1 pressed;
    public final boolean enabled;
    public final q26 shape;
    public final tz1 colors;
    public final tz1 border;
    public final Integer badge;
    public final au2 icon;
    public final tz1 clip;
    public final hj4 contentPadding;
    public final ax0 onClickLabel;
    public final db3 ripple;
    public final wp3 content;
    public final wp3 trailing;
    public final wp3 leading;
    public final wp3 tooltip;
    public final wp3 overlay;

    public AnimatedPressContent(rz1 pressed, boolean interactionSource, boolean enabled, q26 shape, tz1 colors, tz1 border, Integer badge, au2 icon, tz1 clip, hj4 contentPadding, ax0 onClickLabel, db3 ripple, wp3 content, wp3 trailing, wp3 leading, wp3 tooltip, wp3 overlay) {
        this.mode = 0;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.badge = badge;
        this.icon = icon;
        this.clip = clip;
        this.contentPadding = contentPadding;
        this.onClickLabel = onClickLabel;
        this.ripple = ripple;
        this.content = content;
        this.trailing = trailing;
        this.leading = leading;
        this.tooltip = tooltip;
        this.overlay = overlay;
    }

    public AnimatedPressContent(boolean interactionSource, rz1 pressed, boolean enabled, q26 shape, tz1 colors, tz1 border, Integer badge, au2 icon, tz1 clip, hj4 contentPadding, ax0 onClickLabel, db3 ripple, wp3 content, wp3 trailing, wp3 leading, wp3 tooltip, wp3 overlay) {
        this.mode = 1;
        this.interactionSource = interactionSource;
        this.pressed = pressed;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.badge = badge;
        this.icon = icon;
        this.clip = clip;
        this.contentPadding = contentPadding;
        this.onClickLabel = onClickLabel;
        this.ripple = ripple;
        this.content = content;
        this.trailing = trailing;
        this.leading = leading;
        this.tooltip = tooltip;
        this.overlay = overlay;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch(this.mode) {
            case 0: {
                wh scope = (wh)p0;
                m12 composer = (m12)p1;
                int changed = ((Integer)p2).intValue();
                scope.getClass();
                // Mode 0 tests bits 0x11 against 16. Mode 1 tests 0x13 against 18 after folding in
                // the scope bit.
                if(composer.S(changed & 1, (changed & 0x11) != 16)) {
                    ej3 scrim = za3.K(tf5.c, xl0.c(0.5f, -72057594037927936L), kz.m);
                    rz1 onDismiss = this.pressed;
                    // onDismiss serves both as the scrim's click action and as the first argument
                    // of the inner instance. The boolean-first constructor makes that instance run
                    // the mode 1 branch.
                    vs0.b(b20.B(scrim, false, null, null, onDismiss, 15), null, r4.Y(1787779773, new AnimatedPressContent(this.interactionSource, onDismiss, this.enabled, this.shape, this.colors, this.border, this.badge, this.icon, this.clip, this.contentPadding, this.onClickLabel, this.ripple, this.content, this.trailing, this.leading, this.tooltip, this.overlay), composer), composer, 3072, 6);
                }
                else {
                    composer.V();
                }
                return ka6.a;
            }
            default: {
                e00 boxScope = (e00)p0;
                m12 composer = (m12)p1;
                int changed = ((Integer)p2).intValue();
                boxScope.getClass();
                // When bits 1–2 of changed are clear, the scope is checked here: 4 is ORed in if
                // composer.f reports it, 2 otherwise.
                if((changed & 6) == 0) {
                    changed |= (composer.f(boxScope) ? 4 : 2);
                }
                if(composer.S(changed & 1, (changed & 0x13) != 18)) {
                    rz1 onDismiss = this.pressed;
                    boolean dismissChanged = composer.f(onDismiss);
                    Object cachedBack = composer.P();
                    mw4 empty = zq0.a;
                    // Cached values follow one pattern: read P, rebuild when a key changed or the
                    // slot holds zq0.a, then store with k0. The back handler is keyed only on
                    // onDismiss.
                    if(dismissChanged || cachedBack == empty) {
                        cachedBack = new a4(onDismiss, (byte)20);
                        composer.k0(cachedBack);
                    }
                    rz1 backHandler = (rz1)cachedBack;
                    boolean interactionSource = this.interactionSource;
                    vs0.a(0, 0, backHandler, composer, interactionSource);
                    t71 density = (t71)composer.j(xr0.d);
                    // Floored at 1 so the height arithmetic below never works from a zero or
                    // negative maximum.
                    float maxHeight = ht0.g(boxScope.b);
                    if(maxHeight < 1.0f) {
                        maxHeight = 1.0f;
                    }
                    // The smaller of 600 converted through H0 and 72% of maxHeight, also floored
                    // at 1. Example: maxHeight 1000 and H0(600) = 800 give min(800, 720) = 720.
                    float minHeight = Math.min(density.H0(600.0f), 0.72f * maxHeight);
                    if(minHeight < 1.0f) {
                        minHeight = 1.0f;
                    }
                    boolean maxChanged = composer.c(maxHeight);
                    Object cachedHeight = composer.P();
                    // The height holder starts at minHeight and is recreated only when maxHeight
                    // changes; a change in minHeight alone keeps the current one.
                    if(maxChanged || cachedHeight == empty) {
                        cachedHeight = mq6.F(minHeight, 0.01f);
                        composer.k0(cachedHeight);
                    }
                    zg height = (zg)cachedHeight;
                    Object cachedScope = composer.P();
                    if(cachedScope == empty) {
                        // Created on the first pass and never rekeyed, like the dragging flag
                        // below.
                        cachedScope = lc3.Q(composer);
                        composer.k0(cachedScope);
                    }
                    ax0 coroutineScope = (ax0)cachedScope;
                    Object cachedDragging = composer.P();
                    if(cachedDragging == empty) {
                        cachedDragging = ie1.B(Boolean.FALSE);
                        composer.k0(cachedDragging);
                    }
                    wp3 dragging = (wp3)cachedDragging;
                    WeakHashMap insetsCache = mo6.v;
                    float bottomInset = wc6.c(composer).f.e().b;
                    float fraction = 0.0f;
                    // fraction places the current height between min and max, clamped to 0..1. It
                    // stays 0 when max is not above min, which avoids a zero or negative divisor.
                    // Example: min 720, max 1000, height 860 gives 140 / 280 = 0.5.
                    if(maxHeight > minHeight) {
                        fraction = ic1.C((((Number)height.d()).floatValue() - minHeight) / (maxHeight - minHeight), 0.0f, 1.0f);
                    }
                    // Padding scales with fraction: none at minHeight, the full bottom inset at
                    // maxHeight, converted through t0.
                    float insetPadding = density.t0(bottomInset * fraction);
                    Float minValue = minHeight;
                    Float maxValue = maxHeight;
                    // The non-short-circuit | runs all six composer checks on every pass. The drag
                    // handler is rebuilt when any of them reports a change.
                    boolean invalid = composer.h(height) | composer.c(minHeight) | composer.c(maxHeight) | composer.h(coroutineScope) | composer.g(interactionSource) | composer.f(onDismiss);
                    Object cachedHandler = composer.P();
                    if(invalid || cachedHandler == empty) {
                        cachedHandler = new ek4(dragging, height, minHeight, maxHeight, coroutineScope, interactionSource, onDismiss);
                        composer.k0(cachedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler)cachedHandler;
                    nk4 gestureKey = wr5.a;
                    vr5 dragModifier = new vr5(minValue, maxValue, handler, 4);
                    u05 topShape = v05.c(20.0f, 20.0f, 12);
                    ow bottomCenter = x15.j;
                    // Sheet modifier: aligned bottom-center in the box, tf5.p with 840f, tf5.d
                    // with 1f, height from the current height value via t0, then vs0.n with
                    // topShape.
                    ej3 sheetModifier = vs0.n(tf5.f(tf5.d(tf5.p(boxScope.a(bj3.a, bottomCenter), 840.0f, 1), 1.0f), density.t0(((Number)height.d()).floatValue())), topShape);
                    Object cachedInteractions = composer.P();
                    vo3 interactions = (vo3)(cachedInteractions == empty ? pw0.f(composer) : cachedInteractions);
                    Object cachedNoop = composer.P();
                    if(cachedNoop == empty) {
                        cachedNoop = new fz3((byte)21);
                        composer.k0(cachedNoop);
                    }
                    // The sheet takes the fz3 held in cachedNoop as its click action, stored once
                    // in its own slot.
                    ej3 clickableSheet = b20.A(sheetModifier, interactions, null, false, null, null, (rz1)cachedNoop, 28);
                    k23 cardDefaults = g23.g;
                    a33 elevation = cardDefaults.a;
                    boolean enabled = this.enabled;
                    // All three elevations and the container colour depend on enabled. The enabled
                    // branch uses a fixed constant, the other reads A from the value at kc3.a.
                    float defaultElevation = elevation.a(enabled);
                    float pressedElevation = elevation.b(enabled);
                    float focusedElevation = elevation.c(enabled);
                    long containerColor;
                    if(enabled) {
                        composer.b0(69596807);
                        composer.p(false);
                        containerColor = -79418240270336L;
                    }
                    else {
                        composer.b0(69598148);
                        containerColor = ((hc3)composer.j(kc3.a)).a.A;
                        composer.p(false);
                    }
                    j23 borderSpec = cardDefaults.b;
                    // insetPadding, dragModifier and dragging join the remaining fields in nj4,
                    // which becomes the card's content.
                    ae1.a(clickableSheet, topShape, null, defaultElevation, pressedElevation, focusedElevation, containerColor, 0.0f, borderSpec.a, borderSpec.b, borderSpec.c, null, null, 0L, 0L, 0.0f, 0.0f, null, null, r4.Y(1834824264, new nj4(insetPadding, enabled, dragModifier, dragging, this.shape, onDismiss, this.colors, this.border, this.badge, this.icon, this.clip, this.contentPadding, this.onClickLabel, this.ripple, this.content, this.trailing, this.leading, this.tooltip, this.overlay), composer), composer, 0, 0, 48, 2095236);
                }
                else {
                    composer.V();
                }
                return ka6.a;
            }
        }
    }
}

/*
 * Builds one horizontal row holding three children: a start box, a center row weighted with
 * sw2(1.0f, false), and an end box. The outer row and each child run the same sequence on
 * composer. It reads a hash from U and locals from l(), materializes a modifier with ql0.I, and
 * calls e0. It then calls k(factory) or n0 depending on T, and applies policy, locals, hash and
 * modifier through the shared setters. Both boxes hand firstItem through fourthItem to r4.d, and
 * the center row runs shape.
 */
package unnamed;

public final class BoxedRowsContent implements h02 {
    public final d64 theme;
    public final kj0 state;
    public final xj5 firstItem;
    public final xj5 secondItem;
    public final xj5 thirdItem;
    public final xj5 fourthItem;
    /**
     * Used only as the h3 content, tag 3, of the start box.
     */
    public final long width;
    /**
     * Invoked inside the center row with a changed value of 0.
     */
    public final pp0 shape;
    /**
     * Used only as the h3 content, tag 4, of the end box.
     */
    public final long duration;

    public BoxedRowsContent(d64 theme, kj0 state, xj5 firstItem, xj5 secondItem,
                            xj5 thirdItem, xj5 fourthItem, long width, pp0 shape, long duration) {
        this.theme = theme;
        this.state = state;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.width = width;
        this.shape = shape;
        this.duration = duration;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        m12 composer = (m12) p0;
        int changed = ((Integer) p1).intValue();
        // S receives the low bit of changed and whether its two low bits differ from 2. For
        // changed = 2 the second argument is false; for 0, 1 or 3 it is true. When S returns
        // false, only V runs and nothing below is emitted.
        if(composer.S(changed & 1, (changed & 3) != 2)) {
            bj3 base = bj3.a;
            // Outer row modifier: base through tf5.p with 1000f, then tf5.b with 32f, then za3.d0
            // with the theme.
            ej3 rowModifier = za3.d0(tf5.b(tf5.p(base, 1000.0f, 1), 32.0f, 1), this.theme);
            nw verticalAlignment = x15.m;
            // The outer row's policy takes state plus the vertical alignment that the center row
            // reuses.
            d15 rowPolicy = c15.a(this.state, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.U);
            ga4 rowLocals = composer.l();
            ej3 rowMaterialized = ql0.I(composer, rowModifier);
            composer.e0();
            // This factory and the four setters read below are shared by all four emitted children
            // rather than fetched again.
            j82 factory = dw2.T;
            if(composer.T) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            wp0 setPolicy = ac2.n;
            kb6.e(setPolicy, composer, rowPolicy);
            wp0 setLocals = ac2.m;
            kb6.e(setLocals, composer, rowLocals);
            wp0 setHash = ac2.o;
            kb6.e(setHash, composer, Integer.valueOf(rowHash));
            // Only the outer row calls kb6.d after setting the hash. The three children instead
            // route their hash through gt0.s.
            kb6.d(composer);
            wp0 setModifier = ac2.l;
            kb6.e(setModifier, composer, rowMaterialized);
            ow topStart = x15.c;
            yc3 startBoxPolicy = yz.c(topStart, false);
            int startBoxHash = Long.hashCode(composer.U);
            ga4 startBoxLocals = composer.l();
            ej3 startBoxMaterialized = ql0.I(composer, base);
            composer.e0();
            if(composer.T) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            kb6.e(setPolicy, composer, startBoxPolicy);
            kb6.e(setLocals, composer, startBoxLocals);
            gt0.s(startBoxHash, composer, setHash, composer);
            kb6.e(setModifier, composer, startBoxMaterialized);
            mw startAlignment = x15.o;
            // The start and end boxes build the same two arguments, differing only in alignment
            // (x15.o versus x15.q), in the r4.Y key and in the h3 content.
            wj1 startEnter = pj1.b(this.firstItem, startAlignment, 12).a(pj1.e(this.secondItem, 0.0f, 2));
            mm1 startShrink = pj1.i(this.thirdItem, startAlignment, 12);
            r4.d(false, null, startEnter, startShrink.a(pj1.f(this.fourthItem, 0.0f, 2)), null, r4.Y(-181659180, new h3((byte)3, this.width), composer), composer, 1572870);
            // Each box follows its r4.d call with a b0 group holding a zero-size spacer from
            // tf5.o.
            composer.b0(-37113233);
            na1.f(composer, tf5.o(base, 0.0f));
            composer.p(false);
            composer.p(true);
            sw2 weight = new sw2(1.0f, false);
            // Unlike the outer row, the center row's policy uses vs0.e instead of state, with flag
            // 54 instead of 48, and its modifier is the sw2 weight instead of base.
            d15 centerPolicy = c15.a(vs0.e, verticalAlignment, composer, 54);
            int centerHash = Long.hashCode(composer.U);
            ga4 centerLocals = composer.l();
            ej3 centerMaterialized = ql0.I(composer, weight);
            composer.e0();
            if(composer.T) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            kb6.e(setPolicy, composer, centerPolicy);
            kb6.e(setLocals, composer, centerLocals);
            gt0.s(centerHash, composer, setHash, composer);
            kb6.e(setModifier, composer, centerMaterialized);
            this.shape.n(composer, Integer.valueOf(0));
            composer.p(true);
            yc3 endBoxPolicy = yz.c(topStart, false);
            int endBoxHash = Long.hashCode(composer.U);
            ga4 endBoxLocals = composer.l();
            ej3 endBoxMaterialized = ql0.I(composer, base);
            composer.e0();
            if(composer.T) {
                composer.k(factory);
            }
            else {
                composer.n0();
            }
            kb6.e(setPolicy, composer, endBoxPolicy);
            kb6.e(setLocals, composer, endBoxLocals);
            gt0.s(endBoxHash, composer, setHash, composer);
            kb6.e(setModifier, composer, endBoxMaterialized);
            mw endAlignment = x15.q;
            r4.d(false, null, pj1.b(this.firstItem, endAlignment, 12).a(pj1.e(this.secondItem, 0.0f, 2)), pj1.i(this.thirdItem, endAlignment, 12).a(pj1.f(this.fourthItem, 0.0f, 2)), null, r4.Y(-1090690805, new h3((byte)4, this.duration), composer), composer, 1572870);
            composer.b0(-1514776840);
            na1.f(composer, tf5.o(base, 0.0f));
            // pw0.w receives false, true, true after the end box's spacer, following the b0 group
            // just opened.
            pw0.w(composer, false, true, true);
        }
        else {
            composer.V();
        }
        return ka6.a;
    }
}

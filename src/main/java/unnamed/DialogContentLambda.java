/*
 * Composable lambda that takes a composer and a changed-flags Integer; kind picks what it emits.
 * Kind 0 lays out a dialog container. Its modifier is sized by tf5.n with 280 and 560 and given
 * semantics carrying the localized dialog title. A node then gets its measure policy, locals, key
 * hash and modifier before content is composed inside it. Kinds 1 to 3 forward modifier and
 * content to uf1.g, zd5.a or og1.d.
 */
package unnamed;

import com.dorratix.music.R;

public final class DialogContentLambda implements h02 {
    public final ej3 modifier;
    public final pp0 content;
    public final byte kind;

    public DialogContentLambda(ej3 modifier, pp0 content) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * flags is accepted but not stored; only kind decides the branch.
     */
    public DialogContentLambda(ej3 modifier, pp0 content, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        byte kind = this.kind;
        ka6 unit = ka6.a;
        ej3 modifier = this.modifier;
        pp0 content = this.content;
        m12 composer = (m12) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                int changed = num;
                // composer.S decides from bit 0, and from whether the low two bits differ from 2,
                // whether to compose; a false result goes to composer.V instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String title = ac1.y(R.string.m3c_dialog, composer);
                    ej3 sized = tf5.n(modifier, 280.0F, 560.0F, 10);
                    boolean titleChanged = composer.f(title);
                    Object cached = composer.P();
                    // The q6 semantics object is rebuilt only when the title changed or the slot
                    // is still empty (zq0.a), so an unchanged title reuses the stored one.
                    if (titleChanged || cached == zq0.a) {
                        cached = new q6(title, (byte) 0);
                        composer.k0(cached);
                    }
                    tz1 semantics = (tz1) cached;
                    ej3 withSemantics = sized.S(n85.b(bj3.a, false, semantics));
                    yc3 measurePolicy = yz.c(x15.c, true);
                    int compositeKeyHash = Long.hashCode(composer.U);
                    ga4 locals = composer.l();
                    ej3 materialized = ql0.I(composer, withSemantics);
                    composer.e0();
                    // composer.T chooses between creating a new node through dw2.T and reusing the
                    // current one through n0().
                    if (composer.T) {
                        composer.k(dw2.T);
                    } else {
                        composer.n0();
                    }
                    // The node's properties are written before content composes into it, and
                    // p(true) closes the node after content returns.
                    kb6.e(ac2.n, composer, measurePolicy);
                    kb6.e(ac2.m, composer, locals);
                    Integer keyHash = compositeKeyHash;
                    kb6.e(ac2.o, composer, keyHash);
                    kb6.d(composer);
                    kb6.e(ac2.l, composer, materialized);
                    content.n(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1:
                uf1.g(modifier, content, composer, uf1.T(55));
                return unit;
            case 2:
                zd5.a(modifier, content, composer, uf1.T(55));
                return unit;
            default:
                og1.d(modifier, content, composer, uf1.T(49));
                return unit;
        }
    }
}

/*
 * Wraps a dy4: a() always calls f() on its a field, while b() calls d() on it only when b.get()
 * returns non-null.
 */
package unnamed;

public final class ViewModelHolder implements gm4 {
    public final dy4 state;

    public ViewModelHolder(dy4 lifecycle) {
        this.state = lifecycle;
    }

    public final void a() {
        this.state.a.f();
    }

    public final void b() {
        dy4 lifecycle = this.state;
        if (((gy4)lifecycle.b.get()) != null) {
            lifecycle.a.d();
        }
    }
}

/*
 * Measurement hooks for a node owned by an mx3. An alignment-line query forces a pass through the
 * k73 delegate's b0 and reads the answer from its alignment map. S resets each child's j to
 * NotUsed and then measures through the layout node's x. The four intrinsic methods forward the
 * extent to the yc3 policy from the node's scope, and r1 hands over to the delegate's Q0.
 */
package unnamed;

public final class LookaheadMeasureNode extends g73 {
    public LookaheadMeasureNode(mx3 owner) {
        super(owner);
    }

    @Override
    public final int I0(u6 alignmentLine) {
        k73 passDelegate = this.u.u.H.q;
        passDelegate.getClass();
        ew2 alignments = passDelegate.r;
        // Unless the delegate's k flag is set, a query during LookaheadMeasuring sets
        // alignments.f, and also the layout state's f and g when alignments.b is set. In any other
        // state only alignments.g is set.
        if(!passDelegate.k) {
            hw2 layoutState = passDelegate.f;
            if(layoutState.d == zv2.LookaheadMeasuring) {
                alignments.f = true;
                if(alignments.b) {
                    layoutState.f = true;
                    layoutState.g = true;
                }
            }
            else {
                alignments.g = true;
            }
        }
        e73 delegate = passDelegate.u().e1;
        // The o flag of e1 is saved, forced true for the b0 call, then restored. A null saved
        // value is restored as false.
        Boolean previous = delegate == null ? null : delegate.o;
        e73 current = passDelegate.u().e1;
        if(current != null) {
            current.o = true;
        }
        passDelegate.b0();
        e73 after = passDelegate.u().e1;
        if(after != null) {
            after.o = previous != null ? previous.booleanValue() : false;
        }
        Integer position = (Integer)alignments.i.get(alignmentLine);
        // A line absent from the map yields Integer.MIN_VALUE, which is still passed to z.g and
        // returned.
        int value = position == null ? Integer.MIN_VALUE : position.intValue();
        z.g(value, alignmentLine);
        return value;
    }

    @Override
    public final xb4 S(long constraints) {
        this.B0(constraints);
        mx3 owner = this.u;
        zp3 children = owner.u.z();
        int count = children.c;
        // This guard skips the do-while when there are no children, since the loop body would
        // otherwise read index 0.
        if(count > 0) {
            Object[] items = children.a;
            int index = 0;
            do {
                ((dw2)items[index]).H.q.j = bw2.NotUsed;
            }
            while(++index < count);
        }
        dw2 layoutNode = owner.u;
        this.u1(layoutNode.x.d(this, layoutNode.l(), constraints));
        return this;
    }

    @Override
    public final int H(int extent) {
        // H, L, i and o0 take the same path and differ only in the policy method called: e, a, g
        // or i.
        bk2 scope = this.u.u.t();
        yc3 policy = scope.t();
        dw2 node = (dw2)scope.b;
        return policy.e((mx3)node.G.e, node.l(), extent);
    }

    @Override
    public final int L(int extent) {
        bk2 scope = this.u.u.t();
        yc3 policy = scope.t();
        dw2 node = (dw2)scope.b;
        return policy.a((mx3)node.G.e, node.l(), extent);
    }

    @Override
    public final int i(int extent) {
        bk2 scope = this.u.u.t();
        yc3 policy = scope.t();
        dw2 node = (dw2)scope.b;
        return policy.g((mx3)node.G.e, node.l(), extent);
    }

    @Override
    public final int o0(int extent) {
        bk2 scope = this.u.u.t();
        yc3 policy = scope.t();
        dw2 node = (dw2)scope.b;
        return policy.i((mx3)node.G.e, node.l(), extent);
    }

    @Override
    public final void r1() {
        k73 passDelegate = this.u.u.H.q;
        passDelegate.getClass();
        passDelegate.Q0();
    }
}

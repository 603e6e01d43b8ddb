/*
 * Routes sb1 events to an optional delegate and to at most one chained DelegatingTraversalNode,
 * the child that currently holds the event. For each event, T0 decides whether the previous child
 * still applies or a new one must be found among the descendants. It then calls O, T0 and I0 on
 * the old and new targets, so each one gets a matching sequence. I0 clears the chain, O, Q0 and m1
 * forward to whichever target is active, and w1 drops both references.
 */
package unnamed;

public final class DelegatingTraversalNode extends dj3 implements l56, bc1, hv2 {
    public final tz1 owner;
    public bc1 delegate;
    public DelegatingTraversalNode chainedNode;
    public long timestamp;

    public DelegatingTraversalNode(r owner, int i) {
        // When bit 2 of i is set, owner is null whatever the argument is.
        this.owner = (i & 2) != 0 ? null : owner;
        this.timestamp = 0L;
    }

    @Override
    public final Object I() {
        return x15.B;
    }

    @Override
    public final void T0(sb1 event) {
        DelegatingTraversalNode delegatingTraversalNode = this.chainedNode;
        // Keep the current child while the event is inside it, otherwise search the descendants for a new one.
        DelegatingTraversalNode delegatingTraversalNode2 = (delegatingTraversalNode == null || !ac1.k(delegatingTraversalNode, ub3.H(event))) ? null : delegatingTraversalNode;
        if (delegatingTraversalNode2 == null) {
            // The search of the descendants runs only when a.n is true; otherwise no new chained
            // node is taken.
            if (!a.n) {
                delegatingTraversalNode2 = null;
            } else {
                dj2 ref = new dj2();
                // The yb1 visitor writes any node it picks into ref.b, which is read back right
                // after the walk.
                ub3.g0(this, new yb1(ref, this, event, (byte) 0));
                delegatingTraversalNode2 = (DelegatingTraversalNode) ref.b;
            }
        }
        if (delegatingTraversalNode2 != null) {
            // Entering a child when there was none: the child gets O and then T0, the delegate
            // gets I0, and the chain now points at the child.
            if (delegatingTraversalNode == null) {
                delegatingTraversalNode2.O(event);
                delegatingTraversalNode2.T0(event);
                bc1 target = this.delegate;
                if (target != null) target.I0(event);
                this.chainedNode = delegatingTraversalNode2;
                return;
            }
        } else if (delegatingTraversalNode != null) {
            bc1 target = this.delegate;
            if (target != null) {
                target.O(event);
                target.T0(event);
            }
            delegatingTraversalNode.I0(event);
            this.chainedNode = delegatingTraversalNode2;
            return;
        }
        // This point is reached only when both nodes are null or both are non-null. When r4.r(new,
        // old) is false, the new node gets O and T0 and the old one gets I0. Otherwise only T0 is
        // sent, to the unchanged child, or to the delegate when there is no child.
        if (!r4.r(delegatingTraversalNode2, delegatingTraversalNode)) {
            if (delegatingTraversalNode2 != null) {
                delegatingTraversalNode2.O(event);
                delegatingTraversalNode2.T0(event);
            }
            if (delegatingTraversalNode != null) {
                delegatingTraversalNode.I0(event);
            }
        } else if (delegatingTraversalNode2 != null) {
            delegatingTraversalNode2.T0(event);
        } else {
            bc1 target = this.delegate;
            if (target != null) {
                target.T0(event);
            }
        }
        this.chainedNode = delegatingTraversalNode2;
    }

    @Override
    public final void O(sb1 event) {
        // The delegate takes precedence here, and the chained node gets the event only when no
        // delegate is set.
        bc1 target = this.delegate;
        if (target == null) {
            DelegatingTraversalNode delegatingTraversalNode = this.chainedNode;
            if (delegatingTraversalNode != null) {
                delegatingTraversalNode.O(event);
            }
        } else {
            target.O(event);
        }
    }

    @Override
    public final void Q0(sb1 event) {
        bc1 target = this.delegate;
        if (target == null) {
            DelegatingTraversalNode delegatingTraversalNode = this.chainedNode;
            if (delegatingTraversalNode != null) {
                delegatingTraversalNode.Q0(event);
            }
        } else {
            target.Q0(event);
        }
    }

    @Override
    public final void I0(sb1 event) {
        bc1 target = this.delegate;
        if (target != null) {
            target.I0(event);
        }
        DelegatingTraversalNode delegatingTraversalNode = this.chainedNode;
        if (delegatingTraversalNode != null) {
            delegatingTraversalNode.I0(event);
        }
        // The chain is cleared so that the next T0 starts with no previous child and takes the
        // entering path, which calls O before T0.
        this.chainedNode = null;
    }

    @Override
    public final void W(sb1 event) {
        b0 visitor = new b0(event, (byte) 27);
        Object action = visitor.b(this);
        // Descendants are visited only when the visitor's result for this node is
        // k56.ContinueTraversal.
        if (action == k56.ContinueTraversal) ub3.g0(this, visitor);
    }

    @Override
    public final void d(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean m1(sb1 event) {
        // Here the chained node wins over the delegate, the reverse of O and Q0, and with neither
        // set the answer is false.
        DelegatingTraversalNode delegatingTraversalNode = this.chainedNode;
        if (delegatingTraversalNode == null) {
            bc1 target = this.delegate;
            return target != null && target.m1(event);
        }
        return delegatingTraversalNode.m1(event);
    }

    @Override
    public final void w1() {
        this.delegate = null;
        this.chainedNode = null;
    }
}

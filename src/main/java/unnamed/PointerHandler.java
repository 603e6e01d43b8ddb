/*
 * Pointer input handler whose $r8$classId, fixed at construction, picks the gesture routine to run
 * with the target and scope. Most branches start a block through ua1.k, ym2.z, kg1.k or ic1.r, and
 * one uses the scope's own D1. All branches pass the continuation through. Each returns
 * bx0.COROUTINE_SUSPENDED unchanged when the routine suspends and Unit.a otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte $r8$classId;
    /**
     * Its type depends on $r8$classId. Each branch casts it, so the constructor's object and byte
     * must agree, or invoke throws ClassCastException.
     */
    public final Object target;

    public PointerHandler(Object obj, byte b) {
        this.$r8$classId = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(zk4 scope, mv0 continuation) {
        switch (this.$r8$classId) {
            case 0: {
                // Cases 0, 1 and 3 all wrap the target in a b8 and differ only in its last byte
                // argument: 0, 1 and 2.
                Object result = ua1.k(scope, new b8((MutableState) this.target, null, (byte) 0), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = ua1.k(scope, new b8((ob) this.target, null, (byte) 1), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b01 state = (b01) this.target;
                // The start, end, cancel and drag callbacks all share the same b01 state, and the
                // drag callback also captures scope. ad1 receives them in the order start, drag,
                // cancel, end.
                jy startCallback = new jy(state, (byte) 2);
                jy endCallback = new jy(state, (byte) 3);
                gy cancelCallback = new gy(state, (byte) 5);
                rq3 dragCallback = new rq3(state, scope, (byte) 13);
                Object result = ua1.k(scope, new ad1(startCallback, dragCallback, cancelCallback, endCallback, null), continuation);
                // Any non-suspended result is replaced by Unit.a, so the check below passes on only
                // the suspension marker.
                if (result != bx0.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object result = ua1.k(scope, new b8((ma1) this.target, null, (byte) 2), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                fm2 state = (fm2) this.target;
                // Same shape as case 2 but over an fm2 state, again passed to ad1 as start, drag,
                // cancel, end.
                cm2 startCallback = new cm2(state, (byte) 1);
                cm2 endCallback = new cm2(state, (byte) 2);
                co1 cancelCallback = new co1(state, (byte) 11);
                ac6 dragCallback = new ac6(state, (byte) 16);
                Object result = ua1.k(scope, new ad1(startCallback, dragCallback, cancelCallback, endCallback, null), continuation);
                if (result != bx0.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Hands ym2.z a vx2 built from scope and target instead of going through ua1.k.
                Object result = ym2.z(new vx2(scope, (k41) this.target, null, (byte) 0), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b85 block = new b85((yv0) this.target, null, (byte) 0);
                // Casts scope to bs5 to call D1, so a scope of any other type throws
                // ClassCastException here.
                Object result = ((bs5) scope).D1(block, continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object result = ua1.k(scope, new bp5((cp5) this.target, null), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Wraps the target's tryShowContextMenu method as a t reference and passes it to a
                // b8 with byte 3.
                t showContextMenu = new t(1, (tu5) this.target, tu5.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 11);
                Object result = ua1.k(scope, new b8(showContextMenu, null, (byte) 3), continuation);
                if (result != bx0.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object result = ym2.z(new v81((jw5) this.target, scope, null, (byte) 13), continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                xx5 state = (xx5) this.target;
                // Passes the target's z and y fields, in that order, to ic1.r.
                Object result = ic1.r(scope, state.z, state.y, continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every $r8$classId above 10 ends up here and passes the target to kg1.k.
                Object result = kg1.k(scope, (mv5) this.target, continuation);
                if (result == bx0.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Deferred action on a uc5 holder, where the mode byte picks one of six steps when a() runs. Mode
 * 2 returns a new SparseArray filled with y0's saved view hierarchy state. Every other mode
 * performs its step and returns v65.a.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class FragmentActionRunner implements bk1 {

    public final byte mode;
    public final uc5 fragment;

    public FragmentActionRunner(uc5 holder, byte mode) {
        this.mode = mode;
        this.fragment = holder;
    }

    @Override
    public final Object a() {
        uc5 holder = this.fragment;
        switch (this.mode) {
            case 0:
                ce.g(holder);
                return v65.a;
            case 1:
                holder.w0.C();
                return v65.a;
            case 2:
                SparseArray sparseArray = new SparseArray();
                holder.y0.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                uc5.h(holder);
                return v65.a;
            case 4:
                View view = holder.y0;
                holder.C0.c(view);
                return v65.a;
            // Any mode outside 0 to 4, negatives included, lands here and passes y0 to B0, where
            // mode 4 passes it to C0.
            default:
                View target = holder.y0;
                holder.B0.c(target);
                return v65.a;
        }
    }
}

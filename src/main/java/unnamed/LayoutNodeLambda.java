/*
 * A zero-argument action with two behaviours chosen by the kind its constructor sets. Kind 0
 * builds an mi6 and returns its layout node. Kind 1 launches a PendingRequestJob on the given ax0
 * scope. The shared fields hold different objects per kind, so invoke casts them back according to
 * kind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LayoutNodeLambda implements ConsentState {
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;
    public final Context context;
    public final Object fourth;

    public LayoutNodeLambda(ax0 scope, LyricsSource source, PendingRequest request, int count, Context context, MutableState state) {
        this.kind = 1;
        this.first = scope;
        this.second = source;
        this.third = request;
        this.count = count;
        this.context = context;
        this.fourth = state;
    }

    public LayoutNodeLambda(Context context, ContentLambda factory, k12 parent, d25 registry, int key, View ownerView) {
        this.kind = 0;
        this.context = context;
        this.first = factory;
        this.second = parent;
        this.third = registry;
        this.count = key;
        this.fourth = ownerView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ContentLambda factory = (ContentLambda) this.first;
                k12 parent = (k12) this.second;
                d25 registry = (d25) this.third;
                View ownerView = (View) this.fourth;
                Context context = this.context;
                int key = this.count;
                // getClass() throws NullPointerException for a null ownerView before mi6 is built,
                // and the cast to v54 then requires ownerView to implement it.
                ownerView.getClass();
                return (new mi6(context, factory, parent, registry, key, (v54) ownerView)).getLayoutNode();
            }
            default -> {
                ax0 scope = (ax0) this.first;
                LyricsSource source = (LyricsSource) this.second;
                PendingRequest request = (PendingRequest) this.third;
                MutableState state = (MutableState) this.fourth;
                // The job is only started here; invoke returns Unit.a at once without waiting for
                // it.
                MainScreenHelper.X(scope, null, null, new PendingRequestJob(source, request, this.count, this.context, state, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

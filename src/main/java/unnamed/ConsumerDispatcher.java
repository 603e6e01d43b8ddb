/*
 * Routes a consumed event by kind: kind 0 pushes a new rotation to every output edge in a map,
 * kind 1 logs and releases a resource, and any other kind forwards a SurfaceResult to a listener
 * held as the target.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ConsumerDispatcher implements Consumer2 {

    public final byte kind;
    public final Object target;

    public ConsumerDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {

        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {

                Map map = (Map) target;
                TransformInfo e = (TransformInfo) event;
                
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Rotation is taken relative to each output's own rotation and negated for
                    // mirrored outputs, e.g. event 90 with output 270 gives -180, and event 90
                    // with a mirrored output at 0 gives -90, before normalizing.
                    int rotation = e.rotationDegrees - ((OutputConfig) entry.getKey()).rotationDegrees;
                    if (((OutputConfig) entry.getKey()).mirroring) {
                        rotation = -rotation;
                    }
                    rotation = RotationUtils.normalizeDegrees(rotation);
                    OutputEdge value = (OutputEdge) entry.getValue();

                    value.getClass();
                    ScrollKt.runOnMainThread(new EdgeTransformUpdate(value, rotation, -1));
                }
                break;

            }
            case 1: {

                Releasable releasable = (Releasable) target;
                SurfaceResult e = (SurfaceResult) event;
                
                FlowKt.logDebug("SurfaceViewImpl");
                // A null target only logs.
                if (releasable != null) {
                    releasable.release();
                }
                break;

            }
            default:
                ((SurfaceResultListener) target).onResult((SurfaceResult) event);
                break;
        }

    }

}

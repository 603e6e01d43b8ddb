/*
 * Ties a value's lifetime to lifecycle events: at event ordinal 1 the holder receives mapper
 * applied to owner, and at ordinal 4 the held value, if any, is released and cleared. All other
 * events are ignored.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleEventListener {

    public final BindingTarget owner;
    public final Holder holder;
    public final ValueFunction mapper;

    public LifecycleBinding(BindingTarget owner_param, Holder holder_param, ValueFunction mapper_param) {
        this.owner = owner_param;
        this.holder = holder_param;
        this.mapper = mapper_param;
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource owner, LifecycleEvent event) {
        int ordinal = event.ordinal();
        Holder holder = this.holder;
        switch (ordinal) {
            case 1:
                holder.value = this.mapper.apply(this.owner);
                break;
            case 4:
                Releasable current = (Releasable)holder.value;
                if(current != null) {
                    current.release();
                }

                // Clearing after release means a repeated ordinal-4 event finds null and does not
                // release the same value twice.
                holder.value = null;
                break;
        }
    }
}

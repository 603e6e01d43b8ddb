/*
 * Callback that stores a measured node and its packed width and height into one slot of a
 * MeasuredPair: kind 0 fills the first slot, any other kind the second.
 */
package unnamed;

public final class OffsetUpdater implements Function1 {

    public final byte kind;
    public final MeasuredPair target;
    public final SizeConverter converter;

    public OffsetUpdater(MeasuredPair target,
                         SizeConverter converter,
                         byte kind) {
        this.kind = kind;
        this.target = target;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        // Width and height default to 0, so a null node stores a 0 by 0 size and clears that
        // slot's node reference.
        int width = 0;
        MeasuredPair target = this.target;
        MeasuredNode node = (MeasuredNode) obj;

        switch (kind) {
            case 0: {
                int height;
                if (node != null) {
                    width = node.getMeasuredWidth();
                    height = node.getMeasuredHeight();
                } else {
                    height = 0;
                }
                // Both dimensions go into one long, wrapped as a PackedSize so the first and
                // second slots hold sizes the same way.
                long bits = PackedSize.pack(width, height);
                target.firstSize = new PackedSize(bits);
                target.first = node;
                return unitValue;
            }

            default: {
                int height;
                if (node != null) {
                    width = node.getMeasuredWidth();
                    height = node.getMeasuredHeight();
                } else {
                    height = 0;
                }
                long bits = PackedSize.pack(width, height);
                target.secondSize = new PackedSize(bits);
                target.second = node;
                return unitValue;
            }
        }
    }
}

/*
 * Declares four shared ActiveState constants. Each is built by passing the byte 20 to j61, so the
 * four differ only as separate objects.
 */
package unnamed;

public final class ActiveState extends j61 {
    public static final ActiveState FIRST;
    public static final ActiveState SECOND;
    public static final ActiveState THIRD;
    public static final ActiveState FOURTH;

    static {
        FIRST = new ActiveState((byte) 20);
        SECOND = new ActiveState((byte) 20);
        THIRD = new ActiveState((byte) 20);
        FOURTH = new ActiveState((byte) 20);
    }

    public ActiveState(byte b) {
        super(b);
    }
}

package unnamed;

public final class SharedInstanceHolder2 {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}

package unnamed;

public abstract class AbstractBootstrap {
    /**
     * Returns null here; subclasses supply options by overriding.
     */
    public CameraOption getDefaultOptions() {
        return null;
    }

    // Reads these fields so that their classes are initialized first.
    static {
        Object first = hj1.a;
        Object second = hc5.a;
    }
}

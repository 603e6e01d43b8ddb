package unnamed;

/**
 * The destination of the "/privacy" deep link.
 */
public final class PrivacyRoute extends Destination {
    public static final PrivacyRoute INSTANCE = new PrivacyRoute();

    private PrivacyRoute() {
    }

    @Override
    public final String toString() {
        return "Privacy";
    }
}

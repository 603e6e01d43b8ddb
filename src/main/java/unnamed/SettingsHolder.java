package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SettingsHolder {
    /**
     * Starts at Object.DEFAULT, and every replacement goes through this one AtomicReference.
     */
    public static final AtomicReference state = new AtomicReference<>(Object.DEFAULT);
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SettingsHolder {
    /**
     * Starts at EmptySlot.DEFAULT, and every replacement goes through this one AtomicReference.
     */
    public static final AtomicReference state = new AtomicReference<>(EmptySlot.DEFAULT);
}

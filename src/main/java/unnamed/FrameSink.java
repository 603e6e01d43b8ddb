/*
 * Interface for a sink that holds frame state, settings and priority; onChange is optional, and
 * EMPTY is one shared instance.
 */
package unnamed;

public interface FrameSink {
    public static final EmptyFrameSink EMPTY = new EmptyFrameSink();

    void close();

    FrameState getState();

    default void onChange(ChangeEvent changeEvent) {
    }

    void reset();

    void setPriority(int priority);

    void setSettings(FrameSettings frameSettings);

    void setState(FrameState frameState);
}

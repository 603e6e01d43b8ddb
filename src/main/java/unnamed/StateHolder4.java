package unnamed;

public final class StateHolder4 {
    public final sh3 errorState;
    public final sh3 loadingState;
    public final sh3 primaryState;
    public final sh3 quaternaryState;
    public final sh3 secondaryState;
    public final sh3 tertiaryState;

    /**
     * Each field gets its own holder. The four list states start empty, and loading and error
     * start false.
     */
    public StateHolder4() {
        t51 emptyList = t51.U;
        this.primaryState = i41.I(emptyList);
        this.secondaryState = i41.I(emptyList);
        this.tertiaryState = i41.I(emptyList);
        this.quaternaryState = i41.I(emptyList);
        Boolean initial = Boolean.FALSE;
        this.loadingState = i41.I(initial);
        this.errorState = i41.I(initial);
    }
}

/*
 * Three callbacks; only handle declares a checked failure, yh3, for the packet at packetIndex.
 */
package unnamed;

public interface RequestHandler {
    void onStart();

    void handle(int packetIndex, xh3 data) throws yh3;

    void dispatch(
            o05 chosenSelector,
            ab1 onCandidateChosen,
            g45 onRequestCancelled
    );
}

/*
 * Callback contract for stream events, close and requests; onEvent may throw f84.
 */
package unnamed;

public interface StreamListener {
    void onEvent(int type, d84 payload) throws f84;

    void onClose();

    void onRequest(e26 request, yo1 output, l66 generator);
}

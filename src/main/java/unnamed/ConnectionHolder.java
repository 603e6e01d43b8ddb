/*
 * Pairs a fixed ja listener with a replaceable sd session; construction also reads sk4.a.
 */
package unnamed;

public final class ConnectionHolder implements tk4 {
    public sd session;
    public final ja listener;

    public ConnectionHolder(ja listener) {
        this.listener = listener;
        sk4.a.getClass();
    }
}

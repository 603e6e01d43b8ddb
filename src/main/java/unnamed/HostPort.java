/*
 * Immutable host and port pair used as a value key. The host is canonicalized first and
 * construction fails if canonicalization returns null. A port of -1 becomes 443, and any other
 * port outside 1 to 65535 fails. equals and hashCode use both fields.
 */
package unnamed;

public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        String canonical = HostCanonicalizer.canonicalize(host);
        if (canonical == null) {
            Log2.fail("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = canonical;
        // For example, new HostPort(h, -1) stores 443 and its toString prints only the canonical
        // host, while port 8080 prints as host:8080.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Log2.fail(ErrorCodeFormatter.format(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostPort) {
            HostPort hostPort = (HostPort) obj;
            if (hostPort.host.equals(this.host) && hostPort.port == this.port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int port = this.port;
        String host = this.host;
        if (port == 443) {
            return host;
        }
        return new StringBuilder(host).append(':').append(port).toString();
    }
}

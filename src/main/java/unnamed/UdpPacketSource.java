/*
 * Reads a stream of UDP datagrams from a socket bound to the host and port in the request URI, and
 * joins the multicast group when that address is multicast. open() resolves the host, binds the
 * socket with an 8-second receive timeout and returns -1 instead of a byte count. read() hands out
 * one received datagram across as many calls as needed before it receives the next one. close()
 * leaves the group, closes the socket and resets all state. The inherited transfer callbacks
 * bracket the session: initializing, start, bytes per datagram, and an end event only after a
 * successful open.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpPacketSource extends AbstractDataSource {
    public InetAddress address;
    public DatagramSocket socket;
    public boolean opened;
    public MulticastSocket multicastSocket;
    /**
     * One 2000-byte buffer is reused for every receive. By standard DatagramSocket behaviour, a
     * datagram longer than the buffer is truncated to 2000 bytes.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    /**
     * Bytes of the current datagram not yet copied out. A value of 0 means the next read must
     * receive a new datagram.
     */
    public int remainingBytes;
    public Uri uri;

    public UdpPacketSource() {
        super(true);
        byte[] byArray = new byte[2000];
        this.packetBuffer = byArray;
        this.packet = new DatagramPacket(byArray, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                // An IOException from leaveGroup is swallowed, so the socket is still closed and
                // the fields are still reset.
                multicastSocket.leaveGroup(inetAddress);
            }
            catch (IOException iOException) {}
            this.multicastSocket = null;
        }
        DatagramSocket socket = this.socket;
        if (socket != null) {
            socket.close();
            this.socket = null;
        }
        this.address = null;
        this.remainingBytes = 0;
        // The opened flag ensures onTransferEnd fires once per successful open. A close after a
        // failed open, or a second close, skips it.
        if (this.opened) {
            this.opened = false;
            this.onTransferEnd();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataRequest request) throws UdpSourceException {
        Uri uri;
        this.uri = uri = request.uri;
        String host = uri.getHost();
        // A URI without a host gives null here, and getClass() throws NullPointerException before
        // any transfer callback fires.
        host.getClass();
        // getPort() returns -1 when the URI has no port. InetSocketAddress then throws
        // IllegalArgumentException, which neither catch clause below handles.
        int port = this.uri.getPort();
        this.onTransferInitializing();
        try {
            this.address = InetAddress.getByName(host);
            // The socket is bound to this address, so it listens on the URI's host and port rather
            // than connecting to them.
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                // socket and multicastSocket refer to the same object, so read and close work
                // through one reference, and close handles the group leave first.
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // A receive that waits longer than 8000 ms throws SocketTimeoutException, which read()
            // wraps with a code distinct from other IO failures.
            this.socket.setSoTimeout(8000);
        }
        catch (SecurityException securityException) {
            throw new UdpSourceException(securityException, 2006);
        }
        catch (IOException iOException) {
            throw new UdpSourceException(iOException, 2001);
        }
        this.opened = true;
        this.onTransferStart(request);
        // Nothing is known about the total length of a datagram stream, so a fixed -1 is returned.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            // A zero-length read returns at once, without blocking on the socket.
            if (length == 0) {
                return 0;
            }
            int remaining = this.remainingBytes;
            DatagramPacket datagramPacket = this.packet;
            if (remaining == 0) {
                try {
                    DatagramSocket datagramSocket = this.socket;
                    datagramSocket.getClass();
                    datagramSocket.receive(datagramPacket);
                }
                catch (SocketTimeoutException socketTimeoutException) {
                    throw new UdpSourceException(socketTimeoutException, 2002);
                }
                catch (IOException iOException) {
                    throw new UdpSourceException(iOException, 2001);
                }
                // The assignment inside the call sets remainingBytes to the full datagram length
                // and reports that same length as transferred.
                this.onBytesTransferred(this.remainingBytes = datagramPacket.getLength());
            }
            int packetLength = datagramPacket.getLength();
            remaining = this.remainingBytes;
            int count = Math.min(remaining, length);
            // Copies from the unread tail of the datagram. For example, with a 1316-byte datagram:
            // a read of 1000 copies bytes 0 to 999 and leaves 316. The next read starts at 1316 -
            // 316 = 1000 and copies 316, leaving 0, so the read after that receives again.
            System.arraycopy(this.packetBuffer, packetLength - remaining, buffer, offset, count);
            this.remainingBytes -= count;
            return count;
        } catch (Throwable thrown) {
            // A failed receive leaves remainingBytes at 0, so a retried read tries to receive
            // again.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

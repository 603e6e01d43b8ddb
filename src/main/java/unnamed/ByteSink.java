/*
 * Declares a byte sink that is also an NIO writable channel, with chainable UTF-8 string and
 * single-byte writes.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {

    ByteSink writeUtf8(String string);

    ByteSink writeByte(int value);
}

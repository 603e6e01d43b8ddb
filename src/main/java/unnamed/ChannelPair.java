/*
 * Holds two ChannelBuffer instances, each built with the byte 5.
 */
package unnamed;

public final class ChannelPair {
    public final ChannelBuffer first = new ChannelBuffer((byte) 5);
    public final ChannelBuffer second = new ChannelBuffer((byte) 5);
}

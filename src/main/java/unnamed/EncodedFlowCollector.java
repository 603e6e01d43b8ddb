/*
 * Collects the source through an oh0 wrapper that also carries the charset, serializer and
 * dispatcher to the given collector.
 */
package unnamed;

import java.nio.charset.Charset;

public final class EncodedFlowCollector implements dt1 {
    public final ht1 source;
    public final Charset charset;
    public final f86 serializer;
    public final k30 dispatcher;

    public EncodedFlowCollector(ht1 source, Charset charset, f86 serializer, k30 dispatcher) {
        this.source = source;
        this.charset = charset;
        this.serializer = serializer;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object a(et1 collector, mv0 continuation) {
        // Collect the source through a wrapper that carries the charset and settings.
        oh0 wrapped = new oh0(collector, charset, serializer, dispatcher);
        Object result = source.a(wrapped, continuation);
        // A suspended source passes the marker up unchanged; otherwise collection is done and the
        // unit value ka6.a is returned.
        if (result == bx0.COROUTINE_SUSPENDED) {
            return result;
        }
        return ka6.a;
    }
}

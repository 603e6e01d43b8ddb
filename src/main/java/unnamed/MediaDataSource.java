/*
 * Contract for a readable media source: open a request and get a long back, report transfers to a
 * bandwidth listener, expose the current Uri, and release resources with close. getResponseHeaders
 * returns an empty map unless an implementation overrides it.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface MediaDataSource extends ByteSource {
    void close() throws DataReadException, ContentReadException, AssetReadException, RawReadException, HttpReadException;

    long open(SourceRequest request) throws UnsupportedEncodingException, CodedIOException, DecodeException;

    void addTransferListener(BandwidthMeter listener);

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }
}

/*
 * Wraps another DataSource and may rewrite the request URI before opening it. open asks
 * UriRewriter whether the URI string matches. If the rewritten string differs, it copies the
 * DataSpec with the new Uri and every other field unchanged. All other calls forward to upstream.
 * The opened flag ties close to a prior open.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class UriRewritingDataSource implements DataSource {
    public final DataSource upstream;
    public boolean opened;

    public UriRewritingDataSource(DataSource source, Preconditions3 preconditions) {
        this.upstream = source;
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, MalformedContentException, ReadFailedException {
        // getClass() here serves as a null check that throws NullPointerException on null.
        dataSpec.getClass();
        
        String currentUriStr = dataSpec.uri.toString();
        currentUriStr.getClass();
        
        UriRewriter rewriterInstance = UriRewriter.INSTANCE;
        boolean needsRewrite = UriRewriter.matches(currentUriStr);
        
        DataSpec actualSpec = dataSpec;
        
        if (needsRewrite) {
            String resolvedUri = UriRewriter.rewrite(currentUriStr);
            // When the rewrite yields the same URI, the original spec passes through unchanged.
            if (!ComposableLambdas.sameUri(resolvedUri, currentUriStr)) {
                Uri newUri = Uri.parse(resolvedUri);
                actualSpec = new DataSpec(newUri, 
                        dataSpec.position, 
                        dataSpec.length, 
                        dataSpec.key, 
                        dataSpec.flags, 
                        dataSpec.httpMethod, 
                        dataSpec.httpBody, 
                        dataSpec.cacheKey);
            }
        }

        // The flag is set before upstream.open, so close still reaches upstream even if open
        // throws.
        this.opened = true;
        return this.upstream.open(actualSpec);
    }

    @Override
    public final void close() throws DataLoadException, ContentIoException, TimeoutException, ProtocolException, NetworkException {
        if (this.opened) {
            // The flag is cleared before delegating, so repeated close calls reach upstream at
            // most once per open.
            this.opened = false;
            this.upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        Uri upstreamUri = this.upstream.getUri();
        if (upstreamUri == null) {
            return null;
        }
        return upstreamUri;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // This null-checks the listener before registering it upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] byteArray, int offset, int length) {
        return this.upstream.read(byteArray, offset, length);
    }
}

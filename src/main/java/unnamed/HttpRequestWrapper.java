/*
 * Fixes a RequestSpec into an OutgoingRequest. The method and attributes are taken from the spec
 * as references. The URL and connection are built once here from the spec's builders, so later
 * edits to those builders do not show up. The body, by contrast, is read from the owner on every
 * call.
 */
package unnamed;

public final class HttpRequestWrapper implements OutgoingRequest {
    public final RequestSpec owner;
    public final RequestMethod method;
    public final RequestUrl url;
    public final AttributeMap attributes;
    public final ConnectionSnapshot connection;

    public HttpRequestWrapper(RequestSpec requestSpec) {
        this.owner = requestSpec;
        this.method = requestSpec.method;
        this.url = requestSpec.urlBuilder.build();
        this.attributes = requestSpec.attributes;
        this.connection = requestSpec.connectionBuilder.build();
    }

    @Override
    public final OutgoingBody getOutgoingContent() {
        // The owner's body must already be an OutgoingBody. Otherwise failWithValue receives the
        // current body and the message, and null is returned only if that call returns normally.
        Object body = this.owner.body;
        OutgoingBody content = body instanceof OutgoingBody ? (OutgoingBody) body : null;
        if (content != null) return content;
        CommonOps.failWithValue(this.owner.body, "Content was not transformed to OutgoingContent yet. Current body is ");
        return null;
    }

    @Override
    public final ClientCall getCallNotInitialized() {
        // Always throws, whatever the request's state.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final ConnectionView getConnection() {
        return this.connection;
    }

    @Override
    public final AttributeMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public final RequestUrl getUrl() {
        return this.url;
    }
}

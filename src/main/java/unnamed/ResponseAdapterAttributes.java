/*
 * Builds one static attribute key at class load. The key is named ResponseAdapterAttributeKey and
 * carries type info for the ResponseAdapter class.
 */
package unnamed;

public abstract class ResponseAdapterAttributes {

    public static final AttributeKey RESPONSE_ADAPTER_KEY;

    static {
        ClassKey classKey = Reflection.a(ResponseAdapter.class);
        ClassRef classRef = null;
        try {
            classRef = Reflection.c(ResponseAdapter.class);
        } catch (Throwable unused) {
            // the type reference stays null when it cannot be resolved
        }
        RESPONSE_ADAPTER_KEY = new AttributeKey("ResponseAdapterAttributeKey", new TypeInfo(classKey, false, classRef));
    }
}

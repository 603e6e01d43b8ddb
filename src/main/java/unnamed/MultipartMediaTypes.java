/*
 * Holds the multipart/form-data media type, built with an empty parameter list in the static
 * initializer alongside the other standard multipart subtypes.
 */
package unnamed;

public abstract class MultipartMediaTypes {
    public static final MimeType FORM_DATA;

    static {
        // One EmptyList instance is shared by every type built here.
        EmptyList parameters;
        new MimeType("multipart", "*", parameters = EmptyList.INSTANCE);
        new MimeType("multipart", "mixed", parameters);
        new MimeType("multipart", "alternative", parameters);
        new MimeType("multipart", "related", parameters);
        FORM_DATA = new MimeType("multipart", "form-data", parameters);
        new MimeType("multipart", "signed", parameters);
        new MimeType("multipart", "encrypted", parameters);
        new MimeType("multipart", "byteranges", parameters);
    }
}

/*
 * I/O exception that records whether the content was malformed and a data-type flag, and shows
 * both in its message; for example createMalformed("bad", e) gives "bad{contentIsMalformed=true,
 * dataType=1}".
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public final boolean contentIsMalformed;
    public final boolean hasDataType;

    public DecodeException(String str, Throwable th, boolean z, int i) {
        super(str, th);
        this.contentIsMalformed = z;
        // Any non-zero int becomes true; both factory methods pass 1.
        this.hasDataType = i != 0;
    }

    public static DecodeException createMalformed(String str, Exception exc) {
        return new DecodeException(str, exc, true, 1);
    }

    public static DecodeException create(String str) {
        // Has no cause and is not marked malformed.
        return new DecodeException(str, null, false, 1);
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getMessage());
        sb.append("{contentIsMalformed=");
        sb.append(this.contentIsMalformed);
        sb.append(", dataType=");
        sb.append(this.hasDataType ? 1 : 0);
        sb.append("}");
        return sb.toString();
    }
}

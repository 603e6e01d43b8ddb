/*
 * IOException carrying an int errorCode; each constructor sets it, optionally alongside a message
 * and cause passed on to IOException.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {
    public final int errorCode;

    public CodedIOException(int i) {
        this.errorCode = i;
    }

    public CodedIOException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }

    public CodedIOException(Exception exc, int i) {
        super(exc);
        this.errorCode = i;
    }
}

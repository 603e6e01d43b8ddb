/*
 * The ad adapters' error-text start: sets the error's internal code and hands back an empty
 * builder that the caller fills with the message.
 */
package unnamed;

import com.quatatix.vivatb.base.TBError;

public final class ErrorCodeFormatter {
    public static StringBuilder withInternalCode(TBError error, int internalCode) {
        error.setInternalCode(internalCode);
        return new StringBuilder();
    }
}

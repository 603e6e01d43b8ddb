// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// Adds a mediation error's code to an HJ SDK trace line.
package unnamed;

import com.quatatix.vivatb.WindMillError;

public final class ErrorText {
    public static void appendCode(WindMillError error, StringBuilder sb) {
        sb.append(error.getErrorCode()).append(":");
    }
}

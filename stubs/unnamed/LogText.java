// Stand-in for the HJ open-ads SDK: this type is not in the first commit; only what the code here uses.
// The HJ SDK's trace lines: the process id, then the event name.
package unnamed;

import android.os.Process;

public final class LogText {
    public static void append(StringBuilder sb, String text) {
        sb.append(Process.myPid()).append(text);
    }
}

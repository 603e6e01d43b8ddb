/*
 * Tells whether a throwable reports a denied permission. Only an android ErrnoException whose
 * errno equals EACCES yields true; any other throwable, including null, yields false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoPermissions {
    public static boolean isPermissionDenied(Throwable e) {
        return checkErrnoPermission(e);
    }

    private static boolean checkErrnoPermission(Throwable e) {
        boolean isErrnoException = e instanceof ErrnoException;
        if (isErrnoException) {
            return ((ErrnoException) e).errno == OsConstants.EACCES;
        }
        return false;
    }
}

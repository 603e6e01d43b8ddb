/*
 * Builds a Typeface from font-provider results. It selects one FontInfo and opens its content URI
 * read-only through the ContentResolver. It then tries to load the font straight from the real
 * file behind the descriptor. When that path is unusable, it copies the stream into a temporary
 * file, loads from the copy and deletes it. Any IO failure yields null rather than an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FontProviderTypefaceLoader extends OffsetUtils {
    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr) {
        // An empty array has nothing to select from, so null is returned before touching the
        // resolver.
        if (fontInfoArr.length < 1) {
            return null;
        }
        FontInfo fontInfo = OffsetUtils.selectFont(fontInfoArr);
        ContentResolver contentResolver = context.getContentResolver();
        // Try-with-resources closes the descriptor on every return path, including the temp-file
        // branch.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            File file;
            try {
                // Resolving the /proc/self/fd link turns the open descriptor back into a
                // filesystem path. It only counts if stat reports a regular file; pipes, sockets
                // or a failed lookup fall through to the copy path.
                String path = Os.readlink("/proc/self/fd/" + descriptor.getFd());
                if (OsConstants.S_ISREG(Os.stat(path).st_mode)) {
                    file = new File(path);
                } else {
                    file = null;
                }
            } catch (ErrnoException unused) {
                file = null;
            }
            // Loading directly needs both a resolved path and read permission on it.
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }
            // The descriptor does not point to a readable regular file, so copy it to a temporary file first.
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                // A null temp file means no scratch location was available, so loading is
                // abandoned.
                File tempFile = isActive.createTempFile(context);
                if (tempFile == null) {
                    return null;
                }
                try {
                    if (!isActive.copyToFile(tempFile, fileInputStream)) {
                        return null;
                    }
                    return Typeface.createFromFile(tempFile.getPath());
                } catch (RuntimeException unused) {
                    return null;
                } finally {
                    // Runs after either return above, so the copy never outlives this call.
                    tempFile.delete();
                }
            }
        } catch (IOException unused) {
            return null;
        }
    }
}

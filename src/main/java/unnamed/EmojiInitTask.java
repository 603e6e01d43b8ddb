/*
 * Runnable whose $r8$classId picks the work. The no-argument constructor sets 2, which runs the
 * EmojiCompat initialiser step inside a trace section. The two constructors taking bx5 set 0 or 1,
 * and those branches return at once.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public final byte $r8$classId;

    public EmojiInitTask() {
        this.$r8$classId = 2;
    }

    private final void clearStart() {
    }

    private final void clearStop() {
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                return;
            case 1:
                return;
            default:
                try {
                    int i = r36.a;
                    // The finally block ends the trace section even when ci1 throws, keeping
                    // beginSection and endSection paired.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (ci1.d()) {
                        ci1.a().e();
                    }
                    return;
                } finally {
                    int i2 = r36.a;
                    Trace.endSection();
                }
        }
    }

    public EmojiInitTask(bx5 owner, Typeface typeface) {
        this.$r8$classId = 0;
    }

    public EmojiInitTask(bx5 owner, int i) {
        this.$r8$classId = 1;
    }
}

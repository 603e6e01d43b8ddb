// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses
// (DeferredCallbackRunnable's other kind hands it tasks to run and a callback for when they are done).
package com.quatatix.vivatb.release;

import kotlin.jvm.functions.Function0;

public final class b0 {
    public void a(Runnable[] tasks, Function0 done, boolean flag) {
        for (Runnable task : tasks) {
            task.run();
        }
        done.invoke();
    }
}

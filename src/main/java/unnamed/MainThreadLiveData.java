/*
 * LiveData subclass whose setValueAndPost stores a value from any thread and hands delivery to
 * postValueTask on the main thread.
 */
package unnamed;

import android.os.Looper;

public class MainThreadLiveData extends AbstractLiveData {
    public MainThreadLiveData() {
        super();
    }

    public MainThreadLiveData(Object value) {
        super(value);
    }

    public final void setValueAndPost(Object value) {
        boolean isFirstUnset;
        synchronized (this.lock) {
            isFirstUnset = this.data == NOT_SET;
            this.data = value;
        }
        // Only a call that finds data at NOT_SET posts the task; a call that finds a pending value
        // just replaces it.
        if (!isFirstUnset) {
            return;
        }

        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        PostValueTask postValueTask = this.postValueTask;
        final MainThreadExecutor mainExecutorTask = executor.mainThreadExecutor;

        // The main-thread handler is created on first use and checked again under the lock, so two
        // threads cannot both create it.
        if (mainExecutorTask.handler == null) {
            synchronized (mainExecutorTask.lock) {
                if (mainExecutorTask.handler == null) {
                    mainExecutorTask.handler = MainThreadExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }

        mainExecutorTask.handler.post(postValueTask);
    }
}

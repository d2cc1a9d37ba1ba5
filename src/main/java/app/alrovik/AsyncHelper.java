/*
 * Static helpers that run a Task on a background AsyncTask, on the main thread, or on the main
 * thread after a sleep on a worker thread.
 */
package app.alrovik;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

abstract class AsyncHelper {
    static BackgroundTask runAfterDelay(final int delayMillis, final Task task) {
        return runInBackground(new Task() {
            @Override
            public void execute() {
                try {
                    // The sleep blocks the AsyncTask worker, not the caller; if the sleep is
                    // interrupted, the task is dropped and never runs.
                    Thread.sleep(delayMillis);
                    runOnMainThread(task);
                } catch (InterruptedException e) {
                    // Nothing to do
                }
            }
        });
    }

    static BackgroundTask runInBackground(Task task) {
        BackgroundTask backgroundTask = new BackgroundTask(task);
        backgroundTask.execute();

        return backgroundTask;
    }

    static void runOnMainThread(final Task task) {
        if (task != null) {
            // While BleSpirometer.isInitialized is true, the task runs at once on the calling
            // thread; otherwise it is posted to the main looper's queue.
            if (BleSpirometer.isInitialized) {
                task.execute();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        task.execute();
                    }
                });
            }
        }
    }

    interface Task {
        void execute();
    }

    static class BackgroundTask extends AsyncTask<Void, Void, Void> {
        private final Task task;

        BackgroundTask(Task task) {
            this.task = task;
        }

        @Override
        protected Void doInBackground(Void... params) {
            task.execute();
            return null;
        }
    }
}

/*
 * Runnable that empties a SerialExecutor's shared task list on the calling thread, running entries
 * oldest first at default priority and skipping null entries. An exception from a task ends the
 * loop, and the finally block hands control back to the executor in every case.
 */
package com.alipay.apmobilesecuritysdk.executor;

import android.os.Process;

public final class QueueDrainer implements Runnable {
    final SerialExecutor executor;

    QueueDrainer(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
            while (!this.executor.tasks.isEmpty()) {
                Runnable runnable = (Runnable) this.executor.tasks.get(0);
                // Removing the task before running it means a task that throws is not run again by
                // a later drain.
                this.executor.tasks.remove(0);
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            SerialExecutor.access$7200(this.executor);
        }
    }
}

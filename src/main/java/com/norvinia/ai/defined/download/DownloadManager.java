/*
 * Runs HTTP downloads on a two-thread pool, one Job per caller-chosen tag, and posts every
 * listener callback to the main thread. A job writes to task.dir/task.name. When that file already
 * has bytes, the job asks the server to resume from that offset with a Range header: it appends if
 * the server answers 206 and rewrites the file from the start otherwise. Pause and cancel only set
 * a flag that the worker checks between buffer reads. The public methods synchronize on the
 * singleton, and the worker shares running and stopReason with them through volatile fields.
 */
package com.norvinia.ai.defined.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理：按标识管理下载，暂停后可从已下载的位置继续(Range)，remove时取消并删掉文件
 */
public class DownloadManager {
    private static DownloadManager instance;
    /**
     * At most two downloads transfer at once. Further jobs wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by tag. A finished or failed job stays in the map, so resume or a new download can
     * reuse its tag.
     */
    private final Map<String, Job> jobs = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public synchronized void download(DownloadTask task, String tag, DownloadListener listener) {
        Job old = jobs.get(tag);
        // A call for a job that is running is ignored. Otherwise a new Job with the new task and
        // listener replaces the old one.
        if (old != null && old.running) {
            return;
        }
        Job job = new Job(task, listener);
        jobs.put(tag, job);
        job.start();
    }

    /**
     * cancel only decides which callback ends the job. The file is kept in both cases, so a later
     * start resumes from its length.
     */
    public synchronized void pause(String tag, boolean cancel) {
        Job job = jobs.get(tag);
        if (job != null) {
            job.stop(cancel ? Job.CANCELED : Job.PAUSED);
        }
    }

    public synchronized void resume(String tag) {
        Job job = jobs.get(tag);
        // Restarts the same Job, which resumes from the file's current length.
        if (job != null && !job.running) {
            job.start();
        }
    }

    public synchronized void remove(String tag) {
        Job job = jobs.remove(tag);
        if (job != null) {
            job.stop(Job.CANCELED);
            // The file is deleted right away, not after the worker has stopped.
            job.file().delete();
        }
    }

    private class Job implements Runnable {
        static final int PAUSED = 1;
        static final int CANCELED = 2;
        final DownloadTask task;
        final DownloadListener listener;
        /**
         * True from start until finish or failure. download and resume check it so that a job is
         * not started twice.
         */
        volatile boolean running;
        /**
         * 0 while the job runs, otherwise PAUSED or CANCELED. start resets it to 0.
         */
        volatile int stopReason;

        Job(DownloadTask task, DownloadListener listener) {
            this.task = task;
            this.listener = listener;
        }

        File file() {
            return new File(task.dir, task.name);
        }

        void start() {
            running = true;
            stopReason = 0;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onStarted();
                }
            });
            // onStarted is posted before the work is queued, so it reaches the listener ahead of
            // all of the worker's callbacks.
            executor.execute(this);
        }

        void stop(int reason) {
            stopReason = reason;
        }

        @Override
        public void run() {
            File file = file();
            // The bytes already on disk decide where to resume. For example, 4096 existing bytes
            // send "Range: bytes=4096-".
            long done = file.exists() ? file.length() : 0;
            HttpURLConnection connection = null;
            try {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnecting();
                    }
                });
                connection = (HttpURLConnection) new URL(task.url).openConnection();
                if (done > 0) {
                    connection.setRequestProperty("Range", "bytes=" + done + "-");
                }
                final int code = connection.getResponseCode();
                // 416 means the requested start lies past the end of the resource, so a file that
                // already has bytes is taken as complete.
                if (done > 0 && code == 416) {
                    finish("completed");
                    return;
                }
                final boolean ranged = code == HttpURLConnection.HTTP_PARTIAL;
                if (!ranged) {
                    // Without a 206 the server sends the whole body, so both the count and the
                    // file start again from zero.
                    done = 0;
                }
                // The content length of a 206 covers only the rest, so done is added to it. For
                // example, 4096 bytes on disk plus 6000 remaining gives a total of 10096.
                final long total = done + connection.getContentLength();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnected(total, ranged);
                    }
                });
                task.dir.mkdirs();
                // The second argument is append mode, which is true only for a ranged reply.
                // try-with-resources closes both streams on every exit, including pause and error.
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file, ranged)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    int lastProgress = -1;
                    while ((read = in.read(buffer)) != -1) {
                        // The flag is seen only after the next read returns, so a stop takes
                        // effect when more data arrives. If the stream ends first, the job reports
                        // completed.
                        if (stopReason != 0) {
                            finish(stopReason == PAUSED ? "paused" : "canceled");
                            return;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        final long finished = done;
                        // Progress is a whole percent, and a callback is posted only when it
                        // changes. For example, 5000 of 10096 bytes gives 49.
                        final int progress = total > 0 ? (int) (finished * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(finished, total, progress);
                                }
                            });
                        }
                    }
                }
                finish("completed");
            } catch (final IOException e) {
                // Any I/O failure, in connecting, reading or writing, ends the job as failed. The
                // partial file stays for a later resume.
                running = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailed(new DownloadException("download failed: " + task.url, e));
                    }
                });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Clears running on the worker thread before posting, so download or resume can start the
         * job again before the listener hears the outcome.
         */
        private void finish(final String how) {
            running = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if ("paused".equals(how)) {
                        listener.onPaused();
                    } else if ("canceled".equals(how)) {
                        listener.onCanceled();
                    } else {
                        listener.onCompleted();
                    }
                }
            });
        }

        /**
         * Every listener call goes through the main-thread Handler, so listeners may touch views.
         */
        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }
    }
}

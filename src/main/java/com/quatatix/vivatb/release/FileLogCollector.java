/*
 * Writes log lines to rolling text files on one background daemon thread. Callers put entries into
 * a bounded queue. The worker thread polls that queue, formats each entry with a timestamp and a
 * level letter, and appends it to the current file. When the size limit is reached it opens a new
 * timestamped file, and it deletes the oldest files once there are more than the count limit. A
 * flush marker on the queue makes the worker delete every matching log file, in order with the
 * writes around it. The worker starts only after initialize has supplied a context and enabled is
 * set, in either order, and release stops the collector for good.
 */
package com.quatatix.vivatb.release;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 文件日志收集器
 * 将日志记录到本地文件，支持按大小滚动和旧文件清理
 */
public final class FileLogCollector {

    public static final String COLLECTOR_NAME = "LogCollector";
    public static final String LOG_DIR_NAME = "tobid_logs";
    public static final String LOG_FILE_PREFIX = "tobid_log_";
    public static final String LOG_FILE_EXTENSION = ".log";
    /**
     * Default rollover threshold of 2 MiB (2 * 1024 * 1024 = 2,097,152 bytes). setMaxFileSize can
     * replace it.
     */
    public static final long MAX_FILE_SIZE = 2 * 1024 * 1024L;
    public static final int MAX_FILE_COUNT = 10;
    /**
     * Once 4096 entries are pending, offer rejects new ones and they are counted in droppedCount,
     * so callers never block.
     */
    public static final int QUEUE_CAPACITY = 4096;
    /**
     * Longest time release waits for the worker to drain the queue before it discards what is
     * left.
     */
    public static final long JOIN_TIMEOUT_MS = 3000L;

    /**
     * This queue is the only hand-off point between calling threads and the worker thread.
     */
    public final LinkedBlockingQueue<LogEntry> logQueue = new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * After release sets this flag nothing clears it. Every later initialize, setEnabled,
     * configure, requestClear and startWorker call returns early.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public volatile Context context;
    public volatile File logDir;
    public volatile File currentFile;
    /**
     * Assigned only inside the synchronized startWorker.
     */
    public Thread writerThread;

    /**
     * Opened, written and closed from the methods that workerLoop calls.
     */
    public BufferedWriter writer;

    public volatile long maxFileSize = MAX_FILE_SIZE;
    public volatile int maxFileCount = MAX_FILE_COUNT;
    public volatile String tagPrefix = "";
    public volatile String fileSuffix = "";

    /**
     * Copied from the current file's length on disk after each write. getWriter compares it with
     * maxFileSize to decide when to roll over.
     */
    public long bytesWritten;
    public long droppedCount;
    public long errorCount;

    public final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    /**
     * Used in file names as prefix + yyyyMMdd_HHmmss_SSS + optional "_suffix" + ".log".
     * Millisecond precision keeps names apart between rollovers.
     */
    public final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());

    public static FileLogCollector getInstance() {
        return FileLogCollectorHolder.getInstance();
    }

    /**
     * The first usable application context wins, and later calls return at the context check.
     * logDir defaults to a folder under getFilesDir unless configure has already set one.
     */
    public void initialize(Context ctx) {
        if (stopped.get() || ctx == null) {
            return;
        }
        Context applicationContext = ctx.getApplicationContext();
        if (applicationContext == null) {
            return;
        }
        // Makes sure only one concurrent first call stores the context and picks the directory.
        synchronized (this) {
            if (context != null) {
                return;
            }
            context = applicationContext;
            if (logDir == null) {
                logDir = new File(applicationContext.getFilesDir(), LOG_DIR_NAME);
            }
        }
        // Handles the case where setEnabled(true) ran before initialize: startWorker returned
        // early then because it had no context.
        if (enabled.get()) {
            startWorker();
        }
    }

    /**
     * Turning logging off only stops enqueue from accepting entries. A running worker keeps going
     * and drains what is already queued.
     */
    public void setEnabled(boolean value) {
        if (stopped.get()) {
            return;
        }
        enabled.set(value);
        if (value) {
            startWorker();
        }
    }

    /**
     * Non-positive sizes are ignored. The worker reads the new value the next time getWriter runs.
     */
    public void setMaxFileSize(long size) {
        if (size > 0) {
            maxFileSize = size;
        }
    }

    /**
     * Non-positive counts are ignored. The new value applies at the next pruneOldFiles, which runs
     * when a file is opened.
     */
    public void setMaxFileCount(int count) {
        if (count > 0) {
            maxFileCount = count;
        }
    }

    /**
     * A null argument keeps the current value. A new directory or tagPrefix applies to files
     * opened afterwards. Files written under the old prefix no longer match listLogFiles, so they
     * are neither pruned nor cleared.
     */
    public void configure(File logDir, String tagPrefix, String fileSuffix) {
        if (stopped.get()) {
            return;
        }
        if (logDir != null) {
            this.logDir = logDir;
        }
        if (tagPrefix != null) {
            this.tagPrefix = tagPrefix;
        }
        if (fileSuffix != null) {
            this.fileSuffix = fileSuffix;
        }
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    /**
     * The timestamp is taken here on the caller's thread, so each file line shows when the entry
     * was enqueued, not when it was written. A null tag becomes "".
     */
    public void enqueue(int level, String tag, String message) {
        if (!enabled.get() || message == null) {
            return;
        }
        String safeTag = tag == null ? "" : tag;
        LogEntry entry = LogEntry.create(level, safeTag, message);
        if (!logQueue.offer(entry)) {
            synchronized (this) {
                droppedCount++;
            }
        }
    }

    /**
     * The marker goes through the queue, so files are deleted only after every earlier entry has
     * been written. Entries enqueued afterwards go to a new file. If the queue is full, offer
     * drops the marker.
     */
    public void requestClear() {
        if (stopped.get() || context == null) {
            return;
        }
        logQueue.offer(LogEntry.createFlushMarker());
    }

    public File getLogDir() {
        return logDir;
    }

    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * compareAndSet lets only the first call go on. Disabling first stops new entries. The call
     * then waits up to 3 s while the worker drains. Anything still queued after the wait is
     * discarded.
     */
    public void release() {
        if (!stopped.compareAndSet(false, true)) {
            return;
        }
        enabled.set(false);
        Thread thread = writerThread;
        if (thread != null && thread.isAlive()) {
            try {
                thread.join(JOIN_TIMEOUT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        logQueue.clear();
    }

    /**
     * Synchronized and guarded by isAlive, so repeated calls from setEnabled and initialize never
     * start a second worker.
     */
    public final synchronized void startWorker() {
        if (stopped.get() || context == null) {
            return;
        }
        if (writerThread != null && writerThread.isAlive()) {
            return;
        }
        writerThread = new Thread(this::workerLoop, "tobid-log-collector");
        // A daemon thread does not keep the process alive at exit.
        writerThread.setDaemon(true);
        writerThread.start();
    }

    /**
     * The 1-second poll timeout lets the loop see the stopped flag even when no entries arrive.
     * The loop ends only when a poll returns nothing after release and the queue is empty. It then
     * closes the open file.
     */
    public final void workerLoop() {
        while (true) {
            LogEntry entry = null;
            try {
                entry = logQueue.poll(1, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            if (entry == null) {
                if (stopped.get() && logQueue.isEmpty()) {
                    break;
                }
                continue;
            }
            if (entry.isFlushMarker()) {
                deleteLogFiles();
                continue;
            }
            writeEntry(entry);
        }
        closeWriter();
    }

    /**
     * Every line is flushed, so the file length read below includes it. On an IOException the
     * writer is dropped, and the next entry opens a fresh file through getWriter.
     */
    public final void writeEntry(LogEntry entry) {
        BufferedWriter bufferedWriter = getWriter();
        if (bufferedWriter == null) {
            errorCount++;
            return;
        }
        String line = formatEntry(entry);
        try {
            bufferedWriter.write(line);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            if (currentFile != null) {
                // Reading the real file length counts encoded bytes and any earlier content of a
                // reopened file, not characters written.
                bytesWritten = currentFile.length();
            }
        } catch (IOException e) {
            errorCount++;
            closeWriter();
            writer = null;
            currentFile = null;
            bytesWritten = 0L;
        }
    }

    /**
     * The size check runs before each write, so a file can go past the limit by one line. Example:
     * with 2,097,152 as the limit, a write that brings the file to 2,097,200 bytes makes the next
     * entry open a new file.
     */
    public final BufferedWriter getWriter() {
        if (writer != null && bytesWritten < maxFileSize) {
            return writer;
        }
        return openNewFile();
    }

    /**
     * State is reset first, so a failed open leaves no stale writer. The file is opened in append
     * mode. Pruning runs after the open, so the new file counts toward the limit. Example: with
     * limit 10 and 10 files present, opening an 11th deletes the oldest one.
     */
    public final BufferedWriter openNewFile() {
        closeWriter();
        writer = null;
        currentFile = null;
        bytesWritten = 0L;

        File dir = logDir;
        if (dir == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }

        File file = new File(dir, buildFileName());
        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            currentFile = file;
            bytesWritten = file.length();
        } catch (IOException e) {
            writer = null;
            currentFile = null;
            bytesWritten = 0L;
        }
        pruneOldFiles(dir);
        return writer;
    }

    /**
     * This does not null writer, so callers reset writer, currentFile and bytesWritten themselves.
     */
    public final void closeWriter() {
        if (writer == null) {
            return;
        }
        try {
            writer.flush();
            writer.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Sorting by lastModified in ascending order puts the oldest files first. Example: 12 files
     * with limit 10 gives removeCount 2, so the two oldest are deleted.
     */
    public final void pruneOldFiles(File dir) {
        File[] files = listLogFiles(dir);
        if (files == null || files.length <= maxFileCount) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        int removeCount = files.length - maxFileCount;
        for (int i = 0; i < removeCount; i++) {
            File file = files[i];
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * The current writer is closed and dropped before deleting, so the next entry starts a new
     * file.
     */
    public final void deleteLogFiles() {
        closeWriter();
        writer = null;
        currentFile = null;
        bytesWritten = 0L;

        File dir = logDir;
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = listLogFiles(dir);
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Matches on the current prefix and the ".log" extension and ignores the suffix.
     * File.listFiles returns null when the directory cannot be listed, and callers check for that.
     */
    public final File[] listLogFiles(File dir) {
        final String prefix = getFilePrefix();
        return dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name != null
                        && name.length() > 0
                        && name.startsWith(prefix)
                        && name.endsWith(LOG_FILE_EXTENSION);
            }
        });
    }

    public final String buildFileName() {
        String prefix = getFilePrefix();
        String timeStamp = fileNameFormat.format(new Date());
        String suffix = fileSuffix;
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(timeStamp);
        if (!TextUtils.isEmpty(suffix)) {
            builder.append('_').append(suffix);
        }
        builder.append(LOG_FILE_EXTENSION);
        return builder.toString();
    }

    /**
     * Example: tagPrefix "abc" gives "abc_". An empty tagPrefix gives the default LOG_FILE_PREFIX.
     */
    public final String getFilePrefix() {
        String tag = tagPrefix;
        if (TextUtils.isEmpty(tag)) {
            return LOG_FILE_PREFIX;
        }
        return tag + "_";
    }

    /**
     * Produces "<timestamp> [W] [tag] message". The builder size is a guess of 48 characters plus
     * the message length.
     */
    public final String formatEntry(LogEntry entry) {
        String timestamp = timestampFormat.format(new Date(entry.timestamp));
        StringBuilder builder = new StringBuilder(48 + entry.message.length());
        builder.append(timestamp);
        builder.append(" [").append(levelName(entry.level)).append(']');
        builder.append(" [").append(entry.tag).append(']');
        builder.append(' ');
        builder.append(entry.message);
        return builder.toString();
    }

    /**
     * Maps android.util.Log priorities 2 to 7 to single letters. Any other value becomes "?".
     */
    public static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                return "?";
        }
    }

    /**
     * An immutable queue item. A flush marker has a null tag and message and is never formatted,
     * because workerLoop sends it to deleteLogFiles instead.
     */
    public static final class LogEntry {
        public final int level;
        public final String tag;
        public final String message;
        public final long timestamp;
        public final boolean flushMarker;

        public LogEntry(int level, String tag, String message, long timestamp, boolean flushMarker) {
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.timestamp = timestamp;
            this.flushMarker = flushMarker;
        }

        public static LogEntry create(int level, String tag, String message) {
            return new LogEntry(level, tag, message, System.currentTimeMillis(), false);
        }

        public static LogEntry createFlushMarker() {
            return new LogEntry(0, null, null, System.currentTimeMillis(), true);
        }

        public boolean isFlushMarker() {
            return flushMarker;
        }
    }

    /**
     * Holder idiom: the single instance is created when getInstance first loads this class.
     */
    public static final class FileLogCollectorHolder {
        public static final FileLogCollector INSTANCE = new FileLogCollector();

        public static FileLogCollector getInstance() {
            return INSTANCE;
        }
    }
}

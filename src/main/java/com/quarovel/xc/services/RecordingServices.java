/*
 * Runs scheduled recordings as an unbound service on one worker thread. Each start that finds no
 * live worker begins a pass over the records store. Due entries move from SCHEDULED to RECORDING
 * to RECORDED while their stream is copied to a file. The volatile stopped flag, set in onDestroy,
 * is checked between buffers and between entries. When the pass ends the service closes the
 * database and stops itself.
 */
package com.quarovel.xc.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.quarovel.util.Methods;

import data.AccountDatabase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import model.RecordItem;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The recorder Methods.startRecordingIfNeeded starts when a scheduled recording is due. On a worker
 * thread it records each due one of the records store: its stream (url column: the file, stream:
 * the address, type: the minutes) is copied into its file, marked recording meanwhile and recorded
 * after. Stopping the service ends the recording under way; the service stops itself when done.
 */
public class RecordingServices extends Service {
    /** Scheduled, as the scheduler stores it and the starter looks for it. */
    public static final String SCHEDULED = StringDecryptor.decrypt("ScKit-b261935de45bea5f0805a54196170da2", "ScKit-24ca902b83f4fbde");
    /** Recording: the records screen offers to stop it. */
    public static final String RECORDING = StringDecryptor.decrypt("ScKit-1ea6a9f59194ebf56aadddfa09ccd0ac", "ScKit-1bb3d753b47170b0");
    /** Recorded: the status the records screen lists. */
    public static final String RECORDED = StringDecryptor.decrypt("ScKit-681793a866944e7f0126884c54f7bb3f", "ScKit-1bb3d753b47170b0");

    /**
     * Written on the main thread in onDestroy and read on the worker thread; volatile makes the
     * write visible there.
     */
    private volatile boolean stopped;
    private Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while a pass is still running does nothing, so two workers never record at once;
        // entries scheduled meanwhile wait for a later start.
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::recordDue);
            worker.start();
        }
        // If the process is killed the service is not restarted, and the interrupted entry keeps
        // the RECORDING status.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    private void recordDue() {
        AccountDatabase records = new AccountDatabase(this, 3);
        try {
            for (RecordItem r : records.getRecords(SCHEDULED)) {
                // due as the starter counts it: dated now, or the compareDates result it looks for
                if (stopped || !(Methods.currentDate().equals(r.date) || Methods.compareDates(Methods.currentDate(), r.date)
                        .equals(StringDecryptor.decrypt("ScKit-22e336ea01f207b39343ed5e0143d690", "ScKit-24ca902b83f4fbde")))) {
                    continue;
                }
                // The status changes before the copy starts, so the records screen can offer to
                // stop an entry while it is being recorded.
                records.updateStatus(r.id, RECORDING);
                record(r);
                // record handles its own I/O errors and returns normally, so a due entry always
                // ends this loop marked RECORDED.
                records.updateStatus(r.id, RECORDED);
            }
        } finally {
            // Runs on every exit path: the database is closed, and stopSelf leads to onDestroy,
            // which also sets stopped.
            records.close();
            stopSelf();
        }
    }

    /** Copies the stream into the file until the minutes are over, the stream ends or the service stops. */
    private void record(RecordItem r) {
        long end;
        try {
            // The type column holds minutes: "30" gives now + 1,800,000 ms.
            end = System.currentTimeMillis() + Long.parseLong(r.type.trim()) * 60000L;
        } catch (RuntimeException e) {
            // A type that is null or not a number gives no time limit; then only the end of the
            // stream or stopping ends the copy.
            end = Long.MAX_VALUE;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(r.stream).openConnection();
            // The file at the url path is created or overwritten; both streams close when the
            // block ends.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(r.url)) {
                byte[] buffer = new byte[16384];
                int n;
                // The three checks run before each 16 KB read, so after a stop or the deadline at
                // most one more buffer is written.
                while (!stopped && System.currentTimeMillis() < end && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            Log.w("RecordingServices", "recording " + r.id + " failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

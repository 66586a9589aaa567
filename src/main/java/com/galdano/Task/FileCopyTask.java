package com.galdano.Task;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Copies one asset into the cache directory under the same name and reports the outcome to the
 * listener on the UI thread.
 */
public class FileCopyTask extends AsyncTask<Void, Void, Boolean> {

    private static String TAG = StringDecryptor.decrypt(
            "ScKit-56208909eacd5f982e03ceecb0859384", "ScKit-4d5bc94cb59f6e9f");
    private Context context;
    private String fileName;
    private FileCopyListener listener;

    public FileCopyTask(Context context, String fileName, FileCopyListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File cacheDir = context.getCacheDir();
        File outputFile = new File(cacheDir, fileName);

        // Check if file exists in cache directory
        if (outputFile.exists()) {
            // Any existing file with this name counts as done, so the asset is copied at most once
            // while the cache keeps it. A failed copy deletes its partial file below.
            Log.d(TAG, StringDecryptor.decrypt(
                    "ScKit-4179a8cc983080fa7e346b8a8c02f2f30a7ad94590b14e0970cd01f718833f09a9ece3c75ed9b98f8b139d1ec76c9084", "ScKit-4d5bc94cb59f6e9f"));
            return true;
        }

        try {
            AssetManager assetManager = context.getAssets();
            // Throws IOException if no asset has this name, which ends the task with false.
            InputStream inputStream = assetManager.open(fileName);
            OutputStream outputStream = new FileOutputStream(outputFile);

            copyFile(inputStream, outputStream);

            return true;
        } catch (IOException e) {
            Log.e(TAG, StringDecryptor.decrypt(
                    "ScKit-d9a5d656ed77520711ea0db95f1d0c326047135e3e95ffb73aaf108ac0ceff74", "ScKit-4d5bc94cb59f6e9f") + e.getMessage());
            outputFile.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // The listener is optional; a null listener just drops the result.
        if (listener != null) {
            listener.onFileCopyComplete(success);
        }
    }

    /**
     * Closes both streams itself, also when the copy fails, so callers must not reuse them.
     * Flushing before close pushes out any buffered bytes.
     */
    private void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        int bytesRead;

        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    public interface FileCopyListener {
        void onFileCopyComplete(boolean success);
    }
}

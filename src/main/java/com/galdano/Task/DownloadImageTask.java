/*
 * Downloads each URL in turn on a background thread into a cache-directory file named from a
 * decrypted prefix, the loop index and a decrypted suffix, then on the main thread renames each
 * download to a second indexed name. doInBackground and onPostExecute share the context and urls
 * fields and build names from the same index, so file i in both steps belongs to urls[i]. The
 * first IOException ends the loop and returns false, so files already written keep their download
 * names and onPostExecute only logs.
 */
package com.galdano.Task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    private String[] urls;
    private static String TAG = StringDecryptor.decrypt(
            "ScKit-813a15d06133d567af2ee0df430aca20", "ScKit-1402d9f60ef9e1a3");

    public DownloadImageTask(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The index i is part of both file names, so reordering urls changes which cache file
            // each image lands in.
            for (int i = 0; i < urls.length; i++) {
                String imageUrl = urls[i];
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The input stream is opened before the output file is created, so a URL that
                // fails to connect creates no new file for its index.
                InputStream inputStream = new BufferedInputStream(connection.getInputStream());

                // Get cache directory
                File cacheDir = context.getCacheDir();

                getFileExtension(imageUrl);

                // Create temporary image file
                File outputFile = new File(cacheDir, StringDecryptor.decrypt(
                        "ScKit-464e5ab7ccb4421d9383633980e330bc", "ScKit-1402d9f60ef9e1a3") + i + StringDecryptor.decrypt(
                        "ScKit-04effe86b8c3460efdee5afcb2e1e71d", "ScKit-1402d9f60ef9e1a3"));
                // FileOutputStream truncates an existing file of the same name, so a repeated run
                // overwrites the earlier download for that index.
                FileOutputStream outputStream = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int bytesRead;
                // The finally block closes both streams and disconnects even when a read or write
                // throws; the exception then reaches the outer catch and stops the remaining URLs.
                try {
                    // read returns -1 only at end of stream, and each pass writes just bytesRead
                    // bytes, so a last read of 300 bytes writes 300, not the full 1024.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } finally {
                    outputStream.close();
                    inputStream.close();
                    connection.disconnect();
                }
            }
            // Reached only when every URL downloaded without an IOException; an empty urls array
            // skips the loop and also returns true.
            return true; // All images successfully downloaded
        } catch (IOException e) {
            String errorMessage = StringDecryptor.decrypt(
                    "ScKit-86ee1a38f313b20c21867671de4479bca5247ff9c09e591d583decf428a9bb33", "ScKit-1402d9f60ef9e1a3") + e.getMessage();
            Log.e(TAG, errorMessage);
            return false; // Error while downloading images
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        String TAG = StringDecryptor.decrypt("ScKit-813a15d06133d567af2ee0df430aca20", "ScKit-1402d9f60ef9e1a3");
        if (result) {
            Log.d(TAG, StringDecryptor.decrypt(
                    "ScKit-1985675a6753dbdc78522b13810214167c0538582f260f7f4ecd529218708577", "ScKit-1402d9f60ef9e1a3"));
            // Runs on the main thread after doInBackground, rebuilding the same indexed names
            // rather than receiving paths from it.
            File cacheDir = context.getCacheDir();
            for (int i = 0; i < urls.length; i++) {
                String extension = StringDecryptor.decrypt(
                        "ScKit-04effe86b8c3460efdee5afcb2e1e71d", "ScKit-1402d9f60ef9e1a3");
                File downloadedFile = new File(cacheDir, StringDecryptor.decrypt(
                        "ScKit-464e5ab7ccb4421d9383633980e330bc", "ScKit-1402d9f60ef9e1a3") + i + extension);
                File oldFile = new File(cacheDir, StringDecryptor.decrypt(
                        "ScKit-26f7b115bc210d7bbee432251f6afe2c", "ScKit-1402d9f60ef9e1a3") + i + extension);

                // Removing the older file first means the rename does not have to replace an
                // existing target.
                if (oldFile.exists()) {
                    oldFile.delete();
                }

                // renameTo reports failure by returning false rather than throwing, so a failed
                // rename leaves the download under its download name and is only logged.
                if (downloadedFile.renameTo(oldFile)) {
                    Log.d(TAG, StringDecryptor.decrypt(
                            "ScKit-b7ddd81d95848bab4ec2aa4038094384", "ScKit-1402d9f60ef9e1a3") + i + StringDecryptor.decrypt(
                            "ScKit-865edc801e3103c6958e08ceeab9426b2563c847b49aecdb1b537ccd8ed6b81f", "ScKit-1402d9f60ef9e1a3"));
                } else {
                    Log.e(TAG, StringDecryptor.decrypt(
                            "ScKit-0be2fa60d9b35f1157b3c107bad493fb0fc6980c07ad2424bb609bcb82751b06", "ScKit-1402d9f60ef9e1a3") + i + StringDecryptor.decrypt(
                            "ScKit-ea5ebfb2cef2a2efdd612c17929aeafe", "ScKit-1402d9f60ef9e1a3"));
                }
            }
        } else {
            Log.e(TAG, StringDecryptor.decrypt(
                    "ScKit-3dd090ff57c4d1e294b4feff94e1227f2bb2c40e9a5e4a1d14958955d80a94bf", "ScKit-1402d9f60ef9e1a3"));
        }
    }

    /**
     * Returns the tail of the URL from the last occurrence of a decrypted delimiter, delimiter
     * included; for a 9-character URL with the delimiter at index 5 it returns characters 5 to 8,
     * and it returns an empty string when the delimiter is absent or is the last character.
     */
    private String getFileExtension(String url) {
        String extension = "";
        String delimiter = StringDecryptor.decrypt(
                "ScKit-ea5ebfb2cef2a2efdd612c17929aeafe", "ScKit-1402d9f60ef9e1a3");
        int beginIndex = url.lastIndexOf(delimiter);
        if (beginIndex != -1 && beginIndex < url.length() - 1) {
            extension = url.substring(beginIndex);
        }
        return extension;
    }
}

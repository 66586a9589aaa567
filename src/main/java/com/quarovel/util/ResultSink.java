/*
 * Receives request outcomes, each tagged with a title.
 */
package com.quarovel.util;

public interface ResultSink {
    void report(int statusCode, String message, String title);

    void reportMessage(String response, String title);
}

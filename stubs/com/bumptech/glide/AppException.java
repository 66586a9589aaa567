// Stand-in for Glide's internal exception base class: a runtime exception with a message.
package com.bumptech.glide;

public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}

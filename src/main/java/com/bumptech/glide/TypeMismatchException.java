/*
 * Defines an AppException whose message either names a class inside fixed text chosen by an int
 * code or is passed in directly.
 */
package com.bumptech.glide;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public final class TypeMismatchException extends AppException {
    /**
     * A code of 3 gives a short message of a prefix then the class; any other code places the
     * class between a different prefix and a longer suffix, so codes 2 and 5 give the same text.
     */
    public TypeMismatchException(int i, Class cls) {
        super(i != 3 ? new StringBuilder(StringDecryptor.decrypt("ScKit-052471ceab6ddd267516205e45f9ac2d20d4fa9fa02abd9c580c2498350c8bc3c9d32b9f307ab34ed8439825d0b718a4ecd08f4f435718655af1d79e0cf1b1d6", "ScKit-8547628aaea4d328")).append(cls).append(StringDecryptor.decrypt("ScKit-2fe8e402da013bb2ea7454da5f87424875342f8710b1545b18dce073956e9b098ce8efa39b9c0697612ade8969ec02804bb7547b684c60ab30c1171b201d5cbb99b5a2f1f4ab61b20ca52e89618ca870e07f840f0d53041af6af16715ceca8ec293e31dcc28e0bbcc1d2b6ec21ffa0c1309f53ff0cd7106f1a32ed1aef17ca1586159f6e8579d3e23381de6128e6693ecf88e3de6bc12375f671e20437aedcae3830d7d4936250475b7a4c3529177dcc58198779287a9873cd61e0334ca9a0c9", "ScKit-8547628aaea4d328")).toString() : new StringBuilder(StringDecryptor.decrypt("ScKit-0c414cb3f6dbd1d141b126d4dfd899b8f29508e5265b875df659b60a66ff0c53a7689f7cb2f57288b36d842e91ea0dc4", "ScKit-8547628aaea4d328")).append(cls).toString());
    }

    /**
     * Hands the message to AppException unchanged.
     */
    public TypeMismatchException(String message) {
        super(message);
    }
}

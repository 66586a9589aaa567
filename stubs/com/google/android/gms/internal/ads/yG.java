// Stand-in for an obfuscated Google Mobile Ads internal (generated protobuf message base): registers default instances.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class yG {
    private static final Map<Class, yG> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void o(Class type, yG defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object s(int operation, yG message);
}

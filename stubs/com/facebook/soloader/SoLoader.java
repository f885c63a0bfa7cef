/*
 * Stand-in for SoLoader, which loads Android's native libraries for React Native: a JVM host has
 * neither the libraries nor a native library directory, so there is nothing to set up.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /**
     * Ignores nativeExopackage, which SoLoader reads to find libraries.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}

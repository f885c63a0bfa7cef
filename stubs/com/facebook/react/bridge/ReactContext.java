/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * No JavaScript instance or lifecycle listeners, unlike React Native's.
 */
public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }
}

/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react.bridge;

import android.content.Context;

/** The context of the application that native modules are made with. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        // Keeps the context as given, not its application context.
        super(context);
    }
}

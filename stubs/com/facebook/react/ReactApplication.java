/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}

/* Stand-in for React Native (its JavaScript engine and bridge are native libraries that no JVM host loads). */
package com.facebook.react.uimanager;

/** A native view that JavaScript can place; no package here gives one. */
public abstract class ViewManager {
}

/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package org.reactnative.camera;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNCameraPackage implements com.facebook.react.ReactPackage {
}

/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.getui.reactnativegetui;

/**
 * Gives no modules or views, unlike the real package.
 */
public class GetuiPackage implements com.facebook.react.ReactPackage {
}

/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.react.rnspinkit;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNSpinkitPackage implements com.facebook.react.ReactPackage {
}

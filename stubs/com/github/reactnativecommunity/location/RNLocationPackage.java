/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.github.reactnativecommunity.location;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNLocationPackage implements com.facebook.react.ReactPackage {
}

/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.oblador.vectoricons;

/**
 * Gives no modules or views, unlike the real package.
 */
public class VectorIconsPackage implements com.facebook.react.ReactPackage {
}

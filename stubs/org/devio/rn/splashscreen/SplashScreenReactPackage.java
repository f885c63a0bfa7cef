/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package org.devio.rn.splashscreen;

/**
 * Gives no modules or views, unlike the real package.
 */
public class SplashScreenReactPackage implements com.facebook.react.ReactPackage {
}

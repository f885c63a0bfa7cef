/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package prscx.imagehelper;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNImageHelperPackage implements com.facebook.react.ReactPackage {
}

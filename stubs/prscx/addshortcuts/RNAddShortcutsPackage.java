/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package prscx.addshortcuts;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNAddShortcutsPackage implements com.facebook.react.ReactPackage {
}

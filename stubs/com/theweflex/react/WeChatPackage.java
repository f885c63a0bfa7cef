/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.theweflex.react;

/**
 * Gives no modules or views, unlike the real package.
 */
public class WeChatPackage implements com.facebook.react.ReactPackage {
}

/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.rnfs;

/**
 * Gives no modules or views, unlike the real package.
 */
public class RNFSPackage implements com.facebook.react.ReactPackage {
}

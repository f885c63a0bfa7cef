/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package cn.reactnative.httpcache;

/**
 * Gives no modules or views, unlike the real package.
 */
public class HttpCachePackage implements com.facebook.react.ReactPackage {
}

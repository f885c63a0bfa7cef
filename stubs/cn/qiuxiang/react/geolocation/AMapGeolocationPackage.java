/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package cn.qiuxiang.react.geolocation;

/**
 * Gives no modules or views, unlike the real package.
 */
public class AMapGeolocationPackage implements com.facebook.react.ReactPackage {
}

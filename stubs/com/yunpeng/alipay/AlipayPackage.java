/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.yunpeng.alipay;

/**
 * Gives no modules or views, unlike the real package.
 */
public class AlipayPackage implements com.facebook.react.ReactPackage {
}

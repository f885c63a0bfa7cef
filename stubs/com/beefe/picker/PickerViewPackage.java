/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.beefe.picker;

/**
 * Gives no modules or views, unlike the real package.
 */
public class PickerViewPackage implements com.facebook.react.ReactPackage {
}

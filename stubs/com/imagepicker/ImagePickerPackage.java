/* Stand-in for a third-party React Native package: its native code needs the real React Native. */
package com.imagepicker;

/**
 * Gives no modules or views, unlike the real package.
 */
public class ImagePickerPackage implements com.facebook.react.ReactPackage {
}

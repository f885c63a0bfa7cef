/* Stand-in for React Native's core package: its modules need the real React Native. */
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

/**
 * Gives none of React Native's core modules or views.
 */
public class MainReactPackage implements ReactPackage {
}

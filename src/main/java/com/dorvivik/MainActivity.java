package com.dorvivik;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.getui.reactnativegetui.GetuiModule;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "DORVIVIK";
  }

  /**
   * The splash is shown before super.onCreate so it is up before React starts loading; push init
   * runs once the activity exists.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // 启动时显示闪屏
    SplashScreen.show(this);
    super.onCreate(savedInstanceState);
    GetuiModule.initPush(this);
  }

}

/*
 * Starts the React Native runtime for the app process. The application object owns one host, built
 * once with it and returned by getReactNativeHost, so every React activity shares the same
 * settings. The host tells the bridge which native packages to register, turns developer support
 * off, and names the JavaScript entry module. At process start, onCreate loads native libraries
 * and then configures and starts an analytics agent before any activity runs.
 */
package com.dorvivik;

import android.app.Application;

import cn.qiuxiang.react.geolocation.AMapGeolocationPackage;
import cn.reactnative.httpcache.HttpCachePackage;

import com.analysys.AnalysysAgent;
import com.analysys.AnalysysConfig;
import com.beefe.picker.PickerViewPackage;
import com.dorvivik.YiGuanFangZhou.RNAnalysysAgentPackage;
import com.dorvivik.doorControl.DoorControlPackage;
import com.dorvivik.upgrade.UpgradePackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.getui.reactnativegetui.GetuiPackage;
import com.github.reactnativecommunity.location.RNLocationPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.oblador.vectoricons.VectorIconsPackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.theweflex.react.WeChatPackage;
import com.yunpeng.alipay.AlipayPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.reactnative.camera.RNCameraPackage;

import prscx.addshortcuts.RNAddShortcutsPackage;
import prscx.imagehelper.RNImageHelperPackage;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // Returning false turns off developer menus and makes the bundle load from the app's
      // packaged assets instead of a development server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // Each native module or view that JavaScript calls must come from one of these packages, or
      // looking it up from JavaScript fails. MainReactPackage supplies the core React Native
      // modules.
      return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
              new RNImageHelperPackage(),
              new GetuiPackage(),
              new RNAddShortcutsPackage(),
              new RNFSPackage(),
              new RNCameraPackage(),
              new AMapGeolocationPackage(),
              new RNDeviceInfo(),
              new RNLocationPackage(),
              new AlipayPackage(),
              new WeChatPackage(),
              new RNSpinkitPackage(),
              new SvgPackage(),
              new RNCWebViewPackage(),
              new VectorIconsPackage(),
              new SplashScreenReactPackage(),
              new PickerViewPackage(),
              new ImagePickerPackage(),
              new HttpCachePackage(),
              new UpgradePackage(),
              new RNAnalysysAgentPackage(),
              new DoorControlPackage()
      );
    }

    @Override
    protected String getJSMainModuleName() {
      // This is the module name used to locate the JavaScript bundle's entry point.
      return "index";
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Native libraries must be loaded before any React code runs. The false argument means native
    // code is not delivered through exopackage.
    SoLoader.init(this, /* native exopackage */ false);
    AnalysysAgent.setDebugMode(this, 0);
    // All settings go on this one config object, and the agent receives them together when init is
    // called below.
    AnalysysConfig config = new AnalysysConfig ();
    config.setAppKey("YOUR_ANALYSYS_APP_KEY");
    config.setChannel("ANDROIED");
    config.setAutoProfile(true);
    config.setAutoInstallation(true);
    config.setAllowTimeCheck (true);
    config.setMaxDiffTimeInterval(300);
    config.setAutoHeatMap(true);
    config.setAutoTrackPageView(true);
    config.setAutoTrackFragmentPageView(true);
    config.setAutoTrackClick(true);
    AnalysysAgent.init(this, config);
    // The upload endpoint is set after init, so it is applied to an agent that has already
    // started.
    AnalysysAgent.setUploadURL(this, "http://analytics.example:8089");
  }
}

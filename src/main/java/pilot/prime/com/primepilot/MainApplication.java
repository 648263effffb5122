/*
 * Starts the app process: it opens the database that the old app's data is read from, then sets up
 * the React Native host, whose only package is FundlerUtilityPackage.
 */
package pilot.prime.com.primepilot;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Collections.singletonList(new FundlerUtilityPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The old app's images are read from its ActiveAndroid database.
    ActiveAndroid.initialize(this);
    // ActiveAndroid is initialized first, so its database is already open when the module is
    // built. The host builds the instance manager, and with it the module, only on the first
    // getReactInstanceManager call, so this call makes that happen at startup.
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }
}

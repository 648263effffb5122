/*
 * Registers the app's one native module with React Native: each time the host asks for modules, a
 * new FundlerUtilityModule is built on the context that the host passes in.
 */
package pilot.prime.com.primepilot;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * Registers {@link FundlerUtilityModule} with React Native.
 */
public class FundlerUtilityPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new FundlerUtilityModule(reactContext));
  }
}

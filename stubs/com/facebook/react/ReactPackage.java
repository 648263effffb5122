// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Hands React Native the native modules that it registers. */
public interface ReactPackage {

  /**
   * Lacks React Native's createViewManagers.
   */
  List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}

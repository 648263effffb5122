// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

public interface NativeModule {

  /** The name that JavaScript finds the module by. */
  String getName();
}

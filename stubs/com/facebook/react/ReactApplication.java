// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react;

public interface ReactApplication {

  ReactNativeHost getReactNativeHost();
}

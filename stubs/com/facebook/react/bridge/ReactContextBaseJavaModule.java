// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {

  private final ReactApplicationContext reactContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return reactContext;
  }
}

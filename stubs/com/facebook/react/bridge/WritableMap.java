// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

public class WritableMap extends ReadableMap {

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public void putArray(String key, WritableArray value) {
    values.put(key, value);
  }
}

// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** A JavaScript array. */
public class WritableArray {

  private final List<Object> values = new ArrayList<>();

  public void pushMap(WritableMap map) {
    values.add(map);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}

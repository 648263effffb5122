// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JavaScript object: its keys keep the order they were put in. */
public class ReadableMap {

  final Map<String, Object> values = new LinkedHashMap<>();

  public String getString(String name) {
    return (String) values.get(name);
  }

  public Iterator<Map.Entry<String, Object>> getEntryIterator() {
    return values.entrySet().iterator();
  }

  @Override
  public String toString() {
    return values.toString();
  }
}

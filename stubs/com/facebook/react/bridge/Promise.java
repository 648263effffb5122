// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

/** Settles a JavaScript promise with the given value. */
public interface Promise {

  /**
   * No reject methods, unlike React Native's Promise.
   */
  void resolve(Object value);
}

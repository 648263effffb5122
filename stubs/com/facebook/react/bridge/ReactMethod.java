// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a module method that JavaScript may call. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactMethod {
  /** Whether JavaScript waits for the method and gets its return value. */
  boolean isBlockingSynchronousMethod() default false;
}

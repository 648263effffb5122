// Stand-in for React Native, the host: its JavaScript engine loads only on a device.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Creates each package's modules once, on one context, and finds them by name as JavaScript does. */
public class ReactInstanceManager {

  private final List<NativeModule> modules = new ArrayList<>();

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    // Modules are built at once here; React Native builds them only when its context is created.
    ReactApplicationContext reactContext = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      modules.addAll(reactPackage.createNativeModules(reactContext));
    }
  }

  /** The module JavaScript's NativeModules holds under this name, or null. */
  public NativeModule getNativeModule(String name) {
    for (NativeModule module : modules) {
      if (module.getName().equals(name)) {
        return module;
      }
    }
    return null;
  }

  /** Calls a module's method as JavaScript does: only a blocking synchronous method hands back its value. */
  public Object callMethod(String moduleName, String methodName, Object... args) throws Exception {
    NativeModule module = getNativeModule(moduleName);
    for (Method method : module.getClass().getMethods()) {
      ReactMethod annotation = method.getAnnotation(ReactMethod.class);
      if (annotation != null && method.getName().equals(methodName)) {
        method.setAccessible(true);
        Object result = method.invoke(module, args);
        return annotation.isBlockingSynchronousMethod() ? result : null;
      }
    }
    throw new NoSuchMethodException(methodName);
  }
}

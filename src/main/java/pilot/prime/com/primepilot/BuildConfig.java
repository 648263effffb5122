package pilot.prime.com.primepilot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pilot.prime.com.primepilot";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 157;
  public static final String VERSION_NAME = "4.6.3";

  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final String REACTOTRON_HOST = "192.168.1.36";

  public static final String DATADOG_APPLICATION_ID = "YOUR_DATADOG_APPLICATION_ID";
  public static final String DATADOG_CLIENT_TOKEN = "YOUR_DATADOG_CLIENT_TOKEN";

  public static final String INTERCOM_IOS_APP_ID = "YOUR_INTERCOM_APP_ID";
  public static final String INTERCOM_IOS_APP_KEY = "YOUR_INTERCOM_IOS_APP_KEY";

  public static final String INTERCOM_ANDROID_APP_ID= "YOUR_INTERCOM_APP_ID";
  public static final String INTERCOM_ANDROID_APP_KEY = "YOUR_INTERCOM_ANDROID_APP_KEY";

  public static final String CODE_PUSH_IOS_STAGING_KEY = "YOUR_CODE_PUSH_IOS_STAGING_KEY";
  public static final String CODE_PUSH_IOS_PRODUCTION_KEY = "YOUR_CODE_PUSH_IOS_PRODUCTION_KEY";
  public static final String CODE_PUSH_ANDROID_STAGING_KEY = "YOUR_CODE_PUSH_ANDROID_STAGING_KEY";
  public static final String CODE_PUSH_ANDROID_PRODUCTION_KEY = "YOUR_CODE_PUSH_ANDROID_PRODUCTION_KEY";

}

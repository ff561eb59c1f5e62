package cn.selsalia.cargoownerclient;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.selsalia.cargoownerclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ReleaseEnv";
  public static final int VERSION_CODE = 2159;
  public static final String VERSION_NAME = "v2.3.7";
  public static final long Build_Date = 20250402;
  public static final String CIM_API_URL = "203.0.113.10";
  // The server setting: system properties app.host, app.api.port and app.cim.port point the API, the H5 pages
  // and CIM at that machine (EnvHelper applies it); unset, the hosts above stay.
  public static final String APP_HOST = System.getProperty("app.host");
  public static final Integer APP_API_PORT = Integer.getInteger("app.api.port", 80);
  public static final String CIM_SERVER_HOST = APP_HOST != null ? APP_HOST : "203.0.113.10";
  public static final Integer CIM_SERVER_PORT = Integer.getInteger("app.cim.port", 23456);
  public static final int CURRENTENVIRONMENT = 3;
}

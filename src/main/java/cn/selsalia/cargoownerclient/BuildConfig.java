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
  public static final String CIM_SERVER_HOST = "203.0.113.10";
  public static final Integer CIM_SERVER_PORT = 23456;
  public static final int CURRENTENVIRONMENT = 3;
}

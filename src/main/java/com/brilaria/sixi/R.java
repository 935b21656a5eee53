package com.brilaria.sixi;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int launch_background = 2131165391;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;
  }

  public static final class string {
    private string() {}

    public static int gcm_defaultSenderId = 2131886191;
    public static int google_api_key = 2131886192;
    public static int google_app_id = 2131886193;
    public static int google_crash_reporting_api_key = 2131886194;
    public static int google_storage_bucket = 2131886195;
    public static int project_id = 2131886318;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 2131951913;
    public static int NormalTheme = 2131951934;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132148227;
    public static int provider_paths = 2132148228;
    public static int provider_share_paths = 2132148229;
  }
}

package com.evmetra.android;

public final class BuildConfig {
      public static final String APPLICATION_ID = "com.evmetra.android";
      public static final String BASE_URL = server("https://api.radio.example");
      public static final String BUILD_TYPE = "release";
      public static final String CONFIG_URL = server("https://config.appvendor.example/api/v1/app.json");
      public static final boolean DEBUG = false;
      public static final String EVENT_URL = server("https://sse.mediagroup.example/v2/?sse_key=studio21");
      public static final String GEO_URL = server("https://geo.example/api/geo?app=mobile");
      public static final String FLAVOR = "prod";
      public static final String NEWS_URL = server("https://api.radio.example/news/rss");
      public static final int VERSION_CODE = 68;
      public static final String VERSION_NAME = "2.1.5";
      public static final String YANDEX_API_KEY = System.getProperty("evmetra.yandex_api_key", "YOUR_YANDEX_API_KEY");

      /**
       * The setting evmetra.server (such as http://127.0.0.1:8080) takes the place of every
       * server's scheme and host; unset, the addresses stay as they are.
       */
      private static String server(String url) {
            String server = System.getProperty("evmetra.server");
            return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
      }
}

package com.evmetra.android;

public final class BuildConfig {
      public static final String APPLICATION_ID = "com.evmetra.android";
      public static final String BASE_URL = "https://api.radio.example";
      public static final String BUILD_TYPE = "release";
      public static final String CONFIG_URL = "https://config.appvendor.example/api/v1/app.json";
      public static final boolean DEBUG = false;
      public static final String EVENT_URL = "https://sse.mediagroup.example/v2/?sse_key=studio21";
      public static final String FLAVOR = "prod";
      public static final String NEWS_URL = "https://api.radio.example/news/rss";
      public static final int VERSION_CODE = 68;
      public static final String VERSION_NAME = "2.1.5";
      public static final String YANDEX_API_KEY = "YOUR_YANDEX_API_KEY";
}

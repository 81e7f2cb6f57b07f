package com.evmetra.android;

public final class R {
      private R() {
      }

      public static final class attr {
            public static final int aspectRatio = 2130968647;
            public static final int spanCount = 2130969705;

            private attr() {
            }
      }

      public static final class color {
            public static final int black = 2131099681;
            public static final int colorAccent = 2131099700;
            public static final int colorPrimary = 2131099701;
            public static final int colorPrimaryDark = 2131099702;
            public static final int event_yellow = 2131099758;
            public static final int ic_launcher_background = 2131099770;
            public static final int orange = 2131100403;
            public static final int white = 2131100432;

            private color() {
            }
      }

      public static final class dimen {
            public static final int dimen_12 = 2131165328;
            public static final int dimen_16 = 2131165329;
            public static final int dimen_2 = 2131165330;
            public static final int dimen_24 = 2131165331;
            public static final int dimen_32 = 2131165332;
            public static final int dimen_36 = 2131165333;
            public static final int dimen_40 = 2131165334;
            public static final int dimen_48 = 2131165335;
            public static final int dimen_56 = 2131165336;
            public static final int dimen_8 = 2131165337;
            public static final int viewpager_current_item_horizontal_margin = 2131166023;
            public static final int viewpager_next_item_visible = 2131166024;

            private dimen() {
            }
      }

      public static final class drawable {
            public static final int bg_geo_dialog_btn_no = 2131230843;
            public static final int bg_geo_dialog_btn_yes = 2131230844;
            public static final int bg_rounded_dialog = 2131230845;
            public static final int bg_rounded_dialog_inset = 2131230846;
            public static final int frame_2608525 = 2131230961;
            public static final int ic_arrow_down = 2131230966;
            public static final int ic_close = 2131230976;
            public static final int ic_close_new = 2131230977;
            public static final int ic_close_small = 2131230978;
            public static final int ic_geo_map = 2131230979;
            public static final int ic_hart = 2131230980;
            public static final int ic_hart_black = 2131230981;
            public static final int ic_launcher_background = 2131230983;
            public static final int ic_launcher_foreground = 2131230984;
            public static final int ic_list = 2131230985;
            public static final int ic_logo = 2131230986;
            public static final int ic_love_black = 2131230987;
            public static final int ic_notification_pause = 2131230995;
            public static final int ic_notification_play = 2131230996;
            public static final int ic_pause = 2131230997;
            public static final int ic_pause_small = 2131230998;
            public static final int ic_play = 2131230999;
            public static final int ic_play_circle = 2131231000;
            public static final int ic_play_podcast = 2131231001;
            public static final int ic_play_small = 2131231002;
            public static final int ic_radio_tower = 2131231003;
            public static final int ic_ripple = 2131231004;
            public static final int ic_song_placeholder = 2131231006;
            public static final int ic_statusbar_play = 2131231007;
            public static final int ic_time_back_30 = 2131231008;
            public static final int ic_time_forward_30 = 2131231009;
            public static final int white_transparent_gradient = 2131231088;

            private drawable() {
            }
      }

      public static final class font {
            public static final int inter_black = 2131296256;
            public static final int inter_bold = 2131296257;
            public static final int inter_extra_bold = 2131296258;
            public static final int inter_medium = 2131296259;
            public static final int inter_regular = 2131296260;
            public static final int inter_semi_bold = 2131296261;
            public static final int montserrat_black = 2131296262;
            public static final int montserrat_bold = 2131296263;
            public static final int montserrat_extra_bold = 2131296264;
            public static final int montserrat_medium = 2131296265;
            public static final int montserrat_regular = 2131296266;
            public static final int montserrat_semi_bold = 2131296267;
            public static final int roboto_black = 2131296268;
            public static final int roboto_blackitalic = 2131296269;
            public static final int roboto_bold = 2131296270;
            public static final int roboto_bolditalic = 2131296271;
            public static final int roboto_italic = 2131296272;
            public static final int roboto_light = 2131296273;
            public static final int roboto_lightitalic = 2131296274;
            public static final int roboto_medium = 2131296275;
            public static final int roboto_mediumitalic = 2131296277;
            public static final int roboto_regular = 2131296278;
            public static final int roboto_thin = 2131296279;
            public static final int roboto_thinitalic = 2131296280;

            private font() {
            }
      }

      public static final class id {
            public static final int action_splash_to_pager = 2131361860;
            public static final int adsLayout = 2131361867;
            public static final int artistView = 2131361879;
            public static final int btn_close = 2131361903;
            public static final int categoryNameView = 2131361910;
            public static final int cityView = 2131361923;
            public static final int closeButton = 2131361930;
            public static final int closeView = 2131361931;
            public static final int contentView = 2131361941;
            public static final int currentEpisodeDateView = 2131361948;
            public static final int currentEpisodeDescriptionView = 2131361949;
            public static final int delimiterView = 2131361960;
            public static final int episodeDateView = 2131361998;
            public static final int episodeNameView = 2131361999;
            public static final int episodesView = 2131362000;
            public static final int eventLayout = 2131362006;
            public static final int eventView = 2131362007;
            public static final int favoriteImageView = 2131362062;
            public static final int fragmentContainerView = 2131362079;
            public static final int frequencyView = 2131362081;
            public static final int icon = 2131362103;
            public static final int imageView = 2131362111;
            public static final int mainPager = 2131362137;
            public static final int messageTextView = 2131362166;
            public static final int nav_pager = 2131362202;
            public static final int nav_splash = 2131362203;
            public static final int negativeButton = 2131362211;
            public static final int newsImageView = 2131362215;
            public static final int newsItemsView = 2131362216;
            public static final int nextSongLabelView = 2131362217;
            public static final int nextSongListView = 2131362218;
            public static final int playImageView = 2131362248;
            public static final int playLayout = 2131362249;
            public static final int playListView = 2131362250;
            public static final int playerView = 2131362251;
            public static final int playlistImageView = 2131362252;
            public static final int podcastsTitleView = 2131362253;
            public static final int positiveButton = 2131362256;
            public static final int progressBar = 2131362259;
            public static final int progressLayout = 2131362260;
            public static final int regionsView = 2131362267;
            public static final int rootActivityLayout = 2131362273;
            public static final int songImageView = 2131362335;
            public static final int songView = 2131362336;
            public static final int splashImageView = 2131362342;
            public static final int stationLayout = 2131362359;
            public static final int timeBackImageView = 2131362400;
            public static final int timeForwardImageView = 2131362401;
            public static final int titleView = 2131362404;
            public static final int towerImageView = 2131362410;
            public static final int webView = 2131362434;

            private id() {
            }
      }

      public static final class layout {
            public static final int activity_root = 2131558428;
            public static final int dialog_event = 2131558447;
            public static final int dialog_geo_select = 2131558448;
            public static final int dialog_news_detail = 2131558449;
            public static final int dialog_playlist = 2131558450;
            public static final int dialog_select_region = 2131558451;
            public static final int fragment_news = 2131558463;
            public static final int fragment_pager = 2131558464;
            public static final int fragment_player = 2131558465;
            public static final int fragment_podcast = 2131558466;
            public static final int fragment_splash = 2131558468;
            public static final int fragment_web = 2131558469;
            public static final int item_episode = 2131558471;
            public static final int item_news = 2131558472;
            public static final int item_playlist = 2131558473;
            public static final int item_region_station = 2131558474;

            private layout() {
            }
      }

      public static final class mipmap {
            public static final int ic_launcher = 2131689472;
            public static final int ic_launcher_foreground = 2131689473;
            public static final int ic_launcher_round = 2131689474;

            private mipmap() {
            }
      }

      public static final class navigation {
            public static final int nav_graph = 2131755008;

            private navigation() {
            }
      }

      public static final class string {
            public static final int app_name = 2131951644;
            public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951664;
            public static final int default_web_client_id = 2131951685;
            public static final int firebase_database_url = 2131951752;
            public static final int gcm_defaultSenderId = 2131951753;
            public static final int geo_message = 2131951754;
            public static final int geo_town_not_found_message = 2131951755;
            public static final int google_api_key = 2131951756;
            public static final int google_app_id = 2131951757;
            public static final int google_crash_reporting_api_key = 2131951758;
            public static final int google_storage_bucket = 2131951759;
            public static final int news_title = 2131951864;
            public static final int no = 2131951865;
            public static final int notification_channel_description = 2131951867;
            public static final int notification_channel_id = 2131951868;
            public static final int notification_channel_name = 2131951869;
            public static final int player_event = 2131951875;
            public static final int player_event_info = 2131951876;
            public static final int playlist_next = 2131951877;
            public static final int playlist_title = 2131951878;
            public static final int podcast_title = 2131951879;
            public static final int project_id = 2131951881;
            public static final int yes = 2131951895;

            private string() {
            }
      }

      public static final class style {
            public static final int TextStyleInter = 2132017739;
            public static final int TextStyleInter_Bold = 2132017740;
            public static final int TextStyleInter_Bold_AllCaps = 2132017741;
            public static final int TextStyleInter_ExtraBold = 2132017742;
            public static final int TextStyleInter_ExtraBold_AllCaps = 2132017743;
            public static final int TextStyleInter_Medium = 2132017744;
            public static final int TextStyleInter_Medium_AllCaps = 2132017745;
            public static final int TextStyleInter_Regular = 2132017746;
            public static final int TextStyleInter_Regular_AllCaps = 2132017747;
            public static final int TextStyleMontserrat = 2132017748;
            public static final int TextStyleMontserrat_Bold = 2132017749;
            public static final int TextStyleMontserrat_Bold_AllCaps = 2132017750;
            public static final int TextStyleMontserrat_Medium = 2132017751;
            public static final int TextStyleMontserrat_Medium_AllCaps = 2132017752;
            public static final int TextStyleMontserrat_Regular = 2132017753;
            public static final int TextStyleMontserrat_Regular_AllCaps = 2132017754;
            public static final int Theme_EdgeDialog = 2132017785;
            public static final int Theme_Studio21 = 2132017860;

            private style() {
            }
      }

      public static final class styleable {
            public static final int[] SpannedGridLayoutManager = {16842948, 2130968647, 2130969705};
            public static final int SpannedGridLayoutManager_android_orientation = 0;
            public static final int SpannedGridLayoutManager_aspectRatio = 1;
            public static final int SpannedGridLayoutManager_spanCount = 2;

            private styleable() {
            }
      }

      public static final class xml {
            public static final int backup_rules = 2132148224;
            public static final int data_extraction_rules = 2132148225;

            private xml() {
            }
      }
}

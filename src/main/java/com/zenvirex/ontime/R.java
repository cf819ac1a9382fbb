package com.zenvirex.ontime;

public final class R {
	private R() {}
	public static final class anim {
		private anim() {}
		public static int slide_in_bottom=2130772012;
		public static int slide_in_top=2130772013;
		public static int slide_out_bottom=2130772014;
		public static int slide_out_top=2130772015;
	}
	public static final class array {
		private array() {}
		public static int MeasurementNames=2130903040;
		public static int StartScreenNames=2130903041;
		public static int ThemeNames=2130903042;
		public static int com_google_android_gms_fonts_certs=2130903043;
		public static int com_google_android_gms_fonts_certs_dev=2130903044;
		public static int com_google_android_gms_fonts_certs_prod=2130903045;
		public static int preloaded_fonts=2130903046;
	}
	public static final class color {
		private color() {}
		public static int bottom_nav_colors=2131099681;
		public static int colorAccent=2131099696;
		public static int colorBlack=2131099697;
		public static int colorDark=2131099698;
		public static int colorDarkest=2131099699;
		public static int colorGray=2131099700;
		public static int colorLight=2131099701;
		public static int colorLightGray=2131099702;
		public static int colorMid=2131099703;
		public static int colorPrimary=2131099704;
		public static int colorPrimaryDark=2131099705;
		public static int colorPrimaryLight=2131099706;
		public static int ic_launcher_background=2131099766;
	}
	public static final class dimen {
		private dimen() {}
		public static int cardviewStrokeWidth=2131165266;
		public static int spacing_half=2131165981;
		public static int spacing_normal=2131165982;
		public static int widget_margin=2131165995;
	}
	public static final class drawable {
		private drawable() {}
		public static int background_splash_dark=2131230842;
		public static int background_splash_light=2131230843;
		public static int example_appwidget_preview=2131230876;
		public static int ic_add=2131230879;
		public static int ic_alert=2131230880;
		public static int ic_arrow_down=2131230882;
		public static int ic_boat=2131230884;
		public static int ic_bus=2131230885;
		public static int ic_chart=2131230892;
		public static int ic_copy=2131230895;
		public static int ic_cross=2131230896;
		public static int ic_fast_forward=2131230897;
		public static int ic_feedback=2131230898;
		public static int ic_file=2131230899;
		public static int ic_help=2131230900;
		public static int ic_icon_home=2131230901;
		public static int ic_icon_work=2131230902;
		public static int ic_info=2131230903;
		public static int ic_launcher_background=2131230905;
		public static int ic_launcher_foreground=2131230906;
		public static int ic_locate=2131230907;
		public static int ic_map=2131230911;
		public static int ic_ontime=2131230916;
		public static int ic_refresh=2131230917;
		public static int ic_settings=2131230919;
		public static int ic_share=2131230920;
		public static int ic_speed=2131230921;
		public static int ic_star=2131230922;
		public static int ic_star_filled=2131230923;
		public static int ic_star_outline=2131230924;
		public static int ic_subdirectory_arrow_left_black_24dp=2131230925;
		public static int ic_subdirectory_arrow_right_black_24dp=2131230926;
		public static int ic_switch=2131230927;
		public static int ic_theme=2131230928;
		public static int ic_toggle_bg=2131230929;
		public static int ic_train=2131230930;
		public static int ic_warning=2131230931;
		public static int ic_x_logo=2131230932;
		public static int nre_powered_logo_96px=2131231005;
		public static int red_signal=2131231007;
		public static int shape_oval=2131231008;
		public static int shape_oval_outline=2131231009;
		public static int toggle_text_color=2131231011;
	}
	public static final class font {
		private font() {}
		public static int roboto=2131296256;
		public static int roboto_bold=2131296257;
		public static int roboto_light=2131296258;
		public static int roboto_thin=2131296259;
		public static int source_sans_pro=2131296260;
	}
	public static final class id {
		private id() {}
		public static int acceptButton=2131361807;
		public static int addFavorite=2131361865;
		public static int alerts=2131361869;
		public static int announcementText=2131361877;
		public static int appbar=2131361880;
		public static int bottomLine=2131361895;
		public static int bottomNav=2131361896;
		public static int bottomSheet=2131361897;
		public static int callingAtText=2131361905;
		public static int commuteFastestHolder=2131361927;
		public static int commuteHeading=2131361928;
		public static int commute_end_grid=2131361929;
		public static int commute_start_grid=2131361930;
		public static int constraintLayout=2131361934;
		public static int coordinator=2131361940;
		public static int crossImage=2131361944;
		public static int crsText=2131361945;
		public static int declineButton=2131361955;
		public static int delaysText=2131361958;
		public static int destinationCrossImage=2131361966;
		public static int destinationGrabber=2131361967;
		public static int destinationHeading=2131361968;
		public static int destinationNameText=2131361969;
		public static int disruptionTextBox=2131361978;
		public static int distanceTextView=2131361979;
		public static int emptyLayout=2131361998;
		public static int end_grid=2131362001;
		public static int favorites=2131362009;
		public static int flip=2131362020;
		public static int fragmentHolder=2131362023;
		public static int fragmentToHomeHolder=2131362024;
		public static int fragmentToWorkHolder=2131362025;
		public static int fri=2131362027;
		public static int fromTimeCardView=2131362028;
		public static int fromTimeText=2131362029;
		public static int goCommuteButton=2131362034;
		public static int headlineText=2131362042;
		public static int homeCrossImage=2131362047;
		public static int homeGrabber=2131362048;
		public static int homeHeading=2131362049;
		public static int homeNameText=2131362050;
		public static int homeStationsCardView=2131362051;
		public static int imageView=2131362063;
		public static int itemNameText=2131362072;
		public static int jumpToCommuteHeading=2131362074;
		public static int jumpToCommuteHolder=2131362075;
		public static int lastUpdatedText=2131362079;
		public static int layout=2131362080;
		public static int liveTimesButton=2131362090;
		public static int liveTimesHeading=2131362091;
		public static int live_times_holder_end_grid=2131362092;
		public static int live_times_holder_start_grid=2131362093;
		public static int livetimesHolder=2131362094;
		public static int loadPreviousButton=2131362095;
		public static int locate=2131362097;
		public static int locationTextView=2131362098;
		public static int logoImage=2131362099;
		public static int map=2131362102;
		public static int materialCardView=2131362107;
		public static int messageBody=2131362131;
		public static int messageDialog=2131362132;
		public static int messageText=2131362133;
		public static int messageTitle=2131362134;
		public static int mon=2131362137;
		public static int nameSubtitleText=2131362169;
		public static int nameText=2131362170;
		public static int nearbyBottomSheet=2131362178;
		public static int nearby_recyclerview=2131362179;
		public static int noTrainsText=2131362185;
		public static int nreLogo=2131362192;
		public static int operatorText=2131362212;
		public static int originCrossImage=2131362213;
		public static int originGrabber=2131362214;
		public static int originHeading=2131362215;
		public static int originNameText=2131362216;
		public static int platformText=2131362232;
		public static int privacyPolicyText=2131362240;
		public static int recyclerView=2131362246;
		public static int recycler_view=2131362247;
		public static int refresh=2131362248;
		public static int refreshCommute=2131362249;
		public static int replacementService=2131362250;
		public static int reversePolarityGrabber=2131362252;
		public static int sat=2131362261;
		public static int savedEmptyCardView=2131362265;
		public static int savedEmptyTextView=2131362266;
		public static int savedHeading=2131362267;
		public static int searchEditText=2131362276;
		public static int settings=2131362292;
		public static int start_grid=2131362325;
		public static int stationBoardItemCardView=2131362328;
		public static int stationItem=2131362329;
		public static int statusImage=2131362330;
		public static int statusImageHolder=2131362331;
		public static int statusText=2131362332;
		public static int stdText=2131362334;
		public static int sun=2131362339;
		public static int swipeRefresh=2131362341;
		public static int tabs=2131362344;
		public static int thu=2131362376;
		public static int toHeading=2131362381;
		public static int toTimeCardView=2131362382;
		public static int toTimeText=2131362383;
		public static int toolbar=2131362385;
		public static int toolbarTitle=2131362386;
		public static int topLine=2131362388;
		public static int trainServiceRecyclerView=2131362391;
		public static int trains=2131362392;
		public static int tue=2131362401;
		public static int view=2131362408;
		public static int viewPager=2131362409;
		public static int wed=2131362418;
		public static int welcomeLayout=2131362419;
		public static int welcomeText=2131362420;
		public static int welcomeText2=2131362421;
		public static int workCrossImage=2131362427;
		public static int workGrabber=2131362428;
		public static int workHeading=2131362429;
		public static int workNameText=2131362430;
	}
	public static final class layout {
		private layout() {}
		public static int activity_app_settings=2131558428;
		public static int activity_main=2131558429;
		public static int activity_nrcc=2131558430;
		public static int activity_privacy_policy_v2=2131558431;
		public static int activity_search_station=2131558432;
		public static int activity_service_info=2131558433;
		public static int activity_station_board=2131558434;
		public static int dialog_station_delays=2131558451;
		public static int fragment_app_settings=2131558453;
		public static int fragment_live_times=2131558454;
		public static int fragment_nearby=2131558455;
		public static int fragment_next_fastest=2131558456;
		public static int fragment_saved=2131558457;
		public static int fragment_station_board_direction=2131558458;
		public static int nearby_bottom_sheet=2131558513;
		public static int recyclerview_nearby_item=2131558545;
		public static int recyclerview_nrcc_item=2131558546;
		public static int recyclerview_saved_item=2131558547;
		public static int recyclerview_service_info_item=2131558548;
		public static int recyclerview_station_board_item=2131558549;
		public static int search_item=2131558550;
		public static int view_daypicker=2131558555;
		public static int view_icon_card=2131558556;
		public static int view_timepicker=2131558557;
	}
	public static final class menu {
		private menu() {}
		public static int activity_main_menu=2131689472;
		public static int activity_search_menu=2131689473;
		public static int activity_station_board_menu=2131689474;
		public static int activity_train_service_menu=2131689475;
		public static int bottom_nav_main_menu=2131689476;
	}
	public static final class mipmap {
		private mipmap() {}
		public static int ic_icon_home=2131755008;
		public static int ic_icon_work=2131755009;
		public static int ic_launcher=2131755010;
		public static int ic_launcher_foreground=2131755011;
		public static int ic_launcher_round=2131755012;
		public static int ic_launcher_splash=2131755013;
	}
	public static final class raw {
		private raw() {}
		public static int map_style_json=2131886081;
	}
	public static final class string {
		private string() {}
		public static int accept_analytics=2131951643;
		public static int account=2131951644;
		public static int add_alert=2131951645;
		public static int add_new_alert=2131951646;
		public static int add_to_favorites=2131951647;
		public static int add_widget=2131951648;
		public static int added_to_favorites=2131951649;
		public static int alert_beta_message=2131951650;
		public static int alerts=2131951651;
		public static int all_favorites=2131951652;
		public static int all_loaded=2131951653;
		public static int announcements=2131951655;
		public static int app_name=2131951656;
		public static int app_version=2131951657;
		public static int appwidget_text=2131951659;
		public static int arrivals=2131951660;
		public static int arrived=2131951661;
		public static int arriving_from=2131951662;
		public static int between=2131951663;
		public static int buses=2131951670;
		public static int calling_at=2131951678;
		public static int cancelled=2131951679;
		public static int clear=2131951683;
		public static int com_google_firebase_crashlytics_mapping_file_id=2131951685;
		public static int commute=2131951704;
		public static int create_alert=2131951706;
		public static int default_web_client_id=2131951707;
		public static int delayed=2131951708;
		public static int departed=2131951709;
		public static int departures=2131951710;
		public static int destination=2131951711;
		public static int destination_optional=2131951712;
		public static int error_national_rail_offline=2131951725;
		public static int error_no_internet=2131951726;
		public static int error_stations_list_could_not_update=2131951727;
		public static int error_user_location_not_found=2131951728;
		public static int fastest_trains=2131951733;
		public static int favorites=2131951734;
		public static int firebase_database_url=2131951736;
		public static int from=2131951737;
		public static int gcm_defaultSenderId=2131951738;
		public static int get_live_times=2131951740;
		public static int go_home=2131951741;
		public static int go_to_work=2131951742;
		public static int google_api_key=2131951743;
		public static int google_app_id=2131951744;
		public static int google_crash_reporting_api_key=2131951745;
		public static int google_storage_bucket=2131951746;
		public static int hold_on_downloading_stations=2131951748;
		public static int home=2131951749;
		public static int imperial=2131951751;
		public static int incidents=2131951752;
		public static int live_times=2131951754;
		public static int load_next=2131951755;
		public static int load_previous=2131951756;
		public static int locate=2131951757;
		public static int metric=2131951796;
		public static int near_you=2131951859;
		public static int nearby=2131951860;
		public static int new_alert=2131951861;
		public static int no_favorites_help=2131951862;
		public static int no_information=2131951863;
		public static int no_upcoming_trains_in_the_next_two_hours=2131951864;
		public static int not_available=2131951865;
		public static int notices=2131951867;
		public static int notification_channel_alert_description=2131951868;
		public static int notification_channel_alert_id=2131951869;
		public static int notification_channel_alert_name=2131951870;
		public static int notification_channel_service_info_description=2131951871;
		public static int notification_channel_service_info_id=2131951872;
		public static int notification_channel_service_info_name=2131951873;
		public static int on_time=2131951874;
		public static int on_time_notifications=2131951875;
		public static int on_time_notifications_explanation=2131951876;
		public static int origin=2131951877;
		public static int platform=2131951883;
		public static int powered_by_national_rail=2131951884;
		public static int privacy_notice=2131951886;
		public static int project_id=2131951887;
		public static int rail_replacement_bus=2131951888;
		public static int refresh=2131951889;
		public static int refresh_commute_information=2131951890;
		public static int remove_from_favorites=2131951891;
		public static int removed_from_favorites=2131951892;
		public static int replacement_bus_service=2131951893;
		public static int replacement_ferry_service=2131951894;
		public static int retry=2131951895;
		public static int saved=2131951896;
		public static int search_stations=2131951898;
		public static int service_info=2131951902;
		public static int settings=2131951903;
		public static int setup_alerts_explanation=2131951904;
		public static int show_previous_stops=2131951905;
		public static int switch_origin_destination=2131951910;
		public static int tap_to_enter=2131951911;
		public static int to=2131951912;
		public static int towards=2131951913;
		public static int trains=2131951914;
		public static int trains_on=2131951915;
		public static int type_a_station_name_or_code=2131951916;
		public static int view_all=2131951919;
		public static int work=2131951920;
	}
	public static final class style {
		private style() {}
		public static int AppTheme=2132017163;
		public static int BodyTextStyle=2132017441;
		public static int BottomNavigationStyle=2132017442;
		public static int ButtonStyleNew=2132017443;
		public static int ButtonStyleNew_Outlined=2132017444;
		public static int CardViewPrimaryStyle=2132017448;
		public static int CardViewStyleNew=2132017449;
		public static int CardViewStyleNew_Clickable=2132017450;
		public static int ClickableImageViewStyle=2132017451;
		public static int DarkenedBox=2132017452;
		public static int HeadingTextStyle=2132017453;
		public static int IconStyle=2132017454;
		public static int LineStyle=2132017455;
		public static int SingleLineTextStyle=2132017600;
		public static int SplashTheme=2132017601;
		public static int SubheadingTextStyle=2132017602;
		public static int TabLayoutStyle=2132017603;
		public static int ToolbarStyle=2132017945;
		public static int ToolbarStyle_Text=2132017946;
		public static int Widget_Button_Toggle=2132018020;
		public static int toggleButton=2132018325;
	}
	public static final class xml {
		private xml() {}
		public static int app_settings=2132148224;
	}
}

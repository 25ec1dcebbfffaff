package com.selvotix.scaryprank;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int background_tab_pressed = 0x7f06003f;

    public static int bg_action = 0x7f060040;

    public static int bg_btn_ads = 0x7f060041;

    public static int bg_button = 0x7f060042;

    public static int bg_color = 0x7f060043;

    public static int bg_header = 0x7f060044;

    public static int bg_template = 0x7f060045;

    public static int bg_timer = 0x7f060046;

    public static int black = 0x7f060047;

    public static int bot_bg_color = 0x7f06004a;

    public static int btn_call = 0x7f060055;

    public static int btn_chat = 0x7f060056;

    public static int btn_menu = 0x7f060057;

    public static int btn_start_call = 0x7f060058;

    public static int chat_company_reply = 0x7f060062;

    public static int chat_user_reply = 0x7f060063;

    public static int color_042834 = 0x7f060064;

    public static int color_ads = 0x7f060065;

    public static int color_black_30 = 0x7f060066;

    public static int color_gray_2_ads = 0x7f060067;

    public static int color_white = 0x7f060068;

    public static int color_white_60 = 0x7f060069;

    public static int fab_color = 0x7f0600a3;

    public static int gradient_end = 0x7f0600a7;

    public static int gradient_start = 0x7f0600a8;

    public static int gray = 0x7f0600a9;

    public static int header_chat = 0x7f0600ac;

    public static int light_transparent = 0x7f0600af;

    public static int orange = 0x7f060353;

    public static int panel = 0x7f060354;

    public static int purple_200 = 0x7f06035d;

    public static int purple_500 = 0x7f06035e;

    public static int purple_700 = 0x7f06035f;

    public static int stocke_card = 0x7f060368;

    public static int stroke = 0x7f060369;

    public static int teal_200 = 0x7f060373;

    public static int teal_700 = 0x7f060374;

    public static int text_btn_ads = 0x7f060375;

    public static int text_color = 0x7f060376;

    public static int text_color_2 = 0x7f060377;

    public static int toolbar = 0x7f06037a;

    public static int transparent = 0x7f06037e;

    public static int user_bg_color = 0x7f06037f;

    public static int white = 0x7f060381;
  }

  public static final class dimen {
    private dimen() {}

    public static int banner_height = 0x7f07007e;
  }

  public static final class drawable {
    private drawable() {}

    public static int ads_icon = 0x7f080085;

    public static int avatar_contact = 0x7f080105;

    public static int bg_app = 0x7f080108;

    public static int bg_border = 0x7f080109;

    public static int bg_card_ads = 0x7f08010a;

    public static int bg_header = 0x7f08010b;

    public static int btn_bg = 0x7f08010d;

    public static int btn_bg_ads = 0x7f08010e;

    public static int btn_call_now = 0x7f08010f;

    public static int btn_start = 0x7f080118;

    public static int call = 0x7f080119;

    public static int elipse = 0x7f080134;

    public static int elipse_abu = 0x7f080135;

    public static int elipse_abu2 = 0x7f080136;

    public static int elipse_biru = 0x7f080137;

    public static int elipse_hijau = 0x7f080138;

    public static int elipse_hitam = 0x7f080139;

    public static int elipse_putih = 0x7f08013a;

    public static int elipse_transparan = 0x7f08013b;

    public static int header = 0x7f080142;

    public static int home = 0x7f080143;

    public static int ic_baseline_arrow_back_24 = 0x7f080145;

    public static int ic_baseline_call_end_24 = 0x7f080146;

    public static int ic_baseline_call_end_24x = 0x7f080147;

    public static int ic_baseline_close_24 = 0x7f080148;

    public static int ic_baseline_expand_more_24 = 0x7f080149;

    public static int ic_baseline_flip_camera_ios_24 = 0x7f08014a;

    public static int ic_baseline_insert_comment_24 = 0x7f08014b;

    public static int ic_baseline_keyboard_arrow_up_24 = 0x7f08014c;

    public static int ic_baseline_keyboard_arrow_up_242 = 0x7f08014d;

    public static int ic_baseline_keyboard_voice_24 = 0x7f08014e;

    public static int ic_baseline_local_phone_24 = 0x7f08014f;

    public static int ic_baseline_lock_24 = 0x7f080150;

    public static int ic_baseline_mic_off_24 = 0x7f080151;

    public static int ic_baseline_more_vert_24 = 0x7f080152;

    public static int ic_baseline_person_add_24 = 0x7f080153;

    public static int ic_baseline_settings_24 = 0x7f080154;

    public static int ic_baseline_share_24 = 0x7f080155;

    public static int ic_baseline_star_half_24 = 0x7f080156;

    public static int ic_baseline_videocam_24 = 0x7f080157;

    public static int ic_baseline_videocam_24x = 0x7f080158;

    public static int ic_baseline_videocam_off_24x = 0x7f080159;

    public static int ic_baseline_volume_up_24 = 0x7f08015a;

    public static int ic_launcher_background = 0x7f080164;

    public static int ic_launcher_foreground = 0x7f080165;

    public static int ic_next = 0x7f08016d;

    public static int no_connection = 0x7f0801ab;

    public static int phone_call = 0x7f0801bb;

    public static int splash = 0x7f0801bd;

    public static int start = 0x7f0801be;

    public static int yellow_circle = 0x7f0801c6;
  }

  public static final class font {
    private font() {}

    public static int mukta_bold = 0x7f090000;

    public static int mukta_regular = 0x7f090001;
  }

  public static final class id {
    private id() {}

    public static int ad_advertiser = 0x7f0a0047;

    public static int ad_app_icon = 0x7f0a0048;

    public static int ad_body = 0x7f0a0049;

    public static int ad_call_to_action = 0x7f0a004a;

    public static int ad_headline = 0x7f0a004d;

    public static int ad_media = 0x7f0a004e;

    public static int ad_options_view = 0x7f0a004f;

    public static int ad_price = 0x7f0a0051;

    public static int ad_stars = 0x7f0a0052;

    public static int ad_store = 0x7f0a0053;

    public static int adduser = 0x7f0a0056;

    public static int advertiser_textView = 0x7f0a0059;

    public static int atas = 0x7f0a00a4;

    public static int banner_container = 0x7f0a00ab;

    public static int bawah = 0x7f0a00b1;

    public static int body_text_view = 0x7f0a00b6;

    public static int btnOK = 0x7f0a00c2;

    public static int btnPrivacy = 0x7f0a00c3;

    public static int btnRetry = 0x7f0a00c4;

    public static int clHeader = 0x7f0a00d7;

    public static int clHome = 0x7f0a00d8;

    public static int cta_button = 0x7f0a00ec;

    public static int cvAction = 0x7f0a00f3;

    public static int cvCall = 0x7f0a00f4;

    public static int cvCancel = 0x7f0a00f5;

    public static int cvHeader = 0x7f0a00f6;

    public static int cvNative = 0x7f0a00f7;

    public static int cvNativeSmall = 0x7f0a00f8;

    public static int cvStartCall = 0x7f0a00f9;

    public static int cvYes = 0x7f0a00fa;

    public static int fbimguser = 0x7f0a0138;

    public static int flNative = 0x7f0a0146;

    public static int flNativeMax = 0x7f0a0147;

    public static int flNativeSmall = 0x7f0a0148;

    public static int flNativeSmallMax = 0x7f0a0149;

    public static int fl_adplaceholder = 0x7f0a014a;

    public static int frame_container = 0x7f0a014f;

    public static int icon_image_view = 0x7f0a0165;

    public static int iklannative = 0x7f0a016a;

    public static int imageView10 = 0x7f0a016d;

    public static int imageView11 = 0x7f0a016e;

    public static int imageView12 = 0x7f0a016f;

    public static int imageView13 = 0x7f0a0170;

    public static int imageView5 = 0x7f0a0171;

    public static int imageView6 = 0x7f0a0172;

    public static int imageView7 = 0x7f0a0173;

    public static int imageView8 = 0x7f0a0174;

    public static int img_fake = 0x7f0a0176;

    public static int imgback = 0x7f0a0177;

    public static int imgback2 = 0x7f0a0178;

    public static int imguser = 0x7f0a0179;

    public static int imguser2 = 0x7f0a017a;

    public static int ivAccept = 0x7f0a0186;

    public static int ivAdd = 0x7f0a0187;

    public static int ivAdd2 = 0x7f0a0188;

    public static int ivAdd3 = 0x7f0a0189;

    public static int ivAddNew = 0x7f0a018a;

    public static int ivAddUser2 = 0x7f0a018b;

    public static int ivChat = 0x7f0a018c;

    public static int ivClose = 0x7f0a018d;

    public static int ivDecline = 0x7f0a018e;

    public static int ivDetail = 0x7f0a018f;

    public static int ivNoConnection = 0x7f0a0190;

    public static int layaddnewuser = 0x7f0a0194;

    public static int layadduser = 0x7f0a0195;

    public static int layadduser2 = 0x7f0a0196;

    public static int layadduser3 = 0x7f0a0197;

    public static int laybawah1 = 0x7f0a0198;

    public static int laybawah2 = 0x7f0a0199;

    public static int layclose = 0x7f0a019a;

    public static int layclose2 = 0x7f0a019b;

    public static int laypesan = 0x7f0a019d;

    public static int layterima = 0x7f0a019e;

    public static int laytolak = 0x7f0a019f;

    public static int laytolak2 = 0x7f0a01a0;

    public static int layutama = 0x7f0a01a1;

    public static int lict_form = 0x7f0a01a6;

    public static int list_action = 0x7f0a01ad;

    public static int list_time = 0x7f0a01af;

    public static int llExit = 0x7f0a01b0;

    public static int llHeader = 0x7f0a01b1;

    public static int media_view_container = 0x7f0a01d0;

    public static int progress = 0x7f0a0236;

    public static int rd1 = 0x7f0a023e;

    public static int rd10 = 0x7f0a023f;

    public static int rd30 = 0x7f0a0240;

    public static int rd300 = 0x7f0a0241;

    public static int rd60 = 0x7f0a0242;

    public static int rd_vid = 0x7f0a0243;

    public static int rd_voic = 0x7f0a0244;

    public static int rdduo = 0x7f0a0245;

    public static int rdfb = 0x7f0a0246;

    public static int rdwa = 0x7f0a0247;

    public static int rlBanner = 0x7f0a0257;

    public static int rlCall = 0x7f0a0258;

    public static int rlFakeCall = 0x7f0a0259;

    public static int rlMenu = 0x7f0a025a;

    public static int rlNative = 0x7f0a025b;

    public static int rvFakeCall = 0x7f0a025e;

    public static int screenshoot = 0x7f0a0264;

    public static int shimmer_container = 0x7f0a0279;

    public static int shimmer_container_banner = 0x7f0a027a;

    public static int surfaceView = 0x7f0a02a6;

    public static int surfaceView2 = 0x7f0a02a7;

    public static int tblstart = 0x7f0a02b7;

    public static int textView = 0x7f0a02bf;

    public static int textView10 = 0x7f0a02c0;

    public static int textView5 = 0x7f0a02c1;

    public static int textView7 = 0x7f0a02c2;

    public static int textView9 = 0x7f0a02c3;

    public static int title_text_view = 0x7f0a02d3;

    public static int toolbar = 0x7f0a02d5;

    public static int tutup = 0x7f0a02e5;

    public static int tvAction = 0x7f0a02e6;

    public static int tvBack = 0x7f0a02e7;

    public static int tvCancel = 0x7f0a02e8;

    public static int tvExit = 0x7f0a02e9;

    public static int tvMute = 0x7f0a02ea;

    public static int tvNoDesc = 0x7f0a02eb;

    public static int tvNoNetwork = 0x7f0a02ec;

    public static int tvNoSound = 0x7f0a02ed;

    public static int tvSound = 0x7f0a02ee;

    public static int tvStart = 0x7f0a02ef;

    public static int tvStop = 0x7f0a02f0;

    public static int tvTemplate = 0x7f0a02f1;

    public static int tvYes = 0x7f0a02f2;

    public static int tv_title = 0x7f0a02f3;

    public static int txtcall = 0x7f0a02f4;

    public static int txtfbname = 0x7f0a02f5;

    public static int txtname = 0x7f0a02f6;

    public static int txtwaktu = 0x7f0a02f7;

    public static int videoView = 0x7f0a02fe;

    public static int view3 = 0x7f0a0300;

    public static int wvGuide = 0x7f0a0313;

    public static int wvPrivacy = 0x7f0a0314;
  }

  public static final class layout {
    private layout() {}

    public static int activity_detail_fake = 0x7f0d001c;

    public static int activity_facebook_video_call = 0x7f0d001d;

    public static int activity_facebook_voice_call = 0x7f0d001e;

    public static int activity_home = 0x7f0d001f;

    public static int activity_main = 0x7f0d0020;

    public static int activity_splash = 0x7f0d0021;

    public static int activity_telegram_video_call = 0x7f0d0022;

    public static int activity_telegram_voice_call = 0x7f0d0023;

    public static int activity_whatsapp_video_call = 0x7f0d0024;

    public static int activity_whatsapp_voice_call = 0x7f0d0025;

    public static int dialog_exit = 0x7f0d0048;

    public static int dialog_guide = 0x7f0d0049;

    public static int dialog_privacy = 0x7f0d004a;

    public static int item_list_fakecall = 0x7f0d004d;

    public static int layout_no_connection = 0x7f0d004e;

    public static int load_banner = 0x7f0d004f;

    public static int native_admob_medium = 0x7f0d0096;

    public static int native_admob_small = 0x7f0d0097;

    public static int native_max_medium = 0x7f0d0098;

    public static int native_max_small = 0x7f0d0099;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static int call_ringtone = 0x7f120003;

    public static int fb = 0x7f120004;

    public static int laku1 = 0x7f120005;

    public static int laku10 = 0x7f120006;

    public static int laku11 = 0x7f120007;

    public static int laku12 = 0x7f120008;

    public static int laku13 = 0x7f120009;

    public static int laku14 = 0x7f12000a;

    public static int laku15 = 0x7f12000b;

    public static int laku16 = 0x7f12000c;

    public static int laku17 = 0x7f12000d;

    public static int laku18 = 0x7f12000e;

    public static int laku19 = 0x7f12000f;

    public static int laku2 = 0x7f120010;

    public static int laku20 = 0x7f120011;

    public static int laku3 = 0x7f120012;

    public static int laku4 = 0x7f120013;

    public static int laku5 = 0x7f120014;

    public static int laku6 = 0x7f120015;

    public static int laku7 = 0x7f120016;

    public static int laku8 = 0x7f120017;

    public static int laku9 = 0x7f120018;

    public static int wait = 0x7f12001a;
  }

  public static final class string {
    private string() {}

    public static int about = 0x7f13001c;

    public static int action = 0x7f13001d;

    public static int active_now = 0x7f13001e;

    public static int admob_app_id = 0x7f13001f;

    public static int answer = 0x7f130057;

    public static int app_name = 0x7f130058;

    public static int artist_name = 0x7f130065;

    public static int back = 0x7f130066;

    public static int calling2 = 0x7f130074;

    public static int calling3 = 0x7f130075;

    public static int calling4 = 0x7f130076;

    public static int calling7 = 0x7f130077;

    public static int cancel = 0x7f130078;

    public static int decline = 0x7f130090;

    public static int description_full = 0x7f130092;

    public static int dialog_exit = 0x7f130095;

    public static int end_to_end = 0x7f130097;

    public static int enter_message = 0x7f130098;

    public static int exit_app = 0x7f13009b;

    public static int facebook = 0x7f13009f;

    public static int fake_call_and_chat = 0x7f1300a0;

    public static int fake_call_video = 0x7f1300a1;

    public static int fake_chat = 0x7f1300a2;

    public static int fbstatus = 0x7f1300a6;

    public static int howto = 0x7f1300a8;

    public static int icon_desc = 0x7f1300aa;

    public static int image_desc = 0x7f1300ab;

    public static int menu_item_rate = 0x7f1300d3;

    public static int menu_item_seting = 0x7f1300d4;

    public static int menu_item_title = 0x7f1300d5;

    public static int menu_item_update = 0x7f1300d6;

    public static int mute = 0x7f130115;

    public static int privacy_police = 0x7f130129;

    public static int privacy_policy = 0x7f13012a;

    public static int sdk_key_applovin = 0x7f130132;

    public static int send_message = 0x7f130137;

    public static int share_desc = 0x7f130138;

    public static int sponsored = 0x7f13013b;

    public static int start_call = 0x7f13013c;

    public static int stop_video = 0x7f13013e;

    public static int swipe = 0x7f13013f;

    public static int telegram = 0x7f130140;

    public static int template = 0x7f130141;

    public static int times = 0x7f130142;

    public static int user_message = 0x7f130143;

    public static int video_call = 0x7f130144;

    public static int voice_call = 0x7f130145;

    public static int whatsapp = 0x7f130147;

    public static int yes = 0x7f130148;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f14002c;

    public static int AppTheme_AdAttribution = 0x7f14002d;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int network_security_config = 0x7f160004;
  }
}

package com.velmeza.nextbrowser;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    private anim() {}
  }

  public static final class attr {
    public static int backgroundColor = 0x7f030048;

    public static int cardColor = 0x7f03009b;

    public static int colorPrimary = 0x7f030114;

    public static int colorSecondary = 0x7f03011c;

    public static int colorTextHint = 0x7f030130;

    public static int colorTextPrimary = 0x7f030131;

    public static int colorTextSecondary = 0x7f030132;

    public static int cupertinoSwitchStyle = 0x7f030162;

    public static int sliderColor = 0x7f0303e2;

    public static int sliderRadius = 0x7f0303e3;

    public static int sliderShadowColor = 0x7f0303e4;

    public static int sliderShadowEnabled = 0x7f0303e5;

    public static int sliderShadowRadius = 0x7f0303e6;

    public static int switchDuration = 0x7f03041e;

    public static int switchHeight = 0x7f03041f;

    public static int switchWidth = 0x7f030424;

    public static int trackOffColor = 0x7f0304ca;

    public static int trackOnColor = 0x7f0304cb;

    private attr() {}
  }

  public static final class color {
    public static int background = 0x7f05001d;

    public static int background_W = 0x7f05001e;

    public static int black = 0x7f050023;

    public static int colorBottomBar = 0x7f050032;

    public static int colorBottomBar_W = 0x7f050033;

    public static int colorCard = 0x7f050034;

    public static int colorCard_W = 0x7f050035;

    public static int colorPrimary = 0x7f050036;

    public static int colorSecondary = 0x7f050037;

    public static int colorTextHint = 0x7f050038;

    public static int colorTextHint_W = 0x7f050039;

    public static int colorTextPrimary = 0x7f05003a;

    public static int colorTextPrimary_W = 0x7f05003b;

    public static int colorTextSecondary = 0x7f05003c;

    public static int colorTextSecondary_W = 0x7f05003d;

    public static int green = 0x7f05006c;

    public static int ic_launcher_background = 0x7f05006f;

    public static int red = 0x7f050308;

    public static int white = 0x7f050317;

    private color() {}
  }

  public static final class drawable {
    public static int arrow_back = 0x7f070078;

    public static int arrow_right = 0x7f070079;

    public static int browser = 0x7f07007c;

    public static int ic_arrow_back = 0x7f07008a;

    public static int ic_arrow_forward = 0x7f07008c;

    public static int ic_home = 0x7f070095;

    public static int ic_info = 0x7f070096;

    public static int ic_launcher_background = 0x7f070098;

    public static int ic_launcher_foreground = 0x7f070099;

    public static int ic_lock = 0x7f07009a;

    public static int ic_more_vert = 0x7f07009e;

    public static int ic_refresh = 0x7f0700a3;

    public static int ic_settings = 0x7f0700a5;

    public static int ic_share = 0x7f0700a6;

    public static int ic_tabs = 0x7f0700a7;

    public static int refresh = 0x7f0700f1;

    public static int search = 0x7f0700f2;

    public static int settings = 0x7f0700f3;

    public static int url_input_background = 0x7f0700f7;

    private drawable() {}
  }

  public static final class font {
    public static int inter_bold = 0x7f080000;

    public static int inter_light = 0x7f080001;

    public static int inter_medium = 0x7f080002;

    public static int inter_regular = 0x7f080003;

    public static int inter_semi_bold = 0x7f080004;

    private font() {}
  }

  public static final class id {
    public static int address_bar_container = 0x7f090048;

    public static int backButton = 0x7f09005a;

    public static int bookmarks_recycler_view = 0x7f090062;

    public static int button_close_tab = 0x7f090069;

    public static int button_delete_bookmark = 0x7f09006a;

    public static int edit_bookmark_title = 0x7f0900b3;

    public static int edit_bookmark_url = 0x7f0900b4;

    public static int fab_add_bookmark = 0x7f0900c1;

    public static int fab_add_tab = 0x7f0900c2;

    public static int forwardButton = 0x7f0900d1;

    public static int go_button = 0x7f0900d7;

    public static int home_button = 0x7f0900e3;

    public static int layout_aggressive_ad_block = 0x7f0900f9;

    public static int logo_container = 0x7f090102;

    public static int main = 0x7f090104;

    public static int menu_bookmarks = 0x7f09011e;

    public static int menu_button = 0x7f09011f;

    public static int menu_desktop_site = 0x7f090120;

    public static int menu_find_in_page = 0x7f090121;

    public static int menu_incognito = 0x7f090122;

    public static int menu_new_tab = 0x7f090123;

    public static int menu_settings = 0x7f090124;

    public static int navigation_bar = 0x7f090147;

    public static int nextwebview = 0x7f090152;

    public static int progressBar = 0x7f09017e;

    public static int refreshButton = 0x7f090184;

    public static int reset_stats_button = 0x7f090186;

    public static int secure_icon = 0x7f0901a2;

    public static int settingsButton = 0x7f0901a6;

    public static int shareButton = 0x7f0901a7;

    public static int splash_content = 0x7f0901b9;

    public static int splash_tagline = 0x7f0901ba;

    public static int splash_text = 0x7f0901bb;

    public static int stats_elements_hidden = 0x7f0901cc;

    public static int stats_requests_blocked = 0x7f0901cd;

    public static int stats_total_blocked = 0x7f0901ce;

    public static int swipeRefreshLayout = 0x7f0901d4;

    public static int switch_ad_block = 0x7f0901d5;

    public static int switch_aggressive_ad_block = 0x7f0901d6;

    public static int switch_cookie_block = 0x7f0901d7;

    public static int switch_javascript = 0x7f0901d8;

    public static int switch_popup_block = 0x7f0901d9;

    public static int switch_redirect_block = 0x7f0901da;

    public static int switch_system_downloader = 0x7f0901db;

    public static int switch_tracking_prevention = 0x7f0901dc;

    public static int tabs_button = 0x7f0901de;

    public static int tabs_recycler_view = 0x7f0901df;

    public static int text_bookmark_title = 0x7f0901f4;

    public static int text_bookmark_url = 0x7f0901f5;

    public static int text_no_bookmarks = 0x7f0901f9;

    public static int text_tab_title = 0x7f0901fa;

    public static int text_tab_url = 0x7f0901fb;

    public static int url_container = 0x7f090219;

    public static int url_input = 0x7f09021a;

    public static int version_text = 0x7f09021c;

    private id() {}
  }

  public static final class layout {
    public static int activity_bookmark = 0x7f0c001c;

    public static int activity_main = 0x7f0c001d;

    public static int activity_settings = 0x7f0c001e;

    public static int activity_splash_screen = 0x7f0c001f;

    public static int activity_tabs = 0x7f0c0020;

    public static int dialog_add_bookmark = 0x7f0c0031;

    public static int item_bookmark = 0x7f0c0034;

    public static int item_tab = 0x7f0c0035;

    private layout() {}
  }

  public static final class menu {
    public static int browser_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int adblockserverlist = 0x7f110000;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f12001c;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogTheme = 0x7f130002;

    public static int AlertDialogTheme_Light = 0x7f130003;

    public static int NegativeButtonStyle = 0x7f130138;

    public static int Next_DARK = 0x7f130139;

    public static int Next_DARK_NoActionBar = 0x7f13013a;

    public static int Next_WHITE = 0x7f13013b;

    public static int Next_WHITE_NoActionBar = 0x7f13013c;

    public static int PositiveButtonStyle = 0x7f13014b;

    private style() {}
  }

  public static final class styleable {
    public static int CupertinoSwitch_android_checked = 1;

    public static int CupertinoSwitch_android_enabled = 0;

    public static int CupertinoSwitch_cupertinoSwitchStyle = 2;

    public static int CupertinoSwitch_sliderColor = 3;

    public static int CupertinoSwitch_sliderRadius = 4;

    public static int CupertinoSwitch_sliderShadowColor = 5;

    public static int CupertinoSwitch_sliderShadowEnabled = 6;

    public static int CupertinoSwitch_sliderShadowRadius = 7;

    public static int CupertinoSwitch_switchDuration = 8;

    public static int CupertinoSwitch_switchHeight = 9;

    public static int CupertinoSwitch_switchWidth = 10;

    public static int CupertinoSwitch_trackOffColor = 11;

    public static int CupertinoSwitch_trackOnColor = 12;

    public static int ThemeAttributes_backgroundColor = 0;

    public static int ThemeAttributes_cardColor = 1;

    public static int ThemeAttributes_colorPrimary = 2;

    public static int ThemeAttributes_colorSecondary = 3;

    public static int ThemeAttributes_colorTextHint = 4;

    public static int ThemeAttributes_colorTextPrimary = 5;

    public static int ThemeAttributes_colorTextSecondary = 6;

    public static int[] CupertinoSwitch = {
      0x0101000e, 0x01010106, 0x7f030162, 0x7f0303e2,
      0x7f0303e3, 0x7f0303e4, 0x7f0303e5, 0x7f0303e6,
      0x7f03041e, 0x7f03041f, 0x7f030424, 0x7f0304ca,
      0x7f0304cb
    };

    public static int[] ThemeAttributes = {
      0x7f030048, 0x7f03009b, 0x7f030114, 0x7f03011c,
      0x7f030130, 0x7f030131, 0x7f030132
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}

package com.solnonia.photocollagelite;

public final class R {

    public static final class array {
        public static final int fontSize = 2130771968;
        public static final int font_names = 2130771969;
        public static final int font_path = 2130771970;
    }

    public static final class attr {
        public static final int adSize = 2130837504;
        public static final int adSizes = 2130837505;
        public static final int adUnitId = 2130837506;
        public static final int buttonSize = 2130837507;
        public static final int circleCrop = 2130837508;
        public static final int colorScheme = 2130837509;
        public static final int imageAspectRatio = 2130837510;
        public static final int imageAspectRatioAdjust = 2130837511;
        public static final int scopeUris = 2130837512;
        public static final int supportsAlpha = 2130837513;
    }

    public static final class color {
        public static final int black = 2130903040;
        public static final int common_google_signin_btn_text_dark = 2130903041;
        public static final int common_google_signin_btn_text_dark_default = 2130903042;
        public static final int common_google_signin_btn_text_dark_disabled = 2130903043;
        public static final int common_google_signin_btn_text_dark_focused = 2130903044;
        public static final int common_google_signin_btn_text_dark_pressed = 2130903045;
        public static final int common_google_signin_btn_text_light = 2130903046;
        public static final int common_google_signin_btn_text_light_default = 2130903047;
        public static final int common_google_signin_btn_text_light_disabled = 2130903048;
        public static final int common_google_signin_btn_text_light_focused = 2130903049;
        public static final int common_google_signin_btn_text_light_pressed = 2130903050;
        public static final int holo_black = 2130903051;
        public static final int transparent = 2130903052;
        public static final int white = 2130903053;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
        public static final int ambilwarna_hsvHeight = 2130968578;
        public static final int ambilwarna_hsvWidth = 2130968579;
        public static final int ambilwarna_hueWidth = 2130968580;
        public static final int ambilwarna_spacer = 2130968581;
        public static final int button_textSize_sticker_screen = 2130968582;
        public static final int navigation_drawer_width = 2130968583;
        public static final int title_text_size = 2130968584;
    }

    public static final class drawable {
        public static final int ambilwarna_alphacheckered_tiled = 2131034112;
        public static final int collage_2_1 = 2131034113;
        public static final int collage_2_2 = 2131034114;
        public static final int collage_2_3 = 2131034115;
        public static final int collage_2_4 = 2131034116;
        public static final int collage_3_1 = 2131034117;
        public static final int collage_3_2 = 2131034118;
        public static final int collage_3_3 = 2131034119;
        public static final int collage_3_4 = 2131034120;
        public static final int collage_4_1 = 2131034121;
        public static final int collage_4_2 = 2131034122;
        public static final int collage_4_3 = 2131034123;
        public static final int collage_4_4 = 2131034124;
        public static final int collage_5_1 = 2131034125;
        public static final int collage_5_2 = 2131034126;
        public static final int collage_5_3 = 2131034127;
        public static final int collage_5_4 = 2131034128;
        public static final int collage_6_1 = 2131034129;
        public static final int collage_6_2 = 2131034130;
        public static final int collage_6_3 = 2131034131;
        public static final int collage_6_4 = 2131034132;
        public static final int common_full_open_on_phone = 2131034133;
        public static final int common_google_signin_btn_icon_dark = 2131034134;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131034135;
        public static final int common_google_signin_btn_icon_dark_focused = 2131034136;
        public static final int common_google_signin_btn_icon_dark_normal = 2131034137;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131034138;
        public static final int common_google_signin_btn_icon_light = 2131034139;
        public static final int common_google_signin_btn_icon_light_disabled = 2131034140;
        public static final int common_google_signin_btn_icon_light_focused = 2131034141;
        public static final int common_google_signin_btn_icon_light_normal = 2131034142;
        public static final int common_google_signin_btn_icon_light_pressed = 2131034143;
        public static final int common_google_signin_btn_text_dark = 2131034144;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034145;
        public static final int common_google_signin_btn_text_dark_focused = 2131034146;
        public static final int common_google_signin_btn_text_dark_normal = 2131034147;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034148;
        public static final int common_google_signin_btn_text_light = 2131034149;
        public static final int common_google_signin_btn_text_light_disabled = 2131034150;
        public static final int common_google_signin_btn_text_light_focused = 2131034151;
        public static final int common_google_signin_btn_text_light_normal = 2131034152;
        public static final int common_google_signin_btn_text_light_pressed = 2131034153;
        public static final int drawer_shadow = 2131034154;
        public static final int ic_drawer = 2131034155;
        public static final int selector_button_addtext = 2131034156;
        public static final int selector_button_back = 2131034157;
        public static final int selector_button_color = 2131034158;
        public static final int selector_button_createcollage = 2131034159;
        public static final int selector_button_done = 2131034160;
        public static final int selector_button_font = 2131034161;
        public static final int selector_button_grid = 2131034162;
        public static final int selector_button_rate = 2131034163;
        public static final int selector_button_save = 2131034164;
        public static final int selector_button_share = 2131034165;
        public static final int selector_button_stickers = 2131034166;
        public static final int selector_ic_delete = 2131034167;
        public static final int selector_ic_share = 2131034168;
        public static final int selector_keyboard = 2131034169;
        public static final int stickers_1 = 2131034170;
        public static final int stickers_10 = 2131034171;
        public static final int stickers_11 = 2131034172;
        public static final int stickers_12 = 2131034173;
        public static final int stickers_13 = 2131034174;
        public static final int stickers_14 = 2131034175;
        public static final int stickers_15 = 2131034176;
        public static final int stickers_16 = 2131034177;
        public static final int stickers_17 = 2131034178;
        public static final int stickers_18 = 2131034179;
        public static final int stickers_19 = 2131034180;
        public static final int stickers_2 = 2131034181;
        public static final int stickers_20 = 2131034182;
        public static final int stickers_21 = 2131034183;
        public static final int stickers_22 = 2131034184;
        public static final int stickers_3 = 2131034185;
        public static final int stickers_4 = 2131034186;
        public static final int stickers_5 = 2131034187;
        public static final int stickers_6 = 2131034188;
        public static final int stickers_7 = 2131034189;
        public static final int stickers_8 = 2131034190;
        public static final int stickers_9 = 2131034191;
    }

    public static final class id {
        public static final int action_example = 2131099648;
        public static final int action_settings = 2131099649;
        public static final int adjust_height = 2131099650;
        public static final int adjust_width = 2131099651;
        public static final int ambilwarna_alphaCheckered = 2131099652;
        public static final int ambilwarna_alphaCursor = 2131099653;
        public static final int ambilwarna_cursor = 2131099654;
        public static final int ambilwarna_dialogView = 2131099655;
        public static final int ambilwarna_newColor = 2131099656;
        public static final int ambilwarna_oldColor = 2131099657;
        public static final int ambilwarna_overlay = 2131099658;
        public static final int ambilwarna_state = 2131099659;
        public static final int ambilwarna_target = 2131099660;
        public static final int ambilwarna_viewContainer = 2131099661;
        public static final int ambilwarna_viewHue = 2131099662;
        public static final int ambilwarna_viewSatBri = 2131099663;
        public static final int auto = 2131099664;
        public static final int buttonAddText = 2131099665;
        public static final int buttonCreate = 2131099666;
        public static final int buttonGrid = 2131099667;
        public static final int buttonRate = 2131099668;
        public static final int buttonSave = 2131099669;
        public static final int buttonShare = 2131099670;
        public static final int buttonStickers = 2131099671;
        public static final int collageAdView = 2131099672;
        public static final int creationsAdView = 2131099673;
        public static final int dark = 2131099674;
        public static final int editTextInput = 2131099675;
        public static final int fl_adplaceholder = 2131099676;
        public static final int gridViewCollage = 2131099677;
        public static final int gridViewStickers = 2131099678;
        public static final int icon_only = 2131099679;
        public static final int imageButtonAddTextBack = 2131099680;
        public static final int imageButtonAddTextDone = 2131099681;
        public static final int imageButtonAllCollageBack = 2131099682;
        public static final int imageButtonCollageBack = 2131099683;
        public static final int imageButtonCollageDone = 2131099684;
        public static final int imageButtonStickersBack = 2131099685;
        public static final int imageButtonStickersDone = 2131099686;
        public static final int imgviewDevider = 2131099687;
        public static final int imgview_grid_item = 2131099688;
        public static final int layoutCollages = 2131099689;
        public static final int layoutKeyboard = 2131099690;
        public static final int layoutStickers = 2131099691;
        public static final int layoutText = 2131099692;
        public static final int layouttextbuttonbar = 2131099693;
        public static final int layouttitlebuttonbar = 2131099694;
        public static final int light = 2131099695;
        public static final int listFonts = 2131099696;
        public static final int listViewCreations = 2131099697;
        public static final int mainAdView = 2131099698;
        public static final int none = 2131099699;
        public static final int standard = 2131099700;
        public static final int stickerAdView = 2131099701;
        public static final int stickerView = 2131099702;
        public static final int textViewAddTextTitle = 2131099703;
        public static final int textViewColor = 2131099704;
        public static final int textViewDeleteCollage = 2131099705;
        public static final int textViewFont = 2131099706;
        public static final int textViewGanesha = 2131099707;
        public static final int textViewKeyboard = 2131099708;
        public static final int textViewMahalaxmiPuja = 2131099709;
        public static final int textViewPhotoFilterLite = 2131099710;
        public static final int textViewPhotoWithFlowers = 2131099711;
        public static final int textViewShareCollage = 2131099712;
        public static final int textViewStickersTitle = 2131099713;
        public static final int wide = 2131099714;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int activity_main = 2131230720;
        public static final int activity_sticker = 2131230721;
        public static final int activity_yourcreation = 2131230722;
        public static final int layout_addtext = 2131230723;
        public static final int layout_collages = 2131230724;
        public static final int layout_stickers = 2131230725;
        public static final int list_item = 2131230726;
        public static final int list_item_creations = 2131230727;
        public static final int spinner_row = 2131230728;
    }

    public static final class menu {
        public static final int global = 2131296256;
        public static final int home = 2131296257;
    }

    public static final class mipmap {
        public static final int ambilwarna_alphacheckered = 2131361792;
        public static final int ambilwarna_arrow_down = 2131361793;
        public static final int ambilwarna_arrow_right = 2131361794;
        public static final int ambilwarna_cursor = 2131361795;
        public static final int ambilwarna_hue = 2131361796;
        public static final int ambilwarna_target = 2131361797;
        public static final int bg_collages = 2131361798;
        public static final int bg_font_name = 2131361799;
        public static final int bottom_bar = 2131361800;
        public static final int btn_add_photo_normal = 2131361801;
        public static final int btn_add_stickers_normal = 2131361802;
        public static final int btn_add_stickers_selected = 2131361803;
        public static final int btn_add_text_normal = 2131361804;
        public static final int btn_add_text_selected = 2131361805;
        public static final int btn_back_normal = 2131361806;
        public static final int btn_back_selected = 2131361807;
        public static final int btn_create_collage_normal = 2131361808;
        public static final int btn_create_collage_selected = 2131361809;
        public static final int btn_delete_normal = 2131361810;
        public static final int btn_delete_selected = 2131361811;
        public static final int btn_done_normal = 2131361812;
        public static final int btn_done_selected = 2131361813;
        public static final int btn_edit_normal = 2131361814;
        public static final int btn_edit_selected = 2131361815;
        public static final int btn_grid_normal = 2131361816;
        public static final int btn_grid_selected = 2131361817;
        public static final int btn_option_normal = 2131361818;
        public static final int btn_option_selected = 2131361819;
        public static final int btn_rate_main_normal = 2131361820;
        public static final int btn_rate_main_selected = 2131361821;
        public static final int btn_save_normal = 2131361822;
        public static final int btn_save_selected = 2131361823;
        public static final int btn_share_main_normal = 2131361824;
        public static final int btn_share_main_selected = 2131361825;
        public static final int btn_share_normal = 2131361826;
        public static final int btn_share_selected = 2131361827;
        public static final int devider = 2131361828;
        public static final int drawer_shadow = 2131361829;
        public static final int ganeshawallpaper = 2131361830;
        public static final int ic_drawer = 2131361831;
        public static final int ic_launcher = 2131361832;
        public static final int icn_color_normal = 2131361833;
        public static final int icn_color_selected = 2131361834;
        public static final int icn_font_normal = 2131361835;
        public static final int icn_font_selected = 2131361836;
        public static final int icn_keyboard_normal = 2131361837;
        public static final int icn_keyboard_selected = 2131361838;
        public static final int laxmipuja = 2131361839;
        public static final int main_bg = 2131361840;
        public static final int photofilterlite = 2131361841;
        public static final int photowithflowers = 2131361842;
        public static final int top_bar = 2131361843;
    }

    public static final class string {
        public static final int accept = 2131427328;
        public static final int action_example = 2131427329;
        public static final int action_settings = 2131427330;
        public static final int ad_unit_id_banner = 2131427331;
        public static final int ad_unit_id_interstial = 2131427332;
        public static final int appId = 2131427333;
        public static final int app_name = 2131427334;
        public static final int btn_text_addtext = 2131427335;
        public static final int btn_text_grid = 2131427336;
        public static final int btn_text_save = 2131427337;
        public static final int btn_text_sticker = 2131427338;
        public static final int common_google_play_services_enable_button = 2131427339;
        public static final int common_google_play_services_enable_text = 2131427340;
        public static final int common_google_play_services_enable_title = 2131427341;
        public static final int common_google_play_services_install_button = 2131427342;
        public static final int common_google_play_services_install_text = 2131427343;
        public static final int common_google_play_services_install_title = 2131427344;
        public static final int common_google_play_services_notification_ticker = 2131427345;
        public static final int common_google_play_services_unknown_issue = 2131427346;
        public static final int common_google_play_services_unsupported_text = 2131427347;
        public static final int common_google_play_services_update_button = 2131427348;
        public static final int common_google_play_services_update_text = 2131427349;
        public static final int common_google_play_services_update_title = 2131427350;
        public static final int common_google_play_services_updating_text = 2131427351;
        public static final int common_google_play_services_wear_update_text = 2131427352;
        public static final int common_open_on_phone = 2131427353;
        public static final int common_signin_button_text = 2131427354;
        public static final int common_signin_button_text_long = 2131427355;
        public static final int create_calendar_message = 2131427356;
        public static final int create_calendar_title = 2131427357;
        public static final int debug_menu_ad_information = 2131427358;
        public static final int debug_menu_creative_preview = 2131427359;
        public static final int debug_menu_title = 2131427360;
        public static final int debug_menu_troubleshooting = 2131427361;
        public static final int decline = 2131427362;
        public static final int navigation_drawer_close = 2131427363;
        public static final int navigation_drawer_open = 2131427364;
        public static final int share_text = 2131427365;
        public static final int sharesub_text = 2131427366;
        public static final int store_picture_message = 2131427367;
        public static final int store_picture_title = 2131427368;
        public static final int text_color = 2131427369;
        public static final int text_fonts = 2131427370;
        public static final int text_keyboard = 2131427371;
        public static final int text_title_addtext = 2131427372;
        public static final int text_title_collages = 2131427373;
        public static final int text_title_creations = 2131427374;
        public static final int text_title_stickers = 2131427375;
        public static final int title_activity_home = 2131427376;
        public static final int title_section1 = 2131427377;
        public static final int title_section2 = 2131427378;
        public static final int title_section3 = 2131427379;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int Theme_IAPTheme = 2131492866;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int AmbilWarnaPreference_supportsAlpha = 0;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {2130837504, 2130837505, 2130837506};
        public static final int[] AmbilWarnaPreference = {2130837513};
        public static final int[] LoadingImageView = {2130837508, 2130837510, 2130837511};
        public static final int[] SignInButton = {2130837507, 2130837509, 2130837512};
    }
}

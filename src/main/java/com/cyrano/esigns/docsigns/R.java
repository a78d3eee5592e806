package com.cyrano.esigns.docsigns;

public final class R {

    public static final class array {
        public static final int sort_options_images = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int backgroundColor = 2130968647;
        public static final int backgroundWidth = 2130968657;
        public static final int maxValue = 2130969321;
        public static final int prefix = 2130969496;
        public static final int progressColor = 2130969504;
        public static final int progressText = 2130969505;
        public static final int progressTextColor = 2130969506;
        public static final int roundedCorners = 2130969533;
        public static final int strokeWidthh = 2130969606;
        public static final int suffix = 2130969618;
        public static final int textSize = 2130969719;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int color1 = 2131099699;
        public static final int color2 = 2131099700;
        public static final int color3 = 2131099701;
        public static final int color4 = 2131099702;
        public static final int color5 = 2131099703;
        public static final int color6 = 2131099704;
        public static final int colorAccent = 2131099705;
        public static final int colorPrimary = 2131099706;
        public static final int colorPrimaryDark = 2131099707;
        public static final int darkpurple1 = 2131099719;
        public static final int gray = 2131099766;
        public static final int gray1 = 2131099767;
        public static final int light_gray = 2131099770;
        public static final int mb_blue = 2131100186;
        public static final int mb_blue_dark = 2131100187;
        public static final int mb_gray = 2131100188;
        public static final int mb_green = 2131100189;
        public static final int mb_green_dark = 2131100190;
        public static final int nav_text_color = 2131100249;
        public static final int overlayColor = 2131100253;
        public static final int overlay_dark_20 = 2131100254;
        public static final int white = 2131100347;

        private color() {
        }
    }

    public static final class dimen {
        public static final int mb_corner_radius_2 = 2131166302;
        public static final int mb_height_56 = 2131166303;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int add_margins_jap = 2131230805;
        public static final int add_sign_jap = 2131230806;
        public static final int all_signature_jap = 2131230809;
        public static final int app_bg_jap = 2131230810;
        public static final int arrow_jap = 2131230811;
        public static final int auto_fix_jap = 2131230812;
        public static final int back_arrow_jap = 2131230815;
        public static final int baseline_enhanced_encryption_24_jap = 2131230816;
        public static final int black_jap = 2131230817;
        public static final int border_jap = 2131230818;
        public static final int border_left_jap = 2131230819;
        public static final int brightness_jap = 2131230820;
        public static final int btn_bg_jap = 2131230821;
        public static final int circle_jap = 2131230830;
        public static final int circle_white_jap = 2131230831;
        public static final int close_jap = 2131230832;
        public static final int colorp_jap = 2131230833;
        public static final int contrast_jap = 2131230855;
        public static final int cornered_edges_jap = 2131230856;
        public static final int creation_bg_jap = 2131230857;
        public static final int cross_process_jap = 2131230861;
        public static final int delete_jap = 2131230862;
        public static final int deselected_btn_jap = 2131230863;
        public static final int dialog_positive_button_jap = 2131230869;
        public static final int documentary_jap = 2131230870;
        public static final int done_jap = 2131230871;
        public static final int due_tone_jap = 2131230872;
        public static final int edit_images_jap = 2131230873;
        public static final int eraser_jap = 2131230874;
        public static final int fill_light_jap = 2131230875;
        public static final int filter_jap = 2131230876;
        public static final int flip_horizontal_jap = 2131230877;
        public static final int flip_vertical_jap = 2131230878;
        public static final int grain_jap = 2131230881;
        public static final int history_jap = 2131230882;
        public static final int ic_arrow_back_jap = 2131230883;
        public static final int ic_arrow_down_black_24dp_jap = 2131230884;
        public static final int ic_arrow_up_black_24dp_jap = 2131230885;
        public static final int ic_baseline_close_24_jap = 2131230886;
        public static final int ic_baseline_picture_as_pdf_24_jap = 2131230887;
        public static final int ic_check_white_24dp_jap = 2131230888;
        public static final int ic_close_black_24dp_jap = 2131230890;
        public static final int ic_rate_jap = 2131230900;
        public static final int ic_share_jap = 2131230902;
        public static final int logo_jap = 2131230903;
        public static final int logo_nav_jap = 2131230904;
        public static final int lomish_jap = 2131230905;
        public static final int marker_jap = 2131230914;
        public static final int menu_jap = 2131230938;
        public static final int more_app_jap = 2131230939;
        public static final int nav_bg_jap = 2131230950;
        public static final int nav_main_bg_jap = 2131230951;
        public static final int negative_jap = 2131230953;
        public static final int next_arrow_jap = 2131230954;
        public static final int next_jap = 2131230955;
        public static final int none_jap = 2131230956;
        public static final int p1_jap = 2131230969;
        public static final int p1_main_jap = 2131230970;
        public static final int p2_jap = 2131230971;
        public static final int page_number_bg_jap = 2131230972;
        public static final int pen1_jap = 2131230973;
        public static final int picture_image_placeholder_jap = 2131231032;
        public static final int poster_jap = 2131231056;
        public static final int previous_arrow_jap = 2131231057;
        public static final int privacy_policy_jap = 2131231058;
        public static final int radius_purple2_jap = 2131231059;
        public static final int rate_us_jap = 2131231060;
        public static final int rearrange_jap = 2131231061;
        public static final int rectangle_jap = 2131231062;
        public static final int rotate_jap = 2131231063;
        public static final int round_adbutton_jap = 2131231064;
        public static final int round_one_jap = 2131231065;
        public static final int saturate_jap = 2131231067;
        public static final int save_jap = 2131231068;
        public static final int sepia_jap = 2131231069;
        public static final int share_jap = 2131231070;
        public static final int sharpen_jap = 2131231071;
        public static final int show_pages_jap = 2131231072;
        public static final int size_jap = 2131231073;
        public static final int splash_jap = 2131231074;
        public static final int temp_jap = 2131231079;
        public static final int terms_condition_jap = 2131231080;
        public static final int tint_jap = 2131231083;
        public static final int trash_jap = 2131231086;
        public static final int vignette_jap = 2131231109;

        private drawable() {
        }
    }

    public static final class font {
        public static final int baloo_bhai = 2131296256;
        public static final int calibri = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int aaajap = 2131361809;
        public static final int action_donejap = 2131361858;
        public static final int action_skipjap = 2131361865;
        public static final int ad_advertiserjap = 2131361869;
        public static final int ad_app_iconjap = 2131361870;
        public static final int ad_bodyjap = 2131361871;
        public static final int ad_call_to_actionjap = 2131361872;
        public static final int ad_headlinejap = 2131361873;
        public static final int ad_mediajap = 2131361874;
        public static final int ad_pricejap = 2131361875;
        public static final int ad_starsjap = 2131361876;
        public static final int ad_storejap = 2131361877;
        public static final int addImagesjap = 2131361879;
        public static final int all_signsjap = 2131361886;
        public static final int back_btnjap = 2131361899;
        public static final int banner_containerjap = 2131361900;
        public static final int bg_itemjap = 2131361906;
        public static final int bk_imgjap = 2131361907;
        public static final int bottomMarginEditTextjap = 2131361911;
        public static final int bottom_menujap = 2131361913;
        public static final int btnCheckpop = 2131361924;
        public static final int btnContactpop = 2131361925;
        public static final int btnFinaljap = 2131361926;
        public static final int btn_deljap = 2131361930;
        public static final int btn_donejap = 2131361931;
        public static final int btn_sharejap = 2131361932;
        public static final int btn_signjap = 2131361933;
        public static final int btn_updatejap = 2131361934;
        public static final int buttonDownjap = 2131361935;
        public static final int buttonUpjap = 2131361937;
        public static final int card_view_discriptonjap = 2131361945;
        public static final int closeImageJap = 2131361971;
        public static final int containerjap = 2131361983;
        public static final int contentjap = 2131361986;
        public static final int create_signjap = 2131361994;
        public static final int cropButtonjap = 2131361995;
        public static final int cropImageViewjap = 2131361997;
        public static final int descriptionjap = 2131362017;
        public static final int drawerLayoutJap = 2131362039;
        public static final int enhancement_options_recycle_viewjap = 2131362051;
        public static final int er_btnjap = 2131362054;
        public static final int filter_Namejap = 2131362066;
        public static final int filter_previewjap = 2131362067;
        public static final int guideline33jap = 2131362095;
        public static final int header_layoutjap = 2131362096;
        public static final int imageViewjap = 2131362113;
        public static final int image_vjap = 2131362122;
        public static final int imagecountjap = 2131362123;
        public static final int imagejap = 2131362124;
        public static final int img_splashjap = 2131362127;
        public static final int imgjap = 2131362128;
        public static final int inkjap = 2131362132;
        public static final int ivFinal2jap = 2131362143;
        public static final int ivMenuJap = 2131362145;
        public static final int ivMoreAppsJap = 2131362146;
        public static final int ivPrivacyPolicyJap = 2131362149;
        public static final int ivRateUsJap = 2131362150;
        public static final int ivShareJap = 2131362151;
        public static final int ivTAndCJap = 2131362152;
        public static final int iv_deletejap = 2131362153;
        public static final int iv_sharejap = 2131362157;
        public static final int leftMarginEditTextjap = 2131362167;
        public static final int linearLayoutjap = 2131362175;
        public static final int listviewjap = 2131362178;
        public static final int llBottom = 2131362179;
        public static final int llBtnsjap = 2131362180;
        public static final int llRatejap = 2131362181;
        public static final int llSharejap = 2131362182;
        public static final int llStartjap = 2131362183;
        public static final int mainAdjap = 2131362187;
        public static final int mian_framejap = 2131362230;
        public static final int my_creationjap = 2131362265;
        public static final int my_imagejap = 2131362266;
        public static final int nadViewjap = 2131362267;
        public static final int native_containerjap = 2131362268;
        public static final int nav_view_jap = 2131362269;
        public static final int nextimageButtonjap = 2131362280;
        public static final int notificationImageJap = 2131362286;
        public static final int option_imagejap = 2131362296;
        public static final int option_namejap = 2131362297;
        public static final int pageNumberjap = 2131362308;
        public static final int page_num_opt1jap = 2131362309;
        public static final int page_num_opt2jap = 2131362310;
        public static final int page_num_opt3jap = 2131362311;
        public static final int parent_layoutjap = 2131362316;
        public static final int parent_viewjap = 2131362318;
        public static final int pdfCreatejap = 2131362322;
        public static final int pdfOpenjap = 2131362323;
        public static final int pen_clr_btnjap = 2131362325;
        public static final int pen_save_btnjap = 2131362326;
        public static final int pen_sel_btnjap = 2131362327;
        public static final int pen_size_btnjap = 2131362328;
        public static final int photoEditorViewjap = 2131362331;
        public static final int positive_buttonJap = 2131362344;
        public static final int previousImageButtonjap = 2131362348;
        public static final int progressBarjap = 2131362349;
        public static final int radioGroupjap = 2131362353;
        public static final int recyclerViewjap = 2131362357;
        public static final int recycler_viewjap = 2131362358;
        public static final int reljap = 2131362359;
        public static final int removeImagejap = 2131362360;
        public static final int resetCurrentjap = 2131362361;
        public static final int rightMarginEditTextjap = 2131362366;
        public static final int rlBottom = 2131362371;
        public static final int rlButton = 2131362372;
        public static final int rlMoreAppsJap = 2131362373;
        public static final int rlPrivacyPolicyJap = 2131362374;
        public static final int rlRateUsJap = 2131362375;
        public static final int rlShareJap = 2131362377;
        public static final int rlTAndCJap = 2131362378;
        public static final int rlToolbar = 2131362379;
        public static final int rotateButtonjap = 2131362382;
        public static final int savecurrentjap = 2131362389;
        public static final int sign_on_photojap = 2131362419;
        public static final int size_textjap = 2131362421;
        public static final int sortjap = 2131362429;
        public static final int sticker_viewjap = 2131362453;
        public static final int text1TJap = 2131362479;
        public static final int text2TJap = 2131362481;
        public static final int toolbarAddSignJap = 2131362507;
        public static final int toolbarPhotoEditorJap = 2131362508;
        public static final int toolbarjap = 2131362510;
        public static final int topMarginEditTextjap = 2131362512;
        public static final int tvAdIconjap = 2131362524;
        public static final int tvBottomJap = 2131362525;
        public static final int tvClearAll = 2131362528;
        public static final int tvLeftMargin = 2131362529;
        public static final int tvMessagejap = 2131362530;
        public static final int tvMoreAppsJap = 2131362531;
        public static final int tvNoOfImagesjap = 2131362532;
        public static final int tvPage = 2131362533;
        public static final int tvPenSelJap = 2131362534;
        public static final int tvRightMargin = 2131362536;
        public static final int tvTitle = 2131362537;
        public static final int tvTopMarginJap = 2131362538;
        public static final int txt_nojap = 2131362556;
        public static final int txt_yesjap = 2131362557;
        public static final int update_descriptionjap = 2131362565;
        public static final int view_pagerjap = 2131362577;

        private id() {
        }
    }

    public static final class integer {
        public static final int mb_animation = 2131427360;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_add_sign_pop = 2131558428;
        public static final int activity_app_update_jap = 2131558429;
        public static final int activity_creation__all__images_jap = 2131558430;
        public static final int activity_crop_image_activity_jap = 2131558431;
        public static final int activity_main_jap = 2131558432;
        public static final int activity_maintenance_jap = 2131558433;
        public static final int activity_menu_jap = 2131558434;
        public static final int activity_my_creation_jap = 2131558435;
        public static final int activity_photo_editor_jap = 2131558436;
        public static final int activity_rearrange_images_jap = 2131558437;
        public static final int activity_select_image_jap = 2131558438;
        public static final int activity_show_image_jap = 2131558439;
        public static final int activity_splash_jap = 2131558440;
        public static final int activity_start_jap = 2131558441;
        public static final int activity_we_moved_jap = 2131558442;
        public static final int adapter_creation_jap = 2131558443;
        public static final int add_margins_dialog_jap = 2131558444;
        public static final int add_pgnum_dialog_jap = 2131558445;
        public static final int dialog_exit_jap = 2131558468;
        public static final int dialog_notification_jap = 2131558469;
        public static final int fragment_images_to_pdf_jap = 2131558471;
        public static final int item_jap = 2131558472;
        public static final int item_navigation_jap = 2131558473;
        public static final int item_rearrange_images_jap = 2131558474;
        public static final int item_view_enhancement_option_jap = 2131558475;
        public static final int layout_loading_dialog_jap = 2131558476;
        public static final int list_item_filter_jap = 2131558477;
        public static final int lottie_anim_dialog_jap = 2131558478;
        public static final int native_ad_common_jap = 2131558544;
        public static final int native_g_dialog__jap = 2131558545;
        public static final int native_single_gad_unified_jap = 2131558546;
        public static final int native_single_gad_vd_jap = 2131558547;
        public static final int native_single_start_jap = 2131558548;
        public static final int new_item_bg_jap = 2131558549;
        public static final int pen_size_item_jap = 2131558566;
        public static final int size_of_brush_dilg_jap = 2131558596;
        public static final int view_item_image_jap = 2131558622;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_crop_image = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int image_icon_tadah = 2131820546;

        private raw() {
        }
    }

    public static final class string {
        public static final int Filter_image_preview = 2131886080;
        public static final int Filter_name = 2131886081;
        public static final int add_margins = 2131886109;
        public static final int add_sign = 2131886110;
        public static final int advertizment = 2131886111;
        public static final int app_name = 2131886113;
        public static final int arrow_down = 2131886115;
        public static final int arrow_up = 2131886116;
        public static final int banner_ad_unit_id = 2131886461;
        public static final int bottom = 2131886117;
        public static final int bundleKey = 2131886120;
        public static final int cancel = 2131886121;
        public static final int choose_page_number_style = 2131886126;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886128;
        public static final int converting_file_message = 2131886147;
        public static final int create_pdf = 2131886149;
        public static final int create_pdf_text = 2131886150;
        public static final int creating_pdf = 2131886151;
        public static final int crop = 2131886152;
        public static final int default_web_client_id = 2131886161;
        public static final int delete = 2131886162;
        public static final int done = 2131886163;
        public static final int dont_show_again = 2131886164;
        public static final int edit_images_text = 2131886165;
        public static final int enter_file_name = 2131886166;
        public static final int error_occurred = 2131886168;
        public static final int example = 2131886169;
        public static final int exit_confirm = 2131886170;
        public static final int filter_autofix = 2131886178;
        public static final int filter_brightness = 2131886179;
        public static final int filter_contrast = 2131886180;
        public static final int filter_cross = 2131886181;
        public static final int filter_documentary = 2131886182;
        public static final int filter_duetone = 2131886183;
        public static final int filter_file_name = 2131886184;
        public static final int filter_filllight = 2131886185;
        public static final int filter_filpver = 2131886186;
        public static final int filter_fliphor = 2131886187;
        public static final int filter_folder = 2131886188;
        public static final int filter_grain = 2131886189;
        public static final int filter_grayscale = 2131886190;
        public static final int filter_images_Text = 2131886191;
        public static final int filter_lomish = 2131886192;
        public static final int filter_negative = 2131886193;
        public static final int filter_none = 2131886194;
        public static final int filter_not_saved = 2131886195;
        public static final int filter_poster = 2131886196;
        public static final int filter_rotate = 2131886197;
        public static final int filter_saturate = 2131886198;
        public static final int filter_saved = 2131886199;
        public static final int filter_sepia = 2131886200;
        public static final int filter_sharpen = 2131886201;
        public static final int filter_temp = 2131886202;
        public static final int filter_tint = 2131886203;
        public static final int filter_vig = 2131886204;
        public static final int gcm_defaultSenderId = 2131886205;
        public static final int google_api_key = 2131886206;
        public static final int google_app_id = 2131886207;
        public static final int google_crash_reporting_api_key = 2131886208;
        public static final int google_storage_bucket = 2131886209;
        public static final int image_successfully_cropped = 2131886212;
        public static final int images_rearranged = 2131886213;
        public static final int images_selected = 2131886214;
        public static final int interstitial_ad_unit_id = 2131886462;
        public static final int left = 2131886216;
        public static final int max_images = 2131886275;
        public static final int merge_file_select = 2131886276;
        public static final int more_apps = 2131886277;
        public static final int more_apps_link = 2131886463;
        public static final int more_options_text = 2131886278;
        public static final int native_ad_unit_id = 2131886464;
        public static final int nextimage_contentdesc = 2131886315;
        public static final int no = 2131886316;
        public static final int ok = 2131886324;
        public static final int open_file = 2131886325;
        public static final int open_pdf_text = 2131886326;
        public static final int overwrite_message = 2131886327;
        public static final int page_x = 2131886328;
        public static final int page_x_of_n = 2131886329;
        public static final int password_protect_pdf_text = 2131886330;
        public static final int pdfSaved_folder = 2131886336;
        public static final int pdf_ext = 2131886337;
        public static final int pdf_type = 2131886338;
        public static final int photo_sign = 2131886339;
        public static final int previous_image_content_desc = 2131886405;
        public static final int privacy_policy = 2131886406;
        public static final int privacy_policy_link = 2131886465;
        public static final int project_id = 2131886407;
        public static final int rate_us = 2131886408;
        public static final int rearrange = 2131886409;
        public static final int rearrange_images = 2131886410;
        public static final int remove_all_pdf_message = 2131886411;
        public static final int remove_dialog = 2131886412;
        public static final int remove_image_message = 2131886413;
        public static final int remove_pdf_message = 2131886414;
        public static final int reset = 2131886415;
        public static final int right = 2131886416;
        public static final int rotate = 2131886417;
        public static final int save_current = 2131886425;
        public static final int save_first = 2131886426;
        public static final int select_images_text = 2131886428;
        public static final int selected_image = 2131886429;
        public static final int share = 2131886430;
        public static final int show_pg_num = 2131886431;
        public static final int showing_image = 2131886432;
        public static final int showingad = 2131886433;
        public static final int sign_png = 2131886434;
        public static final int skip_text = 2131886435;
        public static final int snackbar_folder_not_created = 2131886436;
        public static final int snackbar_imagecropped = 2131886437;
        public static final int snackbar_images_added = 2131886438;
        public static final int snackbar_name_not_blank = 2131886439;
        public static final int snackbar_no_images = 2131886440;
        public static final int snackbar_no_pdf_app = 2131886441;
        public static final int snackbar_pdfCreated = 2131886442;
        public static final int snackbar_viewAction = 2131886443;
        public static final int sort = 2131886444;
        public static final int sort_by_title = 2131886445;
        public static final int successToast = 2131886447;
        public static final int term_condition = 2131886448;
        public static final int terms_and_condition_link = 2131886466;
        public static final int top = 2131886449;
        public static final int warning = 2131886457;
        public static final int whatsappToast = 2131886458;
        public static final int x = 2131886459;
        public static final int yes = 2131886460;

        private string() {
        }
    }

    public static final class style {
        public static final int AdAttribution = 2131951616;
        public static final int AppTheme = 2131951625;
        public static final int ToolbarTheme = 2131952310;
        public static final int regular = 2131952670;
        public static final int semiBold = 2131952671;
        public static final int statusBarColor = 2131952672;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleProgressBar = {2130968647, 2130968657, 2130969321, 2130969496, 2130969504, 2130969505, 2130969506, 2130969533, 2130969606, 2130969618, 2130969719};
        public static final int CircleProgressBar_backgroundColor = 0;
        public static final int CircleProgressBar_backgroundWidth = 1;
        public static final int CircleProgressBar_maxValue = 2;
        public static final int CircleProgressBar_prefix = 3;
        public static final int CircleProgressBar_progressColor = 4;
        public static final int CircleProgressBar_progressText = 5;
        public static final int CircleProgressBar_progressTextColor = 6;
        public static final int CircleProgressBar_roundedCorners = 7;
        public static final int CircleProgressBar_strokeWidthh = 8;
        public static final int CircleProgressBar_suffix = 9;
        public static final int CircleProgressBar_textSize = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}

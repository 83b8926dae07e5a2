package com.rennero.android;

public final class R {
    public static final class attr {
        public static int anti_aliasing = 2130968630;
        public static int mask = 2130969143;
        public static int porterduffxfermode = 2130969277;
        public static int realtimeBlurRadius = 2130969294;
        public static int realtimeDownsampleFactor = 2130969295;
        public static int realtimeOverlayColor = 2130969296;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        public static int edit_footer_item_selector = 2131099758;
        public static int edit_panel_text_color = 2131099759;
        public static int ic_launcher_background = 2131099766;
        public static int settings_item = 2131099869;
        public static int settings_item_selected = 2131099870;
        public static int thumb_back_color = 2131099879;
        public static int title_color = 2131099880;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_edit = 2131230810;
        public static int border = 2131230811;
        public static int button_camera = 2131230820;
        public static int button_effect2 = 2131230821;
        public static int button_effect3 = 2131230822;
        public static int button_gallery = 2131230823;
        public static int camera = 2131230824;
        public static int camera_pressed = 2131230825;
        public static int frame__mask_08 = 2131230854;
        public static int gallery = 2131230855;
        public static int gallery_pressed = 2131230856;
        public static int home_bg = 2131230859;
        public static int icon_edit_back = 2131230873;
        public static int icon_edit_done = 2131230874;
        public static int icon_glass_background = 2131230875;
        public static int icon_glass_foreground = 2131230876;
        public static int icon_glass_gallery = 2131230877;
        public static int rounded_shape = 2131230915;
        public static int rounded_upshape2 = 2131230916;
        public static int select_edit_footer_item = 2131230917;

        private drawable() {
        }
    }

    public static final class id {
        public static int ADD = 2131361792;
        public static int CLEAR = 2131361796;
        public static int DARKEN = 2131361798;
        public static int DST = 2131361799;
        public static int DST_ATOP = 2131361800;
        public static int DST_IN = 2131361801;
        public static int DST_OUT = 2131361802;
        public static int DST_OVER = 2131361803;
        public static int LIGHTEN = 2131361805;
        public static int MULTIPLY = 2131361807;
        public static int OVERLAY = 2131361809;
        public static int SCREEN = 2131361810;
        public static int SRC = 2131361815;
        public static int SRC_ATOP = 2131361816;
        public static int SRC_IN = 2131361817;
        public static int SRC_OUT = 2131361818;
        public static int SRC_OVER = 2131361819;
        public static int XOR = 2131361823;
        public static int action_homeFragment_to_pipFragment = 2131361868;
        public static int action_splashFragment_to_homeFragment = 2131361875;
        public static int activity_home = 2131361879;
        public static int adLayout = 2131361880;
        public static int blurSeek = 2131361903;
        public static int blur_view = 2131361904;
        public static int btnCamera = 2131361912;
        public static int btnGallery = 2131361913;
        public static int glass_maskable = 2131361999;
        public static int glass_touch_image_view = 2131362000;
        public static int guideline = 2131362007;
        public static int guideline2 = 2131362008;
        public static int guideline3 = 2131362009;
        public static int hl_glass_style = 2131362012;
        public static int homeFragment = 2131362015;
        public static int image = 2131362023;
        public static int ivGlassBackBlur = 2131362031;
        public static int ivGlassDone = 2131362032;
        public static int ivGlassFrontFrame = 2131362033;
        public static int llChangeImageBackground = 2131362046;
        public static int llChangeImageForeground = 2131362047;
        public static int ll_glass_back = 2131362048;
        public static int ll_glass_container = 2131362049;
        public static int ll_glass_done = 2131362050;
        public static int ll_glass_gallery = 2131362051;
        public static int ll_glass_panel = 2131362052;
        public static int nav_host_fragment = 2131362112;
        public static int navigation_graph = 2131362118;
        public static int pipFragment = 2131362144;
        public static int rl_glass_content = 2131362160;
        public static int rl_glass_content_border = 2131362161;
        public static int rl_maskable = 2131362162;
        public static int splashFragment = 2131362206;
        public static int tvBackground = 2131362279;
        public static int tvChangeImageTitle = 2131362280;
        public static int tvForeground = 2131362281;
        public static int tvTitle = 2131362282;
        public static int tv_glass_header = 2131362283;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int dialog_glass_change_image = 2131558451;
        public static int fragment_home = 2131558452;
        public static int fragment_pip = 2131558454;
        public static int fragment_splash = 2131558455;
        public static int glass_item = 2131558456;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int navigation_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int admob_app_id = 2131886107;
        public static int admob_app_open_id = 2131886108;
        public static int admob_banner_id = 2131886109;
        public static int admob_interstitial_id = 2131886110;
        public static int admob_rectangle_id = 2131886111;
        public static int alt_please_wait = 2131886117;
        public static int app_font = 2131886119;
        public static int app_name = 2131886120;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886142;
        public static int default_web_client_id = 2131886168;
        public static int drawing_exit_dialog_message = 2131886170;
        public static int drawing_exit_dialog_title = 2131886171;
        public static int exit_dialog_message = 2131886174;
        public static int exit_dialog_title = 2131886175;
        public static int firebase_database_url = 2131886183;
        public static int gcm_defaultSenderId = 2131886184;
        public static int glass_background = 2131886185;
        public static int glass_change_image = 2131886186;
        public static int glass_foreground = 2131886187;
        public static int google_api_key = 2131886188;
        public static int google_app_id = 2131886189;
        public static int google_crash_reporting_api_key = 2131886190;
        public static int google_storage_bucket = 2131886191;
        public static int lbl_no = 2131886197;
        public static int lbl_yes = 2131886198;
        public static int pip_title = 2131886276;
        public static int project_id = 2131886278;
        public static int save_success = 2131886287;
        public static int save_to_gallery = 2131886288;
        public static int share_image = 2131886290;
        public static int share_selection_title = 2131886291;
        public static int share_via = 2131886292;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951625;
        public static int SeekBar = 2131951896;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] MaskableLayout = {2130968630, 2130969143, 2130969277};
        public static int MaskableLayout_anti_aliasing = 0;
        public static int MaskableLayout_mask = 1;
        public static int MaskableLayout_porterduffxfermode = 2;
        public static int[] RealtimeBlurView = {2130969294, 2130969295, 2130969296};
        public static int RealtimeBlurView_realtimeBlurRadius = 0;
        public static int RealtimeBlurView_realtimeDownsampleFactor = 1;
        public static int RealtimeBlurView_realtimeOverlayColor = 2;

        private styleable() {
        }
    }

    private R() {
    }
}

package com.weldator.baseproject;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130771997;
        public static final int fade_out = 2130771998;
        public static final int pull_in_left = 2130772023;
        public static final int pull_in_right = 2130772024;
        public static final int push_out_left = 2130772025;
        public static final int push_out_right = 2130772026;
        public static final int slide_in = 2130772028;
        public static final int slide_out = 2130772029;

        private anim() {
        }
    }

    public static final class array {
        public static final int gplus_colors = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static final int SmoothBottomBarStyle = 2130968578;
        public static final int activeItem = 2130968619;
        public static final int alignment = 2130968668;
        public static final int allowFlingInOverscroll = 2130968669;
        public static final int animationDuration = 2130968678;
        public static final int backgroundColor = 2130968697;
        public static final int cornerRadius = 2130969016;
        public static final int cropAspectRatioX = 2130969036;
        public static final int cropAspectRatioY = 2130969037;
        public static final int cropAutoZoomEnabled = 2130969038;
        public static final int cropBackgroundColor = 2130969039;
        public static final int cropBorderCornerColor = 2130969040;
        public static final int cropBorderCornerLength = 2130969041;
        public static final int cropBorderCornerOffset = 2130969042;
        public static final int cropBorderCornerThickness = 2130969043;
        public static final int cropBorderLineColor = 2130969044;
        public static final int cropBorderLineThickness = 2130969045;
        public static final int cropFixAspectRatio = 2130969046;
        public static final int cropFlipHorizontally = 2130969047;
        public static final int cropFlipVertically = 2130969048;
        public static final int cropGuidelines = 2130969049;
        public static final int cropGuidelinesColor = 2130969050;
        public static final int cropGuidelinesThickness = 2130969051;
        public static final int cropInitialCropWindowPaddingRatio = 2130969052;
        public static final int cropMaxCropResultHeightPX = 2130969053;
        public static final int cropMaxCropResultWidthPX = 2130969054;
        public static final int cropMaxZoom = 2130969055;
        public static final int cropMinCropResultHeightPX = 2130969056;
        public static final int cropMinCropResultWidthPX = 2130969057;
        public static final int cropMinCropWindowHeight = 2130969058;
        public static final int cropMinCropWindowWidth = 2130969059;
        public static final int cropMultiTouchEnabled = 2130969060;
        public static final int cropSaveBitmapToInstanceState = 2130969061;
        public static final int cropScaleType = 2130969062;
        public static final int cropShape = 2130969063;
        public static final int cropShowCropOverlay = 2130969064;
        public static final int cropShowProgressBar = 2130969065;
        public static final int cropSnapRadius = 2130969066;
        public static final int cropTouchRadius = 2130969067;
        public static final int cvBottomLeftRadius = 2130969082;
        public static final int cvBottomRightRadius = 2130969083;
        public static final int cvCornerRadius = 2130969084;
        public static final int cvShadowMargin = 2130969085;
        public static final int cvShadowMarginBottom = 2130969086;
        public static final int cvShadowMarginLeft = 2130969087;
        public static final int cvShadowMarginRight = 2130969088;
        public static final int cvShadowMarginTop = 2130969089;
        public static final int cvShadowType = 2130969090;
        public static final int cvTopLeftRadius = 2130969091;
        public static final int cvTopRightRadius = 2130969092;
        public static final int displayAllText = 2130969112;
        public static final int duration = 2130969145;
        public static final int flingEnabled = 2130969215;
        public static final int hasClickableChildren = 2130969273;
        public static final int horizontalPanEnabled = 2130969293;
        public static final int iconMargin = 2130969298;
        public static final int iconSize = 2130969300;
        public static final int iconTint = 2130969302;
        public static final int iconTintActive = 2130969303;
        public static final int indicatorColor = 2130969317;
        public static final int indicatorRadius = 2130969321;
        public static final int itemFontFamily = 2130969332;
        public static final int itemPadding = 2130969340;
        public static final int maxZoom = 2130969545;
        public static final int maxZoomType = 2130969546;
        public static final int menu = 2130969570;
        public static final int minZoom = 2130969579;
        public static final int minZoomType = 2130969580;
        public static final int oneFingerScrollEnabled = 2130969656;
        public static final int overPinchable = 2130969657;
        public static final int overScrollHorizontal = 2130969658;
        public static final int overScrollVertical = 2130969659;
        public static final int scrollEnabled = 2130969751;
        public static final int sideMargins = 2130969811;
        public static final int svBackgroundAlpha = 2130969893;
        public static final int svBackgroundColor = 2130969894;
        public static final int svBackgroundColorType = 2130969895;
        public static final int svBackgroundGradientAngle = 2130969896;
        public static final int svBackgroundGradientColor0 = 2130969897;
        public static final int svBackgroundGradientColor1 = 2130969898;
        public static final int svBackgroundGradientColor2 = 2130969899;
        public static final int svBackgroundGradientColor3 = 2130969900;
        public static final int svBackgroundGradientColor4 = 2130969901;
        public static final int svBackgroundGradientColor5 = 2130969902;
        public static final int svBackgroundGradientColor6 = 2130969903;
        public static final int svBackgroundGradientColorEnd = 2130969904;
        public static final int svBackgroundGradientOffCenterX = 2130969905;
        public static final int svBackgroundGradientOffCenterY = 2130969906;
        public static final int svBackgroundType = 2130969907;
        public static final int svCornerBottomLeft = 2130969908;
        public static final int svCornerBottomRight = 2130969909;
        public static final int svCornerRadius = 2130969910;
        public static final int svCornerTopLeft = 2130969911;
        public static final int svCornerTopRight = 2130969912;
        public static final int svCornerType = 2130969913;
        public static final int svShadowAlpha = 2130969914;
        public static final int svShadowAngle = 2130969915;
        public static final int svShadowArea = 2130969916;
        public static final int svShadowBlur = 2130969917;
        public static final int svShadowBottom = 2130969918;
        public static final int svShadowColor = 2130969919;
        public static final int svShadowDistance = 2130969920;
        public static final int svShadowDy = 2130969921;
        public static final int svShadowLeft = 2130969922;
        public static final int svShadowRight = 2130969923;
        public static final int svShadowTop = 2130969924;
        public static final int svStrokeAlpha = 2130969925;
        public static final int svStrokeCapType = 2130969926;
        public static final int svStrokeColor = 2130969927;
        public static final int svStrokeColorType = 2130969928;
        public static final int svStrokeDashSize = 2130969929;
        public static final int svStrokeGapSize = 2130969930;
        public static final int svStrokeGradientAngle = 2130969931;
        public static final int svStrokeGradientColor0 = 2130969932;
        public static final int svStrokeGradientColor1 = 2130969933;
        public static final int svStrokeGradientColor2 = 2130969934;
        public static final int svStrokeGradientColor3 = 2130969935;
        public static final int svStrokeGradientColor4 = 2130969936;
        public static final int svStrokeGradientColor5 = 2130969937;
        public static final int svStrokeGradientColor6 = 2130969938;
        public static final int svStrokeGradientColorEnd = 2130969939;
        public static final int svStrokeGradientOffCenterX = 2130969940;
        public static final int svStrokeGradientOffCenterY = 2130969941;
        public static final int svStrokeType = 2130969942;
        public static final int svStrokeWidth = 2130969943;
        public static final int textColor = 2130970026;
        public static final int textSize = 2130970044;
        public static final int threeFingersScrollEnabled = 2130970052;
        public static final int transformation = 2130970117;
        public static final int transformationGravity = 2130970118;
        public static final int twoFingersScrollEnabled = 2130970128;
        public static final int verticalPanEnabled = 2130970138;
        public static final int zoomEnabled = 2130970166;

        private attr() {
        }
    }

    public static final class color {
        public static final int background_color = 2131099708;
        public static final int color_1B1B1B = 2131099774;
        public static final int color_252525 = 2131099776;
        public static final int color_FBB418 = 2131099785;
        public static final int gplus_color_1 = 2131099850;
        public static final int gplus_color_2 = 2131099851;
        public static final int gplus_color_3 = 2131099852;
        public static final int gplus_color_4 = 2131099853;
        public static final int text_color = 2131100599;
        public static final int text_title_color = 2131100600;
        public static final int tokenBlack05 = 2131100601;
        public static final int tokenBlack08 = 2131100602;
        public static final int tokenBlack10 = 2131100603;
        public static final int tokenBlack100 = 2131100604;
        public static final int tokenBlack20 = 2131100605;
        public static final int tokenBlack30 = 2131100606;
        public static final int tokenBlack40 = 2131100607;
        public static final int tokenBlack50 = 2131100608;
        public static final int tokenBlack60 = 2131100609;
        public static final int tokenBlack70 = 2131100610;
        public static final int tokenBlack80 = 2131100611;
        public static final int tokenBlack90 = 2131100612;
        public static final int tokenBorderCyan100 = 2131100613;
        public static final int tokenBorderDark10 = 2131100614;
        public static final int tokenBorderDark20 = 2131100615;
        public static final int tokenBorderDark40 = 2131100616;
        public static final int tokenBorderRed100 = 2131100617;
        public static final int tokenBorderWhite = 2131100618;
        public static final int tokenBorderYellow100 = 2131100619;
        public static final int tokenWhite10 = 2131100620;
        public static final int tokenWhite100 = 2131100621;
        public static final int tokenWhite20 = 2131100622;
        public static final int tokenWhite30 = 2131100623;
        public static final int tokenWhite40 = 2131100624;
        public static final int tokenWhite50 = 2131100625;
        public static final int tokenWhite60 = 2131100626;
        public static final int tokenWhite70 = 2131100627;
        public static final int tokenWhite80 = 2131100628;
        public static final int tokenWhite90 = 2131100629;

        private color() {
        }
    }

    public static final class dimen {
        public static final int gridBottom = 2131166074;
        public static final int gridLeft = 2131166075;
        public static final int gridRight = 2131166076;
        public static final int gridTop = 2131166077;
        public static final int tokenBorderRadius02 = 2131166740;
        public static final int tokenBorderRadius04 = 2131166741;
        public static final int tokenBorderRadius06 = 2131166742;
        public static final int tokenBorderRadius08 = 2131166743;
        public static final int tokenBorderRadius10 = 2131166744;
        public static final int tokenBorderRadius12 = 2131166745;
        public static final int tokenBorderRadius14 = 2131166746;
        public static final int tokenBorderRadius16 = 2131166747;
        public static final int tokenBorderRadius18 = 2131166748;
        public static final int tokenBorderRadius20 = 2131166749;
        public static final int tokenBorderRadius22 = 2131166750;
        public static final int tokenBorderRadius24 = 2131166751;
        public static final int tokenCellHeight40 = 2131166752;
        public static final int tokenFontSize10 = 2131166753;
        public static final int tokenFontSize12 = 2131166754;
        public static final int tokenFontSize13 = 2131166755;
        public static final int tokenFontSize14 = 2131166756;
        public static final int tokenFontSize16 = 2131166757;
        public static final int tokenFontSize18 = 2131166758;
        public static final int tokenFontSize22 = 2131166759;
        public static final int tokenFontSize24 = 2131166760;
        public static final int tokenFontSize26 = 2131166761;
        public static final int tokenSizing01 = 2131166762;
        public static final int tokenSizing02 = 2131166763;
        public static final int tokenSizing04 = 2131166764;
        public static final int tokenSizing08 = 2131166765;
        public static final int tokenSizing104 = 2131166766;
        public static final int tokenSizing112 = 2131166767;
        public static final int tokenSizing120 = 2131166768;
        public static final int tokenSizing128 = 2131166769;
        public static final int tokenSizing136 = 2131166770;
        public static final int tokenSizing144 = 2131166771;
        public static final int tokenSizing152 = 2131166772;
        public static final int tokenSizing16 = 2131166773;
        public static final int tokenSizing160 = 2131166774;
        public static final int tokenSizing168 = 2131166775;
        public static final int tokenSizing176 = 2131166776;
        public static final int tokenSizing184 = 2131166777;
        public static final int tokenSizing192 = 2131166778;
        public static final int tokenSizing200 = 2131166779;
        public static final int tokenSizing24 = 2131166780;
        public static final int tokenSizing32 = 2131166781;
        public static final int tokenSizing40 = 2131166782;
        public static final int tokenSizing42 = 2131166783;
        public static final int tokenSizing48 = 2131166784;
        public static final int tokenSizing56 = 2131166785;
        public static final int tokenSizing64 = 2131166786;
        public static final int tokenSizing72 = 2131166787;
        public static final int tokenSizing80 = 2131166788;
        public static final int tokenSizing88 = 2131166789;
        public static final int tokenSizing96 = 2131166790;
        public static final int tokenSpacing00 = 2131166791;
        public static final int tokenSpacing02 = 2131166792;
        public static final int tokenSpacing04 = 2131166793;
        public static final int tokenSpacing08 = 2131166794;
        public static final int tokenSpacing12 = 2131166795;
        public static final int tokenSpacing16 = 2131166796;
        public static final int tokenSpacing24 = 2131166797;
        public static final int tokenSpacing32 = 2131166798;
        public static final int tokenSpacing40 = 2131166799;
        public static final int tokenSpacing48 = 2131166800;
        public static final int tokenSpacing56 = 2131166801;
        public static final int tokenSpacing64 = 2131166802;
        public static final int tokenStatusBarHeight = 2131166803;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_fbb418_radius = 2131231166;
        public static final int bg_white_radius = 2131231176;
        public static final int button_background_app_color = 2131231191;
        public static final int dialog_background_white = 2131231283;
        public static final int ic_base_back = 2131231310;
        public static final int ic_base_check = 2131231311;
        public static final int ic_base_close = 2131231312;
        public static final int ic_base_crop_11 = 2131231313;
        public static final int ic_base_crop_21 = 2131231314;
        public static final int ic_base_crop_23 = 2131231315;
        public static final int ic_base_crop_31 = 2131231316;
        public static final int ic_base_crop_32 = 2131231317;
        public static final int ic_base_crop_34 = 2131231318;
        public static final int ic_base_crop_43 = 2131231319;
        public static final int ic_base_crop_45 = 2131231320;
        public static final int ic_base_crop_54 = 2131231321;
        public static final int ic_base_crop_74 = 2131231322;
        public static final int ic_base_crop_916 = 2131231323;
        public static final int ic_base_crop_a4 = 2131231324;
        public static final int ic_base_crop_free = 2131231325;
        public static final int ic_base_dropdown = 2131231326;
        public static final int ic_base_reverst = 2131231327;
        public static final int ic_facebook = 2131231369;
        public static final int ic_instagram = 2131231426;
        public static final int ic_messenger = 2131231443;
        public static final int ic_remove_photo = 2131231619;
        public static final int ic_share_more = 2131231632;
        public static final int ic_star_rate = 2131231637;
        public static final int ic_star_rate_fill = 2131231638;
        public static final int ic_telegram = 2131231642;
        public static final int ic_twitter = 2131231648;
        public static final int image_rate_us = 2131231682;
        public static final int shadow_bottom = 2131231988;
        public static final int shadow_top = 2131231989;

        private drawable() {
        }
    }

    public static final class font {
        public static final int jost_medium = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int CropOverlayView = 2131361798;
        public static final int CropProgressBar = 2131361799;
        public static final int ImageView_image = 2131361805;
        public static final int bottom_tab = 2131362013;
        public static final int btn_done = 2131362027;
        public static final int butt = 2131362036;
        public static final int button_large = 2131362050;
        public static final int button_medium = 2131362052;
        public static final int button_rate = 2131362058;
        public static final int button_small = 2131362061;
        public static final int card = 2131362068;
        public static final int center = 2131362094;
        public static final int centerCrop = 2131362095;
        public static final int centerInside = 2131362096;
        public static final int circular = 2131362106;
        public static final int circularProgressBar = 2131362107;
        public static final int cropImageView = 2131362137;
        public static final int custom = 2131362145;
        public static final int dash = 2131362149;
        public static final int dropdown_view = 2131362183;
        public static final int fill = 2131362226;
        public static final int fill_stroke = 2131362228;
        public static final int fitCenter = 2131362232;
        public static final int gradient_linear = 2131362263;
        public static final int gradient_radial = 2131362264;
        public static final int gradient_sweep = 2131362265;
        public static final int header_view = 2131362273;
        public static final int im_check = 2131362335;
        public static final int im_close = 2131362337;
        public static final int im_crop = 2131362338;
        public static final int image_view = 2131362348;
        public static final int iv_back = 2131362366;
        public static final int iv_dir_cover = 2131362374;
        public static final int iv_dropdown = 2131362376;
        public static final int iv_facebook = 2131362378;
        public static final int iv_instagram = 2131362382;
        public static final int iv_messenger = 2131362383;
        public static final int iv_more = 2131362386;
        public static final int iv_rate = 2131362392;
        public static final int iv_selected = 2131362394;
        public static final int iv_telegram = 2131362395;
        public static final int iv_twitter = 2131362396;
        public static final int none = 2131362786;
        public static final int off = 2131362795;
        public static final int on = 2131362796;
        public static final int onTouch = 2131362798;
        public static final int oval = 2131362802;
        public static final int quarter = 2131362824;
        public static final int rcv_crop = 2131362831;
        public static final int rcv_image = 2131362835;
        public static final int rcv_selected = 2131362839;
        public static final int realZoom = 2131362841;
        public static final int rectangle = 2131362842;
        public static final int rectangular = 2131362844;
        public static final int round = 2131362861;
        public static final int selected_layout = 2131362905;
        public static final int solid = 2131362928;
        public static final int square = 2131362943;
        public static final int star1 = 2131362948;
        public static final int star2 = 2131362949;
        public static final int star3 = 2131362950;
        public static final int star4 = 2131362951;
        public static final int star5 = 2131362952;
        public static final int star_bar = 2131362953;
        public static final int stroke = 2131362967;
        public static final int third = 2131363013;
        public static final int tool_bar = 2131363020;
        public static final int tv_dir_count = 2131363050;
        public static final int tv_dir_name = 2131363051;
        public static final int tv_directory = 2131363052;
        public static final int tv_message = 2131363058;
        public static final int tv_remind = 2131363067;
        public static final int tv_reset = 2131363068;
        public static final int tv_share = 2131363072;
        public static final int tv_title = 2131363077;
        public static final int view_line = 2131363115;
        public static final int zoom = 2131363140;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_crop_2 = 2131558432;
        public static final int activity_pick_image = 2131558446;
        public static final int base_dialog_rate_app = 2131558471;
        public static final int crop_image_activity = 2131558490;
        public static final int crop_image_view = 2131558491;
        public static final int dialog_loading = 2131558517;
        public static final int item_base_crop = 2131558531;
        public static final int item_image = 2131558536;
        public static final int picker_item_directory = 2131558716;
        public static final int share_view = 2131558722;

        private layout() {
        }
    }

    public static final class string {
        public static final int all_image = 2131951707;
        public static final int app_being_download = 2131951711;
        public static final int app_error = 2131951712;
        public static final int app_update_fail = 2131951715;
        public static final int app_update_success = 2131951716;
        public static final int cancel = 2131951749;
        public static final int cant_open_file = 2131951751;
        public static final int crop_11 = 2131951843;
        public static final int crop_21 = 2131951844;
        public static final int crop_23 = 2131951845;
        public static final int crop_31 = 2131951846;
        public static final int crop_32 = 2131951847;
        public static final int crop_34 = 2131951848;
        public static final int crop_43 = 2131951849;
        public static final int crop_45 = 2131951850;
        public static final int crop_54 = 2131951851;
        public static final int crop_74 = 2131951852;
        public static final int crop_916 = 2131951853;
        public static final int crop_a4 = 2131951854;
        public static final int crop_image_activity_no_permissions = 2131951855;
        public static final int crop_image_activity_title = 2131951856;
        public static final int custom = 2131951857;
        public static final int day_ago = 2131951861;
        public static final int discard = 2131951876;
        public static final int discard_edit = 2131951877;
        public static final int done = 2131951880;
        public static final int ellipsis = 2131951902;
        public static final int free = 2131951940;
        public static final int hour_ago = 2131951962;
        public static final int images = 2131951978;
        public static final int install = 2131951980;
        public static final int just_now_time = 2131951995;
        public static final int late = 2131952009;
        public static final int limit_image = 2131952028;
        public static final int min_photo = 2131952104;
        public static final int minute_ago = 2131952105;
        public static final int no_app_response = 2131952211;
        public static final int pick_image_intent_chooser_title = 2131952250;
        public static final int rate_now = 2131952268;
        public static final int rate_us = 2131952271;
        public static final int rate_us_message = 2131952272;
        public static final int remind_later = 2131952284;
        public static final int reset_all = 2131952299;
        public static final int share = 2131952324;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] CropImageView = {2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
                2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
                2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                2130969065, 2130969066, 2130969067};
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;
        public static final int[] ShadowView = {2130969893, 2130969894, 2130969895, 2130969896, 2130969897,
                2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905,
                2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913,
                2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921,
                2130969922, 2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929,
                2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937,
                2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943};
        public static final int ShadowView_svBackgroundAlpha = 0;
        public static final int ShadowView_svBackgroundColor = 1;
        public static final int ShadowView_svBackgroundColorType = 2;
        public static final int ShadowView_svBackgroundGradientAngle = 3;
        public static final int ShadowView_svBackgroundGradientColor0 = 4;
        public static final int ShadowView_svBackgroundGradientColor1 = 5;
        public static final int ShadowView_svBackgroundGradientColor2 = 6;
        public static final int ShadowView_svBackgroundGradientColor3 = 7;
        public static final int ShadowView_svBackgroundGradientColor4 = 8;
        public static final int ShadowView_svBackgroundGradientColor5 = 9;
        public static final int ShadowView_svBackgroundGradientColor6 = 10;
        public static final int ShadowView_svBackgroundGradientColorEnd = 11;
        public static final int ShadowView_svBackgroundGradientOffCenterX = 12;
        public static final int ShadowView_svBackgroundGradientOffCenterY = 13;
        public static final int ShadowView_svBackgroundType = 14;
        public static final int ShadowView_svCornerBottomLeft = 15;
        public static final int ShadowView_svCornerBottomRight = 16;
        public static final int ShadowView_svCornerRadius = 17;
        public static final int ShadowView_svCornerTopLeft = 18;
        public static final int ShadowView_svCornerTopRight = 19;
        public static final int ShadowView_svCornerType = 20;
        public static final int ShadowView_svShadowAlpha = 21;
        public static final int ShadowView_svShadowAngle = 22;
        public static final int ShadowView_svShadowArea = 23;
        public static final int ShadowView_svShadowBlur = 24;
        public static final int ShadowView_svShadowBottom = 25;
        public static final int ShadowView_svShadowColor = 26;
        public static final int ShadowView_svShadowDistance = 27;
        public static final int ShadowView_svShadowDy = 28;
        public static final int ShadowView_svShadowLeft = 29;
        public static final int ShadowView_svShadowRight = 30;
        public static final int ShadowView_svShadowTop = 31;
        public static final int ShadowView_svStrokeAlpha = 32;
        public static final int ShadowView_svStrokeCapType = 33;
        public static final int ShadowView_svStrokeColor = 34;
        public static final int ShadowView_svStrokeColorType = 35;
        public static final int ShadowView_svStrokeDashSize = 36;
        public static final int ShadowView_svStrokeGapSize = 37;
        public static final int ShadowView_svStrokeGradientAngle = 38;
        public static final int ShadowView_svStrokeGradientColor0 = 39;
        public static final int ShadowView_svStrokeGradientColor1 = 40;
        public static final int ShadowView_svStrokeGradientColor2 = 41;
        public static final int ShadowView_svStrokeGradientColor3 = 42;
        public static final int ShadowView_svStrokeGradientColor4 = 43;
        public static final int ShadowView_svStrokeGradientColor5 = 44;
        public static final int ShadowView_svStrokeGradientColor6 = 45;
        public static final int ShadowView_svStrokeGradientColorEnd = 46;
        public static final int ShadowView_svStrokeGradientOffCenterX = 47;
        public static final int ShadowView_svStrokeGradientOffCenterY = 48;
        public static final int ShadowView_svStrokeType = 49;
        public static final int ShadowView_svStrokeWidth = 50;
        public static final int[] SmoothBottomBar = {2130968619, 2130968697, 2130969016, 2130969112, 2130969145,
                2130969298, 2130969300, 2130969302, 2130969303, 2130969317, 2130969321, 2130969332, 2130969340,
                2130969570, 2130969811, 2130970026, 2130970044};
        public static final int SmoothBottomBar_activeItem = 0;
        public static final int SmoothBottomBar_backgroundColor = 1;
        public static final int SmoothBottomBar_cornerRadius = 2;
        public static final int SmoothBottomBar_displayAllText = 3;
        public static final int SmoothBottomBar_duration = 4;
        public static final int SmoothBottomBar_iconMargin = 5;
        public static final int SmoothBottomBar_iconSize = 6;
        public static final int SmoothBottomBar_iconTint = 7;
        public static final int SmoothBottomBar_iconTintActive = 8;
        public static final int SmoothBottomBar_indicatorColor = 9;
        public static final int SmoothBottomBar_indicatorRadius = 10;
        public static final int SmoothBottomBar_itemFontFamily = 11;
        public static final int SmoothBottomBar_itemPadding = 12;
        public static final int SmoothBottomBar_menu = 13;
        public static final int SmoothBottomBar_sideMargins = 14;
        public static final int SmoothBottomBar_textColor = 15;
        public static final int SmoothBottomBar_textSize = 16;
        public static final int[] VDSCardView = {2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
                2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092};
        public static final int VDSCardView_cvBottomLeftRadius = 0;
        public static final int VDSCardView_cvBottomRightRadius = 1;
        public static final int VDSCardView_cvCornerRadius = 2;
        public static final int VDSCardView_cvShadowMargin = 3;
        public static final int VDSCardView_cvShadowMarginBottom = 4;
        public static final int VDSCardView_cvShadowMarginLeft = 5;
        public static final int VDSCardView_cvShadowMarginRight = 6;
        public static final int VDSCardView_cvShadowMarginTop = 7;
        public static final int VDSCardView_cvShadowType = 8;
        public static final int VDSCardView_cvTopLeftRadius = 9;
        public static final int VDSCardView_cvTopRightRadius = 10;
        public static final int[] ZoomEngine = {2130968668, 2130968669, 2130968678, 2130969215, 2130969273,
                2130969293, 2130969545, 2130969546, 2130969579, 2130969580, 2130969656, 2130969657, 2130969658,
                2130969659, 2130969751, 2130970052, 2130970117, 2130970118, 2130970128, 2130970138, 2130970166};
        public static final int ZoomEngine_alignment = 0;
        public static final int ZoomEngine_allowFlingInOverscroll = 1;
        public static final int ZoomEngine_animationDuration = 2;
        public static final int ZoomEngine_flingEnabled = 3;
        public static final int ZoomEngine_hasClickableChildren = 4;
        public static final int ZoomEngine_horizontalPanEnabled = 5;
        public static final int ZoomEngine_maxZoom = 6;
        public static final int ZoomEngine_maxZoomType = 7;
        public static final int ZoomEngine_minZoom = 8;
        public static final int ZoomEngine_minZoomType = 9;
        public static final int ZoomEngine_oneFingerScrollEnabled = 10;
        public static final int ZoomEngine_overPinchable = 11;
        public static final int ZoomEngine_overScrollHorizontal = 12;
        public static final int ZoomEngine_overScrollVertical = 13;
        public static final int ZoomEngine_scrollEnabled = 14;
        public static final int ZoomEngine_threeFingersScrollEnabled = 15;
        public static final int ZoomEngine_transformation = 16;
        public static final int ZoomEngine_transformationGravity = 17;
        public static final int ZoomEngine_twoFingersScrollEnabled = 18;
        public static final int ZoomEngine_verticalPanEnabled = 19;
        public static final int ZoomEngine_zoomEnabled = 20;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider = 2132148229;

        private xml() {
        }
    }
}

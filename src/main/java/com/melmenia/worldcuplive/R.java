package com.melmenia.worldcuplive;

public final class R {

    public static final class anim {

        public static final int generic_confirmation_generic_confirmation_animation = 2130771968;

        public static final int generic_confirmation_icon_animation = 2130771969;

        public static final int open_on_phone_arrow_animation = 2130771970;

        public static final int open_on_phone_path_1_animation = 2130771971;

        public static final int open_on_phone_path_2_animation = 2130771972;
    }

    public static final class animator {

        public static final int circular_image_button_anim = 2130837504;
    }

    public static final class array {

        public static final int progress_spinner_sequence = 2130903040;
    }

    public static final class attr {

        public static final int action_menu = 2130968576;

        public static final int backgroundColor = 2130968577;

        public static final int backgroundDrawable = 2130968578;

        public static final int bezel_width = 2130968579;

        public static final int borderColor = 2130968580;

        public static final int borderDashGap = 2130968581;

        public static final int borderDashWidth = 2130968582;

        public static final int borderRadius = 2130968583;

        public static final int borderStyle = 2130968584;

        public static final int borderWidth = 2130968585;

        public static final int buttonRippleColor = 2130968586;

        public static final int circleCrop = 2130968587;

        public static final int circle_border_cap = 2130968588;

        public static final int circle_border_color = 2130968589;

        public static final int circle_border_width = 2130968590;

        public static final int circle_color = 2130968591;

        public static final int circle_padding = 2130968592;

        public static final int circle_radius = 2130968593;

        public static final int circle_radius_percent = 2130968594;

        public static final int circle_radius_pressed = 2130968595;

        public static final int circle_radius_pressed_percent = 2130968596;

        public static final int circular_scrolling_gesture_enabled = 2130968597;

        public static final int color_sequence = 2130968598;

        public static final int dialogIcon = 2130968599;

        public static final int dialogMessage = 2130968600;

        public static final int dialogTitle = 2130968601;

        public static final int dotColor = 2130968602;

        public static final int dotColorSelected = 2130968603;

        public static final int dotFadeInDuration = 2130968604;

        public static final int dotFadeOutDelay = 2130968605;

        public static final int dotFadeOutDuration = 2130968606;

        public static final int dotFadeWhenIdle = 2130968607;

        public static final int dotRadius = 2130968608;

        public static final int dotRadiusSelected = 2130968609;

        public static final int dotShadowColor = 2130968610;

        public static final int dotShadowDx = 2130968611;

        public static final int dotShadowDy = 2130968612;

        public static final int dotShadowRadius = 2130968613;

        public static final int dotSpacing = 2130968614;

        public static final int drawer_content = 2130968615;

        public static final int drawer_title = 2130968616;

        public static final int fastScrollEnabled = 2130968617;

        public static final int fastScrollHorizontalThumbDrawable = 2130968618;

        public static final int fastScrollHorizontalTrackDrawable = 2130968619;

        public static final int fastScrollVerticalThumbDrawable = 2130968620;

        public static final int fastScrollVerticalTrackDrawable = 2130968621;

        public static final int font = 2130968622;

        public static final int fontProviderAuthority = 2130968623;

        public static final int fontProviderCerts = 2130968624;

        public static final int fontProviderFetchStrategy = 2130968625;

        public static final int fontProviderFetchTimeout = 2130968626;

        public static final int fontProviderPackage = 2130968627;

        public static final int fontProviderQuery = 2130968628;

        public static final int fontStyle = 2130968629;

        public static final int fontWeight = 2130968630;

        public static final int highlightColor = 2130968631;

        public static final int iconColor = 2130968632;

        public static final int imageAspectRatio = 2130968633;

        public static final int imageAspectRatioAdjust = 2130968634;

        public static final int imageScaleMode = 2130968635;

        public static final int image_circle_percentage = 2130968636;

        public static final int image_horizontal_offcenter_percentage = 2130968637;

        public static final int image_tint = 2130968638;

        public static final int layoutManager = 2130968639;

        public static final int layout_aspectRatio = 2130968640;

        public static final int layout_box = 2130968641;

        public static final int layout_gravityRound = 2130968642;

        public static final int layout_heightPercent = 2130968643;

        public static final int layout_heightRound = 2130968644;

        public static final int layout_marginBottomPercent = 2130968645;

        public static final int layout_marginBottomRound = 2130968646;

        public static final int layout_marginEndPercent = 2130968647;

        public static final int layout_marginLeftPercent = 2130968648;

        public static final int layout_marginLeftRound = 2130968649;

        public static final int layout_marginPercent = 2130968650;

        public static final int layout_marginRightPercent = 2130968651;

        public static final int layout_marginRightRound = 2130968652;

        public static final int layout_marginRound = 2130968653;

        public static final int layout_marginStartPercent = 2130968654;

        public static final int layout_marginTopPercent = 2130968655;

        public static final int layout_marginTopRound = 2130968656;

        public static final int layout_widthPercent = 2130968657;

        public static final int layout_widthRound = 2130968658;

        public static final int maxTextSize = 2130968659;

        public static final int minTextSize = 2130968660;

        public static final int navigation_style = 2130968661;

        public static final int negativeButtonIcon = 2130968662;

        public static final int neutralButtonIcon = 2130968663;

        public static final int neutralButtonText = 2130968664;

        public static final int pageIndicatorDotColor = 2130968665;

        public static final int pageIndicatorDotColorSelected = 2130968666;

        public static final int pageIndicatorDotFadeInDuration = 2130968667;

        public static final int pageIndicatorDotFadeOutDelay = 2130968668;

        public static final int pageIndicatorDotFadeOutDuration = 2130968669;

        public static final int pageIndicatorDotFadeWhenIdle = 2130968670;

        public static final int pageIndicatorDotRadius = 2130968671;

        public static final int pageIndicatorDotRadiusSelected = 2130968672;

        public static final int pageIndicatorDotShadowColor = 2130968673;

        public static final int pageIndicatorDotShadowDx = 2130968674;

        public static final int pageIndicatorDotShadowDy = 2130968675;

        public static final int pageIndicatorDotShadowRadius = 2130968676;

        public static final int pageIndicatorDotSpacing = 2130968677;

        public static final int peek_view = 2130968678;

        public static final int positiveButtonIcon = 2130968679;

        public static final int pressedButtonTranslationZ = 2130968680;

        public static final int rangedValuePrimaryColor = 2130968681;

        public static final int rangedValueProgressHidden = 2130968682;

        public static final int rangedValueRingWidth = 2130968683;

        public static final int rangedValueSecondaryColor = 2130968684;

        public static final int rectLayout = 2130968685;

        public static final int reverseLayout = 2130968686;

        public static final int roundLayout = 2130968687;

        public static final int scroll_degrees_per_screen = 2130968688;

        public static final int shadow_width = 2130968689;

        public static final int showDialogWhenTurningOff = 2130968690;

        public static final int showDialogWhenTurningOn = 2130968691;

        public static final int showNegativeDialogButton = 2130968692;

        public static final int showPositiveDialogButton = 2130968693;

        public static final int show_overflow_in_peek = 2130968694;

        public static final int spanCount = 2130968695;

        public static final int square_dimen = 2130968696;

        public static final int stackFromEnd = 2130968697;

        public static final int textColor = 2130968698;

        public static final int textSize = 2130968699;

        public static final int textTypeface = 2130968700;

        public static final int titleColor = 2130968701;

        public static final int titleSize = 2130968702;

        public static final int titleTypeface = 2130968703;

        public static final int update_interval = 2130968704;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;

        public static final int action_choose_expand_selected = 2131034113;

        public static final int action_choose_symmetrical_dimen = 2131034114;
    }

    public static final class color {

        public static final int action_button_background = 2131099648;

        public static final int ambient_mode_text = 2131099649;

        public static final int aqua = 2131099650;

        public static final int bg = 2131099651;

        public static final int black = 2131099652;

        public static final int black_54p = 2131099653;

        public static final int black_86p = 2131099654;

        public static final int blue = 2131099655;

        public static final int btn_colored_background_material = 2131099656;

        public static final int button_icon_color = 2131099657;

        public static final int card_default_background = 2131099658;

        public static final int card_grey_text_color = 2131099659;

        public static final int card_text_color = 2131099660;

        public static final int chrono_second_blue = 2131099661;

        public static final int chrono_second_green = 2131099662;

        public static final int chrono_second_pink = 2131099663;

        public static final int chrono_second_red = 2131099664;

        public static final int chrono_second_tangerine = 2131099665;

        public static final int chrono_second_yellow = 2131099666;

        public static final int circle_bg = 2131099667;

        public static final int circular_button = 2131099668;

        public static final int circular_button_disabled = 2131099669;

        public static final int circular_button_normal = 2131099670;

        public static final int circular_button_pressed = 2131099671;

        public static final int common_action_bar_splitter = 2131099672;

        public static final int common_signin_btn_dark_text_default = 2131099673;

        public static final int common_signin_btn_dark_text_disabled = 2131099674;

        public static final int common_signin_btn_dark_text_focused = 2131099675;

        public static final int common_signin_btn_dark_text_pressed = 2131099676;

        public static final int common_signin_btn_default_background = 2131099677;

        public static final int common_signin_btn_light_text_default = 2131099678;

        public static final int common_signin_btn_light_text_disabled = 2131099679;

        public static final int common_signin_btn_light_text_focused = 2131099680;

        public static final int common_signin_btn_light_text_pressed = 2131099681;

        public static final int common_signin_btn_text_dark = 2131099682;

        public static final int common_signin_btn_text_light = 2131099683;

        public static final int complicationDrawable_backgroundColor = 2131099684;

        public static final int complicationDrawable_borderColor = 2131099685;

        public static final int complicationDrawable_highlightColor = 2131099686;

        public static final int complicationDrawable_iconColor = 2131099687;

        public static final int complicationDrawable_rangedValuePrimaryColor = 2131099688;

        public static final int complicationDrawable_rangedValueSecondaryColor = 2131099689;

        public static final int complicationDrawable_textColor = 2131099690;

        public static final int complicationDrawable_titleColor = 2131099691;

        public static final int dark_blue = 2131099692;

        public static final int dark_grey = 2131099693;

        public static final int dark_red = 2131099694;

        public static final int dialog_background = 2131099695;

        public static final int dialog_shade_background = 2131099696;

        public static final int disabled_text_light = 2131099697;

        public static final int dismiss_close = 2131099698;

        public static final int dismiss_close_pressed = 2131099699;

        public static final int dismiss_overlay_bg = 2131099700;

        public static final int fuchsia = 2131099701;

        public static final int gray = 2131099702;

        public static final int gray1 = 2131099703;

        public static final int green = 2131099704;

        public static final int green1 = 2131099705;

        public static final int grey = 2131099706;

        public static final int light_grey = 2131099707;

        public static final int lime = 2131099708;

        public static final int maroon = 2131099709;

        public static final int navy = 2131099710;

        public static final int notification_action_color_filter = 2131099711;

        public static final int notification_icon_bg_color = 2131099712;

        public static final int notification_material_background_media_default_color = 2131099713;

        public static final int olive = 2131099714;

        public static final int orange = 2131099715;

        public static final int primary_text_dark = 2131099716;

        public static final int primary_text_default_material_dark = 2131099717;

        public static final int primary_text_light = 2131099718;

        public static final int purple = 2131099719;

        public static final int red = 2131099720;

        public static final int revel_black = 2131099721;

        public static final int revel_white = 2131099722;

        public static final int ripple_material_light = 2131099723;

        public static final int secondary_text_default_material_dark = 2131099724;

        public static final int secondary_text_default_material_light = 2131099725;

        public static final int secondary_text_light = 2131099726;

        public static final int semitransparent_grey = 2131099727;

        public static final int silver = 2131099728;

        public static final int teal = 2131099729;

        public static final int theme1 = 2131099730;

        public static final int theme2 = 2131099731;

        public static final int theme3 = 2131099732;

        public static final int theme4 = 2131099733;

        public static final int theme5 = 2131099734;

        public static final int theme6 = 2131099735;

        public static final int theme_black_date = 2131099736;

        public static final int theme_white_date = 2131099737;

        public static final int white = 2131099738;

        public static final int yellow = 2131099739;

        public static final int yellow1 = 2131099740;
    }

    public static final class dimen {

        public static final int abc_text_size_large_material = 2131165184;

        public static final int action_chooser_base_radius_percent = 2131165185;

        public static final int action_chooser_bounce_in_percent = 2131165186;

        public static final int action_chooser_icon_height_percent = 2131165187;

        public static final int action_chooser_max_radius_percent = 2131165188;

        public static final int action_chooser_min_drag_select_percent = 2131165189;

        public static final int action_chooser_min_swipe_select_percent = 2131165190;

        public static final int action_drawer_expand_icon_top_margin = 2131165191;

        public static final int action_drawer_item_bottom_padding = 2131165192;

        public static final int action_drawer_item_icon_padding = 2131165193;

        public static final int action_drawer_item_icon_right_margin = 2131165194;

        public static final int action_drawer_item_icon_size = 2131165195;

        public static final int action_drawer_item_text_size = 2131165196;

        public static final int action_drawer_item_top_padding = 2131165197;

        public static final int action_drawer_peek_top_padding = 2131165198;

        public static final int action_drawer_peek_view_height = 2131165199;

        public static final int activity_horizontal_margin = 2131165200;

        public static final int activity_vertical_margin = 2131165201;

        public static final int big_circle_radius = 2131165202;

        public static final int card_content_padding_rect_top = 2131165203;

        public static final int circular_button_elevation = 2131165204;

        public static final int circular_button_elevation_pressed = 2131165205;

        public static final int close_button_diameter = 2131165206;

        public static final int compat_button_inset_horizontal_material = 2131165207;

        public static final int compat_button_inset_vertical_material = 2131165208;

        public static final int compat_button_padding_horizontal_material = 2131165209;

        public static final int compat_button_padding_vertical_material = 2131165210;

        public static final int compat_control_corner_material = 2131165211;

        public static final int complicationDrawable_borderDashGap = 2131165212;

        public static final int complicationDrawable_borderDashWidth = 2131165213;

        public static final int complicationDrawable_borderRadius = 2131165214;

        public static final int complicationDrawable_borderWidth = 2131165215;

        public static final int complicationDrawable_rangedValueRingWidth = 2131165216;

        public static final int complicationDrawable_textSize = 2131165217;

        public static final int complicationDrawable_titleSize = 2131165218;

        public static final int confirmation_overlay_image_size = 2131165219;

        public static final int confirmation_overlay_text_size = 2131165220;

        public static final int diag_button_bottom_padding = 2131165221;

        public static final int diag_button_bottom_padding_round = 2131165222;

        public static final int diag_button_padding_bottom = 2131165223;

        public static final int diag_button_padding_horizontal = 2131165224;

        public static final int diag_button_side_padding_right_round = 2131165225;

        public static final int diag_button_size = 2131165226;

        public static final int diag_content_bottom_padding = 2131165227;

        public static final int diag_content_side_padding = 2131165228;

        public static final int diag_content_side_padding_round = 2131165229;

        public static final int diag_content_top_padding = 2131165230;

        public static final int diag_content_top_padding_round = 2131165231;

        public static final int diag_floating_height = 2131165232;

        public static final int diag_icon_margin_top = 2131165233;

        public static final int diag_preferred_padding = 2131165234;

        public static final int diag_shade_height_rect = 2131165235;

        public static final int diag_shade_height_round = 2131165236;

        public static final int dismiss_padding = 2131165237;

        public static final int drawer_view_edge_size = 2131165238;

        public static final int fastscroll_default_thickness = 2131165239;

        public static final int fastscroll_margin = 2131165240;

        public static final int fastscroll_minimum_range = 2131165241;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165242;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165243;

        public static final int item_touch_helper_swipe_escape_velocity = 2131165244;

        public static final int nav_drawer_single_page_circle_radius = 2131165245;

        public static final int nav_drawer_single_page_icon_padding = 2131165246;

        public static final int nav_drawer_single_page_icon_size = 2131165247;

        public static final int nav_drawer_text_size = 2131165248;

        public static final int notification_action_icon_size = 2131165249;

        public static final int notification_action_text_size = 2131165250;

        public static final int notification_big_circle_margin = 2131165251;

        public static final int notification_content_margin_start = 2131165252;

        public static final int notification_large_icon_height = 2131165253;

        public static final int notification_large_icon_width = 2131165254;

        public static final int notification_main_column_padding_top = 2131165255;

        public static final int notification_media_narrow_margin = 2131165256;

        public static final int notification_right_icon_size = 2131165257;

        public static final int notification_right_side_padding_top = 2131165258;

        public static final int notification_small_icon_background_padding = 2131165259;

        public static final int notification_small_icon_size_as_large = 2131165260;

        public static final int notification_subtext_size = 2131165261;

        public static final int notification_top_pad = 2131165262;

        public static final int notification_top_pad_large_text = 2131165263;

        public static final int peek_view_bottom_padding = 2131165264;

        public static final int peek_view_icon_size = 2131165265;

        public static final int peek_view_top_padding = 2131165266;

        public static final int screen_percentage_05 = 2131165267;

        public static final int screen_percentage_10 = 2131165268;

        public static final int screen_percentage_12 = 2131165269;

        public static final int screen_percentage_15 = 2131165270;

        public static final int settings_preview_size = 2131165271;

        public static final int small_circle_radius = 2131165272;

        public static final int wearable_drawer_view_elevation = 2131165273;

        public static final int wrv_curve_default_x_offset = 2131165274;
    }

    public static final class drawable {

        public static final int accept_deny_dialog_negative_bg = 2131230720;

        public static final int accept_deny_dialog_positive_bg = 2131230721;

        public static final int action_item_background = 2131230722;

        public static final int action_item_icon_background = 2131230723;

        public static final int ambient_bg = 2131230724;

        public static final int ambient_bg_free = 2131230725;

        public static final int analog_preview = 2131230726;

        public static final int arrows = 2131230727;

        public static final int arrows_bottom = 2131230728;

        public static final int arrows_bottom_shadow = 2131230729;

        public static final int arrows_shadow = 2131230730;

        public static final int arrows_top = 2131230731;

        public static final int arrows_top_shadow = 2131230732;

        public static final int battery_icon = 2131230733;

        public static final int beer_big = 2131230734;

        public static final int beer_buttons = 2131230735;

        public static final int beer_buttons_bg = 2131230736;

        public static final int beer_caution = 2131230737;

        public static final int beer_icon = 2131230738;

        public static final int beer_index_icon = 2131230739;

        public static final int beer_index_icon_shadow = 2131230740;

        public static final int beer_minute_track_12h = 2131230741;

        public static final int beer_minute_track_24h = 2131230742;

        public static final int beer_ring = 2131230743;

        public static final int beer_shadow = 2131230744;

        public static final int beer_text = 2131230745;

        public static final int bg = 2131230746;

        public static final int calendar_bg_3 = 2131230747;

        public static final int calendar_bg_4 = 2131230748;

        public static final int calendar_button = 2131230749;

        public static final int calendar_button_shadow = 2131230750;

        public static final int card_background = 2131230751;

        public static final int card_frame = 2131230752;

        public static final int card_frame_pressed = 2131230753;

        public static final int center_line = 2131230754;

        public static final int close_button = 2131230755;

        public static final int common_full_open_on_phone = 2131230756;

        public static final int common_ic_googleplayservices = 2131230757;

        public static final int common_signin_btn_icon_dark = 2131230758;

        public static final int common_signin_btn_icon_disabled_dark = 2131230759;

        public static final int common_signin_btn_icon_disabled_focus_dark = 2131230760;

        public static final int common_signin_btn_icon_disabled_focus_light = 2131230761;

        public static final int common_signin_btn_icon_disabled_light = 2131230762;

        public static final int common_signin_btn_icon_focus_dark = 2131230763;

        public static final int common_signin_btn_icon_focus_light = 2131230764;

        public static final int common_signin_btn_icon_light = 2131230765;

        public static final int common_signin_btn_icon_normal_dark = 2131230766;

        public static final int common_signin_btn_icon_normal_light = 2131230767;

        public static final int common_signin_btn_icon_pressed_dark = 2131230768;

        public static final int common_signin_btn_icon_pressed_light = 2131230769;

        public static final int common_signin_btn_text_dark = 2131230770;

        public static final int common_signin_btn_text_disabled_dark = 2131230771;

        public static final int common_signin_btn_text_disabled_focus_dark = 2131230772;

        public static final int common_signin_btn_text_disabled_focus_light = 2131230773;

        public static final int common_signin_btn_text_disabled_light = 2131230774;

        public static final int common_signin_btn_text_focus_dark = 2131230775;

        public static final int common_signin_btn_text_focus_light = 2131230776;

        public static final int common_signin_btn_text_light = 2131230777;

        public static final int common_signin_btn_text_normal_dark = 2131230778;

        public static final int common_signin_btn_text_normal_light = 2131230779;

        public static final int common_signin_btn_text_pressed_dark = 2131230780;

        public static final int common_signin_btn_text_pressed_light = 2131230781;

        public static final int dial_01 = 2131230782;

        public static final int dial_02 = 2131230783;

        public static final int dial_03 = 2131230784;

        public static final int dial_04 = 2131230785;

        public static final int dial_05 = 2131230786;

        public static final int dial_bg_black = 2131230787;

        public static final int dial_effect = 2131230788;

        public static final int dial_fade = 2131230789;

        public static final int dial_ring = 2131230790;

        public static final int extra_left_black = 2131230791;

        public static final int extra_right_black = 2131230792;

        public static final int extra_white_left = 2131230793;

        public static final int extra_white_right = 2131230794;

        public static final int flag_10155 = 2131230795;

        public static final int flag_10156 = 2131230796;

        public static final int flag_10255 = 2131230797;

        public static final int flag_5796 = 2131230798;

        public static final int flag_5798 = 2131230799;

        public static final int flag_5922 = 2131230800;

        public static final int flag_6246 = 2131230801;

        public static final int flag_6262 = 2131230802;

        public static final int flag_6346 = 2131230803;

        public static final int flag_6395 = 2131230804;

        public static final int flag_6705 = 2131230805;

        public static final int flag_6706 = 2131230806;

        public static final int flag_6710 = 2131230807;

        public static final int flag_6711 = 2131230808;

        public static final int flag_6715 = 2131230809;

        public static final int flag_6716 = 2131230810;

        public static final int flag_6717 = 2131230811;

        public static final int flag_6719 = 2131230812;

        public static final int flag_6720 = 2131230813;

        public static final int flag_6723 = 2131230814;

        public static final int flag_7795 = 2131230815;

        public static final int flag_7804 = 2131230816;

        public static final int flag_8205 = 2131230817;

        public static final int flag_8238 = 2131230818;

        public static final int flag_8256 = 2131230819;

        public static final int flag_8258 = 2131230820;

        public static final int flag_8263 = 2131230821;

        public static final int flag_8361 = 2131230822;

        public static final int flag_8422 = 2131230823;

        public static final int flag_8491 = 2131230824;

        public static final int flag_8520 = 2131230825;

        public static final int flag_8536 = 2131230826;

        public static final int flag_8568 = 2131230827;

        public static final int flag_8570 = 2131230828;

        public static final int flag_8608 = 2131230829;

        public static final int flag_8713 = 2131230830;

        public static final int flag_left = 2131230831;

        public static final int flag_right = 2131230832;

        public static final int flags_bg = 2131230833;

        public static final int flags_edge = 2131230834;

        public static final int flags_effect = 2131230835;

        public static final int generic_confirmation = 2131230836;

        public static final int generic_confirmation_animation = 2131230837;

        public static final int goal_line = 2131230838;

        public static final int ic_access_time_black_24dp = 2131230839;

        public static final int ic_access_time_grey_500_24dp = 2131230840;

        public static final int ic_brightness_6_grey_500_24dp = 2131230841;

        public static final int ic_brush_grey_500_24dp = 2131230842;

        public static final int ic_cc_checkmark = 2131230843;

        public static final int ic_cc_clear = 2131230844;

        public static final int ic_cc_settings_button_bottom = 2131230845;

        public static final int ic_cc_settings_button_center = 2131230846;

        public static final int ic_cc_settings_button_e = 2131230847;

        public static final int ic_cc_settings_button_top = 2131230848;

        public static final int ic_cross = 2131230849;

        public static final int ic_date_range_grey_500_24dp = 2131230850;

        public static final int ic_expand_less_white_22 = 2131230851;

        public static final int ic_expand_more_white_22 = 2131230852;

        public static final int ic_full_cancel = 2131230853;

        public static final int ic_full_sad = 2131230854;

        public static final int ic_more_horiz_24dp_wht = 2131230855;

        public static final int ic_more_vert_24dp_wht = 2131230856;

        public static final int ic_movie_creation_black_24dp = 2131230857;

        public static final int ic_restore_black_24dp = 2131230858;

        public static final int ic_tick = 2131230859;

        public static final int ic_turned_in_black_24dp = 2131230860;

        public static final int ic_visibility_grey_500_24dp = 2131230861;

        public static final int ic_visibility_off_grey_500_24dp = 2131230862;

        public static final int minute_pointer = 2131230863;

        public static final int minute_pointer_shadow = 2131230864;

        public static final int minute_ring_1_black = 2131230865;

        public static final int minute_ring_1_gray = 2131230866;

        public static final int minute_ring_1_white = 2131230867;

        public static final int minute_ring_2_black = 2131230868;

        public static final int minute_ring_2_gray = 2131230869;

        public static final int minute_ring_2_white = 2131230870;

        public static final int minute_track_black_left = 2131230871;

        public static final int minute_track_black_right = 2131230872;

        public static final int minute_track_white_left = 2131230873;

        public static final int minute_track_white_right = 2131230874;

        public static final int notification_action_background = 2131230875;

        public static final int notification_bg = 2131230876;

        public static final int notification_bg_low = 2131230877;

        public static final int notification_bg_low_normal = 2131230878;

        public static final int notification_bg_low_pressed = 2131230879;

        public static final int notification_bg_normal = 2131230880;

        public static final int notification_bg_normal_pressed = 2131230881;

        public static final int notification_icon_background = 2131230882;

        public static final int notification_template_icon_bg = 2131230883;

        public static final int notification_template_icon_low_bg = 2131230884;

        public static final int notification_tile_bg = 2131230885;

        public static final int notify_panel_notification_icon_bg = 2131230886;

        public static final int open_on_phone = 2131230887;

        public static final int open_on_phone_animation = 2131230888;

        public static final int preference_wrapped_icon = 2131230889;

        public static final int score_0 = 2131230890;

        public static final int score_1 = 2131230891;

        public static final int score_2 = 2131230892;

        public static final int score_3 = 2131230893;

        public static final int score_4 = 2131230894;

        public static final int score_5 = 2131230895;

        public static final int score_6 = 2131230896;

        public static final int score_7 = 2131230897;

        public static final int score_8 = 2131230898;

        public static final int score_9 = 2131230899;

        public static final int text_liner = 2131230900;

        public static final int time_bg = 2131230901;

        public static final int time_shadow = 2131230902;
    }

    public static final class fraction {

        public static final int action_drawer_item_first_item_top_padding = 2131296256;

        public static final int action_drawer_item_last_item_bottom_padding = 2131296257;

        public static final int action_drawer_item_left_padding = 2131296258;

        public static final int action_drawer_item_right_padding = 2131296259;

        public static final int confirmation_overlay_margin_above_text = 2131296260;

        public static final int confirmation_overlay_margin_side = 2131296261;

        public static final int nav_drawer_margin_2_items = 2131296262;

        public static final int nav_drawer_margin_3_items = 2131296263;

        public static final int nav_drawer_margin_4_items_horizontal = 2131296264;

        public static final int nav_drawer_margin_4_items_vertical = 2131296265;

        public static final int nav_drawer_margin_5_items_horizontal_middle_row = 2131296266;

        public static final int nav_drawer_margin_5_items_horizontal_outer_rows = 2131296267;

        public static final int nav_drawer_margin_5_items_vertical = 2131296268;

        public static final int nav_drawer_margin_6_items_horizontal = 2131296269;

        public static final int nav_drawer_margin_6_items_vertical = 2131296270;

        public static final int nav_drawer_margin_7_items_horizontal_middle_row = 2131296271;

        public static final int nav_drawer_margin_7_items_horizontal_outer_rows = 2131296272;

        public static final int nav_drawer_margin_7_items_vertical = 2131296273;

        public static final int nav_drawer_text_margin = 2131296274;
    }

    public static final class id {

        public static final int action0 = 2131361792;

        public static final int action_container = 2131361793;

        public static final int action_divider = 2131361794;

        public static final int action_image = 2131361795;

        public static final int action_text = 2131361796;

        public static final int actions = 2131361797;

        public static final int adjust_height = 2131361798;

        public static final int adjust_width = 2131361799;

        public static final int alertTitle = 2131361800;

        public static final int all = 2131361801;

        public static final int animatedWrapperContainer = 2131361802;

        public static final int async = 2131361803;

        public static final int blocking = 2131361804;

        public static final int bottom = 2131361805;

        public static final int btn_cancel = 2131361806;

        public static final int btn_ok = 2131361807;

        public static final int butt = 2131361808;

        public static final int buttonPanel = 2131361809;

        public static final int cancel_action = 2131361810;

        public static final int center = 2131361811;

        public static final int center_horizontal = 2131361812;

        public static final int center_vertical = 2131361813;

        public static final int chronometer = 2131361814;

        public static final int clip_horizontal = 2131361815;

        public static final int clip_vertical = 2131361816;

        public static final int color = 2131361817;

        public static final int dashed = 2131361818;

        public static final int dismiss_overlay_button = 2131361819;

        public static final int dismiss_overlay_explain = 2131361820;

        public static final int end = 2131361821;

        public static final int end_padder = 2131361822;

        public static final int fill = 2131361823;

        public static final int fill_horizontal = 2131361824;

        public static final int fill_vertical = 2131361825;

        public static final int fit = 2131361826;

        public static final int forever = 2131361827;

        public static final int fragment_holder = 2131361828;

        public static final int frame_layout = 2131361829;

        public static final int height = 2131361830;

        public static final int icon = 2131361831;

        public static final int icon_group = 2131361832;

        public static final int info = 2131361833;

        public static final int italic = 2131361834;

        public static final int item_touch_helper_previous_elevation = 2131361835;

        public static final int label = 2131361836;

        public static final int left = 2131361837;

        public static final int line1 = 2131361838;

        public static final int line3 = 2131361839;

        public static final int media_actions = 2131361840;

        public static final int multi_page = 2131361841;

        public static final int nested_icon = 2131361842;

        public static final int none = 2131361843;

        public static final int normal = 2131361844;

        public static final int notification_background = 2131361845;

        public static final int notification_main_column = 2131361846;

        public static final int notification_main_column_container = 2131361847;

        public static final int parentPanel = 2131361848;

        public static final int recyclerViewSecondTheme = 2131361849;

        public static final int right = 2131361850;

        public static final int right_icon = 2131361851;

        public static final int right_side = 2131361852;

        public static final int round = 2131361853;

        public static final int screen_recycler_view = 2131361854;

        public static final int setting_list = 2131361855;

        public static final int single_page = 2131361856;

        public static final int solid = 2131361857;

        public static final int spacer = 2131361858;

        public static final int square = 2131361859;

        public static final int start = 2131361860;

        public static final int status_bar_latest_event_content = 2131361861;

        public static final int subtitle = 2131361862;

        public static final int text = 2131361863;

        public static final int text2 = 2131361864;

        public static final int time = 2131361865;

        public static final int title = 2131361866;

        public static final int top = 2131361867;

        public static final int tv_longtext = 2131361868;

        public static final int tv_question = 2131361869;

        public static final int txtHeader = 2131361870;

        public static final int wearable_support_action_drawer_expand_icon = 2131361871;

        public static final int wearable_support_action_drawer_item_icon = 2131361872;

        public static final int wearable_support_action_drawer_item_text = 2131361873;

        public static final int wearable_support_action_drawer_peek_action_icon = 2131361874;

        public static final int wearable_support_action_drawer_title = 2131361875;

        public static final int wearable_support_confirmation_overlay_image = 2131361876;

        public static final int wearable_support_confirmation_overlay_message = 2131361877;

        public static final int wearable_support_drawer_view_peek_container = 2131361878;

        public static final int wearable_support_drawer_view_peek_icon = 2131361879;

        public static final int wearable_support_nav_drawer_icon_0 = 2131361880;

        public static final int wearable_support_nav_drawer_icon_1 = 2131361881;

        public static final int wearable_support_nav_drawer_icon_2 = 2131361882;

        public static final int wearable_support_nav_drawer_icon_3 = 2131361883;

        public static final int wearable_support_nav_drawer_icon_4 = 2131361884;

        public static final int wearable_support_nav_drawer_icon_5 = 2131361885;

        public static final int wearable_support_nav_drawer_icon_6 = 2131361886;

        public static final int wearable_support_nav_drawer_text = 2131361887;

        public static final int wearable_support_navigation_drawer_item_icon = 2131361888;

        public static final int wearable_support_navigation_drawer_item_text = 2131361889;

        public static final int wearable_support_navigation_drawer_page_indicator = 2131361890;

        public static final int wearable_support_navigation_drawer_view_pager = 2131361891;

        public static final int wearable_support_overlay_confirmation = 2131361892;

        public static final int width = 2131361893;
    }

    public static final class integer {

        public static final int action_choose_expand_full_duration = 2131427328;

        public static final int action_chooser_anim_duration = 2131427329;

        public static final int action_chooser_bounce_delay = 2131427330;

        public static final int action_chooser_confirmation_duration = 2131427331;

        public static final int cancel_button_image_alpha = 2131427332;

        public static final int complicationDrawable_borderStyle = 2131427333;

        public static final int complicationDrawable_highlightDurationMs = 2131427334;

        public static final int google_play_services_version = 2131427335;

        public static final int status_bar_notification_info_maxnum = 2131427336;
    }

    public static final class interpolator {

        public static final int generic_confirmation_animation_interpolator_0 = 2131492864;

        public static final int generic_confirmation_animation_interpolator_1 = 2131492865;

        public static final int generic_confirmation_animation_interpolator_2 = 2131492866;

        public static final int generic_confirmation_animation_interpolator_3 = 2131492867;

        public static final int open_on_phone_animation_interpolator_0 = 2131492868;

        public static final int open_on_phone_animation_interpolator_1 = 2131492869;
    }

    public static final class layout {

        public static final int accept_deny_dialog = 2131558400;

        public static final int action_drawer_item_view = 2131558401;

        public static final int action_drawer_peek_view = 2131558402;

        public static final int action_drawer_title_view = 2131558403;

        public static final int alert_dialog_wearable = 2131558404;

        public static final int dismiss_overlay = 2131558405;

        public static final int fragment_color = 2131558406;

        public static final int fragment_reset_dialog = 2131558407;

        public static final int fragment_screen_time = 2131558408;

        public static final int fragment_settings = 2131558409;

        public static final int fragment_warning_dialog = 2131558410;

        public static final int header_layout = 2131558411;

        public static final int layout_config = 2131558412;

        public static final int layout_item_config = 2131558413;

        public static final int navigation_drawer_item_view = 2131558414;

        public static final int navigation_drawer_view = 2131558415;

        public static final int notification_action = 2131558416;

        public static final int notification_action_tombstone = 2131558417;

        public static final int notification_media_action = 2131558418;

        public static final int notification_media_cancel_action = 2131558419;

        public static final int notification_template_big_media = 2131558420;

        public static final int notification_template_big_media_custom = 2131558421;

        public static final int notification_template_big_media_narrow = 2131558422;

        public static final int notification_template_big_media_narrow_custom = 2131558423;

        public static final int notification_template_custom_big = 2131558424;

        public static final int notification_template_icon_group = 2131558425;

        public static final int notification_template_lines_media = 2131558426;

        public static final int notification_template_media = 2131558427;

        public static final int notification_template_media_custom = 2131558428;

        public static final int notification_template_part_chronometer = 2131558429;

        public static final int notification_template_part_time = 2131558430;

        public static final int overlay_confirmation = 2131558431;

        public static final int single_page_nav_drawer_1_item = 2131558432;

        public static final int single_page_nav_drawer_2_item = 2131558433;

        public static final int single_page_nav_drawer_3_item = 2131558434;

        public static final int single_page_nav_drawer_4_item = 2131558435;

        public static final int single_page_nav_drawer_5_item = 2131558436;

        public static final int single_page_nav_drawer_6_item = 2131558437;

        public static final int single_page_nav_drawer_7_item = 2131558438;

        public static final int single_page_nav_drawer_peek_view = 2131558439;

        public static final int watch_card_content = 2131558440;

        public static final int wearable_drawer_view = 2131558441;
    }

    public static final class mipmap {

        public static final int ic_launcher = 2131623936;
    }

    public static final class plurals {

        public static final int time_difference_short_days = 2131689472;

        public static final int time_difference_short_hours = 2131689473;

        public static final int time_difference_short_minutes = 2131689474;

        public static final int time_difference_words_days = 2131689475;

        public static final int time_difference_words_hours = 2131689476;

        public static final int time_difference_words_minutes = 2131689477;
    }

    public static final class string {

        public static final int app_name = 2131755008;

        public static final int auth_google_play_services_client_facebook_display_name = 2131755009;

        public static final int auth_google_play_services_client_google_display_name = 2131755010;

        public static final int buttons_rect_bottom_center = 2131755011;

        public static final int buttons_rect_bottom_left = 2131755012;

        public static final int buttons_rect_bottom_right = 2131755013;

        public static final int buttons_rect_left_bottom = 2131755014;

        public static final int buttons_rect_left_center = 2131755015;

        public static final int buttons_rect_left_top = 2131755016;

        public static final int buttons_rect_right_bottom = 2131755017;

        public static final int buttons_rect_right_center = 2131755018;

        public static final int buttons_rect_right_top = 2131755019;

        public static final int buttons_rect_top_center = 2131755020;

        public static final int buttons_rect_top_left = 2131755021;

        public static final int buttons_rect_top_right = 2131755022;

        public static final int buttons_round_bottom_center = 2131755023;

        public static final int buttons_round_bottom_left = 2131755024;

        public static final int buttons_round_bottom_left_lower = 2131755025;

        public static final int buttons_round_bottom_left_upper = 2131755026;

        public static final int buttons_round_bottom_right = 2131755027;

        public static final int buttons_round_bottom_right_lower = 2131755028;

        public static final int buttons_round_bottom_right_upper = 2131755029;

        public static final int buttons_round_center_left = 2131755030;

        public static final int buttons_round_center_right = 2131755031;

        public static final int buttons_round_top_center = 2131755032;

        public static final int buttons_round_top_left = 2131755033;

        public static final int buttons_round_top_left_lower = 2131755034;

        public static final int buttons_round_top_left_upper = 2131755035;

        public static final int buttons_round_top_right = 2131755036;

        public static final int buttons_round_top_right_lower = 2131755037;

        public static final int buttons_round_top_right_upper = 2131755038;

        public static final int common_android_wear_notification_needs_update_text = 2131755039;

        public static final int common_android_wear_update_text = 2131755040;

        public static final int common_android_wear_update_title = 2131755041;

        public static final int common_google_play_services_api_unavailable_text = 2131755042;

        public static final int common_google_play_services_enable_button = 2131755043;

        public static final int common_google_play_services_enable_text = 2131755044;

        public static final int common_google_play_services_enable_title = 2131755045;

        public static final int common_google_play_services_error_notification_requested_by_msg = 2131755046;

        public static final int common_google_play_services_install_button = 2131755047;

        public static final int common_google_play_services_install_text_phone = 2131755048;

        public static final int common_google_play_services_install_text_tablet = 2131755049;

        public static final int common_google_play_services_install_title = 2131755050;

        public static final int common_google_play_services_invalid_account_text = 2131755051;

        public static final int common_google_play_services_invalid_account_title = 2131755052;

        public static final int common_google_play_services_needs_enabling_title = 2131755053;

        public static final int common_google_play_services_network_error_text = 2131755054;

        public static final int common_google_play_services_network_error_title = 2131755055;

        public static final int common_google_play_services_notification_needs_update_title = 2131755056;

        public static final int common_google_play_services_notification_ticker = 2131755057;

        public static final int common_google_play_services_sign_in_failed_text = 2131755058;

        public static final int common_google_play_services_sign_in_failed_title = 2131755059;

        public static final int common_google_play_services_unknown_issue = 2131755060;

        public static final int common_google_play_services_unsupported_text = 2131755061;

        public static final int common_google_play_services_unsupported_title = 2131755062;

        public static final int common_google_play_services_update_button = 2131755063;

        public static final int common_google_play_services_update_text = 2131755064;

        public static final int common_google_play_services_update_title = 2131755065;

        public static final int common_google_play_services_updating_text = 2131755066;

        public static final int common_google_play_services_updating_title = 2131755067;

        public static final int common_open_on_phone = 2131755068;

        public static final int common_signin_button_text = 2131755069;

        public static final int common_signin_button_text_long = 2131755070;

        public static final int complicationDrawable_noDataText = 2131755071;

        public static final int complicationDrawable_textTypeface = 2131755072;

        public static final int complicationDrawable_titleTypeface = 2131755073;

        public static final int dismiss_overlay_button_label = 2131755074;

        public static final int generic_cancel = 2131755075;

        public static final int generic_yes = 2131755076;

        public static final int message = 2131755077;

        public static final int my_analog_name = 2131755078;

        public static final int navigation_drawer_content_description = 2131755079;

        public static final int status_bar_notification_info_overflow = 2131755080;

        public static final int time_difference_now = 2131755081;

        public static final int time_difference_short_days_and_hours = 2131755082;

        public static final int time_difference_short_hours_and_minutes = 2131755083;
    }

    public static final class style {

        public static final int CardText = 2131820544;

        public static final int CardTextBase = 2131820545;

        public static final int CardTitle = 2131820546;

        public static final int CardTitleBase = 2131820547;

        public static final int ConfirmationActivity = 2131820548;

        public static final int DismissOverlayText = 2131820549;

        public static final int DotsPageIndicatorStyle = 2131820550;

        public static final int PageIndicatorViewStyle = 2131820551;

        public static final int SinglePageNavDrawerIconStyle = 2131820552;

        public static final int SinglePageNavDrawerTextStyle = 2131820553;

        public static final int TextAppearance_Compat_Notification = 2131820554;

        public static final int TextAppearance_Compat_Notification_Info = 2131820555;

        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820556;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131820557;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820558;

        public static final int TextAppearance_Compat_Notification_Media = 2131820559;

        public static final int TextAppearance_Compat_Notification_Time = 2131820560;

        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820561;

        public static final int TextAppearance_Compat_Notification_Title = 2131820562;

        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820563;

        public static final int TextAppearance_WearDiag = 2131820564;

        public static final int TextAppearance_WearDiag_Button = 2131820565;

        public static final int TextAppearance_WearDiag_Message = 2131820566;

        public static final int TextAppearance_WearDiag_Title = 2131820567;

        public static final int TextAppearance_Wearable_Large = 2131820568;

        public static final int TextAppearance_Wearable_Medium = 2131820569;

        public static final int TextAppearance_Wearable_Small = 2131820570;

        public static final int TextView_Large = 2131820571;

        public static final int TextView_Large_Light = 2131820572;

        public static final int TextView_Medium = 2131820573;

        public static final int TextView_Medium_Light = 2131820574;

        public static final int TextView_Small = 2131820575;

        public static final int TextView_Small_Light = 2131820576;

        public static final int Theme_WearDiag = 2131820577;

        public static final int Theme_Wearable = 2131820578;

        public static final int Theme_Wearable_Modal = 2131820579;

        public static final int WearableActionDrawerItemText = 2131820580;

        public static final int WearableActionDrawerTitleText = 2131820581;

        public static final int WearableWatchFaceSettings = 2131820582;

        public static final int Widget_ActionPage = 2131820583;

        public static final int Widget_Compat_NotificationActionContainer = 2131820584;

        public static final int Widget_Compat_NotificationActionText = 2131820585;

        public static final int Widget_WearDiag_Button = 2131820586;

        public static final int Widget_WearDiag_TextView = 2131820587;

        public static final int Widget_WearDiag_TextView_Message = 2131820588;

        public static final int Widget_WearDiag_TextView_Title = 2131820589;
    }

    public static final class styleable {
        public static final int[] AcceptDenyDialogPreference = new int[5];

        public static final int AcceptDenyDialogPreference_dialogIcon = 0;

        public static final int AcceptDenyDialogPreference_dialogMessage = 1;

        public static final int AcceptDenyDialogPreference_dialogTitle = 2;

        public static final int AcceptDenyDialogPreference_showNegativeDialogButton = 3;

        public static final int AcceptDenyDialogPreference_showPositiveDialogButton = 4;

        public static final int[] AcceptDenySwitchPreference = new int[7];

        public static final int AcceptDenySwitchPreference_dialogIcon = 0;

        public static final int AcceptDenySwitchPreference_dialogMessage = 1;

        public static final int AcceptDenySwitchPreference_dialogTitle = 2;

        public static final int AcceptDenySwitchPreference_showDialogWhenTurningOff = 3;

        public static final int AcceptDenySwitchPreference_showDialogWhenTurningOn = 4;

        public static final int AcceptDenySwitchPreference_showNegativeDialogButton = 5;

        public static final int AcceptDenySwitchPreference_showPositiveDialogButton = 6;

        public static final int[] ActionLabel = new int[11];

        public static final int ActionLabel_android_fontFamily = 8;

        public static final int ActionLabel_android_gravity = 3;

        public static final int ActionLabel_android_lineSpacingExtra = 6;

        public static final int ActionLabel_android_lineSpacingMultiplier = 7;

        public static final int ActionLabel_android_maxLines = 5;

        public static final int ActionLabel_android_text = 4;

        public static final int ActionLabel_android_textColor = 2;

        public static final int ActionLabel_android_textStyle = 1;

        public static final int ActionLabel_android_typeface = 0;

        public static final int ActionLabel_maxTextSize = 9;

        public static final int ActionLabel_minTextSize = 10;

        public static final int[] ActionPage = new int[18];

        public static final int ActionPage_android_color = 7;

        public static final int ActionPage_android_elevation = 11;

        public static final int ActionPage_android_fontFamily = 10;

        public static final int ActionPage_android_gravity = 3;

        public static final int ActionPage_android_lineSpacingExtra = 8;

        public static final int ActionPage_android_lineSpacingMultiplier = 9;

        public static final int ActionPage_android_maxLines = 6;

        public static final int ActionPage_android_src = 4;

        public static final int ActionPage_android_stateListAnimator = 12;

        public static final int ActionPage_android_text = 5;

        public static final int ActionPage_android_textColor = 2;

        public static final int ActionPage_android_textStyle = 1;

        public static final int ActionPage_android_typeface = 0;

        public static final int ActionPage_buttonRippleColor = 13;

        public static final int ActionPage_imageScaleMode = 14;

        public static final int ActionPage_maxTextSize = 15;

        public static final int ActionPage_minTextSize = 16;

        public static final int ActionPage_pressedButtonTranslationZ = 17;

        public static final int[] BoxInsetLayout_Layout = new int[1];

        public static final int BoxInsetLayout_Layout_layout_box = 0;

        public static final int[] CircledImageView = new int[15];

        public static final int CircledImageView_android_src = 0;

        public static final int CircledImageView_circle_border_cap = 1;

        public static final int CircledImageView_circle_border_color = 2;

        public static final int CircledImageView_circle_border_width = 3;

        public static final int CircledImageView_circle_color = 4;

        public static final int CircledImageView_circle_padding = 5;

        public static final int CircledImageView_circle_radius = 6;

        public static final int CircledImageView_circle_radius_percent = 7;

        public static final int CircledImageView_circle_radius_pressed = 8;

        public static final int CircledImageView_circle_radius_pressed_percent = 9;

        public static final int CircledImageView_image_circle_percentage = 10;

        public static final int CircledImageView_image_horizontal_offcenter_percentage = 11;

        public static final int CircledImageView_image_tint = 12;

        public static final int CircledImageView_shadow_width = 13;

        public static final int CircledImageView_square_dimen = 14;

        public static final int[] CircularButton = new int[8];

        public static final int CircularButton_android_clickable = 0;

        public static final int CircularButton_android_color = 2;

        public static final int CircularButton_android_elevation = 3;

        public static final int CircularButton_android_src = 1;

        public static final int CircularButton_android_stateListAnimator = 4;

        public static final int CircularButton_buttonRippleColor = 5;

        public static final int CircularButton_imageScaleMode = 6;

        public static final int CircularButton_pressedButtonTranslationZ = 7;

        public static final int[] ComplicationDrawable = new int[20];

        public static final int ComplicationDrawable_backgroundColor = 0;

        public static final int ComplicationDrawable_backgroundDrawable = 1;

        public static final int ComplicationDrawable_borderColor = 2;

        public static final int ComplicationDrawable_borderDashGap = 3;

        public static final int ComplicationDrawable_borderDashWidth = 4;

        public static final int ComplicationDrawable_borderRadius = 5;

        public static final int ComplicationDrawable_borderStyle = 6;

        public static final int ComplicationDrawable_borderWidth = 7;

        public static final int ComplicationDrawable_highlightColor = 8;

        public static final int ComplicationDrawable_iconColor = 9;

        public static final int ComplicationDrawable_rangedValuePrimaryColor = 10;

        public static final int ComplicationDrawable_rangedValueProgressHidden = 11;

        public static final int ComplicationDrawable_rangedValueRingWidth = 12;

        public static final int ComplicationDrawable_rangedValueSecondaryColor = 13;

        public static final int ComplicationDrawable_textColor = 14;

        public static final int ComplicationDrawable_textSize = 15;

        public static final int ComplicationDrawable_textTypeface = 16;

        public static final int ComplicationDrawable_titleColor = 17;

        public static final int ComplicationDrawable_titleSize = 18;

        public static final int ComplicationDrawable_titleTypeface = 19;

        public static final int[] DelayedConfirmationView = new int[1];

        public static final int DelayedConfirmationView_update_interval = 0;

        public static final int[] DotsPageIndicator = new int[13];

        public static final int DotsPageIndicator_dotColor = 0;

        public static final int DotsPageIndicator_dotColorSelected = 1;

        public static final int DotsPageIndicator_dotFadeInDuration = 2;

        public static final int DotsPageIndicator_dotFadeOutDelay = 3;

        public static final int DotsPageIndicator_dotFadeOutDuration = 4;

        public static final int DotsPageIndicator_dotFadeWhenIdle = 5;

        public static final int DotsPageIndicator_dotRadius = 6;

        public static final int DotsPageIndicator_dotRadiusSelected = 7;

        public static final int DotsPageIndicator_dotShadowColor = 8;

        public static final int DotsPageIndicator_dotShadowDx = 9;

        public static final int DotsPageIndicator_dotShadowDy = 10;

        public static final int DotsPageIndicator_dotShadowRadius = 11;

        public static final int DotsPageIndicator_dotSpacing = 12;

        public static final int[] FontFamily = new int[6];

        public static final int FontFamilyFont_font = 0;

        public static final int FontFamilyFont_fontStyle = 1;

        public static final int FontFamilyFont_fontWeight = 2;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = new int[3];

        public static final int[] LoadingImageView = new int[3];

        public static final int LoadingImageView_circleCrop = 0;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] PageIndicatorView = new int[13];

        public static final int PageIndicatorView_pageIndicatorDotColor = 0;

        public static final int PageIndicatorView_pageIndicatorDotColorSelected = 1;

        public static final int PageIndicatorView_pageIndicatorDotFadeInDuration = 2;

        public static final int PageIndicatorView_pageIndicatorDotFadeOutDelay = 3;

        public static final int PageIndicatorView_pageIndicatorDotFadeOutDuration = 4;

        public static final int PageIndicatorView_pageIndicatorDotFadeWhenIdle = 5;

        public static final int PageIndicatorView_pageIndicatorDotRadius = 6;

        public static final int PageIndicatorView_pageIndicatorDotRadiusSelected = 7;

        public static final int PageIndicatorView_pageIndicatorDotShadowColor = 8;

        public static final int PageIndicatorView_pageIndicatorDotShadowDx = 9;

        public static final int PageIndicatorView_pageIndicatorDotShadowDy = 10;

        public static final int PageIndicatorView_pageIndicatorDotShadowRadius = 11;

        public static final int PageIndicatorView_pageIndicatorDotSpacing = 12;

        public static final int[] PercentLayout_Layout = new int[10];

        public static final int PercentLayout_Layout_layout_aspectRatio = 0;

        public static final int PercentLayout_Layout_layout_heightPercent = 1;

        public static final int PercentLayout_Layout_layout_marginBottomPercent = 2;

        public static final int PercentLayout_Layout_layout_marginEndPercent = 3;

        public static final int PercentLayout_Layout_layout_marginLeftPercent = 4;

        public static final int PercentLayout_Layout_layout_marginPercent = 5;

        public static final int PercentLayout_Layout_layout_marginRightPercent = 6;

        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;

        public static final int PercentLayout_Layout_layout_marginTopPercent = 8;

        public static final int PercentLayout_Layout_layout_widthPercent = 9;

        public static final int[] ProgressSpinner = new int[1];

        public static final int ProgressSpinner_color_sequence = 0;

        public static final int[] RecyclerView = new int[11];

        public static final int RecyclerView_android_descendantFocusability = 1;

        public static final int RecyclerView_android_orientation = 0;

        public static final int RecyclerView_fastScrollEnabled = 2;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;

        public static final int RecyclerView_layoutManager = 7;

        public static final int RecyclerView_reverseLayout = 8;

        public static final int RecyclerView_spanCount = 9;

        public static final int RecyclerView_stackFromEnd = 10;

        public static final int[] WatchViewStub = new int[2];

        public static final int WatchViewStub_rectLayout = 0;

        public static final int WatchViewStub_roundLayout = 1;

        public static final int[] WearableActionDrawer = new int[3];

        public static final int WearableActionDrawer_action_menu = 0;

        public static final int WearableActionDrawer_drawer_title = 1;

        public static final int WearableActionDrawer_show_overflow_in_peek = 2;

        public static final int[] WearableDialogPreference = new int[4];

        public static final int WearableDialogPreference_negativeButtonIcon = 0;

        public static final int WearableDialogPreference_neutralButtonIcon = 1;

        public static final int WearableDialogPreference_neutralButtonText = 2;

        public static final int WearableDialogPreference_positiveButtonIcon = 3;

        public static final int[] WearableDrawerView = new int[2];

        public static final int WearableDrawerView_drawer_content = 0;

        public static final int WearableDrawerView_peek_view = 1;

        public static final int[] WearableFrameLayout = new int[12];

        public static final int WearableFrameLayout_android_foreground = 0;

        public static final int WearableFrameLayout_android_foregroundGravity = 2;

        public static final int WearableFrameLayout_android_foregroundTint = 3;

        public static final int WearableFrameLayout_android_measureAllChildren = 1;

        public static final int WearableFrameLayout_layout_gravityRound = 4;

        public static final int WearableFrameLayout_layout_heightRound = 5;

        public static final int WearableFrameLayout_layout_marginBottomRound = 6;

        public static final int WearableFrameLayout_layout_marginLeftRound = 7;

        public static final int WearableFrameLayout_layout_marginRightRound = 8;

        public static final int WearableFrameLayout_layout_marginRound = 9;

        public static final int WearableFrameLayout_layout_marginTopRound = 10;

        public static final int WearableFrameLayout_layout_widthRound = 11;

        public static final int[] WearableNavigationDrawer = new int[1];

        public static final int WearableNavigationDrawer_navigation_style = 0;

        public static final int[] WearableRecyclerView = new int[3];

        public static final int WearableRecyclerView_bezel_width = 0;

        public static final int WearableRecyclerView_circular_scrolling_gesture_enabled = 1;

        public static final int WearableRecyclerView_scroll_degrees_per_screen = 2;

        static {
            styleable.AcceptDenyDialogPreference[0] = 2130968599;
            styleable.AcceptDenyDialogPreference[1] = 2130968600;
            styleable.AcceptDenyDialogPreference[2] = 2130968601;
            styleable.AcceptDenyDialogPreference[3] = 2130968692;
            styleable.AcceptDenyDialogPreference[4] = 2130968693;
            styleable.AcceptDenySwitchPreference[0] = 2130968599;
            styleable.AcceptDenySwitchPreference[1] = 2130968600;
            styleable.AcceptDenySwitchPreference[2] = 2130968601;
            styleable.AcceptDenySwitchPreference[3] = 2130968690;
            styleable.AcceptDenySwitchPreference[4] = 2130968691;
            styleable.AcceptDenySwitchPreference[5] = 2130968692;
            styleable.AcceptDenySwitchPreference[6] = 2130968693;
            styleable.ActionLabel[0] = 16842902;
            styleable.ActionLabel[1] = 16842903;
            styleable.ActionLabel[2] = 16842904;
            styleable.ActionLabel[3] = 16842927;
            styleable.ActionLabel[4] = 16843087;
            styleable.ActionLabel[5] = 16843091;
            styleable.ActionLabel[6] = 16843287;
            styleable.ActionLabel[7] = 16843288;
            styleable.ActionLabel[8] = 16843692;
            styleable.ActionLabel[9] = 2130968659;
            styleable.ActionLabel[10] = 2130968660;
            styleable.ActionPage[0] = 16842902;
            styleable.ActionPage[1] = 16842903;
            styleable.ActionPage[2] = 16842904;
            styleable.ActionPage[3] = 16842927;
            styleable.ActionPage[4] = 16843033;
            styleable.ActionPage[5] = 16843087;
            styleable.ActionPage[6] = 16843091;
            styleable.ActionPage[7] = 16843173;
            styleable.ActionPage[8] = 16843287;
            styleable.ActionPage[9] = 16843288;
            styleable.ActionPage[10] = 16843692;
            styleable.ActionPage[11] = 16843840;
            styleable.ActionPage[12] = 16843848;
            styleable.ActionPage[13] = 2130968586;
            styleable.ActionPage[14] = 2130968635;
            styleable.ActionPage[15] = 2130968659;
            styleable.ActionPage[16] = 2130968660;
            styleable.ActionPage[17] = 2130968680;
            styleable.BoxInsetLayout_Layout[0] = 2130968641;
            styleable.CircledImageView[0] = 16843033;
            styleable.CircledImageView[1] = 2130968588;
            styleable.CircledImageView[2] = 2130968589;
            styleable.CircledImageView[3] = 2130968590;
            styleable.CircledImageView[4] = 2130968591;
            styleable.CircledImageView[5] = 2130968592;
            styleable.CircledImageView[6] = 2130968593;
            styleable.CircledImageView[7] = 2130968594;
            styleable.CircledImageView[8] = 2130968595;
            styleable.CircledImageView[9] = 2130968596;
            styleable.CircledImageView[10] = 2130968636;
            styleable.CircledImageView[11] = 2130968637;
            styleable.CircledImageView[12] = 2130968638;
            styleable.CircledImageView[13] = 2130968689;
            styleable.CircledImageView[14] = 2130968696;
            styleable.CircularButton[0] = 16842981;
            styleable.CircularButton[1] = 16843033;
            styleable.CircularButton[2] = 16843173;
            styleable.CircularButton[3] = 16843840;
            styleable.CircularButton[4] = 16843848;
            styleable.CircularButton[5] = 2130968586;
            styleable.CircularButton[6] = 2130968635;
            styleable.CircularButton[7] = 2130968680;
            styleable.ComplicationDrawable[0] = 2130968577;
            styleable.ComplicationDrawable[1] = 2130968578;
            styleable.ComplicationDrawable[2] = 2130968580;
            styleable.ComplicationDrawable[3] = 2130968581;
            styleable.ComplicationDrawable[4] = 2130968582;
            styleable.ComplicationDrawable[5] = 2130968583;
            styleable.ComplicationDrawable[6] = 2130968584;
            styleable.ComplicationDrawable[7] = 2130968585;
            styleable.ComplicationDrawable[8] = 2130968631;
            styleable.ComplicationDrawable[9] = 2130968632;
            styleable.ComplicationDrawable[10] = 2130968681;
            styleable.ComplicationDrawable[11] = 2130968682;
            styleable.ComplicationDrawable[12] = 2130968683;
            styleable.ComplicationDrawable[13] = 2130968684;
            styleable.ComplicationDrawable[14] = 2130968698;
            styleable.ComplicationDrawable[15] = 2130968699;
            styleable.ComplicationDrawable[16] = 2130968700;
            styleable.ComplicationDrawable[17] = 2130968701;
            styleable.ComplicationDrawable[18] = 2130968702;
            styleable.ComplicationDrawable[19] = 2130968703;
            styleable.DelayedConfirmationView[0] = 2130968704;
            styleable.DotsPageIndicator[0] = 2130968602;
            styleable.DotsPageIndicator[1] = 2130968603;
            styleable.DotsPageIndicator[2] = 2130968604;
            styleable.DotsPageIndicator[3] = 2130968605;
            styleable.DotsPageIndicator[4] = 2130968606;
            styleable.DotsPageIndicator[5] = 2130968607;
            styleable.DotsPageIndicator[6] = 2130968608;
            styleable.DotsPageIndicator[7] = 2130968609;
            styleable.DotsPageIndicator[8] = 2130968610;
            styleable.DotsPageIndicator[9] = 2130968611;
            styleable.DotsPageIndicator[10] = 2130968612;
            styleable.DotsPageIndicator[11] = 2130968613;
            styleable.DotsPageIndicator[12] = 2130968614;
            styleable.FontFamily[0] = 2130968623;
            styleable.FontFamily[1] = 2130968624;
            styleable.FontFamily[2] = 2130968625;
            styleable.FontFamily[3] = 2130968626;
            styleable.FontFamily[4] = 2130968627;
            styleable.FontFamily[5] = 2130968628;
            styleable.FontFamilyFont[0] = 2130968622;
            styleable.FontFamilyFont[1] = 2130968629;
            styleable.FontFamilyFont[2] = 2130968630;
            styleable.LoadingImageView[0] = 2130968587;
            styleable.LoadingImageView[1] = 2130968633;
            styleable.LoadingImageView[2] = 2130968634;
            styleable.PageIndicatorView[0] = 2130968665;
            styleable.PageIndicatorView[1] = 2130968666;
            styleable.PageIndicatorView[2] = 2130968667;
            styleable.PageIndicatorView[3] = 2130968668;
            styleable.PageIndicatorView[4] = 2130968669;
            styleable.PageIndicatorView[5] = 2130968670;
            styleable.PageIndicatorView[6] = 2130968671;
            styleable.PageIndicatorView[7] = 2130968672;
            styleable.PageIndicatorView[8] = 2130968673;
            styleable.PageIndicatorView[9] = 2130968674;
            styleable.PageIndicatorView[10] = 2130968675;
            styleable.PageIndicatorView[11] = 2130968676;
            styleable.PageIndicatorView[12] = 2130968677;
            styleable.PercentLayout_Layout[0] = 2130968640;
            styleable.PercentLayout_Layout[1] = 2130968643;
            styleable.PercentLayout_Layout[2] = 2130968645;
            styleable.PercentLayout_Layout[3] = 2130968647;
            styleable.PercentLayout_Layout[4] = 2130968648;
            styleable.PercentLayout_Layout[5] = 2130968650;
            styleable.PercentLayout_Layout[6] = 2130968651;
            styleable.PercentLayout_Layout[7] = 2130968654;
            styleable.PercentLayout_Layout[8] = 2130968655;
            styleable.PercentLayout_Layout[9] = 2130968657;
            styleable.ProgressSpinner[0] = 2130968598;
            styleable.RecyclerView[0] = 16842948;
            styleable.RecyclerView[1] = 16842993;
            styleable.RecyclerView[2] = 2130968617;
            styleable.RecyclerView[3] = 2130968618;
            styleable.RecyclerView[4] = 2130968619;
            styleable.RecyclerView[5] = 2130968620;
            styleable.RecyclerView[6] = 2130968621;
            styleable.RecyclerView[7] = 2130968639;
            styleable.RecyclerView[8] = 2130968686;
            styleable.RecyclerView[9] = 2130968695;
            styleable.RecyclerView[10] = 2130968697;
            styleable.WatchViewStub[0] = 2130968685;
            styleable.WatchViewStub[1] = 2130968687;
            styleable.WearableActionDrawer[0] = 2130968576;
            styleable.WearableActionDrawer[1] = 2130968616;
            styleable.WearableActionDrawer[2] = 2130968694;
            styleable.WearableDialogPreference[0] = 2130968662;
            styleable.WearableDialogPreference[1] = 2130968663;
            styleable.WearableDialogPreference[2] = 2130968664;
            styleable.WearableDialogPreference[3] = 2130968679;
            styleable.WearableDrawerView[0] = 2130968615;
            styleable.WearableDrawerView[1] = 2130968678;
            styleable.WearableFrameLayout[0] = 16843017;
            styleable.WearableFrameLayout[1] = 16843018;
            styleable.WearableFrameLayout[2] = 16843264;
            styleable.WearableFrameLayout[3] = 16843885;
            styleable.WearableFrameLayout[4] = 2130968642;
            styleable.WearableFrameLayout[5] = 2130968644;
            styleable.WearableFrameLayout[6] = 2130968646;
            styleable.WearableFrameLayout[7] = 2130968649;
            styleable.WearableFrameLayout[8] = 2130968652;
            styleable.WearableFrameLayout[9] = 2130968653;
            styleable.WearableFrameLayout[10] = 2130968656;
            styleable.WearableFrameLayout[11] = 2130968658;
            styleable.WearableNavigationDrawer[0] = 2130968661;
            styleable.WearableRecyclerView[0] = 2130968579;
            styleable.WearableRecyclerView[1] = 2130968597;
            styleable.WearableRecyclerView[2] = 2130968688;
        }
    }

    public static final class xml {

        public static final int watch_face = 2131951616;
    }
}

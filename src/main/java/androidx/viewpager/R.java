package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968623;
        public static final int font = 2130969246;
        public static final int fontProviderAuthority = 2130969248;
        public static final int fontProviderCerts = 2130969249;
        public static final int fontProviderFetchStrategy = 2130969251;
        public static final int fontProviderFetchTimeout = 2130969252;
        public static final int fontProviderPackage = 2130969253;
        public static final int fontProviderQuery = 2130969254;
        public static final int fontStyle = 2130969257;
        public static final int fontVariationSettings = 2130969258;
        public static final int fontWeight = 2130969259;
        public static final int ttcIndex = 2130970279;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131101163;
        public static final int notification_icon_bg_color = 2131101164;
        public static final int ripple_material_light = 2131101188;
        public static final int secondary_text_default_material_light = 2131101191;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165326;
        public static final int compat_button_inset_vertical_material = 2131165327;
        public static final int compat_button_padding_horizontal_material = 2131165328;
        public static final int compat_button_padding_vertical_material = 2131165329;
        public static final int compat_control_corner_material = 2131165330;
        public static final int compat_notification_large_icon_max_height = 2131165331;
        public static final int compat_notification_large_icon_max_width = 2131165332;
        public static final int notification_action_icon_size = 2131166472;
        public static final int notification_action_text_size = 2131166473;
        public static final int notification_big_circle_margin = 2131166474;
        public static final int notification_content_margin_start = 2131166475;
        public static final int notification_large_icon_height = 2131166476;
        public static final int notification_large_icon_width = 2131166477;
        public static final int notification_main_column_padding_top = 2131166478;
        public static final int notification_media_narrow_margin = 2131166479;
        public static final int notification_right_icon_size = 2131166480;
        public static final int notification_right_side_padding_top = 2131166481;
        public static final int notification_small_icon_background_padding = 2131166482;
        public static final int notification_small_icon_size_as_large = 2131166483;
        public static final int notification_subtext_size = 2131166484;
        public static final int notification_top_pad = 2131166485;
        public static final int notification_top_pad_large_text = 2131166486;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231904;
        public static final int notification_bg = 2131231905;
        public static final int notification_bg_low = 2131231906;
        public static final int notification_bg_low_normal = 2131231907;
        public static final int notification_bg_low_pressed = 2131231908;
        public static final int notification_bg_normal = 2131231909;
        public static final int notification_bg_normal_pressed = 2131231910;
        public static final int notification_icon_background = 2131231911;
        public static final int notification_template_icon_bg = 2131231913;
        public static final int notification_template_icon_low_bg = 2131231914;
        public static final int notification_tile_bg = 2131231915;
        public static final int notify_panel_notification_icon_bg = 2131231916;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361871;
        public static final int action_divider = 2131361873;
        public static final int action_image = 2131361874;
        public static final int action_text = 2131361880;
        public static final int actions = 2131361881;
        public static final int async = 2131361910;
        public static final int blocking = 2131361940;
        public static final int chronometer = 2131362050;
        public static final int forever = 2131362437;
        public static final int icon = 2131362508;
        public static final int icon_group = 2131362510;
        public static final int info = 2131362654;
        public static final int italic = 2131362661;
        public static final int line1 = 2131362980;
        public static final int line3 = 2131362981;
        public static final int normal = 2131363204;
        public static final int notification_background = 2131363209;
        public static final int notification_main_column = 2131363210;
        public static final int notification_main_column_container = 2131363211;
        public static final int right_icon = 2131363385;
        public static final int right_side = 2131363386;
        public static final int tag_transition_group = 2131363640;
        public static final int tag_unhandled_key_event_manager = 2131363641;
        public static final int tag_unhandled_key_listeners = 2131363642;
        public static final int text = 2131363652;
        public static final int text2 = 2131363653;
        public static final int time = 2131363679;
        public static final int title = 2131363689;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427407;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558932;
        public static final int notification_action_tombstone = 2131558933;
        public static final int notification_template_custom_big = 2131558940;
        public static final int notification_template_icon_group = 2131558941;
        public static final int notification_template_part_chronometer = 2131558945;
        public static final int notification_template_part_time = 2131558946;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131954110;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017917;
        public static final int TextAppearance_Compat_Notification_Info = 2132017918;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017920;
        public static final int TextAppearance_Compat_Notification_Time = 2132017923;
        public static final int TextAppearance_Compat_Notification_Title = 2132017925;
        public static final int Widget_Compat_NotificationActionContainer = 2132018302;
        public static final int Widget_Compat_NotificationActionText = 2132018303;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968623, 2130969386};
        public static final int[] FontFamily = {2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969246, 2130969257, 2130969258, 2130969259, 2130970279};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}

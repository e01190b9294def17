package com.google.android.gms.appindexing;

public final class R {

    public final static class attr {
        public static final int buttonSize = 0x7f01007e;
        public static final int circleCrop = 0x7f010069;
        public static final int colorScheme = 0x7f01007f;
        public static final int imageAspectRatio = 0x7f010068;
        public static final int imageAspectRatioAdjust = 0x7f010067;
        public static final int scopeUris = 0x7f010080;
    }

    public final static class color {
        public final static int common_action_bar_splitter = 0x7f0b0019;
        public final static int common_google_signin_btn_text_dark = 0x7f0b0057;
        public final static int common_google_signin_btn_text_dark_default = 0x7f0b001a;
        public final static int common_google_signin_btn_text_dark_disabled = 0x7f0b001b;
        public final static int common_google_signin_btn_text_dark_focused = 0x7f0b001c;
        public final static int common_google_signin_btn_text_dark_pressed = 0x7f0b001d;
        public final static int common_google_signin_btn_text_light = 0x7f0b0058;
        public final static int common_google_signin_btn_text_light_default = 0x7f0b001e;
        public final static int common_google_signin_btn_text_light_disabled = 0x7f0b001f;
        public final static int common_google_signin_btn_text_light_focused = 0x7f0b0020;
        public final static int common_google_signin_btn_text_light_pressed = 0x7f0b0021;
        public final static int common_plus_signin_btn_text_dark = 0x7f0b0059;
        public final static int common_plus_signin_btn_text_dark_default = 0x7f0b0022;
        public final static int common_plus_signin_btn_text_dark_disabled = 0x7f0b0023;
        public final static int common_plus_signin_btn_text_dark_focused = 0x7f0b0024;
        public final static int common_plus_signin_btn_text_dark_pressed = 0x7f0b0025;
        public final static int common_plus_signin_btn_text_light = 0x7f0b005a;
        public final static int common_plus_signin_btn_text_light_default = 0x7f0b0026;
        public final static int common_plus_signin_btn_text_light_disabled = 0x7f0b0027;
        public final static int common_plus_signin_btn_text_light_focused = 0x7f0b0028;
        public final static int common_plus_signin_btn_text_light_pressed = 0x7f0b0029;
    }

    public final static class dimen {
    }

    public final static class drawable {
        public final static int common_full_open_on_phone = 0x7f02003f;
        public final static int common_google_signin_btn_icon_dark = 0x7f020040;
        public final static int common_google_signin_btn_icon_dark_disabled = 0x7f020041;
        public final static int common_google_signin_btn_icon_dark_focused = 0x7f020042;
        public final static int common_google_signin_btn_icon_dark_normal = 0x7f020043;
        public final static int common_google_signin_btn_icon_dark_pressed = 0x7f020044;
        public final static int common_google_signin_btn_icon_light = 0x7f020045;
        public final static int common_google_signin_btn_icon_light_disabled = 0x7f020046;
        public final static int common_google_signin_btn_icon_light_focused = 0x7f020047;
        public final static int common_google_signin_btn_icon_light_normal = 0x7f020048;
        public final static int common_google_signin_btn_icon_light_pressed = 0x7f020049;
        public final static int common_google_signin_btn_text_dark = 0x7f02004a;
        public final static int common_google_signin_btn_text_dark_disabled = 0x7f02004b;
        public final static int common_google_signin_btn_text_dark_focused = 0x7f02004c;
        public final static int common_google_signin_btn_text_dark_normal = 0x7f02004d;
        public final static int common_google_signin_btn_text_dark_pressed = 0x7f02004e;
        public final static int common_google_signin_btn_text_light = 0x7f02004f;
        public final static int common_google_signin_btn_text_light_disabled = 0x7f020050;
        public final static int common_google_signin_btn_text_light_focused = 0x7f020051;
        public final static int common_google_signin_btn_text_light_normal = 0x7f020052;
        public final static int common_google_signin_btn_text_light_pressed = 0x7f020053;
        public final static int common_ic_googleplayservices = 0x7f020054;
        public final static int common_plus_signin_btn_icon_dark = 0x7f020055;
        public final static int common_plus_signin_btn_icon_dark_disabled = 0x7f020056;
        public final static int common_plus_signin_btn_icon_dark_focused = 0x7f020057;
        public final static int common_plus_signin_btn_icon_dark_normal = 0x7f020058;
        public final static int common_plus_signin_btn_icon_dark_pressed = 0x7f020059;
        public final static int common_plus_signin_btn_icon_light = 0x7f02005a;
        public final static int common_plus_signin_btn_icon_light_disabled = 0x7f02005b;
        public final static int common_plus_signin_btn_icon_light_focused = 0x7f02005c;
        public final static int common_plus_signin_btn_icon_light_normal = 0x7f02005d;
        public final static int common_plus_signin_btn_icon_light_pressed = 0x7f02005e;
        public final static int common_plus_signin_btn_text_dark = 0x7f02005f;
        public final static int common_plus_signin_btn_text_dark_disabled = 0x7f020060;
        public final static int common_plus_signin_btn_text_dark_focused = 0x7f020061;
        public final static int common_plus_signin_btn_text_dark_normal = 0x7f020062;
        public final static int common_plus_signin_btn_text_dark_pressed = 0x7f020063;
        public final static int common_plus_signin_btn_text_light = 0x7f020064;
        public final static int common_plus_signin_btn_text_light_disabled = 0x7f020065;
        public final static int common_plus_signin_btn_text_light_focused = 0x7f020066;
        public final static int common_plus_signin_btn_text_light_normal = 0x7f020067;
        public final static int common_plus_signin_btn_text_light_pressed = 0x7f020068;
    }

    public final static class id {
        public final static int adjust_height = 0x7f0c001e;
        public final static int adjust_width = 0x7f0c001f;
        public final static int auto = 0x7f0c0028;
        public final static int dark = 0x7f0c0029;
        public final static int icon_only = 0x7f0c0025;
        public final static int light = 0x7f0c002a;
        public final static int none = 0x7f0c0011;
        public final static int normal = 0x7f0c0013;
        public final static int standard = 0x7f0c0026;
        public final static int wide = 0x7f0c0027;
        public final static int wrap_content = 0x7f0c002d;
    }

    public final static class integer {
        public final static int google_play_services_version = 0x7f0a0004;
    }

    public final static class layout {
    }

    public final static class raw {
    }

    public final static class string {
        public final static int auth_google_play_services_client_facebook_display_name = 0x7f0600c5;
        public final static int auth_google_play_services_client_google_display_name = 0x7f0600c6;
        public final static int common_google_play_services_api_unavailable_text = 0x7f06000d;
        public final static int common_google_play_services_enable_button = 0x7f06000e;
        public final static int common_google_play_services_enable_text = 0x7f06000f;
        public final static int common_google_play_services_enable_title = 0x7f060010;
        public final static int common_google_play_services_install_button = 0x7f060011;
        public final static int common_google_play_services_install_text_phone = 0x7f060012;
        public final static int common_google_play_services_install_text_tablet = 0x7f060013;
        public final static int common_google_play_services_install_title = 0x7f060014;
        public final static int common_google_play_services_invalid_account_text = 0x7f060015;
        public final static int common_google_play_services_invalid_account_title = 0x7f060016;
        public final static int common_google_play_services_network_error_text = 0x7f060017;
        public final static int common_google_play_services_network_error_title = 0x7f060018;
        public final static int common_google_play_services_notification_ticker = 0x7f060019;
        public final static int common_google_play_services_restricted_profile_text = 0x7f06001a;
        public final static int common_google_play_services_restricted_profile_title = 0x7f06001b;
        public final static int common_google_play_services_sign_in_failed_text = 0x7f06001c;
        public final static int common_google_play_services_sign_in_failed_title = 0x7f06001d;
        public final static int common_google_play_services_unknown_issue = 0x7f06001e;
        public final static int common_google_play_services_unsupported_text = 0x7f06001f;
        public final static int common_google_play_services_unsupported_title = 0x7f060020;
        public final static int common_google_play_services_update_button = 0x7f060021;
        public final static int common_google_play_services_update_text = 0x7f060022;
        public final static int common_google_play_services_update_title = 0x7f060023;
        public final static int common_google_play_services_updating_text = 0x7f060024;
        public final static int common_google_play_services_updating_title = 0x7f060025;
        public final static int common_google_play_services_wear_update_text = 0x7f060026;
        public final static int common_open_on_phone = 0x7f060027;
        public final static int common_signin_button_text = 0x7f060028;
        public final static int common_signin_button_text_long = 0x7f060029;
    }

    public final static class style {
    }

    public final static class styleable {
        public static final int[] LoadingImageView = {0x7f010067, 0x7f010068, 0x7f010069};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {0x7f01007e, 0x7f01007f, 0x7f010080};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}

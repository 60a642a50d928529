package com.zenvovel.ads.core;

public final class R {

    private R() {}

    public static final class attr {

        public static int adSize = 2130968616;
        public static int adUnitId = 2130968618;
        public static int autoRefreshTime = 2130968652;

        private attr() {}

    }

    public static final class color {

        public static int zenvovel_consent_button_deny = 2131100715;
        public static int zenvovel_consent_button_grant = 2131100716;
        public static int zenvovel_round_button_text = 2131100717;
        public static int zenvovel_transparent_background = 2131100718;

        private color() {}

    }

    public static final class dimen {

        public static int zenvovel_fullscreen_close_button_padding = 2131166587;

        private dimen() {}

    }

    public static final class drawable {

        public static int zenvovel_arrow_right = 2131231395;
        public static int zenvovel_button_close = 2131231396;
        public static int zenvovel_button_close_focused = 2131231397;
        public static int zenvovel_button_close_normal = 2131231398;
        public static int zenvovel_button_time = 2131231399;
        public static int zenvovel_selector_transparent = 2131231400;
        public static int zenvovel_watermark = 2131231401;

        private drawable() {}

    }

    public static final class id {

        public static int adFrame = 2131361868;
        public static int adView = 2131361869;
        public static int buttonClose = 2131361938;
        public static int buttonImage = 2131361939;
        public static int buttonTime = 2131361941;
        public static int imageArrow = 2131362195;
        public static int imageIcon = 2131362196;
        public static int progressBar = 2131362441;
        public static int textName = 2131362570;

        private id() {}

    }

    public static final class layout {

        public static int zenvovel_activity_app_open = 2131558612;
        public static int zenvovel_activity_fullscreen = 2131558613;
        public static int zenvovel_activity_rewarded = 2131558614;

        private layout() {}

    }

    public static final class style {

        public static int Theme_Zenvovel_AppOpen = 2131952579;
        public static int Theme_Zenvovel_Base_Api27_AppOpen = 2131952580;
        public static int Theme_Zenvovel_Base_Api27_Interstitial = 2131952581;
        public static int Theme_Zenvovel_Base_Api27_Rewarded = 2131952582;
        public static int Theme_Zenvovel_Base_Api30_AppOpen = 2131952583;
        public static int Theme_Zenvovel_Base_Api30_Interstitial = 2131952584;
        public static int Theme_Zenvovel_Base_Api30_Rewarded = 2131952585;
        public static int Theme_Zenvovel_Base_AppOpen = 2131952586;
        public static int Theme_Zenvovel_Base_Interstitial = 2131952587;
        public static int Theme_Zenvovel_Base_Rewarded = 2131952588;
        public static int Theme_Zenvovel_Interstitial = 2131952589;
        public static int Theme_Zenvovel_Rewarded = 2131952590;

        private style() {}

    }

    public static final class styleable {
        public static int[] AdView = new int[]{2130968616, 2130968618, 2130968652};

        public static int AdView_adSize;

        public static int AdView_adUnitId = 1;

        public static int AdView_autoRefreshTime = 2;

        private styleable() {}

    }

}

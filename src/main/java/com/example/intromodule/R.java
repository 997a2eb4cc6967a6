package com.example.intromodule;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }


        public static final int activity_intro = 2131558435;
        public static final int item_intro = 2131558537;

    }

    public static final class drawable {
        private drawable() {
        }
        public static final int background = 2131231138;
        public static final int background_cast_main = 2131231145;

        public static final int img_guide1 = 2131231684;
        public static final int img_guide2 = 2131231685;
        public static final int img_guide3 = 2131231686;
        public static final int img_guide4 = 2131231687;

    }

    public static final class string {
        private string() {
        }
        public static final int intro_des1 = 2131951983;
        public static final int intro_des2 = 2131951984;
        public static final int intro_des3 = 2131951985;
        public static final int intro_des4 = 2131951986;
        public static final int intro_next = 2131951987;
        public static final int intro_skip = 2131951988;
        public static final int intro_start = 2131951989;

    }

    public static final class id {
        private id() {
        }
        public static final int ads_layout = 2131361913;
        public static final int btn_next = 2131362029;
        public static final int btn_skip = 2131362032;
        public static final int imageView = 2131362344;
        public static final int pager = 2131362805;
        public static final int pager_indicator = 2131362806;
        public static final int textView = 2131362998;

    }
}

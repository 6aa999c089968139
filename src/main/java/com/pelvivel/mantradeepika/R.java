package com.pelvivel.mantradeepika;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int orange=0x7f060001;
        public static final int white=0x7f060002;
    }
    public static final class drawable {
        public static final int agni=0x7f020000;
        public static final int durga=0x7f020001;
        public static final int ganesha=0x7f020002;
        public static final int gayatri=0x7f020003;
        public static final int lakshmi=0x7f020004;
        public static final int lalita=0x7f020005;
        public static final int listviewdivider=0x7f02000d;
        public static final int lotus=0x7f020006;
        public static final int namaste=0x7f020007;
        public static final int om=0x7f020008;
        public static final int saraswati=0x7f020009;
        public static final int sharada=0x7f02000a;
        public static final int shiva=0x7f02000b;
        public static final int vishnu=0x7f02000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class id {
        public static final int infobutton=0x7f090008;
        public static final int kannada=0x7f090004;
        public static final int kannadatitletext=0x7f090002;
        public static final int seekBar=0x7f090007;
        public static final int splashscreenid=0x7f090006;
        public static final int stotranumber=0x7f090005;
        public static final int textviewid1=0x7f090000;
        public static final int textviewid2=0x7f090001;
        public static final int thumb=0x7f090003;
        public static final int zoomin=0x7f090009;
        public static final int zoomout=0x7f09000a;
    }
    public static final class layout {
        public static final int infotextview=0x7f030000;
        public static final int kannadatitlebar=0x7f030001;
        public static final int row=0x7f030002;
        public static final int splashscreenlayout=0x7f030003;
        public static final int textview=0x7f030004;
    }
    public static final class menu {
        public static final int listviewmenu=0x7f080000;
        public static final int textviewmain=0x7f080001;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;
        public static final int app_name=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int TitleBarTheme=0x7f050002;
        public static final int stotragaluinkannada=0x7f050003;
    }
}

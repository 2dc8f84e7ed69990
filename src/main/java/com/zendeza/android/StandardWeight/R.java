package com.zendeza.android.StandardWeight;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int main_btn_margin_left=0x7f050016;
        public static final int main_btn_margin_right=0x7f050017;
        public static final int main_btn_margin_top=0x7f050018;
        public static final int main_img_ticket_out_margin_top=0x7f050004;
        public static final int main_layout_led_margin_top=0x7f050005;
        public static final int main_line_margin_top=0x7f05000f;
        public static final int main_margin_bottom=0x7f050000;
        public static final int main_paper_layout_width=0x7f050001;
        public static final int main_paper_margin_bottom=0x7f050003;
        public static final int main_paper_margin_top=0x7f050002;
        public static final int main_txt_aqi_desc_margin_left=0x7f050008;
        public static final int main_txt_aqi_desc_margin_top=0x7f050007;
        public static final int main_txt_city_value_margin_top=0x7f05000a;
        public static final int main_txt_city_value_text_size=0x7f05000b;
        public static final int main_txt_desc_text_size=0x7f050006;
        public static final int main_txt_next_margin_left=0x7f050010;
        public static final int main_txt_next_margin_top=0x7f050011;
        public static final int main_txt_next_text_size=0x7f050012;
        public static final int main_txt_pm25_desc_margin_left=0x7f050009;
        public static final int main_txt_print_margin_right=0x7f050013;
        public static final int main_txt_print_margin_top=0x7f050014;
        public static final int main_txt_print_text_size=0x7f050015;
        public static final int main_txt_value_margin_right=0x7f05000d;
        public static final int main_txt_value_margin_top=0x7f05000e;
        public static final int main_txt_value_text_size=0x7f05000c;
        public static final int paper_anim_down=0x7f050024;
        public static final int paper_anim_up_one=0x7f050021;
        public static final int paper_anim_up_two=0x7f050022;
        public static final int paper_btn_paper_share_margin_bottom=0x7f050020;
        public static final int paper_btn_paper_share_padding_right=0x7f05001f;
        public static final int paper_height=0x7f050023;
        public static final int paper_txt_paper_aqi_value_margin=0x7f05001d;
        public static final int paper_txt_paper_aqi_value_padding=0x7f05001e;
        public static final int paper_txt_paper_aqi_value_text_size=0x7f05001c;
        public static final int paper_txt_paper_area_text_size=0x7f05001b;
        public static final int paper_txt_paper_report_margin_top=0x7f050019;
        public static final int paper_txt_paper_report_text_size=0x7f05001a;
    }
    public static final class drawable {
        public static final int aqi_frame=0x7f020000;
        public static final int automobile=0x7f020001;
        public static final int background=0x7f020002;
        public static final int batterysaver=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int btn_acceler_n=0x7f020005;
        public static final int btn_acceler_p=0x7f020006;
        public static final int btn_accelera=0x7f020007;
        public static final int daystocome=0x7f020008;
        public static final int girlhelper=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int jobinfo=0x7f02000b;
        public static final int love=0x7f02000c;
        public static final int missedcallpopup=0x7f02000d;
        public static final int mortgage=0x7f02000e;
        public static final int onekeyclean=0x7f02000f;
        public static final int photonote=0x7f020010;
        public static final int quickalarm=0x7f020011;
        public static final int seniorjoke=0x7f020012;
        public static final int standardweight=0x7f020013;
        public static final int stock=0x7f020014;
        public static final int taskmanager=0x7f020015;
        public static final int ticket_out=0x7f020016;
        public static final int ticket_paper=0x7f020017;
        public static final int ticket_shadow=0x7f020018;
        public static final int trafficmonitor=0x7f020019;
        public static final int transparent_background=0x7f02001d;
        public static final int volumnadjust=0x7f02001a;
        public static final int wifiautoconnect=0x7f02001b;
        public static final int yssy=0x7f02001c;
    }
    public static final class id {
        public static final int adView=0x7f060038;
        public static final int btn_next=0x7f060022;
        public static final int btn_paper_share=0x7f060017;
        public static final int btn_print=0x7f060023;
        public static final int button1=0x7f060037;
        public static final int divide1=0x7f060008;
        public static final int divide2=0x7f060011;
        public static final int gridview=0x7f06003b;
        public static final int height=0x7f060035;
        public static final int holder=0x7f06002e;
        public static final int image=0x7f06003a;
        public static final int img_logo=0x7f060002;
        public static final int img_ticket_out=0x7f060005;
        public static final int layout_body=0x7f060016;
        public static final int layout_led=0x7f060018;
        public static final int layout_main=0x7f060001;
        public static final int layout_paper_list_header=0x7f06000f;
        public static final int layout_relay_paper=0x7f060004;
        public static final int layout_ticket_out=0x7f060003;
        public static final int line=0x7f06001c;
        public static final int musicControl=0x7f06003d;
        public static final int paper_item_aqi=0x7f060025;
        public static final int paper_item_pm10=0x7f060027;
        public static final int paper_item_pm25=0x7f060026;
        public static final int paper_item_position_name=0x7f060024;
        public static final int paper_list=0x7f060010;
        public static final int paper_main_info=0x7f060009;
        public static final int products_extend=0x7f06003c;
        public static final int rl=0x7f060000;
        public static final int root=0x7f060039;
        public static final int sex=0x7f060032;
        public static final int sex1=0x7f060033;
        public static final int sex2=0x7f060034;
        public static final int text1=0x7f06002f;
        public static final int text2=0x7f060030;
        public static final int text4=0x7f060031;
        public static final int title=0x7f060028;
        public static final int txt_aqi_desc=0x7f060019;
        public static final int txt_city_value=0x7f06001d;
        public static final int txt_height=0x7f06002a;
        public static final int txt_led_by=0x7f06001e;
        public static final int txt_led_studio=0x7f06001f;
        public static final int txt_next=0x7f060020;
        public static final int txt_paper_aqi_desc=0x7f06000b;
        public static final int txt_paper_aqi_value=0x7f06000c;
        public static final int txt_paper_area=0x7f06000a;
        public static final int txt_paper_datetime=0x7f060007;
        public static final int txt_paper_feedback_desc=0x7f060014;
        public static final int txt_paper_feedback_message=0x7f060015;
        public static final int txt_paper_feedback_title=0x7f060013;
        public static final int txt_paper_proposal=0x7f06000e;
        public static final int txt_paper_quality=0x7f06000d;
        public static final int txt_paper_report=0x7f060006;
        public static final int txt_pm25_desc=0x7f06001a;
        public static final int txt_print=0x7f060021;
        public static final int txt_quality=0x7f06002d;
        public static final int txt_sex=0x7f060029;
        public static final int txt_share_from=0x7f060012;
        public static final int txt_stdweight=0x7f06002c;
        public static final int txt_value=0x7f06001b;
        public static final int txt_weight=0x7f06002b;
        public static final int weight=0x7f060036;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int myalyout=0x7f030001;
        public static final int picture_item=0x7f030002;
        public static final int products_extend=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int paper_rip=0x7f040000;
        public static final int print=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int bestapp_name=0x7f070005;
        public static final int desc_logo=0x7f070006;
        public static final int desc_next=0x7f070007;
        public static final int desc_print=0x7f070008;
        public static final int desc_share=0x7f07000a;
        public static final int desc_ticket=0x7f070009;
        public static final int feedback_can_not_null=0x7f070016;
        public static final int get_location_fail=0x7f070014;
        public static final int get_pm25_fail=0x7f070015;
        public static final int net_wrok_error=0x7f070018;
        public static final int press_again_exit=0x7f070017;
        public static final int text1=0x7f070002;
        public static final int text2=0x7f070003;
        public static final int text3=0x7f070004;
        public static final int title=0x7f070001;
        public static final int txt_aqi_default=0x7f07000e;
        public static final int txt_aqi_report=0x7f07001b;
        public static final int txt_aqi_report_datetime=0x7f07001c;
        public static final int txt_aqi_selected=0x7f07000d;
        public static final int txt_detecting=0x7f070011;
        public static final int txt_divider=0x7f070019;
        public static final int txt_location_fail=0x7f070013;
        public static final int txt_next=0x7f07000f;
        public static final int txt_pm25_default=0x7f07000c;
        public static final int txt_pm25_selected=0x7f07000b;
        public static final int txt_print=0x7f070010;
        public static final int txt_printing=0x7f070012;
        public static final int txt_share_from_pm25in=0x7f07001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080002;
        public static final int AppTheme=0x7f080003;
        public static final int Theme=0x7f080000;
        public static final int Theme_Transparent=0x7f080001;
    }
}

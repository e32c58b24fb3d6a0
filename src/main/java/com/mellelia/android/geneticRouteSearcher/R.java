package com.mellelia.android.geneticRouteSearcher;

public final class R {
    public static final class array {
        public static final int list_incubator=0x7f050000;
        public static final int list_incubator_value=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int base_button_line=0x7f06000c;
        public static final int base_window_line=0x7f06000b;
        public static final int btn_color=0x7f060008;
        public static final int btn_text_color=0x7f060009;
        public static final int dialog_base_color=0x7f06000a;
        public static final int row_even=0x7f060001;
        public static final int row_odd=0x7f060000;
        public static final int select_pokemon=0x7f060005;
        public static final int select_pokemon_num=0x7f060004;
        public static final int spinner_adapter=0x7f060003;
        public static final int text_color=0x7f060002;
        public static final int text_finish_color=0x7f060007;
        public static final int text_own_genetic_color=0x7f060006;
    }
    public static final class drawable {
        public static final int button_activity=0x7f020000;
        public static final int button_dialog=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int icon_big=0x7f020003;
        public static final int menu_about=0x7f020004;
        public static final int menu_imp=0x7f020005;
        public static final int menu_set=0x7f020006;
        public static final int rect=0x7f020007;
        public static final int voice_normal=0x7f020008;
    }
    public static final class id {
        public static final int LinearLayout02=0x7f0a0014;
        public static final int LinearLayout0_List=0x7f0a0022;
        public static final int LinearLayout_About=0x7f0a0000;
        public static final int LinearLayout_Bottom=0x7f0a0019;
        public static final int LinearLayout_Button=0x7f0a001b;
        public static final int LinearLayout_Result=0x7f0a0005;
        public static final int LinearLayout_Search=0x7f0a0010;
        public static final int TableRow=0x7f0a0023;
        public static final int TableRow01=0x7f0a0015;
        public static final int btnReset=0x7f0a001e;
        public static final int btnReturn=0x7f0a0024;
        public static final int btnRouteSearch=0x7f0a001c;
        public static final int btnSearch=0x7f0a0013;
        public static final int btnVoice=0x7f0a0012;
        public static final int chkSelect=0x7f0a0025;
        public static final int imgIcon=0x7f0a0001;
        public static final int lblAboutComment=0x7f0a0004;
        public static final int lblAppName=0x7f0a0002;
        public static final int lblComment=0x7f0a001a;
        public static final int lblCopyRight=0x7f0a0003;
        public static final int lblDummy=0x7f0a0018;
        public static final int lblPokeName=0x7f0a001f;
        public static final int lblSelect=0x7f0a0016;
        public static final int lblWaza1=0x7f0a0008;
        public static final int lblWaza1Route=0x7f0a0009;
        public static final int lblWaza2=0x7f0a000a;
        public static final int lblWaza2Route=0x7f0a000b;
        public static final int lblWaza3=0x7f0a000c;
        public static final int lblWaza3Route=0x7f0a000d;
        public static final int lblWaza4=0x7f0a000e;
        public static final int lblWaza4Route=0x7f0a000f;
        public static final int lblWazaName=0x7f0a0017;
        public static final int lblWazaRoute=0x7f0a0007;
        public static final int menu_about=0x7f0a0028;
        public static final int menu_restore=0x7f0a0027;
        public static final int menu_set=0x7f0a0026;
        public static final int scrlView=0x7f0a0006;
        public static final int txtDummy=0x7f0a001d;
        public static final int txtPokemon=0x7f0a0011;
        public static final int txtRoute=0x7f0a0020;
        public static final int txtWaza=0x7f0a0021;
    }
    public static final class layout {
        public static final int about_daialog=0x7f030000;
        public static final int array_adapter=0x7f030001;
        public static final int genetic_result_daialog=0x7f030002;
        public static final int genetic_route_daialog=0x7f030003;
        public static final int main_activity=0x7f030004;
        public static final int poke_list_view=0x7f030005;
        public static final int result_activity=0x7f030006;
        public static final int waza_list_view=0x7f030007;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int btn_cancel=0x7f070001;
        public static final int btn_child_search=0x7f07001e;
        public static final int btn_close=0x7f07001d;
        public static final int btn_forback=0x7f070021;
        public static final int btn_ok=0x7f070002;
        public static final int btn_reset=0x7f070020;
        public static final int btn_route_result=0x7f07001f;
        public static final int btn_route_search=0x7f07001c;
        public static final int btn_search=0x7f070003;
        public static final int key_incubator=0x7f07000c;
        public static final int lbl_comment=0x7f070030;
        public static final int lbl_copyright=0x7f070007;
        public static final int lbl_data=0x7f070032;
        public static final int lbl_div_bw=0x7f070029;
        public static final int lbl_div_bw2=0x7f07002a;
        public static final int lbl_div_dp=0x7f070026;
        public static final int lbl_div_em=0x7f070024;
        public static final int lbl_div_fr=0x7f070022;
        public static final int lbl_div_hs=0x7f070028;
        public static final int lbl_div_pt=0x7f070027;
        public static final int lbl_div_rs=0x7f070023;
        public static final int lbl_div_xd=0x7f070025;
        public static final int lbl_key_incubator=0x7f07000d;
        public static final int lbl_key_incubator_summary=0x7f07000e;
        public static final int lbl_manual=0x7f070008;
        public static final int lbl_pokemon=0x7f070004;
        public static final int lbl_result_comment=0x7f070031;
        public static final int lbl_select=0x7f070005;
        public static final int lbl_type_genetic=0x7f07002b;
        public static final int lbl_type_level=0x7f07002c;
        public static final int lbl_type_machine=0x7f07002d;
        public static final int lbl_type_sketch=0x7f07002f;
        public static final int lbl_type_teach=0x7f07002e;
        public static final int lbl_waza_name=0x7f070006;
        public static final int menu_about=0x7f07000a;
        public static final int menu_restore=0x7f07000b;
        public static final int menu_set=0x7f070009;
        public static final int msg_activity_notfound=0x7f070010;
        public static final int msg_confirm_restore=0x7f07001b;
        public static final int msg_database_create=0x7f070017;
        public static final int msg_database_create_error=0x7f070016;
        public static final int msg_doble_confirm=0x7f070014;
        public static final int msg_input_pokemon=0x7f070012;
        public static final int msg_nodata=0x7f070013;
        public static final int msg_nogenetic=0x7f070019;
        public static final int msg_notarget=0x7f070018;
        public static final int msg_search_now=0x7f07001a;
        public static final int msg_tweet=0x7f07000f;
        public static final int msg_voice_error=0x7f070011;
        public static final int msg_voice_pokemon_input=0x7f070015;
    }
    public static final class style {
        public static final int BaseStyle=0x7f080001;
        public static final int BlackTheme=0x7f080000;
        public static final int CustomButton=0x7f080003;
        public static final int CustomButtonDialog=0x7f080004;
        public static final int ExDialog=0x7f080002;
    }
    public static final class xml {
        public static final int pref=0x7f040000;
    }
}

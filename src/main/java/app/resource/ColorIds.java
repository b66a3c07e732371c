/*
 * Static int resource ids for colours, listed under the names the rest of the code uses. Every
 * field is public static and not final, so none is a compile-time constant. Callers read the value
 * present when they run, and any code can reassign it.
 */
package app.resource;

/**
 * The class is abstract and has only static fields, so it is used by name and never created.
 */
public abstract class ColorIds {
    /**
     * red is declared first but has a larger value than every color_ entry. From app_common_bg on,
     * values rise in declaration order.
     */
    public static int red = 2131100383;
    /**
     * app_common_bg holds the smallest value in the table.
     */
    public static int app_common_bg = 2131099684;
    public static int black = 2131099689;
    public static int black_alpha_27 = 2131099690;
    public static int blue = 2131099691;
    /**
     * From color_00ac5e to color_fff4ee the values go up by exactly one per line. There are 89
     * entries running from 2131099704 to 2131099792, sorted by name.
     */
    public static int color_00ac5e = 2131099704;
    public static int color_020202 = 2131099705;
    public static int color_02c96f = 2131099706;
    public static int color_03d182 = 2131099707;
    /**
     * Names with eight hex digits, such as color_0d000000, are kept exactly as the names are
     * written.
     */
    public static int color_0d000000 = 2131099708;
    public static int color_0f55f7ca = 2131099709;
    public static int color_171a1d = 2131099710;
    public static int color_1a18a5e9 = 2131099711;
    public static int color_1cfe8608 = 2131099712;
    public static int color_1f9bff = 2131099713;
    public static int color_2155f7ca = 2131099714;
    public static int color_23286f = 2131099715;
    public static int color_279eff = 2131099716;
    public static int color_2a3680 = 2131099717;
    public static int color_2bbb7f = 2131099718;
    public static int color_2e999999 = 2131099719;
    public static int color_302bbb7f = 2131099720;
    public static int color_323232 = 2131099721;
    public static int color_331f9bff = 2131099722;
    public static int color_333333 = 2131099723;
    public static int color_33343434 = 2131099724;
    public static int color_342a2a = 2131099725;
    public static int color_343434 = 2131099726;
    public static int color_36c4cd = 2131099727;
    public static int color_384cf8 = 2131099728;
    public static int color_3badd9 = 2131099729;
    public static int color_3d3d3d = 2131099730;
    public static int color_444444 = 2131099731;
    public static int color_49eaac = 2131099732;
    public static int color_4d2bbb7f = 2131099733;
    public static int color_666666 = 2131099734;
    public static int color_6d6d6d = 2131099735;
    public static int color_777777 = 2131099736;
    public static int color_797979 = 2131099737;
    public static int color_7fdfea = 2131099738;
    public static int color_90949e = 2131099739;
    public static int color_999999 = 2131099740;
    public static int color_a6a6a6 = 2131099741;
    public static int color_aaaaaa = 2131099742;
    public static int color_b0f0d5 = 2131099743;
    public static int color_b10f23 = 2131099744;
    public static int color_c4c4c4 = 2131099745;
    public static int color_c5c5c5 = 2131099746;
    public static int color_cb4e22 = 2131099747;
    public static int color_d5d5d5 = 2131099748;
    public static int color_d8d8d8 = 2131099749;
    public static int color_d9d9d9 = 2131099750;
    public static int color_dbdbdb = 2131099751;
    public static int color_e2ebfc = 2131099752;
    public static int color_e4c43b = 2131099753;
    public static int color_e4e4e4 = 2131099754;
    public static int color_e5e5e5 = 2131099755;
    public static int color_e64a41 = 2131099756;
    public static int color_e94231 = 2131099757;
    public static int color_e9f1fa = 2131099758;
    public static int color_eaeaea = 2131099759;
    public static int color_ecf2ff = 2131099760;
    public static int color_ededed = 2131099761;
    public static int color_eeeeee = 2131099762;
    public static int color_eefaf8 = 2131099763;
    public static int color_efefef = 2131099764;
    public static int color_f27a22 = 2131099765;
    public static int color_f3f7f4 = 2131099766;
    public static int color_f4f5f7 = 2131099767;
    public static int color_f5e0ad = 2131099768;
    public static int color_f5f5f5 = 2131099769;
    public static int color_f6f6f6 = 2131099770;
    public static int color_f7f7f7 = 2131099771;
    public static int color_f7fafa = 2131099772;
    public static int color_f8f8f8 = 2131099773;
    public static int color_f9f9f9 = 2131099774;
    public static int color_fde777 = 2131099775;
    public static int color_fe8608 = 2131099776;
    public static int color_fed32e = 2131099777;
    public static int color_fefefe = 2131099778;
    public static int color_ff2f29 = 2131099779;
    public static int color_ff4200 = 2131099780;
    public static int color_ff432a = 2131099781;
    public static int color_ff6047 = 2131099782;
    public static int color_ff825a = 2131099783;
    public static int color_ff8e8e = 2131099784;
    public static int color_ff9446 = 2131099785;
    public static int color_ff9546 = 2131099786;
    public static int color_ff9746 = 2131099787;
    public static int color_ff9901 = 2131099788;
    public static int color_ff9c54 = 2131099789;
    public static int color_ff9d47 = 2131099790;
    public static int color_ffb66b = 2131099791;
    public static int color_fff4ee = 2131099792;
    /**
     * transparent and white come after red in value and sit next to each other: 2131100399 and
     * 2131100400.
     */
    public static int transparent = 2131100399;
    public static int white = 2131100400;
}

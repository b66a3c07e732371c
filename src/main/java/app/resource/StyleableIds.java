package app.resource;

/**
 * The index fields must stay in step with the array order below, because each one is a position
 * into its array.
 */
public abstract class StyleableIds {
    /**
     * Has no initializer, so it is 0: the first slot of BottomRoundNavigation. Indices 0..7 cover
     * all eight entries.
     */
    public static int BottomRoundNavigation_brn_background_color;
    public static int BottomRoundNavigation_brn_bezier_height = 1;

    public static int BottomRoundNavigation_brn_bezier_width = 2;
    public static int BottomRoundNavigation_brn_icon_size = 3;

    public static int BottomRoundNavigation_brn_is_linear = 4;
    public static int BottomRoundNavigation_brn_shadow_color = 5;

    public static int BottomRoundNavigation_brn_shadow_radius = 6;
    public static int BottomRoundNavigation_brn_tab_height = 7;

    /**
     * Also 0 by default. The TitleBar indices run 0..18 and match the 19 entries of TitleBar.
     */
    public static int TitleBar_tb_actual_bg_color;
    public static int TitleBar_tb_actual_menu_color = 1;

    public static int TitleBar_tb_actual_title_color = 2;
    public static int TitleBar_tb_bg_color = 3;

    public static int TitleBar_tb_center_layout = 4;
    public static int TitleBar_tb_center_layout_match = 5;

    public static int TitleBar_tb_compose_layout = 6;

    public static int TitleBar_tb_enable_tint = 7;
    public static int TitleBar_tb_immersive_bar_support = 8;

    public static int TitleBar_tb_layout_scrollFlags = 9;
    public static int TitleBar_tb_menu_color = 10;

    public static int TitleBar_tb_nav_icon = 11;
    public static int TitleBar_tb_nav_icon_tint = 12;

    public static int TitleBar_tb_show_center_title = 13;
    public static int TitleBar_tb_show_divider = 14;

    public static int TitleBar_tb_title = 15;
    public static int TitleBar_tb_title_color = 16;

    public static int TitleBar_tb_title_size = 17;
    public static int TitleBar_tb_toolbar_height = 18;

    /**
     * Reordering or removing an entry shifts every later index, so the fields above would need
     * renumbering too. The attr ids themselves come from R: the build's aapt always gives attrs
     * type 0x01, so the numbers cannot be pinned to 0x7f04.
     */
    public static int[] BottomRoundNavigation = com.garnevan.zwyqjjcs.R.styleable.BottomRoundNavigation;
    public static int[] TitleBar = com.garnevan.zwyqjjcs.R.styleable.TitleBar;
}

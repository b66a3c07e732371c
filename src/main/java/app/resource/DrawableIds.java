/*
 * Static int resource ids for the app's icons and images, looked up by name. The fields are
 * mutable statics, not constants, so their values are read when used and never inlined.
 */
package app.resource;

public abstract class DrawableIds {
    /**
     * The 36 entries run in name order from 2131689472 to 2131689507, one apart, so each new line
     * is one above the line before.
     */
    public static int ic_about_us_icon = 2131689472;
    public static int ic_apply_bg = 2131689473;
    public static int ic_apply_checked = 2131689474;
    public static int ic_apply_icon = 2131689475;
    public static int ic_arrow_right = 2131689476;

    public static int ic_back_black = 2131689477;
    public static int ic_checked = 2131689478;

    public static int ic_close_icon = 2131689479;
    public static int ic_custom_service = 2131689480;
    public static int ic_fullscreen_false = 2131689481;

    public static int ic_fullscreen_true = 2131689482;
    public static int ic_home_notice_icon = 2131689483;
    public static int ic_home_service_title_icon = 2131689484;
    public static int ic_home_title_icon_oppo = 2131689485;

    public static int ic_landing_page_close = 2131689486;
    public static int ic_launcher = 2131689487;

    public static int ic_login_bg = 2131689488;
    public static int ic_logoff_checked = 2131689489;

    public static int ic_logoff_unchecked = 2131689490;
    public static int ic_look_icon = 2131689491;

    public static int ic_mine_arrow_right = 2131689492;
    public static int ic_mine_consult = 2131689493;

    public static int ic_notice_icon = 2131689494;
    public static int ic_pause_icon = 2131689495;

    public static int ic_play_icon = 2131689496;
    public static int ic_privacy_agreement = 2131689497;

    public static int ic_service_content_bg = 2131689498;
    public static int ic_setting = 2131689499;

    public static int ic_unchecked = 2131689500;
    public static int ic_user_agreement = 2131689501;

    /**
     * Each bottom tab has a plain id and a _selected id right after it: consult, home and mine.
     */
    public static int icon_tab_consult = 2131689502;
    public static int icon_tab_consult_selected = 2131689503;
    public static int icon_tab_home = 2131689504;
    public static int icon_tab_home_selected = 2131689505;

    /**
     * icon_tab_mine_selected holds the largest value in the table, 2131689507.
     */
    public static int icon_tab_mine = 2131689506;
    public static int icon_tab_mine_selected = 2131689507;
}

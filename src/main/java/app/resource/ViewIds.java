/*
 * Mirrors view ids from R as static fields, set when the class is first used, so callers can name
 * ids through this class. The values are compiled resource ids, which can change between builds,
 * so they suit lookups such as findViewById but not storage across builds.
 */
package app.resource;

import com.garnevan.zwyqjjcs.R;

/**
 * View ids of the app's layouts. Unlike its siblings, the values are read from R rather than
 * written out, so they always match the compiled layouts. Static but not final, like the others.
 */
public abstract class ViewIds {
    /**
     * Every field is public and not final, so any code can reassign it, and each keeps its R value
     * only while nothing writes to it.
     */
    public static int appbar = R.id.appbar;
    public static int clRoot = R.id.clRoot;
    public static int divider = R.id.divider;
    public static int etVerifyCode = R.id.etVerifyCode;
    public static int exo_fullscreen = R.id.exo_fullscreen;
    public static int flContainer = R.id.flContainer;
    public static int flCustomService = R.id.flCustomService;
    public static int flVerifyCode = R.id.flVerifyCode;
    public static int fl_fullscreen = R.id.fl_fullscreen;
    public static int guideline = R.id.guideline;
    public static int ivArrow = R.id.ivArrow;
    public static int ivBanner = R.id.ivBanner;
    public static int ivChecked = R.id.ivChecked;
    public static int ivHead = R.id.ivHead;
    public static int ivImg = R.id.ivImg;
    public static int ivLogo = R.id.ivLogo;
    public static int ivServiceContentBg = R.id.ivServiceContentBg;
    public static int llPrivacyPolicy = R.id.llPrivacyPolicy;
    public static int rvList = R.id.rvList;
    public static int slContainer = R.id.slContainer;
    public static int slLogoff = R.id.slLogoff;
    public static int slMineBg = R.id.slMineBg;
    public static int slPanel = R.id.slPanel;
    public static int slReload = R.id.slReload;
    public static int slVerifyCode = R.id.slVerifyCode;
    public static int space = R.id.space;
    public static int titleBar = R.id.titleBar;
    public static int tv = R.id.tv;
    public static int tvAboutUs = R.id.tvAboutUs;
    public static int tvAppName = R.id.tvAppName;
    public static int tvChargeWayContent = R.id.tvChargeWayContent;
    public static int tvChargeWayTitle = R.id.tvChargeWayTitle;
    public static int tvContent = R.id.tvContent;
    public static int tvCount = R.id.tvCount;
    public static int tvDesc = R.id.tvDesc;
    public static int tvFeedbackMail = R.id.tvFeedbackMail;
    public static int tvFilingNumberLink = R.id.tvFilingNumberLink;
    public static int tvLogoffTitle = R.id.tvLogoffTitle;
    public static int tvMineConsult = R.id.tvMineConsult;
    public static int tvNickname = R.id.tvNickname;
    public static int tvObtainVerifyCode = R.id.tvObtainVerifyCode;
    public static int tvPrivacyAgreement = R.id.tvPrivacyAgreement;
    public static int tvPrivacyPolicy = R.id.tvPrivacyPolicy;
    public static int tvRefundWayContent = R.id.tvRefundWayContent;
    public static int tvRefundWayTitle = R.id.tvRefundWayTitle;
    public static int tvServiceContent = R.id.tvServiceContent;
    public static int tvServiceTerm = R.id.tvServiceTerm;
    public static int tvSetting = R.id.tvSetting;
    public static int tvSubDesc = R.id.tvSubDesc;
    public static int tvSubTitle = R.id.tvSubTitle;
    public static int tvTitle = R.id.tvTitle;
    public static int tvUserAgreement = R.id.tvUserAgreement;
    public static int tvVerifyCodeTime = R.id.tvVerifyCodeTime;
    public static int tvVersionName = R.id.tvVersionName;
    public static int tvXiaoMiFilingNumber = R.id.tvXiaoMiFilingNumber;
    public static int tv_center_title = R.id.tv_center_title;
}

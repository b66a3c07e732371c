/*
 * Opens a WeChat mini program through the shared IWXAPI in api, which must be set elsewhere before
 * use. The request carries the configured id and path, with the session token and video id added
 * as query parameters. jumpToCustomServicePage hands its work to the top activity through an
 * action object.
 */
package com.garnevan.zwyqjjcs.utils;

import app.feedback.AppUtils;
import app.feedback.ImageUtils;

import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.InitConfigResponse;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import session.UserSession;

public abstract class WeChatUtils {
    public static IWXAPI api;

    public static void jumpToCustomServicePage(final int videoId) {
        ActivityStackHelper.withTopActivity(new JumpToCustomServicePageAction(videoId));
    }

    public static void launchMiniProgram(int videoId) {
        // A missing api only shows a toast. A missing WeChat app shows its toast, but the request
        // below is still sent.
        if (api == null) {
            AppUtils.showToast("初始化失败");
        } else if (api != null && !api.isWXAppInstalled()) {
            AppUtils.showToast("请先安装微信应用");
        }
        if (api != null) {
            InitConfigResponse.InitConfig initConfig = AppRuntimeData.initConfig;
            String wxMiniProgramId = initConfig != null ? initConfig.getWxMiniProgramId() : null;
            // Missing config values become empty strings, so the text "null" never reaches the
            // request.
            if (wxMiniProgramId == null) {
                wxMiniProgramId = "";
            }
            String wxMiniProgramPath = initConfig != null ? initConfig.getWxMiniProgramPath() : null;
            if (wxMiniProgramPath == null) {
                wxMiniProgramPath = "";
            }
            // With path "pages/a" and videoId 7 this gives "pages/a?token=" plus the token, then
            // "&video_id=7".
            String path = wxMiniProgramPath + "?token=" + UserSession.INSTANCE.token + "&video_id=" + videoId;
            ImageUtils.logPrettyWithCaller("wxMiniProgramId = " + wxMiniProgramId + " path = " + path);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxMiniProgramId;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }
}

/*
 * Receives callbacks from the WeChat open SDK: on creation or a new intent it checks the shared
 * api in WeChatUtils, warns by toast if it is null or WeChat is absent, then hands the intent to
 * handleIntent with this activity as handler, which leads the SDK to call onReq or onResp.
 */
package com.garnevan.zwyqjjcs.wxapi;

import app.feedback.AppUtils;
import app.feedback.ImageUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garnevan.zwyqjjcs.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.logPrettyWithCaller("WXEntryActivity onCreate");

        IWXAPI api = WeChatUtils.api;
        if (api == null) {
            AppUtils.showToast("初始化失败");
        } else if (!api.isWXAppInstalled()) {
            // Only a warning; the intent is still handed to the SDK below.
            AppUtils.showToast("请先安装微信应用");
        }

        // 将启动意图交给微信SDK处理
        IWXAPI wxApi = WeChatUtils.api;
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ImageUtils.logPrettyWithCaller("WXEntryActivity onNewIntent");
        // Keeps getIntent in step with the newest launch rather than the first one.
        setIntent(intent);
        IWXAPI api = WeChatUtils.api;
        if (api == null) {
            AppUtils.showToast("初始化失败");
        } else if (!api.isWXAppInstalled()) {
            AppUtils.showToast("请先安装微信应用");
        }
        // 将新意图交给微信SDK处理
        IWXAPI wxApi = WeChatUtils.api;
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    //微信Api向应用请求数据时回调方法
    @Override
    public final void onReq(BaseReq baseReq) {
        ImageUtils.logPrettyWithCaller("WXEntryActivity onReq");
    }

    //微信Api向应用发送数据时回调方法
    @Override
    public final void onResp(BaseResp baseResp) {
        // A null response leaves the activity open.
        if (baseResp == null) {
            return;
        }
        ImageUtils.logPrettyWithCaller("WXEntryActivity errStr = " + baseResp.errStr + " errCode = " + baseResp.errCode);
        // Closes after any non-null response, whatever errCode reports.
        finish();
    }
}

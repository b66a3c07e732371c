/*
 * Runs the welcome screen's startup request chain: activation, then the agreement, then the
 * personal info statement if needed, then the global init config. Each step goes through
 * BaseViewModel.request and starts the next step from both its success and error callbacks, so a
 * failed step does not stop the chain. Responses are kept in AppRuntimeData as shared state. Only
 * the final init_config result is published, through initConfigLiveData, where null marks failure.
 * getInitConfig is public, so it can be called again without repeating the earlier steps.
 */
package com.garnevan.zwyqjjcs.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import settings.Configs
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.config.AppConfigurator
import com.garnevan.zwyqjjcs.entity.InitConfigResponse
import com.garnevan.zwyqjjcs.net.ApiServices
import com.garnevan.zwyqjjcs.utils.WeChatUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 启动页 ViewModel
 * 处理 activate → agreement → (个人信息声明) → init_config 初始化流程
 */
class WelcomeViewModel : BaseViewModel() {

    /** init_config 返回结果 */
    val initConfigLiveData = MutableLiveData<InitConfigResponse?>()

    val pendingLiveData = MutableLiveData<String?>()

    /**
     * 执行激活流程
     * activate → agreement → (Referer非空?) checkPersonalInfo → init_config
     */
    fun activate() {
        // The oaid pair is dropped when AppRuntimeData.oaid is null, so the key is then absent
        // rather than sent empty. Success and failure both continue to the agreement step, so
        // startup never stops at activation.
        request(
            block = {
                ApiServices.getApiService().activate(
                    // 丢弃值为 null 的参数
                    arrayOf<Pair<String, Any?>>(
                        "oaid" to AppRuntimeData.oaid,
                        "channel" to "dkyqcl_xiaomi",
                        "app_bundle_id" to "com.garnevan.dkyqcl"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            },
            onSuccess = {
                // 激活成功后请求协议接口
                getAgreement()
            },
            onError = {
                // 激活失败也继续请求协议
                getAgreement()
            }
        )
    }

    /**
     * 请求用户协议和隐私政策
     * 完成后如果 Referer 非空则检查个人信息声明，否则直接 init_config
     */
    private fun getAgreement() {
        // The agreement response is stored only on success. On error,
        // AppRuntimeData.agreementResponse keeps its previous value, and the chain still moves on
        // to the statement check.
        request(
            block = {
                ApiServices.getApiService().getAgreement(
                    arrayOf<Pair<String, Any?>>(
                        "channel" to "dkyqcl_xiaomi"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            },
            onSuccess = { response ->
                AppRuntimeData.agreementResponse = response
                getPersonalInfoStatementResponse()
            },
            onError = {
                getPersonalInfoStatementResponse()
            }
        )
    }

    /**
     * 检查个人信息声明
     */
    private fun getPersonalInfoStatementResponse() {
        // The statement request is made only when Configs.config.referer is non-empty. With an
        // empty referer, the chain skips straight to init_config and
        // AppRuntimeData.personalInfoStatement is left untouched.
        val isNotEmptyReferer = Configs.config.referer.isNotEmpty()
        if (isNotEmptyReferer) {
            // As in the earlier steps, a failed statement request leaves
            // AppRuntimeData.personalInfoStatement unchanged and still continues to init_config.
            request(
                block = {
                    ApiServices.getApiService().getPersonalInfoStatement(
                        arrayOf<Pair<String, Any?>>(
                            "channel" to "dkyqcl_xiaomi"
                        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                    )
                },
                onSuccess = { response ->
                    AppRuntimeData.personalInfoStatement = response
                    getInitConfig()
                },
                onError = {
                    getInitConfig()
                }
            )
        } else {
            getInitConfig()
        }
    }

    /**
     * 请求应用全局配置
     */
    fun getInitConfig() {
        // On success, AppRuntimeData.initConfig is overwritten even when the response or its
        // initConfig is null. The LiveData then receives the whole response, which may itself be
        // null, so observers see the same null for a null success as for onError.
        request(
            block = {
                ApiServices.getApiService().getInitConfig(
                    arrayOf<Pair<String, Any?>>(
                        "channel" to "dkyqcl_xiaomi",
                        "app_bundle_id" to "com.garnevan.dkyqcl"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            },
            onSuccess = { response ->
                AppRuntimeData.initConfig = response?.initConfig

                // 初始化微信 SDK（支付相关）
                val wxPayAppId = response?.initConfig?.wxPayAppId ?: ""
                if (wxPayAppId.isNotEmpty()) {
                    // WeChat is set up only for a non-empty wxPayAppId. Otherwise
                    // WeChatUtils.api keeps whatever it held before.
                    val api = WXAPIFactory.createWXAPI(
                        AppConfigurator.getConfiguration<Context>("application"),
                        wxPayAppId,
                        false
                    )
                    // registerApp runs before the instance is assigned to WeChatUtils.api, so any
                    // later reader of WeChatUtils.api gets an instance already registered under
                    // this wxPayAppId.
                    api.registerApp(wxPayAppId)
                    WeChatUtils.api = api
                }

                initConfigLiveData.value = response
            },
            onError = {
                // init_config 失败时直接传 null
                initConfigLiveData.value = null
            }
        )
    }
}

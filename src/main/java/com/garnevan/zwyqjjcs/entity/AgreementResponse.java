/*
 * Holds three agreement URLs read with Gson from snake_case keys. Each getter returns "" instead
 * of null or empty, so a caller can test for a missing link with isEmpty alone.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class AgreementResponse implements IModel {
    @SerializedName("user_agreement_url")
    private String userAgreementUrl = "";

    @SerializedName("privacy_agreement_url")
    private String privacyAgreementUrl = "";

    /**
     * Read from personal_transfer_agreement_url; stays "" if that key is absent.
     */
    @SerializedName("personal_transfer_agreement_url")
    private String personalTransferAgreementUrl = "";

    //获取用户协议链接
    public final String getUserAgreementUrl() {
        // Example: a null or "" value from JSON yields "", so no null reaches callers.
        return TextUtils.isEmpty(userAgreementUrl) ? "" : userAgreementUrl;
    }

    //设置用户协议链接
    public final void setUserAgreementUrl(String userAgreementUrl) {
        // Accepts null; getUserAgreementUrl still returns "" afterwards.
        this.userAgreementUrl = userAgreementUrl;
    }

    //获取隐私协议链接
    public final String getPrivacyAgreementUrl() {
        return TextUtils.isEmpty(privacyAgreementUrl) ? "" : privacyAgreementUrl;
    }

    //设置隐私协议链接
    public final void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    //获取个人转移协议链接
    public final String getPersonalTransferAgreementUrl() {
        return TextUtils.isEmpty(personalTransferAgreementUrl) ? "" : personalTransferAgreementUrl;
    }

    //设置个人转移协议链接
    public final void setPersonalTransferAgreementUrl(String personalTransferAgreementUrl) {
        this.personalTransferAgreementUrl = personalTransferAgreementUrl;
    }
}

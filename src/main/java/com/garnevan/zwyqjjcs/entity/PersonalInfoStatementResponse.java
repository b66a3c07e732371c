/*
 * Carries the company name and the personal-information statement text. With no SerializedName,
 * Gson maps the JSON keys companyName and personInfoStatement by field name. Getters turn null or
 * empty into "", and setters reject null.
 */
package com.garnevan.zwyqjjcs.entity;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoStatementResponse implements IModel {
    private String companyName = "";
    private String personInfoStatement = "";

    public final String getCompanyName() {
        return TextUtils.isEmpty(this.companyName) ? "" : this.companyName;
    }

    public final String getPersonInfoStatement() {
        // A JSON null reaches the field through Gson, and this check turns it into "".
        return TextUtils.isEmpty(this.personInfoStatement) ? "" : this.personInfoStatement;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final void setPersonInfoStatement(String personInfoStatement) {
        Intrinsics.checkNotNullParameter(personInfoStatement, "<set-?>");
        this.personInfoStatement = personInfoStatement;
    }
}

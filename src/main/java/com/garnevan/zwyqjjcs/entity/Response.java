/*
 * Generic server envelope holding a numeric code, a payload of type T and a message. Unlike the
 * entity models, getMsg returns the stored value unchanged, and getData may return null.
 */
package com.garnevan.zwyqjjcs.entity;

import kotlin.jvm.internal.Intrinsics;

public final class Response<T> implements IModel {
    /**
     * Defaults to 0 when the key is absent.
     */
    private int code;
    /**
     * The concrete T comes from the type token Gson is given when the envelope is parsed.
     */
    private T data;
    private String msg = "";

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        // Returns the raw field, so a JSON null msg comes back as null despite the "" initializer.
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }
}

/*
 * Base of every reply class: Gson fills the common fields, and each subclass's doNetworkRequest
 * starts its call and passes a parsed instance of itself, T, to the callback.
 */
package com.garrizo.data.model.response;

import com.garrizo.data.local.GarriZoPreference;
import com.garrizo.util.NetworkResponseCallback;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

/**
 * Common part of every reply: {"success":true|false,"message":"...","error":{"message":"..."}}.
 * T is the reply type, K and V the request map's key and value types.
 */
public abstract class BaseResponse<T, K, V> {
    /**
     * Gson leaves this false when the key is absent, so such a reply reads as failed.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private ErrorBean errorBean;

    public abstract Disposable doNetworkRequest(HashMap<K, V> requestParam, GarriZoPreference garriZoPreference,
                                                NetworkResponseCallback<T> networkResponseCallback);

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /** Never null: a reply without an error object yields its message here. */
    public ErrorBean getErrorBean() {
        // Example: {"success":false,"message":"Expired"} with no error gives ErrorBean("Expired");
        // with neither key the message is "". Each call makes a new object.
        return errorBean != null ? errorBean : new ErrorBean(message == null ? "" : message);
    }

    public static class ErrorBean {
        @SerializedName("message")
        private String message;

        public ErrorBean(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}

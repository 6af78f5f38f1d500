package com.alvotia.http;

/**
 * What every server answer tells the request helpers: whether it succeeded, its code and message,
 * and the data it carries.
 */
public abstract class BaseResResponse<T> {

    /**
     * Decides which branch the request helpers take. getResponseData is read only when this is
     * true.
     */
    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}

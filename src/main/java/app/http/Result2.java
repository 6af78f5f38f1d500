/*
 * Outcome of an ApiRequest holding data, an HttpError, or both. failure carries only an error and
 * success only data. partial carries both, and ApiRequest uses it when a body parsed but reported
 * a server error or had no content, so callers can still read that body.
 */
package app.http;

/**
 * 请求响应结果
 */
public class Result2<T> {

    private final T data;
    private final com.miui.zeus.mimo.sdk.server.http.HttpError error;

    private Result2(com.miui.zeus.mimo.sdk.server.http.HttpError error) {
        this.data = null;
        this.error = error;
    }

    private Result2(T data) {
        this.data = data;
        this.error = null;
    }

    private Result2(T data, com.miui.zeus.mimo.sdk.server.http.HttpError error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Result2<T> failure(com.miui.zeus.mimo.sdk.server.http.HttpError error) {
        return new Result2<T>(error);
    }

    public static <T> Result2<T> success(T data) {
        return new Result2<T>(data);
    }

    public static <T> Result2<T> partial(T data, com.miui.zeus.mimo.sdk.server.http.HttpError error) {
        return new Result2<T>(data, error);
    }

    public com.miui.zeus.mimo.sdk.server.http.HttpError getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    /**
     * A partial result holds data yet returns false, and success(null) also returns false because
     * data must be non-null.
     */
    public boolean isSuccess() {
        return data != null && error == null;
    }
}

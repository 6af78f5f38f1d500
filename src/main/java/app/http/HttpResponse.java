/*
 * Holds the status code, declared content length and body stream of one reply; ApiRequest reads
 * the body from the stream.
 */
package app.http;

import java.io.InputStream;

/**
 * HTTP请求响应实体
 */
public class HttpResponse {

    private InputStream stream;
    private int code;
    private long contentLength = 0L;

    public HttpResponse(int code, long contentLength, InputStream stream) {
        this.code = code;
        this.stream = stream;
        this.contentLength = contentLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getStream() {
        return stream;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only exactly 200 counts; 204 or other 2xx codes return false.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}

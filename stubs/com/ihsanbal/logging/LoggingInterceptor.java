// Stand-in for LoggingInterceptor (com.ihsanbal.logging), not served on Maven Central: an OkHttp
// interceptor that sets the builder's headers on every request and logs the call to logcat at the
// builder's priority, as much as its Level says.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";
    private final Map<String, String> headers;
    private final int priority;
    private final Level level;

    private LoggingInterceptor(Builder builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
        this.priority = builder.priority;
        this.level = builder.level;
    }

    /**
     * Each call is logged as two plain-text messages: the request, then the response with its
     * time. The library instead prints calls in a framed, pretty-printed layout.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) sb.append('\n').append(request.headers());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        Log.println(priority, TAG, sb.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)");
        if (level != Level.BASIC) sb.append('\n').append(response.headers());
        if (level == Level.BODY && response.body() != null) {
            sb.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        }
        Log.println(priority, TAG, sb.toString());
        return response;
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private int priority = Log.INFO;
        private Level level = Level.BASIC;

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

// Stand-in for LoggingInterceptor (com.ihsanbal.logging), not served on Maven Central: how much of
// each call is logged.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Method, URL, response code and time. */
    BASIC,
    /** BASIC plus the request and response headers. */
    HEADERS,
    /** HEADERS plus the request and response bodies. */
    BODY
}

/*
 * Sends a prepared request and returns its HttpResponse; doRequest runs every call through it.
 */
package app.http;

public interface HttpExecutor {

  HttpResponse execute(com.miui.zeus.mimo.sdk.server.http.HttpRequest request);

}

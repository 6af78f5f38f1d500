/*
 * Callback through which an ad request is handed off to be carried out.
 */
package app.request;

import model.AdRequest;

public interface RequestCallback {

    void request(AdRequest request);
}

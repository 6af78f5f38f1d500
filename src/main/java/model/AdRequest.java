package model;

import ads.dispatch.AdLoadCallback;

/** One request for ads of an ad slot, with the callback that gets the answer. */
public class AdRequest {
    public int type;
    public String tagId;
    /**
     * One ad unless the caller asks for more.
     */
    public int adCount = 1;
    public AdLoadCallback callback;
}

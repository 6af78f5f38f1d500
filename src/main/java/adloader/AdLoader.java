package adloader;

import ads.dispatch.AdRequestDispatcher;
import model.AdRequest;

/** Hands ad requests to the dispatcher, which sends them to the ad server. */
public class AdLoader {
    /**
     * Each loader has its own dispatcher, so its requests share one queue.
     */
    private final AdRequestDispatcher dispatcher = new AdRequestDispatcher();

    public void load(AdRequest request) {
        dispatcher.enqueue(request);
    }
}

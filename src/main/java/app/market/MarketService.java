/*
 * Lazily creates one process-wide wrapper around the market client obtained from MarketManager. It
 * forwards the installed, upgradable and available checks for a package to that client.
 */
package app.market;

import com.market.sdk.MarketManager;

import marketclient.MarketClient;

public class MarketService {
    private MarketClient manager;

    /**
     * Being volatile lets the double-checked locking in getInstance hand a fully constructed
     * instance to other threads.
     */
    private static volatile MarketService instance;

    private MarketService() {
        initService();
    }

    public static MarketService getInstance() {
        if (instance == null) {
            synchronized (MarketService.class) {
                if (instance == null) {
                    instance = new MarketService();
                }
            }
        }
        return instance;
    }

    public boolean isInstalled(String pkg) {
        return this.manager.isInstalled(pkg);
    }

    /**
     * The method is public, so calling it again replaces the client with whatever MarketManager
     * returns at that moment.
     */
    public void initService() {
        this.manager = MarketManager.getManager().getMarketClient();
    }

    public boolean isUpgradable(String pkg) {
        return this.manager.isUpgradable(pkg);
    }

    public boolean isAvailable(String pkg) {
        return this.manager.isAvailable(pkg);
    }
}

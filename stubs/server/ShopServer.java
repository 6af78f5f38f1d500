// Stand-in for the shop's own server, which cannot be had: a loopback HTTP server (JDK HttpServer +
// Gson) answering the endpoints the app's code calls, with the request and answer shapes of the
// app's Retrofit interfaces and beans, working on state it keeps in memory per instance (catalogue
// from /server/data.json). SMS codes are printed to stdout instead of being sent.
//
//   ShopServer s = ShopServer.start(0);   // 0 = any free port; binds 127.0.0.1 only
//   s.baseUrl();                           // "http://127.0.0.1:<port>/"
//   s.lastSmsCode("13800000000");          // the last code "sent" to that phone
//   s.stop();
//
// Command line: java -cp <classes>:<gson.jar> server.ShopServer [port]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Shop shop;
    private final Router router;

    private ShopServer(HttpServer http, ExecutorService executor, Shop shop, Router router) {
        this.http = http;
        this.executor = executor;
        this.shop = shop;
        this.router = router;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static ShopServer start(int port) {
        Shop shop = Shop.fromClasspath();
        Router router = new Router(shop);
        new AccountHandlers(shop).register(router);
        new CommonHandlers(shop).register(router);
        new CatalogHandlers(shop).register(router);
        new OrderHandlers(shop).register(router);
        new WalletHandlers(shop).register(router);
        new MineHandlers(shop).register(router);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            http.createContext("/", router);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.start();
            shop.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            return new ShopServer(http, executor, shop, router);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return shop.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code the server "sent" to phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        synchronized (shop) {
            return shop.lastSms.get(phone);
        }
    }

    /** Takes the server down (every request answers HTTP 503) or brings it back. */
    public void setOffline(boolean offline) {
        router.offline = offline;
    }

    /** The web settings the app reads at start (its ConfigBean), as the shop's operator edits them. */
    public com.google.gson.JsonObject webSettings() {
        synchronized (shop) {
            return shop.section("config");
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer s = start(port);
        System.out.println(s.baseUrl());
    }
}

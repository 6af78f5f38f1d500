/*
 * Builds TLS pieces for the image client. One is a hostname verifier that delegates to
 * HttpsURLConnection's default. The other is a socket factory from an SSLContext that uses the
 * platform's default trust managers.
 */
package com.alvotia.base.glide;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {
    public static HostnameVerifier defaultHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession s) {
                // The default verifier is looked up on each call, so a later change to it takes
                // effect.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, s);
            }
        };
    }

    public static SSLSocketFactory createSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered.
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            SSLSocketFactory ssfFactory = sslContext.getSocketFactory();
            return ssfFactory;
        } catch (Exception ex) {
            // Checked failures become unchecked so callers need no throws clause.
            throw new RuntimeException(ex);
        }
    }

    // Trust managers backed by the platform's default trust store
    private static TrustManager[] createTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore is what selects the default store.
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }
}

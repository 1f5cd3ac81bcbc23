/*
 * Builds and holds the single OkHttpClient shared by network calls and Glide. getClient creates it
 * lazily with a double-checked lock on the class, setting connection retry, 30-second read and
 * write timeouts, a 15-second connect timeout, the HttpInterceptor, and a TLS socket factory built
 * from a MyTrustManager. MyTrustManager sends each check to the platform's default X509 trust
 * manager, which it looks up when constructed, and rejects chains if none is found.
 * getSSLSocketFactory instead builds a factory that trusts one certificate read from assets.
 */
package com.prinevel.order.utils.http;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    /**
     * Written once by getClient and then shared by every caller.
     */
    private static OkHttpClient client;
    /**
     * Replaced on each createSSLSocketFactory call.
     */
    private static MyTrustManager mMyTrustManager;

    public static SSLSocketFactory createSSLSocketFactory() {
        // Stays null if any TLS setup step throws; the exception is printed and null is returned.
        SSLSocketFactory ssfFactory = null;
        try {
            mMyTrustManager = new MyTrustManager();
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the socket factory checks
            // servers with mMyTrustManager.
            sc.init(null, new TrustManager[]{mMyTrustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * 生成单例访问类
     *
     * @return client
     */
    public static OkHttpClient getClient(Context context) {
        // The unlocked check avoids locking once the client exists; the second check inside the
        // lock keeps two racing threads from building two clients.
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    // OkHttp is given a separate MyTrustManager instance from the one inside the
                    // socket factory; both delegate to the platform default, so they reach the
                    // same verdicts.
                    client = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(true)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new HttpInterceptor())
                            .sslSocketFactory(createSSLSocketFactory(),new MyTrustManager())
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * 根据证书文件生成SSLSocketFactory
     */
    private static SSLSocketFactory getSSLSocketFactory(Context context, String name) {
        // Fails fast with a NullPointerException because the assets come from the context.
        Objects.requireNonNull(context, "context == null");

        InputStream certificates = null;

        try {
            // If opening fails, certificates stays null and the parsing below fails too, so the
            // method returns null.
            certificates = context.getResources().getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            CertificateFactory certificateFactory;
            // 指定证书类型（X.509适用于一般或绝大多数https网站）
            certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(certificates);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries can be added; loading with nulls creates an
            // empty one.
            keyStore.load(null, null);
            // The asset name is used as the certificate's alias.
            keyStore.setCertificateEntry(name, certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust managers built from this store accept only chains that lead to this single
            // certificate.
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any parsing, keystore or TLS failure yields null instead of an exception.
            return null;
        }
    }

    /**
     * Returns the platform's default X509 trust manager, or null if none is available.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // The first X509TrustManager found is returned; if none is found, the method falls
            // through to null.
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates certificate checks to the platform's default trust manager.
     */
    public static class MyTrustManager implements X509TrustManager {

        /**
         * Looked up once per instance when it is constructed; null if the lookup failed.
         */
        private final X509TrustManager defaultTrustManager = getDefaultTrustManager();

        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            // With no default to consult, every chain is rejected.
            if (defaultTrustManager == null) {
                throw new CertificateException("no default trust manager");
            }
            defaultTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            if (defaultTrustManager == null) {
                throw new CertificateException("no default trust manager");
            }
            defaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array instead of null when no default exists.
            if (defaultTrustManager == null) {
                return new X509Certificate[0];
            }
            return defaultTrustManager.getAcceptedIssuers();
        }
    }
}

package com.qualara.java_client.core.server.ssl;

import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Factory for SSL-secure channel objects.
 */
public class SSLChannelFactory
{

    /**
     * Passphrase used to load the cert-dir key store and, in server mode, its keys.
     */
    public static final String TRUSTSTORE_PASSWORD = "password";   

    /**
     * Name of the environment variable that getSSLCertDir checks first.
     */
    public static final String SSL_CERT_DIR = "SSL_CERT_DIR";
    public static final String SSL_CERT_DIR_WIN = "C:\\Documents and Settings\\All Users\\Application Data\\SPSSInc\\certificates";
    public static final String SSL_CERT_DIR_LINUX = "/opt/SPSSInc/certificates";
    public static final String SSL_CERT_DIR_MAC = "/Library/Application Support/SPSSInc/certificates";
    public static final String SSL_CLIENT_PEM_FILENAME = "root.pem";
    public static final String SSL_CLIENT_DER_FILENAME = "root.der";
    public static final String SSL_CLIENT_JKS_FILENAME = "root.jks";
    public static final String SSL_CLIENT_KS_FILENAME = "root.ks";

    private final SSLContext mSSLContext;
    private final boolean mClientMode;

    /**
     * Checks if cert file is present in the specified directory
     * PEM certificates are preferred if present
     * @param certDir dir to check for certs
     * @return true if cert found in directory
     */
    public static boolean certFileExists(String certDir)
    {
        // Any one of the PEM, DER, JKS or KS files counts as a certificate being present.
        File certFile = new File(certDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);

        if (!certFile.exists())
        {
            certFile = new File(certDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
        }
        if (!certFile.exists())
        {
            certFile = new File(certDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
        }
        if (!certFile.exists())
        {
            certFile = new File(certDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
        }

        return certFile.exists();
    }

    /**
     * Gets SSL cert dir on the system 
     * @return cert dir, or null if not found/can't determine
     */
    public static String getSSLCertDir()
    {
        // The environment directory is kept only if it holds one of the certificate files;
        // otherwise the platform default is used, whether or not that default holds any.
        String certDir = System.getenv(SSL_CERT_DIR);
        
        if (certDir == null || !certFileExists(certDir))
        {
            if (OSInfo.getOSType() == OSInfo.OSType.WIN)
            {
                certDir = SSL_CERT_DIR_WIN;
            }
            else if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
            {
                certDir = SSL_CERT_DIR_LINUX;
            }
            else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                certDir = SSL_CERT_DIR_MAC;
            }
        }
        
        return certDir;
    }

    /**
     * Gets SSL certificate, if present, from system
     * @return certificate
     * @throws Exception
     */
    public static Certificate getSSLCertificate() throws Exception
    {
        String sslCertDir = null;
        File certFile;

        sslCertDir = getSSLCertDir();

        // Null only when the variable is unset and the OS is none of the three handled ones.
        if (sslCertDir == null)
        {
            return null;
        }

        // Only PEM or DER files are read here; key-store files are found by
        // getJKSCertificateLocation.
        certFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
        
        if (!certFile.exists())
        {
            certFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
        }
        
        Certificate ca = null;

        if (certFile.exists())
        {
            InputStream certStream = new FileInputStream(certFile);
            BufferedInputStream bufCertStream = new BufferedInputStream(certStream);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // the last certificate in the file is kept
            while (bufCertStream.available() > 0)
            {
                ca = cf.generateCertificate(bufCertStream);
            }
        }

        return ca;
    }

    /**
     * Creates SSL context from certs known to the system.
     * 
     * @param ipAddress address of SSL host
     * @param port port of the SSL host
     * @param passphrase passphrase
     * @return SSL context, or null if the server's certificate chain could not be verified
     */    
    public static SSLContext createSSLContext(String ipAddress, int port, char[] passphrase)
    {
        SSLContext sslContext = null;
        
        // With no host or port the probe handshake cannot be made, so null sends the caller to the
        // cert-dir fallback.
        if (ipAddress == null || ipAddress.length() < 1 || port < 1)
        {
            return null; // we can't really test out the SSL connection
        }
        
        try
        {
            // Obtain the current Java installation directory
            //
            char fileSeparator = File.separatorChar;
            // The trust store comes from the JRE under the "statistics.home" system property, not
            // the running JVM's java.home; if the property is unset the path begins with "null",
            // the open fails and null is returned.
            java.io.File currentJavaJreDir = new java.io.File(System.getProperty("statistics.home")
                    + fileSeparator + "JRE" + fileSeparator + "lib"
                    + fileSeparator + "security");

            // Figure out if we are using a jssecacerts or cacerts file and 
            // where it lives.
            //
            java.io.File trustStoreLocation = new java.io.File(currentJavaJreDir, "jssecacerts"); 
            // jssecacerts takes precedence over cacerts, matching the JSSE default lookup order.
            if (!trustStoreLocation.isFile())
            {
                trustStoreLocation = new java.io.File(currentJavaJreDir, "cacerts");
            }

            InputStream in = new FileInputStream(trustStoreLocation);

            // Create a Keystore.
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());

            // Load the keystore from our InputStream that contains our current trusted certs for the
            // local Java installation.
            //
            ks.load(in, new String("changeit").toCharArray());

            in.close();
            
            sslContext = SSLContext.getInstance("TLS");

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
            tmf.init(ks);

            X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            // The wrapper records the chain the server presents before delegating the trust check.
            SSLCertTrustManager tm = new SSLCertTrustManager(defaultTrustManager);

            sslContext.init(null, new TrustManager[] { tm }, null);
            
            SSLSocketFactory factory = sslContext.getSocketFactory();
            SSLSocket socket = null;
            

            // A real handshake is made only to test whether the JRE store trusts this server; the
            // socket is closed right after. The 10 second read timeout bounds the wait.
            socket = (SSLSocket) factory.createSocket(ipAddress, port);
            socket.setSoTimeout(10000);
            socket.startHandshake();
            socket.close();

            // A null chain means checkServerTrusted never ran; a rejected chain throws into the
            // catch. Both cases give null.
            return (tm.chain != null) ? sslContext : null;
        }
        catch (Exception e)
        {
            // do nothing(no problem, we expect the handshake to fail if the cert is not already known)
            //
        }
        
        return null;
    }

    /**
     * Gets the location of a JKS key store in the cert dir
     * @return location of key store, or null if none
     */
    public static String getJKSCertificateLocation() throws Exception
    {
        // root.ks takes precedence over root.jks.
        String sslCertDir = getSSLCertDir();

        File rootKs = new File(sslCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
        File rootJks = new File(sslCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
        String certLocation = null;

        if (rootKs.exists())
        {
            certLocation = rootKs.getAbsolutePath();
        }
        else if (rootJks.exists())
        {
            certLocation = rootJks.getAbsolutePath();
        }

        return certLocation;
    }

    /**
     * Creates an SSL context, preferably from the JRE trust store if it verifies the server, but if this fails, it will
     * revert to a key store or cert from the cert dir.
     * @param clientMode is this client mode
     * @param addr address to connect to
     * @param passphrase passphrase for truststore
     * @return ssl-enabled context
     * @throws Exception
     */
    public static SSLContext createSSLContext(boolean clientMode, InetSocketAddress addr, String passphrase) throws Exception
    {
        char[] passphraseChars = passphrase.toCharArray();

        SSLContext sslContext = createSSLContext(addr.getHostName(), addr.getPort(), passphraseChars);

        // Fallback order: a KS or JKS store from the cert dir, else a PEM or DER certificate put
        // into an empty in-memory store under the alias "cert".
        if (sslContext == null)
        {          
            KeyStore ks = KeyStore.getInstance("JKS");

            String certLocation = getJKSCertificateLocation();

            if (certLocation != null)
            {
                ks.load(new FileInputStream(certLocation), passphraseChars);
            }
            else
            {
                Certificate ca = getSSLCertificate();

                if (ca == null)
                {
                    throw new Exception("Certificate not found.");
                }

                // Loading with a null stream creates an empty store, which must happen before
                // setCertificateEntry can be called.
                ks.load(null, passphraseChars);
                ks.setCertificateEntry("cert", ca);
            }

            sslContext = SSLContext.getInstance("TLS");

            // Client mode uses the store's certificates as trust anchors; server mode uses its key
            // entries, and a store built from a single certificate holds none.
            if (clientMode)
            {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
                tmf.init(ks);

                sslContext.init(null, tmf.getTrustManagers(), null);
            }
            else
            {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, passphraseChars);

                // When the JRE probe succeeded, the probe's context is returned unchanged,
                // whatever clientMode is.
                sslContext.init(kmf.getKeyManagers(), null, null);
            }
        }

        return sslContext;
    }

    /**
     * Creates SSL-secure channel on top of existing socket channel.
     * 
     * @param socketChannel
     *            socket channel
     * @param handler
     *            handler
     * @return SSL-secure version of channel
     */
    public SSLSocketChannel createChannel(SocketChannel socketChannel, SSLHandlerThread handler) throws Exception
    {
        SSLEngine sslEngine = mSSLContext.createSSLEngine();
        sslEngine.setUseClientMode(mClientMode);
        // Enables exactly the context's default protocols on each engine.
        sslEngine.setEnabledProtocols(mSSLContext.getDefaultSSLParameters().getProtocols());

        return new SSLSocketChannel(handler, socketChannel, sslEngine);
    }

    /**
     * Creates SSL channel factory object.
     * 
     * @param addr
     *            address to connect to
     * @param clientMode
     *            if client or sever mode
     */
    public SSLChannelFactory(InetSocketAddress addr, boolean clientMode) throws Exception
    {
        mClientMode = clientMode;
        // Building the context here includes the probe handshake, and it throws when no
        // certificate can be found.
        mSSLContext = createSSLContext(clientMode, addr, TRUSTSTORE_PASSWORD);
    }
    
    /**
     * SSL trust manager that records the certificate chain.
     */
    private static class SSLCertTrustManager implements X509TrustManager
    {
        SSLCertTrustManager(X509TrustManager tm)
        {
            this.tm = tm;
        }
        
        public X509Certificate[] getAcceptedIssuers()
        {
            throw new UnsupportedOperationException();
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException 
        {
            throw new UnsupportedOperationException();
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException 
        {
            this.chain = chain;
            tm.checkServerTrusted(chain, authType);
        }
        
        private final X509TrustManager tm;
        private X509Certificate[] chain;
    }

}

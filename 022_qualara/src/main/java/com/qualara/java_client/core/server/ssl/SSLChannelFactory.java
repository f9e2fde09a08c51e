/*
 * Builds the TLS context used for SSL socket channels and then creates channels from it. The
 * constructor calls createSSLContext, which first tries a context that trusts the JRE's CA
 * keystore and keeps it only if a test handshake with the server succeeds. If that fails, it
 * builds a keystore from the certificate directory: a KS or JKS file, else a PEM or DER
 * certificate, else a certificate from ServerConnectionMgr. It uses that keystore as trust
 * material in client mode and as key material otherwise. The context is kept in the factory, and
 * each createChannel call makes a fresh engine from it.
 */
package com.qualara.java_client.core.server.ssl;

import com.qualara.java_client.core.webapp.ServerConnectionMgr;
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
 * Factory for creating <code>SSLSocketChannel</code>().
 *
 */

public class SSLChannelFactory {
    /**
     * Passed through as the keystore password: it loads a KS or JKS file, and in server mode it
     * also initialises the key manager.
     */
    public static final String TRUSTSTORE_PASSWORD = "password";

    /**
     * Looked up first as an environment variable and then as a system property.
     */
    public static final String SSL_CERT_DIR = "SSL_CERT_DIR";
    /**
     * Per-OS default directories, used when no directory is configured or the configured one holds
     * none of the four certificate files.
     */
    public static final String SSL_CERT_DIR_WIN = "C:\\Documents and Settings\\All Users\\Application Data\\SPSSInc\\certificates";
    public static final String SSL_CERT_DIR_LINUX = "/opt/SPSSInc/certificates";
    public static final String SSL_CERT_DIR_MAC = "/Library/Application Support/SPSSInc/certificates";
    /**
     * certFileExists accepts any of these four names; PEM is preferred over DER for a single
     * certificate, and KS over JKS for a keystore.
     */
    public static final String SSL_CLIENT_PEM_FILENAME = "root.pem";
    public static final String SSL_CLIENT_DER_FILENAME = "root.der";
    public static final String SSL_CLIENT_JKS_FILENAME = "root.jks";
    public static final String SSL_CLIENT_KS_FILENAME = "root.ks";

    /**
     * Decides the client or server role of every engine this factory creates.
     */
    private final boolean mClientMode;
    private final SSLContext mSSLContext;


    /**
     * Constructs the factory.
     * 
     * @param inetSocketAddress - the server if client socket otherwise the local address
     * @param cmMode - true if client mode otherwise false
     * 
     * @throws Exception if the factory could not be constructed
     */
    public SSLChannelFactory(InetSocketAddress inetSocketAddress, boolean cmMode) throws Exception {
        mClientMode = cmMode;
        // Throws if neither the test handshake nor any local or server certificate yields a
        // context.
        mSSLContext = createSSLContext(cmMode, inetSocketAddress, TRUSTSTORE_PASSWORD);
    }
    
    /**
     * Checks whether a certificate file exists in the given directory.
     * 
     * @param cert_dir - the directory to look in
     * @return true if a PEM, DER, JKS or KS certificate file exists
     */
    public static boolean certFileExists(String cert_dir)
    {
        // Each check runs only if the previous file is missing, so the method returns true as soon
        // as any one of the four exists.
        File cert = new File(cert_dir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
        if (!cert.exists()) {
            cert = new File(cert_dir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
        }
        if (!cert.exists()) {
            cert = new File(cert_dir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
        }
        if (!cert.exists()) {
            cert = new File(cert_dir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
        }
        return (cert.exists());
    }
    
    /**
     * Returns SSL cert. directory, falling back to the platform default
     * when none is configured or it holds no certificate file.
     * 
     * @return the certificate directory
     */
    public static String getSSLCertDir()
    {
        // The environment variable wins over the system property of the same name.
        String SSLCertDir = System.getenv(SSL_CERT_DIR);
        if (SSLCertDir == null) {
            SSLCertDir = System.getProperty(SSL_CERT_DIR);
        }
        // A configured directory is dropped when it holds none of the files. For example, an empty
        // /tmp/certs on Linux gives /opt/SPSSInc/certificates.
        if (SSLCertDir == null || !certFileExists(SSLCertDir)) {
            // On an OS type other than these three, the configured value is returned unchanged,
            // even if it is null.
            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                SSLCertDir = SSL_CERT_DIR_WIN;
            }
            else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
                SSLCertDir = SSL_CERT_DIR_LINUX;
            }
            else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                SSLCertDir = SSL_CERT_DIR_MAC;
            }
        }
        return SSLCertDir;
    }
    
    /**
     * Returns an X.509 certificate read from root.pem, else root.der, else the one
     * ServerConnectionMgr supplies; returns null when the directory cannot be resolved.
     */
    public static Certificate getSSLCertificate() throws Exception
    {
        Certificate certificate = null;
        
        String SSLCertDir = getSSLCertDir();
        if (SSLCertDir == null) {
            return null;
        }
        File pemCert = new File(SSLCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
        if (!pemCert.exists()) {
            pemCert = new File(SSLCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
        }

        if (pemCert.exists()) {
            // Try to retrieve the certificate from the file
            FileInputStream fileStream = new FileInputStream(pemCert);
            BufferedInputStream bos = new BufferedInputStream(fileStream);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Parsing continues while bytes remain, so a file holding several certificates yields
            // the last one.
            while (bos.available() > 0) {
                certificate = cf.generateCertificate(bos);
            }
        } else {
            // Retrieve the certificate from the server
            certificate = ServerConnectionMgr.getCert();
        }
        
        return certificate;
    }

    /**
     * Wraps the default trust manager to record the chain the server presents. Only server checks
     * are supported; the other methods throw.
     */
    private static class SSLCertTrustManager implements X509TrustManager {

        private final X509TrustManager tm;
        private X509Certificate[] chain;

        SSLCertTrustManager(X509TrustManager tm) {
            this.tm = tm;
        }

        public X509Certificate[] getAcceptedIssuers() {
            throw new UnsupportedOperationException();
        }

        public void checkClientTrusted(X509Certificate[] chain,
                String authType) throws CertificateException {
            throw new UnsupportedOperationException();
        }

        public void checkServerTrusted(X509Certificate[] chain,
                String authType) throws CertificateException {
            // The chain is stored before delegation, so it is recorded even when validation then
            // fails.
            this.chain = chain;
            tm.checkServerTrusted(chain, authType);
        }
    }

    /**
     * Returns a context that trusts the JRE CA store, or null for a blank host, a port below 1, or
     * any failure while loading the store or handshaking.
     */
    public static SSLContext createSSLContext(String host, int port, char[] passphrase) {
        if (host == null || host.length() < 1 || port < 1) {
            return null;
        }
        SSLContext sslc = null;
        boolean failed = false;
        try {
            // load the default JSSE cacert keystore
            char SEP = File.separatorChar;
            String sportHome = System.getProperty("statistics.home");
            File dir = new File(sportHome + SEP + "JRE" + SEP + "lib" + SEP + "security");
 
            File file = new File(dir.getPath() + SEP + "jssecacerts"); 
            // jssecacerts under statistics.home is preferred when it is a regular file; otherwise
            // cacerts is used.
            if (file.isFile() == false) {
                file = new File(dir.getPath() + SEP + "cacerts");
            }
            InputStream in = new FileInputStream(file);
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // The JRE's well-known default keystore password.
            char[] password = ("changeit").toCharArray();
            ks.load(in, password);
            in.close();
 
 
            sslc = SSLContext.getInstance("TLS");
            // The trust manager algorithm name must be offered by an installed provider; otherwise
            // getInstance throws, which ends in a null return.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("IBMX509");
            tmf.init(ks);
            X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLCertTrustManager tmw = new SSLCertTrustManager(tm);
            sslc.init(null, new TrustManager[]{tmw}, null);
 
            // Start a test handshake to capture the server chain
            SSLSocketFactory factory = sslc.getSocketFactory();
            SSLSocket socket = (SSLSocket) factory.createSocket(host, port);
            // Caps each socket read during the test handshake at 10 seconds.
            socket.setSoTimeout(10000);
            socket.startHandshake();
            socket.close();
            
            // A null chain means checkServerTrusted never ran, so the server's certificates were
            // never validated by this context.
            if (tmw.chain == null) {
                failed = true;
            }

        } catch (Exception e) {
            // ignore
            failed = true;
        }
        
        if (failed) {
            return null;
        }

        return sslc;
    }
            
    /**
     * Returns the absolute path of root.ks if present, else root.jks, else null.
     */
    public static String getJKSCertificateLocation() throws Exception
    {
        String certLocation = null;
        
        String SSLCertDir = getSSLCertDir();
        File ksCert = new File(SSLCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
        File jksCert = new File(SSLCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);

        if (ksCert.exists()) {
            certLocation = ksCert.getAbsolutePath();
        } else if (jksCert.exists()) {
            certLocation = jksCert.getAbsolutePath();
        }
            
        return certLocation;
    }
            
    /**
     * Called by the constructor; it returns the CA-based context when the test handshake succeeds
     * and builds one from local or server certificates only when that attempt returns null.
     */
    public static SSLContext createSSLContext(boolean cmMode, InetSocketAddress inetSocketAddress, String trustStorePassword) throws Exception
    {
        SSLContext sslc = null;
        char[] passphrase = trustStorePassword.toCharArray();

        sslc = createSSLContext(inetSocketAddress.getHostName(), inetSocketAddress.getPort(), passphrase);
        if (sslc == null) {

            // First, we need a KeyStore that contains our certificate:
            KeyStore ks = KeyStore.getInstance("JKS");
            
            String jksFileName = getJKSCertificateLocation();
            // The KS or JKS file is loaded as a JKS keystore with the supplied password.
            if (jksFileName != null) {
                FileInputStream fread = new FileInputStream(jksFileName);
                ks.load(fread, passphrase);
            } else {
                Certificate certificate = getSSLCertificate();
                if (certificate == null) {
                    throw new Exception("Certificate not found.");
                }
                // Loading from null creates an empty keystore, so the single certificate can be
                // stored under the alias cert.
                ks.load(null, passphrase);
                ks.setCertificateEntry("cert", certificate);
            }

            sslc = SSLContext.getInstance("TLS");
            // In client mode the keystore supplies trusted certificates; in any other mode it
            // supplies key managers and no trust managers.
            if (cmMode == true) {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("IBMX509");
                tmf.init(ks);
                sslc.init(null, tmf.getTrustManagers(), null);
            } else {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("IBMX509");
                kmf.init(ks, passphrase);
                sslc.init(kmf.getKeyManagers(), null, null);
            }
        }

        return sslc;
    }

    /**
     * Constructs an SSL socket channel bound to the underlying socket channel.
     * 
     * @param socketChannel - a connected socket channel
     * @param selectorThread - a selector thread for handling asynchronous events
     * @throws Exception if a channel could not be constructed
     */
    public SSLSocketChannel createChannel(SocketChannel socketChannel,SSLHandlerThread selectorThread) throws Exception {
        // Create the engine
        SSLEngine engine = mSSLContext.createSSLEngine();
        // The role must be set before the handshake begins, which happens inside the
        // SSLSocketChannel constructor.
        engine.setUseClientMode(mClientMode);

        // Use the context's default TLS protocols
        engine.setEnabledProtocols(mSSLContext.getDefaultSSLParameters().getProtocols());

        // Bind an SSL socket channel wrapper to socket channel & engine
        SSLSocketChannel sslChannel = new SSLSocketChannel(selectorThread, socketChannel, engine);
        // The channel's constructor has already started the handshake, so callers receive a
        // channel whose negotiation is under way.
        return sslChannel;
    }

}

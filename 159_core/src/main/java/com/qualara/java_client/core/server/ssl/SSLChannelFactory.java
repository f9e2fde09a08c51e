/*
 * Builds TLS contexts and wraps socket channels in TLS engines for either the client or the server
 * side of a connection. The constructor first tries a probe handshake against the server, checked
 * against the JRE trust store through a trust manager that records the server's chain. If the
 * probe yields no context, it falls back to a keystore file or a single certificate taken from a
 * certificate directory. That directory comes from an environment variable, a system property or
 * an OS default. createChannel then reuses the one context to build a separately configured engine
 * for each channel.
 */
package com.qualara.java_client.core.server.ssl;

import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.winutils.WindowsPathFinder;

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
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLChannelFactory {
	public static final String TRUSTSTORE_PASSWORD = "password";
	public static final String SSL_CERT_DIR = "SSL_CERT_DIR";
	public static final String SSL_CERT_DIR_WIN = WindowsPathFinder.getWindowsPathFinder().getCommonApplicationPath()
			+ "\\IBM\\SPSS\\certificates";
	public static final String SSL_CERT_DIR_LINUX = "/opt/IBM/SPSS/certificates";
	public static final String SSL_CERT_DIR_MAC = "/Library/Application Support/IBM/SPSS/certificates";
	public static final String SSL_CLIENT_PEM_FILENAME = "root.pem";
	public static final String SSL_CLIENT_DER_FILENAME = "root.der";
	public static final String SSL_CLIENT_JKS_FILENAME = "root.jks";
	public static final String SSL_CLIENT_KS_FILENAME = "root.ks";

	private final boolean mClientMode;
	private final SSLContext mSSLContext;

	/**
	 * The context is built once here and shared by every later createChannel call, so a missing
	 * certificate surfaces as an exception from this constructor.
	 */
	public SSLChannelFactory(InetSocketAddress address, boolean clientMode) throws Exception {
		mClientMode = clientMode;
		mSSLContext = createSSLContext(clientMode, address, TRUSTSTORE_PASSWORD);
	}

	/**
	 * Probes root.pem, root.der, root.jks and root.ks in that order and reports whether any one
	 * exists; a directory holding only root.ks takes three misses and then returns true.
	 */
	public static boolean certFileExists(String certDir) {

		File certFile;
		certFile = new File(certDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
		if (!certFile.exists()) {
			certFile = new File(certDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
		}
		if (!certFile.exists()) {
			certFile = new File(certDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
		}
		if (!certFile.exists()) {
			certFile = new File(certDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
		}

		if (certFile.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The environment variable wins over the system property of the same name. A configured
	 * directory holding none of the four files is replaced by the OS default. On any other OS type
	 * the configured value is returned as is, or null if neither source was set.
	 */
	public static String getSSLCertDir() {
		String sslCertDir = System.getenv(SSL_CERT_DIR);
		if (sslCertDir == null) {
			sslCertDir = System.getProperty(SSL_CERT_DIR);
		}
		if ((sslCertDir == null) || !certFileExists(sslCertDir)) {
			if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
				sslCertDir = SSL_CERT_DIR_WIN;
			} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
				sslCertDir = SSL_CERT_DIR_LINUX;
			} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				sslCertDir = SSL_CERT_DIR_MAC;
			}
		}
		return sslCertDir ;
	}

	/**
	 * PEM is preferred over DER. Certificates are parsed while bytes remain, so a file with
	 * several certificates yields the last one parsed. With neither file present, the certificate
	 * comes from ServerConnectionMgr instead.
	 */
	public static Certificate getSSLCertificate() throws Exception {

		String sslCertDir = getSSLCertDir();
		if (sslCertDir == null) {
			return null;
		}

		File pemFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
		if (!pemFile.exists()) {
			pemFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
		}

		Certificate cert = null;
		if (pemFile.exists()) {
			InputStream in = new FileInputStream(pemFile);
			BufferedInputStream bis = new BufferedInputStream(in);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			while (bis.available() > 0) {
				cert = cf.generateCertificate(bis);
			}
		}else {
			cert = ServerConnectionMgr.getCert();
		}

		return cert;
	}

	/**
	 * Returns null for a null or empty host or a port below 1. Otherwise it loads the JRE trust
	 * store found under the statistics.home property and handshakes once with the server under a
	 * 10 second read timeout. Any exception leaves ctx null, so null is what the caller gets.
	 */
	public static SSLContext createSSLContext(String hostname, int port, char[] password) {

		if ((hostname == null)|| (hostname.length()<1) || (port<1)) {
			return null;
		}
		SSLSocket socket = null;
		SSLContext ctx = null;
		try {
			// load the trusted CA certificates from the JRE's security directory
			String seperator = File.separatorChar + "";
			File file = new File(System.getProperty("statistics.home") + seperator + "JRE" + seperator + "lib"
					+ seperator + "security");
			// A jssecacerts file, when present, takes precedence over cacerts.
			File cacerts = new File(file, "jssecacerts");
			if (!cacerts.isFile())
				cacerts = new File(file, "cacerts");

			InputStream fin = new FileInputStream(cacerts);
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			String pwd = "changeit";
			ks.load(fin, new String(pwd).toCharArray());
			fin.close();

			SSLContext sslctx = SSLContext.getInstance("TLS");
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("IBMX509");
			tmf.init(ks);

			X509TrustManager defaultTM = (X509TrustManager) tmf.getTrustManagers()[0];
			SSLCertTrustManager sstm = new SSLCertTrustManager(defaultTM);
			sslctx.init(null, new TrustManager[] { sstm }, null);
			SSLSocketFactory factory = sslctx.getSocketFactory();
			// The throwaway socket exists only to run the handshake, so the server's chain is
			// checked before the context is handed back.
			socket = (SSLSocket) factory.createSocket(hostname, port);
			socket.setEnabledProtocols(tlsProtocols(socket.getSupportedProtocols()));
			socket.setSoTimeout(10 * 1000);
			socket.startHandshake();
			socket.close();
			// The chain is recorded before the default check runs, and a failed check throws out
			// of startHandshake, so reaching here with a chain means the server's certificates
			// were accepted.
			if (sstm.chain != null) {
				return sslctx;
			}

		} catch (Exception ex) {
			return ctx;
		}
		return ctx;
	}

	/**
	 * root.ks is preferred over root.jks; null means neither file exists in the resolved
	 * directory.
	 */
	public static String getJKSCertificateLocation() throws Exception {

		String location = null;

		String sslCertDir = getSSLCertDir();

		File ksFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
		File jksFile = new File(sslCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
		if (ksFile.exists()) {
			location = ksFile.getAbsolutePath();
		}else if (jksFile.exists()) {
			location = jksFile.getAbsolutePath();
		}
		
		return location;
	}
	
	/**
	 * The probe context is used when it succeeds. Only when it returns null is a keystore built
	 * from the certificate directory, and the exception is thrown when neither a keystore file nor
	 * a certificate is found.
	 */
	public static SSLContext createSSLContext(boolean clientMode, InetSocketAddress server, String p) throws Exception {

		char[] password = p.toCharArray();
		SSLContext ctx = createSSLContext(server.getHostName(), server.getPort(), password);
		if (ctx == null) {
			KeyStore keyStore = KeyStore.getInstance("JKS");

			String jksLocation = SSLChannelFactory.getJKSCertificateLocation();
			if (jksLocation != null) {
				keyStore.load(new FileInputStream(jksLocation), password);
			} else {
				Certificate cert = SSLChannelFactory.getSSLCertificate();
				if (cert != null) {
					// Loading from null initializes an empty keystore, which must happen before
					// setCertificateEntry or that call throws KeyStoreException.
					keyStore.load(null, password);
					keyStore.setCertificateEntry("cert", cert);
				}else {
					throw (new Exception("Certificate not found."));
				}

			}

			ctx = SSLContext.getInstance("TLS");

			// In client mode the keystore supplies trust material for verifying the server. In
			// server mode it supplies key material, unlocked with the same password used to load
			// it.
			if (clientMode) {
				TrustManagerFactory tmFactory = TrustManagerFactory.getInstance("IBMX509");
				tmFactory.init(keyStore);
				ctx.init(null, tmFactory.getTrustManagers(), null);
			} else {
				KeyManagerFactory kmFactory = KeyManagerFactory.getInstance("IBMX509");
				kmFactory.init(keyStore, password);
				ctx.init(kmFactory.getKeyManagers(), null, null);
			}
		}
		return ctx;
	}

	/**
	 * Delegates validation to the default trust manager while keeping the last chain the server
	 * presented, which is what createSSLContext tests after the probe handshake.
	 */
	private static class SSLCertTrustManager implements X509TrustManager {

		private final X509TrustManager tm;
		private X509Certificate[] chain;

		SSLCertTrustManager(X509TrustManager tm) {
			this.tm = tm;
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			// This one must not be called when used in SSLContext.init().
			throw new UnsupportedOperationException();
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// This one must not be called when used in SSLContext.init().
			throw new UnsupportedOperationException();
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// The chain is stored before delegating, so it is recorded even when the delegate then
			// rejects it.
			this.chain = chain;
			tm.checkServerTrusted(chain, authType);
		}
	}

	/**
	 * A new engine is made for each channel, so setting its mode and protocols affects only that
	 * channel.
	 */
	public SSLSocketChannel createChannel(SocketChannel channel, SSLHandlerThread handler) throws Exception {
		SSLEngine engine = mSSLContext.createSSLEngine();
		engine.setUseClientMode(mClientMode);
		engine.setEnabledProtocols(tlsProtocols(engine.getSupportedProtocols()));
		return new SSLSocketChannel(handler, channel, engine);
	}

	/**
	 * Keeps, in their original order, only the protocols whose names do not start with "SSL". For
	 * example, {"SSLv3","TLSv1.2","SSLv2Hello"} becomes {"TLSv1.2"}.
	 */
	private static String[] tlsProtocols(String[] supported) {
		List<String> protocols = new ArrayList<String>();
		for (String protocol : supported) {
			if (!protocol.startsWith("SSL")) {
				protocols.add(protocol);
			}
		}
		return protocols.toArray(new String[protocols.size()]);
	}

}

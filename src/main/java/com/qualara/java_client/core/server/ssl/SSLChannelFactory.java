/*
 * Builds TLS contexts and NIO SSL channels for the client's server connection, taking trust
 * material from a certificate directory. The constructor stores the protocol name in a static
 * field and builds its SSLContext through the four-argument createSSLContext. That method loads a
 * keystore file from the directory or, failing that, one certificate picked by index from a PEM or
 * DER file. createChannel then wraps a SocketChannel with an SSLEngine from that context.
 * getSSLCertDir resolves the directory, and the certificate helpers build on it. Both
 * createSSLContext methods read the static protocol, so a constructor call must come before them.
 */
package com.qualara.java_client.core.server.ssl;

import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;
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

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLChannelFactory
{
	public static final String TRUSTSTORE_PASSWORD = "password";
	private static final String DEFAULT_JKS_KEYSTORE_PASSWORD = "changeit";
	public static final String SSL_CERT_DIR = "SSL_CERT_DIR";
	public static final String SSL_CLIENT_PEM_FILENAME = "root.pem";
	public static final String SSL_CLIENT_DER_FILENAME = "root.der";
	public static final String SSL_CLIENT_JKS_FILENAME = "root.jks";
	public static final String SSL_CLIENT_KS_FILENAME = "root.ks";

	/**
	 * Static, so each new instance overwrites the protocol used by every later createSSLContext
	 * call, the static ones included; it is null until the first constructor runs.
	 */
	private static String mSSLProtocol;

	private final boolean mClientMode;
	private final SSLContext mSSLContext;

	/**
	 * certIndex selects which certificate in the PEM or DER file is trusted when no keystore file
	 * is present; clientMode decides whether the context gets trust managers (client) or key
	 * managers (server). Any failure while building the context propagates out of the constructor.
	 */
	public SSLChannelFactory(InetSocketAddress address, boolean clientMode, String sslProtocol, int certIndex  ) throws Exception
	{
		// Set before createSSLContext runs, because that method reads this static field to choose
		// the protocol.
		mSSLProtocol = sslProtocol;

		mClientMode = clientMode;
		mSSLContext = createSSLContext(mClientMode, address, TRUSTSTORE_PASSWORD, certIndex );
	}

	/**
	 * Checks the four certificate file names in the same order as the other helpers and returns
	 * true as soon as any one of them exists in the directory.
	 */
	public static boolean certFileExists(String certDir)	{
		File sslCertFile = new File( (certDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME));
		if (!sslCertFile.exists())	{
			sslCertFile = new File( (certDir + File.separatorChar + SSL_CLIENT_DER_FILENAME) );
		}
		if (!sslCertFile.exists())	{
			sslCertFile = new File( (certDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME) );
		}
		if (!sslCertFile.exists())	{
			sslCertFile = new File( (certDir + File.separatorChar + SSL_CLIENT_KS_FILENAME) );
		}
		return sslCertFile.exists();
	}

	private static char[] getKeystorePassword() {
		return DEFAULT_JKS_KEYSTORE_PASSWORD.toCharArray();
	}

	/**
	 * Returns the location of the directory that contains the root certificates.
	 * @return the certificate directory, or null if none can be determined
	 */
	public static String getSSLCertDir() {
		// The environment variable takes precedence over the Java system property of the same
		// name.
		String sslCertDir = System.getenv( SSL_CERT_DIR ); // Ask environment first
		if (sslCertDir == null) {
			sslCertDir = System.getProperty(SSL_CERT_DIR); // Ask Java env
		}
		// A configured directory holding none of the four certificate files is replaced by the
		// platform default. On an OS other than the three checked, the configured value is
		// returned unchanged, which may be null.
		if (sslCertDir == null || !certFileExists( sslCertDir ) ) {
			// oh well, we tried, have to go with the default location then.
			if ( OSInfo.getOSType() == OSInfo.OSType.WIN ) {
				sslCertDir = WindowsPathFinder.getWindowsPathFinder().getCommonApplicationPath() + "\\IBM\\SPSS\\certificates";
		    }
		    else if ( OSInfo.getOSType() == OSInfo.OSType.LINUX ) {
		    	sslCertDir = "/opt/IBM/SPSS/certificates";
		    }
		    else if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
		    	sslCertDir = "/Library/Application Support/IBM/SPSS/certificates";
		    }
		}
		return sslCertDir;
	}

	/**
	 * Counts the certificates that parse from root.pem, or from root.der when no PEM exists; for
	 * example, a PEM holding three certificates gives 3. With neither file present it returns 1,
	 * standing for the single keystore or connection-manager certificate that getSSLCertificate
	 * would use. It returns 0 only when no directory could be resolved.
	 */
	public static int getSSLCertificateCount() throws Exception {
		Certificate pem;
		int nRet = 0;

		String sslCertDir = getSSLCertDir();
		if (sslCertDir == null) {
			return nRet;
		}

		File file = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME) );
		if ( !file.exists() ) {
			file = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME) );
		}

		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			BufferedInputStream bis = new BufferedInputStream(fis);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			// Each generateCertificate call consumes one certificate from the buffered stream, so
			// the loop walks through concatenated certificates until no bytes remain.
			while (bis.available() > 0) {
				pem = null;
				try {
					pem = cf.generateCertificate(bis);
				} catch (Exception e) {
					// not a readable certificate; it is not counted
				}
				if (null != pem) {
					++nRet;
				}
			}
		}
		else
		{
			// Without a .pem or .der file, a single keystore certificate is assumed.
			nRet = 1;
		}
		return nRet;
	}

    /**
     * Method to get the nth cert stored in the .pem or .der file
     * @param certIndex Index of the certificate stored
     * @return Cert or null
     * @throws Exception
     */
	public static Certificate getSSLCertificate(int certIndex) throws Exception {
		Certificate pem;

		Certificate nRet = null;

		String sslCertDir = getSSLCertDir();
		if (sslCertDir == null) {
			return nRet;
		}

		File file = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME) );
		if ( !file.exists() ) {
			file = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME) );
		}

		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			BufferedInputStream bis = new BufferedInputStream(fis);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			int c = 0;

			// Stops once c exceeds certIndex, so at most certIndex+1 parsable certificates are
			// read and nRet keeps the last one. For example, certIndex 1 reads two certificates,
			// keeps the second and leaves c at 2. A negative index skips the loop and returns
			// null.
			while( certIndex >= 0 && bis.available() > 0  && c<=certIndex ) {
				pem = null;
				try {
					pem = cf.generateCertificate(bis);
				} catch (Exception e) {
					// not a readable certificate; it is skipped
				}
				if( null != pem ) {
					nRet = pem;
					++c;
				}
			}

			// If the file ran out before the index was reached, c-1 is below certIndex and the
			// result is discarded. For example, certIndex 4 against a three-certificate file
			// leaves c at 3, so null is returned.
			if (nRet != null && (c-1) != certIndex) {
				nRet = null;
			}
		}
		else
		{
			// No .pem or .der file exists, so use the certificate held by the connection manager.
			nRet = ServerConnectionMgr.getCert();

		}

		return nRet;
	}

	/**
	 * Probes host:port with a real TLS handshake checked against the trust store bundled with the
	 * application's JRE. A context is returned only if the server presented a chain to the trust
	 * manager. A blank host, a port below 1 or any exception gives null.
	 */
	public static SSLContext createSSLContext(String host, int port, char[] trustStorePassword) {
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext called host="+host, TraceSettings.TRACE_GENERAL);
		if ( host == null || host.length () < 1 || port < 1 ) {
			return null;
		}

		SSLContext sslContext = null;
		try {
			// first create an SSL socket factory that uses default trust
			// store/key stores
			String fileName = null;
			char separatorChar = File.separatorChar;
			String jvmDir = "";
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext application.home="+System.getProperty("application.home"), TraceSettings.TRACE_GENERAL);
			// we are looking for the trust store that is included with the java
			// installation
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				jvmDir = "jre1.7.0_67.jre";

				fileName = System.getProperty("application.home") + separatorChar + ".." + separatorChar + "PlugIns"
						+ separatorChar + jvmDir + separatorChar + "Contents" + separatorChar + "Home" + separatorChar
						+ "lib" + separatorChar + "security";
			} else {
				// other systems
				jvmDir = "JRE";
				fileName = System.getProperty("application.home") + separatorChar + jvmDir + separatorChar + "lib"
						+ separatorChar + "security";
			}

			// A jssecacerts file in the security directory is preferred; cacerts is used only when
			// that file is absent.
			File file = new File(fileName, "jssecacerts"); // manually merged files
			if (!file.isFile()) {
				file = new File(fileName, "cacerts"); // default trust store

			}
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext file="+file.getAbsolutePath(), TraceSettings.TRACE_GENERAL);
			InputStream in = new FileInputStream(file);
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(in, getKeystorePassword());
			in.close();

			String sslProtocol = mSSLProtocol;

			sslContext = SSLContext.getInstance(sslProtocol);

			TrustManagerFactory tmf = null;
			// the trust manager algorithm depends on the JRE vendor
			String jreVendor = System.getProperty("java.vm.vendor");
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext jvmVendor="+jreVendor, TraceSettings.TRACE_GENERAL);
			// The trust-manager algorithm is chosen from the JVM vendor property, with the same
			// three-way choice used again in the other createSSLContext.
			if (jreVendor.compareTo("IBM Corporation" ) == 0) {
				tmf = TrustManagerFactory.getInstance("IBMX509");
			}
			else if (jreVendor.compareTo("Eclipse OpenJ9") == 0) {
				tmf = TrustManagerFactory.getInstance("SunX509");
			}
			else {
				tmf = TrustManagerFactory.getInstance("PKIX");
			}

			tmf.init(trustStore);
			// Store the default trust manager
			X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
			// Wrapper that records the server's certificate chain
			SSLCertTrustManager tm = new SSLCertTrustManager(defaultTrustManager);

			// Installing only the wrapper routes every server certificate check through it, so the
			// chain is recorded before the default manager decides.
			sslContext.init(null, new TrustManager[] { tm }, null);
			SSLSocketFactory factory = sslContext.getSocketFactory();
			// Create a socket
			SSLSocket socket = (SSLSocket) factory.createSocket(host, port);
			// The 10000 ms read timeout bounds how long the handshake can wait on an unresponsive
			// server.
			socket.setSoTimeout(10000);
            // This activates the trust manager
			socket.startHandshake();
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext startHandshake", TraceSettings.TRACE_GENERAL);
			// Always close connections
			socket.close();
			// chain is set only inside checkServerTrusted, so null means no server check ran and
			// the context is rejected; a failed trust check throws instead and reaches the catch,
			// which also gives null.
			X509Certificate[] cert = tm.chain;
			if ( null == cert ) {
				sslContext = null;
			}
		} catch (Exception e) {
			sslContext = null;
		}
		return sslContext;
	}

	/**
	 * Prefers root.ks over root.jks and returns null if neither exists, which sends
	 * createSSLContext down the single-certificate path.
	 */
	public static String getJKSCertificateLocation() throws Exception {
		String nRet = null;

		String sslCertDir = getSSLCertDir();
		File ksFile = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME));
		File jksFile = new File( (sslCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME));

		if (ksFile.exists()) {
			nRet = ksFile.getAbsolutePath();
		}
		else if (jksFile.exists()) {
			nRet = jksFile.getAbsolutePath();
		}

		return nRet;
	}

	/**
	 * Builds the context used for channels. The keystore is either a ks or jks file loaded with
	 * the given password, or an in-memory JKS holding the certIndex-th certificate; if no
	 * certificate is found it throws. Client mode builds trust managers from the keystore;
	 * otherwise key managers are built with the same password and no trust managers are set.
	 */
	public static SSLContext createSSLContext(boolean bClientMode, InetSocketAddress address, String secret, int certIndex)
			throws Exception {
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext called host="+address.getHostName()+" port:"+address.getPort(), TraceSettings.TRACE_GENERAL);
		char[] password = secret.toCharArray();
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext called host="+address.getHostName()+" port:"+address.getPort(), TraceSettings.TRACE_GENERAL);
		SSLContext ctx = null;
		Certificate cert = null;

		if (ctx == null) {
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext create ssl context here", TraceSettings.TRACE_GENERAL);
			KeyStore keystore = KeyStore.getInstance("JKS");

			String jksLocation = getJKSCertificateLocation();
			if (jksLocation != null) {
				keystore.load(new FileInputStream(jksLocation), password);
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext load cert file", TraceSettings.TRACE_GENERAL);
			} else {
				cert = getSSLCertificate(certIndex);
				if (cert == null) {
					TraceSettings.trace1(" SSLChannelFactory.createSSLContext Certificate not found", TraceSettings.TRACE_GENERAL);
					throw new Exception("Certificate not found.");
				}

				// Loading a null stream creates an empty keystore, which is required before the
				// single certificate can be added as a trusted entry.
				keystore.load(null, password);
				keystore.setCertificateEntry("cert", cert);
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext cert file loaded", TraceSettings.TRACE_GENERAL);
			}

			TraceSettings.trace1(" SSLChannelFactory attempt get instance for " +	mSSLProtocol, TraceSettings.TRACE_GENERAL);
			ctx = SSLContext.getInstance(mSSLProtocol);
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext clientMode="+ bClientMode, TraceSettings.TRACE_GENERAL);
			String jreVendor = System.getProperty("java.vm.vendor");
			// A client only needs to trust the server, so the keystore feeds a
			// TrustManagerFactory; a server needs its own keys, so it feeds a KeyManagerFactory
			// instead.
			if (bClientMode) {
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext yes clientMode", TraceSettings.TRACE_GENERAL);
				TrustManagerFactory tmf = null;
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext jreVendor="+jreVendor, TraceSettings.TRACE_GENERAL);
				if (jreVendor.compareTo("IBM Corporation" ) == 0) {
					tmf = TrustManagerFactory.getInstance("IBMX509");
				}
				else if (jreVendor.compareTo("Eclipse OpenJ9") == 0) {
					tmf = TrustManagerFactory.getInstance("SunX509");
				}
				else {
					tmf = TrustManagerFactory.getInstance("PKIX");
				}

				tmf.init(keystore);
				ctx.init(null, tmf.getTrustManagers(), null);
			} else {
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext no clientMode", TraceSettings.TRACE_GENERAL);
				KeyManagerFactory kmf = null;

				if (jreVendor.compareTo("IBM Corporation" ) == 0) {
					kmf = KeyManagerFactory.getInstance("IBMX509");
				}
				else if (jreVendor.compareTo("Eclipse OpenJ9") == 0) {
					kmf = KeyManagerFactory.getInstance("SunX509");
				}
				else {
					kmf = KeyManagerFactory.getInstance("PKIX");
				}
				kmf.init(keystore, password);
				ctx.init(kmf.getKeyManagers(), null, null);
			}
		} else {
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext ssl context already defined", TraceSettings.TRACE_GENERAL);
		}

		return ctx;
	}

	/**
	 * Each call creates a fresh SSLEngine from the shared context and sets it to this factory's
	 * mode. The engine is passed with the socket channel and handler to a new SSLSocketChannel.
	 */
	public SSLSocketChannel createChannel(SocketChannel channel, SSLHandlerThread handler) throws Exception {
		SSLEngine engine = mSSLContext.createSSLEngine();
		engine.setUseClientMode(mClientMode);
		String[] enabledProtocols = engine.getEnabledProtocols();
		if (enabledProtocols.length > 0) {
			for (int i = 0; i < enabledProtocols.length; i++) {
				TraceSettings.trace1(" SSLChannelFactory.createChannel supportedProtocols["+i+"]="+enabledProtocols[i], TraceSettings.TRACE_GENERAL);
			}
		} else {
			TraceSettings.trace1(" SSLChannelFactory.createChannel supportedProtocols=null", TraceSettings.TRACE_GENERAL);
		}

		// The protocols the engine enables by default for this context are kept; supported but
		// disabled protocols are not turned on.
		engine.setEnabledProtocols(enabledProtocols);
		return new SSLSocketChannel(handler, channel, engine);
	}

	/**
	 * Delegating trust manager that remembers the last chain offered by a server, so the probing
	 * createSSLContext can tell whether the handshake reached the server check. Only server checks
	 * are supported; the other two methods throw UnsupportedOperationException.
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

		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			throw new UnsupportedOperationException();
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// The chain is stored before delegating, so it is recorded even when the default
			// manager then rejects it.
			this.chain = chain;
			tm.checkServerTrusted(chain, authType);
		}
	}

}

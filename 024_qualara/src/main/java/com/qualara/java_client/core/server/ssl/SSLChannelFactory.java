/*
 * Builds SSL contexts from certificate material on disk and wraps non-blocking socket channels in
 * SSL engines. The certificate directory comes from an environment variable, then a system
 * property, then a per-OS default; from it either a key store file or an X.509 certificate chosen
 * by index is loaded, and the certificate held by ServerConnectionMgr is used when no PEM or DER
 * file exists. The constructor builds one context per instance, and createChannel makes a fresh
 * engine from it for each channel. The protocol name is a static field set by the constructor and
 * read by both createSSLContext overloads, so a constructor must run before either overload is
 * used.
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

public class SSLChannelFactory {
	
	// Password used to open the key store holding the server certificate.
	static public final String TRUSTSTORE_PASSWORD = "password";
	/**
	 * The same name is looked up first as an environment variable and then as a system property by
	 * getSSLCertDir.
	 */
	static public final String SSL_CERT_DIR = "SSL_CERT_DIR";
	
	/**
	 * The .pem and .der files are parsed as X.509 certificates, while the .jks and .ks files are
	 * loaded as key stores.
	 */
	static public final String SSL_CLIENT_PEM_FILENAME = "root.pem";
	static public final String SSL_CLIENT_DER_FILENAME = "root.der";
	static public final String SSL_CLIENT_JKS_FILENAME = "root.jks";
	static public final String SSL_CLIENT_KS_FILENAME = "root.ks";
	
	/**
	 * Passed to every engine in createChannel, so it decides which side of the handshake each
	 * channel plays.
	 */
	final private boolean mClientMode;
	/**
	 * Built once in the constructor and shared by every channel this instance creates.
	 */
	final private SSLContext mSSLContext;

	/**
	 * Static, so the most recently constructed instance sets the protocol for every later context
	 * built by either createSSLContext overload; it is null until a constructor runs.
	 */
	private static String mSSLProtocol;
	/**
	 * The protocol must be stored before createSSLContext is called, because that method reads the
	 * static field.
	 */
	public SSLChannelFactory(InetSocketAddress sockaddr, boolean clientMode, String SSLProtocol, int certificateIndex) throws Exception {
		mSSLProtocol=SSLProtocol;
		mClientMode = clientMode;
		mSSLContext = createSSLContext(clientMode, sockaddr, TRUSTSTORE_PASSWORD, certificateIndex);
	}
	
	/**
	 * Delegates server trust checks to a default trust manager and remembers
	 * the chain the server presented.
	 */
	private static class SSLCertTrustManager implements X509TrustManager {
		
        private final X509TrustManager tm;
        /**
         * Set only when checkServerTrusted runs during a handshake; the host/port createSSLContext
         * reads it afterwards.
         */
        private X509Certificate[] chain;
        
        SSLCertTrustManager(X509TrustManager tm) {
            this.tm = tm;
        }

        public X509Certificate[] getAcceptedIssuers() {
            throw new UnsupportedOperationException();
        }

        public void checkClientTrusted(X509Certificate[] certs, String authType)
                                    throws CertificateException {
            throw new UnsupportedOperationException();
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType)
                                    throws CertificateException {
            // The chain is recorded before delegating, so it is kept even if the delegate then
            // rejects it with an exception.
            this.chain = chain;
            tm.checkServerTrusted(chain, authType);
        }

    }
	/**
	 * Probes the PEM, DER, JKS and KS names in that order and returns true as soon as one of them
	 * exists.
	 */
	public static boolean certFileExists(String sslCertDir){
		boolean result=false;
		File certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
		if(!certFile.exists())
			certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);
		if(!certFile.exists())
			certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);
		if(!certFile.exists())
			certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
		if(certFile.exists())
			result= true;
		return result;
	}
	
	/**
	 * If neither lookup yields a directory holding one of the four files, a per-OS default is used
	 * without checking it for files; on an OS other than the three handled, the unverified value,
	 * possibly null, is returned.
	 */
	public static String getSSLCertDir() {
		String sslCertDir = null;
		sslCertDir = System.getenv(SSL_CERT_DIR);
		if (sslCertDir == null) 
			sslCertDir = System.getProperty(SSL_CERT_DIR);
		if( (sslCertDir==null) || (!certFileExists(sslCertDir)) ){
			// We use the one that was installed with the product.
			if( OSInfo.getOSType() == OSInfo.OSType.WIN ){
				// Appended to the Windows common application data path.
				final String CERT_DIR = "\\IBM\\SPSS\\certificates";
				sslCertDir=WindowsPathFinder.getWindowsPathFinder().getCommonApplicationPath()+CERT_DIR;
			
			} else{
				
				if(OSInfo.getOSType() == OSInfo.OSType.LINUX ){
					 sslCertDir="/opt/IBM/SPSS/certificates";
				} else if( OSInfo.getOSType() == OSInfo.OSType.MAC ){
					sslCertDir="/Library/Application Support/IBM/SPSS/certificates";
				
				} 
			}
		}
		return sslCertDir;
	}

	/**
	 * Counts certificates by parsing the PEM or DER file repeatedly while bytes remain, so a file
	 * of three concatenated PEM certificates gives 3; key store files are not counted. With no PEM
	 * or DER file it returns 1, standing for the certificate held by the server connection.
	 */
	public static int getSSLCertificateCount() throws Exception{
		String sslCertDir=getSSLCertDir();
		if(sslCertDir==null)
			return 0;

		int	count = 0;
		java.security.cert.Certificate cert=null;
		File certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_PEM_FILENAME);
		if(!certFile.exists())
			certFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_DER_FILENAME);

		if(certFile.exists()){
			FileInputStream fis = new FileInputStream(certFile);
			BufferedInputStream bis = new BufferedInputStream(fis);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			while(bis.available() > 0){
				try{
					cert = cf.generateCertificate(bis);
					count++;
				}catch(Exception ex){
				}
			}
		}
		else count=1; // certificate on server

		return count;
	}

	/**
	 * Parses certificates in order until the one at the index has been read. For index 2 in a
	 * three-certificate file, count ends at 3 and the third certificate is returned. With no PEM
	 * or DER file it falls back to ServerConnectionMgr.getCert().
	 */
	public static Certificate getSSLCertificate(int index) throws Exception{
		String sslCertDir=getSSLCertDir();
		if(sslCertDir==null)
			return null;

		java.security.cert.Certificate cert=null;
		File certFile = new File( sslCertDir + File.separatorChar + "root.pem");
		if(!certFile.exists())
			certFile = new File( sslCertDir + File.separatorChar + "root.der");

		if(certFile.exists()){
			FileInputStream fis = new FileInputStream(certFile);
			BufferedInputStream bis = new BufferedInputStream(fis);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");

			int count = 0;
			// A negative index skips parsing, so the result stays null.
			if(index >=0){
				while(count <= index && bis.available() > 0){
					try{
						cert = cf.generateCertificate(bis);
						count++;
					} catch(Exception ex){
					}
				}

				// Catches a file that ran out first: with only two certificates and index 2, count
				// ends at 2, 2 - 1 != 2, so the result is null.
				if(count - 1 != index)
					cert = null;
			}
		} else {
			// certificate on server
				cert =  ServerConnectionMgr.getCert();
		}

		return cert;
	}

	/**
	 * Loads the runtime trust store under application.home, preferring jssecacerts and falling
	 * back to cacerts. It then does one trial handshake with host:port and returns the context
	 * only if the server chain was checked and accepted. Any exception, including an untrusted
	 * chain or a timeout, returns null.
	 */
	public static  SSLContext createSSLContext ( String host, int port, char[] password ) {
		
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext called host="+host, 15);

		// Rejects an empty host or a non-positive port before any file or network work.
		if ( ( host == null ) || (host.length() < 1) || (port < 1) ) {
			return null;
		}
		
		SSLSocket sock = null;

		try{
			char dot=File.separatorChar;
			File file = null;
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext application.home="+System.getProperty("application.home"), 15);

			// On Mac the runtime is found relative to application.home under PlugIns.
			if(OSInfo.getOSType() == OSInfo.OSType.MAC){
				file = new File(System.getProperty("application.home") + dot + ".." + dot + "PlugIns" + dot + "jre1.7.0_67.jre" + dot + "Contents" + dot + "Home" + dot + "lib" + dot + "security");
			}else{
				file = new File(System.getProperty("application.home") + dot + "JRE" + dot + "lib" + dot + "security");
			}
			File trustFile = new File(file, "jssecacerts");
			if( !trustFile.isFile() ) {
				trustFile = new File(file, "cacerts");
			}
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext file="+trustFile.getAbsolutePath(), 15);

			InputStream in = new FileInputStream(trustFile);
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			ks.load(in, new String("changeit").toCharArray());
			in.close();

			SSLContext sslContext = SSLContext.getInstance(mSSLProtocol);

			TrustManagerFactory tmf = null;
			// One Java vendor gets its own trust algorithm name; every other runtime uses PKIX.
			if(System.getProperty("java.vendor").compareTo("IBM Corporation") == 0){
				tmf =  TrustManagerFactory.getInstance("IBMX509");
			} else {
				tmf =  TrustManagerFactory.getInstance("PKIX");
			}

			tmf.init(ks);
			X509TrustManager defaultTrustManager = (X509TrustManager)tmf.getTrustManagers()[0];
			SSLCertTrustManager tm = new SSLCertTrustManager(defaultTrustManager);

			// Only the recording wrapper is installed, so every handshake on this context passes
			// through it and sets its chain.
			sslContext.init(null, new TrustManager[]{tm}, null);

			// Handshake once to check that the server's chain is trusted
			SSLSocketFactory sslFactory = (SSLSocketFactory)sslContext.getSocketFactory(); 
			sock = (SSLSocket)sslFactory.createSocket(host,port);
			// A 10,000 ms read timeout bounds the handshake; exceeding it throws, and the method
			// returns null.
			sock.setSoTimeout(10000);
			sock.startHandshake();
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext createSSLContext startHandshake", 15);

			sock.close();

			// A non-null chain means the server check ran; a rejected chain would already have
			// thrown.
			if(tm.chain != null)
				return sslContext;
			else
				return null;

		} catch (Exception ex){
			return null;
		}

	}

	/**
	 * Prefers root.ks over root.jks and returns null when neither exists.
	 */
	public static String getJKSCertificateLocation() throws Exception{
		String sslCertDir=getSSLCertDir();
		String certLocation = null;
		File jksCertFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_KS_FILENAME);
		File roolJksFile = new File( sslCertDir + File.separatorChar + SSL_CLIENT_JKS_FILENAME);

		if(jksCertFile.exists()){
			certLocation = jksCertFile.getAbsolutePath();
		}else if(roolJksFile.exists()){
			certLocation = roolJksFile.getAbsolutePath();
		}

		return certLocation;
	}


	/**
	 * Builds the context used for channels. A key store file is loaded with the password when
	 * present; otherwise a fresh store holds the indexed certificate as a trusted entry. Client
	 * mode gets trust managers only and server mode gets key managers only.
	 */
	public static SSLContext createSSLContext ( boolean clientMode, InetSocketAddress sa, String password, int  certificateIndex) throws Exception {
		
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext called host="+sa.getHostName() + " port:" + sa.getPort(), 15);
		
		SSLContext sslContext = null;
		final char[] passphrase = password.toCharArray();
		
		TraceSettings.trace1(" SSLChannelFactory.createSSLContext called host="+sa.getHostName() + " port:" + sa.getPort(), 15);

		if (sslContext == null) {
			Certificate cert;
			
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext create ssl context here", 15);
			// First initialize the key and trust material
			KeyStore ks = KeyStore.getInstance("JKS");
			
			String jsk_cert_file = getJKSCertificateLocation();

			// When a key store file exists, certificateIndex is ignored.
			if( jsk_cert_file != null){
				ks.load(new FileInputStream(jsk_cert_file), passphrase);	
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext load cert file", 15);

			}else{
				cert = getSSLCertificate(certificateIndex);
				if(cert == null){
					TraceSettings.trace1(" SSLChannelFactory.createSSLContext Certificate not found", 15);
					throw new Exception("Certificate not found.");
				}
				
				// Loading with a null stream initialises an empty store, which setCertificateEntry
				// requires.
				ks.load(null, passphrase);
				ks.setCertificateEntry("cert", cert);
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext cert file loaded", 15);

			}
			
			// Get the key managers/trust managers
			TraceSettings.trace1(" SSLChannelFactory attempt get instance for "+mSSLProtocol, 15);
			
			// The protocol comes from the static field set by the constructor.
			sslContext = SSLContext.getInstance(mSSLProtocol); 
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext clientMode=" + clientMode, 15);
			
			final String vendor = System.getProperty("java.vendor");
			
			if(clientMode){
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext yes clientMode", 15);

				TrustManagerFactory tmf=null;
				if(vendor.compareTo("IBM Corporation") == 0)
					tmf = TrustManagerFactory.getInstance("IBMX509");
				else
					tmf = TrustManagerFactory.getInstance("PKIX");
				tmf.init(ks);
				// Initialize the SSLContext to work with our trust managers.
				sslContext.init(null, tmf.getTrustManagers(), null);

			} else {
				TraceSettings.trace1(" SSLChannelFactory.createSSLContext no clientMode", 15);

				KeyManagerFactory kmf=null;
				if(vendor.compareTo("IBM Corporation") == 0)
					kmf = KeyManagerFactory.getInstance("IBMX509");
				else
					kmf = KeyManagerFactory.getInstance("PKIX");
				// The store's keys are unlocked with the same passphrase that opened the store.
				kmf.init(ks, passphrase);

				// Initialize the SSLContext to work with our key managers.
				sslContext.init(kmf.getKeyManagers(), null, null);

			}
			
		}else 
			TraceSettings.trace1(" SSLChannelFactory.createSSLContext ssl context already defined", 15);

		return sslContext;
	}

	
	/**
	 * Creates a new engine per channel from the shared context, sets its client/server side, and
	 * limits its enabled protocols to the context's defaults.
	 */
	public SSLSocketChannel createChannel(SocketChannel socketChannel, SSLHandlerThread handlerThread) throws Exception{
		SSLEngine sslEngine = null;
		sslEngine = mSSLContext.createSSLEngine();
		sslEngine.setUseClientMode(mClientMode);
		
		String[] supportedProtocols = sslEngine.getSupportedProtocols();
		
		// The supported protocols are only traced; they do not affect what is enabled.
		if(supportedProtocols.length > 0){
			for(int i = 0; i < supportedProtocols.length; i++)
				TraceSettings.trace1(" SSLChannelFactory.createChannel supportedProtocols[" + i + "]=" + supportedProtocols[i], 15);
		}else
			TraceSettings.trace1(" SSLChannelFactory.createChannel supportedProtocols=null", 15);

		// Enables only the protocols that the context built for the configured protocol enables by default.
		sslEngine.setEnabledProtocols(mSSLContext.getDefaultSSLParameters().getProtocols());
		
		// The channel, engine and handler thread are bound together in the returned wrapper.
		return new SSLSocketChannel(handlerThread, socketChannel, sslEngine);
	}
}

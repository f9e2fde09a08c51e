/*
 * Implements the statistics API by passing each call, through reflection, to an implementation
 * class loaded at run time. initilize records the install home, adds it to the library path,
 * builds a class loader over the jars found there, creates the implementation and asks it to load
 * its core. Each forwarding method then finds the implementation's public method by name prefix,
 * boxes the arguments and invokes it. All state is static and shared by the one proxy instance, so
 * initilize must succeed before any forwarding call, because until then the loaded class is null.
 * Exceptions from a reflective call are rethrown as StatisticsApiException with only the original
 * message.
 */
package com.qualara.statistics.api;

import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.data.Variables;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

public class StatisticsApiProxy implements IStatisticsApi {
	/**
	 * Created lazily and returned by getStatisticsApiProxy.
	 */
	private static StatisticsApiProxy sProxy = null;
	/**
	 * Target of every forwarded call; once it is non-null, loadStatisticsCore returns true at once
	 * and never loads again.
	 */
	private static IStatisticsApi sStatsApiImpl = null;
	/**
	 * Searched by each forwarding method for its target method; while it is null those lookups
	 * throw NullPointerException.
	 */
	private static Class sStatsApiImplClass = null;
	/**
	 * Null until a home is chosen; an empty string makes loading use the thread's context class
	 * loader instead of the home's jars.
	 */
	private static String sStatisticsHomeDir = null;
	/**
	 * Set by initilize and only reported by isUnicodeModeOn; true until initilize sets it
	 * otherwise.
	 */
	private static boolean sUnicodeMode = true;

	/**
	 * System property read as a fallback home and written whenever a home is chosen.
	 */
	private static final String KEY_STATISTICS_HOME = "application.home";
	private static final String KEY_LIBRARY_PATH = "java.library.path";
	private static final String STATISTICSAPIIMPL_CLASS = "com.qualara.java_client.core.webapp.StatisticsApiImpl";

	/**
	 * Creates the proxy on the first call and returns that same instance on every later call.
	 */
	public static IStatisticsApi getStatisticsApiProxy() {
		if (sProxy == null) {
			sProxy = new StatisticsApiProxy();
		}

		return sProxy;
	}

	/**
	 * The home must be set before loading, because loadStatisticsCore reads sStatisticsHomeDir.
	 * The nickname property is set only for a non-empty nickname. Returns what loading reports, or
	 * true at once if the implementation is already loaded.
	 */
	public boolean initilize(String installHome, String nickname,
			boolean unicodeMode) throws StatisticsApiException {
		setStatisticsHomeDir(installHome);
		sUnicodeMode = unicodeMode;

		if (null != nickname && nickname.length() > 0) {
			System.setProperty("spss.product.nickname", nickname);
		}

		return loadStatisticsCore();
	}

	/**
	 * Builds a class loader from the home's jars, or uses the context loader when no home is set.
	 * It then creates the class, calls its loadStatisticsCore by reflection and returns that
	 * Boolean. sStatsApiImpl is assigned before that call. After any attempt that gets that far,
	 * later calls return true at the guard even if the core load threw or returned false.
	 */
	private boolean loadStatisticsCore() throws StatisticsApiException {
		if (null != sStatsApiImpl) {
			return true;
		}

		boolean result = false;
		// Saved so the finally block can restore the caller's context loader.
		ClassLoader defLoader = Thread.currentThread().getContextClassLoader();
		
		try {
			if (null != sStatisticsHomeDir && sStatisticsHomeDir.length() > 0) {
				List <URL> urls = new ArrayList <URL>( );
				// listFiles returns null when the path is not a readable directory, which leaves
				// the URL list empty.
				File[] files = new File(sStatisticsHomeDir).listFiles();
				if (null != files && files.length > 0) {
					for (int i = 0; i < files.length; i++) {
						// Every .jar except statisticsapi.jar (any letter case) goes on the child
						// loader's path. Example: a home holding core.jar, statisticsapi.jar and
						// readme.txt yields one URL.
						if (files[i].getName().endsWith(".jar") && !files[i].getName().equalsIgnoreCase("statisticsapi.jar"))
							urls.add(files[i].toURI().toURL());
					}
				}

				URL[] classLoaderUrls = new URL[urls.size()];
				for (int i = 0; i < urls.size(); i++) {
					classLoaderUrls[i] = urls.get(i);
				}

				// With no parent given, this loader asks the system class loader first, so classes
				// already found there take precedence over copies in the home jars.
				URLClassLoader childClassLoader = new URLClassLoader(classLoaderUrls);
				// The child stays the context loader for the rest of the try, including the core
				// load below; the finally block puts the saved loader back.
				Thread.currentThread().setContextClassLoader(childClassLoader);
				sStatsApiImplClass = childClassLoader.loadClass(STATISTICSAPIIMPL_CLASS);  		
			}
			else
				sStatsApiImplClass = defLoader.loadClass(STATISTICSAPIIMPL_CLASS);

			// newInstance needs a public no-argument constructor, and the cast fails unless the
			// class implements IStatisticsApi.
			sStatsApiImpl = (IStatisticsApi) sStatsApiImplClass.newInstance();

			Method[] nativeMethods = sStatsApiImplClass.getMethods();
			Method nativeMethod = null;

			for (int i = 0; i < nativeMethods.length; i++) {
				// The first public method whose name starts with the prefix is used. getMethods
				// returns methods in no fixed order, so only one name with this prefix should
				// exist; every forwarding method below follows the same rule.
				if (nativeMethods[i].getName().startsWith("loadStatisticsCore")) {
					nativeMethod = nativeMethods[i];
					break;
				}
			}

			if (null == nativeMethod)
				throw new Exception("loadStatisticsCore method not found!");

			// Invoked with no arguments; a null or non-Boolean return raises an exception that the
			// catch below converts.
			Object retVal = nativeMethod.invoke(sStatsApiImpl);
			
			if (((Boolean) retVal).booleanValue())
				result = true;
			
			return result;
		} catch (Exception e) {
			e.printStackTrace();

			String errorMsg = e.getMessage();

			throw new StatisticsApiException(errorMsg);
		} finally {
			Thread.currentThread().setContextClassLoader(defLoader);
		}
	}

	/**
	 * A null or empty argument sets the home to an empty string, and writes that to
	 * application.home only if the property is unset or empty. Otherwise an existing path is kept.
	 * A missing path leaves the previous value, and while that is still null the property is used
	 * instead. A non-empty result is written to application.home and prepended to
	 * java.library.path.
	 */
	public void setStatisticsHomeDir(String statisticsHomeStr) {
		if (null == statisticsHomeStr || statisticsHomeStr.length() == 0) {
			sStatisticsHomeDir = "";
			String statisticsHome = System.getProperty(KEY_STATISTICS_HOME);

			if (null == statisticsHome || statisticsHome.length() == 0) {
				System.setProperty(KEY_STATISTICS_HOME, sStatisticsHomeDir);
			}
		} else {
			File statisticsHomeDir = new File(statisticsHomeStr);

			if (null != statisticsHomeDir) {
				// A path that does not exist is ignored, so a valid home from an earlier call
				// survives a later call with a missing path.
				if (statisticsHomeDir.exists())
					sStatisticsHomeDir = statisticsHomeStr;
			}

			String statisticsHome = System.getProperty(KEY_STATISTICS_HOME);

			// The property fallback applies only while no home has ever been chosen, because an
			// earlier empty or valid value is not null.
			if (null == sStatisticsHomeDir && null != statisticsHome
					&& statisticsHome.length() > 0) {
				sStatisticsHomeDir = statisticsHome;
			}

			if (null != sStatisticsHomeDir && sStatisticsHomeDir.length() > 0)
				System.setProperty(KEY_STATISTICS_HOME, sStatisticsHomeDir);

			String libraryPath = System.getProperty(KEY_LIBRARY_PATH);

			if (null == libraryPath || libraryPath.length() == 0) {
				libraryPath = "";
			}

			if (null != sStatisticsHomeDir && sStatisticsHomeDir.length() > 0) {
				String concatLibraryPath;

				// Example with ':' as separator: home /opt/stats and library path /usr/lib give
				// /opt/stats:/usr/lib. With no library path the result is just /opt/stats. A
				// second call with the same home prepends again, giving
				// /opt/stats:/opt/stats:/usr/lib.
				if (libraryPath.length() > 0) {
					concatLibraryPath = sStatisticsHomeDir + File.pathSeparatorChar
							+ libraryPath;
				} else {
					concatLibraryPath = sStatisticsHomeDir;
				}

				System.setProperty(KEY_LIBRARY_PATH, concatLibraryPath);
			}
		}
	}

	/**
	 * Returns null if no home has been chosen, an empty string if none was given, otherwise the
	 * chosen path.
	 */
	public String getStatisticsHomeDir() {
		return sStatisticsHomeDir;
	}

	/**
	 * Returns null instead of throwing when the target returns null or something that is not an
	 * IConnection.
	 */
	public IConnection getConnection(String sessionName, IServer server)
			throws StatisticsApiException {
		IConnection connectionObj = null;
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("getConnection")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("getConnectionMethod method not found!");

		Object connection = null;
		Object[] getConnectionObjArgs = new Object[2];
		getConnectionObjArgs[0] = sessionName;
		getConnectionObjArgs[1] = server;

		try {
			connection = nativeMethod.invoke(sStatsApiImpl, getConnectionObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		if (null != connection && connection instanceof IConnection)
			connectionObj = (IConnection) connection;

		return connectionObj;
	}
        
        /**
         * Passes the certificate on unchanged and ignores any return value.
         */
        public void setCertificate(Certificate certificate) throws StatisticsApiException {
                Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("setCertificate")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("setCertStreamMethod method not found!");

		Object[] setCertificateObjArgs = new Object[1];
		setCertificateObjArgs[0] = certificate;

		try {
			nativeMethod.invoke(sStatsApiImpl, setCertificateObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}
        }

	public boolean disconnect(IConnection connection)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("disconnect")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("disconnectMethod method not found!");

		Object[] disconnectObjArgs = new Object[1];
		disconnectObjArgs[0] = connection;

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, disconnectObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		// Unboxing happens outside the try, so a null return surfaces as NullPointerException
		// rather than StatisticsApiException; the other boolean methods behave the same.
		return ((Boolean) result).booleanValue();
	}

	public boolean sendStatisticsSyntax(IConnection connection,
			SyntaxWrapper syntax, OutputExecutionParameters execParams,
			long timeout) throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("sendStatisticsSyntax")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("disconnectMethod method not found!");

		Object[] applySyntaxObjArgs = new Object[4];
		applySyntaxObjArgs[0] = connection;
		applySyntaxObjArgs[1] = syntax;
		applySyntaxObjArgs[2] = execParams;
		// Boxed because invoke takes objects; reflection unboxes it again if the target's
		// parameter is a primitive long.
		applySyntaxObjArgs[3] = new Long(timeout);

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, applySyntaxObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}
		return ((Boolean) result).booleanValue();
	}

	/**
	 * Any return value of the target is ignored.
	 */
	public void setServerConnectionTimeout(IConnection connection, long timeout)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith(
					"setServerConnectionTimeout")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("setServerConnectionTimeout method not found!");

		Object[] nativeMethodObjArgs = new Object[2];
		nativeMethodObjArgs[0] = connection;
		nativeMethodObjArgs[1] = new Long(timeout);

		try {
			nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}
	}

	public boolean resetServerConnectionTimeout(IConnection connection)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith(
					"resetServerConnectionTimeout")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("resetServerConnectionTimeout method not found!");

		Object[] nativeMethodObjArgs = new Object[1];
		nativeMethodObjArgs[0] = connection;

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	/**
	 * The interface names the third parameter bufferSize; here it is recordsPerChunk and is
	 * passed, boxed as Integer, in third position.
	 */
	public boolean openSocketForInputData(IConnection connection, Variables variables,
			int recordsPerChunk, int port) throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith(
					"openSocketForInputData")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("openSocketForInputData method not found!");

		Object[] nativeMethodObjArgs = new Object[4];
		nativeMethodObjArgs[0] = connection;
                nativeMethodObjArgs[1] = variables;
                nativeMethodObjArgs[2] = new Integer(recordsPerChunk);
		nativeMethodObjArgs[3] = new Integer(port);

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	public boolean openSocketForDataInput(IConnection connection, String host,
			int port, String sessionName, int recordsPerChunk)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("openSocketForDataInput")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("openSocketForDataInput method not found!");

		// Arguments go in this order: connection, host, port, session name, records per chunk.
		Object[] nativeMethodObjArgs = new Object[5];
		nativeMethodObjArgs[0] = connection;
		nativeMethodObjArgs[1] = host;
		nativeMethodObjArgs[2] = new Integer(port);
		nativeMethodObjArgs[3] = sessionName;
		nativeMethodObjArgs[4] = new Integer(recordsPerChunk);

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	public boolean writeSocketInputDataRecords(IConnection connection,
			byte[] records) throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith(
					"writeSocketInputDataRecords")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("writeSocketInputDataRecords method not found!");

		Object[] nativeMethodObjArgs = new Object[2];
		nativeMethodObjArgs[0] = connection;
		nativeMethodObjArgs[1] = records;

		Object result = null;

		try {
			// Every write first blocks the calling thread for one second; an interrupt during that
			// pause is wrapped like any other failure.
			Thread.sleep(1000);
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	public boolean closeSocketForInputData(IConnection connection)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i]
					.getName().startsWith("closeSocketForInputData")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("closeSocketForInputData method not found!");

		Object[] nativeMethodObjArgs = new Object[1];
		nativeMethodObjArgs[0] = connection;

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	/**
	 * Passes the connection, then the record count and port boxed as Integer, in that order.
	 */
	public boolean openSocketForOutputData(IConnection connection,
			int recordsPerChunk, int port) throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i]
					.getName().startsWith("openSocketForOutputData")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("openSocketForOutputData method not found!");

		Object[] nativeMethodObjArgs = new Object[3];
		nativeMethodObjArgs[0] = connection;
		nativeMethodObjArgs[1] = new Integer(recordsPerChunk);
		nativeMethodObjArgs[2] = new Integer(port);

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Boolean) result).booleanValue();
	}

	public int openSocketForDataOutput(IConnection connection)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i]
					.getName().startsWith("openSocketForDataOutput")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("openSocketForOuputData method not found!");

		Object[] nativeMethodObjArgs = new Object[1];
		nativeMethodObjArgs[0] = connection;

		try {
			// The cast sits inside the try here, so a null or non-Integer return becomes
			// StatisticsApiException, unlike readOutputDataRecords.
			return ((Integer) nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs)).intValue();
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}
	}

	/**
	 * The caller's array is passed by reference, so bytes the target writes into it are visible
	 * after return. The int result is unboxed outside the try.
	 */
	public int readOutputDataRecords(IConnection connection, byte[] records)
			throws StatisticsApiException {
		Method nativeMethod = null;
		Method[] nativeMethods = sStatsApiImplClass.getMethods();

		for (int i = 0; i < nativeMethods.length; i++) {
			if (nativeMethods[i].getName().startsWith("readOutputDataRecords")) {
				nativeMethod = nativeMethods[i];
				break;
			}
		}

		if (null == nativeMethod)
			throw new StatisticsApiException("readOutputDataRecords method not found!");

		Object[] nativeMethodObjArgs = new Object[2];
		nativeMethodObjArgs[0] = connection;
		nativeMethodObjArgs[1] = records;

		Object result = null;

		try {
			result = nativeMethod.invoke(sStatsApiImpl, nativeMethodObjArgs);
		} catch (Exception err) {
			throw new StatisticsApiException(err.getMessage());
		}

		return ((Integer) result).intValue();
	}

	/**
	 * Returns the flag from the last initilize, or true if initilize was never called.
	 */
	public boolean isUnicodeModeOn() {
		return sUnicodeMode;
	}

	/**
	 * Private, so instances come only from getStatisticsApiProxy.
	 */
	private StatisticsApiProxy() {

	}
}

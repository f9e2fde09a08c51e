/*
 * Wraps Apache Commons HttpClient to call a REST server at one host URL and hand back response
 * bodies as text. Every public call builds a method object, runs it through executeMethod, reads
 * the body and then releases the connection in a finally block. executeMethod returns the body
 * stream for status 200 or 201. For any other status it reads the body, and TM1ErrorInfo turns the
 * status and any JSON error into an ErrorCode and message inside a RestException. HttpClient
 * instances live in a static map keyed by host URL, so every Client for the same URL shares
 * connections and cookie state. keepAlive can also run a timer that sends periodic GETs.
 */
package com.obvezo.integration.restclient;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ConfigurationManager;
import com.obvezo.integration.common.ErrorCode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.ProtocolException;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Client {

	/**
	 * Configuration key read by keepAlive; its value is the ping interval in seconds.
	 */
	private static String TM1_SESSION_TIMEOUT = "tm1_session_timeout";
	
	/**
	 * Fallback ping interval in seconds, used when the configured value is absent or negative.
	 */
	private static Long DEFAULT_TIMEOUT = 300L;//Default to 300s=5min
	
	private String hostURL;
	/**
	 * One HttpClient per exact host URL string, shared by all instances built with that string, so
	 * cookies kept in its state carry across them.
	 */
	private static Map<String,HttpClient> clients = new HashMap<String,HttpClient>();
	/**
	 * Set only by keepAlive; stays null until keepAlive has been called.
	 */
	private Timer keepSessionThread;
	
	/**
	 * Reuses the host's HttpClient if one exists, otherwise creates it with a multithreaded
	 * connection manager so instances sharing it can issue requests at the same time.
	 */
	public Client(String hostURL) {		
		this.hostURL = hostURL;
		HttpClient client = clients.get(hostURL);
		if (client == null) {
			client = new HttpClient(new MultiThreadedHttpConnectionManager());
			// Up to 30 connections to the host and 300 in total for this manager.
			client.getHttpConnectionManager().getParams().setDefaultMaxConnectionsPerHost(30);
			client.getHttpConnectionManager().getParams().setMaxTotalConnections(300);
			clients.put(hostURL, client);
		}
	}
	
	/**
	 * Starts a named timer that sends a GET to the host URL; a failed ping is logged and the timer
	 * keeps running.
	 */
	public void keepAlive() {
		keepSessionThread = new Timer("Keep " + hostURL + " connection alive.");
		TimerTask task = new TimerTask(){
			@Override
			public void run() {
				try {
					get(getAppURL());                    		
				} catch (RestException e) {
					LogManager.getLogger(getClass()).error("Failed to keep the connection to the TM1 server");
				}
			}
		};
		// The interval comes from configuration in seconds; null or negative falls back to 300.
		Long timeout = ConfigurationManager.getLongValue(TM1_SESSION_TIMEOUT);
		if (timeout == null || timeout < 0)
			timeout = DEFAULT_TIMEOUT;
		// Delay 0 sends the first ping at once. The period is in milliseconds, so a configured 600
		// repeats every 600000 ms.
		keepSessionThread.schedule(task, 0, timeout * 1000);
	}
	
	/**
	 * Cancels the timer only if keepAlive created one; otherwise it does nothing.
	 */
	public void stopKeepAlive() {
		if (keepSessionThread != null) {
			keepSessionThread.cancel();
		}
	}
	
	/**
	 * Parses hostURL only to check that it is well formed, and returns the URL's string form. A
	 * malformed value becomes a RestException with illegalURL.
	 */
	public String getAppURL() throws RestException {
        URL u;
		try {
			u = new URL(hostURL);
		} catch (MalformedURLException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.illegalURL,e);
		}
        return u.toString();
	}
	
	/**
	 * Joins the body's lines, adding the platform line separator after each one, the last
	 * included. For "a\nb" on Unix this yields "a\nb\n". A null stream or an empty body gives "".
	 */
	private String responseStreamToString(InputStream responseStream) throws RestException {
		String contentstr = "";
		try {
			if (responseStream != null) {
				// Bytes are decoded as UTF-8, as in download.
				BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
				String line = reader.readLine();
				String str = "";;	
				while (line != null) {
					str += line + System.getProperty("line.separator");
					line = reader.readLine();
				}
				reader.close();
				if (str.length() > 0) 
					contentstr = str;
			} 				
		} catch (IOException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.connectException,e);
		}
		return contentstr;
	}
	
	/**
	 * Runs the method on this host's shared client, asking for JSON. It returns the open body
	 * stream on 200 or 201. Every failure leaves as a RestException: HTTP errors as mapped codes,
	 * and transport problems as protocolException, httpException or connectException.
	 */
	private InputStream executeMethod(HttpMethodBase method) throws RestException {
		try {
			method.addRequestHeader("Accept", "application/json");			
			// The constructor has already put a client under hostURL, so this lookup finds one.
			int statusCode = clients.get(hostURL).executeMethod(method);
			// Any status other than 200 and 201, including redirects, is turned into a
			// RestException carrying the mapped code and the server message.
			if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_CREATED) {
				String errorMessage = responseStreamToString(method.getResponseBodyAsStream());
				Logger logger = LogManager.getLogger(getClass());				
				logger.error(method.getStatusLine().toString() + "/" + errorMessage);
				TM1ErrorInfo errorInfo = new TM1ErrorInfo(statusCode,errorMessage);
				throw new RestException(errorInfo.getErrorCode(),errorInfo.getErrorMessage());
			} else {
				// The stream is still tied to the connection, so callers read it fully before
				// their finally releases it.
				return method.getResponseBodyAsStream();
			}
		} catch (ProtocolException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.protocolException,e);
		} catch (HttpException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.httpException,e);
		} catch (IOException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.connectException,e);
		}
	}
	
	/**
	 * Sends a GET and returns the whole body as text; the connection is released even when the
	 * call throws.
	 */
	public String get(String url) throws RestException {
		GetMethod method = new GetMethod(url);		
		try {					
			return responseStreamToString(executeMethod(method));					
		} finally {
			method.releaseConnection();
		}
	}
	
	/**
	 * Streams a GET body line by line into the caller's writer, which stays open. Each kept line
	 * is followed by the platform separator.
	 */
	public void download(String url, BufferedWriter writer) throws RestException {
		GetMethod method = new GetMethod(url);
		try {					
			InputStream is = executeMethod(method);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line = null;
			// A line equal to "empty", in any letter case, is skipped; all other lines are
			// written.
			do {
				line = reader.readLine();
				//always is "empty" when transfer null file to cloud
				if (null != line && !line.equalsIgnoreCase("empty")) {
					writer.write(line);
					writer.write(System.getProperty("line.separator"));
				}
			}while(null != line);
			
			reader.close();		
		} catch (IOException e) {
			LogManager.getLogger(getClass()).error(e);
			// Read and write failures here are reported as httpException, not connectException.
			throw new RestException(ErrorCode.httpException,e);
		} finally {
			method.releaseConnection();
		}
	}

	/**
	 * Sends a PUT with no request body and returns the response text.
	 */
	public String put(String url) throws RestException {
		PutMethod method = new PutMethod(url);
		try {					
			return responseStreamToString(executeMethod(method));			
		} finally {
			method.releaseConnection();
		}
	}
	
	/**
	 * Posts a JSON string and returns the response text.
	 */
	public String post(String url, String postContent) throws RestException {
		PostMethod method = new PostMethod(url);
		try {
			method.setRequestHeader("Content-type", "application/json");					
			// Content type and charset are passed as null; the header set above supplies the JSON
			// type.
			StringRequestEntity requestEntity = new StringRequestEntity(postContent, null, null);

			method.setRequestEntity(requestEntity);					
			return responseStreamToString(executeMethod(method));						
		} catch (UnsupportedEncodingException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new RestException(ErrorCode.unknowError,e);
		} finally {
			method.releaseConnection();
		}
	}		
	
	/**
	 * Posts a multipart form with a single part named "fileInput". A null file sends a small
	 * placeholder in place of a real file.
	 */
	public String post(String url, File uploadFile) throws RestException {
		PostMethod method = new PostMethod(url);
		try {					
			if (null == uploadFile) {
				ByteArrayPartSource source;
				// The placeholder part is named "empty.txt" and holds the bytes of the word
				// "empty".
				source = new ByteArrayPartSource("empty.txt", "empty".getBytes());

				Part[] parts = { new FilePart("fileInput", source) };
				method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
			} else {
				Part[] parts = { new FilePart("fileInput", uploadFile,
						"text/plain", "UTF-8") };
				method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
			}
			return responseStreamToString(executeMethod(method));					
		} catch (FileNotFoundException e) {
			LogManager.getLogger(getClass()).error(e);
			// Only the non-null branch opens a file, so uploadFile is non-null when this runs.
			throw new RestException(ErrorCode.fileNotFound,uploadFile.getName());
		} finally {
			method.releaseConnection();
		}
	}
	
	public String delete(String url) throws RestException {
		DeleteMethod method = new DeleteMethod(url);
		try {					
			return responseStreamToString(executeMethod(method));						
		} finally {
			method.releaseConnection();
		}
	}
	
	/**
	 * Extracts the server's error code and message from an error body and maps the HTTP status to
	 * an ErrorCode.
	 */
	private class TM1ErrorInfo {
		private final String RESPONSE = "response";
		private final String ERROR = "error";
		private final String ERRORCODE = "errorCode";
		private final String ERRORMESSAGE = "errorMessage";
		private final String STATUSMESSAGE = "statusMessage";
		private final String TM1EC_PROCESSHASMINORERRORS = "ProcessHasMinorErrors";
		public Integer statusCode;
		public String errorCode = "";
		public String errorMessage = "";
		
		public TM1ErrorInfo(Integer statusCode, String errorFromTM1) {
			this.statusCode = statusCode;
			try {
				// Expects a body shaped like
				// {"response":{"error":{"errorCode":...,"errorMessage":...}}}. If the JSON parses
				// but lacks these objects, both fields stay "".
				JSONObject outputJSON = JSONObject.parse(errorFromTM1);
				JSONObject response = (JSONObject)outputJSON.get(RESPONSE);
				if(null != response && !response.isEmpty()) {
					JSONObject error = (JSONObject)response.get(ERROR);
					if(null != error && !error.isEmpty()) {
						errorCode = (String)error.get(ERRORCODE);
						errorMessage = (String)error.get(ERRORMESSAGE);
					}
				}	
			//If error message is not a JSON object, we pass whole error to errorMessage   
			} catch (IOException e) {
				// A body that does not parse as JSON becomes the whole message, and errorCode
				// stays "".
				errorMessage = errorFromTM1;
				LogManager.getLogger(getClass()).warn("Error is not a JSON object");
			}
		}
		
		/**
		 * Maps the status to an ErrorCode and logs the status at error level.
		 */
		private ErrorCode getErrorCode() {
			ErrorCode code;
			Logger logger = LogManager.getLogger(getClass());
			logger.error("http status : " + statusCode);
			switch (statusCode) {
			case HttpStatus.SC_OK:
				code = ErrorCode.success;
				break;
			case HttpStatus.SC_CREATED:
				code = ErrorCode.success;
				break;				
			case HttpStatus.SC_BAD_REQUEST:
				code = ErrorCode.badRequest;
				break;
			case HttpStatus.SC_UNAUTHORIZED:
				code = ErrorCode.unauthorized;
				break;
			case HttpStatus.SC_FORBIDDEN:
				code = ErrorCode.forbidden;
				break;
			case HttpStatus.SC_NOT_FOUND:
				code = ErrorCode.notFound;
				break;
			case HttpStatus.SC_METHOD_NOT_ALLOWED:
				code = ErrorCode.methodNotAllowed;
				break;
			case HttpStatus.SC_CONFLICT:
				code = ErrorCode.conflict;
				break;
			case HttpStatus.SC_INTERNAL_SERVER_ERROR:
				// A 500 whose JSON errorCode is "ProcessHasMinorErrors" maps to processMinorError;
				// every other 500 maps to internalServerError.
				if (null != errorCode && !errorCode.isEmpty() && errorCode.equals(TM1EC_PROCESSHASMINORERRORS)) {
					code = ErrorCode.processMinorError;
				} else {
				code = ErrorCode.internalServerError;
				}
				break;
			case HttpStatus.SC_NOT_IMPLEMENTED:
				code = ErrorCode.notImplemented;
				break;
			case HttpStatus.SC_BAD_GATEWAY:
				code = ErrorCode.badGateway;
				break;
			case HttpStatus.SC_MOVED_PERMANENTLY:
				code = ErrorCode.movedPermanently;
				break;
			case HttpStatus.SC_SEE_OTHER:
				code = ErrorCode.seeOther;
				break;
			case HttpStatus.SC_TEMPORARY_REDIRECT:
				code = ErrorCode.temporaryRedirect;
				break;					
			case HttpStatus.SC_NOT_MODIFIED:
				code = ErrorCode.notModified;
				break;
			// Any status not listed, such as 302 or 503, maps to unknowError.
			default:
				code = ErrorCode.unknowError;
			}
			return code;
		}
		
		public String getErrorMessage() {
			return errorMessage;
		}
	}
	
	/**
	 * Logs each cookie held by this host's shared client at trace level, or "No cookies"; it
	 * returns quietly when no client is registered.
	 */
	private void traceCookies() {
		if (clients == null || hostURL == null)
			return;
		HttpClient client = clients.get(hostURL);
		if (client == null)
			return;
		Cookie[] cookies = client.getState().getCookies();
		if (cookies.length == 0) {
			LogManager.getLogger(getClass()).trace("No cookies");
		}
		for (int i = 0; i < cookies.length; i++) {
			LogManager.getLogger(getClass()).trace("Cookie[" + i + "] " + cookies[i].toExternalForm()); 			
		}
	}
}

/*
 * Sends GET, PUT, POST and DELETE requests to one host through Apache Commons HttpClient and
 * returns each response body as text. All instances built with the same host string share one
 * pooled HttpClient held in a static map, so connections are reused across instances. Every
 * request goes through executeMethod, which asks for JSON and turns any status other than 200 or
 * 201 into a RestException whose code and message come from TM1ErrorInfo. Each public request
 * method builds its own method object, reads the body, and then releases the connection in a
 * finally block. keepAlive starts a timer that repeatedly GETs the host URL, and stopKeepAlive
 * cancels that timer.
 */
package com.obvezo.integration.restclient;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ConfigurationManager;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.common.TracerManager;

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

public class Client
{
	/**
	 * Period in seconds, used when the configured session timeout is missing or negative.
	 */
	private static Long DEFAULT_TIMEOUT = 300L;
	private static String TM1_SESSION_TIMEOUT = "tm1_session_timeout";
	/**
	 * Shared by all instances and keyed by the exact host string given to the constructor, so two
	 * different spellings of the same host get separate pools.
	 */
	private static Map<String,HttpClient> clients = new HashMap<String,HttpClient>();
	private String hostURL;
	/**
	 * Null until keepAlive runs; stopKeepAlive cancels only the timer currently held here.
	 */
	private Timer keepSessionThread;
	
	public Client(String host)
	{
		this.hostURL = host;

		/* One shared, pooled HttpClient per host */
		if( clients.get(hostURL) == null )
		{
			HttpClient httpclient = new HttpClient(new MultiThreadedHttpConnectionManager());
			// Each pooled client allows up to 30 connections to its host and 300 in total.
			httpclient.getHttpConnectionManager().getParams().setDefaultMaxConnectionsPerHost(30);
			httpclient.getHttpConnectionManager().getParams().setMaxTotalConnections(300);
			clients.put(host, httpclient);
		}
	}
	
	/**
	 * The first GET runs at once, then one runs every timeout seconds; a failed GET is only
	 * traced, so the timer keeps running.
	 */
	public void keepAlive()
	{
		keepSessionThread = new Timer("Keep " + this.hostURL + " connection alive.");
		TimerTask tt = new TimerTask()
		{
			@Override
			public void run()
			{
				try
				{
					get(getAppURL());
				}
				catch (RestException e)
				{
					TracerManager.traceError(this.getClass(), "Failed to keep the connection to the TM1 server");
				}
			}
		};
		// For example, a configured 600 gives a period of 600000 ms, while a missing value or -1
		// falls back to 300 and gives 300000 ms; a configured 0 passes this check, but
		// Timer.schedule rejects a zero period with IllegalArgumentException.
		Long timeout = ConfigurationManager.getLongValue(TM1_SESSION_TIMEOUT);
        if ( timeout == null || timeout < 0 )
        	timeout = DEFAULT_TIMEOUT;
		keepSessionThread.schedule(tt, 0, timeout*1000);
	}
	
	public void stopKeepAlive()
	{
		if( keepSessionThread != null )
		{
			keepSessionThread.cancel();
		}
	}

	/**
	 * The host string is parsed only to check that it is a valid URL and is returned as
	 * URL.toString renders it; a malformed host becomes an illegalURL RestException.
	 */
	public String getAppURL() throws RestException
	{
		try
		{
			URL url = new URL(this.hostURL);
			return url.toString();
		}
		catch ( MalformedURLException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.illegalURL, e);
		}
	}
	

	/* Read the whole response stream into a String, one line separator per line */
	private String responseStreamToString(InputStream responseStream) throws RestException
	{
		// A null stream gives back this empty string.
		String response = "";
		String currentLine = "";
		try
		{
			if ( responseStream != null )
			{
				/* Read the data from the body of the response message into a String object */
				BufferedReader br = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
				currentLine = br.readLine();
				response = "";
				while( currentLine != null )
				{
					// Every line, including the last, is followed by the platform line separator,
					// so a body "a\nb" becomes "a", separator, "b", separator.
					response += currentLine + System.getProperty("line.separator");
					currentLine = br.readLine();
				}
				br.close();
			}
		}
		catch ( IOException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.connectException, e);
		}
		return response;
	}

	
	/* Execute the method and return the response body; any status other than 200 or 201 is thrown as RestException */
	private InputStream executeMethod(HttpMethodBase method) throws RestException
	{
		try
		{
			method.addRequestHeader("Accept", "application/json");
			// Runs the request on the pooled client that the constructor registered for this host.
			int statusCode = clients.get(this.hostURL).executeMethod(method);
			// Only 200 and 201 count as success here; other 2xx codes are treated as errors.
			if ( statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_CREATED )
			{
				// The error body is read before throwing so that TM1ErrorInfo can parse a code and
				// message out of it.
				String responseAsString = this.responseStreamToString(method.getResponseBodyAsStream());
				TracerManager.traceError(this.getClass(), method.getStatusLine().toString() + "/" + responseAsString);
				TM1ErrorInfo error = new TM1ErrorInfo(statusCode,responseAsString);
				throw new RestException(error.getErrorCode(), error.getErrorMessage());
			}
			// The stream is only usable until the caller releases the connection, which is why
			// each caller reads it inside its try block before the finally runs.
			return method.getResponseBodyAsStream();
		}
		catch ( ProtocolException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.protocolException, e);
		}
		catch ( HttpException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.httpException, e);
		}
		catch ( IOException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.connectException, e);
		}
	}

	public String get(String queryURL) throws RestException
	{
		GetMethod method = new GetMethod(queryURL);
		try
		{
			InputStream response = executeMethod(method);
			return this.responseStreamToString(response);
		}
		finally
		{
			method.releaseConnection();
		}
	}
	
	/**
	 * Copies the body line by line into the caller's writer and leaves flushing and closing the
	 * writer to the caller.
	 */
	public void download(String queryURL, BufferedWriter writer) throws RestException
	{
		GetMethod method = new GetMethod(queryURL);
		try
		{
			InputStream response = executeMethod(method);
			// The download is decoded as UTF-8, as in responseStreamToString.
			BufferedReader br = new BufferedReader(new InputStreamReader(response, "UTF-8"));
			String line = null;
			do
			{
				line = br.readLine();
				// Lines equal to "empty", ignoring case, are dropped, and the remaining lines are
				// written with the platform separator.
				if ( line != null && !line.equalsIgnoreCase("empty") )
				{
					writer.write(line);
					writer.write(System.getProperty("line.separator"));
				}
			} while( line != null );
			br.close();
		}
		catch( IOException e )
		{
			TracerManager.traceError(this.getClass(), e);
			// A write failure on the caller's writer is also reported as httpException, the same
			// code as a read failure.
			throw new RestException(ErrorCode.httpException, e);
		}
		finally
		{
			method.releaseConnection();
		}
	}

	/**
	 * Sends no request body.
	 */
	public String put(String queryURL) throws RestException
	{
		PutMethod method = new PutMethod(queryURL);
		try
		{
			InputStream response = executeMethod(method);
			return this.responseStreamToString(response);
		}
		finally
		{
			method.releaseConnection();
		}
	}

	public String post(String queryURL, String dataEntity) throws RestException
	{
		PostMethod method = new PostMethod(queryURL);
		try
		{
			method.setRequestHeader("Content-type", "application/json");
			// Passing null for content type and charset leaves both to the library defaults.
			StringRequestEntity requestEntity = new StringRequestEntity(dataEntity, null, null);
			method.setRequestEntity(requestEntity);
			InputStream response = executeMethod(method);
			return this.responseStreamToString(response);
		}
		catch ( UnsupportedEncodingException e )
		{
			TracerManager.traceError(this.getClass(), e);
			throw new RestException(ErrorCode.unknowError, e);
		}
		finally
		{
			method.releaseConnection();
		}
	}

	/**
	 * Uploads a single multipart part named "fileInput".
	 */
	public String post(String queryURL, File f) throws RestException
	{
		PostMethod method = new PostMethod(queryURL);
		try
		{
			Part[] parts;
			/* Upload empty file part if inputFile is null */
			if ( f == null )
			{
				// With no file, the part is named empty.txt and holds the five bytes of "empty".
				ByteArrayPartSource partSource = new ByteArrayPartSource("empty.txt", "empty".getBytes());
				parts = new Part[1];
				parts[0] = new FilePart("fileInput", partSource);
				method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
			}
			else
			{
				parts = new Part[1];
				parts[0] = new FilePart("fileInput", f, "text/plain", "UTF-8");
				method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
			}
			InputStream response = executeMethod(method);
			return this.responseStreamToString(response);
		}
		catch ( FileNotFoundException e )
		{
			TracerManager.traceError(this.getClass(), e);
			// Only the constructor in the file branch can throw this exception, so f is not null
			// here.
			throw new RestException(ErrorCode.fileNotFound, f.getName());
		}
		finally
		{
			method.releaseConnection();
		}
	}

	public String delete(String queryURL) throws RestException
	{
		DeleteMethod method = new DeleteMethod(queryURL);
		try
		{
			InputStream response = executeMethod(method);
			return this.responseStreamToString(response);
		}
		finally
		{
			method.releaseConnection();
		}
	}
	
	/**
	 * Pulls a code and message out of an error body, then maps the HTTP status to an ErrorCode.
	 */
	private class TM1ErrorInfo {
		private final String RESPONSE = "response";
		private final String ERROR = "error";
		private final String ERRORCODE = "errorCode";
		private final String ERRORMESSAGE = "errorMessage";
		private final String STATUSMESSAGE = "statusMessage";

		private final String TM1EC_PROCESSHASMINORERRORS = "ProcessHasMinorErrors";
		
		public Integer statusCode;
		public String errorCode;
		public String errorMessage;
			
		public TM1ErrorInfo (Integer statusCode, String errorInfo){
			errorCode = "";
			errorMessage = "";
			this.statusCode = statusCode;
			
			try {
				// The expected shape is
				// {"response":{"error":{"errorCode":...,"errorMessage":...}}}; any other JSON
				// shape leaves both fields empty, and a body that fails to parse becomes the
				// message as-is.
				JSONObject eeInResponse = JSONObject.parse(errorInfo);
				final JSONObject errorObj = (JSONObject) eeInResponse.get(RESPONSE);
				if( errorObj != null && !errorObj.isEmpty() ) {
					// normal error json format
					final JSONObject errorDetail = (JSONObject) errorObj.get(ERROR);
					if( errorDetail != null && !errorDetail.isEmpty() ) {
						// These can become null if the keys are absent from the error object.
						errorCode = (String) errorDetail.get(ERRORCODE);
						errorMessage = (String) errorDetail.get(ERRORMESSAGE);
					}
				}
			} catch (IOException e) {
				errorMessage = errorInfo;
				TracerManager.traceWarning(this.getClass(), "Error is not a JSON object");
			}
			}
			
		private ErrorCode getErrorCode(){
			ErrorCode statusCodeText;
            TracerManager.traceError(this.getClass(), "http status : "+ statusCode);
			switch (statusCode)
            {
				case HttpStatus.SC_OK:
					statusCodeText = ErrorCode.success;
					break;
				case HttpStatus.SC_CREATED:
					statusCodeText = ErrorCode.success;
					break;
				case HttpStatus.SC_BAD_REQUEST:
					statusCodeText = ErrorCode.badRequest;
					break;
				case HttpStatus.SC_UNAUTHORIZED:
					statusCodeText = ErrorCode.unauthorized;
					break;
				case HttpStatus.SC_FORBIDDEN:
					statusCodeText = ErrorCode.forbidden;
					break;
				case HttpStatus.SC_NOT_FOUND:
					statusCodeText = ErrorCode.notFound;
					break;
				case HttpStatus.SC_METHOD_NOT_ALLOWED:
					statusCodeText = ErrorCode.methodNotAllowed;
					break;
				case HttpStatus.SC_CONFLICT:
					statusCodeText = ErrorCode.conflict;
					break;
				// A 500 whose parsed errorCode is "ProcessHasMinorErrors" maps to
				// processMinorError, and every other 500 maps to internalServerError.
				case HttpStatus.SC_INTERNAL_SERVER_ERROR:
					if (errorCode != null && !errorCode.isEmpty() && errorCode.equals(TM1EC_PROCESSHASMINORERRORS))
						statusCodeText = ErrorCode.processMinorError;
					else
						statusCodeText = ErrorCode.internalServerError;
					break;
				case HttpStatus.SC_NOT_IMPLEMENTED:
					statusCodeText = ErrorCode.notImplemented;
					break;
				case HttpStatus.SC_BAD_GATEWAY:
					statusCodeText = ErrorCode.badGateway;
					break;
				case HttpStatus.SC_MOVED_PERMANENTLY:
					statusCodeText = ErrorCode.movedPermanently;
					break;
				case HttpStatus.SC_SEE_OTHER:
					statusCodeText = ErrorCode.seeOther;
					break;
				case HttpStatus.SC_NOT_MODIFIED:
					statusCodeText = ErrorCode.notModified;
					break;
				case HttpStatus.SC_TEMPORARY_REDIRECT:
					statusCodeText = ErrorCode.temporaryRedirect;
					break;
				// Any status not listed, for example 204 or 503, maps to unknowError.
				default:
					statusCodeText = ErrorCode.unknowError;
					break;
			}
			return statusCodeText;
		}
	
		public String getErrorMessage(){
			return errorMessage;
		}
	}
}

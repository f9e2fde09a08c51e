package com.qualara.java_client.licensing;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.logging.LicenseLogger;
import com.qualara.shared.core_tools.utils.IExternalBrowser;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class ReactUIBrowser implements IExternalBrowser {
	/**
	 * One instance is reused as the authenticate request body and as the JSON payload of every
	 * non-200 or failed response.
	 */
	private JSONObject emptyJson;
	private String emptyJsonStr;

	public ReactUIBrowser() {
		emptyJson = new JSONObject();
		emptyJsonStr = emptyJson.toString();
	}

	/**
	 * Returns the button the user picked in the local UI, or a default chosen from the offered
	 * options when the server gives no usable answer.
	 */
	@Override
	public LicenseLogger.ErrorDlgButtonOption alertUserWithError(String title, String msg, String titleKey,
			String msgKey, String[] args, LicenseLogger.AlertSeverityEnum severity,
			LicenseLogger.ErrorDlgButtonOption[] alertOptions) {
		System.out.print("ERROR ALERT:\n title=" + title + "\n msg=" + msg + "\n");

		JSONObject json = new JSONObject();
		json.put("apiVersion", "1");
		json.put("titleKey", titleKey);
		String severityStr = "";
		// Any severity other than Info, Warning or Error is sent as "other".
		switch (severity) {
		case Info:
			severityStr = "info";
			break;
		case Warning:
			severityStr = "warning";
			break;
		case Error:
			severityStr = "error";
			break;
		default:
			severityStr = "other";
			break;
		}
		json.put("severity", severityStr);

		JSONObject message = new JSONObject();
		message.put("key", msgKey);
		// Only args[0] and args[1] are read, so args must be non-null with at least two non-null
		// entries, or this throws. Empty strings are dropped: args {"", "x"} gives ["x"], args
		// {"a", ""} gives ["a"].
		int sizeArgs = 0;
		if (args[0].length() > 0)
			++sizeArgs;
		if (args[1].length() > 0)
			++sizeArgs;
		JSONArray jsonArgs = new JSONArray(sizeArgs);
		if (args[0].length() > 0)
			jsonArgs.add(0, args[0]);
		if (args[1].length() > 0)
			jsonArgs.add(args[1]);
		message.put("args", jsonArgs);
		json.put("message", message);

		// Options are sent as lower-cased enum names, for example RETRY becomes "retry".
		JSONArray alertOptionsArray = new JSONArray(alertOptions.length);
		for (int i = 0; i < alertOptions.length; ++i) {
			String lc = alertOptions[i].name().toLowerCase();
			alertOptionsArray.add(i, lc);
		}
		json.put("alertOptions", alertOptionsArray);

		// Kept only for tracing and as the response's URL label; postJson builds its own target,
		// and because this JSON has no requestType it routes to /license/alert with no timeout, so
		// the call waits until the user answers.
		String url = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + "/license/alert";
		ComponentState.trace1("POST to\n url=" + url + "\n json=" + json.toString(), 15);

		HttpMsgResponse response = postJson(url, json.toString());

		// Enum compareTo compares declaration order, so the default is the earliest-declared of
		// RETRY and the offered options; if none is declared before RETRY, RETRY is kept even when
		// it was not offered.
		LicenseLogger.ErrorDlgButtonOption selection = LicenseLogger.ErrorDlgButtonOption.RETRY; // default
		for (LicenseLogger.ErrorDlgButtonOption sel : alertOptions) {
			System.out.print(" " + sel);
			if (sel.compareTo(selection) < 0)
				selection = sel; // keep if more to the left
		}
		ComponentState.trace1("", 15);
		ComponentState.trace1("ReactUIBrowser 1 selection=" + selection, 15);

		// A non-empty "alertOption" in a 200 reply overrides the default; it is upper-cased and
		// mapped with valueOf, which throws IllegalArgumentException for a name that is not a
		// constant of the enum.
		if (response != null && response.getStatus() == 200) {
			JSONObject jsonObj = (JSONObject) response.getJsonObject();
			String s = (String) jsonObj.get("alertOption");
			if (s != null && s.length() > 0) {
				selection = LicenseLogger.ErrorDlgButtonOption.valueOf(s.toUpperCase());
			}
		} else
			ComponentState.trace1("ERROR getting json response", 15);

		ComponentState.trace1("ReactUIBrowser 2 selection=" + selection, 15);
		return selection;
	}

	/**
	 * The who argument is stored as the response's URL label; errorStrs is not read.
	 */
	@Override
	public HttpMsgResponse authenticate(String who, List<String> errorStrs) {
		TraceSettings.trace1("POST to /license/authenticate)", 15);

		HttpMsgResponse response = null;

		String url = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + "/license/authenticate";
		ComponentState.trace1("authenticate is POSTING:\"" + emptyJson + "\" to url:" + url, 15);

		boolean resp_got_response = false;

		InputStream content = null;

		ComponentState.trace1("java core waiting for user to authenticate", 15);
		BufferedReader reader = null;

		// The same 30-second limit applies to connecting, getting a pooled connection and waiting
		// for data.
		int timeoutSec = 30;
		RequestConfig config = RequestConfig.custom().setConnectTimeout(timeoutSec * 1000)
				.setConnectionRequestTimeout(timeoutSec * 1000).setSocketTimeout(timeoutSec * 1000).build();

		CloseableHttpClient httpclient = HttpClientBuilder.create().setDefaultRequestConfig(config).build();

		try {
			StringEntity requestJsonEntity = new StringEntity(emptyJson.serialize());

			RequestBuilder request1 = RequestBuilder.post().setEntity(requestJsonEntity).setUri(url);
			request1.setHeader("Content-Type", org.apache.http.entity.ContentType.APPLICATION_JSON.toString());

			org.apache.http.HttpResponse resp = httpclient.execute(request1.build());

			org.apache.http.StatusLine statusLine = resp.getStatusLine();
			// Only a 200 reply has its body read; lines are concatenated without separators, which
			// leaves JSON content intact.
			if (statusLine.getStatusCode() == 200) {
				content = resp.getEntity().getContent();
				reader = new BufferedReader(new InputStreamReader(content, "UTF-8"));
				String line = null;
				String jsonStr = "";
				while ((line = reader.readLine()) != null) {
					jsonStr += line;
				}

				if (jsonStr != null && jsonStr.length() != 0) {
					JSONObject jsonResp = (JSONObject) JSONObject.parse(jsonStr);

					// get content-type
					org.apache.http.Header ct = resp.getEntity().getContentType();

					// Splits the Content-Type header, for example "application/json;
					// charset=UTF-8" gives charset "UTF-8", and cutting at the first ';' gives
					// MIME type "application/json". A header that begins with "charset=" is not
					// split, since the match must be past position 0.
					String mimeType = "";
					String charSet = "";
					if (ct != null) {
						String charSetStr = "charset=";
						String ctstr = ct.getValue();
						mimeType = ctstr;
						int iPos = ctstr.toLowerCase(Locale.ENGLISH).indexOf(charSetStr);
						if (iPos > 0) {
							mimeType = ctstr.substring(0, iPos);
							charSet = ctstr.substring(iPos + charSetStr.length());
							iPos = charSet.indexOf(';');
							if (iPos > 0)
								charSet = charSet.substring(0, iPos).trim();
						}
						iPos = mimeType.indexOf(';');
						if (iPos > 0)
							mimeType = mimeType.substring(0, iPos).trim();
					}
					response = new HttpMsgResponse(statusLine.getStatusCode(), jsonResp, who, mimeType, charSet);
				} else {
					response = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, who, "", "");
				}

				resp_got_response = true;
			} else
				response = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, who, "", "");
		} catch (Exception e) {
			// Connection failures, timeouts and unparsable JSON all end up as a 404 with empty
			// JSON.
			e.printStackTrace();
			// detected by client..timeout, etc
			response = new HttpMsgResponse(404, emptyJson, who, "", "");
		}

		ComponentState
				.trace1("ReactUIBrowser authenticate response: status=" + response.getStatus() + "\n  url="
						+ response.getURL() + "\n  charset" + response.getCharSet() + "\n  mimetype="
						+ response.getMimeType() + "\n  json=" + response.getJsonObject().toString(), 15);

		// The wait happens only after the server accepted the request with a 200 that was read
		// without error; any other outcome returns at once.
		if (resp_got_response) {
			// Wait for the user's login response, checking every 50ms, for up to a year.
			int maxMinutes = 60 * 24 * 365; // 525600
			int ms = 0;
			int minutes = 0;
			int proposedStatus = 200;
			// Time is counted by iterations: every 1200 sleeps of 50 ms add one minute, so the
			// loop stops after 525600 counted minutes if the flag never becomes ready. Interrupted
			// sleeps are ignored and the loop continues.
			while (!SPSSLic.getAuthenticateResponseReady() && minutes < maxMinutes) {
				ms += 50;
				if (ms % (60 * 1000) == 0) {
					ms = 0;
					++minutes;
					TraceSettings.trace1("Waiting " + minutes + " minutes for user to login to IBMID", 15);
				}
				try {
					Thread.sleep(50);
				} catch (Exception e) {
				}
			}

			// Checked again because the loop can also end by reaching the limit. If the stored
			// answer fails to parse, the earlier 200 response from the initial request is returned
			// unchanged.
			if (SPSSLic.getAuthenticateResponseReady()) {
				String respStr = SPSSLic.getAuthenticateResponse();
				try {
					JSONObject jsonResp = (JSONObject) JSONObject.parse(respStr);
					// MIME type and charset come from ContentType.APPLICATION_JSON, so they are
					// application/json and UTF-8 whatever the stored answer was.
					response = new HttpMsgResponse(proposedStatus, jsonResp, who,
							org.apache.http.entity.ContentType.APPLICATION_JSON.getMimeType(),
							org.apache.http.entity.ContentType.APPLICATION_JSON.getCharset().toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// Reaching the limit is reported the same way as a request failure, a 404 with
				// empty JSON.
				TraceSettings.trace1("Timed out after " + maxMinutes + " minutes waiting for user to login to IBMID", 15);
				response = new HttpMsgResponse(404, emptyJson, who, "", "");
			}
		}

		return response;
	}

	/**
	 * The url argument does not choose the destination; it is only recorded as the response's URL
	 * label.
	 */
	@Override
	public HttpMsgResponse postJson(String url, String jsonStr) {
		String action = "";
		boolean doActivate = false;
		boolean doReActivate = false;
		boolean doDone = false;
		boolean toOffline = false;
		String json_str = "";

		try {
			// Unparsable JSON or a missing requestType leaves every flag false, so the request
			// falls through to the alert endpoint.
			JSONObject jsonObject = (JSONObject) JSONObject.parse(jsonStr);
			action = (String) jsonObject.get("requestType");
			if (action != null) {
				doActivate = action.compareTo("activate") == 0 ? true : false;
				doReActivate = action.compareTo("reactivate") == 0 ? true : false;
				doDone = action.compareTo("deactivate") == 0 ? true : false;
				toOffline = action.compareTo("offline") == 0 ? true : false;
			}
		} catch (Exception e) {
		}

		HttpMsgResponse response = null;
		boolean makeVeryLongIdleTimeout = false;

		String urlPostfix = "";
		// Each requestType value maps to exactly one endpoint; any other value, including none,
		// goes to /license/alert with no timeout.
		if (doActivate)
			urlPostfix = "/license/activate";
		else if (doReActivate)
			urlPostfix = "/license/reactivate";
		else if (doDone)
			urlPostfix = "/license/deactivate";
		else if (toOffline)
			urlPostfix = "/license/offline";
		else {
			urlPostfix = "/license/alert";
			makeVeryLongIdleTimeout = true;
		}

		if (urlPostfix.length() > 0) {
			String postUrl = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + urlPostfix;
			TraceSettings.trace1("POST to url=" + postUrl, 15);
			ComponentState.trace1("makeVeryLongIdleTimeout=" + makeVeryLongIdleTimeout, 15);

			InputStream content = null;

			BufferedReader reader = null;
			int timeoutSec = 30;
			// Activation gets 60 seconds, alerts get no limit because they wait for the user, and
			// the rest get 30 seconds.
			if (doActivate)
				timeoutSec = 60;
			// A zero timeout means no timeout at all.
			if (makeVeryLongIdleTimeout)
				timeoutSec = 0;
			RequestConfig config = RequestConfig.custom().setConnectTimeout(timeoutSec * 1000)
					.setConnectionRequestTimeout(timeoutSec * 1000).setSocketTimeout(timeoutSec * 1000).build();

			CloseableHttpClient httpclient = HttpClientBuilder.create().setDefaultRequestConfig(config).build();

			try {
				StringEntity requestJsonEntity = new StringEntity(jsonStr);

				RequestBuilder request1 = RequestBuilder.post().setEntity(requestJsonEntity).setUri(postUrl);
				request1.setHeader("Content-Type", org.apache.http.entity.ContentType.APPLICATION_JSON.toString());

				org.apache.http.HttpResponse resp = httpclient.execute(request1.build());

				org.apache.http.StatusLine statusLine = resp.getStatusLine();
				// The body is read and the Content-Type split as in authenticate; replies other
				// than 200 keep their status code with empty JSON.
				if (statusLine.getStatusCode() == 200) {
					content = resp.getEntity().getContent();
					reader = new BufferedReader(new InputStreamReader(content, "UTF-8"));
					String line = null;
					String jsonStr1 = "";
					while ((line = reader.readLine()) != null) {
						jsonStr1 += line;
					}

					if (jsonStr1 != null && jsonStr1.length() != 0) {
						JSONObject jsonResp = (JSONObject) JSONObject.parse(jsonStr1);

						// get content-type
						org.apache.http.Header ct = resp.getEntity().getContentType();

						String mimeType = "";
						String charSet = "";
						if (ct != null) {
							String charSetStr = "charset=";
							String ctstr = ct.getValue();
							mimeType = ctstr;
							int iPos = ctstr.toLowerCase(Locale.ENGLISH).indexOf(charSetStr);
							if (iPos > 0) {
								mimeType = ctstr.substring(0, iPos);
								charSet = ctstr.substring(iPos + charSetStr.length());
								iPos = charSet.indexOf(';');
								if (iPos > 0)
									charSet = charSet.substring(0, iPos).trim();
							}
							iPos = mimeType.indexOf(';');
							if (iPos > 0)
								mimeType = mimeType.substring(0, iPos).trim();
						}
						response = new HttpMsgResponse(statusLine.getStatusCode(), jsonResp, url, mimeType, charSet);
					} else {
						response = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");
					}
				} else
					response = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");

				ComponentState.trace1("postJson POST \n to url=" + postUrl + "\n json=" + jsonStr, 15);

			} catch (Exception e) {
				// Any exception, including a timeout, is reported as a 404 with empty JSON, so
				// callers see the same shape as a server-side not-found.
				ComponentState.trace1("ReactUIBrowser caught exception request1.send", 15);
				e.printStackTrace();
				// detected by client..timeout, etc
				response = new HttpMsgResponse(404, emptyJson, url, "", "");
			}

			ComponentState
					.trace1("ReactUIBrowser " + urlPostfix + " response: status=" + response.getStatus() + "\n  url="
							+ response.getURL() + "\n  charset" + response.getCharSet() + "\n  mimetype="
							+ response.getMimeType() + "\n  json=" + response.getJsonObject().toString(), 15);
		}

		return response;
	}
}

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

import org.apache.http.Header;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class ReactUIBrowser implements IExternalBrowser {

    /**
     * A single empty JSON object placed into every placeholder and failure response, so all of
     * those responses hold this same instance.
     */
    private JSONObject emptyJson = new JSONObject();
    /**
     * Serialized once from emptyJson, which must be declared above it because field initializers
     * run in order; this is the body sent for authentication requests.
     */
    private String emptyJsonStr = emptyJson.toString();

    /**
     * Holds the process-wide websocket provider. The private constructor means the only instance
     * comes from getWebSocketSender(), and while its provider is null, postJson and authenticate
     * fall back to HTTP.
     */
    public static class WebSocketSender {
        public IWebSocketProvider getProvider() {
            return mProviderInstance;
        }
        public void setProvider(IWebSocketProvider provider) {
            mProviderInstance = provider;
        }
        private WebSocketSender() {
        }
        /**
         * Read afresh on every postJson and authenticate call, so setting or clearing it switches
         * the transport for all later requests.
         */
        IWebSocketProvider mProviderInstance = null;
    }
    private static WebSocketSender mWebSocketSender = null;

    /**
     * The code here treats a null return from jsonrpcCall as failure. A non-null return is parsed
     * as the reply JSON in sendByWebSocket, but is only taken as an acknowledgement in
     * authenticateByWebSocket.
     */
    public interface IWebSocketProvider {
        String jsonrpcCall(String command, String json, long timeoutInMillis);
    }

    public ReactUIBrowser() {
    }


    /**
     * Builds a version "2" alert JSON with titleKey, severity, a message key with up to two
     * substitution args and the lower-cased button names. It posts the JSON through postJson and
     * returns the button the user picked, or a default derived from the offered buttons when no
     * usable reply comes back. window_title and message_text are only printed, not sent.
     */
    public LicenseLogger.ErrorDlgButtonOption alertUserWithError(
            String window_title,
            String message_text,
            String title_key,
            String msg_key,
            String[] subst_strings,
            LicenseLogger.AlertSeverityEnum severity,
            LicenseLogger.ErrorDlgButtonOption[] optionButtons) {

        System.out.print("ERROR ALERT:\n title="+window_title+"\n msg="+message_text+"\n");
        JSONObject json = new JSONObject();
        json.put("apiVersion", "2");
        json.put("titleKey", title_key);


        String severity_string = "";
        // Only Info, Warning and Error get their own strings; any other constant becomes "other",
        // and a null severity makes the switch throw NullPointerException.
        switch (severity) {
            case Info:
                severity_string = "info";
                break;
            case Warning:
                severity_string = "warning";
                break;
            case Error:
                severity_string = "error";
                break;
            default:
                severity_string = "other";
                break;
        }
        json.put("severity", severity_string);


        JSONObject msgJSON = new JSONObject();
        msgJSON.put("key",msg_key);
        // Only indexes 0 and 1 are read, so subst_strings needs at least two non-null entries, and
        // empty strings are dropped. For example, {"", "x"} gives args ["x"] and {"a", "b"} gives
        // ["a", "b"].
        int count=0;
        if (subst_strings[0].length() > 0) {
            count++;
        }
        if (subst_strings[1].length() > 0) {
            count++;
        }
        // The count is only an initial capacity; the entries are appended below in order.
        JSONArray substStringsArrJSON = new JSONArray(count);
        if (subst_strings[0].length() > 0) {
            substStringsArrJSON.add(0, subst_strings[0]);
        }
        if (subst_strings[1].length() > 0) {
            substStringsArrJSON.add(subst_strings[1]);
        }
        msgJSON.put("args", substStringsArrJSON);
        json.put("message", msgJSON);

        // Buttons are sent by enum name in lower case, e.g. RETRY as "retry". The reply's
        // alertOption is upper-cased again before valueOf so that it matches.
        JSONArray optionsArrayJSON = new JSONArray(optionButtons.length);
        for (int i = 0; i < optionButtons.length; ++i) {
             optionsArrayJSON.add(i, optionButtons[i].name().toLowerCase());
        }
        json.put("alertOptions", optionsArrayJSON);


        // java core is POSTING the initial v2 Json message to the UI here.
        // The react server is going to send back the response for the user's button selection.
        // The http pipe will stay open here until then.
        String url = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + "/license/alert";

        ComponentState.trace1("POST to\n url=" + url + "\n json=" + json.toString(), 15 );

        // This JSON has no requestType key, so both transports classify it as an alert: the
        // websocket route waits 0 ms and the HTTP route uses a zero (unbounded) timeout.
        HttpMsgResponse msgResp = postJson(url, json.toString());
        // Computes the default selection. It starts at RETRY and keeps any offered button with a
        // lower ordinal, so the result is whichever of RETRY and optionButtons is declared
        // earliest in the enum. The default is used when the reply is missing or carries no
        // alertOption.
        LicenseLogger.ErrorDlgButtonOption option = LicenseLogger.ErrorDlgButtonOption.RETRY;
        for (LicenseLogger.ErrorDlgButtonOption os : optionButtons)
        {
            System.out.print(" "+os);
            if (os.compareTo(option) < 0) {
                option = os;
            }
        }
        ComponentState.trace1("", 15 );
        ComponentState.trace1("ReactUIBrowser 1 selection="+option, 15 );

        // A null arises when a websocket reply cannot be parsed. A non-200 status covers the 404
        // from a caught exception, the 500 from a null provider reply, and any HTTP error status.
        if (msgResp == null || msgResp.getStatus() != 200) {

            ComponentState.trace1("ERROR getting json response", 15);

        } else {

            // look for "alertOption" key in the returned json
            JSONObject jsonResp = (JSONObject) msgResp.getJsonObject();
            // The reply must be a JSON object whose "alertOption" value is a string; a missing or
            // empty value keeps the default selection.
            String respAlertOption = (String) jsonResp.get("alertOption");
            if (respAlertOption != null && respAlertOption.length()>0)
            {
                // A name that matches no constant makes valueOf throw IllegalArgumentException,
                // which leaves this method uncaught.
                option = LicenseLogger.ErrorDlgButtonOption.valueOf(respAlertOption.toUpperCase());
            }

        }

        ComponentState.trace1("ReactUIBrowser 2 selection="+option, 15 );

        return option;
    }


    /**
     * The provider is checked on every call. url is only copied into the REST responses and vars
     * is not read.
     */
    public HttpMsgResponse authenticate(String url, List<String> vars) {
        IWebSocketProvider provider = getWebSocketSender().getProvider();
        if (provider==null)
        {
            return authenticateByRest(url);
        }
        else
        {
            return authenticateByWebSocket(provider);
        }
    }


    /**
     * Works in two stages. First it sends the authenticate command with an empty JSON body and a
     * 30-second wait, where any non-null reply counts only as an acknowledgement. It then polls
     * the shared ready flag until the user's login result has been stored, and returns that
     * result.
     */
    private HttpMsgResponse authenticateByWebSocket(IWebSocketProvider provider)
    {
        final String wsCommandforAuthenticate = WEBSOCKET_JSONRPC_COMMAND_AUTHENTICATE_LICENSE;
        boolean success = false;
        HttpMsgResponse msgResp = null;

        ComponentState.trace1("java core waiting for user to authenticate with WS API", 15);

        final int waitSeconds = 30;
        final int waitMillis = waitSeconds * 1000;

        try
        {
            // The outcomes are: non-null reply gives a 200 placeholder, null reply gives 500, and
            // an exception gives 404. Only the 200 case goes on to the waiting stage.
            String respStr = provider.jsonrpcCall(wsCommandforAuthenticate, emptyJsonStr, waitMillis);
            if (respStr != null)
            {
                msgResp = new HttpMsgResponse(200, emptyJson, "", "", "");
                success = true;
            }
            else
            {
                msgResp = new HttpMsgResponse(500, emptyJson, "", "", "");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            msgResp = new HttpMsgResponse(404, emptyJson, "", "", "");
        }

        if (success)
        {
            // after sending the request over the JSONRPC socket
            // we wait for the user web session to finish the authentication request
            int waitedMinutes = 0;

            // Each pass adds 50 to checkTimeMillis and sleeps 50 ms, so it reaches 60000 after
            // 1200 passes, roughly one minute; that bumps waitedMinutes and traces progress. The
            // cap of 525600 equals 365 × 1440 minutes. Only sleep intervals are counted, so real
            // elapsed time can run longer.
            int checkTimeMillis = 0;
            int checkTimeIntervalMillis = 50;
            int checkTimeoutMillis = 60000;
            int totalTimeoutMinutes = 525600; // one year of user inaction forces us to time out
            while ((SPSSLic.getAuthenticateResponseReady()==false) && (waitedMinutes < totalTimeoutMinutes))
            {
                checkTimeMillis = checkTimeMillis + checkTimeIntervalMillis;
                if ((checkTimeMillis % checkTimeoutMillis) == 0)
                {
                    checkTimeMillis = 0;
                    waitedMinutes++;

                    TraceSettings.trace1("Waiting " + waitedMinutes + " minutes for user to login to IBMID", 15);
                }

                // pause so that the user has time to complete the authentication
                try
                {
                    // Exceptions from sleep, including interruption, are swallowed and the loop
                    // continues, so interrupting the thread does not end the wait.
                    Thread.sleep(checkTimeIntervalMillis);
                }
                catch (Exception e)
                {
                }
            }

            // The flag is read again because the loop can also end by reaching the minute cap.
            if (SPSSLic.getAuthenticateResponseReady())
            {
                // User completed the authentication.
                // The POST() of the user's successful log in is captured in SPSSLic.
                // So, now let's return that response here, even though it is not "ours".
                try
                {
                    // The stored login body is returned as status 200 with the application/json
                    // mime type and its UTF-8 charset. If parsing fails, msgResp keeps the earlier
                    // 200 placeholder holding the empty JSON.
                    JSONObject jo = JSONObject.parse(SPSSLic.getAuthenticateResponse());
                    msgResp = new HttpMsgResponse(200, jo, "", ContentType.APPLICATION_JSON.getMimeType(), ContentType.APPLICATION_JSON.getCharset().toString());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
            else
            {
                TraceSettings.trace1("Timed out after "+ totalTimeoutMinutes + " minutes waiting for user to login to IBMID", 15);
                // Reaching the one-year cap is reported as status 404 with empty JSON.
                msgResp = new HttpMsgResponse(404, emptyJson, "", "", "");
            }
        }

        return msgResp;
    }

    /**
     * POSTs the empty JSON to /license/authenticate on the local UI server, with 30-second
     * connect, pool and socket timeouts. A 200 reply means the server accepted the request, and
     * the method then waits for the login result exactly as authenticateByWebSocket does. The url
     * argument appears only in the returned responses and is never the target.
     */
    @Deprecated
    private HttpMsgResponse authenticateByRest(String url) {
        HttpMsgResponse msgResp = null;
        boolean success = false;

        String path = "/license/authenticate";

        TraceSettings.trace1("POST to " + path + ")", 15);

        // java core is POSTING the initial v2 Json message to the UI here.
        // For our own purpose the server should simply return a 200 response acknowledgement
        // The UI webpage in the user's own browser session performs the log in and sends the response to the java client.
        // After the user logs in, the UI server will send a JSON POST

        int tracemode = 15;
        String url_ = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + path;
        ComponentState.trace1("authenticate is POSTING:\"" + emptyJsonStr + "\" to url:" + url_, tracemode);

        ComponentState.trace1("java core waiting for user to authenticate", tracemode);

        final int waitSeconds = 30;
        final int waitMillis = waitSeconds * 1000;

        RequestConfig.Builder requestBuilder = RequestConfig.custom()
                .setConnectTimeout(waitMillis)
                .setConnectionRequestTimeout(waitMillis)
                .setSocketTimeout(waitMillis);

        HttpClientBuilder builder = HttpClientBuilder.create()
                .setDefaultRequestConfig(requestBuilder.build());

        CloseableHttpClient client = builder.build();

        try {
            StringEntity params = new StringEntity( emptyJsonStr );
            HttpUriRequest request1 = RequestBuilder.post()
                    .setEntity(params)
                    .setUri(url_)
                    .setHeader(HttpHeaders.CONTENT_TYPE, ContentType.APPLICATION_JSON.toString())
                    .build();

            // Connection failures and timeouts throw here and are turned into a 404 by the catch
            // below.
            HttpResponse response = client.execute( request1 );

            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == 200) {
                InputStream responseStream = response.getEntity().getContent ();
                BufferedReader responseStreamReader = new BufferedReader (new InputStreamReader (responseStream, "UTF-8"));
                String line;
                String requestResponse = null;
                // Lines are concatenated without separators. requestResponse stays null for an
                // empty body, which leads to a response holding the empty JSON.
                while( (line = responseStreamReader.readLine () ) != null)
                {
                    if (requestResponse == null) {
                        requestResponse = "";
                    }
                    requestResponse = requestResponse + line;
                }

                if (requestResponse!=null && requestResponse.length() != 0) {
                    JSONObject jo = JSONObject.parse( requestResponse );

                    String mimeType = "";
                    String charSet = "";
                    // Splits the Content-Type header into mime type and charset. For example,
                    // "application/json; charset=UTF-8" finds "charset=" at index 18, giving
                    // charset "UTF-8" and a mime type cut at the ';' at index 16, i.e.
                    // "application/json". Without a charset, the mime type is still cut at the
                    // first ';'.
                    Header contentType = response.getEntity().getContentType();
                    if ( contentType != null ) {
                        // parse the content type
                        String CHAR_SET_PREFIX = "charset=";
                        mimeType = contentType.getValue();
                        int i = mimeType.toLowerCase( Locale.ENGLISH ).indexOf( CHAR_SET_PREFIX );
                        // Requires index > 0, so a value that begins with "charset=" keeps the
                        // whole value as mime type and leaves the charset empty.
                        if (i > 0 ) {
                            mimeType = contentType.getValue().substring( 0, i );
                            charSet = contentType.getValue().substring( i + CHAR_SET_PREFIX.length() );
                            int j = charSet.indexOf( ';' );
                            if (j>0) {
                                charSet = charSet.substring( 0, j ).trim();
                            }
                        }
                        int k = mimeType.indexOf (';');
                        if (k>0)
                            mimeType = mimeType.substring (0,k).trim ();
                    }

                    msgResp = new HttpMsgResponse( statusLine.getStatusCode(), jo, url, mimeType, charSet );
                } else {
                    msgResp = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");
                }
                // Any 200 starts the waiting stage, whether or not the body was empty.
                success = true;
            } else {
                msgResp = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception (a refused connection, a timeout, an unparsable body) is reported as
            // 404 with empty JSON.
            msgResp = new HttpMsgResponse( 404, emptyJson, url, "", "" );
        }

	    // the call ended, but perhaps there was some sort of error or timeout along the way.
        ComponentState.trace1("ReactUIBrowser authenticate response: status="+msgResp.getStatus()+"\n  url="+msgResp.getURL()+"\n  charset"+msgResp.getCharSet()+"\n  mimetype="+msgResp.getMimeType()+"\n  json="+msgResp.getJsonObject().toString(), tracemode);

        // Same polling as authenticateByWebSocket: 1200 passes of 50 ms count as one minute,
        // capped at 525600 minutes.
        if (success) {
            // after sending the POST (with 30 seconds to wait for a response)
            // we're here because the server sent a 200 response.
            // so, now we wait for the user web session to finish the authentication request

            final int checkTimeoutSeconds = 60;            // progress is traced once a minute
            final int checkTimeoutMillis = checkTimeoutSeconds * 1000;
            final int checkTimeIntervalMillis = 50;     // check every 50 milliseconds
            int waitedMinutes = 0;

            // a year is the maximum wait time
            int checkTimeMillis = 0;

            final int totalTimeoutMinutes = 525600;    // a year of patience makes 'infinity' weird, so we have our upper limit
            while ((SPSSLic.getAuthenticateResponseReady()==false) && (waitedMinutes < totalTimeoutMinutes)) {

                checkTimeMillis = checkTimeMillis + checkTimeIntervalMillis;
                if ((checkTimeMillis% checkTimeoutMillis) == 0)
                {
                    checkTimeMillis = 0;

                    waitedMinutes++;

                    TraceSettings.trace1("Waiting "+waitedMinutes+" minutes for user to login to IBMID", tracemode);
                }

                // pause so that the user has time to complete the authentication
                try {
                    Thread.sleep (checkTimeIntervalMillis);
                } catch (Exception e) {
                }
            }

            if (SPSSLic.getAuthenticateResponseReady()) {
                // User completed the authentication.
                // The POST() of the user's successful log in is captured in SPSSLic.
                // So, now let's return that response here, even though it is not "ours".
                try {
                    JSONObject jo = JSONObject.parse( SPSSLic.getAuthenticateResponse() );
                    msgResp = new HttpMsgResponse(200, jo, url, ContentType.APPLICATION_JSON.getMimeType(), ContentType.APPLICATION_JSON.getCharset().toString());
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                TraceSettings.trace1("Timed out after "+totalTimeoutMinutes+" minutes waiting for user to login to IBMID", tracemode);
                msgResp = new HttpMsgResponse( 404, emptyJson, url, "", "" );
            }
        }

        return msgResp;

    }


    /**
     * The provider is read on every call. This can return null when a websocket reply fails to
     * parse, and callers such as alertUserWithError check for that.
     */
    public HttpMsgResponse postJson(String url, String json) {
        IWebSocketProvider provider = getWebSocketSender().getProvider();
        if (provider==null)
        {
            return sendByRest(url, json);
        }
        else
        {
            return sendByWebSocket(provider, json);
        }
    }

    /**
     * Chooses the JSON-RPC command from the payload's top-level requestType. An absent, unknown or
     * non-string requestType, or JSON that cannot be parsed, is sent as an alert.
     */
    private HttpMsgResponse sendByWebSocket(IWebSocketProvider provider, String json)
    {
        HttpMsgResponse msgResp = null;
        String path = "";
        boolean isActivate = false;
        boolean isReactivate = false;
        boolean isDeactivate = false;
        boolean isOffline = false;
        boolean isAlert = false;
        String wsCommand = "";
        // The Activation request includes the requestType request in it as one of its keys.
        // We need to search the entire json for the requestType key.
        // In the case of the activate() and deactivate() methods, this will return "activate" or "deactivate".
        // Otherwise, the request is sent as a JSON Alert request.
        try {
            // we need to search the entire json for the requestType key.
            JSONObject jsonObj = JSONObject.parse( json );
            // A requestType that is not a string makes this cast throw ClassCastException; the
            // catch below absorbs it, and the payload then goes as an alert.
            String requestType_ = (String)jsonObj.get( "requestType" );
            if (requestType_!=null) {
                // The flags compare against distinct strings, so at most one is true. Matching is
                // exact and case-sensitive, so "Activate" is sent as an alert.
                isActivate = requestType_.compareTo("activate")==0;
                isReactivate = requestType_.compareTo("reactivate")==0;
                isDeactivate = requestType_.compareTo("deactivate")==0;
                isOffline = requestType_.compareTo("offline")==0;
            }
        } catch (Exception e) {
            // unparsable json is sent as an alert
        }

        if (isActivate) {
            wsCommand = WEBSOCKET_JSONRPC_COMMAND_ACTIVATE_LICENSE;
        }
        else if (isReactivate) {
            wsCommand = WEBSOCKET_JSONRPC_COMMAND_REACTIVATE_LICENSE;
        }
        else if (isDeactivate) {
            wsCommand = WEBSOCKET_JSONRPC_COMMAND_DEACTIVATE_LICENSE;
        }
        else if (isOffline) {
            wsCommand = WEBSOCKET_JSONRPC_COMMAND_OFFLINE_LICENSE;
        }
        else {
            wsCommand = WEBSOCKET_JSONRPC_COMMAND_ALERT_LICENSE;
            isAlert = true;
        }

        if(wsCommand.length()>0) {
            // Activation-type commands wait 60 seconds and alerts pass 0; what a zero wait means
            // is left to the provider.
            int waitSeconds = 60;
            if (isAlert) {
                waitSeconds = 0;
            }

            // java core is going to call 'our' commands and send the response
            int waitMillis = waitSeconds * 1000;
            // Exceptions from the provider are not caught here, unlike in authenticateByWebSocket,
            // so they propagate to the caller.
            String respStr = provider.jsonrpcCall(wsCommand, json, waitMillis);
            if (respStr != null)
            {
                JSONObject jo = emptyJson;
                try {
                    // If the reply is not a parsable JSON object, msgResp stays null and the
                    // method returns null.
                    jo = JSONObject.parse( respStr );
                    msgResp = new HttpMsgResponse(200, jo, "", "", "");
                    ComponentState.trace1("sendInWebSocket sent message:\n json=" + json, 15);
                }
                catch (IOException e) {
                    ComponentState.trace1("ReactUIBrowser caught exception in sendInWebSocket", 15);
                    e.printStackTrace();
                }
            }
            else
            {
                // A null reply is reported as 500 with empty JSON.
                msgResp = new HttpMsgResponse(500, emptyJson, "", "", "");
                ComponentState.trace1("sendInWebSocket failed to send message:\n json=" + json, 15);
            }
        }

        return msgResp;
    }


    /**
     * Maps requestType to a path on the local UI server and POSTs the given JSON unchanged. The
     * classification is the same as in sendByWebSocket, with alerts under /license/alert. The url
     * argument is only recorded in the returned response.
     */
    @Deprecated
    private HttpMsgResponse sendByRest(String url, String json) {
        HttpMsgResponse msgResp = null;
        String path = "";
        boolean isActivate = false;
        boolean isReactivate = false;
        boolean isDeactivate = false;
        boolean isOffline = false;
        String wsCommand = "";
        // The Activation request includes the requestType request in it as one of its keys.
        // We need to search the entire json for the requestType key.
        // In the case of the activate() and deactivate() methods, this will return "activate" or "deactivate".
        // Otherwise, a JSON Alert request will result in "path" being set = "/license/alert"
        try {
            // we need to search the entire json for the requestType key.
            JSONObject jsonObj = JSONObject.parse( json );
            String requestType_ = (String)jsonObj.get( "requestType" );
            if (requestType_!=null) {
                isActivate = requestType_.compareTo("activate")==0;
                isReactivate = requestType_.compareTo("reactivate")==0;
                isDeactivate = requestType_.compareTo("deactivate")==0;
                isOffline = requestType_.compareTo("offline")==0;
            }
        } catch (Exception e) {
            // unparsable json is sent as an alert
        }

        // Set only for the alert path, where the user may take any time to choose a button.
        boolean makeVeryLongIdleTimeout = false;
        if (isActivate) {
            path = "/license/activate";
        }
        else if (isReactivate) {
            path = "/license/reactivate";
        }
        else if (isDeactivate) {
            path = "/license/deactivate";
        }
        else if (isOffline) {
            path = "/license/offline";
        }
        else {
            path = "/license/alert";
            makeVeryLongIdleTimeout = true;
        }

        if (path.length()>0) {

            // java core is POSTING the v2 Json message to the UI server here.

            int tracemode = 15;
            String url_ = "http://127.0.0.1:" + CommandLine.getReactServerPortNumber() + path;
            TraceSettings.trace1("POST to url=" + url_, tracemode);

            ComponentState.trace1("makeVeryLongIdleTimeout="+makeVeryLongIdleTimeout, tracemode);

            // an alert waits without timeout for the user's selection
            int waitSeconds = 30;
            if (isActivate)
                waitSeconds = 60;

            if (makeVeryLongIdleTimeout)
                waitSeconds = 0;

            int waitMillis = waitSeconds * 1000;
            RequestConfig.Builder requestBuilder = RequestConfig.custom()
                    .setConnectTimeout(waitMillis)
                    .setConnectionRequestTimeout(waitMillis)
                    .setSocketTimeout(waitMillis);

            HttpClientBuilder builder = HttpClientBuilder.create()
                    .setDefaultRequestConfig(requestBuilder.build());

            CloseableHttpClient client = builder.build();


            try {
                StringEntity params = new StringEntity( json );
                HttpUriRequest request1 = RequestBuilder.post()
                        .setEntity(params)
                        .setUri(url_)
                        .setHeader(HttpHeaders.CONTENT_TYPE, ContentType.APPLICATION_JSON.toString())
                        .build();

                HttpResponse response = client.execute( request1 );

                StatusLine statusLine = response.getStatusLine();
                // A non-200 status is passed through with empty JSON rather than raising an error.
                if (statusLine.getStatusCode() == 200) {
                    InputStream responseStream = response.getEntity().getContent ();
                    BufferedReader responseStreamReader = new BufferedReader (new InputStreamReader (responseStream, "UTF-8"));
                    String line;
                    String requestResponse = null;
                    while( (line = responseStreamReader.readLine () ) != null) {
                        if (requestResponse==null) requestResponse = "";
                        requestResponse = requestResponse + line;
                    }

                    if (requestResponse!=null && requestResponse.length()!=0) {
                        JSONObject jo = JSONObject.parse( requestResponse );

                        String mimeType = "";
                        String charSet = "";
                        // Content-Type parsing here is the same as in authenticateByRest:
                        // "application/json; charset=UTF-8" yields "application/json" and "UTF-8".
                        Header contentType = response.getEntity().getContentType();
                        if ( contentType != null ) {
                            // parse the content type
                            String CHAR_SET_PREFIX = "charset=";
                            mimeType = contentType.getValue();
                            int i = mimeType.toLowerCase( Locale.ENGLISH ).indexOf( CHAR_SET_PREFIX );
                            if (i > 0 ) {
                                mimeType = contentType.getValue().substring( 0, i );
                                charSet = contentType.getValue().substring( i + CHAR_SET_PREFIX.length() );
                                int j = charSet.indexOf( ';' );
                                if (j>0) {
                                    charSet = charSet.substring( 0, j ).trim();
                                }
                            }
                            int k = mimeType.indexOf (';');
                            if (k>0)
                                mimeType = mimeType.substring (0,k).trim ();
                        }

                        msgResp = new HttpMsgResponse( statusLine.getStatusCode(), jo, url, mimeType, charSet );
                    } else {
                        msgResp = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");
                    }
                } else {
                    msgResp = new HttpMsgResponse(statusLine.getStatusCode(), emptyJson, url, "", "");
                }
                ComponentState.trace1("postJson POST \n to url="+url_+"\n json="+json, tracemode);

            } catch (Exception e) {
                ComponentState.trace1("ReactUIBrowser caught exception request1.send", tracemode);
                e.printStackTrace();
                // Any failure, including an unparsable 200 body or a timeout, is reported as 404
                // with empty JSON.
                msgResp = new HttpMsgResponse( 404, emptyJson, url, "", "" );
            }

            // Every branch above assigns msgResp, so it is non-null here whenever a path was
            // chosen.
            ComponentState.trace1("ReactUIBrowser "+path+" response: status="+msgResp.getStatus()+"\n  url="+msgResp.getURL()+"\n  charset"+msgResp.getCharSet()+"\n  mimetype="+msgResp.getMimeType()+"\n  json="+msgResp.getJsonObject().toString(), tracemode);
        }

        return msgResp;
    }



    /**
     * Command names passed to jsonrpcCall. Each matches one of the /license/ paths used by the
     * HTTP fallback.
     */
    private static String WEBSOCKET_JSONRPC_COMMAND_ACTIVATE_LICENSE = "websocketJsonRpc.license.activate";
    private static String WEBSOCKET_JSONRPC_COMMAND_REACTIVATE_LICENSE = "websocketJsonRpc.license.reactivate";
    private static String WEBSOCKET_JSONRPC_COMMAND_DEACTIVATE_LICENSE = "websocketJsonRpc.license.deactivate";
    private static String WEBSOCKET_JSONRPC_COMMAND_ALERT_LICENSE = "websocketJsonRpc.license.alert";
    private static String WEBSOCKET_JSONRPC_COMMAND_OFFLINE_LICENSE = "websocketJsonRpc.license.offline";
    private static String WEBSOCKET_JSONRPC_COMMAND_AUTHENTICATE_LICENSE = "websocketJsonRpc.license.authenticate";

    /**
     * Creates the sender lazily. synchronized keeps concurrent first callers from creating two
     * instances, so every caller shares one provider slot.
     */
    public static synchronized WebSocketSender getWebSocketSender() {
        if (mWebSocketSender == null)
        {
            mWebSocketSender = new WebSocketSender();
        }
        return mWebSocketSender;
    }

}

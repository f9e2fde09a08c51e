/*
 * Checks a web socket handshake against an existing HTTP session. modifyHandshake reads the
 * request token from a request header or, failing that, from the Cookie header, and asks
 * SessionManager for the matching session. When none is found it throws AnalyticApiException with
 * SECURITY_AUTHENTICATION_FAIL to reject the handshake. Otherwise it stores the token in
 * RemoteAnalyticApiWebSocketConfig's thread local for the thread handling the handshake.
 */
package com.qualara.ae.websocket.messaging;

import com.qualara.ae.client.exception.AnalyticApiException;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.http.session.SessionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.websocket.HandshakeResponse;
import javax.websocket.server.HandshakeRequest;
import javax.websocket.server.ServerEndpointConfig;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This configurator extracts the request-token value from the web socket handshake request,
 * rejects the handshake if no session matches it, and stashes it in a thread local.
 */
public class RemoteAnalyticApiWebSocketConfigurator extends ServerEndpointConfig.Configurator
{
    private static Logger log = LogManager.getLogger(RemoteAnalyticApiWebSocketConfigurator.class);
    static String REQUEST_TOKEN = "request-token";

    /*
     * Looks for the request token in the request headers, and not finding it there,
     * in the cookie(s).
     * 
     * @see javax.websocket.server.ServerEndpointConfig.Configurator#modifyHandshake(javax.websocket.server.ServerEndpointConfig, javax.websocket.server.HandshakeRequest, javax.websocket.HandshakeResponse)
     */
    @Override
    public void modifyHandshake(ServerEndpointConfig config, HandshakeRequest request, HandshakeResponse response)
    {
        // The token is null when neither a header nor a cookie holds it, and it is passed to
        // getSession as is.
        String requestToken = getHeaderValue(request, REQUEST_TOKEN);

        HTTPSession session = SessionManager.get().getSession(requestToken);

        if (log.isEnabled(Level.DEBUG))
            log.debug("WebSocket configurator handshake HTTPSession = " + session);

        if (session == null)
        {
            if (log.isEnabled(Level.DEBUG))
                log.debug("WebSocket configurator no session found for request token");
            throw new AnalyticApiException(ApplicationCode.SECURITY_AUTHENTICATION_FAIL);
        }

        // The token is stashed only after the session check passes, so a rejected handshake leaves
        // the thread local untouched.
        RemoteAnalyticApiWebSocketConfig.set(requestToken);
    }

    private static String getHeaderValue(HandshakeRequest request, String key)
    {
        List<String> values = request.getHeaders().get(key);

        // Only the first value of a repeated header is used.
        if (values != null && values.size() > 0)
            return values.get(0);

        // now check if any cookies

        List<String> cookies = request.getHeaders().get("Cookie");

        if (log.isEnabled(Level.DEBUG))
            log.debug("WebSocket configurator handshake cookies present = " + (cookies != null));

        // Only the first Cookie header value is parsed; getCookies never returns null, and a name
        // that is not present gives null.
        if (cookies != null && cookies.size() > 0)
        {
            Map<String, String> cookieMap = getCookies(cookies.get(0));
            if (cookieMap != null)
                return cookieMap.get(key);
        }

        return null;
    }

    private static Map<String, String> getCookies(String cookieHeader)
    {
        Map<String, String> result = new HashMap<String, String>();

        // Cookies are split on a semicolon plus one space, and a later cookie with the same name
        // overwrites the earlier one in the map.
        String[] cookies = cookieHeader.split("; ");

        for (int i = 0; i < cookies.length; i++)
        {
            String cookie = cookies[i];
            // Only the first '=' separates name from value, so "request-token=ab=c" gives name
            // request-token and value "ab=c"; a cookie with no '=' has indexOf -1, so both name
            // and value become the whole text.
            String name = cookie.split("=")[0];
            String value = cookie.substring(cookie.indexOf('=') + 1, cookie.length());
            result.put(name, value);
        }

        return result;
    }
}

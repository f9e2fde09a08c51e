package com.qualara.java_client.core.common;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.Arrays;

/**
 * Callback URL utility class. 
 *
 */
public class DigitalCallbackUtils {
    private static final String UI_NODE = "ui";
    private String callbackUrl = null;
    
    /**
     * constructor
     * @param args command line arguments; the first one starting with "spssstats://" is the callback URL
     */
    public DigitalCallbackUtils(String args[]) {
    if (args != null && args.length > 0) {
        Arrays.stream(args).filter(x -> x.startsWith("spssstats://")).findFirst().ifPresent(x -> callbackUrl = x);
    }
    }
    /**
     * 
     * @return the callback server port from preferences, or -1 if none is stored
     */
    public int getCallbackServerPortIfAvailable() {
        // A missing value yields -1; a stored non-numeric value makes parseInt throw
        // NumberFormatException.
        return Integer
                .parseInt(PrefsMgr.getPrefsMgr().getBaseUserPrefs().node(UI_NODE).node("callback_port").get("callback_port", "-1"));
    }    

    public String getCallbackUrl() {
        return callbackUrl;
    }    

    public boolean isDigitalLoginCallback() {
        return callbackUrl != null && !callbackUrl.isEmpty();
    }
}

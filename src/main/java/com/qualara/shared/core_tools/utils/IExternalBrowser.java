package com.qualara.shared.core_tools.utils;

import com.qualara.shared.core_tools.logging.LicenseLogger;

import java.util.List;

public interface IExternalBrowser {

    /**
     * Try to authenticate with server.
     *
     * @param     urlstring           The server's base URL.
     * @param     entitlementIDs      The entitlementsIDs to inject into a combined
     *                                authentication server call.
     */
    HttpMsgResponse authenticate(String urlstring,
                                 List<String> entitlementIDs);    
    
    /**
     * Post a JSON body to the server.
     *
     * @param     urlstring           The server's base URL.
     * @param     json                JSON body to post.
     */
    HttpMsgResponse postJson(String urlstring,
    						 String json);
    
    /**
     * Alert user to event.
     *
     * @param     title               The title of the error screen
  	 * @param	  header			  The error header
  	 * @param	  longMessage		  The long version of the error output
  	 * @param	  foundationErrorCd   The foundation error code associated with the error
  	 * @param	  onHelpContext       The help context associated with the error
  	 * @param     severity            Severity of errors.
  	 * @param     buttons             Buttons to show.
     */
	LicenseLogger.ErrorDlgButtonOption alertUserWithError(String title, String header, String longMessage, String foundationErrorCd,
			String[] onHelpContext, LicenseLogger.AlertSeverityEnum severity, LicenseLogger.ErrorDlgButtonOption[] buttons);
	

	/**
	 * Simple container class to hold the return status and JSON object (if any)
	 * 
	 */
	class HttpMsgResponse {
	    private Object    mJsonObject  = null;
	    private String    mURL         = "";
	    private String    mMimeType    = "";
	    private String    mCharSet     = "";
        private int       mStatus      = 0;

		public HttpMsgResponse(   int    status,
								  Object jsonObject,
								  String url,
								  String mimeType,
							 	  String charSet) {
	        mStatus      = status;
			mJsonObject  = jsonObject;
			mURL         = url;
			mMimeType    = mimeType;
			mCharSet     = charSet;
		}

	    public Object getJsonObject() {
	    	return mJsonObject;
	    }
	    
	    public String getURL() {
	    	return mURL;
	    }

	    public String getMimeType() {
	    	return mMimeType;
	    }

	    public String getCharSet() {
	    	return mCharSet;
	    }

	    public int getStatus() {
	        return mStatus;
	    }
	}
}

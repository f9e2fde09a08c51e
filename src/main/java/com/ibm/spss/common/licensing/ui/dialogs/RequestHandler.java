/*
 * Hooks into an embedded CEF browser's request lifecycle to pick up a JSON message from a
 * successfully loaded page and hand it to the license manager. One instance acts as the
 * browser-level request handler and, by returning itself from getResourceRequestHandler, as the
 * per-resource handler too, so every callback shares the cookies list and the optional login
 * dialog. Navigation POSTs containing the text "ignore" are cancelled with a message. Each HTTP
 * 200 resource completion is passed to the login dialog, and the page text is then read
 * asynchronously and searched for a JSON object. Most other callbacks only log and return a
 * default.
 */
package com.ibm.spss.common.licensing.ui.dialogs;

import com.ibm.json.java.JSONObject;
import com.ibm.spss.common.licensing.LicenseManager;

import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.cef.browser.CefBrowser;
import org.cef.browser.CefFrame;
import org.cef.callback.CefAuthCallback;
import org.cef.callback.CefCookieVisitor;
import org.cef.callback.CefCallback;
import org.cef.callback.CefStringVisitor;
import org.cef.handler.CefLoadHandler;
import org.cef.handler.CefRequestHandler;
import org.cef.handler.CefResourceHandler;
import org.cef.handler.CefResourceRequestHandler;
import org.cef.handler.CefResourceRequestHandlerAdapter;
import org.cef.misc.BoolRef;
import org.cef.network.CefCookie;
import org.cef.network.CefCookieManager;
import org.cef.network.CefPostData;
import org.cef.network.CefPostDataElement;
import org.cef.network.CefRequest;
import org.cef.network.CefResponse;
import org.cef.network.CefURLRequest;

public class RequestHandler extends CefResourceRequestHandlerAdapter implements CefRequestHandler {

	private LicenseManager licenseManager;

	private CefCookieManager cookieMgr;
	/**
	 * Filled by MyCookieVisitor2.visit and read, for logging, in onResourceLoadComplete.
	 */
	private List<CefCookie> cookies = new ArrayList<CefCookie>();
	private final Component owner_;
	/**
	 * Null when the two-argument constructor is used; onResourceLoadComplete then treats every
	 * response as not authenticated, which turns off the blank-page retry.
	 */
	private IBMIdCefLoginDialog cefLoginDialog;

	public RequestHandler(Component owner, LicenseManager licenseManager) {
		this(owner, licenseManager, null);
	}
	
	public RequestHandler(Component owner, LicenseManager licenseManager, IBMIdCefLoginDialog cefLoginDialog) {
		LicenseManager.getLogger().logTrace("RequestHandler RequestHandler constructor called");
		// CEF's global cookie manager is shared by every browser in the process, not just the one
		// this handler serves.
		this.cookieMgr = CefCookieManager.getGlobalManager();
	    this.owner_ = owner;
	    this.licenseManager = licenseManager;
	    this.cefLoginDialog = cefLoginDialog;
	}


	/**
	 * Returning true cancels the navigation and returning false lets it proceed, so only a POST
	 * body containing "ignore" blocks anything here.
	 */
	@Override
	public boolean onBeforeBrowse(CefBrowser browser, CefFrame frame, CefRequest request, boolean user_gesture, boolean is_redirect) {
		LicenseManager.getLogger().logTrace("RequestHandler onBeforeBrowse called method=" + request.getMethod());

		CefPostData postData = request.getPostData();
		if (postData != null) {
			Vector<CefPostDataElement> elements = new Vector<CefPostDataElement>();
			postData.getElements(elements);
			for (CefPostDataElement e : elements) {
				int size = e.getBytesCount();
				// Elements that report no bytes, or whose read copies none, are skipped rather
				// than decoded.
				if (size <= 0) continue;
				byte[] bytes = new byte[size];
				if (e.getBytes(size, bytes) <= 0) continue;
				// Decoded with the platform default charset.
				final String str = new String(bytes);
				// the POST body may carry credentials, so only its length is logged
				LicenseManager.getLogger().logTrace("RequestHandler onBeforeBrowse POST length=" + str.length());
				// Matches anywhere in the body and is case-sensitive, so "name=ignored" is
				// rejected but "IGNORE" is not.
				if (str.indexOf("ignore") > -1) {
					// invokeLater queues the dialog on the Swing event thread, so this browser
					// callback returns at once instead of waiting for the user to close the
					// message.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							JOptionPane.showMessageDialog(owner_,
									"The request was rejected because you've entered \"ignore\" into the form.");
						}
					});
					// Cancels on the first matching element; later elements are not inspected.
					return true;
				}
				else {
					LicenseManager.getLogger().logTrace("onBeforeBrowse readString length=" + str.length());
				}
			}
		}

		return false;
	}

	@Override
	public boolean onOpenURLFromTab(CefBrowser browser, CefFrame frame, String target_url, boolean user_gesture) {
		LicenseManager.getLogger().logTrace("RequestHandler onOpenURLFromTab called");
		return false;
	}

	/**
	 * Returning this routes the per-resource callbacks (onBeforeResourceLoad, getResourceHandler,
	 * onResourceLoadComplete) to this same object, so they see the same fields.
	 */
	@Override
	public CefResourceRequestHandler getResourceRequestHandler(CefBrowser browser, CefFrame frame, CefRequest request, boolean isNavigation, boolean isDownload, String requestInitiator, BoolRef disableDefault) {
		LicenseManager.getLogger().logTrace("RequestHandler getResourceRequestHandler called");
		return this;
	}

	/**
	 * Returns false for every request, so no resource load is cancelled here whatever its method.
	 */
	@Override
	public boolean onBeforeResourceLoad(CefBrowser browser, CefFrame frame, CefRequest request) {
		LicenseManager.getLogger().logTrace("RequestHandler onBeforeResourceLoad called");
		
		if (request.getMethod().equalsIgnoreCase("POST")) {
			request.getHeaderByName("Content-Type");
			
			CefPostData postData = request.getPostData();			
			if (postData != null) {
				Vector<CefPostDataElement> elements = new Vector<CefPostDataElement>();
				postData.getElements(elements);
				for (CefPostDataElement e : elements) {
					int size = e.getBytesCount();
					if (size <= 0) continue;
					byte[] bytes = new byte[size];
					if (e.getBytes(size, bytes) <= 0) continue;
					new String(bytes).trim();
				}
			}
			
			return false;
		}
		
		return false;
	}

	@Override
	public CefResourceHandler getResourceHandler(CefBrowser browser, CefFrame frame, CefRequest request) {
		LicenseManager.getLogger().logTrace("RequestHandler getResourceHandler called");
		
		// A URL ending in "foo.bar/" gets a custom ResourceHandler; returning null for any other
		// URL lets CEF load it normally.
		if (request.getURL().endsWith("foo.bar/")) {
		      return new ResourceHandler();
		}
		
		return null;
	}

	@Override
	public boolean getAuthCredentials(CefBrowser browser, String originUrl, boolean isProxy, String host, int port, String realm, String scheme, CefAuthCallback callback) {
		LicenseManager.getLogger().logTrace("RequestHandler getAuthCredentials called");
		
		return true;
	}

	@Override
	public boolean onQuotaRequest(CefBrowser browser, String originUrl, long newSize, CefCallback callback) {
		LicenseManager.getLogger().logTrace("RequestHandler onQuotaRequest called");
		return false;
	}

	@Override
	public boolean onCertificateError(CefBrowser browser, CefLoadHandler.ErrorCode cert_error, String requestUrl, CefCallback callback) {
		LicenseManager.getLogger().logTrace("RequestHandler onCertificateError called");
		return true;
	}

	@Override
	public void onPluginCrashed(CefBrowser browser, String pluginPath) {
		LicenseManager.getLogger().logTrace("RequestHandler onPluginCrashed called");
		LicenseManager.getLogger().logTrace("Plugin " + pluginPath + "CRASHED");
	}

	@Override
	public void onRenderProcessTerminated(CefBrowser browser, TerminationStatus status) {
		LicenseManager.getLogger().logTrace("RequestHandler onRenderProcessTerminated called");
		LicenseManager.getLogger().logTrace("render process terminated: " + status);
	}

	/**
	 * Returning false lets the response be used unchanged.
	 */
	public boolean onResourceResponse(CefBrowser browser, CefFrame frame, CefRequest request,
			CefResponse response) {
		LicenseManager.getLogger().logTrace("RequestHandler onResourceResponse called");

		Map<String, String> map = new HashMap<String, String>();
		response.getHeaderMap(map);
		for (Map.Entry<String, String> entry : map.entrySet()) {
		}
		
		browser.getUIComponent().getName();

		return false;
	}
	
	/**
	 * Only a response with HTTP status 200 goes on to the authentication and JSON steps; any other
	 * status is logged and nothing else happens.
	 */
	@Override
	public void onResourceLoadComplete(CefBrowser browser, CefFrame frame, 
			CefRequest request, CefResponse response, CefURLRequest.Status status, long receivedContentLength) {
		LicenseManager.getLogger().logTrace("RequestHandler onResourceLoadComplete called");
		
		LicenseManager.getLogger().logTrace("onResourceLoadComplete url=" + request.getURL());
		LicenseManager.getLogger().logTrace("onResourceLoadComplete urlrequeststatus=" + status + " xxx=");
		LicenseManager.getLogger().logTrace("onResourceLoadComplete status=" + response.getStatus() + " mime=" + response.getMimeType());
		
		
		LicenseManager.getLogger().logTrace("onResourceLoadComplete start response");
		LicenseManager.getLogger().logTrace("onResourceLoadComplete " + response);
		LicenseManager.getLogger().logTrace("onResourceLoadComplete end response");
		
		LicenseManager.getLogger().logTrace("onResourceLoadComplete response.getStatus()==200=" + (response.getStatus() == 200));
		LicenseManager.getLogger().logTrace("onResourceLoadComplete request.getURL()=" + request.getURL());
		LicenseManager.getLogger().logTrace("onResourceLoadComplete LicenseManager.getLicenseServerURL()=" + LicenseManager.getLicenseServerURL());
		if (response.getStatus() == 200) {
			LicenseManager.getLogger().logTrace("onResourceLoadComplete request url=" + request.getURL());
			
			LicenseManager.getLogger().logTrace("onResourceLoadComplete response=" + response.toString());
			LicenseManager.getLogger().logTrace("onResourceLoadComplete response content type=" + response.getMimeType() + " status=" + response.getStatus());
				
			HashMap<String, String> headRecord = new HashMap<String, String>();
			response.getHeaderMap(headRecord);
			
			LicenseManager.getLogger().logTrace("onResourceLoadComplete start header");
			for (Map.Entry<String, String> entry : headRecord.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				LicenseManager.getLogger().logTrace("onResourceLoadComplete key=" + key + " value=" + value);
			}
			LicenseManager.getLogger().logTrace("onResourceLoadComplete end header");
			
				
			String theValue = headRecord.get("Set-Cookie");
			if (theValue != null && theValue.length() > 0) {
			}
				

			LicenseManager.getLogger().logTrace("onResourceLoadComplete start " + cookies.size() + " cookies");
			int i = 0;
			// Logs name, domain and path of each collected cookie, with its value deliberately
			// masked.
			for (CefCookie cookie : cookies) {
				++i;
				LicenseManager.getLogger().logTrace("onResourceLoadComplete cookie count=" + i + " name=" + cookie.name);
				LicenseManager.getLogger().logTrace("onResourceLoadComplete cookie total=" + cookies.size() + " domain=" + cookie.domain);
				LicenseManager.getLogger().logTrace("onResourceLoadComplete cookie path=" + cookie.path);
				LicenseManager.getLogger().logTrace("onResourceLoadComplete cookie value=<redacted>");
			}
			LicenseManager.getLogger().logTrace("onResourceLoadComplete start cookies");
			
			// Stays false without a login dialog; otherwise the dialog decides from this response
			// whether authentication has completed.
			boolean hasAuthenticated = false;
			if (this.cefLoginDialog != null) {
				hasAuthenticated = cefLoginDialog.setAuthenticatedResponse(response);
			}
			
			// Copied into final locals so the anonymous visitor can capture them; attemptCount is
			// a one-element array so the visitor can decrement it across repeated calls.
			final boolean finalHasAuthenticated = hasAuthenticated;
			// Example: starting at 20, each blank visit decrements first, so visits 1 to 19 leave
			// 19 down to 1 and retry, and the 20th blank visit reaches 0 and falls through to
			// parsing the empty text, which finds no brace.
			final int[] attemptCount = {20};
			CefStringVisitor visitor = new CefStringVisitor() {
	              public void visit(String str) {
	            	  LicenseManager.getLogger().logTrace("visit str=" + str);
	            	  LicenseManager.getLogger().logTrace("RequestHandler finalHasAuthenticated: " + finalHasAuthenticated);
	            	  
	            	  // after authentication the page text may still be empty; retry a limited number of times
	            	  if (finalHasAuthenticated && str.length() == 0) {
	            		  attemptCount[0] = attemptCount[0] - 1;
	            		  if (attemptCount[0] > 0) {
	            			  LicenseManager.getLogger().logTrace("RequestHandler visit is blank, try again for authentication. Remain attempts: " + attemptCount[0]);
	            			  // getText is asynchronous and calls visit again with this same
	            			  // visitor, so the shared counter carries over between attempts.
	            			  browser.getText(this);
	            			  return;
	            		  }
	            	  }
	            	 
	            	  // Takes the span from the first "{" to the last "}" inclusive; for example,
	            	  // in "x{"a":1}y" start is 1 and end is 8, giving {"a":1}. With no "{" at
	            	  // all, start is -1 and nothing is parsed.
	            	  int startJsonStr = str.indexOf("{");
	            	  int endJsonStr = str.lastIndexOf("}") + 1;
	            	  if (startJsonStr >= 0 && endJsonStr >= startJsonStr) {
	            		  String jsonSubStr = str.substring(startJsonStr, endJsonStr);
	            		  LicenseManager.getLogger().logTrace("visit json=" + jsonSubStr);
	                	  JSONObject jsonObj = null;
		            	  try {
							jsonObj = JSONObject.parse(jsonSubStr);
							// The parsed object goes straight to the license manager; if parsing
							// throws IOException the stack trace is printed and nothing is
							// processed.
							licenseManager.processReceivedJSONMsg(jsonObj);
							LicenseManager.getLogger().logTrace("visit after json processed");
						}
						catch (IOException e) {
							e.printStackTrace();
						}
	            	  }
	            	  LicenseManager.getLogger().logTrace("RequestHandler visit exitting");
	              } 
	        };
			
			// browser.getText starts the asynchronous read that drives the visitor above; the
			// visitor runs later, after this method has returned.
			if (browser != null && visitor != null) {
				browser.getText(visitor);
			}


			LicenseManager.getLogger().logTrace("onResourceLoadComplete 99");
		}
	}

    /**
     * Collects each cookie it is shown into the outer cookies list and returns true so visiting
     * continues; deleteCookie is left untouched, so no cookie is removed.
     */
    private class MyCookieVisitor2 implements CefCookieVisitor {
        public boolean visit(CefCookie cookie, int count, int total, BoolRef deleteCookie) {
            LicenseManager.getLogger().logTrace("RequestHandler cookie visit count=" + count + " name=" + cookie.name);
            LicenseManager.getLogger().logTrace("RequestHandler cookie visit total=" + total + " domain=" + cookie.domain);
            LicenseManager.getLogger().logTrace("RequestHandler cookie visit delete=" + deleteCookie + " path=" + cookie.path);
            LicenseManager.getLogger().logTrace("RequestHandler cookie visit value=<redacted>");
            
            cookies.add(cookie);
            
            return true;
        }
    }
}

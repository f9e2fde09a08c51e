/*
 * Hosts an embedded JCEF browser in a Swing dialog so a user can sign in with an IBMid, then asks
 * the license server which requested features are licensed. The constructors resolve the login URL
 * and call initializeComponents, which starts CEF, registers a RequestHandler bound to this dialog
 * and shows the browser. setAuthenticatedResponse keeps a session cookie from a response;
 * userAuthenticated then records the identity and calls doAuthUserLicenseCheck, which posts an
 * activation request carrying that cookie. The activation and check-license events store the
 * licensed-feature map and hide the dialog, after which isFeatureLicensed and getLicenseStatus
 * answer from that map.
 */
package com.ibm.spss.common.licensing.ui.dialogs;

import com.ibm.json.java.JSONObject;
import com.ibm.spss.common.licensing.LicenseInfo;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.event.LicenseManagerActivateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerAuthenticationEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerCheckLicenseEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerDeactivateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerEventListener;
import com.ibm.spss.common.licensing.event.LicenseManagerProductUpdateEvent;
import com.ibm.spss.common.licensing.event.LicenseManagerReactivateEvent;
import com.ibm.spss.common.licensing.resources.LicensingResUtil;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.cef.CefApp;
import org.cef.CefClient;
import org.cef.CefSettings;
import org.cef.browser.CefBrowser;
import org.cef.callback.CefCookieVisitor;
import org.cef.misc.BoolRef;
import org.cef.network.CefCookie;
import org.cef.network.CefCookieManager;
import org.cef.network.CefPostData;
import org.cef.network.CefPostDataElement;
import org.cef.network.CefRequest;
import org.cef.network.CefResponse;

/**
 * Handles the JCEF UI for authenticating with an IBMid.
 *
 */
public class IBMIdCefLoginDialog extends JDialog implements LicenseManagerEventListener {

  private LicenseManager licenseMgr = null;
  private CefApp dialogCefApp = null;
  private CefClient dialogCefClient = null;
  private CefBrowser dialogCefBrowser = null;
  /**
   * Last response passed to setAuthenticatedResponse; initializeComponents resets it to null.
   */
  private CefResponse dialogAuthenticatedCefResponse = null;
  /**
   * Raw Set-Cookie header value beginning with "WAS_", sent back as the Cookie header on the
   * activation POST; stays null until such a header is seen.
   */
  private String IBMIDcookie = null;
  private Component dialogCefBrowserUI = null;
  /**
   * Guard that makes dispose run its teardown at most once.
   */
  private boolean dialogDisposed = false;
  private boolean authenticated = false;
  private String ibmid = "";
  private String IUI = "";
  private List<String> featureList = null;
  /**
   * Identifier generated for the activation request, later compared with the identifier carried by
   * incoming events.
   */
  private String transactionID = null;
  /**
   * Feature name to license details; written by the event callbacks and read by the query methods,
   * all synchronized on this dialog.
   */
  private HashMap<String, LicenseInfo> licensedFeaturesMap = null;
  /**
   * Switches between the browser card (MAIN_PAGE) and a plain white card (BLANK_PAGE) inside
   * mCardLayoutPanel.
   */
  CardLayout mCardLayout = null;
  public static final String MAIN_PAGE = "MAIN_PAGE";
  public static final String BLANK_PAGE = "BLANK_PAGE";
  JPanel mCardLayoutPanel = null;
  /**
   * Filled by MyCookieVisitor and emptied only by clearCache, so repeated visits append to it.
   */
  private List<CefCookie> cookies  = new ArrayList<CefCookie>();

  public IBMIdCefLoginDialog(final Dialog owner, final String title, LicenseManager licenseMgr, List<String> featureList) {
    this(owner, title, null, licenseMgr, featureList);
  }

  public IBMIdCefLoginDialog(final Frame owner, final String title, LicenseManager licenseMgr, List<String> featureList) {
    this(owner, title, null, licenseMgr, featureList);
  }

  /**
   * The dialog is created modeless here and switched to document-modal in initializeComponents;
   * the Frame-owner constructor below follows the same steps.
   */
  public IBMIdCefLoginDialog(final Dialog owner, final String title, final String licenseServerURL, LicenseManager licenseMgr, List<String> featureList) {
    super(owner, title, false);
    this.licenseMgr = licenseMgr;
    this.featureList = featureList;
    String loginPageURL = licenseServerURL;
    // A null or empty URL falls back to the license manager's server URL, so the browser always
    // gets some starting page.
    if (loginPageURL == null || loginPageURL.length() == 0) {
      loginPageURL = LicenseManager.getLicenseServerURL();
    }
    initializeComponents(loginPageURL, owner);
  }

  public IBMIdCefLoginDialog(final Frame owner, final String title, final String licenseServerURL, LicenseManager licenseMgr, List<String> featureList) {
    super(owner, title, false);
    this.licenseMgr = licenseMgr;
    this.featureList = featureList;
    String loginPageURL = licenseServerURL;
    if (loginPageURL == null || loginPageURL.length() == 0) {
      loginPageURL = LicenseManager.getLicenseServerURL();
    }
    initializeComponents(loginPageURL, owner);
  }

  public CefClient getCefClient() {
    return dialogCefClient;
  }

  /**
   * Tears down in dependency order: close the browser, dispose its client, dispose the CEF app,
   * detach the browser component, then dispose the Swing window.
   */
  public void dispose() {
    if (!dialogDisposed) {
      dialogDisposed = true;
      CefApp.CefAppState cefAppState = CefApp.getState();
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 1 appstate=" + cefAppState);
        if (dialogCefClient != null)
          this.dialogCefClient.doClose(dialogCefBrowser);
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 2 appstate=" + cefAppState);
        dialogCefBrowser = null;
        if (dialogCefClient != null)
          this.dialogCefClient.dispose();
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 3 appstate=" + cefAppState);
        dialogCefClient = null;
        if (dialogCefApp != null)
          dialogCefApp.dispose();
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 4 appstate=" + cefAppState);
        dialogCefApp = null;
        // The browser component must be removed from the card panel before super.dispose so the
        // window no longer holds the native view.
        mCardLayoutPanel.remove(dialogCefBrowserUI);
        dialogCefBrowserUI = null;
        super.dispose();
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 5 appstate=" + cefAppState);
        // Wait up to about five seconds for CEF to terminate.
        int numloops = 0;
        try {
          // cefAppState was read before the teardown, so unless CEF had already terminated the
          // loop runs at least once; it re-reads the state every 100 ms and stops after 50 tries
          // even if CEF never reports TERMINATED.
          while ((cefAppState != CefApp.CefAppState.TERMINATED) && (numloops < 50)) {
            LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 6-" + numloops + " state=" + cefAppState);
            Thread.sleep(100);
            numloops++;
            cefAppState = CefApp.getState();
          }
        }
        catch (Exception e1) {
          e1.printStackTrace();
        }
        cefAppState = CefApp.getState();
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog dispose doCleanupHere 6 state=" + cefAppState);
    }
  }

  /**
   * Returns true once any response has supplied a "WAS_" cookie, including one seen on an earlier
   * call, since the stored cookie is never cleared here.
   */
  public boolean setAuthenticatedResponse(CefResponse response) {
    LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog setAuthenticatedResponse called dialogAuthenticatedCefResponse=" + response.hashCode());
    LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog setAuthenticatedResponse called dialogAuthenticatedCefResponse=" + response);
    dialogAuthenticatedCefResponse = response;
    if (dialogAuthenticatedCefResponse != null) {
      // CEF copies the response headers into the supplied map, which is then both logged and
      // searched.
      Map<String, String> headers = new HashMap<>();
      dialogAuthenticatedCefResponse.getHeaderMap(headers);
      String key = null;
      String value = null;
      int counter = 0;
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        counter++;
        key = entry.getKey();
        value = entry.getValue();
        // Cookie values are masked so session data never reaches the trace log.
        if ("Set-Cookie".equalsIgnoreCase(key)) {
          value = "<hidden>";
        }
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog setAuthenticatedResponse key-" + counter + "=" + key + " value=" + value);
      }
      // HashMap keys are case sensitive, so both the canonical and the lowercase header name are
      // tried; a header in any other casing is not picked up.
      value = (String) headers.get("Set-Cookie");
      // Only values with the "WAS_" prefix are kept, so other Set-Cookie headers leave IBMIDcookie
      // unchanged.
      if (value != null && value.startsWith("WAS_")) {
        IBMIDcookie = value;
        LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog setAuthenticatedResponse setting IBMIDcookie");
      } else {
        value = (String) headers.get("set-cookie");
        if (value != null && value.startsWith("WAS_")) {
          IBMIDcookie = value;
          LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog setAuthenticatedResponse setting IBMIDcookie");
        }
      }
    }
    return (IBMIDcookie != null);
  }

  protected void initializeComponents(final String url, final Component uiComponent) {
    // Without a license manager no CEF objects are created, but the Swing layout below is still
    // built.
    if (licenseMgr != null) {
      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog initializeComponents called dialogAuthenticatedCefResponse=" + null);
      dialogAuthenticatedCefResponse = null;
      boolean doInitialize = true;
      // Passed to CefApp.startup to turn off and quiet CEF's own logging.
      String[] args = { "--disable-logging=true", "--log-level=3" };
      // CEF is started only when this dialog has no app yet; a failed startup returns before any
      // layout is built.
      if (dialogCefApp == null) {
    	  doInitialize = CefApp.startup(args);
	      if (!doInitialize) {
	          LicenseManager.getLogger().logTrace("Startup initialization failed!");
	        return;
	      }
	      CefSettings settings = null;
          try {
        	  settings = new CefSettings();
        	  LicenseManager.getLogger().logTrace("LM initJCEFBrowser create CefSettings good");
          } catch (Exception e1) {
        	  doInitialize = false;
        	  LicenseManager.getLogger().logTrace("LM initJCEFBrowser create CefSettings threw exception");
          }
          settings.windowless_rendering_enabled = false;
          
        // Config locale.
    	settings.locale = Locale.getDefault().getLanguage();
    	// Chinese needs the region to pick a script, so a default of language "zh" with country
    	// "CN" becomes "zh_CN", while "fr" stays "fr".
    	if (settings.locale.compareToIgnoreCase("zh") == 0) {
    		// includes the country here
    		settings.locale += "_" + Locale.getDefault().getCountry();
    	}
    	LicenseManager.getLogger().logTrace("LM initJCEFBrowser set locale=" + settings.locale);
        // doInitialize is false here only when building the settings failed, and then no app is
        // obtained.
        if (doInitialize) {
           try {
             dialogCefApp = CefApp.getInstance(settings);
             LicenseManager.getLogger().logTrace("LM initJCEFBrowser cefApp_ good");
           } catch (Exception e) {
             LicenseManager.getLogger().logTrace("LM initJCEFBrowser cefApp_ threw exception");
           }
           LicenseManager.getLogger().logTrace("LM initJCEFBrowser cefApp_ created and settings set");
        }
      }
      if (dialogCefApp != null) {
         // Create client
         dialogCefClient = dialogCefApp.createClient();
         LicenseManager.getLogger().logTrace("LicenseManager LM addRequestHandler being added");
         // The handler receives the owner component, the license manager and this dialog so it can
         // feed responses back into it.
         dialogCefClient.addRequestHandler(new RequestHandler(uiComponent, licenseMgr, IBMIdCefLoginDialog.this));
         // The two false flags ask CEF for a windowed (not offscreen), non-transparent browser
         // opened on the login URL.
         dialogCefBrowser = dialogCefClient.createBrowser(url, false, false);
         LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog cefBrowser created browser=" + dialogCefBrowser.hashCode());
         dialogCefBrowserUI = dialogCefBrowser.getUIComponent();
         LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog ui component created");
      }
    }
    
    setResizable(false);
    // Blocks input only to windows in the same document as the owner while the login runs.
    setModalityType(ModalityType.DOCUMENT_MODAL);
    addPopupHandler();
    // Runs after the browser exists so each login starts without cookies left by an earlier
    // session.
    clearCache();
    mCardLayout = new CardLayout();
    mCardLayoutPanel = new JPanel(mCardLayout);
    mCardLayoutPanel.add(dialogCefBrowserUI, IBMIdCefLoginDialog.MAIN_PAGE);
    JPanel blankPanel = new JPanel();
    blankPanel.setBackground(Color.white);
    mCardLayoutPanel.add(blankPanel, IBMIdCefLoginDialog.BLANK_PAGE);
    mCardLayout.show(mCardLayoutPanel, IBMIdCefLoginDialog.MAIN_PAGE);
    add(mCardLayoutPanel, BorderLayout.CENTER);
    // Fixed 800×600 size; a null reference component centres the dialog on the screen.
    setSize(800, 600);
    setLocationRelativeTo(null);
  }

  /**
   * Does nothing until a browser has been created; otherwise it asks CEF's global cookie store to
   * delete cookies and empties the local list too.
   */
  public void clearCache() {
    if (dialogCefBrowser != null) {
      // clear cookies
      CefCookieManager.getGlobalManager().deleteCookies("", "");
      cookies.clear();
    }
  }
  
  /**
   * Replaces the login page with a direct POST to the license server, reusing the same browser so
   * the response passes through the registered RequestHandler.
   */
  private void doAuthUserLicenseCheck(List<String> features) {
	    LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog doAuthUserLicenseCheck called");
      // Use a transaction ID to track activation/deactivation requests.
      transactionID = LicenseManager.generateTransactionID();
      // Use helper methods for generating activation/deactivation JSON requests.
      JSONObject payloadObject = LicenseManager.createActivateRequest(transactionID, features);
      LicenseManager.getLogger().logTrace(String.format(LicensingResUtil.getString("IDS_TRACE_SENDING_JSON"), payloadObject.toString()));
      // The login page is unloaded and its window hidden before the new request, so the user does
      // not see the license server's JSON reply.
      dialogCefBrowser.loadURL("");
      dialogCefBrowser.doClose();
      dialogCefBrowser.setWindowVisibility(false);
      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog doAuthUserLicenseCheck FIXME HERE dialogCefBrowser=" + dialogCefBrowser.hashCode());
      String licenseServerURL = LicenseManager.getLicenseServerURL();
      CefRequest request = CefRequest.create();
      request.setURL(licenseServerURL);
      request.setMethod("POST");
      Map<String, String> headerMap = new HashMap<String, String>();
      headerMap.put("Content-Type", "application/json");
      headerMap.put("Accept", "application/json");
      // Without a captured cookie the POST is sent with no Cookie header.
      if (IBMIDcookie != null) {
	      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog doAuthUserLicenseCheck setting IBMIDcookie cookie");
        headerMap.put("Cookie", IBMIDcookie);
	  } else {
		  LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog doAuthUserLicenseCheck no IBMIDcookie cookie for header");
	  }
      request.setHeaderMap(headerMap);
      String msg = payloadObject.toString();
      CefPostData postData = CefPostData.create();
      CefPostDataElement pde = CefPostDataElement.create();
      // The body is the JSON text encoded as UTF-8; for plain ASCII JSON the character count
      // equals the byte count, e.g. {"a":1} gives 7 bytes.
      pde.setToBytes(msg.length(), msg.getBytes(StandardCharsets.UTF_8));
      postData.addElement(pde);
      request.setPostData(postData);
      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog doAuthUserLicenseCheck FIXME HERE loadRequest here");
      dialogCefBrowser.loadRequest(request);
  }
  
  /**
   * Each visited cookie is appended to the shared list and that same list object is returned, so
   * callers see later additions too.
   */
  public List<CefCookie> getStoredCefCookies() {
      CefCookieManager.getGlobalManager().visitAllCookies(new MyCookieVisitor());

      return cookies;
  }

  private void addPopupHandler() {

  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  public String getIBMId() {
    return ibmid;
  }

  public String getIUI() {
    return IUI;
  }

  public static void enableLogging(boolean useFile) {
    
  }

  /**
   * A mismatched transaction ID is only logged; the event's features are still stored and the
   * dialog hidden.
   */
  public synchronized void userActivated(LicenseManagerActivateEvent event) {
    if (transactionID.compareTo(event.getTransactionID()) != 0)
      LicenseManager.getLogger().logWarning(LicensingResUtil.getString("IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED"));
    licensedFeaturesMap = event.getLicensedFeatures();
    this.setVisible(false);
  }

  public void userDeactivated(LicenseManagerDeactivateEvent event) {
    
  }

  public void userReactivated(LicenseManagerReactivateEvent event) {
    
  }

  /**
   * Marks the user as authenticated before the license check, so isAuthenticated is true even if
   * no license result ever arrives.
   */
  public void userAuthenticated(LicenseManagerAuthenticationEvent event) {
    LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog userAuthenticated called");
    ibmid = event.getIBMId();
    IUI = event.getIUI();
    authenticated = true;
    LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog userAuthenticated call doAuthUserLicenseCheck");
    // Uses the features given at construction; the result arrives later through userActivated or
    // licenseFeatureChecked.
    doAuthUserLicenseCheck(this.featureList);
  }

  /**
   * Stores the feature map, sets authenticated and hides the dialog whatever transaction ID the
   * event carries.
   */
  public synchronized void licenseFeatureChecked(LicenseManagerCheckLicenseEvent event) {
    if (transactionID.compareTo(event.getTransactionID()) != 0) {

    }
    authenticated = true;
    licensedFeaturesMap = event.getLicensedFeatures();
    this.setVisible(false);
  }

  public void productUpdateAvailable(LicenseManagerProductUpdateEvent event) {
    
  }

  /**
   * A missing map or an unknown feature both yield false, so a query before any result arrives
   * reports unlicensed.
   */
  public synchronized boolean isFeatureLicensed(String featureName) {
    if (licensedFeaturesMap == null) return false;
    LicenseInfo info = licensedFeaturesMap.get(featureName);
    if (info == null) return false;
    return info.isLicensed();
  }

  /**
   * Same lookup as isFeatureLicensed, but an absent map or feature yields UNKNOWN instead of
   * false.
   */
  public synchronized LicenseInfo.LicenseStatus getLicenseStatus(String featureName) {
    if (licensedFeaturesMap == null) return LicenseInfo.LicenseStatus.UNKNOWN;
    LicenseInfo info = licensedFeaturesMap.get(featureName);
    if (info == null) return LicenseInfo.LicenseStatus.UNKNOWN;
    return info.getLicenseStatus();
  }
  
  /**
   * Inner class, so each visit writes straight into the enclosing dialog's cookies list.
   */
  private class MyCookieVisitor implements CefCookieVisitor {
	  
	  /**
	   * Leaves the delete flag untouched, so cookies stay in CEF's store, and returns true so CEF
	   * goes on to the next cookie.
	   */
	  public boolean visit(CefCookie cookie, int count, int total, BoolRef delete) {
	      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog count=" + count + " visitCookie " + cookie.name );
	      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog total=" + total + " visitCookie " + cookie.domain );
	      LicenseManager.getLogger().logTrace("IBMIdCefLoginDialog delete=" + delete + " visitCookie " + cookie.path );
	      cookies.add(cookie);
	      return true;
	  }
  }

}

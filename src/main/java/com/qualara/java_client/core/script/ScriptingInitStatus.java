/*
 * Records success or failure for four start-up steps of the scripting component: script modules
 * configuration, script language configuration, autoscripts configuration and XML-RPC startup. A
 * single lazily created instance is shared through getScriptingInitStatus. Each step has a failed
 * flag, an error code and an error message, set independently through plain setters. Until set,
 * every flag is false and every code and message is the no-error code and its localized text.
 */
package com.qualara.java_client.core.script;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.util.ResourceBundle;

/**
 * Singleton that holds the status of scripting component initialization.
 */

public class ScriptingInitStatus implements IScriptingInitStatus {
  // Implement the singleton design pattern.
  // Use Initialization On Demand Holder Idiom design pattern
  private static class ScriptingInitStatusHolder {
    /**
     * Created when getScriptingInitStatus first loads the holder class; class initialization makes
     * this happen once.
     */
    static IScriptingInitStatus SCRIPTING_INIT_STATUS = new ScriptingInitStatus();
  }

  public static IScriptingInitStatus getScriptingInitStatus() {
    return ScriptingInitStatusHolder.SCRIPTING_INIT_STATUS;
  }

  /**
   * Failure flags, false until the matching setter is called; setting one does not change its code
   * or message.
   */
  boolean mScriptModulesConfigFailed = false;
  boolean mScriptLangConfigFailed = false;
  boolean mAutoscriptsConfigFailed = false;
  boolean mXMLRPCStartupFailed = false;
  
  /**
   * Error codes; the constructor fills each with ERR_noError's integer value.
   */
  int mScriptModulesConfigErrorCode; 
  int mScriptLangConfigErrorCode;
  int mAutoscriptsConfigErrorCode;
  int mXMLRPCStartupErrorCode;
  
  /**
   * Error messages, each starting as the localized ERR_noError text from the bundle for
   * CoreResUtil.getLocale().
   */
  String mScriptModulesConfigErrorMessage; 
  String mScriptLangConfigErrorMessage;
  String mAutoscriptsConfigErrorMessage;
  String mXMLRPCStartupErrorMessage;  

  /**
   * Resolves the no-error code and message once and copies them into all four pairs; the bundle is
   * read at construction, so the locale in effect then decides the message text.
   */
  private ScriptingInitStatus() {
    final ResourceBundle rb =
      CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                            CoreResUtil.getLocale());

      final int tmpErrorCd = ScriptingErrorCodes.ERR_noError.getIntValue();
      final String tmpErrorMessage =
              CoreResUtil.getString(rb, ScriptingErrorCodes.ERR_noError.toString());
      
      mScriptModulesConfigFailed = false; 
      mAutoscriptsConfigFailed = false;
      
      mScriptModulesConfigErrorCode = tmpErrorCd;
      mScriptLangConfigErrorCode = tmpErrorCd;
      mAutoscriptsConfigErrorCode = tmpErrorCd;
      mXMLRPCStartupErrorCode = tmpErrorCd;
      
      mScriptModulesConfigErrorMessage = tmpErrorMessage;
      mScriptLangConfigErrorMessage = tmpErrorMessage;
      mAutoscriptsConfigErrorMessage = tmpErrorMessage;
      mXMLRPCStartupErrorMessage = tmpErrorMessage;         
    
  }
  
  /**
   * Getters return whatever was last set, or the constructor's defaults.
   */
  public boolean isScriptModulesConfigFailed() {
    return mScriptModulesConfigFailed;
  }

  public boolean isScriptLangConfigFailed() {
    return mScriptLangConfigFailed;
  }

  public boolean isAutoscriptsConfigFailed() {
    return mAutoscriptsConfigFailed;
  }

  public boolean isXMLRPCStartupFailed() {
    return mXMLRPCStartupFailed;
  }
  
  public int getScriptModulesConfigErrorCode() {
    return mScriptModulesConfigErrorCode; 
  }

    public int getScriptLangConfigErrorCode() {
    return mScriptLangConfigErrorCode;
  }

  public int getAutoscriptsConfigErrorCode() {
    return mAutoscriptsConfigErrorCode;
  }
  
  public int getXMLRPCStartupErrorCode() {
    return mXMLRPCStartupErrorCode;
  }    

  public String getScriptModulesConfigErrorMessage() {
    return mScriptModulesConfigErrorMessage;
  }

  public String getScriptLangConfigErrorMessage() {
    return mScriptLangConfigErrorMessage;
  }

  public String getAutoscriptsConfigErrorMessage() {
    return mAutoscriptsConfigErrorMessage;
  }
  
  public String getXMLRPCStartupErrorMessage() {
    return mXMLRPCStartupErrorMessage;
  }  

  /**
   * Setters write fields directly with no checks, so a caller reporting a failure sets the flag,
   * code and message in separate calls.
   */
  public void setScriptModulesConfigFailed(boolean scriptModulesConfigFailed) {
    mScriptModulesConfigFailed = scriptModulesConfigFailed;
  }

  public void setScriptLangConfigFailed(boolean scriptLangConfigFailed) {
    mScriptLangConfigFailed = scriptLangConfigFailed;
  }

  public void setAutoscriptsConfigFailed(boolean autoscriptsConfigFailed) {
    mAutoscriptsConfigFailed = autoscriptsConfigFailed;
  }
  
  public void setXMLRPCStartupFailed(boolean xmlrpcStartupFailed) {
    mXMLRPCStartupFailed = xmlrpcStartupFailed;
  }
  
  public void setScriptModulesConfigErrorCode(int scriptModulesConfigErrorCode) {
    this.mScriptModulesConfigErrorCode = scriptModulesConfigErrorCode;
  }

  public void setScriptLangConfigErrorCode(int scriptLangConfigErrorCode) {
    this.mScriptLangConfigErrorCode = scriptLangConfigErrorCode;
  }
  
  public void setAutoscriptsConfigErrorCode(int autoscriptsConfigErrorCode) {
    this.mAutoscriptsConfigErrorCode = autoscriptsConfigErrorCode;
  }
  
  public void setXMLRPCStartupErrorCode(int xmlrpcStartupErrorCode) {
    this.mXMLRPCStartupErrorCode = xmlrpcStartupErrorCode;
  } 
    
  public void setScriptModulesConfigErrorMessage(String scriptModulesConfigErrorMessage) {
    this.mScriptModulesConfigErrorMessage = scriptModulesConfigErrorMessage;
  }

  public void setScriptLangConfigErrorMessage(String scriptLangConfigErrorMessage) {
    this.mScriptLangConfigErrorMessage = scriptLangConfigErrorMessage;
  }

  public void setAutoscriptsConfigErrorMessage(String autoscriptsConfigErrorMessage) {
    this.mAutoscriptsConfigErrorMessage = autoscriptsConfigErrorMessage;
  }
  
  public void setXMLRPCStartupErrorMessage(String xmlrpcStartupErrorMessage) {
    this.mXMLRPCStartupErrorMessage = xmlrpcStartupErrorMessage;
  }     

}

/*
 * Holds startup failure details for four parts. Each part has a failed flag, an error code and a
 * message, and each value has its own getter and setter.
 */
package com.qualara.java_client.core.script;

/**
 * What went wrong while the scripting framework started: for each part (script modules,
 * script languages, autoscripts, XML-RPC server) a failed flag, error code and message.
 */
public interface IScriptingInitStatus {

    boolean isScriptModulesConfigFailed();

    boolean isScriptLangConfigFailed();

    boolean isAutoscriptsConfigFailed();

    boolean isXMLRPCStartupFailed();

    int getScriptModulesConfigErrorCode();

    int getScriptLangConfigErrorCode();

    int getAutoscriptsConfigErrorCode();

    int getXMLRPCStartupErrorCode();

    String getScriptModulesConfigErrorMessage();

    String getScriptLangConfigErrorMessage();

    String getAutoscriptsConfigErrorMessage();

    String getXMLRPCStartupErrorMessage();

    /**
     * Nothing in the interface ties a part's flag, code and message together, and there is no
     * combined setter or reset. Recording one failure therefore takes up to three calls. A reader
     * should check the flag before trusting the code or the message.
     */
    void setScriptModulesConfigFailed(boolean scriptModulesConfigFailed);

    void setScriptLangConfigFailed(boolean scriptLangConfigFailed);

    void setAutoscriptsConfigFailed(boolean autoscriptsConfigFailed);

    void setXMLRPCStartupFailed(boolean xmlrpcStartupFailed);

    void setScriptModulesConfigErrorCode(int scriptModulesConfigErrorCode);

    void setScriptLangConfigErrorCode(int scriptLangConfigErrorCode);

    void setAutoscriptsConfigErrorCode(int autoscriptsConfigErrorCode);

    void setXMLRPCStartupErrorCode(int xmlrpcStartupErrorCode);

    void setScriptModulesConfigErrorMessage(String scriptModulesConfigErrorMessage);

    void setScriptLangConfigErrorMessage(String scriptLangConfigErrorMessage);

    void setAutoscriptsConfigErrorMessage(String autoscriptsConfigErrorMessage);

    void setXMLRPCStartupErrorMessage(String xmlrpcStartupErrorMessage);

}

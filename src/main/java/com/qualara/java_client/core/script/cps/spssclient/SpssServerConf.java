/*
 * Script-facing contract for one server configuration. It has getters and setters for description,
 * domain, name, port, SSL, the default flag, user and password, plus logon and disconnect calls
 * and an equality test, and every method can throw CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

public interface SpssServerConf extends IScriptObject {
    String GetDescription() throws CPSException;
    void SetDescription(String desc) throws CPSException;

	String GetUserDomain() throws CPSException;
    void SetUserDomain(String domain) throws CPSException;

    String GetServerName() throws CPSException;
    void SetServerName(String name)throws CPSException;

    int GetServerPort() throws CPSException;
    void SetServerPort(int port) throws CPSException;

    /**
     * SSL is a single on/off switch here, and scripts cannot choose a protocol through this
     * interface.
     */
    boolean GetUseSSL() throws CPSException;
    void SetUseSSL(boolean ssl) throws CPSException;

    boolean IsDefaultServer()  throws CPSException;
    void SetDefaultServer(boolean def)  throws CPSException;

    boolean IsLocalServer()  throws CPSException;

    /**
     * The password can only be written through this interface; a script can read back only whether
     * it is saved.
     */
    void SetPassword(String password) throws CPSException;
    boolean IsPasswordSaved() throws CPSException;
    void SetPasswordSaved(boolean val) throws CPSException;

    String GetUserId()  throws CPSException;
    void SetUserId(String name)  throws CPSException;

    // Logon APIs
    void QuickConnect(String userName, String password)
            throws CPSException;
    void Connect(String domain, String userName, String password)
            throws CPSException;
    /**
     * Takes no arguments, so the logon relies on the credentials already stored on the
     * configuration.
     */
    void ConnectWithSavedPassword()
            throws CPSException;
    void Disconnect()
            throws CPSException;



    boolean IsEqualTo(SpssServerConf conf) throws CPSException;

}

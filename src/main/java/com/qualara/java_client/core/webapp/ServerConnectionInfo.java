/*
 * Holds the address, port, SSL choice, user ID, password and domain needed to open a server
 * connection. All six values are set once in the constructor and only read back through getters,
 * so an instance never changes after it is built.
 */
package com.qualara.java_client.core.webapp;

 /**
 * This class contains the information needed to establish a connection to 
 * the Statistics Server.
 *
 */
public class ServerConnectionInfo
{
    private String address;
    private int port;
    private boolean useSSL;
    private String userID;
    private String password;
    private String domain;
 
    /**
     * Values are stored exactly as passed, with no validation or null checks.
     */
    public ServerConnectionInfo(String anAddress, int aPort, boolean useSSLConnection, String aUserID, String aPassword, String aDomain)
    {
        address = anAddress;
        port = aPort;
        useSSL = useSSLConnection;
        userID = aUserID;
        password = aPassword;
        domain = aDomain;
    }
 
    public String getAddress()
    {
        return address;
    }
 
    public int getPort()
    {
        return port;
    }
 
    public boolean getUseSSL()
    {
        return useSSL;
    }
    
    public String getUserID()
    {
        return userID;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public String getDomain()
    {
        return domain;
    }
}

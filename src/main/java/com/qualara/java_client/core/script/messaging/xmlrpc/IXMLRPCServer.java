package com.qualara.java_client.core.script.messaging.xmlrpc;

import com.qualara.java_client.core.script.messaging.IRPCServer;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.xmlrpc.WebServer;

/**
 * Interface for an embedded XML-RPC Server listener.
 */
public interface IXMLRPCServer extends IRPCServer {

  /**
   * A WebServer Variant that allows a system assigned port number. The parent class, WebServer does not provide an accessor
   * method to get the system assigned port number.
   */
  public static class InnerWebServer extends WebServer {

    /**
     * This is the system assigned port number that was assigned to the web server. Note that this field would be meaningful
     * only if a port number 0 was provided in a constructor. If a non zero port number was passed in the constructor,
     * this field is left as such without being explicitly set to the non zero value.
     */
    protected int mSystemAssignedPort = 0;


    /**
     * Binds only to the given address; a port of 0 lets the operating system pick a free port,
     * which createServerSocket then records.
     */
    public InnerWebServer(int port, InetAddress address) {
      super(port, address);
    }

    /**
     * Binds on all local interfaces; port 0 again means a system assigned port.
     */
    public InnerWebServer(int port) {
      super(port);
    }

    /**
     * We override the createServerSocket() method so as to get the system assigned port to be set in the mSystemAssignedPort member variable.
     */
    protected ServerSocket createServerSocket(int port, int backlog, InetAddress localIPInterface) throws Exception {
        // The super class calls this when it opens its listening socket, so this is the one place
        // the actual port is visible.
        ServerSocket retCode = new ServerSocket(port, backlog, localIPInterface);
        // For a non zero port the field stays 0, which is how callers tell a requested port from a
        // system assigned one.
        if (port == 0)
            mSystemAssignedPort = retCode.getLocalPort();
        return retCode;
    }

  }



  /**
   * Returns the port number on which this server is listening.
   * <p>
   * Returns the port number of the XMLRPCServer.
   * <p>
   * The port number is either based on the port parameter passed into initialize or
   * is determined by the operating system.
   *
   * @return The port number on which this server is listening.
   *
   */
    int getServerPortNumber();

    /** Lets scripts from the given address (a server running them remotely) connect. */
    void acceptClient(String clientAddress);

    /**
    * Returns the thread group name.
    *
    * @return the thread group name that was assigned to the XMLRPC server.
    *
    */
    String getThreadGroupName();

}

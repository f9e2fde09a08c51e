package com.qualara.java_client.core.script.messaging.xmlrpc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.IRPCMessageHandler;
import com.qualara.shared.core_tools.system.OSInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.xmlrpc.XmlRpc;

/**
 * The embedded XML-RPC Server Listener which routes all incoming XML-RPC Requests to the {@link XMLRPCHandler
 * XMLRPCHandler} which presents a structured XML-RPC Request to the underlying XML-RPC Implementation and then processes
 * the response. After routing the request to the handler implementation the XMLRPCServer returns the result to the
 * underlying XML-RPC Implementation.
 *
 */
public class XMLRPCServer implements IXMLRPCServer {

    /**
     * Holder idiom: the shared instance is created lazily and thread safely on the first
     * getXMLRPCServer call.
     */
    private static class XMLRPCServerHolder{
        static IXMLRPCServer XMLRPC_SERVER = new XMLRPCServer();
    }

    // This is the Embedded XML-RPC Server Listener.
    private IXMLRPCServer.InnerWebServer mWebServer = null;

    // This is the port on which the XMLRPC Server Listens on
    private int mWebServerPort = 0;

    public static IXMLRPCServer getXMLRPCServer(){
      return XMLRPCServerHolder.XMLRPC_SERVER;
    }

    /**
     * Replaces the shared instance that XMLRPCHandler routes every request through.
     */
    public static void setXMLRPCServer(IXMLRPCServer xmlrpcServer){
        XMLRPCServerHolder.XMLRPC_SERVER = xmlrpcServer;
    }

    public static final String PARAM_KEY_PORT = "Port";

    public static final String PARAM_KEY_MSG_HANDLER = "RPCMessageHandler";

    // This is a reference to the message handler which all the requests are routed to.
    private IRPCMessageHandler mMessageHandler;

    // Private constructor; the shared instance is obtained through getXMLRPCServer().
    private XMLRPCServer() {
    }

    public void initialize(final Map<String, Object> params) throws IllegalArgumentException {
      if(params.get(PARAM_KEY_PORT) != null) {
        try {
          // A value of another type surfaces as IllegalArgumentException through the
          // ClassCastException handler; port 0 asks for a system assigned port.
          final int port = ((Integer)params.get(PARAM_KEY_PORT)).intValue();
          if(port < 0)
            throw new IllegalArgumentException("Negative Port parameter was passed.");
          mWebServerPort = port;
        }catch(ClassCastException ex) {
          throw new IllegalArgumentException("Invalid Port parameter was passed.", ex);
        }
      }
      // Absent keys leave the earlier port and handler unchanged, so initialize can be called more
      // than once.
      if(params.get(PARAM_KEY_MSG_HANDLER) != null) {
        try {
          mMessageHandler = (IRPCMessageHandler)params.get(PARAM_KEY_MSG_HANDLER);
        }catch(ClassCastException ex) {
          throw new IllegalArgumentException("Invalid MessageHandler was passed.", ex);
        }
      }
    }

    // Returns whether the Server component is initialized and has been started.
    public boolean isStarted() {
        return mWebServer != null;
    }

    // Set the reference to the Message Handler which is responsible for all IRPCMessages.
    public void setRPCMessageHandler(final IRPCMessageHandler msgHandler) throws IllegalArgumentException  {
      if(msgHandler != null)
        mMessageHandler = msgHandler;
      else
        throw new IllegalArgumentException("A null MessageHandler cannot be set.");
    }

    // Start the XML-RPC Server. The setMessageHandler method should be called before calling this method.
    public boolean startServer() throws IllegalStateException {
      // Returns false rather than restarting when a server is already running.
      if(isStarted())
        return false;
      if(mMessageHandler == null)
        throw new IllegalStateException("The message handler was not set before calling startServer.");
      XmlRpc.setKeepAlive(true);
      XmlRpc.setDefaultInputEncoding("UTF-8");
      try{
          String localhostAddress = "127.0.0.1";
          // On Mac the listener is bound to the loopback address only; elsewhere it listens on all
          // interfaces and relies on the client filter below.
          if(OSInfo.getOSType() == OSInfo.OSType.MAC){
              mWebServer = new IXMLRPCServer.InnerWebServer(mWebServerPort, InetAddress.getByName(localhostAddress));
          }else{
              mWebServer = new IXMLRPCServer.InnerWebServer(mWebServerPort);
          }
          // Registered as the default handler, so every method name reaches XMLRPCHandler.execute.
          mWebServer.addHandler("$default", new XMLRPCHandler());
          // Paranoid mode rejects every client not added through acceptClient, so only the IPv4
          // and IPv6 loopback addresses may connect.
          mWebServer.setParanoid(true);
          // Add both localhostAddress and the corresponding IPV6 address.
          mWebServer.acceptClient(localhostAddress);
          mWebServer.acceptClient("0:0:0:0:0:0:0:1");
          mWebServer.start();
          // Only a port 0 request leaves the real port in mSystemAssignedPort.
          if(mWebServer.mSystemAssignedPort != 0)
              mWebServerPort = mWebServer.mSystemAssignedPort;
          // For a non zero requested port, mWebServerPort already holds that port.
          ComponentState.trace1("XMLRPC server listening on port - " + mWebServerPort, ComponentState.TRACE_EXCEPTIONS);
      }catch(UnknownHostException ex) {
          // On this failure the method still returns true even though mWebServer may not have been
          // created.
          ComponentState.trace1("XMLRPC server has some issue - " + ex.getMessage(), ComponentState.TRACE_EXCEPTIONS);
      }
      return true;
    }

    public void stopServer() {
      if(mWebServer != null) {
        // Resetting the port to 0 means a later start without initialize asks the system for a new
        // port.
        mWebServer.shutdown();
        mWebServer = null;
        mWebServerPort = 0;
      }
    }

    public int getServerPortNumber() {
        return mWebServerPort;
    }

    public IRPCMessageHandler getRPCMessageHandler() {
      return mMessageHandler;
    }

    public void acceptClient(final String hostname) {
      // Ignored when the server is not running; the allowed host list does not carry over to a
      // later start.
      if(mWebServer != null)
        mWebServer.acceptClient(hostname);
    }

    private String mThreadGroupName = "XML-RPC Runner";

    public String getThreadGroupName(){
        return mThreadGroupName;
    }
}

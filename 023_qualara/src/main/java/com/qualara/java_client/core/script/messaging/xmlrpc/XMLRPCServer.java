package com.qualara.java_client.core.script.messaging.xmlrpc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.IRPCMessageHandler;

import java.util.Map;

import org.apache.xmlrpc.XmlRpc;

/**
 * The default implementation of an XMLRPC Server.
 */
public class XMLRPCServer implements IXMLRPCServer {
    
    /** The key to use in the parameter map to set the port for the internal
     *  XMLRPC web-server to listen on. */
    public static final String PARAM_KEY_PORT = "Port";
    
    /** The key to use in the parameter map to set the IRPCMessageHandler
     *  used for the internal message routing of XMLRPC messages. */
    public static final String PARAM_KEY_MSG_HANDLER = "RPCMessageHandler";
    
    /**
     * Holder idiom: the default server is created only when getXMLRPCServer first loads this
     * class, and the JVM's class initialization makes that creation happen once.
     */
    private static class XMLRPCServerHolder {
        static IXMLRPCServer XMLRPC_SERVER = new XMLRPCServer();
    }
  
    /** Returns the XMLRPC server instance for this runtime. */
    public static IXMLRPCServer getXMLRPCServer() {
        return XMLRPCServerHolder.XMLRPC_SERVER;
    }
    
    /** Sets the XMLRPC server instance for this runtime. */
    public static void setXMLRPCServer(IXMLRPCServer theServer) {
        // Replaces the runtime instance without stopping the old one; a caller swapping a started
        // server must stop it first or its listener keeps running.
        XMLRPCServerHolder.XMLRPC_SERVER = theServer;
    }

    
    /* XMLRPCServer Variables */
    
    private InnerWebServer mWebServer;
    private int mWebServerPort;
    private IRPCMessageHandler mMessageHandler;
    private String mThreadGroupName = "XML-RPC Runner";
    
    
    private XMLRPCServer() {
        // prevent default constructor construction.
    }
    
 
    // @see IXMLRPCServer#initialize(Map)
    @Override
    public void initialize(Map<String, Object> theParameters) throws IllegalArgumentException {
        // A missing or null Port keeps the current value, 0 by default, which lets the system pick
        // a free port at start.
        if (theParameters.get(PARAM_KEY_PORT) != null) {
            try {
                // A non-Integer value fails this cast and is reported as IllegalArgumentException
                // below.
                Integer port = (Integer) theParameters.get(PARAM_KEY_PORT);
                if (port < 0)
                    throw new IllegalArgumentException("Negative Port parameter was passed.");
                mWebServerPort = port;
            }
            catch (ClassCastException e) {
                throw new IllegalArgumentException("Invalid Port parameter was passed.", e);
            }
        }
        // A null handler entry is ignored rather than clearing an earlier handler.
        if (theParameters.get(PARAM_KEY_MSG_HANDLER) != null) {
            try {
                mMessageHandler = (IRPCMessageHandler) theParameters.get(PARAM_KEY_MSG_HANDLER);
            }
            catch (ClassCastException e) {
                throw new IllegalArgumentException("Invalid MessageHandler was passed.", e);
            }
        }
    }
    

    // @see IXMLRPCServer#isStarted()
    @Override
    public boolean isStarted() {
        return mWebServer != null;
    }
    
    
    // @see IXMLRPCServer#setRPCMessageHandler(IRPCMessageHandler)
    @Override
    public void setRPCMessageHandler(IRPCMessageHandler theMsgHandler) throws IllegalArgumentException {
        if (theMsgHandler == null)
            throw new IllegalArgumentException("A null MessageHandler cannot be set.");
        mMessageHandler = theMsgHandler;
    }

    
    // @see IXMLRPCServer#startServer()
    @Override
    public boolean startServer() throws IllegalStateException {
        // Starting twice returns false and leaves the running server and its port untouched.
        if (isStarted()) {
            return false;
        }
        // Checked before any global XmlRpc settings change, so a failed start leaves no server
        // behind.
        if (mMessageHandler == null) {
            throw new IllegalStateException("The message handler was not set before calling startServer.");
        }
        
        XmlRpc.setKeepAlive(true);
        XmlRpc.setDefaultInputEncoding("UTF-8");
        
        mWebServer = new InnerWebServer(mWebServerPort);
        mWebServer.addHandler("$default", new XMLRPCHandler());
        // With paranoid mode on, only addresses passed to acceptClient may connect; loopback is
        // admitted here, and acceptClient adds others only while started.
        mWebServer.setParanoid(true);
        mWebServer.acceptClient("127.0.0.1");
        mWebServer.start();                           // starts the XMLRPCServer
        // After start, the port becomes the one the server actually bound, so a configured 0 is
        // replaced by the port the system assigned; getServerPortNumber reports that value.
        mWebServerPort = mWebServer.mSystemAssignedPort;
        // 32768 is the trace level flag for this message
        ComponentState.trace1("XMLRPC server listening on port - " + mWebServerPort, 32768);
        
        return true;
    }

    
    // @see IXMLRPCServer#stopServer()
    @Override
    public void stopServer() {
        if (mWebServer != null) {
            mWebServer.shutdown();
            mWebServer = null;
            // Resetting to 0 means a later start without a new Port parameter binds to a
            // system-assigned port again.
            mWebServerPort = 0;
        }
    }
    

    // @see IXMLRPCServer#getServerPortNumber()
    @Override
    public int getServerPortNumber() {
        return mWebServerPort;
    }
    
    
    // @see IXMLRPCServer#getRPCMessageHandler()
    @Override
    public IRPCMessageHandler getRPCMessageHandler() {
        return mMessageHandler;
    }


    // @see IXMLRPCServer#acceptClient(String)
    @Override
    public void acceptClient(String theClientAddr) {
        if (mWebServer != null)
            mWebServer.acceptClient(theClientAddr);
    }


    // @see IXMLRPCServer#getThreadGroupName()
    @Override
    public String getThreadGroupName() {
        return mThreadGroupName;
    }
    
}

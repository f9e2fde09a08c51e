/*
 * Checks that a production job whose only symbol has a name starting with a digit fails with the
 * syntax-not-found code before anything reaches the server. Two dynamic proxies play the server
 * side: one is registered with DataServerProxy as an already connected proxy for the test's
 * ServerObject, and the other is the connection it hands out, which fails the test if its package
 * manager is asked for.
 */
package com.qualara.java_client.core.documents.production;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.IServerProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ServerObject;
import java.lang.reflect.Proxy;
import org.junit.jupiter.api.Test;

/**
 * A production job sent to a server that is already connected.
 */
class ProductionJobClientTest {

    /** A symbol whose name starts with a digit leaves no syntax: the job is not started and the call says so. */
    @Test
    void aJobWithAnInvalidSymbolNameIsNotStartedOnTheServer() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        ServerObject server = new ServerObject("prodjob-test-host", "", 28052);
        // Any call to getPkgMgr counts as starting the job; every other method answers false for a
        // boolean and null otherwise.
        IServerComm connection = (IServerComm) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IServerComm.class},
            (proxy, method, args) -> {
                if (method.getName().equals("getPkgMgr"))
                    throw new AssertionError("the job is started on the server");
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
        IServerProxy connected = (IServerProxy) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IServerProxy.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "isConnected": return true;
                    case "getServerObject": return server;
                    case "getServerConnection": return connection;
                    // Identity-based equals and hashCode let this proxy be found in, and later
                    // removed from, the proxy list.
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
            });
        // Registering the proxy lets getProductionJobClient find a connected proxy for this
        // server; the finally block removes it so later tests do not see it.
        DataServerProxy.getDataProxy().getsDataServerProxies().add(connected);
        try {
            ProductionDocument document = new ProductionDocument();
            document.setDocName("weekly.spj");
            document.getJob().addSymbol("1st", false, "2020", "Year");

            int result = ProductionJobClient.getProductionJobClient(server).createServerProductionJob(document);

            assertEquals(ProductionJobErrorCodes.PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR, result);
        } finally {
            DataServerProxy.removeDataServerProxy(connected);
        }
    }
}

package com.qualara.cop.client;

/**
 * Gives the COP client of the Castor-bound schema (COPClientImpl, one per process) set up for the
 * kind of program that uses it: a requester of services, or a managed server that registers itself.
 */
public final class COPClientFactory {

    public static final int REQUESTER_INTERFACE_TYPE = 0;
    public static final int SERVER_INTERFACE_TYPE = 1;

    private static final String IMPL_CLASS = "com.qualara.cop.client.COPClientImpl";

    private COPClientFactory() {
    }

    /**
     * The COP client for requesting services.
     * @throws IllegalStateException when this client has no COP client implementation
     */
    public static ICOPClientForRequester getCOPClientForRequester() {
        // A ClassCastException follows if the instance does not implement this interface.
        return (ICOPClientForRequester) getClient(REQUESTER_INTERFACE_TYPE);
    }

    /**
     * The COP client for a managed server that registers itself with the COP and keeps its
     * settings in spssservice.xml.
     * @throws IllegalStateException when this client has no COP client implementation
     */
    public static ICOPClientForServer getCOPClientForServer() {
        return (ICOPClientForServer) getClient(SERVER_INTERFACE_TYPE);
    }

    private static Object getClient(int type) {
        try {
            // The implementation is loaded by name. When it is absent, the caller gets
            // IllegalStateException, not a linkage failure.
            Class<?> impl = Class.forName(IMPL_CLASS);
            // The type is set on the class before instance() is asked for. Both are static, hence
            // the null target.
            impl.getMethod("setRequesterType", int.class).invoke(null, type);
            return impl.getMethod("instance").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalStateException("No COP client is available: " + e, e);
        }
    }
}

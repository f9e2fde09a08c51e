package com.qualara.java_client.core.server.messages;

/**
 * Holds the routing state for one call; all fields start at zero through reset().
 */
public class RouteInfo implements Cloneable {
	public int mClientProxyHandle;		// The registration number used by the client HTTP for returned calls
	public int mServerProxyHandle;		// The registration number used by the server HTTP for calls to the server routines
	public int mCallerContext;			// Opaque data passed by a caller, returned when a result is posted
	public short mClientRouteHandle;		// The registration number used by the client Glider/PostOffice
	public short mServerRouteHandle;		// The registration number used by the server Glider
	
	/**
	 * The constructor calls reset(), so a new instance and a reset one hold the same all-zero
	 * state.
	 */
	public RouteInfo() {
		reset();
	}
	
	public void reset() {
		mClientProxyHandle = 0;
		mServerProxyHandle = 0;
		mCallerContext = 0;
		mClientRouteHandle = 0;
		mServerRouteHandle = 0;
	}
}

/*
 * Stand-in for the repository server's capability information service (the server is a host that
 * this build does not have); the PEV driver only opens it, it asks it nothing.
 */
package com.qualara.security.ws.axis;

/** The capabilities the logged-on user holds on the server. */
public interface CapabilityInformation extends java.rmi.Remote
{
}

/*
 * Stand-in for the application server's location service (kernel SPI): only the server name,
 * which the server is started with.
 */
package com.ibm.wsspi.kernel.service.location;

public interface WsLocationAdmin {

    /** The name of this server. */
    String getServerName();
}

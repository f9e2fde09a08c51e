/*
 * Empty type shared by the local, remote and cluster server classes.
 */
package com.qualara.statistics.api.server;

public interface IServer {

}

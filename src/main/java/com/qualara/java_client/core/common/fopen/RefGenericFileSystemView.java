package com.qualara.java_client.core.common.fopen;

/**
 * The server's file system for a client whose own file system is neither Windows nor Unix: shown
 * as the server lists it, without platform rules.
 */
class RefGenericFileSystemView extends RemoteFileSystemView {

    RefGenericFileSystemView() {
        super();
    }
}

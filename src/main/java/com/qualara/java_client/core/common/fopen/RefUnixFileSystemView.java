package com.qualara.java_client.core.common.fopen;

import java.io.File;

/**
 * The server's file system as a Unix client shows it: names that start with a dot are hidden too.
 */
class RefUnixFileSystemView extends RemoteFileSystemView {

    RefUnixFileSystemView() {
        super();
    }

    @Override
    public boolean isHiddenFile(File file) {
        return super.isHiddenFile(file) || (file != null && file.getName().startsWith("."));
    }
}

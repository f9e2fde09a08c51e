package com.qualara.java_client.core.common.fopen;

import java.io.File;

/**
 * The server's file system as a Windows client shows it: drives A: and B: count as floppy drives.
 */
class RefWindowsFileSystemView extends RemoteFileSystemView {

    RefWindowsFileSystemView() {
        super();
    }

    @Override
    public boolean isFloppyDrive(File dir) {
        if (!isDrive(dir))
            return false;
        String path = dir.getPath();
        return path.length() >= 2 && path.charAt(1) == ':'
                && (Character.toUpperCase(path.charAt(0)) == 'A' || Character.toUpperCase(path.charAt(0)) == 'B');
    }
}

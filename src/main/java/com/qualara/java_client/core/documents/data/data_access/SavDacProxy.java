package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.packages.PackageMgr;

/**
 * Client-side proxy of the server's "SaveFileDACPkg" package for the .sav and .zsav data access
 * components: it asks the server whether a data file can be opened.
 */
public class SavDacProxy extends DacProxy {

    private static SavDacProxy sProxy = null;

    public static synchronized SavDacProxy getSavDacProxy() {
        if (sProxy == null)
            sProxy = new SavDacProxy();
        return sProxy;
    }

    /**
     * Protected so that SavCryptDacProxy can use the same server package.
     */
    protected SavDacProxy() {
        super(PackageMgr.SAVE_FILE_PACKAGE);
    }

    /** True when the server can open the file as a plain (not password-protected) data file. */
    public boolean validateFile(String fileSpec) {
        // Any nonzero code, ERR_FILE_ENCRYPTED included, gives false.
        return validateFileOnServer(fileSpec) == 0;
    }
}

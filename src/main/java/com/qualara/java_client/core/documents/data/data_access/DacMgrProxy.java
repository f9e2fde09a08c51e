package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.PackageMgr;

/**
 * Client-side proxy of the server's data access manager package ("DACManagerPkg"): tells which data
 * access packages the connected server provides.
 */
public class DacMgrProxy extends DacProxy {

    private static DacMgrProxy sProxy = null;

    /**
     * One proxy per client; synchronized so that two first callers cannot each make one and each
     * register a listener.
     */
    public static synchronized DacMgrProxy getDacMgrProxy() {
        if (sProxy == null)
            sProxy = new DacMgrProxy();
        return sProxy;
    }

    private DacMgrProxy() {
        super(PackageMgr.DACMGR_PACKAGE);
    }

    /** True when the server can connect the named data access package. */
    public boolean isDacPackageInstalled(String packageName) {
        PackageMgr mgr = PackageMgr.getPkgMgr();
        IPackage dacMgr = getPackage();
        // With no package manager or no manager package, no package can be reported.
        if (mgr == null || dacMgr == null)
            return false;
        IServerComm server = dacMgr.getServer();
        // The package is looked up on the manager package's own server, and only while that server
        // is connected.
        return server != null && server.isConnected() && mgr.getPackage(server, packageName) != null;
    }
}

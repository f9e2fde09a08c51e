package com.qualara.java_client.core.server.packages;

/** Told by the PackageMgr when a package is connected and when it is closed. */
public interface IPkgMgrListener {

    public void initializePackage(String packageId);

    public void closePackage(String packageId);
}

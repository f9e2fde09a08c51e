package com.ibm.spss.common.licensing;

import java.io.File;

/**
 * Registered with LicenseManager.addInstallationHandler by the application; runs a product update
 * installer that the licence manager has downloaded.
 */
public interface InstallationHandler
{
    /** Runs the installer; {@code needEncryption} is passed on to the application's shutdown. */
    void performInstallation(File installerFile, boolean needEncryption);

    /** LicenseManager's downloads are full installers, run without encryption. */
    default void performInstallation(File installerFile)
    {
        // needEncryption is always false here; implementations need only override the two-argument
        // form.
        performInstallation(installerFile, false);
    }
}

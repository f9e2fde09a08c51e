package com.ibm.spss.common.licensing.event;

/**
 * Receives LicenseManager's events. Reactivation responses are delivered to userActivated (the
 * reactivate event is an activate event); userReactivated is there for listeners that want it.
 */
public interface LicenseManagerEventListener
{
    void userActivated(LicenseManagerActivateEvent event);

    void userDeactivated(LicenseManagerDeactivateEvent event);

    /**
     * Does nothing by default, so listeners need not implement it; reactivations also reach
     * userActivated.
     */
    default void userReactivated(LicenseManagerReactivateEvent event)
    {
    }

    void userAuthenticated(LicenseManagerAuthenticationEvent event);

    void licenseFeatureChecked(LicenseManagerCheckLicenseEvent event);

    void productUpdateAvailable(LicenseManagerProductUpdateEvent event);
}

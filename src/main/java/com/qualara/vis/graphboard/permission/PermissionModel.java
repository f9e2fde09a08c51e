package com.qualara.vis.graphboard.permission;

/** What the graphboard may offer, as the host's license says (its LicenseInfoProvider). */
public class PermissionModel {
    /**
     * Null until the host sets a provider.
     */
    private LicenseInfoProvider mProvider;

    public void setLicenseInfoProvider(LicenseInfoProvider provider) {
        mProvider = provider;
    }

    public LicenseInfoProvider getLicenseInfoProvider() {
        return mProvider;
    }

    /** Whether repository (PES) locations may be used: only when a provider says so. */
    public boolean isPESEnabled() {
        // Without a provider the repository features stay off.
        return mProvider != null && mProvider.isPESEnabled();
    }
}

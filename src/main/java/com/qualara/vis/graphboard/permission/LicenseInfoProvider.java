package com.qualara.vis.graphboard.permission;

/**
 * What the graphboard asks the host application about its license: whether repository (PES) features may
 * be offered, when the license and its options expire, and which license type runs.
 */
public interface LicenseInfoProvider {

    /** Whether the repository (PES) features are licensed. */
    boolean isPESEnabled();

    /** The expiry date of the license, as text ("" when it does not expire). */
    String getLicenseExpires();

    /** The expiry date of the licensed option of the given label, as text ("" when it does not expire). */
    String getOptionExpires(String label);

    /** Whether the running license is of the type of the given label. */
    boolean isLicenseType(String label);
}

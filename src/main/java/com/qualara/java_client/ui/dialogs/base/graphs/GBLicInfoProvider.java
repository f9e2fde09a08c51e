package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.vis.graphboard.permission.LicenseInfoProvider;

/**
 * License info provider for Graphboard that always reports PES as enabled.
 */
public class GBLicInfoProvider implements LicenseInfoProvider{
	@Override
	public boolean isPESEnabled() {
	    return true;
	}
	
	@Override
	public String getLicenseExpires() {
	    // An empty string is returned for all expiry queries.
	    return "";
	}
	
	@Override
	public String getOptionExpires(String label) {
	    return "";
	}

	@Override
	public boolean isLicenseType(String label) {
		// No license type ever matches.
		return false;
	}
}

package com.qualara.java_client.ui.cf_integration.instance;

import com.obvezo.framework.common.application.ApplicationBranding;
import com.qualara.java_client.core.common.VersionInfo;

import java.util.Calendar;

public class CFApplicationBranding implements ApplicationBranding {
	
	@Override
	public String getApplicationName() {
		return VersionInfo.getAppVersionString();
	}

	@Override
	public String getApplicationVersion() {
		return VersionInfo.getVersionString();
	}

	@Override
	public String getVendorName() {
		return VersionInfo.getOrganizationString();
	}

	@Override
	public String getCopyright() {
		// The year is read from the clock on each call, so the notice follows the current date.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		return String.format("Copyright (c) %d", year);
	}
}

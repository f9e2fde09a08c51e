/*
 * Extends the package-manager listener type with one query reporting current connection state.
 */
package com.qualara.java_client.core.license;

import com.qualara.java_client.core.server.packages.IPkgMgrListener;

public interface ILicenseManager extends IPkgMgrListener
{
	public boolean isConnected();

}

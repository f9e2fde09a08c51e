/*
 * Registers the client with the framework as an Application. The constructor gets the
 * FrameworkFactory and fills ApplicationProperties with the name, directories, flags and CF
 * version. It then asks the factory for framework application support, passing itself. The class
 * also supplies branding and handles exception callbacks by printing them.
 */
package com.qualara.java_client.ui.cf_integration.instance;

import com.obvezo.framework.common.FrameworkFactory;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationBranding;
import com.obvezo.framework.common.application.ApplicationCallbackRequest;
import com.obvezo.framework.common.application.ApplicationCallbackResponse;
import com.obvezo.framework.common.application.ApplicationCallbackType;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.qualara.java_client.core.common.VersionInfo;

public class CFApplication implements Application {
	
	private final FrameworkApplicationSupport mFrameworkApplicationSupport;
	private final CFApplicationBranding mApplicationBranding;
	
	public CFApplication() {
		FrameworkFactory ff = null;
		// A failure is printed, not rethrown, and ff then stays null.
		try {
			ff = FrameworkFactory.getInstance();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		ApplicationProperties appProps =null;
		try {
			appProps = ff.newApplicationProperties();
		}
		catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		
		appProps.setProperty("applicationName", VersionInfo.getProductNickName());
		// Both directory properties come from the application.home system property and are null
		// when it is unset.
		appProps.setProperty("applicationDirectory", System.getProperty("application.home"));
		appProps.setProperty("applicationJars", System.getProperty("application.home"));
		appProps.setProperty("showErrors", true);
		appProps.setProperty("useApplicationFileSystemChoosers", true);
		appProps.setProperty("doCodepageValidation", true);
	
		
		// The major version is truncated to a short: 27 gives 27.0, and any negative result is
		// replaced by 25.0.
		double appCFVersion = VersionInfo.getMajorVersion().shortValue();
		appCFVersion = appCFVersion < 0.0 ? 25.0 : appCFVersion;		
		
		appProps.setProperty("applicationCFVersion", appCFVersion);
		appProps.setProperty("flushUserFieldSelectionOnDataModelChange", false);
		
		// The framework gets this object before mApplicationBranding is assigned, so
		// getApplicationBranding returns null if called during this step.
		mFrameworkApplicationSupport = ff.newFrameworkApplicationSupport(this, appProps);
		mApplicationBranding = new CFApplicationBranding();
	}
	
	public ApplicationBranding getApplicationBranding() {
		return mApplicationBranding;
	}

	@Override
	public boolean handleCallback(ApplicationCallbackRequest request,	ApplicationCallbackResponse response) {
		boolean ret = false;
		// Only exception callbacks are handled, with the request cast to Throwable, and true
		// reports them as handled; every other type returns false.
		if (request.getCallbackType() == ApplicationCallbackType.exception) {
			ret = true;
			System.err.println(((Throwable)request.getRequest()).getMessage());
			((Throwable)request.getRequest()).printStackTrace();
		}
		
		return ret;
	}

	@Override
	public FrameworkApplicationSupport getFrameworkApplicationSupport() {
		return mFrameworkApplicationSupport;
	}
	
	public String getInternalName() {
		return "statistics";
	}
}

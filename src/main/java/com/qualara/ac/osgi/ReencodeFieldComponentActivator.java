package com.qualara.ac.osgi;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class ReencodeFieldComponentActivator extends ComponentActivator {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
}

/*
 * Russian variant, chosen by ResourceBundle's locale suffix rules over the base bundle. Its one
 * update link differs from the base only in the Lang query value and keeps the %1$s version slot.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class URLResBundle_ru extends ListResourceBundle { 
	
	static final private Object[][] contents = {
		{"IDS_SPSS_UPDATES_URL", "http://updates.example/latestversion.cfm?UpdateName=SPSSCLNT&version=%1$s&Lang=419"}, //$NON-NLS-1$ //$NON-NLS-2$
	};

	public Object[][] getContents() {
		return contents;
	}
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.dialogs.base.help.res.URLResBundle_ru"; //$NON-NLS-1$
	}
}

/*
 * Receives CategoryManager's cache of value-label rows after a finished scan, or straight away
 * when a cached list is reused.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ValueLabelGridRow;

import java.util.ArrayList;
import java.util.HashMap;

public interface CategoryManagerCallback
{
	/**
	 * The same map instance is passed on every call, so it also holds the rows of other variables
	 * scanned earlier.
	 */
	public void updateCatagoricalValues(HashMap<LocallyUniqueId, ArrayList<ValueLabelGridRow>> value);
}

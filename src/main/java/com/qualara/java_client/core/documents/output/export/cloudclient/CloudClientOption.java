/*
 * Holds the document export settings and the chosen export object type for the cloud HTML writers.
 * It also keeps a map from output items to positions, filled with addItemIndex and read with
 * getItemIndex.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;

import java.util.HashMap;
import java.util.Map;

public class CloudClientOption  {

	private DocumentExportOptions mDocExportOption;
	private IExportOptions.ObjectToExport mExportObjectType;

	/**
	 * Starts true, and nothing in this class changes it.
	 */
	private boolean mAccessible = true;
	private Map<IOutputItem, Integer> mItemIndexMap = new HashMap<IOutputItem, Integer>();

	public CloudClientOption(DocumentExportOptions docExportOption,
			IExportOptions.ObjectToExport exportObjectType) {
		mDocExportOption = docExportOption;
		mExportObjectType = exportObjectType;
	}

	/**
	 * Builds a new ThinClientOption from the same two settings only; the accessibility flag and
	 * the item index map are not passed on.
	 */
	public ThinClientOption ConvertToThinClientOption() {
		ThinClientOption spsThinOption = new ThinClientOption(mDocExportOption,
				mExportObjectType);
		
		return spsThinOption;
	}

	/**
	 * Returns the document export options
	 * 
	 * @return options
	 */
	public DocumentExportOptions getDocExportOption() {
		return mDocExportOption;
	}

	public IExportOptions.ObjectToExport getExportObjType() {
		return mExportObjectType;
	}

	public boolean isAccessible() {
		return mAccessible;
	}

	public void addItemIndex(IOutputItem item, Integer index) {
		mItemIndexMap.put(item, index);
	}

	/**
	 * An item never registered gives -1; lookups use the items' equals and hashCode, and
	 * registering an item again replaces its earlier index.
	 */
	public int getItemIndex(IOutputItem item) {
		Integer value = mItemIndexMap.get(item);
		if(value != null) {
			return value.intValue();
		}
		else {
			return -1;
		}
	}

}

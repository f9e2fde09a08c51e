package com.qualara.java_client.core.documents.output.interactive;

/** The feature importance chart of a cluster analysis with its table of importances. */
public class ClusterFeatureImportanceInteractiveItem extends VisWithTableInteractiveItem {

	public ClusterFeatureImportanceInteractiveItem(String locale) {
		super(locale);
		setSubType("ClusterFeatureImportanceInteractiveItem");
	}

	/**
	 * Without a locale the item is built for en_US, as the other interactive items are.
	 */
	public ClusterFeatureImportanceInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "ClusterFeatureImportanceInteractive";
	}
}

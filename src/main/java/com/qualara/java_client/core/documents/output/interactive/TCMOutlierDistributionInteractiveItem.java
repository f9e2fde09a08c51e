package com.qualara.java_client.core.documents.output.interactive;

/** The distribution of outliers over the series of a temporal causal model system. */
public class TCMOutlierDistributionInteractiveItem extends TCMHistogramDotplotInteractiveItem {

	/**
	 * Adds no data parts or state of its own. Only the sub type and type string differ from the
	 * base.
	 */
	public TCMOutlierDistributionInteractiveItem(String locale) {
		super(locale);
		setSubType("TCMOutlierDistributionInteractiveItem");
	}

	public TCMOutlierDistributionInteractiveItem() {
		this("en_US");
	}

	@Override
	public String getItemTypeString() {
		return "TCMOutlierDistributionInteractive";
	}
}

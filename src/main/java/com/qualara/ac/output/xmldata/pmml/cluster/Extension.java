package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * An Extension element of a clustering model: beside the name and value of any PMML Extension,
 * the writer that added it (its extender) and the X-ClusteringModel settings it holds.
 */
public class Extension extends com.qualara.ac.output.xmldata.pmml.dictionary.Extension {
	private String extender;
	private XClusteringModel xClusteringModel;

	/** The extender attribute, "" where it is not given. */
	public String getExtender() {
		return extender == null ? "" : extender;
	}

	public void setExtender(String extender) {
		this.extender = extender;
	}

	public XClusteringModel getxClusteringModel() {
		return xClusteringModel;
	}

	@Path(xpath = "X-ClusteringModel")
	public void setxClusteringModel(XClusteringModel xClusteringModel) {
		this.xClusteringModel = xClusteringModel;
	}
}

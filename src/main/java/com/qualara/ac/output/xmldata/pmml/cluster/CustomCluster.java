package com.qualara.ac.output.xmldata.pmml.cluster;

/**
 * The CustomCluster element of a cluster: the label and description a user gave it in the viewer.
 */
public class CustomCluster {
	private String label;
	private String description;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** Whether a label or a description (not empty) is given. */
	public boolean hasLabelOrDescription() {
		// An empty string counts as not given, so a blank label with a description still gives
		// true.
		return (label != null && label.length() > 0) || (description != null && description.length() > 0);
	}
}

package com.qualara.ac.output.xmldata.graphicsxml;

import java.util.List;

/**
 * The graphics XML of a self-learning response model: one gplGraph per target category, naming the
 * embedded sources that hold its variable importance and model performance data.
 */
public class graphics {
	private List<gplGraph> gplGraphList;
	private List<embeddedSource> embeddedSourceList;

	public List<gplGraph> getGplGraphList() {
		return gplGraphList;
	}

	public void setGplGraphList(List<gplGraph> gplGraphList) {
		this.gplGraphList = gplGraphList;
	}

	public List<embeddedSource> getEmbeddedSourcelist() {
		return embeddedSourceList;
	}

	public void setEmbeddedSourcelist(List<embeddedSource> embeddedSourceList) {
		this.embeddedSourceList = embeddedSourceList;
	}

	/** The embedded source of the given id, null when there is none. */
	public embeddedSource getEmbeddedSource(String id) {
		// A null list or null id finds nothing. When ids repeat, the first source with the id is
		// returned.
		if (embeddedSourceList != null && id != null) {
			for (embeddedSource source : embeddedSourceList) {
				// Called on id, so sources with a null id never match.
				if (id.equals(source.getId())) {
					return source;
				}
			}
		}
		return null;
	}
}

package com.qualara.ac.output.xmldata.graphicsxml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The gplGraph element of the graphics XML: the graphs of one target category, with the ids of the
 * embedded sources of its variable importance and model performance data.
 */
public class gplGraph {
	private String graphCategory;
	/**
	 * Ids to look up with graphics.getEmbeddedSource, which returns null for an id that has no
	 * source.
	 */
	private String varImportanceSourceID;
	private String modelPerformanceSourceID;

	public String getGraphCategory() {
		return graphCategory;
	}

	/**
	 * Read from the XML attributes category, varImportanceSource and modelPerformanceSource, whose
	 * names differ from the properties'.
	 */
	@Path(xpath = "@category")
	public void setGraphCategory(String graphCategory) {
		this.graphCategory = graphCategory;
	}

	public String getVarImportanceSourceID() {
		return varImportanceSourceID;
	}

	@Path(xpath = "@varImportanceSource")
	public void setVarImportanceSourceID(String varImportanceSourceID) {
		this.varImportanceSourceID = varImportanceSourceID;
	}

	public String getModelPerformanceSourceID() {
		return modelPerformanceSourceID;
	}

	@Path(xpath = "@modelPerformanceSource")
	public void setModelPerformanceSourceID(String modelPerformanceSourceID) {
		this.modelPerformanceSourceID = modelPerformanceSourceID;
	}
}

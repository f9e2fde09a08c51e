package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The simulation evaluation document (SimuEvalXML.xml) of a simulation run: its models with their
 * targets; the document text is kept beside the parsed form.
 */
public class SimuEvalXML {
	private Models models;
	/**
	 * The raw document text. It is not bound from the XML and stays null until the reader sets it.
	 */
	private String simuEvalXML;

	public Models getModels() {
		return models;
	}

	public void setModels(Models models) {
		this.models = models;
	}

	public String getSimuEvalXML() {
		return simuEvalXML;
	}

	/** The document text (not bound from the XML: the reader of the document sets it). */
	public void setSimuEvalXML(String simuEvalXML) {
		this.simuEvalXML = simuEvalXML;
	}
}

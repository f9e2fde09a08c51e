package com.qualara.ac.output.tcm.xmldata;

/**
 * The model document of one target of a temporal causal model system (an entry of the TCM
 * container, read with the output layer's XML binding): its TemporalCausalModeling element.
 */
public class TCMXML {
	/**
	 * Null until set. Callers must check it before reading the target's model.
	 */
	private TemporalCausalModeling temporalCausalModeling;

	public TemporalCausalModeling getTemporalCausalModeling() {
		return temporalCausalModeling;
	}

	public void setTemporalCausalModeling(TemporalCausalModeling temporalCausalModeling) {
		this.temporalCausalModeling = temporalCausalModeling;
	}
}

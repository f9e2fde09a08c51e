package com.qualara.ac.outputcommon.data;

import com.qualara.ac.output.base.InputContainer;

/**
 * Identifies the kind of data held by an InputContainer
 * (i.e. InputContainer.Container_Type).
 */
public enum ContainerType implements InputContainer.Container_Type {
	/**
	 * Callers match on these constant names, so renaming one changes the contract.
	 */
	PMML,
	STATXML,
	PATTERN,
	NOTIFICATION,
	DATAMODEL,
	TSDP,
	MODEL_VIS_JSON,
	INIT_JSON,
	ANOMALY_XML,
	OXML,
	SPV, 
	GRAPHICS_XML,
	PARSED_MODEL_VIS_JSON,
	SIMEVAL_XML,
	SIMOUT_JSON,
	INPUT_HANDLER
}

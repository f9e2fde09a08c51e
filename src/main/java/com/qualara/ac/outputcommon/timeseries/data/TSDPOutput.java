package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.common.data.InnerUsedInfo;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The time series data preparation output (the TSDPOutput.json entry of a time series model's
 * container), read with the output layer's JSON reader (util.jsonalization.JsonReader) and handed
 * to the items through the input container (ContainerType.TSDP): the names of the prepared
 * fields ("fieldName"), the preparation settings ("settings"), the output time points
 * ("output") and the prepared data's data model ("innerUsedInfo").
 */
@Persistence(props = { "fieldName", "settings", "output", "innerUsedInfo" })
public class TSDPOutput {
	private TSDPFieldName fieldName;
	private TSDPSettings settings;
	// Declared as the base type; check the kind with instanceof before casting to reach
	// timeVariable.
	private TSDPInnerOutput output;
	private InnerUsedInfo innerUsedInfo;

	public TSDPFieldName getFieldName() {
		return fieldName;
	}

	public void setFieldName(TSDPFieldName fieldName) {
		this.fieldName = fieldName;
	}

	public TSDPSettings getSettings() {
		return settings;
	}

	public void setSettings(TSDPSettings settings) {
		this.settings = settings;
	}

	/** A TSDPStdTimeInnerOutput, or a TSDPNonStdTimeInnerOutput for cyclic periods. */
	public TSDPInnerOutput getOutput() {
		return output;
	}

	// The stored timeFormat decides the kind built on reading, so a subclass set here needs a
	// matching timeFormat to come back as the same kind.
	public void setOutput(TSDPInnerOutput output) {
		this.output = output;
	}

	public InnerUsedInfo getInnerUsedInfo() {
		return innerUsedInfo;
	}

	public void setInnerUsedInfo(InnerUsedInfo innerUsedInfo) {
		this.innerUsedInfo = innerUsedInfo;
	}
}

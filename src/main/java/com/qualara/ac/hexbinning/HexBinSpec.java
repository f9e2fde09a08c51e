/*
 * Describes how one input field is binned along a hex-grid axis: the input and output field names
 * plus the four inherited bin settings (count, width, start, end). A spec moves between three
 * forms: JSON text or JObject, framework struct parameters, and the object itself. toJsonString
 * with createHexBinSpec, and toAFParameter with createHexBinSpec(StructParamValue), are matching
 * pairs over the same two keys. calculateBins derives concrete settings from a data range and
 * record count, and equals and hashCode compare all six values.
 */
package com.qualara.ac.hexbinning;

import com.qualara.ac.binning.SimpleBinDefinition;
import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public class HexBinSpec extends SimpleBinDefinition {
	private static final String IN_FIELD = "inField";
	private static final String OUT_FIELD = "outField";

	private String outField;
	private String inField;

	/**
	 * Bin settings go to the base class, and any of them may be null.
	 */
	public HexBinSpec(String outField, String inField, Long binCount, Double binWidth, Double binStart, Double binEnd) {
		super(binCount, binWidth, binStart, binEnd);
        this.outField = outField;
        this.inField = inField;
	}

	public HexBinSpec(String outField, String inField) {
		// Passes null for all four bin settings.
		this(outField, inField, null, null, null, null);
	}

	public HexBinSpec(String outFieldName, String inFieldName, SimpleBinDefinition binDefinition) {
		// Copies the four settings from another definition through its getters, so binDefinition
		// must not be null.
		this(outFieldName, inFieldName, binDefinition.getBinCount(), binDefinition.getBinWidth(),
				binDefinition.getBinStart(), binDefinition.getBinEnd());
	}

	public String getOutField() {
		return outField;
	}

	public String getInField() {
		return inField;
	}

	@Override
	public String toString() {
		return "HexBinSpec [outField=" + outField + ", inField=" + inField + ", binCount=" + binCount + ", binWidth=" + binWidth
				+ ", binStart=" + binStart + ", binEnd=" + binEnd + "]";
	}

	public String toJsonString(boolean compact) {
		// Writes outField and inField, then lets the base class add its bin settings into the same
		// object. The keys match those read by createHexBinSpec(JObject).
		JsonWriter writer = new JsonWriter(compact);
		writer.openObject();
		writer.field(OUT_FIELD, this.getOutField());
		writer.field(IN_FIELD, this.getInField());
		super.writeObject(writer);
		writer.closeObject();
		return writer.toString();
	}

	/**
	 * Creates a HexBinSpec from a JSON string.
	 *
	 * @param jsonString
	 *            JSON string
	 *
	 * @return the HexBinSpec
	 *
	 * @throws IOException
	 *             when thrown by JsonDeflater
	 */
	public static SimpleBinDefinition createHexBinSpec(String jsonString) throws IOException {
		JsonDeflater deflater = new JsonDeflater();
		// The declared return type is the base class, but the object built is a HexBinSpec from
		// the JObject overload.
		return createHexBinSpec(deflater.deflateObject(new StringReader(jsonString)));
	}

	/**
	 * Creates a HexBinSpec from a deflated JObject.
	 *
	 * @param jObject
	 *            JObject deflated from JSON
	 *
	 * @return the HexBinSpec
	 */
	public static HexBinSpec createHexBinSpec(JObject jObject) {
		String outFieldName = jObject.getString(OUT_FIELD);
		String inFieldName = jObject.getString(IN_FIELD);
		// Both names are checked only for presence, and the bin settings are parsed by the base
		// class from the same object.
		if (outFieldName == null) {
			throw new ComponentException(new LocMsg(Messages.MISSING_PARAMETER, OUT_FIELD));
		}
		if (inFieldName == null) {
			throw new ComponentException(new LocMsg(Messages.MISSING_PARAMETER, IN_FIELD));
		}

		return new HexBinSpec(outFieldName, inFieldName, SimpleBinDefinition.createSimpleBinDefinition(jObject));
	}

	@Override
	public int hashCode() {
		// Combines the six values in a 31-multiplier chain, with null counting as 0, over the same
		// fields equals compares, so equal specs hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((binCount == null) ? 0 : binCount.hashCode());
		result = prime * result + ((binStart == null) ? 0 : binStart.hashCode());
		result = prime * result + ((binEnd == null) ? 0 : binEnd.hashCode());
		result = prime * result + ((binWidth == null) ? 0 : binWidth.hashCode());
		result = prime * result + ((inField == null) ? 0 : inField.hashCode());
		result = prime * result + ((outField == null) ? 0 : outField.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so a HexBinSpec never equals a plain SimpleBinDefinition
		// or a subclass instance, even with the same settings.
		if (getClass() != obj.getClass()) {
			return false;
		}
		HexBinSpec other = (HexBinSpec) obj;
		// Each pair is compared null-safely: both null counts as equal, and one null counts as
		// different. Two specs naming the same fields but with binWidth 1.0 and 2.0 differ.
		if (binCount == null) {
			if (other.binCount != null) {
				return false;
			}
		} else if (!binCount.equals(other.binCount)) {
			return false;
		}
		if (binStart == null) {
			if (other.binStart != null) {
				return false;
			}
		} else if (!binStart.equals(other.binStart)) {
			return false;
		}
		if (binEnd == null) {
			if (other.binEnd != null) {
				return false;
			}
		} else if (!binEnd.equals(other.binEnd)) {
			return false;
		}
		if (binWidth == null) {
			if (other.binWidth != null) {
				return false;
			}
		} else if (!binWidth.equals(other.binWidth)) {
			return false;
		}
		if (inField == null) {
			if (other.inField != null) {
				return false;
			}
		} else if (!inField.equals(other.inField)) {
			return false;
		}
		if (outField == null) {
			if (other.outField != null) {
				return false;
			}
		} else if (!outField.equals(other.outField)) {
			return false;
		}
		return true;
	}

	public HexBinSpec calculateBins(double lowerBound, double upperBound, long recordCount) {
		// The base-class calculation yields a plain definition, so its four settings are copied
		// into a new HexBinSpec that keeps this spec's field names.
		SimpleBinDefinition simpleBinDef = SimpleBinDefinition.calculateBins(this, lowerBound, upperBound, recordCount);
		HexBinSpec bin_def = new HexBinSpec(this.getOutField(), this.getInField(), simpleBinDef.getBinCount(),
				simpleBinDef.getBinWidth(), simpleBinDef.getBinStart(), simpleBinDef.getBinEnd());
		return bin_def;
	}

	public static ExpectStructParam createExpectParam() {
		ExpectParam outFieldParam = new ExpectParam(OUT_FIELD, new ExpectStringParam(), false);
		ExpectParam inFieldParam = new ExpectParam(IN_FIELD, new ExpectStringParam(), false);

		// The field-name expectations are appended after the base bin-setting expectations, in the
		// same order that toAFParameter appends the values.
		List<ExpectParam> expectList = SimpleBinDefinition.createAfExpectParamList();
		expectList.add(outFieldParam);
		expectList.add(inFieldParam);

		ExpectStructParam expectParm = new ExpectStructParam(expectList.toArray(new ExpectParam[0]));
		return expectParm;
	}

	public StructParamValue toAFParameter() {
		// Starts from the base class's parameter list and adds the two field names, giving the
		// struct that createHexBinSpec(StructParamValue) reads back.
		List<Parameter> paramList = this.toAfParameterList();
		paramList.add(new Parameter(OUT_FIELD, new StringParamValue(this.getOutField())));
		paramList.add(new Parameter(IN_FIELD, new StringParamValue(this.getInField())));
		return new StructParamValue(paramList);
	}

	public static HexBinSpec createHexBinSpec(StructParamValue parameterValue) {
		// Reads both names as raw strings and hands the same struct to the base class for the bin
		// settings.
		String outField = parameterValue.get(OUT_FIELD).getValueAs(StringParamValue.class).getRawValue();
		String inField = parameterValue.get(IN_FIELD).getValueAs(StringParamValue.class).getRawValue();
		return new HexBinSpec(outField, inField, SimpleBinDefinition.createSimpleBinDefinition(parameterValue));
	}

}

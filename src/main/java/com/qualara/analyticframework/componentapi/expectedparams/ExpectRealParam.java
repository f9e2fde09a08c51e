/*
 * Real-number parameter expectation that mirrors the integer one. Its own value is the default,
 * and optional minValue and maxValue bounds are inclusive or exclusive according to the two flags.
 * validate rejects a missing value, checks real values directly, widens integer values to double
 * before the bound checks, and rejects any other type.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectRealParam extends RealParamValue implements ExpectParamValue {
	
    /**
     * Lower bound; null means no lower limit.
     */
    protected Double minValue;
    protected Double maxValue;
    /**
     * True makes minValue inclusive; false excludes it, so with minValue 0.5 the value 0.5 fails.
     */
    protected boolean greaterThanOrEquals = true;
    /**
     * True makes maxValue inclusive; false excludes it, so with maxValue 1.0 the value 1.0 fails.
     */
    protected boolean lessThanOrEquals = true;
    
	public ExpectRealParam() {
		super((Double)null);
	}

	public ExpectRealParam(Double value) {
		super(value);
	}
	
	public ExpectRealParam(Float value) {
		super(value);
	}
	
    public Double getMinValue() {
		return minValue;
	}

	public Double getMaxValue() {
		return maxValue;
	}

	public boolean isGreaterThanOrEquals() {
		return greaterThanOrEquals;
	}

	public boolean islessThanOrEquals() {
		return lessThanOrEquals;
	}
	
	@Override
	public void validate(String component, String paramName, ParamValue value)
			throws ParamValidationException {
		Double thisVal = this.getValue();
		// Missing means there is no default and the value is null or a real holding null.
		if (thisVal == null &&
			(value == null ||
			 (value instanceof RealParamValue && ((RealParamValue)value).getValue() == null))) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		
		if (value instanceof RealParamValue) {
			Double v = ((RealParamValue)value).getValue();
			checkMinValue(component, paramName, v);
			checkMaxValue(component, paramName, v);
		} else if (value instanceof IntParamValue) {
			// Integer values are widened, so the int 3 is compared as 3.0 against the bounds.
			Double v = ((IntParamValue)value).getValue().doubleValue();
			checkMinValue(component, paramName, v);
			checkMaxValue(component, paramName, v);
		} else if (value != null) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "real"));
		}
	}

	@Override
	public String toString() {
		return "ExpectRealParam [minValue=" + minValue + ", maxValue="
				+ maxValue + ", value=" + getValue() + "]";
	}

	/**
	 * With minValue 0.5, inclusive mode rejects 0.4 with AEQAF0009E; exclusive mode also rejects
	 * 0.5 with AEQAF0011E. A NaN value passes, because every comparison with NaN is false.
	 */
	private void checkMinValue(String component, String paramName, Double v) {
		if (minValue == null) {
			return;
		} else if (greaterThanOrEquals && (v < minValue)) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0009E, component, paramName, v, minValue));
		} else if (! greaterThanOrEquals &&
				(v < minValue ||
				 Double.compare(v, minValue) == 0)) {
			// Double.compare tests equality, since == on boxed Doubles compares references; it
			// treats 0.0 and -0.0 as different, so with an exclusive minimum of 0.0, -0.0 passes.
			if (v < minValue) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0009E, component, paramName, v, minValue));
			} else if (Double.compare(v, minValue) == 0) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0011E, component, paramName, v));
			}
		}
		
	}

	/**
	 * Mirrors checkMinValue: with maxValue 1.0, inclusive mode rejects 1.1; exclusive mode also
	 * rejects 1.0 with AEQAF0011E.
	 */
	private void checkMaxValue(String component, String paramName, Double v) {
		if (maxValue == null) {
			return;
		} else if (lessThanOrEquals && (v > maxValue)) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0010E, component, paramName, v, maxValue));
		} else if (! lessThanOrEquals) {
			if (v > maxValue) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0010E, component, paramName, v, maxValue));
			} else if (Double.compare(v, maxValue) == 0) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0011E, component, paramName, v));
			}
		}
	}
}

/*
 * Integer parameter expectation whose own value is the default, with optional minValue and
 * maxValue bounds. greaterThanOrEquals and lessThanOrEquals make each bound inclusive or
 * exclusive. validate first rejects a missing value, then checks integer values against the
 * minimum and then the maximum, and rejects any other non-null type. No setters are declared in
 * this class, and a null bound imposes no limit.
 */
package com.qualara.analyticframework.componentapi.expectedparams;

import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

public class ExpectIntParam extends IntParamValue implements ExpectParamValue {
	
    /**
     * Lower bound; null means no lower limit.
     */
    protected Long minValue;
    protected Long maxValue;
    /**
     * True makes minValue inclusive; false excludes it, so with minValue 0 the value 0 fails.
     */
    protected boolean greaterThanOrEquals = true;
    /**
     * True makes maxValue inclusive; false excludes it, so with maxValue 10 the value 10 fails.
     */
    protected boolean lessThanOrEquals = true;
    
	public ExpectIntParam() {
		super((Long)null);
	}

	public ExpectIntParam(Integer value) {
		super(value);
	}
	
	public ExpectIntParam(Long value) {
		super(value);
	}
	
    public Long getMinValue() {
		return minValue;
	}

	public Long getMaxValue() {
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
		Long thisVal = this.getValue();
		// Only a null value with no default fails here; an integer holding null is caught below.
		if (thisVal == null &&
			value == null) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
		}
		
		if (value instanceof IntParamValue) {
			Long v = value == null ? this.getValue() : ((IntParamValue)value).getValue();
			// An integer holding null fails as missing even when a default exists, unlike in the
			// boolean expectation.
			if (v == null) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0001E, component, paramName));
			}
			// The minimum is checked before the maximum, so a value that breaks both reports the
			// minimum.
			checkMinValue(component, paramName, v);
			checkMaxValue(component, paramName, v);
		} else if (value != null) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0008E, component, paramName, value.getRawValue().toString(), "int"));
		}
	}

	@Override
	public String toString() {
		return "ExpectIntParam [minValue=" + minValue + ", maxValue="
				+ maxValue + ", value=" + getValue() + "]";
	}

	/**
	 * With minValue 5, inclusive mode rejects 4 with AEQAF0009E; exclusive mode also rejects 5
	 * with AEQAF0011E.
	 */
	private void checkMinValue(String component, String paramName, Long v) {
		if (minValue == null) {
			return;
		} else if (greaterThanOrEquals && (v < minValue)) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0009E, component, paramName, v, minValue));
		} else if (! greaterThanOrEquals) {
			if (v < minValue) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0009E, component, paramName, v, minValue));
			} else if (v.equals(minValue)) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0011E, component, paramName, v));
			}
		}
		
	}

	/**
	 * Mirrors checkMinValue: with maxValue 10, inclusive mode rejects 11; exclusive mode also
	 * rejects 10 with AEQAF0011E.
	 */
	private void checkMaxValue(String component, String paramName, Long v) {
		if (maxValue == null) {
			return;
		} else if (lessThanOrEquals && (v > maxValue)) {
			throw new ParamValidationException(new LocMsg(Messages.AEQAF0010E, component, paramName, v, maxValue));
		} else if (! lessThanOrEquals) {
			if (v > maxValue) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0010E, component, paramName, v, maxValue));
			} else if (v.equals(maxValue)) {
				throw new ParamValidationException(new LocMsg(Messages.AEQAF0011E, component, paramName, v));
			}
		}
	}
}

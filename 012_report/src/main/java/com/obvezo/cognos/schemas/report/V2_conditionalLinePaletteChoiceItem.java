/*
 * Holds one line-palette condition entry as three optional references, to an advanced, a range and
 * a string line condition, each with a plain getter and setter. A setter changes only its own
 * field, so more than one condition may be set at once, and one never set reads as null.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class V2_conditionalLinePaletteChoiceItem implements Serializable {
	private V2_lineAdvancedCondition v2_lineAdvancedCondition;

	private V2_lineRangeCondition v2_lineRangeCondition;

	private V2_lineStringCondition v2_lineStringCondition;

	public V2_lineAdvancedCondition getV2_lineAdvancedCondition() {
		return this.v2_lineAdvancedCondition;
	}

	public V2_lineRangeCondition getV2_lineRangeCondition() {
		return this.v2_lineRangeCondition;
	}

	public V2_lineStringCondition getV2_lineStringCondition() {
		return this.v2_lineStringCondition;
	}

	public void setV2_lineAdvancedCondition(final V2_lineAdvancedCondition v2_lineAdvancedCondition) {
		this.v2_lineAdvancedCondition = v2_lineAdvancedCondition;
	}

	public void setV2_lineRangeCondition(final V2_lineRangeCondition v2_lineRangeCondition) {
		this.v2_lineRangeCondition = v2_lineRangeCondition;
	}

	public void setV2_lineStringCondition(final V2_lineStringCondition v2_lineStringCondition) {
		this.v2_lineStringCondition = v2_lineStringCondition;
	}

}

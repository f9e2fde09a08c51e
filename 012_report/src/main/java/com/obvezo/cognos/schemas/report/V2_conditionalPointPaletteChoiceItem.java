/*
 * Holds one point-palette condition entry as three optional references: an advanced, a range and a
 * string point condition. The getters and setters are plain field accessors; setting one condition
 * leaves the other two untouched, so any mix of them can be set, and an unset one reads as null.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class V2_conditionalPointPaletteChoiceItem implements Serializable {
	private V2_advancedPointCondition v2_advancedPointCondition;

	private V2_pointRangeCondition v2_pointRangeCondition;

	private V2_pointStringCondition v2_pointStringCondition;

	public V2_advancedPointCondition getV2_advancedPointCondition() {
		return this.v2_advancedPointCondition;
	}

	public V2_pointRangeCondition getV2_pointRangeCondition() {
		return this.v2_pointRangeCondition;
	}

	public V2_pointStringCondition getV2_pointStringCondition() {
		return this.v2_pointStringCondition;
	}

	public void setV2_advancedPointCondition(final V2_advancedPointCondition v2_advancedPointCondition) {
		this.v2_advancedPointCondition = v2_advancedPointCondition;
	}

	public void setV2_pointRangeCondition(final V2_pointRangeCondition v2_pointRangeCondition) {
		this.v2_pointRangeCondition = v2_pointRangeCondition;
	}

	public void setV2_pointStringCondition(final V2_pointStringCondition v2_pointStringCondition) {
		this.v2_pointStringCondition = v2_pointStringCondition;
	}

}

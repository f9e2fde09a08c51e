/*
 * Holds one solid-palette condition entry as three independent optional references: an advanced, a
 * range and a string condition. Each setter writes only its own field and nothing links them, so
 * all three may be set together, and unset ones return null.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class V2_conditionalSolidPaletteChoiceItem implements Serializable {
	private V2_advancedCondition v2_advancedCondition;

	private V2_rangeCondition v2_rangeCondition;

	private V2_stringCondition v2_stringCondition;

	public V2_advancedCondition getV2_advancedCondition() {
		return this.v2_advancedCondition;
	}

	public V2_rangeCondition getV2_rangeCondition() {
		return this.v2_rangeCondition;
	}

	public V2_stringCondition getV2_stringCondition() {
		return this.v2_stringCondition;
	}

	public void setV2_advancedCondition(final V2_advancedCondition v2_advancedCondition) {
		this.v2_advancedCondition = v2_advancedCondition;
	}

	public void setV2_rangeCondition(final V2_rangeCondition v2_rangeCondition) {
		this.v2_rangeCondition = v2_rangeCondition;
	}

	public void setV2_stringCondition(final V2_stringCondition v2_stringCondition) {
		this.v2_stringCondition = v2_stringCondition;
	}

}

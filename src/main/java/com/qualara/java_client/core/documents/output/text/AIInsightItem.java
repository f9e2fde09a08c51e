/*
 * Marks a text output item as an AI insight by overriding the type values that TextItem's JSON and
 * XML export methods read.
 */
package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemType;

/**
 *  Text output item holding AI-generated insight content.
 */
public class AIInsightItem extends TextItem {

	public OutputItemType getType() {
		return OutputItemType.AI_INSIGHT;
	}

	 public String getItemTypeString() {
	    // Becomes the XML export label whenever the item's description is null or empty.
	    return "AI-Insight";
	 }
	 
	@Override
	protected String getVtxType() {
		return "ai-insight";
	}

}

/*
 * Holds one condition of a where-limit as four strings (connector, left side, relation, right
 * side), plus optional prompt data for either side that is set after construction. Equality
 * compares all four strings and then only those prompts that are non-null on this entry.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;

public class WhereLimitEntry {
	private String connector=null;
	private String leftSide=null;
	private String relation=null;
	private String rightSide=null;
	/**
	 * Null until setLeftSidePrompt is called; while it is null, equals ignores the other entry's
	 * left prompt.
	 */
	private PromptValuesData leftSidePrompt = null;
	private PromptValuesData rightSidePrompt = null;

	public WhereLimitEntry(String connector, String leftSide, String relation, String rightSide){
		super();
		this.connector=connector;
		this.leftSide=leftSide;
		this.relation=relation;
		this.rightSide=rightSide;
	}
	public String getConnector() {
		return connector;
	}
	
	public String getLeftSide() {
		return leftSide;
	}

	public String getRelation() {
		return relation;
	}

	public String getRightSide() {
		return rightSide;
	}

	public PromptValuesData getLeftSidePrompt() {
		return leftSidePrompt;
	}

	public void setLeftSidePrompt(PromptValuesData leftSidePrompt) {
		this.leftSidePrompt = leftSidePrompt;
	}

	public PromptValuesData getRightSidePrompt() {
		return rightSidePrompt;
	}

	public void setRightSidePrompt(PromptValuesData rightSidePrompt) {
		this.rightSidePrompt = rightSidePrompt;
	}
	/**
	 * Which prompts are compared depends only on this entry. For example, with both of its prompts
	 * null, it equals any entry whose four strings match, even one that carries prompts.
	 */
	@Override
	public boolean equals(Object obj) {
		// The argument is cast directly, so it must be a WhereLimitEntry; any other type throws
		// ClassCastException.
		WhereLimitEntry e=(WhereLimitEntry)obj;
		if ((leftSidePrompt != null) && (rightSidePrompt != null)){
			return (connector.equals(e.connector) && leftSide.equals(e.leftSide) && relation.equals(e.relation) && rightSide.equals(e.rightSide) && leftSidePrompt.equals(e.leftSidePrompt) && rightSidePrompt.equals(e.rightSidePrompt));
		}
		else if (leftSidePrompt != null){
			return (connector.equals(e.connector) && leftSide.equals(e.leftSide) && relation.equals(e.relation) && rightSide.equals(e.rightSide) && leftSidePrompt.equals(e.leftSidePrompt));
		}
		else if (rightSidePrompt != null){
			return (connector.equals(e.connector) && leftSide.equals(e.leftSide) && relation.equals(e.relation) && rightSide.equals(e.rightSide) && rightSidePrompt.equals(e.rightSidePrompt));
		}
		else return((connector.equals(e.connector) && leftSide.equals(e.leftSide) && relation.equals(e.relation) && rightSide.equals(e.rightSide)));
	}
}

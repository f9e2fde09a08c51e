/*
 * Accumulates a group's values and labels, appending values joined by ";" while prepending labels
 * joined by spaces; toString shows the label.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

public class GroupValueLabel {
	private String value;
	private String label;
	
	/**
	 * @return Copyright
	 */
	static String copyright() {
		return "\n\n" +

		"(C) Copyright IBM Corp. 1989, 2011.\n\n";

	}
	
	public GroupValueLabel() {
	}
	
	/**
	 * For example, calls with (1, A) then (2, B) give value 1;2 and label B A.
	 */
	public void addValueLabel(String v, String l){
		if (value == null) {
			value = v;
		}
		else {
			value = value + ";" + v;
		}		
		
		if (label == null) {
			label = l;
		}
		else
			label = l + " " + label;		
	}
	
	public void addLabel (String l){
		if (label == null) {
			label = l;
		}
		else
			label = l + " " + label;	
	}	
		
	public String getLabel(){
		return label;
	}
		
	public String getValue(){
		return value;
	}
		
	public String toString() {
		return label;
	}
}

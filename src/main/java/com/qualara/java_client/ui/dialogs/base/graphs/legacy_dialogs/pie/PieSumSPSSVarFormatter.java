/*
 * Builds the display text for each variable in the pie slices list so that it reads like the SUM
 * term that generateSyntax emits. When labels are shown the label comes first with the name in
 * brackets; otherwise only the name appears. Names containing bidirectional letters get Unicode
 * direction marks (LRM, LRE/RLE, PDF) so the parentheses and brackets keep their order in
 * right-to-left text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

public class PieSumSPSSVarFormatter  extends SpssVarFormatter {
	public PieSumSPSSVarFormatter(TargetVariableList parentVarList) {
		super(parentVarList);
	}



	/**
	 * @param var The variable for which to get the display text of.
	 * @return The display text for the passed in variable.
	 */
	public String getDisplayText(ISpssVariable var){
		String text = null;
		if (getVarList().getShowVarLabels()){
			if(var.getName() != null && var.getName().length() > 0 && ComponentState.containsBidiLetter(var.getName())) {
				//add LRM and RLE/LRE
				String lrRlPrefix = Character.toString('\u200e');
				// When ComponentState reports a fixed direction, getBTD() picks RLE or LRE;
				// otherwise the name's first character decides.
				if(ComponentState.isBtdRtlOrLtr()) {
					lrRlPrefix += (ComponentState.getBTD() == 1) ? '\u202b' : '\u202a';	
				}
				else {
					lrRlPrefix += (ComponentState.isBidiLetter(var.getName().charAt(0)) || var.getName().charAt(0) == '\u05b9') ? '\u202b' : '\u202a';	
				}
				text = "SUM" + '\u200e' + '\u202a' + "(" + '\u202c' + 
				var.getLabel()+ '\u200e' + "["+lrRlPrefix + var.getName() + '\u202c'+ '\u200e' + "]" + '\u200e' +'\u202a' + ")" +
					'\u202c';
			}
			else {
				// For example, label "Income" and name "inc" give "SUM(Income[inc])".
				text = "SUM(" + var.getLabel() + "[" + var.getName() + "])";
			}
		}
		else{
			if(var.getName() != null && var.getName().length() > 0 && ComponentState.containsBidiLetter(var.getName())) {
				//add LRM and RLE/LRE
				String lrRlPrefix = Character.toString('\u200e');
				if(ComponentState.isBtdRtlOrLtr()) {
					lrRlPrefix += (ComponentState.getBTD() == 1) ? '\u202b' : '\u202a';	
				}
				else {
					lrRlPrefix += (ComponentState.isBidiLetter(var.getName().charAt(0)) || var.getName().charAt(0) == '\u05b9') ? '\u202b' : '\u202a';	
				}
				text = "SUM" + '\u200e' + '\u202a' + "(" + '\u202c'  + 
				var.getName() + '\u200e' + '\u202a' + ")" + '\u202c';
			}
			else {
				// For example, name "inc" gives "SUM(inc)".
				text = "SUM(" + var.getName() +")";
			}
		}
		return text;
	}

	/**
	 * @return True if Icons are shown I the current variable list, false otherwise.
	 */
	public boolean getShowIcons(){
		// Icon display follows the owning target list's setting.
		return getVarList().getShowIcon();
	}

}

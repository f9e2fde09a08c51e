/*
 * Builds the display text for a variable in a target list: the variable name followed by its
 * category label in parentheses. The label is looked up in the var map by the variable's integer
 * id. For variables of type 0, each value in the label is passed through UIToolResUtil.addLocale
 * before it is shown.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.StringTokenizer;

public class CoxCategoricalSpssVarFormatter extends SpssVarFormatter {

	public CoxCategoricalSpssVarFormatter(TargetVariableList ctl) {
		super(ctl);

	}

	@Override
	public String getDisplayText(ISpssVariable var) {
		String vname = var.getName();

		// If the variable's id has no entry in the map, or the entry's text is empty, only the
		// plain name is shown.
		Object c = this.getVarMap().get(var.getId().asInt());
		if (c == null)
			return vname;
		String catFieldLabel = c.toString();

		if (catFieldLabel == null || catFieldLabel.length() == 0)
			return vname;

		/**
		 *  Get rid of the enclosing first and last characters
		 */
		String cName = catFieldLabel.substring(1, catFieldLabel.length()-1);

		/**
		 * For type 0 variables, pass each value through UIToolResUtil.addLocale.
		 */
		if (var.getType() == 0) {
			
			// Range labels keep only the first and last space-separated words; for example, "1
			// THRU 5" becomes addLocale("1") + " THRU " + addLocale("5").
			if (cName.contains("THRU")) {
				String l1 = cName.substring(0, cName.indexOf(" "));
				String l2 = cName.substring(cName.lastIndexOf(" ") + 1, cName.length());
		 		cName = UIToolResUtil.addLocale(l1) + " THRU " + UIToolResUtil.addLocale(l2);
			} else if(cName.contains(" ")) {
				
				String joined = "";
				String token = "";
				// Each space-separated token is localized on its own. The tokens are joined with
				// single spaces, and trim() removes the space left after the last one.
				StringTokenizer st = new StringTokenizer(cName, " ");
				while (st.hasMoreTokens()) {
					
					token = st.nextToken();
					joined = joined + UIToolResUtil.addLocale(token) + " ";
				}
			
				cName = joined.trim();
			} else {
				cName = UIToolResUtil.addLocale(cName);
			}
		}
		// For example, a variable "age" with the stored label "[1 THRU 5]" is shown as "age(1 THRU
		// 5)", with each number localized if the variable's type is 0.
		return vname + "(" + cName + ")";
	}
}

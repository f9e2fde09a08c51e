/*
 * Builds the list text for a variable as its name followed by a parenthesised range, read from the
 * shared var map that KMVarListModel fills. The stored value is unwrapped and each part passed
 * through UIToolResUtil.addLocale.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.StringTokenizer;

public class KMSpssVarFormatter extends SpssVarFormatter {
	public KMSpssVarFormatter(TargetVariableList variableList) {
		super(variableList);
	}

	public String getDisplayText(ISpssVariable variable) {
		String ranges = "";
		try {
			// The stored value already carries its own parentheses, so the first and last
			// characters are cut off. A value shorter than two characters throws here.
			String valueLabelRanges = getVarMap().get(variable.getId()
					.asInt()).toString();
			valueLabelRanges = valueLabelRanges.substring(1,
					valueLabelRanges.length() - 1);
			// A THRU range keeps only its end points. For example, "(1 THRU 5)" becomes "1 THRU
			// 5", which gives first "1" and last "5".
			if (valueLabelRanges.contains("THRU")) {
				String first = valueLabelRanges.substring(0, valueLabelRanges
						.indexOf(" "));
				String last = valueLabelRanges.substring(valueLabelRanges
						.lastIndexOf(" ") + 1, valueLabelRanges.length());
				ranges = UIToolResUtil.addLocale(first) + " THRU "
						+ UIToolResUtil.addLocale(last);
			} else if (valueLabelRanges.contains(" ")) {
				StringTokenizer tokens = new StringTokenizer(
						valueLabelRanges, " ");
				while (tokens.hasMoreTokens()) {
					String s = tokens.nextToken();
					ranges += UIToolResUtil.addLocale(s) + " ";
				}
				ranges = ranges.trim();
			} else
				ranges = UIToolResUtil.addLocale(valueLabelRanges);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String displayText = variable.getName() + "(" + ranges + ")";
		return displayText;
	}
}

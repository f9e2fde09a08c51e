package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.StringTokenizer;

/** Local version of the SpssVarFormatter for Cox categorical covariates.
 *		Differs from the generic SpssVarFormatter in that we display both the name of the variable
 *		and a string which represents the value of the varMap. */
public class CoxCategoricalSpssVarFormatter extends SpssVarFormatter {

	public CoxCategoricalSpssVarFormatter(TargetVariableList inListControl) {
		super(inListControl);
	}

	@Override
	public String getDisplayText(ISpssVariable curVar) {
		String contrastTranslation = ""; 
		// The map is keyed by the variable's integer id; an entry that is missing or empty shows
		// only the name.
		Object mapVal = getVarMap().get(curVar.getId().asInt());
		if (mapVal == null) {
			return curVar.getName();
		}
		String mapValStr = mapVal.toString();
		if (mapValStr == null || mapValStr.length() == 0) {
			return curVar.getName();
		}
		// The stored text is assumed to be wrapped in one delimiter at each end, so the first and
		// last characters are dropped; a one-character value yields an empty string here.
		String mapValStr2 = mapValStr.substring(1, mapValStr.length()-1);
		String paren = mapValStr2;
		// Only variables of type 0 get their values localized; any other type shows the unwrapped
		// text as stored.
		if (curVar.getType() == 0) {	// translate numbers enclosed in parentheses
			if (mapValStr2.contains("THRU")) {
				// For a range the first token runs up to the first space and the last token
				// follows the last space, so "1 THRU 5" gives beg "1" and end "5".
				String beg = mapValStr2.substring(0, mapValStr2.indexOf(" "));
				String end = mapValStr2.substring(mapValStr2.lastIndexOf(" ")+1, mapValStr2.length());
				paren = UIToolResUtil.addLocale(beg) + " THRU " + UIToolResUtil.addLocale(end);	// if it's really a range, add THRU to be on the safe side, and put spaces there
			} else if (mapValStr2.contains(" "))	{			// values separated by spaces, translate each one
				StringTokenizer rangeToks = new StringTokenizer(mapValStr2, " ");
				while (rangeToks.hasMoreTokens()) {
					// Every token is followed by a space, so "1 2 3" becomes the three localized
					// values each with a trailing space, trimmed below.
					contrastTranslation += UIToolResUtil.addLocale(rangeToks.nextToken()) + " ";
				}
				paren = contrastTranslation.trim();			// remove trailing space
			} else {											// just single value
				paren = UIToolResUtil.addLocale(mapValStr2);
			}
		}
		return curVar.getName() + "(" + paren + ")";
	}
	
	/** Gets the contrast type for the input variable, as a 0-based index. Should be the index from 
	 * the radio button group for contrast type 
	 * @param curVar - the input variable */
	public int getContrastTypeIndex(ISpssVariable curVar) {
		CoxCategorical.ObjectInfo curObj = getObjectInfo(curVar);
		// -1 means the variable has no ObjectInfo entry in the map.
		return curObj != null ? curObj.getContrastTypeIndex() : -1;
	}
	
	/** Gets the ObjectInfo object associated with the input variable */
	private CoxCategorical.ObjectInfo getObjectInfo(ISpssVariable curVar) {
		Object objToFind = getVarMap().get(curVar.getId().asInt());
		// Any map value that is not an ObjectInfo, such as a plain string, is treated as absent.
		return objToFind instanceof CoxCategorical.ObjectInfo ? (CoxCategorical.ObjectInfo)objToFind : null;
	}
	
	/** Gets the contrast type for the input variable, as a string for the output CLI syntax. Should be 
	 * the string that matches the constrast type radio button that is currently selected 
	 * @param curVar - the input variable */
	public String getContrastTypeString(ISpssVariable curVar) {
		CoxCategorical.ObjectInfo curObj = getObjectInfo(curVar);
		return curObj != null ? curObj.getContrastTypeString() : "";
	}
	
	/** Gets the value of the isFirst flag for the input variable, null if variable is not in list
	 * @param curVar - the input variable */
	public Boolean getIsFirst(ISpssVariable curVar) {
		CoxCategorical.ObjectInfo curObj = getObjectInfo(curVar);
		// Returns null rather than false so callers can tell a missing entry from an unset flag.
		return curObj != null ? curObj.getIsFirst() : null;
	}
}

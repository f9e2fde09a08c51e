/*
 * Builds the display text for one entry of the source-variable list in the form "first part =
 * second part". It reads the ListData element at the given index from the list model. If the
 * second part holds one of eight marker strings, it localises the token inside its parentheses.
 * When either part holds a bidi letter, segments are wrapped in Unicode directional marks so the "
 * = " separator and the parentheses keep left-to-right order. The direction of each embedding
 * comes from ComponentState's forced setting if there is one, otherwise from a leading character.
 */
package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.uitools.res.UIToolResUtil;

/**
 * Custom formatter for list box containing source variables
 */
public class AggregateFormatter {

    // instance variable
	private PlainList mVarList;

	//constructor
    public AggregateFormatter(PlainList variableList) {
        mVarList = variableList;
    }

    // returns the text shown for the list element
    public String getDisplayText(int index) {
        // The index must be inside the list model and the element there must be an
        // AggregateDlg.ListData, or the cast fails.
        AggregateDlg.ListData dispData = ((AggregateDlg.ListData) mVarList.getModel().getElementAt(index));
        String strDispData2pt =  dispData.getSecondDisplaypart();

        if(strDispData2pt.contains("PGT") || strDispData2pt.contains("PLT") || strDispData2pt.contains("PIN") || strDispData2pt.contains("POUT")||
        		strDispData2pt.contains("FGT") || strDispData2pt.contains("FLT") || strDispData2pt.contains("FIN") || strDispData2pt.contains("FOUT"))
        {
        	// Takes the text between the first "(" and the next ")"; for "PGT(abc)" start is 3,
        	// end is 7 and the token is "abc".
        	int start = strDispData2pt.indexOf("(");
            int end   = strDispData2pt.indexOf(")", start);
            String varToBeLocalise = strDispData2pt.substring(start+1, end);

            String localisedResourceVarString = UIToolResUtil.addLocale(varToBeLocalise);
            // String.replace swaps every occurrence of the token in the second part, not only the
            // one inside the parentheses.
            strDispData2pt = strDispData2pt.replace(varToBeLocalise, localisedResourceVarString);
        }

        // Directional wrapping is used only when a non-empty part holds a bidi letter; otherwise
        // the plain concatenation at the end is returned.
        if( ((dispData.getFirstDisplayPart() != null && dispData.getFirstDisplayPart().length() > 0) && (
                ComponentState.containsBidiLetter(dispData.getFirstDisplayPart())))
        		|| ((strDispData2pt != null && strDispData2pt.length()>0) && ComponentState.containsBidiLetter(strDispData2pt))){

            String strDirecText = null;

            if(dispData.getFirstDisplayPart() != null && dispData.getFirstDisplayPart().length() > 0 && (
                    ComponentState.containsBidiLetter(dispData.getFirstDisplayPart()))){
                // U+200E is a left-to-right mark, U+202B and U+202A open right-to-left and
                // left-to-right embeddings, and U+202C closes the latest embedding.
                strDirecText = Character.toString('\u200e');
                if (ComponentState.isBtdRtlOrLtr()) {
                    if (ComponentState.getBTD() == 1)  //RTL
                    {
                        strDirecText += '\u202b';
                    } else {
                        strDirecText += '\u202a';
                    }
                } else {
                    // With no forced direction, the embedding follows the first character of the
                    // first part.
                    if (ComponentState.isBidiLetter(dispData.getFirstDisplayPart().charAt(0)) || dispData.getFirstDisplayPart().charAt(0) == 1465)
                    {
                        strDirecText += '\u202b';

                    } else {
                        strDirecText += '\u202a';
                    }
                }

                // Prefixes "_" to the last N characters of the first part, where N is the length
                // of displayVal(resource string). For "Sales_mean" with displayVal "mean", N is 4
                // and the result is "_mean". The first part must be at least N characters long.
                String strTempLabel = "_"+dispData.getFirstDisplayPart().substring(dispData.getFirstDisplayPart().length()-dispData.displayVal(dispData.getDataResourceString()).length());
                if(strTempLabel.equalsIgnoreCase("_"+dispData.displayVal(dispData.getDataResourceString()))
                        && dispData.getFirstDisplayPart().endsWith(strTempLabel)){
                	// For "Sales_mean" this is 10 - 5 = 5, so "Sales" sits inside the embedding
                	// and "_mean" follows after it is closed.
                	int intLabelStart = dispData.getFirstDisplayPart().length() - strTempLabel.length();
                    strDirecText += dispData.getFirstDisplayPart().substring(0,intLabelStart) + '\u202c'
                            + dispData.getFirstDisplayPart().substring(intLabelStart,intLabelStart+strTempLabel.length())
                            +'\u200e' +'\u202a'+" = "+ '\u202c';
                }else{
                    strDirecText += dispData.getFirstDisplayPart() + '\u202c'
                            +'\u200e' +'\u202a'+" = "+ '\u202c';
                }
            }else if (strDispData2pt != null && strDispData2pt.length()>0 && ComponentState.containsBidiLetter(strDispData2pt)) {
				// Only the second part has bidi letters, so only the separator is forced
				// left-to-right.
				strDirecText = dispData.getFirstDisplayPart()
						+ '\u200e'
						+ '\u202a'
						+ " = "
						+ '\u202c';
            }else{
            	strDirecText = dispData.getFirstDisplayPart()+" = ";
            }

            if(strDispData2pt != null && strDispData2pt.length()>0 && ComponentState.containsBidiLetter(strDispData2pt)){
                // The direction for the second part follows the same rules, but without a forced
                // direction it is taken from the first character of getVarName(), not from the
                // second part.
                String strVarTempString = Character.toString('\u200e');
                if (ComponentState.isBtdRtlOrLtr()) {
                    if (ComponentState.getBTD() == 1)  //RTL
                    {
                        strVarTempString += '\u202b';
                    } else {
                        strVarTempString += '\u202a';
                    }
                } else {
                    if (ComponentState.isBidiLetter(dispData.getVarName().charAt(0)) || dispData.getVarName().charAt(0) == 1465)
                    {
                        strVarTempString += '\u202b';

                    } else {
                        strVarTempString += '\u202a';
                    }
                }
                // Only the text between the parentheses gets the chosen direction; the text before
                // "(", the "(" and everything from ")" on are each held left-to-right. For
                // "MEAN(x)" this gives "MEAN", then LRM LRE "(" PDF, then the direction mark, "x"
                // and PDF, then LRM LRE ")" PDF.
                int iParenthesisStart =  strDispData2pt.indexOf("(");
                if( iParenthesisStart != -1) {
	                int iParenthesisEnd   =  strDispData2pt.indexOf(")",strDispData2pt.indexOf("("));

	                strDirecText+=strDispData2pt.substring(0,iParenthesisStart)//text before "("
	                                +'\u200e' +'\u202a'+
	                                "(" + '\u202c'
	                                + strVarTempString
	                                +strDispData2pt.substring(iParenthesisStart+1, iParenthesisEnd)//text between the parentheses
	                                +'\u202c'
	                                +'\u200e' +'\u202a'
	                                + strDispData2pt.substring(iParenthesisEnd)+'\u202c';//for extracting from ")" to last end
                }else{
					// Without parentheses the whole second part goes inside a single embedding.
					strDirecText = strDirecText + strVarTempString + strDispData2pt + '\u202c';
                }

            }else{
                strDirecText+=strDispData2pt;
            }
            return strDirecText;
        }  else {
        	return dispData.getFirstDisplayPart() + " = "+ strDispData2pt;
        }

    }

    public boolean getShowIcons() {
        return false;
    }

    /**
     * Returns the source variable list.
     * @return the source variable list.
     */
    public PlainList getVarList() {
        return mVarList;
    }

}

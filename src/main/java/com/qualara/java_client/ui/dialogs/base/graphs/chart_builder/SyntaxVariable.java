/*
 * Holds one chart variable's names as used in the dictionary, in generated syntax and in each
 * nested ggraph, together with its zone type and axis label. setSyntaxName replaces illegal
 * characters, and setAxisLabel escapes newlines.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;

import java.util.ArrayList;

public class SyntaxVariable {

	private ISpssVariable	mVariable;		// the var from the dict. NULL == system var
	private String			mOrgName;		// the name from the dict. & chart chef
	private String			mSyntaxName;	// a legal GPL variable name
	private String			mGGraphName;	// each (nested) ggraph refers to the overall user var with a different name (a, b, etc.)
	private String			mGGraphBaseName;
	private ZoneType		mZoneType;
	private String			mAxisLabel;

	public SyntaxVariable (String orgName) {
		mOrgName = orgName;
	}

	/**
	 * A null variable (a system variable) is never categorical. Any measurement level other than
	 * scale is.
	 */
	public boolean isCategorical () {
		return  mVariable != null && mVariable.getDisplayMeasurementLevel () != MeasurementLevel.scale;
	}

	public String getOrgName () {
		return mOrgName;
	}

	public void setOrgName (String orgName) {
		mOrgName = orgName;
	}

	public String getSyntaxName () {
		return mSyntaxName;
	}

	/**
	 * The first character must be a letter, and later ones a letter, digit or underscore. Each bad
	 * position is replaced by the next lowercase letter starting at 'a', so "1x y" becomes "axby".
	 */
	public void setSyntaxName (String syntaxName) {

		ArrayList list = new ArrayList ();

		for (int i = 0; i < syntaxName.length (); i++) {
			if (i == 0) {
				if (!Character.isLetter (syntaxName.codePointAt (i))) {
					list.add (Integer.valueOf (i));
				}
			} else {
				if (syntaxName.charAt (i) != '_') {
					if (!Character.isLetterOrDigit (syntaxName.codePointAt (i))) {
						list.add (Integer.valueOf (i));
					}
				}
			}
		}

		if (list.size () == 0) {
			mSyntaxName = syntaxName;
		} else {
			StringBuilder sb = new StringBuilder ();
			int ltr = 0;
			for (int i = 0; i < syntaxName.length (); i++) {
				if (list.contains (Integer.valueOf (i))) {
					sb.append ((char) (97 + ltr++));
				} else {
					sb.append (syntaxName.charAt (i));
				}
			}
			mSyntaxName = sb.toString ();
		}
	}

	public String getGGraphName () {
		return mGGraphName;
	}

	public void setGGraphName (String gGraphName) {
		mGGraphName = gGraphName;
	}

	public ISpssVariable getVariable () {
		return mVariable;
	}

	public void setVariable (ISpssVariable var) {
		mVariable = var;
	}

	public ZoneType getZoneType () {
		return mZoneType;
	}

	public void setZoneType (ZoneType type) {
		mZoneType = type;
	}

	public String getAxisLabel () {
		return mAxisLabel;
	}

	public void setAxisLabel (String axisLabel) {
		// Each real newline becomes the two characters backslash and n.
		mAxisLabel = axisLabel.replace ("\n", "\\n");
	}

	public String getGGraphBaseName () {
		return mGGraphBaseName;
	}

	public void setGGraphBaseName (String gGraphBaseName) {
		mGGraphBaseName = gGraphBaseName;
	}
}

package com.qualara.java_client.core.documents.data.data_validate;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class represents a data validation rule.  It provides all 
 * specifications for one rule. 
 */
public class VDTRuleSpecs 
{
	
/** pointer to the data source instance. */
private ISpssDataSrc fpDataSource;

/** {@value} Attribute type: Specifies which type of attribute class '$VD.xx[#]' is. */
private VDTSpecTypes.VDTAttribType fAttribType;

/** A set of properties, such as 'OutcomeVar'. */
private Vector<String> fPropertySet = new Vector<String>();

/** {@value} rule index e.g. 3 */
private int fValidRuleInd;

/** {@value} name of the rule, e.g. '$VD.SRule[3]' */
private String fValidRuleName = "";

/** {@value} content of the rule, not including quotes */
private String fValidRuleContent = "";

/** {@value} variable index of outcome variable from 0 to the number of variables */
private int fOutcomeVarInd;

/** {@value} Variable name of the outcome variable or empty string if not applicable. */
private String fOutcomeVarName = "";

/** {@value} true if processing for the backend, false for the frontend. */
private boolean fbProcBackend;

/** {@value} quote character used in the rule string, or '\0' if none. */
private char fQuoteChar;

/** {@value} the expression of a custom rule */
private String fExpression  = "";

/** {@value} the rule reference index, i.e. the rule associated with the variable */
private int fRuleRefInd;

/** {@value} name of rule index of standard validation rule associated with the variable */
private String fRuleRefName = null;

/** {@value} index of the analysis variable */
private int fAnalysVarInd = -1;

/** @value - data type or value type */
private int fAnalysVarType;

/** {@value} the name of the variable from the ISpssVariable::getName() of the associated
 * variable. Empty string if there is not one. */
private String fAnalysVarName = "";

/** {@value} property string Label */
private String fLabel = "";

/** {@value} property string Description */
private String fDescript = "";

/** {@value} property string format e.g. 'F8.2 */
private String fFormat = "";

/** {@value} the value type, such as numeric */
private VDTSpecTypes.VDTValueType fValueType;

/** {@value} the domain type, range or list */
private VDTSpecTypes.VDTDomainType fDomainType;


// For Range values:
////////////////////

/** {@value} true if value missing is accepted */
private boolean fbFlagUserMiss;

/** {@value} true if system missing tolerated */
private boolean fbFlagSystemMiss;

/** {@value} true if string blank accepted */
private boolean fbFlagBlank;

/** {@value} Minimum value to be accepted */
private String fMinValue = "";

/** {@value} Maximum value to be accepted */
private String fMaxValue = "";

/** {@value} true if tolerated */
private boolean fbFlagUnlabeled;

/** {@value} True if non-integers accepted. */
private boolean fbFlagNointeger;

// end of range values
//////////////////////


// For List Values
//////////////////

/** {@value} List of values to be accepted.  Empty if not relevant. */
private Vector<String> fValueList = new Vector<String>();

/** {@value} Whether case sensitive in matching list items. */
private boolean fbCaseSensitive;

// end of list values
/////////////////////

// For All Values
/////////////////

/** {@value} Regular Expression pattern. */
private String fPattern = "";

/** {@value} Label for the pattern or its description. */
private String fPatternLabel = "";

// end of all values
////////////////////

/* Constructors */


/**
 * <p>Constructor to create an empty object of this class.
 *
 * <p><b>Important</b>: The user has to re-initialize this object by 
 * calling {@link #setAttrValidRule(String, int)}
 * to use this object further.
 *
 */
public VDTRuleSpecs()
{
	// With no data source, a standard rule and no variable, the object starts as a data rule
	// (kStandAttribData) in backend mode.
	this(null, true, -1, true);
}



/**
 * <p>Constructor to set all static but not the dynamic attributes.
 * 
 * <p>The object is still invalid as some variables are still not
 * initialized. In order to make the object valid again, the
 * method {@link #setAttrValidRule(String, int)} has to be
 * called.
 * 
 * @param apSrc - the data source associated with the rule which cannot
 *        be null if the rule is a standard rule linked to a variable.
 * 
* @param isStandRule
 *        - if true, then it is a standard rule, else false
 *          which says it is custom rule.
 * 
* @param aVarInd
 *        - variable index positive if the standard rule is linked 
 *          to a particular variable.           
 * 
* @param bProcBackend
 *        - backend code if true, frontend if false.
 */
public VDTRuleSpecs(ISpssDataSrc apSrc, boolean isStandRule, 
                    int aVarInd, boolean bProcBackend)
{
	fpDataSource         = apSrc;
	fAttribType          = VDTSpecTypes.VDTAttribType.kNoAttribType;
	fValidRuleInd        = 0;
	fOutcomeVarInd       = -1;
	fbProcBackend        = bProcBackend;
	fQuoteChar           = '\0';
	fRuleRefInd          = 0;
	fAnalysVarInd        = aVarInd;
	// The type stays 0 when no analysis variable is linked.
	fAnalysVarType       = 0;
	fValueType           = VDTSpecTypes.VDTValueType.kNoValueType;
	fDomainType          = VDTSpecTypes.VDTDomainType.kNoDomainType;
	fbFlagUserMiss       = false;
	fbFlagSystemMiss     = false;
	fbFlagBlank          = false;
	fbFlagUnlabeled      = false;
	fbFlagNointeger      = false;
	fbCaseSensitive      = false;

	// A standard rule with a variable index needs a non-null data source, because the variable's
	// type and name are read here. A negative index makes it a data rule. A custom rule is never
	// linked to a variable.
	if (isStandRule)
	{
		if (fAnalysVarInd >= 0) 
		{
			fAttribType = VDTSpecTypes.VDTAttribType.kStandAttribVar;
		
			ISpssVariable pVariable = fpDataSource.getVariable (fAnalysVarInd);

			fAnalysVarType = pVariable.getType();
			fAnalysVarName = pVariable.getName();								
		}
		else
		{
			fAttribType = VDTSpecTypes.VDTAttribType.kStandAttribData;
		}
	}
	else
	{
		assert fAnalysVarInd < 0;
		fAttribType = VDTSpecTypes.VDTAttribType.kCustomAttrib;					
	}
}


/**
 * <p>Evaluate and set validation rules for the given variable indices and
 * custom rule indices. Valid if all properties are valid or not.
 * @param standVarVector
 *            - standard variable rule
 * @param standDataVector
 *            - standard data rule
 * @param customVector
 *            - custom rule
 * @param fAnalysVarIndices
 *            - array of variable indices valid from 0 to number of variables,
 *            all of which must be valid.
 * @param fValidRuleIndices
 *            - array of custom rule indices valid from 1 to number of
 *            custom rules, all of which must be valid.
 * @param varRejected
 *            - output to be set to true if a variable rule was rejected. Can
 *            be null.
 * @param dataRejected
 *            - output to be set to true if a data rule was rejected. Can be
 *            null.
 * @param customRejected
 *            - output to be set to true if a custom rule was rejected. Can be
 *            null.
 * @return true if success, false on error with all fields empty
 */
	private boolean getValidRules(Vector<VDTRuleSpecs> standVarVector,
			Vector<VDTRuleSpecs> standDataVector,
			Vector<VDTRuleSpecs> customVector, Vector<Integer> fAnalysVarIndices,
			Vector<Integer> fValidRuleIndices, boolean[] varRejected,
			boolean[] dataRejected, boolean[] customRejected)
	{
		boolean ok = true;
		if (fpDataSource == null || standVarVector == null
				|| standDataVector == null || customVector == null
				|| fAnalysVarIndices == null || fValidRuleIndices == null)
		{
			return false;
		}

		// Outputs are cleared and the rejection flags reset before any check that can fail. So a
		// false return from the attribute lookup below leaves them empty.
		standVarVector.clear();
		standDataVector.clear();
		customVector.clear();
		if (varRejected != null)
			varRejected[0] = false;
		if (dataRejected != null)
			dataRejected[0] = false;
		if (customRejected != null)
			customRejected[0] = false;

		IDatasourceAttributes attribs = fpDataSource.getAttributes();
		if (attribs == null)
			return false;

		// Get the rule strings
		Vector<String> strStandVector = attribs.values("$VD.SRule");
		Vector<String> strCustVector = attribs.values("$VD.CRule");

		// Maps each upper-cased label to the rule name first seen with it. Labels must be unique
		// across variable, data and custom rules. The same label may only come back with the same
		// rule name. That happens when several variables reference one $VD.SRule[n], because a
		// variable rule takes the name of the data rule it references.
		Hashtable<String, String> rulelabels = new Hashtable<String, String>();
		// convert all labels to upper case and compare,
		// if keys are the same then data value must be also
		int totalVars = fpDataSource.columnCount();
		// rule owning each outcome variable, -1 if the outcome variable is unused
		Vector<Integer> VariableRules = new Vector<Integer>(totalVars);
		Vector<Integer> CuustomRules = new Vector<Integer>(totalVars);
		for (int iVar = 0; iVar < totalVars; iVar++)
		{
			VariableRules.add(new Integer(-1));
			CuustomRules.add(new Integer(-1));
		}

		// storage for chosen variables
		// var rules
		int iVar = 0, noVars = fAnalysVarIndices.size();
		// In the backend, the first rejected rule sets ok to false. That ends this loop and every
		// later loop, and the method returns false. In the frontend, ok is reset after each rule,
		// so every rule is tried and rejections only set the flags.
		for (; ok && iVar < noVars; iVar++)
		{
			int ruleNo, k;
			int varInd = fAnalysVarIndices.get(iVar).intValue();

			ISpssVariable var = fpDataSource.getVariable(varInd);
			Vector<String> vvr = var.getAttributes().values("$VD.SRuleRef");
			if (vvr == null)
				continue;

			for (ruleNo = 0, k = vvr.size(); ok & ruleNo < k; ruleNo++)
			{
				if (vvr.get(ruleNo).length() == 0)
					continue; // rule # ruleNo+1 is not defined
				VDTRuleSpecs pRule = new VDTRuleSpecs(fpDataSource, true, varInd,
						fbProcBackend);

				// ruleNo+1 is the 1-based $VD.SRuleRef index, so the third entry becomes
				// $VD.SRuleRef[3]. Skipping empty entries keeps the numbering of later entries.
				ok = pRule.setAttrValidRule(vvr.get(ruleNo), ruleNo + 1);
				if (ok)
				{
					String tmp = pRule.getLabel();
					tmp = tmp.toUpperCase();
					// ok to duplicate a data validation rule
					ok = !rulelabels.containsKey(tmp)
							|| rulelabels.get(tmp)
									.compareToIgnoreCase(pRule.getValidRuleName()) == 0;
					if (ok)
						rulelabels.put(tmp, pRule.getValidRuleName());
				}

				// Each outcome variable may be written by one variable rule only. VariableRules
				// holds the index of the analysis variable that claimed it, or -1.
				if (ok & fbProcBackend)
				{
					int outc = pRule.getOutcomeVarInd();
					ok = VariableRules.get(outc).intValue() < 0;
					if (ok)
						VariableRules.set(outc, new Integer(varInd));
				}
				if (ok)
					standVarVector.add(pRule);
				else if (varRejected != null)
					varRejected[0] = true;
				if (!fbProcBackend)
					ok = true;
			}
			if (!fbProcBackend)
				ok = true;

		}

		// data rules
		if (strStandVector != null)
		{
			int ruleNo = 0, noIDRules = strStandVector.size();
			for (; ok & ruleNo < noIDRules; ruleNo++)
			{
				VDTRuleSpecs pRule = new VDTRuleSpecs(fpDataSource, true, -1,
						fbProcBackend);

				if (strStandVector.get(ruleNo).length() == 0)
					continue; // rule # ruleNo+1 is not defined

				ok = pRule.setAttrValidRule(strStandVector.get(ruleNo),
						ruleNo + 1);

				if (ok)
				{
					String tmp = pRule.getLabel();
					tmp = tmp.toUpperCase();
					// ok to duplicate a data validation rule
					ok = !rulelabels.containsKey(tmp)
							|| areStringsEqualCase(rulelabels.get(tmp),
									pRule.getValidRuleName());
					if (ok)
						rulelabels.put(tmp, pRule.getValidRuleName());
				}

				if (ok)
					standDataVector.add(pRule);
				else if (dataRejected != null)
				{
					dataRejected[0] = true;
				}
				if (!fbProcBackend)
					ok = true;

			}
		}

		// custom rules
		int rule_no = 0, no_c_rules = fValidRuleIndices.size();
		for (; ok & rule_no < no_c_rules; rule_no++)
		{
			VDTRuleSpecs pRule = new VDTRuleSpecs(fpDataSource, false, -1,
					fbProcBackend);
			int nthRule = (fValidRuleIndices.get(rule_no)).intValue();

			// fValidRuleIndices are 1-based, so rule nthRule sits at position nthRule-1. An index
			// past the end, or an empty entry, rejects the rule.
			ok = (nthRule <= strCustVector.size())
					&& strCustVector.get(nthRule - 1).length() > 0;
			// oc is used as an index only after ok was confirmed and oc was read from the rule.
			int oc = -1;
			if (ok)
			{
				ok = pRule.setAttrValidRule(
						strCustVector.get(nthRule - 1), nthRule);

				if (ok)
				{
					String tmp = pRule.getLabel();
					tmp = tmp.toUpperCase();
					// ok to duplicate a data validation rule
					ok = !rulelabels.containsKey(tmp)
							|| areStringsEqualCase(rulelabels.get(tmp),
									pRule.getValidRuleName());
					if (ok)
						rulelabels.put(tmp, pRule.getValidRuleName());
				}
			}
			// A custom rule may not write to an outcome variable already claimed by a variable
			// rule, nor to one claimed by an earlier custom rule. Data rules claim no outcome
			// variable.
			if (ok & fbProcBackend)
			{
				oc = pRule.getOutcomeVarInd();
				ok = VariableRules.get(oc).intValue() < 0;
			}

			if (ok & fbProcBackend)
			{
				ok = CuustomRules.get(oc).intValue() < 0;
				if (ok)
					CuustomRules.set(oc, new Integer(nthRule));
			}

			if (ok)
				customVector.add(pRule);
			else if (customRejected != null)
				customRejected[0] = true;

			if (!fbProcBackend)
				ok = true;
		}

		return ok;
	}


/**
 * <p>Get all validation rules if all properties are valid or not.  The return vectors
 * are cleared and only valid rules are added.  The parameters varRejected, dataRejected
 * and customRejected can be used to determine if there were any rejected rules.  They can
 * be null if this information is not required.
 *
 * @param standVarVector - standard variable rule
 *
 * @param standDataVector - standard data rule
 *
 * @param customVector - custom rule
 *
 * @param varRejected - output to be set to true if a variable rule was rejected.  Can be null.
 *  
 * @param dataRejected - output to be set to true if a data rule was rejected.  Can be null.
 *
 * @param customRejected - output to be set to true if a custom rule was rejected.  Can be null.
 * 
 * @return true if success, false on error
 */
public boolean getAllValidRules (Vector<VDTRuleSpecs> standVarVector,
                                 Vector<VDTRuleSpecs> standDataVector,
                                 Vector<VDTRuleSpecs> customVector,
                                 boolean[] varRejected,
                                 boolean[] dataRejected,
                                 boolean[] customRejected)
{
	if (fpDataSource == null || standVarVector == null ||
	    standDataVector == null || customVector == null)
		return false;

	int k, totalVars = fpDataSource.columnCount();

	// storage for all variables.
	Vector<Integer> allVarIndices = new Vector<Integer>(totalVars);
	// Every column is a candidate analysis variable, from index 0 to n-1.
	for (k = 0; k < totalVars; k++)
		allVarIndices.add (k, new Integer(k));
		
	IDatasourceAttributes attribs = fpDataSource.getAttributes();
	if (attribs == null)
		return false;

	// Get the custom rule strings
	Vector<String> strCustVector = attribs.values("$VD.CRule");
	Vector<Integer> allCustRules = new Vector<Integer>();
	if (strCustVector != null)
	{
		// Custom rule numbers are 1-based, and empty $VD.CRule entries are left out. For example,
		// entries "A", "", "B" give the numbers 1 and 3. totalVars is reused here as the number of
		// entries.
		for (k = 0, totalVars = strCustVector.size(); k < totalVars; k++)
		{
			if (strCustVector.get(k).length() > 0)
				allCustRules.add (new Integer (k + 1));
		}
	}

	return getValidRules (standVarVector, standDataVector,
                              customVector, allVarIndices, allCustRules,
	                          varRejected, dataRejected, customRejected);
}


/**
 * Get all validation rules if all properties are valid or not.  It is a simplified version
 * of {@link #getAllValidRules(Vector, Vector, Vector, boolean[], boolean[], boolean[])}
 * that does not report rejected rules.
 */
public boolean getAllValidRules( Vector<VDTRuleSpecs> standVarVector,
                                 Vector<VDTRuleSpecs> standDataVector,
                                 Vector<VDTRuleSpecs> customVector)
{
	return getAllValidRules (standVarVector, standDataVector, customVector, null, null, null);
}


/**
 * Get the variables marked as rule outcome variables.
 *
 * @param outcomeVarIndices - output vector of indices from 0 to n-1 for the variable.
 * Not null.
 *  
 * @param outcomeVarNames - output vector of names in the ISpssVariable of the variable.
 * Not null.
 *
 * @return the number of outcome variables added to the vectors or 0 if none or on error
 */
public int getAllOutcomeVars (Vector<Integer> outcomeVarIndices, Vector<String> outcomeVarNames)
{
    int k = 0;
    // With a null argument or no data source, the vectors are left untouched and 0 is returned.
    if (outcomeVarIndices != null && outcomeVarNames != null && fpDataSource != null)
    {
        int n = fpDataSource.columnCount();
        outcomeVarIndices.clear();
        outcomeVarNames.clear();

        for (int varNo = 0; varNo < n; varNo++)
        {
            ISpssVariable pVar = fpDataSource.getVariable (varNo);
            IDatasourceAttributes pAttr = pVar.getAttributes ();
            if (pAttr == null)
                continue;

            // Only the first value of $VD.RuleOutcomeVar counts, and it must equal Yes, ignoring
            // case.
            Vector<String> outcomeFlags = pAttr.values ("$VD.RuleOutcomeVar");
            if (outcomeFlags == null || outcomeFlags.size() <= 0 || 
                !areStringsEqualCase(outcomeFlags.get(0), "Yes"))
                continue;

            outcomeVarIndices.add (Integer.valueOf(varNo));
            outcomeVarNames.add (pVar.getName());
            k++;
        }
    }
    
    return k;
}


	/**
	 * <p>
	 * Initialize all or a subset of attributes.
	 * </p>
	 * 
	 * @param aRuleStr
	 *            - valid attribute string including quotes
	 * 
	 * @param rule_no
	 *            - rule index e.g. 3
	 * 
	 * @return true if success, false on error.
	 */
	boolean setAttrValidRule(String aRuleStr, int rule_no)
	{
		boolean ok;
		boolean isStandVarRule =
			(fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar);

		// For a variable rule, rule_no is the $VD.SRuleRef index and fills fRuleRefInd and
		// fRuleRefName; fValidRuleInd is set later from the Rule property. For data and custom
		// rules, it sets fValidRuleInd and fValidRuleName directly.
		ok = setRuleIndex(rule_no, isStandVarRule);

		// a variable rule first resolves its rule reference, which sets
		// fValidRuleContent from the referenced data rule
		if (ok)
		{
			if (isStandVarRule)
				ok = processAttrString(aRuleStr, true);
			else
				fValidRuleContent = aRuleStr;
		}

		if (ok)
		{
			// This second pass clears fPropertySet and fQuoteChar again. Afterwards they describe
			// only the parsed rule content; for a variable rule, that is the referenced data rule.
			// The Rule and OutcomeVar names from the first pass are dropped from fPropertySet.
			// fOutcomeVarInd, fRuleRefInd and fValidRuleInd keep their values.
			ok = processAttrString(fValidRuleContent, false);
		}

		return ok;
	}


/**
 * <p>Returns the pointer or address to the data source instance.
 * 
 * @return the pointer to the data source as set in the constructor
 */
public ISpssDataSrc getDataSource()
{
	return fpDataSource;
}


/**
 * <p>Provides information whether the class instance represents either a standard variable 
 * or a data validation rule.
 * 
 * @return true if the class instance represents a standard rule.
 */
public boolean isStandardRule()
{
	return fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar || 
	       fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribData;
}


/**
 * <p>Returns the index of a attribute string or 0 if failed.
 * @param name
 *            - full name e.g. '$VD.SRuleRef[1]'
 * @param theBaseTypeStr
 *            - base type string without [], e.g. '$VD.SRuleRef'
 * @return positive index of an attribute string, 0 if failed
 */
public int getIndexFromName(String name, String theBaseTypeStr)
{
	boolean ok = true;
	int index = 0, ruleNo = 0, len = name.length(), typeLen = theBaseTypeStr.length();
	String bname;
	String upp = name.toUpperCase();
	String bup = theBaseTypeStr.toUpperCase();

	assert len > 0;

	// Handle $VD.SRule and $VD.SRuleRef
	if (ok &= (typeLen + 2 < len))
	{
		ok &= name.charAt(typeLen) == '[' && name.charAt(len - 1) == ']';
		if (ok)
			ok &= upp.substring(0, typeLen).equals(bup);
	}
	if (ok)
	{
		bname = name.substring(typeLen + 1, len - 1);
		ok = bname.length() > 0;
	}
	else
		bname = "";

	if (ok)
		try
		{
			// Only a positive decimal number is accepted. "[12]" gives 12, while "[0]", "[-1]" and
			// "[ 3]" give 0.
			ruleNo = Integer.parseInt(bname);
			ok = ruleNo > 0;
		}
		catch (NumberFormatException ne)
		{
			ok = false; // unable to parse string
		}

	if (ok)
		index = ruleNo;

	return index;
}


/**
 * <p> Provides information on the rule format type.
 *
 * <p> type VDTAttribType
 *
 * @return the type based on $VD.SRule, $VD.SRuleRef or $VD.CRule.
 */
public VDTSpecTypes.VDTAttribType getAttribType()
{
	return fAttribType;
}


/**
 * <p> Provides the rule index position.
 *
 * <p> type int
 *
 * <p> range all positive values starting from 1 for the validation rule
 * </p>
 *
 * <p>return the 1-based rule index or 0 if there is none.
 *
 * @return int
 */
public int getValidRuleInd()
{
	return fValidRuleInd;
}


/**
 * <p> Provides the rule name
 *
 * <p> type String
 *
 * <p>return the validation rule name.
 *
 * @return String
 */
public String getValidRuleName()
{
	return fValidRuleName;
}


/**
 * <p> Provides the rule content
 *
 * <p> type String
 *
 * <p>return the rule content, not including quotes.
 *
 * @return String
 */
public String getValidRuleContent()
{
	return fValidRuleContent;
}


/**
 * <p> Provides the outcome variable index
 *
 * <p> type int
 *
 * <p>range positive value from 0 to the number of variables or -1 if its
 *  value has not been assigned
 *
 * <p>return the variable index
 *
 * @return int
 */
public int getOutcomeVarInd()
{
	return fOutcomeVarInd;
}


/**
 * <p> Provides the outcome variable name.
 *
 * <p> type String
 *
 * <p> return the variable name.
 *
 * @return String
 */
public String getOutcomeVarName()
{
	return fOutcomeVarName;
}


/**
 * <p> Provides the expression of the rule 
 *
 * <p> type String
 *
 * <p>return the expression in a custom validation rule.
 *
 * @return String
 */
public String getCustExpression()
{
	return fExpression;
}


/**
 * <p> Provides the index of the standard validation rule 
 *
 * <p> type int
 *
 * <p> range all positive values starting at 1 for the n_th occurrence
 *
 * <p> return the rule index associated with the data source variable of
 * this instance or 0 if none or not defined. 
 *
 * @return int
 */
public int getRuleRefInd()
{
	return fRuleRefInd;
}


/**
 * Provides the name of the standard validation rule reference
 *
 * <p> type String
 *
 * <p> return the rule reference name or null if not defined.
 *
 * @return String
 */
public String getRuleRefName()
{
	return fRuleRefName;
}


/**
 * Provides the index of the analysis variable, or -1 if there is none.
 */
public int getAnalysVarInd()
{
	return fAnalysVarInd;
}


/**
 * Provides the type of the analysis variable as given by ISpssVariable.getType(),
 * or 0 if there is no analysis variable.
 *
 * <p> type int
 */
public int getAnalysVarType()
{
	return fAnalysVarType;
}


/**
 * <p>Provides the name of the analysis variable.  It is only set when this class
 * refers to a particular variable instead of the data source overall.
 *
 * <p> type String
 * 
 * @return the variable name.
 */
public String getAnalysVarName()
{
	return fAnalysVarName;
}


/**
 * <p> Provides the text label of this rule if defined otherwise an empty string.
 *
 * <p> type String
 */
public String getLabel()
{
	return fLabel;
}


/**
 * <p> Provides the text description of this rule if defined otherwise an empty string.
 *
 * <p> type String
 */
public String getDescription()
{
	return fDescript;
}


/**
 * <p> Provides the format of this rule if defined otherwise an empty string.
 *
 * <p> type String
 */
public String getFormat()
{
	return fFormat;
}


/**
 * <p>Provides the value type of data value of this validation rule
 *
 * <p> type VDTValueType
 */
public VDTSpecTypes.VDTValueType getValueType()
{
	return fValueType;
}


/**
 * <p>Provides information on the domain type of this validation rule
 *
 * <p> type VDTDomainType
 */
public VDTSpecTypes.VDTDomainType getDomainType()
{
	return fDomainType;
}


/**
 * <p>Provides information whether to allow user-specified missing values
 *
 * <p> type Boolean
 */
public boolean getFlagUserMissing()
{
	return fbFlagUserMiss;
}


/**
 * <p>Provides information if system-defined missing values are
 * acceptable
 *
 * <p> type Boolean
 */
public boolean getFlagSystemMissing()
{
	return fbFlagSystemMiss;
}


/**
 * <p>Provides information on acceptability of blank strings
 *
 * <p> type Boolean
 */
public boolean getFlagBlank()
{
	return fbFlagBlank;
}


/**
 * <p>Provides more / less condition. It provides the minimum value
 * acceptable in the valid values range.  Can be empty.
 *
 * <p> type String
 */
public String getMinimum()
{
	return fMinValue;
}


/**
 * <p>Provides more / less condition. It provides the maximum value
 * acceptable in the valid values range.  Can be empty.
 *
 * <p> type String
 */
public String getMaximum()
{
	return fMaxValue;
}


/**
 * <p>Provides information whether to allow unlabeled values to be accepted
 *
 * <p> type Boolean
 */
public boolean getFlagUnlabeled()
{
	return fbFlagUnlabeled;
}


/**
 * <p>Provides information whether the FlagUnlabeled is defined or not.
 * 
 * @return True if FlagUnlabeled is defined
 */
public boolean getFlagUnlabSpecified()
{
 	// fPropertySet holds the upper-cased names from the last parsed string. For a variable rule,
 	// that string is the referenced data rule.
 	return fPropertySet.contains ("FLAGUNLABELED");
}


/**
 * <p>Provides information whether to allow non-integers
 *
 * <p> type Boolean
 */
public boolean getFlagNointeger()
{
	return fbFlagNointeger;
}


/**
 * <p>Provides information whether the FlagNoninteger is defined or not.
 * 
 * @return True if FlagNoninteger is defined
 */
public boolean getFlagNointSpecified()
{
	return fPropertySet.contains ("FLAGNONINTEGER");
}


/**
 * <p>Provides the list values
 *
 * <p> type Vector&lt;String&gt;
 */
public Vector<String> getValueList()
{
	return fValueList;
}


/**
 * <p>Provides information whether input value and list value should match
 * case-sensitive or not
 *
 * <p> type boolean
 */
public boolean getCaseSensitive()
{
	return fbCaseSensitive;
}


/**
 * <p> Provides the regular expression pattern.
 *
 * @return String
 */
public String getPattern()
{
	return fPattern;
}


/**
 * <p> Provides the pattern label.  It is a string label associated with the
 *   pattern and can be empty
 *
 * @return String
 */
public String getPatternLabel()
{
	return fPatternLabel;
}


	/**
	 * provides the values of all class fields.
	 */
	@Override
	public String toString()
	{
		String rtn_str = "";

		String quote;
		rtn_str += "\nVDTRuleSpecs Display starts\n";

		rtn_str += "Attribute type is ";

		if (fAttribType == VDTSpecTypes.VDTAttribType.kNoAttribType)
			rtn_str += "not specified";
		else if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar)
			rtn_str += "Standard Rule for Variable";
		else if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribData)
			rtn_str += "Standard Rule for Data";
		else if (fAttribType == VDTSpecTypes.VDTAttribType.kCustomAttrib)
			rtn_str += "Custom Rule";
		else
			rtn_str += "invalid";
		rtn_str += "\n";

		rtn_str += "Validation rule index = " + fValidRuleInd + "\n";
		rtn_str += "Validation rule name = " + fValidRuleName + "\n";
		rtn_str += "Validation rule content = " + fValidRuleContent + "\n";

		rtn_str += "Rule outcome variable index = " + fOutcomeVarInd + "\n";
		rtn_str += "Rule outcome variable name = " + fOutcomeVarName + "\n";

		if (fbProcBackend)
			rtn_str += "Display is in backend\n";
		else
			rtn_str += "Display is in frontend\n";

		// quote holds the quote character, or stays empty, and wraps each list value in the
		// output.
		quote = "";
		if (fQuoteChar == '\0')
			rtn_str += "Quotation is not used";
		else
		{
			rtn_str += "Quotation by: " + fQuoteChar;
			quote += fQuoteChar;
		}
		rtn_str += "\n";
		rtn_str += "Custom rule expression = " + fExpression + "\n";

		rtn_str += "\nStandard rule specifications\n";
		rtn_str += "Rule reference index = " + fRuleRefInd + "\n";
		rtn_str += "Rule reference name = " + fRuleRefName + "\n";
		rtn_str += "Analysis variable index = " + fAnalysVarInd + "\n";
		rtn_str += "Analysis variable type = " + fAnalysVarType + "\n";
		rtn_str += "Analysis variable name = " + fAnalysVarName + "\n";

		rtn_str += "\nCore Properties\n";
		rtn_str += "Label = " + fLabel + "\n";
		rtn_str += "Description = " + fDescript + "\n";
		rtn_str += "Format = " + fFormat + "\n";

		rtn_str += "Value type is ";
		if (fValueType == VDTSpecTypes.VDTValueType.kNoValueType)
			rtn_str += "not specified";
		else if (fValueType == VDTSpecTypes.VDTValueType.kValueNumeric)
			rtn_str += "numeric";
		else if (fValueType == VDTSpecTypes.VDTValueType.kValueString)
			rtn_str += "string";
		else if (fValueType == VDTSpecTypes.VDTValueType.kValueDate)
			rtn_str += "data";
		else
			rtn_str += "invalid";
		rtn_str += "\n";

		rtn_str += "Domain type is ";
		if (fDomainType == VDTSpecTypes.VDTDomainType.kNoDomainType)
			rtn_str += "not specified";
		else if (fDomainType == VDTSpecTypes.VDTDomainType.kDomainRange)
			rtn_str += "Range";
		else if (fDomainType == VDTSpecTypes.VDTDomainType.kDomainList)
			rtn_str += "List";
		else
		{
			rtn_str += "invalid";
		}
		rtn_str += "\n";

		rtn_str += "Flag user missing indicator= " + fbFlagUserMiss + "\n";
		rtn_str += "Flag system missing indicator = " + fbFlagSystemMiss + "\n";
		rtn_str += "Flag blank indicator = " + fbFlagBlank + "\n";
		rtn_str += "Minimum value = " + fMinValue + "\n";
		rtn_str += "Maximum value = " + fMaxValue + "\n";
		rtn_str += "Flag unlabeled indicator = " + fbFlagUnlabeled + "\n";
		rtn_str += "Flag no integer indicator = " + fbFlagNointeger + "\n";

		// output all list
		int k, size = fValueList.size();
		if (size > 0)
			rtn_str += "List of " + size + " values:";
		for (k = 0; k < size; k++)
			rtn_str += (' ' + quote + fValueList.get(k) + quote);
		rtn_str += "\n";

		// add Pattern
		rtn_str += "Pattern = " + fPattern + "\n";
		rtn_str += "Pattern label = " + fPatternLabel + "\n";
        rtn_str += "VDTRuleSpecs Display ends\n";

		return rtn_str;
	}


	/**
	 * Divide the Attribute string into single values, and then process each
	 * value. The attribute string must be a single rule. Call only internally due to rule
	 * index.
	 * 
	 * @param aRuleStr
	 *            - valid attribute string including quotes
	 * 
	 * @param isStandRule
	 *            - true to process the reference part of a standard variable rule
	 * 
	 * @return true if success, false on error.
	 */
	private boolean processAttrString(String aRuleStr, boolean isStandRule)
	{
		boolean ok = true;
		Vector<String> fields = new Vector<String>();

		//zero quote
		fPropertySet.clear();
		fQuoteChar = '\0';
		
		ok = splitByCommas(aRuleStr, fields);

		Iterator<String> vector_iter = fields.iterator();
		while(ok && vector_iter.hasNext())
		{
			String propertyStr = vector_iter.next();
			String[] name = new String[1];
			name[0] = "";
			String[] value = new String[1];
			value[0] ="";
			
			ok = splitPropertyString(propertyStr, name, value, isStandRule);
			if (ok)
				ok = setProperty(name[0], value[0], isStandRule);

			// Names are stored upper-cased, and only when setProperty accepted the value, so a
			// rejected value counts as missing in checkRequireProps. Unknown names are accepted by
			// setProperty and so are recorded too.
			if (ok)
			{
				String ucName = name[0].toUpperCase();
				if (!fPropertySet.contains(ucName))
					fPropertySet.add(ucName);
			}
		}

		// check for completeness of property set; if not return false
		if (ok)
		{
			Vector<String> reqProperties = new Vector<String>();

			switch (fAttribType)
			{
				case kStandAttribVar:
					if (isStandRule)
					{
						reqProperties.add("Rule");
						reqProperties.add("OutcomeVar");
						ok = checkRequireProps(reqProperties);
					}
					break; // else nothing to check for the referenced rule content

				case kStandAttribData:
					// check whether all required properties are set for the
					// standard global function
					if (ok)
					{
						reqProperties.add("Label");
						reqProperties.add("Type");
						reqProperties.add("Domain");
						reqProperties.add("FlagUserMissing");
						reqProperties.add("FlagSystemMissing");
						reqProperties.add("FlagBlank");

						ok = checkRequireProps(reqProperties);
						reqProperties.clear();

						// Date rules additionally need a Format.
						if (ok & fValueType == VDTSpecTypes.VDTValueType.kValueDate)
						{
							reqProperties.add("Format");

							ok = checkRequireProps(reqProperties);
							reqProperties.clear();
						}
					}

					// check whether all required properties are set that
					// indicate
					// whether we have a range domain or list domain
					if (ok)
					{
						if (fDomainType == VDTSpecTypes.VDTDomainType.kDomainRange)
						{
							// A range domain needs at least one of its flags set to Yes, or a
							// non-empty Minimum or Maximum. A list domain needs List and
							// CaseSensitive.
							ok = fbFlagUserMiss || fbFlagSystemMiss || fbFlagBlank ||
							     fMinValue.length() > 0 || fMaxValue.length() > 0 || 
							     fbFlagUnlabeled || fbFlagNointeger;
						}
						else if (fDomainType == VDTSpecTypes.VDTDomainType.kDomainList)
						{
							reqProperties.add("List");
							reqProperties.add("CaseSensitive");

							ok = checkRequireProps(reqProperties);
						}
					}
					break;

				case kCustomAttrib:
					reqProperties.add("Label");
					reqProperties.add("Expression");
					reqProperties.add("OutcomeVar");
					ok = checkRequireProps(reqProperties);
					break;

				default:
					break;
			} // switch (fAttribType)
		}
		return ok;
	}



	/**
	 * Splits the rule string at commas outside quotes.  The first quote
	 * character found becomes fQuoteChar.
	 * 
	 * @return true if all quotes are closed
	 */
	private boolean splitByCommas(String aRuleStr, Vector<String> fields)
	{
		fields.clear();
		// processAttrString clears fQuoteChar before calling here, so each rule string picks its
		// quote character anew.
		assert fQuoteChar == '\0';
		boolean inQuote = false, mayBeEndQuote = false;
			
		int p = 0, end_p = aRuleStr.length();	

		String fieldStr = "";
		for (p = 0; p < end_p; p++)
		{
			// The first ' or " seen becomes the quote character for the whole rule. After that,
			// the other kind is an ordinary character.
			if (fQuoteChar == '\0')
			{
				inQuote = aRuleStr.charAt(p) == '\'' || aRuleStr.charAt(p) == '"';
				if (inQuote)
					fQuoteChar = aRuleStr.charAt(p);
			}
			else if(aRuleStr.charAt(p) == fQuoteChar)					
			{
				// Inside quotes, a quote character followed by an apostrophe is kept as one
				// character and both are consumed. For example, with ' as the quote, 'it''s'
				// yields it's. A List field keeps both, as its values keep their quotes.
				if (inQuote && (p+1 < end_p) && aRuleStr.charAt(p+1) == '\'')
				{
					fieldStr += aRuleStr.charAt(p);
					if (mayBeEndQuote)
						fieldStr += aRuleStr.charAt(p + 1);
					p++; // read twice
					continue;
				}
				inQuote = !inQuote;
			}
				
			// Commas inside quotes stay in the field, and empty fields, as from ",,", are dropped.
			// For example, Label='A, B',Type=String gives the fields Label=A, B and Type=String.
			if (aRuleStr.charAt(p) == ',' & !inQuote)
			{
				if (fieldStr.length() > 0)
				{
					fields.add(fieldStr);
					fieldStr = "";
					mayBeEndQuote = false;
				}
			}
			else if (aRuleStr.charAt(p) != fQuoteChar) 
			{
				fieldStr += aRuleStr.charAt(p);
				if (fieldStr.equals("List="))
					mayBeEndQuote = true;
			}												
			else if (mayBeEndQuote && aRuleStr.charAt(p) == fQuoteChar)
			{
				fieldStr += aRuleStr.charAt(p);
			}									
		}// for

		if (fieldStr.length() > 0)
		{
			fields.add(fieldStr);
			fieldStr = "";
			mayBeEndQuote = false;
		}
		// A quote left open makes the split fail.
		return !inQuote;
	}	

/* provides the token part before the first '=' and after the '='
 * e.g. for 'Dum=abc', a_p_name receives 'Dum' and a_p_value 'abc'.
 * A quote in the name part is an error.
 */
private boolean splitPropertyString(String aPropertyStr, String[] a_p_name,
                  String[] a_p_value, boolean isStandRule)
{
	int p;
	boolean ok = true;
	int end_p = aPropertyStr.length();
	assert end_p > 0;
	
	int nQuotes = 0;
	boolean inName = true;

	for (p = 0, a_p_name[0] = "", a_p_value[0] = ""; 
	     ok && p < end_p && aPropertyStr.charAt(p) != '\0'; p++)
	{
		// A quote before the first '=' fails the split; quotes in the value are allowed. Only the
		// first '=' separates, so Expression=a=b gives the name Expression and the value a=b.
		if (fQuoteChar != '\0' && aPropertyStr.charAt(p) == fQuoteChar)
			nQuotes++;
		if (inName)
			ok = nQuotes == 0;
		if (ok)
		{
			// the first '=' separates the name from the value
			if (inName & aPropertyStr.charAt(p) == '=')
				inName = false;
			else if (inName)
				a_p_name[0] += aPropertyStr.charAt(p);
			else
				a_p_value[0] += aPropertyStr.charAt(p);
		}
	} // for

	if (ok)
	{
		// remove spaces at beginning and end of the name string
		a_p_name[0] = (a_p_name[0]).trim();
		// An empty or blank name fails. An empty value passes here and is judged by setProperty.
		ok = (a_p_name[0]).length() > 0;
	}
	if (ok)
		(a_p_value[0]) = (a_p_value[0]).trim();
	if (ok & !areStringsEqualCase(a_p_name[0], "List"))
	{
	}
	return ok;
}


/**
 * <p>Function that will appropriately set values for different fields 
 * based on the property name and its value
 * @param propName
 *            - property to set e.g. 'Type'
 * @param aExpression
 *            - valid property value for the name e.g. 'Date'
 * @param isStandRule
 *            - true to process the reference part of a standard variable rule
 * @return true if success, false otherwise
 */

private boolean setProperty(String propName, String aExpression, boolean isStandRule)
{
	boolean ok = true;

	// The properties understood depend on the rule kind. The reference pass of a variable rule
	// takes Rule and OutcomeVar. Data rule content, including content reached through a variable
	// rule, takes the value properties. Custom rules take Label, Expression and OutcomeVar. Any
	// other name is ignored and ok stays true.
	if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar && isStandRule)
	{
		if (propName.compareToIgnoreCase("Rule") == 0)
		{
			int ruleInd = 0;
			
			ok = aExpression.length() > 0;
			if (ok)
			{							
				// Rule must name a data rule as $VD.SRule[n]. Calling setRuleIndex with false
				// stores n in fValidRuleInd and the name $VD.SRule[n] in fValidRuleName.
				ruleInd = getIndexFromName(aExpression, "$VD.SRule");
				ok = ruleInd > 0;
				if (ok)
					setRuleIndex(ruleInd, false);
			}
			if (ok)
			{
				Vector<String> vv = fpDataSource.getAttributes().values("$VD.SRule");
				if (vv != null)
				{
					// n is 1-based and must point to a non-empty $VD.SRule entry of the data
					// source. That entry's text becomes fValidRuleContent, which the second pass
					// of setAttrValidRule parses.
					boolean inRange = ruleInd <= vv.size();
					if (!inRange || vv.get(ruleInd - 1) == null)
						ok = false;
					else
						ok = vv.get(ruleInd - 1).length() > 0;
				}
				else
					ok = false;

				if (ok)
					fValidRuleContent = vv.get(ruleInd - 1);
			}
		}
		else if (areStringsEqualCase(propName, "OutcomeVar"))
		{
			ok = checkOutcomeVar(aExpression);
		}
	}
	else if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribData || 
	         (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar && !isStandRule))
	{
		if (areStringsEqualCase(propName, "Label"))
		{
			ok = checkLabel(aExpression);
		}
		else if (ok && areStringsEqualCase(propName, "Description"))
		{
			fDescript = aExpression;
		}
		else if (areStringsEqualCase(propName, "Type"))
		{
			if (areStringsEqualCase(aExpression, "Numeric"))
				fValueType = VDTSpecTypes.VDTValueType.kValueNumeric;
			else
			{
				if (areStringsEqualCase(aExpression, "String"))
					fValueType = VDTSpecTypes.VDTValueType.kValueString;
				else
				{
					if (areStringsEqualCase(aExpression, "Date"))
						fValueType = VDTSpecTypes.VDTValueType.kValueDate;
					else
						ok = false; // no match
				}
			}
			// When an analysis variable is linked, the declared type must match the kind of that
			// variable's format.
			if (ok & fAnalysVarInd >= 0)
				ok = checkValueType(fValueType);
		}
		else if (areStringsEqualCase(propName, "Format"))
		{
			ok = aExpression.length() > 0;
			if (ok)
				fFormat = aExpression;
		}
		else if (areStringsEqualCase(propName, "Domain"))
		{
			if (areStringsEqualCase(aExpression, "Range"))
				fDomainType = VDTSpecTypes.VDTDomainType.kDomainRange;
			else
			{
				if (areStringsEqualCase(aExpression, "List"))
					fDomainType = VDTSpecTypes.VDTDomainType.kDomainList;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "FlagUserMissing"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbFlagUserMiss = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbFlagUserMiss = false;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "FlagSystemMissing"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbFlagSystemMiss = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbFlagSystemMiss = false;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "FlagBlank"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbFlagBlank = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbFlagBlank = false;
				else
					ok = false; // no match
			}
		}
		else if (ok && areStringsEqualCase(propName, "Minimum"))
		{
			fMinValue = aExpression;
		}
		else if (ok && areStringsEqualCase(propName, "Maximum"))
		{
			fMaxValue = aExpression;
		}
		else if (areStringsEqualCase(propName, "FlagUnlabeled"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbFlagUnlabeled = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbFlagUnlabeled = false;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "FlagNoninteger"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbFlagNointeger = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbFlagNointeger = false;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "List"))
		{
			Vector<String> vv = new Vector<String>();
			
			// Values are split at spaces outside quotes. For example, List='x y' z gives x y and z
			// after trimEndQuotes. iQuotes counts the quotes of the current value only and is
			// reset with it.
			int iQuotes = 0, k, end = aExpression.length();
			boolean inQuote = false;
			
			// split at spaces outside quotes and store each list value in the vector
			String strField = "";
			for (k = 0; ok & k < end; k++)
			{
				// count quotes and track whether inside a quoted value
				if((fQuoteChar != '\0') && aExpression.charAt(k) == fQuoteChar)
				{
					iQuotes++;
					inQuote = !inQuote;
				}
				
				if ((aExpression.charAt(k) == ' ' &!inQuote))
				{
					if (strField.length() > 0)
					{					    
						strField = strField.trim();
						// A bad value before the last one ends the loop and fails the property.
						ok = checkEndQuotes (strField, iQuotes, isStandRule);
							
						if (ok & strField.length()>0)
							vv.add (strField);
							
						strField= "";
						iQuotes = 0;	
					}
							
				}
				else					
					strField += aExpression.charAt(k);				
			}
			if (ok)
			{
				if (strField.length()>0)
				{
					strField = strField.trim();

					// A bad last value is dropped instead of failing the property, because ok is
					// forced to true.
					if(checkEndQuotes(strField, iQuotes, isStandRule) & strField.length() > 0)			
						vv.add (strField);
					
					strField = "";
					iQuotes = 0;
					ok=true;
				}
			}
			
			if (ok)
			{
				// At least one value must remain. fValueList is only appended to here, never
				// cleared.
				ok = vv.size() > 0;
				if (ok)
				{		
					String temp;
					Iterator<String> vector_iter = vv.iterator();
					while(vector_iter.hasNext())
					{
						temp = (vector_iter.next());
						temp = trimEndQuotes(temp);
						if (temp.length() > 0)
						    fValueList.add (temp);
					}

				}
			}
		}
		else if (areStringsEqualCase(propName, "CaseSensitive"))
		{
			if (areStringsEqualCase(aExpression, "Yes"))
				fbCaseSensitive = true;
			else
			{
				if (areStringsEqualCase(aExpression, "No"))
					fbCaseSensitive = false;
				else
					ok = false; // no match
			}
		}
		else if (areStringsEqualCase(propName, "Pattern"))
		{
			ok = aExpression.length() > 0;
			if (ok)
				fPattern = aExpression;
		}
    	else if (areStringsEqualCase(propName, "PatternLabel"))
        {
            ok = aExpression.length() > 0;
            if (ok)
                fPatternLabel = aExpression;
        }
	}
	else if (fAttribType == VDTSpecTypes.VDTAttribType.kCustomAttrib)
	{
		if (areStringsEqualCase(propName, "Label"))
		{
			ok = checkLabel(aExpression);
		}
		else if (areStringsEqualCase(propName, "Expression"))
		{  
			
			ok = aExpression.length() > 0;
			if (ok)
				fExpression= aExpression;
		}
		else if (areStringsEqualCase(propName, "OutcomeVar"))
		{
			ok = checkOutcomeVar(aExpression);
		}
		// all attributes of a custom rule are set
	}

	return ok;
}

/**
 * <p>Sets the label. It fails if the label is empty.  No deeper check for label content.
 * @param aLabel - label based on fAttribType
 * @return  true if success, false otherwise
 */
	private boolean checkLabel(String aLabel)
	{
			boolean ok = aLabel.length() > 0;
			if (ok)
				fLabel = aLabel;
		return ok;
	}

/**
 * <p>See if the value type matches or not. The field fValueType, which is 
 * the value type, has already been set by {@link #setProperty(String, String, boolean)}.
 *
 * @param eType
 *            - value type of a standard rule function
 * 
 * @return true if the value type given matches the one in data source, false
 *         on error
 */
	private boolean checkValueType(VDTSpecTypes.VDTValueType eType)
	{
		assert fAnalysVarInd >= 0;
		assert fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar;

		VDTSpecTypes.VDTValueType eVarType = VDTSpecTypes.VDTValueType.kNoValueType;

		boolean bRtn = true;

		FormatType sfDataType = fpDataSource.getVariable(fAnalysVarInd).getFormat().getFormatType();

		// String formats map to String, date or time formats to Date, and all others to Numeric.
		if (sfDataType.isStringFormat())
			eVarType = VDTSpecTypes.VDTValueType.kValueString;
		else
		{
			if (sfDataType.isDateOrTimeFormat())
				eVarType = VDTSpecTypes.VDTValueType.kValueDate;
			else
				eVarType = VDTSpecTypes.VDTValueType.kValueNumeric;
		}
		bRtn = eVarType == eType;
		return bRtn;
	}

	/**
	 * <p>Sets the outcome variable index.
	 * 
	 * <p>In the backend the outcome variable must exist, differ from the analysis
	 * variable, have type 0 and be marked as rule outcome variable.  In the frontend
	 * the name is only taken if the variable is found.
	 * 
	 * @param outcomeVarName - the outcome variable name.
	 * 
	 * @return true if the string is an existing and valid variable name and the same
	 *         variable does not hold the rule, else false on error
	 */	
    private boolean checkOutcomeVar(String outcomeVarName)
    {
    	boolean ok = true;

    	// In the backend, the name is required and the variable must be found. In the frontend
    	// this check never fails. The name is kept only when the index is valid, and with an empty
    	// name fOutcomeVarInd keeps its prior value, which is -1 after construction.
    	if (fbProcBackend)
    	{
	    	ok = outcomeVarName.length() > 0;

	    	if (ok)
	    	{				 
	    		fOutcomeVarInd = fpDataSource.findVarIndex(outcomeVarName);	   
	    		ok = fOutcomeVarInd >= 0;
	    	}
    	}
    	else
    	{
    		if (outcomeVarName.length() > 0)
    			fOutcomeVarInd = fpDataSource.findVarIndex(outcomeVarName);    	    	
    		
    		if (fOutcomeVarInd >= 0)  // is valid so use it regardless of how other fields look.
    			fOutcomeVarName = outcomeVarName;
    	}
    	
	    if (ok & fbProcBackend)
    	{	    		
    		ISpssVariable pVar = fpDataSource.getVariable(fOutcomeVarInd);
	    	// The outcome variable may not be the rule's own analysis variable and must have type
	    	// 0. Its first $VD.RuleOutcomeVar value must also be Yes, ignoring case.
	    	ok = fAnalysVarInd != fOutcomeVarInd && pVar.getType() == 0;
	    								
			if (ok)
			{
				Vector<String> vvr = pVar.getAttributes().values("$VD.RuleOutcomeVar");
				ok = vvr != null && vvr.size() > 0 && vvr.get(0).compareToIgnoreCase("Yes") == 0;
			}

			if (ok)
				fOutcomeVarName = pVar.getName();
    	}
	    
        return ok;
    }

	/**
	 * <p>checks whether all necessary property names are set
	 * @param aReqProps - list of property names whose existance
	 *        is checked in the class instance.
	 * @return  true if all elements found
	 */
private boolean checkRequireProps(Vector<String> aReqProps)
{
	boolean ok = true;
	
	if (aReqProps == null) return false;
	
	Iterator<String> vector_iter = aReqProps.iterator();
	while(vector_iter.hasNext())
	{
		String tmp = vector_iter.next();
		// fPropertySet holds upper-cased names, so each required name is upper-cased to match,
		// e.g. FlagBlank becomes FLAGBLANK.
		tmp = tmp.toUpperCase();

		ok = fPropertySet.contains(tmp);
		if (!ok)
			break;
	}

	return ok;
}


/**
 * Returns the strContent if it is a function string, such as '(12223))', or
 * the substring without quotes if it is enclosed by quotes.
 * 
 * @param strContent
 *            - quotes are to be removed at beginning and end; startQuote and
 *            endQuotes can have only '"' or '\''. The startQuote and endQuotes
 *            are assumed to be on correct position, that means startQuote is on
 *            0-pos of strContent and endQuotes is on the last position of
 *            strInput. If such quotes exist at these positions, they are
 *            removed. e.g.: '"abc"' after processing will be 'abc' but '"abc'
 *            returns '"abc'.
 * 
 * @return strContent with enclosed quotes removed
 */

private String trimEndQuotes(String strContent)
{
	// Remove start and end quotes, if necessary.
	String strInput = strContent;
	int lengthCont = strContent.length();
	// A quote is removed only as a pair at both ends. 'abc' becomes abc, 'abc stays as it is, and
	// so does a lone quote character.
	if ((fQuoteChar != '\0') && lengthCont >= 2 && strInput.charAt(0) == fQuoteChar && 
		strInput.charAt(lengthCont - 1) == fQuoteChar)
		strContent = strInput.substring(1, lengthCont - 1);
	return strContent;
}


/**
 * <p>Checks that a list value with quotes is enclosed by quotes and that
 * inner quotes are doubled.
 * @param strField - string to check
 * @param iInputQuotes - number of quotes in strField
 * @param isStandRule - true if this is a standard rule.
 * 
 * @return  true if the string works without an error, false otherwise
 */
private boolean checkEndQuotes(String strField, int iInputQuotes, boolean isStandRule)
{
	boolean ok = true;
	
	// An odd quote count fails. A quoted value must start and end with the quote character, and
	// every inner quote must be doubled. With ' as quote, 'a''b' passes, while 'a'b'' fails at the
	// single quote after a. An unquoted value passes.
	ok = iInputQuotes % 2 == 0;
	if (ok & iInputQuotes > 0)
	{
	 	int apostropheCount=1, end = strField.length();
		ok = end >= 2 & strField.charAt(0) == fQuoteChar  & strField.charAt(end - 1) == fQuoteChar;
		String strTest = "";
	    while (ok && apostropheCount < end - 1)
	    { 
		    if (strField.charAt(apostropheCount) == fQuoteChar)
		    {
	    		apostropheCount++;
    			ok = apostropheCount < end - 1 && strField.charAt(apostropheCount) == fQuoteChar;
			}	
			
			if (ok)
			{
				strTest += strField.charAt(apostropheCount);
				apostropheCount++; 
		    }
		}

		if (ok)
			strField = strTest;
	}
	
	return ok;
}


/**
 * Sets the rule index and rule name.  
 * 
 * @param ruleInd - rule index from 1 to the total number of
 * rules of the rule type.
 * 
 * @param isStandRule - true to set the rule reference of a standard variable rule
 * 
 * @return  always true
 */
private boolean setRuleIndex(int ruleInd, boolean isStandRule)
{
	boolean ok = true;

	assert ruleInd > 0;

	// For ruleInd 3, the reference pass of a variable rule gives $VD.SRuleRef[3] in fRuleRefName.
	// Data rule content gives $VD.SRule[3], and a custom rule gives $VD.CRule[3]. With
	// kNoAttribType nothing is set.
	if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar && isStandRule)
	{
		fRuleRefInd = ruleInd;
		fRuleRefName = "$VD.SRuleRef[" + fRuleRefInd + "]";
	}
	else if (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribData || 
		    (fAttribType == VDTSpecTypes.VDTAttribType.kStandAttribVar && !isStandRule))
	{
		fValidRuleInd = ruleInd;
		fValidRuleName = "$VD.SRule[" + fValidRuleInd + "]";
	}
	else if (fAttribType == VDTSpecTypes.VDTAttribType.kCustomAttrib)
	{
		fValidRuleInd = ruleInd;
		fValidRuleName = "$VD.CRule[" + fValidRuleInd + "]";
	}
	return ok;
}

	/**
	 * Compares two strings ignoring case.
	 * 
	 * @param strNew - String to compare.
	 * @param strBase - String to compare.
	 * 
	 * @return true if the strings are equal ignoring case.  False if either is null.
	 * 
	 */
	private boolean areStringsEqualCase(String strNew, String strBase)
	{
		boolean bRtn = false;
		if (strNew != null && strBase != null)
		{
			if (strNew.compareToIgnoreCase(strBase) == 0)
				bRtn = true;
		}
		return bRtn;
	}
	

} // class end

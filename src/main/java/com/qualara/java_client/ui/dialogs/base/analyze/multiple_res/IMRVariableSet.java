/*
 * Declares the contract for a named set of variables used by the multiple response dialogs. A set
 * has a name, an optional label and a kind: a plain set, a category set or a dichotomy set. A
 * dichotomy set carries one counted value, and the other kinds carry range and through bounds.
 * Callers can add, delete and test member variables, read and set label flags and serialized
 * flags, and call validate, which returns one of the error constants below.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;

import java.util.Vector;

public interface IMRVariableSet {
	
	//
	//	public static constants
	//
	public static final int kMRNameLength = 64;
	public static final int kVSNameLength = 64;
	public static final int kNoError = 0;
	/**
	 * The codes from 50000 up are the non-zero results validate can report; kNoError is the
	 * success value.
	 */
	public static final int kNameLengthTooBig  = 50000;		// error codes start in a 5 digit range
	public static final int kInvalidSetName  = 50001;
	public static final int kValueOutOfBound  = 50002;
	public static final int kVariableNameNotFound  = 50003;
	public static final int kTooFewVariables  = 50004;
	public static final int kValueSize = 8;
	
	// enumerated types
	public enum SetFlags { kLabelCatsByValue, kLabelSetByVariable, kFlagCount };
	public enum ChangeCase { kToLowerCase, kToUpperCase, kNoChange };
	public enum MRVariableSetType {
		kVarSet, kMR_Category, kMR_Dichotomy;
	    /**
	     * Maps a stored integer to a set kind: 1 gives kMR_Category and 2 gives kMR_Dichotomy. Any
	     * other value, including 0, negatives or 7, falls through to kVarSet.
	     */
	    public static MRVariableSetType fromInt(int i) {
	        switch (i) {
	        case 1: return kMR_Category;
	        case 2: return kMR_Dichotomy;
	        case 0:
	        default: return kVarSet;
	        }
	    }
	}
	
	/**
	 * accessors and mutators
	 */
	public String getName( final ChangeCase iCase );
	public String getName();
	public String getLabel();
	public String getLabel( final ISpssDataSrc theDataSrc );
	public MRVariableSetType getType(); 
	public boolean qIsEnhancedDichotomy();
	/**
	 * MRFrequenciesDlg writes this single value only for kMR_Dichotomy sets. For every other kind
	 * it uses getRangeValue and getThroughValue instead.
	 */
	public String getValue();
	public Vector<String> getVariableNames( final ChangeCase iCase );
	public Vector<String> getVariableNames();


	public void setName(final String string );
	public void setType(MRVariableSetType i);
	public void setFlags(String flags);
	public String getFlags();
	public void setLabel( final String label );
	public void setValue(final String string );
	
	//
	//	variable membership
	//
	public void addVariableName(final String name);
	public void deleteVariable(final String name);
	public boolean isVariableInSet(final String name);
	
	public boolean qLabelSetByVariable();
	   public void labelSetByVariable(boolean iYesNo);
	   public boolean qUseVariableCategoryLabels();
	   public void useVariableCategoryLabels(boolean iYesNo);

	   public int validate();                        // Checks the validity of the variable set; returns an error code.
	   public String toExtension();

	/**
	 * Range and through values
	 */
	public String getRangeValue();
	public void setRangeValue(String rangeValue);
	public String getThroughValue();
	public void setThroughValue(String throughValue);
}

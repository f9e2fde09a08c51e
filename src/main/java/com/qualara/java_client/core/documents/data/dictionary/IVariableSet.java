package com.qualara.java_client.core.documents.data.dictionary;

import java.util.Vector;

/**
 * Describes a named variable set or multiple response set: its type, label, member variable names,
 * dichotomy value and flags, and how it is written as a syntax extension.
 */
public interface IVariableSet {

	// multiple response name length is on the order of varibale names
	public static final int kValueSize        = 8;
	/**
	 * Both name limits derive from the value size: 8 * 8 gives 64 characters for a multiple
	 * response set name and for a variable set name.
	 */
	public static final int kMRNameLength     = IVariableSet.kValueSize*8;
	public static final int kVSNameLength     = IVariableSet.kValueSize*8;
	
	/**
	 * Status codes returned by validate(); zero means no error and the failure codes start at
	 * 50000.
	 */
	public static final int kNoError              = 0;
	public static final int kNameLengthTooBig     = 50000;
	public static final int kInvalidSetName       = 50001;
	public static final int kValueOutOfBound      = 50002;
	public static final int kVariableNameNotFound = 50003;
	public static final int kTooFewVariables      = 50004;
	
	/**
	 * The types of variable sets supported
	 */
	public enum VariableSetType { kVarSet, kMR_Category, kMR_Dichotomy };

	/**
	 * The change cases supported
	 */
	public enum ChangeCase { kToLowerCase, kToUpperCase, kNoChange };	
	
	/**
	 * Bits used to indicate various SPSS Multiple Response Set flags
	 */
	public enum SetFlags { kLabelCatsByValue, kLabelSetByVariable, kFlagCount } ;
	
	/**
	 * Return a boolean indicating whether this VariableSet is equivalent to the 
	 * one specified
	 */
	public boolean equals(IVariableSet set);
	
	/**
	 * Get the name of the VariableSet in the specified case
	 */
	public String getName(ChangeCase changeCase);
	
	/**
	 * Get the name of the VariableSet
	 */
	public String getName();
	
	/**
	 * Get the label associated with this VariableSet
	 */
	public String getLabel();
	
	/**
	 * Get the label associated with this VariableSet for datasource
	 */
	public String getLabel(ISpssDataSrc datasource);
	
	/**
	 * Get the type of this variable set
	 */
	public VariableSetType getType();
	
	/**
	 * Get whether this variable set is an enhanced dichotomy
	 */
	public boolean qIsEnhancedDichotomy();
	
	/**
	 * Return the value associated with the MR Dichotomy, as a string.
	 */
	public String getValue();
	
	/**
	 * Returns the list of variable names that belong to this variable set
	 * (using the specified case)
	 * @param changeCase
	 */
	public Vector<String> getVariableNames(IVariableSet.ChangeCase changeCase);
	
	
	/**
	 * Returns the list of variable names that belong to this variable set
	 */
	public Vector<String> getVariableNames();
	
	/**
	 * Sets the name of the variable set
	 * @param name
	 */
	public void setName(String name);
	
	/**
	 * Sets the type of the variable set
	 * @param type
	 */
	public void setType(VariableSetType type);
	
	/**
	 * Set the flags of the variable set
     */
	public void setFlags(String flags);
	
	/**
	 * Retreive the flags associated with this variable set
	 */
	public String getFlags();
	
	/**
	 * Set the label to use when displaying this VariableSet
	 * @param label
	 */
	public void setLabel(String label);
	
	/**
	 * Sets the value associated with the MR Dichotomy
	 * @param value
	 */
	public void setValue(String value);
	
	/**
	 * Adds the variable name to the set
	 * @param fieldName
	 */
	public void addVariableName(String fieldName);
	
	/**
	 * Removes the variable from the set
	 * @param fieldName
	 */
	public void deleteVariable(String fieldName);
	
	/**
	 * Return boolean indicating if field name is in the set
	 */
	public boolean isVariableInSet(String fieldName);
	
	/**
	 * Returns a boolean indicating whether or not the variable set is 
	 * labelled by its variables.
	 */
	public boolean qLabelSetByVariable();
	
	/**
	 * Sets a boolean indicating whether or not the variable set is 
	 * to be labelled by its variables.
	 * @param labelSetByVariable
	 */
	public void labelSetByVariable(boolean labelSetByVariable);
	
	/**
	 * Returns a boolean indicating whether or not the variable set is using
	 * the variable category labels.
	 */
	public boolean qUseVariableCategoryLabels();
	
	/**
	 * Sets a boolean indicating whether on not the variable set is using
	 * the variable category labels.
	 * @param reverseCategoryLabelFlag
	 */
	public void useVariableCategoryLabels(boolean reverseCategoryLabelFlag);
	
	/**
	 * Internal validation - used for error checking
	 */
	public int validate() ;
	
	/**
	 * Returns the extension string for the VariableSet object as 
	 * expressed in a syntax 
	 */
	public String toExtension();
	
}

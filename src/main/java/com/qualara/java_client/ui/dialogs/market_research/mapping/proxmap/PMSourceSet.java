package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.Vector;

/**
 * A named group of data and weight variables written as one /SOURCEID sub-command.
 */
public class PMSourceSet {
	/**  Indicates that the remaining string from this character is the source name */
	final static public char SOURCE_NAME_PREFIX = '$';

	/** The name of this source set. */
	private String mName = "";
	/** The label for this source set. */
	private String mLabel= "";
	/** The associated variable list. */
	private Vector<ISpssVariable> mVariables = new Vector<ISpssVariable>();
	/** The associated weight variable list. */
	private Vector<ISpssVariable> mWeightVariables = new Vector<ISpssVariable>();
	/** The transformation. */
	private TransformationInfo mTransformationInfo;

	/**
	 * Constructor.
	 *
	 * @param name The name of this source set.
	 * @param label The label.
	 */
	public PMSourceSet(String name, String label) {
		mName = name;
		mLabel = label;
	}
	public String getName(){
		return mName;
	}

	/**
	 * Access the label of this source set.
	 *
	 * @return the label.
	 */
	public String getLabel(){
		return mLabel;
	}
	/**
	 * Access the variable list of this source set.
	 *
	 * @return A vector containing the variables.
	 */
	public Vector<ISpssVariable> getVariables() {
		return mVariables;
	}
	/**
	 * Sets the name.
	 * 
	 * @param name
	 */
	public void setName(String name){
		mName = name;
	}
	/**
	 * Store the label
	 * @param label
	 */
	public void setLabel(String label){
		mLabel = label;
	}
	/**
	 * Set the variables that form the transformation.
	 * 
	 * @param vars
	 */
	public void setVariable(Vector<ISpssVariable> vars){
		// Replaces the list reference without copying; a null list makes addVariable ignore
		// additions to it.
		mVariables = vars;
	}
	/**
	 * Get this set's transformation info
	 * @return the transformation info
	 */
	public TransformationInfo getTransformationInfo(){
		return mTransformationInfo;
	}
	/**
	 * Set this set's transformation info
	 * @param info
	 */
	public void setTransformationInfo(TransformationInfo info){
		mTransformationInfo = info;
	}
	/**
	 * Add a variable to the data or weight variable list.
	 * Duplicates are silently ignored.
	 * @param variable the variable to add.
	 * @param isWeights indicate whether these are weights.
	 */
	public void addVariable(ISpssVariable variable, boolean isWeights) {
		// A null target list, for example after setWeightVariables(null), makes the add a no-op.
		Vector<ISpssVariable> vect = (isWeights)?mWeightVariables:mVariables;
		if (variable == null || vect == null) {
			return;
		}
		boolean alreadyPresent = false;
		for (ISpssVariable var : vect){
			// the check is made on the variable's name
			if (var.getName().equalsIgnoreCase(variable.getName())){
				alreadyPresent = true; // already present - ignore
				break;
			}
		}
		if (!alreadyPresent){
			// not a duplicate
			vect.add(variable);
		}
	}
	/**
	 * Returns the String variable list for this proxmap source.
	 * @param isWeights indicates whether these are weights.
	 * @return the String variable list for this proxmap source.
	 */
	public String getVariablesStringList(boolean isWeights){
		// Variables are joined by single spaces with no trailing space, e.g. "a b c"; an empty
		// list gives "".
		Vector<ISpssVariable> vect = (isWeights)?mWeightVariables:mVariables;
		StringBuilder cmd = new StringBuilder();
		int size = vect.size();
		for (int nInd = 0; nInd < size; nInd++){
			ISpssVariable var = vect.get(nInd);
			cmd.append(var.getName());
			if (nInd < size - 1){ // a new one will follow
				cmd.append(" ");
			}
		}
		return cmd.toString();
	}
	/**
	 * Access the weight variable list of this source set.
	 *
	 * @return A vector containing the weight variables.
	 */
	public Vector<ISpssVariable> getWeightVariables() {
		return mWeightVariables;
	}

	/**
	 * Set the weight variables.
	 * 
	 * @param vars
	 */
	public void setWeightVariables(Vector<ISpssVariable> vars) {
		mWeightVariables = vars;
	}
	/**
	 * Returns the variable set name with the name indicator prepended.
	 */
	@Override
	public String toString(){
		// Prefixing '$' marks the string as a source name, e.g. name "s1" becomes "$s1".
		return SOURCE_NAME_PREFIX + mName;
	}
}

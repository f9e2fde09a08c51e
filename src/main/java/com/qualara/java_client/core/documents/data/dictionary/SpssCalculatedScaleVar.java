/*
 * A scale variable built from just a name and a label, with its own rule for when two such
 * variables are equal.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public class SpssCalculatedScaleVar extends SpssVariable {

	public SpssCalculatedScaleVar() {
		
	}
	
	public SpssCalculatedScaleVar(String name, String label) {
		setName(name);
		setLabel(label);
	}
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.ISpssVariable#equals(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable)
	 */
	public boolean equals(ISpssVariable variable) {
		// Another SpssCalculatedScaleVar with the same name and label (mName and mLabel are
		// inherited) counts as equal; every other case is decided by SpssVariable.equals.
		if (variable instanceof SpssCalculatedScaleVar) {
			if (variable.getName().equals(mName) && variable.getLabel().equals(mLabel)) {
				return true;
			}
		}
		return super.equals(variable);
	}

}

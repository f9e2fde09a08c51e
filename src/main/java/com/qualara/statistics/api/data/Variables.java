/*
 * Collects named, typed variables in the order they are added, and keeps duplicates;
 * getVariableList hands back the live list, so changes made through it change this object.
 */
package com.qualara.statistics.api.data;

import java.util.ArrayList;
import java.util.List;

public class Variables {
	
	private List<Variable> mVariableList = new ArrayList<Variable>();
	
	public Variables() {
		mVariableList.clear();
	}
	
	/**
	 * Builds the Variable itself, so callers need only the two strings.
	 */
	public void addVariable( String variableName, String type ) {
		addVariable( new Variable(variableName, type) );
	}
	
	public void addVariable( Variable variable ) {
		mVariableList.add(variable);		
	}

	public List<Variable> getVariableList() {
		return mVariableList;
	}

	/**
	 * A non-static inner class, so each Variable needs an enclosing Variables; from outside,
	 * create one with variables.new Variable(name, type).
	 */
	public class Variable {
		
		private String mVariableName;
		private String mType;
		
		public Variable(String variableName,
				String type){
			mVariableName = variableName;
			mType = type;
		}

		public String getVariableName() {
			return mVariableName;
		}

		public String getType() {
			return mType;
		}
	}


}

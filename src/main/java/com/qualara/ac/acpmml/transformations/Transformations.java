package com.qualara.ac.acpmml.transformations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The derived fields of a model (its transformation dictionary), by name in their order. */
public class Transformations {

	private final Map<String, TransformVar> vars = new LinkedHashMap<String, TransformVar>();

	public void addVar(TransformVar var) {
		vars.put(var.getName(), var);
	}

	public ArrayList<String> getDerivedVarNames() {
		return new ArrayList<String>(vars.keySet());
	}

	public TransformVar getVar(String name) {
		return vars.get(name);
	}
}

/*
 * Builds one derive-field lambda of the form ctx => <record var> => ("name",<body>), which
 * AslFunctionDeriveField joins into its call. The record variable can carry a Record type that
 * lists field types from type hints. Only the first entry of recordVars is used.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFieldDerive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AslFieldDeriveImpl implements AslFieldDerive {
	
	String newFieldName;
	AslExpression body;
	List<String> recordVars = new ArrayList<String>();
	
    public AslFieldDeriveImpl(String newFieldName, AslExpression body) {
    	this.newFieldName = newFieldName;
    	this.body = body;
		
	   	this.recordVars = new ArrayList<String>();
    	recordVars.add("x");
	}

	public AslFieldDeriveImpl(String newFieldName, AslExpression body, List<String> recordVars) {
		this.newFieldName = newFieldName;
		this.body = body;
		this.recordVars = recordVars;
	}
	
	/**
	 * An empty recordVars list makes get(0) throw. The new field name is always quoted through
	 * createStringLiteral, even when it is a simple name.
	 */
	public String generate(Map<String, AslExpression.SimpleTypes> typeHints) {
		// The record variable is the first entry of recordVars; e.g. ctx => x =>
		// ("age2",<body>).
		return "ctx => " + generateTypeHints(recordVars.get(0),typeHints) + " => (" + AslExpressionLiteral.createStringLiteral(newFieldName)+ ","+body.generate()+")";
	}
	
	/**
	 * Null hints return the bare variable. Otherwise the field names are sorted in reverse order.
	 * For example, hints a:X and b:Y give ( x : Record { "b" : Y, "a" : X }), and an empty map
	 * gives ( x : Record {  }).
	 */
	protected static String generateTypeHints(String recordVar,  Map<String,AslExpression.SimpleTypes> hints) {
		if (hints==null)
			return recordVar;
		
		StringBuffer sb = new StringBuffer();
		sb.append("( "+recordVar+" : Record { ");
		boolean first = true;
		
		
		// The hints are sorted (in descending order) so the output order is consistent
		List<String> fieldNames = new ArrayList<String>(hints.keySet());
		Collections.sort(fieldNames, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return -1*o1.compareTo(o2);
			}
		});
		
		
		for (String fieldName: fieldNames) {
			
			if (!first)
				sb.append(", ");
			first = false;
			sb.append(AslExpressionLiteral.createStringLiteral(fieldName));
			sb.append(" : ");
			sb.append(hints.get(fieldName).toString());
		}
		sb.append(" })");
		
		
		return sb.toString();
	}
}

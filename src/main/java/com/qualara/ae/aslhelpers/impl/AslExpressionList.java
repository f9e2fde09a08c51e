package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

import java.util.List;

/** An ASL list literal: the elements in brackets, "[a, b]"; an empty list gives "[]". */
public class AslExpressionList implements AslExpression {

	List<AslExpression> list;

	public AslExpressionList(List<AslExpression> list) {
		this.list = list;
	}

	@Override
	public String generate() {
		// The starting capacity guesses 16 characters per element plus the two brackets; the
		// buffer grows as needed.
		StringBuilder buffer = new StringBuilder(list.size() * 16 + 2).append('[');
		for (int i = 0; i < list.size(); i++) {
			// A separator goes only between elements, so there is no trailing comma.
			buffer.append(i > 0 ? ", " : "").append(list.get(i).generate());
		}
		return buffer.append(']').toString();
	}
}

package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

import java.util.Iterator;
import java.util.List;

/**
 * An AslExpressionTuple represents a tuple, the list of elements of which must contain at least zero elements.
 *
 */
public class AslExpressionTuple implements AslExpression {

	List<AslExpression> tuple;
	
	/**
	 * Creates a new AslExpressionTuple over the given list.  The size of this list is not limited and can be zero.
	 * @param tuple  a list of AslExpressions representing the elements of this tuple.
	 */
	public AslExpressionTuple(List<AslExpression> tuple) {
		this.tuple = tuple;
	}
	
	@Override
	public String generate() {
		// An empty list produces "()"; a list of a and b gives "(a, b)".
		if (tuple.isEmpty()) {
			return "()";
		} else {
			// The initial capacity is only a size estimate, 16 characters per element.
			StringBuilder buffer = new StringBuilder(tuple.size() * 16);
			buffer.append('(');
			for (Iterator<AslExpression> it = tuple.iterator(); it.hasNext(); ) {
				AslExpression next = it.next();
				buffer.append(next.generate());
				if (it.hasNext()) {
					buffer.append(", ");
				}
			}
			buffer.append(')');
			return buffer.toString();
		}
	}

}

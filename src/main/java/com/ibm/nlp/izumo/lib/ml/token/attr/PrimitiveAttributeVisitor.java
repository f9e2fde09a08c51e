package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A simple state machine used to match the segments of composite attributes against the primitive
 * attribute values of tokens.
 */
final class PrimitiveAttributeVisitor {
	/** Gets access to a primitive attribute value of a token in question */
	final PrimitiveAttributeTable.Accessor accessor;
	
	/** Indicates which segment of a composite attribute in question is accessed by this state */
	final int depth;
	
	/** Indicates whether the accessed attribute value is the deepest segment of the composite attribute */
	final boolean isFinal;
	
	/** The state, to which the machine would proceed if the value of the attribute being visited by this state does not match */
	int nextOnFail;
	
	private final static boolean DEBUG = Boolean.getBoolean(PrimitiveAttributeVisitor.class.getName()+".debug"); 
	
	private PrimitiveAttributeVisitor(PrimitiveAttributeTable.Accessor accessor, int depth, boolean isFinal) {
		this.accessor = Preconditions.checkNotNull(accessor);
		this.depth = depth;
		this.isFinal = isFinal;
	}
	
	/**
	 * Creates multiple attribute visitors from a set of attribute accessors. Each visitor in the returned array
	 * provides a similar function as a state of a deterministic finite automaton. By default, each visitor proceeds 
	 * to the next state (the visitor whose index is n+1) if the accessed attribute value matched; otherwise the 
	 * specified {@code nextOnFail} is being used. Note that those with common segments of a composite attribute 
	 * share a same sequence of attribute visitors. 
	 * 
	 * @param list The set of attribute accessors
	 * @return an array of attribute visitors
	 */
	static final PrimitiveAttributeVisitor[] newVisitors(PrimitiveAttributeTable.Accessor[][] list) {
		// The list is copied because the builder removes entries from it as it consumes them.
		List<PrimitiveAttributeVisitor> visitors = newVisitors(0, new ArrayList<>(Arrays.asList(list)), new ArrayList<>());
		
		if ( DEBUG ) {
			for ( int i = 0; i < visitors.size(); i++ )
				System.out.println("visitor["+i+"]="+visitors.get(i));
			
			System.out.println();
		}
		
		return visitors.toArray(new PrimitiveAttributeVisitor[visitors.size()]);
	}
	
	private final static List<PrimitiveAttributeVisitor> newVisitors(int depth, List<PrimitiveAttributeTable.Accessor[]> list, List<PrimitiveAttributeVisitor> visitors) {
		while ( !list.isEmpty() ) {
			// Each pass takes the first remaining accessor sequence as the representative of a new
			// group.
			PrimitiveAttributeTable.Accessor[] current = list.remove(0);
			
			// A state is final when its segment is the last one in the sequence.
			boolean isFinal = ((depth+1) == current.length);
			PrimitiveAttributeVisitor state = new PrimitiveAttributeVisitor(current[depth], depth, isFinal);

			visitors.add(state);
			
			if ( !isFinal ) {
				List<PrimitiveAttributeTable.Accessor[]> newList = new ArrayList<>();
				newList.add(current);
				
				// Later sequences that continue past this depth and whose segment at this depth equals
				// the current one are moved into the same group, so they share this state.
				for ( Iterator<PrimitiveAttributeTable.Accessor[]> itr = list.iterator(); itr.hasNext(); ) {
					PrimitiveAttributeTable.Accessor[] other = itr.next();
					if ( other.length > depth+1 && Objects.equals(current[depth], other[depth]) ) {
						newList.add(other);
						itr.remove();
					}
				}
				
				// The recursion consumes the whole group, which the verify below checks.
				newVisitors(depth+1, newList, visitors);
				Verify.verify(newList.isEmpty());
			}
			
			// Set after the subtree is built, so a failed match skips this state's whole subtree
			// and lands on the next sibling state.
			state.nextOnFail = visitors.size();
		}
		
		return visitors;
	}
	
	@Override
	public String toString() {
		return String.format("%s (depth: %s, isFinal: %s, nextOnFail->%s)", this.accessor, this.depth, this.isFinal, this.nextOnFail);
	}
}

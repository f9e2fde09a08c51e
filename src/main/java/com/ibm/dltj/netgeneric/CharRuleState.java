package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;
import com.ibm.icu.text.UnicodeSet;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

/**
 * Create character-formulaic states for regular expressions.
 * 
 * All the transitions added by this class will have parallel realizations for each of the
 * codes covered by a UnicodeSet. This prevents the breadth of the Unicode character space
 * from exploding the size of the index of the net.
 */
public class CharRuleState implements RegExBuilder.RegExElement {
	boolean final_state = false;
	List<UnicodeSet> transition_sets = new ArrayList<UnicodeSet>();
	List<String> transition_states = new ArrayList<String>();
	UnicodeSetTransition.SetToCode codemap;
	RegExBuilder builder;
	Map<String,CharRuleState> states;
	List<String> epsilons = new ArrayList<String>();
	
	/**
	 * Create a new state class 
	 * @param codemap a general mapping object between UnicodeSets and related state codes
	 * @param builder contains general book-keeping and working stuff so we don't accumulate so much iinfrastructure here
	 * @param states the named states this state can refer to
	 */
	public CharRuleState(UnicodeSetTransition.SetToCode codemap, RegExBuilder builder, Map<String,CharRuleState> states) {
		this.codemap = codemap;
		this.builder = builder;
		this.states = states;
	}
	
	/**
	 * Mark this state as finalized
	 *
	 */
	public void markFinal() {
		final_state = true;
	}

	public void addTransition(UnicodeSet set, String state) {
		transition_sets.add(set);
		transition_states.add(state);
	}
	
	public void addEpsilonTransition(String state) {
		epsilons.add(state);
	}
  
	/**
	 * Builds a final state carrying the loop nest bit, integrates it, and attaches the trail to it
	 * through the loop maker.
	 */
	public int build(int trail) throws DLTException {
		NetGenericFullAccess net = builder.net;
		int loopnest = builder.loopnest;
		BitSet bs = new BitSet();
		bs.set(loopnest);
		int final_val = net.getPayloadManipulator(1).merge(-1, bs);
        
        RegExBuilder.RegExNode end = new RegExBuilder.RegExNode(1,final_val);
        BuildNode bn = NonDeterministicNodeAdapter.createAdapter(new Node(end),this.builder.net);
        bn = this.builder.net.adaptBuildNode(bn);
        int lead = builder.merger.buildAndIntegrate(bn);
		
		// Both states are referenced while attaching so neither is released; the extra references
		// are dropped afterwards, keeping attached.
		net.getReferences().addReference(-1,trail); // the trail now goes to the lead
		net.getReferences().addReference(-1,lead);
		int attached = builder.loopMaker.attachTrail(lead, trail, loopnest);

		// Remove the lead (redoing all the minimization crap)
		net.getReferences().removeReference(-1,trail); // the lead used to be shared by the head and the tail
		net.getReferences().removeReferenceKeeping(-1,lead,attached);
		
		return attached;
    }
	
	CharRuleState getState(String sname) {
		CharRuleState state = this.states.get(sname);
		if (state == null)
			throw new IllegalArgumentException(Messages.format("error.argument.unknownstate", sname));
		return state;
	}
	
    public NonDeterministicBuildNode getNode(Object trail) throws DLTException {
    	return new Node(NonDeterministicNodeAdapter.nonDeterministicNode(this.builder.net, trail));
    }
    
    class Node implements NonDeterministicBuildNode {
        NonDeterministicBuildNode trail;
        int index;
        int subindex;
        BitSet cur_set;
        Object cur_state;
        
    	Node(NonDeterministicBuildNode trail) {
    		this.trail = trail;
    	}
    	
	    public boolean startEpsilonEnumeration() throws DLTException {
	    	// Starting at -2 makes the first epsilon step return the trail, so a final state
	    	// continues into the rest of the word.
	    	index = (final_state) ? -2 : -1;
	    	return epsilons.size() > index + 1;
	    }
  
	    public NonDeterministicBuildNode nextEpsilonTransition() {
	    	this.index++;
	    	if (this.index == -1) // here we put the rest of the word
	    		return this.trail;
	    	else
	    		return ((this.index < epsilons.size())) 
	    		  ? getState(epsilons.get(this.index)).new Node(trail)
	    		  : null;
	    }
        
        public void updateMaxIndex() throws DLTException {}
        
        public void startEnumeration() throws DLTException {
            this.index = -1;
        }
        public void endEnumeration() {}
    
        public Object getChild() throws DLTException {
            return cur_state;
        }
        
        public int getIndex() {
            return this.subindex;
        }
        
        public boolean nextTransition() {
            // Steps through the codes of the current set; when a set is used up, moves to the next
            // non-empty one.
            if (this.index >= 0)
                this.subindex = cur_set.nextSetBit(this.subindex+1);
            else
                this.subindex = -1;
            while (this.subindex < 0) {
                this.index++;
                if (this.index >= transition_sets.size())
                    return false;
                this.cur_set = codemap.getCodes(transition_sets.get(this.index));
                this.cur_state = getState(transition_states.get(this.index)).new Node(trail);
                this.subindex = this.cur_set.nextSetBit(0);
            }
            return true;
        }

		@Override
		public int hashCode() {
			final int prime = 31;
			// Equality depends only on the owning state and the trail, so two nodes of one state
			// with the same trail are merged.
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result +
				((this.trail == null) ? 0 : this.trail.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Node other = (Node) obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (this.trail == null) {
				if (other.trail != null)
					return false;
			} else if (!this.trail.equals(other.trail))
				return false;
			return true;
		}

		private CharRuleState getOuterType() {
			return CharRuleState.this;
		}
		
		@Override
		public String toString() {
			return CharRuleState.this.toString() + this.trail;
		}
    }

	@Override
	public String toString() {
		for (Map.Entry<String,CharRuleState> en : this.states.entrySet()) {
			if (en.getValue() == this)
				return en.getKey();
		}
		return "??";
	}

}

/*
 * Turns a graph of ASL functions into ASL text and maps validation error positions back to the
 * function that wrote them. The graph comes in through the constructor as a function list, a
 * predecessor map, a successor map and a set of nested functions. toASLText writes the meta
 * properties, then each function's configuration, then an invocation chain for each function with
 * no successors that is not nested. While text is written, AslStringBuffer counts lines and
 * columns, and functions call notePosition before their own text so that getFunctionAt can resolve
 * a "[line,pos]:" error prefix.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslContainer;
import com.qualara.ae.aslhelpers.AslFragment;
import com.qualara.ae.aslhelpers.AslFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class AslFragmentImpl implements AslFragment {
	private List<AslFunction> functions = new ArrayList<AslFunction>();
	/**
	 * Lists the inputs of each function. In generateInvocation, a function with exactly one input
	 * is chained after it with "->", and any other count ends the walk back.
	 */
	private Map<AslFunction, List<TaggedFunctionInput>> preds = new HashMap<AslFunction, List<TaggedFunctionInput>>();
	/**
	 * Holds the functions that feed others. A function missing from these keys counts as terminal
	 * in toASLText unless it is nested.
	 */
	private Map<AslFunction, Set<AslFunction>> succs = new HashMap<AslFunction, Set<AslFunction>>();
	private Set<AslFunction> nestedFunctions = new HashSet<AslFunction>();
	private Set<String> input_fragments = new HashSet<String>();
	private Set<String> assigned_ids = new HashSet<String>();
	private Set<AslFunction> original_reads = new HashSet<AslFunction>();
	private boolean configOnly = false;

	private String fragmentId;
	
	AslStringBuffer buff = new AslStringBuffer();

	private TreeMap<String,String> metaProperties = new TreeMap<String,String>();
	
	/**
	 * Stores the given collections as they are, so the caller shares later changes with this
	 * object, including the sort that toASLText(true) applies to the function list.
	 */
	public AslFragmentImpl(String fragmentId, List<AslFunction> functions,
			Map<AslFunction, List<TaggedFunctionInput>> preds, Map<AslFunction, Set<AslFunction>> succs,
			Set<AslFunction> nestedFunctions, Set<AslFunction> originalReadFunctions) {
		this.fragmentId = fragmentId;
		this.functions = functions;
		this.preds = preds;
		this.succs = succs;
		this.nestedFunctions = nestedFunctions;
		this.original_reads = originalReadFunctions;
	}

	@Override
	public String getId() {
		return fragmentId;
	}

	/*
	 * @see com.qualara.ae.aslhelpers.AslFragment#toASLText()
	 */
	@Override
	public String toASLText() {
		return toASLText(false);
	}

	/*
	 * The second parameter is a flag to tell us whether we should try to sort
	 * the configurations into "a nice order" or not.
	 * 
	 * @see com.qualara.ae.aslhelpers.AslFragment#toASLText(boolean)
	 */
	@Override
	public String toASLText(boolean sortConfigs) {
		
		// metaProperties is a TreeMap, so properties come out sorted by key, each as @key="value"
		// on its own line. For example, key mode with value fast gives @mode="fast".
		Set<String> keys = metaProperties.keySet();
		for (String key : keys) {
			buff.append("@" + key + "=");
			buff.append(AslExpressionLiteral.createStringLiteral(metaProperties.get(key)));
			buff.append("\n");
		}
		if (keys.size() > 0)
			buff.append("\n\n");
		
		// The sort reorders the functions list itself, which getFunctions also returns.
		if (sortConfigs)
			Collections.sort(functions, new Comparator<AslFunction>() {
				@Override
				public int compare(AslFunction arg0, AslFunction arg1) {
					return arg0.getId().compareTo(arg1.getId());
				}
			});
		// list out the configurations
		for (int i = functions.size() - 1; i >= 0; i--) {
			// The loop runs from the end of the list, so configurations appear in reverse list
			// order, which is descending id when sorted.
			AslFunction f = functions.get(i);
			// Comparing the size before and after shows whether this function wrote a
			// configuration. Only then are two newlines added, so functions without one leave no
			// gap.
			int preSize = buff.getBufferSize(); 

			((AslFunctionImpl)f).generateConfiguration(this);
			
			if (buff.getBufferSize()>preSize)
				buff.append("\n\n");
		}

		// With configOnly set, only meta properties and configurations are written.
		if (!configOnly) {
			// find the terminal nodes 
			for (AslFunction f : functions) {
				boolean foundTerminal = false;
				// A terminal function feeds no other function and is not nested in another. Its
				// invocation chain is built backwards by generateInvocation.
				if (!succs.containsKey(f) && !nestedFunctions.contains(f)) {
					if (foundTerminal) {
						return ""; 
					}
					generateInvocation(f); 
					buff.append("\n\n");
					foundTerminal = true;
				}
			}
		}
		// toASLText only appends to the shared buffer, so text already in it stays in front until
		// clear is called.
		return buff.toString();

	}

	/*
	 * @see com.qualara.ae.aslhelpers.AslFragment#containsFunction(com.qualara.ae.aslhelpers.AslFunction)
	 */
	@Override
	public boolean containsFunction(AslFunction f) {
		// Original read functions count as contained even though they are not in the functions
		// list.
		return functions.contains(f)||original_reads.contains(f);
	}

	@Override
	public List<AslFunction> getFunctions() {
		return functions;
	}

	/**
	 * Gets the Fragment IDs that are predecessors for the current Fragment
	 */
	@Override
	public Set<String> getPredecessorFragmentIds() {
		return input_fragments;
	}

	@Override
	public void addPredecessorFragmentid(String id) {
		input_fragments.add(id);
	}

	public List<TaggedFunctionInput> getPredecessors(AslFunction f) {
		// A function with no entry gets a new empty list, so adding to that list does not change
		// preds.
		if (!preds.containsKey(f))
			return new ArrayList<TaggedFunctionInput>();
		return preds.get(f);
	}

	/**
	 * Only user-defined and generic functions contribute containers. With exportedOnly set,
	 * containers whose isExported is false are left out.
	 */
	@Override
	public Set<AslContainer> getOutputContainers(boolean exportedOnly) {
		Set<AslContainer> containers = new HashSet<AslContainer>();
		for (AslFunction f : functions) {
			if (f instanceof AslFunctionUserDefined) {
				AslFunctionUserDefined afud = (AslFunctionUserDefined) f;
				for (AslContainer con : afud.outputContainers) {
					if (exportedOnly && !con.isExported()) // skip internal-use-only containers
						continue;
					containers.add(con);
				}
			} else if (f instanceof AslGenericFunction) {
				AslGenericFunction agf = (AslGenericFunction) f;
				for (AslContainer con : agf.getOutputContainers()) {
					if (exportedOnly && !con.isExported()) // skip internal-use-only containers
						continue;
					containers.add(con);
				}
			}
		}
		return containers;
	}

	@Override
	public Set<String> getOutputFiles() {
		Set<String> outputFiles = new HashSet<String>();
		for (AslFunction f : functions) {
			// Output files registered by every function are merged, and duplicates collapse in the
			// set.
			outputFiles.addAll(f.getRegisteredOutputFiles());
		}
		return outputFiles;
	}

	public boolean isConfigOnly() {
		return configOnly;
	}
	public void setIsConfigOnly(boolean configOnly) {
		this.configOnly = configOnly;
	}

	/** 
	 * this map keeps track of what functions are associated with which positions in the buffer
	 * as we build up the ASL text. 
	 */
	private Map<Integer,Map<Integer,AslFunction>> functionPositions = new HashMap<Integer,Map<Integer,AslFunction>>();

	/**
	 * Positions are keyed by line and then by column, and a second function noted at the same spot
	 * replaces the first.
	 */
	public void noteFunctionPosition(int line, int pos, AslFunction func) {
		if (!functionPositions.containsKey(line))
			functionPositions.put(line, new HashMap<Integer,AslFunction>());
		functionPositions.get(line).put(pos, func);
	}
	
	
	/** This class implements a string buffer that keeps track of the current line postition
	 * as strings are appended to it.  This is used to help when parsing ASL validation 
	 * errors and finding the function that was responsible
	 */
	public static class AslStringBuffer {
	    private StringBuffer buffer = new StringBuffer();
	    private int line = 0;
	    private int pos = 0;
	    
	    
	    public void append(String s) {
            buffer.append(s);
            for (int i = 0; i<s.length(); i++) {
                if (s.charAt(i) == '\n') {
                    line++;
                    pos=0;
                } else
                    pos++;
            }
	    }
	    
	    public String toString() {
	        return buffer.toString();
	    }
	    
	    public int getLine() {
	        return line;
	    }
	    public int getPos() {
	        return pos;
	    }

        public void clear() {
            line = 0;
            pos = 0;
            buffer = new StringBuffer();
        }

        /**
         * Returns the length of the text so far, which toASLText uses to tell whether a
         * configuration was written.
         */
        public int getBufferSize() {
            return buffer.length();
            
        }
	    
	}

	
	/*
	 * @see com.qualara.ae.aslhelpers.AslGenerationBuffer#append(java.lang.String)
	 */
	@Override
	public void append(String s) {
	    buff.append(s);
	}

	
	/*
	 *  @see com.qualara.ae.aslhelpers.AslGenerationBuffer#notePosition(com.qualara.ae.aslhelpers.AslFunction)
	 */
	@Override
	public void notePosition(AslFunction f) {
	    // Records the current line and column so that the text appended next is tied to f.
	    noteFunctionPosition(buff.getLine(), buff.getPos(), f);
	}

	/*
	 *  @see com.qualara.ae.aslhelpers.AslFragment#getFunctionAt(java.lang.String, java.lang.StringBuffer)
	 */
	@Override
    public AslFunction getFunctionAt(String message, StringBuffer remainder) {
	    // The remainder first receives the whole message, so it still holds the full message
	    // whenever the prefix cannot be parsed.
	    if (remainder!=null) {
	        remainder.delete(0, remainder.length());
	        remainder.append(message);
	    }
	    
        if (message.startsWith("[")) {
            int closer = message.indexOf("]:");
            if (closer==-1)
                return null;
            String[] sub = message.substring(1,closer).split(",");
            if (sub.length!=2)
                return null;
            int line=0;
            int pos=0;
            try {
                line = Integer.parseInt(sub[0]);
                pos = Integer.parseInt(sub[1]);
            } catch (Exception ex) {
                return null;
            }
            
            if (remainder!=null){
                remainder.delete(0, remainder.length());
                int index=closer+2;
                while (index<message.length() && message.charAt(index)==' ') {
                    index++;
                }
                
                remainder.append(message.substring(index));
            }
            
            if (functionPositions.containsKey(line)) {
                Map<Integer,AslFunction> lineFuncs = functionPositions.get(line);
                if (lineFuncs.containsKey(pos)) {
                    return lineFuncs.get(pos);
                }
            }
        }
        
        return null;
    }
	

	/*
	 * @see com.qualara.ae.aslhelpers.AslGenerationBuffer#getBuffer()
	 */
	@Override
	public String getBuffer() {
	    return buff.toString();
	}

	/** 
	 * Resets the buffer to an empty state
	 */
	public void clear() {
        // Only the text and the recorded positions are reset. Meta properties, assigned ids and
        // the graph stay as they are.
        buff.clear();
        functionPositions.clear();
	}

	/*
	 * @see com.qualara.ae.aslhelpers.AslFragment#noteAssignedId(java.lang.String)
	 */
    @Override
    public void noteAssignedId(String id) {
        // Ids added here are only checked through isAssignedId, and adding the same id twice has
        // no further effect.
        assigned_ids.add(id);		
    }

    /*
     * @see com.qualara.ae.aslhelpers.AslFragment#isAssignedId(String)
     */
    @Override
    public boolean isAssignedId(String id) {
        return assigned_ids.contains(id);
    }

    /** @see com.qualara.ae.aslhelpers.AslFragment#addMetaProperty(java.lang.String, java.lang.String)
     */
	@Override
    public boolean addMetaProperty(String propName, String propValue) {
		// Names must pass isSimpleFieldName because they are written unquoted after @. A rejected
		// name returns false, and a repeated name replaces the old value.
		if (!AslExpressionFieldReference.isSimpleFieldName(propName))
			return false; // /* TODO throw an exception here? */
		
		metaProperties.put(propName, propValue);
		return true;
	}

	/** @see com.qualara.ae.aslhelpers.AslGenerationBuffer#generateInvocation(com.qualara.ae.aslhelpers.AslFunction)
	 */
	public void generateInvocation(AslFunction terminal) {
		
		// For example, with C fed by B, B fed by A, and A with no inputs, the walk collects [A, B,
		// C] and writes A, " -> ", B, " -> ", C. The walk also stops at a function with two or
		// more inputs, which then comes first in seq.
		ArrayList<AslFunction> seq = new ArrayList<AslFunction>();
		AslFunction f = terminal;

		// walk back through functions with exactly one predecessor to find the start of the chain
		while (true) {
			seq.add(0, f);
			List<TaggedFunctionInput> inputs = getPredecessors(f);
			if (inputs.size()!= 1)
				break;
			f = inputs.get(0).getFunction();
		}
		
		// write out the chain, letting the first function emit its own predecessors
		for (int i = 0 ; i < seq.size(); i++) {
			AslFunctionImpl fi = (AslFunctionImpl)seq.get(i);
			// Only the first function gets withPreds true, because its inputs were not followed by
			// the walk.
			fi.generateInvocation(this, i == 0);
			if (i != seq.size() - 1) {
				append(" -> ");
			}
		}
	}
	
	
}

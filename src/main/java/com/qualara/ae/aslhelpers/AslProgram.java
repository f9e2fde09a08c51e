package com.qualara.ae.aslhelpers;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.impl.AslContainerImpl;
import com.qualara.ae.aslhelpers.impl.AslExpressionConditional;
import com.qualara.ae.aslhelpers.impl.AslExpressionFieldReference;
import com.qualara.ae.aslhelpers.impl.AslExpressionFunction;
import com.qualara.ae.aslhelpers.impl.AslExpressionLambdaFunction;
import com.qualara.ae.aslhelpers.impl.AslExpressionList;
import com.qualara.ae.aslhelpers.impl.AslExpressionLiteral;
import com.qualara.ae.aslhelpers.impl.AslExpressionOperator;
import com.qualara.ae.aslhelpers.impl.AslExpressionParameterName;
import com.qualara.ae.aslhelpers.impl.AslExpressionTuple;
import com.qualara.ae.aslhelpers.impl.AslFieldDeriveImpl;
import com.qualara.ae.aslhelpers.impl.AslFragmentImpl;
import com.qualara.ae.aslhelpers.impl.AslFunctionDeriveField;
import com.qualara.ae.aslhelpers.impl.AslFunctionFilterRecords;
import com.qualara.ae.aslhelpers.impl.AslFunctionImpl;
import com.qualara.ae.aslhelpers.impl.AslFunctionUserDefined;
import com.qualara.ae.aslhelpers.impl.AslGeneralFunction;
import com.qualara.ae.aslhelpers.impl.AslGenericFunction;
import com.qualara.ae.aslhelpers.impl.AslMetaFunction;
import com.qualara.ae.aslhelpers.impl.AslTransformationFunction;
import com.qualara.ae.aslhelpers.impl.TaggedFunctionInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * AslProgram is a builder for a "program", which in the sense of SPSS Analytics Server is a collection of functions
 * that when executed will efficiently carry out some analytical task.
 * </p><p>
 * The objects in an AslProgram participate in a directed acyclic graph, in which each node is an ASL transformational
 * function. If there are multiple inputs into such a function, the inputs are unordered (except when there is a third parameter defining a tag)
 * </p>
 */
public class AslProgram implements Cloneable {
	private int idCounter = 1;
	
	private List<AslFunction> functions = new ArrayList<AslFunction>();

	private Map<AslFunction, List<TaggedFunctionInput>> preds = new HashMap<AslFunction, List<TaggedFunctionInput>>();
	private Map<AslFunction, Set<AslFunction>> succs = new HashMap<AslFunction, Set<AslFunction>>();
	
	private Set<AslFunction> nestedFunctions = new HashSet<AslFunction>();
	
	private Map<AslFunction, Set<AslFunction>> dependencies = new HashMap<AslFunction, Set<AslFunction>>();
	
	private String tmpPrefix;

	private Set<AslFunction> generated = new HashSet<AslFunction>();
	private Set<AslFunction> cachepoints = new HashSet<AslFunction>();
	
	private static final Set<String> nonSplittableFileParserNames;
	private static final Set<String> nonSplittableDataSourceTypes;
	
	static {
        nonSplittableFileParserNames = new HashSet<String>();
        nonSplittableFileParserNames.add("sav");
        nonSplittableFileParserNames.add("excel");
        nonSplittableFileParserNames.add("esridata_parser");
        nonSplittableFileParserNames.add("shapefile_parser");
        nonSplittableFileParserNames.add("ta_parser");
        
        nonSplittableDataSourceTypes = new HashSet<String>();
        nonSplittableDataSourceTypes.add("geospatial");
    }
	
	public AslProgram(String tmpPrefix) {
		this.tmpPrefix = tmpPrefix;
	}

	public AslProgram() {
		this("tmp");
	}
	
	/**
	 * The predecessor lists and successor sets are copied; the dependency sets held as map values
	 * stay shared with the source program, and the generated set is not carried over.
	 */
	private AslProgram(int idCounter, List<AslFunction> functions, Map<AslFunction, List<TaggedFunctionInput>> preds,
                       Map<AslFunction, Set<AslFunction>> succs, Set<AslFunction> nestedFunctions, Map<AslFunction, Set<AslFunction>> dependencies,
                       String tmpPrefix, Set<AslFunction> cachepoints) {
		this.idCounter = idCounter;
		this.functions.addAll(functions);
		for (Map.Entry<AslFunction, List<TaggedFunctionInput>> e : preds.entrySet()) {
			this.preds.put(e.getKey(), new ArrayList<TaggedFunctionInput>(e.getValue()));
		}
		for (Map.Entry<AslFunction, Set<AslFunction>> e : succs.entrySet()) {
			this.succs.put(e.getKey(), new HashSet<AslFunction>(e.getValue()));
		}
		this.nestedFunctions.addAll(nestedFunctions);
		this.dependencies.putAll(dependencies);
		this.tmpPrefix = tmpPrefix;
		this.cachepoints.addAll(cachepoints);
	}
	
	@Override
    public AslProgram clone() {
		return new AslProgram(idCounter, functions, preds, succs, nestedFunctions, dependencies, tmpPrefix, 
				cachepoints);
	}
	
    /**
     * Create AslFunction instance based on the supplied JSONObject configuration and a predecessor, which is often the previous step in the program.
     * 
     * @param name The function name as found in the ASL function table. (eg 'derive', 'filterFields', 'write' etc.)
     * @param config The configuration of the function.
     * @param arg A predecessor function. It can be zero, a predecessor function is typically an instance of the "AslTransformationFunction".
     * @return An instance of an AslTransformationFunction, which is also added into the function chain of this object.
     */
	public AslFunction createAslFunction(String name, JSONObject config, AslFunction arg)
            throws ApiException {
		// By default specifying schemas. Untill we have better way to turn it off.
		AslFunction af = new AslTransformationFunction(nextUniqueId("conf"), name, config, true);
		// Every function is kept in creation order; getFragments takes terminals from this list.
		functions.add(af);
		applyTo(af, arg);
		return af;
	} 
	
	public AslFunction createAslFunction(String name, List<JSONObject> configs, AslFunction arg) throws ApiException {
		AslFunction af = new AslTransformationFunction(nextUniqueId("conf"), name, configs);
		functions.add(af);
		applyTo(af, arg);
		return af;
	}
	
	public AslFunction createAslReadFunction(JSONObject config, String dataSourceType, List<String> inputSpecs) throws ApiException {
		// By default specifying schemas. Untill we have better way to turn it off.
		AslFunction af = new AslTransformationFunction(nextUniqueId("conf"), "read", config, config!=null);
		if (dataSourceType != null) {
			// Check if the data source type is not splittable
	        if (nonSplittableDataSourceTypes.contains(dataSourceType)) {
	        	cachepoints.add(af);
	        } else {
		        // If the data source type is file, check if the file parser is not splittable
		        if (dataSourceType.equals("file") && inputSpecs != null) {
		            for (String spec : inputSpecs) {
		                try {
		                    // Each spec is parsed as JSON; a spec that does not parse, or has no
		                    // parser entry, is skipped without marking the read.
		                    JSONObject jo = JSONObject.parse(spec);
		                    JSONObject parser = (JSONObject) jo.get("parser");
		                    String parserName = (String) parser.get("name");
		                    if (nonSplittableFileParserNames.contains(parserName)) {
		                    	cachepoints.add(af);
		                        break;
		                    }
		                } catch (Exception ex) {
		                    // ignore
		                }
		            }
		        }
	        }
		}
		// A read is never given a predecessor here, so it always starts a chain.
		functions.add(af);
		return af;
	}
    
    /**
     * Create AslFunction instance based on the supplied configuration.
     * This type of function typically has zero inputs, e.g. reading a file, the "annotationFile" function.
     *
     * @param name The function name as found in the ASL function table. (eg 'derive', 'filterFields', 'write' etc.)
     * @param config The configuration of the function.
     * @return An instance of an AslTransformationFunction, which is also added into the function chain of this object.
     */
	public AslFunction createAslFunction(String name, JSONObject config) throws ApiException {
		// By default specifying schemas. Untill we have better way to turn it off.
		AslFunction af = new AslTransformationFunction(nextUniqueId("conf"), name, config, config!=null);
		functions.add(af);
		return af;
	}
    
    /**
     * Create AslFunction instance based on the supplied JSONObject configuration and a predecessor, which is often the previous step in the program.
     * 
     * @param name The function name as found in the ASL function table. (eg 'derive', 'filterFields', 'write' etc.)
     * @param config The configuration of the function.
     * @param expr The expression of the function.
     * @param arg A predecessor function. It can be null, a predecessor function is typically an instance of the "AslTransformationFunction".
     * @return An instance of an AslExpressionFunction, which is also added into the function chain of this object.
     */
	public AslFunction createAslFunction(String name, JSONObject config, AslExpression expr, AslFunction arg) throws ApiException {
		AslFunction af = new AslExpressionFunction(nextUniqueId("conf"), name, config, expr);
		functions.add(af);
		if (arg != null) {
			applyTo(af, arg);
		}
		return af;
	} 
	
	public AslFunction createAslFunction(String name, JSONObject config, List<AslContainer> inputContainers,
            List<AslContainer> outputContainers, AslFunction arg) throws ApiException {
        AslFunction af = new AslFunctionUserDefined(nextUniqueId("conf"), name, config, inputContainers, outputContainers);
        functions.add(af);
        if (arg != null) {
            applyTo(af, arg);
        }
        return af;
    } 
	
	public AslFunction createAslFunction(String name, JSONObject config, Map<String,AslFunction> args) throws ApiException {
		// By default specifying schemas. Untill we have better way to turn it off.
		AslFunction newFunc = new AslTransformationFunction(nextUniqueId("conf"), name, config, true);
		functions.add(newFunc);
		List<String> tagList = new ArrayList<String>(args.keySet());
		// Sorting the tags keeps the order of inputs, and so the ASL output, the same for the same
		// map.
		Collections.sort(tagList); // purely to ensure that output ASL is in a predictable sequence
		for (String tag : tagList) {
			applyTo(newFunc, args.get(tag), tag);
		}
		return newFunc;
	}
    
    public AslFunction createAslFunctionDeriveFields(AslFieldDerive derive, AslFunction pred) throws ApiException {
        return createAslFunctionDeriveFields(derive, pred, null);
    }
    
    public AslFunction createAslFunctionDeriveFields(AslFieldDerive derive, AslFunction pred, Map<String, AslExpression.SimpleTypes> typeHints) throws ApiException {
        List<AslFieldDerive> derives = new ArrayList<AslFieldDerive>();
        derives.add(derive);
        AslFunction f = new AslFunctionDeriveField(nextUniqueId("derive"), "deriveField", null, derives, typeHints);
        functions.add(f);
        if (pred != null) {
        	applyTo(f, pred);
        }
        return f;
    }
    
    public AslFunction createAslFunction(String functionName, JSONObject config, AslFieldDerive derive, AslFunction pred) throws ApiException {
        return createAslFunction(functionName, config, derive, pred, null);
    }
    
    public AslFunction createAslFunction(String functionName, JSONObject config, AslFieldDerive derive, AslFunction pred, Map<String, AslExpression.SimpleTypes> typeHints) throws ApiException {
    	List<AslFieldDerive> derives = new ArrayList<AslFieldDerive>();
        derives.add(derive);
        // This overload does not add the function to the program list, so it is only reached as a
        // predecessor of some other function.
        AslFunction f = new AslFunctionDeriveField(nextUniqueId("conf"), functionName, config, derives, typeHints);
        if (pred != null) {
            applyTo(f, pred);
        }
        return f;
    }
    
    /**
     * Inserts a filterRecords call to the ASL
     */
    public AslFunction createAslFunctionFilterRecords(AslExpression filter, AslFunction pred) throws ApiException {
        return createAslFunctionFilterRecords(filter, pred, null);
    }
    
    public AslFunction createAslFunctionFilterRecords(AslExpression filter, AslFunction pred, Map<String, AslExpression.SimpleTypes> typeHints) throws ApiException {
        AslFunction f = new AslFunctionFilterRecords(nextUniqueId("filter"), filter, typeHints);
        functions.add(f);
        // Unlike most builders, pred is always linked here, even when it is null.
        applyTo(f, pred);
        return f;
    }
    
	public AslExpression createAslExpression(String name, AslExpression... args) {
		return new AslExpressionOperator(name, args);
	}
	
	public AslExpression createAslExpression(String name, boolean suppressParentheses) {
		return new AslExpressionOperator(name, suppressParentheses);
	}
		
	public AslFunction createAslMetaFunction(String name, JSONObject configuration, AslFunction nestedfn, AslFunction arg) throws ApiException {
		AslFunction f = new AslMetaFunction(nextUniqueId("conf"), name, configuration, nestedfn);
		functions.add(f);
		// A nested function is excluded from terminals, so it never makes a fragment of its own.
		nestedFunctions.add(nestedfn);
		applyTo(f, arg);
		return f;
	}

	public AslExpression createAslExpressionLiteral(Character value) {
		return new AslExpressionLiteral(value);
	}
	
	public AslExpression createAslExpressionLiteral(String value) {
		return createAslExpressionLiteral(value, true);
	}

	public AslExpression createAslExpressionLiteral(String value, boolean passUnicodeEscapeSequences) {
		return new AslExpressionLiteral(value, passUnicodeEscapeSequences);
	}
	
	public AslExpression createAslExpressionLiteral(Double value) {
		return new AslExpressionLiteral(value);
	}
	
	public AslExpression createAslExpressionLiteral(Long value) {
		return new AslExpressionLiteral(value);
	}
	
	public AslExpression createAslExpressionLiteral(Boolean value) {
		return new AslExpressionLiteral(value);
	}
	
	public AslExpression createAslExpressionLiteral(Integer value) {
		return new AslExpressionLiteral(value);
	}
		
	@Deprecated
	public AslExpression createAslExpressionLiteral(List<AslExpression> value) {
		return createAslExpressionList(value);
	}
	public AslExpression createAslExpressionTuple(List<AslExpression> tuple) {
		return new AslExpressionTuple(tuple);
	}
	
	public AslExpression createAslExpressionList(List<AslExpression> list) {
		return new AslExpressionList(list);
	}

	public AslExpression createAslExpressionFieldReference(String fieldName) {
		// Without a variable name the field is referenced through "x".
		return new AslExpressionFieldReference(fieldName, "x");
	}

	public AslExpression createAslExpressionFieldReference(String fieldName, String varName) {
		return new AslExpressionFieldReference(fieldName, varName);
	}

	public AslExpression createAslExpressionParameterName(String parameterName) {
		return new AslExpressionParameterName(parameterName);
	}

	public AslExpression createAslExpressionLambdaFunction(List<AslExpression.LambdaSignature> signatures, AslExpression body) {
		return new AslExpressionLambdaFunction(signatures, body);
	}

	public AslExpression createAslExpressionConditional(List<AslExpressionConditional.Clause> clauses, AslExpression fallback) {
		return new AslExpressionConditional(clauses, fallback);
	}

	public AslFieldDerive createAslFieldDerive(String newFieldName, AslExpression body) {
		return new AslFieldDeriveImpl(newFieldName, body);
	}
	
    public AslExpression createAslExpressionNullValue() {
        return new AslExpression() {
            public String generate() {
                // The underscore is written as the ASL null value.
                return "_";
            }
        };
    }
	
	

	/**
	 * Create executable fragments from an ASL program. Always use this method.
	 */
	public Set<AslFragment> getFragments() throws ApiException {
		Set<AslFragment> frags = new LinkedHashSet<AslFragment>();
		Map<AslFunction,String> branchPoints = new HashMap<AslFunction,String>();
		
		// first, find predecessors, for which the output has multiple successors
		for (AslFunction f : succs.keySet()) {
			// A function whose output feeds more than one successor, or that is a cache point, is
			// cut here: its fragment writes to a temporary file named tmpPrefix plus its id, for
			// example "tmp" + "conf3" gives "tmpconf3".
			if (succs.get(f).size() > 1 || cachepoints.contains(f)) {
				String tmpBranchFile = tmpPrefix + f.getId();
                branchPoints.put(f, tmpBranchFile);
            }
        }
		List<AslFunction> terminals = new ArrayList<AslFunction>();
		terminals.addAll(branchPoints.keySet());

		// second, find all functions that have no successors, which are the terminal functions
		for (AslFunction f : functions) {
			if (!succs.containsKey(f) && !nestedFunctions.contains(f)) {
                terminals.add(f);
            }
        }
		// go through terminal functions in order to create a fragment for each 
		for (AslFunction tf : terminals) {
			// A plain read at a branch point needs no fragment of its own, since each consumer
			// re-reads with the same configuration; a cached read still gets one, so its output is
			// written once.
			if (tf.getName().equals("read") && branchPoints.containsKey(tf) && !cachepoints.contains(tf)) {
                // this is not a terminal, and the read function is not strictly applied on a branch point, because the output is only used via a write branch point  
                continue;
            }

			List<AslFunction> ffunctions = new ArrayList<AslFunction>();
			findFragmentFunctions(tf,ffunctions); 
			Map<AslFunction, List<TaggedFunctionInput>> fpreds 	= new HashMap<AslFunction, List<TaggedFunctionInput>>();
			Map<AslFunction, Set<AslFunction>> fsuccs = new HashMap<AslFunction, Set<AslFunction>>();
			Set<AslFunction> originalReadFunctions = new HashSet<AslFunction>();

			for (AslFunction f : preds.keySet()) {
				if (ffunctions.contains(f)) {
					List<TaggedFunctionInput> finputs = new ArrayList<TaggedFunctionInput>();  
					for (TaggedFunctionInput tfi:preds.get(f)) {
						AslFunction fin = tfi.getFunction();
						if (branchPoints.containsKey(fin)) {
							// we have a dependency to a file in this fragment. add a read from it, and append to fragment
							JSONObject readcfg = null;
							// A shared plain read is copied into the consuming fragment with its
							// own configuration, so the source is read again instead of going
							// through a temporary file.
							if (fin.getName().equals("read") && !cachepoints.contains(fin)) {
								readcfg = ((AslTransformationFunction)fin).getConfiguration();
								originalReadFunctions.add(fin);
							} else readcfg = getReadConfiguration(branchPoints.get(fin));
							// The id is derived from the branch point, for example "conf3readbr",
							// so every fragment that consumes the same branch point gets a read
							// with the same id.
							AslFunction read = new AslTransformationFunction(fin.getId() + "readbr", "read", readcfg, true);
							finputs.add(new TaggedFunctionInput(read, tfi.getTag()));
							Set<AslFunction> routputs = new HashSet<AslFunction>();
							routputs.add(f);
							ffunctions.add(read);
							fsuccs.put(read, routputs);							
						} else {
							finputs.add(tfi);
						}
					}
					fpreds.put(f,finputs);
				}
			}
			for (AslFunction f : succs.keySet()) {
				if (ffunctions.contains(f)) {
					// A branch point ends its fragment with a write to the temporary file,
					// replacing its real successors, which live in other fragments and read the
					// file back.
					if (branchPoints.containsKey(f)) {
						// ASL step ends in a branch - the actual fragment goes as far as a write - then start a new fragment from the branch
						JSONObject writecfg = getWriteConfiguration(branchPoints.get(f));
						AslFunction write = new AslTransformationFunction(f.getId() + "writebr", "write", writecfg, true);
						ffunctions.add(write);
						Set<AslFunction> s = new HashSet<AslFunction>();
						s.add(write);
						fsuccs.put(f, s);	 
						List<TaggedFunctionInput> winputs = new ArrayList<TaggedFunctionInput>();
						// The write takes the branch point as its only input, under the tag
						// "branch0".
						winputs.add(new TaggedFunctionInput(f, "branch0"));
						fpreds.put(write, winputs);
					} else {
						fsuccs.put(f,succs.get(f));
					}
				}
			}
			Set<AslFunction> fnestedFunctions = new HashSet<AslFunction>();
			for (AslFunction nf : nestedFunctions) {
                if (ffunctions.contains(nf)) {
                    fnestedFunctions.add(nf);
                }
            }

            frags.add(new AslFragmentImpl(nextUniqueId("frag"), ffunctions, fpreds, fsuccs, fnestedFunctions, originalReadFunctions));
		}
		// Terminal functions identified the fragments, but now we need to determine predecessors across fragments
		// for example, a merged data file may be formed with merge, with ASL writing the file - and a relationship
		// must be set between the file writing fragment, and the fragment in which the merge takes place 
		for (AslFunction f : branchPoints.keySet()) {
            AslFragment writer = null;
            for (AslFragment frag : frags) {
                AslFragmentImpl fimpl = (AslFragmentImpl) frag;
                if (fimpl.getFunctions().contains(f)) {
                    writer = frag;
                    break;
                }
            }
			if (writer != null) 
				for (AslFragment frag : frags) 
					for (AslFunction s : succs.get(f))
						if (frag.containsFunction(s)) {
							((AslFragmentImpl)frag).addPredecessorFragmentid(writer.getId());
						}
		}
		// On the same note - any dependencies needs to be linked to to move a fragment after another 
		for (AslFunction succ : dependencies.keySet()) {
            for (AslFragment frag : frags) {
                if (frag.containsFunction(succ)) {
                    for (AslFunction pred : dependencies.get(succ)) {
                        for (AslFragment frag2 : frags) {
                            if (!frag.getId().equals(frag2.getId()) && frag2.containsFunction(pred)) {
                                ((AslFragmentImpl)frag).addPredecessorFragmentid(frag2.getId());
                                break;
                            }
                        }
                    }
                    break;
                }
            }
		}
		// mark fragments containing already generated functions as config only
		for (AslFragment frag : frags) {
            for (AslFunction func : generated) {
                if (frag.containsFunction(func)) {
                    frag.setIsConfigOnly(true);
                }
            }
		}

		return frags;
	}
	
	/**
	 * Executes a topological sort on the fragments, so that they can be executed in order.
	 */
	public static List<AslFragment> sortFragmentsIntoExecutionOrder(Set<AslFragment> frags) {
		List<AslFragment> sortedFragments = new ArrayList<AslFragment>();
		Set<String> scheduledFragments = new HashSet<String>();
		// Repeats passes until every fragment is scheduled; a cycle among predecessor ids, or an
		// id of a fragment that is not in the set, keeps this loop running forever.
		while (sortedFragments.size() < frags.size()) {
			for (AslFragment frag : frags) {
                if (scheduledFragments.contains(frag.getId())) {
                    continue;
                }
                /* A fragment is scheduled only once all its predecessors have been scheduled */
				boolean schedule = true;
				for (String id: frag.getPredecessorFragmentIds()) {
                    if (! scheduledFragments.contains(id)) {
                        schedule = false;
                    }
                }
				if (schedule) {
					sortedFragments.add(frag);
					scheduledFragments.add(frag.getId());
				}				
			}
		}
		return sortedFragments;
	}
	
	/**
	 * Returns the JSON read configuration for a simple bulk read at a fragment boundary.
	 * 
	 * @param filePathRoot The root path - either a temporary location or a cache file.
	 * @return the read configuration for ASL
	 */
	private JSONObject getReadConfiguration(String filePathRoot) {
		JSONObject jo = new JSONObject();
		JSONObject fs = new JSONObject();
		JSONArray id = new JSONArray();
		jo.put("filesystem", fs);
        fs.put("dataModel", filePathRoot + ".xml");
		fs.put("locations", id);
        JSONObject id0 = new JSONObject();
        id0.put("path", filePathRoot + ".asbf");
        JSONObject parser = new JSONObject();
        id0.put("parser", parser);
        parser.put("name", "asbf");             
        JSONObject parserConfig = new JSONObject();
        parser.put("config", parserConfig);
        id.add(id0);                                 
		return jo;
        
	}
	/**
	 * Returns the JSON write configuration for a simple bulk write at a fragment boundary.
	 * 
	 * @param filePathRoot The root path - either a temporary location or a cache file.
	 * @return the write configuration for ASL
	 */
	private JSONObject getWriteConfiguration(String filePathRoot) {
		JSONObject jo = new JSONObject();
        jo.put("dataDestination", filePathRoot + ".asbf");
		jo.put("dataModelDestination", filePathRoot + ".xml"); 
		jo.put("type", "asbf");
		return jo;
	}
	
	/**
	 * Finds all functions from an ASL function f, through all its ancestors.
	 * 
	 * @param f The AslFunction function
	 * @param all An output list of functions.
	 */
	private void findFragmentFunctions(AslFunction f, List<AslFunction> all) {
		ArrayList<AslFunction> q = new ArrayList<AslFunction>();
		q.add(f);
		
		while (q.size() > 0) {
			AslFunction f1 = q.get(0);
			q.remove(0);
			all.add(f1);
			
			if (preds.containsKey(f1)){
                final ArrayList<AslFunction> predecessors = new ArrayList<AslFunction>();
				for (final TaggedFunctionInput tf : preds.get(f1)) {
                	// Only predecessors feeding this one function, and not cache points, belong to
                	// the same fragment; a shared or cached output ends the walk because it
                	// becomes a branch point with its own fragment.
                	if (succs.get(tf.getFunction()).size() == 1 && !cachepoints.contains(tf.getFunction())) {
                		predecessors.add(tf.getFunction());
                	}
                }
                // Inserting at the front makes the walk depth first, so the list runs from the
                // terminal back through its ancestors.
                q.addAll(0, predecessors);
            }
        }
	}

	/**
	 * Ids are the prefix plus a counter shared by all prefixes, for example "conf1", then
	 * "derive2", so each id is unique within one program.
	 */
	private String nextUniqueId(String prefix) {
		String id = prefix;
		id += ""+idCounter;
		idCounter++;
		return id;
	}

	/**
	 * Returns the live list when one exists, so changes made by the caller reach the graph.
	 */
	protected List<TaggedFunctionInput> getPredecessors(AslFunction f) {
		if (preds.containsKey(f)) {
            return preds.get(f);
        }
		return new ArrayList<TaggedFunctionInput>();
	}
	
	public void applyTo(AslFunction succ, AslFunction pred) throws ApiException {
		applyTo(succ, pred, null);
	}
	
	/**
	 * The tag may be null; a tag orders inputs that would otherwise be unordered. Adding the same
	 * edge twice gives two inputs but only one successor entry.
	 */
	public void applyTo(AslFunction succ, AslFunction pred, String tag) throws ApiException {
		if (!preds.containsKey(succ)) {
            preds.put(succ, new ArrayList<TaggedFunctionInput>());
        }
		preds.get(succ).add(new TaggedFunctionInput(pred, tag));

		if (!succs.containsKey(pred)) {
            succs.put(pred, new HashSet<AslFunction>());
        }
		succs.get(pred).add(succ);
	}
	
	public AslContainer createContainer(String name, String uri, boolean isexport) {
		return new AslContainerImpl(name, uri, isexport);
		
	}
	
	public void addDependency(AslFunction succ, AslFunction pred) {
		if (!dependencies.containsKey(succ)) {
            dependencies.put(succ, new HashSet<AslFunction>());
        }
		dependencies.get(succ).add(pred);
	}

	public AslFunction createAslFunctionGeneral(String name, JSONObject config, String[] parameters, AslFunction arg) throws ApiException {
		AslFunction af = new AslGeneralFunction(nextUniqueId("conf"), name, config, parameters);
		functions.add(af);
		if (arg != null) {
            applyTo(af, arg);
        }
		return af;
	}
	
	public AslFunction createAslFunctionGeneral(String name, AslFunctionParameter... args) throws ApiException {
		AslGenericFunction af = new AslGenericFunction(nextUniqueId("conf"), name, args);
		functions.add(af);
        // A configuration failure is reported with an empty message; the function stays in the
        // program list.
        if (af.configure(this)) {
            return af;
        } else {
            throw new ApiException("");
        }
	}
	
	/**
	 * Generates ASL for a given function func, using the fragment that contains it.
	 * 
	 * @param func The function to generate the invocation for
	 * @return the ASL for this function, or null if no fragment contains it
	 */
	protected String generateInvocationAslForFragment(AslFunction func) {	
		// The whole fragment set is rebuilt on every call, which also consumes ids from the
		// counter.
		Set<AslFragment> frags =  getFragments();
		for (AslFragment frag : frags) {
			if (frag.containsFunction(func)) {
				// Recording the function marks its fragment as config only in later fragment
				// builds.
				generated.add(func);
				((AslFunctionImpl)func).generateInvocation(frag, true);
				String asl = ((AslFragmentImpl)frag).getBuffer();
				((AslFragmentImpl)frag).clear();
				return asl;
			}
		}
		return null;
	}
	
	/**
	 * Give back any program in the form of a single fragment instead.  
	 * @return the ASL text of the whole program
	 */
	public String generateSingleAsl() {
		// The generated set is passed where fragments receive their original read functions.
		AslFragment f = new AslFragmentImpl("", functions, preds, succs, nestedFunctions, generated);
		return f.toASLText(true);		
	}
	
}

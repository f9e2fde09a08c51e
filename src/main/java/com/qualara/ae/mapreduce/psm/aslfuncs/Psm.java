/*
 * Defines the curried ASL function "psm", which takes a JSON job config, then a mapper function,
 * then an input code chain. The innermost step runs the mapper on a fresh chain that shares the
 * input chain's last shell name. It requires every member of the mapper's result to be a component
 * or push-back code and converts that result to local execution XML. It then appends to the input
 * chain an execution code, built by a block or scatter builder chosen from the config's
 * "algorithm" value.
 */
package com.qualara.ae.mapreduce.psm.aslfuncs;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslcodegen.AEWithPushBackCode;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.mapreduce.psm.PsmMessages;
import com.qualara.aslafconversions.AslAfConvert;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

public class Psm extends FunctionDef{
	/**
	 * F_TYPE maps a code chain to a code chain, and RETURN_TYPE1 takes such a function (the
	 * mapper) and returns another one.
	 */
	private static final FunctionType F_TYPE = new FunctionType(CodeType.get(), CodeType.get());
	private static final FunctionType RETURN_TYPE1 = new FunctionType(F_TYPE, F_TYPE);

	@Override
	public Object apply(Object value) throws EvaluationException {
		// The config must be a JObject; the closures below capture it and cast it back when the
		// chain is finally supplied.
		if ( value == null || !(value instanceof JObject) ) {
			throw new EvaluationException(new LocMsg(AslCompilerMessages.EXPECT_TYPE, "JObject", value));
		}
		
		Object jobConfig = value;
		
		// This is the second stage of the currying: it receives the mapper function and returns
		// the chain transformer.
		return new FunctionDef() {
			
			@Override
			public FunctionType getType() {
				return RETURN_TYPE1;
			}
			
			@Override
			public Object apply(Object value) throws EvaluationException {
				Object mapperFunc = value;
				
				return new FunctionDef() {
					
					@Override
					public FunctionType getType() {
						return F_TYPE;
					}
					
					@Override
					public Object apply(Object value) throws EvaluationException {
								// Input Code Chain
								if ( value == null || !(value instanceof Code) ) {
									throw new EvaluationException(new LocMsg(AslCompilerMessages.EXPECT_TYPE, "Code", value));
								}
								Code chain = (Code) value;
								// The mapper builds on an empty chain rather than on the input
								// chain, so its output can be turned into a separate execution;
								// copying the shell name keeps that execution tied to the input
								// chain's last shell.
								Code start = new Code();
								Code last = chain.getLast();
								start.setShellName(last.getShellName());
								
								// Mapper Code Chain
								Code mapperStream = (Code) ((FunctionDef) mapperFunc).apply(start);
								
								// The raw cast is unchecked, so a member that is not a Code would
								// fail here with a ClassCastException. Any member other than a
								// component or push-back code aborts with INCOMPATIBLE_CODE.
								for (Code code1 : (List<Code>) (List) mapperStream.getMembers()) {
									if (!(code1 instanceof ComponentCode) && !(code1 instanceof AEWithPushBackCode)) {
										throw new EvaluationException(new LocMsg(PsmMessages.INCOMPATIBLE_CODE, code1));
									}
								}
								
								JObject conf = (JObject) jobConfig;
								
								// AE XML of mapper Code Chain
								LocalExecution eXml = AslAfConvert.terms2ExecutionXml(mapperStream);
								
								ExecutionCode executionCode = getExecutionCode(conf, eXml);
								
								// The mapper's codes reach the result only inside the execution
								// XML; the input chain gets that single execution code appended.
								return chain.add(executionCode);
							}

					};
				}
		};
	}
	
	private ExecutionCode getExecutionCode(JObject conf, LocalExecution eXml) {
		String algorithm = conf.getString("algorithm");
		
		// Any value other than exactly "block", including null, selects the scatter builder.
		PsmExecutionCodeBuilder builder = "block".equals(algorithm) ? new BlockPsmExecutionCodeBuilder() : new ScatterPsmExecutionCodeBuilder();
		
		return builder.build(conf, eXml);
	}		
		
	@Override
	public FunctionType getType() {
		// The full type is JSON -> (Code->Code) -> (Code->Code), matching the three nested apply
		// stages.
		return  new FunctionType (JsonType.get(), RETURN_TYPE1);
	}

	@Override
	public String getName() {
		return "psm";
	}
}

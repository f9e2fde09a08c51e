package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * A component that takes the stream's records but whose own records do not flow on (it writes
 * containers, say statistics): the next component reads from the one before it.
 */
public class SkipDataFlowComponentCode extends ComponentCode {

	public SkipDataFlowComponentCode(StreamComponent component) {
		super(component);
	}

	private SkipDataFlowComponentCode() {
	}

	/**
	 * Gives a blank object of this exact class, so copies built from it stay skip components.
	 */
	@Override
	protected Code build() {
		return new SkipDataFlowComponentCode();
	}
}

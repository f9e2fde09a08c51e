package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.pushback.PushBackGenerator;

/** Code that is pushed back into the data source (for example as SQL) by its generator. */
public class PushBackCode extends Code {

	protected PushBackGenerator pushBackGenerator;

	public PushBackCode(PushBackGenerator pushBackGenerator) {
		this.pushBackGenerator = pushBackGenerator;
	}

	/**
	 * build uses this to make a blank object for a copy to fill.
	 */
	protected PushBackCode() {
	}

	@Override
	protected Code build() {
		return new PushBackCode();
	}

	@Override
	public PushBackCode copy() {
		// Copies share the generator object.
		PushBackCode c = (PushBackCode) super.copy();
		c.pushBackGenerator = pushBackGenerator;
		return c;
	}

	public PushBackGenerator getPushBack() {
		return pushBackGenerator;
	}
}

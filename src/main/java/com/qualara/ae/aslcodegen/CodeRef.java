package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;

/** A branch that refers to a stream built elsewhere in the program, by its name. */
public class CodeRef extends Code {
	private String referenceName;

	/**
	 * Only the name is stored; no link to the named stream is kept here.
	 */
	public CodeRef(String referenceName) {
		this.referenceName = referenceName;
	}

	private CodeRef() {
	}

	@Override
	protected Code build() {
		return new CodeRef();
	}

	@Override
	public CodeRef copy() {
		CodeRef c = (CodeRef) super.copy();
		// A copy refers to the same name.
		c.referenceName = referenceName;
		return c;
	}

	public String getReferenceName() {
		return referenceName;
	}

	@Override
	public String asString(String tab) {
		return tab + "CodeRef [" + referenceName + "]";
	}
}

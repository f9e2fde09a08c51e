/*
 * Pairs a predecessor function with the tag that names it in multi-input lists. The constructor
 * casts to AslFunctionImpl, so other implementations fail there.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslFunction;

public class TaggedFunctionInput {

	private AslFunctionImpl func;
	private String tag;

	public TaggedFunctionInput(AslFunction func, String tag) {
		this.func = (AslFunctionImpl) func;
		this.tag = tag;
	}

	public AslFunctionImpl getFunction() {
		return func;
	}

	public String getTag() {
		return tag;
	}

}

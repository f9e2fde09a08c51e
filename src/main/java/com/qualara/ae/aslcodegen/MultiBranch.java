package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;

import java.util.List;

/** Code with several input branches (union, join, ...), each a chain of its own. */
public interface MultiBranch {
	/**
	 * One Code for each input branch.
	 */
	List<Code> getBranches();
}

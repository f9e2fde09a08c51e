/*
 * Shell specs that give this shell the name "UnionJob".
 */
package com.qualara.ae.mapreduce.union;

import com.qualara.ae.executionshelldef.ShellSpecs;

public class UnionShellSpecs implements ShellSpecs {

	public UnionShellSpecs() {
	}

	@Override
	public String getName() {
		return "UnionJob";
	}
}

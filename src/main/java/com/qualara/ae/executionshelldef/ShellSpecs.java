package com.qualara.ae.executionshelldef;

/**
 * Describes an execution shell; the name is the one executions ask for.
 */
public interface ShellSpecs {

	String getName();
}

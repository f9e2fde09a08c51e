package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.binningexecutionshell.asl.BinFieldsFunction;
import com.qualara.ae.binningexecutionshell.asl.HexBinFieldsFunction;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;

import org.apache.log4j.Logger;

/**
 * Implementation for the Binning execution Shell 
 *
 */
public class BinningExecutionShell implements ExecutionShell { 
	Logger log     = Logger.getLogger( BinningExecutionShell.class );
    
	/**
	 * @return Environment specs for this shell
	 */
    public ShellSpecs getSpecs() {
    	return new ShellSpecs() {
			@Override
			public String getName() {
				// Matches the name returned by BinningExecution.getName.
				return "BinningExecution";
			}
		};
    }
    
    /**
     * @return The Shell runner
     */
    public ShellRunner getRunner() {	    
    	// A new runner is created on every call.
    	return new BinningExecutionShellRunner();
    }
	
    /**
     * @return The ASL function definitions for this shell
     */
	public FunctionDef[] getAslFunctions() {
		// Both binning functions are provided by this shell.
		return new FunctionDef[] { new BinFieldsFunction(), new HexBinFieldsFunction() };
	}

}

/*
 * A binning ComponentCode that only forwards each of its three constructors to the matching
 * superclass constructor and adds no state.
 */
package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * The ASL code for the Binning component
 */
public class BinningComponentCode extends ComponentCode {

	public BinningComponentCode(){
		super();
	}
	
	public BinningComponentCode( ComponentCode in ){
		super(in);
	}
    
	public BinningComponentCode( StreamComponent component) {
		super(component);
	}
}

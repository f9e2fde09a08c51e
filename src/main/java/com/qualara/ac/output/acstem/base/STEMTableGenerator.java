/*
 * Table generator that adds no behavior of its own and passes the localization processor and
 * resource loader straight to TableGenerator.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ResourceLoaderBase;
import com.qualara.ac.output.common.TableGenerator;

public class STEMTableGenerator  extends TableGenerator{
	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	
	public STEMTableGenerator(LocalizationProcessorBase LocalizationProcessor,
			ResourceLoaderBase loader) {
		super(LocalizationProcessor, loader);
	}
}

package com.qualara.ac.output.tcm.handlers;

import com.qualara.ac.output.common.ResourceLoaderBase;

import java.io.InputStream;

/**
 * Loads the temporal causal model output's templates (com/qualara/ac/output/tcm/vm/...) from the
 * class path.
 */
public class TCMResourceLoader extends ResourceLoaderBase {
	@Override
	protected InputStream getResourceAsStream(String path) {
		// Without a leading slash the path would resolve inside this class's package, so one is
		// added to read from the class-path root.
		return TCMResourceLoader.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
	}
}

package com.qualara.ae.pathvisitor;

import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.path.Path;

/**
 * this class is used to hold both a physical path and a project level path associated with one
 * resource (file or folder)
 */
public class PathInfo extends Tuple2<Path, Path>{
	/**
	 * Holds a physical path and the project level path for the same resource.
	 */
	public PathInfo(Path physical, Path logical) {
		super(physical, logical);
	}
	
   	public Path getPhysicalPath() {
		return _1();
	}
   	
	public Path getLogicalPath() {
		return _2();
	}
	
}

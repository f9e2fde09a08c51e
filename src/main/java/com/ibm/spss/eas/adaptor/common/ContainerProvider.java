package com.ibm.spss.eas.adaptor.common;

import com.ibm.spss.eas.adaptor.container.Container;

/**
 * Hands out the containers (zip files) an execution reads and writes, by name.
 */
public interface ContainerProvider {
	/** The container the execution reads under that name, or null. */
	Container getInputContainer(String name);

	/** The container into which the execution's result of that name is written, or null. */
	Container getOutputContainer(String name);
}

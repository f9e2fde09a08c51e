package com.qualara.ac.output.base;

/**
 * An input container an output component needs is not among the containers it was given.
 */
public class ContainerNotFindException extends Exception {
	private static final long serialVersionUID = 1L;

	public ContainerNotFindException(String containerName) {
		// The message names only the container and carries no other detail.
		super("The container " + containerName + " is missing.");
	}
}

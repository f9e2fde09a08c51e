package com.qualara.ae.aslhelpers;

import java.util.Set;

/**
 *  Represents an ASL function
 *
 */
public interface AslFunction {
	/**
	 * @return the name of the ASL function
	 */
	public String getName();

	/**
	 * Gets the 'id' for the function
	 * @return	the id
	 */
	public String getId();


	/**
	 * Generates the configuration for the function into the given fragment.
	 * @param parent			the fragment receiving the configuration
	 * @throws ApiException	if the function's ASL can't be generated
	 */
	public void generateConfiguration(AslFragment parent)throws ApiException;

	/**
	 * Generates an invocation for the function into the given fragment.
	 * @param parent						the fragment receiving the invocation
	 * @param inclFeedbackEdges				if true for functions that have feedback edges
	 * 									the content will be included.
	 * @throws ApiException	if the function's ASL can't be generated
	 */
	public void generateInvocation(AslFragment parent, boolean inclFeedbackEdges) throws ApiException;

	/**
	 *  Allows supplemental outputs to be registered for a given function.
	 *  @param fileName			file
	 */
	public void registerOutputFile(String fileName);

	/**
	 * @return the registered output files of this function
	 */
	public Set<String> getRegisteredOutputFiles();
}

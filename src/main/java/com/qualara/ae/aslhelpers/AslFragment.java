package com.qualara.ae.aslhelpers;

import java.util.List;
import java.util.Set;

/**
 *
 * Represents an ASL Fragment, somewhat akin to an ASL program but not
 * necessarily a complete, executable unit.
 */
public interface AslFragment {
	/**
	 * @return the unique name of this fragment
	 */
	public String getId();

	/**
	 * @return true if a config-only fragment
	 */
	public boolean isConfigOnly();

	/**
	 * set the config status for this fragment
	 * @param configOnly if true, will set this fragment to config-only status
	 */
	public void setIsConfigOnly(boolean configOnly);


	/**
	 * Gets the complete ASL text for this fragment.
	 * @return		the ASL for this Fragment
	 */
	public String toASLText();

	/**
	 * Gets the ASL text for this fragment.
	 * @param omitComments	if true will omit comments
	 * @return		the ASL for this Fragment
	 */
	public String toASLText(boolean omitComments);

	/**
	 * Identify if the fragment contains a function
	 * @param func			the function to test
	 * @return			true if the function is a member of the fragment
	 */
	public boolean containsFunction(AslFunction func);

	/**
	 * Gets the predecessor fragment Ids, a list of fragments whose outputs
	 * are used as inputs to this fragment.
	 * @return		set of Strings for the ids of the predecessor fragments
	 */
	public Set<String> getPredecessorFragmentIds();

	/**
	 * Gets the outputs for the fragment.
	 * @param exportedOnly  true if only exported containers should be returned
	 * @return	A set of container objects
	 */
	public Set<AslContainer>getOutputContainers(boolean exportedOnly);

	/**
	 * Gets all the output files for this fragment.
	 * @return	A set of filenames
	 */
	public Set<String> getOutputFiles();


	/**
	 *  Allows direct ASL text to be appended to this fragment.
	 * @param asl	the text to append
	 */
	public void append(String asl);

	/**
	 *  Notes a function, allowing the fragment to adjust function's externally
	 * referenced outputs.
	 * @param func	the function to note
	 */
	public void notePosition(AslFunction func);

	/**
	 * Generates a function _invocation_ within this fragment.
	 * @param func	The function to be invoked within this fragment
	 */
	public void generateInvocation(AslFunction func);

	/**
	 * Gets the function with the given node id, or null if it can't be found.
	 * @param nodeId		String of function id
	 * @param errBuffer		buffer for error text
	 * @return				reference to the function or null
	 */
	public AslFunction getFunctionAt(String nodeId, StringBuffer errBuffer);

	/**
	 * Facilitates the holding of metadata/tagging
	 * @param key	the key of the meta property
	 * @param value	the value
	 */
	public boolean addMetaProperty(String key, String value);

	public List<AslFunction> getFunctions();

	public void addPredecessorFragmentid(String id);

	public String getBuffer();

	public void noteAssignedId(String id);

	public boolean isAssignedId(String id);
}

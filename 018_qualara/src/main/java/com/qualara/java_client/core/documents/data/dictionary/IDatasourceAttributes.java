package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.server.IDataStream;

import java.io.Serializable;
import java.util.Map;
import java.util.Vector;

/**
 * Named attributes, each holding a vector of string values, addressable both by zero-based index
 * and by name.
 */
public interface IDatasourceAttributes extends Cloneable, Serializable {

	/**
	 * Reserved attribute names; the leading $ marks system attribute names.
	 */
	public final static String DISPLAYED_ATTRIBUTES = "$de.displayedattributes"; //$NON-NLS-1$
	public final static String VARVIEW_ATTRIBUTES = "$VariableView2"; //$NON-NLS-1$

	/* Registered name types. */
	/* NOTE: order is important and used directly with array indices */
	public static final String[] RegisteredVariableAttributeNames = { 
		"$CreationDate", "$ExtendedVariableLabel", "$ModificationDate", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"$VD.SRuleRef", "$VD.RuleOutcomeVar", "$TR.Formula", "$TR.Timestamp", "$@DashboardInfo" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	/**
	 * As with the variable list, order matters because positions are used directly as array
	 * indices. Entries may only be appended, never reordered or removed.
	 */
	public static final String[] RegisteredDatafileAttributeNames = { 
		"$CreationDate", "$ExtendedFileLabel", "$ModificationDate", "$VD.SRule", "$VD.CRule", "$TR.Formula", "$TR.Timestamp", "$@DashboardInfo", "$ComputeInfo" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	/**
	 * Get the number of attributes
	 * 
	 * @return the number of attributes
	 */
	public int size();

	/**
	 * Get the name of the attribute at the specified index
	 * 
	 * @param index The zero-based attribute index to use.
	 * @return The attribute name.
	 */
	public String name(int index) throws IndexOutOfBoundsException;

	/**
	 * Get a copy of the vector of the value strings for the specified attribute
	 * 
	 * @param index The zero-based attribute index to use.
	 * @return A vector of attribute value strings.
	 */
	public Vector<String> values(int index) throws IndexOutOfBoundsException;

	/**
	 * Get a copy of the vector of the value strings for the specified attribute
	 * name
	 * 
	 * @param name Attribute name to use
	 * @return A vector of attribute value strings, or null if the attribute was
	 *         not found
	 */
	public Vector<String> values(String name);

	/**
	 * Get the index of the specified attribute name
	 * 
	 * @param name Attribute name to use
	 * @return The index, or -1 if the attribute was not found
	 */
	public int index(String name);

	/**
	 * @return Map<String, Vector<String>> of attribute names, values, or null
	 */
	public Map<String, Vector<String>> attributes();

	/**
	 * @return true if the same object, or name/value sets are identical
	 */
	public boolean equals(IDatasourceAttributes attributes);

	/**
	 * @return The version number of this attributes object
	 */
	public int version();

	/**
	 * Stores an attribute name and set of value strings into the attributes Map.
	 * If the name already exists, then the value strings replace the previous
	 * values.
	 * 
	 * @param name Attribute name
	 * @param valueStrings Attribute value strings
	 */
	public void put(String name, Vector<String> valueStrings);

	/**
	 * Remove the given attribute, note, this will shift the index positions of
	 * attributes after the index.
	 * 
	 * @param index The index of the attribute to remove.
	 */
	public void remove(int index) throws IndexOutOfBoundsException;

	/**
	 * Remove the given attribute name key
	 * 
	 * @param name The name of the attribute to delete
	 * @return boolean true if present and removed, otherwise false
	 */
	public boolean remove(String name);

	/**
	 * Merge the supplied attributes into the current set of attributes.
	 * 
	 * @param newAttributes
	 *            the attributes to add to the current set of attributes.
	 * @param bModifyExisting
	 *            Specify true to replace existing attributes with the same name.
	 * @return true if there were attributes added or replaced.
	 */
	public boolean merge(IDatasourceAttributes newAttributes, boolean bModifyExisting);

	/**
	 * Get String representing the datasource attributes
	 * 
	 * @return String representing the attributes object
	 */
	public String toString();

	/**
	 * @return Object copy of the datasource attributes
	 */
	public Object clone() throws CloneNotSupportedException;

	/**
	 * Serialize Datasource Attributes for transmission
	 * 
	 * @param ostrm - destination stream
	 * @return true if no exceptions were thrown during serialization
	 */
	public boolean serialize(IDataStream ostrm);

	/**
	 * Deserialize the passed string to Datasource Attributes
	 * 
	 * @param data The string to deserialize
	 * @return true if no exceptions were thrown during serialization
	 */
	public boolean deserializeStringData(String data);

	/**
	 * Kinds of attribute names
	 */
	public enum NameType {
		/**
		 * Classification of an attribute name: invalid, user-defined, a known system name, or a
		 * system-style name not in the registered lists.
		 */
		eInvalidName, eValidUserName, eValidSystemName, eUnknownSystemName
	};

}

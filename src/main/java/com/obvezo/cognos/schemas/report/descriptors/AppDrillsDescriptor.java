package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppDrill;
import com.obvezo.cognos.schemas.report.AppDrills;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class AppDrillsDescriptor.
 */
public class AppDrillsDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	/** Field _elementDefinition */
	private boolean _elementDefinition;

	/** Field _nsPrefix */
	private java.lang.String _nsPrefix;

	/** Field _nsURI */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	/** Field _xmlName */
	private java.lang.String _xmlName = "appDrills";

	/** Field _identity */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public AppDrillsDescriptor() {
		// True marks appDrills as a global element or one with an anonymous type, which
		// isElementDefinition reports.
		_elementDefinition = true;
		setCompositorAsSequence();

		// -- appDrillList: one or more appDrill elements
		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(
				AppDrill.class, "appDrillList", "appDrill", NodeType.Element);
		XMLFieldHandler handler = new XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				return ((AppDrills) object).getAppDrill();
			}

			// Castor calls this once per appDrill element read, so values accumulate in document
			// order rather than replacing the list.
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				// Any failure while adding is rethrown as IllegalStateException carrying only the
				// cause's text, so the original stack trace is lost.
				try {
					((AppDrills) object).addAppDrill((AppDrill) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Clears every appDrill so a later series of setValue calls starts from an empty list.
			public void resetValue(java.lang.Object object)
					throws IllegalStateException, IllegalArgumentException {
				try {
					((AppDrills) object).removeAllAppDrill();
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Gives Castor a fresh child to fill before it is passed to setValue; the parent is
			// ignored.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new AppDrill();
			}
		};
		desc.setSchemaType("list");
		desc.setComponentType("com.obvezo.cognos.schemas.report.AppDrill");
		desc.setHandler(handler);
		// Must match _nsURI, or child elements would be looked up in a different namespace from
		// their parent.
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		// Registering in the sequence makes appDrill position-checked under the sequence
		// compositor set above.
		addSequenceElement(desc);

		// -- validation code for: appDrillList
		FieldValidator fieldValidator = new FieldValidator();
		// Validation rejects an appDrills element with no appDrill children; an empty list fails
		// even though the list field itself is present.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- com.obvezo.cognos.schemas.report.descriptors.AppDrillsDescriptor()

	// -----------/
	// - Methods --/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Null means no access mode is declared for this class.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.AppDrills.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor validates itself, applying the field validators registered in the
		// constructor.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		return _xmlName;
	} // -- java.lang.String getXMLName()

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		return _elementDefinition;
	} // -- boolean isElementDefinition()

} // -- com.obvezo.cognos.schemas.report.descriptors.AppDrillsDescriptor

/*
 * Tells the Castor XML binder how a FilterElement maps to and from the namespaced element
 * filterElement. The constructor registers eleven child-element alternatives, from filterAnd
 * through filterWhitespace. Each alternative gets an anonymous XMLFieldHandler that reads and
 * writes one FilterElement property and creates an empty child object when its tag is read. When
 * writing XML, Castor calls getValue on each handler. When reading, it calls newInstance, fills
 * the returned object from the element's content, and then passes it to setValue. The getters
 * after the constructor report the fixed XML name, namespace and Java class, and return the
 * descriptor itself as validator, so validation relies on the field descriptors built in the
 * constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FilterAnd;
import com.obvezo.cognos.schemas.report.FilterCompare;
import com.obvezo.cognos.schemas.report.FilterElement;
import com.obvezo.cognos.schemas.report.FilterEmpty;
import com.obvezo.cognos.schemas.report.FilterInMembers;
import com.obvezo.cognos.schemas.report.FilterInValues;
import com.obvezo.cognos.schemas.report.FilterNot;
import com.obvezo.cognos.schemas.report.FilterNulls;
import com.obvezo.cognos.schemas.report.FilterOr;
import com.obvezo.cognos.schemas.report.FilterRange;
import com.obvezo.cognos.schemas.report.FilterStringCompare;
import com.obvezo.cognos.schemas.report.FilterWhitespace;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Holds only configuration fixed in the constructor and no per-object state, so one instance can
 * describe any number of FilterElement objects.
 */
public class FilterElementDescriptor extends XMLClassDescriptorImpl {

	/**
	 * Not assigned anywhere in this class, so getNameSpacePrefix returns null.
	 */
	private String _nsPrefix;
	/**
	 * Returned by getNameSpaceURI; the same namespace string is repeated literally on every child
	 * descriptor below, so a namespace change has to be made in all of them together.
	 */
	private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	/**
	 * Set to false in the constructor and reported by isElementDefinition, unlike
	 * FilterEmptyDescriptor, which reports true.
	 */
	private boolean _elementDefinition;
	private String _xmlName = "filterElement";
	/**
	 * Never assigned in this class, so getIdentity returns null and FilterElement has no identity
	 * field.
	 */
	private XMLFieldDescriptor _identity;

	public FilterElementDescriptor() {
		super();
		_elementDefinition = false;
		// exactly one of the filter kinds below may be present
		setCompositorAsChoice();
		// Reassigned for each field below, so every descriptor gets its own FieldValidator instead
		// of sharing one.
		FieldValidator fieldValidator = null;
		// First alternative; the element name given here is what the unmarshaller matches against
		// incoming child tags.
		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(
				FilterAnd.class, "filterAnd", "filterAnd", NodeType.Element);
		XMLFieldHandler fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					// This cast fails for an object that is not a FilterElement, and the next
					// line's cast fails for a value of another type; both failures reach the catch
					// below.
					FilterElement target = (FilterElement) object;
					target.setFilterAnd((FilterAnd) value);
				} catch (Exception ex) {
					// Any failure, a ClassCastException included, is rethrown as the
					// IllegalStateException the handler contract declares, carrying only the
					// original exception's text.
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				// Returns null while this alternative is unset, and Castor writes no filterAnd
				// element for a null field.
				return target.getFilterAnd();
			}

			@Override
			public Object newInstance(Object arg0) {
				// Called when a filterAnd tag is read; the empty object is populated from the
				// element's content before setValue stores it on the target.
				return new FilterAnd();
			}

		};
		// The fully qualified Java class name serves as the schema type of this element field.
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterAnd");
		desc.setHandler(fh);
		// The child element is matched in the same namespace as filterElement itself, so a
		// filterAnd tag in another namespace does not match.
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Every alternative is marked required with minOccurs 1 in the same way; which one
		// actually appears is left to the choice compositor set above.
		desc.setRequired(true);
		desc.setMultivalued(false);
		// addFieldDescriptor makes the field known for reading and writing, and addSequenceElement
		// also records it in the ordered element list, so the alternatives keep the order in which
		// they are added here.
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// The validator is attached after registration, which works because the registered
		// descriptor is the same object desc still refers to.
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		// Reassigning desc and fh starts the next alternative; the previous descriptor is already
		// held by this class descriptor, so nothing is lost.
		desc = new XMLFieldDescriptorImpl(FilterOr.class, "filterOr",
				"filterOr", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterOr((FilterOr) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterOr();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterOr();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterOr");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(FilterNot.class, "filterNot",
				"filterNot", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterNot((FilterNot) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterNot();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterNot();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterNot");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		// The remaining alternatives repeat the same steps, differing only in Java class, element
		// name and the FilterElement getter and setter used.
		desc = new XMLFieldDescriptorImpl(FilterInMembers.class,
				"filterInMembers", "filterInMembers", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterInMembers((FilterInMembers) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterInMembers();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterInMembers();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterInMembers");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(FilterInValues.class,
				"filterInValues", "filterInValues", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterInValues((FilterInValues) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterInValues();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterInValues();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterInValues");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(FilterCompare.class,
				"filterCompare", "filterCompare", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterCompare((FilterCompare) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterCompare();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterCompare();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterCompare");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		// filterStringCompare is its own alternative, separate from filterCompare, with its own
		// class and property.
		desc = new XMLFieldDescriptorImpl(FilterStringCompare.class,
				"filterStringCompare", "filterStringCompare", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterStringCompare((FilterStringCompare) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterStringCompare();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterStringCompare();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterStringCompare");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(FilterRange.class,
				"filterRange", "filterRange", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterRange((FilterRange) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterRange();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterRange();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterRange");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(FilterNulls.class, "filterNulls",
				"filterNulls", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterNulls((FilterNulls) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterNulls();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterNulls();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterNulls");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		// FilterEmpty objects built here get their attributes and contents from
		// FilterEmptyDescriptor in this package.
		desc = new XMLFieldDescriptorImpl(FilterEmpty.class, "filterEmpty",
				"filterEmpty", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterEmpty((FilterEmpty) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterEmpty();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterEmpty();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterEmpty");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		// Last alternative; a new filter kind needs a block like this one plus the matching import
		// and FilterElement getter and setter, or the handler will not compile.
		desc = new XMLFieldDescriptorImpl(FilterWhitespace.class,
				"filterWhitespace", "filterWhitespace", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterElement target = (FilterElement) object;
					target.setFilterWhitespace((FilterWhitespace) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterElement target = (FilterElement) object;
				return target.getFilterWhitespace();
			}

			@Override
			public Object newInstance(Object arg0) {
				return new FilterWhitespace();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FilterWhitespace");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

	}

	@Override
	public AccessMode getAccessMode() {
		// Null means this descriptor declares no access mode.
		return null;
	}

	@Override
	public FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public Class<FilterElement> getJavaClass() {
		return FilterElement.class;
	}

	@Override
	public String getNameSpacePrefix() {
		return _nsPrefix;
	}

	@Override
	public String getNameSpaceURI() {
		return _nsURI;
	}

	@Override
	public TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validation checks objects against the
		// field descriptors and compositor registered in the constructor.
		return this;
	}

	@Override
	public String getXMLName() {
		return _xmlName;
	}

	/**
	 * Reports the false value set in the constructor.
	 */
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}

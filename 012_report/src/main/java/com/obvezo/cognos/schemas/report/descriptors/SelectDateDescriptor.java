/*
 * Tells the Castor XML binding framework how a SelectDate object maps to and from a selectDate
 * element in the report schema namespace. The constructor builds ten attribute descriptors and
 * seventeen child-element descriptors, and pairs each with an anonymous XMLFieldHandler that reads
 * or writes the matching SelectDate property and with a FieldValidator. When reading XML, Castor
 * asks a handler's newInstance for a child object, fills it, then passes it to setValue; when
 * writing, it calls getValue on each handler. Child elements are also registered with
 * addSequenceElement, and that call order fixes the order in which the children are written and
 * checked.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SelectDate;
import com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType;
import com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.DateTimeValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Extends XMLClassDescriptorImpl, so the field descriptors added in the constructor become the
 * lookup table Castor walks when it marshals, unmarshals or validates a SelectDate.
 */
@SuppressWarnings("all")
public class SelectDateDescriptor extends XMLClassDescriptorImpl {
	/**
	 * No prefix is assigned anywhere in this class, so getNameSpacePrefix yields null and the
	 * choice of prefix is left to the marshaller.
	 */
	private java.lang.String _nsPrefix;
	/**
	 * Namespace every selectDate element is bound to; the child-element descriptors below repeat
	 * the same URI so the children sit in the same namespace as their parent.
	 */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	/**
	 * Local element name returned by getXMLName; it must match the tag in the documents or the
	 * descriptor will not be picked for this element.
	 */
	private java.lang.String _xmlName = "selectDate";
	/**
	 * Set to true in the constructor, so isElementDefinition reports that this descriptor stands
	 * for a global element rather than only a complex type.
	 */
	private boolean _elementDefinition;
	/**
	 * Never given a value in this class, so getIdentity returns null and no field acts as an
	 * identity key for reference resolution.
	 */
	private XMLFieldDescriptor _identity;

	/**
	 * Descriptors are built once per instance, in a fixed order: all attributes first, then child
	 * elements, each followed by its validator; the element order matters because
	 * addSequenceElement records it.
	 */
	public SelectDateDescriptor() {
		// Must be set before any descriptor is used, because isElementDefinition just hands back
		// this flag.
		_elementDefinition = true;
		// The handler and fieldValidator locals are reused for every field below; each block
		// overwrites them, so a descriptor must receive its handler and validator before the next
		// block starts.
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(
				SelectDateSelectDateUIType.class, "selectDateUI",
				"selectDateUI", NodeType.Attribute);
		// Plain accessor pair for selectDateUI; it deals in SelectDateSelectDateUIType values and
		// is wrapped by an EnumFieldHandler further down, which does the text conversion.
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getSelectDateUI();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// A null value leaves the current selectDateUI untouched instead of clearing
					// it, so an absent attribute keeps whatever SelectDate already held.
					if (value == null)
						return;
					target.setSelectDateUI((SelectDateSelectDateUIType) value);
				} catch (Exception ex) {
					// Any failure, including a ClassCastException from a wrongly typed value, is
					// rethrown as IllegalStateException carrying only the original exception's
					// toString text, not the exception as cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Attribute values are built from text by the framework or the enum wrapper, so
				// there is no object for the handler to create here.
				return null;
			}
		};
		// Replaces the plain handler: EnumFieldHandler converts between the attribute text and a
		// SelectDateSelectDateUIType value and delegates the actual get and set to the handler
		// built above.
		handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				SelectDateSelectDateUIType.class, handler);
		// Marks the value as immutable, so Castor replaces it through setValue rather than
		// changing an existing instance in place.
		desc.setImmutable(true);
		desc.setSchemaType("SelectDateSelectDateUIType");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		// Registering the descriptor is what makes selectDateUI known to Castor; a field built but
		// never added would be ignored when reading or writing.
		addFieldDescriptor(desc);

		// validation code for: _selectDateUI
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		// The FieldValidator for selectDateUI carries no type validator, so beyond what
		// FieldValidator itself applies, only the enum conversion rejects bad text.
		desc.setValidator(fieldValidator);
		// String attribute parameter; unlike selectDateUI, its setter is called even with null, so
		// a null value clears the property.
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "parameter",
				"parameter", NodeType.Attribute);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getParameter();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// No null guard: a null value is passed straight to setParameter, and a
					// non-String value fails the cast and comes back as IllegalStateException.
					target.setParameter((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		// The XML Schema type string ties this attribute to the StringValidator configured below.
		desc.setSchemaType("string");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _parameter
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			fieldValidator.setValidator(typeValidator);
			// preserve keeps whitespace exactly as written, so for example a parameter of " p1 "
			// is checked and kept with its spaces rather than collapsed to "p1".
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);
		// Primitive boolean attribute; because a primitive cannot be null, SelectDate tracks
		// presence separately through hasRequired and deleteRequired.
		desc = new XMLFieldDescriptorImpl(boolean.class, "required", "required",
				NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				// Returning null when the flag was never set lets the attribute be left out of the
				// output instead of being written as required="false".
				if (!target.hasRequired())
					return null;
				// Boxes the primitive into the shared Boolean constants; for example a stored true
				// becomes Boolean.TRUE and is written as required="true".
				return (target.getRequired() ? Boolean.TRUE : Boolean.FALSE);
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// A null value clears the presence flag through deleteRequired, which is the
					// inverse of the null returned by getValue when the flag is unset.
					if (value == null) {
						target.deleteRequired();
						return;
					}
					// The value arrives as a Boolean object and is unboxed by setRequired; any
					// other type fails the cast and is rethrown as IllegalStateException.
					target.setRequired((java.lang.Boolean) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _required
		fieldValidator = new FieldValidator();
		{ // -- local scope
			// BooleanValidator checks the value against the schema boolean type before it is
			// accepted for required.
			BooleanValidator typeValidator = new BooleanValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// hideAdornments follows the same presence-tracked boolean pattern as required: null on
		// get when unset, delete on set with null.
		desc = new XMLFieldDescriptorImpl(boolean.class, "hideAdornments",
				"hideAdornments", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				// Unset means no attribute is written; a stored false with hasHideAdornments true
				// is still written as hideAdornments="false".
				if (!target.hasHideAdornments())
					return null;
				return (target.getHideAdornments() ? Boolean.TRUE : Boolean.FALSE);
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					if (value == null) {
						// Clearing here resets hasHideAdornments, so a later marshal omits the
						// attribute.
						target.deleteHideAdornments();
						return;
					}
					target.setHideAdornments((java.lang.Boolean) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _hideAdornments
		fieldValidator = new FieldValidator();
		{ // -- local scope
			BooleanValidator typeValidator = new BooleanValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// calendar is an enumerated attribute handled like selectDateUI: a plain accessor pair
		// wrapped by an EnumFieldHandler.
		desc = new XMLFieldDescriptorImpl(
				PromptDateAttributesCalendarType.class, "calendar", "calendar",
				NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getCalendar();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// As with selectDateUI, a null value is ignored and the stored calendar stays
					// as it was.
					if (value == null)
						return;
					target.setCalendar((PromptDateAttributesCalendarType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		// Converts the calendar attribute text to and from PromptDateAttributesCalendarType before
		// the wrapped handler runs.
		handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				PromptDateAttributesCalendarType.class, handler);
		desc.setImmutable(true);
		desc.setSchemaType("PromptDateAttributesCalendarType");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _calendar
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);
		// firstDate is declared as a Castor Date, but its setValue below expects the raw attribute
		// text and parses it itself.
		desc = new XMLFieldDescriptorImpl(org.exolab.castor.types.Date.class, "firstDate",
				"firstDate", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getFirstDate();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// The value is cast to String and parsed with Date.parseDate; a Date object or
					// text that does not parse ends in IllegalStateException.
					target.setFirstDate(org.exolab.castor.types.Date
							.parseDate((java.lang.String) value));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				// Unlike the other attribute handlers, this returns an empty Date, which gives
				// Castor an instance of the declared field type.
				return new org.exolab.castor.types.Date();
			}
		};
		desc.setSchemaType("date");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _firstDate
		fieldValidator = new FieldValidator();
		{ // -- local scope
			// DateTimeValidator applies date and time checks to firstDate beyond what parsing
			// alone enforces.
			DateTimeValidator typeValidator = new DateTimeValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// lastDate mirrors firstDate: Date typed, filled by parsing attribute text, validated with
		// DateTimeValidator.
		desc = new XMLFieldDescriptorImpl(org.exolab.castor.types.Date.class, "lastDate",
				"lastDate", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getLastDate();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// Same parsing path as firstDate, so the same rules hold: String input only,
					// and parse failures are rethrown as IllegalStateException.
					target.setLastDate(org.exolab.castor.types.Date
							.parseDate((java.lang.String) value));
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new org.exolab.castor.types.Date();
			}
		};
		desc.setSchemaType("date");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _lastDate
		fieldValidator = new FieldValidator();
		{ // -- local scope
			DateTimeValidator typeValidator = new DateTimeValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// multiSelect is another presence-tracked boolean, written only when hasMultiSelect
		// reports it was set.
		desc = new XMLFieldDescriptorImpl(boolean.class, "multiSelect",
				"multiSelect", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				if (!target.hasMultiSelect())
					return null;
				// For example, after setMultiSelect(true) this returns Boolean.TRUE; on a fresh
				// object with nothing set it returns null and the attribute is skipped.
				return (target.getMultiSelect() ? Boolean.TRUE : Boolean.FALSE);
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					if (value == null) {
						// deleteMultiSelect clears the presence flag, so a null written in through
						// the handler makes the attribute vanish on the next marshal.
						target.deleteMultiSelect();
						return;
					}
					target.setMultiSelect((java.lang.Boolean) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _multiSelect
		fieldValidator = new FieldValidator();
		{ // -- local scope
			BooleanValidator typeValidator = new BooleanValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// range uses the same boolean pattern as required, hideAdornments and multiSelect.
		desc = new XMLFieldDescriptorImpl(boolean.class, "range", "range",
				NodeType.Attribute);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				// The hasRange check separates an unset attribute from an explicit range="false",
				// which a bare primitive could not do.
				if (!target.hasRange())
					return null;
				return (target.getRange() ? Boolean.TRUE : Boolean.FALSE);
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					if (value == null) {
						target.deleteRange();
						return;
					}
					target.setRange((java.lang.Boolean) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _range
		fieldValidator = new FieldValidator();
		{ // -- local scope
			BooleanValidator typeValidator = new BooleanValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);
		// String attribute name, handled like parameter: immutable, null passed through,
		// whitespace preserved.
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "name",
				"name", NodeType.Attribute);
		desc.setImmutable(true);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getName();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					// A null value reaches setName unchanged, so it clears the name rather than
					// being skipped.
					target.setName((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}
		};
		desc.setSchemaType("string");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// validation code for: _name
		fieldValidator = new FieldValidator();
		{ // -- local scope
			StringValidator typeValidator = new StringValidator();
			fieldValidator.setValidator(typeValidator);
			// Same preserve setting as for parameter, so spaces in a name are neither trimmed nor
			// collapsed during validation.
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);
		// -- initialize element descriptors

		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.Style.class, "style", "style",
				NodeType.Element);
		// Child elements use handlers whose newInstance builds the child object; Castor fills that
		// object from the nested XML before calling setValue with it.
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getStyle();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				// A fresh Style is what the unmarshaller populates from the style element's
				// contents.
				return new com.obvezo.cognos.schemas.report.Style();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(handler);
		// Attributes above carry no namespace, but each child element is given the report
		// namespace so it matches elements written in that namespace.
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// First call to addSequenceElement, so style is the first child in the expected order;
		// moving this block would change the order children are written and validated in.
		addSequenceElement(desc);

		// validation code for: _style
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Second sequence element; like style, a single optional-looking child whose setter
		// accepts the object Castor built through newInstance.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ConditionalStyles.class,
				"conditionalStyles", "conditionalStyles", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getConditionalStyles();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setConditionalStyles((com.obvezo.cognos.schemas.report.ConditionalStyles) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ConditionalStyles();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _conditionalStyles
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Third in sequence; setValue casts to ConditionalStyleRefs, so an object of another type
		// ends as IllegalStateException.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class,
				"conditionalStyleRefs", "conditionalStyleRefs",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getConditionalStyleRefs();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _conditionalStyleRefs
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Fourth in sequence; defaultSelections is single-valued, so a second occurrence would
		// replace the first through setDefaultSelections rather than be collected.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DefaultSelections.class,
				"defaultSelections", "defaultSelections", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getDefaultSelections();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setDefaultSelections((com.obvezo.cognos.schemas.report.DefaultSelections) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.DefaultSelections();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.DefaultSelections");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _defaultSelections
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Fifth in sequence; same element handler pattern, with an empty ConditionalRender
		// supplied by newInstance.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ConditionalRender.class,
				"conditionalRender", "conditionalRender", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getConditionalRender();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setConditionalRender((com.obvezo.cognos.schemas.report.ConditionalRender) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ConditionalRender();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _conditionalRender
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Sixth in sequence; the element and property are both named XMLAttributes, and the name
		// is used as it stands in the document.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.XMLAttributes.class,
				"XMLAttributes", "XMLAttributes", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getXMLAttributes();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.XMLAttributes();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _XMLAttributes
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Seventh in sequence; choicesText and the text elements after it share the
		// one-object-per-child pattern with no null check in setValue.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ChoicesText.class,
				"choicesText", "choicesText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getChoicesText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setChoicesText((com.obvezo.cognos.schemas.report.ChoicesText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChoicesText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _choicesText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Eighth in sequence; fromText comes right before toText, and their relative order is
		// fixed by the order of these two blocks.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.FromText.class, "fromText",
				"fromText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getFromText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setFromText((com.obvezo.cognos.schemas.report.FromText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.FromText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.FromText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _fromText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Ninth in sequence; toText follows fromText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ToText.class, "toText",
				"toText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getToText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setToText((com.obvezo.cognos.schemas.report.ToText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ToText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ToText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _toText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Tenth in sequence; lowestValueText precedes highestValueText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.LowestValueText.class,
				"lowestValueText", "lowestValueText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getLowestValueText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setLowestValueText((com.obvezo.cognos.schemas.report.LowestValueText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.LowestValueText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.LowestValueText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _lowestValueText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Eleventh in sequence; highestValueText follows lowestValueText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.HighestValueText.class,
				"highestValueText", "highestValueText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getHighestValueText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setHighestValueText((com.obvezo.cognos.schemas.report.HighestValueText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.HighestValueText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.HighestValueText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _highestValueText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Twelfth in sequence; choicesSelectAllText is placed before its deselect counterpart.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ChoicesSelectAllText.class,
				"choicesSelectAllText", "choicesSelectAllText",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getChoicesSelectAllText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setChoicesSelectAllText((com.obvezo.cognos.schemas.report.ChoicesSelectAllText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChoicesSelectAllText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesSelectAllText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _choicesSelectAllText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Thirteenth in sequence; choicesDeselectAllText follows choicesSelectAllText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.ChoicesDeselectAllText.class,
				"choicesDeselectAllText", "choicesDeselectAllText",
				NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getChoicesDeselectAllText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setChoicesDeselectAllText((com.obvezo.cognos.schemas.report.ChoicesDeselectAllText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChoicesDeselectAllText();
			}
		};
		// The schema type string is the fully qualified class name, as for every child element
		// here, rather than an XML Schema built-in type.
		desc
				.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesDeselectAllText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _choicesDeselectAllText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Fourteenth in sequence; deselectText is handled the same way as the other text children.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DeselectText.class,
				"deselectText", "deselectText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getDeselectText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setDeselectText((com.obvezo.cognos.schemas.report.DeselectText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.DeselectText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.DeselectText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _deselectText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Fifteenth in sequence; insertText comes before removeText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.InsertText.class,
				"insertText", "insertText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getInsertText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setInsertText((com.obvezo.cognos.schemas.report.InsertText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.InsertText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.InsertText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _insertText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Sixteenth in sequence; removeText follows insertText.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.RemoveText.class, "removeText",
				"removeText", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getRemoveText();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setRemoveText((com.obvezo.cognos.schemas.report.RemoveText) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.RemoveText();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.RemoveText");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _removeText
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		desc.setValidator(fieldValidator);

		// Seventeenth and last sequence element; any new child must be added after this block if
		// it belongs at the end of the order.
		desc = new XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.PromptTextStyle.class,
				"promptTextStyle", "promptTextStyle", NodeType.Element);
		handler = new XMLFieldHandler() {
			@Override
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				SelectDate target = (SelectDate) object;
				return target.getPromptTextStyle();
			}

			@Override
			public void setValue(java.lang.Object object, java.lang.Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					SelectDate target = (SelectDate) object;
					target.setPromptTextStyle((com.obvezo.cognos.schemas.report.PromptTextStyle) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.PromptTextStyle();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.PromptTextStyle");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// validation code for: _promptTextStyle
		fieldValidator = new FieldValidator();
		{ // -- local scope
		}
		// As for the other child elements, the validator carries no type validator, so checks on
		// the promptTextStyle contents come from the descriptor for that class, not from here.
		desc.setValidator(fieldValidator);
	}

	/**
	 * Tells Castor which class to instantiate for a selectDate element; it must agree with the
	 * SelectDate casts used in every handler above.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.SelectDate.class;
	}

	/**
	 * Returns the prefix field, which is null here, so the marshaller picks or omits a prefix for
	 * the namespace itself.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	/**
	 * Returns the report namespace URI set at field initialisation, used with getXMLName to match
	 * the selectDate element.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * The descriptor is its own TypeValidator, so validating a SelectDate runs through the field
	 * validators registered in the constructor.
	 */
	@Override
	public TypeValidator getValidator() {
		return this;
	}

	/**
	 * Returns the local name selectDate that Castor matches against incoming element tags.
	 */
	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	}

	/**
	 * Reports the flag set to true in the constructor.
	 */
	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

	/**
	 * Returns null, so no access mode is set for this class and Castor falls back to its own
	 * default handling.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Returns the identity field, which stays null because the constructor never assigns one.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

}

/*
 * Holds one named parameter value and converts it to and from the XML form above. write emits the
 * parameter element and passes the value to writeValue, which recurses into lists and, for
 * structs, back into write for each field. read takes the name attribute and builds the value from
 * the child element through readValue, which recurses the same way, so nested lists and structs
 * round-trip. Element names choose the kind, ignoring case, and unknown names read as strings.
 */
package com.qualara.analyticframework.api.parameters;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.parameters.values.types.ParameterType;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * @class Parameter
 * A named parameter value.
 * <p>
 * XML form: {@code <parameter name="n">VALUE</parameter>} where VALUE is one of
 * {@code <string>text</string>}, {@code <int>1</int>}, {@code <real>1.5</real>},
 * {@code <bool>true</bool>}, {@code <list>VALUE...</list>} or {@code <struct><parameter .../>...</struct>};
 * a parameter without a value has no child.
 */
public class Parameter<T extends ParamValue> implements ParamValue, ValueHolder, FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {

	/**
	 * read rejects a parameter element that has no name attribute.
	 */
	protected String name;
	/**
	 * Null means the parameter has no value, and getType, getRawValue, write, equals and hashCode
	 * all treat null as that case.
	 */
	protected T value;

	/** An empty parameter, to be filled by read. */
	public Parameter() {
	}

	public Parameter(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public static Parameter<StringParamValue> makeStringParam(String name, String value) {
		return new Parameter<StringParamValue>(name, new StringParamValue(value));
	}

	public static Parameter<BoolParamValue> makeBoolParam(String name, boolean value) {
		return new Parameter<BoolParamValue>(name, new BoolParamValue(value));
	}

	public static Parameter<RealParamValue> makeRealParam(String name, double value) {
		return new Parameter<RealParamValue>(name, new RealParamValue(value));
	}

	public static Parameter<IntParamValue> makeIntParam(String name, long value) {
		return new Parameter<IntParamValue>(name, new IntParamValue(value));
	}

	public String getName() {
		return name;
	}

	public T getValue() {
		return value;
	}

	/** The type of the value; a parameter without a value is of no particular type. */
	public ParameterType getType() {
		// A missing value gives ParameterType(null, true). When it is matched against an expected
		// ParameterType, its null inner type passes only if the expected type is optional.
		return new ParameterType(value == null ? null : value.getType(), value == null);
	}

	/** True when the parameter has a value that itself has a value. */
	public boolean hasValue() {
		return value != null && value.hasValue();
	}

	/** The parameter as name = raw value (nothing for a parameter without a value). */
	public Properties getRawValue() {
		Properties p = new Properties();
		// Properties cannot hold a null value, so a null raw value is left out and the result
		// stays empty.
		if (value != null && value.getRawValue() != null) {
			p.put(name, value.getRawValue());
		}
		return p;
	}

	@Override
	public void write(XMLStreamWriter xmlWriter) {
		try {
			xmlWriter.writeStartElement("parameter");
			xmlWriter.writeAttribute("name", name);
			if (value != null) {
				// A missing value writes no child element, and read turns that back into a null
				// value.
				writeValue(xmlWriter, value);
			}
			xmlWriter.writeEndElement();
		} catch (XMLStreamException e) {
			throw new AFException(new LocMsg(Messages.AEQAF0102E, "parameter"), e);
		}
	}

	private static void writeValue(XMLStreamWriter w, ParamValue v) throws XMLStreamException {
		if (v instanceof ListParamValue) {
			w.writeStartElement("list");
			for (ParamValue item : (ListParamValue) v) {
				writeValue(w, item);
			}
			w.writeEndElement();
		} else if (v instanceof StructParamValue) {
			w.writeStartElement("struct");
			for (Parameter<?> field : (StructParamValue) v) {
				// Each struct field is written as a full parameter element with its own name, so
				// readValue can read it back with Parameter.read.
				field.write(w);
			}
			w.writeEndElement();
		} else {
			// Any value that is not an int, real or bool is tagged string, so on reading the
			// element name alone decides the kind.
			w.writeStartElement(v instanceof IntParamValue ? "int" : v instanceof RealParamValue ? "real"
					: v instanceof BoolParamValue ? "bool" : "string");
			Object raw = v.getRawValue();
			// A null raw value leaves the element empty, and it reads back as the empty string.
			if (raw != null) {
				w.writeCharacters(raw.toString());
			}
			w.writeEndElement();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void read(XMLStreamReader reader) {
		try {
			// The reader must be on the parameter's start element here, because the name is taken
			// from its attributes.
			name = reader.getAttributeValue(null, "name");
			if (name == null) {
				throw new AFException(new LocMsg(Messages.AEQAF0100E, "parameter", "name"));
			}
			// The value is cleared first, so a reused Parameter does not keep an old value when
			// the element has no child.
			value = null;
			while (reader.hasNext()) {
				int event = reader.next();
				if (event == XMLStreamConstants.START_ELEMENT) {
					// readValue leaves the reader on the value's end tag, so the next END_ELEMENT
					// is the parameter's own. If there are several value children, the last one
					// wins.
					value = (T) readValue(reader);
				} else if (event == XMLStreamConstants.END_ELEMENT) {
					return;
				}
			}
		} catch (XMLStreamException e) {
			throw new AFException(new LocMsg(Messages.AEQAF0103E, "parameter"), e);
		}
	}

	/** Reads the value element the reader is on, leaving the reader on its end. */
	@SuppressWarnings({ "rawtypes" })
	private static ParamValue readValue(XMLStreamReader r) throws XMLStreamException {
		String kind = r.getLocalName();
		if ("list".equalsIgnoreCase(kind) || "struct".equalsIgnoreCase(kind)) {
			boolean list = "list".equalsIgnoreCase(kind);
			List<ParamValue> items = new ArrayList<ParamValue>();
			List<Parameter> fields = new ArrayList<Parameter>();
			while (r.hasNext()) {
				int event = r.next();
				if (event == XMLStreamConstants.START_ELEMENT) {
					if (list) {
						// List items are bare value elements and are read recursively. Struct
						// members are parameter elements, and each new Parameter consumes input up
						// to its own end tag.
						items.add(readValue(r));
					} else {
						Parameter p = new Parameter();
						p.read(r);
						fields.add(p);
					}
				} else if (event == XMLStreamConstants.END_ELEMENT) {
					// Every child has already consumed its own end tag, so this end tag closes the
					// list or struct itself.
					break;
				}
			}
			return list ? new ListParamValue(items) : new StructParamValue(fields.toArray(new Parameter[fields.size()]));
		}
		// getElementText returns the text and leaves the reader on the end element, as the caller
		// expects.
		String text = r.getElementText();
		try {
			if ("int".equalsIgnoreCase(kind)) {
				// The text is trimmed, so " 42 " gives 42. Text such as "4.2" fails Long.valueOf
				// and is reported as a bad int.
				return new IntParamValue(Long.valueOf(text.trim()));
			} else if ("real".equalsIgnoreCase(kind)) {
				return new RealParamValue(Double.valueOf(text.trim()));
			} else if ("bool".equalsIgnoreCase(kind)) {
				// Boolean.valueOf gives false for any text other than "true" in any case, so this
				// branch never throws.
				return new BoolParamValue(Boolean.valueOf(text.trim()));
			}
		} catch (NumberFormatException e) {
			throw new AFException(new LocMsg(Messages.AEQAF0101E, kind, text), e);
		}
		return new StringParamValue(text);
	}

	@Override
	public int hashCode() {
		return 31 * (name == null ? 0 : name.hashCode()) + (value == null ? 0 : value.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Parameter)) {
			return false;
		}
		Parameter<?> o = (Parameter<?>) obj;
		return (name == null ? o.name == null : name.equals(o.name)) && (value == null ? o.value == null : value.equals(o.value));
	}

	@Override
	public String toString() {
		return "Parameter [name=" + name + ", value=" + value + "]";
	}
}

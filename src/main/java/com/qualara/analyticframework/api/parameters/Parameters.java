package com.qualara.analyticframework.api.parameters;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.xml.XmlUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * @class Parameters
 * Define an ordered structure of parameters.
 * Provide also the way to extends existing Parameters definition
 */
public class Parameters implements Iterable<Parameter>, FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {

	/**
	 * Keyed by parameter name; LinkedHashMap keeps declaration order, which iteration and XML
	 * output rely on.
	 */
	protected Map<String, Parameter> params = new LinkedHashMap<String, Parameter>();

	/**
	 * Build a Parameters object by extending an existing one.
	 * Parameters in 'params' that have the same name as an existing one in 'p'
	 * will override them.
	 * @param p the base parameters
	 * @param params the Parameter to add
	 */
	public Parameters(Parameters p, Iterable<Parameter> params) {
		// Base entries are copied first so that the later puts replace same-named ones while
		// keeping their original position in the insertion order.
		this.params.putAll(p.params);
		for(Parameter param : params)
			this.params.put(param.getName(), param);
	}
	/**
	 * Build a Parameters object by extending an existing one.
	 * Parameters in 'params' that have the same name as an existing one in 'p'
	 * will override them.
	 * @param p the base parameters
	 * @param params the Parameter to add
	 */
	public Parameters(Parameters p, Parameter... params) {
		this.params.putAll(p.params);
		// Same override rule as the Iterable form: a replaced name keeps its slot, a new name is
		// appended at the end.
		for (Parameter param : params)
			this.params.put(param.getName(), param);
	}
	
	/**
	 * Build a Parameters object with the param declared in params.
	 * If there are two parameters with the same name, the last one will override the previous ones.
	 * @param params the parameter to insert in the parameters
	 */
	public Parameters(Iterable<Parameter> params) {
		for (Parameter p : params) 
			this.params.put(p.getName(), p);
	}

	/**
	 * Build a Parameters object with the param declared in params.
	 * If there are two parameters with the same name, the last one will override the previous ones.
	 * @param params the parameter to insert in the parameters
	 */	
	public Parameters(Parameter... params) {
		// A null varargs array would fail inside Arrays.asList; an empty call gives an empty
		// Parameters.
		this(Arrays.asList(params));
	}


	/**
	 * Get the Parameter from it's name
	 * @param name name of the Parameter
	 * @return null if the Parameter doesn't exists, the parameter otherwise
	 */
	public Parameter getParameter(String name) {
		return params.get(name);
	}

	/**
	 * Get the ParamValue from the name of the parameter
	 * @param <T> the specific ParamValue to get, it's also the return type
	 * @param name the name of the Parameter 
	 * @param clazz the class of the ParamValue
	 * @return the ParamValue if exists and can be casted to the requested class
	 */
	@SuppressWarnings("unchecked")
	public <T extends ParamValue> T getValueOf(String name, Class<T> clazz) {
		Parameter p = getParameter(name);
		if (p != null) {
			ParamValue value = p.getValue();
			// Returns null both when the value is missing and when it is of another class, so
			// callers cannot tell a wrong type from an absent parameter.
			if (value != null && clazz.isAssignableFrom(value.getClass())) {
				return clazz.cast(value);
			}
		}
		return null;
	}
	/* (non-Javadoc)
	 * @see java.lang.Iterable#iterator()
	 */
	@Override
	public Iterator<Parameter> iterator() {
		return params.values().iterator();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// params is never reassigned here, so the null branch only matters if a subclass clears
		// it.
		result = prime * result + ((params == null) ? 0 : params.hashCode());
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof rather than a class check, so a subclass with the same entries compares equal
		// to a plain Parameters.
		if (!(obj instanceof Parameters))
			return false;
		Parameters other = (Parameters) obj;
		if (params == null) {
			if (other.params != null)
				return false;
		} else if (!params.equals(other.params))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Parameters [params=" + this.params + "]";
	}

	@Override
	public void write(XMLStreamWriter xmlWriter) {
		try {
			// Children are written inside one element in map order; a stream failure is wrapped in
			// an unchecked AFException.
			xmlWriter.writeStartElement("Parameters");
			for (Parameter p : params.values())
				p.write(xmlWriter);
			xmlWriter.writeEndElement();
		}
		catch (XMLStreamException e) {
			throw new AFException(new LocMsg(Messages.AEQAF0102E, "Parameters"), e);
		}
	}

	@Override
	public void read(XMLStreamReader reader) {
		try {
			// Parsed parameters are merged into the existing map rather than replacing it, so
			// reading into a non-empty object keeps earlier entries and a duplicate name keeps
			// only the last one read.
			List<Parameter> list = XmlUtils.extractElements(reader, "Parameters", "parameter", new XmlUtils.ElementBuilder<Parameter>() {
				@Override
				public Parameter build(XMLStreamReader xmlReader) throws XMLStreamException {
					Parameter p = new Parameter();
					p.read(xmlReader);
					return p;
				}
			});
			for (Parameter parameter : list) {
				this.params.put(parameter.getName(), parameter);
			}
		}
		catch (XMLStreamException e) {
			throw new AFException(new LocMsg(Messages.AEQAF0103E, "Parameters"), e);
		}
	}
}

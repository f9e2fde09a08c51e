/*
 * A NavigatorItem subtype with no fields of its own. It overrides isValid, validate and both
 * marshal methods to hand this object to Castor, and its static unmarshal builds a Previous from
 * XML; isValid turns a ValidationException into false.
 */
package com.qualara.search.schema.pager;

public class Previous extends NavigatorItem implements java.io.Serializable {
	
	public Previous() {
		super();
	}

	@Override
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	@Override
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	@Override
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	
	/**
	 * The Class argument tells Castor which type to build, so the cast to Previous holds.
	 */
	public static com.qualara.search.schema.pager.Previous unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.qualara.search.schema.pager.Previous) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.pager.Previous.class, reader);
	}

	@Override
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}

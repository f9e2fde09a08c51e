/*
 * Stores an optional fill effect and an optional chart text label, both null until set, and reads
 * or writes them as XML through Castor. marshal emits the current pair to a writer or SAX handler,
 * and the static unmarshal builds a new instance from a reader. validate throws
 * ValidationException on a schema violation, and isValid wraps that check as a boolean. Setters
 * store references as passed, without copying.
 */
package com.obvezo.cognos.schemas.report;

public class V2_progressiveNegativeValueFill implements java.io.Serializable
{
	private com.obvezo.cognos.schemas.report.V2_fillEffect v2_fillEffect;

	private com.obvezo.cognos.schemas.report.V2_chartTextLabel v2_chartTextLabel;

	public V2_progressiveNegativeValueFill()
	{
		super();
	}

	public com.obvezo.cognos.schemas.report.V2_chartTextLabel getV2_chartTextLabel()
	{
		return v2_chartTextLabel;
	}

	public com.obvezo.cognos.schemas.report.V2_fillEffect getV2_fillEffect()
	{
		return v2_fillEffect;
	}

	public boolean isValid()
	{
		try
		{
			// Any exception other than ValidationException is not caught here and propagates.
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setV2_chartTextLabel(com.obvezo.cognos.schemas.report.V2_chartTextLabel v2_chartTextLabel)
	{
		this.v2_chartTextLabel = v2_chartTextLabel;
	}

	public void setV2_fillEffect(com.obvezo.cognos.schemas.report.V2_fillEffect v2_fillEffect)
	{
		this.v2_fillEffect = v2_fillEffect;
	}

	public static com.obvezo.cognos.schemas.report.V2_progressiveNegativeValueFill unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Cast needed because Castor's unmarshaller returns Object for the requested class.
		return(com.obvezo.cognos.schemas.report.V2_progressiveNegativeValueFill)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_progressiveNegativeValueFill.class, reader);
	}

	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}

/*
 * Holds two optional settings, a fill effect and a chart text label, as nullable references, and
 * converts them to and from XML with Castor's marshaller and unmarshaller. validate applies
 * Castor's validator to the current pair, and isValid reports the same check as true or false.
 * Setters keep the passed objects by reference, so later changes to those objects are seen here.
 */
package com.obvezo.cognos.schemas.report;

public class V2_progressiveFirstValueFill implements java.io.Serializable
{
	private com.obvezo.cognos.schemas.report.V2_fillEffect v2_fillEffect;

	private com.obvezo.cognos.schemas.report.V2_chartTextLabel v2_chartTextLabel;

	public V2_progressiveFirstValueFill()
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
			// Only ValidationException is caught and turned into false; other exceptions escape to
			// the caller.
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

	public static com.obvezo.cognos.schemas.report.V2_progressiveFirstValueFill unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// The unmarshaller returns Object, so the cast to this class is needed; the class argument
		// selects what Castor builds.
		return(com.obvezo.cognos.schemas.report.V2_progressiveFirstValueFill)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_progressiveFirstValueFill.class, reader);
	}

	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}

/*
 * Holds the four optional child elements of a progressive-chart axis as nullable object
 * references, each null until its setter is called, and converts the whole object to and from XML
 * with the Castor marshaller and unmarshaller. validate runs Castor's validator over the current
 * field values and throws when they break a schema rule. isValid reports the same check as a
 * boolean. The setters store references without copying and use no locking, so callers that share
 * an instance across threads must coordinate themselves.
 */
package com.obvezo.cognos.schemas.report;

public class V2_progressiveAxis implements java.io.Serializable
{
	private com.obvezo.cognos.schemas.report.ChartNodes chartNodes;

	private com.obvezo.cognos.schemas.report.V2_ordinalAxis v2_ordinalAxis;

	private com.obvezo.cognos.schemas.report.V2_ordinalBaselines v2_ordinalBaselines;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	public V2_progressiveAxis()
	{
		super();
	}

	public com.obvezo.cognos.schemas.report.ChartNodes getChartNodes()
	{
		return chartNodes;
	}

	public com.obvezo.cognos.schemas.report.V2_ordinalAxis getV2_ordinalAxis()
	{
		return v2_ordinalAxis;
	}

	public com.obvezo.cognos.schemas.report.V2_ordinalBaselines getV2_ordinalBaselines()
	{
		return v2_ordinalBaselines;
	}

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes()
	{
		return XMLAttributes;
	}

	public boolean isValid()
	{
		try
		{
			// Only ValidationException becomes false; any other exception thrown during validation
			// still reaches the caller.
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
		// Writes the current state as XML, including children that are still null, using Castor's
		// static marshaller.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setChartNodes(com.obvezo.cognos.schemas.report.ChartNodes chartNodes)
	{
		this.chartNodes = chartNodes;
	}

	public void setV2_ordinalAxis(com.obvezo.cognos.schemas.report.V2_ordinalAxis v2_ordinalAxis)
	{
		this.v2_ordinalAxis = v2_ordinalAxis;
	}

	public void setV2_ordinalBaselines(com.obvezo.cognos.schemas.report.V2_ordinalBaselines v2_ordinalBaselines)
	{
		this.v2_ordinalBaselines = v2_ordinalBaselines;
	}

	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes)
	{
		this.XMLAttributes = XMLAttributes;
	}

	public static com.obvezo.cognos.schemas.report.V2_progressiveAxis unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Castor's unmarshaller returns Object, so the result is cast; the class argument tells it
		// which type to build from the reader's XML.
		return(com.obvezo.cognos.schemas.report.V2_progressiveAxis)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_progressiveAxis.class, reader);
	}

	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// A new Validator is made on each call, so nothing is carried over from one check to the
		// next.
		validator.validate(this);
	}
}

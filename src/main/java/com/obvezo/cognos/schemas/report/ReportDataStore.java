/*
 * Describes one data store of a report: a name plus source, filter and projection objects and an
 * XMLAttributes child, each stored as given, with null meaning absent. A ReportDataStores list
 * collects these for Report. Castor reads and writes the object as XML, and validate and isValid
 * check it against Castor's constraints.
 */
package com.obvezo.cognos.schemas.report;

public class ReportDataStore implements java.io.Serializable {

	private String name;

	private DsSource dsSource;

	private DsFilters dsFilters;

	private DsProjections dsProjections;

	/**
	 * The field is named like its type, so in expressions the bare name refers to this field,
	 * which is why the getter and setter qualify it with this.
	 */
	private XMLAttributes XMLAttributes;

	public ReportDataStore() {
		super();
	}

	public DsFilters getDsFilters() {
		return this.dsFilters;
	}

	public DsProjections getDsProjections() {
		return this.dsProjections;
	}

	public DsSource getDsSource() {
		return this.dsSource;
	}

	public String getName() {
		return this.name;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Returns false instead of throwing when validate finds a broken constraint; other exceptions
	 * pass through.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setDsFilters(DsFilters dsFilters) {
		this.dsFilters = dsFilters;
	}

	public void setDsProjections(DsProjections dsProjections) {
		this.dsProjections = dsProjections;
	}

	public void setDsSource(DsSource dsSource) {
		this.dsSource = dsSource;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Builds a ReportDataStore from the XML in reader; the cast is needed because Castor's
	 * unmarshal returns Object.
	 */
	public static com.obvezo.cognos.schemas.report.ReportDataStore unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.ReportDataStore) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportDataStore.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}

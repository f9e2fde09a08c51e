/*
 * Groups four independent parts of a report layout: report pages, prompt pages, default data
 * formats and page setup. Unlike LayoutElement, its setters record no choice, so any combination
 * may be set at once, and Castor handles XML reading, writing and validation through the
 * accessors.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class LayoutType implements java.io.Serializable {
	/**
	 * Each field is null until set; setters store the reference as given.
	 */
	private ReportPages reportPages;
	private PromptPages promptPages;
	private DefaultDataFormats defaultDataFormats;
	private PageSetup pageSetup;

	public LayoutType() {
		super();
	}

	public DefaultDataFormats getDefaultDataFormats() {
		return defaultDataFormats;
	}

	public PageSetup getPageSetup() {
		return pageSetup;
	}

	public PromptPages getPromptPages() {
		return promptPages;
	}

	public ReportPages getReportPages() {
		return reportPages;
	}

	/**
	 * Converts a ValidationException into false and lets other exceptions propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;

	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setDefaultDataFormats(DefaultDataFormats defaultDataFormats) {
		this.defaultDataFormats = defaultDataFormats;
	}

	public void setPageSetup(PageSetup pageSetup) {
		this.pageSetup = pageSetup;
	}

	public void setPromptPages(PromptPages promptPages) {
		this.promptPages = promptPages;
	}

	public void setReportPages(ReportPages reportPages) {
		this.reportPages = reportPages;
	}

	/**
	 * Static factory building a new LayoutType from XML read through the reader; parse or
	 * validation problems surface as MarshalException or ValidationException.
	 */
	public static LayoutType unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LayoutType) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LayoutType.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}

package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DrillTargetMethodType;
import com.obvezo.cognos.schemas.report.types.DrillTargetOutputFormatType;
import com.obvezo.cognos.schemas.report.types.DrillTargetPromptType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Class DrillTarget.
 */
@SuppressWarnings("serial")
public class DrillTarget implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private DrillTargetMethodType method;

	/**
	 * Null until set, because the constructor gives no default here.
	 */
	private DrillTargetOutputFormatType outputFormat;

	private DrillTargetPromptType prompt;

	private DrillLinks drillLinks;

	private ReportPath reportPath;

	/**
	 * Java's default of false applies. The presence flag below stays false until
	 * setShowInNewWindow runs.
	 */
	private boolean showInNewWindow;

	/**
	 * keeps track of state for field: showInNewWindow
	 */
	private boolean _hasshowInNewWindow;

	private boolean sendFilterContext;

	/**
	 * keeps track of state for field: sendFilterContext
	 */
	private boolean _hassendFilterContext;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DrillTarget() {
		super();
		// Prompt starts as the constant returned by fromValue for "no". That value has to be one
		// the type accepts, or construction fails inside fromValue.
		setPrompt(DrillTargetPromptType.fromValue("no"));
		// The value starts as false, but _hassendFilterContext stays false. hasSendFilterContext
		// therefore reports unset until the setter is called.
		this.sendFilterContext = false;
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method deleteSendFilterContext.
	 */
	public void deleteSendFilterContext() {
		// Clears only the presence flag. The stored value is kept, and both getters still return
		// it.
		this._hassendFilterContext = false;
	}

	/**
	 * Method deleteShowInNewWindow.
	 */
	public void deleteShowInNewWindow() {
		// Clears only the presence flag. getShowInNewWindow and isShowInNewWindow still return the
		// old value.
		this._hasshowInNewWindow = false;
	}

	/**
	 * Returns the value of field 'drillLinks'.
	 * 
	 * @return the value of field 'DrillLinks'.
	 */
	public DrillLinks getDrillLinks() {
		return this.drillLinks;
	}

	/**
	 * Returns the value of field 'method'.
	 * 
	 * @return the value of field 'Method'.
	 */
	public DrillTargetMethodType getMethod() {
		return this.method;
	}

	/**
	 * Returns the value of field 'outputFormat'.
	 * 
	 * @return the value of field 'OutputFormat'.
	 */
	public DrillTargetOutputFormatType getOutputFormat() {
		return this.outputFormat;
	}

	/**
	 * Returns the value of field 'prompt'.
	 * 
	 * @return the value of field 'Prompt'.
	 */
	public DrillTargetPromptType getPrompt() {
		return this.prompt;
	}

	/**
	 * Returns the value of field 'reportPath'.
	 * 
	 * @return the value of field 'ReportPath'.
	 */
	public ReportPath getReportPath() {
		return this.reportPath;
	}

	/**
	 * Returns the value of field 'sendFilterContext'.
	 * 
	 * @return the value of field 'SendFilterContext'.
	 */
	public boolean getSendFilterContext() {
		// Returns the stored value whether or not it has been set. Use hasSendFilterContext to
		// tell a default false from an explicit one.
		return this.sendFilterContext;
	}

	/**
	 * Returns the value of field 'showInNewWindow'.
	 * 
	 * @return the value of field 'ShowInNewWindow'.
	 */
	public boolean getShowInNewWindow() {
		// Returns false when never set, which getShowInNewWindow alone cannot tell apart from an
		// explicit false.
		return this.showInNewWindow;
	}

	/**
	 * Method hasSendFilterContext.
	 * 
	 * @return true if SendFilterContext has been set
	 */
	public boolean hasSendFilterContext() {
		return this._hassendFilterContext;
	}

	/**
	 * Method hasShowInNewWindow.
	 * 
	 * @return true if ShowInNewWindow has been set
	 */
	public boolean hasShowInNewWindow() {
		return this._hasshowInNewWindow;
	}

	/**
	 * Returns the value of field 'sendFilterContext'.
	 * 
	 * @return the value of field 'SendFilterContext'.
	 */
	public boolean isSendFilterContext() {
		// Identical to getSendFilterContext.
		return this.sendFilterContext;
	}

	/**
	 * Returns the value of field 'showInNewWindow'.
	 * 
	 * @return the value of field 'ShowInNewWindow'.
	 */
	public boolean isShowInNewWindow() {
		// Identical to getShowInNewWindow.
		return this.showInNewWindow;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException maps to false; other exceptions propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'drillLinks'.
	 * 
	 * @param drillLinks
	 *            the value of field 'DrillLinks'.
	 */
	public void setDrillLinks(final DrillLinks drillLinks) {
		this.drillLinks = drillLinks;
	}

	/**
	 * Sets the value of field 'method'.
	 * 
	 * @param method
	 *            the value of field 'Method'.
	 */
	public void setMethod(final DrillTargetMethodType method) {
		this.method = method;
	}

	/**
	 * Sets the value of field 'outputFormat'.
	 * 
	 * @param outputFormat
	 *            the value of field 'outputFormat'.
	 */
	public void setOutputFormat(final DrillTargetOutputFormatType outputFormat) {
		this.outputFormat = outputFormat;
	}

	/**
	 * Sets the value of field 'prompt'.
	 * 
	 * @param prompt
	 *            the value of field 'Prompt'.
	 */
	public void setPrompt(final DrillTargetPromptType prompt) {
		this.prompt = prompt;
	}

	/**
	 * Sets the value of field 'reportPath'.
	 * 
	 * @param reportPath
	 *            the value of field 'ReportPath'.
	 */
	public void setReportPath(final ReportPath reportPath) {
		this.reportPath = reportPath;
	}

	/**
	 * Sets the value of field 'sendFilterContext'.
	 * 
	 * @param sendFilterContext
	 *            the value of field 'SendFilterContext'.
	 */
	public void setSendFilterContext(final boolean sendFilterContext) {
		this.sendFilterContext = sendFilterContext;
		// The flag is set for false as well as true, so an explicit false counts as set.
		this._hassendFilterContext = true;
	}

	/**
	 * Sets the value of field 'showInNewWindow'.
	 * 
	 * @param showInNewWindow
	 *            the value of field 'ShowInNewWindow'.
	 */
	public void setShowInNewWindow(final boolean showInNewWindow) {
		this.showInNewWindow = showInNewWindow;
		// The flag is set for either value, so an explicit false counts as set.
		this._hasshowInNewWindow = true;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled DrillTarget
	 */
	public static DrillTarget unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DrillTarget hold.
		return (DrillTarget) Unmarshaller.unmarshal(DrillTarget.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}

/*
 * Holds the root settings of a report: a set of boolean and long options, two option types and a
 * string locale and name, plus references to child objects such as layouts, queries, styles and
 * the ReportDataStores list. Primitive options are stored alongside a private _has flag. Each
 * setter raises the flag, each delete method lowers it, and the has methods read it, so callers
 * can tell an explicitly stored value from the field's default. Reference-typed children carry no
 * flag, so for them null alone means absent. The whole object is read from and written to XML
 * through Castor's Unmarshaller and Marshaller, and checked with its Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.ReportUseStyleVersionType;
import com.obvezo.cognos.schemas.report.types.ReportViewPagesAsTabsType;

public class Report implements java.io.Serializable {

	private String expressionLocale;
      
	/**
	 * A primitive cannot be null, so this value is paired with _hastemplate; getTemplate returns
	 * false from this initializer before any set, while hasTemplate stays false until setTemplate
	 * runs.
	 */
	private boolean template = false;

	/**
	 * keeps track of state for field: template
	 */
	private boolean _hastemplate;

	/**
	 * Reference-typed fields like this have no presence flag; null is the only sign that no value
	 * was stored.
	 */
	private ReportUseStyleVersionType useStyleVersion;

	/**
	 * No initializer, so this reads false until set, unlike the neighbouring options whose
	 * defaults are written out explicitly.
	 */
	private boolean interactivePageBreakByFrame;

	/**
	 * keeps track of state for field: interactivePageBreakByFrame
	 */
	private boolean _hasinteractivePageBreakByFrame;

	private boolean ignoreFilterContext = false;

	/**
	 * keeps track of state for field: ignoreFilterContext
	 */
	private boolean _hasignoreFilterContext;

	/**
	 * Defaults to true, so on a fresh Report getPaginateHTMLOutput returns true while
	 * hasPaginateHTMLOutput returns false.
	 */
	private boolean paginateHTMLOutput = true;

	/**
	 * keeps track of state for field: paginateHTMLOutput
	 */
	private boolean _haspaginateHTMLOutput;

	private boolean use1xCSVExport = false;

	/**
	 * keeps track of state for field: use1xCSVExport
	 */
	private boolean _hasuse1xCSVExport;

	/**
	 * Also defaults to true; the has flag, not the value, shows whether a caller chose it.
	 */
	private boolean allowOnDemandToolbarInRun = true;

	/**
	 * keeps track of state for field: allowOnDemandToolbarInRun
	 */
	private boolean _hasallowOnDemandToolbarInRun;

	private boolean application = false;

	/**
	 * keeps track of state for field: application
	 */
	private boolean _hasapplication;

	/**
	 * Starts at 0 through Java's default; only hasRevision separates a stored 0 from no revision
	 * at all.
	 */
	private long revision;

	/**
	 * keeps track of state for field: revision
	 */
	private boolean _hasrevision;

	private ReportViewPagesAsTabsType viewPagesAsTabs;

	private boolean stubbed = false;

	/**
	 * keeps track of state for field: stubbed
	 */
	private boolean _hasstubbed;

	private ModelPath modelPath;

	private Layouts layouts;

	private Queries queries;

	private ClassStyles classStyles;

	private Burst burst;

	private ReportVariables reportVariables;

	private DrillBehavior drillBehavior;

	/**
	 * The field shares its name with its type, so in expressions the bare name XMLAttributes means
	 * this field and in declarations it means the type.
	 */
	private XMLAttributes XMLAttributes;

	private UpgradeInfo upgradeInfo;

	private NamedConditionalStyles namedConditionalStyles;

	private DrillSetsBehavior drillSetsBehavior;

	private String reportName;

	private AppProperties appProperties;

	private ReportStylesRef reportStylesRef;

	private ExcelExportOptions excelExportOptions;

	private AppDrillTos appDrillTos;

	private ReportDataStores reportDataStores;

	/**
	 * Leaves every reference field null and every _has flag false; only the field initializers
	 * above give values.
	 */
	public Report() {
		super();
	}

	/**
	 * Lowers only the presence flag and keeps the stored value, so after this call
	 * getAllowOnDemandToolbarInRun still returns the last value set, or true if none was set.
	 */
	public void deleteAllowOnDemandToolbarInRun() {
		this._hasallowOnDemandToolbarInRun= false;
	}

	public void deleteApplication() {
		this._hasapplication= false;
	}

	public void deleteIgnoreFilterContext() {
		this._hasignoreFilterContext= false;
	}

	public void deleteInteractivePageBreakByFrame() {
		this._hasinteractivePageBreakByFrame= false;
	}

	public void deletePaginateHTMLOutput() {
		this._haspaginateHTMLOutput= false;
	}

	/**
	 * For example, after setRevision(5) then deleteRevision, getRevision still returns 5 but
	 * hasRevision returns false.
	 */
	public void deleteRevision() {
		this._hasrevision= false;
	}

	public void deleteStubbed() {
		this._hasstubbed= false;
	}

	public void deleteTemplate() {
		this._hastemplate= false;
	}

	public void deleteUse1xCSVExport() {
		this._hasuse1xCSVExport= false;
	}

	/**
	 * The get and is forms of each boolean return the same field, and neither looks at the
	 * presence flag.
	 */
	public boolean getAllowOnDemandToolbarInRun() {
		return this.allowOnDemandToolbarInRun;
	}

	public AppDrillTos getAppDrillTos() {
		return this.appDrillTos;
	}

	public AppProperties getAppProperties() {
		return this.appProperties;
	}

	public boolean getApplication() {
		return this.application;
	}

	public Burst getBurst() {
		return this.burst;
	}

	public ClassStyles getClassStyles() {
		return this.classStyles;
	}

	public DrillBehavior getDrillBehavior() {
		return this.drillBehavior;
	}

	public DrillSetsBehavior getDrillSetsBehavior() {
		return this.drillSetsBehavior;
	}

	public ExcelExportOptions getExcelExportOptions() {
		return this.excelExportOptions;
	}

	public String getExpressionLocale() {
		return this.expressionLocale;
	}

	public boolean getIgnoreFilterContext() {
		return this.ignoreFilterContext;
	}

	public boolean getInteractivePageBreakByFrame() {
		return this.interactivePageBreakByFrame;
	}

	public Layouts getLayouts() {
		return this.layouts;
	}

	public ModelPath getModelPath() {
		return this.modelPath;
	}

	public NamedConditionalStyles getNamedConditionalStyles() {
		return this.namedConditionalStyles;
	}

	public boolean getPaginateHTMLOutput() {
		return this.paginateHTMLOutput;
	}

	public Queries getQueries() {
		return this.queries;
	}

	public ReportDataStores getReportDataStores() {
		return this.reportDataStores;
	}

	public String getReportName() {
		return this.reportName;
	}

	public ReportStylesRef getReportStylesRef() {
		return this.reportStylesRef;
	}

	public ReportVariables getReportVariables() {
		return this.reportVariables;
	}

	public long getRevision() {
		return this.revision;
	}

	public boolean getStubbed() {
		return this.stubbed;
	}

	public boolean getTemplate() {
		return this.template;
	}

	public UpgradeInfo getUpgradeInfo() {
		return this.upgradeInfo;
	}

	public boolean getUse1xCSVExport() {
		return this.use1xCSVExport;
	}

	public ReportUseStyleVersionType getUseStyleVersion() {
		return this.useStyleVersion;
	}

	public ReportViewPagesAsTabsType getViewPagesAsTabs() {
		return this.viewPagesAsTabs;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Tells whether setAllowOnDemandToolbarInRun has run since construction or the last delete,
	 * not what the value is.
	 */
	public boolean hasAllowOnDemandToolbarInRun() {
		return this._hasallowOnDemandToolbarInRun;
	}

	public boolean hasApplication() {
		return this._hasapplication;
	}

	public boolean hasIgnoreFilterContext() {
		return this._hasignoreFilterContext;
	}

	public boolean hasInteractivePageBreakByFrame() {
		return this._hasinteractivePageBreakByFrame;
	}

	public boolean hasPaginateHTMLOutput() {
		return this._haspaginateHTMLOutput;
	}

	public boolean hasRevision() {
		return this._hasrevision;
	}

	public boolean hasStubbed() {
		return this._hasstubbed;
	}

	public boolean hasTemplate() {
		return this._hastemplate;
	}

	public boolean hasUse1xCSVExport() {
		return this._hasuse1xCSVExport;
	}

	public boolean isAllowOnDemandToolbarInRun() {
		return this.allowOnDemandToolbarInRun;
	}

	public boolean isApplication() {
		return this.application;
	}

	public boolean isIgnoreFilterContext() {
		return this.ignoreFilterContext;
	}

	public boolean isInteractivePageBreakByFrame() {
		return this.interactivePageBreakByFrame;
	}

	public boolean isPaginateHTMLOutput() {
		return this.paginateHTMLOutput;
	}

	public boolean isStubbed() {
		return this.stubbed;
	}

	public boolean isTemplate() {
		return this.template;
	}

	public boolean isUse1xCSVExport() {
		return this.use1xCSVExport;
	}

	/**
	 * Wraps validate so a broken constraint gives false instead of an exception; any other
	 * exception still escapes.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Castor writes this object and its non-null children as XML to out; the declared
	 * ValidationException means the write can fail on an invalid object.
	 */
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Raises the flag even when the value equals the default, so
	 * setAllowOnDemandToolbarInRun(true) on a fresh Report changes nothing but
	 * hasAllowOnDemandToolbarInRun, which turns true.
	 */
	public void setAllowOnDemandToolbarInRun(boolean allowOnDemandToolbarInRun) {
		this.allowOnDemandToolbarInRun = allowOnDemandToolbarInRun;
		this._hasallowOnDemandToolbarInRun = true;
	}

	/**
	 * Reference setters store the argument as given, null included, and have no flag to update.
	 */
	public void setAppDrillTos(AppDrillTos appDrillTos) {
		this.appDrillTos = appDrillTos;
	}

	public void setAppProperties(AppProperties appProperties) {
		this.appProperties = appProperties;
	}

	public void setApplication(boolean application) {
		this.application = application;
		this._hasapplication = true;
	}

	public void setBurst(Burst burst) {
		this.burst = burst;
	}

	public void setClassStyles(ClassStyles classStyles) {
		this.classStyles = classStyles;
	}

	public void setDrillBehavior(DrillBehavior drillBehavior) {
		this.drillBehavior = drillBehavior;
	}

	public void setDrillSetsBehavior(DrillSetsBehavior drillSetsBehavior) {
		this.drillSetsBehavior = drillSetsBehavior;
	}

	public void setExcelExportOptions(ExcelExportOptions excelExportOptions) {
		this.excelExportOptions = excelExportOptions;
	}

	public void setExpressionLocale(String expressionLocale) {
		this.expressionLocale = expressionLocale;
	}

	public void setIgnoreFilterContext(boolean ignoreFilterContext) {
		this.ignoreFilterContext = ignoreFilterContext;
		this._hasignoreFilterContext = true;
	}

	public void setInteractivePageBreakByFrame(boolean interactivePageBreakByFrame) {
		this.interactivePageBreakByFrame = interactivePageBreakByFrame;
		this._hasinteractivePageBreakByFrame = true;
	}

	public void setLayouts(Layouts layouts) {
		this.layouts = layouts;
	}

	public void setModelPath(ModelPath modelPath) {
		this.modelPath = modelPath;
	}

	public void setNamedConditionalStyles(NamedConditionalStyles namedConditionalStyles) {
		this.namedConditionalStyles = namedConditionalStyles;
	}

	public void setPaginateHTMLOutput(boolean paginateHTMLOutput) {
		this.paginateHTMLOutput = paginateHTMLOutput;
		this._haspaginateHTMLOutput = true;
	}

	public void setQueries(Queries queries) {
		this.queries = queries;
	}

	public void setReportDataStores(ReportDataStores reportDataStores) {
		this.reportDataStores = reportDataStores;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public void setReportStylesRef(ReportStylesRef reportStylesRef) {
		this.reportStylesRef = reportStylesRef;
	}

	public void setReportVariables(ReportVariables reportVariables) {
		this.reportVariables = reportVariables;
	}

	/**
	 * Stores the value and marks it present; any long value is accepted here, with no range check.
	 */
	public void setRevision(long revision) {
		this.revision = revision;
		this._hasrevision = true;
	}

	public void setStubbed(boolean stubbed) {
		this.stubbed = stubbed;
		this._hasstubbed = true;
	}

	public void setTemplate(boolean template) {
		this.template = template;
		this._hastemplate = true;
	}

	public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
		this.upgradeInfo = upgradeInfo;
	}

	public void setUse1xCSVExport(boolean use1xCSVExport) {
		this.use1xCSVExport = use1xCSVExport;
		this._hasuse1xCSVExport = true;
	}

	public void setUseStyleVersion(ReportUseStyleVersionType useStyleVersion) {
		this.useStyleVersion = useStyleVersion;
	}

	public void setViewPagesAsTabs(ReportViewPagesAsTabsType viewPagesAsTabs) {
		this.viewPagesAsTabs = viewPagesAsTabs;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Castor reads XML from reader and builds a Report; the cast is needed because unmarshal
	 * returns Object.
	 */
	public static com.obvezo.cognos.schemas.report.Report unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.Report) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.Report.class, reader);
	}

	/**
	 * A new Validator is created on every call and checks this object against the constraints
	 * Castor holds for the class, throwing ValidationException when one is broken.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}

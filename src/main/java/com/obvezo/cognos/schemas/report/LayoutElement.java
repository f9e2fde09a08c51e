/*
 * Holds one layout item chosen from many element kinds, such as lists, crosstabs, tables, text
 * items, images and prompts, with one typed field per kind plus _choiceValue, an untyped reference
 * to whichever was set last. Each setter stores its argument in its own field and also in
 * _choiceValue; no setter clears the other fields, so after several setters more than one typed
 * field can be non-null while getChoiceValue reports only the latest. Readers wanting the single
 * chosen item should use getChoiceValue, or check the typed getters knowing earlier values may
 * remain. Castor marshals, unmarshals and validates the object through these accessors.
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

public class LayoutElement implements java.io.Serializable {
	/**
	 * Shared by every setter; it holds whatever the most recent setter received, including null,
	 * and has no setter of its own.
	 */
	private Object _choiceValue;
	/**
	 * List, Date and Time resolve to types in this package, since nothing from java.util or
	 * java.sql is imported.
	 */
	private List list;
	private Crosstab crosstab;
	private RepeaterTable repeaterTable;
	private Repeater repeater;
	private Singleton singleton;
	private Block block;
	private Table table;
	private TextItem textItem;
	private PageSectionText pageSectionText;
	private ContextItemText contextItemText;
	private PageNumber pageNumber;
	private RowNumber rowNumber;
	private Date date;
	private Time time;
	private Image image;
	private Hyperlink hyperlink;
	private Button button;
	private PromptButton promptButton;
	/**
	 * Fields such as HTMLItem, CMMMap, TOC and TOCEntry share the name of their type; inside their
	 * setters the parameter hides the field, hence the this. qualifier.
	 */
	private HTMLItem HTMLItem;
	private RichTextItem richTextItem;
	private Bookmark bookmark;
	private FieldSet fieldSet;
	private ConditionalBlocks conditionalBlocks;
	private LayoutComponentRef layoutComponentRef;
	private CMMMap CMMMap;
	private AsOfTime asOfTime;
	private TOC TOC;
	private TOCEntry TOCEntry;
	private QueryFilterBlock queryFilterBlock;
	private ChartElement chartElement;
	private PromptElement promptElement;
	private ApplicationElements applicationElements;
	private CustomControl customControl;
	private ReportControls reportControls;
	private Notebook notebook;

	/**
	 * Leaves every field, including _choiceValue, null, so a fresh element has no chosen item
	 * until a setter runs; Castor needs this no-argument constructor to create instances while
	 * unmarshalling.
	 */
	public LayoutElement() {
		super();
	}

	public ApplicationElements getApplicationElements() {
		return applicationElements;
	}

	public AsOfTime getAsOfTime() {
		return asOfTime;
	}

	public Block getBlock() {
		return block;
	}

	public Bookmark getBookmark() {
		return bookmark;
	}

	public Button getButton() {
		return button;
	}

	public CMMMap getCMMMap() {
		return CMMMap;
	}

	public ChartElement getChartElement() {
		return chartElement;
	}

	/**
	 * Returns the value of the last setter called, typed as Object; callers must test with
	 * instanceof to learn which kind it is. For example, setBlock(b) then setTable(t) leaves
	 * getBlock() returning b, getTable() returning t and getChoiceValue() returning t.
	 */
	public Object getChoiceValue() {
		return _choiceValue;
	}

	public ConditionalBlocks getConditionalBlocks() {
		return conditionalBlocks;
	}

	public ContextItemText getContextItemText() {
		return contextItemText;
	}

	public Crosstab getCrosstab() {
		return crosstab;
	}

	public CustomControl getCustomControl() {
		return customControl;
	}

	public Date getDate() {
		return date;
	}

	public FieldSet getFieldSet() {
		return fieldSet;
	}

	public HTMLItem getHTMLItem() {
		return HTMLItem;
	}

	public Hyperlink getHyperlink() {
		return hyperlink;
	}

	public Image getImage() {
		return image;
	}

	public LayoutComponentRef getLayoutComponentRef() {
		return layoutComponentRef;
	}

	public List getList() {
		return list;
	}

	public Notebook getNotebook() {
		return notebook;
	}

	public PageNumber getPageNumber() {
		return pageNumber;
	}

	public PageSectionText getPageSectionText() {
		return pageSectionText;
	}

	public PromptButton getPromptButton() {
		return promptButton;
	}

	public PromptElement getPromptElement() {
		return promptElement;
	}

	public QueryFilterBlock getQueryFilterBlock() {
		return queryFilterBlock;
	}

	public Repeater getRepeater() {
		return repeater;
	}

	public RepeaterTable getRepeaterTable() {
		return repeaterTable;
	}

	public ReportControls getReportControls() {
		return reportControls;
	}

	public RichTextItem getRichTextItem() {
		return richTextItem;
	}

	public RowNumber getRowNumber() {
		return rowNumber;
	}

	public Singleton getSingleton() {
		return singleton;
	}

	public TOC getTOC() {
		return TOC;
	}

	public TOCEntry getTOCEntry() {
		return TOCEntry;
	}

	public Table getTable() {
		return table;
	}

	public TextItem getTextItem() {
		return textItem;
	}

	public Time getTime() {
		return time;
	}

	/**
	 * Only ValidationException maps to false; other exceptions from validate escape.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Marshaller.marshal also declares ValidationException, so writing can fail on an object that
	 * isValid would reject.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Every setter follows this two-step pattern: store in the typed field, then point
	 * _choiceValue at the same object. Passing null clears both, so setApplicationElements(null)
	 * after setBlock(b) leaves getBlock() returning b but getChoiceValue() returning null.
	 */
	public void setApplicationElements(ApplicationElements applicationElements) {
		this.applicationElements = applicationElements;
		this._choiceValue = applicationElements;
	}

	public void setAsOfTime(AsOfTime asOfTime) {
		this.asOfTime = asOfTime;
		this._choiceValue = asOfTime;
	}

	public void setBlock(Block block) {
		this.block = block;
		this._choiceValue = block;
	}

	public void setBookmark(Bookmark bookmark) {
		this.bookmark = bookmark;
		this._choiceValue = bookmark;
	}

	public void setButton(Button button) {
		this.button = button;
		this._choiceValue = button;
	}

	public void setCMMMap(CMMMap CMMMap) {
		this.CMMMap = CMMMap;
		this._choiceValue = CMMMap;
	}

	public void setChartElement(ChartElement chartElement) {
		this.chartElement = chartElement;
		this._choiceValue = chartElement;
	}

	public void setConditionalBlocks(ConditionalBlocks conditionalBlocks) {
		this.conditionalBlocks = conditionalBlocks;
		this._choiceValue = conditionalBlocks;
	}

	public void setContextItemText(ContextItemText contextItemText) {
		this.contextItemText = contextItemText;
		this._choiceValue = contextItemText;
	}

	public void setCrosstab(Crosstab crosstab) {
		this.crosstab = crosstab;
		this._choiceValue = crosstab;
	}

	public void setCustomControl(CustomControl customControl) {
		this.customControl = customControl;
		this._choiceValue = customControl;
	}

	public void setDate(Date date) {
		this.date = date;
		this._choiceValue = date;
	}

	public void setFieldSet(FieldSet fieldSet) {
		this.fieldSet = fieldSet;
		this._choiceValue = fieldSet;
	}

	public void setHTMLItem(HTMLItem HTMLItem) {
		this.HTMLItem = HTMLItem;
		this._choiceValue = HTMLItem;
	}

	public void setHyperlink(Hyperlink hyperlink) {
		this.hyperlink = hyperlink;
		this._choiceValue = hyperlink;
	}

	public void setImage(Image image) {
		this.image = image;
		this._choiceValue = image;
	}

	public void setLayoutComponentRef(LayoutComponentRef layoutComponentRef) {
		this.layoutComponentRef = layoutComponentRef;
		this._choiceValue = layoutComponentRef;
	}

	/**
	 * The two assignments must stay together; dropping the second would leave getChoiceValue
	 * pointing at an earlier element.
	 */
	public void setList(List list) {
		this.list = list;
		this._choiceValue = list;
	}

	public void setNotebook(Notebook notebook) {
		this.notebook = notebook;
		this._choiceValue = notebook;
	}

	public void setPageNumber(PageNumber pageNumber) {
		this.pageNumber = pageNumber;
		this._choiceValue = pageNumber;
	}

	public void setPageSectionText(PageSectionText pageSectionText) {
		this.pageSectionText = pageSectionText;
		this._choiceValue = pageSectionText;
	}

	public void setPromptButton(PromptButton promptButton) {
		this.promptButton = promptButton;
		this._choiceValue = promptButton;
	}

	public void setPromptElement(PromptElement promptElement) {
		this.promptElement = promptElement;
		this._choiceValue = promptElement;
	}

	public void setQueryFilterBlock(QueryFilterBlock queryFilterBlock) {
		this.queryFilterBlock = queryFilterBlock;
		this._choiceValue = queryFilterBlock;
	}

	public void setRepeater(Repeater repeater) {
		this.repeater = repeater;
		this._choiceValue = repeater;
	}

	public void setRepeaterTable(RepeaterTable repeaterTable) {
		this.repeaterTable = repeaterTable;
		this._choiceValue = repeaterTable;
	}

	public void setReportControls(ReportControls reportControls) {
		this.reportControls = reportControls;
		this._choiceValue = reportControls;
	}

	public void setRichTextItem(RichTextItem richTextItem) {
		this.richTextItem = richTextItem;
		this._choiceValue = richTextItem;
	}

	public void setRowNumber(RowNumber rowNumber) {
		this.rowNumber = rowNumber;
		this._choiceValue = rowNumber;
	}

	public void setSingleton(Singleton singleton) {
		this.singleton = singleton;
		this._choiceValue = singleton;
	}

	public void setTOC(TOC TOC) {
		this.TOC = TOC;
		this._choiceValue = TOC;
	}

	public void setTOCEntry(TOCEntry TOCEntry) {
		this.TOCEntry = TOCEntry;
		this._choiceValue = TOCEntry;
	}

	public void setTable(Table table) {
		this.table = table;
		this._choiceValue = table;
	}

	public void setTextItem(TextItem textItem) {
		this.textItem = textItem;
		this._choiceValue = textItem;
	}

	/**
	 * Like the other setters it overwrites _choiceValue, so calling setTime after setTable makes
	 * the chosen item the Time even though getTable still returns the table.
	 */
	public void setTime(Time time) {
		this.time = time;
		this._choiceValue = time;
	}

	/**
	 * Parses XML from the reader into a new LayoutElement; the cast fails with ClassCastException
	 * if Castor yields another type.
	 */
	public static LayoutElement unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LayoutElement) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.LayoutElement.class, reader);
	}

	/**
	 * A new Validator per call, so nothing is cached between validations.
	 */
	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}

/*
 * Lets the user pick a value format for the selected pivot-table cells, previews it on the first
 * selected cell's value, and writes it into the table's visualization specification. The
 * constructor builds a category list, a card stack of five format lists, a decimal spinner and a
 * preview spec. initTab then loads custom currency formats from user preferences and preselects
 * the row matching the current format. List and spinner events toggle the decimal panel and
 * repaint the preview, which rebuilds its format from the same index scheme. applyTab either adds
 * format mappings, repointing source data at them, or edits SetFormat cell properties; reset()
 * clears the per-apply mapping state first.
 */
package com.qualara.pivottable.dialogs.cell_properties;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.BasePropTabPanel;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.PTBasePropDialog;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.documents.DataProcessor;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.DateTimeType;
import com.qualara.vis.specification.format.DayRepresentationType;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.HourRepresentationType;
import com.qualara.vis.specification.format.MdyOrderType;
import com.qualara.vis.specification.format.MonthRepresentationType;
import com.qualara.vis.specification.format.ScientificType;
import com.qualara.vis.specification.style.SetFormatSpecification;
import com.qualara.vis.specification.style.SetStyleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**	Allows the user to format the value of cells. This consists of basically two parts<br>
 * 				 	1. A list of formatting categories. This is 'All, Number, Date, Time or Currency'<br>
 * 				 	2. A list of formatting options relevant for the selected category.
 */
public class CellFormatPanel extends BasePropTabPanel implements ActionListener, ListSelectionListener, 
									   						  	 ChangeListener, ItemListener {
	// Strings used to build the descriptions of the custom currency formats
	public static String sCurrencySymbol = PTResUtil.getString("CellFormatCurrencySymbol");
	public static String sCurrencyColon = PTResUtil.getString("CellFormatCurrencyColon");
	public static String sCurrencyNegative = PTResUtil.getString("CellFormatCurrencyNegative");
	public static String sCurrencyDolor = PTResUtil.getString("CellFormatCurrencyDolor");
	public static String sCurrencyPeriod = PTResUtil.getString("period");

	// Get the decimal character
	public static DecimalFormatSymbols sDecimalFormatSymbols = new DecimalFormatSymbols(PTResUtil.getSpssLocale());
	/**
	 * The decimal and grouping characters of the resource locale are spliced into currency
	 * separator strings, and doInit tests a separator string's start against grouping-then-decimal
	 * to tell number row 3 from row 2.
	 */
	public static char sDecimalChar =  sDecimalFormatSymbols.getDecimalSeparator();
	public static char sGroupChar = sDecimalFormatSymbols.getGroupingSeparator();

	/**
	 * Format of the first selected item, found by initTab. While it is non-null,
	 * setPreviewVisualizationSpecification rebuilds the preview spec instead of reusing the
	 * dialog's, and removeLocale strips its prefix and suffix from the previewed cell value.
	 */
	private FormatSpecification formatSpec;
	
	/**
	 * One custom currency format read from preferences by readCurrencyFormat. allPrefix and
	 * allSuffix wrap every value, negPrefix and negSuffix only appear in the negative part of the
	 * list description, and a separator of "period" makes getCurrencyFormat put the grouping
	 * character before the decimal character.
	 */
	public static class CellCurrencyFormat {
		public String allPrefix;
		public String allSuffix;
		public String negPrefix;
		public String negSuffix;
		public String separator;
	}
	
	// Total of 5 CurrencyFormat types
	public static final int NUMBER_CUSTOM_CURRENCY_FORMAT = 5;
	
	// Arrays and Strings for JList creation
	public static final int NUMBER_COUNT = 6;
	/**
	 * The All list concatenates the category lists as rows 0-5 number, 6-27 date, 28-29 the last
	 * two time formats and 30-35 currency, so NUMBER_COUNT + DATE_COUNT + 2 = 30 is the first
	 * currency row used by every offset computation and by updateAllFormatList.
	 */
	public static final int DATE_COUNT = 22;
	public static final int TIME_COUNT = 6;
	public static final int CURRENCY_COUNT = 6;
	/**
	 * Lazily filled caches of resource strings for the list rows; the getters fill them on first
	 * use and nullNames clears them so the next call reloads.
	 */
	private static String[] sNumberNames = null;
	private static String[] sDateNames = null;
	private static String[] sTimeNames = null;
	private static String[] sCurrencyNames = null;
	public static String[] sAllNames = null;

	// Indices, per category list, of the formats that take no decimal places
	private static int[][] sNoDecimal = new int[][] {
		{
			4,
			6, 7, 8, 9,
			10, 11, 12, 13,
			14, 15, 16, 17,
			18, 19, 20, 21,
			22, 24, 26, 27, 
			28
		},
		{
			4
		},
		{
			0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16,
			18, 20, 21
		},
		{
			0, 2, 4
		}
	};

	// Main Components of this Panel
	private JPanel mPreviewPanel;
	/**
	 * Preview specification drawn by the preview panel. It may be shared with the parent dialog
	 * through setVisSpec, and updateSampleSpec replaces the format child of its "formatid"
	 * SetFormatSpecification before every paint.
	 */
	private VisualizationSpecification mVisSpec;
	private JList mCategoryList;
	private JList mFormatAllList;
	private JList mFormatNumberList;
	private JList mFormatDateList;
	private JList mFormatTimeList;
	private JList mFormatCurrencyList;
	/**
	 * Its Integer value is the number of decimal places passed to the number and currency
	 * builders; getCurrencyFormat uses it as both the minimum and the maximum fraction digits.
	 */
	private NumberSpinner mDecimalSpinner;
	
	/**
	 * CardLayout holder of the five format lists, one card per category, named "0" to "4" so
	 * valueChanged can show the card for a category index directly.
	 */
	private JPanel mFormatListPanel;
	/**
	 * CardLayout with an empty card "0" and the spinner card "1"; showHideDecimal switches between
	 * them.
	 */
	private JPanel mDecimalPanel;
	
	// Label of the format list; its target changes with the selected category.
	private JLabel mFormatLbl = new JLabel(PTResUtil.getString("CellFormatFormat"));

	// Only NUMBER_CUSTOM_CURRENCY_FORMAT custom currency formats are kept.
	private static CellCurrencyFormat[] mCellCurrencyFormat = new CellCurrencyFormat[NUMBER_CUSTOM_CURRENCY_FORMAT];

	// Value of the selected cell, shown in the preview.
	static String sCellValue;

	/**
	 * Separators of the UI tool locale; removeLocale maps its decimal separator to '.' and its
	 * minus sign to '-' before the value goes into the preview XML.
	 */
	private DecimalFormatSymbols fSymbol;

	/**
	 * From value of the format mapping created during one apply. Once set, later items in the same
	 * apply reuse it, so they all point at one new mapping; reset() sets it back to null.
	 */
	private String mNewFromVal = null;
	// The FormatAestheticSpecification of the cell format panel
	private FormatAestheticSpecification mFormatAesSpec;

	/**
	 * Cached category names, one per entry of mCategoryList; index i is read from the resource
	 * "CellFormatCategory" + i.
	 */
	private String[] mCategoryNames = null;
	
	/**	Creates a new CellFormatPanel.
	 * 	@param parentDlg The dialog we are hosted in.<br>
	 * 	@param editorInfo The object with the classed being editted.
	 */
	public CellFormatPanel(PTBasePropDialog parentDlg, PTInfo editorInfo) {
		super(parentDlg, editorInfo);
		
		// buildTab must run before addListeners because the listeners are attached to the lists
		// and spinner that buildTab creates; the other order would dereference null fields.
		buildTab();
		addListeners();
		// Fills all five shared static slots with blank formats whose fields are null; initTab
		// reloads real values from preferences before the currency lists are rebuilt.
		for(int i=0; i<NUMBER_CUSTOM_CURRENCY_FORMAT; i++)
			mCellCurrencyFormat[i] = new CellCurrencyFormat();
		// to be used in removeLocale()
		fSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		 // Must follow the fSymbol assignment because removeLocale dereferences fSymbol. At this
		 // point formatSpec is still null, so no affixes are stripped and a new preview spec is
		 // built only if the parent dialog has none yet.
		 setPreviewVisualizationSpecification();
	}
	
	/**
	 * Either builds a fresh preview spec around the current cell value and hands it to the parent
	 * dialog, or reuses the dialog's spec. A rebuild happens when the dialog has no spec or when
	 * formatSpec is set, which is the case after initTab found a format.
	 */
	private void setPreviewVisualizationSpecification() {
		PTBasePropDialog parentDlg = mParentDlg;
		String cellValue;
		String xml;
			try {
				// The cell value is normalized first: affixes of formatSpec stripped and locale
				// separators replaced, so the value placed into the XML uses '.' and '-'.
				cellValue = removeLocale(EditorUtil.getCellValue(mEditorInfo));
			    sCellValue = cellValue;
			    if (parentDlg.getVisSpec() == null || formatSpec != null) {
			    	// The preview XML is the value spliced between two fixed patterns;
			    	// updateSampleSpec later looks up a SetFormatSpecification with id "formatid"
			    	// in the parsed result.
			    	xml = CellPreviewString.sChartXMLPattern1 + sCellValue + CellPreviewString.sChartXMLPattern2;
		    		mVisSpec = (new VisualizationSpecification(new StringReader(xml)));
			    	parentDlg.setVisSpec(mVisSpec);
			    }
			    else
			    	mVisSpec = parentDlg.getVisSpec();
			} catch (IOException e) {
				PvtLogger.printStackTrace(e);
			}
	}
	
	/**
	 * Static entry for callers without a panel instance: replaces the five slots with new blank
	 * formats, then fills them from the editor's user preferences. If the preferences are null the
	 * slots stay blank.
	 */
	public static void initCurrencyFormat(PTInfo ptInfo) {
		for (int i = 0; i < NUMBER_CUSTOM_CURRENCY_FORMAT; i++) {
			mCellCurrencyFormat[i] = new CellCurrencyFormat();
		}
		loadCustomCurrencyFormat(ptInfo.getUIUserPrefs(), mCellCurrencyFormat);
	}

	/**
	 * Returns true only while slot 0 is still null, that is before any constructor or
	 * initCurrencyFormat call has populated the shared array.
	 */
	public static boolean isCurrencyFormatInit() {
		if (null == mCellCurrencyFormat[0])
			return true;
		return false;
	}

	/**
	 * Reads the five formats from the preference nodes options/currency/cca through cce into slots
	 * 0-4. It returns without change for null preferences or an array shorter than five.
	 * Preferences.node creates missing nodes, so absent settings come back as the empty-string
	 * defaults.
	 */
	public static void loadCustomCurrencyFormat(Preferences userPrefs,
			CellCurrencyFormat[] cellFormat) {
		if (userPrefs == null)
			return;
		if (cellFormat == null || cellFormat.length < NUMBER_CUSTOM_CURRENCY_FORMAT)
			return;
		Preferences nodeOptions = userPrefs.node("options");
		Preferences currencyOptions = nodeOptions.node("currency");
		Preferences cca = currencyOptions.node("cca");
		Preferences ccb = currencyOptions.node("ccb");
		Preferences ccc = currencyOptions.node("ccc");
		Preferences ccd = currencyOptions.node("ccd");
		Preferences cce = currencyOptions.node("cce");
		readCurrencyFormat(cca, cellFormat[0]);
		readCurrencyFormat(ccb, cellFormat[1]);
		readCurrencyFormat(ccc, cellFormat[2]);
		readCurrencyFormat(ccd, cellFormat[3]);
		readCurrencyFormat(cce, cellFormat[4]);
	}

	/**
	 * Every key falls back to "", so after this call none of the five fields is null. An empty
	 * separator selects the decimal-then-grouping order in getCurrencyFormat and the default
	 * period word in the list description.
	 */
	public static void readCurrencyFormat(Preferences node, CellCurrencyFormat cellFormat) {
		cellFormat.allPrefix = node.get("all_val_prefix", "");
		cellFormat.allSuffix = node.get("all_val_suffix", "");
		cellFormat.negPrefix = node.get("neg_val_prefix", "");
		cellFormat.negSuffix = node.get("neg_val_suffix", "");
		cellFormat.separator = node.get("decimal_separator", "");
	}

	/**	Add the UI components to our panel container.
	 */
	private void buildTab() {		
		// Add the preview panel
		mPreviewPanel = createPreviewPanel();

		// Add the format panel
		JPanel formatPanel = createFormatPanel();

		// Set the GUI tab enclosure
		setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Add preview pane at the very top.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Preview goes in row 0 filling only horizontally; the format panel added below gets
		// weighty 1 and fills both ways, so extra dialog height goes to the lists.
		PTBaseDialog.addUsingGBL(this, mPreviewPanel, gbc, 0, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
		
		// Add the formatting panel below it
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		PTBaseDialog.addUsingGBL(this, formatPanel, gbc, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
	}

	/**
	 * Called to load the tab: refreshes the currency rows from preferences, resets the category to
	 * All, then reads the format of the first selected item and selects the matching row.
	 */
	protected void initTab() {
		// Must precede updateAllFormatList, which copies the rows of the currency list into the
		// tail of the All list.
		initCurrenyFormat();// Load the custom currency formats into the currency list.
		updateAllFormatList();

		// Set a default category selection
		mCategoryList.setSelectedIndex(0);
		
		// Initialize the format list and decimal place option based on the current
		// formatting of the cells selected.
		SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		// Graph spec used to find the global cell properties
		GraphSpecification gSpec = EditorUtil.getFirstGraphSpec(mEditorInfo.getVisualizationSpecification());
		
		// With nothing selected only category 0 is selected; the format rows keep their defaults
		// and the preview is not rebuilt.
		if(selectionMgr.size() > 0) {
			// Use the first selected item
			IPvtSelectItem item = selectionMgr.get(0);				
			// Lookup order for the current format: the item's format aesthetic, then the item's
			// SetCellProperties, then the one found by ItemInfoUtils, then the global one from the
			// first graph spec, and last the selected variable's display format.
			FormatAestheticSpecification spec = EditorUtil.getFormatAesSpecForItem(item);
			//init formatSpec used in removeLocale()
			formatSpec = null;

			if(spec != null)
				formatSpec = EditorUtil.getFormatSpecForItem(item, mEditorInfo, spec, false);
			else{
				// Each later lookup runs only while the previous one returned null, so the most
				// specific cell properties win over the global ones.
				SetCellPropertiesSpecification cellProperties = selectionMgr.getSetCellPropertySpec(item, mEditorInfo);
				if(cellProperties == null)
					cellProperties = ItemInfoUtils.findSetCellProperties(item.getItemInfo(), mEditorInfo, true, false);
				if(cellProperties == null)
					cellProperties = BaseTableProperties.findGlobalSetCellPropertiesSpec(gSpec);
				if(cellProperties != null){
					// Only the first SetFormatSpecification under the chosen cell properties is
					// consulted; its format child becomes formatSpec.
					SetFormatSpecification[] setFormatSpecs = cellProperties.findDescendantsOfType(SetFormatSpecification.class);
					if(setFormatSpecs.length > 0)
						formatSpec = setFormatSpecs[0].getFormatChild();
				}
				// Reached when no cell properties carry a format, for example a plain data cell;
				// the display format of the selected variable is used instead.
				if(formatSpec == null){
					VariableSpecification variableSpec = selectionMgr.getSelectedVariableSpec(mEditorInfo.getVisualizationSpecification());
					if(variableSpec != null)
						formatSpec = variableSpec.getDisplayFormatChild();
				}
			}
			
			// doInit selects the matching All-list row and sets the spinner; it does nothing when
			// formatSpec is still null.
			doInit(formatSpec);
			// formatSpec may now be non-null, which forces a rebuilt preview spec whose value has
			// this format's prefix and suffix stripped.
			setPreviewVisualizationSpecification();
		}
	}

	/**	Create the required output based on the selections in the category and format option panel. 
	 */
	protected void applyTab(boolean isOK) {
		// Clears mNewFromVal and mFormatAesSpec so each apply computes a fresh mapping value and
		// looks up the format aesthetic again from its first item.
		reset();
		
		int catIdx = mCategoryList.getSelectedIndex();
		// Only the five categories 0-4 exist; any other index, including -1 for no selection,
		// leaves the specification untouched.
		if(catIdx < 0 || catIdx > 4)
			return;
		
		JList list = getActiveList(catIdx);
		// May be -1 when the active list has no selection; the builders then fall to their default
		// cases or the range checks skip the change.
		int formatIdx = list.getSelectedIndex();
		
		
	 	SelectionMgr selMgr = mEditorInfo.getSelectionMgr();
		if (selMgr.size() > 0) {
			// One undo entry is recorded before any item is changed, so the whole apply undoes as
			// a single step; an empty selection records nothing.
			mEditorInfo.getUndoManager().addSpecUndo();
		}
		for (IPvtSelectItem selItem : selMgr ) {
		    if (EditorUtil.isDataCell(selItem)) {
		    	// The mapping route is tried first; it returns false when there is no format
		    	// aesthetic or no item info, and only then is the format written through
		    	// SetCellProperties.
		    	if (!applyNewDataCellProperty(selItem, catIdx, formatIdx)) {
					// The nearest parent cell properties that already carry a format; it is passed
					// on so a newly created SetFormat can clone that format.
					SetCellPropertiesSpecification availSetCellPropertiesSpec = EditorUtil.findParentCellWithFormat(selItem, mEditorInfo);
					SetCellPropertiesSpecification setCellPropertiesSpecification = selMgr.getSetCellPropertySpec(selItem, mEditorInfo);
					if (setCellPropertiesSpecification == null) {
						setCellPropertiesSpecification = EditorUtil.createSetCellPropertiesSpec(selItem, mEditorInfo,
								availSetCellPropertiesSpec );
					}
					// If the SetCellPropertySpec does not contain a SetFormatSpec, it is a new cell property 
					addSetFormatAsNeeded(setCellPropertiesSpecification, availSetCellPropertiesSpec);
			    	// By now the cell properties are guaranteed to hold a SetFormat, so
			    	// applyDataCellProperty always finds one to change.
			    	applyDataCellProperty(setCellPropertiesSpecification, catIdx, formatIdx);
		    	}
		    }
		    else if (EditorUtil.isDimensionTitle(selItem)) {
		    	// Label specs already present in the table, passed to the lookup so existing
		    	// per-tick cell properties are reused before new ones are created.
		    	ArrayList found = EditorUtil.getLabelWhereArray(mEditorInfo);
		    	//  If there are ticks, go through each tick and create a spec for it.
				String[] ticks =
					(String[])selItem.getItemInfo().get(ItemInfo.TICKS_KEY);
				// A dimension title without ticks has no labels to format and is skipped.
				if (ticks == null || ticks.length <= 0) {
					continue;
				}
				SetCellPropertiesSpecification labelSpec = null;
				// Each tick label gets its own cell properties, found or created, and the same
				// chosen format.
				for (String tick : ticks) {
					labelSpec = EditorUtil.findSetCellPropertiesSpecification(selItem, tick, found,
																			  mEditorInfo);
					if (labelSpec == null) {
						labelSpec = EditorUtil.createSetCellPropertiesForLabel(selItem,tick, mEditorInfo, true);
					}
					SetFormatSpecification[] formatSpecs =
						labelSpec.findDescendantsOfType(SetFormatSpecification.class);
					// A new SetFormat is created with reset on and needs a target: the target of
					// an existing SetStyle if the label has one.
					if(formatSpecs.length == 0){
						SetFormatSpecification formatSpec = new SetFormatSpecification();
						formatSpec.setReset(true);
						SetStyleSpecification[] styleSpecs =
							labelSpec.findDescendantsOfType(SetStyleSpecification.class);
						if(styleSpecs.length != 0){
							formatSpec.setTarget(styleSpecs[0].getTarget());
						}
						else {
							// Otherwise a new SetStyle aimed at the axis's major ticks is added,
							// carrying a copy of the ticks' text style, and the SetFormat takes
							// that same target.
							AxisSpecification axisSpec = (AxisSpecification)
								mEditorInfo.getVisualizationSpecification().getSpecification(selItem.getName());
							SetStyleSpecification styleSpec = new SetStyleSpecification();
							MajorTicksSpecification tickSpec =axisSpec.getMajorTickChild();
							styleSpec.setTarget(tickSpec);
							StyleSpecification style = new StyleSpecification();
							BaseTableProperties.cloneTextStyle(style, tickSpec.getStyle());
							styleSpec.setStyle(style);
							labelSpec.addCellProperty(styleSpec);
							formatSpec.setTarget(styleSpec.getTarget());
						}
						// Starts from a blank format child; applyDataCellProperty then replaces it
						// with the built format.
						formatSpec.setFormatChild(new FormatSpecification());
						labelSpec.addCellProperty(formatSpec);
					}
				    applyDataCellProperty(labelSpec, catIdx, formatIdx);
				}
		    }
		    else if (EditorUtil.isFootnote(mEditorInfo, selItem)) {
		    }
		    else if (EditorUtil.isTableTitle(mEditorInfo, selItem)) {
		    }
		}
	}

	// Find the SetFormat spec of the cell properties and apply the chosen format to it.
	// In the All list only the last two time formats are listed, so they map to time indices 4 and 5.
	private void applyDataCellProperty(SetCellPropertiesSpecification setCellPropertiesSpecification, int catIdx, int formatIdx) {
		
		// Only the first SetFormatSpecification under the cell properties is changed; without one
		// nothing happens.
		SetFormatSpecification[] formatSpecs = 
			setCellPropertiesSpecification.findDescendantsOfType(SetFormatSpecification.class);
		if(formatSpecs.length > 0){
			SetFormatSpecification formatSpec = formatSpecs[0];
			FormatSpecification formatChild = formatSpec.getFormatChild();
			Integer decimal = (Integer) mDecimalSpinner.getValue();
			switch(catIdx) {
				case 0:
					
					// All-list offsets, for example formatIdx 29 gives time index 29 + 4 - 28 = 5,
					// and formatIdx 31 gives currency index 31 - 30 = 1, which is custom slot 0.
					// Number and currency rows need a format child with no DateTimeType base
					// format; otherwise a warning is shown and the format is kept.
					if(formatIdx >= 0 && formatIdx < NUMBER_COUNT) {
						if(formatChild != null && formatChild.getBaseFormat() == null)
							formatSpec.setFormatChild(getNumberFormat(formatSpec, formatIdx, decimal));
						else
							showWarning(false);
					}
						
					else if(formatIdx >= NUMBER_COUNT && formatIdx < NUMBER_COUNT + DATE_COUNT) {
						// Date and time rows have no base-format check; getDateFormat and
						// getTimeFormat choose between elapsed-time and calendar variants from the
						// current child.
						formatSpec.setFormatChild(getDateFormat(formatSpec, formatIdx - NUMBER_COUNT));		
					} else if(formatIdx >= NUMBER_COUNT + DATE_COUNT &&
							  formatIdx < NUMBER_COUNT + DATE_COUNT + 2) {
						formatSpec.setFormatChild(getTimeFormat(formatSpec,
								formatIdx + 4 - (NUMBER_COUNT + DATE_COUNT)));
					} else if(formatIdx >= NUMBER_COUNT + DATE_COUNT + 2 &&
							  formatIdx < NUMBER_COUNT + DATE_COUNT + 2 + CURRENCY_COUNT) {
						if(formatChild != null && formatChild.getBaseFormat() == null)
							formatSpec.setFormatChild(getCurrencyFormat(formatSpec, formatIdx - (NUMBER_COUNT + DATE_COUNT + 2), decimal));
						else
							showWarning(false);
					}
					break;
				// Same guard as the All list: a missing format child or one with a base format
				// blocks switching to a number format and shows the warning.
				case 1: 
					if(formatChild != null && formatChild.getBaseFormat() == null) 
						formatSpec.setFormatChild(getNumberFormat(formatSpec, formatIdx, decimal));
					else
						showWarning(false);
					break;
				case 2:
					formatSpec.setFormatChild(getDateFormat(formatSpec, formatIdx));
					break;
				case 3:
					formatSpec.setFormatChild(getTimeFormat(formatSpec, formatIdx));
					break;
				case 4:
					if(formatChild != null && formatChild.getBaseFormat() == null)
						formatSpec.setFormatChild(getCurrencyFormat(formatSpec, formatIdx, decimal));
					else
						showWarning(false);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Handles data cells through the format aesthetic: the chosen format goes into a format
	 * mapping and the cells' source values are repointed at it. Returns true when this route ran,
	 * false when there is no aesthetic or item info.
	 */
	private boolean applyNewDataCellProperty(IPvtSelectItem selItem, int catIdx, int formatIdx) {
		boolean isNonDataCell = false;
		// Looked up only for the first item of an apply; every later item in the same apply uses
		// that first item's aesthetic spec until reset() clears it.
		if (mFormatAesSpec == null) {
			mFormatAesSpec = EditorUtil.getFormatAesSpecForItem(selItem);
		}
		if ((mFormatAesSpec != null) && selItem.getItemInfo() != null) {
			// Without a selection shape the item is a single cell and gets a mapping for its own
			// case.
			if (selItem.getSelectionShape() == null) {
				setFormatMappingForItem(selItem.getItemInfo(), mEditorInfo, mFormatAesSpec, catIdx, formatIdx);
			} else {
				ItemInfo iInfo = selItem.getItemInfo();
				if (iInfo == null) {
					return isNonDataCell;
				}

				// Under a shape, null facets mean the shape covers the whole table, so every row
				// of the source column is set.
				String[] facetNames = (String[]) iInfo.get(ItemInfo.FACET_KEY);
				if (facetNames == null) {
					setFormatMappingForAllData(mEditorInfo, mFormatAesSpec, catIdx, formatIdx);

					// If the Table has any paged facets, switch to full table
				} else if (mEditorInfo.getDataFilterInfo() != null
						&& mEditorInfo.getDataFilterInfo().isDisplayFiltering()
						&& mEditorInfo.getDataFilterInfo().getTotalPageCount() > 1) {

					// With display filtering over more than one page, the items are looked up
					// again against the full table so cases on all pages are found, not only the
					// shown page.
					facetNames = (String[]) selItem.getItemInfo().get(ItemInfo.FACET_KEY);

					// Switch the data source to the full table so the cases of all pages are found.
					VizDataSource.switchToFullTable(mEditorInfo.getVisualization());

					// A TreeSet drops duplicate case numbers and yields them in ascending order.
					Set<Integer> set = new TreeSet<Integer>();
					try {
						Map fMap = new HashMap();
						fMap.put(ItemInfo.FACET_KEY, facetNames);
						ItemInfo toBeSelected = ItemInfo.makeItemInfo(selItem.getName(), fMap);
						for (ItemInfo ii : SelectionMgr.getInfo(toBeSelected, mEditorInfo, true)) {
							if (ii != null) {
								int[] cases = (int[]) ii.get(ItemInfo.CASES_KEY);
								if (cases != null && cases.length > 0) {
									// Only the first case of each matched item is collected.
									set.add(cases[0]);
								}
							}
						}
					} catch (VisualizationException e) {
						// A failed lookup is printed and the possibly partial case set is still
						// applied; the switch back to the rows table below runs either way.
						e.printStackTrace();
					}
					setFormatMappingForItem(iInfo, mEditorInfo, mFormatAesSpec, catIdx, formatIdx, set);
					// When completed, switch back to the rows table
					VizDataSource.switchToRowsTable(mEditorInfo.getVisualization());
				} else {
					// Unpaged shape selection: the first case of every item under the shape is
					// collected, skipping items without item info.
					ArrayList<IPvtSelectItem> selItems = selItem.getSelectedItemsUnderShape(mEditorInfo);
					Iterator<IPvtSelectItem> selItemIter = selItems.iterator();
					
					Set<Integer> set = new TreeSet<Integer>();
					while (selItemIter.hasNext()) {
						ItemInfo ii = selItemIter.next().getItemInfo();
						if (ii == null) {
							continue;
						}
						int[] cases = (int[]) ii.get(ItemInfo.CASES_KEY);
						if (cases != null && cases.length > 0) {
							set.add((Integer) cases[0]);
						}
					}
					setFormatMappingForItem(iInfo, mEditorInfo, mFormatAesSpec, catIdx, formatIdx, set);
				}
			}
			// Reached whenever an aesthetic and item info exist, whichever branch ran, so the
			// caller skips the cell properties route.
			isNonDataCell = true;
		}
		return isNonDataCell;
	}
	
	//
	// static methods for access other places
	//
	public static void setDataCellFormat(FormatMappingSpecification fms,
							 			 	int formatIdx, Integer decimal) {
		// Public entry that always uses the All-list indexing of category 0, for callers outside
		// the panel.
		setNewDataCellFormat(fms, 0, formatIdx, decimal);
	}

	/**
	 * Same index scheme as applyDataCellProperty but without the base-format guard or warning. A
	 * null mapping is ignored, and in category 0 an index outside 0-35 leaves the mapping
	 * unchanged.
	 */
	private static void setNewDataCellFormat(
									FormatMappingSpecification fms,
									int catIdx, int formatIdx, Integer decimal) {

		if(fms != null) {
			switch(catIdx) {
			case 0:
				if(formatIdx >= 0 && formatIdx < NUMBER_COUNT)
					fms.setFormatChild(getNumberFormat(fms, formatIdx, decimal));
				else if(formatIdx >= NUMBER_COUNT && formatIdx < NUMBER_COUNT + DATE_COUNT)
					fms.setFormatChild(getDateFormat(fms, formatIdx - NUMBER_COUNT));		
				else if(formatIdx >= NUMBER_COUNT + DATE_COUNT && formatIdx < NUMBER_COUNT + DATE_COUNT + 2)
					fms.setFormatChild(getTimeFormat(fms, formatIdx + 4 - (NUMBER_COUNT + DATE_COUNT)));
				else if(formatIdx >= NUMBER_COUNT + DATE_COUNT + 2 &&
						formatIdx < NUMBER_COUNT + DATE_COUNT + 2 + CURRENCY_COUNT)
					fms.setFormatChild(getCurrencyFormat(fms, formatIdx - (NUMBER_COUNT + DATE_COUNT + 2), decimal));
				break;
			case 1: fms.setFormatChild(getNumberFormat(fms, formatIdx, decimal));
				break;
			case 2: fms.setFormatChild(getDateFormat(fms, formatIdx));
				break;
			case 3: fms.setFormatChild(getTimeFormat(fms, formatIdx));
				break;
			case 4: fms.setFormatChild(getCurrencyFormat(fms, formatIdx, decimal));
				break;
			default:
			}
		}
	}

	/** 	Launches the help for this panel.
	 */
	protected void launchHelp() {
		TableHelpLauncher.showHelp(0, "idh_idd_cell_format");
	}
	
	/** 	Not used.
	 */
	public void actionPerformed(ActionEvent e) {	
	}
	
	/** 	Creates a JPanel to hold the cell value preview box.
	 * 	@return The newly created JPanel.
	 */
	private JPanel createPreviewPanel() {  
		// Titled box holding the preview plot; the plot draws a fresh rendering of mVisSpec each
		// time it is painted.
		JPanel RetVal = new JPanel();
		RetVal.setLayout(new GridBagLayout());		
		RetVal.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellFontPreview")));

		// Create the panel the preview visualization is drawn on
		JPanel previewPlot = new JPanel() {
			// Every repaint first applies the current selections to mVisSpec, then builds a new
			// Visualization from it and draws its image at the origin.
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				Graphics2D g2 = (Graphics2D)g;
			    if(updateSampleSpec()) {			    	
			    	try {		    		
			    		Visualization visualization;
						visualization = VisualizationFactory.getInstance().makeVisualization(mVisSpec);
				    	Dimension ps = getSize();
				    	// leave a small margin
					    ps.width = Math.max(ps.width - 10, 250);
					    // Output is the panel width minus 10, at least 250, by 50: a 400-wide
					    // panel renders 390x50, a 180-wide one renders 250x50.
					    visualization.setOutputSize(ps.width, 50);
				        visualization.setRenderingHints(BaseImageRenderer.getRendingHints());
				    	 g2.drawImage(visualization.makeImage(),0,0, null);
			    	} catch (Exception e) {
			    		// Any rendering failure is only logged, leaving the plot painted with its
			    		// background alone.
			    		PvtLogger.printStackTrace(e);
			    	}
			    }
			}
		};
		// The preferred size matches the minimum render width and the fixed render height.
		previewPlot.setPreferredSize(new Dimension(250, 50));
		previewPlot.setBorder(BorderFactory.createLineBorder(Color.black));
		RetVal.add(previewPlot); 
		return RetVal;
	}
	
	/** 	Applies the selected format to the preview specification.
	 * 	@return true if a category is selected.
	 */
	private boolean updateSampleSpec() {

		// Mirrors applyDataCellProperty's index scheme on the preview spec, with two differences:
		// dates and times always use the calendar builders, never the elapsed-time ones, and a
		// blocked number or currency choice silently keeps the previous format instead of warning.
		int catIdx = mCategoryList.getSelectedIndex();
		if(catIdx < 0 || catIdx > 4) return false;
		JList list = getActiveList(catIdx);
		int formatIdx = list.getSelectedIndex();
		
		Integer decimal = (Integer) mDecimalSpinner.getValue();
		// Expects the preview XML to define a SetFormatSpecification with id "formatid"; its
		// format child is what gets replaced.
		SetFormatSpecification formatSpec = (SetFormatSpecification)mVisSpec.getSpecification("formatid");
		FormatSpecification childFormatSpec = formatSpec.getFormatChild();
		
		switch(catIdx) {
		case 0:
			if(formatIdx >= 0 && formatIdx < NUMBER_COUNT) {
				if(childFormatSpec != null && childFormatSpec.getBaseFormat() == null) {
					formatSpec.setFormatChild(getNumberFormat(formatSpec, formatIdx, decimal));
				}
			}
			else if(formatIdx >= NUMBER_COUNT && formatIdx < NUMBER_COUNT + DATE_COUNT)
				formatSpec.setFormatChild(getDateTimeFormat(formatSpec, formatIdx - NUMBER_COUNT));		
			else if(formatIdx >= NUMBER_COUNT + DATE_COUNT && formatIdx < NUMBER_COUNT + DATE_COUNT + 2)
				formatSpec.setFormatChild(getDateTimeTimeFormat(formatSpec, formatIdx + 4 - (NUMBER_COUNT + DATE_COUNT)));
			else if(formatIdx >= NUMBER_COUNT + DATE_COUNT + 2 &&
					formatIdx < NUMBER_COUNT + DATE_COUNT + 2 + CURRENCY_COUNT) {
				if(childFormatSpec != null && childFormatSpec.getBaseFormat() == null)
					formatSpec.setFormatChild(getCurrencyFormat(formatSpec, formatIdx - (NUMBER_COUNT + DATE_COUNT + 2), decimal));
			}
			break;
		case 1: 
			if(childFormatSpec != null && childFormatSpec.getBaseFormat() == null)
				formatSpec.setFormatChild(getNumberFormat(formatSpec, formatIdx, decimal));
			break;
		case 2:
			formatSpec.setFormatChild(getDateTimeFormat(formatSpec, formatIdx));
			break;
		case 3:
			formatSpec.setFormatChild(getDateTimeTimeFormat(formatSpec, formatIdx));
			break;
		case 4: 
			if(childFormatSpec != null && childFormatSpec.getBaseFormat() == null)
				formatSpec.setFormatChild(getCurrencyFormat(formatSpec, formatIdx, decimal));
		default: break;
		}
		// True for any category 0-4, so paintComponent renders even when the active list has no
		// selection.
		return true;
	}
	
	/** 	Creates a JPanel to hold the category and format option list.<br>
	 * 	@return Returns a newly built JPanel.
	 */
	private JPanel createFormatPanel() {
		JPanel RetVal = new JPanel();
		RetVal.setLayout(new GridBagLayout());
		RetVal.setBorder(BorderFactory.createTitledBorder(PTResUtil.getString("CellFormatFormatGroup")));
		
		// Build the labels
		JLabel categoryLabel = new JLabel(PTResUtil.getString("CellFormatCategory"));
		categoryLabel.setDisplayedMnemonic(((Integer) PTResUtil.getObject("CellFormatCategory_KEY")).intValue());
		mFormatLbl.setDisplayedMnemonic(((Integer) PTResUtil.getObject("CellFormatFormat_KEY")).intValue());
		JLabel decimalsLabel = new JLabel(PTResUtil.getString("CellFormatDecimals"));
		decimalsLabel.setDisplayedMnemonic(((Integer) PTResUtil.getObject("CellFormatDecimals_KEY")).intValue());

		// Create the category JList and scroll pane.
		mCategoryList = new JList(getCategoryNames());
		categoryLabel.setLabelFor (mCategoryList);
		JScrollPane slp = new JScrollPane(mCategoryList);
		// The category list keeps its natural width but is fixed at 150 high; each format list
		// below is fixed at 260 high.
		int width = slp.getPreferredSize().width;
		int height = 150;
		slp.setPreferredSize(new Dimension(width, height));

		// Create the combination CardLayout JPanel.
		mFormatListPanel = new JPanel();
		// Cards are added in category order with names "0" to "4" matching mCategoryList indices.
		mFormatListPanel.setLayout(new CardLayout());
		JScrollPane scrollPane;
		
		// Create the initial 'ALL' number, date, time and currency value format
		DefaultListModel dModel = new DefaultListModel();
		String[] allVal = getAllNames();
		for(int i=0; i<allVal.length; i++)
			dModel.addElement(allVal[i]);
		// The All and Currency lists get a DefaultListModel because updateAllFormatList and
		// initCurrenyFormat cast their models to DefaultListModel to edit rows; a JList built from
		// an array has a different model and the cast would fail.
		mFormatAllList = new JList(dModel);
		mFormatLbl.setLabelFor(mFormatAllList);
		scrollPane = new JScrollPane(mFormatAllList);
		width = scrollPane.getPreferredSize().width;
		height = 260;
		scrollPane.setPreferredSize(new Dimension(width, height));
		// The card name equals the category index as a string, which valueChanged relies on.
		mFormatListPanel.add(scrollPane, "0");

		// Create the initial 'NUMBER' value format
		mFormatNumberList = new JList(getNumberNames());
		scrollPane = new JScrollPane(mFormatNumberList);
		width = scrollPane.getPreferredSize().width;
		height = 260;
		scrollPane.setPreferredSize(new Dimension(width, height));
		mFormatListPanel.add(scrollPane, "1");
		
		// Create the initial 'DATE' value format
		mFormatDateList = new JList(getDateNames());
		scrollPane = new JScrollPane(mFormatDateList);
		width = scrollPane.getPreferredSize().width;
		height = 260;
		scrollPane.setPreferredSize(new Dimension(width, height));
		mFormatListPanel.add(scrollPane, "2");
		
		// Create the initial 'TIME' value format
		mFormatTimeList = new JList(getTimeNames());		
		scrollPane = new JScrollPane(mFormatTimeList);
		width = scrollPane.getPreferredSize().width;
		height = 260;
		scrollPane.setPreferredSize(new Dimension(width, height));
		mFormatListPanel.add(scrollPane, "3");
		
		// Create the initial 'CURRENCY' value format
		dModel = new DefaultListModel();
		String[] currencies = getCurrencyNames();
		for(int i=0; i<currencies.length; i++)
			dModel.addElement(currencies[i]);		
		// Starts with the resource currency names; initCurrenyFormat later swaps rows 1-5 for
		// descriptions of the custom formats.
		mFormatCurrencyList = new JList(dModel);
		scrollPane = new JScrollPane(mFormatCurrencyList);
		width = scrollPane.getPreferredSize().width;
		height = 260;
		scrollPane.setPreferredSize(new Dimension(width, height));
		mFormatListPanel.add(scrollPane, "4");

		// Create the spinner for the number of decimals
		mDecimalSpinner = new NumberSpinner(0, 0, 36, true, 1);
		decimalsLabel.setLabelFor (mDecimalSpinner);
		
		// Create the decimal places panel; card "0" is empty, card "1" holds the spinner.
		mDecimalPanel = new JPanel();
		mDecimalPanel.setLayout(new CardLayout());
		JPanel noDecPanel = new JPanel();
		mDecimalPanel.add(noDecPanel, ("0"));
		JPanel decPanel = new JPanel();
		decPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		decPanel.add(decimalsLabel);
		decPanel.add(mDecimalSpinner);
		mDecimalPanel.add(decPanel, ("1"));

		GridBagConstraints gbc = new GridBagConstraints();
		
		// Add layout things
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Column 0 holds the category label and list, column 1 the format label, the card stack
		// and, in row 2, the decimal panel; only the card stack grows vertically.
		PTBaseDialog.addUsingGBL(RetVal, categoryLabel, gbc, 0, 0, 1, 1,
			GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 30));
		gbc.weightx = 1;
		PTBaseDialog.addUsingGBL(RetVal, mFormatLbl, gbc, 1, 0, 1, 1,
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 20, 5, 5));
		gbc.weightx = 0;
		PTBaseDialog.addUsingGBL(RetVal, slp, gbc, 0, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 10));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		PTBaseDialog.addUsingGBL(RetVal, mFormatListPanel, gbc, 1, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 20, 5, 20));
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		PTBaseDialog.addUsingGBL(RetVal, mDecimalPanel, gbc, 1, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, new Insets(0, 20, 0, 5));

		return RetVal;	
	}
	
	/** 	Adds listeners to all the UI components. It must be called after
	 * 		the entire GUI has been built.
	 */
	private void addListeners() {
		// All six lists and the spinner report to this panel; valueChanged and stateChanged drive
		// the decimal panel, the preview and the modified flag.
		mCategoryList.addListSelectionListener(this);
		mFormatAllList.addListSelectionListener(this);
		mFormatNumberList.addListSelectionListener(this);
		mFormatDateList.addListSelectionListener(this);
		mFormatTimeList.addListSelectionListener(this);
		mFormatCurrencyList.addListSelectionListener(this);
		mDecimalSpinner.addChangeListener(this);		
	}
	
	/**	Initialize the format list and decimal place option based on the current
	 * 	formatting of the cells selected.
	 *  @param formatSpec An FormatSpecification object containing the formmating data of
	 *  	one of the cells selected in the table.
	 */
	private void doInit(FormatSpecification formatSpec) {
		// Maps a format back to an All-list row. Number formats without prefix, or with only a "%"
		// suffix, go to rows 0-5; other number formats go to the currency rows; date and time
		// formats go through getDateTimeIndex.
		if(formatSpec != null)
		{			
			if(EditorUtil.isNumberFormat(formatSpec)){
				int listIndex = -1;
				String prefix = formatSpec.getPrefix();
				String suffix = formatSpec.getSuffix();
				// Example: no prefix, no suffix, grouping off and scientific WHEN_NEEDED gives row
				// 1; the same with a "%" suffix gives row 5; scientific TRUE gives row 4
				// regardless of grouping.
				if(prefix == null && (suffix == null || suffix.equals("%"))){
					ScientificType scientific = formatSpec.getUseScientific();
					if(scientific == ScientificType.TRUE){
						listIndex = 4;
					} else {
						if(formatSpec.getUseGrouping() == Boolean.TRUE){
							listIndex = 2;
							// Grouping on gives row 2, or row 3 when the separator string starts
							// with the grouping character followed by the decimal character.
							if(formatSpec.getSeparaterCharacters() != null && formatSpec.getSeparaterCharacters().startsWith("" + sGroupChar + sDecimalChar))
								listIndex = 3;
						}else {
							if(formatSpec.getSuffix() == null){
								if(scientific == ScientificType.WHEN_NEEDED) 
									listIndex = 1;
								else listIndex = 0;
							} else 
								listIndex = 5;
						}
					}
				} else {
					// Currency formats start after the number, date and two time entries of the All list
					int start = CellFormatPanel.NUMBER_COUNT + CellFormatPanel.DATE_COUNT + 2;
					// Grouping on matches the dollar row 30, which getCurrencyFormat builds with
					// grouping. Otherwise the prefix and suffix, with null read as "", are
					// compared with each custom slot, slot i giving row 31 + i.
					if(formatSpec.getUseGrouping() == Boolean.TRUE) listIndex = start;
					else {
						if(prefix == null)
							prefix = "";
						if(suffix == null)
							suffix = "";
						// The loop does not stop at a match, so when several slots share a prefix
						// and suffix the last one wins; with no match listIndex stays -1.
						for(int i=0; i<mCellCurrencyFormat.length; i++) {
							CellCurrencyFormat cellCurrencyFormat = mCellCurrencyFormat[i];
							if(prefix.equals(cellCurrencyFormat.allPrefix) && suffix.equals(cellCurrencyFormat.allSuffix))
								listIndex = start + i + 1;			
						}
					}
				}
				mFormatAllList.setSelectedIndex(listIndex);
				mFormatAllList.ensureIndexIsVisible(listIndex);			

				
				// The spinner shows the format's minimum fraction digits, or 0 when unset,
				// matching how the builders write decimals.
				Integer minimumFractionDigits = formatSpec.getMinimumFractionDigits();
				      if(minimumFractionDigits != null)
							 mDecimalSpinner.setValue(minimumFractionDigits);
					    else
					    	 mDecimalSpinner.setValue(0);

			}
			else if(formatSpec.getBaseFormat() != null && formatSpec.getBaseFormat() != DateTimeType.ELAPSEDTIME){
				// Reached for formats with a base format other than ELAPSEDTIME; elapsed-time
				// formats leave the All-list selection unchanged.
				int index = getDateTimeIndex(formatSpec);
				mFormatAllList.setSelectedIndex(index);
				mFormatAllList.ensureIndexIsVisible(index);
			}
		}
	}
	
	/**	Implementation of the ListSelectionListener.valueChanged(ListSelectionEvent)
	 * 	method. It handles when either the Category or Format lists have had a selection made.
	 * 	When the category changes, the matching format list is brought forward and the label
	 * 	of that list is updated. Any selection updates the decimal panel and the preview.
	 * 	@param e The ListSelectionEvent which occured.
	 */
	public void valueChanged(ListSelectionEvent e) {
		Object o = e.getSource();
		
		// Events fired while a selection is still being adjusted are ignored, so each final change
		// is handled once.
		if(!e.getValueIsAdjusting()) {
			if(o == mCategoryList) {
				switch(mCategoryList.getSelectedIndex()) {
				case 0: ((CardLayout)mFormatListPanel.getLayout()).show(mFormatListPanel, "0");
						mFormatLbl.setLabelFor(mFormatAllList);
						// A category whose list has no selection gets its first row selected, so
						// the preview and apply always see a valid index after switching.
						if (mFormatAllList.getSelectedIndex() == -1)
							mFormatAllList.setSelectedIndex(0);
						break;
				case 1: ((CardLayout)mFormatListPanel.getLayout()).show(mFormatListPanel, "1");
						mFormatLbl.setLabelFor(mFormatNumberList);
						if (mFormatNumberList.getSelectedIndex() == -1)
							mFormatNumberList.setSelectedIndex(0);
						break;
				case 2: ((CardLayout)mFormatListPanel.getLayout()).show(mFormatListPanel, "2");
						mFormatLbl.setLabelFor(mFormatDateList);
						if (mFormatDateList.getSelectedIndex() == -1)
							mFormatDateList.setSelectedIndex(0);
						break;
				case 3: ((CardLayout)mFormatListPanel.getLayout()).show(mFormatListPanel, "3");
						mFormatLbl.setLabelFor(mFormatTimeList);
						if (mFormatTimeList.getSelectedIndex() == -1)
							mFormatTimeList.setSelectedIndex(0);
						break;
				case 4: ((CardLayout)mFormatListPanel.getLayout()).show(mFormatListPanel, "4");
						mFormatLbl.setLabelFor(mFormatCurrencyList);
						if (mFormatCurrencyList.getSelectedIndex() == -1)
							mFormatCurrencyList.setSelectedIndex(0);
						break;
				default: 
				}
			}
			else if(o == mFormatAllList) {
				// Any format row change marks the tab modified; category switches only do so
				// through the row selection they may trigger.
				setModifiedState(true);
			}
			else if(o == mFormatNumberList) {
				setModifiedState(true);
			}			
			else if(o == mFormatDateList) {
				setModifiedState(true);
			}			
			else if(o == mFormatTimeList) {
				setModifiedState(true);
			}
			else if(o == mFormatCurrencyList) {
				setModifiedState(true);
			}
			
			// Runs for every handled event, including category switches, so the decimal panel and
			// preview always match the visible list.
			showHideDecimal();
			mPreviewPanel.repaint();
		}
	}

	/**	A call from mDecimalSpinner when number spinner has been updated. Repaints
	 * 	the preview. Implements ChangeListener.stateChanged.
	 */
	public void stateChanged(ChangeEvent e) {
		// A decimal change only affects number and currency output, but the preview is simply
		// redrawn and the tab marked modified.
		mPreviewPanel.repaint();
		setModifiedState(true);
	}	
	
	/**	Marks the tab as modified and repaints the preview.
	 */
	public void itemStateChanged(ItemEvent e) {
		setModifiedState(true);
		mPreviewPanel.repaint();
	}

	/**	This method controls whether the decimal place panel is shown or hidden. The decimal
	 * 	place panel is hidden if the format selected in the All, Number, Date or Time list
	 * 	does not take decimal places, and shown otherwise.
	 * 	@return boolean value if panel is visible or not.
	 */
	private boolean showHideDecimal() {
		// Row lists in sNoDecimal are indexed by category 0-3; a row found there hides the
		// spinner. Example: All row 22 is date row 16 and is listed, so the spinner hides.
		// Currency (category 4) is never looked up, so its spinner always shows.
		int catIndex = mCategoryList.getSelectedIndex();
		if(catIndex >= 0 && catIndex <= 3) {
			JList list = getActiveList(catIndex);
			int formatIndex = list.getSelectedIndex();
			int len = sNoDecimal[catIndex].length;
			for(int i=0; i<len; i++){
				// Don't want decimal here.
				if(sNoDecimal[catIndex][i] == formatIndex){
					((CardLayout)mDecimalPanel.getLayout()).show(mDecimalPanel, "0");		
					return false;
				}
			}
		}
		// want decimal, show
		((CardLayout)mDecimalPanel.getLayout()).show(mDecimalPanel, "1");
		return true;
	}
	
	/** 	Gets the active list based on the current category.
	 * 	@param catIndex The category index which we will use to retrieve
	 * 		the list.
	 */
	private JList getActiveList(int catIndex) {
		// Returns null for an index outside 0-4; every caller checks the category range before
		// calling.
		JList RetVal = null;
		
		switch(catIndex) {
		case 0: RetVal = mFormatAllList;
				break;
		case 1: RetVal = mFormatNumberList;
				break;
		case 2: RetVal = mFormatDateList;
				break;
		case 3: RetVal = mFormatTimeList;
				break;
		case 4: RetVal = mFormatCurrencyList;
				break;
		default: break;
		}
		return RetVal;
	}
	
	
	/**
	 * 	Gets a FormatSpecification object to describe the specifics of a number format.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 * 	@return The number FormatSpecification.
	 */
	private static FormatSpecification getNumberFormat(Specification parentSpec, int formatIndex, Integer decimal) {
		// General format
		FormatSpecification numFormatSpec = new FormatSpecification();
		
		// Starting from a clone of the format found under parentSpec keeps flags the builder does
		// not set; only without one does a blank format remain.
		FormatSpecification clonableFormatSpec = 
			EditorUtil.findFirstDescendantOfType(parentSpec, FormatSpecification.class);
		if(clonableFormatSpec != null){
			// clone the existing format spec to preserve any flags set
			numFormatSpec = (FormatSpecification)clonableFormatSpec.clone();
		}
	    // Affixes are moved from the parent's current format child onto the new format, so they
	    // survive the replacement.
	    copyAffixChildren(parentSpec, numFormatSpec);	      
	    // Row 4 is built without a decimal count, matching its entry in sNoDecimal; an index
	    // outside 0-5 returns the clone unchanged.
	    switch(formatIndex) {
	    	case 0:
	    		ItemInfoUtils.setNumFormat0(numFormatSpec, decimal);
	    		break;
	    	case 1:
	    		ItemInfoUtils.setNumFormat1(numFormatSpec, decimal);
	    		break;
	    	case 2:
	    		ItemInfoUtils.setNumFormat2(numFormatSpec, decimal);
	    		break;
	    	case 3:
	    		ItemInfoUtils.setNumFormat3(numFormatSpec, decimal);
	    		break;
	    	case 4:
	    		ItemInfoUtils.setNumFormat4(numFormatSpec);
	    		break;
	    	case 5:
	    		ItemInfoUtils.setNumFormat5(numFormatSpec, decimal);
	    		break;
	    	default: break;
	    }
		
	    // Set the format
	    return numFormatSpec;
	}
	
	/**	Gets a FormatSpecification object to describe a date format.
	 *  If the source specification has no base format or a base format of ELAPSEDTIME,
	 *  then elapsed time formats are returned.
	 * 	@param parentSpec The parent specification -- may be a format mapping
	 * 		or a set format.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getDateFormat(Specification parentSpec, int formatIndex) {
		// The current format child decides the family: a null base format or ELAPSEDTIME yields
		// elapsed-time formats, any other base format, or no child at all, yields calendar
		// formats.
		FormatSpecification formatSpec = null;
		if(parentSpec instanceof SetFormatSpecification)
			formatSpec = ((SetFormatSpecification)parentSpec).getFormatChild();
		else if(parentSpec instanceof FormatMappingSpecification)
			formatSpec = ((FormatMappingSpecification)parentSpec).getFormatChild();
		// Example: a cell whose child has base format DATE gets getDateTimeFormat; a child with no
		// base format, such as a number format, gets getElapsedTimeFormat with the same index.
		if(formatSpec != null &&
		   (formatSpec.getBaseFormat() == null || formatSpec.getBaseFormat() == DateTimeType.ELAPSEDTIME))
			return getElapsedTimeFormat(parentSpec, formatIndex);
		else
			return getDateTimeFormat(parentSpec, formatIndex);
	}

	/**	Gets a FormatSpecification object to describe a date format.
	 * 	@param parentSpec The parent specification for the resulting format Spec.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getDateTimeFormat(Specification parentSpec, int formatIndex) {
		final String sQuestionQuarter = PTResUtil.getString("CellDateTimeQuarter");
		final String sQuestionWeek = PTResUtil.getString("CellDateTimeWeek");
		FormatSpecification formatSpec = new FormatSpecification();
		copyAffixChildren(parentSpec, formatSpec);	      
		// Calendar date formats default to a 24-hour clock; only rows 4 and 5 of the time builder
		// switch to 12 hours.
		formatSpec.setHourFormat(HourRepresentationType.AS_24);		
		// Row numbers follow the Date list and, offset by NUMBER_COUNT, the All list. Rows mostly
		// pair up differing only in setYearAbbreviation(true/false), such as 2 and 3 or 6 and 7,
		// and getDateTimeIndex uses that flag to tell them apart.
		switch(formatIndex) {
			case 0:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setSeparaterCharacters(".,-:");
				break;
			case 1:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setSeparaterCharacters(".,-:");
				formatSpec.setYearAbbreviation(false);
				break;
			case 2:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setMdyOrder(MdyOrderType.MONTH_DAY_YEAR);
				formatSpec.setYearAbbreviation(true);
				break;
			case 3:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setMdyOrder(MdyOrderType.MONTH_DAY_YEAR);
				formatSpec.setYearAbbreviation(false);
				break;
			case 4:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setSeparaterCharacters(".,.:");
				break;
			case 5:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setSeparaterCharacters(".,.:");
				formatSpec.setYearAbbreviation(false);
				break;
			case 6:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMdyOrder(MdyOrderType.YEAR_MONTH_DAY);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setYearAbbreviation(true);
				break;
			case 7:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setMdyOrder(MdyOrderType.YEAR_MONTH_DAY);
				formatSpec.setMonth(MonthRepresentationType.PADDED_NUMBER);
				formatSpec.setYearAbbreviation(false);
				break;
			case 8:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowMonth(false);
				formatSpec.setDayType(DayRepresentationType.YEAR);
				formatSpec.setDayPadding(true);
				formatSpec.setHiddenSeparator(true);
				formatSpec.setMdyOrder(MdyOrderType.YEAR_MONTH_DAY);
				formatSpec.setYearAbbreviation(true);
				break;
			case 9:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowMonth(false);
				formatSpec.setDayType(DayRepresentationType.YEAR);
				formatSpec.setDayPadding(true);
				formatSpec.setHiddenSeparator(true);
				formatSpec.setMdyOrder(MdyOrderType.YEAR_MONTH_DAY);
				formatSpec.setYearAbbreviation(false);
				break;
			case 10:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(false);				
				formatSpec.setShowYear(true);
				formatSpec.setShowQuarter(true);
				formatSpec.setQuarterSuffix(sQuestionQuarter);
				formatSpec.setYearAbbreviation(true);
				break;
			case 11:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(false);				
				formatSpec.setShowYear(true);
				formatSpec.setShowQuarter(true);
				formatSpec.setQuarterSuffix(sQuestionQuarter);
				formatSpec.setYearAbbreviation(false);
				break;
			case 12:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(true);	
				formatSpec.setShowYear(true);
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
				formatSpec.setQuarterSuffix(sQuestionQuarter);
				formatSpec.setYearAbbreviation(true);
				break;
			case 13:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(true);	
				formatSpec.setShowYear(true);
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
				formatSpec.setQuarterSuffix(sQuestionQuarter);
				formatSpec.setYearAbbreviation(false);
				break;
			case 14:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(false);				
				formatSpec.setShowYear(true);
				formatSpec.setShowWeek(true);
				formatSpec.setWeekSuffix(sQuestionWeek);
				formatSpec.setYearAbbreviation(true);
				break;
			case 15:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(false);				
				formatSpec.setShowYear(true);
				formatSpec.setShowWeek(true);
				formatSpec.setWeekSuffix(sQuestionWeek);
				formatSpec.setYearAbbreviation(false);
				break;
			case 16:
				// Rows 16-19 use a DATETIME base; 16 and 17 differ only in showing seconds, which
				// getDateTimeIndex checks to separate them.
				formatSpec.setBaseFormat(DateTimeType.DATETIME);
				formatSpec.setShowSecond(false);	
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);	
				formatSpec.setHourPadding(true);	
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setSeparaterCharacters(".,-:");
				formatSpec.setYearAbbreviation(false);
				break;
			case 17:
				formatSpec.setBaseFormat(DateTimeType.DATETIME);
				formatSpec.setShowSecond(true);
				formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
				formatSpec.setHourPadding(true);
				formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
				formatSpec.setSeparaterCharacters(".,-:");
				formatSpec.setYearAbbreviation(false);
				break;
			case 18:
				formatSpec.setBaseFormat(DateTimeType.DATETIME);
				formatSpec.setDayType(DayRepresentationType.YEAR);	
				formatSpec.setHourPadding(true);		
				formatSpec.setShowMonth(false);
				formatSpec.setShowYear(false);
				formatSpec.setShowSecond(false);
				formatSpec.setSeparaterCharacters(".,.:");
				formatSpec.setDayPadding(true);
				break;
			case 19:
				formatSpec.setBaseFormat(DateTimeType.DATETIME);
				formatSpec.setShowMonth(false);
				formatSpec.setShowYear(false);
				formatSpec.setShowHour(true);
				formatSpec.setShowMillis(true);
				formatSpec.setDayType(DayRepresentationType.YEAR);
				formatSpec.setSeparaterCharacters(".,/:");
				formatSpec.setDayPadding(true);
				break;
			case 20:
				// Rows 20 and 21 show a single part only, the weekday or the full month name, with
				// day and year hidden.
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setDayOfWeekAbbreviation(false);
				formatSpec.setShowDay(false);
				formatSpec.setShowDayOfWeek(true);
				formatSpec.setShowMonth(false);
				formatSpec.setShowYear(false);
				break;
			case 21:
				formatSpec.setBaseFormat(DateTimeType.DATE);
				formatSpec.setShowDay(false);
				formatSpec.setShowMonth(true);
				formatSpec.setShowYear(false);
				formatSpec.setMonth(MonthRepresentationType.LONG_NAME);
				break;
		    default: break;
		}
		return formatSpec;
	}
	
	/**	Gets a FormatSpecification object to describe a date format
	 *  for the ELAPSEDTIME base format. See getDateTimeFormat() for overall corresponding
	 *  indices used.
	 * 	@param parentSpec The parent specification for the resulting format Spec.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getElapsedTimeFormat(Specification parentSpec, int formatIndex) {
		// The base is ELAPSEDTIME and only separators, padding and visibility flags vary; rows 2,
		// 3, 6 and 7 have no case and get just the base format and moved affixes.
		FormatSpecification formatSpec = new FormatSpecification();
		formatSpec.setBaseFormat(DateTimeType.ELAPSEDTIME);
		copyAffixChildren(parentSpec, formatSpec);	      
	    switch(formatIndex) {
	    	case 0:
				formatSpec.setSeparaterCharacters(".,-:");
	    		break;
	    	case 1:
				formatSpec.setSeparaterCharacters(".,-:");
	    		break;
	    	case 4:
				formatSpec.setSeparaterCharacters(".,.:");
	    		break;
	    	case 5:
				formatSpec.setSeparaterCharacters(".,.:");
	    		break;
	    	case 8:
				formatSpec.setDayPadding(true);
				formatSpec.setHiddenSeparator(true);
	    		break;
	        case 9:
			   	formatSpec.setDayPadding(true);
			   	formatSpec.setHiddenSeparator(true);
	        	break;
	        case 10:
			   	formatSpec.setShowDay(false);
			   	formatSpec.setShowYear(true);
	        	break;
	        case 11:
			   	formatSpec.setShowDay(false);
			   	formatSpec.setShowYear(true);
	        	break;	        	
	        case 12:
			   	formatSpec.setShowDay(false);	
			   	formatSpec.setShowYear(true);		    	
	        	break;
	        case 13:
			   	formatSpec.setShowDay(false);	
			   	formatSpec.setShowYear(true);
	        	break;
	        case 14:
			   	formatSpec.setShowDay(false);
			   	formatSpec.setShowYear(true);
	        	break;
	        case 15:
			   	formatSpec.setShowDay(false);
			   	formatSpec.setShowYear(true);
	        	break;
	        case 16:
	        	formatSpec.setShowSecond(false);
	        	formatSpec.setHourPadding(true);
	        	formatSpec.setSeparaterCharacters(".,-:");
	        	break;
	        case 17:
	        	formatSpec.setShowSecond(true);
	        	formatSpec.setHourPadding(true);
	        	formatSpec.setSeparaterCharacters(".,-:");
	        	break;
	        case 18:
	        	formatSpec.setHourPadding(true);
	        	formatSpec.setShowYear(false);
	        	formatSpec.setShowSecond(false);
	        	formatSpec.setSeparaterCharacters(".,.:");
	        	formatSpec.setDayPadding(true);
	        	break;
	        case 19:
	        	formatSpec.setShowYear(false);
	        	formatSpec.setShowHour(true);
	        	formatSpec.setShowMillis(true);
	        	formatSpec.setSeparaterCharacters(".,/:");
	        	formatSpec.setDayPadding(true);
	        	break;
	        case 20:
	        	formatSpec.setShowDay(false);
	        	formatSpec.setShowYear(false);
	        	break;
	        case 21:
	        	formatSpec.setShowDay(false);
	        	formatSpec.setShowYear(false);
	        	break;
	        	
	        default: break;
	    }   		    
	    return formatSpec;
	}

	/**	Gets a FormatSpecification object to describe a time format.
	 *  If the source specification has no base format or a base format of ELAPSEDTIME,
	 *  then elapsed time formats are returned.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getTimeFormat(Specification parentSpec, int formatIndex) {
		// Same decision as getDateFormat: a current child with no base format or ELAPSEDTIME gives
		// the elapsed-time variant.
		FormatSpecification formatSpec = null;
		if(parentSpec instanceof SetFormatSpecification)
			formatSpec = ((SetFormatSpecification)parentSpec).getFormatChild();
		else if(parentSpec instanceof FormatMappingSpecification)
			formatSpec = ((FormatMappingSpecification)parentSpec).getFormatChild();
		if(formatSpec != null &&
		   (formatSpec.getBaseFormat() == null || formatSpec.getBaseFormat() == DateTimeType.ELAPSEDTIME))
			return getElapsedTimeTimeFormat(parentSpec, formatIndex);
		else
			return getDateTimeTimeFormat(parentSpec, formatIndex);
	}
	
	/**	Gets a FormatSpecification object to describe a time format for the ELAPSEDTIME base format.
	 * 	@param parentSpec The parent specification for the resulting format Spec.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getElapsedTimeTimeFormat(Specification parentSpec, int formatIndex) {
		// Time rows 0-5 on an ELAPSEDTIME base; unlike the calendar version no hour clock is set.
		FormatSpecification formatSpec = new FormatSpecification();
		formatSpec.setBaseFormat(DateTimeType.ELAPSEDTIME);
		copyAffixChildren(parentSpec, formatSpec);

	    switch(formatIndex) {
	    	case 0:
	    			formatSpec.setSeparaterCharacters(".,-:");
	    	        formatSpec.setShowSecond(false);
	    		    break;
	    	case 1:
			        formatSpec.setSeparaterCharacters(".,-:");
	    	        formatSpec.setShowMillis(true);
	    		    break;
	        case 2:
			        formatSpec.setShowYear(false);
				    formatSpec.setShowSecond(false);
			        formatSpec.setDayPadding(true);
				    formatSpec.setSeparaterCharacters(".,.:");
		        	break;
	        case 3:
			        formatSpec.setShowYear(false);
			        formatSpec.setShowHour(true);
			        formatSpec.setShowMillis(true);
			        formatSpec.setShowMillis(true);
			        formatSpec.setSeparaterCharacters(".,/:");
			        formatSpec.setDayPadding(true);
		        	break;
	        case 4:
			        formatSpec.setHourPadding(true);
			        formatSpec.setShowSecond(false);
		    		break;
	        case 5:
			        formatSpec.setHourPadding(true);
		    	    formatSpec.setShowMillis(true);
		    		break;
	        	
	        default: break;
	    }   		    
	    return formatSpec;
	}
	
	/**	Gets a FormatSpecification object to describe a time format.
	 * 	@param formatIndex
	 * 		formatIndex - The format index which will determine the exact formatting
	 * 		type.
	 */ 
	private static FormatSpecification getDateTimeTimeFormat(Specification parentSpec, int formatIndex) {
		
		FormatSpecification formatSpec = new FormatSpecification();
		copyAffixChildren(parentSpec, formatSpec);	      
		// Default 24-hour clock for the DATETIME rows 0-3; rows 4 and 5 switch to a TIME base with
		// a 12-hour clock, and those two are the ones listed in the All list.
		formatSpec.setHourFormat(HourRepresentationType.AS_24);
	    switch(formatIndex) {
	    	case 0:
			      	formatSpec.setBaseFormat(DateTimeType.DATETIME);
			      	formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
			      	formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
			      	formatSpec.setSeparaterCharacters(".,-:");
			    	formatSpec.setYearAbbreviation(false);	    			    			    	
	    	        formatSpec.setShowSecond(false);
	    		    break;
	    	case 1:
			      	formatSpec.setBaseFormat(DateTimeType.DATETIME);
			      	formatSpec.setMonth(MonthRepresentationType.SHORT_NAME);
			      	formatSpec.setMdyOrder(MdyOrderType.DAY_MONTH_YEAR);
			      	formatSpec.setSeparaterCharacters(".,-:");
			    	formatSpec.setYearAbbreviation(false);	    		
	    	        formatSpec.setShowMillis(true);
	    		    break;
	        case 2:
			       	formatSpec.setBaseFormat(DateTimeType.DATETIME); 
			       	formatSpec.setShowYear(false);
			    	formatSpec.setShowMonth(false);
	        		formatSpec.setShowSecond(false);	        	
			       	formatSpec.setDayType(DayRepresentationType.YEAR);
			        formatSpec.setDayPadding(true);
			       	formatSpec.setSeparaterCharacters(".,.:");
		        	break;
	        case 3:
			       	formatSpec.setBaseFormat(DateTimeType.DATETIME);
			    	formatSpec.setShowMonth(false);
			    	formatSpec.setShowYear(false);
			      	formatSpec.setShowHour(true);
			      	formatSpec.setShowMillis(true);
			      	formatSpec.setDayType(DayRepresentationType.YEAR);
			        formatSpec.setShowMillis(true);
			      	formatSpec.setSeparaterCharacters(".,/:");
			        formatSpec.setDayPadding(true);
		        	break;
	        case 4:
		    	    formatSpec.setBaseFormat(DateTimeType.TIME);
		    	    formatSpec.setHourFormat(HourRepresentationType.AS_12);
					formatSpec.setHourPadding(true);
	        	    formatSpec.setShowSecond(false);
		    		break;
	        case 5:
			        formatSpec.setBaseFormat(DateTimeType.TIME);
			        formatSpec.setHourFormat(HourRepresentationType.AS_12);
					formatSpec.setHourPadding(true);
		    	    formatSpec.setShowMillis(true);
		    		break;
	        	
	        default: break;
	    }   		    
	    return formatSpec;
	}
	
	/**	Gets a FormatSpecification object to describe a currency format.
	 * 	@param formatIndex
	 * 		formatIndex - The format index; 0 is the dollar format, 1 to 5 the
	 * 		custom currency formats.
	 */ 
	private static FormatSpecification getCurrencyFormat(Specification parentSpec, int formatIndex, Integer decimal) {
		// Row 0 is the fixed dollar format and rows 1-5 come from custom slots 0-4; any other
		// index returns a format with only the moved affixes and, if given, the decimals.
		FormatSpecification currencyFormatSpec = new FormatSpecification();
		copyAffixChildren(parentSpec, currencyFormatSpec);	      
		
		switch(formatIndex) {
	    	case 0:
				// Dollar Format
	    		currencyFormatSpec.setPrefix(sCurrencyDolor);
	    		currencyFormatSpec.setUseGrouping(true);
	    		break;	
	    	case 1:
	    		currencyFormatSpec.setPrefix(mCellCurrencyFormat[0].allPrefix);
	    		currencyFormatSpec.setSuffix(mCellCurrencyFormat[0].allSuffix);
	    		// With grouping ',' and decimal '.', a "period" separator gives ",.::" and any
	    		// other value gives ".,::"; doInit's row-3 test looks for the
	    		// grouping-then-decimal start.
	    		if (mCellCurrencyFormat[0].separator.equals("period")) {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sGroupChar + sDecimalChar + "::");
	    		} else {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sDecimalChar + sGroupChar + "::");
	    		}
	    		break;	
	    	case 2:
	    		currencyFormatSpec.setPrefix(mCellCurrencyFormat[1].allPrefix);
	    		currencyFormatSpec.setSuffix(mCellCurrencyFormat[1].allSuffix);
	    		if (mCellCurrencyFormat[1].separator.equals("period")) {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sGroupChar + sDecimalChar + "::");
	    		} else {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sDecimalChar + sGroupChar + "::");
	    		}
	    		break;	
	    	case 3:
	    		currencyFormatSpec.setPrefix(mCellCurrencyFormat[2].allPrefix);
	    		currencyFormatSpec.setSuffix(mCellCurrencyFormat[2].allSuffix);
	    		if (mCellCurrencyFormat[2].separator.equals("period")) {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sGroupChar + sDecimalChar + "::");
	    		} else {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sDecimalChar + sGroupChar + "::");
	    		}
	    		break;	
	    	case 4: 
	    		currencyFormatSpec.setPrefix(mCellCurrencyFormat[3].allPrefix);
	    		currencyFormatSpec.setSuffix(mCellCurrencyFormat[3].allSuffix);
	    		if (mCellCurrencyFormat[3].separator.equals("period")) {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sGroupChar + sDecimalChar + "::");
	    		} else {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sDecimalChar + sGroupChar + "::");
	    		}
	    		break;	
	    	case 5:
	    		currencyFormatSpec.setPrefix(mCellCurrencyFormat[4].allPrefix);
	    		currencyFormatSpec.setSuffix(mCellCurrencyFormat[4].allSuffix);
	    		if (mCellCurrencyFormat[4].separator.equals("period")) {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sGroupChar + sDecimalChar + "::");
	    		} else {
	    			currencyFormatSpec.setSeparaterCharacters(
	    				"" + sDecimalChar + sGroupChar + "::");
	    		}
	    		break;	
	    	default: break;
		}
		// Equal minimum and maximum fix the digit count, so 2 always shows two decimals; doInit
		// reads the minimum back into the spinner.
		if (decimal != null) {
			currencyFormatSpec.setMaximumFractionDigits(decimal);
			currencyFormatSpec.setMinimumFractionDigits(decimal);
		}
		return currencyFormatSpec;
	}	
	
	/**
	 * Reloads the shared slots from preferences and rebuilds the currency list as row 0 plus one
	 * description per slot, six rows in all, which keeps list rows aligned with
	 * getCurrencyFormat's indices 0-5.
	 */
	private void initCurrenyFormat() {
		loadCustomCurrencyFormat(mEditorInfo.getUIUserPrefs(), mCellCurrencyFormat);
		
		DefaultListModel dModel = (DefaultListModel) mFormatCurrencyList.getModel();
		dModel.removeAllElements();
		dModel.addElement(getCurrencyNames()[0]);
		for(CellCurrencyFormat cellCurrencyFormat: mCellCurrencyFormat) {
	    	// A non-empty stored separator is used as a resource key for the separator word;
	    	// otherwise the default period word is shown.
	    	String sCurrencyPeriod2 = sCurrencyPeriod;
	    	if (cellCurrencyFormat.separator != null && cellCurrencyFormat.separator.length() > 0) {
	    		sCurrencyPeriod2 = PTResUtil.getString(cellCurrencyFormat.separator);
	    	}
			// Description layout: prefix, sample digits with the separator word, suffix, then the
			// colon text and the negative sample wrapped in the negative prefix and suffix.
			StringBuffer value = new StringBuffer();
			value.append(cellCurrencyFormat.allPrefix);
			value.append(sCurrencySymbol);
			value.append(sCurrencyPeriod2);
			value.append(sCurrencySymbol).append(sCurrencySymbol).append(sCurrencySymbol);
			value.append(cellCurrencyFormat.allSuffix);
			value.append(" ").append(sCurrencyColon).append(" ");
			value.append(sCurrencyNegative);
			value.append(cellCurrencyFormat.negPrefix);
			value.append(cellCurrencyFormat.allPrefix);
			value.append(sCurrencySymbol);
			value.append(sCurrencyPeriod2);
			value.append(sCurrencySymbol).append(sCurrencySymbol).append(sCurrencySymbol);
			value.append(cellCurrencyFormat.allSuffix);
			value.append(cellCurrencyFormat.negSuffix);
			dModel.addElement(value.toString());
		}	
	}
	
	private void updateAllFormatList() {
		DefaultListModel dModel = (DefaultListModel) mFormatAllList.getModel();
		// removeRange includes both ends and needs more than 30 rows; with the initial 36 rows it
		// removes currency rows 30-35, and appending the six currency rows restores 36.
		dModel.removeRange(30, dModel.size() - 1);
	    DefaultListModel dListModel = (DefaultListModel) mFormatCurrencyList.getModel();
	    int nSize = dListModel.size();
	    for(int i = 0; i < nSize; i++ )
	    	dModel.addElement(dListModel.getElementAt(i));
	}
	
	/**
	 * Moves, not copies, the affix children of the source's current format child onto toSpec,
	 * detaching each from its old parent first; a source other than SetFormat or FormatMapping, or
	 * one without a format child, moves nothing.
	 */
	private static void copyAffixChildren(Specification srcSpec, FormatSpecification toSpec) {
		FormatSpecification formatSpec = null;
		if(srcSpec instanceof SetFormatSpecification)
			formatSpec = ((SetFormatSpecification)srcSpec).getFormatChild();
		else if(srcSpec instanceof FormatMappingSpecification)
			formatSpec = ((FormatMappingSpecification)srcSpec).getFormatChild();
		if(formatSpec != null){
			AffixSpecification[] affixSpecs = formatSpec.getAffixes();
			int len = affixSpecs.length;
			// copy the affixes first, then detach them from their parent and add them to the new spec
			AffixSpecification[] copyOfSpecs = new AffixSpecification[len];
			for(int i=0; i<len; i++)
				copyOfSpecs[i] = affixSpecs[i];
			for(int i=0; i<len; i++){
				AffixSpecification affix = copyOfSpecs[i];
				// Detaching happens in a separate pass after the snapshot array is filled, so the
				// loop never reads from the affix list it is changing.
				affix.getParent().remove(affix);
			}
			for(int i=0; i<len; i++){
				AffixSpecification affix = copyOfSpecs[i];
				toSpec.addAffix(affix);
			}
		}
	}
	
	/**
	 * Maps a date or time FormatSpecification back to its row in the All list. Each branch
	 * requires exact Boolean.TRUE or FALSE, so an unset (null) flag never matches (row 4 only
	 * refuses a FALSE year abbreviation, which row 5 takes). Branches are
	 * tried in order and the first match wins, so a spec that fits several rows gets the lowest
	 * one. A spec that matches nothing falls through with 0 and ends on the first date row.
	 */
	public static int getDateTimeIndex(FormatSpecification formatSpec){
		int retVal = 0;
		DateTimeType baseFormat = formatSpec.getBaseFormat(); 
		MdyOrderType mdyOrder = formatSpec.getMdyOrder(); 
		MonthRepresentationType month = formatSpec.getMonth(); 
		DayRepresentationType dayType = formatSpec.getDayType(); 
		Boolean yearAbbriviation = formatSpec.getYearAbbreviation(); 
		String separatorChars = formatSpec.getSeparaterCharacters(); 
		Boolean hiddenSeparator = formatSpec.getHiddenSeparator(); 
		Boolean showYear = formatSpec.getShowYear(); 
		Boolean showQuarter = formatSpec.getShowQuarter(); 
		Boolean showMonth = formatSpec.getShowMonth(); 
		Boolean showWeek = formatSpec.getShowWeek(); 
		Boolean showDay = formatSpec.getShowDay(); 
		Boolean showHour = formatSpec.getShowHour(); 
		Boolean showMinute = formatSpec.getShowMinute(); 
		Boolean showSecond = formatSpec.getShowSecond(); 
		Boolean showMillis = formatSpec.getShowMillis(); 
		Boolean dayPadding = formatSpec.getDayPadding(); 
		Boolean hourPadding = formatSpec.getHourPadding(); 
		Boolean dayOfWeekAbbreviation = formatSpec.getDayOfWeekAbbreviation(); 
		Boolean showDayOfWeek = formatSpec.getShowDayOfWeek(); 
		
		// A date, or a date time that shows no time part
		boolean isDate = baseFormat == DateTimeType.DATE ||
			 (baseFormat == DateTimeType.DATETIME &&
			  showHour == Boolean.FALSE && showMinute == Boolean.FALSE &&
			  showSecond == Boolean.FALSE && showMillis == Boolean.FALSE);
		      
		if(isDate && 
		   (month == MonthRepresentationType.SHORT_NAME) &&
			(mdyOrder == MdyOrderType.DAY_MONTH_YEAR) && 
			".,-:".equals(separatorChars))
			retVal = 0;
	    else if(isDate && 
				(month == MonthRepresentationType.SHORT_NAME) &&
				(mdyOrder == MdyOrderType.DAY_MONTH_YEAR) && 
				yearAbbriviation == Boolean.FALSE &&
				".,-:".equals(separatorChars))
			retVal = 1;
	     else if(isDate && 
				(month == MonthRepresentationType.PADDED_NUMBER || 
				 month == MonthRepresentationType.NUMBER) &&
				(mdyOrder == MdyOrderType.MONTH_DAY_YEAR) && 
				yearAbbriviation == Boolean.TRUE)
			retVal = 2;
	    else if(isDate && 
				(month == MonthRepresentationType.PADDED_NUMBER || 
				 month == MonthRepresentationType.NUMBER) &&
				(mdyOrder == MdyOrderType.MONTH_DAY_YEAR) && 
				yearAbbriviation == Boolean.FALSE)
			retVal = 3;
	     else if(isDate &&
			(month == MonthRepresentationType.PADDED_NUMBER || 
			 month == MonthRepresentationType.NUMBER) &&
			(mdyOrder == MdyOrderType.DAY_MONTH_YEAR) && 
			yearAbbriviation != Boolean.FALSE &&
			".,.:".equals(separatorChars))
			retVal = 4;
	    else if(isDate &&
			(month == MonthRepresentationType.PADDED_NUMBER || 
			 month == MonthRepresentationType.NUMBER) &&
			(mdyOrder == MdyOrderType.DAY_MONTH_YEAR) && 
			yearAbbriviation == Boolean.FALSE &&
			".,.:".equals(separatorChars))
			retVal = 5;
	    else if(isDate &&
			(month == MonthRepresentationType.PADDED_NUMBER) && 
			(mdyOrder == MdyOrderType.YEAR_MONTH_DAY) && 
			yearAbbriviation == Boolean.TRUE)
			retVal = 6;
	    else if(isDate &&
			(month == MonthRepresentationType.PADDED_NUMBER) && 
			(mdyOrder == MdyOrderType.YEAR_MONTH_DAY) && 
			yearAbbriviation == Boolean.FALSE)
			retVal = 7;
	    else if(isDate &&				
				(mdyOrder == MdyOrderType.YEAR_MONTH_DAY) && 
				hiddenSeparator == Boolean.TRUE &&
				dayType == DayRepresentationType.YEAR &&
				dayPadding == Boolean.TRUE &&
				showMonth == Boolean.FALSE &&
				yearAbbriviation == Boolean.TRUE)
			retVal = 8;
	    else if(isDate &&				
					(mdyOrder == MdyOrderType.YEAR_MONTH_DAY) && 
					hiddenSeparator == Boolean.TRUE &&
					dayType == DayRepresentationType.YEAR &&
					dayPadding == Boolean.TRUE &&
					showMonth == Boolean.FALSE &&
					yearAbbriviation == Boolean.FALSE)
			retVal = 9;
	     else if(isDate &&
	   		   	    showDay == Boolean.FALSE && showMonth == Boolean.FALSE &&
	   		   	    showYear == Boolean.TRUE && dayPadding == Boolean.TRUE &&
	   		   	    showQuarter == Boolean.TRUE && 
	   		   	    yearAbbriviation == Boolean.TRUE)
			retVal = 10;
	     else if(isDate &&
	   		   	     showDay == Boolean.FALSE && showMonth == Boolean.FALSE &&
	   		   	     showYear == Boolean.TRUE && dayPadding == Boolean.TRUE &&
	   		   	     showQuarter == Boolean.TRUE && 
	   		   	     yearAbbriviation == Boolean.FALSE)
			 retVal = 11;
	     else if(isDate &&
	   		   	     showDay == Boolean.FALSE && showMonth == Boolean.TRUE &&	
	   		   	     showYear == Boolean.TRUE &&
	   		   	     month == MonthRepresentationType.SHORT_NAME &&
	   		   	     yearAbbriviation == Boolean.TRUE)
			 retVal = 12;
	     else if(isDate &&
	   		   	    showDay == Boolean.FALSE && showMonth == Boolean.TRUE &&	
	   		   	    showYear == Boolean.TRUE &&
	   		   	    month == MonthRepresentationType.SHORT_NAME &&
	   		   	    yearAbbriviation == Boolean.FALSE)
			 retVal = 13;
	     else if(isDate &&
	   		   	    showDay == Boolean.FALSE && showMonth == Boolean.FALSE &&	
	   		   	    showYear == Boolean.TRUE &&
	   		   	    showWeek == Boolean.TRUE && 
	   		   	    yearAbbriviation == Boolean.TRUE)
			 retVal = 14;
	     else if(isDate &&
	   		   	    showDay == Boolean.FALSE && showMonth == Boolean.FALSE &&	
	   		   	    showYear == Boolean.TRUE &&
	   		   	    showWeek == Boolean.TRUE && 
	   		   	    yearAbbriviation == Boolean.FALSE)
			 retVal = 15;
	     else if((baseFormat == DateTimeType.DATETIME &&
	    		  mdyOrder == MdyOrderType.DAY_MONTH_YEAR &&
	    		  month == MonthRepresentationType.SHORT_NAME &&
	    		  showSecond == Boolean.FALSE && hourPadding == Boolean.TRUE &&
	    		  ".,-:".equals(separatorChars) && yearAbbriviation == Boolean.FALSE))
			 retVal = 16;
	     else if((baseFormat == DateTimeType.DATETIME &&
	    		  mdyOrder == MdyOrderType.DAY_MONTH_YEAR &&
	    		  month == MonthRepresentationType.SHORT_NAME &&
	    		  showSecond == Boolean.TRUE && hourPadding == Boolean.TRUE &&
	    		  ".,-:".equals(separatorChars) && yearAbbriviation == Boolean.FALSE))
			retVal = 17;
	     else if((baseFormat == DateTimeType.DATETIME &&
	   		 	  dayType == DayRepresentationType.YEAR &&
	   		 	  hourPadding == Boolean.TRUE &&
	   		 	  showYear == Boolean.FALSE &&
	   		 	  showSecond == Boolean.FALSE && 
	   		 	  ".,.:".equals(separatorChars) && dayPadding == Boolean.TRUE))
			retVal = 18;
	     else if((baseFormat == DateTimeType.DATETIME &&
	   		 	  dayType == DayRepresentationType.YEAR &&
	   		 	  showMonth == Boolean.FALSE &&
	   		 	  showYear == Boolean.FALSE &&
	   		 	  showHour == Boolean.TRUE && showMillis == Boolean.TRUE &&
			      ".,/:".equals(separatorChars) && dayPadding == Boolean.TRUE))
			retVal = 19;
	     else if(isDate &&
	   		 	  dayOfWeekAbbreviation == Boolean.FALSE && 
			      showDay == Boolean.FALSE &&
	   		 	  showDayOfWeek == Boolean.TRUE &&
	   		 	  showMonth == Boolean.FALSE &&
	   		 	  showYear == Boolean.FALSE)
			retVal = 20;
	     else if(isDate &&
	   		 	  showDay == Boolean.FALSE && showMonth == Boolean.TRUE &&	
	   		 	  showYear == Boolean.FALSE &&
	   		 	  month == MonthRepresentationType.LONG_NAME)
			retVal = 21;
	     else if((baseFormat == DateTimeType.TIME &&
	    		  hourPadding == Boolean.TRUE && showSecond == Boolean.FALSE))
			retVal = 22;
	     else if((baseFormat == DateTimeType.TIME &&
	    		  hourPadding == Boolean.TRUE && showMillis == Boolean.TRUE))
			retVal = 23;
		
		// Rows 0-23 become All-list rows 6-29. Example: a TIME format with padded hours and no
		// seconds gives 22, returned as 28, the first time row.
		return retVal + NUMBER_COUNT;
	}
	
	/**
	 * Shows a modal error dialog with the "ToDateError" text for true and "FromDateError" for
	 * false; the calls in applyDataCellProperty all pass false.
	 */
	private void showWarning(boolean doShow) {
		if(doShow){
			String message = PTResUtil.getString("ToDateError");
			String title = PTResUtil.getString("WarningMessageTitle");
			JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
		}
		else{
			String message = PTResUtil.getString("FromDateError");
			String title = PTResUtil.getString("WarningMessageTitle");
			JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Normalizes a displayed value for the preview: strips formatSpec's prefix and suffix when
	 * present, maps the locale's decimal separator to '.' and minus sign to '-', and trims.
	 * Example with a ',' decimal locale and prefix "X": "X12,5" becomes "12.5". Null input returns
	 * null.
	 */
	private String removeLocale(String cellValue) {
		String RetVal = null;

		if (cellValue != null) {
			if (formatSpec != null) {
				String prefix = formatSpec.getPrefix();
				if (prefix != null) {
					if (cellValue.startsWith(prefix)) {
						cellValue = cellValue.substring(prefix.length());
					}
				}
				String suffix = formatSpec.getSuffix();
				if (suffix != null) {
					if (cellValue.endsWith(suffix)) {
						cellValue = cellValue.substring(0, cellValue.length() - suffix.length());
					}
				}
			}
			cellValue = cellValue.replace(
				fSymbol.getDecimalSeparator(), '.');
			cellValue = cellValue.replace(
				fSymbol.getMinusSign(), '-');
			RetVal = cellValue.trim();;
		}
		return RetVal;
	}
	
	/**	Retrieves all of the category in a String array.
	 * 	@return String array of category.
	 */
     private String[] getCategoryNames(){
		// Fixed at five names read from "CellFormatCategory0" to "CellFormatCategory4"; their
		// order defines the category indices used throughout.
		if(mCategoryNames == null) {    	
    		mCategoryNames = new String[5];
    		for(int i=0; i<5; i++)
    			mCategoryNames[i] = PTResUtil.getString("CellFormatCategory" + i);
		}
    	return mCategoryNames;
    }

	/**	Retrieves all of the Number format in a String array.
	 * 	@return String array of Number format.
	 */
    private static String[] getNumberNames(){
    	if(sNumberNames == null) {    	
    		sNumberNames = new String[NUMBER_COUNT];
    		for(int i=0; i<NUMBER_COUNT; i++)
    			sNumberNames[i] = PTResUtil.getString("CellFormatNumber" + i);
		}
    	return sNumberNames;
    }
	
	/**	Retrieves all of the Date format in a String array.
	 * 	@return String array of Date format.
	 */
    private static String[] getDateNames(){
    	if(sDateNames == null) {
    		sDateNames = new String[DATE_COUNT];
    		for(int i=0; i<DATE_COUNT; i++)
    			sDateNames[i] = PTResUtil.getString("CellFormatDate" + i);
		}
    	return sDateNames;
    }
    
	/**	Retrieves all of the Time format in a String array.
	 * 	@return String array of Time format.
	 */
    private static String[] getTimeNames(){
    		// Unlike the other getters there is no null check: each call rebuilds the array from
    		// resources and stores it in sTimeNames.
    		sTimeNames = new String[TIME_COUNT];
    		for(int i=0; i<TIME_COUNT; i++)
    			sTimeNames[i] = PTResUtil.getString("CellFormatTime" + i);
    	return sTimeNames;
    }

	/**	Retrieves all of the Currency format in a String array.
	 * 	@return String array of Currency format.
	 */
    private static String[] getCurrencyNames(){
    	if(sCurrencyNames == null) {    	
    		sCurrencyNames = new String[CURRENCY_COUNT];
    		for(int i=0; i<CURRENCY_COUNT; i++)
    			sCurrencyNames[i] = PTResUtil.getString("CellFormatCurrency" + i);
		}
    	return sCurrencyNames;
    }

	/**	Retrieves all of the number, date, time and currency format items in a String array.
	 * 	Returned array is in the order of number, date, the last two time formats, currency.
	 * 	@return String array of Number, Date, Time and Currency format.
	 */
    public static String[] getAllNames(){
    	// Built once and cached: number names, date names, time rows 4 and 5, then currency names,
    	// giving the 36-row All list in the order the index offsets assume.
    	if(sAllNames == null) {
    		ArrayList allNameList = new ArrayList();
    		String[] array = getNumberNames();
    		allNameList.addAll(Arrays.asList(array)); 
    		String[] array2 = getDateNames(); 
    	    allNameList.addAll(Arrays.asList(array2));  
    	    String[] array4 = new String[] {getTimeNames()[4],getTimeNames()[5]};
    	    allNameList.addAll(Arrays.asList(array4));
    	    String[] array3 = getCurrencyNames();
    	    allNameList.addAll(Arrays.asList(array3));
        	// Array.newInstance creates a String array of exactly the list's size, so toArray
        	// fills it without resizing.
        	sAllNames = (String[])allNameList.toArray((String[]) Array.newInstance(String.class, allNameList.size()));    	
    	}
    	return sAllNames;
    }
    
    /**
     * Clears every static name cache so the next getter call reloads the strings from resources.
     */
    public static void nullNames(){
    	sNumberNames = null;
    	sDateNames = null;
    	sTimeNames = null;
    	sCurrencyNames = null;
    	sAllNames = null;
    }
    
    /**
     * Returns the shared static array itself, so changes by the caller are seen by every panel.
     */
    public static CellCurrencyFormat[] getCurrencyFormat() {
    	return mCellCurrencyFormat;
    }
    
	/**
	 * Adds a reset SetFormat to the cell properties only when none exists. Its format is cloned
	 * from the available parent properties when they carry one, otherwise blank.
	 */
	public static void addSetFormatAsNeeded(SetCellPropertiesSpecification setCellPropertiesSpecification,
											SetCellPropertiesSpecification availSetCellPropertiesSpec) {
		// find out if there is a SetFormatSpec as child
		SetFormatSpecification[] formatSpecs = 
			setCellPropertiesSpecification.findDescendantsOfType(SetFormatSpecification.class);
		if(formatSpecs.length == 0){
			SetFormatSpecification spec = new SetFormatSpecification();
			spec.setReset(true);
			FormatSpecification formatSpec = null;
			if(availSetCellPropertiesSpec != null){
				FormatSpecification clonableFormatSpec =
					EditorUtil.findFirstDescendantOfType(availSetCellPropertiesSpec, FormatSpecification.class);
				if(clonableFormatSpec != null)
					formatSpec = (FormatSpecification) clonableFormatSpec.clone();
			}
			if(formatSpec == null)
				formatSpec = new FormatSpecification();
			spec.setFormatChild(formatSpec);
			// The new SetFormat targets the first LabelingSpecification under the first
			// IntervalSpecification of the whole specification; without either it gets no target.
			IntervalSpecification[] intervalSpecs = 
				setCellPropertiesSpecification.getTop().findDescendantsOfType(IntervalSpecification.class);
			if(intervalSpecs.length > 0){
				LabelingSpecification[] labelTargetSpecs = 
					intervalSpecs[0].findDescendantsOfType(LabelingSpecification.class);
				if(labelTargetSpecs.length > 0)
					spec.setTarget(labelTargetSpecs[0]);
			}
			setCellPropertiesSpecification.addCellProperty(spec);
		}
	}

	/**
	 * Single-cell mapping: reads the cell's current mapping value from its first case, or case -1
	 * if it has none, and either edits the matching mapping in place or creates one new mapping
	 * per apply and repoints the cell's source value at it.
	 */
	private void setFormatMappingForItem(ItemInfo iInfo, PTInfo ptInfo, FormatAestheticSpecification fas,
		int catIdx, int formatIdx) {
		if (iInfo == null) {
			return;
		}
		FormatMappingSpecification fm = null;
		int caseNo = -1;
		int[] casesInt = (int[])iInfo.get(ItemInfo.CASES_KEY);
		if (casesInt != null && casesInt.length > 0) {
			caseNo = casesInt[0];
		}
		SourceVariableSpecification svSpec = (SourceVariableSpecification)fas.getVariable();
		// fromVal is the cell's current value in the aesthetic's source variable; a null value
		// skips the cell entirely.
		String fromVal = DataProcessor.getStringValue(caseNo, ptInfo, svSpec);
		FormatMappingSpecification exSpec = null;
		if (fromVal != null) {
			exSpec = EditorUtil.findFormatMappingByFrom(fas, fromVal);
		}

		if (fromVal != null) {
			// When hasCellFormatValueInSource reports false for this value, the existing mapping
			// for it is edited in place; otherwise a separate mapping is needed so other cells
			// sharing the value keep their format.
			if (!EditorUtil.hasCellFormatValueInSource(ptInfo, svSpec.getSourceName(), fromVal, caseNo)) {
				fm = exSpec;
			}

			if (fm == null) {
				// Only the first cell of an apply creates the mapping, cloning the existing
				// mapping's format when there is one. Later cells leave fm null, so
				// setNewDataCellFormat ignores them and they just get their source value pointed
				// at the shared mapping.
				if (mNewFromVal == null) {
					mNewFromVal = EditorUtil.getNextFormatMappingFromValue(ptInfo, fas, fromVal, svSpec);
					fm = new FormatMappingSpecification();
					fm.setFrom(new DataValue(mNewFromVal));
					fas.addAestheticMapping(fm);
					
					FormatSpecification formatSpec;
					if(exSpec != null)
						formatSpec = (FormatSpecification) exSpec.getFormatChild().clone();
					else
						formatSpec = new FormatSpecification();
					fm.setFormatChild(formatSpec);
				}
				Map fMap = DataManager.getNameValMap(DataManager.getFacetReferenceVariables(ptInfo), (String[])iInfo.get(ItemInfo.FACET_KEY));
				// Writes the new mapping value into the cell's case, narrowed by the item's facet
				// values, so the cell now selects the new mapping.
				DataProcessor.setSourceValueAt(ptInfo, svSpec.getSourceName(), caseNo, fMap, mNewFromVal);
			}
			setNewDataCellFormat(fm, catIdx, formatIdx, (Integer) mDecimalSpinner.getValue());
		}
	}

	/**
	 * Multi-case version: one new mapping value per apply, and every case in the set is repointed
	 * at it. The format is built only when a mapping is created here; a reused existing mapping
	 * keeps its format.
	 */
	private void setFormatMappingForItem(ItemInfo iInfo, PTInfo ptInfo, FormatAestheticSpecification fas,
		int catIdx, int formatIdx, Set<Integer> cases) {
		String[] facet = (String[])iInfo.get(ItemInfo.FACET_KEY);
		Map fMap = DataManager.getNameValMap(DataManager.getFacetReferenceVariables(ptInfo), facet);
		FormatMappingSpecification fm = null;
		SourceVariableSpecification svSpec = null;
	
		FormatMappingSpecification exSpec = null;
		svSpec = (SourceVariableSpecification)fas.getVariable();
		// fm persists across iterations, so after the first case creates or reuses a mapping later
		// cases only repoint their source values, unless a later case again finds no reusable
		// mapping.
		Iterator<Integer> iter = cases.iterator();
		while (iter.hasNext()) {
			int caseNo = iter.next();
			String fromVal = DataProcessor.getStringValue(caseNo, ptInfo, svSpec);
			if (fromVal != null) {
				exSpec = EditorUtil.findFormatMappingByFrom(fas, fromVal);
			}
			if (fromVal != null) {
				if (mNewFromVal == null) {
					mNewFromVal = EditorUtil.getNextFormatMappingFromValue(ptInfo, fas, fromVal, svSpec);
				}
				if (!EditorUtil.hasCellFormatValueInSource(ptInfo, svSpec.getSourceName(), fromVal, caseNo)) {
					fm = exSpec;
				}
				if (fm == null) {
					fm = new FormatMappingSpecification();
					fm.setFrom(new DataValue(mNewFromVal));
					fas.addAestheticMapping(fm);
					
					FormatSpecification formatSpec;
					if(exSpec != null)
						formatSpec = (FormatSpecification) exSpec.getFormatChild().clone();
					else
						formatSpec = new FormatSpecification();
					fm.setFormatChild(formatSpec);
					setNewDataCellFormat(fm, catIdx, formatIdx, (Integer) mDecimalSpinner.getValue());
				}
				DataProcessor.setSourceValueAt(ptInfo, svSpec.getSourceName(), caseNo, fMap, mNewFromVal);
			}
		}
	}

	/**
	 * Whole-table formatting: adds a mapping with a fresh from value, formats it and sets that
	 * value in every row of the source column, so all cells use the new mapping.
	 */
	private void setFormatMappingForAllData(PTInfo ptInfo, FormatAestheticSpecification fas, int catIdx, int formatIdx) {
		SourceVariableSpecification svSpec = (SourceVariableSpecification)fas.getVariable();
		if (mNewFromVal == null) {
			mNewFromVal = getNextFromValue(fas);
		}
		FormatMappingSpecification fm = new FormatMappingSpecification();
		fm.setFrom(new DataValue(mNewFromVal));
		fas.addAestheticMapping(fm);
		fm.setFormatChild(new FormatSpecification());
		setNewDataCellFormat(fm, catIdx, formatIdx, (Integer) mDecimalSpinner.getValue());
		setSourceValues(ptInfo, svSpec.getSourceName(), mNewFromVal);
	}

	/**
	 * Parses every existing mapping's from value as an int and returns the largest plus one; from
	 * values 1, 4 and 2 give "5". Needs at least one mapping, each with an integer from value.
	 */
	private String getNextFromValue(FormatAestheticSpecification fas) {
		// get all existing from values
		FormatMappingSpecification[] mappings = fas.getAestheticMappings();
		int[] values = new int[mappings.length];
		for (int n = 0; n < mappings.length; n++) {
			values[n] = Integer.parseInt(mappings[n].getFrom().toString());
		}
		Arrays.sort(values);
		int nextValue = values[values.length - 1];
		nextValue++;
		return String.valueOf(nextValue);
	}

	/**
	 * Writes value into every row of the source column: into the first embedded inline data source
	 * when there is no external processor, otherwise into the first source of the processor as a
	 * double. Returns whether anything was written.
	 */
	private boolean setSourceValues(PTInfo ptInfo, String sourceName, String value) {
		boolean retVal = false;
		// update the value in the current data set
		VizDataProcessor proc = ptInfo.getExternalDataSource();
		if (proc == null) {
			// get data from inline data
			DataSpecification dSpeces[] = ptInfo.getVisualizationSpecification().getDataSpecifications();
			for (int n = 0; n < dSpeces.length; n++) {
				DataSpecification dSpec = dSpeces[n];
				if (dSpec instanceof EmbeddedSourceSpecification) {
					setDataValuesForColumn(value, (EmbeddedSourceSpecification)dSpec, sourceName);
					retVal = true;
					break;
				}
			}
		} else {
			Collection collection = proc.getSources();
			if (collection.size() > 0) {
				VizDataSource vSource = (VizDataSource)collection.iterator().next();
				vSource.setDoubleValuesForColumn(sourceName, Double.parseDouble(value));
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * Data is stored column by column, so data[column][row]; the row count is taken from column 0
	 * and every row of the chosen column gets value.
	 */
	private void setDataValuesForColumn(String value, EmbeddedSourceSpecification spec, String sourceVariable) {
		Object[] data = spec.getData();
		int rows = ((Object[])data[0]).length;
		int column = DataManager.getColumnBySourceName(spec, sourceVariable);
		for (int n = 0; n < rows; n++) {
			((Object[])data[column])[n] = value;
		}
	}

	/**
	 * Called at the start of applyTab so each apply creates at most one new mapping value and
	 * looks up the format aesthetic afresh.
	 */
	private void reset() {
		mNewFromVal = null;
		mFormatAesSpec = null;
	}
	
}

/*
 * Builds the text of an OUTPUT MODIFY command from a table of viewer selections, each paired with
 * property edits. The constructor fills the selection table in one of two ways: from the viewer's
 * current selection, or, when the dialog is opened from a menu, from the select dialog run through
 * ModifyOutputSelectDlgHandler. Every row is a SelectionRowData that holds SelectionItems and a
 * list of PropertyInfo objects, and that list is created the first time the row is shown.
 * Selecting a row fills the properties table with that list and mirrors the row's items back into
 * the viewer tree; edits in either table are written into the row and redrawn in its summary
 * column. Two static maps decide which property rows each kind of selection offers and which of
 * them each subcommand writes. generateSyntax walks the rows in order to emit the SELECT, IF and
 * property subcommands.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.PropertyType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.UserViewerSelectionType;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;
import com.qualara.vis.graphboard.styleSheet.StylesheetLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Iterator;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import com.qualara.java_client.core.documents.output.modify.OutputModifyIndexing;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import java.awt.Window;
import java.text.MessageFormat;
import javax.swing.JTree;
import com.qualara.uitools.controls.row_management_table.AbstractListTableModel;
import java.util.EventObject;
import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.ibm.statistics.lighttable.ui.edit.dialogs.TableLookSelectNameOnlyDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.FileUtil;
import com.qualara.charteditor.template.ApplyFileChooser;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.vis.graphboard.Graphboard;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.graphboard.styleSheet.StyleSheetLoaderException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Collection;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import java.util.LinkedHashSet;

/**
 * The dialog's state is split between the two tables. mSelectionTableModel owns the rows, while
 * mPropertiesTableModel only shows the property list of whichever row is selected. Edits made in
 * the properties table therefore change that row's own PropertyInfo objects directly.
 */
public class ModifyOutputDlg extends BaseProcedureDialog
{
	/**
	 * Static and reassigned by every constructor, so all dialogs share the bundle loaded by the
	 * most recent one. It is handed to ModifyOutputEnumManager right after loading.
	 */
	static ResourceBundle mMyResBundle;


    /**
     * Shared by every GraphboardStylesheetPropertyInfo: the first instance creates it and later
     * ones reuse it. It stays null when the StylesheetLoader constructor throws
     * StyleSheetLoaderException, and the stylesheet combo then offers only the as-is entry.
     */
    public static StylesheetLoader mStylesheetLoader;

	/**
	 * The same single space that the property infos use as their as-is text. A combo whose
	 * selected value is " ", a text field holding " ", and the launch-dialog properties whose
	 * value text is " " all count as unchanged and add nothing to the syntax.
	 */
	public final String		DEFAULT_AS_IS = " ";


	/**
	 * Created in initSelectionTable and placed by init. Its minimum and preferred size are both
	 * fixed at 800 by 200 pixels.
	 */
	private JScrollPane mSelectionTableScrollPane;

	private JScrollPane mPropertiesTableScrollPane;


	
	/////////////////////////////////
	//// UI objects
	/** first text box */
	private FocusableTextArea mInfoText1;

	/** second text box */
	private FocusableTextArea mInfoText2;

	
	/**
	 * Maps each kind of viewer selection to the property rows the properties table offers for it,
	 * in display order. For most kinds, createPropertyInfosForTreeSelectionType reads this map
	 * directly; getPropertyTypeUnion merges several of its lists for mixed and chart-like rows.
	 * Order matters: a SortDirection row is only created after a Sort row from the same array, so
	 * Sort must come before SortDirection in any list that holds both.
	 */
	static final HashMap<ModifyOutputEnumManager.UserViewerSelectionType, ModifyOutputEnumManager.PropertyType[]>  mUserSelectionToPropertiesMap = 
			new HashMap<ModifyOutputEnumManager.UserViewerSelectionType, ModifyOutputEnumManager.PropertyType[]>();

	
	/**
	 * This map is populated in the static block.
	 * It maps which PropertyType values are enabled/disabled for corresponding syntax subcommand value.
	 */
	final static HashMap<String, PropertyType[]> mSyntaxSubCommandToPropertiesMap = new HashMap<String, PropertyType[]>();

	
	/**
	 * These strings are the keys of mSyntaxSubCommandToPropertiesMap. appendTableSyntax and
	 * appendPropertyInfoSyntax look the map up with literal strings equal to them, so changing a
	 * constant's value also requires changing those literals.
	 */
	public static final String SYNTAX_SUBCOMMAND_INDEXING = "/INDEXING";
 //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_OBJECT_PROPERTIES = "/OBJECTPROPERTIES";
 //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_TABLE = "/TABLE";
 //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_GRAPHS = "/GRAPHS";
 //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_TEXTS = "/TEXTS";
 //$NON-NLS-N$;
	
	static {
		// Every list in this block starts with Command, Type, SubType and OutlineLabel. The first
		// three become read-only StaticTextPropertyInfo rows that describe the selection and never
		// produce syntax.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Mixed,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size,
						PropertyType.TableTitle,
						PropertyType.TableComment,
						PropertyType.TableLook,
						PropertyType.Transpose,
						PropertyType.ConditionalStyling,
						PropertyType.TopLayer,
						PropertyType.Sort,
						PropertyType.SortDirection,
						PropertyType.ChartTemplate,
						PropertyType.GraphboardStylesheet,
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
		// Charts and Graphs share the size and indexing rows but differ in their styling row:
		// charts get a template file, graphs get a stylesheet name. These are the two entries of
		// the /GRAPHS list.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Charts,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size,
						PropertyType.ChartTemplate
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Graphs,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size,
						PropertyType.GraphboardStylesheet
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.JCharts,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.OutlineHeaders,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing
				});
		// Headings, Logs, Texts and PageTitle share the four text rows Contents, Font, FontSize
		// and TextColor, which are exactly the types the /TEXTS subcommand writes.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Headings,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
                        PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Logs,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Models,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Models_IJson,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size
				});
		
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Other,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size
				});
		
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.LegacyTable,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing
				});
		
		// The Tables list carries the /TABLE properties plus ConditionalStyling. appendTableSyntax
		// writes ConditionalStyling on its own line after the /TABLE subcommand rather than inside
		// it.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Tables,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.TableTitle,
						PropertyType.TableLook,
						PropertyType.Transpose,
						PropertyType.ConditionalStyling,
						PropertyType.TopLayer,
						PropertyType.Sort,
						PropertyType.SortDirection,
						PropertyType.TableComment
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Texts,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.PageTitle,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Trees,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing,
						PropertyType.Size
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Unknown,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.Indexing
				});
		// Notes and Warnings offer no Indexing row, yet their OutlineLabel row still receives the
		// shared IndexingPropertyInfo created in createPropertyInfosForTreeSelectionType, so
		// indexing set through the label dialog is still kept.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Notes,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.TableLook
				});
		// Warnings add TableComment to the Notes list, so a warning row can also write a
		// TABLESUMMARY under /TABLE.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Warnings,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.TableLook,
						PropertyType.TableComment
				});

		// Maps a subcommand to the property types it writes. appendPropertiesSyntax and
		// appendTableSyntax use it twice: first through allPropertiesAsIs, to decide whether the
		// subcommand appears at all, then to collect the changed properties whose syntax follows
		// it.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_INDEXING,
				new PropertyType[] { PropertyType.Indexing } );
		// OutlineLabel and Size are written after VISIBLE= inside /OBJECTPROPERTIES.
		// appendObjectPropertiesSyntax emits that subcommand itself, so it makes this lookup with
		// appendSubCommand set to false.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_OBJECT_PROPERTIES,
				new PropertyType[] { PropertyType.OutlineLabel, PropertyType.Size });
		// Because TopLayer is listed, a changed top layer alone makes /TABLE appear.
		// appendTableSyntax excludes it from the generic loop and writes all changed TopLayer rows
		// together as one SELECTEDLAYER list.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_TABLE, 
				new PropertyType[] {
						PropertyType.TableTitle,
						PropertyType.Transpose,
						PropertyType.TableLook,
						PropertyType.TopLayer,
						PropertyType.Sort,
						PropertyType.SortDirection,
						PropertyType.TableComment
				});
		// Both graph styling properties fall under /GRAPHS. A Charts row offers only ChartTemplate
		// and a Graphs row only GraphboardStylesheet, while a mixed row can offer both.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_GRAPHS,
				new PropertyType[] {
						PropertyType.ChartTemplate,
						PropertyType.GraphboardStylesheet
				});
		// The text formatting group, written under /TEXTS when any of these four differs from
		// as-is.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_TEXTS,
				new PropertyType[] {
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
	}
 // end of static block
	
	public static final String DIALOG_KEY = "ModifyOutput_1239265";


	/** renderer for the selection table cells */
	public final SelectionTableCellRenderer mSelectionTableCellRenderer = new SelectionTableCellRenderer();

	
	/**
	 * Shared renderer instance returned by StaticTextPropertyInfo. Every other property info
	 * creates its own MyPropertyInfoTableCellRenderer in PropertyInfo's field initializer.
	 */
	public final MyPropertyInfoTableCellRenderer myPropertyInfoTableCellRenderer = new MyPropertyInfoTableCellRenderer();


	// Reference to the viewerframe
	private BaseViewerFrame mViewerFrame;


	/**
	 * Header labels read from resources. SelectionsTableModel takes its column count and names
	 * from this list, so the list must be filled before the first model is built; postSuperInit
	 * calls initSelectionTableColumnNames before setupSelectionTableModel for that reason.
	 */
	private ArrayList<String> mSelectionTableColNames;

	/**
	 * Header labels for the two properties table columns, the property name and its value.
	 * PropertiesTableModel reports its column count from this list.
	 */
	private ArrayList<String> mPropertiesTableColNames;


	/** table for selection data */
	private SelectionTable mSelectionTable;

	
	/** table model for table */
	private SelectionsTableModel mSelectionTableModel = null;


	/** table for properties data */
	private PropertiesTable mPropertiesTable;

	/**
	 * Created by the first setPropertyInfos call and reused afterwards. Later calls only swap its
	 * list, so the table's columns and renderers survive changes of the selected row.
	 */
	private PropertiesTableModel mPropertiesTableModel;


    /**
     * One handler per dialog. It remembers which selection row the select dialog was opened for,
     * so the result can be appended as a new row or written back to that row.
     */
    ModifyOutputSelectDlgHandler modifyOutputSelectDlgHandler =
        new ModifyOutputSelectDlgHandler();

	
	/**
	 * Opens the dialog without a closing callback.
	 */
	public ModifyOutputDlg(BaseViewerFrame viewerFrame, boolean bModifyFromMenu)
	{
		this(viewerFrame, bModifyFromMenu, null);
	}

	
	/**
	 * Builds the dialog in a fixed order: title, callback, viewer item map, table models, then
	 * column widths and the first row selection. The viewer item map must exist before
	 * postSuperInit, because building a row from the viewer selection looks up each item's
	 * top-level parent in it.
	 */
	public ModifyOutputDlg(BaseViewerFrame viewerFrame, boolean bModifyFromMenu, ModifyOutputCallback moc)
	{
		super(viewerFrame, false, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
		// The title needs only the viewer frame, so it is set before any field of this dialog is
		// assigned.
		setDialogTitle(viewerFrame);
		
		mModifyOutputCallback = moc;
		mViewerFrame = viewerFrame;
		
		// Built once from the viewer document and not rebuilt afterwards. An item whose top-level
		// ancestor is missing from the map gets procedure index -1 when a row is made from it.
		mViewerItemToIndexMap = createViewerItemToIndexMap();
		
		// The flag becomes postSuperInit's bEmptySelection. When the dialog is opened from a menu
		// the table starts with no rows and the first row comes from the select dialog; otherwise
		// one row is built from the viewer's current selection.
		postSuperInit(bModifyFromMenu);
		
		// Loaded after the tables exist. ModifyOutputEnumManager receives the bundle through its
		// constructor, and the created instance is not kept in a field.
		mMyResBundle = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		new ModifyOutputEnumManager(mMyResBundle);
		
		// call after super's constructor is done
		setupSelectionTableDefaultColumnWidths();
		
		// set selection to first row
		selectSelectionTableRow( 0, true );
		
		// When opened from a menu, the select dialog appears at once for a new row. Row -1 tells
		// the handler to append whatever the user chooses rather than replace an existing row.
		if( bModifyFromMenu )
		{
			// get current Selection of Items from ViewerFrame
			getSelectedViewerItemList(mViewerFrame);
			
			modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog( -1 );
		}
	}


	/**
	 * Builds the window title from the resource title plus " - " and the document's unique name
	 * when the output manager knows one. A title "Modify Output" and a document "Document1" give
	 * "Modify Output - Document1"; a null name leaves the plain resource title.
	 */
	private void setDialogTitle(BaseViewerFrame viewerFrame) {
		String sTitle = getResString("IDS_MODIFY_OUTPUT_DLG_TITLE");
		String sOutputDocumentUniqueName = getViewerDocName(viewerFrame);
		if (sOutputDocumentUniqueName != null) {
			sTitle += " - " + sOutputDocumentUniqueName;
		}
		setTitle(sTitle);
	}


	/**
	 * The unique name comes from the output manager using the frame's core document.
	 * generateSyntax also uses it as the NAME= value when the first row is SelectedOnly.
	 */
	private String getViewerDocName(BaseViewerFrame viewerFrame) {
		return OutputManager.getOutputManager().getOutputDocumentUniqueName( (com.qualara.java_client.core.documents.output.IOutputDocument) viewerFrame.getDocument().getCoreDocument());
	}


	/**
	 * Reports to the base dialog that this dialog cannot be recalled.
	 */
	@Override
	protected boolean canBeRecalled() {
		return false;
	}


	/**
	 * Fixed key that identifies this dialog's action to the base dialog framework.
	 */
	@Override
	public final String getIActionKey() {
		return "utilities_modify_output";
	}


	/**
	 * Notified when the dialog closes through OK/paste or through cancel. The constructor's moc
	 * argument may be null, and both closing paths check for that.
	 */
	public interface ModifyOutputCallback {
		public void processDialogClosing();

	}


	/**
	 * Maps each viewer item to an integer index taken from the viewer document. createRowItem
	 * looks up an item's top-level parent here, and the result is the procedure index shown as
	 * "Name(n)" in the selection column and written inside COMMANDS=[...].
	 */
	HashMap<ViewerItem, Integer>		mViewerItemToIndexMap;

	
	/**
	 * Add opens the select dialog for a new row. processControlStates enables Copy and Delete
	 * while a row is selected and disables them otherwise.
	 */
	JButton mAddButton;

	JButton mCopyButton;

	/**
	 * Up and Down get no listener in the button panel; TableRowManagementHelper receives them
	 * together with the selection table in postSuperInit.
	 */
	JButton mUpButton;

	JButton mDownButton;

	JButton mDeleteButton;


	/** check box controlling PRINTREPORT in the generated syntax */
	JCheckBox mCreateReportCheckBox;


	/** focus traversal policy for the dialog */
	private DialogFocusTraversalPolicy mPolicy;

	/**
	 * Created after the buttons and the selection table exist. The Delete button calls its
	 * doRemove.
	 */
	private TableRowManagementHelper mTableRowManagementHelper;

	boolean mModifyDlgVisibleOnce;

	/**
	 * Optional; null when the two-argument constructor was used.
	 */
	ModifyOutputCallback mModifyOutputCallback;


	/**
	 * Summarizes what a row's items have in common. SelectionRowData.calculatetSelectionType
	 * computes it after the items are added, and it drives the Type column text and whether a row
	 * counts as Mixed.
	 */
	public enum SelectionType {
		AllSameType,   // all selection items are of same type
		Mixed,      // items are of different type	
		AllSameTableSubTypes,   // selection type is Table but all items are of equivalent sub type (LegacyTables, TablesAndCharts, TablesAndText, etc..)
		MixedTableSubTypes,     // selection type is Table but selection items are of mixed subtypes (LegacyTables, TablesAndCharts, TablesAndText, etc..)	
		/**
		 * The row has no items, and its Type column is left blank.
		 */
		Empty,
	}


    /**
     * Editable, so a user can type a size that is not listed. The value is written bare, for
     * example " FONTSIZE=12".
     */
    protected class FontSizePropertyInfo extends StringComboboxPropertyInfo {
        public FontSizePropertyInfo() {
            // setComboEntries puts the as-is entry " " in front of these eleven sizes, so the
            // combo holds twelve entries.
            super(ModifyOutputEnumManager.PropertyType.FontSize, new String[]{"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "32"}, true);
        }


        @Override
        public String getSyntax() {
            return getSyntax("FONTSIZE", false);
        }

	}


    /**
     * Lists the font family names installed on this machine for the dialog locale.
     * getSyntax("FONT") passes the chosen value to SyntaxUtil.wrapText with a double quote.
     */
    protected class FontPropertyInfo extends StringComboboxPropertyInfo {

		public FontPropertyInfo() {
			super(PropertyType.Font, null, false);
			
			// get system font list
			GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
			// The list comes from the local graphics environment, so the same dialog can offer
			// different fonts on different machines.
			String fontNames[] = e.getAvailableFontFamilyNames(ResUtil.getLocale());
			setComboEntries(fontNames);
		}


        @Override
        public String getSyntax() {
            return getSyntax("FONT");
        }

	}


    /**
     * The Contents row edits an item's text through the label/text dialog and writes it under the
     * TEXT keyword.
     */
    protected class ContentsPropertyInfo extends ModifyTextLabelPropertyInfo {
        public ContentsPropertyInfo(IndexingPropertyInfo aIndexingPropInfo) {
            super(ModifyOutputEnumManager.PropertyType.Contents, aIndexingPropInfo);
        }


        @Override
        public String getSyntax() {
            return getSyntax("TEXT");
        }

	}

	
	/**
	 * Shows localized direction names but writes fixed keywords. The display entries and syntax
	 * entries sit at matching positions, so the selected index picks the keyword: the descending
	 * entry at combo index 2, after the as-is entry, gives " SORTDIRECTION=DESCENDING".
	 */
	protected class SortDirectionPropertyInfo extends StringComboboxPropertyInfo{
		public SortDirectionPropertyInfo(){
			super(PropertyType.SortDirection, null, false);
			String strEntries[] = {ModifyOutputDlg.this.getResString("IDS_SORT_DIRECTION_ASCENDING"), ModifyOutputDlg.this.getResString("IDS_SORT_DIRECTION_DESCENDING")};  
			// Must stay in the same order as strEntries. Both arrays get the as-is " " at index 0,
			// so their indexes keep lining up.
			String strSyntaxMatch[] = {"ASCENDING", "DESCENDING"};
			setComboEntries(strEntries);
			setComboSyntaxMatch(strSyntaxMatch);
		}


        @Override
        public String getSyntax() {
            return getSyntax("SORTDIRECTION", false);
        }

	}


    /**
     * Same index-matching scheme as SortDirectionPropertyInfo. The localized Yes at combo index 1
     * writes " TRANSPOSE=YES"; the as-is entry at index 0 writes nothing, because unchanged rows
     * are skipped.
     */
    protected class TransposePropertyInfo extends StringComboboxPropertyInfo {
		public TransposePropertyInfo(){
			super(PropertyType.Transpose, null, false);
			String strEntries[] = {ModifyOutputDlg.this.getResString("IDS_MODIFY_OUTPUT_YES"), ModifyOutputDlg.this.getResString("IDS_MODIFY_OUTPUT_NO")};  
			String strSyntaxMatch[] = {"YES", "NO"};
			setComboEntries(strEntries);
			setComboSyntaxMatch(strSyntaxMatch);
		}


        @Override
        public String getSyntax() {
            return getSyntax("TRANSPOSE", false);
        }

	}


	/**
	 * Free-text table comment written as TABLESUMMARY= in quotes. This getSyntax does not start
	 * with a space, so appendTableSyntax adds the separating space in front.
	 */
	protected class TableCommentPropertyInfo extends TextFieldPropertyInfo {
		public TableCommentPropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.TableComment);
		}

		@Override
		public String getSyntax() {
			return super.getSyntax("TABLESUMMARY", true);
		}

	}


	/**
	 * Edited through the label/text dialog like the outline label. It shares the row's
	 * IndexingPropertyInfo and writes TABLETITLE=.
	 */
	protected class TableTitlePropertyInfo extends ModifyTextLabelPropertyInfo {
		public TableTitlePropertyInfo(IndexingPropertyInfo indexingPropertyInfo) {
			super(ModifyOutputEnumManager.PropertyType.TableTitle, indexingPropertyInfo);
		}

		@Override
		public String getSyntax() {
			return super.getSyntax("TABLETITLE");
		}

	}


	/**
	 * Edits the outline label through the label/text dialog and writes OUTLINELABEL= under
	 * /OBJECTPROPERTIES.
	 */
	protected class OutlineLabelPropertyInfo extends ModifyTextLabelPropertyInfo {
		public OutlineLabelPropertyInfo(IndexingPropertyInfo indexingPropertyInfo) {
			super(ModifyOutputEnumManager.PropertyType.OutlineLabel, indexingPropertyInfo);
		}

		@Override
		public String getSyntax() {
			return super.getSyntax("OUTLINELABEL");
		}

	}



    /**
     * Read-only row that describes the selection (its command, type or subtype). It is created
     * non-editable and disabled, ignores setValue, and keeps the inherited isAsIs of true. It
     * therefore never contributes syntax and never appears in the Properties column summary.
     */
    protected class StaticTextPropertyInfo extends PropertyInfo {
		String mText = "";



        /**
         * @param propertyType
         */
        public StaticTextPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String text) {
            super(propertyType, false);
            mText = text;
            // Disabling makes MyPropertyInfoTableCellRenderer draw the cell greyed; the renderer
            // also uses italic text for this class.
            super.setEnabled(false);
        }


        @Override
        public void setValue(Object value) {
            // Do Nothing
        }


        @Override
        public Object getValue() {

            return mText;
        }


        @Override
        public String getPropertyValueAsText() {
            return mText;
        }



        @Override
        public TableCellRenderer getCellRenderer() {
            return myPropertyInfoTableCellRenderer;
        }

	}



    /**
     * One possible top layer of a table: a layer dimension together with one of its categories.
     * TopLayerPropertyInfo shows each pair as "dimension : category" and writes the chosen pair
     * into SELECTEDLAYER.
     */
    public static class DimensionCategoryPair {
		String dimName, catName;



        DimensionCategoryPair(String dimensionName, String catName) {
            this.dimName = dimensionName;
            this.catName = catName;
        }


        public String getDimensionName() {
            return dimName;
        }


        public String getCategoryName() {
            return catName;
        }

	}

	
	/**
	 * Builds the property rows for one selection row. Mixed rows and the chart, graph, legacy
	 * table and interactive model kinds take the union of their items' property lists; every other
	 * kind takes its fixed list from mUserSelectionToPropertiesMap. A single IndexingPropertyInfo
	 * is shared by the Indexing row and by every label or text row, so indexing chosen through
	 * either dialog is seen by both. A row with no items yields an empty list.
	 */
	private ArrayList<PropertyInfo> createPropertyInfosForTreeSelectionType(SelectionRowData selRowData) {
		
		// creates a list of PropertyInfo, one for each property type of the selection 
		
		ArrayList<PropertyInfo> propInfos = new ArrayList<PropertyInfo>();
		// Outside Mixed the items share one type name, so the first item's kind stands for the
		// whole row.
		ModifyOutputEnumManager.UserViewerSelectionType usrSelType;
		
		// a mixed selection is treated as UserViewerSelectionType.Mixed  
		if(selRowData.getSelectionType() == SelectionType.Mixed)
			usrSelType = UserViewerSelectionType.Mixed;
		else 
			usrSelType = selRowData.getFirstItemUserViewerSelectionType(); 
		
		PropertyType propArray[] = null;
		// Keeps the Sort/SortDirection pair together: a direction row is only added after a sort
		// row it can apply to.
		boolean appendSortDirectionOption = false; // set once a Sort property has been added  
		
		// For these kinds the property list depends on the actual items. For example, a row with
		// both charts and graphs gets ChartTemplate and GraphboardStylesheet through the union.
		if(usrSelType == UserViewerSelectionType.Mixed || 
		        usrSelType == UserViewerSelectionType.LegacyTable || 
		        usrSelType ==  UserViewerSelectionType.Charts || 
		        usrSelType ==  UserViewerSelectionType.Graphs || 
		        usrSelType ==  UserViewerSelectionType.JCharts ||
		        usrSelType ==  UserViewerSelectionType.Models_IJson) // special cases
		{
			// These selection scenarios use a more complex conversion mechanism to 
			// provide a more meaningful set of properties for the UI.  
			// This results in the PropertyType array being heavily dependent on the SelectionRowData.   
			propArray = selRowData.getPropertyTypeUnion(); 
		}			
		else // general case
		{						
			// A row with no items has no first item kind, so propArray stays null and the returned
			// list is empty.
			if(usrSelType != null)
				propArray = mUserSelectionToPropertiesMap.get(usrSelType);
		}
		
	    if((propArray != null) && (propArray.length > 0)){
	    	
	    	// Created even for kinds without an Indexing row, because OutlineLabel, TableTitle and
	    	// Contents rows all need it to store the indexing data chosen in the label dialog.
	    	IndexingPropertyInfo indExingPropInfo = new IndexingPropertyInfo();
	    	// The size of the first selected item, given to every Size row so its dialog starts
	    	// from the current pixel size. It is null when the row has no items.
	    	Dimension defaultSize = null; ; 
	    	if(defaultSize == null)
	    		defaultSize = selRowData.getDefaultSize();
	    	    	
	    	
	    	for(int idx= 0 ; idx < propArray.length; idx++){	    		
	    		PropertyType propType = propArray[idx];
	    		// Each type maps to one property info, with these exceptions: TableLook and Sort
	    		// need a primary table, SortDirection needs a preceding Sort, and TopLayer adds
	    		// one row per layer dimension.
	    		switch(propType) {
	    			case Command: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.Command, selRowData.getSelectionStringRepresentation()));
	    			break;
	    			case Type: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.Type, selRowData.getTypeStringRepresentation(false)));
	    			break;		
	    			case SubType: 
	    				propInfos.add(new StaticTextPropertyInfo(PropertyType.SubType, selRowData.getSubTypeStringRepresentation()));
	    			break;	   	    			
	    			case OutlineLabel: 
	    				propInfos.add(new OutlineLabelPropertyInfo(indExingPropInfo));
	    			break;	    			
	    			case Size: 
	    				propInfos.add(new SizePropertyInfo(defaultSize));
	    			break;	    			
	    			case ConditionalStyling: 
	    				propInfos.add(new ConditionalStylingPropertyInfo());
	    			break;
	    			case Contents: 
	    				propInfos.add(new ContentsPropertyInfo(indExingPropInfo));
	    			break;
					case Font: 
						propInfos.add(new FontPropertyInfo());
						break;
					case FontSize: 
						propInfos.add(new FontSizePropertyInfo());
						break;
	    			case TableTitle: 
	    				propInfos.add(new TableTitlePropertyInfo(indExingPropInfo));
	    			break;	    			
	    			case TextColor: 
	    				propInfos.add(new TextColorPropertyInfo(PropertyType.TextColor));
	    			break;
	    			case Transpose:		
	    				propInfos.add(new TransposePropertyInfo());
	    			break;	    			
	    			case Indexing: 
	    				propInfos.add(indExingPropInfo);
	    			break;	    			
	    			case TableComment: 
	    				propInfos.add(new TableCommentPropertyInfo());
	    			break;	    			
	    			case ChartTemplate:
	    				propInfos.add(new ChartTemplatePropertyInfo());
	    			break;
                    case GraphboardStylesheet:
                        propInfos.add(new GraphboardStylesheetPropertyInfo());
                    break; 	
	    			// primaryTableSelectionItem is only ever set from a TableSelectionItem, and
	    			// createRowItem makes those only for LightTableItem cores; that item's viewer
	    			// item is passed on as a LightTableViewerItem. Without a primary table no
	    			// TableLook row appears.
	    			case TableLook:
	    				TableSelectionItem primaryTableSelectionItem = selRowData.getPrimaryTableSelectionItem();
	    				if(primaryTableSelectionItem != null)
	    					propInfos.add(new TableLookPropertyInfo((LightTableViewerItem)primaryTableSelectionItem.getViewerItem()));
	    			break;
	    			// Sort column names come from the primary table's own header when it has any.
	    			// Otherwise generic names numbered up to the widest table are used, and
	    			// bGenericColNames switches SortPropertyInfo to column-position syntax.
	    			case Sort: 
	    				primaryTableSelectionItem = selRowData.getPrimaryTableSelectionItem();
	    				String[] tblColnames = null;
	    				selRowData.getNumTables();
	    				boolean bGenericColNames = false;
	    				if((primaryTableSelectionItem != null) && (primaryTableSelectionItem.getDefaultTableColumnNames()!= null) && 
	    						(primaryTableSelectionItem.getDefaultTableColumnNames().length > 0))
	    					tblColnames = primaryTableSelectionItem.getDefaultTableColumnNames();
	    				else{
	    					// With no table in the row the maximum column count stays -1 and
	    					// createDefaultColumnNames returns an empty array. The Sort combo then
	    					// holds only the as-is and no-sort entries.
	    					tblColnames = createDefaultColumnNames(selRowData.getMaxTableColumnCount());	    				
	    					bGenericColNames = true;
	    				}
	    				if(tblColnames != null){
	    					propInfos.add(new SortPropertyInfo(tblColnames, bGenericColNames));
	    					appendSortDirectionOption = true; 
	    				}
	    			break;
	    			// Skipped when no Sort row was created earlier in this array.
	    			case SortDirection: 
	    				if(appendSortDirectionOption)
	    					propInfos.add(new SortDirectionPropertyInfo());
	    			break;
	    			// Only the first layered table in the row is used. For a table with layer
	    			// dimensions "Gender" (Female, Male) and "Region" (North, South), two TopLayer
	    			// rows are added, each offering only its own dimension's categories.
	    			case TopLayer: 
	    				// one Top Layer property for each dimension of the layered table  
	    				TableSelectionItem primaryLayeredTableSelectionItem = selRowData.getPrimaryLayeredTableSelectionItem();	    							
	    				if(primaryLayeredTableSelectionItem != null){
	    					ArrayList<DimensionCategoryPair> dimCategories;
	    					String dimName;
	    					for(int didx = 0; didx < primaryLayeredTableSelectionItem.getDimensionCount(); didx++){
	    						dimCategories = new ArrayList<DimensionCategoryPair>();
		    					dimName = primaryLayeredTableSelectionItem.getDimensionAt(didx);	    				    					
		    					// The categories keep the insertion order of the LinkedHashSet, so
		    					// the combo lists them in the order the layer data gave them.
		    					String itemsNames[] = primaryLayeredTableSelectionItem.getCatArrayForDim(didx).toArray(new String[0]);
		    					for(String itemsName : itemsNames){		    						
		    						dimCategories.add(new DimensionCategoryPair(dimName, itemsName));
		    					}	  
		    					propInfos.add(new TopLayerPropertyInfo(dimCategories));
	    					}
	    				}
	    			break;
	    			default: 
	    			break;	    				    		
	    		}
	    	}	    	
	    }
	    return propInfos;
	}

	
	/**
	 * Produces names from the IDS_MODIFY_OUTPUT_COLUMN resource text followed by a space and a
	 * number from 1 to ncount. ncount 3 gives three names ending in " 1", " 2" and " 3"; ncount 0
	 * or -1 gives an empty array.
	 */
	protected String[] createDefaultColumnNames(int ncount){
		ArrayList<String> colNameArray = new ArrayList<String>();
		for(int idx = 1; idx <= ncount; idx++){
			colNameArray.add(getResString("IDS_MODIFY_OUTPUT_COLUMN") +" " + idx);
		}
		return colNameArray.toArray(new String[colNameArray.size()]);
	}

	
	
	
	/**
	 * Splits the properties table 20/80 between the name and value columns. invokeLater defers the
	 * work so getWidth reads the width after pending layout; a 500-pixel table gives 100 and 400.
	 */
	private void setupPropertiesTableDefaultColumnWidths(){
		
		final PropertiesTable propTable = mPropertiesTable;
		SwingUtilities.invokeLater(new Runnable() {		 	
		 	   public void run() {
				  // set the column width 
				  TableColumnModel colModel = propTable.getColumnModel();		  	     
				  int tableWidth = propTable.getWidth();
				  int column1Width = (int)((tableWidth * 0.2));
				  int column2Width = (int)((tableWidth * 0.8));  
				  if(colModel.getColumnCount() >= 0){
					  colModel.getColumn(0).setPreferredWidth(column1Width);
					  colModel.getColumn(0).setWidth(column1Width);
				  }
			  	  if(colModel.getColumnCount() >= 1){
			  		  colModel.getColumn(1).setPreferredWidth(column2Width);
			  		  colModel.getColumn(1).setWidth(column2Width);
			  	  }
			  	propTable.revalidate();
		 	   }
		 	});     
	}

	
	/**
	 * Sets the preferred widths of the five selection columns to 20, 13, 12, 18 and 37 percent of
	 * the table width, which sum to 100. The constructor calls this after postSuperInit's pack(),
	 * so the width is already laid out; an 800-pixel table gives 160, 104, 96, 144 and 296.
	 */
	private void setupSelectionTableDefaultColumnWidths(){
				
		final JTable selTableRef = mSelectionTable;		
		TableColumnModel colModel = selTableRef.getColumnModel();		  	     
		int tableWidth = selTableRef.getWidth();
		
		int column1Width = (int)((tableWidth * 0.2));
		int column2Width = (int)((tableWidth * 0.13));
		int column3Width = (int)((tableWidth * 0.12));
		int column4Width = (int)((tableWidth * 0.18));
		int column5Width = (int)((tableWidth * 0.37)); 
		
		colModel.getColumn(0).setPreferredWidth(column1Width);
		colModel.getColumn(1).setPreferredWidth(column2Width);
		colModel.getColumn(2).setPreferredWidth(column3Width);
		colModel.getColumn(3).setPreferredWidth(column4Width);
		colModel.getColumn(4).setPreferredWidth(column5Width);

		selTableRef.revalidate();
	}


	/**
	 * The viewer frame the dialog was opened for. It also serves as the parent of the file chooser
	 * and the table look dialog.
	 */
	public JFrame getParentFrame() {

		return mViewerFrame;
	}


	/**
	 * Fills the column name lists first, because the table models read them. It then builds the
	 * model and hands the table and the Up/Down buttons to TableRowManagementHelper; pack()
	 * follows, so the dialog has its size before enableControls and the width setup run.
	 */
	private void postSuperInit(boolean bEmptySelection) {

		// set the properties table column names
		initPropertiesTableColumnNames();
		
		// set the selection table column names
		initSelectionTableColumnNames();		
		
		// The constructor passes its bModifyFromMenu flag here, so a dialog opened from a menu
		// starts with an empty table.
		if(!bEmptySelection) // an empty selection starts with an empty selection table
			setupSelectionTableModel();
		else{			
			// A null row makes setupSelectionTableModel build a model over an empty list instead
			// of a model with one row.
			setupSelectionTableModel(null);
		}
		
		mTableRowManagementHelper = new TableRowManagementHelper(mSelectionTable, mUpButton, mDownButton);
		pack();
				
		// Leaves the control states matching the new, possibly empty, model.
		enableControls();
	}


	/**
	 * Five headers, in SelectionTable's column index order: selection, type, delete, visible and
	 * properties.
	 */
	private void initSelectionTableColumnNames() {

		mSelectionTableColNames = new ArrayList<String>();
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL"));
		mSelectionTableColNames.add(getResString("IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL"));
	}


	private void initPropertiesTableColumnNames() {

		mPropertiesTableColNames = new ArrayList<String>();
		mPropertiesTableColNames.add(getResString("IDS_PROPERTIES_TABLE_COL1_LABEL"));
		mPropertiesTableColNames.add(getResString("IDS_PROPERTIES_TABLE_COL2_LABEL"));
	}


	/**
	 * Restoring state only refreshes control enablement; the rows saved in saveState are not read
	 * back in this method.
	 */
	protected void loadState(DialogDataModel state) {

		enableControls();

	}




	/**
	 * Builds one row from the viewer's current selection using the default SelectedOnly choice.
	 */
	public void setupSelectionTableModel() {
		
		SelectionRowData selRowData = getSelectionRowDataFromTree();		
		setupSelectionTableModel(selRowData);		
	}

	
	
	/**
	 * Replacing the model makes JTable rebuild its columns, which drops per-column renderers and
	 * editors, so initSelectionTableRenderers must run after every setModel. A null row gives an
	 * empty table rather than a table with one empty row.
	 */
	public void setupSelectionTableModel(SelectionRowData selRowData){		
		mSelectionTableModel = selRowData != null ? new SelectionsTableModel(selRowData) :  new SelectionsTableModel(new ArrayList<SelectionRowData>());
		
		mSelectionTable.setModel(mSelectionTableModel);
		initSelectionTableRenderers();
		// Selects the first row when there is one. Through the selection listener this fills the
		// properties table.
		if(mSelectionTable.getRowCount() > 0)	
			selectRow(mSelectionTable, 0);		
	}


	/**
	 * Resets the table to one row with no items. Its Type column is blank and its property list is
	 * empty once shown.
	 */
	public void setupDefaultSelectionTable() {

		SelectionRowData row = new SelectionRowData();
		setupSelectionTableModel(row);
	}


	/**
	 * A SelectedOnly choice that is not made as a group yields one row per selected viewer item,
	 * so each item can get its own property edits. Any other choice yields a single row covering
	 * the whole selection. New rows go to the end, and the model listener then selects the
	 * inserted row.
	 */
	public void appendNewSelection(ModifyOutputSelectionChoice selChoice) {
		
		if(selChoice.getSelectionChoice() == ModifyOutputDlg.SelectionChoice.SelectedOnly && selChoice.isSelectAsGroup() == false){
			// tree selection can have multiple and non adjacent items			
			ArrayList<SelectionRowData> dataList = getSelectionRowDataListFromTree(selChoice);
			// An empty viewer selection adds nothing in this branch.
			if((dataList != null) && (dataList.size() > 0)){
					for(SelectionRowData selRowData : dataList)	
					 	mSelectionTableModel.insertNewSelectionRowData(selRowData);				 					
			}
		}
		else{
			// getSelectionRowDataFromTree returns a row even for an empty selection, so in that
			// case this branch appends a row with no items.
			SelectionRowData  selRowData = getSelectionRowDataFromTree(selChoice);
			if(selRowData != null)
				mSelectionTableModel.insertNewSelectionRowData(selRowData);
		}
	}


	/**
	 * Replaces the row the select dialog was opened for with a row rebuilt from the current viewer
	 * selection. The old row's property edits are not carried over: the new row has no property
	 * list until setRowDataAt creates a fresh one.
	 */
	public void updateRowWithNewSelection(int rowIdx, ModifyOutputSelectionChoice selChoice) {

		SelectionRowData selRowData = getSelectionRowDataFromTree(selChoice);
		if(selRowData != null)
			 // update the selectionRowData
			mSelectionTableModel.setRowDataAt(rowIdx, selRowData);
	}

	
	// complete list of ViewerItem of the viewer document
	public Vector<ViewerItem>getAllViewerItems(){
			return mViewerFrame.getDocument().getViewerItems();
	}

	
	/**
	 * Filters the document's viewer items by exact core item type, keeping document order.
	 */
	public Vector<ViewerItem> getAllViewerItemsOfType(OutputItemType itemType) {
	    Vector<ViewerItem> viewerItems = mViewerFrame.getDocument().getViewerItems();
	    Vector<ViewerItem> itemsOfType = new Vector<ViewerItem>();
	    
	    for(int i = 0; i < viewerItems.size(); i++) {
	        // Item types are compared by identity, so an item whose core reports a different but
	        // equivalent type value is not included.
	        if(itemType == viewerItems.get(i).getCoreItem().getType())
	            itemsOfType.add(viewerItems.get(i));
	    }
	    return itemsOfType;
	}

	
	/**
	 * Delegated to the document. The result is kept in mViewerItemToIndexMap for the dialog's
	 * lifetime.
	 */
	protected HashMap<ViewerItem, Integer> createViewerItemToIndexMap(){		
		return mViewerFrame.getDocument().createViewerItemToIndexMap();		
	}

	
	/**
	 * Returns the viewer's selected items except those at tree level 0. It never returns null: an
	 * empty selection, or a locked document while the client runs as a smart reader, yields an
	 * empty array.
	 */
	public static ViewerItem[] getSelectedViewerItems(BaseViewerFrame viewerFrame){
		
		com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument document = viewerFrame.getDocument();
		ViewerItem selViewerItems[] = null;
		
		OutputDocument coreDoc = (OutputDocument)viewerFrame.getCoreDocument();
		// Items are read unless the document is locked and the client is a smart reader at the
		// same time.
		if(!coreDoc.isLocked() || !VersionInfo.isSmartReader()) {
			if (document.getSelectedItemCount(true) > 0) {
				selViewerItems = document.getSelectedItems(true);
			}
		}
		
		// Items at tree level 0 are dropped while copying into this list.
		ArrayList<ViewerItem> validViewerItemList = new ArrayList<ViewerItem>();
		if(selViewerItems != null){
			for(int idx = 0; idx < selViewerItems.length; idx++){
				ViewerItem viewerItem = selViewerItems[idx];
				if(viewerItem != null)		
					if(viewerItem != null && viewerItem.getCoreItem().getTreeLevel() > 0) // discard items at tree level 0 
						validViewerItemList.add(viewerItem);
			}
		}
		
		return validViewerItemList.toArray(new ViewerItem[validViewerItemList.size()]);
	}

	
	/**
	 * The same items as getSelectedViewerItems, copied into a list for callers that need one.
	 */
	public ArrayList<ViewerItem> getSelectedViewerItemList(BaseViewerFrame viewerFrame){
		ViewerItem selViewerItems[] = getSelectedViewerItems(viewerFrame);
		ArrayList<ViewerItem> viewerList = new ArrayList<ViewerItem>();
		if(selViewerItems != null){
			for(ViewerItem tmpItem: selViewerItems)
				viewerList.add(tmpItem);		
		}
		return viewerList;
	}
	
	
	public SelectionRowData getSelectionRowDataFromTree(){
		return getSelectionRowDataFromTree(null);
	}

	
	/**
	 * A null choice becomes a fresh ModifyOutputSelectionChoice, which is SelectedOnly as a group.
	 * getSelectedViewerItems never returns null, so a row is always built; an empty selection
	 * gives a row with no items.
	 */
	private SelectionRowData getSelectionRowDataFromTree(ModifyOutputSelectionChoice selChoice){
		
		ViewerItem selViewerItems[] = getSelectedViewerItems(mViewerFrame);		
		SelectionRowData rowData = null;		
		
		if(selChoice == null)
			selChoice = new ModifyOutputSelectionChoice();
		
		if(selViewerItems != null)
			rowData = createSelectionRowDataFromViewerItems(selChoice, selViewerItems, mViewerItemToIndexMap);	
		
		return rowData;		
	}

	
	/**
	 * True when the item's top-level ancestor is the last header at tree level 1.
	 * appendSelectedOnlySyntax uses this to write COMMANDS=[LAST] instead of the command name when
	 * the row asks for it.
	 */
	protected boolean isViewerItemLastItem(ViewerItem viewerItem){
						
		ViewerItem lastViewerItemAtLevel1 = null;
		int numItemsInLastContainer = 0;
		
		lastViewerItemAtLevel1 = getLastHeaderItem();						
		
		// check the parent container of the individual item (not the object)  
		IOutputItem baseParentItem = getBaseParentItem(viewerItem);	
		// The ancestor is an output item, so locateItem finds its viewer item for the identity
		// comparison with the last header.
		ViewerItem baseParentViewerItem = mViewerFrame.getDocument().locateItem(baseParentItem);				
		
		if(lastViewerItemAtLevel1 != null && lastViewerItemAtLevel1 == baseParentViewerItem)
			return true;
		else
			return false;
	}

	
	/**
	 * True as soon as one item of the row lies under the last top-level header; an empty row gives
	 * false.
	 */
	public boolean selectionRowDataContainsLastItem(SelectionRowData selRowData){
		boolean bContainsLastItem = false; // initial condition	
		ArrayList<SelectionItem> selItems = selRowData.getSelectionInfo().getSelectionItems(); 
		
		for(int i = 0; i < selItems.size(); i++){
			SelectionItem selItem = selItems.get(i);
			ViewerItem viewerItem = selItem.getViewerItem();
			bContainsLastItem = isViewerItemLastItem(viewerItem);
			if(bContainsLastItem)
				return true;
		}		
	return bContainsLastItem;			
	}


	/**
	 * Scans the level-1 items from the end and returns the last HeaderViewerItem, skipping any
	 * non-header items after it. Returns null when level 1 has no header.
	 */
	protected ViewerItem getLastHeaderItem(){
		ViewerItem lastViewerItemAtLevel1 = null;
		Vector<ViewerItem> vItemsAtLevel1 = mViewerFrame.getDocument().getViewerItemsAtLevel(1);
		for(int idx = vItemsAtLevel1.size()-1; idx >= 0; idx--){			
			ViewerItem item = vItemsAtLevel1.get(idx);
			if(item != null && item instanceof HeaderViewerItem){ // only header items count
				lastViewerItemAtLevel1 = item;
				break;
			}
		}
		
		return lastViewerItemAtLevel1;
	}



    /**
     * Selection choice
     */
    public static enum SelectionChoice {
        /**
         * SelectedOnly writes one SELECT/IF block per item, with its command, label and instance.
         * The other choices write one SELECT for all matching objects, filtered by type, subtype
         * or label criteria.
         */
        SelectedOnly,
        AllOfThisType,
        AllOfThisSubType,
        AllSameName
    }



    /**
     * Used for the properties table header and also for the name column's cells (see
     * initPropertiesTableRenderers), so property names look like header cells. The name cell of
     * the selected row takes the selection background.
     */
    private class PropertiesTableHeaderCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // JTable may ask a renderer for a component without a table; the unconfigured renderer
            // is returned in that case.
            if (null == table) {
                return this;
            }

            DefaultTableCellRenderer component = (DefaultTableCellRenderer) super.
                    getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            component.setBorder(UIManager.getBorder("TableHeader.cellBorder"));    //$NON-NLS-1$
            // Highlights the name cell of the selected row, so the name and value cells of that
            // row stand out together.
            Color backColor = (table.getSelectedRow() == row) ? table.getSelectionBackground() : table.
                    getTableHeader().getBackground();
            component.setBackground(backColor);
            component.setForeground(table.getTableHeader().getForeground());
            // Header cells and property name cells both use a bold version of the header font.
            component.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));


            return component;

        }

	}
 // end class PropertiesTableHeaderCellRenderer

    /**
     * Opens the select dialog for a row of the selection table (-1 for a new selection, which
     * starts from the viewer's current selection) and applies the choice made there: a new choice
     * is appended as rows, a changed choice replaces the row it was opened for.
     */
    class ModifyOutputSelectDlgHandler implements ModifyOutputSelectDlg.ModifyOutputSelectionChoiceCallback {

        /**
         * -1 means the select dialog adds a new row; a row index means its result replaces that
         * row.
         */
        private int mRow = -1;

        private ModifyOutputSelectDlg mSelectDlg = null;

        boolean isModifyOutputSelectDlgVisible() {
            return mSelectDlg != null && mSelectDlg.isVisible();
        }

        ModifyOutputSelectDlg getModifyOutputSelectDialog() {
            return mSelectDlg;
        }

        /** Brings the select dialog to the front and gives it the focus. */
        void forceForcus() {
            if (mSelectDlg != null) {
                mSelectDlg.toFront();
                mSelectDlg.requestFocus();
            }
        }

        /**
         * For an existing row, the select dialog starts from that row's own choice and items. For
         * a new row, it starts from default choices and the viewer's current selection.
         */
        void launchModifyOutputSelectDialog(int row) {
            mRow = row;
            SelectionRowData rowData = (row >= 0) ? mSelectionTableModel.getRowDataAt(row) : null;
            ModifyOutputSelectionChoice choice = (rowData != null) ? rowData.getModifyOutputSelectionChoice() : new ModifyOutputSelectionChoice();
            ArrayList<ViewerItem> nodes = (rowData != null) ? rowData.getSelectionInfo().getViewerItems() : getSelectedViewerItemList(mViewerFrame);
            mSelectDlg = new ModifyOutputSelectDlg(ModifyOutputDlg.this, mViewerFrame, nodes, choice, this);
            mSelectDlg.setVisible(true);
        }

        /**
         * Called by the select dialog when the user continues. Controls are refreshed afterwards
         * because the row count may have changed.
         */
        public void processModifyOutputSelectContinue(ModifyOutputSelectionChoice modifyOutputSelectionChoice) {
            // Reads the mRow stored by the most recent launch.
            if (mRow < 0)
                appendNewSelection(modifyOutputSelectionChoice);
            else
                updateRowWithNewSelection(mRow, modifyOutputSelectionChoice);
            enableControls();
        }

        /**
         * Cancel leaves the selection table unchanged.
         */
        public void procesModifyOutputSelectCancel() {
            // the selection table is left as it was
        }
    }

    /**
     * Renders the cells of the selection table as text with the full text as tool tip; the cells
     * of a row whose selection no longer matches any output item are shown disabled.
     */
    public class SelectionTableCellRenderer extends DefaultTableCellRenderer {

        /**
         * Draws selection table cells as plain text, with a tool tip only when the text is not
         * blank. A row marked invalid through setValidSelection is drawn disabled.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            String text = (value == null) ? "" : value.toString();
            setToolTipText(text.trim().length() > 0 ? text : null);
            // The model is read through the field. A row index beyond the model gives null, and
            // the cell then stays enabled.
            SelectionRowData rowData = (mSelectionTableModel != null) ? mSelectionTableModel.getRowDataAt(row) : null;
            setEnabled(rowData == null || rowData.isValidSelection());
            return this;
        }
    }

    /**
     * Builds one row per selected viewer item; used for SelectedOnly choices not made as a group.
     * Every row built here receives the same choice object, so all of them report the same
     * selection choice and options.
     */
    private ArrayList<SelectionRowData> getSelectionRowDataListFromTree(ModifyOutputSelectionChoice userSelectionChoice) {
        ArrayList<SelectionRowData> resultList = new ArrayList<SelectionRowData>();

        ViewerItem[] viewerItems = ModifyOutputDlg.getSelectedViewerItems(mViewerFrame);
        if (null == userSelectionChoice) {
            userSelectionChoice = new ModifyOutputSelectionChoice(SelectionChoice.SelectedOnly);
        }
        // getSelectedViewerItems never returns null, so the loop needs no guard; an empty
        // selection yields an empty list.
        for (int i = 0; i < viewerItems.length; ++i) {
            SelectionRowData selectionRowData =
                createSelectionRowDataFromViewerItem(
                    userSelectionChoice, viewerItems[i],
                    mViewerItemToIndexMap);
            if (null != selectionRowData)
                resultList.add(selectionRowData);
        }
        return resultList;
    }


    /**
     * Wraps one item in an array so that a single item follows the same path as a group.
     */
    private SelectionRowData createSelectionRowDataFromViewerItem(
        ModifyOutputSelectionChoice modifyOutputSelectionChoice,
        ViewerItem viewerItem, HashMap<ViewerItem, Integer> viewerItemToIndexMap) {

        ViewerItem[] viewerItems = new ViewerItem[] { viewerItem };
        return createSelectionRowDataFromViewerItems(
            modifyOutputSelectionChoice,
            viewerItems, viewerItemToIndexMap);
    }


    /**
     * Turns viewer items into a row. Each item becomes a SelectionItem, or a TableSelectionItem
     * for light tables. The first table-type TableSelectionItem becomes the primary table used for
     * Sort and TableLook, and the first layered one becomes the primary layered table used for
     * TopLayer. Two light pivots with 4 and 6 cell columns end with numTables 2 and a maximum
     * column count of 6.
     */
    private SelectionRowData createSelectionRowDataFromViewerItems(
        ModifyOutputSelectionChoice modifyOutputSelectionChoice,
        ViewerItem[] viewerItems, HashMap<ViewerItem, Integer> viewerItemToIndexMap) {
        SelectionRowData resultSelectionRowData = new SelectionRowData(modifyOutputSelectionChoice);
        // With no items, a default row is created, and its own new choice replaces the one passed
        // in.
        if (null == viewerItems || 0 == viewerItems.length) {
            resultSelectionRowData = new SelectionRowData();
        }
        else {
            int numTables = 0;
            // Stays -1 when the row holds no table; createDefaultColumnNames then turns it into an
            // empty name list.
            int maxColumnCount = -1;
            for (int index = 0; index < viewerItems.length; ++index) {
                SelectionItem selectionItem = createRowItem(viewerItems[index], viewerItemToIndexMap);
                boolean isTableType = isSelectionItemTableType(selectionItem);
                // Both conditions are needed: only light table items are TableSelectionItems, and
                // only note, pivot and warning types count as tables for sorting.
                if (selectionItem instanceof TableSelectionItem && isTableType) {
                    if (null == resultSelectionRowData.getPrimaryTableSelectionItem()) {
                        resultSelectionRowData.setPrimaryTableSelectionItem(((TableSelectionItem)selectionItem));
                    }
                    ++numTables;
                    int columnCount = ((TableSelectionItem)selectionItem).getDefaultTableColumnCount();
                    maxColumnCount = Math.max(maxColumnCount, columnCount);
                }
                // The first layered table becomes the primary layered table
                if (selectionItem instanceof TableSelectionItem) {
                    // Checked for every TableSelectionItem, not only table types, so the first
                    // layered light table of any type becomes the layered primary.
                    if (((TableSelectionItem)selectionItem).isLayered()) {
                        if (null == resultSelectionRowData.getPrimaryLayeredTableSelectionItem()) {
                            resultSelectionRowData.setPrimaryLayeredTableSelectionItem((TableSelectionItem)selectionItem);
                        }
                    }
                }
                // The counters are written on every pass, so their final values are those after
                // the last item.
                resultSelectionRowData.addSelectionItem(selectionItem);
                resultSelectionRowData.setNumTables(numTables);
                resultSelectionRowData.setMaxTableColumCount(maxColumnCount);
            }
        }
        // Must run after all items are added, because it computes the SelectionType from them.
        resultSelectionRowData.doSetup();
        return resultSelectionRowData;
    }


    /**
     * Note, warning and pivot items, in both their classic and light forms, count as tables here.
     */
    private boolean isSelectionItemTableType(SelectionItem selectionItem) {
        return (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.NOTE)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.PIVOT)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.WARNING)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTPIVOT)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTWARNING)
            || (selectionItem.getViewerItem().getCoreItem().getType() == OutputItemType.LIGHTNOTE);
    }


    /**
     * The procedure index of an item is the map's index for its top-level ancestor. It is -1 when
     * that ancestor has no viewer item or is missing from the map.
     */
    private SelectionItem createRowItem(ViewerItem viewerItem, HashMap<ViewerItem, Integer> viewerItemToIndexMap)
    {
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDocument = mViewerFrame.getDocument();

        boolean isLightTable = viewerItem.getCoreItem() instanceof LightTableItem;

        IOutputItem baseParentIOutputItem = getBaseParentItem(viewerItem);
        ViewerItem baseParentViewerItem = viewerDocument.locateItem(baseParentIOutputItem);
        Object oborderIndex = viewerItemToIndexMap.get(baseParentViewerItem);
        int borderIndex = (null != baseParentViewerItem && null != oborderIndex) ? ((Integer) oborderIndex).intValue() : -1;

        // Only items whose core is a LightTableItem get the table wrapper, because
        // TableSelectionItem reads the light pivot table directly.
        return isLightTable ? new TableSelectionItem(viewerItem, borderIndex) : new SelectionItem(viewerItem, borderIndex);
    }


    /**
     * Maps an output item's type to the kind used for property lists and SELECT syntax. A PIVOT
     * maps to Tables only for light tables and to LegacyTable otherwise; a MODEL maps to
     * Models_IJson only when its core is a JsonInteractiveItem.
     */
    private UserViewerSelectionType convertOutputItemTypeToUserSelectionType(ViewerItem viewerItem, boolean useTables) {
        OutputItemType originalOutputItemType = viewerItem.getCoreItem().getType();
        UserViewerSelectionType resultUserViewerSelectionType = UserViewerSelectionType.Unknown;
        switch (originalOutputItemType) {
        case PIVOT :
            resultUserViewerSelectionType = useTables
                ? UserViewerSelectionType.Tables : UserViewerSelectionType.LegacyTable;
            break;
        case TEXT :
            resultUserViewerSelectionType = UserViewerSelectionType.Texts;
            break;
        case NOTE :
        case LIGHTNOTE:
            resultUserViewerSelectionType = UserViewerSelectionType.Notes;
            break;
        case WARNING :
        case LIGHTWARNING:
            resultUserViewerSelectionType = UserViewerSelectionType.Warnings;
            break;
        case TITLE : // Headings
            resultUserViewerSelectionType = UserViewerSelectionType.Headings;
            break;
        case PAGETITLE :
            resultUserViewerSelectionType = UserViewerSelectionType.PageTitle;
            break;
        case IGRAPH :
        case CHART :
            resultUserViewerSelectionType = UserViewerSelectionType.Charts;
            break;
        case JSONCHART :
            resultUserViewerSelectionType = UserViewerSelectionType.JCharts;
            break;
        case ROOT :
        case HEAD : // OutlineHeaders
            resultUserViewerSelectionType = UserViewerSelectionType.OutlineHeaders;
            break;
        case UNKNOWN :
        case INVALID :
            resultUserViewerSelectionType = UserViewerSelectionType.Unknown;
            break;
        case LOG :
            resultUserViewerSelectionType = UserViewerSelectionType.Logs;
            break;
        case LIGHTPIVOT :
            resultUserViewerSelectionType = UserViewerSelectionType.Tables;
            break;
        case IMAGE :
        case GENERIC :
            resultUserViewerSelectionType = UserViewerSelectionType.Other;
            break;
        case GRAPHBOARD :
            resultUserViewerSelectionType = UserViewerSelectionType.Graphs;
            break;
        case TREEMODEL :
            resultUserViewerSelectionType = UserViewerSelectionType.Trees;
            break;
        // The interactive JSON model gets a Size row while a plain model does not, as their two
        // map entries show.
        case MODEL :
            if(viewerItem.getCoreItem() instanceof JsonInteractiveItem)
            	resultUserViewerSelectionType = UserViewerSelectionType.Models_IJson;
            else
            	resultUserViewerSelectionType = UserViewerSelectionType.Models;
            break;
        // Any type not listed stays Unknown, which offers only the generic rows.
        default : // Unknown is kept when no match is found
            break;
        } // End switch
        return resultUserViewerSelectionType;
    }


    /**
     * Convenience overload for viewer items; see the IOutputItem version.
     */
    private IOutputItem getBaseParentItem(ViewerItem viewerItem) {
        return getBaseParentItem(viewerItem.getCoreItem());
    }


    /**
     * Climbs parents while the parent sits at tree level 1 or deeper. The result is the item's
     * ancestor at level 1, or the item itself when it is at level 1 or has no parent. A level-3
     * item with a level-2 parent and a level-1 grandparent returns the grandparent.
     */
    private IOutputItem getBaseParentItem(IOutputItem outputItem) {
        IOutputItem result = outputItem;
        while (null != result.getParentItem() && result.getParentItem().getTreeLevel() >= 1) {
            result = result.getParentItem();
        }
        return result;
    }


    /**
     * Returns one past the last position in outlineItems whose procedure name equals procName, or
     * 0 when none matches. With matches at positions 1 and 4 the result is 5.
     */
    protected int getNextCommandIndex(Vector<ViewerItem> outlineItems, String procName) {
        int nextCommandIndex = -1;
        for (int i = 0; i < outlineItems.size(); i++) {
            ViewerItem item = outlineItems.get(i);
            // equals is called on the item's own name, so an item with a null procedure name makes
            // this throw.
            if (item.getCoreItem().getProcedureName().equals(procName)) {
                nextCommandIndex = Math.max(nextCommandIndex, i);
            }
        }
        return nextCommandIndex + 1;
    }


    /**
     * setupPropertyTableModel: Shows the given property infos in the
     * properties table and sets up its renderers.
     *
     * @param propertyInfos the properties to show
     */
    private void setupPropertyTableModel(ArrayList<PropertyInfo> propertyInfos) {
        // The first call creates the properties model and sets it on the table, which rebuilds the
        // columns; the renderers are installed again afterwards for that reason.
        mPropertiesTable.setPropertyInfos(propertyInfos);
        initPropertiesTableRenderers();
    }


    /**
     * Saves the base dialog state, then the current row list under this dialog's key.
     */
    protected boolean saveState(DialogDataModel dialogDataModel) {
        BaseProcedureDialog.saveState(dialogDataModel, this);
        dialogDataModel.putObject("ModifyOutput_1239265", mSelectionTableModel.getRowDatas());
        return true;
    }


    /**
     * Lays out, top to bottom in column 0: the two info texts, the save-copy button, the selection
     * table label and table, the report check box and the properties table. Column 1 holds an
     * empty filler at row 0 and the Add/Copy/Up/Down/Delete panel beside the selection table.
     * initVars must run first, because the layout places the scroll panes and check box it
     * creates.
     */
    @Override
    public void init() {
        super.init();
        initVars();
        JPanel panel = getViewPanel();

        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // y is increased before each new row, so every component takes the next grid row in column
        // 0.
        int y = 0;
        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.BOTH;
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(0, gap, gap, gap);

        JPanel instructionPanel = setupInfoTextPanel();
        DialogUtil.normalizeLabelWidths(instructionPanel);

        c.weightx = 1.0D;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, instructionPanel, c, 0, y, 1, 1,
            anchor, new Insets(insets.top, insets.left, 0, insets.right));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton saveCopyButton = DialogUtil.createButton(this, "IDS_SAVE_COPY_BUTTON");
        saveCopyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // DocUtil saves a copy of the core document; the callback passes the syntax string
                // it receives on to DocUtil.pasteSyntax.
                DocUtil.saveAsCoreDocument(mViewerFrame, new DocUtil.ISaveCallBack() {
                    @Override
                    public void pasteSyntaxCallback(String s) {
                        DocUtil.pasteSyntax(s);
                    }
                });
            }
        });
        buttonPanel.add(saveCopyButton);

        DialogUtil.addUsingGBL(panel, buttonPanel, c, 0, ++y, 2, 1, anchor,
                new Insets(0, insets.left, 0, insets.right));

        JLabel lbl = new JLabel(getResString("IDS_SELECTION_PROPERTIES_TABLE_TITLE"));
        lbl.setLabelFor(mSelectionTable);
        DialogUtil.addUsingGBL(panel, lbl, c, 0, ++y, 1, 1, anchor,
                new Insets(insets.top, insets.left, 0, insets.right));

        // The selection and properties tables get vertical weight, so they share any extra height
        // when the dialog grows.
        c.weightx = 1.0D;
        c.weighty = 1.0D;
        DialogUtil.addUsingGBL(panel, mSelectionTableScrollPane, c, 0, ++y, 1,
                1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        // Empty filler in column 1 of the first row, keeping the button panel to the right of the
        // selection table.
        DialogUtil.addUsingGBL(panel, new JPanel(), c, 1, 0, 1, 1, anchor, insets);
        JPanel addUpDownRemovePanel = setupAddUpDownRemoveCmdButtonPanel();
        DialogUtil.normalizeLabelWidths(addUpDownRemovePanel);
        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.BOTH;
        // Placed at the selection table's grid row, so the buttons line up beside it.
        DialogUtil.addUsingGBL(panel, addUpDownRemovePanel,
            c, 1, y, 1, 1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        DialogUtil.addUsingGBL(panel,
            mCreateReportCheckBox,
            c, 0, ++y, 1, 1, anchor, insets);
        c.weightx = 1.0D;
        c.weighty = 1.0D;

        DialogUtil.addUsingGBL(panel, mPropertiesTableScrollPane,
            c, 0, ++y, 1, 1, anchor, insets);

        // Runs last, once the selection table exists.
        setTabTraversalOrder();
    }


    /**
     * setupAddUpDownRemoveCmdButtonPanel:  The panel returned can be inserted in the
     * dialog as needed to provide the CommandButtons (Add, Copy, Up, Down, and Remove).
     *
     * @return The panel of buttons to be placed in the dialog
     */
    private JPanel setupAddUpDownRemoveCmdButtonPanel() {
        // The command buttons sit in a grid at the top of a BorderLayout panel, and Delete sits at
        // the bottom apart from the others. Up and Down get no actions here;
        // TableRowManagementHelper wires them in postSuperInit.
        JPanel thePanel = new JPanel(new BorderLayout());
        JPanel cmdButtonPanel = new JPanel(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;
        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.HORIZONTAL;
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(0, gap, gap, gap);

        mAddButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_ADD",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_ADD") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Row -1 makes the handler append the result as a new row.
                    modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog(-1);
                }
            });
        DialogUtil.addUsingGBL(cmdButtonPanel, mAddButton,
            c, 0, y, 1, 1, anchor, insets);

        mCopyButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DUPLICATE",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DUPLICATE") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doCopySelectedRow();
                }
            });
        DialogUtil.addUsingGBL(cmdButtonPanel, mCopyButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mUpButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_UP");
        DialogUtil.addUsingGBL(cmdButtonPanel, mUpButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mDownButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_MOVE_DOWN");
        DialogUtil.addUsingGBL(cmdButtonPanel, mDownButton,
            c, 0, ++y, 1, 1, anchor, insets);

        mDeleteButton = DialogUtil.createButton(this, "IDS_CONDITIONAL_DLG_DELETE",
            new ToggleButtonAction(this, "IDS_CONDITIONAL_DLG_DELETE") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Removing the row and choosing the next selection are left to
                    // TableRowManagementHelper.
                    mTableRowManagementHelper.doRemove();
                }
            });

        DialogUtil.addUsingGBL(cmdButtonPanel, mCopyButton,
            c, 0, 1, 1, 1, anchor, insets);

        thePanel.add(cmdButtonPanel, BorderLayout.NORTH);
        thePanel.add(mDeleteButton, BorderLayout.SOUTH);

        return thePanel;
    }


    /**
     * Copies the currently selected row of the selection table.
     */
    private void doCopySelectedRow() {
        // processControlStates disables the Copy button while no row is selected.
        int highlightIndex = mSelectionTable.getSelectedRow();
        mSelectionTable.copyRow(highlightIndex);
    }


    /**
     * Creates both tables and the report check box. Their state is read later; the check box is
     * read only when the syntax is generated.
     */
    private void initVars() {
        initSelectionTable();
        initPropertiesTable();

        // No action is needed on toggle, because appendReportSyntax reads isSelected when the
        // syntax is built.
        mCreateReportCheckBox = DialogUtil.createCheckBox(this,
            "IDS_CREATE_REPORT_CHECKBOX", new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // Nothing to do
                }
            });
    }


    private void initSelectionTable() {
        mSelectionTable = createSelectionTable();

        mSelectionTableScrollPane = new JScrollPane(mSelectionTable);
        mSelectionTableScrollPane
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mSelectionTableScrollPane
            .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The scroll pane has a fixed minimum and preferred size and scrolls vertically once the
        // rows exceed 200 pixels. Horizontal scrolling is off, so the columns share the width.
        mSelectionTableScrollPane.setMinimumSize(new Dimension(800, 200));
        mSelectionTableScrollPane.setPreferredSize(new Dimension(800, 200));
        JTableHeader header = mSelectionTable.getTableHeader();
        // Reordering is off; setValueAt and initSelectionTableRenderers address the columns by
        // fixed index.
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        header.setDefaultRenderer(new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row,
                    int column) {
                if (null == table)
                    return this;

                JLabel lbl = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

                lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                lbl.setBackground(table.getTableHeader().getBackground());
                lbl.setForeground(table.getTableHeader().getForeground());
                lbl.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));

                return lbl;
            }
            });

        // Standard Swing client property: editing stops when focus leaves the table, so a
        // half-finished edit is ended before buttons such as OK act on the rows.
        mSelectionTable.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);

        // JTable normally uses Tab to move between cells. Remapping Tab and Shift+Tab to focus
        // traversal lets keyboard users leave the table in one step.
        AbstractAction forwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusNextComponent();
            }
        };

        AbstractAction backwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusPreviousComponent();
            }
        };

        // The keys are bound only while the table itself has focus, so an active cell editor keeps
        // its own Tab handling.
        mSelectionTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSelectionTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
                "tabIn");
        mSelectionTable.getActionMap().put("tabIn", backwardTab);
        mSelectionTable.getActionMap().put("tabOut", forwardTab);
    }


    /**
     * Same setup as initSelectionTable for the properties table, but with the header renderer that
     * bolds the header font.
     */
    private void initPropertiesTable() {
        mPropertiesTable = createPropertiesTable();

        mPropertiesTableScrollPane = new JScrollPane(mPropertiesTable);
        mPropertiesTableScrollPane
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mPropertiesTableScrollPane
            .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mPropertiesTableScrollPane.setMinimumSize(new Dimension(800, 200));
        mPropertiesTableScrollPane.setPreferredSize(new Dimension(800, 200));
        JTableHeader header = mPropertiesTable.getTableHeader();
        header.setReorderingAllowed(false);
        header.setResizingAllowed(true);
        header.setDefaultRenderer(new PropertiesTableHeaderCellRenderer());

        mPropertiesTable.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);

        AbstractAction forwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusNextComponent();
            }
        };

        AbstractAction backwardTab = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager
                        .getCurrentKeyboardFocusManager();
                kfm.focusPreviousComponent();
            }
        };

        mPropertiesTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mPropertiesTable.getInputMap(JTable.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
                "tabIn");
        mPropertiesTable.getActionMap().put("tabIn", backwardTab);
        mPropertiesTable.getActionMap().put("tabOut", forwardTab);
    }
;

	
	/**
	 * Receives the button press from the selection column's edit control and uses the passed id as
	 * the row whose selection is edited.
	 */
	class SelectionButtonListener implements IButtonEditListener {

		//** IButtonEditListener methods
		public void buttonPressed(long id, int col) {

			// Popup the dialog to find the objects if there are any
			modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog((int)id);
		}

		
	}

	
	/**
	 * Button edit control for the selection column: the button reopens the select dialog, and the
	 * text shows the column value as a string.
	 */
	private class SelectionColButtonEditCtrl extends ButtonEditCtrl {
		
		private SelectionColButtonEditCtrl(int col) {
			super(col, true);
		}

		/*
		 * Get the display text for the ComboBoxValue
		 * @param o The value object
		 */
		protected String getTextForValue(Object o) {
			
			String valStr = ""; //$NON-NLS-1$
			// Only column 0 shows text; any other column gets an empty string.
			if (getColumn() == 0) {
				
				if (null != o) {
					
					valStr = (String)o;
				}
			}
			return valStr;
		}
		
		
	}


	/**
	 * Builds a traversal policy around the selection table and keeps it in mPolicy.
	 */
	private void setTabTraversalOrder() {
		
        Vector<Component> accept = new Vector<Component>();
        accept.add(mSelectionTable);
        mPolicy = new DialogFocusTraversalPolicy(accept, false);
		
	}


	
	/**
	 * @return the help ID string for this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_modify_output_main"; //$NON-NLS-1$
	}



	/**
	 * UI creation, layout, and related routines
	 ****************************************************************************
	 */

	
	/**
	 * Create the panel at the top which contains 2 labels of information.
	 *
	 * @return JPanel created and layed out, to be inserted on the dialog.
	 */
	private JPanel setupInfoTextPanel () {
				
		// Two read-only text areas holding the dialog's instructions, stacked in one column. Only
		// the second one loses its bottom inset, so the panel ends flush with the next row.
		JPanel infoPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gb = new GridBagConstraints();
        gb.weightx = 1;
        gb.weighty = 1;
        gb.fill = GridBagConstraints.HORIZONTAL;
        
		int iAlignment = GridBagConstraints.PAGE_START;
		int groupGap = DialogUtil.getComponentGroupGap();
		
		// insets
		Insets insets = new Insets(0,
				groupGap, 
				groupGap,
				groupGap);
		

		// Each text area gets its text from resources; a missing key fails at getResString, before
		// any layout.
		String infoText1 = getResString("IDS_MODIFY_OUTPUT_TEXT_1");
		mInfoText1 = new FocusableTextArea(infoText1, null);
		DialogUtil.addUsingGBL(infoPanel, mInfoText1,  gb, 0, 0, 1, 1, iAlignment, insets);

		// Second info text, without bottom inset
		String infoText2 = getResString("IDS_MODIFY_OUTPUT_TEXT_2");
		mInfoText2 = new FocusableTextArea(infoText2, null);
		DialogUtil.addUsingGBL(infoPanel, mInfoText2,  gb, 0, 1, 1, 1, iAlignment, 
					new Insets(insets.top,insets.left,0,insets.right));
		return infoPanel;
	}



	/**
	 * Create and setup the selection table
	 * 
	 * @return SelectionTable the created table
	 */
	private SelectionTable createSelectionTable() {

		// Cell selection is enabled so a single cell can be edited. Row height 22 leaves room for
		// the combo and button editors.
		mSelectionTable = new SelectionTable();
		mSelectionTable.setFocusable(true);
		// The same height is used for the properties table, so both tables' editors fit their
		// rows.
		mSelectionTable.setRowHeight(22);
		mSelectionTable.setColumnSelectionAllowed(true);
		mSelectionTable.setRowSelectionAllowed(true);
		mSelectionTable.setCellSelectionEnabled(true);
		
		mSelectionTable.getTableHeader().setReorderingAllowed(false);
		// The selection table starts with resizing off; initSelectionTable later turns column
		// resizing on through the same header.
		mSelectionTable.getTableHeader().setResizingAllowed(false);
		
		mSelectionTable.setGridColor(Color.darkGray);
		
		mSelectionTable.getTableHeader().setReorderingAllowed(false);
		
		return mSelectionTable;
	}


	/**
	 * Create and setup the properties table
	 * 
	 * @return PropertiesTable the created table
	 */
	private PropertiesTable createPropertiesTable() {

		// Created with a null model; the first setPropertyInfos call sets the real
		// PropertiesTableModel.
		mPropertiesTable = new PropertiesTable(null);
		mPropertiesTable.setFocusable(true);
		mPropertiesTable.setRowHeight(22);
		mPropertiesTable.setColumnSelectionAllowed(true);
		mPropertiesTable.setRowSelectionAllowed(true); 
		mPropertiesTable.setCellSelectionEnabled(true);
		
		mPropertiesTable.getTableHeader().setReorderingAllowed(false);
		mPropertiesTable.getTableHeader().setResizingAllowed(false);
		
		mPropertiesTable.setGridColor(Color.darkGray);
		
		mPropertiesTable.getTableHeader().setReorderingAllowed(false);
		
		return mPropertiesTable;
	}



	
	/**
	 * Setup and initialize the renderers for the selection table.
	 */
	private void initSelectionTableRenderers () {
		
		// Column 0 shows the selection and has a button editor that reopens the select dialog.
		// Column 1 shows the type, columns 2 and 3 edit Delete and Visible through combos, and
		// column 4 shows the properties summary. All columns use the shared renderer, so invalid
		// rows are drawn disabled.
		ButtonEditCtrl ctrl = new SelectionColButtonEditCtrl(0);
		mSelectionTable.getColumnModel().getColumn(0).setCellEditor(ctrl);
		mSelectionTable.getColumnModel().getColumn(0).setCellRenderer(mSelectionTableCellRenderer);
		ctrl.addButtonListener(new SelectionButtonListener());

		mSelectionTable.getColumnModel().getColumn(1).setCellRenderer(mSelectionTableCellRenderer);


		// Delete offers only the localized Yes and No. setValueAt sets the delete flag when the
		// chosen string equals the localized Yes.
		JComboBox combo = new JComboBox<Object>();
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_YES"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_NO"));
		mSelectionTable.getColumnModel().getColumn(2).setCellRenderer(mSelectionTableCellRenderer);
		mSelectionTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(combo));
		
		// Visible also offers As Is. setValueAt maps any value other than the localized Yes or No
		// to VisibleType.AsIs.
		combo = new JComboBox<Object>();
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_YES"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_NO"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_ASIS"));
		mSelectionTable.getColumnModel().getColumn(3).setCellRenderer(mSelectionTableCellRenderer);
		mSelectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(combo));

		mSelectionTable.getColumnModel().getColumn(4).setCellRenderer(mSelectionTableCellRenderer);
	}

	
	
	
	/**
	 * Setup and initialize the renderers for the properties table.
	 */
	private void initPropertiesTableRenderers () {
		
		// Runs after each property list change. The first change calls setModel, which rebuilds
		// the columns and drops the name column's renderer.
		JTableHeader header = mPropertiesTable.getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);
		header.setDefaultRenderer(new PropertiesTableHeaderCellRenderer());

		TableCellRenderer headerRenderer = mPropertiesTable.getTableHeader().getDefaultRenderer();
		
		TableColumn tc = mPropertiesTable.getColumnModel().getColumn(0);
        mPropertiesTable.getTableHeader().setFont(mPropertiesTable.getFont().deriveFont(Font.BOLD));
		// Property names use the header renderer, which makes the name column look like a row
		// header.
		tc.setCellRenderer(headerRenderer);
	}

	
	
	

	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	protected String truncateStringToColumnWidth(String text, int column) {

		// Same as the three-argument version with no extra offset.
		return truncateStringToColumnWidth(text, column, 0);
	}


	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	protected String truncateStringToColumnWidth(String text, int column, int offset) {

		String retStr = text;
		
		// Reserves 25 pixels plus the offset for cell padding. For a 200-pixel header and offset 0
		// the text may use 175 pixels, and truncation aims at 173.
		int buffer = 25 + offset;
		int colWidth = mSelectionTable.getTableHeader().getHeaderRect(column).width - buffer;

		// getGraphics returns null while the header is not displayable; the text is returned
		// untouched in that case.
		Graphics g = mSelectionTable.getTableHeader().getGraphics();
		if (g == null)
			return text;
		FontMetrics fm = g.getFontMetrics();
		
		int width = fm.stringWidth(text);
		// The graphics context came from getGraphics, so it is disposed here once the metrics are
		// taken.
		g.dispose();

		if (width > colWidth) {

			retStr = truncateStringToWidth(fm, text, colWidth - 2);
		}
		
		return retStr;
	}


	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	private String truncateStringToWidth(FontMetrics fm, String text, int colWidth) {
		
		// Builds the longest prefix of text whose width fits colWidth, keeping at least one
		// character. When text remains beyond that prefix, the prefix's last three characters are
		// replaced with "...": if only "Frequenc" of "Frequencies" fits, the result is "Frequ...".
		// Exceptions are caught and printed, and whatever was built so far is returned.
		String retStr = ""; //$NON-NLS-1$
		try {

			int index = 0;
			int chars = 0;

			boolean bFound = false;
			// Collect characters until the width limit or the end of the text is reached
			while (!bFound && chars < 3) {

				String strText = ""; //$NON-NLS-1$
				while (!bFound) {
					
					// Characters are added one at a time and the prefix is measured after each.
					// The character that first overflows is taken back unless it is the only one.
					strText += text.charAt(index++);

					int strWidth = fm.stringWidth(strText);
					
					if (strWidth > colWidth) {
						
						if (strText.length() > 1) {

							index--;
							strText = strText.substring(0, strText.length() - 1);
						}
						bFound = true;
					}
					else if (index == text.length()) {
						
						bFound = true;
					}
				}
				retStr += strText;
				chars++;
			}

			// The text was cut, so the last three kept characters make room for the ellipsis, and
			// the result keeps the prefix's length.
			if (index < text.length()) { 
				retStr = retStr.substring(0, retStr.length() - 3) + "...";
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return retStr;
	}




	/**
	 * Enable or disable the fields depending on the current state.
	 * Also disable the Properties table if the selected row indicates DELETE.
	 */
	private void enableControls() {

		boolean enablePropertiesTable = true;

		SelectionRowData rowData = mSelectionTable.getSelectedRowData();
		if (null != rowData) {

			// No selected row leaves the properties table enabled.
			if (rowData.isDelete()) {
				enablePropertiesTable = false;
			}
		}

		mPropertiesTable.setEnabled(enablePropertiesTable);
		mPasteButton.setEnabled(true);
		mOkAction.setEnabled(true);

		enableContinueButton();
	}

	
	/**
	 * Check whether the Continue button can be enabled:
	 * true if the selection table has at least one row.
	 * 
	 * @return true/false
	 */
	private boolean enableContinueButton() {

		// True when the model exists and holds at least one row, whatever the rows contain.
		boolean bIsValid = false;
		
		if (null != mSelectionTableModel && null != mSelectionTableModel.getRowDatas()
				&& mSelectionTableModel.getRowDatas().size() > 0) {
			
			bIsValid = true;
			
			Iterator<SelectionRowData> it = mSelectionTableModel.getRowDatas().iterator();

			while (it.hasNext()) {

				SelectionRowData rowData = it.next();
			}
			
		}
		
		return bIsValid;

	}


	/**
	 * Called when Continue is pressed.
	 *
	 * @return true to proceed
	 */
	public boolean continuePressed() {

		// Always returns true; no row is checked here.
		boolean bProceed = true;
		
		mSelectionTableModel.getRowDatas();

		//		Return true if successful
		return bProceed;
	}


	/**
	 * Generate the syntax for the dialog.
	 *
	 * @return the syntax, or null if there are no rows
	 */
	public String generateSyntax() {

		// Returns null when there is no model or no rows, so callers must handle an empty dialog.
		String cmdSyntax = null;

		if (null != mSelectionTableModel && null != mSelectionTableModel.getRowDatas()
				&& mSelectionTableModel.getRowDatas().size() > 0) {

			cmdSyntax = generateSyntax(mSelectionTableModel.getRowDatas());

		}
		return cmdSyntax;
	}


	/**
	 * Generate the syntax for this dialog.
	 * @return String The syntax for this dialog.
	 */
	public String generateSyntax(ArrayList<SelectionRowData> rowDatas) {



		// Writes "OUTPUT MODIFY", then a NAME= clause only when the first row is SelectedOnly. The
		// /REPORT line follows, then each row's syntax separated by newlines, then the terminator.
		// An empty or null list gives null.
		StringBuffer cmdSyntax = new StringBuffer();

		if (null != rowDatas && rowDatas.size() > 0) {

			cmdSyntax.append("OUTPUT MODIFY"); //$NON-NLS-1$

			// Only the first row's choice decides whether NAME= appears, and the document name
			// then applies to the whole command.
			SelectionChoice selChoice = rowDatas.get(0).getSelectionChoice();

			if (selChoice == SelectionChoice.SelectedOnly) {

				String docName = getViewerDocName(mViewerFrame);
				cmdSyntax.append(" NAME="); //$NON-NLS-1$
				cmdSyntax.append(docName);
			}

			// Add the cmd syntax for the Report
			appendReportSyntax(cmdSyntax);
			
			for (int index = 0; index < rowDatas.size(); index++) {

				SelectionRowData rowData = rowDatas.get(index);

				appendRowSyntax(cmdSyntax, rowData);
				
				// A newline separates the rows, but none follows the last one, which the
				// terminator follows directly.
				if (index + 1 < rowDatas.size()) {
					cmdSyntax.append("\n"); //$NON-NLS-1$
				}
			}
			
			cmdSyntax.append(SyntaxUtil.terminateSyntax());
 		}
		// The buffer is empty only when no rows were given, because any non-empty list writes at
		// least "OUTPUT MODIFY".
		return cmdSyntax.toString().length() > 0 ? cmdSyntax.toString() : null;
	}


	/**
	 * Append the command syntax for the row data.
	 * 
	 * @param cmdSyntax command syntax.
	 * @param rowData data for row.
	 */
	private void appendRowSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		// SelectedOnly rows write one SELECT/IF block with properties for each item. Other rows
		// write one SELECT/IF and one set of properties, with item index -1 so indexing is not
		// shifted.
		if (rowData.getSelectionChoice() == SelectionChoice.SelectedOnly) {

			appendSelectedOnlySyntax(cmdSyntax, rowData);
		} else {

			// Add the cmd syntax
			appendSelectAndIfSyntax(cmdSyntax, rowData);
			appendPropertyInfoSyntax(cmdSyntax, rowData, -1);

		}

	}


	/**
	 * @param cmdSyntax
	 */
	private void appendReportSyntax(StringBuffer cmdSyntax) {

		// Written once per command, before any row. The check box state picks PRINTREPORT=YES or
		// NO, and the trailing newline starts the first row's syntax on its own line.
		cmdSyntax.append("\n" + SyntaxUtil.getSubCommand("/REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
		
		cmdSyntax.append(" PRINTREPORT="); //$NON-NLS-1$
		String printReport = mCreateReportCheckBox.isSelected() ? "YES" : "NO";
		cmdSyntax.append(printReport + "\n");
		
	}


	/**
	 * @param cmdSyntax
	 * @param rowData
	 */
	private void appendPropertyInfoSyntax(StringBuffer cmdSyntax, SelectionRowData rowData, int itemIndex) {

		// The subcommands follow in a fixed order. DELETEOBJECT is always written; then, unless
		// the row deletes its objects, INDEXING when indexing is on, OBJECTPROPERTIES for every
		// such row, and TABLE, GRAPHS and TEXTS only when some of their properties changed.
		appendDeleteSyntax(cmdSyntax, rowData);

		// A deleted object takes no further property changes, which matches the disabled
		// properties table for such rows.
		if (!rowData.isDelete()) {
			
			appendIndexingSyntax(cmdSyntax, rowData, itemIndex);

			appendObjectPropertiesSyntax(cmdSyntax, rowData);

			appendTableSyntax(cmdSyntax, rowData);

			appendPropertiesSyntax(cmdSyntax, rowData, "/GRAPHS"); //$NON-NLS-1$

			appendPropertiesSyntax(cmdSyntax, rowData, "/TEXTS"); //$NON-NLS-1$
		}
	}


	/**
	 * @param cmdSyntax
	 */
	private void appendSelectedOnlySyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		if (rowData.getSelectionChoice() == SelectionChoice.SelectedOnly) {
		
			// Items are written from last to first. Each gets its own SELECT and IF and a full
			// copy of the row's properties, and its position is passed on so an indexed label
			// advances per item. With a number start of 1, the item at position 2 gets 3 and the
			// item at position 0 keeps 1.
			ArrayList<SelectionItem> selItems = rowData.getSelectionInfo().getSelectionItems();
			
			// Add all the Select cmds for each item and then the rest of the syntax stuff
			for (int index = selItems.size() - 1; index >= 0; index--) {

				cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT ")); //$NON-NLS-1$

				SelectionItem selItem = selItems.get(index);
				ViewerItem viewerItem = selItem.getViewerItem();
				
				// The type keyword comes from each item's own selection kind, so a row of mixed
				// items writes a different SELECT type for each block.
				String typeStr = ModifyOutputEnumManager.getEnumTypeStringRepresentation(selItem.getUserViewerSelectionType(), 
						true);

				// The command text is "name(index)", or just "name" when the index is -1. It is
				// passed through SyntaxUtil.wrapText with a double quote and then with brackets to
				// form COMMANDS=[...].
				String procCmd = selItem.getProcedureCommandText();
				String quotedProcCmd = SyntaxUtil.wrapText(procCmd, '"');
				// When the row asks for the last command and the item lies under the last
				// top-level header, the literal LAST replaces the quoted command.
				if (rowData.isSelectAsLastCommand() && isViewerItemLastItem(viewerItem))
					quotedProcCmd = "LAST";

				cmdSyntax.append(typeStr);
				cmdSyntax.append(" ");
				cmdSyntax.append("\n");
				
				cmdSyntax.append(SyntaxUtil.getSubCommand("/IF ")); //$NON-NLS-1$
				cmdSyntax.append("COMMANDS="); //$NON-NLS-1$
				cmdSyntax.append(SyntaxUtil.wrapText(quotedProcCmd, '[', ']'));

				// Item descriptions can span lines. Each newline becomes the two-character text
				// \n, so the label stays on one syntax line.
				String label = convertNewlineCharToNewLineText(selItem.getViewerItem().getCoreItem().getDescription());
				appendLabelsSytnax(cmdSyntax, "EXACT", label); //$NON-NLS-1$
				
				// Adds INSTANCES=[n] to tell this item apart from earlier items with the same
				// type, subtype and label under the same command.
				appendInstanceSytnax(cmdSyntax, selItem);
				appendPropertyInfoSyntax(cmdSyntax, rowData, index);
				
				if (index - 1 >= 0) {
					cmdSyntax.append("\n");
				}
			}

		}
	}

	
	private void appendInstanceSytnax(StringBuffer cmdSyntax, SelectionItem selItem) {
		
		// The search is limited to the subtree of the item's top-level ancestor, so instances are
		// counted within each command block.
		IOutputItem parent = getBaseParentItem(selItem.getViewerItem());
		DefaultMutableTreeNode pNode = mViewerFrame.getViewerTreePane().findNode(
				(DefaultMutableTreeNode)getViewerPaneTree().getModel().getRoot() , parent);
		
		if (null != pNode) {

			// Counting starts at 1: the first matching item is instance 1, and each earlier
			// lookalike found before the item adds one.
			RecursiveIndex index = new RecursiveIndex(1);
			
			getInstanceIndex(pNode, selItem, index);
			
			// The counter starts at 1 and only grows, so INSTANCES is written whenever the
			// ancestor's tree node is found.
			if (index.getIndex() >= 1) {
				cmdSyntax.append(" INSTANCES=["); //$NON-NLS-1$
				cmdSyntax.append(index.getIndex() + ""); //$NON-NLS-1$
				cmdSyntax.append("]"); //$NON-NLS-1$
			}
		}
	}



    /**
     * Mutable counter shared by the recursive calls of getInstanceIndex. Its stop flag ends the
     * whole depth-first search once the target item is reached.
     */
    class RecursiveIndex {
        int mIndex = -1;

        boolean mStop = false;


        RecursiveIndex(int index) {
            mIndex = index;

        }


        public void setIndex(int index) {
            mIndex = index;
        }


        public int getIndex() {
            return mIndex;
        }


        public boolean isStop() {
            return mStop;
        }


        public void setStop(boolean done) {
            mStop = done;
        }

	}


	/**
	 * Walks the subtree depth first, visiting each node before its children. Every node met before
	 * the target whose item has the same type, subtype and description adds one, and reaching the
	 * target sets stop. Under a header whose children are a title "A", a table, then a second
	 * title "A" as target, both titles sharing a subtype, the index ends at 2.
	 */
	protected RecursiveIndex getInstanceIndex(DefaultMutableTreeNode pNode,
					SelectionItem selItem, RecursiveIndex index) {
	
		if (!index.isStop()) {
			
			int childCount = pNode.getChildCount();
			for (int i = 0; i < childCount && !index.isStop(); i++) {

				DefaultMutableTreeNode node = (DefaultMutableTreeNode)pNode.getChildAt(i);
				
				
				// Each tree node carries a NavTreeNode, whose item is compared by identity with
				// the target.
				ViewerItem item = ((ViewerTreePane.NavTreeNode)node.getUserObject()).getItem();
				if (null != item) {
					
					if (item == selItem.getViewerItem()) {
						
						index.setStop(true);
						break;
					}
					else if (item.getCoreItem().getType() == selItem.getViewerItem().getCoreItem().getType()
							&& item.getCoreItem().getSubType().equals(selItem.getViewerItem().getCoreItem().getSubType())
							&& item.getCoreItem().getDescription().equals(selItem.getViewerItem().getCoreItem().getDescription())) {
						
						// Type is compared by identity, while subtype and description use equals;
						// an earlier item with a null subtype or description makes this throw.
						index.setIndex(index.getIndex() + 1);
					}
				}
				// Recursion also runs after a counted or non-matching node, so items inside nested
				// containers are counted in display order.
				if (!node.isLeaf()) {
					
					getInstanceIndex(node, selItem, index);
				}
			}
		}
		
		return index;
	}

	
	private String convertNewlineCharToNewLineText(String itemDesc) {

		// Splits on real newlines and joins the parts with the two characters backslash and n, so
		// "Line1\nLine2" becomes "Line1\\nLine2". String.split drops trailing empty parts, so a
		// description ending in a newline loses it.
		StringBuffer buff = new StringBuffer();
		String[] tokens = itemDesc.split("\n");
		for (int i = 0; i < tokens.length; i++) {
			
			buff.append(tokens[i]);
			if (i + 1 < tokens.length) {
				buff.append("\\n");
			}
		}
		
		return buff.toString();
	}

	
	/**
	 * @param cmdSyntax
	 * @param rowData
	 */
	private void appendSelectAndIfSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		// AllOfThisType writes SELECT with the first item's type keyword. AllOfThisSubType adds an
		// IF SUBTYPES= clause with the first item's subtype. AllSameName writes SELECT ALL with an
		// IF LABELS= clause built from the chosen criteria and text. SelectedOnly rows never reach
		// this method.
		SelectionChoice choice = rowData.getSelectionChoice();

		if (choice == SelectionChoice.AllOfThisType || choice == SelectionChoice.AllOfThisSubType) {
			
			cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT "));
			
			String typeValue = ModifyOutputEnumManager.getEnumTypeStringRepresentation(
					rowData.getFirstItemUserViewerSelectionType(), true);
			cmdSyntax.append(" " + typeValue);
			
			// The subtype is taken from the first item, which stands for the whole group.
			if( choice == SelectionChoice.AllOfThisSubType) {
				
				cmdSyntax.append("\n");
				cmdSyntax.append(SyntaxUtil.getSubCommand("/IF ")); //$NON-NLS-1$
				cmdSyntax.append(" SUBTYPES="); //$NON-NLS-1$
				String subTypeValue = rowData.getFirstItemSubType();
				cmdSyntax.append(SyntaxUtil.quoteAndWrapText(subTypeValue, false, '[', ']'));
			}
		}
		else if (choice == SelectionChoice.AllSameName) {

			cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT ALL ")); //$NON-NLS-1$
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/IF")); //$NON-NLS-1$
			
			// The criteria keyword leads the LABELS clause, and the user's text follows it.
			String name = ModifyOutputEnumManager.getEnumTypeStringRepresentation(
					rowData.getModifyOutputSelectionChoice().getCriteriaType(), true);

			String value = rowData.getModifyOutputSelectionChoice().getValueText();

			appendLabelsSytnax(cmdSyntax, name, value);

		}
	}


	/**
	 * @param cmdSyntax The string buffer
	 * @param value1
	 * @param value2
	 */
	private void appendLabelsSytnax(StringBuffer cmdSyntax, String value1, String value2) {
		
		// Writes " LABELS=[", then the first value as given, then the second value passed through
		// SyntaxUtil.quoteAndWrapText with parentheses, then "]". appendSelectedOnlySyntax passes
		// EXACT with the item's label.
		cmdSyntax.append(" LABELS=["); //$NON-NLS-1$
		cmdSyntax.append(value1);
		cmdSyntax.append(SyntaxUtil.quoteAndWrapText(value2, false, '(', ')'));
		cmdSyntax.append("]"); //$NON-NLS-1$
	}

	/**
	 * @param cmdSyntax
	 * @param rowData 
	 */
	private void appendObjectPropertiesSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {
		
		// Written for every row that is not deleted; VISIBLE= carries the row's visible setting.
		cmdSyntax.append("\n"); //$NON-NLS-1$
		cmdSyntax.append(SyntaxUtil.getSubCommand("/OBJECTPROPERTIES")); //$NON-NLS-1$
		
		cmdSyntax.append(SyntaxUtil.getSubCommand(" VISIBLE=")); //$NON-NLS-1$
		String vis = ModifyOutputEnumManager.getVisibleTypeStringRepresentation(
				rowData.getVisibleType(), true);
		cmdSyntax.append(vis);
		
		// OutlineLabel and Size follow VISIBLE= on the same subcommand, hence appendSubCommand
		// false.
		appendPropertiesSyntax(cmdSyntax, rowData, "/OBJECTPROPERTIES", false); //$NON-NLS-1$
	}



	/**
	 * @param cmdSyntax
	 */
	private void appendDeleteSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {
		
		// Written for every row, with YES only when the row's Delete column is Yes.
		cmdSyntax.append("\n"); //$NON-NLS-1$
		cmdSyntax.append(SyntaxUtil.getSubCommand("/DELETEOBJECT DELETE=")); //$NON-NLS-1$
		
		String  deleteStr = rowData.isDelete() ? "YES" : "NO";
		cmdSyntax.append(deleteStr);
		
	}


	private void appendIndexingSyntax(StringBuffer cmdSyntax, SelectionRowData rowData, int itemIndex) {
		
		//  For a selected item (itemIndex != -1) the start value is incremented by the item's index.
		
		if (rowData.isDoIndexing()) {
			
			// The index type and start come from the row's first label or text property, not from
			// the Indexing row itself.
			String indextype = null;
			ModifyOutputEnumManager.IndexType currentType = rowData.getIndexingType();
			if (currentType != null) {
				indextype = ModifyOutputEnumManager.getEnumTypeStringRepresentation(currentType, true);
			}
			String indexstart = null;
			indexstart = rowData.getIndexingStart();
			// -1 marks a grouped row. A SelectedOnly item passes its position, so each item gets
			// its own start value.
			if (itemIndex != -1) {
				indexstart = incrementStartIndexText(currentType, indexstart, itemIndex);
			}
			
			// Nothing is written when no index type is set, even with indexing switched on.
			if (indextype != null) {
				cmdSyntax.append("\n"); //$NON-NLS-1$
				cmdSyntax.append(SyntaxUtil.getSubCommand("/INDEXING")); //$NON-NLS-1$
				cmdSyntax.append(" INDEXTYPE=");
				cmdSyntax.append(indextype);
				cmdSyntax.append(" INDEXSTART=");
				// A start accepted by DialogHelper.isValidDouble is written bare; any other text
				// is written between double quotes.
				if (DialogHelper.isValidDouble(indexstart)) {
					cmdSyntax.append(indexstart);
				} else {
					cmdSyntax.append("\"" + indexstart + "\"");					
				}
			}
		}
	}



	/**
	 * Advances an index label (number, letter or roman numeral) by the given increment.
	 */
	private String incrementStartIndexText(ModifyOutputEnumManager.IndexType indexType, String startText, int increment) {
		// Shifts the start label by increment in its own notation. A number start "5" with
		// increment 2 becomes "7". Letter and roman starts are converted to numbers, shifted and
		// converted back by OutputModifyIndexing. A number start that is not an integer makes
		// Integer.parseInt throw NumberFormatException.
		String incrementedText = startText;

		switch (indexType) {
			case TYPE_NUMBER:
				{
					int numericValue = Integer.parseInt(startText) + increment;
					incrementedText = "" + numericValue;
					break;
				}
			case TYPE_LOWERCASE_ALPHA:
			case TYPE_UPPERCASE_ALPHA:
				// For letters, the converted number plus the increment is reduced by one before
				// getLetter receives it.
				incrementedText = OutputModifyIndexing.getLetter(OutputModifyIndexing.convertAlphabetToNumber(startText) + increment - 1,
						indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA);
				break;
			case TYPE_LOWERCASE_ROMAN:
			case TYPE_UPPERCASE_ROMAN:
				incrementedText = OutputModifyIndexing.getRoman(OutputModifyIndexing.convertRomanToNumber(startText) + increment,
						indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN);
				break;
			default:
				break;
		}

		return incrementedText;
	}



	private void appendTableSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData) {
		// /TABLE is written only when some table property differs from as-is. Its changed
		// properties other than TopLayer follow it, then the changed TopLayer rows as one
		// SELECTEDLAYER list. Conditional styling is checked separately and written on its own
		// line even when /TABLE is not written.
		ModifyOutputEnumManager.PropertyType[] propertyTypes = mSyntaxSubCommandToPropertiesMap.get("/TABLE");

		if (!selectionRowData.allPropertiesAsIs(propertyTypes)) {
			syntaxBuffer.append("\n");
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/TABLE"));

			// TopLayer is excluded here so it can be written as one combined list below.
			ArrayList<PropertyInfo> propertyInfos = selectionRowData.findPropertyInfosForTypes(propertyTypes, ModifyOutputEnumManager.PropertyType.TopLayer, true);
			for (int i = 0; i < propertyInfos.size(); i++) {
				PropertyInfo propertyInfo = propertyInfos.get(i);
				if (propertyInfo != null) {
					String syntax = propertyInfo.getSyntax();
					if (syntax != null && syntax.length() > 0) {
						syntaxBuffer.append(" " + syntax);
					}
				}
			}

			// Each changed layer row adds its dimension and category, each passed through
			// SyntaxUtil.wrapText with a double quote, joined by a comma and followed by a space;
			// the whole list is wrapped in brackets. Two rows choosing Gender/Male and
			// Region/North give both pairs in that order.
			ArrayList<PropertyInfo> topLayerInfos = selectionRowData.findPropertyInfosForType(ModifyOutputEnumManager.PropertyType.TopLayer, true);
			if (topLayerInfos != null && topLayerInfos.size() > 0) {
				syntaxBuffer.append(" SELECTEDLAYER=");
				StringBuffer layerBuffer = new StringBuffer();
				for (int i = 0; i < topLayerInfos.size(); i++) {
					TopLayerPropertyInfo topLayerInfo = (TopLayerPropertyInfo) topLayerInfos.get(i);
					String selectedDimensionName = topLayerInfo.getSelectedDimensionName();
					String selectedCategoryName = topLayerInfo.getSelectedCategoryName();
					if (topLayerInfo != null) {
						layerBuffer.append(SyntaxUtil.wrapText(selectedDimensionName.toString(), '"'));
						layerBuffer.append(",");
						layerBuffer.append(SyntaxUtil.wrapText(selectedCategoryName.toString(), '"'));
						layerBuffer.append(" ");
					}
				}
				// The brackets are added only when at least one pair was written.
				if (layerBuffer.length() > 0) {
					syntaxBuffer.append(SyntaxUtil.wrapText(layerBuffer.toString(), '[', ']'));
				}
			}
		}

		// Conditional styling builds its whole subcommand itself, so its syntax is appended as
		// given after a newline.
		ConditionalStylingPropertyInfo conditionalStylingPropertyInfo = selectionRowData.getConditionalStylingPropertyInfo();
		if (conditionalStylingPropertyInfo != null && !conditionalStylingPropertyInfo.isAsIs()) {
			String syntax = conditionalStylingPropertyInfo.getSyntax();
			if (syntax != null && syntax.length() > 0) {
				syntaxBuffer.append("\n");
				syntaxBuffer.append(syntax);
			}
		}
	}



	private void appendPropertiesSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData, String subCommand) {
		appendPropertiesSyntax(syntaxBuffer, selectionRowData, subCommand, true);
	}



	private void appendPropertiesSyntax(StringBuffer syntaxBuffer, SelectionRowData selectionRowData, String subCommand, boolean appendSubCommand) {
		// The subcommand is looked up by its literal string. An unknown key gives null, which
		// allPropertiesAsIs treats as nothing changed, so nothing is written.
		ModifyOutputEnumManager.PropertyType[] propertyTypes = mSyntaxSubCommandToPropertiesMap.get(subCommand);

		if (!selectionRowData.allPropertiesAsIs(propertyTypes)) {
			// False for /OBJECTPROPERTIES, whose subcommand and VISIBLE= the caller has already
			// written.
			if (appendSubCommand) {
				syntaxBuffer.append("\n");
				syntaxBuffer.append(SyntaxUtil.getSubCommand(subCommand));
			}

			// Each changed property contributes its own syntax after a space; empty or null syntax
			// is skipped.
			ArrayList<PropertyInfo> propertyInfos = selectionRowData.findPropertyInfosForTypes(propertyTypes, null, true);
			for (int i = 0; i < propertyInfos.size(); i++) {
				PropertyInfo propertyInfo = propertyInfos.get(i);
				if (propertyInfo != null) {
					String syntax = propertyInfo.getSyntax();
					if (syntax != null && syntax.length() > 0) {
						syntaxBuffer.append(" " + syntax);
					}
				}
			}
		}
	}



	public static boolean isValidDouble(String text) {
		// True when Double.parseDouble accepts the text: "3", "-1.5", "1e3" and "NaN" pass, while
		// null, "" and "abc" fail.
		boolean isValid = true;

		if (text != null && text.length() > 0) {
			try {
				Double.parseDouble(text);
			} catch (NumberFormatException e) {
				isValid = false;
			}
		} else {
			isValid = false;
		}

		return isValid;
	}



	public static boolean isValidLong(String text) {
		// True when Long.parseLong accepts the text: "12" and "-7" pass, while "1.5", "", null and
		// any value beyond the long range fail.
		boolean isValid = true;

		if (text != null && text.length() > 0) {
			try {
				Long.parseLong(text);
			} catch (NumberFormatException e) {
				isValid = false;
			}
		} else {
			isValid = false;
		}

		return isValid;
	}



	private void selectSelectionTableRow(int row, boolean suppressSelectionListener) {
		// Selects the first row of the selection table when it has rows. With the flag set, the
		// row listener is detached during the selection, so the properties table and the viewer
		// are not updated from it.
		if (mSelectionTable.getRowCount() > 0) {
			if (suppressSelectionListener) {
				mSelectionTable.removeListSelectionListener();
			}
			selectRow(mSelectionTable, 0);
			if (suppressSelectionListener) {
				mSelectionTable.addListSelectionListener();
			}
		}
	}



	private void selectRow(JTable table, int row) {
		// Rows out of range are ignored. Besides selecting the row, the anchor and lead move to it
		// and to column 0, so keyboard navigation starts there, and the row is scrolled into view.
		if (row >= 0 && row < table.getRowCount()) {
			table.setRowSelectionInterval(row, row);
			table.getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
			table.getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
			table.getSelectionModel().setAnchorSelectionIndex(row);
			table.getSelectionModel().setLeadSelectionIndex(row);
			table.scrollRectToVisible(table.getCellRect(row, 0, false));
		}
	}



	/**
	 * Ends any edit in progress in either table, so a value still being typed reaches the row
	 * data.
	 */
	private void stopAllCellEditing() {
		if (mPropertiesTable.isEditing()) {
			mPropertiesTable.getCellEditor().stopCellEditing();
		}
		if (mSelectionTable.isEditing()) {
			mSelectionTable.getCellEditor().stopCellEditing();
		}
	}



	@Override
	protected boolean okPastePressed() {
		// The callback runs before the base class handles OK/paste, so its owner learns of the
		// close first.
		if (mModifyOutputCallback != null) {
			mModifyOutputCallback.processDialogClosing();
		}
		return super.okPastePressed();
	}



	@Override
	protected boolean cancelPressed() {
		// Here the base class handles cancel first, and the method then returns true whatever the
		// base class returned.
		super.cancelPressed();
		if (mModifyOutputCallback != null) {
			mModifyOutputCallback.processDialogClosing();
		}
		return true;
	}



	public JTree getViewerPaneTree() {
		return mViewerFrame.getViewerTreePane().getViewerTree();
	}



	@Override
	public void reset() {
		// Reset leaves one empty row, not an empty table.
		setupDefaultSelectionTable();
		enableControls();
	}



	public void forceFocus() {
		// While the select dialog is open it gets the focus instead of this dialog, so the user
		// returns to the dialog that is still waiting for input.
		if (modifyOutputSelectDlgHandler != null && modifyOutputSelectDlgHandler.isModifyOutputSelectDlgVisible()) {
			modifyOutputSelectDlgHandler.forceForcus();
		} else {
			requestFocus();
			mSelectionTable.requestFocusInWindow();
		}
	}



	public Window getErrorMessageParent() {
		// While the select dialog is open, error messages use it as their parent so they appear
		// over it.
		return modifyOutputSelectDlgHandler != null && modifyOutputSelectDlgHandler.isModifyOutputSelectDlgVisible()
				? modifyOutputSelectDlgHandler.getModifyOutputSelectDialog() : this;
	}



	@Override
	protected void loadDialogState() {
		// Size and location are restored before the rest of the saved state.
		loadSizeAndLocationState();
		loadState(getDialogDataModel(), this, mNameLabelOverride, false);
	}



	public void selectViewerItemsBasedOnName(ModifyOutputEnumManager.CriteriaType criteriaType, String nameText) {
		// Selects the viewer items whose names match the criteria and text, starting from the
		// current selection. The criteria type is first translated to the tree-node selector's own
		// enum.
		SelectSpssTreeNodes.CriteriaType treeNodesCriteriaType = covertToSpssTreeNodesCriteriaType(criteriaType);
		new SelectSpssTreeNodes(mViewerFrame)
				.selectViewerItemsBasedOnName(getSelectedViewerItemList(mViewerFrame), treeNodesCriteriaType, nameText, false);
	}



	public void selectViewerItemsInViewer(ArrayList<ViewerItem> viewerItems, ModifyOutputSelectionChoice selectionChoice) {
		selectViewerItemsInViewer(mViewerFrame, viewerItems, selectionChoice);
	}



	public static void selectViewerItemsInViewer(BaseViewerFrame viewerFrame, ArrayList<ViewerItem> viewerItems,
			ModifyOutputSelectionChoice selectionChoice) {
		// Mirrors a row's choice into the viewer tree. Type and subtype choices select all such
		// items, a name choice selects by label, and SelectedOnly selects exactly the given items.
		// An empty or null list clears the viewer's selection.
		if (viewerItems != null && viewerItems.size() > 0) {
			SelectSpssTreeNodes selectSpssTreeNodes = new SelectSpssTreeNodes(viewerFrame);
			if (selectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisType) {
				selectSpssTreeNodes.selectAllOfThisType(viewerItems, true, false);
			} else if (selectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisSubType) {
				selectSpssTreeNodes.selectAllOfThisSubType(viewerItems, false);
			} else if (selectionChoice.getSelectionChoice() == SelectionChoice.AllSameName) {
				selectSpssTreeNodes.selectViewerItemsBasedOnName(viewerItems, covertToSpssTreeNodesCriteriaType(selectionChoice.getCriteriaType()),
						selectionChoice.getValueText(), false);
			} else {
				selectSpssTreeNodes.selectNodes(viewerItems, false);
			}
		} else {
			viewerFrame.getViewerTreePane().getViewerTree().clearSelection();
		}
	}



	private static SelectSpssTreeNodes.CriteriaType covertToSpssTreeNodesCriteriaType(ModifyOutputEnumManager.CriteriaType criteriaType) {
		// Each criteria maps to its same-named counterpart, and any other value falls back to
		// Exactly.
		SelectSpssTreeNodes.CriteriaType treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Exactly;

		switch (criteriaType) {
			case BeginsWith:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.BeginsWith;
				break;
			case Contains:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Contains;
				break;
			case EndsWith:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.EndsWith;
				break;
			case Exactly:
				treeNodesCriteriaType = SelectSpssTreeNodes.CriteriaType.Exactly;
				break;
			default:
				break;
		}

		return treeNodesCriteriaType;
	}



	/**
	 * One row of the selection table: the selected items, the choice that produced them, the
	 * Delete and Visible settings, and the property list shown when the row is selected.
	 * propertyInfos stays null until the row is first shown or replaced; it is then built once by
	 * createPropertyInfosForTreeSelectionType.
	 */
	public class SelectionRowData implements Cloneable {

		SelectionInfo selectionInfo;
		/**
		 * The choice from the select dialog. It decides the Selection column text and how the row
		 * is written, and it is handed back to the select dialog when the row is edited.
		 */
		ModifyOutputSelectionChoice mModifyOutputSelectionChoice;
		/**
		 * Set only by doSetup; null until then.
		 */
		SelectionType selectionType;
		boolean delete;
		ModifyOutputEnumManager.VisibleType visibleType;
        ArrayList<PropertyInfo> propertyInfos;
		/**
		 * True on creation. setValidSelection(false) makes the renderer draw the row disabled.
		 */
		boolean isValidSelection;
		/**
		 * The row's first table-type light table, the source of the Sort column names and the
		 * TableLook row.
		 */
		TableSelectionItem primaryTableSelectionItem;
		/**
		 * The row's first layered light table, the source of the TopLayer rows.
		 */
		TableSelectionItem primaryLayeredTableSelectionItem;
		/**
		 * Number of table-type light tables counted while the row was built.
		 */
		private int numTables;
		/**
		 * Widest column count among the table-type light tables, or -1 when there are none.
		 */
		private int maxTableColumnCount;
		
		/**
		 * A default choice is SelectedOnly as a group with Contains criteria.
		 */
		private SelectionRowData()
        {
            this (new ModifyOutputSelectionChoice());

        }
                
        
        private SelectionRowData(ModifyOutputSelectionChoice modifyOutputSelectionChoice) {   
        	selectionInfo = new SelectionInfo();
    		isValidSelection = true;
    		primaryTableSelectionItem = null;
    		primaryLayeredTableSelectionItem = null;
    		mModifyOutputSelectionChoice = modifyOutputSelectionChoice;
        }



		public SelectionInfo getSelectionInfo() {
			return selectionInfo;
		}


		public void setSelectionInfo(SelectionInfo selectionInfo) {
			this.selectionInfo = selectionInfo;
		}


		public void addSelectionItem(SelectionItem selectionItem) {
			selectionInfo.addSelectionItem(selectionItem);
		}


		/**
		 * Text for the Selection column and the Command property, chosen by the row's selection
		 * choice.
		 */
		public String getSelectionStringRepresentation() {
			String selectionStringRepresentation = new String();;
			
			switch (mModifyOutputSelectionChoice.getSelectionChoice()) {
			
				case SelectedOnly:
					selectionStringRepresentation = getSelectedOnlyStringRepresentation();
					break;
				
				case AllOfThisType:
					selectionStringRepresentation = getAllOfThisTypeStringRepresentation();
					break;
				
				case AllOfThisSubType:
					selectionStringRepresentation = getAllOfThisSubTypeStringRepresentation();
					break;
					
				case AllSameName:
					selectionStringRepresentation = getAllWithSimilarNameStringRepresentation();
					break;
			}
			
			return selectionStringRepresentation;
		}


		public SelectionChoice getSelectionChoice() {
			return mModifyOutputSelectionChoice.getSelectionChoice();
		}


		public boolean isSelectAsLastCommand() {
			return mModifyOutputSelectionChoice.isSelectAsLastCommand();
		}


		public ModifyOutputSelectionChoice getModifyOutputSelectionChoice() {
			return mModifyOutputSelectionChoice;
		}


		/**
		 * Lists each item's procedure name, with "(index)" added when the index is not -1, and
		 * skips an item whose name was last written with the same index. Three items Means(2),
		 * Means(2), Crosstabs(-1) give "Means(2), Crosstabs". Names with index -1 are never
		 * recorded, so they repeat once per item.
		 */
		public String getSelectedOnlyStringRepresentation() {
			SelectionItem selectionItem;
			StringBuffer returnBuffer = new StringBuffer();
			
			HashMap<String, Integer> procedureNameAndIndexMap = new HashMap<String, Integer>();
			for (int i = 0; i < selectionInfo.getNumSelectionItems(); i++) {
				selectionItem = selectionInfo.getSelectionItems().get(i);
				int procedureIndex = selectionItem.getProcedureIndex();
				Integer selIndex = procedureNameAndIndexMap.get(selectionItem.getProcedureName());
				// The map holds the last index written for each name, so two items of the same
				// command show that command once.
				if (selIndex == null || selIndex.intValue() != procedureIndex) {
					if (returnBuffer.toString().length() != 0) {
						returnBuffer.append(", ");
					}
					returnBuffer.append(selectionItem.getProcedureName());
					if (procedureIndex != -1) {
						procedureNameAndIndexMap.put(selectionItem.getProcedureName(), procedureIndex);
						returnBuffer.append("(");
						returnBuffer.append(procedureIndex);
						returnBuffer.append(")");
					}
					
				}
			}
			
			return returnBuffer.toString();
		}


		public String getAllOfThisTypeStringRepresentation() {
			// The all-of-this-type text for the first item's kind, or "" when the enum manager
			// returns none.
			String selectAllString = ModifyOutputEnumManager.getTreeSelectionTypeAllStringRepresentation(selectionInfo.getFirsUserViewerSelectionType(), false);
			return selectAllString != null ? selectAllString : "";
		}
		
		
		public String getAllOfThisSubTypeStringRepresentation() {
			// The subtype text is formatted into the resource pattern after the type text; a
			// missing subtype gives "".
			String selectTypeDelegateString = getAllOfThisTypeStringRepresentation();
			String subTypeString = selectionInfo.getFirstItemSubType();
			subTypeString = subTypeString != null ? subTypeString : "";
			
			String returnSelectAllStringontInFormat = 
					MessageFormat.format(getResString("IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE"), 
							selectTypeDelegateString, 
							subTypeString);
			
			return returnSelectAllStringontInFormat;
		}		


		
		public String getAllWithSimilarNameStringRepresentation() {
			
			// The criteria and value text are formatted into the same resource pattern as the
			// subtype text, criteria first and text second.
			String criteriaTypeString = ModifyOutputEnumManager.getCriteriaTypeStringRepresentation(mModifyOutputSelectionChoice.getCriteriaType(), false);
			String valueText = mModifyOutputSelectionChoice.getValueText();
			
			String returnSelectAllStringontInFormat = 
					MessageFormat.format(getResString("IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE"), 
							criteriaTypeString, 
							valueText);
			
			return returnSelectAllStringontInFormat;
		}		


		/**
		 * Text for the Type column and the Type property. Mixed and mixed table subtypes give
		 * fixed resource texts, and a single type gives the first item's type name. Equal table
		 * subtypes give either a formatted subtype text or, when fillOutFormatInfo is false, Table
		 * or Tables depending on the item count. Rows without items give "".
		 */
		public String getTypeStringRepresentation(boolean fillOutFormatInfo) {
			StringBuffer returnBuffer = new StringBuffer();
			SelectionItem selectionItem;
			
			if (selectionType != SelectionType.Empty) {
				if (selectionType == SelectionType.Mixed) {
					returnBuffer.append(getResString("IDS_SELECTION_TYPE_MIXED"));
				} else if (selectionType == SelectionType.MixedTableSubTypes) {
					returnBuffer.append(getResString("IDS_SELECTION_TYPE_TABLES_MIXED"));
				} else {
					if (selectionInfo.getNumSelectionItems() > 0) {
						selectionItem = selectionInfo.getSelectionItems().get(0);
						if (selectionType == SelectionType.AllSameType) {
							returnBuffer.append(selectionItem.getTypeName());
						} else if (selectionType == SelectionType.AllSameTableSubTypes) {
							if (fillOutFormatInfo) {
								returnBuffer.append(MessageFormat.format(getResString("IDS_SELECTION_TYPE_TABLE_SUBTYPE"), "" + selectionItem.getSubTypeName()));
							} else {
								returnBuffer.append(selectionInfo.getSelectionItems().size() > 1 ? getResString("IDS_SELECTION_TYPE_TABLES") : getResString("IDS_SELECTION_TYPE_TABLE"));
							}
						}
					}

					
				}
			}
			
			return returnBuffer.toString();

		}

		
		/**
		 * The first item's subtype, but only when all items are tables of one subtype. Otherwise,
		 * and for a null subtype, the text is "n/a".
		 */
		public String getSubTypeStringRepresentation() {
			String subType = null;
			
			if (selectionType == SelectionType.AllSameTableSubTypes) {
				if (selectionInfo.getNumSelectionItems() > 0) {
					SelectionItem selectionItem = selectionInfo.getSelectionItems().get(0);
					subType = selectionItem.getSubTypeName();
				}
			}
			
			return subType != null ? subType : "n/a";
		}



		public boolean isDelete() {
			return delete;
		}
		
		/**
		 * True when any label or text property of the row has indexing switched on in its dialog
		 * data.
		 */
		public boolean isDoIndexing() {
			boolean isDoIndexing = false;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					isDoIndexing = theModifyTextLabelPropertyInfo.mModifyLabelsAndTextData != null && theModifyTextLabelPropertyInfo.mModifyLabelsAndTextData.isDoIndexing();
					if (isDoIndexing)
						break;
				}
			}
			
			return isDoIndexing;
		}
		
		
		/**
		 * Looks only at the first label or text property in list order, even when that property
		 * has no start value. An empty start counts as missing and gives null.
		 */
		public String getIndexingStart() {
			String indexingStart = null;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					String indexingStartingValue = theModifyTextLabelPropertyInfo.getModifyingIndexData().getIndexingStartingValue();
					if (indexingStartingValue != null && indexingStartingValue.length() > 0) {
						indexingStart = indexingStartingValue;
					}
					// Stops at the first label property whether or not it had a value, so later
					// label properties are never consulted.
					break;
				}
			}
			
			return indexingStart;
		}
		
		
		/**
		 * Same first-label rule as getIndexingStart; returns null when that property has no index
		 * type.
		 */
		public ModifyOutputEnumManager.IndexType getIndexingType() {
			ModifyOutputEnumManager.IndexType indexingType = null;
			for(PropertyInfo pi: propertyInfos)
			{
				if (pi instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo theModifyTextLabelPropertyInfo = (ModifyTextLabelPropertyInfo) pi;
					ModifyOutputEnumManager.IndexType theIndexType = theModifyTextLabelPropertyInfo.getModifyingIndexData().getIndexingType();
					if (theIndexType != null) {
						indexingType = theIndexType;
					}
					break;
				}
			}
			
			return indexingType;
		}


		public void setDelete(boolean delete) {
			this.delete = delete;
		}

		

		public ModifyOutputEnumManager.VisibleType getVisibleType() {
			return visibleType;
		}

		public void setVisibleType(ModifyOutputEnumManager.VisibleType visibleType) {
			this.visibleType = visibleType;
		}


		
        public ArrayList<PropertyInfo> getPropertyInfos() {
			return propertyInfos;
		}


		public void setPropertyInfos(ArrayList<PropertyInfo> propertyInfos) {
			this.propertyInfos = propertyInfos;
		}




		public SelectionType getSelectionType() {
			return selectionType;
		}
		

		
        @Override
		protected Object clone() throws CloneNotSupportedException {
			// Object.clone shares the selection info and the choice with the original; only the
			// property list is rebuilt below.
			SelectionRowData cloned = (SelectionRowData)super.clone();
			// Each property is cloned and remembered under its original, so that shared references
			// can be redirected to the clones.
			ArrayList<PropertyInfo> clonedProperties = new ArrayList<ModifyOutputDlg.PropertyInfo>();
			HashMap<PropertyInfo, PropertyInfo> clonedByOriginal = new HashMap<PropertyInfo, PropertyInfo>();
			for(PropertyInfo property: propertyInfos)
			{
				PropertyInfo clonedProperty = (PropertyInfo)property.clone();
				clonedByOriginal.put(property, clonedProperty);
				clonedProperties.add(clonedProperty);
			}
			// A cloned label still points at the original's IndexingPropertyInfo. This loop
			// redirects it to that indexing info's clone, creating the clone when the indexing
			// info was not in the list. Labels that shared one indexing info still share one in
			// the copy, and none of them shares with the original.
			for(PropertyInfo property: clonedProperties)
			{
				if (property instanceof ModifyTextLabelPropertyInfo) {
					ModifyTextLabelPropertyInfo label = (ModifyTextLabelPropertyInfo) property;
					PropertyInfo indexing = clonedByOriginal.get(label.mIndexingPropertyInfo);
					if (indexing == null) {
						indexing = (PropertyInfo) label.mIndexingPropertyInfo.clone();
						clonedByOriginal.put(label.mIndexingPropertyInfo, indexing);
					}
					label.mIndexingPropertyInfo = (IndexingPropertyInfo) indexing;
				}
			}
			
			cloned.setPropertyInfos(clonedProperties);
			return cloned;
		}
        


		/**
		 * Must be called after all items are added. The computed type drives the Type column and
		 * whether the row counts as Mixed.
		 */
		public void doSetup() {
            selectionType = calculatetSelectionType();
		}


		private SelectionType calculatetSelectionType() {
			// The tests run in order: no items gives Empty, differing type names give Mixed, items
			// all of kind Tables give one of the two table subtype variants, and anything else
			// gives AllSameType.
			SelectionType returnSelectionType = SelectionType.Empty;
			
			if (selectionInfo.getNumSelectionItems() > 0) {
				if (selectionInfo.isMixedTypes()) {
					returnSelectionType = SelectionType.Mixed;
				} else if (selectionInfo.selectionAllTables()) {
					// Subtypes are compared ignoring case, and a single table always counts as one
					// subtype.
					returnSelectionType = selectionInfo.selectionSameTableSubTypes() ? SelectionType.AllSameTableSubTypes : SelectionType.MixedTableSubTypes;
				} else {
					returnSelectionType = SelectionType.AllSameType;
				}
			}
			
			return returnSelectionType;
		}


		public int getNumSelectionItems() {
			return selectionInfo.getNumSelectionItems();
		}

		public ModifyOutputEnumManager.UserViewerSelectionType getFirstItemUserViewerSelectionType() {
			return selectionInfo.getFirsUserViewerSelectionType();
		}	

		public TableSelectionItem getPrimaryTableSelectionItem() {
			return primaryTableSelectionItem;
		}

		public void setPrimaryTableSelectionItem(TableSelectionItem item) {
			primaryTableSelectionItem = item;
		}

		public TableSelectionItem getPrimaryLayeredTableSelectionItem() {
			return primaryLayeredTableSelectionItem;
		}

		public void setPrimaryLayeredTableSelectionItem(TableSelectionItem item) {
			primaryLayeredTableSelectionItem = item;
		}

		public int getNumTables() {
			return numTables;
		}

		public void setNumTables(int numTables) {
			this.numTables = numTables;
		}

		public int getMaxTableColumnCount() {
			return maxTableColumnCount;
		}

		public void setMaxTableColumCount(int maxTableColumnCount) {
			this.maxTableColumnCount = maxTableColumnCount;
		}

		/**
		 * The size in pixels of the first selected output item as shown in the viewer, the size the
		 * Size property starts from; null when nothing is selected.
		 */
		public Dimension getDefaultSize() {
			// Uses the first item's displayed size, falling back to its preferred size when the
			// displayed size is missing or has a side that is not positive.
			if (selectionInfo == null || selectionInfo.getViewerItems().isEmpty())
				return null;
			ViewerItem item = selectionInfo.getViewerItems().get(0);
			Dimension size = item.getSize();
			if (size == null || size.width <= 0 || size.height <= 0)
				size = item.getPreferredSize();
			return size;
		}

		/** True when the selection holds at least one viewer item to select in the viewer. */
		public boolean hasViewerItems() {
			return selectionInfo != null && !selectionInfo.getViewerItems().isEmpty();
		}

		/**
		 * The property types of every selected item's kind, in map order and without repeats; used
		 * for mixed and chart selections, whose property list depends on what was selected.
		 */
		public PropertyType[] getPropertyTypeUnion() {
			// Collects each item's property list from mUserSelectionToPropertiesMap in first-seen
			// order, without repeats. A chart followed by a graph gives Command, Type, SubType,
			// OutlineLabel, Indexing, Size, ChartTemplate, GraphboardStylesheet. An item kind
			// missing from the map adds nothing.
			LinkedHashSet<PropertyType> union = new LinkedHashSet<PropertyType>();
			if (selectionInfo != null) {
				for (SelectionItem item : selectionInfo.getSelectionItems()) {
					PropertyType[] types = mUserSelectionToPropertiesMap.get(item.userViewerSelectionType);
					if (types != null) {
						for (PropertyType type : types)
							union.add(type);
					}
				}
			}
			return union.toArray(new PropertyType[union.size()]);
		}

		/** True when no property of the given types has been changed from as-is. */
		public boolean allPropertiesAsIs(PropertyType[] propertyTypes) {
			// A null type array counts as all as-is.
			return findPropertyInfosForTypes(propertyTypes, null, true).isEmpty();
		}

		/**
		 * The properties whose type is one of the given types, except the excluded type (null
		 * excludes none); with onlyChanged, the properties still as-is are left out.
		 */
		public ArrayList<PropertyInfo> findPropertyInfosForTypes(PropertyType[] propertyTypes, PropertyType excludedType, boolean onlyChanged) {
			ArrayList<PropertyInfo> found = new ArrayList<PropertyInfo>();
			// Null inputs give an empty list, which callers read as nothing to write.
			if (propertyTypes == null || propertyInfos == null)
				return found;
			for (PropertyType type : propertyTypes) {
				// Results are grouped by type in the order of propertyTypes, not in the order of
				// the row's own list.
				if (type == null || type == excludedType)
					continue;
				found.addAll(findPropertyInfosForType(type, onlyChanged));
			}
			return found;
		}

		/** The properties of one type, in list order; with onlyChanged, only those not as-is. */
		public ArrayList<PropertyInfo> findPropertyInfosForType(PropertyType propertyType, boolean onlyChanged) {
			ArrayList<PropertyInfo> found = new ArrayList<PropertyInfo>();
			if (propertyInfos == null)
				return found;
			for (PropertyInfo info : propertyInfos) {
				// Relies on each property's own isAsIs, which each subclass defines, for example a
				// blank combo value or missing dialog data.
				if (info != null && info.getPropertyType() == propertyType && (!onlyChanged || !info.isAsIs()))
					found.add(info);
			}
			return found;
		}

		/** The conditional styling property of this row, or null when it has none. */
		public ConditionalStylingPropertyInfo getConditionalStylingPropertyInfo() {
			// Each type list names ConditionalStyling at most once, so the first match is the
			// row's only one.
			if (propertyInfos != null) {
				for (PropertyInfo info : propertyInfos) {
					if (info instanceof ConditionalStylingPropertyInfo)
						return (ConditionalStylingPropertyInfo) info;
				}
			}
			return null;
		}
		
		public String getFirstItemSubType() {
			return selectionInfo.getFirstItemSubType();
		}	
		
		public String getFirstItemType() {
			return selectionInfo.getFirstItemType();
		}
		
		public void setValidSelection(boolean isValidSelection) {
			this.isValidSelection = isValidSelection;
		}
		
		
		public boolean isValidSelection() {
			return isValidSelection;
		}


	}


    /**
     * Table model over the dialog's rows. Rows are read through mSelectionRowData and added
     * through the base class's valueList; both must refer to the list handed to setList in init.
     */
    private class SelectionsTableModel extends AbstractListTableModel {

        private ArrayList<SelectionRowData> mSelectionRowData = new ArrayList<SelectionRowData>();

        /**
         * Wraps a single row in a new list.
         */
        public SelectionsTableModel(SelectionRowData selectionRowData) {
            ArrayList<SelectionRowData> selectionRowDatas = new ArrayList<SelectionRowData>();
            selectionRowDatas.add(selectionRowData);
            init(selectionRowDatas);

        }

        private void readDisplayPrefs() {
        }

        public SelectionsTableModel(ArrayList<SelectionRowData> selectionRowDatas) {
            init(selectionRowDatas);
        }

        /**
         * A null list keeps the field's initial empty list. The column names are rebuilt from
         * resources each time a model is created.
         */
        private void init(ArrayList<SelectionRowData> selectionRowDatas) {
            if (selectionRowDatas != null) {
                mSelectionRowData = selectionRowDatas;
            }
            setList(mSelectionRowData);
            initSelectionTableColumnNames();
        }

        protected String[] createDefaultColumnNames() {
            return mSelectionTableColNames.toArray(new String[mSelectionTableColNames.size()]);
        }

        protected Object createDefaultEntry() {
            return new SelectionRowData();
        }

        /**
         * The column count comes from the header list, which postSuperInit fills before any model
         * exists.
         */
        public int getColumnCount() {
            return mSelectionTableColNames != null ? mSelectionTableColNames.size() : 0;
        }

        public int getRowCount() {
            return mSelectionRowData != null ? mSelectionRowData.size() : 0;
        }

        public String getColumnName(int columnIndex) {
            return mSelectionTableColNames.get(columnIndex);
        }

        public ArrayList<SelectionRowData> getRowDatas() {
            return mSelectionRowData;
        }

        /**
         * Only the selection, delete and visible columns are editable. The visible column is
         * locked while the row is marked for deletion, which matches its blank display.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {

            boolean result;

            // Asks the table rather than this model for the delete flag; both read the same row
            // list.
            if (columnIndex == SelectionTable.VISIBLE_COL && mSelectionTable.isDelete(rowIndex)) {
                result = false;
            } else {
                result = columnIndex == SelectionTable.SELECTION_COL || columnIndex == SelectionTable.DELETE_COL
                        || columnIndex == SelectionTable.VISIBLE_COL;
            }
            return result;
        }

        /**
         * The combo editors hand back localized strings, so the value is matched against the
         * localized Yes and No, and the visible column maps any other string to As Is. Every edit
         * ends with enableControls, so the properties table follows the Delete setting.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            SelectionRowData rowData = getRowDataAt(rowIndex);
            if (rowData != null) {
                if (columnIndex == SelectionTable.DELETE_COL) {
                    // Compared with the localized Yes, ignoring case; anything else clears the
                    // delete flag.
                    rowData.setDelete(((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_YES")));
                } else if (columnIndex == SelectionTable.VISIBLE_COL) {
                    if (((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_NO"))) {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.No);
                    } else if (((String) aValue).equalsIgnoreCase(getResString("IDS_MODIFY_OUTPUT_YES"))) {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.Yes);
                    } else {
                        rowData.setVisibleType(ModifyOutputEnumManager.VisibleType.AsIs);
                    }
                }
            }

            enableControls();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            SelectionRowData rowData = getRowDataAt(rowIndex);
            Object result = "";
            if (rowData != null) {
                switch (columnIndex) {
                case SelectionTable.SELECTION_COL:
                    result = rowData.getSelectionStringRepresentation();
                    break;
                case SelectionTable.TYPE_COL:
                    result = rowData.getTypeStringRepresentation(true);
                    break;
                case SelectionTable.DELETE_COL:
                    result = rowData.isDelete() ? getResString("IDS_MODIFY_OUTPUT_YES") : getResString("IDS_MODIFY_OUTPUT_NO");
                    break;
                case SelectionTable.VISIBLE_COL:
                    // A deleted row shows blank Visible and Properties cells, because those
                    // settings are not written for it.
                    if (rowData.isDelete()) {
                        result = "";
                    } else {
                        result = ModifyOutputEnumManager.getVisibleTypeStringRepresentation(rowData.getVisibleType(), false);
                    }
                    break;
                case SelectionTable.PROPERTIES_COL:
                    if (rowData.isDelete()) {
                        result = "";
                    } else {
                        result = getPropertyColStringRepresentation(rowData.getPropertyInfos());
                    }
                    break;

                default:
                    break;
                }
            }
            return result;
        }

        /**
         * Joins each changed property as "Name(value)", for example "Table Title(Summary);
         * Transpose(Yes)". When nothing has changed, the instruction text
         * IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW is shown instead.
         */
        private String getPropertyColStringRepresentation(ArrayList<PropertyInfo> propertyInfos) {
            StringBuffer result = new StringBuffer();
            for (int index = 0; index < propertyInfos.size(); index++) {
                PropertyInfo propertyInfo = propertyInfos.get(index);
                if (!propertyInfo.isAsIs()) {
                    result.append(propertyInfo.getPropertyName());
                    result.append("(");
                    result.append(propertyInfo.getPropertyValueAsText());
                    result.append(")");
                    if (index + 1 < propertyInfos.size()) {
                        result.append("; ");
                    }
                }
            }
            return result.toString() != null && result.toString().length() > 0 ? result.toString() : getResString("IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW");
        }

        /**
         * Clones the row, including independent copies of its properties, and appends the copy at
         * the end. The insert event then selects the new row through the model listener.
         */
        public void copyRow(int rowIndex) {
            try {
                SelectionRowData data = (SelectionRowData) mSelectionRowData.get(rowIndex).clone();
                mSelectionRowData.add(data);
                fireTableRowsInserted(mSelectionRowData.size() - 1, mSelectionRowData.size() - 1);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills in the property list before storing the row, so the replacement row is complete
         * when the properties table is refreshed for the selected row.
         */
        private void setRowDataAt(int row, SelectionRowData rowData) {
            if (rowData.getPropertyInfos() == null)
                rowData.setPropertyInfos(createPropertyInfosForTreeSelectionType(rowData));
            valueList.set(row, rowData);
            fireTableRowsUpdated(row, row);
            mSelectionTable.updatePropertiesTablePropertyInfos(mSelectionTable.getSelectedRow());
        }

        /**
         * Negative or out-of-range rows give null rather than throwing.
         */
        private SelectionRowData getRowDataAt(int row) {
            SelectionRowData selectionRowData = null;
            if (mSelectionRowData != null && row >= 0 && row < mSelectionRowData.size()) {
                selectionRowData = mSelectionRowData.get(row);
            }
            return selectionRowData;
        }

        /**
         * Appends at the end and fires an insert event, which selects the new row through the
         * listener set up in SelectionTable.updateListeners.
         */
        public void insertNewSelectionRowData(SelectionRowData rowData) {
            if (rowData != null) {
                valueList.add(rowData);
                fireTableRowsInserted(valueList.size() - 1, valueList.size() - 1);
            }
        }

    }


    /**
     * Selection table with fixed column positions. Through MyListSelectionListener it keeps the
     * properties table and the viewer selection in step with the selected row.
     */
    private class SelectionTable extends JTable implements ListSelectionListener {
        /**
         * These indexes must match the order of the header list and of the renderers set in
         * initSelectionTableRenderers.
         */
        public final static int SELECTION_COL = 0;
        public final static int TYPE_COL = 1;
        public final static int DELETE_COL = 2;
        public final static int VISIBLE_COL = 3;
        public final static int PROPERTIES_COL = 4;

        /**
         * Kept in a field so selectSelectionTableRow can detach and reattach this exact listener.
         */
        MyListSelectionListener mMyListSelectionListener = new MyListSelectionListener();

        private SelectionTable() {
        }

        public SelectionTable(SelectionsTableModel dm) {
            super(dm);
            updateListeners();
        }

        public ArrayList<SelectionRowData> getSelectionRowDatas() {
            ArrayList<SelectionRowData> selectionRowDatas = new ArrayList<SelectionRowData>();

            for (int row = 0; row < getSelectionsTableModel().getRowCount(); row++) {
                SelectionRowData selectionRowData = getRowDataAt(row);
                if (selectionRowData != null) {
                    selectionRowDatas.add(selectionRowData);
                }
            }
            return selectionRowDatas;
        }

        public String getSelectionStringRepresentation(int row) {
            String selectedOnlyString = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                selectedOnlyString = selectionRowData.getSelectedOnlyStringRepresentation();
            }
            return selectedOnlyString;
        }

        public String getTypeStringRepresentation(int row, boolean isTable) {
            String typeStringRepresentation = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                typeStringRepresentation = selectionRowData.getTypeStringRepresentation(isTable);
            }
            return typeStringRepresentation;
        }

        public String getSubTypeStringRepresentation(int row) {
            String subTypeStringRepresentation = "";
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                subTypeStringRepresentation = selectionRowData.getSubTypeStringRepresentation();
            }
            return subTypeStringRepresentation;
        }

        /**
         * Adds a model listener that selects a newly inserted row across all columns and refreshes
         * the controls on any change, then adds the row selection listeners. setModel calls this
         * again for each new model.
         */
        private void updateListeners() {

            getModel().addTableModelListener(new TableModelListener() {

                public void tableChanged(TableModelEvent e) {
                    // Only inserts move the selection; updates and deletes only refresh the
                    // controls.
                    if (e.getType() == TableModelEvent.INSERT) {
                        int insertedRow = e.getFirstRow();
                        if (insertedRow >= 0 && insertedRow < getModel().getRowCount()) {
                            setColumnSelectionInterval(0, getColumnCount() - 1);
                            setRowSelectionInterval(insertedRow, insertedRow);
                        }
                    }
                    enableControls();
                }
            });
            addListSelectionListener();
            initSelectionListener();

        }

        /**
         * Shows the property list of the given row, creating and storing it on first display. A
         * negative or missing row shows an empty list.
         */
        public void updatePropertiesTablePropertyInfos(int row) {
            ArrayList<PropertyInfo> currPropertyInfos = new ArrayList<PropertyInfo>();
            if (row >= 0) {
                SelectionRowData selectionRowData = getRowDataAt(row);

                if (selectionRowData != null) {
                    currPropertyInfos = selectionRowData.getPropertyInfos() == null ? createPropertyInfosBasedOnSelection(row) : selectionRowData.getPropertyInfos();;
                }
            }
            if (currPropertyInfos != null) {
                setupPropertyTableModel(currPropertyInfos);
            }
        }

        /**
         * Builds the row's property list and stores it on the row, so edits persist when the user
         * selects another row and comes back.
         */
        private ArrayList<PropertyInfo> createPropertyInfosBasedOnSelection(int row) {
            SelectionRowData rowData = getRowDataAt(row);
            ArrayList<PropertyInfo> propertyInfos = createPropertyInfosForTreeSelectionType(rowData);
            rowData.setPropertyInfos(propertyInfos);
            return propertyInfos;
        }

        /**
         * Each new model needs the insert listener and the selection listeners, so updateListeners
         * runs after every model change.
         */
        public void setModel(TableModel dataModel) {
            super.setModel(dataModel);
            updateListeners();
        }

        public SelectionsTableModel getSelectionsTableModel() {
            return (SelectionsTableModel) getModel();
        }

        private SelectionRowData getSelectedRowData() {
            SelectionRowData rowData = null;
            int selectedRow = getSelectedRow();
            if (selectedRow != -1) {
                rowData = getSelectionsTableModel().getRowDataAt(selectedRow);
            }
            return rowData;
        }

        private SelectionRowData getRowDataAt(int row) {
            SelectionRowData selectionRowData = getSelectionsTableModel().getRowDataAt(row);
            return selectionRowData;
        }

        protected void initSelectionListener() {
            if (getSelectionModel() != null) {
                getSelectionModel().addListSelectionListener(this);
            }
        }

        /**
         * The table itself listens to row selection, updating Copy and Delete and repainting.
         */
        public void valueChanged(ListSelectionEvent e) {

            processControlStates();
            repaint();
        }

        /**
         * Copy and Delete need a selected row and are disabled when there is none.
         */
        public void processControlStates() {

            boolean isSelection = getSelectedRows().length > 0;
            mCopyButton.setEnabled(isSelection);
            mDeleteButton.setEnabled(isSelection);
        }

        /**
         * Once editing has started, the editor gets the focus. For a plain combo box, its editor
         * text is selected after the current event, so typing replaces it.
         */
        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            if (!super.editCellAt(row, column, e)) {
                return false;
            } else {
                Component temp = getEditorComponent();
                temp.requestFocus();
                if (temp.getClass() == JComboBox.class) {
                    final ComboBoxEditor editor = ((JComboBox) temp).getEditor();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ((JTextField) editor.getEditorComponent()).selectAll();
                        }
                    });
                }
                return true;
            }
        }

        /**
         * A missing row counts as not deleted.
         */
        public boolean isDelete(int row) {
            boolean isDelete = false;
            SelectionRowData selectionRowData = getRowDataAt(row);
            if (selectionRowData != null) {
                isDelete = selectionRowData.isDelete();
            }
            return isDelete;
        }

        public void copyRow(int rowIndex) {
            getSelectionsTableModel().copyRow(rowIndex);
        }

        public ListSelectionListener getSelectionListener() {
            return mMyListSelectionListener;
        }

        public void addListSelectionListener() {
            getSelectionModel().addListSelectionListener(mMyListSelectionListener);
        }

        public void removeListSelectionListener() {
            getSelectionModel().removeListSelectionListener(mMyListSelectionListener);
        }

        /**
         * Reacts to a settled row change: fills the properties table, selects the row's items in
         * the viewer using the row's choice, and refreshes the control states. Adjusting events
         * only repaint.
         */
        private class MyListSelectionListener implements ListSelectionListener {

            public void valueChanged(ListSelectionEvent e) {
                int selectedRow = getSelectedRow();
                if (!e.getValueIsAdjusting()) {
                    updatePropertiesTablePropertyInfos(selectedRow);
                    SelectionRowData selectionRowData = mSelectionTableModel.getRowDataAt(selectedRow);
                    // Rows without items leave the viewer selection as it is.
                    if (selectionRowData != null && selectionRowData.hasViewerItems()) {
                        selectViewerItemsInViewer(selectionRowData.getSelectionInfo().getViewerItems(), selectionRowData.getModifyOutputSelectionChoice());
                    }
                    enableControls();
                }
                repaint();
                mPropertiesTable.repaint();
            }

        }

    }


    /**
     * One row per PropertyInfo of the selected selection row. The value column returns the
     * PropertyInfo itself, so its renderer and editor can use it.
     */
    private class PropertiesTableModel extends AbstractListTableModel {

        public PropertiesTableModel(ArrayList<PropertyInfo> propertyInfos) {
            setList(propertyInfos);
        }

        protected String[] createDefaultColumnNames() {
            return mPropertiesTableColNames.toArray(new String[mPropertiesTableColNames.size()]);
        }

        protected Object createDefaultEntry() {
            return new SelectionRowData();
        }

        public ModifyOutputEnumManager.PropertyType getPropertyTypeForRow(int row) {
            return row >= 0 && row < ModifyOutputEnumManager.PropertyType.values().length ? ModifyOutputEnumManager.PropertyType.values()[row] : null;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            Object result = "";
            PropertyInfo propInfo = getPropertyInfoAt(rowIndex);
            if (propInfo != null) {
                switch (columnIndex) {
                case PropertiesTable.PROPERTIES_NAME_COL:
                    result = propInfo.getPropertyName();
                    break;
                case PropertiesTable.SET_VALUES_COL:
                    // The cell value is the PropertyInfo object, not its text;
                    // MyPropertyInfoTableCellRenderer casts it.
                    result = propInfo;
                    break;
                default:
                    break;
                }
            }
            return result;
        }

        /**
         * Stores the edited value in the property, then reports the selected selection row as
         * updated, so its Properties column summary is redrawn.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            super.setValueAt(aValue, rowIndex, columnIndex);
            PropertyInfo propInfo = getPropertyInfoAt(rowIndex);
            if (propInfo != null) {
                if (columnIndex == PropertiesTable.SET_VALUES_COL) {
                    propInfo.setValue(aValue);
                    int row = mSelectionTable.getSelectedRow();
                    if (row >= 0) {
                        mSelectionTableModel.fireTableRowsUpdated(row, row);
                    }
                }
            }
        }

        private PropertyInfo getPropertyInfoAt(int rowIndex) {
            PropertyInfo propInfo = null;
            if (getPropertyInfos() != null && rowIndex >= 0 && rowIndex < getPropertyInfos().size()) {
                propInfo = getPropertyInfos().get(rowIndex);
            }
            return propInfo;
        }

        public int getColumnCount() {
            return mPropertiesTableColNames != null ? mPropertiesTableColNames.size() : 0;
        }

        public int getRowCount() {
            return super.getRowCount();
        }

        public String getColumnName(int columnIndex) {
            return mPropertiesTableColNames.get(columnIndex);
        }

        /**
         * Only the value column can be edited, and only for properties created as editable; static
         * text rows are not.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            boolean editable = false;
            if (columnIndex == PropertiesTable.SET_VALUES_COL) {
                PropertyInfo info = getPropertyInfoAt(rowIndex);
                if (info != null) {
                    editable = info.isEditable();
                }
            }
            return editable;
        }

        /**
         * The base class list holds the PropertyInfo objects given to setList.
         */
        protected ArrayList<PropertyInfo> getPropertyInfos() {
            return (ArrayList<PropertyInfo>) valueList;
        }

    }


    /**
     * Properties table whose value column takes its editor and renderer from each row's
     * PropertyInfo, so one column can mix combos, text fields and dialog buttons.
     */
    private class PropertiesTable extends JTable {
        public static final int PROPERTIES_NAME_COL = 0;
        public static final int SET_VALUES_COL = 1;

        public PropertiesTable(PropertiesTableModel propTableModel) {
            super(propTableModel);
        }

        public void setModel(TableModel dataModel) {
            super.setModel(dataModel);
        }

        public TableCellEditor getCellEditor(int row, int column) {
            TableCellEditor editor = null;
            if (column == SET_VALUES_COL) {
                // A row without its own editor falls back to JTable's default editor for the
                // column.
                PropertyInfo propertyInfo = getPropertyTableModel().getPropertyInfoAt(row);
                if (propertyInfo != null) {
                    editor = propertyInfo.getCellEditor();
                } else {
                    editor = super.getCellEditor(row, column);
                }
            }
            if (editor != null) {
                return editor;
            } else {
                return super.getCellEditor(row, column);
            }
        }

        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            TableCellRenderer renderer = null;
            if (column == SET_VALUES_COL) {
                PropertyInfo propertyInfo = getPropertyTableModel().getPropertyInfoAt(row);
                if (propertyInfo != null) {
                    renderer = propertyInfo.getCellRenderer();
                } else {
                    renderer = super.getCellRenderer(row, column);
                }
            }

            if (renderer != null) {
                return renderer;
            } else {
                return super.getCellRenderer(row, column);
            }
        }

        private PropertyInfo getPropertyInfoAt(int row) {
            return getPropertyTableModel().getPropertyInfoAt(row);
        }

        public PropertiesTableModel getPropertyTableModel() {
            return (PropertiesTableModel) getModel();
        }

        /**
         * Stops any edit first, so a pending value is written into the old list's property before
         * the list is swapped. The first call creates the model; later calls reuse it and only
         * replace its list.
         */
        public void setPropertyInfos(ArrayList<PropertyInfo> currPropertyInfos) {
            if (mPropertiesTable.isEditing()) {
                mPropertiesTable.getCellEditor().stopCellEditing();
            }
            if (mPropertiesTableModel == null) {
                mPropertiesTableModel = new PropertiesTableModel(currPropertyInfos);
                mPropertiesTable.setModel(mPropertiesTableModel);
            } else {
                mPropertiesTableModel.setList(currPropertyInfos);
            }
            // The first property row is selected so keyboard focus has a starting cell.
            if (currPropertyInfos != null && currPropertyInfos.size() > 0) {
                selectRow(mPropertiesTable, 0);
            }
        }

        /**
         * Sets the name column to the given width and the value column to the rest, after pending
         * layout so the table width is current. A 600-pixel table with 150 gives 150 and 450.
         */
        private void restoreSavedWidth(final int propSetWidth) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    TableColumnModel cm = mPropertiesTable.getColumnModel();
                    int defaultWidth = mPropertiesTable.getWidth();
                    cm.getColumn(PROPERTIES_NAME_COL).setPreferredWidth(propSetWidth);
                    cm.getColumn(SET_VALUES_COL).setPreferredWidth(defaultWidth - propSetWidth);
                    cm.getColumn(PROPERTIES_NAME_COL).setWidth(propSetWidth);
                    cm.getColumn(SET_VALUES_COL).setWidth(defaultWidth - propSetWidth);
                    mPropertiesTable.revalidate();

                }
            });
        }

        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            if (!super.editCellAt(row, column, e)) {
                return false;
            } else {
                Component temp = getEditorComponent();
                temp.requestFocus();
                if (temp.getClass() == JComboBox.class) {
                    final ComboBoxEditor editor = ((JComboBox) temp).getEditor();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            ((JTextField) editor.getEditorComponent()).selectAll();
                        }
                    });
                }
                return true;
            }
        }
    }


    /**
     * Sort column choice. The combo holds the as-is entry " " at index 0, the no-sort text at
     * index 1, and the column names from index 2 on. With real header names the combo is editable
     * and the label is written as COLLABEL; with generic names the position is written as
     * COLPOSITION.
     */
    protected class SortPropertyInfo extends StringComboboxPropertyInfo {
        /**
         * If true use Column Position Syntax.
         * Otherwise it means that we will fetch label
         */
        boolean useColPositionSyntax = false;

        public SortPropertyInfo(String[] validValues, boolean useColPosition) {
            super(ModifyOutputEnumManager.PropertyType.Sort, null,!useColPosition);
            // setComboEntries puts " " in front of an array that already starts with the no-sort
            // entry.
            setComboEntries(addNoSortEntry(validValues));
            this.useColPositionSyntax = useColPosition;
        }

        private String[] addNoSortEntry(String[] originalElements) {
            String[] sortEntries = new String[originalElements.length + 1];

            System.arraycopy(originalElements, 0, sortEntries, 1, originalElements.length);
            sortEntries[0] = getResString("IDS_SORT_NO_SORT");

            return sortEntries;
        }

        /**
         * Overrides the keyword-based variant, so the keyword from getSyntax("SORT") is not used;
         * useColPositionSyntax picks the form.
         */
        @Override
        public String getSyntax(String keyword, boolean unused) {
            return useColPositionSyntax ? generateColPosition() : generateColLabelSyntax();
        }

        private String generateColLabelSyntax() {
            String selectedText = getPropertyValueAsText();

            StringBuffer buffer = new StringBuffer();
            // The no-sort entry and empty text write nothing. Any other text becomes SORT=COLLABEL
            // followed by the label passed through SyntaxUtil.quoteAndWrapText with parentheses.
            if (selectedText != null && selectedText.length() > 0 && !selectedText.equals(getResString("IDS_SORT_NO_SORT"))) {
                String newValue = SyntaxUtil.quoteAndWrapText(selectedText, false, '(', ')');

                buffer.append(" ");
                buffer.append("SORT");
                buffer.append("=");
                buffer.append("COLLABEL");
                buffer.append(newValue);
            }
            return buffer.toString();
        }

        private String generateColPosition() {
            int index = getSelectedIndex();

            StringBuffer buffer = new StringBuffer();

            // Index 0 is the "no sort" entry added by addNoSortEntry, so the column position is
            // index - 1. Nothing is emitted for index 0; with index 3 the output is "
            // SORT=COLPOSITION(2)".
            if (index - 1 >= 0) {
                buffer.append(" ");
                buffer.append("SORT");
                buffer.append("=");
                buffer.append("COLPOSITION");
                buffer.append("(");
                buffer.append((index - 1) + "");
                buffer.append(")");
            }
            return buffer.toString();
        }

        @Override
        public String getSyntax() {
            return getSyntax("SORT");
        }
    }


    /**
     * Text color chosen through ModifyColorDlg. The value shows as "RGB(r, g, b)", for example
     * "RGB(255, 0, 0)" for red, and the row stays as-is until a color has been confirmed.
     */
    protected class TextColorPropertyInfo extends LaunchDialogPropertyInfo {
        Color mUserSelectedColor = null;

        public TextColorPropertyInfo(ModifyOutputEnumManager.PropertyType aPropertyType) {
            super(aPropertyType);
        }

        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            // The color dialog starts from the last confirmed color, or from black before any
            // choice.
            ModifyColorDlg colorDlg = new ModifyColorDlg(ModifyOutputDlg.this,
                                                         getPropertyName(),
                                                         mUserSelectedColor != null ? mUserSelectedColor : Color.BLACK);
            colorDlg.setVisible(true);

            // Cancelling keeps the previous color, and the returned text is the previous value.
            if (colorDlg.wasContinuePressed()) {
                mUserSelectedColor = colorDlg.getUserSelectedColor();
                updateTextField();
            }

            return getPropertyValueAsText();
        }

        private void updateTextField() {
        }

        @Override
        public void setValue(Object oValue) {

        }

        @Override
        public Object getValue() {
            return null;
        }

        @Override
        public String getPropertyValueAsText() {
            return mUserSelectedColor != null ? getRGBText(mUserSelectedColor, "RGB") : " ";
        }

        /**
         * As-is exactly while no color has been chosen, because any chosen color gives RGB text.
         */
        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            if (mUserSelectedColor != null) {
                buffer.append(" ");
                buffer.append("TEXTCOLOR=");
                buffer.append(getPropertyValueAsText());
            } else {
                buffer.append("TODO Sytnax for : " + propertyType);
            }
            return buffer.toString();
        }

        /**
         * Formats the color's red, green and blue components after the given prefix, separated by
         * a comma and a space.
         */
        private String getRGBText(Color color, String type) {
            StringBuffer buffer = new StringBuffer();

            buffer.append(type);
            buffer.append("(");
            buffer.append(color.getRed());
            buffer.append(", ");
            buffer.append(color.getGreen());
            buffer.append(", ");
            buffer.append(color.getBlue());
            buffer.append(")");

            return buffer.toString();
        }
    }


    /**
     * Top layer choice for one layer dimension. Entry i of the pair list appears at combo index
     * i+1, because the as-is entry occupies index 0. For the pairs (Gender, Female) and (Gender,
     * Male) the combo is " ", "Gender : Female", "Gender : Male", and index 2 selects Male.
     */
    protected class TopLayerPropertyInfo extends StringComboboxPropertyInfo {
        ArrayList<DimensionCategoryPair> mDimensionCategoryPairList;

        public TopLayerPropertyInfo(ArrayList<DimensionCategoryPair> aDimensionCategoryPairList) {
            super(ModifyOutputEnumManager.PropertyType.TopLayer, null, true);
            mDimensionCategoryPairList = aDimensionCategoryPairList;
            setComboEntries(createComboEntries());
        }

        protected String[] createComboEntries() {
            ArrayList<String> aCombinationOfDimNames = new ArrayList<String>();

            StringBuffer combination = new StringBuffer();
            for (int i = 0; i < mDimensionCategoryPairList.size(); i++) {
                DimensionCategoryPair pair = mDimensionCategoryPairList.get(i);

                String dimName = pair.getDimensionName();
                String catName = pair.getCategoryName();
                combination.append(dimName);
                combination.append(" : ");
                combination.append(catName);

                // Each pair gets its own entry, and the buffer is reset after every pair.
                aCombinationOfDimNames.add(combination.toString());

                combination = new StringBuffer();
            }

            String[] elements = new String[aCombinationOfDimNames.size()];
            return aCombinationOfDimNames.toArray(elements);
        }

        public String getSelectedDimensionName() {
            int selectedIndex = mComboBox.getSelectedIndex();
            // Index 0 (as-is) and -1 give null. appendTableSyntax only reads changed rows.
            return (selectedIndex >= 1) ? mDimensionCategoryPairList.get(selectedIndex - 1).getDimensionName()
                                        : null;
        }

        public String getSelectedCategoryName() {
            int selectedIndex = mComboBox.getSelectedIndex();
            return (selectedIndex >= 1) ? mDimensionCategoryPairList.get(selectedIndex - 1).getCategoryName()
                                        : null;
        }
    }


    /**
     * Conditional styling defined through TableStyleDlg. Its display text lists each rule's value
     * and condition, and it stays as-is while no rules exist. Its syntax is generated entirely by
     * TableStyleDlg.generateSyntax.
     */
    protected class ConditionalStylingPropertyInfo extends LaunchDialogPropertyInfo {
        protected String mConditionalFormatStringRepresentation = "Conditional Format String Representation";

        TableStyleDlg.TableStyleData mTableStyleData;

        public ConditionalStylingPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.ConditionalStyling);
        }

        @Override
        public String getPropertyValueAsText() {
            StringBuffer buffer = new StringBuffer();

            // Rules are shown one per line, and the last rule gets no trailing separator.
            if (mTableStyleData != null && getRowDatas() != null && getRowDatas().size() > 0) {
                for (int index = 0; index < getRowDatas().size(); index++) {
                    appendRowSyntax(buffer, getRowDatas().get(index), index + 1 == getRowDatas().size());
                    if (index + 1 < getRowDatas().size())
                        buffer.append("\n");
                }
            }
            return (buffer.toString().length() > 0) ? buffer.toString() : " ";
        }

        private ArrayList<TableStyleDlg.RowData> getRowDatas() {
            return mTableStyleData != null ? mTableStyleData.getRowDatas() : null;
        }

        private void appendRowSyntax(StringBuffer buffer, TableStyleDlg.RowData rowData, boolean last) {
            // A user-specified value is shown in double quotes followed by a newline; any other
            // value is shown by its syntax keyword. The condition follows after a comma.
            if (rowData.getValueType() == TableStyleDlg.ValueType.UserSpecified) {
                buffer.append("\"" + rowData.getUserSpecifiedValue() + "\"" + "\n");
            } else {
                buffer.append(TableStyleDlg.getValueTypeSyntaxRepresentation(rowData.getValueType()));
            }

            buffer.append(", ");
            buffer.append(TableStyleDlg.getConditionDataStringRepresentation(rowData.getConditionData(), true ));
            if (!last) {
                buffer.append("; ");                
            }
        }

        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            TableStyleDlg aTableStyleDlg = new TableStyleDlg(ModifyOutputDlg.this, TableStyleDlg.ConditionalFormatDlgType.ModifyDialog, mTableStyleData);
            // Existing rules are handed to the sub-dialog, so the user edits them instead of
            // starting over.
            if (getRowDatas() != null && getRowDatas().size() > 0) {
                aTableStyleDlg.setRowDatas(getRowDatas());
            }

            // Only a confirmed sub-dialog replaces the stored style data.
            if (runSubDialog(aTableStyleDlg)){
                mTableStyleData = aTableStyleDlg.getTableStyleData();            	
            }

            return getPropertyValueAsText();
        }

        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            if (getRowDatas() != null && getRowDatas().size() > 0) {
                // Returns null when there are no rules or the generated text is empty;
                // appendTableSyntax then writes nothing.
                String cellFmt = TableStyleDlg.generateSyntax(mTableStyleData, true);
                if (cellFmt != null && cellFmt.length() > 0)
                    buffer.append(cellFmt);
            }
            return buffer.length() > 0 ? buffer.toString() : null;
        }
    }


    /**
     * Visualization stylesheet choice. It lists the internationalized names of the available
     * stylesheets and writes the chosen one as VIZSTYLESHEET, passed through SyntaxUtil.wrapText
     * with a double quote.
     */
    protected class GraphboardStylesheetPropertyInfo extends StringComboboxPropertyInfo {
        public GraphboardStylesheetPropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.GraphboardStylesheet, null, false);
            // The loader is static and is created only once, by the first instance. If creating it
            // throws, it stays null, and getStyleSheetNames then returns an empty list.
            initStyleSheetLoader();

            ArrayList<String> styleSheetNames = getStyleSheetNames();

            setComboEntries(styleSheetNames.toArray(new String[styleSheetNames.size()]));
        }

        private void initStyleSheetLoader() {
            // A Graphboard is created each time only to ask for its stylesheet directory, even
            // when the loader already exists.
            Graphboard aGraphboard = new Graphboard();

            if (mStylesheetLoader == null) {
                try {
                    mStylesheetLoader = new StylesheetLoader( aGraphboard.getStylesheetDirectory() );
                } catch (StyleSheetLoaderException e) {}
            }
        }

        protected ArrayList<String> getStyleSheetNames() {
            ArrayList<String> list = new ArrayList<String>();
            if (mStylesheetLoader == null) {
                return list;
            }

            try {
                for (StyleSheet aStyleSheet : mStylesheetLoader.getAllStyleSheets()) {
                    // Stylesheets without an internationalized name are left out of the list.
                    if (aStyleSheet.getInternationalizedName() != null) {
                        list.add(aStyleSheet.getInternationalizedName());
                    }
                }
            } catch (StyleSheetLoaderException e) {
                e.printStackTrace();
            }

            return list;
        }

        @Override
        public String getSyntax() {
            return getSyntax("VIZSTYLESHEET");
        }
    }


    /**
     * Chart template chosen from a file. The chooser filters on .sgt files and is given each
     * template's description while browsing. A confirmed existing file stores its path for the
     * syntax and its base name for display; cancelling clears both and returns the row to as-is.
     */
    protected class ChartTemplatePropertyInfo extends LaunchDialogPropertyInfo implements PropertyChangeListener {
        private File sCurrentDirectory = null;
        String mChartTemplatePath;
        String mChartTemplateFileName;

        public ChartTemplatePropertyInfo() {
            super(ModifyOutputEnumManager.PropertyType.ChartTemplate);
        }

        @Override
        String processButtonPressed() {
            mProcessingButtonPressed = true;

            String retValue = null;
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            ApplyFileChooser aFileChooser = new ApplyFileChooser( mViewerFrame,
                                                                  VersionInfo.allowPES(),
                                                                  tempPath );

            // One template per row, so multiple selection is turned off.
            aFileChooser.setMultiSelectionEnabled(false);
            aFileChooser.setDialogTitle(getResString("IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES"));
            aFileChooser.addChoosableFileFilter(new SimpleFileFilter(".sgt", "Templates (*.sgt)"));

            if (sCurrentDirectory != null) {
                aFileChooser.setCurrentDirectory(sCurrentDirectory);
            } else {
                // Without a remembered directory, the chooser starts in the directory named by the
                // application.home system property.
                File anAppJar = new File(System.getProperty("application.home"));
                aFileChooser.setCurrentDirectory(anAppJar);
            }

            // Listening for selection changes lets the chooser receive a template's description
            // before the user confirms.
            aFileChooser.addPropertyChangeListener(this);
            if (aFileChooser.showOpenDialog(mViewerFrame) == JFileChooser.APPROVE_OPTION) {
                File file = aFileChooser.getSelectedFile();

                if (file != null) {
                    // A confirmed but missing file leaves the previous template in place and
                    // returns null, so the button control clears its text.
                    if ( file.exists() ) {
                        mChartTemplatePath = file.getPath();
                        mChartTemplateFileName = FileUtil.getFileNameWithoutExtension(file);
                        retValue = mChartTemplateFileName;
                    }
                }
            } else {
                // Cancel resets the template, and the returned " " marks the row as-is.
                mChartTemplatePath = null;
                mChartTemplateFileName = null;
                retValue = " ";
            }

            return retValue;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Only changes of the selected file matter; other chooser properties are ignored.
            if (evt.getPropertyName().equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
                Object o = evt.getSource();

                if (o instanceof ApplyFileChooser) {
                    ApplyFileChooser apFilChooser = (ApplyFileChooser) o;
                    File newFile = apFilChooser.getSelectedFile();

                    if (newFile != null) {
                        if (newFile.isFile()) {
                            // Only files whose names end in .sgt are read. The match here is
                            // case-sensitive, unlike the file filter.
                            if (newFile.getName().endsWith(".sgt")) {
                                try {
                                    String fileDesc = getTemplateDescription(newFile.getPath());
                                    apFilChooser.setDescription(fileDesc);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }
                }
            }
        }

        // Reads the description attribute from the first 2048 characters of a template file.
        private String getTemplateDescription(String path) {
            // Reads at most 2048 characters as UTF-8 and returns the text between description="
            // and the next quote. Returns "" when the file is missing, the attribute is not found,
            // or reading fails, because exceptions are caught and printed.
            String description = "";
            File templateFile = new File(path);
            if (templateFile.exists()) {
                try {
                    FileInputStream input;
                    input = new FileInputStream(templateFile);
                    InputStreamReader freader = new InputStreamReader(input, Charset.forName("UTF-8"));
                    int size = 2048;
                    char[] charStr = new char[size];
                    freader.read(charStr, 0, size);
                    freader.close();
                    input.close();

                    String chars = new String(charStr);
                    int idx = chars.indexOf("description=\"");
                    if (idx > -1) {
                        int start = idx + "description=\"".length();
                        // Without a closing quote among the characters read, indexOf gives -1,
                        // substring throws, and the catch leaves the description empty.
                        int end = chars.indexOf("\"", start);
                        description = chars.substring(start, end);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return description;
        }

        @Override
        public String getPropertyValueAsText() {
            return mChartTemplateFileName != null ? mChartTemplateFileName : " ";
        }

        @Override
        public boolean isAsIs() {
            return getPropertyValueAsText().equalsIgnoreCase(" ");
        }

        /**
         * Writes CTEMPLATE= with the template path passed through SyntaxUtil.wrapText with a
         * double quote.
         */
        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();
            String tempPathSyntax = SyntaxUtil.wrapText(mChartTemplatePath, '"' );

            String newValue = tempPathSyntax != null ? tempPathSyntax : "TODO Sytnax for : " + propertyType;

            buffer.append(" ");
            buffer.append("CTEMPLATE=");
            buffer.append(newValue);

            return buffer.toString();
        }

        /**
         * File filter for the chooser. Directories pass so the user can navigate; files pass when
         * their lower-cased name ends with the filter text, so "Chart.SGT" matches ".sgt".
         */
        class SimpleFileFilter extends FileFilter {
            String description;
            String filter;

            public SimpleFileFilter(String filter, String description) {
                this.filter = filter;
                this.description = description;
            }

            @Override
            public boolean accept(File file) {
                if (file.isDirectory()) {
                    return true;
                } else {
                    return file.getName().toLowerCase().endsWith(filter);
                }
            }

            @Override
            public String getDescription() {
                return description;
            }
        }
    }


    /**
     * Table look chosen through TableLookSelectNameOnlyDialog for the row's primary table. A
     * browsed file path takes precedence over a named look. The row is as-is while no look was
     * chosen or the chosen name is the "as displayed" entry.
     */
    protected class TableLookPropertyInfo extends LaunchDialogPropertyInfo {
        private String mTableLookName = null;
        LightTableViewerItem mTableViewerItem = null;

        public TableLookPropertyInfo( LightTableViewerItem aTableViewerItem ) {
            super(ModifyOutputEnumManager.PropertyType.TableLook );

            mTableViewerItem = aTableViewerItem;
        }

        @Override
        String processButtonPressed() {
            TableLookSelectNameOnlyDialog tableLookDlg = null;
            mProcessingButtonPressed = true;

            LtEditorInfo info = TableLookSelectNameOnlyDialog.getEditorInfo(mTableViewerItem);
            // Tells the dialog whether to use native file dialogs, read from the general options
            // preferences with PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS as the default.
            info.setShowMacNativeFileDialogs(
                            PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean(
                                            "mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));

            tableLookDlg = new TableLookSelectNameOnlyDialog(mViewerFrame, LtResUtil.getString("TableLookDlgTitle"),
                                                             LtResUtil.getDefaultResourceBundle(), null, info);
            tableLookDlg.setHelpID("idh_modify_output_tablelook");
            tableLookDlg.setVisible(true);

            if ((tableLookDlg != null) && (tableLookDlg.wasOKPRessed())) {
                String selectedPath = tableLookDlg.getBrowsedLookPath();
                // A non-null browsed path means the user picked a file rather than a named look.
                boolean sysTableLook = selectedPath != null;

                mTableLookName = sysTableLook ? tableLookDlg.getBrowsedLookPath()
                                              : tableLookDlg.getSelectedTableLookName();
            }

            return getPropertyValueAsText();
        }

        @Override
        public String getPropertyValueAsText() {
            String name = " ";
            if (!isAsIs()) {
                name = mTableLookName;
            }

            return name;
        }

        @Override
        public boolean isAsIs() {
            return (mTableLookName == null) || (mTableLookName.equalsIgnoreCase( LtResUtil.getString("TableLookAsDisplayed")));
        }

        @Override
        public String getSyntax() {
            StringBuffer buffer = new StringBuffer();

            String newValue = getPropertyValueAsText();
            boolean qNeeded = true;
            if (newValue != null) {
                // The localized system default look is written as TLOOK=NONE. Any other name or
                // path is passed through SyntaxUtil.wrapText with a double quote.
                if (newValue.equalsIgnoreCase( LtResUtil.getString("TableLookSystemDefault"))) {
                    newValue = "NONE";
                } else {
                    newValue = qNeeded ? SyntaxUtil.wrapText(newValue, '"' ) : newValue;
                }
            }

            buffer.append(" ");
            buffer.append("TLOOK");
            buffer.append("=");
            buffer.append(newValue);

            return buffer.toString();
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            TableLookPropertyInfo clone = (TableLookPropertyInfo)super.clone();

            return clone;
        }
    }


	/**
	 * Read-only row holding the given command text.
	 */
	protected class CommandPropertyInfo extends StaticTextPropertyInfo {
		public CommandPropertyInfo(String command) {
			super(ModifyOutputEnumManager.PropertyType.Command, command);
		}
	}


	/**
	 * Read-only row with the fixed text "Type".
	 */
	protected class TypePropertyInfo extends StaticTextPropertyInfo {
		public TypePropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.Type, "Type");
		}
	}


	/**
	 * Read-only row with the fixed text "SubType".
	 */
	protected class SubTypePropertyInfo extends StaticTextPropertyInfo {
		public SubTypePropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.SubType, "SubType");
		}
	}


	/**
	 * Property edited through a combo box whose first entry is always the as-is " ". The selected
	 * value is kept as text, and an optional parallel array maps each combo index to the keyword
	 * written in the syntax.
	 */
	protected class StringComboboxPropertyInfo extends PropertyInfo {

		/**
		 * Text of the current value. " " means as-is, and isAsIs compares against it.
		 */
		String selectedValue;
		/**
		 * The component the cell editor wraps; setComboEntries and clone each replace it with a
		 * new combo box.
		 */
		JComboBox mComboBox;

		String[] mComboSyntaxMatch = null;
		boolean mIsEditableCombobox;

		/**
		 * Properties whose entries need resource strings or system data pass null here and call
		 * setComboEntries afterwards.
		 */
		public StringComboboxPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String[] entries, boolean isEditableCombobox) {
			super(propertyType, true);
			mIsEditableCombobox = isEditableCombobox;
			if (entries != null) {
				setComboEntries(entries);
			}
		}

		/**
		 * Prepends " " so that index 0 is always as-is; index i of the given array moves to i+1.
		 */
		private String[] addDefaultAsIsEntry(String[] entries) {
			String[] temp = new String[entries.length + 1];
			System.arraycopy(entries, 0, temp, 1, entries.length);
			temp[0] = " ";  // default is "as is"
			return temp;
		}

		/**
		 * Replaces the combo box outright, so editors obtained earlier still wrap the old one.
		 */
		protected void setComboEntries(String[] entries) {
			String[] newEntries = addDefaultAsIsEntry(entries);
			if (newEntries != null) {
				mComboBox = new JComboBox(newEntries);
				mComboBox.setEditable(mIsEditableCombobox);
				// initialize default values
				mComboBox.setSelectedIndex(0);
				// A new combo starts at as-is, matching the selected index 0.
				selectedValue = " ";
			}
		}

		/**
		 * Must be given in the same order as the combo entries. The as-is entry is prepended here
		 * too, so the indexes line up.
		 */
		protected void setComboSyntaxMatch(String[] syntaxMatch) {
			// for reverse lookup, since I store the mComboBox based off
			// the friendly version, not the syntax version (easier to construct the mComboBox)
			mComboSyntaxMatch = addDefaultAsIsEntry(syntaxMatch);
		}

		/**
		 * A new editor is created on each request, but all of them wrap the same combo box.
		 */
		@Override
		public TableCellEditor getCellEditor() {
			return new DefaultCellEditor(mComboBox);
		}

		@Override
		public void setValue(Object value) {
			// The value column's cell value is the PropertyInfo itself, so an editor may hand back
			// such an object; in that case its value is copied. Anything else is taken as a
			// String.
			if (value instanceof StringComboboxPropertyInfo)
				selectedValue = (String) ((StringComboboxPropertyInfo) value).getValue();
			else
				selectedValue = (String) value;
		}

		@Override
		public Object getValue() {
			return selectedValue;
		}

		@Override
		public String getPropertyValueAsText() {
			return selectedValue;
		}

		/**
		 * Uses the syntax keyword at the combo's selected index when a match array exists and
		 * covers that index, and the display text otherwise. Transpose at index 1 gives YES;
		 * FontSize, which has no match array, gives its text, such as a typed "13".
		 */
		public String getPropertyValueAsSyntax() {
			String prop = (mComboSyntaxMatch != null && getSelectedIndex() >= 0 && getSelectedIndex() < mComboSyntaxMatch.length)
				 ? mComboSyntaxMatch[getSelectedIndex()]
				 : null;
			prop = prop != null ? prop : getPropertyValueAsText();
			return prop;
		}

		public String getSyntax(String syntaxKeyWord) {
			return getSyntax(syntaxKeyWord, true);
		}

		/**
		 * Writes " KEYWORD=value", passing the value through SyntaxUtil.wrapText with a double
		 * quote when asked.
		 */
		public String getSyntax(String syntaxKeyWord, boolean putDoubleQuotesAroundText) {
			StringBuffer sb = new StringBuffer();
			String editedText = getPropertyValueAsSyntax();
			if (editedText != null) {
				editedText = putDoubleQuotesAroundText ? SyntaxUtil.wrapText(editedText, '"') : editedText;
			}
			else {
				editedText = "TODO Sytnax for : " + propertyType;
			}
			sb.append(" ");
			sb.append(syntaxKeyWord);
			sb.append("=");
			sb.append(editedText);
			return sb.toString();
		}

		public int getSelectedIndex() {
			return mComboBox.getSelectedIndex();
		}

		@Override
		public boolean isAsIs() {
			return selectedValue.equalsIgnoreCase(" ");
		}

		/**
		 * Gives the clone its own combo box with the same entries, so two rows never share one
		 * Swing component, and selects the copied value in it. The syntax match array is shared by
		 * the clone.
		 */
		@Override
		protected Object clone() throws CloneNotSupportedException {
			StringComboboxPropertyInfo c = (StringComboboxPropertyInfo) super.clone();
			c.mComboBox = new JComboBox();
			c.mComboBox.setEditable(mIsEditableCombobox);

			// clone the combo box!
			for (int i = 0; i < mComboBox.getItemCount(); ++i) {
				String s = (String) mComboBox.getItemAt(i);
				c.mComboBox.addItem(s);
			}
			c.mComboBox.setSelectedItem(selectedValue);
			return c;
		}

	}


	/**
	 * Indexing settings edited through ModifyIndexingDlg. The row is as-is while no data exists.
	 * Once the dialog is confirmed the data stays, and label dialogs may replace it through
	 * setModifyIndexingData.
	 */
	protected class IndexingPropertyInfo extends LaunchDialogPropertyInfo {

		private ModifyIndexingDlg.ModifyIndexingData mModifyIndexingData;

		public IndexingPropertyInfo() {
			super(ModifyOutputEnumManager.PropertyType.Indexing);
		}

		@Override
		String processButtonPressed() {
			mProcessingButtonPressed = true;

		    String previousIndexEdit = null;  // no changes were made (" " or null) are default values)
			// The dialog always receives an object to edit, created on first use.
			if (mModifyIndexingData == null)
				mModifyIndexingData = new ModifyIndexingDlg.ModifyIndexingData();

		    ModifyIndexingDlg dlg = new ModifyIndexingDlg(ModifyOutputDlg.this, mModifyIndexingData);
		    dlg.setVisible(true);
		    // Only a confirmed dialog replaces the data and returns text. Cancelling returns null,
		    // which clears the button control's text.
		    if (dlg.wasContinuePressed()) {
		    	mModifyIndexingData = dlg.getModifyIndexingData();
		    	previousIndexEdit = getPropertyValueAsText();
		    }

		    return previousIndexEdit;
		}

		@Override
		public String getPropertyValueAsText() {
			return (!isAsIs()) ? createLabelsAndDataStringRepresentation() : " ";
		}

		/**
		 * Fills the index type name and the starting value into the
		 * IDS_MODIFY_INDEXING_PROPERTY_TEXT pattern.
		 */
		private String createLabelsAndDataStringRepresentation() {
			String indexType = ModifyOutputEnumManager.getIndexTypeStringRepresentation(mModifyIndexingData.getIndexingType(), false);
			String indexStart = mModifyIndexingData.getIndexingStartingValue();
			Object[] diffParams = { indexType, indexStart };
			String indexDescription =MessageFormat.format(
					getResString("IDS_MODIFY_INDEXING_PROPERTY_TEXT"), diffParams);
			return indexDescription;
		}

		@Override
		public boolean isAsIs() {
			return mModifyIndexingData == null;
		}

		public String getSyntax(String propertyName) {
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()) {
				sb.append(" ");
				sb.append("INDEXTYPE=");
				sb.append(ModifyOutputEnumManager.getIndexTypeStringRepresentation(mModifyIndexingData.getIndexingType(), false));
				sb.append(" ");
				sb.append("INDEXSTART=");
				sb.append(mModifyIndexingData.getIndexingStartingValue());
			}
			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		/**
		 * Label dialogs get a clone, so their edits reach this property only through
		 * setModifyIndexingData after confirmation. Returns null when there is no data.
		 */
		private ModifyIndexingDlg.ModifyIndexingData getModifyIndexingDataCopy() {
			ModifyIndexingDlg.ModifyIndexingData dataCopy = null;
			try {
				dataCopy = (mModifyIndexingData != null) ? (ModifyIndexingDlg.ModifyIndexingData) mModifyIndexingData.clone() : null;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return dataCopy;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			IndexingPropertyInfo c = (IndexingPropertyInfo) super.clone();

			// The data is cloned, so a copied row's indexing can change without touching the
			// original's.
			c.mModifyIndexingData = (mModifyIndexingData != null) ? (ModifyIndexingDlg.ModifyIndexingData) mModifyIndexingData.clone() : null;
			return c;
		}

		public void setModifyIndexingData(ModifyIndexingDlg.ModifyIndexingData modifyingIndexingData) {
			mModifyIndexingData = modifyingIndexingData;
			// Repainting shows the new indexing text in the Indexing row right away.
			mPropertiesTable.repaint();
		}
	}


	/**
	 * Size edited through ModifySizeDlg, which receives the item's original pixel size. The value
	 * shows height then width, with "%" after each when the measurement type is Percent, for
	 * example "50%, 75%".
	 */
	protected class SizePropertyInfo extends LaunchDialogPropertyInfo {

		private ModifySizeDlg.ModifySizeData mModifySizeData;
		private Dimension  mOriginalSizePixels;

		public SizePropertyInfo(Dimension originalSizePixels) {
			super(ModifyOutputEnumManager.PropertyType.Size);
			mOriginalSizePixels = originalSizePixels;
		}

		@Override
		String processButtonPressed() {
			mProcessingButtonPressed = true;
			String previousSizeEdit = null;  // no changes were made (" " or null) are default values)
			if (mModifySizeData == null)
				mModifySizeData = new ModifySizeDlg.ModifySizeData();
			ModifySizeDlg dlg = new ModifySizeDlg(ModifyOutputDlg.this, mModifySizeData, mOriginalSizePixels);
			dlg.setVisible(true);
			if (dlg.wasContinuePressed()) {
				mModifySizeData = dlg.getModifySizeData();
				previousSizeEdit = getPropertyValueAsText();
			}

			return previousSizeEdit;
		}

		/**
		 * Fills the measurement type, width and height into the IDS_MODIFY_SIZE_SYNTAX pattern
		 * after "SIZE="; appendPropertiesSyntax adds the separating space.
		 */
		@Override
		public String getSyntax() {
			StringBuffer sb = new StringBuffer();
			String measurementType = ModifyOutputEnumManager.getMeasurementTypeStringRepresentation(mModifySizeData.getMeasurementType(), true);
			String sizeHeight = mModifySizeData.getHeightValue() + "";
			String sizeWidth = mModifySizeData.getWidthValue() + "";
			String size = MessageFormat.format(getResString("IDS_MODIFY_SIZE_SYNTAX"), measurementType, sizeWidth, sizeHeight);
			sb.append("SIZE=");
			sb.append(size);
			return (sb.length() > 0) ? sb.toString() : null;
		}

		/**
		 * As-is while no size data exists, because only then is the value text " ".
		 */
		@Override
		public boolean isAsIs() {
			return getPropertyValueAsText().equalsIgnoreCase(" ");
		}

		@Override
		public String getPropertyValueAsText() {
			StringBuffer sb = new StringBuffer();
			if (mModifySizeData != null) {
				sb.append(mModifySizeData.getHeightValue());
				if (mModifySizeData.getMeasurementType() == ModifyOutputEnumManager.MeasurementType.Percent)
					sb.append("%");
				sb.append(", ");
				sb.append(mModifySizeData.getWidthValue());
				if (mModifySizeData.getMeasurementType() == ModifyOutputEnumManager.MeasurementType.Percent)
					sb.append("%");
			}
			return (sb.length() > 0) ? sb.toString() : " ";
		}
	}


	/**
	 * Base for outline labels, table titles and text contents edited through ModifyLabelsTextDlg.
	 * A confirmed dialog stores the label data here and its indexing data in the shared
	 * IndexingPropertyInfo, so every label of the row and the Indexing row see the same indexing.
	 */
	protected class ModifyTextLabelPropertyInfo extends LaunchDialogPropertyInfo {

		ModifyLabelsTextDlg.ModifyLabelsAndTextData mModifyLabelsAndTextData = null;
		/**
		 * Shared with the row's other label properties and its Indexing row.
		 * SelectionRowData.clone redirects it to the cloned shared instance.
		 */
		IndexingPropertyInfo mIndexingPropertyInfo = null;

		public ModifyTextLabelPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, IndexingPropertyInfo indexingPropertyInfo) {
			super(propertyType);
			mIndexingPropertyInfo = indexingPropertyInfo;
		}

		@Override
		String processButtonPressed() {
			mProcessingButtonPressed = true;
			String previousTextEdit = null;  // no changes were made (" " or null) are default values)
		    ModifyLabelsTextDlg.ModifyLabelsAndTextData previousLabelsAndTextData = (mModifyLabelsAndTextData == null) ? new ModifyLabelsTextDlg.ModifyLabelsAndTextData() : mModifyLabelsAndTextData;
		    // The dialog gets a copy of the current indexing data, so cancelling leaves the shared
		    // indexing unchanged.
		    ModifyLabelsTextDlg labelsTextDlg = new ModifyLabelsTextDlg(ModifyOutputDlg.this, mModifyLabelsAndTextData, getModifyingIndexData());
		    labelsTextDlg.setVisible(true);
		    if (labelsTextDlg.wasContinuePressed()) {
		    	this.mModifyLabelsAndTextData = labelsTextDlg.getModifyLabelsAndTextData();
		    	ModifyIndexingDlg.ModifyIndexingData modifyingIndexData = labelsTextDlg.getModifyingIndexData();
		    	mIndexingPropertyInfo.setModifyIndexingData(modifyingIndexData);
		    	previousTextEdit = getPropertyValueAsText();
		    }
		    return previousTextEdit;
		}

		/**
		 * Get a copy of the current modifyIndexingData so we can pass to the dialog
		 */
		protected ModifyIndexingDlg.ModifyIndexingData getModifyingIndexData() {
			// A clone of the shared indexing data, or null when none was set.
			return mIndexingPropertyInfo.getModifyIndexingDataCopy();
		}

		@Override
		public String getPropertyValueAsText() {
			return (!isAsIs()) ? createLabelsAndDataStringRepresentation() : " ";
		}

		/**
		 * This is for various types, names, labels, etc.
		 **/
		private String createLabelsAndDataStringRepresentationOLFD() {
			StringBuffer sb = new StringBuffer();
			if (mModifyLabelsAndTextData.isDoAddText()) {
				sb.append(getResString("IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT"));
				sb.append(mModifyLabelsAndTextData.getAddToTextString());
			}
			if (mModifyLabelsAndTextData.isDoIndexing() & getModifyingIndexData() != null) {
				sb.append((sb.toString().length() > 0) ? "; " : "");  // semicolon separator
				sb.append(getResString("IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX"));
				sb.append((getModifyingIndexData().getIndexingStartingValue() != null) ? getModifyingIndexData().getIndexingStartingValue() : "1");
			}
			return sb.toString();
		}

		/**
		 * This is for various types, names, labels, etc.
		 **/
		public String createLabelsAndDataStringRepresentation() {
			// Display text: the added text alone, the <INDEX> marker alone, or both joined with
			// "+" in placement order. With indexing placed after, the text Part gives the quoted
			// Part, a plus sign and <INDEX>. Returns null when nothing applies.
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()){
				String indexString = "<INDEX>";
				String string = "";
				if (mModifyLabelsAndTextData.isDoAddText() && mModifyLabelsAndTextData.isDoIndexing()) {
					String addText = SyntaxUtil.wrapText(mModifyLabelsAndTextData.getAddToTextString(), '\"');
					if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_AFTER)
						string = addText + "+" + indexString;
					else if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_BEFORE)
						string = indexString + "+" + addText;
					else
						string = addText;
				}
				else if (mModifyLabelsAndTextData.isDoAddText()) {
					string = mModifyLabelsAndTextData.getAddToTextString();
				}
				else if (mModifyLabelsAndTextData.isDoIndexing()) {
					string = indexString;
				}

				sb.append(string);
			}

			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		@Override
		public boolean isAsIs() {
			return mModifyLabelsAndTextData == null;
		}

		/**
		 * Builds KEYWORD= followed by a quoted pattern of the )LABEL and )INDEX markers. Added
		 * text "Part" after the label, with indexing after and separator "-", gives the inner text
		 * " )LABEL Part - )INDEX" before quoting. Without added text only )LABEL is used, so
		 * indexing alone placed after gives " )LABEL )INDEX".
		 */
		public String getSyntax(String propertyName) {
			StringBuffer sb = new StringBuffer();
			if (!isAsIs()) {
				// An empty separator is treated as none, so no extra space and separator are
				// written.
				String indexSeperator = ((mModifyLabelsAndTextData.getIndexingSeperator() != null) && mModifyLabelsAndTextData.getIndexingSeperator().length() > 0) ? mModifyLabelsAndTextData.getIndexingSeperator() : null;

				sb.append(" ");
				sb.append(propertyName);
				sb.append("=");

				String text;
				// just pass the text string
				if (mModifyLabelsAndTextData.isDoAddText()) {
					String addText = mModifyLabelsAndTextData.getAddToTextString();
					if (mModifyLabelsAndTextData.getAddPlacementType() == ModifyOutputEnumManager.AddPlacementType.PLACEMENT_ADD_AFTER)
						text = ")LABEL " + addText;
					else if (mModifyLabelsAndTextData.getAddPlacementType() == ModifyOutputEnumManager.AddPlacementType.PLACEMENT_ADD_BEFORE)
						text = addText + " )LABEL";
					else
						text = addText;
				}
				else {
					// Without added text the existing label is kept, and only indexing changes it.
					text = ")LABEL";
				}

				StringBuffer addSb = new StringBuffer();
				if (mModifyLabelsAndTextData.isDoIndexing()) {
					if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_AFTER) {
						addSb.append(" ");
						addSb.append(text);
						if (indexSeperator != null) {
							addSb.append(" ");
							addSb.append(indexSeperator);
						}
						addSb.append(" ");
						addSb.append(")INDEX");
					}
					else if (mModifyLabelsAndTextData.getIndexingPlacementType() == ModifyOutputEnumManager.IndexPlacementType.PLACEMENT_BEFORE) {
						addSb.append(" ");
						addSb.append(")INDEX");
						if (indexSeperator != null) {
							addSb.append(" ");
							addSb.append(indexSeperator);
						}
						addSb.append(" ");
						addSb.append(text);
					}
				}
				else {
					addSb.append(text);
				}
				text = addSb.toString();

				sb.append(formatEditForSyntax(text));
			}
			return (sb.toString().length() > 0) ? sb.toString() : null;
		}

		/**
		 * Quotes the text with CharacterUtil.smartQuote, then splits multi-line text into adjacent
		 * quoted pieces: each newline becomes quote, space, quote, using whatever quote character
		 * smartQuote chose.
		 */
		private String formatEditForSyntax(String editedText) {
			// quote the text for syntax output
			editedText = CharacterUtil.smartQuote(editedText);
			// continue each new line with the same quote character
			char quoteChar = editedText.charAt(0);
			// The first character of smartQuote's result is taken as its quote character.
			String quoteString = new String(new char[] {quoteChar});
			String returnString = editedText.replace("\n", quoteString + " " + quoteString);
			return returnString;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			ModifyTextLabelPropertyInfo c = (ModifyTextLabelPropertyInfo) super.clone();

			// The clone gets its own label data; SelectionRowData.clone redirects its indexing
			// reference afterwards.
			c.mModifyLabelsAndTextData = (mModifyLabelsAndTextData != null) ? (ModifyLabelsTextDlg.ModifyLabelsAndTextData) mModifyLabelsAndTextData.clone() : null;
			return c;
		}

	}


	/**
	 * Base for properties edited in a sub-dialog. The cell editor is a button control: pressing it
	 * calls processButtonPressed, and the control shows the returned text, or an empty field for
	 * null.
	 */
	protected abstract class LaunchDialogPropertyInfo extends PropertyInfo implements Cloneable {

		/**
		 * Text last shown in the button control; it starts as the as-is space.
		 */
		String mEditControlText = " ";
		/**
		 * Guards against a second press while a sub-dialog is still open. Every
		 * processButtonPressed in this class sets it, and the button listener clears it when the
		 * call returns.
		 */
		boolean mProcessingButtonPressed = false;

		public LaunchDialogPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType) {
			super(propertyType, true);
		}

		@Override
		public TableCellEditor getCellEditor() {
			// Each request creates a new button editor, each calling back into this property.
			return new MyButtonEditCtrl(0);
		}

		@Override
		public void setValue(Object value) {
			// ignored
		}

		@Override
		public Object getValue() {
			return null;
		}

		@Override
		public String getPropertyValueAsText() {
			return "";  // place-holder for edit control
		}

		@Override
		protected Object clone() throws CloneNotSupportedException {
			LaunchDialogPropertyInfo c = (LaunchDialogPropertyInfo) super.clone();
			return c;
		}

		/**
		 * Runs the property's sub-dialog and returns the text to show, or null when nothing
		 * changed.
		 */
		abstract String processButtonPressed();

		private class MyButtonEditCtrl extends ButtonEditCtrl {
	        private MyButtonEditCtrl(int buttonStyle) {
	        	super(buttonStyle, true);
	            this.addButtonListener(new IButtonEditListener() {
	            	@Override
					public void buttonPressed(long buttonNumID, int buttonIndex) {
	            		String previousEdit = null;  // no changes were made (" " or null) are default values)
	            		// Presses are ignored while a sub-dialog of this property is still being
	            		// processed.
	            		if (!LaunchDialogPropertyInfo.this.mProcessingButtonPressed) {
		            		previousEdit = LaunchDialogPropertyInfo.this.processButtonPressed();
		            		LaunchDialogPropertyInfo.this.mProcessingButtonPressed = false;  // reset when done processing
		            		if (previousEdit != null) {
		            			mLabelField.setText(previousEdit);
		            			LaunchDialogPropertyInfo.this.mEditControlText = previousEdit;
		            		}
		            		else {
		            			mLabelField.setText("");
		            		}
	            		}
	            	}
	            });
	        }

			protected void setButton(JButton button) {
				mButton = button;
			}

		}
	}


    /**
     * Selection item for a pivot table
     */
    protected class TableSelectionItem extends SelectionItem {
        /**
         * Read from the light table core at construction; the column names and layers are taken
         * from it once.
         */
        LightPivotTable mLightPivotTable;
        /**
         * One set per layer dimension, holding its categories in the order the layer data gives.
         */
        LinkedHashSet<String>[] mCatArray;
        ArrayList<String> mDimArray;

        /**
         * Distinct texts of the single-span column header cells; stays null when the header has no
         * rows.
         */
        String[] mColumnNames;



        public TableSelectionItem(ViewerItem viewerItem, int procedureIndex) {
            super(viewerItem, procedureIndex);
            init(viewerItem);
        }

        private void init(ViewerItem viewerItem) {
            mLightPivotTable = ((LightTableItem) viewerItem.getCoreItem()).getLightPivotTable();
            initLayerInfo();

            initColumnNames();
        }


        private void initColumnNames() {
            HeaderCellData[][] hcda = mLightPivotTable.getCurrentLayer().getColumnHeader().getCellData();
            ArrayList<String> tmpColNamesArrayList = new ArrayList<String>();
            if (hcda.length > 0) {
                // Collect the distinct texts of all single-span header cells
                for (int i = 0; i < hcda.length; i++) {
                    HeaderCellData[] hcdai = hcda[i];
                    for (int j = 0; j < hcdai.length; j++) {
                        HeaderCellData hcd = hcdai[j];
                        if (hcd != null && hcd.getColumnSpan() == 1) {
                            int index = findNameInList(tmpColNamesArrayList, hcd.getCellText());
                            if (index == -1) {
                                tmpColNamesArrayList.add(hcd.getCellText());
                            }
                        }
                    }
                }

                mColumnNames = new String[tmpColNamesArrayList.size()];
                tmpColNamesArrayList.toArray(mColumnNames);
            }
        }

        private int findNameInList(ArrayList<String> tmpColNamesArrayList, String cellText) {
            int index = -1;

            for (int i = 0; i < tmpColNamesArrayList.size(); i++) {
                if (tmpColNamesArrayList.get(i).equals(cellText)) {
                    index = i;
                    break;
                }
            }

            return index;
        }

        public String[] getDefaultTableColumnNames() {
            return mColumnNames;
        }

        /**
         * Initialize layer information
         */
        private void initLayerInfo() {
            LtLayerControlData data = new LtLayerControlData(mLightPivotTable);
            mDimArray = data.getDimensionLabels();
            mCatArray = data.getCategoriesArray();
        }

        public boolean isLayered() {
            return ((mDimArray.size() > 0) && (mCatArray.length > 0));
        }

        /**
         * Get the number of dimensions for this table.
         *
         * @return The number of dimensions
         */
        public int getDimensionCount() {
            return mDimArray.size();
        }

        /**
         * Get the dimension at the specified index.
         *
         * @param index position of the dimension in the array of dimensions
         * @return The dimension
         */
        public String getDimensionAt(int index) {
            return mDimArray.get(index);
        }

        /**
         * Get the categories for the specified dimension.
         *
         * @param index position of the dimension in the array of dimensions
         * @return The categories for the dimension
         */
        public LinkedHashSet<String> getCatArrayForDim(int index) {
            return mCatArray[index];
        }

        public int getDefaultTableColumnCount() {
            Dimension cellDimension = mLightPivotTable.getTableCellDimensions();
            return cellDimension.width;
        }
    }



    /**
     * Holds the overall selection information
     */
    public static class SelectionInfo {
        ArrayList<SelectionItem> selectionItems = new ArrayList<SelectionItem>();
        ArrayList<PropertyInfo> propertyInfos;

        public void addSelectionItem(SelectionItem selectionItem) {
            selectionItems.add(selectionItem);
        }


        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            for (SelectionItem mt : selectionItems) {
                stringBuffer.append(mt.getProcedureName());
                stringBuffer.append(" ");
                stringBuffer.append(mt.getTypeName());
            }
            return stringBuffer.toString();
        }

        public ArrayList<ViewerItem> getViewerItems() {
            ArrayList<ViewerItem> viewerItems = new ArrayList<ViewerItem>();
            for (SelectionItem mt : selectionItems) {
                viewerItems.add(mt.getViewerItem());
            }
            return viewerItems;
        }


        private boolean selectionAllTables() {
            int i = 0;
            for (; i < selectionItems.size(); i++) {
                if (selectionItems.get(i).getUserViewerSelectionType() != ModifyOutputEnumManager.UserViewerSelectionType.Tables) {
                    break;
                }
            }
            return (i == selectionItems.size());
        }


        private boolean selectionSameTableSubTypes() {
            boolean allSameTableSubTypes = true;

            if (selectionItems.size() > 1) {
                String curSubType = selectionItems.get(0).getSubTypeName();
                for (int i = 1; i < selectionItems.size(); i++) {
                    String curSelectionItemType = selectionItems.get(i).getSubTypeName();
                    if (!curSelectionItemType.equalsIgnoreCase(curSubType)) {
                        allSameTableSubTypes = false;
                        break;
                    }
                }
            }


            return allSameTableSubTypes;
        }


        /**
         * Number of items in selection
         */
        public int getNumSelectionItems() {
            return selectionItems.size();
        }

        /**
         * Getter for selection items
         */
        public ArrayList<SelectionItem> getSelectionItems() {
            return selectionItems;
        }


        private boolean isMixedTypes() {
            boolean allSameTypes = true;

            if (selectionItems.size() > 1) {
                String curType = selectionItems.get(0).getTypeName();
                for (int i = 1; i < selectionItems.size(); i++) {
                    String curSelectionItemType = selectionItems.get(i).getTypeName();
                    if (!curSelectionItemType.equalsIgnoreCase(curType)) {
                        allSameTypes = false;
                        break;
                    }
                }
            }


            return !allSameTypes;
        }


        public ModifyOutputEnumManager.UserViewerSelectionType getFirsUserViewerSelectionType() {
            ModifyOutputEnumManager.UserViewerSelectionType theUserViewerSelectionType = null;
            if (getNumSelectionItems() > 0) {
                theUserViewerSelectionType = getSelectionItems().get(0).getUserViewerSelectionType();
            }

            return theUserViewerSelectionType;
        }

        public String getFirstItemSubType() {
            String theSubtype = null;
            if (getNumSelectionItems() > 0) {
                theSubtype = getSelectionItems().get(0).getSubTypeName();
            }

            return theSubtype;
        }

        public String getFirstItemType() {
            String theType = null;
            if (getNumSelectionItems() > 0) {
                theType = getSelectionItems().get(0).getTypeName();
            }

            return theType;
        }
    }


    /**
     * One selected viewer item
     */
    protected class SelectionItem {
        ViewerItem mViewerItem = null;

        IOutputItem baseParentItem;

        String typeName;
        String procedureName;
        ModifyOutputEnumManager.UserViewerSelectionType userViewerSelectionType;
        private String subType;
        int coreItemLevel = -1;
        int mProcedureIndex = -1;


        public SelectionItem(ViewerItem viewerItem, int procedureIndex) {
            mViewerItem = viewerItem;
            mProcedureIndex = procedureIndex;
            init(mViewerItem);
        }


        /**
         * Initialize the class
         *
         * @param viewerItem
         */
        private void init(ViewerItem viewerItem) {
            IOutputItem coreItem = viewerItem.getCoreItem();

            baseParentItem = getBaseParentItem(coreItem);

            boolean isLightTableItem = coreItem instanceof LightTableItem;
            userViewerSelectionType = convertOutputItemTypeToUserSelectionType(viewerItem, isLightTableItem);
            procedureName = (coreItem.getTreeLevel() == 1 ? coreItem.getProcedureName() : baseParentItem.getProcedureName());
            typeName = geItemTypeStringForModifyOutput(coreItem);
            subType = coreItem.getSubType();
            coreItem.getTreeLevel();
        }

        private String geItemTypeStringForModifyOutput(IOutputItem outputItem) {
            String returnVal = null;

            if (outputItem instanceof JsonInteractiveItem) {
                returnVal = "Model";
            } else if (outputItem instanceof JsonChartItem) {
                returnVal = "Chart";
            } else {
                returnVal = outputItem.getItemTypeString();
            }

            return returnVal;
        }


        /**
         * Getter for the viewerItem
         *
         * @return the viewerItem
         */
        public ViewerItem getViewerItem() {
            return mViewerItem;
        }


        /**
         * Getter for procedure index
         */
        public int getProcedureIndex() {
            return mProcedureIndex;
        }


        /**
         * Getter for the type
         *
         * @return the string
         */
        public String getTypeName() {
            return typeName;
        }

        /**
         * Setter for type
         *
         * @param typeName the type name to set
         */
        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Getter for procedure name
         *
         * @return The procedure name
         */
        public String getProcedureName() {
            return procedureName;
        }

        /**
         * Setter for procedure name
         *
         * @param procedureName the procedure name
         */
        public void setProcedureName(String procedureName) {
            this.procedureName = procedureName;
        }

        /**
         * Getter for selection type
         *
         * @return the treeSelectionType
         */
        public ModifyOutputEnumManager.UserViewerSelectionType getUserViewerSelectionType() {
            return userViewerSelectionType;
        }

        /**
         * Setter for selection type
         *
         * @param treeSelectionType the treeSelectionType to set
         */
        public void setTreeSelectionType(ModifyOutputEnumManager.UserViewerSelectionType treeSelectionType) {
            this.userViewerSelectionType = treeSelectionType;
        }


        /**
         * Getter for subtype name
         */
        public String getSubTypeName() {
            return subType;
        }


        /**
         * Setter for sub type
         *
         * @param subType the sub type
         */

        public void setSubType(String subType) {
            this.subType = subType;

        }


        /**
         * Get the procedure command line text
         *
         * @return procedure command line text
         */
        public String getProcedureCommandText() {
            StringBuffer commandText = new StringBuffer();
            commandText.append(this.getProcedureName());
            if (mProcedureIndex != -1) {
                commandText.append("(");
                commandText.append(mProcedureIndex);
                commandText.append(")");
            }

            return commandText.toString();
        }
    }


    protected class TextFieldPropertyInfo extends PropertyInfo {

        JTextField mTextField = new JTextField();


        /**
         * @param propertyType
         */
        public TextFieldPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType) {
            this(propertyType, "");
        }

        public TextFieldPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String propertyValue) {
            super(propertyType, true);

            mTextField.setText(propertyValue);
        }


        @Override
        public TableCellEditor getCellEditor() {
            return new DefaultCellEditor(mTextField);
        }

        @Override
        public void setValue(Object value) {
            mTextField.setText(value.toString());
        }


        @Override
        public Object getValue() {
            return mTextField.getText();
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            TextFieldPropertyInfo c = (TextFieldPropertyInfo) super.clone();
            c.mTextField = new JTextField(mTextField.getText());
            return c;
        }


        @Override
        public String getPropertyValueAsText() {
            return mTextField.getText();
        }

        @Override
        public boolean isAsIs() {
            return (getPropertyValueAsText().length() == 0 || getPropertyValueAsText().equalsIgnoreCase(" "));
        }


        /**
         * @param fieldName
         * @param useQuotedStringIfPresent
         * @return the syntax "fieldName=value"
         */
        public String getSyntax(String fieldName, boolean useQuotedStringIfPresent) {
            StringBuffer rtVal = new StringBuffer();

            String textFieldValue = getPropertyValueAsText();
            if (textFieldValue != null) {
                if (useQuotedStringIfPresent) {
                    char quoteCharToUse = ((textFieldValue.indexOf('"') == -1) ? '"' : '\'');
                    textFieldValue = SyntaxUtil.wrapText(textFieldValue, quoteCharToUse);
                }
            } else {
                textFieldValue = "TODO Sytnax for : " + propertyType;
            }

            rtVal.append(fieldName);
            rtVal.append("=");
            rtVal.append(textFieldValue);

            return rtVal.toString();
        }
    }



    protected abstract class PropertyInfo implements Cloneable {
        ModifyOutputEnumManager.PropertyType propertyType;

        boolean editable;
        private TableCellRenderer cellRenderer = new MyPropertyInfoTableCellRenderer();
        boolean isEnabled = true;


        /**
         * @param propertyType
         */
        public PropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, boolean bEditable) {
            this.propertyType = propertyType;
            editable = bEditable;

        }

        public ModifyOutputEnumManager.PropertyType getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(ModifyOutputEnumManager.PropertyType propertyType) {
            this.propertyType = propertyType;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean isEditbale) {
            this.editable = isEditbale;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean bEnabled) {
            this.isEnabled = bEnabled;
        }

        public String getPropertyName() {
            return ModifyOutputEnumManager.getPropertyTypeStringRepresentation(propertyType, false);
        }


        @Override
        public String toString() {
            return getPropertyValueAsText();
        }

        public boolean isAsIs() {
            return true;
        }

        public String getPropertyValueAsText() {
            return " ";    //$NON-NLS-1$
        }

        public boolean hasPropertyValueSet() {
            return (getPropertyValueAsText() != null && getPropertyValueAsText().length() > 0);
        }

        public TableCellEditor getCellEditor() {
            return null;
        }

        public TableCellRenderer getCellRenderer() {
            return cellRenderer;
        }

        public abstract void setValue(Object value);

        public abstract Object getValue();


        public String getSyntax() {
            return "TODO Sytnax for : " + propertyType;


        }

        /**
         * Shallow copy: subclass fields are shared by the clone and the original unless the
         * subclass copies them.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }


    /**
     * Renders the property values in the properties table.
     */
    public class MyPropertyInfoTableCellRenderer extends DefaultTableCellRenderer
            implements TableCellRenderer {

        MyPropertyInfoTableCellRenderer() {
        }


        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            if (null == table) {
                return this;
            }

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            prepTableCellRenderer(table, (PropertyInfo) value, row, column, isSelected);

            return this;
        }


        private void prepTableCellRenderer(JTable table,
                                           PropertyInfo pi, int row, int col,
                                           boolean inFocus) {
            String property = pi.getPropertyValueAsText();
            if ((!table.isEnabled()) && (col == 1)) {
                property = "";    //$NON-NLS-1$
            }


            setText(property);
            getAccessibleContext().setAccessibleDescription(pi.getPropertyValueAsText());
            getAccessibleContext().setAccessibleName(pi.getPropertyValueAsText());

            // set this cell to opaque
            this.setOpaque(true);

            // if the table is disabled, disable the cells
            setEnabled(table.isEnabled() && pi.isEnabled());

            if (pi instanceof StaticTextPropertyInfo) {
                Font f = getFont();
                f = f.deriveFont(Font.ITALIC);
                setFont(f);
            }

            // decide foreground and background colors based on the selection state

            Color foreColor = inFocus ? table.getSelectionForeground() : table.getForeground();
            Color backColor = (table.getSelectedRow() == row) ? table.getSelectionBackground() : table.getBackground();

            this.setForeground(foreColor);
            this.setBackground(backColor);
        }

    }


    public static class ModifyOutputSelectionChoice implements Cloneable {
        protected SelectionChoice selectionChoice = SelectionChoice.SelectedOnly;
        boolean selectAsLastCommand = false;
        ModifyOutputEnumManager.CriteriaType criteriaType = ModifyOutputEnumManager.CriteriaType.Contains;
        String valueText = "";    //$NON-NLS-1$
        boolean selectAsGroup = true;


        public ModifyOutputSelectionChoice() {
        }

        public ModifyOutputSelectionChoice(SelectionChoice selectionChoice) {
            this.selectionChoice = selectionChoice;
        }

        public SelectionChoice getSelectionChoice() {
            return selectionChoice;
        }

        public void setSelectionChoice(SelectionChoice selectionChoice) {
            this.selectionChoice = selectionChoice;
        }

        public boolean isSelectAsLastCommand() {
            return selectAsLastCommand;
        }

        public void setSelectAsLastCommand(boolean selectAsLastCommand) {
            this.selectAsLastCommand = selectAsLastCommand;
        }

        public ModifyOutputEnumManager.CriteriaType getCriteriaType() {
            return criteriaType;
        }

        public void setCriteriaType(ModifyOutputEnumManager.CriteriaType criteriaType) {
            this.criteriaType = criteriaType;
        }

        public String getValueText() {
            return valueText;
        }

        public void setValueText(String valueText) {
            this.valueText = valueText;
        }

        public boolean isSelectAsGroup() {
            return selectAsGroup;
        }

        public void setSelectAsGroup(boolean selectAsaGroup) {
            this.selectAsGroup = selectAsaGroup;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {

            return super.clone();
        }


    }

}

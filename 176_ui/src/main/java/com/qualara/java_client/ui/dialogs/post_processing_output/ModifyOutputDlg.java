package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.PropertyType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.UserViewerSelectionType;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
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

/**
 * Dialog that lets the user pick viewer items by type and set output properties for them; which
 * properties apply is fixed per item type and per syntax subcommand in the static maps below.
 */
public class ModifyOutputDlg extends BaseProcedureDialog
{
	static ResourceBundle mMyResBundle;
	public static StylesheetLoader		mStylesheetLoader;
	/**
	 * A single space, not an empty string, marks the keep-as-is default.
	 */
	public final String		DEFAULT_AS_IS = " ";

	private JScrollPane mSelectionTableScrollPane;
	private JScrollPane mPropertiesTableScrollPane;
	private FocusableTextArea mInfoText1;
	private FocusableTextArea mInfoText2;

	/**
	 * This map is populated in the static block.
	 * It maps which PropertyType values are enabled/disabled for corresponding UserViewerSelectionType value.
	 */
	final static HashMap<UserViewerSelectionType, PropertyType[]> mUserSelectionToPropertiesMap = new HashMap<UserViewerSelectionType, PropertyType[]>();
	
	/**
	 * This map is populated in the static block.
	 * It maps which PropertyType values are enabled/disabled for corresponding syntax subcommand value.
	 */
	final static HashMap<String, PropertyType[]> mSyntaxSubCommandToPropertiesMap = new HashMap<String, PropertyType[]>();
	
	/**
	 * These constants are also the keys of mSyntaxSubCommandToPropertiesMap; renaming one without
	 * updating the map drops its properties.
	 */
	public static final String SYNTAX_SUBCOMMAND_INDEXING = "/INDEXING"; //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_OBJECT_PROPERTIES = "/OBJECTPROPERTIES"; //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_TABLE = "/TABLE"; //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_GRAPHS = "/GRAPHS"; //$NON-NLS-N$;
	public static final String SYNTAX_SUBCOMMAND_TEXTS = "/TEXTS"; //$NON-NLS-N$;
	
	static {
		// Mixed is the union of every property any single type allows, so a mixed selection can
		// show all of them; keep it in step when a property is added to another type.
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
		// Notes and Warnings, unlike every other type, leave out Indexing, so items of these types
		// get no indexing property.
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Notes,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.TableLook
				});
		mUserSelectionToPropertiesMap.put(UserViewerSelectionType.Warnings,
				new PropertyType[] {
						PropertyType.Command,
						PropertyType.Type,
						PropertyType.SubType,
						PropertyType.OutlineLabel,
						PropertyType.TableLook,
						PropertyType.TableComment
				});

		// Keys are the syntax subcommand strings including the leading slash; a lookup without the
		// slash finds nothing.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_INDEXING,
				new PropertyType[] { PropertyType.Indexing } );
		// OBJECTPROPERTIES covers both OutlineLabel and Size, so enabling either property brings
		// in this subcommand.
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_OBJECT_PROPERTIES,
				new PropertyType[] { PropertyType.OutlineLabel, PropertyType.Size });
		// ConditionalStyling is allowed for Tables and Mixed but belongs to no subcommand here, so
		// it maps to none of these entries.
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
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_GRAPHS,
				new PropertyType[] {
						PropertyType.ChartTemplate,
						PropertyType.GraphboardStylesheet
				});
		mSyntaxSubCommandToPropertiesMap.put(SYNTAX_SUBCOMMAND_TEXTS,
				new PropertyType[] {
						PropertyType.Contents,
						PropertyType.Font,
						PropertyType.FontSize,
						PropertyType.TextColor
				});
	} // end of static block
	
	/**
	 * Identifier string for this dialog; keep it unchanged, since changing it breaks anything that
	 * looks the dialog up by this key.
	 */
	public static final String DIALOG_KEY = "ModifyOutput_1239265";
	
	public final SelectionTableCellRenderer mSelectionTableCellRenderer = new SelectionTableCellRenderer();
	
	public final MyPropertyInfoTableCellRenderer myPropertyInfoTableCellRenderer = new MyPropertyInfoTableCellRenderer();
	
	private ViewerFrame mViewerFrame;

	private ArrayList<String> mSelectionTableColNames;
	private ArrayList<String> mPropertiesTableColNames;
	private SelectionTable mSelectionTable;
	private SelectionsTableModel mSelectionTableModel = null;
	private PropertiesTable mPropertiesTable;
	private PropertiesTableModel mPropertiesTableModel;

	ModifyOutputSelectDlgHandler modifyOutputSelectDlgHandler = new ModifyOutputSelectDlgHandler();
	
	public ModifyOutputDlg(ViewerFrame viewerFrame, boolean bModifyFromMenu)
	{
		this(viewerFrame, bModifyFromMenu, null);
	}
	
	/**
	 * Order matters here: the item-to-index map and postSuperInit must run before the resource
	 * bundle is loaded and the tables are set up, and the first selection-table row is selected
	 * before the select dialog may be launched from the menu path.
	 */
	public ModifyOutputDlg(ViewerFrame viewerFrame, boolean bModifyFromMenu, ModifyOutputCallback moc)
	{
		super(viewerFrame, false, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
		// The title is the resource title, with " - " and the output document's unique name added
		// only when that name is not null.
		setDialogTitle(viewerFrame);
		
		mModifyOutputCallback = moc;
		mViewerFrame = viewerFrame;
		
		mViewerItemToIndexMap = createViewerItemToIndexMap();
		
		postSuperInit(bModifyFromMenu);
		
		// The bundle is assigned to a static field, so every open instance of this dialog shares
		// whichever bundle the most recently constructed one loaded.
		mMyResBundle = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The instance is not kept; the constructor is called only for its effect of handing the
		// bundle to ModifyOutputEnumManager.
		new ModifyOutputEnumManager(mMyResBundle);
		
		// call after super's constructor is done
		setupSelectionTableDefaultColumnWidths();
		
		// set selection to first row
		selectSelectionTableRow( 0, true );
		
		// Only when opened from the menu does the dialog read the viewer's current selection and
		// open the select dialog straight away; otherwise it starts with the first row selected
		// and nothing more.
		if( bModifyFromMenu )
		{
			// get current Selection of Items from ViewerFrame
			getSelectedViewerItemList(mViewerFrame);
			
			// Passing -1 rather than a row index; callers that pass a real row index get different
			// behaviour from this launch.
			modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog( -1 );
		}
	}

	private void setDialogTitle(ViewerFrame viewerFrame) {
		String sTitle = getResString("IDS_MODIFY_OUTPUT_DLG_TITLE");
		String sOutputDocumentUniqueName = getViewerDocName(viewerFrame);
		if (sOutputDocumentUniqueName != null) {
			sTitle += " - " + sOutputDocumentUniqueName;
		}
		setTitle(sTitle);
	}

	private String getViewerDocName(ViewerFrame viewerFrame) {
		return OutputManager.getOutputManager().getOutputDocumentUniqueName( viewerFrame.getDocument().getCoreDocument());
	}

	@Override
	protected boolean canBeRecalled() {
		return false;
	}

	@Override
	public final String getIActionKey() {
		return "utilities_modify_output";
	}

	/**
	 * Lets the creator hear about the dialog closing; it may be null when the two-argument
	 * constructor is used.
	 */
	public interface ModifyOutputCallback {
		public void processDialogClosing();
	}

	/**
	 * Filled in the constructor before postSuperInit, so code run from there can rely on it.
	 */
	HashMap<ViewerItem, Integer>		mViewerItemToIndexMap;
	
	JButton mAddButton;
	JButton mCopyButton;
	JButton mUpButton;
	JButton mDownButton;
	JButton mDeleteButton;
	JCheckBox mCreateReportCheckBox;
	private DialogFocusTraversalPolicy		mPolicy;
	private TableRowManagementHelper mTableRowManagementHelper;
	boolean mModifyDlgVisibleOnce;
	ModifyOutputCallback mModifyOutputCallback;
	
}

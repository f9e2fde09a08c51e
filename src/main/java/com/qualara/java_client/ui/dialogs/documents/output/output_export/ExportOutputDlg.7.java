/*
 * Builds the controls and state for a dialog that exports output either as one document file or as
 * a set of graphics files. Three radio buttons choose which objects are exported. Two sections
 * follow, one for document files and one for graphics files. Each section has a type combo, a
 * read-only two-column options grid, a change-options button, a file name field and a browse
 * button. One export-options object and a pair of option maps are created per format, to be filled
 * in and read later. The dialog registers itself as item, document and focus listener on the
 * combos, text fields and grids, so one set of handlers reacts to all of them. The set of offered
 * formats depends on the operating system, the edition and the application type.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Extends the shared export dialog and listens to its own controls: item changes from the combos
 * and the Selected radio, text edits in both file name fields, and focus on the fields and grids.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener
{
    /**
     * The three scope radios share one button group, so exactly one of them is selected once any
     * is chosen.
     */
    private JRadioButton     mAllRadio;
    private JRadioButton     mAllVisibleRadio;
    private JRadioButton     mSelectedRadio;
    private JLabel           mDocumentTypeLabel;
    private JComboBox        mDocumentTypeCombo;
    private JLabel           mDocumentOptionsLabel;
    /**
     * Read-only grid with label/value rows describing the current document options; it has no
     * header and no editable cells.
     */
    private JTable           mDocumentOptionsGrid;
    private JScrollPane      mDocumentOptionsScrollPane;
    /**
     * Shows an info icon taken from the common dialog image folder, next to the static text area.
     */
    private JLabel           mDocumentTypeIconLabel;
    /**
     * Text area created with empty text and a preferred size of 260x140; what it shows is set
     * elsewhere.
     */
    private FocusableTextArea mDocumentStaticText;
    private JButton          mDocumentChangeOptionsButton;
    private JLabel           mFileNameLabel;
    private ContextEnabledTextField          mFileNameText;
    private JButton          mDocumentBrowseButton;

    private JLabel           mGraphicsTypeLabel;
    private JComboBox        mGraphicsTypeCombo;
    private JLabel           mGraphicsOptionsLabel;
    private JTable           mGraphicsOptionsGrid;
    private JButton          mGraphicsChangeOptionsButton;
    private JLabel           mRootFileNameLabel;
    private ContextEnabledTextField          mRootFileNameText;
    private JButton          mGraphicsBrowseButton;
    private JScrollPane      mGraphicsOptionsScrollPane;

    /**
     * Tooltips for the document types, filled from getDocTypeIconTexts at init.
     */
    private String[]         mDocumentTypeToolTipsStringArray;
    /**
     * Filter extensions for the document types, filled at init; kept alongside the type list.
     */
    private String[]         mDocFileExtnSupportedArray;
    /**
     * Filter extensions for the graphics types, aligned by index with the entries of the graphics
     * combo; on Linux and Mac the entry at index 1 is removed from both.
     */
    private String[]        mGraphicsFileExtnSupportedArray;

    //--- FileDialog ---//
    private RemoteFileChooser mFileChooser;

    /**
     * Groups the All, All Visible and Selected radios so that choosing one clears the others.
     */
    private SpssButtonGroup  mObjectExportButtonGroup;

    /**
     * The scroll pane's border as it was when the pane was created, kept next to a blue line
     * border so either can be applied later.
     */
    private Border           mDefaultScrollPaneBorder;
    private Border           mBlueBorder;

    private JCheckBox        mOpenFolderCheck;

    //--- Global instances of doc type options objects ---//
    private TextDocumentExportOptions  mTXTPLAINDocumentExportOptions;
    /**
     * Each text-based format (plain, UTF-8, UTF-16, HTML, web report, the three spreadsheet kinds
     * and RTF) gets its own TextDocumentExportOptions instance, so settings chosen for one format
     * are held apart from the others.
     */
    private TextDocumentExportOptions  mTXTUTF8DocumentExportOptions;
    private TextDocumentExportOptions  mTXTUTF16DocumentExportOptions;
    private TextDocumentExportOptions  mHTMLDocumentExportOptions;
    private TextDocumentExportOptions  mWebReportDocumentExportOptions;
    private TextDocumentExportOptions  mEXCELDocumentExportOptions;
    private TextDocumentExportOptions  mEXCELXDocumentExportOptions;
    private TextDocumentExportOptions  mEXCELMDocumentExportOptions;
    private TextDocumentExportOptions  mWORDRTFDocumentExportOptions;
    
    /**
     * PDF and PowerPoint use their own option types instead of TextDocumentExportOptions.
     */
    private PDFDocumentExportOptions  mPDFDocumentExportOptions;
    private PPTDocumentExportOptions mPPTDocumentExportOptions;

    //--- Global instances of hashtables of options strings ---//
    private LinkedHashMap<Object, Object>  mTXTPLAINOptionsHashMap;
    /**
     * Each format pairs a LinkedHashMap, whose iteration follows the order in which entries were
     * added, with a plain HashMap for UI values that keeps no order.
     */
    private HashMap<Object, Object>        mTXTPLAINOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mTXTUTF8OptionsHashMap;
    private HashMap<Object, Object>        mTXTUTF8OptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mTXTUTF16OptionsHashMap;
    private HashMap<Object, Object>        mTXTUTF16OptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mHTMLOptionsHashMap;
    private HashMap<Object, Object>        mHTMLOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mWebReportOptionsHashMap;
    private HashMap<Object, Object>        mWebReportOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mPPTOptionsHashMap;
    private HashMap<Object, Object>        mPPTOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mEXCELOptionsHashMap;
    private HashMap<Object, Object>        mEXCELOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mEXCELXOptionsHashMap;
    private HashMap<Object, Object>        mEXCELXOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mEXCELMOptionsHashMap;
    private HashMap<Object, Object>        mEXCELMOptionsUIHashMap;
    private LinkedHashMap<Object, Object>  mWORDRTFOptionsHashMap;
    private HashMap<Object, Object>        mWORDRTFOptionsUIHashMap;
    
    private LinkedHashMap<Object, Object>  mPDFOptionsHashMap;
    private HashMap<Object, Object>        mPDFOptionsUIHashMap;

    //--- Global instances of graphic options and hashtables of options strings ---//
    private HashMap<Object, Object>         mGraphOptionsUIHashMap;
    /**
     * Graphics formats follow the same pattern as documents: one options object per format plus a
     * pair of maps. mGraphOptionsUIHashMap is a single map shared across the graphics section.
     */
    private JPGGraphExportOptions            mJPEGGraphExportOptions;
    private BMPGraphExportOptions            mBMPGraphExportOptions;
    private PNGGraphExportOptions            mPNGGraphExportOptions;
    private TIFFGraphExportOptions           mTIFFGraphExportOptions;
    private EMFGraphExportOptions            mEMFGraphExportOptions;
    private EPSGraphExportOptions            mEPSGraphExportOptions;
    private LinkedHashMap<Object, Object>   mJPEGOptionsHashMap;
    private HashMap<Object, Object>         mJPEGOptionsUIHashMap;
    private LinkedHashMap<Object, Object>   mBMPOptionsHashMap;
    private HashMap<Object, Object>         mBMPOptionsUIHashMap;

    /**
     * Creates every control and options holder in a fixed order. The document type list and the
     * graphics arrays must exist before their combos are built from them. The same `model`
     * variable is reused for both grids, so the document grid must be constructed before it is
     * reassigned.
     */
    private void initVars()
    {
        // Starts with the graphics-only PDF export flag cleared each time the controls are built.
        mExportPdfGraphOnly = false;
        String notSelected = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        // Each scope radio's action does nothing except re-run setEnableOrDisableComponents, so
        // every change of scope refreshes which controls are enabled.
        mAllRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_ALL_RADIO" )
                                        {
                                            public void actionPerformed( ActionEvent e )
                                            {
                                                setEnableOrDisableComponents();
                                            }
                                        }
                                    );

        mAllVisibleRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO" )
                                                    {
                                                        public void actionPerformed( ActionEvent e )
                                                        {
                                                            setEnableOrDisableComponents();
                                                        }
                                                    }
                                           );

        mSelectedRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_SELECTED_RADIO" )
                                                    {
                                                        public void actionPerformed( ActionEvent e )
                                                        {
                                                            setEnableOrDisableComponents();
                                                        }
                                                    }
                                           );

        // Only the Selected radio also reports item events to this dialog. Its select and deselect
        // transitions therefore reach itemStateChanged as well as the action.
        mSelectedRadio.addItemListener( this );

        mObjectExportButtonGroup = new SpssButtonGroup();
        mObjectExportButtonGroup.add(mAllRadio);
        mObjectExportButtonGroup.add(mAllVisibleRadio);
        mObjectExportButtonGroup.add(mSelectedRadio);


        mDocumentTypeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL");
        mDocumentOptionsLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL");

        // The extension and tooltip arrays are read before mDocTypes, and all three come from the
        // base class helpers.
        mDocFileExtnSupportedArray = getDocFilterExtns();
        mDocumentTypeToolTipsStringArray = getDocTypeIconTexts();
        mDocTypes = getOutputTypes();
        
        // Powerpoint works only on Windows platform and not on student editions or not in Modeler
        if ( VersionInfo.isStudentVersion() || OSInfo.getOSType() != OSInfo.OSType.WIN  || CommonState.getApplicationType() == CommonState.AppType.MODELER || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD)
        {
        	// Runs before the combo is built from mDocTypes, so the combo is created from the type
        	// list as it stands after this step. This applies to student editions, to any OS other
        	// than Windows, and to both Modeler application types.
        	removePowerPointOption();
        }

        // The dialog is added as item listener and the combo also gets a ComboboxAction, so a
        // selection can be seen both as an item event and as an action.
        mDocumentTypeCombo = new JComboBox<String>(mDocTypes);
        mDocumentTypeCombo.addItemListener(this);
        mDocumentTypeCombo.setAction( new ComboboxAction( this, "DOC_TYPE_COMBO_KEY" ) );
        mDocumentTypeLabel.setLabelFor( mDocumentTypeCombo );

        // Loads the common dialog bundle for the current locale to find the info image name, then
        // resolves it inside the common image folder.
        ResourceBundle b = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
        URL infoIconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString( b, "IDS_INFO_DOT_IMAGE") );
        mDocumentTypeIconLabel = new JLabel( new ImageIcon( infoIconURL ));

        mDocumentStaticText = new FocusableTextArea("", null);
        mDocumentStaticText.setPreferredSize(new Dimension( 260, 140 ));
        // The row names for the default document options come from a resource array; the grid gets
        // one row per name.
        String[] namesArray = getResStringArray( "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES" );

        // The anonymous model makes every cell read-only; values change only through setValueAt
        // calls in code.
        DefaultTableModel model = new DefaultTableModel( namesArray.length, 2) {

    		public boolean isCellEditable(int row, int col) { return false; }
        };

        // Only rows 0 and 1 receive values, with the print setting text and the selected text. Any
        // further rows from the name array stay empty, and if the array has a single name only row
        // 0 is filled.
        for ( int i = 0; i < namesArray.length; i++ )
        {
            if( i == 0 )
            {
                model.setValueAt( namesArray[0], i, 0 );
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO" ), i, 1 );
            }
            if( i == 1 )
            {
                model.setValueAt( namesArray[1], i, 0 );
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_OPTION_SELECTED" ), i, 1 );
            }
        }
        // Overrides prepareRenderer so that a cell whose text is wider than its column shows the
        // full text as a tooltip. The cast assumes every cell holds a String.
        mDocumentOptionsGrid = new JTable( model ){
            public Component prepareRenderer(TableCellRenderer renderer,int row, int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent)c;
                    // Compares the renderer's preferred width with the visible cell rectangle. For
                    // example, a 180-pixel text in a 150-pixel cell gets a tooltip, while a
                    // 120-pixel text gets none, which also clears any tooltip left from a previous
                    // row.
                    if (c.getPreferredSize().width > getCellRect(row, column, false).width)
                        jc.setToolTipText((String)getValueAt(row, column));
                    else
                        jc.setToolTipText(null);
                }
                return c;
            }
        };
        // Takes the dialog's background and drops the header, so the grid looks like a panel of
        // label/value pairs rather than a table.
        mDocumentOptionsGrid.setBackground(this.getBackground());
        mDocumentOptionsGrid.setGridColor(Color.GRAY);
        mDocumentOptionsGrid.setTableHeader(null);
        mDocumentOptionsGrid.addFocusListener(this);

        // The 400x80 minimum size also becomes the scroll pane's preferred size, which holds the
        // grid area at that size in the layout.
        mDocumentOptionsGrid.setMinimumSize( new Dimension( 400, 80 ) );
        mDocumentOptionsGrid.setRowHeight(21);
        mDocumentOptionsScrollPane = (new JScrollPane( mDocumentOptionsGrid,
                                                       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ));
        mDocumentOptionsScrollPane.setPreferredSize(mDocumentOptionsGrid.getMinimumSize());

        mDocumentOptionsLabel.setLabelFor( mDocumentOptionsGrid );

        // Must be read before any border change on the pane so that the stored value is the pane's
        // own border.
        mDefaultScrollPaneBorder = mDocumentOptionsScrollPane.getBorder();
        mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);

        // This action is built without the dialog as first argument, unlike the radio actions.
        // Pressing the button opens the text options sub-dialog.
        Action docChangeOptionsAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON" )
        									{
                                                public void actionPerformed( ActionEvent e )
                                                {
                                                    runTextChangeOptionsSubDialog();
                                                }
                                            };

        mDocumentChangeOptionsButton = new JButton( docChangeOptionsAction );

        // Twenty columns wide. Edits reach this dialog through the document listener, and focus
        // changes through the focus listener.
        mFileNameText = new ContextEnabledTextField(20);
        mFileNameLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_FILE_NAME_LABEL" );

        // Uses the same action key, ROOT_FILE_TEXT_KEY, as the graphics root file name field
        // further down.
        mFileNameText.setAction( new TextFieldAction( this, "ROOT_FILE_TEXT_KEY" ) );
        mFileNameLabel.setLabelFor( mFileNameText );
        mFileNameText.getDocument().addDocumentListener(this);
        mFileNameText.addFocusListener(this);

        Action docBrowseAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON" )
									{
                                        public void actionPerformed( ActionEvent e )
                                        {
                                            // One save dialog method serves both sections; the
                                            // document button passes 'd' and the graphics button
                                            // passes 'g'.
                                            saveFileDialog('d');
                                        }
                                    };

        mDocumentBrowseButton = new JButton( docBrowseAction );

        mGraphicsTypeLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL" );
        mGraphicsOptionsLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL" );

        // The graphics type names and their filter extensions come from two resource arrays that
        // are read as parallel lists, index for index.
        String[] typeArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO" );
        String[] fileExtnArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN" );

        if( OSInfo.getOSType() == OSInfo.OSType.LINUX  || OSInfo.getOSType() == OSInfo.OSType.MAC )
        {
        	// drop the second graphics type on Linux and Mac
        	String[] tempArray = new String[typeArray.length - 1];
        	// Copies every type except index 1 into an array one shorter. For four types A, B, C,
        	// D the combo gets A, C, D.
        	int k = 0;

        	for( int i = 0; i < typeArray.length; i++ )
        	{
        		if( i != 1 )
        		{
        			tempArray[k++] = typeArray[i];
        		}
        	}
        	// Both branches use GraphicsTypeComboBox with MyComboRenderer; only the item array
        	// differs by platform.
        	mGraphicsTypeCombo = new ExportOutputDlg.GraphicsTypeComboBox(tempArray) ;
        	mGraphicsTypeCombo.setRenderer(new MyComboRenderer());

        	// drop the matching file extension, reusing the temp array
        	k = 0;

        	// Refills the same array with the extensions, again skipping index 1, so each
        	// remaining extension keeps its type's position. The extension array must be as long
        	// as the type array for every slot to be filled.
        	for( int i = 0; i < fileExtnArray.length; i++ )
        	{
        		if( i != 1 )
        		{
        			tempArray[k++] = fileExtnArray[i];
        		}
        	}
        	// From here the graphics extension array holds the shortened list on Linux and Mac and
        	// the full resource array elsewhere.
        	mGraphicsFileExtnSupportedArray = tempArray;
        }
        else
        {
        	mGraphicsTypeCombo = new ExportOutputDlg.GraphicsTypeComboBox(typeArray) ;
        	mGraphicsTypeCombo.setRenderer(new MyComboRenderer());
                mGraphicsFileExtnSupportedArray = fileExtnArray;
        }
        // Fixes the combo's width at 290 and keeps its natural height.
        mGraphicsTypeCombo.setPreferredSize( new Dimension( 290, mGraphicsTypeCombo.getPreferredSize().height ) );
        mGraphicsTypeCombo.addItemListener(this);
        mGraphicsTypeLabel.setLabelFor( mGraphicsTypeCombo );
        mGraphicsTypeCombo.setAction( new ComboboxAction( this, "GRAPHICS_COMBO_KEY" ) );

        // The graphics grid starts with the JPEG option names, one row per name.
        String[] grFileOptionsArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES" );

        model = new DefaultTableModel( grFileOptionsArray.length, 2 ) {
    		public boolean isCellEditable(int row, int col) { return false; }
        };

        // Column 0 of every row takes the option name. Row 0's value is the image size text and
        // every later row shows the not-selected text, so three names give one size row and two
        // not-selected rows.
        for ( int i = 0; i < grFileOptionsArray.length; i++ )
        {
            model.setValueAt( grFileOptionsArray[i], i, 0 );
            if( i == 0 )
            {
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_IMAGE_SIZE" ), i, 1 );
            }
            else
            {
                model.setValueAt( notSelected, i, 1 );
            }
        }
        // Same overflow tooltip rule as the document grid.
        mGraphicsOptionsGrid = new JTable( model ){
            public Component prepareRenderer(TableCellRenderer renderer,int row, int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent)c;
                    if (c.getPreferredSize().width > getCellRect(row, column, false).width)
                        jc.setToolTipText((String)getValueAt(row, column));
                    else
                        jc.setToolTipText(null);
                }
                return c;
            }
        };
        mGraphicsOptionsGrid.setBackground(this.getBackground());
        
        mGraphicsOptionsGrid.setTableHeader(null);
        
        mGraphicsOptionsGrid.setGridColor(Color.GRAY);
        mGraphicsOptionsGrid.addFocusListener(this);

        mGraphicsOptionsGrid.setMinimumSize( new Dimension( 400, 80 ) );
        // Rows here are 26 pixels high, against 21 in the document grid.
        mGraphicsOptionsGrid.setRowHeight(26);
        mGraphicsOptionsScrollPane = (new JScrollPane( mGraphicsOptionsGrid,
                                                       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ));
        mGraphicsOptionsScrollPane.setPreferredSize( mGraphicsOptionsGrid.getMinimumSize());

        mGraphicsOptionsLabel.setLabelFor( mGraphicsOptionsGrid );

        // Pressing this button opens the images options sub-dialog.
        Action graphicsChangeOptionsAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		runImagesChangeOptionsSubDialog();
        	}
        };
        mGraphicsChangeOptionsButton = new JButton(graphicsChangeOptionsAction);

        mRootFileNameLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL" );
        mRootFileNameText = new ContextEnabledTextField( 20 );

        // Edits and focus changes in the root file name reach this dialog through the same
        // listeners as the document file name field.
        mRootFileNameText.setAction( new TextFieldAction( this, "ROOT_FILE_TEXT_KEY" ) );
        mRootFileNameLabel.setLabelFor( mRootFileNameText );
        mRootFileNameText.getDocument().addDocumentListener(this);
        mRootFileNameText.addFocusListener(this);

        Action graphicsBrowseAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON" )
											{
                                                public void actionPerformed( ActionEvent e )
                                                {
                                                    saveFileDialog('g');
                                                }
                                            };
        mGraphicsBrowseButton = new JButton( graphicsBrowseAction );

        // One save-file chooser is created for both browse buttons; it starts in the other-files
        // directory and uses the generic option set.
        mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
        		RemoteFileChooser.ChooserOption.GenericWithoutPES,
        		FileLocationsUtil.getOtherFilesDirectoryPath(),
        		false);
        // Each format gets fresh options and empty maps. The maps are filled by code outside this
        // method.
        mTXTPLAINDocumentExportOptions = new TextDocumentExportOptions();
        mTXTPLAINOptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTPLAINOptionsUIHashMap = new HashMap<Object, Object>();

        mTXTUTF8DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF8OptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTUTF8OptionsUIHashMap = new HashMap<Object, Object>();

        mTXTUTF16DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF16OptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTUTF16OptionsUIHashMap = new HashMap<Object, Object>();

        mHTMLDocumentExportOptions = new TextDocumentExportOptions();
        mHTMLOptionsHashMap = new LinkedHashMap<Object, Object>();
        mHTMLOptionsUIHashMap = new HashMap<Object, Object>();

        mWebReportDocumentExportOptions = new TextDocumentExportOptions();
        mWebReportOptionsHashMap = new LinkedHashMap<Object, Object>();
        mWebReportOptionsUIHashMap = new HashMap<Object, Object>();

        // For PowerPoint the maps are created before the options object, which is the reverse of
        // the other formats. The object is created even on setups where the PowerPoint type was
        // removed.
        mPPTOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPPTOptionsUIHashMap = new HashMap<Object, Object>();
        mPPTDocumentExportOptions = new PPTDocumentExportOptions();

        mEXCELDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELOptionsUIHashMap = new HashMap<Object, Object>();
        
        mEXCELXDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELXOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELXOptionsUIHashMap = new HashMap<Object, Object>();
        
        mEXCELMDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELMOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELMOptionsUIHashMap = new HashMap<Object, Object>();
        
        mWORDRTFDocumentExportOptions = new TextDocumentExportOptions();
        mWORDRTFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mWORDRTFOptionsUIHashMap = new HashMap<Object, Object>();
        
        mPDFDocumentExportOptions = new PDFDocumentExportOptions();
        mPDFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPDFOptionsUIHashMap = new HashMap<Object, Object>();

        // One shared graphics UI map is created before the map pairs for each individual graphics
        // format.
        mGraphOptionsUIHashMap = new HashMap<Object, Object>();

        mJPEGGraphExportOptions = new JPGGraphExportOptions();
        mJPEGOptionsHashMap = new LinkedHashMap<Object, Object>();
        mJPEGOptionsUIHashMap = new HashMap<Object, Object>();

        mBMPGraphExportOptions = new BMPGraphExportOptions();
        mBMPOptionsHashMap = new LinkedHashMap<Object, Object>();
        mBMPOptionsUIHashMap = new HashMap<Object, Object>();

        mPNGGraphExportOptions = new PNGGraphExportOptions();
        mPNGOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPNGOptionsUIHashMap = new HashMap<Object, Object>();

        mTIFFGraphExportOptions = new TIFFGraphExportOptions();
        mTIFFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mTIFFOptionsUIHashMap = new HashMap<Object, Object>();

        mEMFGraphExportOptions = new EMFGraphExportOptions();
        mEMFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEMFOptionsUIHashMap = new HashMap<Object, Object>();

        mEPSGraphExportOptions = new EPSGraphExportOptions();
        mEPSOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEPSOptionsUIHashMap = new HashMap<Object, Object>();

        // The open-folder checkbox is created with a ToggleButtonAction bound to the dialog and is
        // the last control built here.
        mOpenFolderCheck = new JCheckBox( new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK" ) );
    }
}

/*
 * Builds every Swing control of an output export dialog and the per-format option stores behind
 * it. One part picks which objects to export (all, all visible, or selected). A document part has
 * a type combo, a read-only two-column option grid, a file name field and a browse button, and a
 * graphics part mirrors it. The dialog registers itself as item, document and focus listener on
 * these controls, so user edits come back through its own listener methods. Each document and
 * graphics format gets a fresh options object with an ordered map and a UI map, so every call to
 * initVars discards earlier option state.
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
import com.qualara.shared.export.SVGGraphExportOptions;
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

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Export dialog built on BaseExportDialog. It implements the item, document and focus listener
 * interfaces so it can pass itself as the listener for its own combos, text fields and grids.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;
    private JLabel mDocumentTypeLabel;
    private JComboBox mDocumentTypeCombo;
    private JLabel mDocumentOptionsLabel;
    private JTable mDocumentOptionsGrid;
    private JScrollPane mDocumentOptionsScrollPane;
    private JLabel mDocumentTypeIconLabel;
    private FocusableTextArea mDocumentStaticText;
    private JButton mDocumentChangeOptionsButton;
    private JLabel mFileNameLabel;
    private ContextEnabledTextField mFileNameText;
    private JButton mDocumentBrowseButton;
    private JLabel mGraphicsTypeLabel;
    private JComboBox mGraphicsTypeCombo;
    private FocusableTextArea mDocumentGraphicsStaticText;
    private JLabel mGraphicsTypeIconLabel;
    private JLabel mGraphicsOptionsLabel;
    private JTable mGraphicsOptionsGrid;
    private JButton mGraphicsChangeOptionsButton;
    private JLabel mRootFileNameLabel;
    private JPanel mEPSPanel;
    private ContextEnabledTextField mRootFileNameText;
    private JButton mGraphicsBrowseButton;
    private JScrollPane mGraphicsOptionsScrollPane;
    /**
     * Tooltip texts, one per document type, read from resources in initVars.
     */
    private String[] mDocumentTypeToolTipsStringArray;
    /**
     * Filter extensions for the document type list, read from resources in initVars.
     */
    private String[] mDocFileExtnSupportedArray;
    /**
     * Filter extensions for the graphics combo, taken from the same OS branch that chose the
     * graphics type names.
     */
    private String[] mGraphicsFileExtnSupportedArray;
    private RemoteFileChooser mFileChooser;
    private SpssButtonGroup mObjectExportButtonGroup;
    /**
     * The scroll pane's own border, captured in initVars before anything else touches it, kept
     * next to a blue line border so code can switch between the two.
     */
    private Border mDefaultScrollPaneBorder;
    private Border mBlueBorder;
    private JCheckBox mOpenFolderCheck;
    private TextDocumentExportOptions mTXTPLAINDocumentExportOptions;
    private TextDocumentExportOptions mTXTUTF8DocumentExportOptions;
    private TextDocumentExportOptions mTXTUTF16DocumentExportOptions;
    private TextDocumentExportOptions mHTMLDocumentExportOptions;
    private TextDocumentExportOptions mEXCELDocumentExportOptions;
    private TextDocumentExportOptions mEXCELXDocumentExportOptions;
    private TextDocumentExportOptions mEXCELMDocumentExportOptions;
    private TextDocumentExportOptions mWORDRTFDocumentExportOptions;
    private PDFDocumentExportOptions mPDFDocumentExportOptions;
    private PPTDocumentExportOptions mPPTDocumentExportOptions;
    /**
     * Each format has a LinkedHashMap, which iterates options in the order they were put in,
     * paired with a plain HashMap for UI-side entries.
     */
    private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;
    private HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mTXTUTF8OptionsHashMap;
    private HashMap<Object, Object> mTXTUTF8OptionsUIHashMap;
    private LinkedHashMap<Object, Object> mTXTUTF16OptionsHashMap;
    private HashMap<Object, Object> mTXTUTF16OptionsUIHashMap;
    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
    private HashMap<Object, Object> mHTMLOptionsUIHashMap;
    private HashMap<Object, Object> mPPTOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mPPTOptionsHashMap;
    private LinkedHashMap<Object, Object> mEXCELOptionsHashMap;
    private HashMap<Object, Object> mEXCELOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mEXCELXOptionsHashMap;
    private HashMap<Object, Object> mEXCELXOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mEXCELMOptionsHashMap;
    private HashMap<Object, Object> mEXCELMOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mWORDRTFOptionsHashMap;
    private HashMap<Object, Object> mWORDRTFOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
    private HashMap<Object, Object> mPDFOptionsUIHashMap;
    private HashMap<Object, Object> mGraphOptionsUIHashMap;
    private JPGGraphExportOptions mJPEGGraphExportOptions;
    private BMPGraphExportOptions mBMPGraphExportOptions;
    private PNGGraphExportOptions mPNGGraphExportOptions;
    private TIFFGraphExportOptions mTIFFGraphExportOptions;
    private EMFGraphExportOptions mEMFGraphExportOptions;
    private EPSGraphExportOptions mEPSGraphExportOptions;
    private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;
    private HashMap<Object, Object> mJPEGOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mBMPOptionsHashMap;
    private HashMap<Object, Object> mBMPOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mPNGOptionsHashMap;

    /**
     * Creates and wires all controls and option stores, top to bottom in the order they appear in
     * the dialog. Every field assigned here is null until this runs. Some steps depend on earlier
     * ones: the PowerPoint entry is pruned before the combo is built, and the icon URL is loaded
     * once and used for both icon labels.
     */
    private void initVars() {

        // Resets the PDF-graph-only flag each time the controls are rebuilt.
        mExportPdfGraphOnly = false;
        // Read once and reused for every graphics grid row after the first.
        String notSelectedString = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
        // Each of the three radios runs setEnableOrDisableComponents when clicked, so enabled
        // states follow the chosen export scope.
        mAllRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_ALL_RADIO") {
            public void actionPerformed(ActionEvent ev) {
                setEnableOrDisableComponents();
            }
        });
        mAllVisibleRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO") {
            public void actionPerformed(ActionEvent ev) {
                setEnableOrDisableComponents();
            }
        });
        mSelectedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_SELECTED_RADIO") {
            public void actionPerformed(ActionEvent ev) {
                setEnableOrDisableComponents();
            }
        });
        // Only the Selected radio also gets the dialog as item listener, so itemStateChanged hears
        // that button both gaining and losing selection.
        mSelectedRadio.addItemListener(this);
        // The button group makes the three radios mutually exclusive.
        mObjectExportButtonGroup = new SpssButtonGroup();
        mObjectExportButtonGroup.add(mAllRadio);
        mObjectExportButtonGroup.add(mAllVisibleRadio);
        mObjectExportButtonGroup.add(mSelectedRadio);

        mDocumentTypeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL");
        mDocumentOptionsLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL");

        mDocFileExtnSupportedArray = getDocFilterExtns();
        mDocumentTypeToolTipsStringArray  = getDocTypeIconTexts();
        // mDocTypes must be filled here, before the check below can prune it, and before the combo
        // is built from it.
        mDocTypes = getOutputTypes();

        // Remove the PowerPoint option for the student version, non-Windows OS and Modeler
        if ((VersionInfo.isStudentVersion())
               || (OSInfo.getOSType() != OSInfo.OSType.WIN) // Remove for MAC, Linux, ..
               || (CommonState.getApplicationType() == (CommonState.AppType.MODELER))
               || (CommonState.getApplicationType() == (CommonState.AppType.MODELERCLOUD))) {
            removePowerPointOption();
        }

        // Built from mDocTypes after the PowerPoint entry has been pruned, so the combo never
        // shows that entry on the platforms excluded above.
        mDocumentTypeCombo = new JComboBox(mDocTypes);
        mDocumentTypeCombo.addItemListener(this);
        // The action key lets the shared ComboboxAction tell this combo apart from the graphics
        // combo, which uses GRAPHICS_COMBO_KEY.
        mDocumentTypeCombo.setAction(new ComboboxAction(this, "DOC_TYPE_COMBO_KEY"));
        mDocumentTypeLabel.setLabelFor(mDocumentTypeCombo);

        // Static text representation
        ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The image name comes from the common dialog bundle for the current locale. The resulting
        // URL is also used for the graphics icon label further down.
        String imageFilename = ResUtil.getString(rb, "IDS_INFO_DOT_IMAGE");
        URL urlObject = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + imageFilename); // The url
        mDocumentTypeIconLabel = new JLabel(new ImageIcon(urlObject));
        // Starts empty. The text is filled in by other code.
        mDocumentStaticText = new FocusableTextArea("", null);
        mDocumentStaticText.setPreferredSize(new Dimension(260, 140));

        // Grid initialization with default options
        String[] docOptionArray = getResStringArray("IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES");
        // Row count follows the resource array, with two columns: name and value. isCellEditable
        // always returns false, so the grid only displays values and changes go through the Change
        // Options button.
        DefaultTableModel optionsGridModel = new DefaultTableModel(docOptionArray.length, 2) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Fill the model data.
        for (int i = 0; i < docOptionArray.length; i++) {
            // Only rows 0 and 1 are filled. If the resource lists three names, row 2 keeps null in
            // both cells. If it lists one, only row 0 is set.
            if (i == 0) {
                // The first column is the option name.
                optionsGridModel.setValueAt(docOptionArray[0], i, 0);
                // The second column is the option value.
                optionsGridModel.setValueAt(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"), i, 1);
            }
            if (i == 1) {
                // The first column is the option name.
                optionsGridModel.setValueAt(docOptionArray[1], i, 0);
                // The second column is the option value.
                optionsGridModel.setValueAt(getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED"), i, 1);
            }
        }
        // The tooltip shows the full text only when the rendered text is wider than its cell. For
        // example, a value needing 250 pixels in a 200-pixel column gets a tooltip. Otherwise the
        // tooltip is cleared, because Swing reuses the same renderer component for many cells and
        // an old tooltip would stay on cells that fit. The cast assumes String cell values. A null
        // cell value simply clears nothing and gives a null tooltip.
        mDocumentOptionsGrid = new JTable(optionsGridModel) {
            // Implement table cell tool tips.
            public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
                Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent) c;
                    if (c.getPreferredSize().width > getCellRect(rowIndex, vColIndex, false).width) {
                        jc.setToolTipText((String) getValueAt(rowIndex, vColIndex));
                    } else {
                        jc.setToolTipText(null);
                    }
                }
                return c;
            }

        };
        // Uses the dialog's background so the read-only grid blends in like static text.
        mDocumentOptionsGrid.setBackground(getBackground());
        mDocumentOptionsGrid.setGridColor(Color.GRAY);
        mDocumentOptionsGrid.setTableHeader(null);  // Switch off the header
        mDocumentOptionsGrid.addFocusListener(this);
        // This 400 by 80 minimum is also the scroll pane's preferred size below, so the two stay
        // the same size.
        mDocumentOptionsGrid.setMinimumSize(new Dimension(400, 80));
        mDocumentOptionsGrid.setRowHeight(21); // Make rows appear slightly taller

        // Option grid in scroll pane
        mDocumentOptionsScrollPane = new JScrollPane(mDocumentOptionsGrid, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mDocumentOptionsScrollPane.setPreferredSize(mDocumentOptionsGrid.getMinimumSize());
        mDocumentOptionsLabel.setLabelFor(mDocumentOptionsGrid);
        // Captured right after the scroll pane is created, so it holds the look-and-feel default
        // border.
        mDefaultScrollPaneBorder = mDocumentOptionsScrollPane.getBorder();
        mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);

        // Document options button, next to the options
        ToggleButtonAction optionsButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON") {
            public void actionPerformed(ActionEvent evt) {
                runTextChangeOptionsSubDialog();
            }

        };
        // Opens the text options sub-dialog. The grid above only reflects those options.
        mDocumentChangeOptionsButton = new JButton(optionsButtonAction);

        // Text field for the nominal root file name.
        mFileNameText = new ContextEnabledTextField(20);
        mFileNameLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_FILE_NAME_LABEL");
        mFileNameText.setAction(new TextFieldAction(this, "ROOT_FILE_TEXT_KEY"));
        mFileNameLabel.setLabelFor(mFileNameText);
        // Every insert or remove in the field calls the dialog's DocumentListener methods, not
        // just Enter or focus loss.
        mFileNameText.getDocument().addDocumentListener(this);  // Monitor for changes
        mFileNameText.addFocusListener(this);

        // Browse button for the document file.
        ToggleButtonAction docBrowseButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON") {
            public void actionPerformed(ActionEvent evt) {
                // The character argument tells saveFileDialog which part is browsing: 'd' for the
                // document file, 'g' for graphics.
                saveFileDialog('d');
           }
        };
        mDocumentBrowseButton = new JButton(docBrowseButtonAction);

        // Graphics type combo
        mGraphicsTypeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL");
        // Options label
        mGraphicsOptionsLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL");

        // Load Graphics type combo object array depending upon the OS.
        String[] graphicsTypeComboArray = null;
        String[] graphicsTypeComboFilterExtnArray = null;

        // Linux and Mac get their own type list and extension list. Every other OS type, Windows
        // included, takes the default keys. Both arrays come from the same branch, so they are
        // always chosen together.
        if ((OSInfo.getOSType() == OSInfo.OSType.LINUX) ||(OSInfo.getOSType() == OSInfo.OSType.MAC)) {
            graphicsTypeComboArray  = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO_MAC_LINUX");
            graphicsTypeComboFilterExtnArray = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN_MAC_LINUX");
        } else {
            graphicsTypeComboArray = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO");
            graphicsTypeComboFilterExtnArray = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN");
        }

        // A custom combo class and renderer show the graphics types, unlike the plain document
        // combo.
        mGraphicsTypeCombo = new GraphicsTypeComboBox(graphicsTypeComboArray);
        mGraphicsTypeCombo.setRenderer(new MyComboRenderer());

        mGraphicsFileExtnSupportedArray = graphicsTypeComboFilterExtnArray;

        // Fixes the width at 290 but keeps the combo's own preferred height, so the height still
        // follows font and look-and-feel.
        mGraphicsTypeCombo.setPreferredSize(new Dimension(290, mGraphicsTypeCombo.getPreferredSize().height));
        mGraphicsTypeCombo.addItemListener(this);
        mGraphicsTypeLabel.setLabelFor(mGraphicsTypeCombo);
        mGraphicsTypeCombo.setAction(new ComboboxAction(this, "GRAPHICS_COMBO_KEY"));

        // Grid initialization with default options
        String[] gridOptionsArray = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES");
        // Read-only like the document grid. Values change only through the graphics Change Options
        // button.
        DefaultTableModel gridModel = new DefaultTableModel(gridOptionsArray.length, 2) {
           public boolean isCellEditable(int row, int column) {
               return false;
           }
       };

        // Fill the model data.
        for (int i = 0; i < gridOptionsArray.length; i++) {
            gridModel.setValueAt(gridOptionsArray[i], i, 0);
            if (i == 0) {
                gridModel.setValueAt(getResString("IDS_EXPORTOUTPUT_IMAGE_SIZE"), i, 1);
            }else{
                // Set the 'Not Selected' for all other rows
                gridModel.setValueAt(notSelectedString, i, 1);
            }
        }

        // Using the model a new table is created.
        mGraphicsOptionsGrid = new JTable(gridModel) {
            // Implement table cell tool tips.
            public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
                Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent) c;
                    if (c.getPreferredSize().width > getCellRect(rowIndex, vColIndex, false).width) {
                        jc.setToolTipText((String) getValueAt(rowIndex, vColIndex));
                    } else {
                        jc.setToolTipText(null);
                    }
                }
                return c;
            }
        };
        mGraphicsOptionsGrid.setBackground(getBackground());
        mGraphicsOptionsGrid.setTableHeader(null);  // Switch off the header
        mGraphicsOptionsGrid.setGridColor(Color.GRAY);
        mGraphicsOptionsGrid.addFocusListener(this);

        mGraphicsOptionsGrid.setMinimumSize(new Dimension(400, 80));
        // Taller rows than the document grid's 21.
        mGraphicsOptionsGrid.setRowHeight(26); // Make rows appear slightly taller

        mGraphicsOptionsScrollPane = new JScrollPane(mGraphicsOptionsGrid, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane's preferred size is copied from the grid's 400 by 80 minimum.
        mGraphicsOptionsScrollPane.setPreferredSize(mGraphicsOptionsGrid.getMinimumSize());
        mGraphicsOptionsLabel.setLabelFor(mGraphicsOptionsGrid);

        // Graphics options button, next to the options
        ToggleButtonAction imagesButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON") {
            public void actionPerformed(ActionEvent evt) {
                runImagesChangeOptionsSubDialog();
            }

        };
        mGraphicsChangeOptionsButton = new JButton(imagesButtonAction);

        // Static Graphical representation
        mGraphicsTypeIconLabel = new JLabel(new ImageIcon(urlObject));
        mDocumentGraphicsStaticText = new FocusableTextArea("", null);
        mDocumentGraphicsStaticText.setPreferredSize(new Dimension(200, 100));
       	// Fixed EPS text with the info icon, combined into mEPSPanel by setUpStaticTextPanel. Both
       	// components must exist before that call.
       	mDocumentGraphicsStaticText.setText(getResString("IDS_EXPORTOUTPUT_EPS_TYPE_ICON_TEXT"));
        mEPSPanel = setUpStaticTextPanel(mGraphicsTypeIconLabel, mDocumentGraphicsStaticText);

        // Text field for the nominal root file name.
        mRootFileNameLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL");
        // The graphics root name field, with the same action key, document listener and focus
        // listener wiring as the document file name field.
        mRootFileNameText = new ContextEnabledTextField(20);
        mRootFileNameText.setAction(new TextFieldAction(this, "ROOT_FILE_TEXT_KEY"));
        mRootFileNameLabel.setLabelFor(mRootFileNameText);
        mRootFileNameText.getDocument().addDocumentListener(this);  // Monitor for changes
        mRootFileNameText.addFocusListener(this);

        // Browse button for the graphics files.
        ToggleButtonAction imagesBrowseButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON") {
            public void actionPerformed(ActionEvent evt) {
                // 'g' sends saveFileDialog down its graphics path.
                saveFileDialog('g');

            }

        };
        mGraphicsBrowseButton = new JButton(imagesBrowseButtonAction);

        // A save-file chooser that starts in the other-files directory. It is shared by both
        // browse buttons.
        mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.GenericWithoutPES, FileLocationsUtil.getOtherFilesDirectoryPath(),false);
        // Export Options hashMaps and objects.
        mTXTPLAINDocumentExportOptions = new TextDocumentExportOptions();
        mTXTPLAINOptionsHashMap = new LinkedHashMap();
        mTXTPLAINOptionsUIHashMap = new HashMap();

        mTXTUTF8DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF8OptionsHashMap = new LinkedHashMap();
        mTXTUTF8OptionsUIHashMap = new HashMap();

        mTXTUTF16DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF16OptionsHashMap = new LinkedHashMap();
        mTXTUTF16OptionsUIHashMap = new HashMap();

        mHTMLDocumentExportOptions = new TextDocumentExportOptions();
        mHTMLOptionsHashMap = new LinkedHashMap();
        mHTMLOptionsUIHashMap = new HashMap();

        mPPTOptionsHashMap = new LinkedHashMap();
        mPPTOptionsUIHashMap = new HashMap();
        // PowerPoint gets the same trio even when its combo entry was removed above, so code
        // reading these fields never finds them null.
        mPPTDocumentExportOptions = new PPTDocumentExportOptions();

        mEXCELDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELOptionsHashMap = new LinkedHashMap();
        mEXCELOptionsUIHashMap = new HashMap();

        mEXCELXDocumentExportOptions =	new TextDocumentExportOptions();
        mEXCELXOptionsHashMap = new LinkedHashMap();
        mEXCELXOptionsUIHashMap = new HashMap();

        mEXCELMDocumentExportOptions =	new TextDocumentExportOptions();
        mEXCELMOptionsHashMap = new LinkedHashMap();
        mEXCELMOptionsUIHashMap = new HashMap();

        mWORDRTFDocumentExportOptions = new TextDocumentExportOptions();
        mWORDRTFOptionsHashMap = new LinkedHashMap();
        mWORDRTFOptionsUIHashMap = new HashMap();

        mPDFDocumentExportOptions = new PDFDocumentExportOptions();
        mPDFOptionsHashMap = new LinkedHashMap();
        mPDFOptionsUIHashMap = new HashMap();
        // A single UI map shared by all graphics formats, unlike the per-format document UI maps.
        mGraphOptionsUIHashMap = new HashMap();

        mJPEGGraphExportOptions = new JPGGraphExportOptions();
        mJPEGOptionsHashMap = new LinkedHashMap();
        mJPEGOptionsUIHashMap = new HashMap();

        mBMPGraphExportOptions = new BMPGraphExportOptions();
        mBMPOptionsHashMap = new LinkedHashMap();
        mBMPOptionsUIHashMap = new HashMap();

        mPNGGraphExportOptions = new PNGGraphExportOptions();
        mPNGOptionsHashMap = new LinkedHashMap();
        mPNGOptionsUIHashMap = new HashMap();

        mTIFFGraphExportOptions = new TIFFGraphExportOptions();
        mTIFFOptionsHashMap = new LinkedHashMap();
        mTIFFOptionsUIHashMap = new HashMap();

        mEMFGraphExportOptions = new EMFGraphExportOptions();
        mEMFOptionsHashMap = new LinkedHashMap();
        mEMFOptionsUIHashMap = new HashMap();

        mEPSGraphExportOptions =	new EPSGraphExportOptions();
        mEPSOptionsHashMap = new LinkedHashMap();
        mEPSOptionsUIHashMap = new HashMap();

        mSVGGraphExportOptions =	new SVGGraphExportOptions();
        // SVG gets an options object and ordered map here but no per-format UI map.
        mSVGOptionsHashMap = new LinkedHashMap();

        // Create the checkbox
        mOpenFolderCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK"));
    }
	
}

/*
 * Runs the Export Output dialog, where the user picks which output objects to export, a document
 * format and a graphics format, and the target file paths. itemStateChanged is the hub: a
 * document-type change rebuilds the graphics combo and the file names, then a graphics-type change
 * (or the graphics half of the same call) rewrites the graphics root name and option state. The
 * extension arrays are indexed in step with the two combos, and missing folders come from the file
 * chooser's current directory. Text-field edits and focus events only refresh the OK/Paste state
 * and the option-grid borders. getPreferenceValues collects the current choices under fixed
 * preference keys.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.SVGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements
		ItemListener, DocumentListener, FocusListener 
{

	
	/**
	 * The three object scopes, one per radio button: every object, visible objects only, or the
	 * current selection.
	 */
	private enum ObjectsExport {
		all,
		allVisible, 
		selected
	}

	public static final int DEFAULT_TABLE_VISIBLE_ROW_COUNT = 5;
	
	public static final int NO_OF_COLS_FOR_TABLE = 2;

	public static final int DEFAULT_WIDTH_COMBO = 290;
	
	public static final int DEFAULT_WIDTH_INFO_LABEL = 260;
	
	public static final int DEFAULT_HEIGHT_INFO_LABEL = 140;
	
	public static final int DEFAULT_SIZE_TEXT_FIELD = 20;

	public static final int MIN_LENGTH_OF_TEXT = 1;
	
	public static final int TABLE_FIRST_COL_SIZE = 200;

	public static final int TABLE_SECOND_COL_SIZE = 400;
	
	public static final int DEFAULT_TABLE_WIDTH = 400;

	public static final int DEFAULT_TABLE_HEIGHT = 80;
	
	public static final int DEFAULT_WIDTH_GRAPHICS_INFO_LABEL = 200;
	
	public static final int DEFAULT_HEIGHT_GRAPHICS_INFO_LABEL = 100;

	/**
	 * Read from the system property at class load, so path handling follows the platform's
	 * separator.
	 */
	private static final String FILE_SEPARATOR = System.getProperties()
			.getProperty("file.separator");

	private static final int FILE_EXTN_CHAR = '.';

	private static final String FILE_EXTN = ".";

	/**
	 * Takes entries 0, 3 and 4 of the shared graph value array, in that order, so its positions do
	 * not line up with the full array.
	 */
	private static final String[] GRAPH_COMBO_ELEMENT_HTML_VALUES = {
			IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[0],
			IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[3],
			IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[4] };
	

	private JPanel mEPSPanel;
	
    private JComboBox mDocumentTypeCombo;
    private ContextEnabledTextField mFileNameText;
    private FocusableTextArea mDocumentStaticText;
    private JTable mDocumentOptionsGrid;
    private ContextEnabledTextField mRootFileNameText;
    private JComboBox mGraphicsTypeCombo;
    
    
    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;
    private JLabel mDocumentTypeLabel;
    private JLabel mDocumentOptionsLabel;
    private JScrollPane mDocumentOptionsScrollPane;
    private JLabel mDocumentTypeIconLabel;
    private JButton mDocumentChangeOptionsButton;
    private JLabel mFileNameLabel;
    private JButton mDocumentBrowseButton;
    private JLabel mGraphicsTypeLabel;
    private FocusableTextArea mDocumentGraphicsStaticText;
    private JLabel mGraphicsTypeIconLabel;
    private JLabel mGraphicsOptionsLabel; 
    private JTable mGraphicsOptionsGrid;  
    private JButton mGraphicsChangeOptionsButton;
    private JLabel mRootFileNameLabel;
    private JButton mGraphicsBrowseButton;
    private JScrollPane mGraphicsOptionsScrollPane;

    private String[] mDocumentTypeToolTipsStringArray;
    
    private String[] mDocFileExtnSupportedArray ;
    
    private String[] mGraphicsFileExtnSupportedArray;
    
    private RemoteFileChooser mFileChooser;
    
	private SpssButtonGroup mObjectExportButtonGroup;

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
	 * Each format has a LinkedHashMap, which iterates in insertion order, paired with a plain
	 * HashMap whose order is not defined.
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
	
	private HashMap<Object, Object> mPNGOptionsUIHashMap;
	
	private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;
	
	private LinkedHashMap<Object, Object> mEMFOptionsHashMap;
	
	private HashMap<Object, Object> mTIFFOptionsUIHashMap;
	
	private HashMap<Object, Object> mEMFOptionsUIHashMap;
	
	private LinkedHashMap<Object, Object> mEPSOptionsHashMap;
	
	private HashMap<Object, Object> mEPSOptionsUIHashMap;
	
	private SVGGraphExportOptions mSVGGraphExportOptions;
	
	private LinkedHashMap<Object, Object> mSVGOptionsHashMap;
	
	
	private OutputDocument mOutputDocument;
	
	private int mInt;

	private ArrayList<String> mListOfNames;
	
	private boolean mOverwriteChecked = false;
	
	private String[] mDocTypes;
	
	private ExportOutputData mExportData;
	
	private IExportOptions.ExportDocumentType mCurrentDocType;
	
	private ExportOutputUtil mUtil;

	/**
	 * Both page setups are created with the dialog, so their getters return an object even before
	 * any setup is loaded.
	 */
	private PageSetupExportOptions mPageSetupWord = new PageSetupExportOptions();
	private PageSetupExportOptions mPageSetupPpt = new PageSetupExportOptions();
	
	boolean mExportPdfGraphOnly;
	
    private boolean mCallerFromContextMenu;
	
	/**
	 * Sets the type of Object to be Exported
	 */
    private static ObjectsExport sObjectsToExport = ObjectsExport.all;
    
    
	/**
	 * The callerFromContextMenu flag is kept in a field for later use. Setup runs in this order:
	 * restore the saved size, restore the location or centre on the parent, then load the saved
	 * setup.
	 */
	public ExportOutputDlg(Window parentWndw, boolean showSyntaxButton, ArrayList<String> names, boolean modal, OutputDocument docName, boolean callerFromContextMenu)
	{
		super(parentWndw, "IDS_EXPORTOUTPUT_DIALOG_TITLE", true, true, showSyntaxButton,  names, modal, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		
		mOutputDocument = docName;
		mCallerFromContextMenu = callerFromContextMenu;
		        
		// Saved geometry is looked up under the constant action key, so every instance of this
		// dialog reuses the same size and position.
		Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize( getIActionKey());
		if (dim != null) {
			setSize( dim);
		}
		Point point = ProcedureDlgMgr.getMgr().getDialogLocation( getIActionKey());
		if (point != null) {
			setLocation( point);
		} else {
			// With no stored position, the dialog is placed relative to its parent window.
			setLocationRelativeTo( parentWndw);
		}
		
		mUtil.loadCurrentSetup();  // load data
	}
	
	public String getDialogHelpID() 
	{
		return "idh_exp_dialog";
	}
	public IExportOptions.ExportDocumentType getCurrentDocType() 
	{
		return mCurrentDocType;
	}
	
	public PageSetupExportOptions getPageSetupWord()
	{
		return mPageSetupWord;
	}
	
	public PageSetupExportOptions getPageSetupPpt()
	{
		return mPageSetupPpt;
	}
	
	public String getIActionKey() 
	{
		return "file_export_output";
	}
	
	/**
	 * One listener serves both combos. The document branch runs first because it may set the
	 * graphics combo's index. The graphics index is read only after that branch, so it reflects
	 * any change made there.
	 */
	public void itemStateChanged(ItemEvent e) 
	{    
		Object source = e.getSource();
		if (source == mDocumentTypeCombo)
		{
			updateGraphicsCombo();
			setGraphicsTooltip();
			
			int index = mDocumentTypeCombo.getSelectedIndex();
			// The tooltip array is indexed in parallel with the document combo, so the two must
			// hold the same number of entries in the same order.
			mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[index]);
			
			String fName= mFileNameText.getText();
			String selectedDocComboItem = getSelectedItemOfDocCombo();
			
			// When the document type is "none", only graphics are written. The graphics combo is
			// restored from the saved preference, falling back to "png" when the preference is
			// absent or empty, and to index 0 when the value is not in the list.
			if (selectedDocComboItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
			{	
				Object graphComboObject = null;
				String prefs =null;
				int index1 = 0;
				graphComboObject = readPref().get("graph_combo_element_key");
					
				if ((graphComboObject != null) && graphComboObject.toString().length() > 0) 
					prefs = graphComboObject.toString();
				else prefs = "png";

				index1 = DialogUtil.getIndexOfItem(this.getGraphComboElementValues(), prefs);
				mGraphicsTypeCombo.setSelectedIndex(index1 > -1 ? index1 : 0);
				
				// With no image classes to export, the root name is cleared. Otherwise it is set
				// to the chooser's folder plus the default name, followed by the graphics
				// extension entry minus its first character.
				if (mImageClassNames.size() == 0)
					mRootFileNameText.setText("");
				else
					mRootFileNameText.setText( mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")+ mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));

			}
			else 
			{ 
				// A typed name is kept but its extension is swapped. A trailing separator gets the
				// default name appended. A name with no separator at all is replaced by the
				// chooser's folder and the default name.
				if (fName.length()!=0)
				{
					int extnpos;
					if (fName.endsWith(FILE_SEPARATOR))
					{
						fName = fName + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
					}
					else
					{
						// A dot counts as an extension only if it comes after the last separator.
						// Example: "/a/out.txt" has its dot at 6, after the separator at 2, so the
						// base is "/a/out". In "/a.b/out" the dot at 2 is before the separator at
						// 4, so the name is kept whole.
						extnpos = fName.lastIndexOf(FILE_EXTN_CHAR);
						
						if (extnpos>0 && extnpos > fName.lastIndexOf(FILE_SEPARATOR))
						{
							fName = fName.substring(0,extnpos);
						}
						else // extn not present
						{
							if (fName.contains(FILE_SEPARATOR)) // path only given
								fName = fName ;
							else  // File name only
								fName = mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
						}
					}//not ends with separator
					// The new document entry, minus its first character, is appended to the base
					// computed above.
					mFileNameText.setText(fName + mDocFileExtnSupportedArray[index].substring(1));
				}// non zero text
				else
					mFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")+ mDocFileExtnSupportedArray[index].substring(1));
					
				// always show root file name when the doc type is selected
				String graphicsFileName =  mFileNameText.getText().substring(0, mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR));
				
				setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), graphicsFileName ,mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
					
			}
			// The option table and component states are refreshed for every document-type change,
			// including a change to "none".
			updateDocumentOptionsTable(selectedDocComboItem);
			setEnableOrDisableComponents();
		}
		
	    int graphicsIndex =  mGraphicsTypeCombo.getSelectedIndex();
	    // The check for an index above -1 keeps an empty or unselected graphics combo from
	    // indexing the extension array.
	    if (source == mGraphicsTypeCombo && graphicsIndex > -1)
	    {
	    	setGraphicsTooltip();

	    	String selectedGraphicsComboItem = getSelectedItemOfGraphicsCombo() ;
	    	updateGraphicsOptionsTable(selectedGraphicsComboItem);
	    	
	    	if (mRootFileNameText.getText().length()!=0)
	    	{
	    		// This reuses the document file name as the base of the graphics root name. It
	    		// drops the text from the last dot on, if there is one.
	    		int dotPos = mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR);
	    		// Example: with "/a/out.pdf" the dot is at 6, so the base is "/a/out". With no
	    		// dot, the whole text is used.
	    		String graphicsFileName = dotPos > -1 ? mFileNameText.getText().substring(0, dotPos) : mFileNameText.getText();
	    		setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), graphicsFileName, mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
	    	}
			else
					mRootFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")+ mGraphicsFileExtnSupportedArray[graphicsIndex].substring(1));
	        
	        // PDF and SVG graphics have no changeable options
	        if (selectedGraphicsComboItem.contains(".pdf") || selectedGraphicsComboItem.contains(".svg"))
	        {
	            mGraphicsChangeOptionsButton.setEnabled(false);
	            mGraphicsOptionsLabel.setEnabled(false);
	        }	        
	        else
	        {
	            mGraphicsChangeOptionsButton.setEnabled(true);
	            mGraphicsOptionsLabel.setEnabled(true);
	        }
	    }
	    
	    // Runs after every item event from any source, so the OK state follows each combo change.
	    setEnableOkAndPaste(); // set state of Ok and paste button 
	}
	
	/**
	 * Despite the name, this method shows the EPS panel and nothing else, and only when the
	 * document type is "none" and the graphics type is the EPS option. The null checks allow it to
	 * be called before both combos exist.
	 */
	private void setGraphicsTooltip()
	{
		 boolean isEpsFormat = false;
		 if (null != mDocumentTypeCombo && null != mGraphicsTypeCombo &&
			getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")) &&
			mGraphicsTypeCombo.getSelectedItem().toString().equals(getResString("IDS_EXPORTOUTPUT_EPS_OPTION")))
			isEpsFormat = true;
		 
		 mEPSPanel.setVisible(isEpsFormat);
	}
	
	/**
	 * All three document-listener callbacks do the same thing: any edit to a watched text field
	 * re-evaluates OK and Paste.
	 */
	public void insertUpdate(DocumentEvent e) 
	{
		setEnableOkAndPaste();
	}
	
	public void removeUpdate(DocumentEvent e)
	{
		setEnableOkAndPaste();
	}
	
	public void changedUpdate(DocumentEvent e)
	{
		setEnableOkAndPaste();
	}
	
	/**
	 * Selecting all text on focus lets a typed name replace the default path. An empty field is
	 * skipped because its length is under MIN_LENGTH_OF_TEXT.
	 */
	public void focusGained(FocusEvent e)
	{   
		Object source= e.getSource();
		if (source !=null)
		{
			if (source == mFileNameText  ||  source == mRootFileNameText) {
				
				JTextField textFld = (JTextField) source;
				String defaultText = textFld.getText();
				int length = defaultText.length();
				
				if (length >= MIN_LENGTH_OF_TEXT) {
					textFld.selectAll();
				}
			}
			else if (source == mDocumentOptionsGrid)
			{		
				// A focused option grid gets the highlight border. focusLost puts back the saved
				// default border.
				mDocumentOptionsScrollPane.setBorder(mBlueBorder);
			}
			else if (source== mGraphicsOptionsGrid)
			{
				mGraphicsOptionsScrollPane.setBorder(mBlueBorder);
			}
		}
	}
	
	public void focusLost(FocusEvent e)
	{    
		Object source = e.getSource();
		if (source !=null)
		{
			if (source == mDocumentOptionsGrid)
			{		
				mDocumentOptionsScrollPane.setBorder(mDefaultScrollPaneBorder);
			}
			else if (source== mGraphicsOptionsGrid)
			{
				mGraphicsOptionsScrollPane.setBorder(mDefaultScrollPaneBorder);
			}
		}
	}

	/**
	 * A disabled file field counts as satisfied, so OK depends only on the enabled fields being
	 * non-empty. Example: document field disabled and root field empty gives true && false, so OK
	 * stays off.
	 */
	public void setEnableOkAndPaste()
	{
			boolean fn,frn;
	
			if (mFileNameText.isEnabled())
			    fn = mFileNameText.getText().length() < MIN_LENGTH_OF_TEXT ? false : true;
			else
				fn=true;
			
			if (mRootFileNameText.isEnabled())
				frn=mRootFileNameText.getText().length() < MIN_LENGTH_OF_TEXT ? false : true;
			else
				frn=true;
			
			enableOk(fn&&frn);
			
			// Paste is touched only when syntax is allowed and a paste action exists. The
			// selected-objects scope always turns it off, whatever the field contents.
			if (VersionInfo.allowSyntax()) {  
				if (mPasteAction != null)
				{
					if(mSelectedRadio.isSelected())
					{
						mPasteAction.setEnabled(!mSelectedRadio.isSelected());
					}
					else
					{
						mPasteAction.setEnabled(fn&&frn);
					}
				}
			}	 
	}
	
	@Override
	public String getPreferenceName() 
	{
		return "main_dlg_export_options";
	}

	/**
	 * Builds a fresh map on every call. Its keys must match the ones read back elsewhere, such as
	 * "graph_combo_element_key" in itemStateChanged.
	 */
	@Override
	public HashMap<Object, Object> getPreferenceValues() 
	{
		HashMap<Object, Object> hashMap = new HashMap<Object,Object>();
		
		// The radio buttons map in order to EXPORT_OBJECTS_VALUES indices 0, 1 and 2. If neither
		// "all" nor "all visible" is selected, the selected-objects value is stored.
		String varDlayListVal = mAllRadio.isSelected()?
				IExportOptionConstants.EXPORT_OBJECTS_VALUES[0]: 
					mAllVisibleRadio.isSelected() ?  	
							IExportOptionConstants.EXPORT_OBJECTS_VALUES[1] 
							: IExportOptionConstants.EXPORT_OBJECTS_VALUES[2];

	    hashMap.put("var_list_display",varDlayListVal);
	
	    // Content type key
		String contextTypeVal = IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES[mDocumentTypeCombo.getSelectedIndex()];
		
		hashMap.put("doc_combo_element_key",contextTypeVal);
		
		// Document file path name
		
		String fileName =  mFileNameText.getText();
		hashMap.put("doc_file_path", fileName);
		
		// The graphics type is stored only while its combo is enabled. When it is left out, the
		// next load falls back to "png".
		if (mGraphicsTypeCombo.isEnabled())
		{
			String graphicsType = getGraphComboElementValues()[mGraphicsTypeCombo.getSelectedIndex()];
			hashMap.put("graph_combo_element_key", graphicsType);
		}
		
		// Graph File Name
		String imageFileName = mRootFileNameText.getText();
		hashMap.put("graph_file_path", imageFileName);

		// Stored as the strings "Yes" or "No", not as a boolean.
		String openFolderKey = mOpenFolderCheck.isSelected() ? "Yes":"No";
		hashMap.put("open_containing_folder_key", openFolderKey);
		
		return hashMap;
	}
}

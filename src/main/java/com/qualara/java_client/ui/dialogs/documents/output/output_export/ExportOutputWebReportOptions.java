/*
 * Builds the options pane for exporting output as an HTML web report: where the report title comes
 * from, one of two report formats, four content-exclusion check boxes, a restyle check box, and an
 * editable table of server entries with up, down, validate and delete buttons. init calls
 * initVars, which creates the controls and applies defaults, and then lays them out in five rows.
 * loadStateFromPref fills the controls from a preference map. updateDataStructure copies control
 * state into the parent ExportOutputDlg's TextDocumentExportOptions, its summary map and its UI
 * map. Listeners keep things in step: the title radios and title text gate the Continue button,
 * choosing mCognoReportRadio disables the server controls, and table selection or finished edits
 * refresh the buttons and keep one blank row. Validating a server first sends a HEAD request to
 * its base address, then reads its /webreport/CheckServer page.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

/**
 * Export Output for Web Report/Cognos option pane.
 * Supports the following:<br>
 * <ul>
 * <li>Setting report title to filename</li>
 * <li>Setting custom report title</li>
 * <li>Web Report (default)/Cognos option</li>
 * <li>Trimming exported contents (text, logs, notes, warnings)</li>
 * <li>Re-applying styles option</li>
 * <li>Specify list of server URLs for Web Report</li>
 * </ul>
 */
public class ExportOutputWebReportOptions extends BaseExportDialog 
	implements ItemListener, DocumentListener, ListSelectionListener {
	
	/**
	 * Path appended by validateServer after the address has been cut back and given "/webreport";
	 * checkSpssWebServer then looks for the same word in the reply body.
	 */
	private static final String CHECKSERVER_APPEND = "/CheckServer";

    /**
     * Indexes into mExcludeChecks and also the digit suffix of each box's resource key. Loops run
     * from 0 to WARNINGS inclusive, so WARNINGS must stay the highest index and the array needs
     * WARNINGS + 1 slots.
     */
    public static final int TEXT     = 0;
    public static final int LOGS     = 1;
    public static final int NOTES    = 2;
    public static final int WARNINGS = 3;

    /**
     * Owning dialog; it supplies the export options object, the summary map and the UI map that
     * updateDataStructure and getValuesToLoadSubDlg read and write.
     */
    private ExportOutputDlg mParent;
    
    // controls
    private JRadioButton mFilenameRadio;
    /**
     * When selected, the report title is taken from mTitleEdit; this enables that field, and an
     * empty field then blocks Continue.
     */
    private JRadioButton mCustomRadio;
    private JLabel       mTitleLabel;
    private StringTextField mTitleEdit;
    private JRadioButton mSpssWebReportRadio;
    /**
     * Selecting this radio disables the server table and its four buttons through
     * itemStateChanged.
     */
    private JRadioButton mCognoReportRadio;
    /**
     * Four boxes indexed by TEXT, LOGS, NOTES and WARNINGS; a checked box means that kind of
     * content is excluded from the export.
     */
    private JCheckBox[]  mExcludeChecks;
    private JCheckBox    mRestyleCheck;
    /**
     * Three columns: a "use" flag, a label and a URL. Rows with an empty URL are skipped when
     * serialized, and a row with both label and URL empty is kept for new input.
     */
    private PlainTable   mServersTable;
    private JButton      mUpButton;
    private JButton      mDownButton;
    private JButton      mValidateButton;
    private JButton      mDeleteButton;
    
    /**
     * Index 0 is mFilenameRadio and index 1 is mCustomRadio, fixed by the add order in initVars;
     * loadStateFromPref and setDefaults select buttons by these indexes.
     */
    private SpssButtonGroup mTitleButtonGroup;
    /**
     * Index 0 is mSpssWebReportRadio and index 1 is mCognoReportRadio; a stored format value of
     * "Yes" maps to index 0.
     */
    private SpssButtonGroup mFormatButtonGroup;
    
    /**
     * Constructor.
     * 
     * @param parent The dialog's parent dialog
     * @param title The dialog title
     * @param modal Whether or not this is a modal dialog
     */
    public ExportOutputWebReportOptions(ExportOutputDlg parent,
    		String title, boolean modal) {
        
    	super(parent, title, modal, false,
    			CommonDlgResBundle.getDefaultResourceBundleName(),
    			CommonDlgResBundle.getImageFolder());

    	// Kept for getValuesToLoadSubDlg and updateDataStructure, which work on the parent's
    	// option objects and maps.
    	mParent = parent;

    	setLocationRelativeTo(getParent());
        // The dialog is positioned over its parent first and shown only as the constructor's last
        // step.
        setVisible(true);
    }
    
    /**
     * Get the helpfile identifier.
     */
    public String getDialogHelpID() {
    	return "idh_exp_web_export_options";
    }

    /**
     * Get the preferences name (for showing/hiding the options pane).
     */
    public String getPreferenceName() {
    	return "web_report_options";
    }

    /**
     * ItemListener callback.
     */
    public void itemStateChanged(ItemEvent ie) {
    	// For a JRadioButton the event item is the button itself. Both selection and deselection
    	// fire, so each branch reads the current isSelected state rather than the event's state
    	// change.
    	Object source = ie.getItem();
    	
    	if ((source == mFilenameRadio) || (source == mCustomRadio)) {
	    	mTitleEdit.setEnabled(mCustomRadio.isSelected());
	    	// Continue stays enabled unless a custom title is chosen while the field is empty. For
	    	// example, switching to the custom title with an empty field disables Continue, and
	    	// typing one letter re-enables it through the DocumentListener callbacks.
	    	enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    	}
    	else if (source == mCognoReportRadio) {
			// Deselecting this radio, which happens when the other format is chosen, also fires
			// here and re-enables the server controls.
			enableServerConnControls(!mCognoReportRadio.isSelected());
		}
    }

    /**
     * DocumentListener callback.
     */
    public void insertUpdate(DocumentEvent e) {
    	// Same rule as in itemStateChanged, so each insertion, removal or attribute change in the
    	// title keeps Continue in step.
    	enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }
    
    /**
     * DocumentListener callback.
     */
    public void removeUpdate(DocumentEvent e) {
    	enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }
    
    /**
     * DocumentListener callback.
     */
    public void changedUpdate(DocumentEvent e) {
    	enableContinue(!mCustomRadio.isSelected() || (mTitleEdit.getText().length() > 0));
    }
    
    /**
     * Validation method.
     * 
     * @return <code>true</code> if validation succeeds; <code>false</code> otherwise
     */
    public boolean okContinuePressed() {
    	// Always accepts; the only input rule, a non-empty custom title, is enforced by disabling
    	// Continue instead.
    	return true;
    }
    
    /**
     * Get key-value pairs of preference values for dialog controls. 
     * 
     * @return a map of preferences keys to preferences values.
     */
    public HashMap<Object, Object> getPreferenceValues() {
    	// Flag values are stored as Boolean objects. The title entry is the field's text when the
    	// field is enabled, which follows mCustomRadio through itemStateChanged; otherwise it is
    	// the marker "No".
    	HashMap<Object, Object> valuesMap = new HashMap();
      
    	valuesMap.put("web_report_custom_title_key", (mTitleEdit.isEnabled() ? mTitleEdit.getText() : "No"));
    	valuesMap.put("web_report_spss_format_key", mSpssWebReportRadio.isSelected());
    	valuesMap.put("web_report_text_key", mExcludeChecks[TEXT].isSelected());
    	valuesMap.put("web_report_logs_key", mExcludeChecks[LOGS].isSelected());
    	valuesMap.put("web_report_notes_key", mExcludeChecks[NOTES].isSelected());
    	valuesMap.put("web_report_warnings_key", mExcludeChecks[WARNINGS].isSelected());
    	valuesMap.put("web_report_restyle_key", mRestyleCheck.isSelected());
    	valuesMap.put("web_report_servers_key", getStringRepresentationForServers());
      
    	return valuesMap;
    }
    
    /**
     * Get a map containing option names and values to be shown in, e.g.,
     * a value summary subdialog.
     */
    public HashMap<Object, Object> getValuesToLoadSubDlg() {
    	// The returned map belongs to the parent; updateDataStructure refills it through
    	// loadPrefMapWebReport.
    	return mParent.getWebReportUIMap();
    }

    	
    /**
     * Load option settings from preferences.
     */
    public void loadStateFromPref(HashMap hashMap) {
    	
    	// Each known key is applied on its own, so HashMap iteration order does not matter. Keys
    	// that match no branch, including the servers key, fall through here; the servers are
    	// handled after the loop.
    	Iterator iterator         = hashMap.keySet().iterator();
    	String   prefKey          = null;
    	String   prefValue        = null;
    	boolean  isCustomTitle    = false;
    	
    	while (iterator.hasNext()) {
    		prefKey = iterator.next().toString();
    		prefValue = hashMap.get(prefKey).toString();
    		
    		if (prefKey.equals("web_report_custom_title_key")) {
    			// Any value other than the exact marker "No" counts as a custom title, so a title
    			// typed as "No" loads back as the filename choice.
    			isCustomTitle = !prefValue.equals("No");
    			DialogUtil.setSelectedButton(mTitleButtonGroup,
    					isCustomTitle ? 1 : 0);
    			if (isCustomTitle) {
    				// When the filename choice is loaded, the field keeps whatever text it already
    				// had.
    				mTitleEdit.setText(prefValue);
    			}
    		}
    		else if (prefKey.equals("web_report_spss_format_key")) {
    			// "Yes" selects index 0 (mSpssWebReportRadio); any other value selects
    			// mCognoReportRadio.
    			DialogUtil.setSelectedButton(mFormatButtonGroup,
    					(prefValue.equals("Yes") ? 0 : 1));
    		}
    		else if (prefKey.equals("web_report_text_key")) {
    			// Only the exact string "Yes" checks a box; any other value clears it.
    			mExcludeChecks[TEXT].setSelected(prefValue.equals("Yes"));
    		}
       		else if (prefKey.equals("web_report_logs_key")) {
       			mExcludeChecks[LOGS].setSelected(prefValue.equals("Yes"));
       		}
    		else if (prefKey.equals("web_report_notes_key")) {
    			mExcludeChecks[NOTES].setSelected(prefValue.equals("Yes"));
    		}
    		else if (prefKey.equals("web_report_warnings_key")) {
    			mExcludeChecks[WARNINGS].setSelected(prefValue.equals("Yes"));
    		}
    		else if (prefKey.equals("web_report_restyle_key")) {
    			mRestyleCheck.setSelected(prefValue.equals("Yes"));
    		}
      }

    	// Stored form is rows separated by ";" and cells by ",". For example,
    	// "true,Main,u1;false,Backup,u2" adds two rows of three String cells, so the use column
    	// can hold the text "true" rather than a Boolean, which CheckBoxCellRenderer accepts. Rows
    	// are appended to the current table contents, which are not cleared here.
    	prefValue = (String)hashMap.get("web_report_servers_key");
    	if ((prefValue != null) && (prefValue.length() > 0)) {
    		String[] servers = prefValue.split(";");
    		String[] serverInfo = null;
    		
    		for (String server : servers) {
    			serverInfo = server.split(",");
    			((DefaultTableModel)mServersTable.getModel()).addRow(serverInfo);
    		}
    	}
    	
    	// Adds a blank input row after loading if none exists.
    	addEmptyRowAsNeeded();
    	
    	// addEmptyRowAsNeeded guarantees at least one row, so the first row is selected; this
    	// fires valueChanged, which refreshes the button states.
    	if (mServersTable.getRowCount() > 0) {
    		mServersTable.setRowSelectionInterval(0, 0);
    	}
    	
    	// Server controls follow the loaded format: disabled when mCognoReportRadio is selected.
    	enableServerConnControls(!mCognoReportRadio.isSelected());
    }

    /**
     * Update core data structures from dialog controls.
     */
    public void updateDataStructure() {
    	// The options object is the parent's own and is changed in place; this pane always sets
    	// the HTML document type.
    	TextDocumentExportOptions exportOptions = mParent.getWebReportDocumentExportOptions();
    	
    	exportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML);
    	// "No" marks the filename title, the same marker loadStateFromPref tests for.
    	exportOptions.setCustomReportTitle(mCustomRadio.isSelected() ? mTitleEdit.getText() : "No");
    	exportOptions.setSpssFormat(mSpssWebReportRadio.isSelected());
    	exportOptions.setTextExcluded(mExcludeChecks[TEXT].isSelected());
    	exportOptions.setLogsExcluded(mExcludeChecks[LOGS].isSelected());   	
    	exportOptions.setNotesExcluded(mExcludeChecks[NOTES].isSelected());
    	exportOptions.setWarningsExcluded(mExcludeChecks[WARNINGS].isSelected());
    	exportOptions.setRestyle(mRestyleCheck.isSelected());
    	exportOptions.setWebServerURLs(getStringRepresentationForServers());
    	
    	// Summary map keyed by localized captions. Because it is a LinkedHashMap, putting an
    	// existing key again replaces the value but keeps the key's first position.
    	LinkedHashMap exportOptionsMap = mParent.getWebReportOptionsHashMap();

    	exportOptionsMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"),
    			(mFilenameRadio.isSelected() ? mFilenameRadio.getText() : mTitleEdit.getText()));
    	exportOptionsMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"),
    			(mSpssWebReportRadio.isSelected() ? mSpssWebReportRadio.getText() : mCognoReportRadio.getText()));
    	
    	// Joins the captions of the checked boxes with ", " in index order. For example, with TEXT
    	// and NOTES checked the value is the text caption, ", ", then the notes caption; with none
    	// checked it is the IDS_ROLE_NONE string.
    	StringBuilder excludeText = new StringBuilder();
    	// Used only as a "first item written" flag: a separator is added before every item except
    	// the first.
    	int firsExclude = -1;
    	for (int i = 0; i <= WARNINGS; i++) {
    		if (mExcludeChecks[i].isSelected()) {
    			if (firsExclude > -1) 
    				excludeText.append(", ");
    			excludeText.append(mExcludeChecks[i].getText());
    			if (firsExclude < 0)
    				firsExclude = i;
    		}
    	}
    	    	
    	exportOptionsMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"),
    			(excludeText.length() > 0 ? excludeText.toString() : getResString("IDS_ROLE_NONE")));
    	
    	String switchYesString = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
    	String switchNoString = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
    	
    	exportOptionsMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE"),
    			(mRestyleCheck.isSelected() ? switchYesString : switchNoString));
    	
    	// The grid text is read back from the options object after setWebServerURLs above, so
    	// these two steps must stay in this order.
    	String serverURLs = exportOptions.getServerURLsForGrid();
    	exportOptionsMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE"), 
    			(serverURLs.length() > 0 ? serverURLs : getResString("IDS_ROLE_NONE")));
    			
    	// Also refreshes the parent's UI map with "Yes"/"No" strings, so a later
    	// getValuesToLoadSubDlg or loadStateFromPref sees the current state.
    	loadPrefMapWebReport(mParent.getWebReportUIMap());
    }

    /**
     * Carry out the actual export operation.
     * 
     * @return <code>true</code>
     */
    public boolean exportData() {
    	// No export work is done here; the method always reports success.
    	return true;
    }
     
    /**
     * Reset the option values to their defaults.
     */
    public void reset() {
    	// setDefaults empties the server table, so a blank input row is added back afterwards.
    	setDefaults();
    	addEmptyRowAsNeeded();
    }

    /**
     * Helper method to set default values.<br>
     * Resets button group elements; 
     * clears and disables server connection controls. 
     */
    private void setDefaults() {
    	// Index 0 of each group: the filename title and mSpssWebReportRadio.
    	DialogUtil.setSelectedButton(mTitleButtonGroup, 0);
    	mTitleEdit.setText("");
    	DialogUtil.setSelectedButton(mFormatButtonGroup, 0);
    	
    	for (int i = 0; i <= WARNINGS; i++) {
    		mExcludeChecks[i].setSelected(false);
    	}
    	
    	// Restyling defaults to on, while all exclude boxes default to off.
    	mRestyleCheck.setSelected(true);
    	
        // disable up, down, delete, validate
        mUpButton.setEnabled(false);
        mDownButton.setEnabled(false);
        mDeleteButton.setEnabled(false);
        mValidateButton.setEnabled(false);

        // clear out table contents
        DefaultTableModel model = (DefaultTableModel)mServersTable.getModel();
        // Removes rows from the last one down, so the indexes still to be removed stay valid.
        for (int i = model.getRowCount()-1; i >= 0; i--) {
      	  model.removeRow(i);
        }
    }

    /**
     * Add an empty row to the server URL table if needed<br>
     * (i.e., if there isn't already a row where both the label and URL
     * columns are empty).
     */
    private void addEmptyRowAsNeeded() {
		// add a new entry if there isn't already an empty entry
    	boolean addNew = false;
    	String label = null;
    	String url = null;
    	int i = 0;
    	// Scans for a row whose label and URL are both empty; the first match sets addNew and
    	// stops the scan. The casts expect String cells, as written by this method, by loading and
    	// by the String editor.
    	for (i = 0; i < mServersTable.getRowCount(); i++) {
    		label = (String)mServersTable.getValueAt(i,1);
    		url = (String)mServersTable.getValueAt(i,2);
    		
      	  	if ((label.length() == 0) && (url.length() == 0)) {
      	  		addNew = true;
      	  		break;
      	  	}
    	}
    	
    	// A row is appended only when the scan found no blank row. For example, rows that all have
    	// URLs get one new blank row, while a table that already has a blank row is left
    	// unchanged.
    	if (!addNew) {
    		Object[] newEntry = new Object[]{Boolean.FALSE, "", ""};
			((DefaultTableModel)mServersTable.getModel()).addRow(newEntry);
    
			// select the checkbox for the new row
    		int rows = mServersTable.getModel().getRowCount();
    		// JTable.setValueAt does not consult isCellEditable, so the flag is set to TRUE even
    		// though the user cannot edit column 0 while the URL is empty.
    		mServersTable.setValueAt(Boolean.TRUE, rows-1, 0);
    	}
    }
    
    /**
	* Updates the map from the dialog control values.
	* 
    */
   private void loadPrefMapWebReport(HashMap webReportOptionsHashMap) {
	   // Writes "Yes"/"No" strings, the form loadStateFromPref compares against; the title is "No"
	   // when the filename radio is selected.
	   webReportOptionsHashMap.put("web_report_custom_title_key", (mFilenameRadio.isSelected() ? "No" : mTitleEdit.getText()));
	   webReportOptionsHashMap.put("web_report_spss_format_key", (mSpssWebReportRadio.isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_text_key", (mExcludeChecks[TEXT].isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_logs_key", (mExcludeChecks[LOGS].isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_notes_key", (mExcludeChecks[NOTES].isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_warnings_key", (mExcludeChecks[WARNINGS].isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_restyle_key", (mRestyleCheck.isSelected() ? "Yes" : "No"));
	   webReportOptionsHashMap.put("web_report_servers_key", getStringRepresentationForServers());
   }
   
   /**
    * Get a string representation for the subtable of servers to be used for export.
    */
   private String getStringRepresentationForServers() {
	   // getDataVector gives the model's own row vectors; each row vector holds its three cells in
	   // column order.
	   Vector serverVector = ((DefaultTableModel)mServersTable.getModel()).getDataVector();
	   
   	   StringBuilder serverList = new StringBuilder();
   	   
   	   if (serverVector.size() > 0) {
   		   Vector server = null;
   		   for (int i = 0; i < serverVector.size(); i++) {
   			   server = (Vector)serverVector.get(i);
   			   	
   			   // Rows with an empty URL, such as the blank input row, are left out.
   			   if (((String)server.get(2)).length() > 0) {
   				   // Cells are joined with ","; the flag is written through its toString, for
   				   // example "true".
   				   for (int j = 0; j < server.size(); j++) {
   					   serverList.append(server.get(j));
   					   
   					   if (j < (server.size()-1)) {
   						   serverList.append(",");
   					   }
   				   }
   				   
   				   // ";" follows each included row except the one at the last model index.
   				   if (i < (serverVector.size()-1)) {
   					   serverList.append(";");
   				   }
   			   }
   		   }
   	   }
   	   
   	   return serverList.toString();
   }
    
    /**
     * Initialize the controls.
     */
    private void initVars() {
    	// One slot for each index from TEXT to WARNINGS.
    	mExcludeChecks = new JCheckBox[4];
    	
    	mFilenameRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO"));
    	mCustomRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO"));
    	mTitleLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL");
    	mTitleEdit = new StringTextField(35);
    	mTitleLabel.setLabelFor(mTitleEdit);
    	
    	mSpssWebReportRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO"));
    	mCognoReportRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO"));

    	// The resource key suffix is the index; for example, i = 2 gives
    	// IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2 for NOTES.
    	for (int i = 0; i <= WARNINGS; i++) {
    		mExcludeChecks[i] = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK" + i));
    	}
    	
    	// The add order fixes the group indexes used by setSelectedButton elsewhere.
    	mTitleButtonGroup = new SpssButtonGroup();
    	mTitleButtonGroup.add(mFilenameRadio);
    	mTitleButtonGroup.add(mCustomRadio);
    	
    	mFormatButtonGroup = new SpssButtonGroup();
    	mFormatButtonGroup.add(mSpssWebReportRadio);
    	mFormatButtonGroup.add(mCognoReportRadio);
    	
    	// Only mCognoReportRadio gets a listener in the format group, because its deselection also
    	// fires when the other radio is chosen.
    	mFilenameRadio.addItemListener(this);
    	mCustomRadio.addItemListener(this);
    	mCognoReportRadio.addItemListener(this);
    	// The listener is attached to the document, so every text change reruns the Continue
    	// check.
    	mTitleEdit.getDocument().addDocumentListener(this);
    	
    	mRestyleCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK"));
    	
    	// setDefaults below uses both the table and the four server buttons, so they must be
    	// created first.
    	mServersTable = createServersTable();
    	
    	createServerButtons();
    	
    	// set state to defaults
    	setDefaults();
    }
    
    /**
     * Initialize the dialog widgets
     */
    @SuppressWarnings("unchecked")
    protected void init() {
    	// Base initialization runs first; getViewPanel and mCmdButtonPanel, read later, come from
    	// the base class.
    	super.init();
    	
    	JPanel panel = getViewPanel();
    	
    	// The controls must exist before the panels below place them.
    	initVars();
    	
    	/*
    	 * Create the layout panel
    	 */
    	GridBagConstraints gbc = new GridBagConstraints();
    	final int anchor = GridBagConstraints.NORTHWEST;
    	int xMargin = DialogUtil.getGroupBoxInnerMargin();
    	// Applies the same horizontal margin on both sides and 1 pixel below.
    	Insets labelInsets = new Insets(0, xMargin, 1, xMargin);

    	// *** row 0: export title panel ****************************************
    	JPanel titlePanel = createTitlePanel();
    	// gbc is reused for every row, so fill BOTH stays set for all the later rows too.
    	gbc.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL(panel, titlePanel, gbc, 0, 0, 1, 1, anchor, labelInsets);
    	
    	// *** row 1: format panel **********************************************
    	JPanel formatPanel = PanelFactory.getBasicPanel(new JComponent[] {mSpssWebReportRadio, mCognoReportRadio}, PanelFactory.PanelType.yaxis, getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"));
    	DialogUtil.addUsingGBL(panel, formatPanel, gbc, 0, 1, 1, 1, anchor, labelInsets);
    	
    	// *** row 2: trim panel ************************************************
    	JLabel trimLabel = new JLabel(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL"));
    	JPanel trimPanel = createTrimPanel(new JComponent[] {trimLabel, mExcludeChecks[TEXT], mExcludeChecks[LOGS], mExcludeChecks[NOTES], mExcludeChecks[WARNINGS]});
    	DialogUtil.addUsingGBL(panel, trimPanel, gbc, 0, 2, 1, 1, anchor, labelInsets);
    	
    	// *** row 3: styles restyle panel **************************************
    	Insets restyleInsets = (Insets)labelInsets.clone();
    	restyleInsets.left += xMargin;
    	restyleInsets.top += xMargin;
    	restyleInsets.bottom += xMargin;
    	DialogUtil.addUsingGBL(panel, mRestyleCheck, gbc, 0, 3, 1, 1, anchor, restyleInsets);
    	
    	// *** row 4: web servers panel ******************************************
    	JPanel webServerPanel = createWebServerPanel();
    	// Weights are set only after the earlier rows were added, so the server panel row is the
    	// one that takes extra space.
    	gbc.weighty = 1;
    	gbc.weightx = 1;
    	DialogUtil.addUsingGBL(panel, webServerPanel, gbc, 0, 4, 1, 1, anchor, labelInsets);
    	
    	// Built after all components exist, including the base class's command buttons.
    	setFocusTraversalPolicy();
    	
    	// finish layout
    	pack();
      }
    
    /**
     * Creates the table to contain Web Report servers.
     */
    private PlainTable createServersTable() {
    	// Starting an edit selects all of the editor's text and focuses it. This is deferred with
    	// invokeLater so it runs after the editor is installed and the triggering event has
    	// finished.
    	PlainTable serverTable = new PlainTable() {
    		public boolean editCellAt(int rowIndex, int vColIndex) {
    			boolean editStatus = super.editCellAt(rowIndex, vColIndex);
    			final Component editor = getEditorComponent();
    			if (editor != null && editor instanceof JTextComponent) {
    				SwingUtilities.invokeLater(new Runnable() {
    					public void run() {
    						((JTextComponent)editor).selectAll();
    						editor.requestFocus();
    					}
    				});
    			}
    			return editStatus;
    		}
        };
    	
    	String[] columnNames = new String[]{getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_USE"), 
    			getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_LABEL"), 
    			getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_URL")};
    	// Null data with three column names gives an empty model with three columns.
    	serverTable.setModel(new DefaultTableModel((Object[][])null, columnNames) {
    		public Class<?> getColumnClass(int columnIndex) {
    			// Declaring column 0 as Boolean makes JTable use its check-box editor for that
    			// column.
    			if (columnIndex == 0)
    				return Boolean.class;
    			else
    				return String.class;
    		}
    		
    		public boolean isCellEditable(int row, int column) {
    			boolean editable = true;
    			if (column == 0) {
    				// The use flag is editable only after the row has a URL; label and URL cells
    				// are always editable.
    				editable = (((String)getValueAt(row,2)).length() > 0);
    			}
    			return editable;
    		}
    	});
        // Each row is 3 pixels taller than the default height.
        serverTable.setRowHeight(serverTable.getRowHeight() + 3);
        
        serverTable.setRowSelectionAllowed(true);
        // Single selection, because the up, down, validate and delete buttons all act on
        // getSelectedRow.
        serverTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        serverTable.getSelectionModel().addListSelectionListener(this);
    	// Width changes go to the last column, the URL column.
    	serverTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    	serverTable.getColumnModel().getColumn(0).setPreferredWidth(40);
    	serverTable.getColumnModel().getColumn(0).setMinWidth(40);
    	// The flag column is kept between 40 and 55 pixels wide.
    	serverTable.getColumnModel().getColumn(0).setMaxWidth(55);
    	serverTable.getColumnModel().getColumn(1).setPreferredWidth(130);
    	serverTable.getColumnModel().getColumn(1).setMinWidth(80);
    	serverTable.getColumnModel().getColumn(2).setPreferredWidth(150);
    	serverTable.getColumnModel().getColumn(2).setMinWidth(100);
    	
    	JTableHeader header = serverTable.getTableHeader();
        // Columns cannot be reordered, so code that reads columns 1 and 2 by index keeps working.
        header.setReorderingAllowed(false);
        
// header for each table column
        header.setDefaultRenderer(new DefaultTableCellRenderer() {
            // Header captions are drawn centered, bold and in the header's colors, and greyed when
            // the table is disabled. Non-empty string captions pass through
            // prepareStringForBidiRendering when ComponentState.isBtdRtlOrLtr() holds.
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row, int column) {

                JLabel label;
                if (ComponentState.isBtdRtlOrLtr() && (value != null)
									&& (value instanceof String)
									&& (((String) value).length() > 0)) {
					String valueAsBidiHeaderText = ComponentState
							.prepareStringForBidiRendering((String) value);
					label = (JLabel) super.getTableCellRendererComponent(
							table, valueAsBidiHeaderText, isSelected, hasFocus,
							row, column);
				} else {
					// For everything else use the original value
					label = (JLabel) super.getTableCellRendererComponent(table,
							value, isSelected, hasFocus, row, column);
				}

                label.setHorizontalAlignment(SwingConstants.CENTER);
                label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                label.setBackground(table.getTableHeader().getBackground());
                label.setForeground(table.getTableHeader().getForeground());
                label.setFont(table.getTableHeader().getFont()
                        .deriveFont(Font.BOLD));
                label.setEnabled(table.isEnabled());
                return label;
            }
        });
    	
        serverTable.getColumnModel().getColumn(0)
				.setCellRenderer(new CheckBoxCellRenderer());
        serverTable.getColumnModel().getColumn(1)
				.setCellRenderer(new ATableCellRenderer());
        serverTable.getColumnModel().getColumn(2)
				.setCellRenderer(new ATableCellRenderer());
    	
        // handle tab and shift-tab in the table cells
    	AbstractAction tabAction = new AbstractAction() {
    		public void actionPerformed(ActionEvent e) {
    			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
    		}
    	};
        
    	AbstractAction shiftTabAction = new AbstractAction() {
    		public void actionPerformed(ActionEvent e) {
    			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
    		}
    	};

    	// When focus leaves the table, an edit in progress is stopped, so typed text is committed
    	// before a button acts on the row.
    	serverTable.putClientProperty("terminateEditOnFocusLost", true);
    	serverTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
    	serverTable.getInputMap(JTable.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");
    	serverTable.getActionMap().put("tabIn", shiftTabAction);
    	serverTable.getActionMap().put("tabOut", tabAction);
    	
    	// delete button enable & add empty row if needed
    	CellEditorListener cellEditorListener = new CellEditorListener() {
    		public void editingCanceled(ChangeEvent e) {
    		}
    		public void editingStopped(ChangeEvent e) {
    			updateEnableStateForTableButtons();
    			addEmptyRowAsNeeded();
    		}
    	};
    	
    	// Registered only on the String editor, so edits in the Boolean column do not trigger it.
    	serverTable.getDefaultEditor(String.class).addCellEditorListener(cellEditorListener);
    	
    	return serverTable;
    }
    
    /**
     * Creates the buttons (up, down, validate, delete).
     * 
     */
    private void createServerButtons() {
    	// Each anonymous action overrides actionPerformed to call the matching table helper.
    	ToggleButtonAction toggleButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_WREPORT_SERVER_UP") {
			public void actionPerformed(ActionEvent e) {
	      		moveUp();
			}
      	}; 
        mUpButton = new JButton(toggleButtonAction);
        
        toggleButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_WREPORT_SERVER_DOWN") {
			public void actionPerformed(ActionEvent e) {
	      		moveDown();
			}
      	}; 
        mDownButton = new JButton(toggleButtonAction);
        
        toggleButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE") {
			public void actionPerformed(ActionEvent e) {
				// Validates the selected row; the button is enabled only while a row with a URL is
				// selected.
				int row = mServersTable.getSelectedRow();
				validateServer(row);
			}
      	}; 
        mValidateButton = new JButton(toggleButtonAction);
        
        toggleButtonAction = new ToggleButtonAction("IDS_EXPORTOUTPUT_WREPORT_SERVER_DELETE") {
			public void actionPerformed(ActionEvent e) {
	      		deleteServer();
			}
      	}; 
        mDeleteButton = new JButton(toggleButtonAction);
    }

    /**
     * Creates the panel containing the export title and custom title 
     * controls.
     */
    private JPanel createTitlePanel() {
    	
    	JPanel titlePanel = new JPanel(new GridBagLayout());
    	titlePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE")));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	final int anchor = GridBagConstraints.NORTHWEST;
    	Insets labelInsets = DialogUtil.getStandardControlInsets();
     	
    	// *** row 0: export title radio button
    	DialogUtil.addUsingGBL(titlePanel, mFilenameRadio, gbc, 0, 0, 2, 1, anchor, labelInsets);

    	// *** row 1: custom title radio button *******************************************
    	DialogUtil.addUsingGBL(titlePanel, mCustomRadio, gbc, 0, 1, 2, 1, anchor, labelInsets);

    	// *** row 2: custom title label and edit control ***************************
    	Insets currLabelInsets = (Insets)labelInsets.clone();
    	// Indents the title label 20 pixels under the radios.
    	currLabelInsets.left += 20;
    	DialogUtil.addUsingGBL(titlePanel, mTitleLabel, gbc, 0, 2, 1, 1, anchor, currLabelInsets);
    	
    	gbc.weightx = 1;
    	// labelInsets is changed in place after its last use for the radios, so only the edit
    	// field gets the extra bottom space.
    	labelInsets.bottom += 2;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(titlePanel, mTitleEdit, gbc, 1, 2, 1, 1, anchor, labelInsets);
    	
    	return titlePanel;
    }
    
    /**
     * Creates the panel containing the trim exported contents controls.
     * 
     * @param controls the label followed by the four exclude check boxes
     */
    private JPanel createTrimPanel(JComponent[] controls) {
    	
    	JPanel trimPanel = new JPanel(new GridBagLayout());
    	trimPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE")));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	final int anchor = GridBagConstraints.NORTHWEST;
    	Insets labelInsets = DialogUtil.getStandardControlInsets();
     	
    	// *** row 0: exclude label
    	DialogUtil.addUsingGBL(trimPanel, controls[0], gbc, 0, 0, 2, 1, anchor, labelInsets);

    	// add controls
    	gbc.weightx = 1;
    	// The boxes form a 2x2 grid: TEXT and LOGS in the first column, NOTES and WARNINGS in the
    	// second.
    	DialogUtil.addUsingGBL(trimPanel, controls[1], gbc, 0, 1, 1, 1, anchor, labelInsets);
    	DialogUtil.addUsingGBL(trimPanel, controls[2], gbc, 0, 2, 1, 1, anchor, labelInsets);
    	DialogUtil.addUsingGBL(trimPanel, controls[3], gbc, 1, 1, 1, 1, anchor, labelInsets);
    	DialogUtil.addUsingGBL(trimPanel, controls[4], gbc, 1, 2, 1, 1, anchor, labelInsets);
    	
    	return trimPanel;
    }

    /**
     * Creates the panel to contain server URLs (table) and server
     * buttons (validate, etc.).
     */
    private JPanel createWebServerPanel() {
    	
    	JPanel serverPanel = new JPanel(new GridBagLayout());
    	serverPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE")));
    	
    	// server buttons
    	JPanel buttonsPanel = createSideButtonPanel();
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	final int anchor = GridBagConstraints.NORTHWEST;
    	Insets labelInsets = DialogUtil.getStandardControlInsets();
    	
    	// add server URL label and table
    	JLabel label = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_WREPORT_URL");
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(serverPanel, label, gbc, 0, 0, 2, 1, anchor, labelInsets);
    	gbc.weightx = 1;
    	// Preferred viewport of 380 by 120 pixels.
    	mServersTable.setPreferredScrollableViewportSize(new Dimension(380, 120));
    	label.setLabelFor(mServersTable);
    	// The table sits in a scroll pane and takes the horizontal weight; the button column
    	// beside it takes none.
    	DialogUtil.addUsingGBL(serverPanel, new JScrollPane(mServersTable), gbc, 0, 1, 1, 1, anchor, labelInsets);
    	// server table buttons
    	gbc.weightx = 0;
    	gbc.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(serverPanel, buttonsPanel, gbc, 1, 1, 1, 1, anchor, labelInsets);
    	
    	return serverPanel;
    }

    /**
     * Creates the side panel containing the server table buttons.
     */
   private JPanel createSideButtonPanel() {
      JPanel panel = new JPanel();

      final Insets innerInsets = DialogUtil.getStandardButtonInsets();
      // For example, button insets with top 2 and bottom 2 give an 8-pixel strut above each
      // button.
      final int verticalHeight = 2 * (innerInsets.top + innerInsets.bottom);

      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      panel.add(Box.createVerticalStrut(verticalHeight));
      panel.add(mUpButton);
      panel.add(Box.createVerticalStrut(verticalHeight));
      panel.add(mDownButton);
      panel.add(Box.createVerticalStrut(verticalHeight));
      panel.add(mValidateButton);
      panel.add(Box.createVerticalStrut(verticalHeight));
      panel.add(mDeleteButton);

      // Normalize the buttons
      UIToolDialogUtil.normalizeButtonWidths(panel);

      return panel;
   }

   /**
    * Sets traversal policy for components.
    * 
    */
   private void setFocusTraversalPolicy() {
       // The list order is the Tab order: title group, title field, format group, the four exclude
       // boxes, restyle, table, the four server buttons, then the command buttons in panel order.
       // The command panel is read only once, so buttons added to it later are not in the cycle.
       Vector components = new Vector();
       components.add(mTitleButtonGroup);
       components.add(mTitleEdit);
       components.add(mFormatButtonGroup);
   	   for (int i = 0; i <= WARNINGS; i++) {
   		   components.add(mExcludeChecks[i]);
   	   }
   	   components.add(mRestyleCheck);
   	   components.add(mServersTable);
   	   components.add(mUpButton);
   	   components.add(mDownButton);
   	   components.add(mValidateButton);
   	   components.add(mDeleteButton);
       
       int numberOfButtons = mCmdButtonPanel.getComponentCount();
       for (int i = 0; i < numberOfButtons; i++) {
           components.add(mCmdButtonPanel.getComponent(i));
       }
       DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(
               components,false);
       setFocusTraversalPolicy(policy);
   }
   
	  /**
	  * Moves selected server row up.
	  * 
	  */
	 private void moveUp() {
		DefaultTableModel model = (DefaultTableModel)mServersTable.getModel();
		// Relies on Up being enabled only when selected > 0; at row 0 the target index would be
		// -1.
		int selected = mServersTable.getSelectedRow();
	  
		// Moves the single row to index selected-1, then moves the selection with it so the same
		// entry stays selected.
		model.moveRow(selected, selected, selected-1);
		mServersTable.setRowSelectionInterval(selected-1, selected-1);
	}

	/**
	 * Moves selected server row down.
	 * 
	 */
	private void moveDown() {
		DefaultTableModel model = (DefaultTableModel)mServersTable.getModel();
		// Down is enabled only when the selection is not the last row.
		int selected = mServersTable.getSelectedRow();
	  
		model.moveRow(selected, selected, selected+1);
		mServersTable.setRowSelectionInterval(selected+1, selected+1);	
	}

	/**
	 * Deletes selected server row. 
	 * 
	 */
	private void deleteServer() {
		DefaultTableModel model = (DefaultTableModel)mServersTable.getModel();
		int selected = mServersTable.getSelectedRow();
	  
		// -1 means no row is selected, and then nothing is removed. Delete is enabled only for
		// rows with a URL, so the blank input row is never the one removed.
		if (selected > -1) {
			model.removeRow(selected); 
		}
    }

	/**
	 * Validate server connection URL for row.
	 * 
	 */
	private void validateServer(final int rowIdx) {
		String serverAddress = 
			(String)((DefaultTableModel)mServersTable.getModel()).getDataVector().get(rowIdx).get(2);
		
		final String HTTP = "http://";
		final String WEBREPORT = "/webreport";

		String address = serverAddress;
		
		if ((address.indexOf(HTTP) < 0) && (address.indexOf("https://") < 0)) {
			address = HTTP + address;
		}
		
		// Cuts the address at the first "/webreport". For example, an address ending in
		// "/webreport/app" keeps only the part before "/webreport"; that part is probed, and only
		// if it answers is "/webreport/CheckServer" appended for the second probe.
		int i = address.indexOf(WEBREPORT); 
		if (i > -1) {
			address = address.substring(0, i);
		}
		
		// The two failure kinds are reported separately: no reachable HTTP server (true), or a
		// server that answers without the expected marker (false). Both probes run on the event
		// thread, so the dialog waits up to their timeouts.
		if (checkWebServer(address)) {
			address += WEBREPORT;
			
			if (checkSpssWebServer(address + CHECKSERVER_APPEND)) {
				JOptionPane.showMessageDialog(this,
						getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_VALID_MSG"),
						getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE"), 
						JOptionPane.INFORMATION_MESSAGE);
			}
			else {
				processInvalidAddress(false, rowIdx);
			}
		}
		else {
			processInvalidAddress(true, rowIdx);
		}
	}
	
	/**
	 * Handle invalid address.<br>
	 * Can delete the address or edit it. Will request focus on/set to
	 * edit mode the server URL cell if validation fails. 
	 * 
	 * @param invalidFormat if <code>true</code> may handle and report differently than if <code>false</code>
	 * @param rowIdx the row index of the table cell to request focus on and/or edit
	 */
	private void processInvalidAddress(boolean invalidFormat, final int rowIdx) {
		// showOptionDialog returns the index of the clicked button (0 ignore, 1 delete, 2 edit) or
		// -1 if the dialog is closed; 0 and -1 leave the row as it is.
		int option = -1;
		
		if (invalidFormat) {
			option = showInvalidDialog(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG1"));
		}
		else {
			option = showInvalidDialog(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG2"));
		}
		
		if (option == 1) {
			// deleteServer removes the selected row, which is rowIdx when the call comes from the
			// Validate button.
			deleteServer();
		}
		else if (option == 2){
			// setup url cell for edit
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mServersTable.requestFocusInWindow();
					mServersTable.editCellAt(rowIdx, 2);
				}
			});
		}
	}

	/**
	 * List of buttons for invalid URL address
	 * 
	 * @param msg the message to show
	 */
    private int showInvalidDialog(String msg) {
    	String[] buttonStrings = new String[]{ 
    			getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_IGNORE"),
    			getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_DELETE"),
    			getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_EDIT")
    	};
    	
    	// The three custom captions replace the standard YES_NO buttons; the first is the default.
    	return JOptionPane.showOptionDialog(null,
			    msg,
			    getResString("IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE"),
			    JOptionPane.YES_NO_OPTION,
			    JOptionPane.ERROR_MESSAGE,
			    null,		//do not use a custom Icon
			    buttonStrings,	//the titles of buttons
			    buttonStrings[0]); //default button title
    }
    
    /**
     * Check connection to web server.
     * 
     * @param destURL the address to check
     */
    private boolean checkWebServer(String destURL) {
		try {
			// check for web server
			URL serverAddress = new URL(destURL);
			HttpURLConnection connection = (HttpURLConnection)serverAddress.openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// HEAD asks only for the status and headers, so no body is downloaded.
			connection.setRequestMethod("HEAD");
			int rc = connection.getResponseCode();
               
			// Any 2xx or 3xx status counts as a reachable server.
			return (200 <= rc && rc <= 399);
		} 
		catch (IOException e) {
			// Unreachable hosts, timeouts and malformed URLs (MalformedURLException is an
			// IOException) all return false.
			return false;
		}
    }
    
    /**
     * Check connection to Cognos/SPSS Web server only.
     * 
     * @param destURL the address to check
     */
    private boolean checkSpssWebServer(String destURL) {
		try {
			// check for web server
			URL serverAddress = new URL(destURL);
			URLConnection connection = serverAddress.openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// A plain GET of the check page; error statuses surface as an IOException from
			// getInputStream and return false.
			InputStream in = connection.getInputStream();
			byte[] bytes = new byte[100];
			// A single read of at most 100 bytes, so the marker must appear in what that one read
			// returns; rc is -1 at end of stream and then gives an empty string.
			int rc = in.read(bytes, 0, bytes.length);
			in.close();
			
			// Bytes are decoded with the platform default charset.
			String contents = rc > 0 ? new String(bytes, 0, rc) : "";
			
			if (contents.contains("CheckServer")) {
				return true;
			}
			else {
				return false;
			}
		} 
		catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}
		catch (IOException e) {
			return false;
		}
    }
    
    /**
     * Update UI when a different row is selected on the server URL table.
     */
    public void valueChanged(ListSelectionEvent le) {
    	// Runs on every row-selection change in the server table.
    	updateEnableStateForTableButtons();
    }
    
    /**
     * Update the enabled state of the up, down, delete, and validate buttons.<br>
     * Called for both a list selection change event (table row selection change),
     * as well as table cell editor completion.
     */
    private void updateEnableStateForTableButtons() {
		int index = mServersTable.getSelectedRow();	
		
		// For example, with three rows and the last (blank) row selected at index 2: Up is on,
		// Down is off, and Delete and Validate are off because that row's URL is empty.
		mUpButton.setEnabled((index > -1) ? (index > 0) : false);
		mDownButton.setEnabled((index > -1) ? (index < (mServersTable.getRowCount() - 1)) : false);
		mDeleteButton.setEnabled((index > -1) ? (((String)mServersTable.getValueAt(index,2)).length() > 0) : false);
		mValidateButton.setEnabled((index > -1) ? (((String)mServersTable.getValueAt(index,2)).length() > 0) : false);	
    }
    
    /**
     * Toggle enabled state of server connection controls.
     * 
     * @param enable <code>true</code> to enable controls; <code>false</code> to disable
     */
    private void enableServerConnControls(boolean enable) {
    	// Disabling turns everything off; enabling turns everything on and then narrows the four
    	// buttons to the current selection.
    	mServersTable.setEnabled(enable);
    	mUpButton.setEnabled(enable);
    	mDownButton.setEnabled(enable);
    	mDeleteButton.setEnabled(enable);
    	mValidateButton.setEnabled(enable);
    	
    	// refine up, down, delete, validate for the current selection
    	if (enable) {
    		updateEnableStateForTableButtons();
    	}    	
    }
    
    /**
     * Text-cell renderer: cells use the table's normal colors and font even when selected, are
     * greyed when the table is disabled, and non-empty strings pass through
     * prepareStringForBidiRendering when ComponentState.isBtdRtlOrLtr() holds.
     */
    private class ATableCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
        	if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0)){
				value = ComponentState.prepareStringForBidiRendering((String)value);			
			}
			
			JLabel label = (JLabel) super.getTableCellRendererComponent(
			table, value, isSelected, hasFocus, row, column);
        	
        	// Replaces the selection colors that the superclass call may have set.
        	label.setBackground(table.getBackground());
        	label.setForeground(table.getForeground());
        	label.setFont(table.getFont());
        	label.setEnabled(table.isEnabled());
        	return label;
		}
    }
    
    /**
     * Renderer for the use column: a single JCheckBox instance is reconfigured and returned for
     * every cell.
     */
    private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
      /**
       * Border used when the cell does not have focus.
       */
      private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    	
    	public CheckBoxCellRenderer() {
    		super();
    		setBorderPainted(true);
    		setHorizontalAlignment(JLabel.CENTER);
    		setVerticalAlignment(JLabel.CENTER);
    	}
    	
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			if (isSelected) {
        	    super.setBackground(table.getSelectionBackground());
        	    setForeground(table.getSelectionForeground());
    		} else {
    			setForeground(table.getForeground());
    			setBackground(table.getBackground());
    		}
    		
			// A row without a URL shows its flag greyed, matching isCellEditable for column 0.
			setEnabled(table.isEnabled() && (((String)table.getValueAt(row,2)).length() > 0));
			// Accepts both Boolean values and the String "true", since rows loaded from
			// preferences hold strings.
			setSelected(((value != null) && ((value instanceof String) && value.equals("true")) || 
					((value instanceof Boolean) && ((Boolean)value).booleanValue())));
			setBorder(hasFocus ? UIManager.getBorder("Table.focusSelectedCellHighlightBorder") : noFocusBorder);
			return this;
		}
    }

}

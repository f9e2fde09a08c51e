package com.qualara.java_client.ui.dialogs.base.file.openquery.results;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.ContextEnabledTextArea;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ResultsPage extends AbstractDBWizardCommonPage 
implements KeyListener, FocusListener {	
		
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * The field is static, so every instance and the static getSyntaxTextArea() share one text
	 * area. Each call to initVars replaces it.
	 */
	private static ContextEnabledTextArea mSyntaxArea = null;
	
	private  JRadioButton mRetrieveRadio,mPasteRadio;
	private  JButton mBrowseButton;
	private  FileTextField mFileTextField;
	private String mBrowserFilePath = "";
	
    private SpssButtonGroup mButtonGroup;
	private JScrollPane mScrollPane;		
	private static final int MAX_LINE_LENGTH = 88;
	
	private static boolean sIsNext = false;
	
	private String mSyntax = "";
	private String mInitialSyntax = "";
	private int mFileOverrideOption;
	
	/**
	 * constructor.
	 * @param queryDlg {@link BaseWizardDialog}
	 */
	public ResultsPage(BaseWizardDialog queryDlg) {
		super("ResultsPage", queryDlg, true);
	}
	
	/**
	 * initialization procedures
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#init()
	 */
	public void init() {	
		
		super.init();
	}

	/**
	 * get the next page
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#getNextPage()
	 */
	public String getNextPage() {		
		return null;
	}

	/**
	 * are we on the last page
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#isLastPage()
	 */
	public boolean isLastPage() {		
		return true;
	}

	/**
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#hasNextPage()
	 */
	public boolean hasNextPage() {		
		return false;
	}
	
	/**
	 * get the ID for the help topic
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_idd_resultdestination";
	}
	
	/**
	 * whether the paste radio button exists and is selected
	 * @return boolean
	 */
	public boolean isPasteRadioButtonSelected(){					
		// Returns false when syntax is not allowed, because the button was never created.
		return (mPasteRadio != null && mPasteRadio.isSelected());
	}
	
	/**
	 * whether the retrieve radio button is selected; true when it does not exist
	 * @return boolean
	 */
	public boolean isRetrieveRadioButtonSelected(){						
		return (mRetrieveRadio == null || mRetrieveRadio.isSelected());
	}
	
	/**
	 * listen to key events
	 * @param e {@link KeyEvent}
	 */
	public void keyTyped(KeyEvent e) {	
		
	}

	/**
	 * listen to key events
	 * @param e {@link KeyEvent}
	 */
	public void keyPressed(KeyEvent e) {	
		
		// when we tab out of the syntax area
		// make sure all text in the textarea is selected (to support copy)
		// change the focus over to the next component in the tab order
	    if ( (e.getSource().equals(mSyntaxArea)) && (e.getKeyCode() ==  KeyEvent.VK_TAB )) {
	    	// All text is selected before focus leaves, so a later copy takes the whole query.
	    	mSyntaxArea.selectAll();
	    	Component nextComp;	    	
	    	if (e.isShiftDown()) { // shift tab - move focus backwards
	    	  nextComp = mWizardDialog.getFocusTraversalPolicy().getComponentBefore(mWizardDialog, (Component)e.getSource());
	    	}else{  // just tab - move focus forward
	    	  nextComp = mWizardDialog.getFocusTraversalPolicy().getComponentAfter(mWizardDialog, (Component)e.getSource());
	    	}
	    	// The area consumes the Tab key, so focus is moved by hand through the dialog's
	    	// policy. Trimming here also strips trailing whitespace from the query.
	    	mSyntaxArea.setText(mSyntaxArea.getText().trim());
	    	nextComp.requestFocus();
	    } 
	}
	
	/**
	 * listen to key events.
	 * @param e {@link KeyEvent}
	 */
	public void keyReleased(KeyEvent e) {
		
	}
	
	/**
	 * gets the file name
	 * @return String
	 */
	public String getFileName(){
		
		return mFileTextField.getText();
	}
    
	/**
	 * Validate the system file name entered by the user.
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#validate()
	 */
	public boolean validate() {
		   // Set before validation, so isNext() reports true even when the file check below stops
		   // the finish. aboutToShowPanel resets it to false.
		   sIsNext = true;
		   mFileOverrideOption = validateFilePath();
		   // Returning early keeps UIData and the results syntax unchanged when the user declines
		   // to overwrite.
		   if (mFileOverrideOption != SpssAlertOptionPane.YES_OPTION) return false;
		   // The UI state must be stored before generateSyntaxForResultsPage, and both must happen
		   // before the base validation, so the finished wizard sees the current query and file
		   // name.
		   setUIData();
		   generateSyntaxForResultsPage();
		   return super.validate();	
		
	}
	
	/**
	 * listen to the back button press
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#validateOnBack()
	 */
	public boolean validateOnBack(){	
	    // if the user made any changes tell the user
		if (!mSyntaxArea.getText().trim().equals(mInitialSyntax.trim())){
			if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_DB_RESULT_BACK_WARNING_MSG"), mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE"), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)
				!= SpssAlertOptionPane.OK_OPTION){
				DBWizardUtil.getComponentAt(0).requestFocus();
			  return false;	
			}
		}
		getSyntaxTextArea().setText("");
		// The area is rebuilt from the earlier pages' SELECT, FROM and WHERE pieces, so edits made
		// here are discarded when going back.
		String syntaxStr = DBWizardSyntaxUtil.getSelectSyntaxStr()+DBWizardSyntaxUtil.getFromSyntaxStr()+DBWizardSyntaxUtil.getWhereSyntaxStr();
		getSyntaxTextArea().setText(syntaxStr);
		// This marker lets aboutToShowPanel skip moving focus when the page is re-entered after
		// going back from it.
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eResult);
		return true;
	}
	
	/**
	 *
	 * @return {@link JTextArea}
	 */
	public static JTextArea getSyntaxTextArea() {
		return mSyntaxArea;
	}
	
	/**
	 * Focus gained
	 * @param e {@link FocusEvent}
	 */
	public void focusGained(FocusEvent e) {
	    // when the scroll pane gets focus, pass it to the textarea and select all
	    if ( (e.getSource().equals(mScrollPane)) ) {
	    	mSyntaxArea.requestFocus();
	    	mSyntaxArea.selectAll();	    	
	    }	 
	}

	/**
	 *
	 * @param e {@link FocusEvent}
	 */
	public void focusLost(FocusEvent e) {		
		
	    
	}
	
	/**
	 * whether the page was validated for finishing rather than shown or left via back.
	 *
	 * @return boolean
	 */
	public boolean isNext(){
		return sIsNext;
	}
	
	/**
	 * get overwrite file check option set by user
	 * @return int {@link SpssAlertOptionPane}
	 */
	public int getFileOverrideOption(){
		return mFileOverrideOption;
	}
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#aboutToShowPanel()
	 */
	protected void aboutToShowPanel(){
		// set the default action to Finish
		mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eFinish);
		super.aboutToShowPanel();
		readUIData();
		// mSyntax keeps the text as loaded. If the user empties the area,
		// generateSyntaxForResultsPage falls back to this text.
		mSyntax = mSyntaxArea.getText();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);	
		sIsNext = false;
		// Focus is moved to the scroll pane, and focusGained then hands it to the text area and
		// selects all. This is skipped when returning from this page.
		if (DBWizardUtil.getDBWizardPreviousPage() != DBWizardUtil.DBWizardPreviousPage.eResult) {
		  // select the text area and place the cursor at the start
		  mScrollPane.requestFocus();
		}
		mWizardDialog.enableBack(true);
		mWizardDialog.enableNext(false);
		// initVars already registers this listener, and each showing adds it again, so focusGained
		// can run more than once per focus change.
		mScrollPane.addFocusListener(this);
		// This baseline is taken after readUIData, so validateOnBack compares against what was
		// shown on entry, not against the generated syntax.
		mInitialSyntax = mSyntaxArea.getText();
	}	
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#aboutToHidePanel()
	 */
	protected void aboutToHidePanel(){
		mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eNext);
		super.aboutToHidePanel();
		setUIData();
	}	
	
	/**
	 * render the tab order for the page 
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setTabTraversalOrder()
	 */
	protected void setTabTraversalOrder(){		
        // The order here is scroll pane, radio group, file field, then browse button. NewQueryDlg
        // adjusts this list before the policy is built.
        Vector myVector = new Vector();
        //add components in order to vector
        myVector.add(mScrollPane);
        myVector.add(mButtonGroup);
        myVector.add(mFileTextField);
        myVector.add(mBrowseButton);
        //prepare tab order for components via vector
        myVector = ((NewQueryDlg)mWizardDialog).getTabTraversal(myVector);        
        mPolicy = new DialogFocusTraversalPolicy(myVector,false); 
	}
		
	/**
	 * initialize variables
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#initVars()
	 */
	protected void initVars(){	
		
	  mSyntaxArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
	  mSyntaxArea.setColumns(MAX_LINE_LENGTH);	  
	  mSyntaxArea.setWrapStyleWord(true);	 
	  mSyntaxArea.setLineWrap(true);	  
	  // Replacing the document discards any text set earlier. NoTabDocument only drops an insert
	  // that is exactly one tab character; pasted text that contains tabs is kept.
	  mSyntaxArea.setDocument(new NoTabDocument());
	  mSyntaxArea.addKeyListener(this);
      
      mScrollPane = new JScrollPane(mSyntaxArea);
      mScrollPane.setMinimumSize(new Dimension(150,150));
      mScrollPane.setPreferredSize(new Dimension(150,150));            
      mScrollPane.addFocusListener(this);
      
      // The radio buttons exist only when syntax is allowed. Every later use is guarded by the
      // same check, and the isPaste/isRetrieve getters handle null.
      if (VersionInfo.allowSyntax()){
        ToggleButtonAction retrieveAction = new ToggleButtonAction(mWizardDialog,"IDS_DB_RESULT_RETRIEVE");
        mRetrieveRadio = new JRadioButton(retrieveAction);
        
        ToggleButtonAction pasteAction = new ToggleButtonAction(mWizardDialog,"IDS_DB_RESULT_PASTE");
        mPasteRadio = new JRadioButton(pasteAction);
      }
	
	  ToggleButtonAction browseAction = new ToggleButtonAction(mWizardDialog,"IDS_DB_RESULT_BROWSE");	
      mBrowseButton = new JButton(browseAction);
	 
      mBrowseButton.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent ae) {
    		RemoteFileChooser saveDialog = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
		 												RemoteFileChooser.ChooserOption.GenericWithoutPES,
    													FileLocationsUtil.getOtherFilesDirectoryPath(),
    													false);
    		// set up the file chooser dialog		
    		RefFileFilter textFileFilter = new RefFileFilter(mWizardDialog.getResString("IDS_DB_RESULT_FILE_FILTER_DESC"), 
					 mWizardDialog.getResString("IDS_DB_RESULT_FILE_FILTER_ETN"));
    		saveDialog.addChoosableFileFilter(textFileFilter);
    		saveDialog.setAcceptAllFileFilterUsed(false);
    		saveDialog.setFileFilter(textFileFilter);
    		saveDialog.setDialogTitle(mWizardDialog.getResString("IDS_DB_RESULTS_FILE_CHOOSER_TITLE"));
    			    		
    		// A return of 0 means the user approved the save.
    		if (saveDialog.showSaveDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {
    		  // remember the chosen directory as the data files folder
    		  FileLocationsUtil.setDataFilesDirectoryPath(saveDialog.getCurrentDirectory().getAbsolutePath());
    		  String path = saveDialog.getSelectedFilePath();
    		  // The filter extension is appended when it is missing. For example, "out" becomes
    		  // "out" plus the extension resource, so the typed-path check matches this value
    		  // exactly.
    		  if(!path.endsWith(mWizardDialog.getResString("IDS_DB_RESULT_FILE_FILTER_ETN"))){
    		    path += mWizardDialog.getResString("IDS_DB_RESULT_FILE_FILTER_ETN");	
    		  }
    		  mFileTextField.setText(path);
    		  mBrowserFilePath= path;
    		} else{
    		  // Clearing this on cancel makes validateFilePath check the typed path again.
    		  mBrowserFilePath= "";
    		}	
    	}
      });	
           
      mFileTextField = new FileTextField();
      mFileTextField.setColumns(30);			
      mFileTextField.setEditable(true);
      mFileTextField.setEnabled(true);
      if (VersionInfo.allowSyntax()){
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mRetrieveRadio);
        mButtonGroup.add(mPasteRadio);
        // Retrieve is the default until readUIData restores a stored choice.
        mRetrieveRadio.setSelected(true);      
      }
      
	}	
		
	/**
	 * page header panel
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setupPageHeader()
	 */
	protected JPanel setupPageHeader(){  
		JPanel panel = new JPanel(new GridBagLayout());		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;

		int  anchor = GridBagConstraints.WEST;

		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap, gap, 0, gap);

		JLabel label = new JLabel(mWizardDialog.getResString("IDS_DB_RESULTS_LABEL"));
		label.setFont(label.getFont().deriveFont(Font.BOLD, 18.0f));
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);
        
		label = new JLabel(mWizardDialog.getResString("IDS_DB_RESULT_SELECTION_LABEL"));
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * the body panel that gets rendered for this page
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setupPageBody()
	 */
	protected JPanel setupPageBody(){

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.WEST;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		int gap = 4;
		Insets insets = new Insets(gap, gap, 0, gap);
		
		// The scroll pane spans 3 by 3 cells and is the only part that grows vertically; the
		// panels added after it have weighty 0.
		DialogUtil.addUsingGBL(panel, mScrollPane, gbc, 0, 0, 3, 3, anchor, insets);
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, setupQueryPanel(), gbc, 0, 3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, setupBrowsePanel(), gbc, 0 , 4, 3, 1, anchor, insets);
				
		return panel;
	}

	/**
	 *
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#isLowerHorizontalBarPresent()
	 */
	protected boolean isLowerHorizontalBarPresent(){	

		return true;
	}	
	
	/**
	 *
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#isTopHorizontalBarPresent()
	 */
	protected boolean isTopHorizontalBarPresent(){	

		return false;
	}	
	
	/**
	 * set the UI data into the UIData object.
	 */
	private void setUIData(){
		
		UIData ui_data = UIData.getUIData();
	    if (VersionInfo.allowSyntax()){
		  // The radio states are stored only when they exist. readUIData ignores missing keys, so
		  // data saved without syntax support loads safely.
		  ui_data.putObject("RP_PASTE_RADIO",Boolean.valueOf(mPasteRadio.isSelected()));
		  ui_data.putObject("RP_RETRIEVE_RADIO",Boolean.valueOf(mRetrieveRadio.isSelected()));
	    }
	    // The query is stored trimmed, while the file name is stored as typed, without the
	    // extension added by validateFilePath.
	    ui_data.putObject("RP_SQL_QUERY",mSyntaxArea.getText().trim());
	    ui_data.putObject("RP_SAVE_FILENAME",mFileTextField.getText());
	}
	
	/**
	 * read the UI data from the UIData object.
	 */
	private void readUIData(){
		
		UIData ui_data = UIData.getUIData();
		if (VersionInfo.allowSyntax()){
		  Boolean value = (Boolean)ui_data.getObject("RP_PASTE_RADIO");
		  if(value != null){
		    mPasteRadio.setSelected(value.booleanValue());
		  }
	    
		  value = (Boolean)ui_data.getObject("RP_RETRIEVE_RADIO");
		  if(value != null){
		    mRetrieveRadio.setSelected(value.booleanValue());
		  }
		}
		  

		// A null value leaves the current text in place, so the first showing keeps the syntax
		// built by the earlier pages.
		if(ui_data.getObject("RP_SQL_QUERY") != null){
		  mSyntaxArea.setText((String)ui_data.getObject("RP_SQL_QUERY"));
		}
		
		if(ui_data.getObject("RP_SAVE_FILENAME") != null){
		  mFileTextField.setText((String)ui_data.getObject("RP_SAVE_FILENAME"));
		}
	}
	
	/**
	 * generate syntax from results page.
	 */
	private void generateSyntaxForResultsPage() {
	   String syntaxStr = null;
	   if (mSyntaxArea.getText().length()>0) {
	     // Newlines are removed rather than turned into spaces, so words split only by a line
	     // break are joined. For example, "a\nb" becomes "ab".
	     syntaxStr = mSyntaxArea.getText().replaceAll("\n","");
	   }else{
         syntaxStr = mSyntax.replaceAll("\n","");
	   }
	   DBWizardSyntaxUtil.setResultsPageSyntax(syntaxStr.trim());   
	}
	
	/**
	 * get the panel for the sql query
	 * @return JPanel
	 */
	private JPanel setupQueryPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		
		// the retrieve/paste options are only shown when syntax is allowed
	    if (VersionInfo.allowSyntax()){
	      panel.setBorder(BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_DB_RESULT_QUERY_TITLE")));
	      GridBagConstraints gbc = new GridBagConstraints();		  
		  int anchor = GridBagConstraints.WEST;		  
		  gbc.weightx = 1;
		  gbc.weighty = 0;
		  gbc.fill = GridBagConstraints.HORIZONTAL;
		
		  int gap = DialogUtil.getComponentGroupGap();		  
		  Insets insets = new Insets(gap, gap, 0, gap);
		
		  DialogUtil.addUsingGBL(panel, mRetrieveRadio, gbc, 0, 0, 1, 1, anchor, insets);
		  // The second radio button gets half the top gap and a full bottom gap, which closes off
		  // the group.
		  insets.top = gap / 2;
		  insets.bottom = gap;		  
		  DialogUtil.addUsingGBL(panel, mPasteRadio, gbc, 0  , 1, 1, 1, anchor, insets);
	    }
				
		return panel;
	}
	
	/**
	 * get the panel for the  browse button
	 * @return JPanel
	 */
	private JPanel setupBrowsePanel(){
		JPanel panel = new JPanel(new GridBagLayout());		
		panel.setBorder(BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_DB_RESULT_SAVE_TITLE")));
		
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.WEST;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		int gap = DialogUtil.getComponentGroupGap();	
		Insets insets = new Insets(gap, gap, gap, gap);

		DialogUtil.addUsingGBL(panel, mFileTextField, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mBrowseButton, gbc, 2, 0, 1, 1, anchor, insets);	
		
		return panel;
	}
		
	/**
	 * custom document class
	 */
	class NoTabDocument extends PlainDocument {

		/**
		 * customized implementation of insertString method so that
		 * user cannot type a TAB within textareas
		 * @param offs an int
		 * @param str a String
		 * @param a {@link AttributeSet}
		 *
		 * @exception BadLocationException
		 */
		public void insertString(int offs, String str, AttributeSet a)
		throws BadLocationException {
			// drop a single inserted tab
			if(!str.equals("\t"))
				super.insertString(offs, str, a);
		}
	}	
	
	/**
	 * 
	 * The filepath entered by the user is validated here by providing different options. <br>
	 * 1. whether the filepath is empty or not<br>
	 * 2. whether the file exists or not<br>
	 * 
	 * @return the option chosen by the user, 1 when no confirmation was needed
	 * 
     */
   private int validateFilePath(){
	   
	  // Starts at 1 because validate() continues only when this returns 1. A blank path and a path
	  // chosen through the browse dialog both return 1 without asking anything.
	  int option = SpssAlertOptionPane.YES_OPTION;		
	  String filePath=mFileTextField.getText();		
	  String fileFilterStr = mWizardDialog.getResString("IDS_DB_RESULT_FILE_FILTER_ETN");
		
	  // if file extension is not specified we add the default one
	  if (filePath.length() > 0 && !filePath.endsWith(fileFilterStr)) {
			  filePath += fileFilterStr;
	  }
			
	  if (filePath.length() > 0 ) {
		
		// do not validate the file path if it was chosen through the browse dialog
		if (filePath.equals(mBrowserFilePath)) return option;
		File file = new File(filePath);
		
		// do not check directories. check if file already exists
		if (file.isDirectory() == false && file.exists()) {
			String warningStr = String.format(CoreResUtil.getString("ERR_FILE_EXISTS_WARNING"), filePath);
			option = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, 
														   warningStr, 
														   mWizardDialog.getResString("IDS_EX2DB_RESULTS_OPTION_PANE_TITLE"), 
														   SpssAlertOptionPane.IconType.eWarning,
					                                       SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// Any answer other than 1 leaves validate() returning false. Focus goes back to the
			// file field through invokeLater so that the request runs after the dialog has
			// finished closing.
			if (option != SpssAlertOptionPane.YES_OPTION) {
			  SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
			      mFileTextField.requestFocus();
			    }
			  });
			}
		}
	  }
	  return option;
   }	
}

/*
 * Runs a multi-step wizard that imports delimited or fixed-width text data and previews the file
 * while the user picks settings. The constructor shows a wait message with all controls disabled
 * and starts a GetPreviewDataThread, which opens the file through the static mSpssDac and stores
 * the parsed TextDacData in the static mTextDac. When the thread notifies previewThreadComplete,
 * the step pages are built and registered on the event thread and the controls are enabled. The
 * pages share that static data and call the static helpers here to fill the preview text area and
 * row-number list and to detect delimiters and header rows. On finish, validateOnFinish jumps to
 * step 6, and serialize collects case, file and variable settings into the SerializeData singleton
 * and writes them to a file.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.TpfConvertor.KeyAlreadyExistsException;
import com.qualara.java_client.core.TpfConvertor.SerializeData;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac.TextDacData;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.commons.lang.StringUtils;

public class ReadTextDataWizardDlg extends BaseWizardDialog implements IPreviewThreadListener
{
	public static javax.swing.JPanel sDataPreviewPanel;
    static final String		WELCOME_PAGE_TITLE_LABEL		= "IDS_PFA_WELCOME_PAGE_TITLE";
    static final String		WELCOME_PAGE_FIRST_LABEL		= "IDS_PFA_WELCOME_PAGE_FIRST_LABEL";
    static final String		WELCOME_PAGE_SECOND_LABEL		= "IDS_PFA_WELCOME_PAGE_SECOND_LABEL";
    
    static final String		PFA_DESIGN_PAGE_HELP_ID         = "idh_idd_anal_wiz_design";
    static final String		PFA_ESTIMATION_METHOD_PAGE_HELP_ID = "idh_idd_anal_wiz_est_method";
    static final String		PFA_SIZE_PAGE_HELP_ID			= "idh_idd_anal_wiz_size";
    static final String		PFA_SUMMARY_PAGE_HELP_ID        = "idh_idd_anal_wiz_stage_summary";
	
	static final String		PFA_DEFINE_SUB_DIALOG_HELP_ID   = "idh_idd_define_unequal_sizes";
	static final String		TEXT_FILE_PANEL_BORDER          = "IDS_RTD_TEXT_FILE";
	static final int		MESSAGE_BUFFER_SIZE             = 199999;
	static final int		MAX_DATA_SIZE                   = 4000000;
	/**
	 * Caps the preview at this many lines, through getNumDisplayLines.
	 */
	static final int		MAX_TABLE_ROWS                  = 200;
	
	/**
	 * Sentinel values placed in the row-number list for the variable-names row and the dashed row
	 * under it; NumberListCellRenderer replaces them with NAME_TEXT and a blank.
	 */
	public static final String NAME_COL_ID                         = "NAME_COL_ID";
	public static final String NAME_COL_SEPERATOR_ID               = "NAME_COL_SEPERATOR_ID";
	
	/**
	 * Static, so every dialog instance reads the same container; setDacInfo must set it before a
	 * dialog is constructed, because the mWaitMesssageLabel initializer calls getDataSpec on it.
	 */
	private static DataAccessContainer mSpssDac;
	private boolean				mOkToContinue = false;
	private boolean				mStateChanged = false;
	private boolean             mStateChangedForFinishButton;
    /**
     * Static parsed-file data that the preview thread replaces after a successful open;
     * getCaseDescriptor and getNumDisplayLines dereference it.
     */
    private static TextDacData  mTextDac;
    /**
     * Filled from the resource bundle in init; initRowNumberList uses its width and the renderer
     * draws it for the names-row sentinel.
     */
    public static String NAME_TEXT = null;
	              	
	static JLabel mIncompleteStageLabel;	
	
    protected static final int NUM_VAR_ICONS = 18 ;
    /**
     * Indexed by VarImage ordinal, so NUM_VAR_ICONS must match the 18 enum constants and each
     * constant's position selects its icon.
     */
    public static Icon[] sVarIcons = new Icon[ NUM_VAR_ICONS ] ;
    
    public enum VarImage
    {
        eScaleIdx, eOrdinalIdx, eNominalIdx, eStringOrdinalIdx, eStringNominalIdx,
        eDateScaleIdx, eDateOrdinalIdx, eDateNominalIdx,
        eTimeScaleIdx, eTimeOrdinalIdx, eTimeNominalIdx,
        eMCSetIdx, eMDSetIdx, eCalculatedScale,
        eFactor, eCovariate, eRandom, eTimeDependentIdx;  
    }
    
    /**
     * Runs once per class load; loadImageIcons also returns early when the array is already
     * filled.
     */
    static
    {
        loadImageIcons() ;
    }

    /**
	 * constructor
	 */
	public ReadTextDataWizardDlg(SpssFrame frame)
	{
	    super(frame, "", true, FileResBundle.getDefaultResourceBundleName(), FileResBundle.getImageFolder(), false);
	    // The wait text area is added to the view panel and stays there until
	    // previewThreadComplete removes it.
	    mWaitMesssageLabel.setLineWrap(true);
	    mViewPanel.add(mWaitMesssageLabel);
	    // Recursively disabling the view panel also disables the wait text area, so it is
	    // re-enabled two lines below to keep the message readable.
	    setComponentsEnabled(false, this.getViewPanel());
	    setComponentsEnabled(false, this.getCmdButtonPanel());
	    mWaitMesssageLabel.setEditable(false);
	    mWaitMesssageLabel.setEnabled(true);
	    // The listener is added before the thread starts so that the completion notice cannot be
	    // sent before anyone is listening.
	    GetPreviewDataThread prevThread = GetPreviewDataThread();
	    prevThread.addListener(this);
	    new Thread(prevThread).start();
	    
	    /* Set the default size of the dialog. */
	    Dimension defSize = new Dimension(550, 500);
	    // The dialog grows to 550x500 only when both its width and height are below that; the same
	    // size is always the minimum.
	    if (this.getWidth() < defSize.width
	            && this.getHeight() < defSize.height)
	    {
	        this.setPreferredSize(defSize);
	        this.setSize(defSize);
	    }
	    setMinimumSize(defSize);
	    
	    /* Place the dialog in the center of the parent. */
	    Point topLeft = this.getLocation();
	    // A location still at the origin is taken to mean the dialog was never placed, so only
	    // then is it centred on the frame.
	    if (topLeft.x == 0 && topLeft.y == 0)
	        this.setLocationRelativeTo(frame);
	    setVisible(true);
	    // Runs only once setVisible returns, so the dialog stays a listener for the whole time it
	    // is shown.
	    prevThread.removeListener(this);
	}
	
	private GetPreviewDataThread GetPreviewDataThread()
	{
	    return new GetPreviewDataThread();
	}

	
	/**
	 * Depth-first walk: the component itself is set first, then every child container is handled
	 * recursively, so nested panels and their buttons all change together.
	 */
	private void setComponentsEnabled(boolean state, Component comp)
	{
	    comp.setEnabled(state);
	    if (comp instanceof Container)
        {
            Component[] children = ((Container)comp).getComponents();
            if(children != null && children.length > 0)
            {
                for (Component child : children)
                    setComponentsEnabled(state, child);
            }
        }
	}
	
	/**
	 * Called on the preview thread, not the event thread; it polls every 500 ms until the dialog
	 * reports it has been shown, so the page swap cannot happen before the wait message is on
	 * screen.
	 */
	public void previewThreadComplete(Runnable prevThread)
	{
	    // wait until the dialog has been shown before replacing the wait message
	    while(!wasDialogShown())
	        try {
	            Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
	    // Page building and enabling touch Swing components, so they are queued to the event
	    // thread rather than run on the preview thread.
	    SwingUtilities.invokeLater(new Runnable()
	    {
            public void run()
            {
                mViewPanel.remove(mWaitMesssageLabel);
                // Pages are created only now, after the preview data exists, because each page is
                // constructed against this dialog and its shared data.
                registerPages();
                showWizardPage(null, getWizardModel().getCurrentPage());
                setComponentsEnabled(true, getViewPanel());
                setComponentsEnabled(true, getCmdButtonPanel());
            }
	    });
	}

	
	/**
	 * Sets the type-detection threshold to 95 percent of values and turns on local data caching
	 * for the wizard's case descriptor.
	 */
	private void setCaseDescriptorDefaultsForTextWizard()
	{
	    getCaseDescriptor().setPercentageOfValuesToDetermineType(95.0);
	    getCaseDescriptor().setCacheDataLocally(true);
	}
	/**
	 * Field initializers run after the super constructor and before the constructor body, so
	 * mSpssDac must already be non-null when a dialog is created.
	 */
	private JTextArea mWaitMesssageLabel = new JTextArea("\n\n\n"+ getResString("IDS_RTD_PLEASE_WAIT") + mSpssDac.getDataSpec());	

	@Override
	public String generateSyntax()
	{
		// Returns null until mGeneratedSyntax has been set; otherwise returns its text.
		return null == mGeneratedSyntax ? null : mGeneratedSyntax.toString();
	}

	@Override
	public String getIActionKey()
	{
		return null;
	}
	
    public boolean isOkToContinue()
    {
    	return mOkToContinue;
    }
    
    /**
     * Reads the paste choice straight from the step-6 page, so pages must be registered before
     * this is called.
     */
    public boolean isPaste()
    {
        TextImportStep6Of6Page page6 = (TextImportStep6Of6Page)this.getWizardModel().getPage("STEP_6_OF_6_PAGE_ID");
        return page6.isPasteSelected();
    } 
    
    public boolean isPasteOrRun()
    {
    	// Returns the inherited mPasteExecuteSyntax flag rather than querying the step-6 page as
    	// isPaste does.
    	return mPasteExecuteSyntax;
    }      
    
    /**
     * @param filePath String file path to the file to save the data in serialize format
     */
	public void serialize(String filePath) 
	{
		// Works on the process-wide SerializeData singleton; clearing it first keeps keys from an
		// earlier call from colliding with the ones put below.
		SerializeData mSD = SerializeData.getInstance();
		mSD.clearMap();
		serializeCaseDesriptor();
		serializeDataFile();
		// Each variable descriptor becomes one HashMap in the vector, in descriptor order, stored
		// under DF_VARDESC after the case and data-file keys.
		int sz = getTextDacData().getVariableDescriptors(false).size();
		java.util.Vector<HashMap<String,Object>> vec = new java.util.Vector<HashMap<String,Object>>(); // vector of HashMaps
		for (int i = 0; i < sz; i++)
		{
			vec.add(serializeVarDescriptor(getTextDacData(), getTextDacData().getVariableDescriptors(false).get(i)));
		}
		try {
			mSD.putObject("DF_VARDESC", vec);
		} 
		catch (KeyAlreadyExistsException e) {
			e.printStackTrace();
		} 

		// Writes only after every key has been put; a KeyAlreadyExistsException is printed and the
		// write still goes ahead with whatever keys were stored.
		mSD.writeObject(filePath);   
	}
	
    /**
     * Puts the case-descriptor settings into the SerializeData singleton; it does not clear the
     * map or write the file, so serialize calls it between those two steps.
     */
    public void serializeCaseDesriptor() 
	{
    	CaseDescriptor cd = getTextDacData().getCaseDescriptor();
    	SerializeData mSD = SerializeData.getInstance();
    	try 
    	{
    		mSD.putObject("CD_VARSLINES", cd.getNumVarsRepresentCase());
    		// The missing-values entry is always stored as 0.
    		mSD.putObject("CD_MISSVALUS",0);
    		mSD.putObject("CD_CASELINE", cd.isLineACase());
    		// Delimiters are concatenated in fixed order tab, space, comma, semicolon; for
    		// example, tab plus comma gives "\t,".
    		StringBuffer delimList = new StringBuffer();
    		if (cd.isTabDelim())
    			delimList.append("\t");
    		if (cd.isSpaceDelim())
    			delimList.append(" ");
    		if (cd.isCommaDelim())
    			delimList.append(",");
    		if (cd.isSemiColonDelim())
    			delimList.append(";");
    		mSD.putObject("CD_DELIMSTR", delimList.toString());
    		mSD.putObject("CD_ISOTHRDLM", cd.isOtherDelim());
    		// The custom delimiter is stored only when the other-delimiter option is on, so
    		// readers must check CD_ISOTHRDLM first.
    		if (cd.isOtherDelim())
    			mSD.putObject("CD_OTHRDLM", cd.getOtherDelimiter());
    		mSD.putObject("CD_CUT_POINTS", cd.getCutPoints());
    		mSD.putObject("CD_IS_DECIMAL_SYMBOL_PERIOD", cd.isDecimalSymbolPeriod());
    		mSD.putObject("CD_REMOVE_TRAILING_SPACES", cd.isStripLeadingSpaces());
    		mSD.putObject("CD_REMOVE_LEADLING_SPACES", cd.isStripTrailingSpaces());
    		mSD.putObject("CD_PERCENT_VALUES_DETERMINE_TYPE", cd.getPercentageOfValuesToDetermineType());

    	} 
		catch (KeyAlreadyExistsException e) 
		{		
			e.printStackTrace();
		}
	}
    
    /**
     * Puts the data-file layout and case-selection settings into the SerializeData singleton,
     * again leaving clearing and writing to serialize.
     */
    public void serializeDataFile() 
   	{
       	CaseDescriptor cd = getTextDacData().getCaseDescriptor();
       	SerializeData mSD = SerializeData.getInstance();

       	try 
       	{
       		// Stores true for delimited files and false for fixed-width ones.
       		mSD.putObject("DF_DELIM", !cd.isFixedWidth());
       		// The first-N count and random percentage are both stored whatever mode is selected;
       		// DF_NUMIMP says which one applies.
       		mSD.putObject("DF_NCASES", cd.getFirstNumCases());
       		mSD.putObject("DF_PERCNT", cd.getRandomPercentageCases());
       		// Case-selection mode is coded as 0 for all cases, 1 for the first N cases, and 2 for
       		// any other choice.
       		if (cd.isAllCases())
       			mSD.putObject("DF_NUMIMP", 0);
       		else if (cd.isFirstNumCases())
       			mSD.putObject("DF_NUMIMP", 1);
       		else
       			mSD.putObject("DF_NUMIMP", 2);
       		// DF_LINESCASE and DF_FIXLINES both receive the same lines-per-case value.
       		mSD.putObject("DF_LINESCASE", cd.getNumLinesRepresentCase());
       		mSD.putObject("DF_FSTDATA", cd.getCaseStartLineNumber());
       		mSD.putObject("DF_VARSTOP", cd.hasVarsAtTopOfFile());
       		mSD.putObject("DF_VAR_START_LINE_NUM", cd.getVarsStartLineNumber());
       		mSD.putObject("DF_SAMPLE", 0);
       		mSD.putObject("DF_FIXLINES", cd.getNumLinesRepresentCase());
       		mSD.putObject("DF_CACHE", cd.isDataCached());
       		mSD.putObject("DF_ISSINGLEQUAL", cd.isSingleQuoteQualifier());
       		mSD.putObject("DF_ISDOUBLEQUAL", cd.isDoubleQuoteQualifier());
       		mSD.putObject("DF_ISOTHERQUAL", cd.isOtherQualifier());
       		// The custom text qualifier is stored only when that option is on.
       		if (cd.isOtherQualifier())
       			mSD.putObject("DF_TQUAL", cd.getOtherQualifier());

       	} 
   		catch (KeyAlreadyExistsException e) 
   		{		
   			e.printStackTrace();
   		}
   	}
    
 	/**
 	 * Builds one variable's settings map without touching the singleton; the variable length is
 	 * computed against the case descriptor of td.
 	 */
 	public HashMap<String,Object> serializeVarDescriptor(TextDacData td, VariableDescriptor vd) 
	{	
		HashMap<String,Object> hmap = new HashMap<String,Object>();
		hmap.put("VD_VARLEN", vd.getVarLength(td.getCaseDescriptor()));
		hmap.put("VD_VARLINE", vd.getVarLine());
		hmap.put("VD_VARCOL", vd.getVarCol());
		hmap.put("VD_VARTYPE", vd.getVarType());
		hmap.put("VD_ORIGVNAME", vd.getOrigVarName());
		hmap.put("VD_STRVARNAME", vd.getModifiedVarName());
		hmap.put("VD_STRDATEF", vd.getDateVarType());
		return hmap;
	}
    
    /**
     * Tab order is the page's own controls in the order given, followed by the command-panel
     * buttons in component order.
     */
    public Vector getTabTraversal(Vector ctrlVector) 
    {
        Vector<Object> tabSeqOrder = new Vector<Object>();
        
        for (int i = 0; i < ctrlVector.size(); i++) 
        	tabSeqOrder.add(ctrlVector.elementAt(i));
        	
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        	tabSeqOrder.add(mCmdButtonPanel.getComponent(i));
       
        return tabSeqOrder;
    }
    
	@Override
	protected boolean canBeRecalled()
	{
		return false;
	}	
	
	/**
	 * Finishing from any page other than step 6 does not finish: it rebuilds the navigation stack
	 * so Back works, shows step 6 and returns false.
	 */
	@Override
	protected boolean validateOnFinish()
	{
	    TextImportStep6Of6Page page6 = (TextImportStep6Of6Page)this.getWizardModel().getPage("STEP_6_OF_6_PAGE_ID");
	    if(!(this.getWizardModel().getCurrentPage().equals(page6)))
	    {    	
	        CaseDescriptor caseDescriptor = getTextDacData().getCaseDescriptor();
	        TextImportStep1Of6Page page = (TextImportStep1Of6Page) getWizardModel().getPage("STEP_1_OF_6_PAGE_ID");			
	        // On step 1 an invalid file stops everything at once; a valid one is validated before
	        // the jump.
	        if (getWizardModel().getCurrentPage().equals(page) && !page.isValidFile()) {
	            return false;
	        }
	        if (getWizardModel().getCurrentPage().equals(page)) {
	            page.validate();
	        }		
	        // The stack always starts with step 1 and step 2, and the loop appends one page per
	        // pass until it holds six.
	        Vector<AbstractWizardPage> pageStack = new Vector<AbstractWizardPage>();
	        pageStack.add(page);
	        pageStack.add(getWizardModel().getPage("STEP_2_OF_6_PAGE_ID"));
	        // Trace for a fixed-width file: size 2 adds the fixed step 3, size 3 adds the fixed
	        // step 4, size 4 adds step 5 and size 5 adds step 6, ending the loop at six pages.
	        while (pageStack.size() != 6) {
	            if (pageStack.size() == 2) {
	                AbstractWizardPage wp;
	                if (caseDescriptor.isFixedWidth())
	                	wp = getWizardModel().getPage("STEP_FIXED_3_OF_6_PAGE_ID");
	                else
	                	wp = getWizardModel().getPage("DELIMITED_STEP_3_OF_6_PAGE_ID");
	                pageStack.add(wp);
	            } else if (pageStack.size() == 3) 
	            {
	                AbstractWizardPage wp;
	                if (caseDescriptor.isFixedWidth())
	                {
	                	wp = getWizardModel().getPage("STEP_FIXED_4_OF_6_PAGE_ID");
	                	// Skipping to the end bypasses the fixed-width step 4 page, so the
	                	// modified case map is refreshed here before step 6 depends on it.
	                	getTextDacData().getFixedWidthModifiedCaseMap(true);
	                }
	                else
	                	wp = getWizardModel().getPage("DELIMITED_STEP_4_OF_6_PAGE_ID");
	                pageStack.add(wp);
	            } 
	            else if (pageStack.size() == 4) {
	                pageStack.add(getWizardModel().getPage("STEP_5_OF_6_PAGE_ID"));
	            }
	            else 
	                pageStack.add(getWizardModel().getPage("STEP_6_OF_6_PAGE_ID"));
	        }
	        // The model's stack is replaced with this six-page path before step 6 is shown.
	        getWizardModel().resetStackForTreeTraversal(pageStack);
	        showWizardPage(getWizardModel().getCurrentPage(), page6);
	        return false;
	    }
	    // Set from the step 6 validation, so it stays false when that validation fails.
	    mOkToContinue = getWizardModel().getCurrentPage().equals(page6) && page6.validate();
	    return mOkToContinue;
	}

	@Override
	protected DoFinishAction doFinish()
	{    
	    // Pasting returns ePaste; anything else returns eOK.
	    TextImportStep6Of6Page page6 = (TextImportStep6Of6Page) getWizardModel().getPage("STEP_6_OF_6_PAGE_ID");
	    boolean m_paste = page6.isPasteSelected();
	    if (m_paste)
		{
			return DoFinishAction.ePaste;
		}
		else
		{
			return DoFinishAction.eOK;
		} 
	}
	
	@Override
	protected void init()
	{	
		super.init();
		// NAME_TEXT is set after super.init, so it is null until the first dialog has initialized.
		NAME_TEXT = getResString("IDS_TEXT_IMPORT_WIZARD_NAME_ROW_HEADER");
		pack();
	}
                       
	String getFileName()
	{
		return mSpssDac.getDataSpec();
	}
	
	/**
	 * 
	 * @param toggle
	 *            The mStateChanged to set.
	 */
	void setStateChanged(boolean toggle)
	{
		// Setting true also marks a case descriptor loaded from a TPF file as modified; setting
		// false leaves that TPF flag as it was.
		mStateChanged = toggle;
		if (toggle)
		{
		    CaseDescriptor caseDescriptor = getTextDacData().getCaseDescriptor();
		    if (caseDescriptor.isReadFromTPF())
            {
                caseDescriptor.setTPFModified(toggle);
            }
		}
	}
	
    boolean hasStateChanged()
    {
        return mStateChanged;
    }	
	
    /**
     * @param toggle
     *            The mStateChangedForFinishButton to set.
     */
    void setStateChangedForFinishButton(boolean toggle)
    {
        mStateChangedForFinishButton = toggle;
    }
    
    boolean hasStateChangedForFinishButton()
    {
        return mStateChangedForFinishButton;
    }	
	
	/**
	 * Create an instance of all pages and register them for a walkthrough.
	 */
	void registerPages()
	{
	    // The page map is cleared first, so rebuilding the pages does not hit
	    // PageAlreadyRegistered for pages from an earlier call.
	    getWizardModel().clearPageMap();
	    TextImportStep1Of6Page wStep1 = new TextImportStep1Of6Page(this);
		TextImportStep2Of6Page wStep2 = new TextImportStep2Of6Page(this);
		TextImportDelimitedStep3Of6Page wStep3Delim = new TextImportDelimitedStep3Of6Page(this);
		TextImportDelimitedStep4Of6Page wStep4Delim = new TextImportDelimitedStep4Of6Page(this);
		TextImportFixedWidthStep3Of6Page wStep3FW = new TextImportFixedWidthStep3Of6Page(this);
		TextImportFixedWidthStep4Of6Page wStep4FW = new TextImportFixedWidthStep4Of6Page(this);
		TextImportStep5Of6Page wStep5 = new TextImportStep5Of6Page(this);
		TextImportStep6Of6Page wStep6 = new TextImportStep6Of6Page(this);
		// register pages
		try
		{
			registerPage(wStep1);
			registerPage(wStep2);
			// Both delimited and fixed-width step 3 and step 4 pages are registered;
			// validateOnFinish chooses between them with isFixedWidth.
			registerPage(wStep3Delim);
			registerPage(wStep4Delim);
			registerPage(wStep3FW);
			registerPage(wStep4FW);
			registerPage(wStep5);
			registerPage(wStep6);
		}
		catch (PageAlreadyRegistered exception)
		{
			// this should never happen
			exception.printStackTrace();
		}
	}
	
	/**
	 * @return Returns the textDacData.
	 */
	TextDacData getTextDacData()
	{
		return mTextDac;
	}
	
	/**
	 * @return Returns the caseDescriptor.
	 */
	CaseDescriptor getCaseDescriptor()
	{
		return mTextDac.getCaseDescriptor();
	}
	
	/**
	 * @return Returns the spssDac.
	 */
	DataAccessContainer getDataAccessContainer()
	{
		return mSpssDac;
	}
	
    public static void initRowNumberList(JList rowNumList, JTextArea jTextArea, NumberListCellRenderer numberRenderer)
    {
    	
    	// Cell height equals the text area's line height, so each number lines up with one line of
    	// preview text.
    	FontMetrics fm = jTextArea.getFontMetrics(jTextArea.getFont());
    	int h = fm.getHeight();

    	rowNumList.setModel(new DefaultListModel());
    	rowNumList.setBackground(UIManager.getColor("Panel.background"));
    	rowNumList.setMinimumSize(new Dimension(15, 125));
    	rowNumList.setCellRenderer(numberRenderer);
    	rowNumList.setFixedCellHeight(h);
        rowNumList.setBorder(BorderFactory.createLineBorder(java.awt.Color.BLACK));
    	rowNumList.setFocusable(false);
    	// The width fits the names-row header text plus 30 pixels, so NAME_TEXT must be set before
    	// this is called.
    	rowNumList.setFixedCellWidth(fm.stringWidth(NAME_TEXT) + 
    			 + 25 + 5);
    }
	
	public void updateTextArea(JTextArea text, JList rowNumList)
	{
		LinkedHashMap<Integer,String> caseMap = getTextDacData().getCaseMap();
		updateTextArea(caseMap, text, rowNumList);
	}	
	
	/**
	 * The text is rebuilt from scratch as an optional variable-names line and dashed line followed
	 * by the records; the caret then returns to the top, highlights are removed, and the row
	 * numbers are rebuilt up to the text's new line count.
	 */
	public void updateTextArea(LinkedHashMap<Integer,String> caseMap, JTextArea text, JList rowNumList)
	{
	    StringBuffer displayString = new StringBuffer(); 

	    appendVarNamesRecordText(displayString, text, caseMap);	
	    
	    appendRecordsText(displayString);	
	        
	    // now set the text
	    text.setText(displayString.toString());
	    text.setCaretPosition(0);  
	    text.setHighlighter(null);
		updateRowNumbers(getCaseDescriptor(), rowNumList, text.getLineCount());
	}

	public static String[] getCaseArray(LinkedHashMap<Integer,String> caseMap)
	{
		// Returns the lines in the map's insertion order.
		return caseMap.values().toArray(new String[caseMap.values().size()]);
	}	
	
	public void appendVarNamesRecordText(StringBuffer displayString, JTextArea text, LinkedHashMap<Integer,String> caseMap)
	{
	    // set the current jtextarea starting line number to pad top and add
	    // the dashes under the variable names
	    int num = getCaseDescriptor().getCaseStartLineNumber() - 1;
	    int padLineSz = getNumDisplayLines() - num;
		String varNamesRecordText;

	    String dashStr = null;
	    // The dashed separator is computed only when the file has variable names at the top;
	    // otherwise dashStr stays null.
	    if (getCaseDescriptor().hasVarsAtTopOfFile())
		    dashStr = getDashedSeperator(text, caseMap.values().iterator(), padLineSz);

	    
	    varNamesRecordText = getTextDacData().getVarNamesRecordText();
	    if (varNamesRecordText != null) 
	    {
	        displayString.append(varNamesRecordText);
		    displayString.append("\n");
		    displayString.append(dashStr);
		    displayString.append("\n");   		    
	    }	    	
	}	

	/**
	 * Case start line numbers are 1-based; for example, a start line of 2 with 10 cases appends
	 * cases[1] through cases[9].
	 */
	public void appendRecordsText(StringBuffer displayString)
	{
		String[] cases = getTextDacData().getCaseArray();
	    // set the case start line number 
	    int startLine = getCaseDescriptor().getCaseStartLineNumber();
	    // The last line is capped at the smaller of the display limit and the case count, so at
	    // most 200 records are appended.
	    int maxLineNumber = Math.min(getNumDisplayLines(), cases.length);	    
	    if (startLine >= 0 && startLine <= maxLineNumber)
	    {
		    String str;
		    // append the records one by one.
		    for(int i = startLine; i <= maxLineNumber; i++)
		    {
				str = cases[i - 1];
		    	displayString.append(str);
	    	    // Records are joined with newlines, but none is added after the last record or
	    	    // after a record that is only a newline, so no blank line is doubled.
	    	    if (i + 1 <= maxLineNumber && !str.equals("\n")){
		    	    displayString.append("\n");	    		
		    	}
		    }   
	    }		
	}

    /**
     * The dash count is the widest scanned line's pixel width divided by one dash's width, plus
     * three spaces' width per tab in the most-tabbed line, divided by the same dash width.
     */
    public String getDashedSeperator(JTextArea text, Iterator<String> ite, int lineCount)
    {
        int numVisLines = 0;
        FontMetrics fm = text.getFontMetrics(text.getFont());
    	int dashLen = fm.stringWidth("-");
    	int tabLength = fm.stringWidth("   ");
    	int tabId = Integer.MIN_VALUE;
        
		int mxTabLen = Integer.MIN_VALUE ;        
		// When names are at the top, the first pass only advances the counter without calling
		// next, so one fewer line is scanned.
		while (ite.hasNext() && numVisLines < lineCount) {
			if (numVisLines == 0 && getCaseDescriptor().hasVarsAtTopOfFile()) {
				++numVisLines;
				continue;
			}
			String str = ite.next();
			// increase the number of tabs spaces
			mxTabLen = Math.max(fm.stringWidth(str), mxTabLen);
			// Splitting on tab and subtracting one gives the number of tabs in a line, ignoring
			// trailing tabs because split drops trailing empty strings.
			tabId = Math.max(str.split("\t").length - 1, tabId);
			++numVisLines;
		}
		
		StringBuffer sb = new StringBuffer();
		// For example, a widest line of 120 px with 6-px dashes gives 20 dashes, and 3 tabs at 18
		// px each add 54/6 = 9 more, 29 in all; if the widest line is no wider than one dash the
		// result is empty.
		if (mxTabLen > dashLen)
		{
		    for (int i = 0; i < mxTabLen/dashLen; i++)
		        sb.append("-");
		    for (int i = 0; i < (tabLength * tabId) / dashLen; i++)
		    	sb.append("-");
		}

		
		int len = fm.stringWidth(sb.toString());
        return sb.toString();
    }
    
    public static void clearVarTypes(TextDacData td) {
        
    }
    
    /**
     * Clears the stored type of every variable descriptor and passes clearMeasureTypes through to
     * each.
     */
    public static void clearVarTypes(TextDacData td, boolean clearMeasureTypes) {
        Vector<VariableDescriptor> vec = td.getVariableDescriptors(false);
        for (VariableDescriptor vd : vec) {
        	vd.clearVarType(clearMeasureTypes);
        }
    }   

    /**
     * The list is emptied, the two header sentinels are added when the file has variable names at
     * the top, and then numbers are added from the case start line to maxValue inclusive: start 2
     * and maxValue 5 give 2, 3, 4, 5.
     */
    static void updateRowNumbers(CaseDescriptor cd, JList rowNumList, int maxValue)
    {
       
    	int startId = cd.getCaseStartLineNumber();
    	int endHdr = cd.getVarsStartLineNumber();
    	Integer idx = startId;
    	((DefaultListModel)rowNumList.getModel()).clear();
    	((DefaultListModel)rowNumList.getModel()).setSize(0);
    	// add the white space for the variable names row
    	if (cd.hasVarsAtTopOfFile())
    	{
    		((DefaultListModel)rowNumList.getModel()).addElement(new String(NAME_COL_ID));
    		((DefaultListModel)rowNumList.getModel()).addElement(new String(NAME_COL_SEPERATOR_ID));
    	}
        while (idx <= maxValue){           
            ((DefaultListModel)rowNumList.getModel()).addElement(idx);
            ++idx;
        }  
    }
	
	/**
	 * Clamps a requested first-case line to the number of lines read; for example, 10 with 6 lines
	 * gives 6.
	 */
	int getMaxFirstCaseStart(int ftl)
	{
		int firstCaseStart = ftl;
		int tmpMax = getTextDacData().getCaseMap().size();
		if (tmpMax < firstCaseStart)
			firstCaseStart = tmpMax;
		return firstCaseStart;
	}
	
 	int rowHeight;
 	int mColumnWidth; 	
 	int mMaxNoOfCharsLine;

    /**
     * Must run before any dialog is constructed; the preview thread also calls it after it loads
     * new data.
     */
    public static void setDacInfo(DataAccessContainer spssDac, TextDacData textDacData)
    {
        mSpssDac = spssDac;
        mTextDac = textDacData;
    }	
    
    /**
     * Returns the first non-empty line in map order, or null if the map is empty or every line is
     * empty.
     */
    public static String getFirstLine(TextDacData td){
    	
    	LinkedHashMap<Integer,String> caseMap = td.getCaseMap();
    	Iterator<String> ite = caseMap.values().iterator();
    	String resultString = null;
    	while (ite.hasNext() && resultString == null)
    	{
    		String tmp = ite.next();
    		if (resultString == null && tmp.length() > 0)
    		{
    			resultString = tmp;
    			break;
    		}
    	}
    	return resultString;
    }
    
    /**
     * Needs a non-empty case map, since the first next call is not guarded; a first or second line
     * that is only "\n" or "\r\n", or a missing second line, yields false.
     */
    public static boolean isFirstLineVariableNames(TextDacData td)
    {
    	boolean variableNames = false;
    	LinkedHashMap<Integer,String> caseMap = td.getCaseMap();
    	Iterator<String> ite = caseMap.values().iterator();
    	String topStr = null;
    	String nextStr = null;
    	topStr = ite.next();
    	if (!topStr.equals("\n") && !topStr.equals("\r\n"))
    	{
	    	if (ite.hasNext())
	    		nextStr = ite.next();
	    	else
	    		return variableNames;
	    	if (!nextStr.equals("\n") && !nextStr.equals("\r\n"))
	    		variableNames = isFirstLineVariableNames(topStr, nextStr);
	    	else
	    		return variableNames;
    	}
    	else 
    		return variableNames;
    	return variableNames;
    }
    
    /**
     * The header guess counts empty or non-numeric fields in the top line; if every field
     * qualifies it is a header.
     */
    public static boolean isFirstLineVariableNames(String topStr, String nextStr)
    {
    	boolean variableNames = false;

    	String[] topStrs = topStr.split(String.valueOf(getDelimiterInUse(topStr)));

		int indexCount = 0;
		for (int i = 0; i < topStrs.length; i++)
		{
			if (topStrs[i].length() == 0)
				indexCount++;
            else
            {
    			try { 
    				Double.parseDouble(topStrs[i]);    				
    			}
    			catch (NumberFormatException ex) {
    			    indexCount++;
    			}	
			}
		}
		if (indexCount == topStrs.length) // this is a pretty good sign that it's variable names
		    variableNames = true;
		if (!variableNames)
		{
			// Integer percentage: 9 of 10 non-numeric fields gives 90, which passes, so the next
			// line decides the result.
			if (indexCount * 100 / topStrs.length >= 90) {
			    // get the next line
		        String[] nextStrs = nextStr.split(String.valueOf(getDelimiterInUse(topStr)));
				int nextIndexCount = 0;
				for (int i = 0; i < nextStrs.length; i++)
				{
					// isNumericSpace accepts only digits and spaces, so fields such as "3.5" or
					// "-1" do not count as numeric here.
					if (StringUtils.isNumericSpace(nextStrs[i])) 					    
						nextIndexCount++;
				}
				if (nextIndexCount * 100 / nextStrs.length >= 90)
				    variableNames = true;
			}
		}


    	return variableNames;
    }    
    
    
    /**
     * Splits the line on comma, semicolon and tab and picks the one that gives strictly the most
     * pieces; for example, "a,b,c" gives 3, 1 and 1, so comma wins.
     */
    public static char getDelimiterInUse(String topStr)
    {
    	
    	int cntComma, cntSemi, cntTab;
    	
    	String[] tmpStrs;
    	
    	tmpStrs = topStr.split(",");
    	cntComma = tmpStrs == null ? 0 : tmpStrs.length;
    	tmpStrs = topStr.split(";");
    	cntSemi = tmpStrs == null ? 0 : tmpStrs.length;
    	tmpStrs = topStr.split("\t");
    	cntTab = tmpStrs == null ? 0 : tmpStrs.length;
    		
    	if (cntComma > cntSemi && cntComma > cntTab)
    		return ',';
    	else if (cntSemi > cntComma && cntSemi > cntTab)
    		return ';';
    	else if (cntTab > cntComma && cntTab > cntSemi)
    		return '\t';
    	else
    	{
		    // On a tie, including a line with none of the three characters, the locale decides: a
		    // '.' grouping separator gives comma, and every other case falls through to semicolon.
		    DecimalFormatSymbols symbols =
			    ((DecimalFormat) DecimalFormat.getInstance(com.qualara.java_client.core.common.ComponentState.getSPSSLocale())).
			    getDecimalFormatSymbols();
			if(symbols.getGroupingSeparator() == '.') return ',' ;    		
    	}
    	return ';';
    }
    
    /**
     * Gets the string associated with the specified key from the ReadTextDataWizardDlg
     * resource bundle.
     * 
     * @param key
     *            the key of the string to retrieve from the resource bundle
     * 
     * @return the string associated with the specified key
     */
    @Override
	public String getResString( final String key )
    {
        return UIToolResUtil.getString( mResBundle, key );
    }

    /**
     * Shared by the static helpers, so mTextDac must be set before this is called.
     */
    static int getNumDisplayLines()
    {
    	return Math.min(mTextDac.getCaseMap().size(), MAX_TABLE_ROWS); 
    }
    /**
     * Renders the row-number list: numbers are right-aligned with a trailing space, and the two
     * sentinels are shown as the names header and a blank.
     */
    public static class NumberListCellRenderer extends DefaultListCellRenderer
    {
    	Font mFont;
     
        
    	NumberListCellRenderer(Font font)
    	{
    	    super();
    	    // Each cell gets the custom border below, so a rule appears under every row number.
    	    setBorder(new MyBorder());
    	    setBackground(UIManager.getColor("Panel.background"));
    	    
    	    mFont = font;
    	}
        public Component getListCellRendererComponent(
                JList l,
                Object val, 
                int i, 
                boolean sel, 
                boolean lstHasFocus) 
     	{

            if (val instanceof String && val.equals(NAME_COL_ID))
            {
                setText(NAME_TEXT);
            }
            else if (val instanceof String && val.equals(NAME_COL_SEPERATOR_ID))
            {
                setText(" ");
            }
            else
            {
                setText((val.toString() + " "));
            }
            setHorizontalAlignment(SwingConstants.RIGHT);
	        return this;
     	        
     	     
        }
        
    	/**
    	 * Reserves one pixel at the bottom and draws a black line two pixels above the cell's
    	 * bottom edge, only when painting through Graphics2D; the original colour is restored
    	 * afterwards.
    	 */
    	class MyBorder implements Border
    	{

			public Insets getBorderInsets(Component c) {
				return new Insets(0, 0, 1, 0);
			}

			public boolean isBorderOpaque() {
				return false;
			}

			public void paintBorder(Component c, Graphics g, int x, int y,
					int width, int height) {
				if (g instanceof Graphics2D) 
				{
					Color origColor = g.getColor();
				    g.setColor(java.awt.Color.BLACK);
					g.drawLine(x, y+height-2, x+width, y+height-2);
					g.setColor(origColor);
				}				
			}

    	}
    }
	protected static void loadImageIcons()
    {
	    // The array counts as loaded once both its first and last slots are filled.
	    if ( sVarIcons [ 0 ] != null && sVarIcons[ NUM_VAR_ICONS -1 ] != null)
            return ;
	
	    String [ ] paths = new String [ NUM_VAR_ICONS ] ;
	    
        // Each VarImage ordinal gets a resource key, which is turned into an image name and then
        // into a URL for the icon.
        paths[ VarImage.eScaleIdx.ordinal( ) ] = "IDS_SCALE_VAR_IMAGE" ;
        paths[ VarImage.eOrdinalIdx.ordinal( ) ] = "IDS_ORDINAL_VAR_IMAGE" ;
        paths[ VarImage.eNominalIdx.ordinal( ) ] = "IDS_NOMINAL_VAR_IMAGE" ;
        paths[ VarImage.eStringOrdinalIdx.ordinal( ) ] = "IDS_ORDINAL_STRING_VAR_IMAGE" ;
        paths[ VarImage.eStringNominalIdx.ordinal( ) ] = "IDS_NOMINAL_STRING_VAR_IMAGE" ;
        paths[ VarImage.eDateScaleIdx.ordinal( ) ] = "IDS_SCALE_DATE_VAR_IMAGE" ;
        paths[ VarImage.eDateOrdinalIdx.ordinal( ) ] = "IDS_ORDINAL_DATE_VAR_IMAGE" ;
        paths[ VarImage.eDateNominalIdx.ordinal( ) ] = "IDS_NOMINAL_DATE_VAR_IMAGE" ;
        paths[ VarImage.eTimeScaleIdx.ordinal( ) ] = "IDS_SCALE_TIME_VAR_IMAGE" ;
        paths[ VarImage.eTimeOrdinalIdx.ordinal( ) ] = "IDS_ORDINAL_TIME_VAR_IMAGE" ;
        paths[ VarImage.eTimeNominalIdx.ordinal( ) ] = "IDS_NOMINAL_TIME_VAR_IMAGE" ;
        paths[ VarImage.eMCSetIdx.ordinal( ) ] = "IDS_MC_SET_VAR_IMAGE" ;
        paths[ VarImage.eMDSetIdx.ordinal( ) ] = "IDS_MD_SET_VAR_IMAGE" ;
        paths[ VarImage.eCalculatedScale.ordinal( ) ] = "IDS_CALCULATED_SCALE_VAR_IMAGE" ;
        paths[ VarImage.eFactor.ordinal( ) ] = "IDS_FACTOR_IMAGE" ;
        paths[ VarImage.eCovariate.ordinal( ) ] = "IDS_COVARIATE_IMAGE" ;
        paths[ VarImage.eRandom.ordinal( ) ] = "IDS_RANDOM_IMAGE" ;
        paths[ VarImage.eTimeDependentIdx.ordinal( ) ] = "IDS_TIME_DEPENDENT_VAR_IMAGE" ;
        
        for ( int i = 0 ; i < paths.length ; i++ )
        {
            String strImage = ResUtil.getCommonDlgString( paths[ i ] ) ;
            URL url = ResUtil.getCommonDlgImageResource( strImage ) ;
            sVarIcons[ i ] = new ImageIcon( url ) ;
        }
    }
    
    /**
     * An inner class, so it reads and writes the enclosing dialog's static data and uses the
     * dialog as the owner of its warnings.
     */
    public class GetPreviewDataThread implements Runnable {
        
        /**
         * A synchronized list, because the dialog adds and removes listeners from its own thread
         * while this runnable iterates them.
         */
        private List<IPreviewThreadListener> listeners = 
            Collections.synchronizedList(new ArrayList<IPreviewThreadListener>());

        public void doWork(){
            // -2 and -3 are the only result codes checked here; each shows a localized warning
            // over the owner window.
            int result = DacMgrUICallback.openFileInitTextDacData(mSpssDac);
            if (-2 == result )
            {
                ResourceBundle mResBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                SpssAlertOptionPane.showWarningMessageDialog(ReadTextDataWizardDlg.this.getOwner(), 
                        UIToolResUtil.getString( mResBundle, "ERR_RTD_BLANK_FILE_WARNING"),
                        UIToolResUtil.getString( mResBundle, "IDS_RTD_WARNING_TITLE"));
            }
            // Only -3 skips loading the data; -2 shows its warning and still takes the else branch
            // below, which loads the container's data.
            if (-3 == result)
            {
                ResourceBundle mResBundle1 = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                SpssAlertOptionPane.showWarningMessageDialog(ReadTextDataWizardDlg.this.getOwner(), 
                        UIToolResUtil.getString( mResBundle1, "ERR_RTD_TOOBIG_WARNING"),
                        UIToolResUtil.getString( mResBundle1, "IDS_RTD_WARNING_TITLE"));       
            }
            else
            {
                mTextDac = (TextDacData)mSpssDac.getDacData();
                setDacInfo(mSpssDac, mTextDac);        
            }                    
        } 
        
        public void addListener(IPreviewThreadListener listener){
            listeners.add(listener);
        }
        
        public void removeListener(IPreviewThreadListener listener){
            listeners.remove(listener);
        }
        
        private final void notifyListeners(){
            // Iterating a synchronized list requires holding its lock; each listener is called in
            // turn on this worker thread.
            synchronized (listeners) {
                for (IPreviewThreadListener listener : listeners) {
                    listener.previewThreadComplete(this);
                }
            }
        }

        public void run()
        {
            // Listeners are notified whatever doWork's result, so the dialog always leaves its
            // wait state.
            doWork();
            notifyListeners();
        }
        
    }
}

/*
 * Builds and runs the first page of the STEM wizard, where the user picks one of two objectives
 * with a pair of radio buttons: create association rules or make predictions. init must run before
 * anything else, since initVars creates every control and the other methods read them. Changing
 * the selection resets the geographic relationship page, the data source page and the role page of
 * the objective being left. getStepOneSyntax turns the choice into the command keyword that starts
 * the generated syntax. The page can also list the XML and ZIP files in a scoring model folder,
 * read from a repository, a remote server or the local disk.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.util.ComparatorFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** The <code>STEMStepOne</code> class is the default page
 * for the STEM dialog.
 */
@SuppressWarnings("serial")
public class STEMStepOne extends AbstractDialogStateWizardPage implements ItemListener ,DocumentListener {
	private static final int SYNC_TIMEOUT_VALUE = 3600000;
	public static final String PES_FILE = "PESFILE";
	public static final Dimension mImageSize = new Dimension(500, 100);
    /**
     * Folder to scan for scoring models. While it is null, fillSelectScoringModelList does
     * nothing; a value starting with "spsscr:/" makes the scan use the repository.
     */
    private String mSelectScoringModelDir ;
    /**
     * Bare file names from the last scan, without the folder. Each scan replaces the list and then
     * sorts it case-insensitively.
     */
    private ArrayList<String> mFilesInSelectedDir = new ArrayList<String>();

    /** Focus policy for the dialog */
    private DialogFocusTraversalPolicy mPolicy;

    private FocusableTextArea mWizardInfo;

    private FocusableLabel mWhatToDo;
    private SpssButtonGroup mObjectiveGrp;

    private JRadioButton mCreateRuleRadio; // First button
    private JRadioButton mMakePredictionRadio; // second button

    // Keep a reference to the parent
    private STEMWizardDlg mParent;

    // =============== Model_Selection ===================
    private static final String XML_FILE_EXT = ".xml";
    private static final String ZIP_FILE_EXT = ".zip";

    public STEMStepOne(BaseWizardDialog wizDlg) {
        super("STEMStepOne", wizDlg.getResString("IDS_STEM_STEP_ONE_TITLE"), wizDlg, true);
        // The cast requires the wizard to be a STEMWizardDlg; any other BaseWizardDialog throws
        // ClassCastException here.
        mParent = (STEMWizardDlg) wizDlg;
        setNextFinishButtonState();
    }

	/**
	 * Next follows isPageValidToContinue, and Finish stays off because this page always reports a
	 * following page. The null check covers calls made before mParent is set.
	 */
	private void setNextFinishButtonState() {
		boolean bEnable = isPageValidToContinue();
        if (null != mParent) {
            mParent.enableNext(bEnable);
            mParent.enableFinish(false);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0) {
		// Each insertion or removal of text re-evaluates the Next and Finish buttons.
		setNextFinishButtonState();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent arg0) {
		setNextFinishButtonState();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent arg0) {
	}

	/**
	 * Reads the radio button directly, so it must not be called before init has created the
	 * controls.
	 */
	boolean isGSARSelected() {
		return mCreateRuleRadio.isSelected();
	}

	boolean isSTPSelected() {
		return mMakePredictionRadio.isSelected();
	}

	/**
	 * Checks to see whether the selection changes and if it does reset controls on pages where appropriate
	 */
	private boolean mFromDefault;
	/**
	 * mIsGSAR holds the objective as it was before the current change, so resetPageControls can
	 * compare old with new. mFromDefault is true only inside setDefault and stops that
	 * programmatic selection from resetting the other pages.
	 */
	private boolean mIsGSAR;

    @Override
	public void itemStateChanged(ItemEvent ie) {
    	// A switch between the grouped buttons fires two item events, a deselect and a select.
    	// Both reach this method.
    	if (ie.getSource() instanceof JRadioButton) {
			enableControls();
			// On a switch from rule to prediction, the first event sees mIsGSAR true while the
			// rule button is already cleared, so the pages are reset. The second event then finds
			// mIsGSAR already updated and returns early.
			if (!mFromDefault)
				resetPageControls();
			// mIsGSAR must be updated only after resetPageControls, because the reset uses the old
			// value to choose which role page to clear.
			if (mCreateRuleRadio.isSelected())
				mIsGSAR = true;
			else
				mIsGSAR = false;
		}
	}

	/**
	 * Rebuilds the scoring model file list each time the stored state is loaded.
	 */
	@Override
	protected void loadDialogState() {
		mParent.getDialogDataModel();
		// Select scoring model controls
        fillSelectScoringModelList();
        }

	@Override
	protected void saveDialogState() {
        }

    @Override
	public void init() {
    	// Creates the controls before the layout code places them into the grid.
    	initVars();
        GridBagConstraints gbl = new GridBagConstraints();

        int anchorComp = GridBagConstraints.FIRST_LINE_START;

        gbl.weightx = 1.0;
		gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.BOTH;

        final int compGrpGap = DialogUtil.getComponentGroupGap();
        final int innerMargin = DialogUtil.getGroupBoxInnerMargin();

        Insets insets = new Insets(0, compGrpGap, compGrpGap, compGrpGap);
        
        gbl.weighty = 0.0;
        gbl.weightx = 0.0;
        gbl.fill = GridBagConstraints.HORIZONTAL;
        // Insets for the info text in row 0, which spans both columns. The bottom margin is
        // doubled to set it apart from the panels below.
        insets.set(innerMargin, innerMargin, innerMargin * 2, innerMargin);
        DialogUtil.addUsingGBL(mWizardPage, mWizardInfo, gbl, 0, 0, 2, 1, anchorComp, insets);

        URL imageURL = mWizardDialog.getResImageURL("IDS_STEM_STEP_ONE_IMAGE");

		JLabel image = new JLabel(new ImageIcon(imageURL));
		
		JPanel JImagePanel = PanelFactory.getEmptyPanel("");
		JImagePanel.setBorder(new TitledBorder(""));
        
		gbl.weightx = 0.0;
		gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.NONE;
        // The image sits alone in a titled-border panel. That panel, not the image, is what goes
        // into the page grid.
        DialogUtil.addUsingGBL(JImagePanel, image, gbl, 0, 0, 1, 1, anchorComp, insets);

        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        insets.set(innerMargin+innerMargin, innerMargin, innerMargin, innerMargin);

        gbl.fill = GridBagConstraints.BOTH;
        // Image panel at column 0, row 1 of the page, filling its cell both ways.
        DialogUtil.addUsingGBL(mWizardPage, JImagePanel, gbl, 0, 1, 1, 1,
        		anchorComp, insets);

        JPanel JObjectivePanel = PanelFactory.getEmptyPanel("");
        JObjectivePanel.setBorder(new TitledBorder(""));
        
        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(JObjectivePanel, mWhatToDo, gbl, 0, 0, 1, 1, anchorComp, insets);

        // Separate insets indent the radio buttons within the objective panel
        insets.set(innerMargin + innerMargin, 3 * innerMargin, 2 * innerMargin, innerMargin);
        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.NONE;
        // The rule button sits in row 1 of the objective panel, under the prompt label.
        DialogUtil.addUsingGBL(JObjectivePanel, mCreateRuleRadio, gbl, 0, 1, 1, 1, anchorComp, insets);

        gbl.weightx = 0.0;
        gbl.weighty = 1.0;
        // The prediction button uses a fixed bottom inset of 2 and takes the panel's vertical
        // weight, so spare height gathers below it.
        insets.set(innerMargin + innerMargin, 3 * innerMargin, 2, innerMargin);
        DialogUtil.addUsingGBL(JObjectivePanel, mMakePredictionRadio, gbl, 0, 2, 1, 1, anchorComp, insets);

        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        insets.set(innerMargin + innerMargin, 2 * innerMargin, innerMargin, 3 * innerMargin);

        gbl.fill = GridBagConstraints.HORIZONTAL;
        // The objective panel goes at column 1, row 1, beside the image panel.
        DialogUtil.addUsingGBL(mWizardPage, JObjectivePanel, gbl, 1, 1, 1, 1, anchorComp, insets);

        // Horizontal line
        gbl.weightx = 0.0;
        gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.HORIZONTAL;
        insets.top = compGrpGap;

        JSeparator separator = new JSeparator();

        // The separator spans both columns in row 3, anchored to the bottom edge of its cell.
        DialogUtil.addUsingGBL(mWizardPage, separator, gbl, 0, 3, 2, 1, GridBagConstraints.PAGE_END, insets);

        // The tab order needs the controls to exist. setDefault runs last because selecting a
        // button fires itemStateChanged, which needs the listeners and the buttons in place.
        setTabTraversalOrder();
        setDefault();
    }

	/**
	 * If the rule button is already selected, setSelected fires no event. The explicit mIsGSAR
	 * assignment keeps the field correct in that case too.
	 */
	private void setDefault() {
        // Set the default buttons
        mFromDefault = true;
        mCreateRuleRadio.setSelected(true);
        mIsGSAR = true;
        mFromDefault = false;
	}

	private void enableControls() {
        setNextFinishButtonState();
	}
	
	/**
	 * Resets the controls on other pages when a selection is made (or changed)
	 * on the criteria page
	 */
    void resetPageControls() {
        STEMGeoRelationshipPage geoRelationPage;
        GSARDefineRolePage gsarDefineRolePage;
        STPDefineRolePage stpDefineRolePage;
        STEMDataSourcePage contextPage;
        
        // No real change of objective, such as the second event of a switch, leaves the other
        // pages untouched.
        if (mIsGSAR == mCreateRuleRadio.isSelected()) {
        	return;
        }

        geoRelationPage = ((STEMWizardDlg) mWizardDialog).getGeoRelationPage();
        geoRelationPage.reset();
        
        contextPage = ((STEMWizardDlg) mWizardDialog).getContextPage();
        contextPage.reset();
        
        // mIsGSAR still holds the previous objective here, so the role page of the objective being
        // left is reset. For example, leaving rules for prediction clears the GSAR role page.
        if (mIsGSAR) {
        	gsarDefineRolePage = ((STEMWizardDlg) mWizardDialog).getGSARDefineRolePage();
        	gsarDefineRolePage.reset();
        } else {
        	stpDefineRolePage =((STEMWizardDlg)mWizardDialog).getSTPDefineRolePage();
        	stpDefineRolePage.reset();
        }
    }

	/**
	 * Both buttons register this page as their item listener.
	 */
	private void initVars() {
        mWizardInfo = new FocusableTextArea(mWizardDialog.getResString("IDS_STEM_STEP_ONE_INFO"), null);

        mWhatToDo = new FocusableLabel(mWizardDialog.getResString("IDS_STEM_STEP_ONE_WHAT_TO_DO"));
        mCreateRuleRadio = DialogUtil.createRadioButton(mWizardDialog,
               		"IDS_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL", null);
        mCreateRuleRadio.addItemListener(this);

        mMakePredictionRadio = DialogUtil.createRadioButton(mWizardDialog,
                "IDS_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL", null);
        mMakePredictionRadio.addItemListener(this);

        // The group lets only one objective be selected at a time.
        mObjectiveGrp = new SpssButtonGroup();
        mObjectiveGrp.add(mCreateRuleRadio);
        mObjectiveGrp.add(mMakePredictionRadio);
    }

    @Override
	public String getNextPage() {
        // The next page is looked up by this name, whichever objective is chosen.
        return "STEMGeoRelationshipPage";
    }

    @Override
	public boolean isLastPage(){
        return false;
    }

    @Override
	public boolean hasNextPage(){
        return true;
    }
    
	@Override
	public String getDialogHelpID() {
    	return "idh_stem_gating";
    }
    
    @Override
	public boolean validate() {
    	boolean isvalid = super.validate();
        return isvalid;
    }

	/**
	 * The focus policy is set on the whole wizard dialog, so this page installs its own each time
	 * it is shown.
	 */
	@Override
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();

		// Set the focus policy
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
        
        // Disable the Finish button
        mParent.enableFinish(false);
	}

	@Override
	protected void aboutToHidePanel() {
		super.aboutToHidePanel();
	}

    /**
	 * Sets the focus traversal order.
	 */
	private void setTabTraversalOrder() {
		// Only the info text and the two radio buttons are listed. addBaseWizardTabTraversal
		// combines them with the wizard's own controls into the sequence the policy follows.
		Vector<Component> componentsAndTabOrder = new Vector<>();

		componentsAndTabOrder.add(mWizardInfo);
		componentsAndTabOrder.add(mCreateRuleRadio);
		componentsAndTabOrder.add(mMakePredictionRadio);

		// Supply the vector to the dialog
		Vector<Component> tabSequence = ((STEMWizardDlg) mWizardDialog)
				.addBaseWizardTabTraversal(componentsAndTabOrder);

		mPolicy = new DialogFocusTraversalPolicy(tabSequence, false);
	} // setTabTraversalOrder

	/**
	 * Utility method to create the page header.
	 * 
	 * @return Panel
	 */
	private JPanel setupPageHeader() {
		return new JPanel(new GridBagLayout());
	}

    /**
	 * This method fills mFilesInSelectedDir with the XML and ZIP files in the selected folder
	 */
	private void fillSelectScoringModelList() {
	       // Nothing is scanned, and the list is left as it was, when no folder is set.
	       if (null != mSelectScoringModelDir) {
	           mFilesInSelectedDir = getAllXMLOrZipFilesFromPath(mSelectScoringModelDir);
	           // Sort file/dir list
	           Collections.sort(mFilesInSelectedDir, ComparatorFactory.getCaseInsensitiveStringComparator());
	       }
	} // fillSelectScoringModelList

	@SuppressWarnings("boxing")
    private ArrayList<String> getAllXMLOrZipFilesFromPath(String parent) {
        ArrayList<String> contents = new ArrayList<String>();
        boolean bIsRemoteConnection = DataServerProxy.getDataProxy()
                .isRemoteConnection();
        // The prefix "spsscr:/" is eight characters, but substring(7) keeps its slash. For
        // example, "spsscr:/models/a" becomes the repository folder "/models/a".
        if (parent.startsWith("spsscr:/")) {
            String sDir = parent
                    .substring(7);
            try {
                for (Object ref : PES_Repository.getRepository()
                        .getFolder(sDir).getFileObjects()) {
                    String s = ref.toString();
                    // Compares the last four characters of the name with the extension, ignoring
                    // case. For "Model.XML" (length 9) the check starts at offset 5 and matches
                    // ".xml". A name shorter than four characters gives a negative offset, so
                    // regionMatches returns false instead of throwing.
                    if ((XML_FILE_EXT.regionMatches(true, 0, s, s.length()
                            - XML_FILE_EXT.length(), XML_FILE_EXT.length()))
                            || (ZIP_FILE_EXT.regionMatches(true, 0, s, s
                                    .length()
                                    - ZIP_FILE_EXT.length(),
                                    ZIP_FILE_EXT.length()))) {
                        contents.add(s);
                        }
                }
            } catch (Exception e) {
                // A repository failure is only printed, and any names collected before it are
                // still returned.
                e.printStackTrace();
            }
        } else {
            if (bIsRemoteConnection) {
                RemoteFileSystemView rfsv = RemoteFileSystemView
                        .getFileSystemView();
                // Clears earlier state on the view before its path and mode are set for this
                // listing. setFoldersOnlyMode(false) makes it return files as well as folders.
                rfsv.reset();
                rfsv.textEditString(parent);
                rfsv.setFoldersOnlyMode(false);
                File[] files = rfsv.getFiles(new RefFile(parent), true);
                for (File f : files) {
                    // The remote branch leaves out directories but, unlike the local branch, does
                    // not filter hidden files.
                    if (!f.isDirectory()) {
                        String fileName = f.getName();
                        if ((XML_FILE_EXT.regionMatches(true, 0, fileName,
                                fileName.length() - XML_FILE_EXT.length(),
                                XML_FILE_EXT.length()))
                                || (ZIP_FILE_EXT.regionMatches(true, 0,
                                        fileName, fileName.length()
                                                - ZIP_FILE_EXT.length(),
                                        ZIP_FILE_EXT.length()))) {
                            contents.add(fileName);
                            }
                    }
                }
            } else {
                // A trailing separator is added when missing. For example, "C:\models" becomes
                // "C:\models\" on Windows.
                if (!parent.endsWith(File.separator)) {
                    parent += File.separator;
                }
                File localFiles = new File(parent);
                if (localFiles.exists()
                        && localFiles.isDirectory()) {
                    File[] files = localFiles.listFiles();
                    for (File f : files) {
                        // Local listing skips subfolders and hidden files. A missing path, or one
                        // that is not a directory, yields an empty list.
                        if ((!f.isDirectory() && !f.isHidden())) {
                            String fileName = f.getName();
                            if ((XML_FILE_EXT.regionMatches(true, 0, fileName,
                                    fileName.length() - XML_FILE_EXT.length(),
                                    XML_FILE_EXT.length()))
                                    || (ZIP_FILE_EXT
                                            .regionMatches(true, 0, fileName,
                                                    fileName.length()
                                                            - ZIP_FILE_EXT
                                                                    .length(),
                                                    ZIP_FILE_EXT.length()))) {
                                contents.add(fileName);
                                }
                        }
                    }
                }
            }
        }
        // Names are returned in listing order; fillSelectScoringModelList does the sorting.
        return contents;
    }

	/**
	 * Makes sure all necessary components in this step are validated
	 * to proceed to next page.
	 * 
	 * @return always true
	 */
    public boolean isPageValidToContinue() {
    	// No control on this page can block progress, so Next is enabled whenever the parent
    	// wizard exists.
    	return true;
    }

    /**
	 * Returns data step One syntax
	 * 
	 * @return the syntax for the selected objective
	 */
    String getStepOneSyntax() {
		
        // SyntaxUtil supplies the opening text; the chosen objective's keyword follows on a new
        // line.
        StringBuffer result = SyntaxUtil.startSyntax();

        // Prediction is the fallback branch, taken whenever the rule button is not selected.
        if (mCreateRuleRadio.isSelected()) {
        	result.append("\nSPATIAL ASSOCIATION RULES");
        } // if
        else {
        	result.append("\nSPATIAL TEMPORAL PREDICTION");
        } // if

        return result.toString();
    }
    
    /**
     * Swing Timer that is restarted with a 400ms delay each time
     * a model is selected.
     */
    class MyTimer extends Timer {
        /**
         * Only the most recent selection is kept; each call overwrites the one before.
         */
        String mSelectedModel;

        MyTimer() {
            // The timer is created with a 400 millisecond delay and no listener; the listener is
            // added just below.
            super(400, null);
            // add the action lister code here
            addActionListener(new TimerActionListener());
         }

        /**
         * restart pushes the firing back by the full delay, so rapid selections produce one
         * firing, for the last model only.
         */
        void processModelSelection(String selectedModel) {
            mSelectedModel = selectedModel;
            restart();
        }

        class TimerActionListener implements ActionListener {
            @SuppressWarnings("synthetic-access")
            public void actionPerformed(ActionEvent e) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                    } // run
                });
                // Swing timers repeat by default. Stopping on the first firing makes each burst of
                // selections fire once.
                stop();
            } // actionPerformed
        } // TimerActionListener
    } // MyTimer


} // STEMStepOne

/*
 * Lets the user choose how to start a simulation: load a PMML model, enter the model by hand, load
 * a saved plan, or create data without a model. init builds the four option images and their
 * labels through initVars, selects the defaults and lays everything out in a two-column grid. When
 * the user continues, continuePressed reads which image is selected and may open and parse a file.
 * It then writes the matching handler and path into the dialog data model, clears the entries for
 * the other source, and records an action key. getNextProcDlgActionKey returns that key. Selecting
 * an image enables the Advanced check box only for the plan option, and double-clicking an image
 * continues.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.base.graphs.IMatrixListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImageEx;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroupEx;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class SimulationGatingDlg extends BaseGatingDialog implements IMatrixListener {
	
	/**
	 * Label resource keys for the four options; they hold the same strings initVars passes when it
	 * creates the labels.
	 */
	public static final String LOAD_MODEL_RESOURCE_KEY = "IDS_SIMULATION_LOAD_MODEL_LABEL";
	public static final String MANUALLY_RESOURCE_KEY = "IDS_SIMULATION_MANUALLY_LABEL";
	public static final String LOAD_PLAN_RESOURCE_KEY = "IDS_SIMULATION_LOAD_PLAN_LABEL";
	public static final String CREATE_DATA_RESOURCE_KEY = "IDS_SIMULATION_CREATE_DATA_LABEL";
	
	static String SIMULATION_GATING_SELECTION = "SIMULATION_GATING_SELECTION";
	static String MANUALLY_TYPE = "SIM_manually_typed";
	static String LOAD_PMML_MODEL = "SIM_LOAD_PMML";
	static String LOAD_PLAN_TYPE = "SIM_LOAD_PLAN";
	static String CREATE_DATA_WITHOUT_MODEL = "CREATE_DATA_WITHOUT_MODEL";

	/**
	 * Holds the four option images in the order initVars adds them (model, manual, plan, create
	 * data); the focus policy treats the group as one tab stop.
	 */
	private MatrixImagesGroupEx mControlChartsImageGroup;

	private MatrixImageEx mManuallyTypedImage;
	private JLabel mManualLabel;
	
	private MatrixImageEx mLoadModelImage;
	private JLabel mLoadModelLabel;
	
	private MatrixImageEx mLoadPlanImage;
	private JLabel mLoadPlanLabel;
	/**
	 * Enabled only while the plan image is selected; when checked, a loaded plan opens an advanced
	 * dialog instead of the simple one.
	 */
	private JCheckBox mOpenAdvanced;

	private MatrixImageEx mCreateDataImage;
	private JLabel mCreateDataLabel;

	private HelpPanel mHelpPanel;
	
	private final static Border WHITE_BORDER = BorderFactory.createLineBorder(Color.WHITE, 4);
	private final static Border SELECT_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY, 4);

	/**
	 * Set only when a plan file is loaded and parsed.
	 */
	private SimulationPlanHandler mSimHandler = null;
	private ModelPMMLFileHandler mPMMLModelHandler = null;
	/**
	 * Result of the last continuePressed call; true only when an action key was chosen.
	 */
	private boolean mCanDispose = false;
	/**
	 * Stays empty until continuePressed picks a next dialog, and is reset to empty whenever
	 * continuing fails.
	 */
	private String mNextActionKey = "";

	public SimulationGatingDlg(JFrame owner) 
	throws HeadlessException {
	
		super(owner, MCResBundle.getDefaultResourceBundleName(), MCResBundle.getImageFolder());
		
		// If the active dataset has no name, the constructor runs "DATASET NAME <next free name>."
		// so that the dataset has a name before any simulation dialog opens.
		LocallyUniqueId datasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc datasetSrc = DataMgr.getDataMgr().getDataSource(datasetId);

		StringBuffer cmdTxt = new StringBuffer("");

		if (datasetSrc.getDatasetName().length() == 0) {
			String nextDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();
			cmdTxt.append("\nDATASET NAME " + nextDatasetName + ".");
			SyntaxMgr.getSyntaxMgr().executeSyntax(cmdTxt.toString());
		}

		setTitle(getResString("IDS_SIMULATION_GATING_TITLE"));
		setLocationRelativeTo(this.getParent());

		mCanDispose = false;
		mNextActionKey = "";
	}	
	
	@Override
	public String getDialogHelpID() {
		return "idh_simulation_modelsource";
	}
	


	@Override
	public String getIActionKey() {
		return "analyze_simulation_gating_dialog";
	}
	
	/**
	 * actionKey starts as null, so if no image is selected nothing is stored and false is
	 * returned. The two file-loading branches set it to "" first, so a cancelled chooser or a
	 * failed parse also returns false and the dialog stays open.
	 */
	@Override
	public boolean continuePressed() {

		String actionKey = null;

		if (mLoadModelImage.isSelected()) {
			// load PMML
			actionKey = "";
			String[] filterNames = getResStringArray("IDS_MC_XML_FILE_FILTER_ARRY");
			String[] filterExt = getResStringArray("IDS_MC_XML_FILE_EXT_ARRY");
			String pmmlFilePath = 
				SimulationHelper.showOpenPlanFileDialog(this, getResString("IDS_SIMULATION_LOAD_MODEL_LABEL"), filterNames, filterExt);
			
			// An empty path leaves actionKey empty, so nothing is stored.
			if (pmmlFilePath.length() != 0) {
				
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				mPMMLModelHandler = new ModelPMMLFileHandler(pmmlFilePath);
				
				// An empty error message means the model was read; any other value is shown as a
				// warning and the dialog stays open.
				String errorMessage = mPMMLModelHandler.getErrorMessage();
				if (errorMessage.length() == 0) {

					// The model handler and path are stored and the plan entries are cleared, so
					// the next dialog sees only one source.
					getDialogDataModel().putObject("PMMLModelHandler", mPMMLModelHandler);
					getDialogDataModel().putString("SimulationModelPMMLPath", pmmlFilePath);
					getDialogDataModel().putObject("SimulationPlanHandler", null);
					getDialogDataModel().putString("SimulationPlanPath", null);
					actionKey = "utilities_monte_carlo_simulation_model_dialog";
					getDialogDataModel().putInteger("LAST_SELECTED_TAB", 1);
				} else {
					// The error text is first looked up as a resource key. If no resource string
					// is found, the raw message is shown. Otherwise the model type name, when
					// there is one, is put in front of it with a space.
					String warnMsg = getResString(errorMessage);
					if (warnMsg.length() == 0)
						warnMsg = errorMessage;
					else {
						if (mPMMLModelHandler.getModelTypeName().length() > 0)
							warnMsg = mPMMLModelHandler.getModelTypeName() + " " + warnMsg;
					}
					SpssAlertOptionPane.showWarningMessageDialog(this, warnMsg, VersionInfo.getAppVersionString());
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		} else if (mManuallyTypedImage.isSelected()) {
			// manually typed
			actionKey = "utilities_monte_carlo_simulation_dialog";
			getDialogDataModel().putObject("SimulationPlanHandler", null);
			getDialogDataModel().putString("SimulationPlanPath", null);
			getDialogDataModel().putObject("PMMLModelHandler", null);
			getDialogDataModel().putString("SimulationModelPMMLPath", null);
			getDialogDataModel().putInteger("LAST_SELECTED_TAB", 0);
		} else if (mLoadPlanImage.isSelected()) {
			actionKey = "";
			// load plan
			// show dialog to get file name
			SimulationHelper.PlanParseInfo info = SimulationHelper.selectAndParseSimulationPlan(this);
			// A null result leaves actionKey empty, so the dialog stays open.
			if (info != null) {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				mSimHandler = info.getSimulationPlanHandler();
				mSimHandler.getCorrelationMatrix();	// pre-check the correlation matrix
				getDialogDataModel().putObject("SimulationPlanHandler", mSimHandler);
				getDialogDataModel().putString("SimulationPlanPath", info.getPath());
				getDialogDataModel().putString("SimulationPlanModifiedDateText", info.getModifiedDateText());
				getDialogDataModel().putObject("PMMLModelHandler", null);
				getDialogDataModel().putString("SimulationModelPMMLPath", null);
				
				// Unchecked opens the simple dialog. When checked, a plan with no model files
				// opens the create-data dialog. If the first model file is not a custom model, the
				// model dialog opens; otherwise the manual-entry dialog opens. Only the first
				// model file is checked.
				if (!mOpenAdvanced.isSelected()) 
					actionKey = "utilities_monte_carlo_simulation_simple_model_dialog"; 	// on OK open Simple Mode dialog
				else {
					// on OK open Advanced Mode dialog
					ArrayList modelFiles = mSimHandler.getModelFiles();
					if (modelFiles == null || modelFiles.size() == 0) // on OK open Create Data dialog
						actionKey = "utilities_monte_carlo_simulation_create_data_dialog";
					else if (!((SimulationPlanHandler.ModelFile)modelFiles.get(0)).isIsCustomModel())
						actionKey = "utilities_monte_carlo_simulation_model_dialog";
					else
						actionKey = "utilities_monte_carlo_simulation_dialog";
				}
				// Tab 1 when the advanced dialog is requested, otherwise tab 0.
				getDialogDataModel().putInteger("LAST_SELECTED_TAB", mOpenAdvanced.isSelected() ? 1 : 0);
				// The contingency warning only informs the user: actionKey is already set, so
				// continuing still succeeds.
				if (mSimHandler != null && mSimHandler.isCrossTabUsed() && mOpenAdvanced.isSelected()) {
					SpssAlertOptionPane.showWarningMessageDialog(this, 
																 getResString("IDS_MC_PLAN_WITH_CONTIGENCY_WARNING"), 
																 VersionInfo.getAppVersionString());
				}
			}
		} else if (mCreateDataImage.isSelected()) {
			actionKey = "utilities_monte_carlo_simulation_create_data_dialog";
			getDialogDataModel().putObject("SimulationPlanHandler", null);
			getDialogDataModel().putString("SimulationPlanPath", null);
			getDialogDataModel().putObject("PMMLModelHandler", null);
			getDialogDataModel().putString("SimulationModelPMMLPath", null);
			getDialogDataModel().putInteger("LAST_SELECTED_TAB", 0);
		}
		
		// A non-empty key commits the choice; anything else resets both fields and restores the
		// normal cursor.
		if (actionKey != null && actionKey.length() > 0) {
			mNextActionKey = actionKey;
			mCanDispose = true;
		} else {
			mCanDispose = false;
			mNextActionKey = "";
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		return mCanDispose;
	}
	
	
	@Override
	public String getNextProcDlgActionKey() {
		return mNextActionKey;
	}

	@Override
	public void loadDialogState() {
		super.loadDialogState();
	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();
	}
	
	/**
	 * Index 2 is the plan image, the third image added to the group in initVars, so the check box
	 * is enabled only for that option. It is disabled again as soon as any other image is
	 * selected.
	 */
	public void matrixImageEvent(EventType eventType, int index) {
		if (eventType == IMatrixListener.EventType.selectionChange) {
			if (index == 2) 
				mOpenAdvanced.setEnabled(true);
			else
				mOpenAdvanced.setEnabled(false);
		}
		// A double-click fires the inherited continue action, with the command "launch", as if the
		// continue button had been pressed.
		if (eventType == IMatrixListener.EventType.doubleClick)
			mContinueAction.actionPerformed(new ActionEvent(this, 1, "launch") );
	}
	

	/**
	 * initVars must run before setDefaults and the layout code, because both use the fields it
	 * creates. setTabPolicy needs those components too, and pack comes last so the size covers
	 * every added component.
	 */
	@Override
	protected void init() {
		
		super.init();
		
		initVars();
		setDefaults();
		
		// add all components to the panel
		JPanel dlgPanel = getViewPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.CENTER;
		
		// The left column's right inset and the right column's left inset are each border*5, so
		// the gap between the columns is 10*border; for example, a margin of 4 gives a border of 6
		// and a 60-pixel gap.
		int border = DialogUtil.getGroupBoxInnerMargin()+2;
		Insets inset = new Insets(border, border, border, border);
		
		gbc.fill =  GridBagConstraints.HORIZONTAL;
		// The help panel spans both columns in row 0 and stretches horizontally; the option
		// controls below keep their preferred size.
		DialogUtil.addUsingGBL(dlgPanel, mHelpPanel, gbc, 0 , 0 , 2 , 1 , anchor, inset);
		
		gbc.fill = GridBagConstraints.NONE;
		inset.set(border, border, 0, border*5);
		DialogUtil.addUsingGBL(dlgPanel, mLoadModelLabel, gbc, 0 , 1 , 1 , 1 , anchor, inset);
		inset.set(0, border, border*2, border*5);
		DialogUtil.addUsingGBL(dlgPanel, mLoadModelImage, gbc, 0 , 2 , 1 , 1 , anchor, inset);

		inset.set(border, border*5, 0, border);
		DialogUtil.addUsingGBL(dlgPanel, mManualLabel, gbc, 1 , 1 , 1 , 1 , anchor, inset);
		inset.set(0, border*5, border*2, border);
		DialogUtil.addUsingGBL(dlgPanel, mManuallyTypedImage, gbc, 1 , 2 , 1 , 1 , anchor, inset);
		
		inset.set(border*2, border, 0, border*5);
		DialogUtil.addUsingGBL(dlgPanel, mLoadPlanLabel, gbc, 0 , 3 , 1 , 1 , anchor, inset);
		inset.set(0, border, 0, border*5);
		DialogUtil.addUsingGBL(dlgPanel, mLoadPlanImage, gbc, 0 , 4 , 1 , 1 , anchor, inset);
		inset.set(0, border, border*4, border*5);
		// The check box sits directly under the plan image, with a larger bottom inset (border*4)
		// that separates it from the filler row.
		DialogUtil.addUsingGBL(dlgPanel, mOpenAdvanced, gbc, 0 , 5 , 1 , 1 , anchor, inset);
	
		inset.set(border*2, border*5, 0, border);
		DialogUtil.addUsingGBL(dlgPanel, mCreateDataLabel, gbc, 1 , 3 , 1 , 1 , anchor, inset);
		inset.set(0, border*5, 0, border);
		DialogUtil.addUsingGBL(dlgPanel, mCreateDataImage, gbc, 1 , 4 , 1 , 1 , anchor, inset);
		
		gbc.weightx = 0.1;
		gbc.weighty = 1.0;
		// The filler in row 6 takes all extra vertical space (weighty 1.0), which keeps the
		// options packed at the top.
		DialogUtil.addUsingGBL(dlgPanel, PanelFactory.getEmptyPanel(""), gbc, 0 , 6 , 2 , 1 , anchor, inset);
		
		setTabPolicy();
		pack();
	}
	
	private void initVars() {
		
		mControlChartsImageGroup = new MatrixImagesGroupEx();
		
		URL imgUrl = null;
		imgUrl = getResImageURL("IDS_SIMULATION_LOAD_MODEL_IMAGE");
		mLoadModelImage = new MatrixImageEx(imgUrl);
		mLoadModelLabel = DialogUtil.createLabel(this, "IDS_SIMULATION_LOAD_MODEL_LABEL");
		mLoadModelLabel.setLabelFor(mLoadModelImage);
		
		imgUrl = getResImageURL("IDS_SIMULATION_MANUALLY_IMAGE");
		mManuallyTypedImage = new MatrixImageEx(imgUrl);
		mManualLabel = DialogUtil.createLabel(this, "IDS_SIMULATION_MANUALLY_LABEL");
		mManualLabel.setLabelFor(mManuallyTypedImage);

		imgUrl = getResImageURL("IDS_SIMULATION_LOAD_PLAN_IMAGE");
		mLoadPlanImage = new MatrixImageEx(imgUrl);
		mLoadPlanLabel = DialogUtil.createLabel(this, "IDS_SIMULATION_LOAD_PLAN_LABEL");
		mLoadPlanLabel.setLabelFor(mLoadPlanImage);

		mOpenAdvanced = DialogUtil.createCheckBox(this, "IDS_SIMULATION_GATING_ADVANCED_CHECK", null);
		
		imgUrl = getResImageURL("IDS_SIMULATION_MANUALLY_IMAGE");
		mCreateDataImage = new MatrixImageEx(imgUrl);
		mCreateDataLabel = DialogUtil.createLabel(this, "IDS_SIMULATION_CREATE_DATA_LABEL");
		mCreateDataLabel.setLabelFor(mCreateDataImage);
		
		// Order matters: it sets the indexes that matrixImageEvent receives, and index 2 must
		// remain the plan image.
		Vector imagesVector = new Vector();
		imagesVector.add(mLoadModelImage);
		imagesVector.add(mManuallyTypedImage);
		imagesVector.add(mLoadPlanImage);
		imagesVector.add(mCreateDataImage);
		mControlChartsImageGroup.addMatrixImages(imagesVector);

		// Each image reports its own selection and double-click events to this dialog.
		mManuallyTypedImage.addMatrixListener(this);
		mLoadModelImage.addMatrixListener(this);
		mLoadPlanImage.addMatrixListener(this);
		mCreateDataImage.addMatrixListener(this);

		mHelpPanel = new HelpPanel();
	}

	/**
	 * On macOS, focus moves through the option images and check box before the buttons; on other
	 * systems the buttons come first and the options last.
	 */
	private void setTabPolicy() {

		Vector components = new Vector();
	
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			components.add(mControlChartsImageGroup);
			components.add(mOpenAdvanced);
			components.add(mDefineButton);
			components.add(mHelpButton);
			components.add(mCancelButton);
			components.add(mHelpPanel);
		} else {
			components.add(mDefineButton);
			components.add(mCancelButton);
			components.add(mHelpButton);
			components.add(mHelpPanel);
			components.add(mControlChartsImageGroup);
			components.add(mOpenAdvanced);
		}

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
		setFocusTraversalPolicy(policy);
	}
	
	/**
	 * Manual entry is the initial choice, so the Advanced check box starts disabled and unchecked.
	 */
	private void setDefaults() {

		mManuallyTypedImage.setDefaultSelectedImage(true);
		mLoadModelImage.setDefaultSelectedImage(false);
		mLoadPlanImage.setDefaultSelectedImage(false);
		mOpenAdvanced.setEnabled(false);
		mOpenAdvanced.setSelected(false);
	}


	@Override
	protected void processCancelAction() {
		
		super.processCancelAction();
	}
	
	
	@Override
	protected void processContinueAction(ActionEvent event) {
	
		super.processContinueAction(event);
	}

	
	/**
	 * Shows the selection description at the top of the dialog and can take focus itself. It draws
	 * a dashed focus rectangle around its own bounds while focused.
	 */
	public class HelpPanel extends JPanel
	{	
		private JTextArea  mInfoDesc;
		private JLabel mHelpIconLabel;
		
		public HelpPanel()
		{
			super();
			setLayout(new GridBagLayout());
			setBorder(new EmptyBorder(0,0,0,0));
			initLayout(getFont());

			// Repainting on both focus changes makes paintComponent draw or clear the dashed
			// rectangle.
			addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					repaint();
				}

				public void focusLost(FocusEvent e) {
					repaint();
				}
			});
		}
		
		protected void initLayout(Font newFont)
		{
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(newFont);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText("");
			// The text area cannot take focus, so focus lands on the panel and screen readers read
			// its accessible name.
			mInfoDesc.setFocusable(false);
			
			mHelpIconLabel = new JLabel();
			setHelpText();
			
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;

			int labelLeftIndent = DialogUtil.getGroupBoxInnerMargin();
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(this, mInfoDesc, gbc, 0, 0, 1, 1, anchor, null);
			
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, gbc, 1, 0, 1, 1, anchor, null);
		}

		public void setHelpText()	{
			mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION")); 
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
			// The accessible name and description both repeat the description text, so assistive
			// tools announce it when the panel gains focus.
			getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
		}

		public void paintComponent(Graphics g)	{
			super.paintComponent(g);
			if (hasFocus())
				paintFocus(g);
		}

		public void paintFocus(Graphics g){
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			// The rectangle uses the panel's own width and height at the origin, because painting
			// happens in the panel's coordinates.
			Rectangle bounds = new Rectangle(0,0,getBounds().width, getBounds().height);
			BasicGraphicsUtils.drawDashedRect(g, bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}

	
}

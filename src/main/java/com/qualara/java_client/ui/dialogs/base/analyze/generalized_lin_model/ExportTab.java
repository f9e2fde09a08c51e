/*
 * Builds the Export tab shared by the generalized linear model and generalized estimating
 * equations dialogs, which offers two independent exports: model data, sent to a named dataset or
 * a data file as a covariance or correlation matrix, and an XML model file holding either the
 * covariance form or only the estimates. Item events from the two checkboxes and the destination
 * radios switch the dependent controls on and off, and the two file buttons open a remote save
 * chooser that writes the chosen path into a read-only path field. getExportTabSyntax turns the
 * current selections into an /OUTFILE subcommand and refreshes the per-attributes syntax that
 * getPerAttributesSyntax later returns. When RemoteFileChooser.enableSaveInModeler() returns
 * false, data export is locked off and XML export is forced on, with its path taken from the
 * dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExportTab extends BaseProcedureTab implements ItemListener, ActionListener, FocusListener {

	/**
	 * Resource keys handed to ToggleButtonAction, DialogUtil.createButton and TextFieldAction to
	 * label and identify each control.
	 */
	static final String EXPORT_MODEL_AS_DATA_KEY = "IDS_GLM_EXPORT_TAB_EXPORT_MODEL_AS_DATA_CHECK"; 
	static final String EXPORT_MODEL_AS_XML_KEY = "IDS_GLM_EXPORT_TAB_EXPORT_MODEL_AS_XML_CHECK"; 
	static final String DATASET_RADIO_KEY = "IDS_GLM_EXPORT_DATASET_RADIO"; 
	static final String DATA_FILE_RADIO_KEY = "IDS_GLM_EXPORT_DATA_FILE_RADIO"; 
	static final String DATA_COVARIANCE_RADIO_KEY = "IDS_GLM_EXPORT_DATA_COVARIANCE_MATRIX_RADIO"; 
	static final String DATA_CORRELATION_RADIO_KEY = "IDS_GLM_EXPORT_DATA_CORRELATION_MATRIX_RADIO"; 
	static final String XML_COVARIANCE_RADIO_KEY = "IDS_GLM_EXPORT_XML_COVARIANCE_MATRIX_RADIO"; 
	static final String XML_ESTIMATES_RADIO_KEY = "IDS_GLM_EXPORT_XML_ESTIMATES_ONLY_RADIO"; 
	static final String DATA_FILE_BUTTON_KEY = "IDS_GLM_EXPORT_DATA_FILE_BUTTON"; 
	static final String XML_FILE_BUTTON_KEY = "IDS_GLM_EXPORT_EXPORT_AS_XML_FILE_BUTTON"; 
	static final String DATASET_NAME_TEXTFIELD_KEY = "IDS_GLM_EXPORT_DATASET_NAME_TEXTFIELD_KEY"; 
	
	private JCheckBox mExportModelAsDataCheck;
	private JCheckBox mExportModelAsXMLCheck;
	private JRadioButton mDatasetRadio;
	private JRadioButton mDataFileRadio;
	private JRadioButton mDataCovarianceRadio;
	private JRadioButton mDataCorrelationRadio;
	private JRadioButton mXMLCovarianceRadio;
	private JRadioButton mXMLEstimatesRadio;
	private JButton mDataFileButton;
	private JButton mXMLFileButton;
	private StringTextField mDataSetName;
	private FileTextField mDataFilePath;
	private FileTextField mXMLFilePath;
	
	private JLabel mDatasetNameLabel;

	private TitledBorder mDestinationPanelBorder;
	private TitledBorder mExportDataPanelBorder;
	private TitledBorder mExportXMLPanelBorder;

	private SpssButtonGroup mDataRadioGrp;
	private SpssButtonGroup mDestinationRadioGrp;
	private SpssButtonGroup mXMLRadioGrp;
	/**
	 * True selects the GLM help id and save-dialog title, false the GEE ones.
	 */
	private boolean mGLMTab;
	
	/**
	 * Rebuilt on every getExportTabSyntax call and stays null until the first call.
	 */
	private String mPerAttributesSyntax;
	
	public ExportTab(BaseTabbedDialog parent, boolean GLMTab) {
		super(parent, true);
		mGLMTab = GLMTab;
		initialize();
	}
	
	/**
	 * Selects the whole name when the field gains focus, so typing replaces it; only mDataSetName
	 * registers this listener.
	 */
	public void focusGained(FocusEvent e)
	{
		if(e.getSource() == mDataSetName)
			mDataSetName.selectAll();
	}
	
	/**
	 * Left empty because FocusListener requires it; nothing happens on focus loss.
	 */
	public void focusLost(FocusEvent e)
	{
	}
	
	/**
	 * The checks are independent rather than else-if. Selecting one radio in a group also fires a
	 * deselect event for the other, so both destination branches run and the dataset and file
	 * controls flip together.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getSource() == mExportModelAsDataCheck)
			enableExportModelAsDataGroup(mExportModelAsDataCheck.isSelected());
		if(ie.getSource() == mExportModelAsXMLCheck)
			enableExportModelAsXMLGroup(mExportModelAsXMLCheck.isSelected());
		if(ie.getSource() == mDatasetRadio)
		{
			mDatasetNameLabel.setEnabled(mDatasetRadio.isSelected());
			mDataSetName.setEnabled(mDatasetRadio.isSelected());
			// Opacity follows the enabled state, so a disabled name field is drawn without its own
			// background.
			mDataSetName.setOpaque(mDatasetRadio.isSelected());
		}
		if(ie.getSource() == mDataFileRadio)
		{
			mDataFileButton.setEnabled(mDataFileRadio.isSelected());
			mDataFilePath.setEnabled(mDataFileRadio.isSelected());
		}
	}
	
	/**
	 * Passes 0 for the data file chooser and 1 for the XML chooser; showSaveDialog branches on
	 * that value.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() == mDataFileButton)
			showSaveDialog(0);
		
		if(ae.getSource() == mXMLFileButton)
			showSaveDialog(1);
	}

	/**
	 * returns the helpID (controlName) to be used when user does help on this tab
	 *
	 */
	public String getDialogHelpID()
	{
		return mGLMTab?"idh_idd_genlin_export":"idh_idd_gee_export";
	}
	
	
	/**
	 * resets the tab to default values
	 *
	 */
	public void reset()
	{
		// The base reset runs first, so setDefaults has the last word on every control of this
		// tab.
		super.reset();
		setDefaults();		
	}
	
	/**
	 * gets the new dataset name to open after the model runs
	 *
	 */
	public String getNewDatasetName()
	{
		// Returns a name only when data export is checked and the dataset destination is chosen;
		// for example, a checked data export with the file radio selected still yields "".
		String newDatasetName = "";
		if(mExportModelAsDataCheck.isSelected() && mDatasetRadio.isSelected())	
			newDatasetName = mDataSetName.getText();	
		
		return newDatasetName;
	}
	
	/**
	 * Generates syntax for the options specified on this tab
	 *
	 */
	public String getExportTabSyntax()
	{
		// Both paths stay null when their export is off, and the data path also stays null when
		// the dataset destination is chosen; both are then passed unchanged to the PES lookup
		// below.
		String exportFileName = null;
		String exportXMLFilePath = null;
		StringBuffer syntaxBuff = new StringBuffer();
		
		if(mExportModelAsDataCheck.isSelected())
		{
			//Data
			if(mDataCovarianceRadio.isSelected())
				syntaxBuff.append(" COVB=");
			else
				syntaxBuff.append(" CORB=");
			
			// The dataset name is appended as typed, while file paths go through
			// CharacterUtil.smartQuote. With covariance and dataset "est" this part becomes "
			// COVB=est".
			if(mDatasetRadio.isSelected())
			{
				syntaxBuff.append(mDataSetName.getText());

			}
			else
			{
				// The data file path is not checked for emptiness here; validateTab rejects an
				// empty path before syntax is built.
				exportFileName = mDataFilePath.getText();
				syntaxBuff.append(CharacterUtil.smartQuote(exportFileName));
			}
		}

		if(mExportModelAsXMLCheck.isSelected())
		{
			//XML
			exportXMLFilePath = mXMLFilePath.getText();
			// An empty XML path adds nothing, so a checked XML export with no file leaves the XML
			// keyword out. The estimates-only radio maps to PARAMETER=, the covariance radio to
			// MODEL=.
			if(exportXMLFilePath != null && exportXMLFilePath.length() > 0 )
			{
				if(mXMLCovarianceRadio.isSelected())
					syntaxBuff.append(" MODEL=");
				else
					syntaxBuff.append(" PARAMETER=");

				syntaxBuff.append(CharacterUtil.smartQuote(exportXMLFilePath));
			}
		}
		
		// The /OUTFILE subcommand is prefixed only when a keyword was appended, so with both
		// exports off the method returns "".
		if(syntaxBuff.length() > 0)	
			syntaxBuff = syntaxBuff.insert(0,SyntaxUtil.getSubCommand("/OUTFILE"));
		
		//Per-attributes syntax
		mPerAttributesSyntax = "";
		PesFile pesFile = PES_Repository.getPesFile(exportFileName);
		if(pesFile != null)
		{
			String pesSyntax =  pesFile.getPerAttributesSyntax();
			if(pesSyntax != null)
				mPerAttributesSyntax += pesSyntax;
		}		
		pesFile = PES_Repository.getPesFile(exportXMLFilePath);
		if(pesFile != null)
		{
			String pesSyntax =  pesFile.getPerAttributesSyntax();
			if(pesSyntax != null)
				mPerAttributesSyntax += pesSyntax;
		}		
		
		
		return syntaxBuff.toString();
	}
	
	
	/**
	 * Gets the Per-Attributes syntax on this tab
	 * @return Per-Attributes syntax
	 */
	public String getPerAttributesSyntax()
	{
		// Reflects only the most recent getExportTabSyntax call, so call that first.
		return mPerAttributesSyntax;
	}
	
	
	/**
	 * Validates the tab and displays an error if there is not a valid value entered
	 * 
	 * @return true if the tab is valid
	 *		   false if the tab is not valid
	 */
	protected boolean validateTab()
	{
		// Checks run in order and stop at the first failure, each showing its own warning. An
		// empty name is reported here before the name validator runs.
		if(mExportModelAsDataCheck.isSelected())
		{
			if(mDatasetRadio.isSelected())
			{
				String datasetName = mDataSetName.getText();
				if(datasetName.equals(""))
				{
					SpssAlertOptionPane.showWarningMessageDialog(mParent, this.getResString("ERR_GLM_EXPORT_SPECIFY_DATASET_MSG"),
							                                     VersionInfo.getAppVersionString());
					return false;
				}
				
				// A result of 0 from DatasetNameValidator counts as invalid; any other value lets
				// validation continue.
				if (DatasetNameValidator.validateDatasetName(datasetName, this) == 0)
					return false;
			}
			else
			{
				if(mDataFilePath.getText().equals(""))
				{
					SpssAlertOptionPane.showWarningMessageDialog(mParent, this.getResString("ERR_GLM_EXPORT_SPECIFY_FILE_MSG"),
							                                     VersionInfo.getAppVersionString());
					return false;
				}
			}
		}
		
		// A checked XML export needs a path, and it reuses the same missing-file message as the
		// data file case.
		if(mExportModelAsXMLCheck.isSelected() && mXMLFilePath.getText().equals(""))
		{
			SpssAlertOptionPane.showWarningMessageDialog(mParent, this.getResString("ERR_GLM_EXPORT_SPECIFY_FILE_MSG"),
                                                         VersionInfo.getAppVersionString());
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * gets the default component to receive focus when the tab is activated
	 * 
	 * @return JComponent that should receive focus
	 */
	protected JComponent getDefaultFocusComponent()
	{
		return mExportModelAsDataCheck;
	}
	
	
	/**
	 * Initialises the tab
	 *
	 */
	private void initialize()
	{
		// Controls must exist before the layout below adds them, and the panel setup methods
		// create the titled borders that setDefaults later enables.
		initVars();
		
		// An empty panel with a top border takes row 3, between the data section and the XML
		// checkbox.
		JPanel filler = new JPanel();
		DialogUtil.applyTopBorder(filler);
		
		GridBagConstraints gbc = new GridBagConstraints();
		final int ANCHOR = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		int tabsToPanelGap = DialogUtil.getComponentGroupGap();
		Insets dialogInsets = UIToolDialogUtil.getStandardDialogInsets();
		
		Insets insets = new Insets(dialogInsets.top, dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, mExportModelAsDataCheck, gbc, 0, 0, 1, 1, ANCHOR, insets);
		
		insets.set(tabsToPanelGap, dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, setupDestinationPanel(), gbc, 0, 1, 1, 1, ANCHOR, insets);
		
		insets.set(tabsToPanelGap, dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, setupExportAsDataPanel(), gbc, 0, 2, 1, 1, ANCHOR, insets);
		
		insets.set(tabsToPanelGap, dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, filler, gbc, 0, 3, 1, 1, ANCHOR, insets);
	
		insets.set(0, dialogInsets.left, DialogUtil.getStandardControlInsets().bottom, dialogInsets.right);
		DialogUtil.addUsingGBL(this, mExportModelAsXMLCheck, gbc, 0, 4, 1, 1, ANCHOR, insets);

		gbc.fill = GridBagConstraints.NONE;
		// The XML button is indented 20 pixels past the dialog's left inset and is not stretched.
		insets.set(0, dialogInsets.left + 20, 0, 0);
		DialogUtil.addUsingGBL(this, mXMLFileButton, gbc, 0, 5, 1, 1, ANCHOR, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The path shares grid row 5 with the button, and its left inset pushes it past the
		// button. With a left inset of 10, a button 80 wide and a gap of 6, it starts at
		// 10+20+80+6 = 116.
		insets.set(0, dialogInsets.left + 20 + mXMLFileButton.getMaximumSize().width + tabsToPanelGap, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, mXMLFilePath, gbc,0 , 5,1, 1, ANCHOR, insets); 

		// Only the last row gets vertical weight, so spare height goes to the XML panel and the
		// rows above stay packed at the top.
		gbc.weighty = 1.0;

		
		insets.set(tabsToPanelGap, dialogInsets.left, dialogInsets.bottom, dialogInsets.right);		
		DialogUtil.addUsingGBL(this, setupExportAsXMLPanel(), gbc, 0, 6, 1, 1, ANCHOR, insets);

		//fill the members with their default values
		setDefaults();
		
		//set up the focus order
		setFocusTraversalPolicy();
	}


	/**
	 *	Sets up the focus order for the controls on this tab
	 */
	private void setFocusTraversalPolicy()
	{
		//setup the vector of components that we will pass to setComponentOrder
			Vector focusOrder = new Vector();

		//add the individual controls to the focus traversal policy
			focusOrder.add(mExportModelAsDataCheck);
			// Each radio group is one entry in the order, and the read-only path fields are left
			// out so focus skips them.
			focusOrder.add(mDestinationRadioGrp);
			focusOrder.add(mDataSetName);
			focusOrder.add(mDataFileButton);
			focusOrder.add(mDataRadioGrp);
			focusOrder.add(mExportModelAsXMLCheck);
			focusOrder.add(mXMLFileButton);
			focusOrder.add(mXMLRadioGrp);
		
		//we are now done with the controls
		//we now need to go through the command buttons and add them to the end of the list
			JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
			// The parent's command buttons go at the end in their panel order; other components in
			// that panel are skipped.
			for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++)
			{
				Component comp = cmdButtonPanel.getComponent(i);

				//only add the buttons
				if ((comp instanceof JButton))
				{
					focusOrder.add(comp);
	
				}
			}	

		setComponentOrder(focusOrder);
	}

	/**
	 * load the state of this tab from the given dlgModel
	 */
	public void loadTabState(DialogDataModel dlgModel, BaseProcedureDialog.NameLabelOption nameLabelOption)
	{
		// Only acts when enableSaveInModeler() is false. A non-empty stored XML path checks the
		// XML export and shows the path; otherwise the XML export is unchecked.
		if(!RemoteFileChooser.enableSaveInModeler())
		{
			String xmlPath = dlgModel.getString("EXPORT_XML_FILE_PATH");
			if(xmlPath != null && xmlPath.length() > 0)
			{
				mExportModelAsXMLCheck.setSelected(true);
				mXMLFilePath.setText(xmlPath);
			}
			else
			{
				mExportModelAsXMLCheck.setSelected(false);
			}
		}
	}
	
	
	/**
	 * set the controls in this tab to their default values
	 */
	private void setDefaults()
	{
		// Radio selections are set before the enable helpers run, because those helpers derive the
		// name, label and file controls from which radio is selected.
		mDatasetRadio.setSelected(true);
		mDataCovarianceRadio.setSelected(true);
		mXMLCovarianceRadio.setSelected(true);
		mDataSetName.setText("");
		mDataFilePath.setText("");
		mXMLFilePath.setText("");
		enableExportModelAsDataGroup(false);
		enableExportModelAsXMLGroup(false);
		
		if(!RemoteFileChooser.enableSaveInModeler())
		{
			// In this mode data export cannot be switched on, and XML export is forced on and
			// locked. The explicit enable call covers the case where the checkbox was already
			// selected, since then no item event fires.
			mExportModelAsDataCheck.setEnabled(false);
			mXMLFileButton.setEnabled(false);
			mExportModelAsXMLCheck.setSelected(true);
			mExportModelAsXMLCheck.setEnabled(false);
			enableExportModelAsXMLGroup(true);
			// The XML path is restored from the dialog data model under the same key that
			// loadTabState reads.
			DialogDataModel dlgDataModel = getDialogDataModel();
			if(dlgDataModel != null)
			{
				String xmlPath = dlgDataModel.getString("EXPORT_XML_FILE_PATH");
				mXMLFilePath.setText(xmlPath);
			}
		}
	}
	
	private DialogDataModel getDialogDataModel()
	{
		// Returns null when the parent is neither dialog type, and setDefaults then skips
		// restoring the path.
		DialogDataModel dlgDataModel = null;
		
		if(mParent instanceof GeneralizedLinearModelsDlg)
			dlgDataModel = ((GeneralizedLinearModelsDlg)mParent).getDialogDataModel();
		if(mParent instanceof GeneralizedEstimatingEquationsDlg)
			dlgDataModel = ((GeneralizedEstimatingEquationsDlg)mParent).getDialogDataModel();
		
		return dlgDataModel;
	}
	
	/**
	 * enables all the components enclosed within the 'Export model as data' group box
	 * 
	 * @param enable true to enable the controls and false to disable them
	 */
	private void enableExportModelAsDataGroup(boolean enable)
	{
		// The radios are enabled first because the next lines read isEnabled() on them; reversing
		// the order would base the file and name controls on stale state.
		mDatasetRadio.setEnabled(enable);
		mDataFileRadio.setEnabled(enable);
		
		// The file button is live only when the group is on and the file radio is selected, and
		// the path field simply mirrors the button.
		mDataFileButton.setEnabled(mDataFileRadio.isEnabled() && mDataFileRadio.isSelected());
		mDataFilePath.setEnabled(mDataFileButton.isEnabled());
		
		mDataCovarianceRadio.setEnabled(enable);
		mDataCorrelationRadio.setEnabled(enable);
		
		// For example, enable=true with the dataset radio selected turns on the name field and
		// label and leaves the file button and path off.
		mDataSetName.setEnabled(mDatasetRadio.isEnabled() && mDatasetRadio.isSelected());
		mDataSetName.setOpaque(mDataSetName.isEnabled());
		mDatasetNameLabel.setEnabled(mDatasetRadio.isEnabled() && mDatasetRadio.isSelected());
		
		// Greys or restores the two titled borders; the repaint redraws them, since a border has
		// no repaint of its own.
		DialogUtil.enableTitledBorder(mDestinationPanelBorder, enable);
		DialogUtil.enableTitledBorder(mExportDataPanelBorder, enable);
		this.repaint();
	}
	
	/**
	 * enables all the components enclosed within the 'Export model as XML' group box
	 * 
	 * @param enable true to enable the controls and false to disable them
	 */
	private void enableExportModelAsXMLGroup(boolean enable)
	{

		
		// The button follows the checkbox's own enabled and selected state rather than the
		// parameter, and it is forced off when enableSaveInModeler() is false, so the XML path
		// then comes only from the data model.
		mXMLFileButton.setEnabled(mExportModelAsXMLCheck.isEnabled() && mExportModelAsXMLCheck.isSelected());
		if(!RemoteFileChooser.enableSaveInModeler())
			mXMLFileButton.setEnabled(false);
		mXMLFilePath.setEnabled(mXMLFileButton.isEnabled());
		// The two XML radios, unlike the button, follow the enable parameter directly.
		mXMLCovarianceRadio.setEnabled(enable);
		mXMLEstimatesRadio.setEnabled(enable);
		
		DialogUtil.enableTitledBorder(mExportXMLPanelBorder, enable);
		this.repaint();
	}
	
	/**
	 * Initialise all the class variables
	 *
	 */
	private void initVars()
	{
		// Item listeners go only on the two checkboxes and the two destination radios. The matrix
		// radios need none, because their selection is read only when syntax is built.
		ToggleButtonAction cbaction = new ToggleButtonAction(mParent,
				EXPORT_MODEL_AS_DATA_KEY);
		mExportModelAsDataCheck = new JCheckBox(cbaction);
		mExportModelAsDataCheck.addItemListener(this);
		
		
		cbaction = new ToggleButtonAction(mParent,
				EXPORT_MODEL_AS_XML_KEY);
		mExportModelAsXMLCheck = new JCheckBox(cbaction);
		mExportModelAsXMLCheck.addItemListener(this);
		
		cbaction = new ToggleButtonAction(mParent,
				DATASET_RADIO_KEY);
		mDatasetRadio = new JRadioButton(cbaction);
		mDatasetRadio.addItemListener(this);
		
		cbaction = new ToggleButtonAction(mParent,
				DATA_FILE_RADIO_KEY);
		mDataFileRadio = new JRadioButton(cbaction);
		mDataFileRadio.addItemListener(this);
		
		mDestinationRadioGrp = new SpssButtonGroup();
		mDestinationRadioGrp.add(mDatasetRadio);
		mDestinationRadioGrp.add(mDataFileRadio);

		cbaction = new ToggleButtonAction(mParent,
				DATA_COVARIANCE_RADIO_KEY);
		mDataCovarianceRadio = new JRadioButton(cbaction);
		
		cbaction = new ToggleButtonAction(mParent,
				DATA_CORRELATION_RADIO_KEY);
		mDataCorrelationRadio = new JRadioButton(cbaction);

		mDataRadioGrp = new SpssButtonGroup();
		mDataRadioGrp.add(mDataCovarianceRadio);
		mDataRadioGrp.add(mDataCorrelationRadio);
		
		cbaction = new ToggleButtonAction(mParent,
				XML_COVARIANCE_RADIO_KEY);
		mXMLCovarianceRadio = new JRadioButton(cbaction);
		
		cbaction = new ToggleButtonAction(mParent,
				XML_ESTIMATES_RADIO_KEY);
		mXMLEstimatesRadio = new JRadioButton(cbaction);
		
		mXMLRadioGrp = new SpssButtonGroup();
		mXMLRadioGrp.add(mXMLCovarianceRadio);
		mXMLRadioGrp.add(mXMLEstimatesRadio);
		
		mDataFileButton = DialogUtil.createButton(mParent, DATA_FILE_BUTTON_KEY, this);
		mXMLFileButton =  DialogUtil.createButton(mParent, XML_FILE_BUTTON_KEY, this);
				
		mDataSetName = new StringTextField(8);
		mDataSetName.setAction( new TextFieldAction(mParent,
				 DATASET_NAME_TEXTFIELD_KEY));
		mDataSetName.addFocusListener(this);

		mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_GLM_EXPORT_NAME_LABEL");
		mDatasetNameLabel.setLabelFor(mDataSetName);		
		
		mDataFilePath = new FileTextField();
		// The path fields are read-only, transparent and borderless, so they show as plain text
		// filled only by the save chooser or the data model.
		mDataFilePath.setEditable(false);
		mDataFilePath.setOpaque(false);
		mDataFilePath.setBorder(BorderFactory.createEmptyBorder());

		mDataFilePath.setAction(new TextFieldAction(mParent,
				"IDS_GLM_EXPORT_DATA_FILE_PATH"));
		
		mXMLFilePath = new FileTextField();
		mXMLFilePath.setEditable(false);
		mXMLFilePath.setOpaque(false);
		mXMLFilePath.setBorder(BorderFactory.createEmptyBorder());
		
		// This key is the same string read from the data model in loadTabState and setDefaults.
		mXMLFilePath.setAction(new TextFieldAction(mParent,
				"EXPORT_XML_FILE_PATH"));
}
	
	private JPanel setupDestinationPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		mDestinationPanelBorder = new TitledBorder(getResString("IDS_GLM_EXPORT_DESTINATION"));
		panel.setBorder(mDestinationPanelBorder);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		final int ANCHOR = GridBagConstraints.NORTHWEST;
		
		DialogUtil.addUsingGBL(panel, mDatasetRadio, gbc, 0, 0, 1, 1, ANCHOR, controlInsets);
		
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(controlInsets.top, controlInsets.left + 20, controlInsets.bottom, controlInsets.right);
		// The label sits on row 1, indented 20 pixels, and takes no horizontal weight, so it keeps
		// its preferred width.
		DialogUtil.addUsingGBL(panel, mDatasetNameLabel, gbc , 0, 1, 1, 1, ANCHOR, insets);		
		gbc.weightx = 1.0;

		int labelTextGap = DialogUtil.getComponentGroupGap();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The name field shares row 1 with the label and starts past it: left inset + 20 + the
		// label's preferred width + gap.
		insets.set(controlInsets.top, controlInsets.left + 20 + mDatasetNameLabel.getPreferredSize().width 
		        + labelTextGap, controlInsets.bottom, controlInsets.right + labelTextGap);		
		
		DialogUtil.addUsingGBL(panel, mDataSetName, gbc , 0, 1, 1, 1, ANCHOR, insets);

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mDataFileRadio, gbc, 0, 2, 1, 1, ANCHOR, controlInsets);
		// The file button row gets the group gap as its bottom inset.
		insets.set(controlInsets.top, controlInsets.left + 20, labelTextGap, controlInsets.right);
		
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mDataFileButton, gbc, 0, 3, 1, 1, ANCHOR, insets);
		
		// Button widths are normalized before the button's maximum width is read for the path
		// inset below, so the path lines up with the final button size.
		UIToolDialogUtil.normalizeButtonWidths(panel);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(controlInsets.top, controlInsets.left + 20 + mDataFileButton.getMaximumSize().width + labelTextGap, controlInsets.bottom, controlInsets.right);		
		DialogUtil.addUsingGBL(panel, mDataFilePath, gbc , 0, 3,1, 1, ANCHOR, insets);
		
		return panel;
	}
	
	private JPanel setupExportAsDataPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		mExportDataPanelBorder = new TitledBorder(getResString("IDS_GLM_EXPORT_TAB_EXPORT_AS_DATA"));
		panel.setBorder(mExportDataPanelBorder);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets insets = DialogUtil.getStandardControlInsets();
		final int ANCHOR = GridBagConstraints.NORTHWEST;
		
		DialogUtil.addUsingGBL(panel, mDataCovarianceRadio, gbc, 0, 0, 1, 1, ANCHOR, insets);
	
		// Vertical weight on the second radio keeps both radios at the top of the panel.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mDataCorrelationRadio, gbc, 0, 1, 1, 1, ANCHOR, insets);
		
		return panel;
	}
	
	private JPanel setupExportAsXMLPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		mExportXMLPanelBorder = new TitledBorder(getResString("IDS_GLM_EXPORT_TAB_EXPORT_AS_XML_CHECK"));
		panel.setBorder(mExportXMLPanelBorder);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets insets = DialogUtil.getStandardControlInsets();
		final int ANCHOR = GridBagConstraints.NORTHWEST;
		
		DialogUtil.addUsingGBL(panel, mXMLCovarianceRadio, gbc, 0, 0, 1, 1, ANCHOR, insets);
	
		// Vertical weight on the second radio keeps both radios at the top of the panel.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mXMLEstimatesRadio, gbc, 0, 1, 1, 1, ANCHOR, insets);
		
		return panel;
	}
	
	private void showSaveDialog(int fileType)
	{
		// The chooser opens in the stored data-files directory, and a type of 0 selects the data
		// file filter while any other value selects the XML filter.
		RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
		if(mGLMTab)
			rfc.setDialogTitle(this.getResString("IDS_GLM_EXPORT_SAVE_DIALOG_TITLE"));
		else
			rfc.setDialogTitle(this.getResString("IDS_GEE_EXPORT_SAVE_DIALOG_TITLE"));
		
		if(fileType ==0 )
			rfc.setFileFilter(new RefFileFilter(this.getResString("IDS_GLM_SPSS_DATA_FILE_FILTER"),this.getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN")));
		else
			rfc.setFileFilter(new RefFileFilter(this.getResString("IDS_GLM_EXPORT_XML_FILE_FILTER"),this.getResString("IDS_GLM_EXPORT_XML_FILE_FILTER_EXTN")));
		
		// Turning off the accept-all filter limits the chooser to the single filter set above.
		rfc.setAcceptAllFileFilterUsed(false);
		
		int status = rfc.showSaveDialog(mParent);
		
		// 0 means the user approved the selection
		if(status == JFileChooser.APPROVE_OPTION)
		{
			// The chosen directory is stored back, so the next chooser opens there.
			FileLocationsUtil.setDataFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
			String path = rfc.getSelectedFilePath(); 
			if(fileType == 0)
			{
				// The filter's extension resource is appended when missing. If the extension
				// resource is E and the user types "model", the stored path is "model" followed by
				// E, and a path already ending in E is left as is.
				if(!path.endsWith(this.getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN")))
					path = path + this.getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN");
				mDataFilePath.setText(path);
			}
			else
			{
				if(!path.endsWith(this.getResString("IDS_GLM_EXPORT_XML_FILE_FILTER_EXTN")))
					path = path + this.getResString("IDS_GLM_EXPORT_XML_FILE_FILTER_EXTN");
				mXMLFilePath.setText(path);
			}
		}
	}
}

/*
 * Edits five custom currency output formats, each stored under its own lower-cased preferences
 * node. A JList shows the format names, while a parallel OutputFormatListModel holds one
 * CustomOutputFormat per name at the same index. Selecting a name copies that format into the text
 * fields and radio buttons. The first time a format is selected, its values are read from
 * preferences. Edits flow back through document and action events into the selected format and
 * refresh the positive and negative sample text. The static sEnableApply flag separates user edits
 * from the panel's own field writes, and savePrefs writes only formats marked changed. initVars
 * must run before initPanel and readPrefs, because both use the components it creates.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.Document;

/**
 * Options page for the custom currency formats. The panel registers itself as the listener for its
 * own controls, so its event methods run for edits made by the user and also for writes made by
 * populatePanelFields.
 */
public class CurrencyOptionPanel extends OptionPanel {
	
	/**
	 * Value shown in the positive preview before any format is loaded. It is also handed to
	 * CustomOutputFormat.setSampleOutput in initVars.
	 */
	private static final String POSITIVE_DEFAULT_VALUE = "1,234.56";
	/**
	 * Initial text of the negative preview until a format is loaded into the panel.
	 */
	private static final String NEGATIVE_DEFAULT_VALUE = "-1,234.56";

	/**
	 * Built from the name strings, so its own model holds Strings. Its selected index is used to
	 * look up the matching CustomOutputFormat in mSampleFormatListModel, so both must keep the
	 * same order.
	 */
	private JList mCustomFormatList;
	
	protected JScrollPane mScrollPane;
	private JLabel mPosLbl;
	private JLabel mNegLbl;
	private FocusableTextArea mPosValue;
	private FocusableTextArea mNegValue;
	private JLabel mAllPrefLbl;
	private JLabel mAllSuffLbl;
	private ContextEnabledTextField mAllPrefix;
	private ContextEnabledTextField mAllSuffix;
	private JLabel mNegPrefLbl;
	private JLabel mNegSuffLbl;
	private ContextEnabledTextField mNegPrefix;
	private ContextEnabledTextField mNegSuffix;
	private JRadioButton mPeriodRadio;
	private JRadioButton mCommaRadio;
	/**
	 * Parallel model holding one CustomOutputFormat per name, in the order returned by
	 * getCustomCurrencyFormatNames.
	 */
	private OutputFormatListModel mSampleFormatListModel;
	
	/**
	 * Static, so it is shared by every instance of this panel. It stays false until the first
	 * populatePanelFields call completes, and again while that method writes into the controls.
	 * This stops the events those writes fire from marking a format changed.
	 */
	private static boolean sEnableApply = false;
	
	/**
	 * Returns a new array on each call. The order fixes the list indices, and each lower-cased
	 * name is the preferences node used for that format; for example, "CCA" maps to node "cca".
	 */
	public static String[] getCustomCurrencyFormatNames() {
		String[] formatNames = {"CCA", "CCB", "CCC", "CCD", "CCE"};
    	return formatNames;
	}
	
	public CurrencyOptionPanel(OptionsDlg optionDialog, Preferences optionsPrefs, 
			String panelTitle) {
		super(optionDialog, optionsPrefs, panelTitle);
	}
	
    public String getDialogHelpID() {
        return "idh_pref_ccur";
    }
    
    
	public void initVars() {
		// A static call, so it sets the positive sample value for CustomOutputFormat as a whole
		// rather than for any one instance.
		CustomOutputFormat.setSampleOutput(POSITIVE_DEFAULT_VALUE);
		
		// set up custom format list scroll pane & associated models
    	String[] sampleNames = getCustomCurrencyFormatNames();
    	mSampleFormatListModel = new OutputFormatListModel();
    	populateListModel(mSampleFormatListModel, sampleNames);
    	
    	// The JList gets the raw name array rather than mSampleFormatListModel, so its renderer
    	// receives String values.
    	mCustomFormatList = new JList(sampleNames);
    	mScrollPane = new JScrollPane(mCustomFormatList, 
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    	// add space for vertical scroll bar
    	mScrollPane.setPreferredSize(new Dimension(mCustomFormatList.getPreferredSize().width + 20, 60));
    	
    	mCustomFormatList.setCellRenderer(new CustomFormatListCellRenderer());
    	mCustomFormatList.setFocusable(true);
    	// This selection is made before addListeners runs, so no selection event fires here;
    	// readPrefs later loads this first format.
    	mCustomFormatList.setSelectedIndex(0);
    	
		mPosLbl = DialogUtil.createLabel(mOptionDialog, "IDS_SMPL_POS_LBLS");
		mNegLbl = DialogUtil.createLabel(mOptionDialog, "IDS_SMPL_NEG_LBLS");
    	
		mPosValue = new FocusableTextArea(POSITIVE_DEFAULT_VALUE, null);
		mNegValue = new FocusableTextArea(NEGATIVE_DEFAULT_VALUE, null);
		
		mPosValue.setLabel(mPosLbl);
		mNegValue.setLabel(mNegLbl);
    			
		mAllPrefLbl = DialogUtil.createLabel(mOptionDialog, "IDS_ALLVAL_PREF_LBLS");
		mAllSuffLbl = DialogUtil.createLabel(mOptionDialog, "IDS_ALLVAL_SUFF_LBLS");
    	
    	// Prefix and suffix fields start empty. Their document listeners are attached only in
    	// addListeners, so this initial text triggers no updates.
    	mAllPrefix = new ContextEnabledTextField(new FixedLengthDocument(10), "", 8);
    	mAllSuffix = new ContextEnabledTextField(new FixedLengthDocument(10), "", 8);
    	mAllPrefLbl.setLabelFor(mAllPrefix);
    	mAllSuffLbl.setLabelFor(mAllSuffix);

    	mNegPrefLbl = DialogUtil.createLabel(mOptionDialog, "IDS_NEGVAL_PREF_LBLS");
    	mNegSuffLbl = DialogUtil.createLabel(mOptionDialog, "IDS_NEGVAL_SUFF_LBLS");
		
    	// The negative prefix starts as "-", the same default that populatePanelFields shows when
    	// a stored negative prefix is empty.
    	mNegPrefix = new ContextEnabledTextField(new FixedLengthDocument(10), "-", 8);
    	mNegSuffix = new ContextEnabledTextField(new FixedLengthDocument(10), "", 8);
    	mNegPrefLbl.setLabelFor(mNegPrefix);
    	mNegSuffLbl.setLabelFor(mNegSuffix);

    	mPeriodRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_DECSEP_PERIOD_LBLS", this);
		mCommaRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_DECSEP_COMMA_LBLS", this);

    	SpssButtonGroup buttonGroup = new SpssButtonGroup();
    	buttonGroup.add(mPeriodRadio);
    	buttonGroup.add(mCommaRadio);

    	// Period is the initial separator. This matches populateSample, which treats any stored
    	// value other than the comma constant as period.
    	mPeriodRadio.setSelected(true);
 
    	// Controls are appended in visual order, with the separator button group as one entry and
    	// the dialog's command-button components last.
    	mComponentOrder.add(mCustomFormatList);
    	mComponentOrder.add(mPosValue);
    	mComponentOrder.add(mNegValue);
    	mComponentOrder.add(mAllPrefix);
    	mComponentOrder.add(mAllSuffix);
    	mComponentOrder.add(mNegPrefix);
    	mComponentOrder.add(mNegSuffix);
    	mComponentOrder.add(buttonGroup);
    	mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    	
    	// Listeners are attached last, so none of the setup calls above reach the event handlers
    	// while fields are still null.
    	addListeners();
    }
    
    

	/**
	 * Builds two sub-panels and adds both to this panel. One holds the format list and the sample
	 * output; the other holds the all-values, negative-values and decimal-separator groups.
	 */
	public void initPanel() {
		super.initPanel();
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int fill =  GridBagConstraints.BOTH;
        int margin = DialogUtil.getComponentGroupGap();
        int ipad = 0;
        // One Insets object is reused and changed with set between adds. This relies on each add
        // taking its own copy, as GridBagLayout does when it stores constraints. Only the top
        // margin is non-zero at first; later set calls add a left margin for items beside a
        // neighbour.
        Insets insets = new Insets(margin, ipad, ipad, ipad);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = fill;

        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new GridBagLayout());
        
        OptionsUtil.addUsingGBL(leftPanel, setupCustomFormatsPanel(), gridBagConstraints, 0, 0, 1, 1, anchor, insets);
        insets.set(margin, margin, ipad, ipad);
        OptionsUtil.addUsingGBL(leftPanel, setupSampleOutputPanel(), gridBagConstraints, 1, 0, 2, 1, anchor, insets);
        
        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new GridBagLayout());
        insets.set(margin, ipad, ipad, ipad);
        OptionsUtil.addUsingGBL(rightPanel, setupAllValuesPanel(), gridBagConstraints, 0, 0, 2, 1, anchor, insets);
        OptionsUtil.addUsingGBL(rightPanel, setupNegValuesPanel(), gridBagConstraints, 0, 1, 2, 1, anchor, insets);
        insets.set(margin, margin, ipad, ipad);
        OptionsUtil.addUsingGBL(rightPanel, setupDecimalSepPanel(), gridBagConstraints, 2, 0, 1, 2, anchor, insets);
        
		OptionsUtil.addUsingGBL(this, leftPanel, gridBagConstraints, 0, 0, 1, 1, anchor, null);
		OptionsUtil.addUsingGBL(this, rightPanel, gridBagConstraints, 0, 1, 1, 1, anchor, null);
	}

	/**
	 * Loads whichever format is currently selected, which is index 0 on first use. Other formats
	 * are read from preferences only when they are first selected.
	 */
	public void readPrefs() {
		CustomOutputFormat outputFormat = mSampleFormatListModel.getSample(mCustomFormatList.getSelectedIndex());
		populatePanelFields(outputFormat);
	}
	
	/**
	 * Writes only formats whose changed flag is set, each to the node named by its lower-cased
	 * name. In this class that flag is set only while sEnableApply is true. A format that was
	 * never selected is never loaded or edited here, so it is skipped.
	 */
	public void savePrefs() {
		int len = mSampleFormatListModel.getSize();
		String commaSep = null;
		CustomOutputFormat sampleFormat;
		Preferences  customFormatPrefs;
		
		for (int i = 0; i < len; i++) {
			sampleFormat = mSampleFormatListModel.getSample(i);
			if (sampleFormat.isChanged()) {
				customFormatPrefs = mOptionsPrefs.node((sampleFormat.getSampleName()).toLowerCase());
				customFormatPrefs.put("all_val_prefix", sampleFormat.getAllPrefix());
				customFormatPrefs.put("all_val_suffix", sampleFormat.getAllSuffix());
				customFormatPrefs.put("neg_val_prefix", sampleFormat.getNegPrefix());
				customFormatPrefs.put("neg_val_suffix", sampleFormat.getNegSuffix());
				// Comma is stored as separator value index 1 and period as index 0, the same
				// mapping that populateSample reads back.
				if (sampleFormat.isCommaSeparated()) {
					commaSep = IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1];
				} else {
					commaSep = IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0];
				}
				customFormatPrefs.put("decimal_separator", commaSep);
			}
		}
	}
	
	protected int getId() {
		return 32;
	}
	

	/**
	 * Handles insertions, and removals through removeUpdate, in any of the four prefix and suffix
	 * fields. The matching field of the selected format is updated and both previews are refreshed
	 * even when sEnableApply is false. In that case only marking the format changed and notifying
	 * the base class are skipped.
	 */
	public void insertUpdate(DocumentEvent evt) {
		Document doc = evt.getDocument();
		int selectedIndex = mCustomFormatList.getSelectedIndex();
		CustomOutputFormat selectedCustomFormat = mSampleFormatListModel.getSample(selectedIndex);
		
		if (doc == mAllPrefix.getDocument()) {
			selectedCustomFormat.setAllPrefix(mAllPrefix.getText());
		} else if(doc == mAllSuffix.getDocument()) {
			selectedCustomFormat.setAllSuffix(mAllSuffix.getText());
		} else if(doc == mNegPrefix.getDocument()) {
			selectedCustomFormat.setNegPrefix(mNegPrefix.getText());
		} else if(doc == mNegSuffix.getDocument()) {
			selectedCustomFormat.setNegSuffix(mNegSuffix.getText());
		}
		mPosValue.setText(selectedCustomFormat.getPositiveSample());
		mNegValue.setText(selectedCustomFormat.getNegativeSample());

		// During populatePanelFields each setText fires these events too. Without this check,
		// merely selecting a format would mark it changed and notify the base class.
		if (sEnableApply) {
			selectedCustomFormat.setChanged(true);
			super.insertUpdate(evt);
		}
	}
	

	public void removeUpdate(DocumentEvent evt) {
		// removals are handled the same way as insertions
		insertUpdate(evt);
	}
	

	/**
	 * Reloads every control from the newly selected format, reading it from preferences first if
	 * it has not yet been initialized.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		JList source = (JList)evt.getSource();
		CustomOutputFormat selectedSample = mSampleFormatListModel.getSample(source.getSelectedIndex());
		populatePanelFields(selectedSample);
	}
	
	/**
	 * Any source other than mCommaRadio is treated as choosing period. Unlike in insertUpdate, the
	 * base handler is called even when sEnableApply is false.
	 */
	public void actionPerformed(ActionEvent evt) {
		CustomOutputFormat selectedSample = mSampleFormatListModel.getSample(mCustomFormatList.getSelectedIndex());
		
		if (evt.getSource() == mCommaRadio) {
			selectedSample.setCommaSeparated(true);
			mPosValue.setText(selectedSample.getPositiveSample());
			mNegValue.setText(selectedSample.getNegativeSample());
		} else {
			selectedSample.setCommaSeparated(false);
			mPosValue.setText(selectedSample.getPositiveSample());
			mNegValue.setText(selectedSample.getNegativeSample());
		}
		if (sEnableApply) {
			selectedSample.setChanged(true);
		}
		super.actionPerformed(evt);
	}
	
	
	/**
	 * The panel itself listens for list selection, document, focus and item events. This class
	 * defines the selection and document handlers; focus and item events go to the handlers
	 * inherited from OptionPanel.
	 */
	private void addListeners() {
		mCustomFormatList.addListSelectionListener(this);
		mAllPrefix.getDocument().addDocumentListener(this);
		mAllSuffix.getDocument().addDocumentListener(this);
		mAllPrefix.addFocusListener(this);
		mAllSuffix.addFocusListener(this);
		mNegPrefix.getDocument().addDocumentListener(this);
		mNegSuffix.getDocument().addDocumentListener(this);
		mNegPrefix.addFocusListener(this);
		mNegSuffix.addFocusListener(this);
		mPeriodRadio.addItemListener(this);
		mCommaRadio.addItemListener(this);
	}
	
	/**
	 * Creates one CustomOutputFormat per name at the same index. Each is filled from preferences
	 * only later, by populateSample.
	 */
	private void populateListModel(OutputFormatListModel listModel, String[] sampleNames) {
		for (int i = 0; i < sampleNames.length; i++) {
			CustomOutputFormat sample = new CustomOutputFormat(sampleNames[i]);
			listModel.add(i, sample);
		}
	}
	
	/**
	 * Copies a format into the controls with sEnableApply off. The document listeners stay
	 * attached, so each setText also writes the field's text back into the selected format. For
	 * example, an empty stored negative prefix is shown as "-", and that "-" is then copied into
	 * the format without marking it changed.
	 */
	private void populatePanelFields(CustomOutputFormat selectedSample) {
		sEnableApply = false;
		if (!selectedSample.isInitialized()) {
			populateSample(selectedSample);
		}

		mPosValue.setText(selectedSample.getPositiveSample());
		mNegValue.setText(selectedSample.getNegativeSample());
		mAllPrefix.setText(selectedSample.getAllPrefix());
		mAllSuffix.setText(selectedSample.getAllSuffix());
		//if neg prefix is empty, set it to the default value
		String negPrefix = selectedSample.getNegPrefix();
		mNegPrefix.setText(negPrefix.equals("") ? "-" : negPrefix);
		mNegSuffix.setText(selectedSample.getNegSuffix());
		if (selectedSample.isCommaSeparated()) {
			mCommaRadio.setSelected(true);
			mPeriodRadio.setSelected(false);
		} else {
			mPeriodRadio.setSelected(true);
			mCommaRadio.setSelected(false);
		}
		sEnableApply = true;
	}
	
	/**
	 * Reads the five stored values with empty-string defaults. A format with no saved values
	 * therefore loads with empty prefixes and suffixes and period as its separator.
	 */
	private void populateSample(CustomOutputFormat sample) {
		String allPrefix;
		String allSuffix;
		String negPrefix;
		String negSuffix;
		boolean commaSep = false;
		Preferences customPrefs = mOptionsPrefs.node((sample.getSampleName()).toLowerCase());
		allPrefix = customPrefs.get("all_val_prefix", "");
		allSuffix = customPrefs.get("all_val_suffix", "");
		negPrefix = customPrefs.get("neg_val_prefix", "");
		negSuffix = customPrefs.get("neg_val_suffix", "");
		String separator = customPrefs.get("decimal_separator", "");
		if (separator.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1])) {
			commaSep = true;
		}

		sample.init(allPrefix, allSuffix, negPrefix, negSuffix, commaSep);
	}
	
	/**
	 * Places the "formats" label above the scroll pane. The label row gets no vertical weight, so
	 * the list takes all extra height.
	 */
	private JPanel setupCustomFormatsPanel() {
		JPanel mRightPanel = new JPanel();
		mRightPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin() ;
		// top and bottom margins are slightly reduced
		Insets margin = new Insets(groupBoxInnerMargin - 3, groupBoxInnerMargin, groupBoxInnerMargin - 3, groupBoxInnerMargin);
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill =  GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(mRightPanel, 
				new JLabel(getResString("IDS_CURRENCY_FORMATS") + ":"), 
				c, 0, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, margin);
		
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// Adds 40 pixels of internal width padding to the scroll pane, on top of the 20 already
		// added to its preferred width for the scroll bar.
		c.ipadx = 40;
		margin.set(groupBoxInnerMargin - 3, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		OptionsUtil.addUsingGBL(mRightPanel, 
				mScrollPane, 
				c, 0, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, margin);

		return mRightPanel;
	}
	
	/**
	 * Lays out two rows of label and preview area. The labels keep their natural width, while the
	 * preview areas take the extra horizontal space and sit 20 pixels from their labels.
	 */
	private JPanel setupSampleOutputPanel() {
		JPanel samplePanel = new JPanel();
		samplePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SAMPLE_OUTPUT_PANEL")));
		samplePanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		Insets margin;
		int anchor = GridBagConstraints.LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

	    //add the first batch (positive sample) of components to the panel
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		margin = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, 0, 0);
		OptionsUtil.addUsingGBL(samplePanel, mPosLbl, c, 0, 0, 1, 1, anchor, margin);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
  		margin.set(groupBoxInnerMargin, 20, 0, groupBoxInnerMargin);
		OptionsUtil.addUsingGBL(samplePanel, mPosValue, c, 1, 0, 1, 1, anchor, margin);

		//add the second set (neg sample) of sample output components
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		margin.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
		OptionsUtil.addUsingGBL(samplePanel, mNegLbl, c, 0, 1, 1, 1, anchor, margin);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
  		margin.set(groupBoxInnerMargin, 20, groupBoxInnerMargin, groupBoxInnerMargin);
		OptionsUtil.addUsingGBL(samplePanel, mNegValue, c, 1, 1, 1, 1, anchor, margin);

		// add a blank filler panel to make the extra vertical space disappear
		c.weighty = 1.0;
		OptionsUtil.addUsingGBL(samplePanel, new JPanel(), c, 0, 2, 2, 1, anchor, margin);
		
		return samplePanel;
	}
	

	/**
	 * Puts the prefix and suffix fields on one row, each after its label; the suffix field is
	 * given a width of two cells. Only the fields take horizontal weight, so the labels never
	 * stretch.
	 */
	private JPanel setupAllValuesPanel() {
		JPanel allVals = new JPanel();
		allVals.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALL_VALUES_PANEL")));
		allVals.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
	    
		// add components to panel
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		Insets margin = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
		OptionsUtil.addUsingGBL(allVals, mAllPrefLbl, c, 0, 0, 1, 1, anchor, margin);
		
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		margin.set(groupBoxInnerMargin, 20, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(allVals, mAllPrefix, c, 1, 0, 1, 1, anchor, margin);

		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(allVals,  mAllSuffLbl, c, 2, 0, 1, 1, anchor, margin) ;

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		margin.set(groupBoxInnerMargin, 20, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(allVals, mAllSuffix, c, 3, 0, 2, 1, anchor, margin);

		// add a blank filler panel to make the extra vertical space disappear
		c.weighty = 1.0;
		OptionsUtil.addUsingGBL(allVals, new JPanel(), c, 0, 1, 4, 1, anchor, margin);

        return allVals;
	}
	
	/**
	 * Same arrangement as setupAllValuesPanel, applied to the negative-value prefix and suffix
	 * fields.
	 */
	private JPanel setupNegValuesPanel() {
		JPanel negVals = new JPanel();
		negVals.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NEG_VALUES_PANEL")));
		negVals.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		// add components to panel
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		Insets margin = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
		OptionsUtil.addUsingGBL(negVals, mNegPrefLbl, c, 0, 0, 1, 1, anchor, margin);
		
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		margin.set(groupBoxInnerMargin, 20, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(negVals, mNegPrefix, c, 1, 0, 1, 1, anchor, margin);

		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(negVals,  mNegSuffLbl, c, 2, 0, 1, 1, anchor, margin);

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		margin.set(groupBoxInnerMargin, 20, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(negVals, mNegSuffix, c, 3, 0, 2, 1, anchor, margin);
		
		// add a blank filler panel to make the extra vertical space disappear
		c.weighty = 1.0;
		OptionsUtil.addUsingGBL(negVals, new JPanel(), c, 0, 1, 4, 1, anchor, margin);
		
		return negVals;
	}
	
	private JPanel setupDecimalSepPanel() {
		JPanel sepPanel = new JPanel();
		sepPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DEC_SEPARATOR_PANEL")));
		sepPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets margin = DialogUtil.getStandardControlInsets();

		// add components to the panel
		c.weightx = 1.0;
		c.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(sepPanel, mPeriodRadio, c, 0, 0, 1, 1, anchor, margin);

		// Only the second radio takes vertical weight, so both buttons stay at the top and the
		// extra height sits below the comma option.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(sepPanel, mCommaRadio, c, 0, 1, 1, 1, anchor, margin);
		
        // Makes the panel a focus cycle root, so the two radio buttons form their own traversal
        // cycle.
        sepPanel.setFocusCycleRoot(true);
		return sepPanel;
	}

	
	
//Inner class for rendering cell in custom format list
	class CustomFormatListCellRenderer extends JLabel implements ListCellRenderer {
	    
	    /**
	     * Draws each format name, passing non-empty Strings through
	     * ComponentState.prepareStringForBidiRendering when ComponentState.isBtdRtlOrLtr() is
	     * true. A selected row uses the list's selection colours only while the list has focus.
	     * Otherwise it is drawn black on light grey, so the selection stays visible without focus.
	     */
	    public Component getListCellRendererComponent(
	            JList list,
	            Object value,
	            int index,
	            boolean isSelected,
	            boolean cellHasFocus) 
	    {
	    	if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
	    		super.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
	    	} else {
	    		super.setText(value.toString());
	    	}

	        setOpaque(true);
	        if (isSelected) {
	    		if (list.hasFocus()) {
	    			setForeground(list.getSelectionForeground());
	    			setBackground(list.getSelectionBackground());
	    		} else {
	    			setForeground(Color.black);
	    			setBackground(Color.lightGray);
	    		}
	    	} else {
	            setForeground(list.getForeground());
	            setBackground(list.getBackground());
	        }

	        // The focused cell prefers the look and feel's selected-focus border and falls back to
	        // the plain focus border when that key has no value. Unfocused cells get a one-pixel
	        // empty border on every side.
	        Border border = null;
	        if (cellHasFocus) {
	            if (isSelected) {
	                border = UIManager.getBorder(
	                        "List.focusSelectedCellHighlightBorder");
	            }
	            if (border == null) {
	                border = UIManager.getBorder(
	                        "List.focusCellHighlightBorder");
	            }
	        } else {
	        	border = new EmptyBorder(1,1,1,1);
	        }
	        setBorder(border);

	        // The same label instance is reused for every cell, which is why text, colours,
	        // opacity and border are all set again on each call.
	        return this;
	    }
	} 
	

	
	/**
	 * Stores CustomOutputFormat objects but reports their names from get, so callers that need the
	 * object itself must use getSample.
	 */
	private class OutputFormatListModel extends DefaultListModel {

		public OutputFormatListModel() {
			super();
		}
		
		public void add(int index, Object element) {
			super.add(index, element);
		}
		
		/**
		 * Casts each element, so only CustomOutputFormat objects may be added to this model.
		 */
		public Object get(int index) {
			return ((CustomOutputFormat)super.get(index)).getSampleName();
		}
		
		public int getSize(){ 
			return super.getSize();
		}
		
		/**
		 * Returns the stored format itself, so changes made through it are what savePrefs later
		 * writes.
		 */
		public CustomOutputFormat getSample(int index) {
			return (CustomOutputFormat)super.get(index);
		}
	}

}

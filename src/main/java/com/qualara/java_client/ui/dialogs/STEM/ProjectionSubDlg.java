/*
 * Modal dialog that asks the user to choose between two projections, each shown as a radio button
 * with its projection text, and whether to use the choice for all. init() creates the components
 * through initVars and selects the first radio. The constructor dereferences those components
 * right after super returns, fills in the captions and projection texts from the caller, and then
 * lays everything out. Selecting a radio enables that option's label and text and disables the
 * other's, through itemStateChanged. Continue only sets mContinuePressed and disposes; callers
 * then read continuePressed(), getSelectedRadio() and isUseForAllChecked().
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public class ProjectionSubDlg extends BaseDialog implements ItemListener {
	/**
	 * Fixed explanatory texts loaded from resources; the two value areas get the projection
	 * strings from the constructor instead.
	 */
	private FocusableTextArea mGeoRelaInfo;
	private FocusableTextArea mRadioGroupInfo;
	private JLabel mFirstProjLabel;
	private FocusableTextArea mFirstProValue;
	private JLabel mSecondProjLabel;
	private FocusableTextArea mSecondProValue;
	private JRadioButton mFirstRadio;
	private JRadioButton mSecondRadio;
	private SpssButtonGroup mButtonGroup;
	private JCheckBox mUseCheck;
	protected ContinueAction mContinueAction;
	/**
	 * Starts false; only ContinueAction sets it true.
	 */
	private boolean mContinuePressed;

	public ProjectionSubDlg(BaseWizardDialog parent, String firstRadio, String firstProj, String secRadio, String secProj) {
		super(parent, parent.getResString("IDS_STEM_PROJECTION_SUB_TITLE"), true,
				ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),
				STEMResBundle.getImageFolder());
		// These fields have no initializers, so whatever init() assigned to them during super
		// construction survives. They must be non-null here, or the constructor fails with a
		// NullPointerException.
		mFirstRadio.setText(firstRadio);
		mFirstProValue.setText(firstProj);
		mSecondRadio.setText(secRadio);
		mSecondProValue.setText(secProj);
		// Layout comes after the texts are set, so pack() sizes the dialog for the real captions
		// and projection strings.
		initializePanel();
		setLocationRelativeTo(getParent());
	}
	@Override
	public void doHelp() {
		// Opens the BASE help book at the projection topic; HelpAction calls this too.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_projection");
	}
	
	@Override
    protected void init() {
        super.init();
        // initVars must run before setDefault, because selecting the radio needs the radio to
        // exist and fires itemStateChanged on the listeners initVars attaches.
        initVars();
        setDefault();
    }
	/**
	 * Any state other than the first radio being selected gives 1, including the case where
	 * neither radio is selected.
	 */
	public int getSelectedRadio() {
		//0 means first radio is selected
		if (mFirstRadio.isSelected())
			return 0;
		else
			return 1;
	}
	public boolean isUseForAllChecked() {
		return mUseCheck.isSelected();
	}
	private void initializePanel() {
		addComponents(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	public boolean continuePressed(){
		return mContinuePressed;
	}
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonsHolder = new JPanel(true);
		
		Insets margins = DialogUtil.getStandardButtonInsets();
		boolean buttonsBelowPanel = DialogUtil.areCommandButtonsBelow();

		mContinueAction = new ContinueAction();
		JButton okButton = new JButton(mContinueAction);
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);

		if (buttonsBelowPanel)
		{
			cmdButtonsHolder.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// The gap between buttons is the sum of the standard left and right button insets;
			// insets of 5 and 5 give 10 pixels.
			int hGap = margins.left + margins.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				cmdButtonsHolder.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets;
				int anchor;

				insets = new Insets(0, hGap, 0, 0);
				anchor = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				// Help goes in column 0 with weightx 0 and no insets, while Cancel in column 1
				// takes weightx 1 with anchor FIRST_LINE_END. The spare width therefore separates
				// Help on the left from Cancel and OK on the right.
				int x = 0;
				DialogUtil.addUsingGBL(cmdButtonsHolder, helpButton, gbc, x++, 0, 1, 1,
						anchor, null);
				anchor = GridBagConstraints.FIRST_LINE_END;
				x = 1;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonsHolder, cancelButton, gbc, x++, 0, 1, 1,
						anchor, insets);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdButtonsHolder, okButton, gbc, x++, 0, 1, 1,
						anchor, insets);
			}
			else
			{
				// Outside macOS the three buttons are centred, in OK, Cancel, Help order.
				cmdButtonsHolder.setLayout(new FlowLayout(FlowLayout.CENTER, hGap,0));
				cmdButtonsHolder.add(okButton);
				cmdButtonsHolder.add(cancelButton);
				cmdButtonsHolder.add(helpButton);
			}
		}
		else
		{
			cmdButtonsHolder.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// Side layout stacks OK, Cancel and Help with a top strut of twice the summed top and
			// bottom insets and a strut of that sum after each button; insets of 2 and 2 give 8
			// pixels, then 4.
			int vGap = margins.top + margins.bottom;
			cmdButtonsHolder.setLayout(new BoxLayout(cmdButtonsHolder,BoxLayout.Y_AXIS));
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap*2));
			cmdButtonsHolder.add(okButton);
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap));
			cmdButtonsHolder.add(cancelButton);
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap));
			cmdButtonsHolder.add(helpButton);
			cmdButtonsHolder.add(Box.createVerticalStrut(vGap));
		}

		getRootPane().setDefaultButton(null);//no button should be default
		DialogUtil.createCmdButtonGroup(cmdButtonsHolder);
		return cmdButtonsHolder;
	}
	private void initVars(){
		mGeoRelaInfo = new FocusableTextArea(this.getResString("IDS_STEM_PROJECTION_SUB_INFO"),null);
		mRadioGroupInfo = new FocusableTextArea(this.getResString("IDS_STEM_PROJECTION_SUB_RADIO_GROUP_LABEL"),null);
		// The value areas start empty and receive their text from the constructor after init has
		// run.
		mFirstProValue = new FocusableTextArea("",null);
	    mFirstProjLabel = DialogUtil.createLabel(this, "IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL");
	    // setLabelFor ties each label to its value area, the standard Swing link used for
	    // mnemonics and accessibility.
	    mFirstProjLabel.setLabelFor(mFirstProValue);
	    mSecondProValue = new FocusableTextArea("",null);
	    mSecondProjLabel = DialogUtil.createLabel(this, "IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL");
	    mSecondProjLabel.setLabelFor(mSecondProValue);
		// Each radio gets an action with an empty caption; the constructor sets the real text
		// afterwards.
		ToggleButtonAction oneaction = new ToggleButtonAction(this, "");
        mFirstRadio = new JRadioButton(oneaction);
        // The listener is attached before setDefault selects the first radio, so that first
        // selection already runs itemStateChanged and sets the enabled state of the projection
        // fields.
        mFirstRadio.addItemListener(this);
        ToggleButtonAction twoaction = new ToggleButtonAction(this, "");
        mSecondRadio = new JRadioButton(twoaction);
        mSecondRadio.addItemListener(this);
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mFirstRadio);
        mButtonGroup.add(mSecondRadio);
        mUseCheck = DialogUtil.createCheckBox(this, "IDS_STEM_PROJECTION_SUB_USE_CHECK", null);
	}
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

        // If the state was changed of the first source radio or the second source radio.
        if ((source == mFirstRadio) || (source == mSecondRadio)) {
            // Whichever radio fired, the same check of mFirstRadio decides the result, so events
            // from both buttons end in one consistent enabled state.
            if (mFirstRadio.isSelected()){
            	mFirstProjLabel.setEnabled(true);
            	mFirstProValue.setEnabled(true);
            	mSecondProjLabel.setEnabled(false);
            	mSecondProValue.setEnabled(false);
            }
            else{
            	mFirstProjLabel.setEnabled(false);
            	mFirstProValue.setEnabled(false);
            	mSecondProjLabel.setEnabled(true);
            	mSecondProValue.setEnabled(true);
            }            	
        }
	}
	private void setDefault(){
		// Selecting through the button model fires an ItemEvent when the state changes, so this
		// also sets the initial enabled state of the projection fields.
		mFirstRadio.setSelected(true);
	}
    // Position the GUI components.
    private void addComponents(JPanel viewPanel) {
        GridBagConstraints c = new GridBagConstraints();
        Insets insets = null;
        
        c.weightx = 1;
        c.weighty = 0;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int standardMargin = DialogUtil.getGroupBoxInnerMargin();
        
        c.fill = GridBagConstraints.HORIZONTAL; 
        insets = new Insets(2, 0, standardMargin, 2 * standardMargin);
        // Four rows plus a fixed 400 by 100 minimum and preferred size hold the explanation area
        // at that size when the dialog is packed.
        mGeoRelaInfo.setRows(4);
        DialogUtil.addUsingGBL(viewPanel, mGeoRelaInfo, c, 0, 0, 1, 1, anchor, insets);
        mGeoRelaInfo.setMinimumSize(new Dimension(400,100));
        mGeoRelaInfo.setPreferredSize(new Dimension(400,100));
        DialogUtil.addUsingGBL(viewPanel, mRadioGroupInfo, c, 0, 1, 1, 1, anchor, insets);
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        insets.set(1, standardMargin,2,2);
        // Radios use no fill and a left margin of standardMargin, while their projection rows are
        // indented six times that; a margin of 4 gives 24 pixels.
        DialogUtil.addUsingGBL(viewPanel, mFirstRadio, c, 0, 2, 1, 1, anchor, insets);
        c.fill = GridBagConstraints.HORIZONTAL;
        insets.set(2, standardMargin*6,2, 2 * standardMargin);
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getBasicPanel(new JComponent[] 
           		{mFirstProjLabel, mFirstProValue}, PanelFactory.PanelType.xaxis, ""), c, 0, 3, 1, 1, anchor, insets);
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        insets.set(standardMargin, standardMargin,2,2);
        // Rows 4 and 7 hold nothing, and GridBagLayout gives empty rows no height, so the spacing
        // comes only from the insets.
        DialogUtil.addUsingGBL(viewPanel, mSecondRadio, c, 0, 5, 1, 1, anchor, insets);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL; 
        insets.set(2, standardMargin*6, 2, standardMargin);
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getBasicPanel(new JComponent[] 
           		{mSecondProjLabel, mSecondProValue}, PanelFactory.PanelType.xaxis, ""), c, 0, 6, 1, 1, anchor, insets);
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL; 
        insets.set(2, standardMargin*6, standardMargin, 2);
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.NONE;
        insets.set(standardMargin, standardMargin,standardMargin,standardMargin);
        // Only the values in force at this call apply to the check box: both weights 1, no fill,
        // standardMargin on every side, row 8. As the only cell with weighty 1, its row takes all
        // spare height, which keeps every row above pinned to the top.
        DialogUtil.addUsingGBL(viewPanel, mUseCheck, c , 0, 8, 1, 1, anchor, insets);
    }
    private Vector<Object> setTabTraversal(){
    	Vector<Object> traversalOrder = new Vector<Object>();

        // Explicit order: the two info areas, each radio followed by its value area, the check
        // box, then the command buttons; the labels are left out.
        traversalOrder.add(mGeoRelaInfo);
        traversalOrder.add(mRadioGroupInfo);
        traversalOrder.add(mFirstRadio);
        traversalOrder.add(mFirstProValue);
        traversalOrder.add(mSecondRadio);
        traversalOrder.add(mSecondProValue);
        traversalOrder.add(mUseCheck);
    	
        // Now add the command buttons to the tab traversal order.
        int numButts = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButts; i++) {
            traversalOrder.add(mCmdButtonPanel.getComponent(i));
        }
        
        return traversalOrder;
    }
	protected class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			putValue(javax.swing.Action.NAME, UIToolResUtil.getString(
			"IDS_HELP"));
		}

		public void actionPerformed(ActionEvent aE)
		{
			doHelp();
		}
	}
	protected class CancelAction extends AbstractAction {

		protected CancelAction()
		{
			putValue(javax.swing.Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent aE)
		{
			// Inherited code cannot set the private mContinuePressed, so after Cancel it stays
			// false.
			processCancel();
		}

	}

	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(javax.swing.Action.NAME,ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent aE) {
			// Only the flag is recorded here. The radio and check box keep their state after
			// dispose, and callers read them through getSelectedRadio and isUseForAllChecked.
			mContinuePressed = true;
			ProjectionSubDlg.this.dispose();
		}
	}
}

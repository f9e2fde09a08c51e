/*
 * Swing panel that edits a chart element's error-bar settings: a show check box, plus three
 * mutually exclusive interval kinds (confidence level, standard-error multiplier,
 * standard-deviation multiplier), each with its own numeric field. initialize copies values from a
 * Props.ElProps into the controls while mInReload keeps every listener quiet, and applyChanges
 * validates the active field and writes the flag bit and values back, so initialize must run
 * first. User edits pass through document, action and focus listeners, which refresh a footnote on
 * the enclosing SidePropertiesPanel and report modifications to the IModListener. Which controls
 * are enabled depends on chart state read from the canvas imager and on whether the statistic is
 * Mean.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel is its own listener for the three fields' documents and focus, for Enter in the two
 * multiplier fields and for the check box, so all these routes share the same mInReload guard.
 */
public class ErrorBarsPanel extends JPanel implements DocumentListener, IPropEnum, ActionListener, FocusListener {

	/**
	 * Read by initialize and written by applyChanges; it stays null until initialize runs.
	 */
	private Props.ElProps mElProp = null;
	private ChartCanvas mCanvas;
	private IModListener mModListener;
	/**
	 * True only for the Mean statistic; the two multiplier radios and their fields can be enabled
	 * only then.
	 */
	private boolean mStatIsMean;
	private Statistics mStatistic;
	/**
	 * True during initialize, so the setSelected and setText calls it makes neither mark the panel
	 * modified nor notify listeners.
	 */
	private boolean mInReload;
	/**
	 * Told about every user change of the show check; addErrorBarSelectionListener skips a
	 * listener that is already present.
	 */
	private Vector<IErrorBarListener> mErrorBarListeners = new Vector<IErrorBarListener>();
	
	private JCheckBox mShowErrorBarsCheck;
	private JRadioButton mConfIntRadio;
	private JRadioButton mStdErrRadio;
	private JRadioButton mStdDevRadio;
	private JLabel mConfIntLabel;
	private JLabel mStdErrLabel;
	private JLabel mStdDevLabel;
	private FloatTextField mConfIntEdit;
	private FloatTextField mStdErrEdit;
	private FloatTextField mStdDevEdit;
	private SpssButtonGroup mButtonGroup;
	
	/**
	 * Set by text insertions and removals; focusLost reports the edit once and clears it, and
	 * applyChanges also clears it.
	 */
	private boolean mIsEditFieldDirty = false;
	
	public ErrorBarsPanel(ChartCanvas canvas, IModListener modListener) {
		super(new GridBagLayout(), true);
		mCanvas = canvas;
		
		mModListener = modListener;
		mStatIsMean = false;
		mInReload = false;
		
		// Must run before the listener registrations below, because it creates the fields they
		// attach to.
		initControls();
		
		// The confidence field gets only document and focus listeners; the two multiplier fields
		// below also get an action listener for Enter.
		mConfIntEdit.getDocument().addDocumentListener(this);
		mConfIntEdit.addFocusListener(this);

		mStdErrEdit.getDocument().addDocumentListener(this);
		mStdErrEdit.addActionListener(this);
		mStdErrEdit.addFocusListener(this);

		mStdDevEdit.getDocument().addDocumentListener(this);
		mStdDevEdit.addActionListener(this);
		mStdDevEdit.addFocusListener(this);
		
		// The check box already carries ShowErrorBarsAction, so a click reaches both: the action
		// updates enabling and notifies the error-bar listeners, and this panel's actionPerformed
		// refreshes the footnote and the side panel.
		mShowErrorBarsCheck.addActionListener(this);
				
	}
	
	void initialize(Props.ElProps props)
	{
		mInReload = true;
		
		mElProp = props;
		// Cached for isValidState and the Mean test; statChanged replaces it later.
		mStatistic = mElProp.getStatistic().getStat();
		mStatIsMean = mStatistic == Statistics.Mean;
		
		int nFlags = mElProp.getFlags();
		// Bit 0x10 is the show-error-bars flag, as applyChanges notes.
		mShowErrorBarsCheck.setSelected((nFlags & 0x10) != 0);
		
		ErrorIntervalType eit = mElProp.getErrorIntervalType();
		// An interval type outside these three selects no radio here, so the group keeps whatever
		// selection it already had.
		if (eit == ErrorIntervalType.eit_Confidence)
			mConfIntRadio.setSelected(true);
		else if (eit == ErrorIntervalType.eit_MultStdError)
			mStdErrRadio.setSelected(true);
		else if (eit == ErrorIntervalType.eit_MultStdDev)
			mStdDevRadio.setSelected(true);

		
		double dLevel = mElProp.getLevel();
		// All three fields receive their stored values whatever type is active, so switching
		// radios shows the saved number for that kind.
		mConfIntEdit.setText(DialogUtil.formatDouble(dLevel));
		double multStdErr = mElProp.getMultiplierStdError();
		mStdErrEdit.setText(DialogUtil.formatDouble(multStdErr));
		double multStdDev = mElProp.getMultiplierStdDev();
		mStdDevEdit.setText(DialogUtil.formatDouble(multStdDev));
		
		// Both calls run while mInReload is still true: enabling is recomputed from chart state,
		// and the dialog's side panel learns the check state without any modification being
		// reported.
		updateEditControls();
		updateParmsForErrorBars();
		
		mInReload = false;
	}

	/**
	 * Returns false and leaves mElProp untouched when validation fails. Otherwise it sets or
	 * clears bit 0x10 and, only when the bit is set, stores the selected type and its value; for
	 * example, flags 0x03 with the check enabled and selected become 0x13, while a disabled check
	 * clears the bit even if the box is ticked.
	 */
	public boolean applyChanges()
	{
		if(!validateContent())
          return false;
			
		// Flags (0x10 = show error bars)
		int nFlags = mElProp.getFlags();
		// Placeholder; both branches below overwrite it.
		int newFlags = -1;
		if (mShowErrorBarsCheck.isEnabled() && mShowErrorBarsCheck.isSelected())
			newFlags = nFlags | 0x10;
		else
			newFlags = nFlags & ~0x10;
		
		mElProp.setFlags(newFlags);
		if ((newFlags & 0x10) != 0)
		{
			if (mConfIntRadio.isSelected())
			{
				mElProp.setErrorIntervalType(ErrorIntervalType.eit_Confidence);
				// The bit is set only when the check is selected, which is exactly when
				// validateContent checked this field, so this text parses.
				double newlevel = Double.valueOf(mConfIntEdit.getText()).doubleValue();
				mElProp.setLevel(newlevel);
			}
			else if (mStdErrRadio.isSelected())
			{
				mElProp.setErrorIntervalType(ErrorIntervalType.eit_MultStdError);
				double multStdError = Double.valueOf(mStdErrEdit.getText());
				mElProp.setMultiplierStdError(multStdError);
			}
			else if (mStdDevRadio.isSelected())
			{
				mElProp.setErrorIntervalType(ErrorIntervalType.eit_MultStdDev);
				double multStdDev = Double.valueOf(mStdDevEdit.getText());
				mElProp.setMultiplierStdDev(multStdDev);
			}
		}
		
		mIsEditFieldDirty = false;
		
		return true;
	}
	
	/**
	 * Entries are added in tab order; the radio group is added as one entry rather than as three
	 * buttons.
	 */
	void addTabTraversalComponents(Vector<Object> compsVector)
	{
		compsVector.add(mShowErrorBarsCheck);
		compsVector.add(mButtonGroup);
		compsVector.add(mConfIntEdit);
		compsVector.add(mStdErrEdit);
		compsVector.add(mStdDevEdit);
	}

	/**
	 * Reports only the selection, ignoring whether the check is enabled, unlike applyChanges and
	 * the footnote.
	 */
	boolean errorBarsSelected()
	{
		return mShowErrorBarsCheck.isSelected();
	}
	
	/**
	 * A non-Mean statistic allows only the confidence interval, so the selection is moved there
	 * before enabling is recomputed. For example, switching from Mean with the std-error radio
	 * chosen to Median selects the confidence radio and disables both multiplier fields.
	 */
	void statChanged(Statistics newStat)
	{
		mStatistic = newStat;
		mStatIsMean = newStat == Statistics.Mean;
		if (!mStatIsMean && !mConfIntRadio.isSelected())
			mConfIntRadio.setSelected(true);
		
		updateEditControls();
		updateErrorBarFootnote();
	}
	
	void addErrorBarSelectionListener(IErrorBarListener lsnr)
	{
		if (!mErrorBarListeners.contains(lsnr))
			mErrorBarListeners.add(lsnr);
	}
	
	void removeErrorBarSelectionListener(IErrorBarListener lsnr)
	{
		mErrorBarListeners.remove(lsnr);
	}

	/**
	 * Takes the type and value from the selected radio, falls back to confidence when neither
	 * multiplier radio is selected, and passes them with the effective on/off state to the side
	 * panel. For example, "2" in the std-error field with the check selected and enabled sends
	 * (eit_MultStdError, 2.0, true).
	 */
	void updateErrorBarFootnote()
	{
		try
		{
			ErrorIntervalType eit;
			double dValue;
			// A check that is selected but disabled counts as off.
			boolean bErrorBars = mShowErrorBarsCheck.isSelected() && mShowErrorBarsCheck.isEnabled();
			if (mStdErrRadio.isSelected())
			{
				eit = ErrorIntervalType.eit_MultStdError;
				dValue = Double.valueOf(mStdErrEdit.getText());
			}
			else if (mStdDevRadio.isSelected())
			{
				eit = ErrorIntervalType.eit_MultStdDev;
				dValue = Double.valueOf(mStdDevEdit.getText());
			}
			else
			{
				eit = ErrorIntervalType.eit_Confidence;
				dValue = Double.valueOf(mConfIntEdit.getText());
			}
			getParentPropertiesPanel().updateErrorBarFootnote(eit, dValue, bErrorBars);
		}
		catch (NumberFormatException e)
		{
			// Text is not a valid number; footnote is left unchanged.
		}
	}
	
	//////////////////////////////////////////////////////
	// Interface implementations
	//////////////////////////////////////////////////////
	
	// Listener interface: ActionListener
	public void actionPerformed(ActionEvent e) {
		// Reached by the check box and by Enter in the multiplier fields.
		if(!mInReload)
		{
          updateErrorBarFootnote();
          updateParmsForErrorBars();
	    }
	}
	
	// Listener interface: DocumentListener
	public void insertUpdate(DocumentEvent e) {
		if (!mInReload)
		{
			// The dirty flag defers itemModified until focus leaves the field, so typing refreshes
			// the footnote on every keystroke without reporting a modification each time.
			mIsEditFieldDirty = true;
			updateErrorBarFootnote();
		}
	}

	// Listener interface: DocumentListener
	public void removeUpdate(DocumentEvent e) {
		if (!mInReload)
		{
			mIsEditFieldDirty = true;
			updateErrorBarFootnote();
		}
	}

	// Listener interface: DocumentListener
	public void changedUpdate(DocumentEvent e) {
		// Attribute changes do not go through the dirty flag; the modification is reported
		// immediately.
		if (!mInReload)
		{
			updateErrorBarFootnote();
			mModListener.itemModified();
		}
	}
	
	// Listener interface: FocusListener
	public void focusGained(FocusEvent e) { }
	
	// Listener interface: FocusListener
	public void focusLost(FocusEvent e) {
		
	    // Reports a pending edit once when one of the three fields loses focus, then clears the
	    // flag so later focus moves report nothing.
	    Object eventObj = e.getSource();
	    if (mIsEditFieldDirty && (eventObj == mConfIntEdit || eventObj == mStdDevEdit 
	    		|| eventObj == mStdErrEdit)) 
	    {
          mModListener.itemModified();	        
          mIsEditFieldDirty = false;
	    }
	    
    }
	
	//////////////////////////////////////////////////////
	void enableAllControls(boolean bEnable)
	{
		// The confidence radio follows bEnable alone, while the multiplier radios also need Mean;
		// each field pair is enabled only for the selected radio.
		mConfIntRadio.setEnabled(bEnable);
		mStdErrRadio.setEnabled(bEnable && mStatIsMean);
		mStdDevRadio.setEnabled(bEnable && mStatIsMean);
		
		enableEditControls(RadioType.conf_interval, bEnable && mConfIntRadio.isSelected());
		enableEditControls(RadioType.std_err, bEnable && mStdErrRadio.isSelected());
		enableEditControls(RadioType.std_dev, bEnable && mStdDevRadio.isSelected());
	}
	
	private void updateParmsForErrorBars()
	{
		// Only a ChartBuilderDlg host is notified; under any other top-level ancestor nothing
		// happens.
		Container parent = this.getTopLevelAncestor();
		if (parent instanceof ChartBuilderDlg)
		{
			((ChartBuilderDlg) parent).getSidePropertiesPanel().notifyErrorBarChange(
					mShowErrorBarsCheck.isSelected());
		}
	}
	
	/**
	 * Checks only the selected radio's field, and only when the check is selected. The allowed
	 * ranges are 50 to 99.9 for the confidence level and 1 to 99999 for each multiplier, both
	 * inclusive, so "95" passes and "99.95" fails. On failure a message is shown and the offending
	 * field gets focus with its text selected.
	 */
	private boolean validateContent(){
		
		if (mShowErrorBarsCheck.isSelected())
		{
			boolean bValid = true;
			FloatTextField theTarget = null;
			if(mConfIntRadio.isSelected())
			{
	              String value = mConfIntEdit.getText();
	              // An empty or unparsable field maps to -1, which is below every lower bound, so
	              // such an entry always fails validation instead of throwing.
	              double dVal = -1;
	              try {
	                  dVal = (value != null && value.length()>0) ? Double.valueOf(value) : -1;
	              } catch (NumberFormatException nfe) {
	              }
	              if(dVal < 50 || dVal > 99.9)	
	              {
	            	  theTarget = mConfIntEdit;
	            	  bValid = false;
	              }
			}
			else if(mStdErrRadio.isSelected())
			{
	              String value = mStdErrEdit.getText();
	              double dVal = -1;
	              try {
	                  dVal = (value != null && value.length()>0) ? Double.valueOf(value) : -1;
	              } catch (NumberFormatException nfe) {
	              }
	              if(dVal < 1 || dVal > 99999)	
	              {
	            	  theTarget = mStdErrEdit;
	            	  bValid = false;
	              }
			}
			else if(mStdDevRadio.isSelected())
			{
	              String value = mStdDevEdit.getText();
	              double dVal = -1;
	              try {
	                  dVal = (value != null && value.length()>0) ? Double.valueOf(value) : -1;
	              } catch (NumberFormatException nfe) {
	              }
	              if(dVal < 1 || dVal > 99999)	
	              {
	            	  theTarget = mStdDevEdit;
	            	  bValid = false;
	              }
			}
			if(!bValid)
			{
              SpssAlertOptionPane.showInformationMessageDialog(this,
				    ResUtil.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"),
				    	  VersionInfo.getAppVersionString());
              // The anonymous Runnable needs a final copy of the target.
              final FloatTextField finalTarget = theTarget;
              // Deferred with invokeLater so the focus request runs after the current event,
              // including the message display, has finished.
              SwingUtilities.invokeLater(new Runnable(){
			    public void run(){
		          finalTarget.requestFocusInWindow();
		          finalTarget.selectAll();
			    }
              });
				
				return false;
			}
		}
		
		return true;
	}

	private void updateEditControls()
	{
		// Disables everything, then re-enables only what the chart state and the check allow; the
		// check box itself is enabled only in a valid state.
		enableAllControls(false);
		boolean isValidState = isValidState();
		mShowErrorBarsCheck.setEnabled(isValidState);
		if(isValidState && mShowErrorBarsCheck.isSelected())
		{	
			mConfIntRadio.setEnabled(true);
		    mStdErrRadio.setEnabled(mStatIsMean);
		    mStdDevRadio.setEnabled(mStatIsMean);
		    if (mConfIntRadio.isSelected())
		    	enableEditControls(RadioType.conf_interval, true);
		    else if( mStdErrRadio.isSelected())
		    	enableEditControls(RadioType.std_err, true);
		    else if (mStdDevRadio.isSelected())
		    	enableEditControls(RadioType.std_dev, true);
		}	
	}
	
	/**
	 * Error bars are allowed only for 2D, 3D or dual-Y coordinates, never for splom, HiLoClose or
	 * schema charts, never when hasCatVar is true for the y zone, with collapsed variables, or
	 * with stacking and grouping together, and only for the Count, Mean, Median or PctOfCases
	 * statistic.
	 */
	private boolean isValidState()
	{
		CanvasImager canvasImager = mCanvas.getImager();
		
		Coords coords = canvasImager.getCoordinates();
		if (coords != Coords.coords_2D && coords != Coords.coords_3D && coords != Coords.coords_DualY)
			return false;
		
		if ( canvasImager.isSplom() ||          // Invalid if scatterplot matrix
		     canvasImager.isHiLoClose()||       // or High Low Close
		     canvasImager.isSchema())		    // or a graphic schema
			return false;

		if (mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y))
			return false;
		
		// Prevent enable if there are collapsed variables
		SidePropertiesPanel spp = getParentPropertiesPanel();
		if (spp.hasCollapsedVars())
			return false;
				
		if (canvasImager.hasElementStacking() && canvasImager.hasGrouping())
			return false;
		
		return (mStatistic == Statistics.Count || mStatistic == Statistics.Mean 
				|| mStatistic == Statistics.Median || mStatistic == Statistics.PctOfCases);
	}
	
	/**
	 * Walks up the container chain and returns null when no SidePropertiesPanel ancestor exists.
	 */
	private SidePropertiesPanel getParentPropertiesPanel() {
		Container parent = getParent();
		while (parent != null && !(parent instanceof SidePropertiesPanel)) {
			parent = parent.getParent();
		}
		return parent != null ? (SidePropertiesPanel) parent : null;
	}
	
    private enum RadioType{
		conf_interval,
		std_err,
		std_dev
	}
    
	/**
	 * The multiplier pairs also require Mean, so passing true for std_err under a non-Mean
	 * statistic still leaves them disabled.
	 */
	private void enableEditControls(RadioType radType, boolean bEnable)
	{
		if (radType == RadioType.conf_interval)
		{
			mConfIntLabel.setEnabled(bEnable);
			mConfIntEdit.setEnabled(bEnable);
		}
		else if (radType == RadioType.std_err)
		{
			mStdErrLabel.setEnabled(bEnable && mStatIsMean);
			mStdErrEdit.setEnabled(bEnable && mStatIsMean);
		}
		else
		{
			mStdDevLabel.setEnabled(bEnable && mStatIsMean);
			mStdDevEdit.setEnabled(bEnable && mStatIsMean);
		}
	}
	
	/**
	 * The check box sits in row 0 of this panel and the titled radio panel in row 1. Inside the
	 * radio panel, rows alternate between a radio spanning two columns and a label plus field. One
	 * gbc is reused throughout, so each weight or fill setting carries over to later adds until it
	 * is changed.
	 */
	private void initControls()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		int nThisAnchor = GridBagConstraints.FIRST_LINE_START;
		int mInset = DialogUtil.getGroupBoxInnerMargin();
		int rowIndex = 0;
		// Set default first
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets ins = new Insets(0, mInset, 0, mInset);
		mShowErrorBarsCheck = new JCheckBox(new ShowErrorBarsAction());
		DialogUtil.addUsingGBL(this, mShowErrorBarsCheck, gbc, 0, 0, 1, 1, nThisAnchor, ins);
		
		JPanel radioPanel = new JPanel(new GridBagLayout(), true);
		radioPanel.setBorder(BorderFactory.createTitledBorder(mCanvas.getResources().getResString("IDS_EBARS_REP")));
		gbc.weighty = 1.0;
		gbc.fill  = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, radioPanel, gbc, 0, 1, 1, 1, nThisAnchor, null);
		
		mButtonGroup = new SpssButtonGroup();
		
		mConfIntRadio = new JRadioButton(new RadioSelectAction(RadioType.conf_interval));
		gbc.weighty = 0.0;
		gbc.fill  = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(radioPanel, mConfIntRadio, gbc, 0, rowIndex, 2, 1, nThisAnchor, ins);
		mButtonGroup.add(mConfIntRadio);
		
		mConfIntLabel = new JLabel(mCanvas.getResources().getResString("IDS_EBAR_LEVEL"));
		mConfIntLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_EBAR_LEVEL_KEY").intValue());
		mConfIntLabel.setVerticalAlignment(JLabel.BOTTOM);
		// The left inset of five margins indents each label under its radio.
		Insets insLabel = new Insets(1, mInset * 5, 1, mInset);
		Insets insEdit = new Insets(0, 0, 1, mInset);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(radioPanel, mConfIntLabel, gbc, 0, ++rowIndex, 1, 1, nThisAnchor, insLabel);
		mConfIntEdit = new FloatTextField(true);
		mConfIntEdit.setColumns(6);
		mConfIntLabel.setLabelFor(mConfIntEdit);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(radioPanel, mConfIntEdit, gbc, 1, rowIndex, 1, 1, nThisAnchor, insEdit);
		
		
		mStdErrRadio = new JRadioButton(new RadioSelectAction(RadioType.std_err));
		DialogUtil.addUsingGBL(radioPanel, mStdErrRadio, gbc, 0, ++rowIndex, 2, 1, nThisAnchor, ins);
		mButtonGroup.add(mStdErrRadio);
		
		mStdErrLabel = new JLabel(mCanvas.getResources().getResString("IDS_STD_ERR_MULT"));
		mStdErrLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_STD_ERR_MULT_KEY").intValue());
		mStdErrLabel.setVerticalAlignment(JLabel.BOTTOM);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(radioPanel, mStdErrLabel, gbc, 0, ++rowIndex, 1, 1, nThisAnchor, insLabel);
		mStdErrEdit = new FloatTextField(true);
		mStdErrEdit.setColumns(6);
		mStdErrLabel.setLabelFor(mStdErrEdit);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(radioPanel, mStdErrEdit, gbc, 1, rowIndex, 1, 1, nThisAnchor, insEdit);
		
		mStdDevRadio = new JRadioButton(new RadioSelectAction(RadioType.std_dev));
		DialogUtil.addUsingGBL(radioPanel, mStdDevRadio, gbc, 0, ++rowIndex, 2, 1, nThisAnchor, ins);
		mButtonGroup.add(mStdDevRadio);
		
		mStdDevLabel = new JLabel(mCanvas.getResources().getResString("IDS_STD_DEV_MULT"));
		mStdDevLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_STD_DEV_MULT_KEY").intValue());
		mStdDevLabel.setVerticalAlignment(JLabel.BOTTOM);
		gbc.weightx = 0.0;
		// Weighty 1 on the last row takes the spare vertical space, keeping the rows above packed
		// at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(radioPanel, mStdDevLabel, gbc, 0, ++rowIndex, 1, 1, nThisAnchor, insLabel);
		mStdDevEdit = new FloatTextField(true);
		mStdDevEdit.setColumns(6);
		mStdDevLabel.setLabelFor(mStdDevEdit);
		gbc.weightx = 1.0;
		Insets insLastEdit = new Insets(0, 0, mInset, mInset);
		DialogUtil.addUsingGBL(radioPanel, mStdDevEdit, gbc, 1, rowIndex, 1, 1, nThisAnchor, insLastEdit);
		
	}
	
	// Local class defs
	//////////////////////////////////////////////////

	class ShowErrorBarsAction extends AbstractAction
	{
		/**
		 * "Name" and "MnemonicKey" are the values of Action.NAME and Action.MNEMONIC_KEY, so the
		 * check box takes its text and mnemonic from here.
		 */
		ShowErrorBarsAction()
		{
			this.putValue("Name", 
					mCanvas.getResources().getResString("IDS_SHOW_ERROR_BARS"));
			this.putValue("MnemonicKey", 
					mCanvas.getResources().getDlgAccessKey("IDK_SHOW_ERROR_BARS_KEY"));
		}
		
		public void actionPerformed(ActionEvent e) {
			// Enabling always follows the new check state; the modification report and the
			// listener notifications happen only outside reload.
			enableAllControls(mShowErrorBarsCheck.isSelected());
			if (!mInReload)
			{
				mModListener.itemModified();
				Iterator<IErrorBarListener> iter = mErrorBarListeners.iterator();
				while (iter.hasNext())
				{
					IErrorBarListener lsnr = iter.next();
					lsnr.errorBarStateChanged(mShowErrorBarsCheck.isSelected());
				}
			}
		}
	}
	
	
	class RadioSelectAction extends AbstractAction
	{
		private RadioType mRadioType;
	
		/**
		 * The label and mnemonic are chosen by type, and std_dev takes the else branch.
		 */
		RadioSelectAction(RadioType radioType)
		{
			mRadioType = radioType;
			
			if (mRadioType == RadioType.conf_interval)
			{
					this.putValue("Name", 
							mCanvas.getResources().getResString("IDS_CONF_INT"));
					this.putValue("MnemonicKey", 
							mCanvas.getResources().getDlgAccessKey("IDK_CONF_INT_KEY"));
			
			}
			else if (mRadioType == RadioType.std_err)
			{
				this.putValue("Name", 
						mCanvas.getResources().getResString("IDS_STD_ERR"));
				this.putValue("MnemonicKey", 
						mCanvas.getResources().getDlgAccessKey("IDK_STD_ERR_KEY"));
			}
			else
			{
				this.putValue("Name", 
						mCanvas.getResources().getResString("IDS_STD_DEV"));
				this.putValue("MnemonicKey", 
						mCanvas.getResources().getDlgAccessKey("IDK_STD_DEV_KEY"));
			}
		}
		
		/**
		 * Enables only the chosen type's field pair; enableEditControls still requires Mean for
		 * the multiplier pairs.
		 */
		public void actionPerformed(ActionEvent e) {
			// Conf intervals
			if (mRadioType == RadioType.conf_interval)
			{
				enableEditControls(RadioType.conf_interval, true);
				enableEditControls(RadioType.std_err, false);
				enableEditControls(RadioType.std_dev, false);
			}
			else if (mRadioType == RadioType.std_err)
			{
				enableEditControls(RadioType.conf_interval, false);
				enableEditControls(RadioType.std_err, true);
				enableEditControls(RadioType.std_dev, false);
			}
			else
			{
				enableEditControls(RadioType.conf_interval, false);
				enableEditControls(RadioType.std_err, false);
				enableEditControls(RadioType.std_dev, true);
			}
			if (!mInReload)
			{
				updateErrorBarFootnote();
				mModListener.itemModified();
			}
		}
	}

}

/*
 * Provides the element panel for pyramid charts and picks between two option groups by the
 * measurement level of the element's variable. Scale variables get a normal-curve box and a
 * BinningPanel; category variables get error bars with a confidence level. initialize loads a
 * PyramidProps and hands the binning panel a fresh ElementStat copy, so its edits reach the props
 * only through applyChanges. applyChanges validates the level, then saves the enabled group.
 * Document listeners mark the level field dirty for the inherited focus handling, and mInReload
 * keeps loading from counting as a user change.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements an element settings panel for pyramid charts.
 */
@SuppressWarnings("serial")
public class PyramidPanel extends ElementPanel implements DocumentListener {

	/*--------------------------------------------------------------------
	 * Instance Variables
	 *--------------------------------------------------------------------*/

	private JLabel mScaleLabel;

	/**
	 * Works on a copy of the statistic between initialize and applyChanges.
	 */
	private BinningPanel mBinningPanel;

	private JLabel mCatLabel;

	private JCheckBox mErrorBarsCheck;
	private JLabel mConfIntLabel;
	private FloatTextField mConfIntEdit;

	/**
	 * Set by initialize; copyStat, enableScaleCatControls and applyChanges all read it, so a
	 * PyramidProps must be loaded first.
	 */
	private Props.PyramidProps mElProp;

	/*--------------------------------------------------------------------
	 * Constructor
	 *--------------------------------------------------------------------*/

	/**
	 * Construct a PyramidPanel parented by the given ChartCanvas
	 * @param canvas ChartCanvas
	 * @param mctl IModListener
	 */
	public PyramidPanel (ChartCanvas canvas, IModListener mctl) {
		// The controls used below must already exist when super returns.
		super (canvas, mctl);

		// Besides ShowErrorBarsAction, this panel's actionPerformed also toggles the confidence
		// controls and reports a change.
		mErrorBarsCheck.addActionListener (this);
		mConfIntEdit.getDocument ().addDocumentListener (this);
		// Focus loss goes to PropertiesPanel.focusLost, which reports the edit only when the
		// document listeners have set the dirty flag.
		mConfIntEdit.addFocusListener (this);
	}

	/*--------------------------------------------------------------------
	 * Instance Methods
	 *--------------------------------------------------------------------*/

	@Override
	public String getPanelId() {
		return "pyramid_panel";
	}

	@Override
	protected boolean canSwitchTab () {
		// Delegates so the binning panel decides whether the tab may be left.
		return mBinningPanel.canSwitchTab ();
	}

	@Override
	protected void addTabTraversalComponents (Vector<Object> v) {
		v.add (mNormalCurveCheck);

		// BinningPanel
		mBinningPanel.addTabTraversalComponents (v);

		v.add (mErrorBarsCheck);
		v.add (mConfIntEdit);
	}

	@Override
	void initialize (ChartProps chartProps, Props elProps) {

		// Set before the type check and cleared after it, so an unmatched props type also runs
		// under the guard.
		mInReload = true;

		if (elProps instanceof Props.PyramidProps) {

			mElProp = (Props.PyramidProps) elProps;

			ElementStat stat = mElProp.getStatistic();
			// The binning panel edits this copy rather than the stored statistic.
			ElementStat statCopy = new ElementStat(mElProp);

			// Besides variable and bin fields, copyStat fills the string parameters from the
			// props: anchor value first, then intervals or width.
			copyStat(statCopy, stat);
			mBinningPanel.initialize (statCopy);

			// Runs before the normal curve is read, because that box is loaded only if it is
			// enabled.
			enableScaleCatControls ();
			if (mNormalCurveCheck.isEnabled()) {
				mNormalCurveCheck.setSelected (mElProp.getStatistic ().getDisplayNormalCurve ());
			}

			// flag 0x10: element has error bars
            int nFlags = mElProp.getFlags();
			// Bit 0x10 of the flags; for example flags 0x13 give 0x13 & 0x10 = 0x10, so the box is
			// checked.
			mErrorBarsCheck.setSelected ((nFlags & 0x10) != 0);
			mConfIntEdit.setText (DialogUtil.formatDouble (mElProp.getLevel ()));
			// With the error bars box disabled (a scale variable), the confidence controls stay
			// off whatever the saved flag; otherwise they follow the box.
			if (mErrorBarsCheck.isEnabled ()) {
				enableErrorBarControls (false, mErrorBarsCheck.isSelected ());
			} else {
				enableErrorBarControls (false, false);
			}
		}

		mInReload = false;
	}
	
	@Override
	boolean applyChanges() {
		// Returns before anything is written, so an out-of-range level leaves the props unchanged.
		if (!validateContent()) {
			return false;
		}

		boolean success = true;

		// An enabled normal-curve box means a scale variable; each apply saves only one of the two
		// option groups.
		if (mNormalCurveCheck.isEnabled()) {
			success = mBinningPanel.applyChanges ();

			if (!success) return false;

			ElementStat stat = mBinningPanel.getStatistic ();
			ElementStat mpstat = mElProp.getStatistic ();
			// copyStat moves the variable and bin settings; the lines below store the binning
			// panel's string parameters on the props, which copyStat only reads.
			copyStat (mpstat, stat);

			mpstat.setAnchorType (stat.getAnchorType ());
			mpstat.setBinSize (stat.getBinSize ());
			mpstat.setBinSizeCustom (stat.getBinSizeCustom ());
			mElProp.setAnchorCustVal (stat.getStrParm1 ());
			// Custom bin size 0 means the second string is a number of intervals; any other value
			// means an interval width, as in copyStat.
			if (stat.getBinSizeCustom () == 0) {
				mElProp.setNoOfIntervals (stat.getStrParm2 ());
			} else {
				mElProp.setIntervalWidth (stat.getStrParm2 ());
			}

			mElProp.getStatistic ().setDisplayNormalCurve (mNormalCurveCheck.isSelected ());

		} else {

			if (mErrorBarsCheck.isEnabled()) {

                int nFlags = mElProp.getFlags();
				// Sets or clears only bit 0x10; for example flags 0x03 with the box checked become
				// 0x13, and 0x13 unchecked becomes 0x03.
				nFlags = (mErrorBarsCheck.isSelected ()) ? (nFlags | 0x10) : (nFlags & ~0x10);
				mElProp.setFlags (nFlags);

				// Parsed only with error bars on, the only case in which validateContent checked
				// the field; otherwise the saved level is kept.
				if (mErrorBarsCheck.isSelected ()) {
					double dVal = Double.valueOf(mConfIntEdit.getText()).doubleValue ();
					mElProp.setLevel (dVal);
				}
			}
		}

		// The edit is now applied, so a later focus loss does not report it again.
		mIsEditFieldDirty = false;
		return success;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);

		Object src = evt.getSource();

		// Other sources are handled by the inherited actionPerformed.
		if (src == mErrorBarsCheck) {
			enableErrorBarControls (false, mErrorBarsCheck.isSelected ());
			mModListener.itemModified();
		}
	}

	private void copyStat (ElementStat targetStat, ElementStat srcStat) {

		targetStat.setVariable (srcStat.getVariable ());
		targetStat.setAnchorType (srcStat.getAnchorType ());
		targetStat.setBinSize (srcStat.getBinSize ());
		targetStat.setBinSizeCustom (srcStat.getBinSizeCustom ());
		// The string parameters come from mElProp, not srcStat, so mElProp must be set before any
		// call.
		targetStat.setStrParm1 (mElProp.getAnchorCustVal ());
		int bsco = srcStat.getBinSizeCustom ();
		// bsco 0 selects the number of intervals; any nonzero value, such as 1, selects the
		// interval width.
		targetStat.setStrParm2 (bsco == 0 ? mElProp.getNoOfIntervals () : mElProp.getIntervalWidth ());
	}

	@Override
	protected void init () {

		GridBagConstraints gbc = new GridBagConstraints ();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets (margin, margin, 2, margin);
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// scale variable options

		gbc.weighty = 0;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mScaleLabel = new JLabel (mCanvas.getResources ().getResString ("IDS_SCALE_VAR_OPTS"));
		DialogUtil.addUsingGBL (this, mScaleLabel, gbc, 0, 0, 2, 1, anchor, insets);

		// normal curve
		Insets nbinsets = new Insets (margin, margin, margin, margin);
		mNormalCurveCheck = new JCheckBox (mCanvas.getResources ().getResString ("IDS_SHOW_NORMAL_CURVE"));
		mNormalCurveCheck.setMnemonic (mCanvas.getResources ().getDlgAccessKey ("IDK_SHOW_NORMAL_CURVE_KEY").intValue ());
		DialogUtil.addUsingGBL (this, mNormalCurveCheck, gbc, 0, 1, 2, 1, anchor, nbinsets);

		// binning panel
		mBinningPanel = new BinningPanel (mCanvas, mModListener);
		Insets binDif = new Insets (0, 0, margin, 0);
		DialogUtil.addUsingGBL (this, mBinningPanel, gbc, 0, 2, 2, 1, anchor, binDif);

		// category variable options

		mCatLabel = new JLabel (mCanvas.getResources ().getResString ("IDS_CAT_VAR_OPTS"));
		DialogUtil.addUsingGBL (this, mCatLabel, gbc, 0, 3, 2, 1, anchor, nbinsets);

		// error bar config

		mErrorBarsCheck = new JCheckBox (new ShowErrorBarsAction ());
		Insets ebbinsets = new Insets (2, margin, 2, margin);
		DialogUtil.addUsingGBL (this, mErrorBarsCheck, gbc, 0, 4, 2, 1, anchor, ebbinsets);

		mConfIntLabel = new JLabel (mCanvas.getResources().getResString("IDS_CONF_INT_LEVEL"));
		mConfIntLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_CONF_INT_LEVEL_KEY").intValue());
		Insets ciNum = new Insets (0, margin * 4, 0, margin);
		DialogUtil.addUsingGBL(this, mConfIntLabel, gbc, 0, 5, 1, 1, anchor, ciNum);

		mConfIntEdit = new FloatTextField(true);
		gbc.fill = GridBagConstraints.NONE;
		// Only the last row gets vertical weight, so extra height collects below the controls.
		gbc.weighty = 1;
		insets = new Insets(2, margin * 4, 0, margin);
		DialogUtil.addUsingGBL(this, mConfIntEdit, gbc, 0, 6, 1, 1, anchor, insets);
		mConfIntEdit.setColumns(6);
	}

	private void enableScaleCatControls () {

		ISpssVariable var = mElProp.getStatistic ().getVariable ();

		// A null variable counts as scale, so an element without a variable shows the binning
		// options.
		boolean isScale = (var == null || var.getDisplayMeasurementLevel () == MeasurementLevel.scale);
		mScaleLabel.setEnabled (isScale);
		mNormalCurveCheck.setEnabled (isScale);
		mBinningPanel.setEnabled (isScale);
		mCatLabel.setEnabled (!isScale);
		// Enables the error-bar box and confidence controls together for category variables;
		// initialize then narrows the confidence controls to the box's state.
		enableErrorBarControls (true, !isScale);
	}

	private void enableErrorBarControls (boolean enableErrorCtl, boolean enableErrorBars) {
		// When false, the checkbox keeps its current enabling and only the confidence label and
		// field change.
		if (enableErrorCtl) {
			mErrorBarsCheck.setEnabled (enableErrorBars);
		}
		mConfIntLabel.setEnabled (enableErrorBars);
		mConfIntEdit.setEnabled (enableErrorBars);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Document changes during reload come from setText, so they are not marked as user edits.
		if (!mInReload) {
			mIsEditFieldDirty = true;
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		if (!mInReload) {
			mIsEditFieldDirty = true;
		}
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		if (!mInReload) {
			mIsEditFieldDirty = true;
		}
	}

	private boolean validateContent() {

		boolean valid = true;
		FloatTextField field = null;
		double level;

		// With error bars off the field is not checked, which matches applyChanges ignoring it
		// then.
		if (!mErrorBarsCheck.isSelected())
			return true;

		String confString = mConfIntEdit.getText();
		// Empty text becomes -1.0 and fails the range check; the range is 50.0 to 99.9 inclusive,
		// so 95 passes and 99.95 fails.
		level = (confString != null && confString.length() > 0) ? Double.valueOf(
				confString).doubleValue() : -1.0;
		if (level < 50.0 || level > 99.9) {
			valid = false;
			field = mConfIntEdit;
		}

		if (!valid) {
			SpssAlertOptionPane.showInformationMessageDialog(PyramidPanel.this, ResUtil
					.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"),
					VersionInfo.getAppVersionString());
			final FloatTextField theTarget = field;
			// Focus and selection run later on the event queue, after the message dialog closes,
			// so the user lands on the rejected value.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					theTarget.requestFocusInWindow();
					theTarget.selectAll();
				}
			});

		}
		return valid;
	}

	@SuppressWarnings("serial")
	class ShowErrorBarsAction extends AbstractAction {
		ShowErrorBarsAction () {
			// These are the Action.NAME and Action.MNEMONIC_KEY keys, which the JCheckBox reads
			// for its text and mnemonic.
			putValue ("Name", mCanvas.getResources().getResString("IDS_SHOW_ERROR_BARS"));
			putValue ("MnemonicKey", mCanvas.getResources().getDlgAccessKey("IDK_SHOW_ERROR_BARS_KEY"));
		}

		@Override
		public void actionPerformed (ActionEvent evt) {
			enableErrorBarControls (false, mErrorBarsCheck.isSelected ());
			// The confidence controls update even during reload, but only user clicks report a
			// change.
			if (!mInReload) {
				mModListener.itemModified();
			}
		}
	}
}

/*
 * Shows the variable and statistic chosen for one chart element, and lets the user pick a
 * statistic and set its parameters. initialize must run before applyChanges or the parameters
 * action, because those read mWorkStat and mElStat. initialize fills the combo with the statistics
 * the canvas allows, copies the element's statistic into a working copy and selects the current
 * entry. Combo changes and parameter-dialog edits then go only into that working copy and a
 * per-statistic parameter cache. applyChanges copies the choices back to the element's own
 * statistic. Each selection notifies the stat-change listeners and sets or clears the modification
 * flag.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel class for the Statistics page of the Element Properties Dlg.
 * here's the catch: as individual element properties are shared among multiple
 * elements in a Properties Dlg launched from a multi-selection, it can't track
 * the state of each element with a single struct (individual corresponding
 * props). So it has a workprops object that is used to hold the user choices
 * as they happen, then when the applychanges is called, the workprops values
 * are copied over.
 */
public class StatisticsPanel extends JPanel implements ActionListener {
	/**
	 * Supplies resource strings, the legality check for each statistic and the parent dialog.
	 */
	protected ChartCanvas mCanvas;

	protected JLabel mVarPrompt;
	protected JLabel mVarLabel;
	protected JLabel mStatLabel;
	protected JComboBox mStatsList;
	protected JButton mParametersButton;
	/**
	 * True while initialize fills and selects the combo, so the selection events it fires are
	 * ignored by actionPerformed.
	 */
	protected boolean mInReload;
	/**
	 * Told whether the page holds a complete change (itemModified) or still lacks parameters
	 * (clearModFlag).
	 */
	protected IModListener mModListener;

	protected Props.ElProps mElProp;
	protected ElementStat mElStat; // this is the source statistics props to be updated
	/**
	 * Working copy that holds the user's choices until applyChanges copies them into mElStat.
	 */
	protected ElementStat mWorkStat;

	/**
	 * Last parameter strings entered for each statistic, so switching away and back restores them;
	 * emptied by initialize.
	 */
	protected HashMap<Statistics, StringPair> mParameters = new HashMap<Statistics, StringPair>();
	protected Vector<IStatChangeListener> mStatChangeListeners = new Vector<IStatChangeListener>();

	/**
	 * Set by updateForErrorBars; together with PctOfCases it disables the parameters button.
	 */
	protected boolean mHasErrorBars = false;

	/**
	 * Controls start disabled and the combo is empty until initialize runs; the listener is
	 * attached after initControls, which creates the combo.
	 */
	public StatisticsPanel(ChartCanvas Owner, IModListener aModListener) {
		super(new GridBagLayout(), true);
		mCanvas = Owner;
		mModListener = aModListener;
		mInReload = false;

		initControls();
		enableControls(false);

		mStatsList.addActionListener(this);
	}


	public void setVarName(String anAxisLabel, Icon anIcon) {
		// The prompt is enabled only for a non-null, non-empty label.
		mVarPrompt.setEnabled(anAxisLabel != null && anAxisLabel.length() > 0);
		mVarLabel.setIcon(anIcon);
		if (ComponentState.isBtdRtlOrLtr()) {
			mVarLabel.setText(ComponentState.prepareStringForBidiRendering(anAxisLabel));
		} else {
			mVarLabel.setText(anAxisLabel);
		}
	}


	public void enableStatisticsList(boolean isEnabled) {
		mStatLabel.setEnabled(isEnabled);
		mStatsList.setEnabled(isEnabled);
		// Even when the list is enabled, the parameters button stays off in the
		// percentage-with-error-bars case.
		mParametersButton.setEnabled(isEnabled && !isErrorBarPct());
	}


	public void addStatChangeListener(IStatChangeListener aListener) {
		// Duplicates are ignored, so each listener is called once per change.
		if (!mStatChangeListeners.contains(aListener))
			mStatChangeListeners.add(aListener);
	}


	public void removeStatChangeListener(IStatChangeListener aListener) {
		mStatChangeListeners.remove(aListener);
	}


	void addTabTraversalComponents(Vector<Object> aVector) {
		// Appended in layout order: variable row, combo, then button.
		aVector.add(mVarPrompt);
		aVector.add(mVarLabel);
		aVector.add(mStatsList);
		aVector.add(mParametersButton);
	}


	/**
	 * Parameter strings saved for one statistic in mParameters.
	 */
	class StringPair {
		StringPair(String aParm1, String aParm2) {
			mParm1 = aParm1;
			mParm2 = aParm2;
		}

		String mParm1 = "";
		String mParm2 = "";
	}


	/**
	 * Combo entry whose shown text is the localized format string for the statistic, with one
	 * argument per parameter; e.g. PTile starts with "?" in its name.
	 */
	class StatItem {
		StatItem(Statistics aStat) {
			mStat = aStat;
			int pc = parameterCount(mStat);
			// The "?" placeholders mark parameters not yet set; actionPerformed looks for '?' to
			// decide between itemModified and clearModFlag.
			if (pc == 1)
				mName = String.format(mStat.getUserString(mCanvas.getResources()), "?");
			else if (pc == 2)
				mName = String.format(mStat.getUserString(mCanvas.getResources()), "?", "?");
			else
				mName = mStat.getUserString(mCanvas.getResources());
		}

		Statistics getStat() {
			return mStat;
		}

		/**
		 * Fills the placeholders with the given statistic's parameter strings, so once parameters
		 * are entered the '?' disappears from the name.
		 */
		void updateNameString(ElementStat aStat) {
			int pc = parameterCount(mStat);
			if (pc == 1)
				mName = String.format(mStat.getUserString(mCanvas.getResources()), aStat.getStrParm1());
			else if (pc == 2)
				mName = String.format(mStat.getUserString(mCanvas.getResources()), aStat.getStrParm1(), aStat.getStrParm2());
			else
				mName = mStat.getUserString(mCanvas.getResources());
		}

		@Override
		public String toString() {
			return mName;
		}


		private Statistics mStat;
		private String mName;
	}


	/**
	 * Opens the parameters dialog on the working copy; the element's own statistic is untouched
	 * until applyChanges.
	 */
	class SetParmsAction extends AbstractAction {
		SetParmsAction() {
			super();
			this.putValue(NAME, mCanvas.getResources().getResString("IDS_SET_PARAMETERS"));
			this.putValue(MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey("IDK_SET_PARAMETERS_KEY"));
		}

		@Override
		public void actionPerformed(ActionEvent aEvent) {
			ParametersDlg dlg = new ParametersDlg(getParentDlg(), mWorkStat);
			dlg.setVisible(true);
			// Read right after setVisible returns; only a modified result refreshes the entry
			// name, caches the parameters and marks the page modified.
			if (dlg.getContentModified()) {
				updateCurrentStatisticParms();
				mModListener.itemModified();
			}
		}
	}


	/**
	 * Runs under mInReload so list loading and selection do not reach actionPerformed, then
	 * re-enables controls and sets the button state.
	 */
	void initialize(ChartProps aChart, Props.ElProps anElProp) {
		mInReload = true;

		// ( cache pointers to props
		mHasErrorBars = false;
		mParameters.clear();
		mElProp = anElProp;

		mElStat = anElProp.getStatistic();
		try {
			// The working copy is built around a clone of the element props and then given the
			// source statistic's values; if cloning throws, mWorkStat keeps its previous value.
			mWorkStat = new ElementStat(anElProp.clone());
			mWorkStat.assign(mElStat);
		} catch (CloneNotSupportedException ex) {
			ex.printStackTrace();
		}
		String varname = mElStat.getVarLabel();
		ISpssVariable var = mElStat.getVariable();
		// Prompt and icon are shown only when the statistic has a variable; the label text and
		// tooltip are set either way.
		boolean enable = var != null;

		mVarPrompt.setEnabled(enable);
		mVarLabel.setIcon(enable ? VariableList.getStandardIcon(var) : null);
		if (ComponentState.isBtdRtlOrLtr()) {
			mVarLabel.setText(ComponentState.prepareStringForBidiRendering(varname));
		} else {
			mVarLabel.setText(varname);
		}
		mVarLabel.setToolTipText(varname);

		// ( populate stats list

		Statistics stat = Statistics.Value;

		loadStatsList(aChart);

		// ( initialize the statistics controls
		enableControls(true);

		// Schema, 1D point and splom elements get a fixed statistic and a locked list; in those
		// branches stat stays Value (no parameters, not a histogram), so the button ends up
		// disabled.
		if (anElProp.getElement() == Elements.schema) {
			mStatsList.insertItemAt(new StatItem(Statistics.Boxplot), 0);
			selectStat(Statistics.Boxplot);
			mStatLabel.setEnabled(false);
			mStatsList.setEnabled(false);
		} else if (anElProp.getElement() == Elements.point
				&& aChart.getCoords() == Coords.coords_1D) {
			mStatsList.insertItemAt(new StatItem(Statistics.Dotplot), 0);
			selectStat(Statistics.Dotplot);
			mStatLabel.setEnabled(false);
			mStatsList.setEnabled(false);
		} else if (anElProp.getElement() == Elements.splom) {
			// If Value was filtered out by loadStatsList, selectStat clears the selection instead.
			selectStat(Statistics.Value);
			mStatLabel.setEnabled(false);
			mStatsList.setEnabled(false);
		} else {
			stat = mElStat.getStat();
			selectStat(stat);
		}
		// Seeds the parameter cache and entry name for whatever statistic is now selected.
		updateCurrentStatisticParms();

		mParametersButton.setEnabled((parameterCount(stat) > 0 || isHistogram(stat)) && !isErrorBarPct());
		mInReload = false;
	}


	/**
	 * tell whether or not a stat is histogram
	 *
	 * @param aStat Statistics
	 * @return true if the statistic is a histogram
	 */
	boolean isHistogram(Statistics aStat) {
		return (aStat == Statistics.Histogram || aStat == Statistics.HistogramPct);
	}


	/**
	 * apply changes in the Statistics panel to the underlying ElementStats
	 *
	 * @return true if a statistic is selected and was applied
	 */
	boolean applyChanges()
	{
		// With nothing selected, mElStat is left unchanged and false is returned.
		Object item = mStatsList.getSelectedItem();
		if (item == null) {
			return false;
		}

		StatItem si = (StatItem)item;

		// Parameters and percentage base are copied first; the branch below then adds bin settings
		// for histograms or clears parameters for statistics that take none.
		mElStat.setStrParm1(mWorkStat.getStrParm1());
		mElStat.setStrParm2(mWorkStat.getStrParm2());
		mElStat.setPctBaseType(mWorkStat.getPctBaseType());
		mElStat.setStat(si.getStat());
		if (isHistogram(si.getStat())) {
			mElStat.setAnchorType(mWorkStat.getAnchorType());
			mElStat.setBinSize(mWorkStat.getBinSize());
			mElStat.setBinSizeCustom(mWorkStat.getBinSizeCustom());
		} else if (parameterCount(si.getStat()) == 0) {
			// Zero-parameter statistics are stored with empty strings and a grand-total base,
			// whatever the working copy held.
			mElStat.setStrParm1("");
			mElStat.setStrParm2("");
			mElStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
		}
		return true;
	}


	void enableControls(boolean isEnabled) {
		mVarPrompt.setEnabled(isEnabled);
		// Labels are null-checked; the prompt, combo and button are assumed to exist, which holds
		// once initControls has run.
		if (mVarLabel != null)
			mVarLabel.setEnabled(isEnabled);
		if (mStatLabel != null)
			mStatLabel.setEnabled(isEnabled);
		mStatsList.setEnabled(isEnabled);
		mParametersButton.setEnabled(isEnabled && !isErrorBarPct());
	}


	@Override
	public void actionPerformed(ActionEvent aEvent) {
		// Ignores the selection events that initialize causes while it loads and selects the list.
		if (mInReload)
			return;

		if (mStatsList.getSelectedIndex() > -1) {
			StatItem si = (StatItem)mStatsList.getModel().getSelectedItem();
			// A new selection resets the base to grand total and restores cached parameters, or
			// empty strings if none were saved for this statistic.
			mWorkStat.setStat(si.getStat());
			mWorkStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
			StringPair sp = mParameters.get(si.getStat());
			if (sp != null) {
				mWorkStat.setStrParm1(sp.mParm1);
				mWorkStat.setStrParm2(sp.mParm2);
			} else {
				mWorkStat.setStrParm1("");
				mWorkStat.setStrParm2("");
			}
			if (isHistogram(si.getStat())) {
				// Choosing a histogram resets anchor, bin size and custom bin size to 0.
				mWorkStat.setAnchorType(0);
				mWorkStat.setBinSize(0);
				mWorkStat.setBinSizeCustom(0);
			}
			mParametersButton.setEnabled(
					(parameterCount(si.getStat()) > 0 || isHistogram(si.getStat()))
				&& !isErrorBarPct());

			// Calling pct of cases may replace '?' character
			if (mWorkStat.getStat() == Statistics.PctOfCases) {
				// Only for PctOfCases is the entry name refreshed from the working copy right
				// away.
				updateCurrentStatisticParms();
			}

			// Listeners hear of the change before the modification flag is updated.
			fireStatChange();
			// a '?' in the name means parameters still need to be set
			if (mStatsList.getSelectedItem().toString().indexOf('?') == -1)
				mModListener.itemModified();
			else
				mModListener.clearModFlag();
		}
	}


	protected void fireStatChange() {
		if (mStatsList.getSelectedIndex() > -1) {
			StatItem si = (StatItem)mStatsList.getModel().getSelectedItem();
			for (IStatChangeListener l : mStatChangeListeners)
				l.statisticChanged(si.getStat());
		}
	}


	protected void selectStat(Statistics aStat)
	{
		// Linear search by identity; if the statistic is absent, idx stays -1 and the combo
		// selection is cleared.
		int idx = -1;
		for (int i = 0; i < mStatsList.getModel().getSize(); i++) {
			if (aStat == ((StatItem)mStatsList.getModel().getElementAt(i)).getStat()) {
				idx = i;
				break;
			}
		}
		mStatsList.setSelectedIndex(idx);
	}


	protected void loadStatsList(ChartProps aChart)
	{
		// Fixed display order; only entries the canvas accepts for this chart are added.
		final Statistics[] statList = {
				Statistics.Histogram, Statistics.HistogramPct,

				Statistics.Count,
				Statistics.CumCount,
				Statistics.PctOfCases,
				Statistics.CumPct,

				Statistics.Value,

				Statistics.Mean,
				Statistics.Median,
				Statistics.GMedian,
				Statistics.Mode,
				Statistics.Minimum,
				Statistics.Maximum,
				Statistics.ValidN,

				Statistics.Sum,
				Statistics.CumSum,

				Statistics.PTile,

				Statistics.GPTile,

				Statistics.StdDev,
				Statistics.Variance,

				Statistics.PctBelow,
				Statistics.PctAbove,
				Statistics.NumBelow,
				Statistics.NumAbove,
				Statistics.PctInside,
				Statistics.NumInside,

				Statistics.Responses,
				Statistics.CumResponses,
				Statistics.ResponsePct
				, Statistics.CumResponsePct

				};

		// ( need to consider whether we are on the bread & butter
		// or side-by-side variable so we can enable stats accordingly.
		int whichvar = (mElProp == aChart.getElementProp(1)) ? 1 : 0;

		// Emptying the list fires events, which mInReload suppresses when called from initialize.
		mStatsList.removeAllItems();
		for (Statistics one : statList) {
			if (mCanvas.legalStat(aChart, one, whichvar))
				mStatsList.addItem(new StatItem(one));
		}
	}


	/**
	 * Builds a four-row grid: prompt and variable label, statistic label across both columns,
	 * combo across both columns, then the button in column 1.
	 */
	protected void initControls()
	{
		setBorder(BorderFactory.createTitledBorder(
				mCanvas.getResources().getResString("IDS_STATISTICS")));

		GridBagConstraints c = new GridBagConstraints();
		int anch = GridBagConstraints.WEST;
		int mrg = DialogUtil.getGroupBoxInnerMargin();
		Insets inst = new Insets(0, mrg, 0, mrg);

		mVarPrompt = new JLabel(mCanvas.getResources().getResString("IDS_VARIABLE"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mVarPrompt, c, 0, 0, 1, 1, anch, inst);

		mVarLabel = new JLabel();
		c.weightx = 1.0;
		// The variable label takes the spare width and height in its row.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mVarLabel, c, 1, 0, 1, 1, anch, inst);

		// Statistic

		mStatLabel = new JLabel(mCanvas.getResources().getResString("IDS_STATISTIC_COLON"));
		mStatLabel.setDisplayedMnemonic(mCanvas.getResources()
				.getDlgAccessKey("IDK_STATISTIC_COLON_KEY").intValue());
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(this, mStatLabel, c, 0, 1, 2, 1, anch, inst);

		mStatsList = new JComboBox();
		DialogUtil.addUsingGBL(this, mStatsList, c, 0, 2, 2, 1, anch, inst);
		mStatLabel.setLabelFor(mStatsList);

		mParametersButton = new JButton(new SetParmsAction());
		anch = GridBagConstraints.NORTHWEST;
		// Extra vertical space goes to the button row, which keeps the button anchored at the top
		// left.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mParametersButton, c, 1, 3, 1, 1, anch,
				new Insets(2, 0, 0, mrg));
		mParametersButton.setMargin(new Insets(0, mrg, 0, mrg));
	}


	/**
	 * Parameter count per statistic: e.g. PTile gives 1, NumInside gives 2, Mean gives 0. It
	 * drives the "?" placeholders, button enablement and the clearing in applyChanges.
	 */
	int parameterCount(Statistics aStat)
	{
		int n = 0;

		if (aStat == Statistics.PctOfCases
		|| aStat == Statistics.PTile
		|| aStat == Statistics.GPTile
		|| aStat == Statistics.NumAbove
		|| aStat == Statistics.NumBelow
		|| aStat == Statistics.PctAbove
		|| aStat == Statistics.PctBelow
		)
			n++;
		else if (aStat == Statistics.NumInside || aStat == Statistics.PctInside)
			n += 2;

		return n;
	}


	ChartBuilderDlg getParentDlg() {
		// Walks up the container chain; returns null if no ancestor is a ChartBuilderDlg.
		Container wrkcont = getParent();
		while (wrkcont != null && !(wrkcont instanceof ChartBuilderDlg))
			wrkcont = wrkcont.getParent();
		return (wrkcont != null) ? (ChartBuilderDlg)wrkcont : null;
	}


	/**
	 * handles update to stat name string and params for current statistic
	 *
	 */
	void updateCurrentStatisticParms() {
		if (mStatsList.getSelectedIndex() > -1) {
			StatItem si = (StatItem)mStatsList.getModel().getSelectedItem();
			// The entry name is rebuilt from the working copy, and the cache is keyed by the
			// working copy's statistic.
			si.updateNameString(mWorkStat);
			mParameters.put(
					mWorkStat.getStat(),
					new StringPair(mWorkStat.getStrParm1(), mWorkStat.getStrParm2()));
			// Repaint makes the combo show the rebuilt name.
			mStatsList.repaint();
		}

	}


	/**
	 * Inform this panel whether the error bars group contains variables.
	 * If the current statistic is percentage of cases with error bars, the
	 * percentage base is reset to grand total and the user is informed.
	 * @param aHasErrorBars - Does the error bar group contain variables?
	 */
	public void updateForErrorBars(boolean aHasErrorBars) {
		mHasErrorBars = aHasErrorBars;
		// Resets only when the base is not already grand total, so the message appears only when
		// something actually changed.
		if (isErrorBarPct()
				&& mWorkStat.getPctBaseType() != IPropEnum.PercentageBaseType.pbt_GrandTotal) {
			mWorkStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
			// Inform the user that resetting occurred.
			SpssAlertOptionPane.showInformationMessageDialog(
					this, mCanvas.getParentDlg().getResString("IDS_RESET_PCT_BASE"),
					VersionInfo.getAppVersionString());
		}

		// Recomputed because the error-bar state alone can switch the button on or off.
		mParametersButton.setEnabled(
				(parameterCount(mWorkStat.getStat()) > 0
					|| isHistogram(mWorkStat.getStat()))
						&& !isErrorBarPct());
	}

	/**
	 * Is the current statistic percentage, with error bars?
	 * Helper function for determining enablement
	 * @return true if made up of percent and has error bars
	 */
	private boolean isErrorBarPct() {
		// The null check matters because the constructor calls enableControls before initialize
		// has created mWorkStat.
		return mWorkStat != null
				&& mWorkStat.getStat() == Statistics.PctOfCases
				&& mHasErrorBars;
	}
}

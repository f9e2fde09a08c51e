package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This class defines the panel used to set a statistical value of a SummaryScatter SmallVariable 
 */
public class SSVStatsPanel extends StatisticsPanel  {
	
	private JComboBox mDepVarsCombo;
	private DefaultComboBoxModel mComboModel;
	
	/**
	 * Builds the panel for a summary-scatter element with several variables, each keeping its own
	 * statistic. The combo is created by initControls, which must run in the superclass
	 * constructor, or this listener would be added to null.
	 */
	public SSVStatsPanel (ChartCanvas chartCanvas, IModListener modListener){
		super(chartCanvas, modListener);
		this.mElProp = null;
		this.mDepVarsCombo.addActionListener(this);
	}
	
    /**
     * Get the LCD statistic we are going to use from a list of statistics that have been mixed.
     * Since we can have a CUMSUM then that is all.  Otherwise we need a THETA stat or
     * a WEIGHT stat.  Otherwise we can just have the standard stats
     */
    public Statistics getLCDStat() {
    	// Mean is the weakest choice. Count, Median and PctOfCases can join it, and any other stat
    	// wins. For example Mean, Count, Sum returns Sum.
    	Statistics lcdStat = Statistics.Mean;

        for (int index = 0; index < mComboModel.getSize(); index++) {
        	Statistics stat = ((ComboItem) mComboModel.getElementAt( index)).getElStat().getStat(); 
        	if (lcdStat == Statistics.Mean) {
        		if (stat != Statistics.Mean) {
        			lcdStat = stat;
        		}
        	} else {  // The stat is set to something else.  Make sure we do the right thing.
        		// Count, Median and PctOfCases mix with Mean and with each other. Any other stat
        		// found after them is returned at once as the common stat.
        		if (lcdStat == Statistics.Count || lcdStat == Statistics.Median || lcdStat == Statistics.PctOfCases) {
        			if (stat == Statistics.Mean || stat == Statistics.Count || stat == Statistics.Median || 
        				stat == Statistics.PctOfCases) {
        				;  // It is an OK stat.  No need to keep looking.
        			} else {
        				return stat;  // It is a different kind of stat.  Need generalized stats
        			}
        		} else {  // The stat is now already set to a more specific stat
        			// Once a stat outside that group is held, the later entries cannot change the
        			// result, so the loop stops.
        			return lcdStat;
        		}
        	}
        }
        return lcdStat;
    }
    
	@Override
    public void actionPerformed(ActionEvent e) {
		// Changes made in code while reloading fire events too. Skipping them stops half-loaded
		// state from being written back into a variable.
		if ( mInReload)
			return;
		// If the user cancels the mixed-stats prompt, the event stops here and no variable's
		// statistic changes.
		if ( mStatsList.getSelectedIndex() > -1 )  // Don't check unless a stat is selected.
			if ( !checkStatistics( ))
				return;  // If we are going to do a generic stat then we don't want to be able to change the stat
        ComboItem selectedItem = (ComboItem) mDepVarsCombo.getSelectedItem();
		if ( e.getSource() == mDepVarsCombo) {
			this.mWorkStat = selectedItem.getElStat();
	        // selectStat changes the stats combo, which fires actionPerformed again. The flag
	        // keeps that echo from overwriting the stat of the newly selected variable.
	        mInReload = true;  // No events wanted while loading new stuff
			selectStat(mWorkStat.getStat());
			mParametersButton.setEnabled(parameterCount(mWorkStat.getStat()) > 0);
			super.updateCurrentStatisticParms();  // This will get the go to set the mParmString and mPercentBaseType values
	        mInReload = false;  // events allowed again
		} else {
			super.actionPerformed(e);
			// The superclass writes the parameters into mWorkStat. They are copied onto the
			// selected variable's own ElementStat so that each variable keeps separate parameters.
			selectedItem.getElStat().setStrParm1(mWorkStat.getStrParm1());
			selectedItem.getElStat().setStrParm2(mWorkStat.getStrParm2());
			selectedItem.getElStat().setPctBaseType(mWorkStat.getPctBaseType());
			updateCurrentVarStat();
		}
	}
	
	@Override
	void addTabTraversalComponents(Vector<Object> tTComps) {
		tTComps.add(this.mDepVarsCombo);
        super.addTabTraversalComponents(tTComps);
	}
	
	@Override
	void updateCurrentStatisticParms()  { 
		super.updateCurrentStatisticParms();   // This will get the go to set the mParmString and mPercentBaseType values
		
		ComboItem selectedItem = (ComboItem) mDepVarsCombo.getSelectedItem();
		selectedItem.getElStat().setStrParm1(mWorkStat.getStrParm1());
		selectedItem.getElStat().setStrParm2(mWorkStat.getStrParm2());
		selectedItem.getElStat().setPctBaseType(mWorkStat.getPctBaseType());
		// this methodes that changed apply to specific variable only
		updateCurrentVarStat();
	}
	
	@Override
	void initialize( ChartProps chtProp, Props.ElProps elProps)  {
		mInReload = true;
		this.mElProp = elProps;
		this.enableControls(true);

		// Saved before the combo is cleared so the user's selection can be restored after the
		// reload.
		int index = mDepVarsCombo.getSelectedIndex();
		mParameters.clear();
		
		mVarPrompt.setEnabled(true);  		
		mDepVarsCombo.removeAllItems();
		this.loadStatsList( chtProp);
		
		Props.SSVData ssv = mElProp.getSSVData();
		 
		// Add each variable to the combo
		int itemIndex = 0;
		for  (ElementStat varStat :  ssv.getSSVVariables()) {
			String str = varStat.getVariable().getName() + ": " + 
					varStat.getStat().getUserString(mCanvas.getResources());
			ComboItem	item = new ComboItem(str, varStat) ;
			mComboModel.addElement(item);
			// Each variable is selected in turn so that updateCurrentStatisticParms fills in and
			// relabels that variable's item.
			mDepVarsCombo.setSelectedIndex(itemIndex++);
			mWorkStat = varStat;
			selectStat(mWorkStat.getStat());
			updateCurrentStatisticParms();
		}
		
		// A stale or missing selection falls back to the first variable. When the list is empty,
		// the block below is skipped.
		if ( index < 0 || index >= mComboModel.getSize()) {
			index = 0;
		}
		if (mComboModel.getSize() > index)  {			// restore the previous selection
			mDepVarsCombo.setSelectedIndex(index);
			ElementStat elStat = ((ComboItem) mComboModel.getElementAt( index)).getElStat();
			this.mWorkStat = elStat;
			Statistics stat = mWorkStat.getStat();
			selectStat(stat);
			updateCurrentStatisticParms();
			mParametersButton.setEnabled(parameterCount(stat) > 0);
			
			// Deferred so listeners see the stat change only after mInReload is cleared and the
			// reload has finished.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					fireStatChange();
				}
		    });
		}

		this.mInReload = false;
	}

    /**
     * Determines whether or not the OK button is enabled.
     * We enable OK if every variable is complete (no unset parameters).
     */
	boolean canApply()  {
        // A stat with one parameter needs StrParm1, and one with two also needs StrParm2. An empty
        // string blocks Apply.
        for (int i = 0; i < mComboModel.getSize(); i++) {
            ElementStat varStat = ((ComboItem) mComboModel.getElementAt( i)).getElStat(); 
        	int	iNumberOfParms = parameterCount(varStat.getStat());
        	if (iNumberOfParms > 0){
        		if (varStat.getStrParm1().length() == 0)
        			return false;
        	}
        	if (iNumberOfParms > 1){
        		if (varStat.getStrParm2().length() == 0)
        			return false;
        	}
        }
		return true;
	}
	
	@Override
	boolean applyChanges() {
		// The stored list is refilled from the combo in display order. The same ElementStat
		// objects edited in the panel are put back.
		Vector  ssvDataVector = mElProp.getSSVData().getSSVVariables();
		
		// update changes
		ssvDataVector.clear();
		for ( int i=0; i<mComboModel.getSize(); i++) {
			ssvDataVector.add(((ComboItem) mComboModel.getElementAt( i)).getElStat());
		}
		mElProp.setModified(true);
		return true;
	}
	
	/**
	 * Make sure we do not mix generalized and normal statistics.  If we are, prompt the user to let them know
	 * what might happen and allow the user to decide what to do.
	 */
	boolean checkStatistics() {
		boolean	bMixedStats = false;
		int index = 0;
		
		//By default we have all normal stats selected for all variables
		int currentIndex = mDepVarsCombo.getSelectedIndex();
		StatItem	statHolder = (StatItem) mStatsList.getModel().getSelectedItem();
		// Only CumSum against non-CumSum counts as a mix. The stats other than CumSum never
		// conflict with each other here.
		int cumSumComparer = statHolder.getStat() == Statistics.CumSum ?  1 : 0;  // Is this a cumsum?
		for (index = 0; index < mComboModel.getSize(); index++) {
			// The current variable is skipped because its entry still holds the old stat, while
			// the list already shows the new one.
			if (index != currentIndex) { 	// don't check with current stats which is new                                	
				int varCumSum = (((ComboItem) mComboModel.getElementAt( index)).getElStat().getStat() == Statistics.CumSum) ?  1 : 0;
				if (varCumSum != cumSumComparer) {
					bMixedStats = true;
					break;
				}
			}
		}
		if (bMixedStats) { 					   // We have a mixed same of stats so we need to prompt the user for what to do
			int	iRes = SpssAlertOptionPane.showConfirmDialog(this, 
        			mCanvas.getResources().getResString("ERR_SSV_STAT_WARNING"),
        			VersionInfo.getAppVersionString(),
        			SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (iRes != JOptionPane.OK_OPTION) {
		    	// The stats list is put back to the stat the variable still holds, so the list
		    	// matches the stored choice.
		    	selectStat( mWorkStat.getStat());
				return false;
			}
			// update the components that not at cursor;
			Statistics stat = statHolder.getStat();
			// When the user accepts, every other variable is switched to the new stat. Its
			// parameters are cleared and its base is reset to grand total, so canApply may then
			// report missing parameters.
			for (index = 0; index < mComboModel.getSize(); index++) {
				if (index != currentIndex) {
					ComboItem mComboItem = ((ComboItem) mComboModel.getElementAt( index));
					ElementStat elementStat =mComboItem.getElStat();
					elementStat.setStat(stat);
					elementStat.setStrParm1("");
					elementStat.setStrParm2("");
					elementStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
					mComboItem.setName(elementStat.getVariable().getName() + ": " + statHolder.toString());
				}
			}
		}
		return true;
	}

    /*
     * Update the specified combo, indexed by the selected combo index,
     * with the current statistic and custom name.
     */
    private void updateCurrentVarStat()  {
    	String strName = null;
        ComboItem selectedItem = (ComboItem) mDepVarsCombo.getSelectedItem();
        StatItem stSelectedStatItem = (StatItem) mStatsList.getModel().getSelectedItem();
    	// If no stat is selected, the variable's stat and label are left unchanged.
    	if (stSelectedStatItem == null)
            return;
        ElementStat elStat = selectedItem.getElStat();
        elStat.setStat(stSelectedStatItem.getStat());

        if (elStat.getVariable().getName() != null &&
        	elStat.getVariable().getName().length() > 0 &&
            stSelectedStatItem.toString() != null &&
            stSelectedStatItem.toString().length() > 0) {
            // The label is wrapped in Unicode direction marks so the variable name and the stat
            // text stay in order in right-to-left and mixed layouts. The marks chosen depend on
            // the base text direction.
            if (ComponentState.isBtdRtlOrLtr()) {
                if (ComponentState.getBTD() == 1) {
                    strName =
                            Character.toString('\u200e') +
                            Character.toString('\u200f') +
                            elStat.getVariable().getName() + 
                            Character.toString('\u202c') +
                            Character.toString('\u200f') +
                            ": " + stSelectedStatItem.toString();
                } else {
                    strName = 
                        Character.toString('\u200e') +
                        elStat.getVariable().getName() + 
                        Character.toString('\u200e') +
                        ": " + 
                        Character.toString('\u200e') +
                        stSelectedStatItem.toString();
                }
            } else {
                // Without an explicit direction, the first character of the name decides whether
                // it is laid out as right-to-left text.
                if (!ComponentState.isBidiLetter(elStat.getVariable().getName().charAt(0)) &&
                    elStat.getVariable().getName().charAt(0) != 0x05b9) {
                    strName = 
                        Character.toString('\u200e') +
                        elStat.getVariable().getName() +
                        Character.toString('\u200e') +
                        ": " + 
                        Character.toString('\u200e') +
                        stSelectedStatItem.toString();
                } else {
                    strName = 
                            Character.toString('\u200e') +
                            Character.toString('\u200f') +
                            elStat.getVariable().getName() +
                            Character.toString('\u202c') +
                            ": " + stSelectedStatItem.toString();
                }
            }
        } else {
            // Used for an empty name or empty stat text, where no direction marks are added.
            strName = elStat.getVariable().getName() + ": " + stSelectedStatItem.toString();
        }

        selectedItem.setName(strName);
        // The item's name was changed in place, which the model does not announce, so the combo is
        // repainted to show the new label.
        mDepVarsCombo.repaint();
	}
    /**
     * Initialize control members
     */
    @Override
    protected void initControls() {
    	setBorder(BorderFactory.createTitledBorder(
    			mCanvas.getResources().getResString("IDS_STATISTICS")));  //$NON-NLS-1$
    	
		final int anchor  = GridBagConstraints.FIRST_LINE_START;
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
        mVarPrompt = new JLabel(mCanvas.getResources().getResString("IDS_VARIABLES"));
        mVarPrompt.setDisplayedMnemonic(
        		mCanvas.getResources().getDlgAccessKey("IDK_VARIABLE_KEY"));
        int iInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets margin = new Insets(0,iInnerMargin,iInnerMargin,2);
        
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mVarPrompt, gridBagConstraints, 0, 0, 1, 1, anchor, margin);
		    
		mComboModel = new DefaultComboBoxModel ();
		mDepVarsCombo = new JComboBox(mComboModel);
		
		margin = new Insets(0,1,iInnerMargin,iInnerMargin);
		gridBagConstraints.weightx = 1.0;
		// This row takes the spare vertical space that weighty gives it.
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mDepVarsCombo, gridBagConstraints, 1, 0, 1, 1, anchor, margin);
		
		mVarPrompt.setLabelFor(mDepVarsCombo);
	               
		mStatLabel = new JLabel(mCanvas.getResources().getResString("IDS_STATISTIC_COLON"));
        mStatLabel.setDisplayedMnemonic(
        		mCanvas.getResources().getDlgAccessKey("IDK_STATISTIC_COLON_KEY"));
        margin = new Insets(0,iInnerMargin, 1, iInnerMargin);
        gridBagConstraints.weighty = 0;
		DialogUtil.addUsingGBL(this, mStatLabel, gridBagConstraints, 0, 1, 2, 1, anchor, margin);

		mStatsList = new JComboBox();
		
        margin = new Insets(0,iInnerMargin, iInnerMargin,iInnerMargin);
		DialogUtil.addUsingGBL(this, mStatsList, gridBagConstraints, 0, 2, 2, 1, anchor, margin);
		
		mStatLabel.setLabelFor(mStatsList);
		
		// Placed in the bottom-right cell with weighty 1, so extra height moves the button to the
		// bottom corner.
		mParametersButton = new JButton(new SetParmsAction());  
        margin = new Insets(0, iInnerMargin, iInnerMargin, iInnerMargin);
        final int buttonAnchor = GridBagConstraints.LAST_LINE_END;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mParametersButton, gridBagConstraints, 1, 3, 1, 1, buttonAnchor, margin);
		mParametersButton.setMargin(new Insets(0, 6, 0, 6)); 
    }
	/**
	 * Pairs a display label with the ElementStat it edits. The label is changed by setName, not
	 * rebuilt by toString.
	 */
	class ComboItem { 
		private ElementStat mElStat;
		private String mName;
		public ComboItem(String strName, ElementStat elStat) {
			this.mName = strName;
			this.mElStat = elStat;
		}
		public ElementStat getElStat() {
			return mElStat;
		}
		public void setName(String mName) {
			this.mName = mName;
		}
		@Override
		public String toString() {
			return mName;
		}
	}
}

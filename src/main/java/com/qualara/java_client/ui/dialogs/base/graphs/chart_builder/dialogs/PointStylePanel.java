package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Point style tab of the element properties dialog.
 */
public class PointStylePanel extends BaseStylePanel
	implements ActionListener, IErrorBarListener, ItemListener
{
    /**
     * Set while controls are loaded from properties so that programmatic setSelected calls do not
     * report a user modification.
     */
    private boolean     mInReload = false;

    private Props.PointProps mPtProp;
	private JCheckBox	mStackIdenticalCheck;
	private JCheckBox	mDropLinesCheck;
	private JCheckBox	mTotalCheck;
	private JCheckBox	mSubgroupsCheck;
	private Statistics	mStat;

/**
	Constructs a PointStylePanel instance, which displays style options for Point elements.
	@param canvas A reference to the current ChartCanvas instance.
	@param listener The listener notified when the user modifies a setting.
*/
	public PointStylePanel(ChartCanvas canvas, IModListener listener)
	{
		super(canvas,listener);

		init();

		// Stack and drop line boxes report through action events, while the fit line boxes use
		// item events; both paths end in itemModified.
		mStackIdenticalCheck.addActionListener(this);
		mDropLinesCheck.addActionListener(this);
        mTotalCheck.addItemListener(this);
        mSubgroupsCheck.addItemListener(this);
	}
	
/*
	Initializes the dialog controls with the element properties.
	@param props The Props.ElProps object containing the element properties.
*/
	void initialize(Props.ElProps props)
	{
		if (props instanceof Props.PointProps)
		{
            mInReload = true;
			mPtProp = (Props.PointProps) props;
			// mStat must be set before updateEnable runs, because every enable rule below depends
			// on it.
			mStat = mPtProp.getStatistic().getStat();
			
			mStackIdenticalCheck.setSelected(mPtProp.getStackIdentical());
			mDropLinesCheck.setSelected(mPtProp.getHasDropLine());
			mTotalCheck.setSelected(mPtProp.hasTotalRegressionLine());
            mSubgroupsCheck.setSelected(mPtProp.hasSubgroupRegressionLine());
			updateEnable();
            mInReload = false;
		}
	}

	protected void addTabTraversalComponents(Vector<Object> v)
	{
        v.add( mStackIdenticalCheck );
        v.add( mDropLinesCheck );
	}

	void statChanged(Statistics stat)
	{
		// called when the user changes the statistic in the definition panel.
		// we may need to enable or disable our check boxes, depending on
		// which statistic is selected
		mStat = stat;
		updateEnable();
	}
	
	boolean applyChanges()
	{
		// A disabled check box stores false even if it still shows a tick, so options that no
		// longer apply to the chart are never saved as on.
		mPtProp.setStackIdentical( mStackIdenticalCheck.isEnabled() && mStackIdenticalCheck.isSelected() );
		mPtProp.setHasDropLine( mDropLinesCheck.isEnabled() && mDropLinesCheck.isSelected() );
        // Whether regression lines are allowed is recorded from the current enable state, so it
        // drives the fallback in updateEnable when no prototype is available.
        mPtProp.setCanHaveRegressionLine( mTotalCheck.isEnabled() || mSubgroupsCheck.isEnabled() );
        mPtProp.setHasTotalRegressionLine( mTotalCheck.isEnabled() && mTotalCheck.isSelected() );
        mPtProp.setHasSubgroupRegressionLine( mSubgroupsCheck.isEnabled() && mSubgroupsCheck.isSelected() );
        return true;
	}
	
    public void actionPerformed(ActionEvent e)
    {
        if ( mInReload )
            return;

        mModListener.itemModified();
    }

    // ItemListener methods
    public void itemStateChanged(ItemEvent e)
    {
        if ( mInReload )
            return;

        mModListener.itemModified();
    }

	// IErrorBarListener methods
	public void errorBarStateChanged(boolean errorBarsAdded)
	{
		if ( errorBarsAdded )
		{
			// Drop lines and error bars cannot coexist, so adding error bars clears the drop line
			// tick and counts as a modification; removing them only re-evaluates enabling.
			if ( mDropLinesCheck.isSelected() )
			{
				// uncheck the check box if it was set
				mDropLinesCheck.setSelected(false);

				mModListener.itemModified();
			}
		}
		updateEnable();
	}

/**
	Helper function to enable or disable various controls.
*/
	private void updateEnable()
	{
		// check if there are any categorical axes
		boolean catAxis = mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_x) ||
							mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y);

		// stack identical is only addressable if there are cat variables and
		// only if the statistic is "value".
		mStackIdenticalCheck.setEnabled(catAxis && (mStat == Statistics.Value));
		
		// drop lines enabling is addressable when the axis variable is scalar,
		// when a group zone is present and when no error bars are shown.
		// in addition, they are only drawable when the statistic is a single value

		boolean bSngleValStat = mStat != Statistics.CumCount &&
								mStat != Statistics.CumSum &&
								mStat != Statistics.CumPct &&
								mStat != Statistics.CumResponses &&
								mStat != Statistics.CumResponsePct &&
								mStat != Statistics.PctOfCases &&
								mStat != Statistics.Value &&
								mStat != Statistics.Histogram &&
								mStat != Statistics.HistogramPct;
			
		// A categorical Y axis rules out drop lines; only a scale Y qualifies.
		boolean bScaleY = !mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y);

		boolean bHasGroup = mCanvas.getZoneMgr().hasZone(ZoneType.zt_group);
		
		boolean bHasErrBars = false;

		ElementPanel panel = getElementPanel();

		// Outside an ElementPanel the error bar state is unknown and is treated as no error bars.
		if (panel != null)
			bHasErrBars = panel.errorBarsSelected();

		mDropLinesCheck.setEnabled(bScaleY &&
									bSngleValStat &&
									bHasGroup &&
									!bHasErrBars);


        // determine if we have a size variable, if so, we cannot have subgroup regression lines
        DropZone zone = mCanvas.getZoneMgr().getZone(ZoneType.zt_size);
        // An empty size zone counts the same as no size zone.
        boolean hasSize = zone != null && !zone.isEmpty();
        
        boolean enableRegLines = false;

        CanvasImager imager = mCanvas.getImager();

        // without a prototype, fall back on whether the element can have a regression line
        if ( imager.getPrototype() != null )
        {
            // regression lines only for chart group 16, and not for drop line or summary point plots
            if ( imager.getPrototype().getChartGroup() == 16 &&
                    !imager.isDropLine() &&
                    !imager.isSummaryPointPlot() )
            {
                mTotalCheck.setEnabled(true);
                mSubgroupsCheck.setEnabled( imager.hasGrouping() && !hasSize );
                enableRegLines = true;
            }
        }
        else if ( mPtProp.canHaveRegressionLine() )
        {
            mTotalCheck.setEnabled(true);
            // Without a prototype, an existing subgroup line keeps the box enabled even if the
            // imager reports no grouping, so the user can still clear it.
            mSubgroupsCheck.setEnabled( ( imager.hasGrouping() || mPtProp.hasSubgroupRegressionLine() ) && !hasSize );
            enableRegLines = true;
        }

        // Any path that did not enable regression lines turns off both boxes, including a
        // prototype outside chart group 16.
        if ( !enableRegLines )
        {
    		mTotalCheck.setEnabled(false);
    		mSubgroupsCheck.setEnabled(false);
        }
	}
	
    /**
     * Returns a reference to the enclosing ElementPanel
     * @return Returns a reference to the enclosing ElementPanel
     */
    private ElementPanel getElementPanel()
    {
        ElementPanel retPanel = null;

        // Walks up the parent chain; returns null when this panel is not inside an ElementPanel.
        Container container = this.getParent();
        
        while ( container != null && !( container instanceof ElementPanel ) )
            container = container.getParent();

        if ( container != null )
            retPanel = (ElementPanel)container;

        return retPanel;
    }

	private void init()
	{
		GridBagConstraints	gbc = new GridBagConstraints();
		int	nAnchor = GridBagConstraints.FIRST_LINE_START;
		int borderSize = DialogUtil.getGroupBoxInnerMargin();
		Insets				ins = new Insets(borderSize, borderSize, 0, borderSize);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		mStackIdenticalCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_STACK_IDENTICAL"));
		mStackIdenticalCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_STACK_IDENTICAL_KEY").intValue());
		DialogUtil.addUsingGBL(this, mStackIdenticalCheck, gbc, 0,0,1,1,nAnchor, ins);
		
		mDropLinesCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_DISPLAY_DROPLINES"));
		mDropLinesCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_DISPLAY_DROPLINES_KEY").intValue());
		DialogUtil.addUsingGBL(this, mDropLinesCheck,    gbc, 0,1,1,1,nAnchor, ins);
		
        JPanel fitlinepanel = createFitLinePanel();
        // Relies on createFitLinePanel placing the total box at index 0 and the subgroup box at
        // index 1.
        mTotalCheck = (JCheckBox)fitlinepanel.getComponent(0);
        mSubgroupsCheck = (JCheckBox)fitlinepanel.getComponent(1);
    
        // Only the fit line row takes extra vertical space, keeping the check boxes pinned to the
        // top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, fitlinepanel,    gbc, 0,2,1,1,nAnchor, ins);
	}
}

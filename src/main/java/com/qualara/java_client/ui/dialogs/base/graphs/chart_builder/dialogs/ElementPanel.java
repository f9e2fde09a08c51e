package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * This class is the base class for selected chart element dialogs
 */
public class ElementPanel extends PropertiesPanel 
	                      implements IStatChangeListener, 
	                      				ActionListener {
	
    /**
     * constructor
     * @param canvas canvas that this dialog information stems from
     * @param listener used to perform modifications when changes are made in this dialog
     */
    public ElementPanel(ChartCanvas canvas, IModListener listener) {
       super(canvas, listener);
       init();
       if (mStatsPanel != null) {
          mStatsPanel.addStatChangeListener(this);
       }
       if (mNormalCurveCheck != null) {
          mNormalCurveCheck.addActionListener(this);
       }
    }
    
    public String getPanelId() { return "element_panel"; }
    
	/**
	 * notifies change of statistics component in order to know if certain 
	 * components should be visible/invisible
	 */
	public void statisticChanged(Statistics stat) {
		mStatistic = stat;
		if (mErrorBarsPanel != null) {
			mErrorBarsPanel.statChanged(stat);
		}
		if (mStylePanel != null) {
			mStylePanel.statChanged(stat);
		}
        // Only the two histogram statistics offer a normal curve; the checkbox is added or removed
        // only when this differs from what is shown now, so repeated events for the same statistic
        // never add it twice.
        boolean statHasNormalCurve = (stat == Statistics.Histogram || stat == Statistics.HistogramPct);
        if (statHasNormalCurve != mShowNormalCurve) {
           showNormalCurveCtrl(statHasNormalCurve);
        }
	}


	/**
	 * tells if OK button should be enabled
	 */
	boolean canApply() {
		boolean result = true;
		if (mElProp != null) {
		  // Percent of cases is excluded from the parameter check even if the statistics panel
		  // reports parameters for it.
		  if (mStatistic != Statistics.PctOfCases) {
		     int parmNo = mStatsPanel.parameterCount(mStatistic);
		     if (parmNo > 0) {
		        ElementStat elStat = mStatsPanel.mWorkStat;
		        // Each required parameter must be a non-empty string; with one parameter only the
		        // first is checked, with two or more both.
		        result = elStat.getStrParm1().length() > 0;
		        if (result && parmNo > 1) {
		           result = elStat.getStrParm2().length() > 0; 
		        }
		     }
		  }
		}
		return result;
	}


	public StatisticsPanel getStatsPanel() {
		return mStatsPanel;
	}
	
    public void actionPerformed(ActionEvent evt) {
       // Any toggle of the checkbox only signals a modification; the value is written to the
       // properties in applyChanges.
       if (evt.getSource() == mNormalCurveCheck) {
          mModListener.itemModified();
       }   
    }


	protected void addTabTraversalComponents(Vector<Object> components) {
		mStatsPanel.addTabTraversalComponents(components);
		if (mErrorBarsPanel != null) {
			mErrorBarsPanel.addTabTraversalComponents(components);
		}
		if (mStylePanel != null) {
			mStylePanel.addTabTraversalComponents(components);
		}
	}

	/**
	 * let this class be initialized from properties
	 * @param props chart properties in which current element is a part of (shared with canvas)
	 * @param elProps properties that should be used to show/modify information
     *                (possibly a copy of the props parameter)
	 */
	void initialize(ChartProps props, Props elProps) {
		// Set while controls are loaded from properties and cleared at the end, so a caught
		// exception would leave it set.
		mInReload = true;
        if (elProps instanceof Props.ElProps) {
           mElProp = (Props.ElProps)elProps;
        } else {
           // safety, should not occur
           mElProp = props.getElementProp(0);
        }
		// These calls dereference the sub-panels without null checks, so init() must have run
		// first, which the constructor guarantees.
		mStatsPanel.initialize(props, mElProp);
		mErrorBarsPanel.initialize(mElProp);
		// since different elements may have different style elements, 
		// check if current style elements fits element.
		// style elements should be placed before initialization since
		// initialization depends on added listeners
		placeStylePanel(mElProp);
		if (mStylePanel != null) {
			mStylePanel.initialize(mElProp);
		}
        // Read after the sub-panels are initialized, so the normal curve state follows the stored
        // statistic rather than any earlier event.
        mStatistic = mElProp.getStatistic().getStat();
        boolean statHasNormalCurve = (mStatistic == Statistics.Histogram || mStatistic == Statistics.HistogramPct);
        if (statHasNormalCurve != mShowNormalCurve) {
           showNormalCurveCtrl(statHasNormalCurve);
        }
        if (statHasNormalCurve) {
           // The stored flag is loaded only for histogram statistics; otherwise the checkbox keeps
           // its last state but is not shown.
           mNormalCurveCheck.setSelected(mElProp.getStatistic().getDisplayNormalCurve());
        }
        mInReload = false;
	}
	
	/**
	 * Let panel with style specific style properties be displayed 
	 * according to current element
	 */
	void placeStylePanel(Props.ElProps elProp) {
		// attempt to remove current 
		removeStylePanel();
		// create instance (if needed)
		mStylePanel = getStylePanel(elProp);
		if (mStylePanel != null) {
			GridBagConstraints constraints = new GridBagConstraints();
			int left = GridBagConstraints.FIRST_LINE_START;
			Insets insets = new Insets(0, 0, 0, 0);
			constraints.weightx = 1.0;
			constraints.weighty = 1.0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(this, 
					               mStylePanel, 
					               constraints, 
					               0, 
					               3, 
					               1, 1,
					               left, 
					               insets);
			// Hooked up after the panel is added; removeStylePanel unhooks it first, so a point
			// style panel is never registered twice.
			handleStyleListener(true);
		}	
	}


	/**
	 * apply changes made in this dialog (to properties shared with canvas drawing)
	 * @return true if changes could be applied successfully
	 */
	boolean applyChanges() {
		// Sub-panels apply in order and stop at the first failure, so later panels are left
		// untouched when an earlier one rejects its input.
		boolean result = mStatsPanel.applyChanges();
		if (result) {
			result = mErrorBarsPanel.applyChanges();
		}
		if (result && mStylePanel != null) {
			result = mStylePanel.applyChanges();
		}
        // The normal curve flag is written only while the checkbox is shown, so other statistics
        // keep the stored value.
        if (result && mShowNormalCurve) {
        	mElProp.getStatistic().setDisplayNormalCurve(mNormalCurveCheck.isSelected());
        }	
		return result;
	}

	/**
	 * the error bar panel needs to know if errorbars should be displayed or not
	 */
	boolean errorBarsSelected() {
		return mErrorBarsPanel.errorBarsSelected();
	}

	/**
	 * Gets help id for current dialog
	 * @return help id
	 */
	protected String getDlgHelpId() {
		return "idh_idc_cg_help_el_props";
	}

	/**
	 * Initializes panel
	 *
	 */
	protected void init() {
		GridBagConstraints constraints = new GridBagConstraints();
		int left = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 2, 0);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// add summary statistics panel (part 1)
		mStatsPanel = new StatisticsPanel(mCanvas, mModListener);

		DialogUtil.addUsingGBL(this, 
						       mStatsPanel, 
						       constraints, 
						       0, 
						       0, 
						       1, 1,
						       left, 
						       insets);
        // create normal curve checkbox (added on demand)
        mNormalCurveCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_SHOW_NORMAL_CURVE"));
        mNormalCurveCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_SHOW_NORMAL_CURVE_KEY").intValue());
        // add error bars panel
        mErrorBarsPanel = new ErrorBarsPanel(mCanvas, mModListener);
		// A small vertical weight lets the error bars area take some spare height while the
		// statistics row takes none.
		constraints.weighty = 0.10;

		DialogUtil.addUsingGBL(this, 
						       mErrorBarsPanel, 
						       constraints, 
						       0, 
						       2, 
						       1, 1,
						       left, 
						       insets);
	}
	
	/**
	 * Returns an instance of a style panel to match passed element
	 */
	protected BaseStylePanel getStylePanel(Props.ElProps elProp) {
		BaseStylePanel result = null;
		if (elProp instanceof Props.BarProps) {
			result = new BarStylePanel(mCanvas, mModListener);				
		}
		else if (elProp instanceof Props.AreaProps || elProp instanceof Props.LineProps) {
			result = new InterpolationStylePanel(mCanvas, mModListener);				
		}
		else if (mCanvas.getImager().getCoordinates() == Coords.coords_2D 
				&& (elProp instanceof Props.PointProps)) { 
			result = new PointStylePanel(mCanvas, mModListener);					
		}
		return result;
	}

	/**
	 * Attempts to remove current style panel from view 
	 * (if found in this container) 
	 */
	protected void removeStylePanel() {
		if (mStylePanel != null) {
            handleStyleListener(false);
			Component[] comps = this.getComponents(); 
			for (Component comp : comps) {
				if (comp == mStylePanel) {
					remove(comp);
					break;
				}
			}
			// Cleared even if the panel was not found among the children, so a later
			// placeStylePanel always starts fresh.
			mStylePanel = null;
		}
	}
	
	/**
	 * Checks if there is any listener that should be made aware of changes in 
	 * the style panel that exists in mErrorBarsPanel 
	 */
	private void handleStyleListener(boolean add) {
		if (mStylePanel instanceof PointStylePanel) {
			PointStylePanel pPanel = (PointStylePanel)mStylePanel;
			if (add) {
				mErrorBarsPanel.addErrorBarSelectionListener(pPanel);
			}
			else {
				mErrorBarsPanel.removeErrorBarSelectionListener(pPanel);
			}
		}
	}
	
    /**
     * This panel may change if current statistics requires 
     * that `display normal curve´ should be possible to set.
     */
    private void showNormalCurveCtrl(boolean enable) {
       if (enable) {
          // add checkbox to panel
          GridBagConstraints constraints = new GridBagConstraints();
          int left = GridBagConstraints.FIRST_LINE_START;
          int rMargin = DialogUtil.getGroupBoxInnerMargin();
          // Left gap of 2 plus the group box inner margin on the right and bottom.
          Insets insets = new Insets(0, 2, rMargin, rMargin);
          constraints.weightx = 1.0;
          constraints.weighty = 0.0;
          constraints.fill = GridBagConstraints.HORIZONTAL;

          DialogUtil.addUsingGBL(this, 
                                 mNormalCurveCheck, 
                                 constraints, 
                                 0, 
                                 1, 
                                 1, 1,
                                 left, 
                                 insets);
       } else {
          // remove checkbox from panel
          this.remove(mNormalCurveCheck);
       }
       // Recorded after the layout change so callers can compare against what is actually shown.
       mShowNormalCurve = enable;    
    }

	protected StatisticsPanel mStatsPanel = null;
	protected ErrorBarsPanel mErrorBarsPanel = null;
	protected BaseStylePanel mStylePanel = null;
    protected JCheckBox mNormalCurveCheck = null;
    protected boolean mShowNormalCurve = false;
	protected Props.ElProps mElProp;
	protected boolean mInReload = false;
	protected Statistics mStatistic;
}

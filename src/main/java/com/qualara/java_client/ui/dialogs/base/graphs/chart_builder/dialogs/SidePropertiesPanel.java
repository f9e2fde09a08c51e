/*
 * Drives the side panel of the chart builder dialog, which has three tabs: element properties,
 * chart appearance and options. On the element-properties tab, a list is rebuilt from the canvas's
 * ChartProps whenever the canvas changes. The list holds items for elements, axes, legends, panels
 * and titles, and each item pairs a Props with a shared PropertiesPanel looked up by panel id.
 * Selecting an item initializes that panel with the item's props, swaps it into view and
 * highlights the matching chart parts. Panels report edits through itemModified, which applies
 * them at once and records an ApplyPropertiesEdit. The mInReload flag keeps programmatic list
 * changes from being treated as user selections.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderOptions;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ICanvasChangeListener;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.AngleAxisProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.AxisProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.CatAxisProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.ElProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.HiLoCloseProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.LegendProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.PanelProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.PointProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.SSVData;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.ScaleAxisProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props.TitleProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ApplyPropertiesEdit;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to selection changes in its own property list, to content changes on the chart canvas,
 * and to modifications reported by the property panels it creates.
 */
public class SidePropertiesPanel extends JPanel 
                               implements ListSelectionListener, ICanvasChangeListener,
                                          IModListener, IPropEnum {
    private ChartBuilderDlg mChartBuilderDlg;
    private ChartCanvas mCanvas;
    private ComponentSwapperPanel mSwapperPanel;
    private JList mMainList;
    private DefaultListModel mMainListModel;
    private UpDownArrowButton mUpButton;
    private UpDownArrowButton mDownButton;
    private ExcludeButton mExcludeButton;
    /**
     * True only after setModified(true) found that the current panel, if there is one, can apply
     * its changes; applyChanges refuses to do anything while this is false.
     */
    private boolean mApplyEnabled;
    /**
     * Set while the list is being refilled or its selection is changed by code. While it is set,
     * valueChanged ignores selection events and canSwitchTab always allows a tab switch.
     */
    private boolean mInReload;
    
    /**
     * Holds one panel per panel id, all created once in setupPanels. Many list items can share one
     * instance (every title uses titles_panel), so a panel is re-initialized with an item's props
     * each time that item is selected.
     */
    private HashMap<String, PropertiesPanel> mPanelMap = new HashMap<String, PropertiesPanel>();
    /**
     * Replaced with the canvas's current properties on every updateContent; the Props objects
     * inside it are edited in place by the panels and by this class.
     */
    private ChartProps mProperties = null;
    /**
     * Tracks whether the up and down buttons are currently placed in the list panel, so they are
     * only re-laid out when the selected panel type changes.
     */
    private boolean mHasDualYControls;
    private JPanel mListPanel;
    /**
     * The item whose panel was last shown. valueChanged applies this panel's pending edits before
     * the next selection is shown, so the item is still used after the selection moves away from
     * it.
     */
    private PanelItem mCurrentPanel;
    /**
     * Reused focus order list, cleared and refilled by updateFocusTraversal on every selection.
     */
    private Vector<Object> mTabOrder = new Vector<Object>();
    private JTabbedPane mTabbedPane;
    private JPanel mElementPropPanel;
    private ChartAppearancePanel mChartAppearancePanel;
    private CBOptionsPanel mOptionsPanel;
    
    /**
     * Scans all props and stops at the first category axis whose flags have bit 0x10 set; returns
     * false when there is none or the collection is empty.
     */
    public boolean hasCollapsedVars() {
    	Iterator<Props>iter = mProperties.getProperties().iterator();
    	boolean hasCollapsed = false;
    	while (iter.hasNext()) {
    		Props props = iter.next();
    		if (props instanceof CatAxisProps && ((props.getFlags() & 0x10) != 0)) {
    			hasCollapsed = true;
    			break;
    		}
    	}
    	
    	return hasCollapsed;
    }
	
	/**
	 * When shown with a current item, re-applies that item's canvas highlights and reloads the
	 * list; when hidden, or when nothing is selected, clears the canvas highlights.
	 */
	public void uponShowOrHide(boolean bShow) {
		if (bShow && (mCurrentPanel != null)) {
			mCanvas.setHighlights(getHighlights(mCurrentPanel.getProp()));
		}else {
			mCanvas.setHighlights(""); //removes any previous highlights from the chart
		}
		if (bShow) {
			updateContent();
		}
	}
    
    /**
     * One list entry: the shared panel that edits the props, the props it edits, and the display
     * name that toString hands to the list renderer.
     */
    class PanelItem {
        private PropertiesPanel mPanel;
        private String mName;
        private Props mProp;
        
        public PanelItem(PropertiesPanel panel, Props prop, String name) {
            mPanel = panel;
            mProp = prop;
            mName = name;
        }

        @Override
		public String toString() {
            return mName;
        }
        
        public PropertiesPanel getPanel() {
            return mPanel;
        }
        
        public Props getProp() {
            return mProp;
        }

        /**
         * Items are equal when their display names match, so an item remembered before a reload
         * still matches its rebuilt counterpart, which holds new PanelItem and possibly new Props
         * objects.
         */
        @Override
		public boolean equals(Object obj) {
            if (obj instanceof PanelItem) {
                return ((obj.toString().equals(toString())));
            }else {
                return false;
            }
        }
    }
    
    /**
     * Constructor
     * 
     * @param builderDialog Builder dialog for which this panel is a part of.
     */
    public SidePropertiesPanel(ChartBuilderDlg builderDialog, ChartBuilderOptions oldOptions) {
        super();
        setLayout(new BorderLayout());
        mChartBuilderDlg = builderDialog;
        //create the tabbed pane
        mTabbedPane = new JTabbedPane() {
            // Swallows a tab change when canSwitchTab says the current panel or tab can't be left,
            // so the selection stays on the current tab.
            @Override
            public void setSelectedIndex(int index) {
                if (canSwitchTab()) {
                    super.setSelectedIndex(index);
                }
            }
        };
        // initElementPropPanel creates the list, its model, the buttons and mSwapperPanel. It has
        // to run before setupPanels, which registers every panel with the swapper.
        mElementPropPanel = new BasePropertiesPanel(this.mChartBuilderDlg);
        initElementPropPanel(mElementPropPanel);
        mChartAppearancePanel = new ChartAppearancePanel(this.mChartBuilderDlg, this);
        mOptionsPanel = new CBOptionsPanel(builderDialog, oldOptions);
        
        mTabbedPane.addTab(builderDialog.getResString("IDS_ELEMENT_PROPERTIES"), mElementPropPanel);
        mTabbedPane.addTab(builderDialog.getResString("IDS_CHART_APPEARANCE"), mChartAppearancePanel);
        mTabbedPane.addTab(builderDialog.getResString("IDS_CB_OPTIONS_TITLE"), mOptionsPanel);
        
        add(mTabbedPane, BorderLayout.CENTER);
        
        // The canvas is fetched before setupPanels because each panel constructor receives it.
        mCanvas = mChartBuilderDlg.getCanvas();
        mInReload = false;
        mHasDualYControls = false;
        setupPanels();
        // Works on a clone so that trimming the top and side insets doesn't change the object
        // returned by the utility.
        Insets insets = (Insets)UIToolDialogUtil.getStandardDialogInsets().clone();
		insets.top = insets.top - 6;
		insets.left = insets.left - 2;
		insets.right = insets.right - 2;
        setBorder(new EmptyBorder(insets));
        // Registers for canvas changes only after all panels exist. The updateContent call then
        // fills the list for the first time.
        mCanvas.addChangeListener(this);
        addDragDropAdapters();
        updateContent();
    }

    /**
     * Selects the index-th props of the requested kind, counting in the order of the properties
     * collection. For example, ept_Axis with index 1 skips legend and panel props and selects the
     * second remaining axis props. If that props has no list item, nothing is selected.
     */
    public void selectItem(ElementPanelType panelType, int index) {
        
        //convert user selected chart element into panel type and match to item in list
        Iterator<Props> iter = mProperties.getProperties().iterator();
        int reqIndex = index;
        boolean found = false;
        int i = 0;
        
        while (iter.hasNext()) {
            Props props = iter.next();
            boolean match = false;
            if (panelType == ElementPanelType.ept_Axis) {
                match = ((props instanceof AxisProps) && !(props instanceof LegendProps) && !(props instanceof PanelProps));
            }else if (panelType == ElementPanelType.ept_Element) {
                match = props instanceof ElProps;
            }else if (panelType == ElementPanelType.ept_Legend) {
                match = props instanceof LegendProps;
            }else if (panelType == ElementPanelType.ept_TitleFootnote) {
                match = props instanceof TitleProps;
            }
            if (match) {
                // The counter advances only for matching props, so reqIndex counts within one kind
                // rather than across the whole collection.
                if (reqIndex == i++) {
                    //identify panel in list model that matches these props
                    for (int j = 0; j < mMainListModel.getSize(); j++) {
                        PanelItem panel = getPanelItemByIndex(j);
                        if (panel.getProp() == props) {
                            found = true;
                            selectPanel(panel);
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * The id identifies the hit chart part in one of three ways: as an element id string, as a
     * ZoneType for axes, panels and legends, or as an Integer holding a title type ordinal. The
     * first props that matches and has a list item gets selected.
     */
    public void chartItemHit(Object id, DropZone zone, int index) {
    	
    	// An explicit index wins. Otherwise the zone's click delta is used, and with no zone the
    	// offset is 0. For example, index -1 with a zone whose click delta is 2 selects the row
    	// two below the matched one.
    	int theIndex = index == -1 ? ((zone != null) ? zone.getClickDelta() : 0) : index;
    	
        //locate the props based on the hit chart element and select it in the list
        Iterator<Props> iter = mProperties.getProperties().iterator();
        while (iter.hasNext()) {
            Props props = iter.next();
            if (((id instanceof String) && props.getStrElId().equals(id)) ||
                ((props instanceof AxisProps) && (id instanceof ZoneType) && ((AxisProps)props).getZoneType() == id) || 
                ((props instanceof PanelProps) && (id instanceof ZoneType) && ((PanelProps)props).getZoneType() == id) || 
                ((props instanceof LegendProps) && (id instanceof ZoneType) && ((LegendProps)props).getZoneType() == id) || 
                ((props instanceof TitleProps) && (id instanceof Integer))) {
                    //identify panel in list model that matches these props
                    for (int i = 0; i < mMainListModel.getSize(); i++) {
                        PanelItem panel = getPanelItemByIndex(i);
                        if (panel.getProp() == props) {
                            // Every title props matches any Integer id, so the title's own flag is
                            // mapped to a title type and its ordinal compared. On a mismatch, the
                            // continue moves on through the list, and since no other row holds
                            // this props, the search goes on with the next props.
                            if (props instanceof TitleProps && (id instanceof Integer)) {
                                TitleFlag flag = ((TitleProps)props).getTitleType();
                                if (mCanvas.titleFlagToTitleType(flag).ordinal() == ((Integer)id).intValue()) {
                                    selectPanel(panel);
                                    return;
                                }
                                continue;
                            }
                            
                            PanelItem selectPanel = panel;
                            // Offsets from the matched row: a match at row 3 with theIndex 1
                            // selects row 4.
                            if (theIndex > 0) {
                                selectPanel = getPanelItemByIndex(i + theIndex);
                            }
                            selectPanel(selectPanel);
                            return;
                        }
                    }
            }
        }
    }
    
    /**
     * Returns an empty string when no row is selected, because getPanelItemByIndex(-1) yields
     * null.
     */
    public String getCurrentListItemTitle() {
        String title = "";
        PanelItem panel = getPanelItemByIndex(mMainList.getSelectedIndex());
        if (panel != null) {
            title = panel.toString();
        }
        
        return title;
    }
    
    /**
     * Copies assoc into the first element props other than propsToSkip and marks that props
     * modified. When the value actually changed, it also swaps the first variable of the y and y2
     * drop zones, so each variable follows its element to the other axis.
     */
    public void setDualYAxisAssociation(ElProps propsToSkip, String assoc) {
        //update all elements to reflect the changed dual y axis assoc value
        boolean bSomethingChanged = false;
        Iterator<Props> iter = mProperties.getProperties().iterator();
        while (iter.hasNext()) {
            Props props = iter.next();
            if ((props != propsToSkip) && (props instanceof ElProps)) {
                if (!assoc.equals(props.getStrElAssoc())) {
                    bSomethingChanged = true;
                }
                props.setStrElAssoc(assoc);
                props.setModified(true);
                //since only ONE should exist besides the one we're editing, break
                //out now after changing it
                break;
            }
        }
        
        // For example, y holding A and y2 holding B end up with y holding B and y2 holding A; if
        // y2 was empty, y ends up empty.
        if (bSomethingChanged) {
            //since we're switching axis for each element, we must switch the y and y2 
            //axis mappings
            DropZone yZone = mCanvas.getZoneMgr().getZone(ZoneType.zt_y);
            DropZone y2Zone = mCanvas.getZoneMgr().getZone(ZoneType.zt_y2);
            ISpssVariable y = null;
            if (yZone.getVariables().size() > 0) {
                y = yZone.getVariables().get(0);
            }
            ISpssVariable y2 = null;
            if (y2Zone.getVariables().size() > 0) {
                y2 = y2Zone.getVariables().get(0);
            }
            // Both first variables are captured before either zone is cleared, otherwise the
            // second copy would read an already cleared zone.
            yZone.getVariables().clear();
            if (y2 != null) {
                yZone.getVariables().add(y2);
            }
            y2Zone.getVariables().clear();
            if (y != null) {
                y2Zone.getVariables().add(y);
            }
        }
    }
    
    /**
     * Before a statistic change on one element of a dual-Y chart, makes sure both elements agree
     * on whether their statistic is Value. Returns false only when a mismatch is found and the
     * user cancels the confirmation; with fewer than two elements it returns true.
     */
    public boolean checkDualYStat(ElProps currentProps, Statistics chosenStat) {
        boolean okToProceed = true;
        // Ends as 1 if currentProps comes before the other element in the collection and 0 if the
        // other element comes first.
        int index = 0;   //which properties I'm changing the stat for
        ElProps otherProps = null;
        //find other element props
        Iterator<Props> iter = mProperties.getProperties().iterator();
        while (iter.hasNext()) {
            Props props = iter.next();
            if (props == currentProps) {
                index++;
            }else if (props instanceof ElProps) {
                otherProps = (ElProps)props;
                break;
            }
        }
        if (currentProps != null && otherProps != null) {
            // Only the Value/non-Value split has to match; two different non-Value statistics pass
            // without a prompt.
            boolean choosingCountOrPct = chosenStat == Statistics.Value;
            boolean otherCountOrPct = otherProps.getStatistic().getStat() == Statistics.Value;
            //statistics occupying second element must match
            if (choosingCountOrPct != otherCountOrPct) {
                String message=mCanvas.getResources().getResString("ERR_DUALY_STAT_WARNING");
                int result = SpssAlertOptionPane.showConfirmDialog(this,
                                           message,
                                           VersionInfo.getAppVersionString(),
                                           SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                if (result != JOptionPane.OK_OPTION) {
                    okToProceed = false;
                }else {
                    // Choosing Value forces Value onto the other element. Leaving Value gives the
                    // other element Count when its zone is empty and Mean otherwise.
                    if (choosingCountOrPct) {
                        otherProps.getStatistic().setStat(Statistics.Value);
                    }else {
                        // The other element's zone is y when that element precedes the current one
                        // (index 0), and y2 otherwise.
                        ZoneType which = (index == 0) ? ZoneType.zt_y : ZoneType.zt_y2;
                        DropZone otherZone = mCanvas.getZoneMgr().getZone(which);
                        Statistics defStat = otherZone.isEmpty() 
                            ? Statistics.Count
                            : Statistics.Mean;
                        otherProps.getStatistic().setStat(defStat);
                    }
                }
            }
        }
        
        return okToProceed;
    }
    
    /**
     * Updates the statistics panel of the current element panel for the changed error bars setting.
     */
    public void notifyErrorBarChange(boolean flagValue) {
        PropertiesPanel panel = null;
        ElProps selProps = mProperties.getElementProp(0);
        if (selProps != null) {
            panel = mCurrentPanel.getPanel();
            if (panel instanceof ElementPanel) {
                ((ElementPanel)panel).getStatsPanel().updateForErrorBars(flagValue);
            }
        }
    }
    
    public CBOptionsPanel getOptionsPanel() {
    	return mOptionsPanel;
    }
    
    public ChartAppearancePanel getChartAppearancePanel() {
    	return mChartAppearancePanel;
    }
    
    /**
     * Always allows the switch during a reload. Otherwise the selected list item's panel is asked
     * first, and only if it agrees is the selected tab asked, when that tab is a
     * BasePropertiesPanel.
     */
    public boolean canSwitchTab() {
    	if (mInReload) {
   			return true;
    	}
    	
    	boolean ret = true;
    	PropertiesPanel panel = getCurrentPanel();
    	if (panel != null) {
    		ret = panel.canSwitchTab();
    	}
    	
    	if (ret) {
    		Component tabComponent = mTabbedPane.getSelectedComponent();
    		if (tabComponent instanceof BasePropertiesPanel) {
    			ret = ((BasePropertiesPanel)tabComponent).canSwitchTab(); 
    		}
    	}
    	
    	return ret;
    }
    
    /**
     * Lets the owning dialog mark its own programmatic updates so that list selection events and
     * tab vetoes are suppressed.
     */
    public void setInReload(boolean inReload) {
    	this.mInReload = inReload;
    }
    
    /**
     * Returns the SSV data of the first element, or of the imager's default data props
     * when there is no element.
     */
    SSVData getElementSSVs() {
    	Props.ElProps elProps = mProperties.getElementProp(0);
    	if (elProps != null) {
    		return elProps.getSSVData();
    	}
    	
        // With no element on the chart, the imager's default data props are used instead.
        ElProps defDataProp = mCanvas.getImager().getDefaultDataProp();
        if (defDataProp != null) {
        	return defDataProp.getSSVData();
        }
        
    	return null;
    }
    
    /**
     * Returns the props of the first element, or the imager's default data props
     * when there is no element.
     */
    ElProps getPrimaryElementProp() {
    	ElProps props = mProperties.getElementProp(0);
    	if (null == props) {
        	props = mCanvas.getImager().getDefaultDataProp();
        }
    	
    	return props;
    }
    
    /**
     * Updates the auto footnote to reflect new settings for error bars.
     */
    void updateErrorBarFootnote(ErrorIntervalType intervalType, double intervalValue, 
                                boolean bPreference) {
        // Yields null when the current item isn't element props, or when a footnote is needed but
        // no footnote slot is free; then nothing changes.
        TitleProps props = getAutoFootnoteProp(bPreference);
        if (props == null) {
            return;
        }
        if (bPreference) {
            String template;
            
            if (intervalType == ErrorIntervalType.eit_MultStdDev) {
                template = mCanvas.getResources().getResString("IDS_ERROR_BARS_SD_FOOTNOTE");
            } else if (intervalType == ErrorIntervalType.eit_MultStdError) {
                template = mCanvas.getResources().getResString("IDS_ERROR_BARS_SE_FOOTNOTE");
            } else {
                template = mCanvas.getResources().getResString("IDS_ERROR_BARS_CI_FOOTNOTE");
            }
            
            String value = DialogUtil.formatDouble(intervalValue);
            // The formatted number is passed as a string argument, so the template's placeholder
            // must accept a string.
            String newText = String.format(template, value);
            props.setStrTitle(newText);
            props.setDeleted(false);
        }else {
            props.setDeleted(true);
        }
    }
    
    /**
     * Looks for a Footnote1 or Footnote2 that has flag 0x8000 set and is associated with the
     * current element's id. Returns null when the current item isn't element props.
     */
    private TitleProps getAutoFootnoteProp(boolean createIfNeeded) {
        TitleProps result = null;
        boolean foundFooter1 = false;
        boolean foundFooter2 = false;
        
        Props selProps = mCurrentPanel != null ? mCurrentPanel.getProp() : null;
        
        if (!(selProps instanceof ElProps)) {
            return result;
        }
        String elementId = selProps.getStrElId();
		for (Props props : mProperties.getProperties()) {
			if (props instanceof TitleProps) {
				TitleProps tProps = (TitleProps)props;
                if (tProps.getTitleType() == TitleFlag.tf_Footnote1 || tProps.getTitleType() == TitleFlag.tf_Footnote2) {
                    //the footnotes I'm looking for are automatically generated (have the flag set),
                    //so see if one is associated with my element
                    if (elementId.equals(tProps.getStrElAssoc()) && ((tProps.getFlags() & 0x8000) != 0)) {
                        result = tProps;
                        break;
                    }else if (tProps.getTitleType() == TitleFlag.tf_Footnote1) {
                        foundFooter1 = true;
                    }else if (tProps.getTitleType() == TitleFlag.tf_Footnote2) {
                        foundFooter2 = true;
                    }
				}
			}
		}

        // The foundFooter flags are only read here, when no match stopped the scan early, so at
        // that point every footnote has been seen.
        if (result == null && createIfNeeded) {
            //nothing already exists, so create something
            if (!foundFooter1 || !foundFooter2) {
                //there is at least one footnote that I can create
                result = new TitleProps();
                // Uses the first free slot. For example, if Footnote1 exists but belongs to
                // something else and Footnote2 doesn't exist, a Footnote2 is created. If both
                // exist, null is returned.
                TitleFlag flag = foundFooter1 ? TitleFlag.tf_Footnote2 : TitleFlag.tf_Footnote1;
                result.setTitleType(flag);
                result.setFlags(result.getFlags() | 0x8000);
                result.setStrElAssoc(elementId);
                result.setModified(true);
                //add the new props object to the collection
                mProperties.addProp(result);
            }
        }
        return result;
    }
    
    /**
     * Only the appearance tab is reset; the element list and options tab are left as they are.
     */
    public void reset() {
    	this.getChartAppearancePanel().reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ICanvasChangeListener#canvasChange(com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent)
     */
    public void canvasChange(CanvasChangeEvent event) {
        //canvas content change occured
        updateContent();
    }
    
    public JTabbedPane getTabbedPane() {
    	return mTabbedPane;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent event) {
        // Ignores selection changes made by code and the intermediate events of a mouse drag.
        if (mInReload || event.getValueIsAdjusting()) {
            return;
        }
        // Pending edits of the previous item must be applied before leaving it. If they are
        // rejected, the previous row is reselected under mInReload so this handler doesn't run
        // again, and the user stays on the invalid edit.
        if (mApplyEnabled && (mCurrentPanel != null)) {
        	boolean applyResult = mCurrentPanel.getPanel().applyChanges();
        	if (!applyResult) {
        		mInReload = true;
	            selectPanel(mCurrentPanel);
	            mInReload = false;
	            return;
            } else {
            	//record the applied changes before switching to the new item
	            new ApplyPropertiesEdit(this.getCanvas().getUndoManager(),
		                                    this.mCanvas.getParentDlg(),
		                                    mProperties);
		    	// The apply flag is cleared so the same edits aren't applied again on the next
		    	// switch.
		    	setModified(false);
            }
        }

        // select the new panel later, once the list selection has settled
        SwingUtilities.invokeLater(new Runnable(){
            // Runs after the current event finishes, reading the selection at that moment, so the
            // new panel is shown only once the list selection has settled.
            public void run(){
                selectPanelByIndex(mMainList.getSelectedIndex());
            }
        });
        
        // The up and down buttons depend on the selected row, so they are refreshed on each
        // selection while they are shown.
        if (mHasDualYControls) {
            updateListButtons();
        }
        clearModFlag();
    }
    
    /**
     * Callback from the property panels on each edit. It sets the apply flag, which is subject to
     * the current panel's canApply, and then applies at once, so edits reach the chart without
     * waiting for a selection change.
     */
    public void itemModified() {
        setModified(true);
        applyChangesAsNeeded();
    }
    
    public void clearModFlag() {
        setModified(false);
    }
    
    /**
     * Only a successful apply produces an ApplyPropertiesEdit and repaints. Failed or disallowed
     * applies leave the modified state unchanged.
     */
    public void applyChangesAsNeeded() {
    	if (this.applyChanges()) {
    		new ApplyPropertiesEdit(this.getCanvas().getUndoManager(),
                                    this.mCanvas.getParentDlg(),
                                    mProperties);
	        //clear any highlights in the title manager only
	        mCanvas.getTitleMgr().clearHighlight();
	        mCanvas.updateTitlesText();
	        mCanvas.repaint();
	    	setModified(false);
    	}
    }
    
    ChartCanvas getCanvas() {
    	return this.mCanvas;
    }

    /**
     * Each panel instance is visited once through the map, even when many list items share it.
     */
    private void addDragDropAdapters() {
        Iterator<Map.Entry<String, PropertiesPanel>> iter = mPanelMap.entrySet().iterator();
        while (iter.hasNext()) {
            PropertiesPanel panel = iter.next().getValue();
            panel.addDragAdapters();
        }
    }
    
    @SuppressWarnings("synthetic-access")
    private PropertiesPanel getCurrentPanel() {
        return getPanelByIndex(mMainList.getSelectedIndex());
    }
    
    @SuppressWarnings("synthetic-access")
    private PropertiesPanel getPanelByIndex(int index) {
        PanelItem panelItem = getPanelItemByIndex(index);
        
        return panelItem != null ? panelItem.getPanel() : null;
    }
    
    @SuppressWarnings("synthetic-access")
    private PanelItem getPanelItemByIndex(int index) {
        PanelItem panelItem = null;
        
        if ((index > -1) && (index < mMainListModel.getSize())) {
            Object item = mMainListModel.getElementAt(index);
            if (item instanceof PanelItem) {
                panelItem = (PanelItem)item;
            }
        }
        
        return panelItem;
    }
    
    /**
     * Remembers the selected item, reloads the list from the canvas's current properties, then
     * reselects that item by name or falls back to the first row. For charts with no coordinates,
     * it leaves the list empty and shows the no_panel placeholder. Exceptions are printed, not
     * propagated.
     */
    private void updateContent() {
        try {
            // Set so that clearing and refilling the list model doesn't trigger valueChanged,
            // which would try to apply edits of items that no longer exist.
            mInReload = true;
            PanelItem currentItem = getPanelItemByIndex(mMainList.getSelectedIndex());
            mProperties = this.mCanvas.getProperties();
            boolean isNone = (mProperties.getCoords() == Coords.coords_none);

            //always reload the properties
            loadProperties(mProperties);
                        
            mInReload = false;
            setModified(false);
            
            if (!isNone) {
                //now select panel for selected item
                if (!selectPanel(currentItem)) {
                    //fall back to selecting first item
                    mMainList.setSelectedIndex(0);
                    //updateFocusTraversal needs the current panel
                    mCurrentPanel = (PanelItem)mMainList.getModel().getElementAt(0);
                    updateFocusTraversal();
                }
                // Moves focus to the list only when this panel is its own focus cycle root.
                if (this.isFocusCycleRoot()) {
                	mMainList.requestFocusInWindow();
                }
            }else {
            	// A chart with no coordinates has nothing to edit or exclude.
            	mExcludeButton.setEnabled(false);
                mSwapperPanel.setActivePanel("no_panel");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared again after the selection changes above, since those can run handlers that touch
        // the modified state.
        setModified(false);
    }
    
    @SuppressWarnings("synthetic-access")
    private void loadProperties(ChartProps props) {
        mMainListModel.clear();
        if (props.getCoords() == Coords.coords_none) {
            return;
        }
        
        ElProps primaryProps = mProperties.getElementProp(0);
        ElProps secondProps = mProperties.getElementProp(1);
        int elementIndex = 1;
        String primaryName = null;
        String secondaryName = null;
        Elements el = primaryProps != null ? primaryProps.getElement() : null;
        
        PropertiesPanel panel = getElementPanel(props, el);
        
        if (panel != null) {
            //add the list item for the first element
            primaryName = generateName(el, elementIndex++);
            // For example, a bar followed by a line gives the bar's name with 1 and the line's
            // name with 2, and these names then label axes and legends.
            mMainListModel.addElement(new PanelItem(panel, primaryProps, primaryName));
        }
        
        el = secondProps != null ? secondProps.getElement() : null;
        
        panel = getElementPanel(props, el);
        
        if (panel != null) {
            //add the list item for the second element
            secondaryName = generateName(el, elementIndex);
            mMainListModel.addElement(new PanelItem(panel, secondProps, secondaryName));
        }
        
        // Element names are passed on so axis labels can say which element uses each axis.
        if (!this.mCanvas.getImager().isSplom()) {
            //if not a SPLOM, always add the props for axes, if any
            placeAxisProps(props, primaryName, secondaryName);  		
        }

        if (!this.mCanvas.getImager().isOverlayScatter()) {
            //add legend props for "non overlay" charts
            placeLegendProps(props, primaryName);            
        }
        
        placePanelProps(props, primaryName);
        
        placeTitleProps(props);
    }
    
    /**
     * LegendProps and PanelProps are skipped because this code treats them as possible AxisProps
     * instances and they get their own sections. Each remaining axis becomes one item, even if no
     * panel matches it.
     */
    @SuppressWarnings("synthetic-access")
    private void placeAxisProps(ChartProps props, String primaryName, String secondaryName) {
    	Iterator<Props> iter = props.getProperties().iterator();
    	while (iter.hasNext()) {
    		Props axisprops = iter.next();
    		boolean isLegend = axisprops instanceof LegendProps;
            //also need to filter out PanelProps so they don't show up with axisProps
            boolean isPanel = axisprops instanceof PanelProps;
    		boolean isAxis = (axisprops instanceof AxisProps) && 
                             !isLegend &&
                             !isPanel;
    		if (isAxis) {
    			String name = generateAxisName(((AxisProps)axisprops).getAxisRole(), primaryName, secondaryName);
    			PropertiesPanel panel = getAxisPanel((AxisProps)axisprops);
    			mMainListModel.addElement(new PanelItem(panel, axisprops, name));
    		}
    	}
    }

    @SuppressWarnings("synthetic-access")
    private PropertiesPanel getAxisPanel(AxisProps axisProps) {
        //find the appropriate panel for the axis 
        PropertiesPanel result = null;

        if (axisProps instanceof ScaleAxisProps) {
            result = mPanelMap.get("scale_panel");
        }else if (axisProps instanceof CatAxisProps) {
            AxisRole role= axisProps.getAxisRole();
            ZoneType ssvZone = this.mCanvas.getZoneMgr().getIndexVarZoneType();
            if (ssvZone != null && ((ssvZone == ZoneType.zt_x && role== AxisRole.ar_x) ||
                                 (ssvZone == ZoneType.zt_z && role == AxisRole.ar_z))) {
                result = mPanelMap.get("ssv_axis_panel");
            }
            
            if (result == null) {
                result = mPanelMap.get("cat_panel");
            }
        }
        else if (axisProps instanceof AngleAxisProps) {
            result = mPanelMap.get("angle_panel");
        }
        
        return result;
    }
    
    
    @SuppressWarnings("synthetic-access")
    private String generateAxisName(AxisRole axisRole, String primaryName, String secondaryName) {
        String name = "";
        String suffix = makeAxisSuffix(axisRole, primaryName, secondaryName);
        String template = this.mCanvas.getResources().getResString("IDS_EL_PROP_AXIS");

        if (axisRole == AxisRole.ar_x) {
            name = String.format(template, "X", 1);
            name += suffix;
        }else if (axisRole == AxisRole.ar_y) {
            name = String.format(template, "Y", 1);
            name += suffix;
        }else if (axisRole == AxisRole.ar_z) {
            name = String.format(template, "Z", 1);
            name += suffix;
        }else if (axisRole == AxisRole.ar_y2) {
            name = String.format(template, "Y", 2);
            name += suffix;
        }else if (axisRole == AxisRole.ar_theta) {
            String angle = this.mCanvas.getResources().getResString("IDS_ANGLE");
            name = String.format(template, angle, 1);
            name += suffix;
        }
        
        return name;
    }
    
    /**
     * Builds the parenthesized element name for an axis label, or an empty string when the name is
     * missing or empty.
     */
    private String makeAxisSuffix(AxisRole axisRole, String primaryName, String secondaryName) {
        String result = "";
        boolean dualYFlip1 = false;
        // In a dual-Y chart, each y axis names the element plotted against it. When the first
        // element props is associated with "2", the pairing is flipped.
        if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY && 
            (axisRole == AxisRole.ar_y || axisRole == AxisRole.ar_y2)) {	

            //given which element is plotted against y and which is plotted against 
            // y2 (using y as it comes first), we need to return correct suffix
            Iterator<Props> iter = mProperties.getProperties().iterator();
            while (iter.hasNext()) {
                Props props = iter.next();
                if (props instanceof ElProps) {
                    //compare to element with 1 to see if first element is associated with 
                    //y2 axis
                    dualYFlip1 = props.getStrElAssoc().equals("2");
                    break;
                }
            }
            
            // For example, with primary "Bar1", secondary "Line2" and the first element on y2, the
            // Y axis gets " (Line2)" and Y2 gets " (Bar1)".
            if (dualYFlip1) {
                if (axisRole == AxisRole.ar_y) {
                    result = (secondaryName != null) && (secondaryName.length() > 0) ? " (" + secondaryName + ")" : "";
                }else if (axisRole == AxisRole.ar_y2) {
                    result = (primaryName != null) && (primaryName.length() > 0) ? " (" + primaryName + ")" : "";
                }
            }else {
                if (axisRole == AxisRole.ar_y) {
                    result = (primaryName != null) && (primaryName.length() > 0) ? " (" + primaryName + ")" : "";
                }else if (axisRole == AxisRole.ar_y2) {
                    result = (secondaryName != null) && (secondaryName.length() > 0) ? " (" + secondaryName + ")" : "";
                }
            }
        }else if (axisRole == AxisRole.ar_x) {
            //still need to combine names
            if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
                    String tempName = "";
                    if ((primaryName !=null) && (primaryName.length() > 0)) {
                        tempName += " (" + primaryName;
                    }
                    if ((secondaryName != null) && (secondaryName.length() > 0)) {
                        tempName += (tempName.length() > 0 ? "-" + secondaryName + ")" : " (" + secondaryName + ")");
                    }
                    result = tempName;
            }else {
                result = (primaryName !=null) && (primaryName.length() > 0) ? " (" + primaryName + ")" : "";
            }
        }else if ((axisRole == AxisRole.ar_y) || (axisRole == AxisRole.ar_z) || (axisRole == AxisRole.ar_theta)) {
            //just use primary name
            result = (primaryName != null) && (primaryName.length() > 0) ? " (" + primaryName + ")" : "";        
        }
        
        return result;
    }
    
    @SuppressWarnings("synthetic-access")
    private void placeLegendProps(ChartProps props, String primaryName) {
        //put in legends, but make sure those which are tied to size variables are actually occupied
    	Iterator<Props> iter = props.getProperties().iterator();
    	while (iter.hasNext()) {
    		Props legendProps = iter.next();
    		if (legendProps instanceof LegendProps) {
                LegendProps lp = (LegendProps)legendProps;
                if ((lp.getZoneType() == ZoneType.zt_size) && this.mCanvas.getZoneMgr().getZone(ZoneType.zt_size).isEmpty()) {
                    continue;
                }
        		String name = generateLegendName((LegendProps)legendProps, primaryName);
        		PropertiesPanel panel = getLegendPanel((LegendProps)legendProps);
        		mMainListModel.addElement(new PanelItem(panel, legendProps, name));
            }
    	}
    }
    
	@SuppressWarnings("synthetic-access")
	private String generateLegendName(LegendProps lProps, String primaryName) {
		String name = "";
        boolean useColor = this.mCanvas.getImager().getUsesColorForStyleByType(lProps.getZoneType());
        boolean ssvZone = lProps.getZoneType() == ZoneType.zt_size;
        boolean splitZone = lProps.getZoneType() == ZoneType.zt_split_var;
		if (splitZone) {
            name = this.mCanvas.getResources().getResString("IDS_SPLIT");
		}else {
            if (ssvZone) {
                name = this.mCanvas.getResources().getResString("IDS_GROUP_SIZE");
            }else if (useColor) {
                name = this.mCanvas.getResources().getResString("IDS_GROUP_COLOR");
            }else {
                name = this.mCanvas.getResources().getResString("IDS_GROUP_PATTERN");
            }
		}
        
        if ((primaryName != null) && primaryName.length() > 0) {
            name += " (" + primaryName + ")";
        }
        
		return name;
	}

	/**
	 * A legend built on the index variable's zone is edited by the SSV axis panel; all other
	 * legends use the legend panel.
	 */
	private PropertiesPanel getLegendPanel(LegendProps props) {
		PropertiesPanel result;
        ZoneType indexVarZone = this.mCanvas.getZoneMgr().getIndexVarZoneType();
        
        if (props.getZoneType() == indexVarZone) {
            //legend is based on SSVs in index var
            result = mPanelMap.get("ssv_axis_panel");
        }else {
            result = mPanelMap.get("legend_panel");
        }
        
        return result;
	}

    @SuppressWarnings("synthetic-access")
    private void placePanelProps(ChartProps props, String primaryName) {
    	Iterator<Props> iter = props.getProperties().iterator();
    	while (iter.hasNext()) {
    		Props panelProps = iter.next();
    		if (panelProps instanceof PanelProps) {
    			String name = generatePanelName((PanelProps)panelProps, primaryName);
    			PropertiesPanel panel = this.getPanelPanel((PanelProps)panelProps);
    			mMainListModel.addElement(new PanelItem(panel, panelProps, name));
    		}
    	}
    }

	/**
	 * Filter panels get their panel index appended, e.g. the filter label followed by 2. Column
	 * and row panels use fixed labels, and the primary element name is appended to all of them.
	 */
	private String generatePanelName(PanelProps pProps, String primaryName) {
		String name = null;
		ZoneType type = pProps.getZoneType();
		if (type == ZoneType.zt_filter) {
            name = this.mCanvas.getResources().getResString("IDS_FILTER_PANEL") + String.valueOf(pProps.getPanelIndex());
		}else if (type == ZoneType.zt_panel_horz) {
            name = this.mCanvas.getResources().getResString("IDS_COLUMNS_PANEL");
		}else if (type == ZoneType.zt_panel_vert) {
            name = this.mCanvas.getResources().getResString("IDS_ROWS_PANEL");
		}
        
        if ((primaryName != null) && primaryName.length() > 0) {
            name += " (" + primaryName + ")";
        }
        
		return name;
	}

	/**
	 * Panels built on the index variable's zone are edited by the SSV axis panel, the rest by the
	 * panels panel.
	 */
	private PropertiesPanel getPanelPanel(PanelProps props) {
		PropertiesPanel result;
        ZoneType indexVarZone = this.mCanvas.getZoneMgr().getIndexVarZoneType();
        
        if (props.getZoneType() == indexVarZone) {
            //panels is based on SSVs in index var
            result = mPanelMap.get("ssv_axis_panel");
        }else {
            result = mPanelMap.get("panels_panel");
        }
        
        return result;
	}

	@SuppressWarnings("synthetic-access")
	private void placeTitleProps(ChartProps props) {
    	Iterator<Props> iter = props.getProperties().iterator();
    	while (iter.hasNext()) {
    		Props titleProps = iter.next();
    		if (titleProps instanceof TitleProps) {
    			String name = generateTitleName((TitleProps)titleProps);
    			PropertiesPanel panel = mPanelMap.get("titles_panel");
    			mMainListModel.addElement(new PanelItem(panel, titleProps, name));
    		}
    	}
    	
	}

	/**
	 * Returns null for a title type without a label here.
	 */
	private String generateTitleName(TitleProps props) {
		String name = null;
		TitleFlag flag = props.getTitleType();
		if (flag == TitleFlag.tf_Title1) {
            name = this.mCanvas.getResources().getResString("IDS_TITLE1");
		}else if (flag == TitleFlag.tf_Title2) {
            name = this.mCanvas.getResources().getResString("IDS_TITLE2");
		}else if (flag == TitleFlag.tf_Subtitle) {
            name = this.mCanvas.getResources().getResString("IDS_SUBTITLE1");
		}else if (flag == TitleFlag.tf_Footnote1) {
            name = this.mCanvas.getResources().getResString("IDS_FOOTNOTE1");
		}else if (flag == TitleFlag.tf_Footnote2) {
            name = this.mCanvas.getResources().getResString("IDS_FOOTNOTE2");
		}
		return name;
	}

	@SuppressWarnings("synthetic-access")
	private PropertiesPanel getElementPanel(ChartProps props, Elements el) {
		PropertiesPanel panel = null;
		
        if (el != null && el != Elements.none) {
            if (el == Elements.hilo || el == Elements.diff_area) {
                panel = mPanelMap.get("hilo_panel");
            }else if (el == Elements.pyramid) {
                panel = mPanelMap.get("pyramid_panel");
            }else if (el == Elements.splom) {
                panel = mPanelMap.get("splom_panel");
            }else if (props.getHasSSVs()) {
                panel = mPanelMap.get("ssv_element_panel");
            }else if (el == Elements.polar_interval) {
                panel = mPanelMap.get("polar_panel");
            }else if (props.getIsOverlayScatter()) {
                panel = mPanelMap.get("overlay_panel");
            }else if (el == Elements.point && props.getCoords() == Coords.coords_1D) {
                panel = mPanelMap.get("dotplot_panel");
            }else if (this.mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
                panel = mPanelMap.get("dualy_panel");
            }else{
                panel = mPanelMap.get("element_panel");
            }
        }
		return panel;
	}
	
	private String getResString(String strId) {
		return this.mChartBuilderDlg.getResString(strId);
	}
	
    @SuppressWarnings("synthetic-access")
    private String generateName(Elements el, int index) {
        String name = "";
        
        if (el == Elements.area) {
            name = this.getResString("IDS_AREA");
        }else if (el == Elements.diff_area) {
            name = this.getResString("IDS_DIFF_AREA");
        }else if (el == Elements.hilo) {
            name = this.getResString("IDS_HI_LO_CLOSE");
        }else if (el == Elements.interval) {
            name = this.getResString("IDS_BAR");
        }else if (el == Elements.line) {
            name = this.getResString("IDS_LINE");
        }else if (el == Elements.point) {
            name = this.getResString("IDS_POINT");
        }else if (el == Elements.polar_interval) {
            name = this.getResString("IDS_POLAR_INTERVAL");
        }else if (el == Elements.pyramid) {
            name = this.getResString("IDS_PYRAMID");
        }else if (el == Elements.schema) {
            name = this.getResString("IDS_BOX");
        }else if (el == Elements.splom) {
            name = this.getResString("IDS_SCATTERMATRIX");
        }else {
            return name;
        }
        
        return name + Integer.toString(index);
    }

    @SuppressWarnings("synthetic-access")
    private boolean selectPanel(PanelItem item) {
        for (int i = 0; i < mMainListModel.getSize(); i++) {
            if (getPanelItemByIndex(i).equals(item)) {
                mMainList.setSelectedIndex(i);
                mCurrentPanel = item;
                updateFocusTraversal();
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Assigns the focus traversal policy for this panel and this panel's current 
     * PropertiesPanel based on the current contents and state. 
     */
    @SuppressWarnings("synthetic-access")
    private void updateFocusTraversal(){
        
      	// Rebuild the tab order from the main list, the list buttons currently shown
    	// and the components of the current panel, then reset the focus traversal policy.

    	mTabOrder.clear();
    	mTabOrder.add(mMainList); 
    	// The buttons beside the main list are only included while they are shown in the list panel.
    	if (mUpButton.getParent() == mListPanel)
    		mTabOrder.add(mUpButton);
    	if (mDownButton.getParent() == mListPanel)
    		mTabOrder.add(mDownButton);
    	if (mExcludeButton.getParent() == mListPanel)
    		mTabOrder.add(mExcludeButton);

    	mCurrentPanel.getPanel().addTabTraversalComponents(mTabOrder);
    	this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));

    }   
    
    @SuppressWarnings("synthetic-access")
    private void selectPanelByIndex(int index) {
        PanelItem panelItem = getPanelItemByIndex(index);
        if(panelItem == null) {
        	return;
        }
        PropertiesPanel panel = panelItem.getPanel();
        boolean canBeExcluded = (panel != null) && (panel instanceof ElementPanel || panel instanceof TitlesPanel);
        boolean dualYControls = (panel != null) && (panel instanceof DualYElementPanel);
        
        mExcludeButton.setEnabled(canBeExcluded);
        if (panel == null) {
            return;
        }
        mCurrentPanel = panelItem;
        // Initialization has to come before setActivePanel because the same instance may still
        // hold values from another item.
        panel.initialize(mProperties, panelItem.getProp());
        mSwapperPanel.setActivePanel(panel.getPanelId());
        // The buttons are re-laid out only when moving between dual-Y and other panels, to avoid
        // needless layout changes.
        if (mHasDualYControls != dualYControls) {
            setDualYControls(dualYControls);
        }
        mMainList.ensureIndexIsVisible(index);
        mCanvas.setHighlights(getHighlights(mCurrentPanel.getProp()));
        
        // The secondary highlight is cleared first so an earlier item's axis or title highlight
        // doesn't linger.
        mCanvas.clearHighlight2();
        //also need to highlight corresponding axis using secondary highlight
        ZoneType zoneType = null;
        if (panelItem.getProp() instanceof AxisProps) {
            zoneType = ((AxisProps)panelItem.getProp()).getZoneType();
        }
        // Axis-based props highlight their drop zone, and title props highlight the matching
        // title; other props get only the primary highlight.
        if (zoneType != null) {
            DropZone zone = this.mCanvas.getZoneMgr().getZone(zoneType);
            this.mCanvas.getZoneMgr().highlight2Zone(zone);
        }else if (panelItem.getProp() instanceof TitleProps) {
        	TitleProps tProp = (TitleProps)panelItem.getProp();
            this.mCanvas.getTitleMgr().highlightTitle(tProp.getTitleType());
        }
        
        updateFocusTraversal();
    }

    /**
     * Builds a semicolon-separated list of element ids to highlight; null props give an empty
     * string.
     */
    private String getHighlights(Props props) {
        String result = "";
        if (props == null) {
            return result;
        }
        
        result = props.getStrElId();
        
        // For a hi-lo-close chart with range id r, the result is "id;r" when the close zone has a
        // scale variable and just "r" otherwise.
        if ((props instanceof HiLoCloseProps) && this.mCanvas.getImager().isHiLoClose()) {
            String moreIds = this.mCanvas.getImager().getRangeElementId();
            if (moreIds != null && moreIds.length() > 0) {
                //special case for hi-lo, open charts where the selected element is hi-lo but it uses
                //a 'range' element for the vert line; check if close is a scale var, and if so add 'range'
                //to highlight string; if close is ssv only, then don't include it as range element
                if (this.mCanvas.getZoneMgr().hasScaleVar(ZoneType.zt_close)) {
                    result += ";" + moreIds;
                }else {
                    result = moreIds;
                }
            }
        }else if ((props instanceof ElProps) && ((props.getFlags() & 0x10) != 0)) {
            String moreIds = this.mCanvas.getImager().getErrorBarsId(props.getStrElId());
            if (moreIds != null && moreIds.length() > 0) {
               result += ";" + moreIds;
            }
        }
        return result;
    }
    
    @SuppressWarnings("synthetic-access")
    private void setDualYControls(boolean add) {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int pad = 3;
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        Insets buttonInsets = new Insets(1, 2, pad, pad - 1);
        mHasDualYControls = add;
        if (add) {
            // Exclude is removed and added again so it sits after the arrow buttons.
            mListPanel.remove(mExcludeButton);
            DialogUtil.addUsingGBL(mListPanel, mUpButton, gc, 1, 0, 1, 1,
                                   anchor, buttonInsets);
            DialogUtil.addUsingGBL(mListPanel, mDownButton, gc, 1, 1, 1, 1,
                                   anchor, buttonInsets);
            gc.weighty = 1.0;
            DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gc, 1, 2, 1, 1,
                                   anchor, buttonInsets);
            updateListButtons();
        }else {
            mListPanel.remove(mUpButton);
            mListPanel.remove(mDownButton);
            mListPanel.remove(mExcludeButton);
            gc.weighty = 1.0;
            DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gc, 1, 0, 1, 1,
                                   anchor, buttonInsets);
        }
    }
    
    @SuppressWarnings("synthetic-access")
    private void updateListButtons() {
        if (!mHasDualYControls) {
            return;
        }
        int cnt = mMainListModel.getSize();
        int selIndex = mMainList.getSelectedIndex();
        boolean moveDown = false;
        if (selIndex == 0 && cnt > 1) {
            moveDown = getPanelItemByIndex(1).getPanel() instanceof ElementPanel;
        }
        boolean moveUp = selIndex > 0;
        mUpButton.setEnabled(moveUp);
        mDownButton.setEnabled(moveDown);
    }
    
    @SuppressWarnings("synthetic-access")
    private void setModified(boolean bModified) {
        boolean bCanApply = true;
        if (bModified) {
            bCanApply = getCurrentPanel() == null ? true : getCurrentPanel().canApply();
        }
        mApplyEnabled = bModified && bCanApply;
    }
    
    @SuppressWarnings("synthetic-access")
    private void setupPanels() {
        Class<?>[] clazzes = {
            AngleAxisPanel.class,
            CategoricalAxisPanel.class,
            DualYElementPanel.class,
            ElementPanel.class,
            EmptyPanel.class,
            HiLoElementPanel.class,
            LegendPanel.class,
            OneDDotPanel.class,
            OverlayElementPanel.class,
            PanelsPanel.class,
            PolarElementPanel.class,
            PyramidPanel.class,
            ScaleAxisPanel.class,
            SplomPanel.class,
            SSVAxisPanel.class,
            SSVElementPanel.class,
            TitlesPanel.class
        };
        
        for (Class<?> clazz : clazzes) {
            try {
                Constructor<?> ctor = clazz.getConstructor(ChartCanvas.class, IModListener.class);
                PropertiesPanel panel = (PropertiesPanel)ctor.newInstance(this.mCanvas, this);
                panel.setParentDlg(mChartBuilderDlg);
                mPanelMap.put(panel.getPanelId(), panel);
                mSwapperPanel.addPanel(panel, panel.getPanelId());
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The appearance panel is applied only when dirty, and the current panel only after that
     * succeeds. With the apply flag off, nothing is applied and false is returned. With no current
     * panel, only the appearance panel's result counts.
     */
    private boolean applyChanges() {
    	PropertiesPanel currentPanel = this.getCurrentPanel();
    	boolean appearanceResult = true;
    	
    	if (mChartAppearancePanel.isDirty()) {
    		appearanceResult = mApplyEnabled && mChartAppearancePanel.applyChanges();
    	}
    	
        return appearanceResult && mApplyEnabled && (currentPanel == null || currentPanel.applyChanges());
    }
    
    @SuppressWarnings("synthetic-access")
    private void excludeSelected() {
        PanelItem selItem = getPanelItemByIndex(mMainList.getSelectedIndex());
        if (selItem != null) {
            mMainListModel.removeElement(selItem);
            selItem.getProp().setDeleted(true);
            setModified(true);
            //now select the first item in list
            if (mMainListModel.getSize() == 0) {
                mExcludeButton.setEnabled(false);
                mSwapperPanel.setActivePanel("no_panel");
            }else {
                mInReload = true;
                mMainList.setSelectedIndex(0);
                mInReload = false;
                selectPanelByIndex(0);
                if (mHasDualYControls) {
                    updateListButtons();
                }
            }
        }
    }
    
    /**
     * Button that excludes the selected list item and, once that event is done, applies the result
     * and records it as an undoable edit.
     */
    class ExcludeButton extends JButton {
        public ExcludeButton() {
            super();
            this.setAction(new AbstractAction(){
                public void actionPerformed(ActionEvent e) {
                    excludeSelected();
                    // Deferred so the apply runs after the exclusion and reselection made by this
                    // action have finished.
                    SwingUtilities.invokeLater(new Runnable(){
                        public void run(){
                            if (applyChanges()) {
                                new ApplyPropertiesEdit(getCanvas().getUndoManager(),
                                                        mCanvas.getParentDlg(),
                                                        mProperties);
                                setModified(false);
                            }
                        }
                    });
                }
            });
            String imageRef = ResUtil.getCommonDlgString("IDS_EXCLUDE_IMAGE");
            ImageIcon icon = new ImageIcon(ResUtil.getCommonDlgImageResource(imageRef));
            this.setIcon(icon);
            imageRef = ResUtil.getCommonDlgString("IDS_EXCLUDE_DISABLED_IMAGE");
            this.setDisabledIcon(new ImageIcon(ResUtil.getCommonDlgImageResource(imageRef)));
            // The rollover and pressed icons are squares built from the icon height, one pixel
            // larger and one pixel smaller. A 16-pixel icon gives 17x17 and 15x15.
            Image img = icon.getImage();
            img = img.getScaledInstance(icon.getIconHeight()+1, 
                                        icon.getIconHeight()+1, 
                                        Image.SCALE_SMOOTH);
            this.setRolloverIcon(new ImageIcon(img));
            //create a smaller version for pressed state
            img = icon.getImage();
            img = img.getScaledInstance(icon.getIconHeight()-1, 
                                        icon.getIconHeight()-1, 
                                        Image.SCALE_SMOOTH);
            this.setPressedIcon(new ImageIcon(img));
        }
    }
    
    /**
     * Arrow button that moves the selected row one place in its direction.
     */
    class UpDownArrowButton extends PlainListArrowButton {
        public UpDownArrowButton(SpssArrowButton.ButtonOrientation orientation) {
            super(orientation);
        }
        
        @SuppressWarnings("synthetic-access")
        public void actionPerformed(ActionEvent e) {
            moveSelected(mArrowOrientation == SpssArrowButton.ButtonOrientation.down);
        }
        
        /**
         * Moves each selected row one step by removing it and reinserting it beside its neighbor.
         * Rows are visited from the end the move goes toward, so a row that was just moved isn't
         * reached again; for example, moving up from row 2 places it at row 1 before row 2 is
         * checked.
         */
        @SuppressWarnings("synthetic-access")
        private void moveSelected(boolean moveDown){
            //don't do anything if last one selected
            int[] selected = mMainList.getSelectedIndices();
            if (selected.length == 0) return;
            int endIndex = moveDown ? selected[selected.length - 1] : selected[0];
            int count = mMainList.getModel().getSize();
            // No move past the ends: up on row 0 and down on the last row return at once.
            if ((!moveDown && endIndex == 0) || (moveDown && endIndex == count - 1)) {
                return;
            }

            boolean modified = false;
            for (int i = 0; i < count; i++) {
                int index = moveDown ? count - i - 1: i;
                if (mMainList.isSelectedIndex(index)) {
                    Object elem = mMainListModel.getElementAt(index);
                    // The model edits and the selection change fire list events, which mInReload
                    // keeps valueChanged from handling.
                    mInReload = true;
                    mMainListModel.removeElementAt(index);
                    int newIndex = moveDown ? index + 1 : index - 1;
                    mMainListModel.insertElementAt(elem, newIndex);
                    mMainList.addSelectionInterval(newIndex, newIndex);
                    mInReload = false;

                    modified = true;
                    if (mHasDualYControls) {
                        updateListButtons();
                    }
                }
            }
            // After a move, every element props has bit 0x40 toggled. The items swap places, so
            // both elements change axes together.
            if (modified) {
                //flip the y axis flag bit on all element props
                Object elem;
                Props props;
                int flag;
                for (int i = 0; i < count; i++) {
                    elem = mMainListModel.getElementAt(i);
                    if ((elem instanceof PanelItem) && (((PanelItem)elem).getProp() instanceof ElProps)) {
                        props = ((PanelItem)elem).getProp();
                        flag = props.getFlags();
                        flag = flag ^ 0x40;
                        props.setFlags(flag);
                    }
                }
            }
            
            // The moved row is scrolled into view, and the change is only marked modified, not
            // applied.
            int[] newRows = mMainList.getSelectedIndices();
            mMainList.ensureIndexIsVisible(moveDown ? newRows[newRows.length-1] : newRows[0]);
            setModified(true);
        }
    }

    @SuppressWarnings("synthetic-access")
    private void initElementPropPanel(JPanel elementPropPanel) {

        elementPropPanel.setLayout(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int pad = 3;
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        Insets labelInsets = new Insets(0, pad, 1, pad);
        JLabel mPropertiesLabel = new JLabel(getResString("IDS_EDIT_PROPERTIES"));
        mPropertiesLabel.setDisplayedMnemonic(this.mChartBuilderDlg.getDlgAccessKey("IDK_EDIT_PROPERTIES_KEY")
                                                      .intValue());
        DialogUtil.addUsingGBL(elementPropPanel, mPropertiesLabel, gc, 0, 0, 1, 1,
                               anchor, labelInsets);
        mListPanel = new JPanel(new GridBagLayout(),true);
        Insets listPanelInsets = new Insets(0, 0, 0, 0);
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(elementPropPanel, mListPanel, gc, 0, 1, 1, 1,
                               anchor, listPanelInsets);
        // The model is created before the list so every later list operation goes through
        // mMainListModel.
        mMainListModel = new DefaultListModel<Object>();
        mMainList = new JList(mMainListModel);
        mPropertiesLabel.setLabelFor(mMainList);
        mMainList.setCellRenderer(new CustomVarListCellRenderer());
        JScrollPane listScroll = new JScrollPane(mMainList);
        Insets listScrollInsets = new Insets(1, pad, pad, 1);
        DialogUtil.addUsingGBL(mListPanel, listScroll, gc, 0, 0, 1, 3,
                               anchor, listScrollInsets);
        // Screens larger than 800x600 get a taller list, with a preferred height of 70 instead of
        // 55.
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        if (size.width > 800 && size.height > 600) {
            mMainList.setMinimumSize(new Dimension(200, 65));
            listScroll.setMinimumSize(new Dimension(200, 70));
            listScroll.setPreferredSize(new Dimension(200, 70));
        }else {
            mMainList.setMinimumSize(new Dimension(200, 50));
            listScroll.setMinimumSize(new Dimension(200, 55));
            listScroll.setPreferredSize(new Dimension(200, 55));
        }
        mMainList.addListSelectionListener(this);
        // Single selection means the up/down move and exclusion always deal with one row.
        mMainList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mPropertiesLabel.setLabelFor(mMainList);
        int ctrlsize = 24;
        Dimension buttonDim = new Dimension(ctrlsize, ctrlsize - 2);
        mExcludeButton = new ExcludeButton();
        // The exclude button shows only an icon, so its accessible name is built from the remove
        // message and the label text.
        String label = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"),
                                            mPropertiesLabel.getText());
        mExcludeButton.getAccessibleContext().setAccessibleName(label);
        Insets buttonInsets = new Insets(1, 2, pad, pad - 1);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0.0;
        DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gc, 1, 0, 1, 1,
                               anchor, buttonInsets);
        mExcludeButton.setPreferredSize(buttonDim);
        mExcludeButton.setMaximumSize(buttonDim);
        mExcludeButton.setEnabled(false);
        
        mUpButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.up);
        mUpButton.setPreferredSize(buttonDim);
        mUpButton.setMaximumSize(buttonDim);
        mUpButton.setEnabled(false);
        mDownButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.down);
        mDownButton.setPreferredSize(buttonDim);
        mDownButton.setMaximumSize(buttonDim);
        mDownButton.setEnabled(false);
        
        mSwapperPanel = new ComponentSwapperPanel();
        Insets swapperInsets = new Insets(0, pad, 0, pad);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        DialogUtil.addUsingGBL(elementPropPanel, mSwapperPanel, gc, 0, 2, 1, 1,
                               anchor, swapperInsets);
    }
    
    /**
     * Allows collapsing categories only when the first element's statistic is Count, Sum, ValidN
     * or PctOfCases and its bit 0x10 is clear. Hi-lo-close, difference-area and box charts are
     * excluded, as are 1D point charts, and in dual-Y charts the second element also needs bit
     * 0x10 clear. For example, a bar showing Mean returns false.
     */
    public boolean isCollapseOK() {
    	//returns true if it is ok for the coalescing of categories to appear
    	//false otherwise
    	boolean enable = true;
    	if (mCanvas.getImager().isHiLoClose() || mCanvas.getImager().isDifferenceArea()) {
    		enable = false;
    	}
   		
    	boolean ret = false;
    	ElProps pProps = this.mProperties.getElementProp(0);
    	if (enable && pProps != null) {
    		Statistics stat = pProps.getStatistic().getStat();
    		ret = (stat == Statistics.Count || stat == Statistics.Sum || stat == Statistics.ValidN || stat == Statistics.PctOfCases) &&
    		      ((pProps.getFlags() & 0x10) == 0);
    	}
    	
    	boolean bShouldDisable = (this.mProperties.getCoords() == Coords.coords_1D && (pProps instanceof PointProps));
    	if ((mCanvas.getImager().isSchema() || bShouldDisable)) {
    		ret = false;
    	}
    	
    	
    	if (ret && this.mProperties.getCoords() == Coords.coords_DualY) {
   			pProps = this.mProperties.getElementProp(1);
   			if (pProps != null) {
   				ret = ((pProps.getFlags() & 0x10) == 0);
   			}
    	}
    	
    	return (enable && ret);
    }
}

/*
 * Shows a non-modal companion window to the chart builder. It lists every editable part of the
 * chart on the canvas (the data elements, then axes, legends, panels and titles) and shows a
 * matching properties panel for whichever list item is selected. Every canvas change reloads the
 * list from the canvas's ChartProps. Edits made in a panel mark the dialog as modified, which
 * enables Apply. Apply pushes the panel's values into the shared ChartProps and records them
 * through ApplyPropertiesEdit. Selecting a list item also sets the canvas highlights to that
 * item's chart element ids.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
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
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ApplyPropertiesEdit;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as list-selection listener for its own list, canvas-change listener for the chart canvas,
 * and IModListener for every properties panel it builds, so all three kinds of event arrive here.
 */
public class PropertiesDlg  extends BaseDialog 
													implements ListSelectionListener, ICanvasChangeListener, 
																		 IModListener, IPropEnum {	
	/**
	 * Canvas whose ChartProps, zone manager and imager drive the list content, highlights and
	 * panel choice.
	 */
	private ChartCanvas mCanvas;
	/**
	 * Holds one instance of each properties panel, keyed by panel id; setActivePanel swaps which
	 * one is shown.
	 */
	private ComponentSwapperPanel mSwapperPanel;
	/**
	 * Single-selection list of PanelItem entries; its selection decides which panel is active.
	 */
	private JList mMainList;
	private DefaultListModel mMainListModel;
	/**
	 * Up and Down are created in init but placed in the list panel only while a dual-Y element
	 * panel is shown.
	 */
	private UpDownArrowButton mUpButton;
	private UpDownArrowButton mDownButton;
	private ExcludeButton mExcludeButton;
	/**
	 * Its enabled state doubles as the "unapplied edits pending" flag read by valueChanged and
	 * applyChanges.
	 */
	private ApplyAction mApplyAction;
	private JButton mApplyButton;
	private JButton mCloseButton;
	private JButton mHelpButton;
	/**
	 * Set while the list is rebuilt or reordered in code, so valueChanged ignores the selection
	 * events that clearing, removing and inserting fire.
	 */
	private boolean mInReload;
	/**
	 * Panel id to panel instance, filled once by setupPanels; several list items can share one
	 * panel instance, which is re-initialized on each selection.
	 */
	private HashMap<String, PropertiesPanel> mPanelMap = new HashMap<String, PropertiesPanel>();
	/**
	 * Replaced with the canvas's current ChartProps on every updateContent; list items hold
	 * references to props inside it.
	 */
	private ChartProps mProperties = null;
	/**
	 * True while the list panel has the Up/Down layout, so setDualYControls runs only when the
	 * layout must change.
	 */
	private boolean mHasDualYControls;
	private JPanel mListPanel;
	/**
	 * Item whose panel is showing; kept separately from the list selection so a failed apply can
	 * return to it.
	 */
	private PanelItem mCurrentPanel;
	/**
	 * Reused buffer holding the focus order handed to DialogFocusTraversalPolicy; cleared and
	 * refilled on each panel change.
	 */
	private Vector<Object> mTabOrder = new Vector<Object>();
	
	/**
	 * Builds the panels before pack so the packed size accounts for the largest panel, then
	 * positions itself beside the parent and loads the current chart.
	 */
	public PropertiesDlg(ChartBuilderDlg parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_ELEMENT_PROPERTIES"), false,
				parentDlg.getResourceBundle(), GraphsResBundle.getImageFolder());
		mCanvas = parentDlg.getCanvas();
		mInReload = false;
		mHasDualYControls = false;
		setupPanels();

		// Layout adjustments.
		Insets embelm = (Insets) UIToolDialogUtil.getStandardDialogInsets().clone();
		// Works on a clone, so the shared standard insets are left unchanged while this dialog
		// trims 6 pixels at the top and 2 on each side.
		embelm.top -= 6;
		embelm.left -= 2;
		embelm.right -= 2;
		((JPanel)this.getContentPane()).setBorder(new EmptyBorder(embelm));
		// end layout adjustments.
		
		this.pack();
		
		// Must follow pack, because the placement math uses this dialog's packed width and height.
		setInitialPosition(parentDlg);
		
		// Register to receive notifications as the canvas changes its content.
		mCanvas.addChangeListener(this);
		this.addDragDropAdapters(); // After canvas listener is registered.
		
		// Set up key bindings (Ctrl-T and Alt-T) that hide this dialog and
		// return the focus to the canvas.
		
		SwitchWindowsAction swa = new SwitchWindowsAction();
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Ctrl-T and Alt-T fire from whichever control
		// inside the dialog has focus.
		JPanel cp = (JPanel)this.getContentPane();
		InputMap inMap = cp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK), "switchWindows");
		inMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.ALT_DOWN_MASK), "switchWindows");
		cp.getActionMap().put("switchWindows", swa);
		// End key binding set up.
		
		updateContent();
	}
	
	/**
	 * Answers if collapsed categories were found in the properties.
	 * 
	 * @return
	 */
	public boolean hasCollapsedVars() {
		// Only categorical axis props are examined; the same bit on any other kind of props does
		// not count.
		boolean result = false;
		
		for (Props prop : mProperties.getProperties()) {
			if (prop instanceof Props.CatAxisProps) {
				// The loop stops at the first categorical axis with bit 0x10 set, so one match is
				// enough for true.
				if ((prop.getFlags() & 0x10) != 0) {
					result = true;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Overrides the base class to update the canvas highlights and to reload
	 * the content when the dialog is shown.
	 */
	@Override
	public void setVisible(boolean visible) {
		// Highlights are refreshed after the base class changes visibility; hiding clears them
		// with an empty id string so the canvas stops marking the last item.
		super.setVisible(visible);
		
		if (visible && mCurrentPanel != null) {
			mCanvas.setHighlights(getHighlights(mCurrentPanel.getProp()));
		} else {
			mCanvas.setHighlights("");
		}
		
		// Showing always reloads, since the canvas may have changed while the dialog was hidden.
		if (visible) updateContent();
	}
	
	/**
	 * Selects an item in the list based on the specified element type and
	 * the specified index.  This method determines the proper item
	 * to select by first iterating through the properties and pulling the
	 * properties from only those items that match the specified element
	 * panel type.  As it iterates, it counts the props.  When the specified
	 * index is matched, the item is selected in the list.
	 * 
	 * @param elementPanel
	 * @param index
	 */
	public void selectItem(ElementPanelType elementPanel, int index) {
		// Counts only props of the requested category, in ChartProps order; the index is
		// zero-based within that category.
		int cntr = 0;
		
		for (Props prop : mProperties.getProperties()) {
			boolean elementMatch = false;
			
			// Legend and panel props are left out of the axis category here, matching how
			// placeAxisProps builds the axis entries, so index 0 means the first true axis.
			if (elementPanel == ElementPanelType.ept_Axis) { // Any Axis
				if (((prop instanceof Props.AxisProps) && !(prop instanceof Props.LegendProps) && !(prop instanceof Props.PanelProps))) {
					elementMatch = true;
				}
			} else if (elementPanel == ElementPanelType.ept_Element) { // Only Elements
				if (prop instanceof Props.ElProps) {
					elementMatch = true;
				}
			} else if (elementPanel == ElementPanelType.ept_Legend) { // Only Legend
				if (prop instanceof Props.LegendProps) {
					elementMatch = true;
				}
			} else if (elementPanel == ElementPanelType.ept_TitleFootnote) { // Only Titles and/or Footnotes
				if (prop instanceof Props.TitleProps) {
					elementMatch = true;
				}
			}
			
			// Example: selectItem(ept_Element, 1) skips the first ElProps (cntr goes 0 to 1) and
			// acts on the second one.
			if (elementMatch) {
				// If the matched prop has no list entry, nothing is selected; cntr is already past
				// index, so no later prop can match.
				if (index == cntr++) {
					// List entries are matched to the prop by reference, not by name.
					for (int listCntr = 0 ; listCntr < mMainListModel.getSize() ; listCntr++) {
						PanelItem pi = getPanelItemByIndex(listCntr);
						
						if (pi.getProp() == prop) {
							this.selectPanel(pi);
							return; // Quit when the item is found.
						}
					}
				}
			}
		}
	}
	
	/**
	 * Selects the list entry whose props carry the element id hit on the chart; the string must
	 * match getStrElId exactly.
	 */
	public void chartItemHit(String elId) {
		for (Props prop : mProperties.getProperties()) {
			if (prop.getStrElId().equals(elId)) {
				for (int listCntr = 0 ; listCntr < mMainListModel.getSize() ; listCntr++) {
					PanelItem pi = getPanelItemByIndex(listCntr);
					
					if (pi.getProp() == prop) {
						this.selectPanel(pi);
						return; // Quit when the item is found.
					}
				}
				
				// Only the first prop with that id is considered; if it has no list entry the
				// method returns without selecting anything.
				break;
			}
		}
	}
	
	public String getCurrentListItemTitle() {
		String result = "";
		// Returns an empty string when nothing is selected, because getPanelItemByIndex gives null
		// for index -1.
		int index = mMainList.getSelectedIndex();
		PanelItem pi = getPanelItemByIndex(index);
		
		if (pi != null) {
			result = pi.toString();
		}
		
		return result;
	}
	
	/**
	 * Handles help for this dialog.
	 */
	@Override
	public void doHelp() {
		// Help id used when no list item is selected, for example when the chart has no
		// coordinates and the list is empty.
		String helpId = "idh_idc_cg_help_no_props";
		PropertiesPanel panel = getCurrentPanel();
		
		if (panel != null) {
			helpId = panel.getDlgHelpId();
		}
		
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpId);
	}
	
	/**
	 * Called to handle the dual Y-axis association of the element associated with 
	 * the specified props.
	 * 
	 * @param props
	 */
	public void setDualYAxisAssociation(Props.ElProps props, String association) {
		// Acts on the first ElProps in the list other than the one passed in; only that one
		// element gets the new association and is marked modified.
		boolean changed = false;
		
		for (Props prop : mProperties.getProperties()) {
			// The passed props object is skipped by reference, so the other element is whichever
			// ElProps comes first apart from it.
			if ((prop != props) && (prop instanceof Props.ElProps)) {
				if (!association.equals(prop.getStrElAssoc())) {
					changed = true;
				}
				
				// The association is written and the element marked modified even when it is
				// unchanged; only the zone swap depends on changed.
				prop.setStrElAssoc(association);
				prop.setModified(true);
				
				// Exit the loop after we find the associated ElProps object.
				break;
			}
		}
		
		// When the association really changes, the first variable of the Y zone and of the Y2 zone
		// trade places so each variable follows its element to the other axis.
		if (changed) {
			DropZone yZone = mCanvas.getZoneMgr().getZone(ZoneType.zt_y);
			DropZone y2Zone = mCanvas.getZoneMgr().getZone(ZoneType.zt_y2);
			
			ISpssVariable yVar = null;
			ISpssVariable y2Var = null;
			
			// An empty zone contributes null, so swapping a filled zone with an empty one moves
			// the variable and leaves the source zone empty.
			if (yZone.getVariables().size() > 0) yVar = yZone.getVariables().get(0);
			if (y2Zone.getVariables().size() > 0) y2Var = y2Zone.getVariables().get(0);
				
			yZone.getVariables().clear();
			if (y2Var != null) yZone.getVariables().add(y2Var);
			
			y2Zone.getVariables().clear();
			if (yVar != null) y2Zone.getVariables().add(yVar);
		}

	}
	
	/**
	 * Keeps both dual-Y elements on the same side of the Value statistic: either both use Value or
	 * neither does. Returns false only when the user cancels the warning.
	 */
	public boolean checkDualYStat(Props.ElProps curElProps, Statistics stat) {
		boolean result = false;
		int curIndex = 0;
		Props.ElProps otherProps = null;
		
		// curIndex becomes 1 only if the current element comes before the other element in
		// ChartProps; the loop stops at the first other ElProps.
		for (Props prop : mProperties.getProperties()) {
			if (prop == curElProps) {
				curIndex++;
			} else if (prop instanceof Props.ElProps) {
				otherProps = (Props.ElProps)prop;
				break;
			}
		}
	
		// With fewer than two elements there is nothing to reconcile, so the statistic is
		// accepted.
		if ((curElProps != null) && (otherProps != null)) {
			boolean isValStat = (stat == Statistics.Value);
			boolean otherIsValStat = (otherProps.getStatistic().getStat() == Statistics.Value);
			
			// Example: current set to Value while the other uses Mean triggers the warning; Mean
			// against Count does not, since neither is Value.
			if (isValStat != otherIsValStat) {
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this, 
						mCanvas.getResources().getResString("ERR_DUALY_STAT_WARNING"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) {
					result = false; // Cancel.
				} else {
					if (isValStat) {
						otherProps.getStatistic().setStat(Statistics.Value);
					} else {
						// When the other element comes first, curIndex stays 0 and the Y zone is
						// checked; otherwise the Y2 zone is.
						ZoneType zt = (curIndex == 0) ? ZoneType.zt_y : ZoneType.zt_y2;
						DropZone zone = mCanvas.getZoneMgr().getZone(zt);
				    	
						// The other element falls back to Count when the checked zone has no
						// variable and to Mean when it has one.
						otherProps.getStatistic().setStat(zone.isEmpty() ? Statistics.Count : Statistics.Mean);
					}
					
					result = true;
				}
			} else {
				result = true;
			}
		} else {
			result = true;
		}
		
		return result;
	}
	
	public void notifyErrorBarChange(boolean hasErrorBars) {
		// Nothing happens when the chart has no first element.
		Props.ElProps props = mProperties.getElementProp(0);
	
		if (props == null) {
			return;
		}
		
		PropertiesPanel panel = mCurrentPanel.getPanel();
		
		if (panel instanceof ElementPanel) {
			((ElementPanel)panel).getStatsPanel().updateForErrorBars(hasErrorBars);
		}
	}
	
	/**
	 * Falls back to the imager's default data props when the chart has no first element; returns
	 * null only if neither exists.
	 */
	Props.SSVData getElementSSVs() {
		Props.ElProps props = mProperties.getElementProp(0);
		
		if (props != null) {
			return props.getSSVData();
		} else {
			Props.ElProps defaultProp = mCanvas.getImager().getDefaultDataProp();
			
			if (defaultProp != null) {
				return defaultProp.getSSVData();
			}
		}
		
		return null;
	}
	
	/**
	 * Gets the primary element properties.
	 * 
	 * @return
	 */
	Props.ElProps getPrimaryElementProp() {
		// Same fallback as getElementSSVs, so callers get the default data props instead of null
		// when possible.
		Props.ElProps result = mProperties.getElementProp(0);
		
		if (result == null) {
			result = mCanvas.getImager().getDefaultDataProp();
		}
		
		return result;
	}
	
	/**
	 * Called by the element panels when error bars are enabled or disabled.
	 * This method sets or removes the error bar text in an automatic
	 * footnote.
	 * 
	 * @param intervalType
	 * @param multiplier
	 * @param hasErrorBars
	 */
	void updateErrorBarFootnote(ErrorIntervalType intervalType, double multiplier, boolean hasErrorBars) {
		// Footnote text stays null until an interval type picks its resource.
		String text = null;

		// Passing hasErrorBars as createIfNeeded means a footnote is created only when bars are
		// turned on; turning them off with no existing footnote just returns.
		Props.TitleProps props = this.getAutoFootnoteProp(hasErrorBars);
		
		if (props == null) {
			return;
		}
	
		// Anything that is neither a standard-deviation nor a standard-error interval uses the
		// confidence-interval text.
		if (hasErrorBars) {
			if (intervalType == ErrorIntervalType.eit_MultStdDev) {
				text = mCanvas.getResources().getResString("IDS_ERROR_BARS_SD_FOOTNOTE");
			} else if (intervalType == ErrorIntervalType.eit_MultStdError) {
				text = mCanvas.getResources().getResString("IDS_ERROR_BARS_SE_FOOTNOTE");
			} else {
				text = mCanvas.getResources().getResString("IDS_ERROR_BARS_CI_FOOTNOTE");
			}
				
			// The multiplier goes through DialogUtil.formatDouble and is substituted into the
			// resource's format placeholder.
			text = String.format(text, DialogUtil.formatDouble(multiplier));
			props.setStrTitle(text);
			props.setDeleted(false);
		} else {
			// The footnote is marked deleted rather than removed from ChartProps, so turning error
			// bars back on reuses the same props object.
			props.setDeleted(true);
		}
	}
	
	/**
	 * Finds the automatic footnote tied to the current element, or adds one in a free footnote
	 * slot when asked. Returns null when the current item is not an element or both slots are
	 * taken by other footnotes.
	 */
	private Props.TitleProps getAutoFootnoteProp(boolean createIfNeeded) {
		boolean hasFN1 = false;
		boolean hasFN2 = false;
		Props.TitleProps resultProps = null;
		PanelItem pi = mCurrentPanel;
		Props baseProps = (pi != null) ? pi.getProp() : null;
		
		// Also covers a null current item, since instanceof is false for null.
		if (!(baseProps instanceof Props.ElProps)) {
			return null;
		}
	
		String elementId = baseProps.getStrElId();
	
		for (Props prop : mProperties.getProperties()) {
			if (prop instanceof Props.TitleProps) {
				Props.TitleProps titleProps = (Props.TitleProps)prop;
				
				if ((titleProps.getTitleType() == IPropEnum.TitleFlag.tf_Footnote1) ||
						(titleProps.getTitleType() == IPropEnum.TitleFlag.tf_Footnote2)) {
					// A footnote counts as this element's automatic one only if it is associated
					// with the element id and carries bit 0x8000, the bit this method sets on
					// footnotes it creates.
					if (elementId.equals(titleProps.getStrElAssoc()) && ((titleProps.getFlags() & 0x8000) != 0)) {
						resultProps = titleProps;
						break;
					} else if (titleProps.getTitleType() == IPropEnum.TitleFlag.tf_Footnote1) {
						hasFN1 = true;
					} else if (titleProps.getTitleType() == IPropEnum.TitleFlag.tf_Footnote2) {
						hasFN2 = true;
					}
				}
			}
		}

		// Example: footnote 1 already holds user text and footnote 2 is unused, so hasFN1 is true,
		// hasFN2 is false, and a new Footnote2 is created.
		if (createIfNeeded) {
			if (resultProps == null) {
				if (!hasFN1 || !hasFN2) {
					// Create the required props object.  We only create a 
					// footnote if one of the two footnote spots is available.
					// The one that happens to be available is used first.
					resultProps = new Props.TitleProps();
					// Footnote 1 is preferred when both slots are free.
					resultProps.setTitleType(hasFN1 ? IPropEnum.TitleFlag.tf_Footnote2 : IPropEnum.TitleFlag.tf_Footnote1);
					resultProps.setFlags(resultProps.getFlags() | 0x8000);
					resultProps.setStrElAssoc(elementId);
					resultProps.setModified(true);
					mProperties.addProp(resultProps);
				}
			}
		}
		
		return resultProps;
	}
	
	/*
	 * Event handling...
	 */
	public void canvasChange(CanvasChangeEvent e) {
		// Need to reload the settings, if needed.
		updateContent();
	}
	
	/**
	 * ListSelectionListener interface method.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// getValueIsAdjusting is true while a mouse drag is still changing the selection; only the
		// final settled value is acted on.
		if (mInReload || e.getValueIsAdjusting()) {
			return; // Don't respond when reloading or not stabilized.
		}
		
		// Unapplied edits exist only while Apply is enabled; the user must apply or discard them
		// before another item's panel replaces the current one.
		if (mApplyAction.isEnabled() && mCurrentPanel != null) {
            String msgTitle = mCanvas.getResources().getResString("ERR_ELEMENT_CHANGE_WARNING");
            int resp =SpssAlertOptionPane.showConfirmDialog(this, msgTitle,
                VersionInfo.getAppVersionString(),SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            // On Yes the current panel applies first; if it refuses, the old item is reselected
            // under mInReload so this handler does not run again.
            if (resp == SpssAlertOptionPane.YES_OPTION && !mCurrentPanel.getPanel().applyChanges()) {
            	// Apply failed.  Reselect the current panel.
            	mInReload = true;
            	this.selectPanel(mCurrentPanel);
            	mInReload = false;
            	return;
            }else if(resp==SpssAlertOptionPane.YES_OPTION)new ApplyPropertiesEdit(getCanvas().getUndoManager(), mCanvas.getParentDlg(), mProperties);
            else this.updateContent();
            
            setModified(false);
        }
		
		// Runs after the prompt, so the panel for the newly selected row is shown whether the
		// edits were applied or discarded.
		selectPanelByIndex(mMainList.getSelectedIndex());
		
		// The Up/Down enable states depend on the selected row, so they are refreshed after every
		// selection change in the dual-Y layout.
		if (mHasDualYControls) updateListButtons();
		
		clearModFlag();
	}
	
// The following IModListener methods aid the properties panels 
// planted in the content swap panel notify this dialog of changes
// to the content of the panel.
	@Override
	public void itemModified() {
		setModified(true);
	}

	@Override
	public void clearModFlag() {
		setModified(false);
	}
	
	/**
	 * Grows the dialog's minimum height to fit the current panel and never shrinks it; width stays
	 * at its existing minimum.
	 */
	void packEx() {
		Dimension pps = this.getPreferredSize();
		Dimension minDim = new Dimension();
		Dimension origMinDim = getSizeConstraints();
		minDim.width = origMinDim.width;
		// Example: preferred height 500 and current minimum 420 give a new minimum of 500, which
		// also resizes the window; a preferred height of 400 keeps 420 and only revalidates and
		// repaints.
		minDim.height = Math.max(pps.height, origMinDim.height);
		
		if ((minDim.width != origMinDim.width) || (minDim.height > origMinDim.height)) {
			setSizeConstraints(minDim);
			this.setBounds(this.getX(), this.getY(), minDim.width, minDim.height);
			validate();
		} else {
			validate();
			repaint();
		}
	}
	
	ChartCanvas getCanvas() {
		return mCanvas;
	}
	
	/*
	 * Private methods...
	 */
	private void addDragDropAdapters() {
		// Each panel instance in the map gets its drag adapters once, including panels not yet
		// shown.
		Iterator<Map.Entry<String, PropertiesPanel>> iter = mPanelMap.entrySet().iterator();
		
		while (iter.hasNext()) {
			Map.Entry<String, PropertiesPanel> entry = iter.next();
			entry.getValue().addDragAdapters();
		}
	}
	
	private PropertiesPanel getCurrentPanel() {
		int index = mMainList.getSelectedIndex();
		return getPanelByIndex(index);
	}
	
	private PropertiesPanel getPanelByIndex(int index) {
		PanelItem pi = getPanelItemByIndex(index);
		return (pi != null) ? pi.getPanel() : null;
	}
	
	/**
	 * Returns null for index -1 (no selection), for indices outside the model, and for any element
	 * that is not a PanelItem.
	 */
	private PanelItem getPanelItemByIndex(int index) {
		PanelItem pi = null;
		
		if ((index > -1) && (index < mMainListModel.getSize())) {
			Object obj = mMainListModel.getElementAt(index);
			
			if (obj instanceof PanelItem) {
				pi = (PanelItem)obj;
			}
		}
		
		return pi;
	}
	
	/**
	 * Rebuilds the list from the canvas's current properties and tries to keep the same item
	 * selected. Any exception is printed and swallowed so a failed reload does not escape to the
	 * caller.
	 */
	private void updateContent() {
		// First remember the current panel item, if any.
		try {
			// The previous selection is read before loadProperties clears the model, so it can be
			// found again by name afterward.
			mInReload = true;
			
			PanelItem cp = getPanelItemByIndex(mMainList.getSelectedIndex());
			
			mProperties = mCanvas.getProperties();
	
			// A chart without coordinates gets an empty list and the "no_panel" view instead of a
			// properties panel.
			boolean showInfoPanel = (mProperties.getCoords() == Coords.coords_none);
			
			// Load the content in the main list.
			loadProperties(mProperties);
			
			mInReload = false;
			// Clear the dirty flag so the user doesn't think 
			// there has been a mod.
			setModified(false);

			if (!showInfoPanel) {
				// selectPanel matches by display name, so the old selection survives the rebuild
				// even though every PanelItem object is new; otherwise the first row is used.
				if (!selectPanel(cp)) {
					mMainList.setSelectedIndex(0);
					mCurrentPanel = (PanelItem)mMainList.getModel().getElementAt(0);
					updateFocusTraversal();
				}
				
				// Focus moves to the list only when this dialog is a focus cycle root, so another
				// window does not lose focus to it.
				if (this.isFocusCycleRoot()) {
					mMainList.requestFocusInWindow();
				}
			} else {
				mExcludeButton.setEnabled(false);
				mSwapperPanel.setActivePanel("no_panel");
			}
			
			packEx();
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		
		// Clear the flag again just in case the packing caused it to be set.
		setModified(false);
	}
	
	// Loads the list items for the specified properties.
	private void loadProperties(ChartProps properties) {
		// The model is always cleared first, so a chart without coordinates leaves an empty list.
		mMainListModel.clear();
		
		if (properties.getCoords() == Coords.coords_none) {
			return;
		}
		
		String name1 = null;
		String name2 = null;
		// Element names are numbered from 1. The second element gets 2 only if the first was
		// listed, otherwise it gets 1.
		int index = 1;
		Elements element;
		Props.ElProps elProps1 = mProperties.getElementProp(0);
		Props.ElProps elProps2 = mProperties.getElementProp(1);

		element = (elProps1 != null) ? elProps1.getElement() : null;
		PropertiesPanel panel = getElementPanel(properties, element);
		
		if (panel != null) { 
			// name1 and name2 stay null for elements without a panel, and the axis, legend and
			// panel names then get no element suffix.
			name1 = generateName(element, index++);
			
			PanelItem pi = new PanelItem(panel, elProps1, name1);
			mMainListModel.addElement(pi);
		}
		
		element = (elProps2 != null) ? elProps2.getElement() : null;
		panel = getElementPanel(properties, element);
		
		if (panel != null) {
			name2 = generateName(element, index);
			PanelItem pi = new PanelItem(panel, elProps2, name2);
			mMainListModel.addElement(pi);
		}
		
		// Order of entries: elements, axes (not for a SPLOM), legends (not for an overlay
		// scatter), panels (not for a SPLOM), then titles.
		boolean isSplom = mCanvas.getImager().isSplom();
		
		if (!isSplom) {
			placeAxisProps(properties, name1, name2);
		}
		
		if (!mCanvas.getImager().isOverlayScatter()) {
			placeLegendProps(properties, name1);
		}
		
		if (!isSplom) {
			// Panel properties are not listed for a SPLOM.
			placePanelProps(properties, name1);
		}
		
		// Intentionally placed last.
		placeTitleProps(properties);
	}
	
	/**
	 * Adds one entry per axis props in ChartProps order, naming each from its role and the element
	 * names.
	 */
	private void placeAxisProps(ChartProps properties, String name1, String name2) {
		for (Props prop : properties.getProperties()) {
			boolean isLegendProp = (prop instanceof Props.LegendProps);
			boolean isPanelProp = (prop instanceof Props.PanelProps);
			// Legend and panel props are excluded explicitly, so they are listed only by their own
			// place methods.
			boolean isAxisProp = (prop instanceof Props.AxisProps) && !isLegendProp && !isPanelProp;
			
			if (isAxisProp) {
				String name = generateAxisName(((Props.AxisProps)prop).getAxisRole(), name1, name2);
				PropertiesPanel panel = getAxisPanel((Props.AxisProps)prop);
				PanelItem pi = new PanelItem(panel, prop, name);
				mMainListModel.addElement(pi);
			}
		}
	}
	
	/**
	 * Scale, categorical and angle axes each map to their own panel; any other axis type yields
	 * null, and selecting such an entry just disables Exclude.
	 */
	private PropertiesPanel getAxisPanel(Props.AxisProps props) {
		PropertiesPanel panel = null;
		
		if (props instanceof Props.ScaleAxisProps) {
			panel = mPanelMap.get("scale_panel");
		} else if (props instanceof Props.CatAxisProps) {
			// A categorical axis on the zone that holds the index variable gets the SSV axis
			// panel, but only for the X axis on the X zone or the Z axis on the Z zone.
			final ZoneType threeDXAxisZoneType = mCanvas.getZoneMgr().getIndexVarZoneType();
			AxisRole role = props.getAxisRole();
			
			if (threeDXAxisZoneType != null) {
				if (((threeDXAxisZoneType == ZoneType.zt_x) && (role == AxisRole.ar_x)) ||
							((threeDXAxisZoneType == ZoneType.zt_z) && (role == AxisRole.ar_z))) {
					panel = mPanelMap.get("ssv_axis_panel");
				}
			}
			
			// Every other categorical axis, including the case where no index-variable zone
			// exists, uses the ordinary categorical panel.
			if (panel == null) {
				panel = mPanelMap.get("cat_panel");
			}
		} else if (props instanceof Props.AngleAxisProps) {
			panel = mPanelMap.get("angle_panel");
		}
		
		return panel;
	}

	/**
	 * The axis resource is formatted with an axis letter and a number; Y2 is written as "Y" with
	 * 2, and the angle axis uses the localized angle word.
	 */
	private String generateAxisName(AxisRole role, String name1, String name2) {
		String name = "";
		String suffix = makeAxisSuffix(role, name1, name2);
		String nameResource = mCanvas.getResources().getResString("IDS_EL_PROP_AXIS");
		
		if (role == AxisRole.ar_x) {
			// Example: role ar_x with name1 set gives the formatted X-axis text followed by " (" +
			// name1 + ")".
			name = String.format(nameResource, "X", 1) + suffix;
		} else if (role == AxisRole.ar_y) {
			name = String.format(nameResource, "Y", 1) + suffix;
		} else if (role == AxisRole.ar_z) {
			name = String.format(nameResource, "Z", 1) + suffix;
		} else if (role == AxisRole.ar_y2) {
			name = String.format(nameResource, "Y", 2) + suffix;
		} else if (role == AxisRole.ar_theta) {
			String angle = mCanvas.getResources().getResString("IDS_ANGLE");
			name = String.format(nameResource, angle, 1) + suffix;
		}
		
		return name;
	}
	
	/**
	 * Builds the element name in parentheses appended to an axis label, so each axis shows which
	 * element it serves.
	 */
	private String makeAxisSuffix(AxisRole role, String name1, String name2) {
		String suffix = "";
		
		// In a dual-Y chart the Y and Y2 axes each name one element, and which one depends on the
		// first element's association.
		if ((mCanvas.getImager().getCoordinates() == Coords.coords_DualY) && 
				((role == AxisRole.ar_y) || (role == AxisRole.ar_y2))) {
			boolean element1IsAssociatedWithY2 = false;
			Props.ElProps elProps = null;
			
			// Iterate through the properties to find the ElProps that
			// are associated with the Y and/or Y2 axis props.
			for (Props prop : mProperties.getProperties()) {
				if (prop instanceof Props.ElProps) {
					elProps = (Props.ElProps)prop;
					break;
				}
			}
			
			if (elProps != null) {
				String assoc = elProps.getStrElAssoc();
				// The first ElProps in ChartProps decides; an association string of "2" means
				// element 1 sits on Y2.
				element1IsAssociatedWithY2 = assoc.equals("2");
			}
			
			if (element1IsAssociatedWithY2) { // Element 1 is associated with the Y2 axis, Element 2 with Y.
				if (role == AxisRole.ar_y) { // Y is associated with Element 2.
					suffix = (name2 != null) && (name2.length() > 0) ? " (" + name2 + ")" : "";
				} else if (role == AxisRole.ar_y2) { // Y2 is associated with Element 1.
					suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
				}
			} else { // Element 1 is associated with the Y axis, Element 2 with Y2.
				if (role == AxisRole.ar_y) { // Y is associated with Element 1.
					suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
				} else if (role == AxisRole.ar_y2) { // Y2 is associated with Element 2.
					suffix = (name2 != null) && (name2.length() > 0) ? " (" + name2 + ")" : "";
				}
			}
		} else {
			// In a dual-Y chart the X axis is shared, so both element names are joined.
			if (role == AxisRole.ar_x) {
				if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
					suffix = "";
					
					if ((name1 != null) && (name1.length() > 0)) {
						suffix += " (" + name1;
					}
					
					if ((name2 != null) && (name2.length() > 0)) {
						// Example: name1 and name2 both set give " (" + name1 + "-" + name2 + ")";
						// only name2 set gives " (" + name2 + ")".
						suffix += (suffix.length() > 0) ? "-" + name2 + ")" : " (" + name2 + ")";
					}
				} else { // Not Dual Y.  Only Element 1.
					suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
				}
			} else if (role == AxisRole.ar_y) {
				suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
			} else if (role == AxisRole.ar_z) {
				suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
			} else if (role == AxisRole.ar_theta) {
				suffix = (name1 != null) && (name1.length() > 0) ? " (" + name1 + ")" : "";
			}
		}
		
		return suffix;
	}
	
	private void placeLegendProps(ChartProps properties, String name1) {
		for (Props prop : properties.getProperties()) {
			if (prop instanceof Props.LegendProps) {
				String name = generateLegendName((Props.LegendProps)prop, name1);
				PropertiesPanel panel = getLegendPanel((Props.LegendProps)prop);
				PanelItem pi = new PanelItem(panel, prop, name);
				mMainListModel.addElement(pi);
			}
		}
	}
	
	/**
	 * Split-variable legends use the split label; other legends say color or pattern according to
	 * how the imager styles that zone.
	 */
	private String generateLegendName(Props.LegendProps props, String name1) {
		boolean usesColor = mCanvas.getImager().getUsesColorForStyleByType(props.getZoneType());
		String name;
		
		// The split check comes first, so usesColor has no effect on split legends.
		if (props.getZoneType() == ZoneType.zt_split_var) {
			name = mCanvas.getResources().getResString("IDS_SPLIT");
		} else {
			if (usesColor) {
				name = mCanvas.getResources().getResString("IDS_GROUP_COLOR");
			} else {
				name = mCanvas.getResources().getResString("IDS_GROUP_PATTERN");
			}
		}
		
		if ((name1 != null) && (name1.length() > 0)) name += " (" + name1 + ")";
		return name;
	}
	
	/**
	 * A legend on the index-variable zone is edited in the SSV axis panel instead of the legend
	 * panel.
	 */
	private PropertiesPanel getLegendPanel(Props.LegendProps props) {
		PropertiesPanel panel = null;
		final ZoneType indexZoneType = mCanvas.getZoneMgr().getIndexVarZoneType();
		
		// If the zone manager reports no index-variable zone, the comparison can still match a
		// legend whose zone type is null as well.
		if (props.getZoneType() == indexZoneType) {
			panel = mPanelMap.get("ssv_axis_panel");
		} else {
			panel = mPanelMap.get("legend_panel");
		}
		
		return panel;
	}
	
	private void placePanelProps(ChartProps properties, String name1) {
		for (Props prop : properties.getProperties()) {
			if (prop instanceof Props.PanelProps) {
				String name = generatePanelName((Props.PanelProps)prop, name1);
				PropertiesPanel panel = getPanelPanel((Props.PanelProps)prop);
				PanelItem pi = new PanelItem(panel, prop, name);
				mMainListModel.addElement(pi);
			}
		}
	}
	
	/**
	 * Only column and row panel zones get a name; other zone types leave name null, and adding a
	 * suffix then yields the text "null" followed by the suffix.
	 */
	private String generatePanelName(Props.PanelProps props, String name1) {
		String name = null;
		ZoneType zt = props.getZoneType();
		
		if (zt == ZoneType.zt_panel_horz) {
			name = mCanvas.getResources().getResString("IDS_COLUMNS_PANEL");
		} else if (zt == ZoneType.zt_panel_vert) {
			name = mCanvas.getResources().getResString("IDS_ROWS_PANEL");
		}
		
		if ((name1 != null) && (name1.length() > 0)) name += " (" + name1 + ")";
		return name;
	}
	
	/**
	 * Mirrors getLegendPanel: the index-variable zone goes to the SSV axis panel, all other panel
	 * zones to the panels panel.
	 */
	private PropertiesPanel getPanelPanel(Props.PanelProps props) {
		PropertiesPanel panel = null;
		final ZoneType indexZoneType = mCanvas.getZoneMgr().getIndexVarZoneType();
		
		if (props.getZoneType() == indexZoneType) {
			panel = mPanelMap.get("ssv_axis_panel");
		} else {
			panel = mPanelMap.get("panels_panel");
		}
		
		return panel;
	}

	/**
	 * Every title and footnote shares the one titles panel instance; the props passed to
	 * initialize tell it which one to edit.
	 */
	private void placeTitleProps(ChartProps properties) {
		for (Props prop : properties.getProperties()) {
			if (prop instanceof Props.TitleProps) {
				String name = generateTitleName((Props.TitleProps)prop);
				PropertiesPanel panel = mPanelMap.get("titles_panel");
				PanelItem pi = new PanelItem(panel, prop, name);
				mMainListModel.addElement(pi);
			}
		}
	}
	
	/**
	 * Title types other than the five listed yield a null name, which the list shows through
	 * PanelItem.toString.
	 */
	private String generateTitleName(Props.TitleProps props) {
		String name = null;
		TitleFlag flag = props.getTitleType();
		
		if (flag == TitleFlag.tf_Title1) {
			name = mCanvas.getResources().getResString("IDS_TITLE1");
		} else if (flag == TitleFlag.tf_Title2) {
			name = mCanvas.getResources().getResString("IDS_TITLE2");
		} else if (flag == TitleFlag.tf_Subtitle) {
			name = mCanvas.getResources().getResString("IDS_SUBTITLE1");
		} else if (flag == TitleFlag.tf_Footnote1) {
			name = mCanvas.getResources().getResString("IDS_FOOTNOTE1");
		} else if (flag == TitleFlag.tf_Footnote2) {
			name = mCanvas.getResources().getResString("IDS_FOOTNOTE2");
		}
		
		return name;
	}

	/**
	 * Picks the panel for an element by precedence: hi-lo and difference area, pyramid, SPLOM,
	 * then SSV data, polar, overlay scatter, 1-D dot plot, dual-Y, and finally the general element
	 * panel.
	 */
	private PropertiesPanel getElementPanel(ChartProps props, Elements element) {
		PropertiesPanel panel = null;
		
		if ((element == null) || (element == Elements.none)) {
			return null;
		}
		
		if ((element == Elements.hilo) || (element == Elements.diff_area)) {
			panel = mPanelMap.get("hilo_panel");
		} else if (element == Elements.pyramid) {
			panel = mPanelMap.get("pyramid_panel");
		} else if (element == Elements.splom) {
			panel = mPanelMap.get("splom_panel");
		} else {
			// SSV data outranks the polar, overlay, dot-plot and dual-Y checks for every element
			// not handled above.
			if (props.getHasSSVs()) {
				panel = mPanelMap.get("ssv_element_panel");
			} else if (element == Elements.polar_interval) {
				panel = mPanelMap.get("polar_panel");
			} else if (props.getIsOverlayScatter()) {
				panel = mPanelMap.get("overlay_panel");
			} else if ((element == Elements.point) && (props.getCoords() == Coords.coords_1D)) {
				panel = mPanelMap.get("dotplot_panel");
			} else {
				// The dual-Y check reads the imager's coordinates rather than those in the props
				// passed in.
				if (mCanvas.getImager().getCoordinates() == Coords.coords_DualY) {
					panel = mPanelMap.get("dualy_panel");
				} else {
					panel = mPanelMap.get("element_panel");
				}
			}
		}
		
		return panel;
	}
	
	/**
	 * Appends the index directly to the localized element word, with no separator.
	 */
	private String generateName(Elements element, int index) {
		String name = "";
		
		if (element == Elements.area) {
			name = getResString("IDS_AREA");
		} else if (element == Elements.diff_area) {
			name = getResString("IDS_DIFF_AREA");
		} else if (element == Elements.hilo) {
			name = getResString("IDS_HI_LO_CLOSE");
		} else if (element == Elements.interval) {
			name = getResString("IDS_BAR");
		} else if (element == Elements.line) {
			name = getResString("IDS_LINE");
		} else if (element == Elements.point) {
			name = getResString("IDS_POINT");
		} else if (element == Elements.polar_interval) {
			name = getResString("IDS_POLAR_INTERVAL");
		} else if (element == Elements.pyramid) {
			name = getResString("IDS_PYRAMID");
		} else if (element == Elements.schema) {
			name = getResString("IDS_BOX");
		} else if (element == Elements.splom) {
			name = getResString("IDS_SCATTERMATRIX");
		} else {
			// Unknown element types get an empty name with no index, and makeAxisSuffix then adds
			// no suffix for them.
			return name; // Return empty string
		}
		
		// Example: Elements.line with index 2 gives the IDS_LINE text followed by "2".
		name += Integer.toString(index);
		return name;
	}
	
	/**
	 * Matches by PanelItem.equals, which compares display names, so an item from an earlier load
	 * selects its counterpart in the rebuilt list; returns false when no name matches.
	 */
	private boolean selectPanel(PanelItem newItem) {
		for (int i = 0 ; i < mMainListModel.getSize() ; i++) {
			if (getPanelItemByIndex(i).equals(newItem)) {
				mMainList.setSelectedIndex(i);
				mCurrentPanel = newItem;
				updateFocusTraversal();
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Order: list, the list buttons currently placed in the list panel, the active panel's own
	 * controls, then Apply, Close, Help. mCurrentPanel must already be set.
	 */
	private void updateFocusTraversal() {
		// determine tab order.		
		mTabOrder.clear();
		mTabOrder.add(mMainList);
		
		// Checking the parent keeps Up and Down out of the cycle when the non-dual-Y layout has
		// removed them.
		if (mUpButton.getParent() == mListPanel) {
			mTabOrder.add(mUpButton);
		}
		
		if (mDownButton.getParent() == mListPanel) {
			mTabOrder.add(mDownButton);
		}
		
		if (mExcludeButton.getParent() == mListPanel) {
			mTabOrder.add(mExcludeButton);
		}
		
		// The active panel appends its own controls in place, between the list buttons and the
		// command buttons.
		mCurrentPanel.getPanel().addTabTraversalComponents(mTabOrder);
		mTabOrder.add(mApplyButton);
		mTabOrder.add(mCloseButton);
		mTabOrder.add(mHelpButton);
		FocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(mTabOrder, false);
		this.setFocusTraversalPolicy(ftp);
	}
	
	/**
	 * Shows the panel for a row: sets the Exclude state, initializes the shared panel with this
	 * item's props, switches the dual-Y layout if needed, highlights the chart and rebuilds the
	 * focus order.
	 */
	private void selectPanelByIndex(int index) {
		final PanelItem item = getPanelItemByIndex(index);
		
		if (item == null) {
			return;
		}
		
		PropertiesPanel newPanel = item.getPanel();
		// Only element and title entries can be excluded; axes, legends and panels cannot.
		boolean enableExclude = (newPanel != null) && 
									((newPanel instanceof ElementPanel) || (newPanel instanceof TitlesPanel));
		boolean showDualY = (newPanel != null) && (newPanel instanceof DualYElementPanel);
		
		// If the Exclude button gets disabled while it has focus, the focus
		// is moved to the Apply button.
		final boolean restoreFocus = !enableExclude && mExcludeButton.hasFocus();
		// restoreFocus is computed before disabling, since hasFocus must be read while the button
		// still has focus.
		mExcludeButton.setEnabled(enableExclude);
		
		// An item without a panel leaves the previous panel showing and mCurrentPanel unchanged.
		if (newPanel == null) {
			return;
		}
		
		// The shared panel instance must be initialized with this item's props before it is shown,
		// because several items can use the same panel.
		mCurrentPanel = item;
		newPanel.initialize(mProperties, item.getProp());
		mSwapperPanel.setActivePanel(newPanel.getPanelId());
		
		// The Up/Down buttons are inserted or removed only when the need for them changes.
		if (mHasDualYControls != showDualY) {
			setDualYControls(showDualY);
		}
		
		// In the dual-Y layout the extra button rows can need more height, so the dialog is
		// re-packed.
		if (mHasDualYControls) packEx();
		mMainList.ensureIndexIsVisible(index);
		mCanvas.setHighlights(this.getHighlights(mCurrentPanel.getProp()));
		updateFocusTraversal();
		
		if (restoreFocus) {
			// Deferred so the focus request runs after the current event finishes and the Exclude
			// button has released focus.
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {
					if (!mApplyButton.isEnabled()) {
						// Ensure that it is enabled
						// before requesting focus.
						mApplyButton.setEnabled(true);
					}
					
					mApplyButton.requestFocus();
				}
			});
		}
	}
	
	/**
	 * Builds the canvas highlight string: the element id, plus related ids joined with ";".
	 */
	private String getHighlights(Props props) {
		if (props == null) {
			return "";
		}
		
		String result = props.getStrElId();
		
		// Example for a hi-lo-close chart: a scale variable in the close zone gives
		// "elId;rangeId"; without one only the range element id is highlighted.
		if (props instanceof Props.HiLoCloseProps && mCanvas.getImager().isHiLoClose()) {
			String closestId = mCanvas.getImager().getRangeElementId();
			
			if ((closestId != null) && (closestId.length() > 0)) {
				// Without a close-zone variable the range element replaces the element's own id.
				if (mCanvas.getZoneMgr().hasScaleVar(ZoneType.zt_close)) {
					result += ";" + closestId;
				} else {
					result = closestId;
				}
			}
		} else if ((props instanceof Props.ElProps) && ((props.getFlags() & 0x10) != 0)){
			// Include the error bars in the highlights.
			String errBarsId = mCanvas.getImager().getErrorBarsId(props.getStrElId());
			
			if ((errBarsId != null) && (errBarsId.length() > 0)) {
				result += ";" + errBarsId;
			}
		}
		
		return result;
	}
	
	/**
	 * Rebuilds column 1 of the list panel. Exclude is removed and re-added so it can move between
	 * row 0 and row 2.
	 */
	private void setDualYControls(boolean showDualY) {
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int ipadx = 3; 
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// vertically squeeze lines to reduce vertical space so options fit.
		final Insets gcBorder = new Insets(1, 2, ipadx, (ipadx - 1));
		// Set before the layout work so updateListButtons, which checks this flag, runs in the
		// dual-Y branch.
		mHasDualYControls = showDualY;
		
		// Up, Down and Exclude go in rows 0, 1 and 2; Exclude takes weighty 1 so it absorbs the
		// extra height beside the three-row list.
		if (showDualY) { // Need to insert the control
			mListPanel.remove(mExcludeButton);
			DialogUtil.addUsingGBL(mListPanel, mUpButton, gbc, 1, 0, 1, 1, anchor, gcBorder);
			DialogUtil.addUsingGBL(mListPanel, mDownButton, gbc, 1, 1, 1, 1, anchor, gcBorder);
			// Exclude is the only control with vertical weight, so the buttons above it stay
			// packed at the top.
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gbc, 1, 2, 1, 1, anchor, gcBorder);
			updateListButtons();
		} else { // Need to remove the controls
			// Removing a component not in the panel has no effect, so this branch works whatever
			// the earlier layout was.
			mListPanel.remove(mUpButton);
			mListPanel.remove(mDownButton);
			mListPanel.remove(mExcludeButton);
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gbc, 1, 0, 1, 1, anchor, gcBorder);
		}
	}
	
	/**
	 * Up is enabled for any row below the first; Down only when the first row is selected and the
	 * second row is also an element panel, so only the two element entries can trade places.
	 */
	private void updateListButtons() {
		if (!mHasDualYControls) {
			return;
		}
		
		int size = mMainListModel.getSize();
		int selIndex = mMainList.getSelectedIndex();
		boolean downEnabled = false;
		
		// Example: three rows, first selected, second an element panel, so Down is enabled; with
		// the second row selected Down is off and Up is on.
		if ((selIndex == 0) && (size > 1)) {
			Object obj = getPanelItemByIndex(1);
			
			if (obj instanceof PanelItem) {
				downEnabled = ((PanelItem)obj).getPanel() instanceof ElementPanel;
			}
		}
		
		// Up is never limited to element entries; any row other than the first can move up.
		boolean upEnabled = selIndex > 0;
		mUpButton.setEnabled(upEnabled);
		mDownButton.setEnabled(downEnabled);
	}
	
	/**
	 * Apply is enabled only when an edit exists and the active panel reports that its values can
	 * be applied. With no active panel, any edit can be applied.
	 */
	private void setModified(boolean isModified) {
		boolean enableApply = isModified;
	
		if (isModified) {
			// Determine if we have validation errors that would 
			// cause the apply to be prohibited.
			enableApply = (getCurrentPanel() == null) || getCurrentPanel().canApply();
		}
		
		// An edit that fails the panel's checks still switches Close to Cancel while leaving Apply
		// disabled.
		mApplyAction.setEnabled(isModified && enableApply);
		
		// Also set the cancel button label to close if no
		// mods are pending.
		String stringId = isModified ? "IDS_CANCEL" : "IDS_CLOSE";
		// The label switches between Cancel and Close; the action itself only hides the dialog in
		// both cases.
		mCloseButton.setText(ResUtil.getCommonDlgString(stringId));
	}
	
	/**
	 * Puts the dialog to the right of the parent when it fits on screen, otherwise to the left. It
	 * is clamped to x 0 and to 30 pixels above the bottom of the screen.
	 */
	private void setInitialPosition(ChartBuilderDlg parent) {
		Rectangle myBounds = this.getBounds();
		Rectangle parentBounds = parent.getBounds();
		Point orig;
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Example: parent right edge 900, dialog width 300, screen 1280 wide: 1200 fits, so x is
		// 901; with a right edge of 1000 the dialog goes to parent x minus 301.
		if ((parentBounds.getMaxX() + myBounds.width) < d.width) {
			orig = new Point((int)(parentBounds.getMaxX() + 1), parentBounds.y);
		} else {
			orig = new Point(parentBounds.x - myBounds.width - 1, parentBounds.y);
		}
		
		if (orig.x < 0) orig.x = 0;
		// Example: screen height 1024, dialog height 600, parent y 500: 1100 exceeds 994, so y
		// becomes 394.
		if ((orig.y + myBounds.height) > (d.height - 30)) orig.y = d.height - myBounds.height - 30;
		
		this.setLocation(orig);
	}
	
	/**
	 * Creates one instance of each panel class through reflection and registers it in the map and
	 * the swapper. mSwapperPanel must already exist, as built by init.
	 */
	private void setupPanels() {
		Class<?>[] classes = {AngleAxisPanel.class, CategoricalAxisPanel.class, 
								DualYElementPanel.class, ElementPanel.class, 
								EmptyPanel.class, HiLoElementPanel.class,
								LegendPanel.class, OneDDotPanel.class,
								OverlayElementPanel.class, PanelsPanel.class,
								PolarElementPanel.class, PyramidPanel.class, 
								ScaleAxisPanel.class, SplomPanel.class,
								SSVAxisPanel.class, SSVElementPanel.class,
								TitlesPanel.class};

		// The listed class count is fixed here; a panel id that appears twice would replace the
		// map entry of the earlier class.
		for (Class<?> clazz : classes) {
			try {
				// Every panel class must have a public constructor taking (ChartCanvas,
				// IModListener); this dialog is passed as the listener.
				Constructor<?> ctor = clazz.getConstructor(new Class<?>[]{ChartCanvas.class, IModListener.class});
				PropertiesPanel panel = (PropertiesPanel)ctor.newInstance(new Object[]{mCanvas, this});
				
				mPanelMap.put(panel.getPanelId(), panel);
				mSwapperPanel.addPanel(panel, panel.getPanelId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns false without calling the panel when Apply is disabled; with no active panel an
	 * enabled Apply counts as success.
	 */
	private boolean applyChanges() {
		PropertiesPanel panel = getCurrentPanel();
		
		// Apply only if enabled.
		return mApplyAction.isEnabled() && ((panel == null) || panel.applyChanges());
	}
	
	/**
	 * Excluding removes the entry from the list and marks its props deleted; the props stay in
	 * ChartProps until the change is applied.
	 */
	private void excludeSelected() {
		PanelItem pi = getPanelItemByIndex(mMainList.getSelectedIndex());
		
		if (pi != null) {
			mMainListModel.removeElement(pi);
			// Deletion is only flagged; setModified then lets the user apply it, and an
			// updateContent that runs first re-lists the item only if the canvas props it reads no
			// longer carry that flag.
			pi.getProp().setDeleted(true);
			setModified(true);
			
			// With the last entry gone there is nothing to edit, so Exclude is disabled and the
			// empty view shown; otherwise the first row is shown.
			if (mMainListModel.getSize() == 0) {
				mExcludeButton.setEnabled(false);
				mSwapperPanel.setActivePanel("no_panel");
			} else {
				selectPanelByIndex(0);
				
				if (mHasDualYControls) updateListButtons();
			}
		}
	}
	
	/**
	 * Initializes the dialog's controls.
	 */
	@Override
	protected void init() {
		// Grid rows of the view panel: label in row 0, list panel in row 1, properties swapper in
		// row 2. Only the swapper has vertical weight.
		super.init();
		
		GridBagConstraints gbc = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int ipadx = 3; // x insets.

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// Shared x padding of 3 on both sides of the top label.
		Insets insets = new Insets(0, ipadx, 1, ipadx);
		/*
		 * Top Section...
		 */

		JLabel topLabel = new JLabel(getResString("IDS_EDIT_PROPERTIES"));
		topLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_EDIT_PROPERTIES_KEY").intValue());
		DialogUtil.addUsingGBL(this.getViewPanel(), topLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		/*
		 * Middle Section...
		 */
		mListPanel = new JPanel(new GridBagLayout(), true);
		final Insets gcBorder = new Insets(0, 0, 0, 0);
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this.getViewPanel(), mListPanel, gbc, 0, 1, 1, 1, anchor, gcBorder);

		// left component.
		mMainListModel = new DefaultListModel();
		// Raw JList and DefaultListModel hold PanelItem objects, whose toString gives the row
		// text.
		mMainList = new JList(mMainListModel);
		topLabel.setLabelFor(mMainList);
		mMainList.setCellRenderer(new CustomVarListCellRenderer());
		JScrollPane mainScroller = new JScrollPane(mMainList);
		
		// The scroller spans the three rows used by the list buttons.
		Insets gcBorder2 = new Insets(1, ipadx, ipadx, 1);
		// The scroller spans three grid rows so the dual-Y layout can stack Up, Down and Exclude
		// beside it.
		DialogUtil.addUsingGBL(mListPanel, mainScroller, gbc, 0, 0, 1, 3, anchor, gcBorder2);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Screens larger than 800 by 600 get a slightly taller list (70 instead of 55 pixels)
		// while the width stays 230.
		if (screen.width > 800 && screen.height > 600) {
			mMainList.setMinimumSize(new Dimension(220, 65));
			mainScroller.setMinimumSize(new Dimension(230, 70));
			mainScroller.setPreferredSize(new Dimension(230, 70));
		} else {
			mMainList.setMinimumSize(new Dimension(220, 50));
			mainScroller.setMinimumSize(new Dimension(230, 55));
			mainScroller.setPreferredSize(new Dimension(230, 55));
		}
		
		// The selection listener is attached here; updateContent and moveSelected set mInReload so
		// their own model changes are ignored.
		mMainList.addListSelectionListener(this);
		mMainList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		topLabel.setLabelFor(mMainList);

		// right component.
		Dimension delButtonSize = new Dimension(24, 22);
		// Exclude starts alone in row 0 of column 1 and disabled until an element or title entry
		// is selected.
		mExcludeButton = new ExcludeButton();
		Insets gcBorder3 = new Insets(1, 2, ipadx, ipadx - 1); 
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(mListPanel, mExcludeButton, gbc, 1, 0, 1, 1, anchor, gcBorder3);
		mExcludeButton.setPreferredSize(delButtonSize);
		mExcludeButton.setMaximumSize(delButtonSize);
		mExcludeButton.setEnabled(false);
		// Up and Down are built and sized but not added; setDualYControls places them when a
		// dual-Y element panel is shown.
		mUpButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.up);
		mUpButton.setPreferredSize(delButtonSize);
		mUpButton.setMaximumSize(delButtonSize);
		mUpButton.setEnabled(false);
		mDownButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.down);
		mDownButton.setPreferredSize(delButtonSize);
		mDownButton.setMaximumSize(delButtonSize);
		mDownButton.setEnabled(false);
		// Properties Panels go in this panel.
		mSwapperPanel = new ComponentSwapperPanel();
		Insets gcBorder4 = new Insets(0, ipadx, 0, ipadx);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The swapper takes all extra space in both directions.
		DialogUtil.addUsingGBL(this.getViewPanel(), mSwapperPanel, gbc, 0, 2, 1, 1, anchor, gcBorder4);
	}
	
	/**
	 * Initializes the dialog's command button panel.
	 */
	@Override
	protected JPanel setupCmdButtonPanel() {
		// Builds Apply, Close and Help and lays them out below the dialog or down its side, as
		// DialogUtil reports.
		JPanel result = new JPanel(true);
		Insets cmdBtnInsets = DialogUtil.getStandardButtonInsets();
		// True means the buttons sit in a row below the content; false places them in a column at
		// the side.
		final boolean vert = DialogUtil.areCommandButtonsBelow();
		
		mApplyAction = new ApplyAction();
		
        mApplyButton = new JButton(mApplyAction);
		mCloseButton = new JButton(new CloseAction());
		mHelpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(mHelpButton);
		
		if (vert) {
			result.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			
			final int horizGap = cmdBtnInsets.left + cmdBtnInsets.right;
			
			// On macOS the order left to right is Help, Close, Apply, anchored to the end of the
			// line; elsewhere the row is Apply, Close, Help, centered.
			if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
				result.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets = new Insets(0, horizGap, 0, 0);
				final int anchor = GridBagConstraints.FIRST_LINE_END;
				
				gbc.weighty = 1.0;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;

				// Help and Close share weightx 1 while Apply has 0 and fills horizontally.
				DialogUtil.addUsingGBL(result, mHelpButton, gbc, 1, 0, 1, 1, anchor, insets);
				DialogUtil.addUsingGBL(result, mCloseButton, gbc, 2, 0, 1, 1, anchor, insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(result, mApplyButton, gbc, 3, 0, 1, 1, anchor, insets);
			} else {
				// The gap between centered buttons is the sum of the standard left and right
				// button insets.
				result.setLayout(new FlowLayout(FlowLayout.CENTER, horizGap, 0));
				
				result.add(mApplyButton);
				result.add(mCloseButton);
				result.add(mHelpButton);
			}
				
		} else {
			result.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			
			final int vertGap = cmdBtnInsets.top + cmdBtnInsets.bottom;
			// Side column: a double gap above Apply, then single gaps between and after the
			// buttons.
			result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
			result.add(Box.createVerticalStrut(vertGap * 2));
			result.add(mApplyButton);
			result.add(Box.createVerticalStrut(vertGap));
			result.add(mCloseButton);
			result.add(Box.createVerticalStrut(vertGap));
			result.add(mHelpButton);
			result.add(Box.createVerticalStrut(vertGap)); 
		}

		// Enter triggers Apply, which does nothing while the action is disabled.
		this.getRootPane().setDefaultButton(mApplyButton);
        
		DialogUtil.createCmdButtonGroup(result);
		return result;
	}
	
	/**
	 * Answers if categories may be collapsed for the current chart.
	 * 
	 * @return
	 */
	boolean isCollapseOK() {
		// Hi-lo-close and difference-area charts can never collapse categories.
		boolean canCollapse = !mCanvas.getImager().isHiLoClose() && !mCanvas.getImager().isDifferenceArea();
		boolean statOK = false;
		// With no first element statOK stays false, so the result is false.
		Props.ElProps elProps = mProperties.getElementProp(0);
		
		if (canCollapse && (elProps != null)) {
			Statistics stat = elProps.getStatistic().getStat();
			boolean isCountStat = (stat == Statistics.Count) || (stat == Statistics.Sum) ||
									(stat == Statistics.ValidN) || (stat == Statistics.PctOfCases);
			// Flag 0x10 on element props marks error bars.
			statOK = isCountStat && ((elProps.getFlags() & 0x10) == 0);
		}
		
		// A dot plot is a 1-D chart whose first element is a point element.
		boolean isDotPlot = (mProperties.getCoords() == Coords.coords_1D) && (elProps instanceof Props.PointProps);
		
		// Box charts and dot plots are excluded after the statistic check, whatever statistic they
		// use.
		if (mCanvas.getImager().isSchema() || isDotPlot) {
			statOK = false;
		}
		
		// In dual-Y charts the second element must also lack bit 0x10; a missing second element
		// leaves the first element's result as is.
		if (statOK && (mProperties.getCoords() == Coords.coords_DualY)) {
			Props.ElProps elProps2 = mProperties.getElementProp(1);
			
			if (elProps2 != null) {
				statOK = (elProps2.getFlags() & 0x10) == 0;
			}
		}
		
		return canCollapse && statOK;
	}
	
	@SuppressWarnings("serial")
	class SwitchWindowsAction extends AbstractAction {
		/**
		 * Hides the dialog and moves focus to the canvas, giving the Ctrl-T or Alt-T shortcut a
		 * round trip from the canvas.
		 */
		public void actionPerformed(ActionEvent e) {
			PropertiesDlg.this.setVisible(false);
			PropertiesDlg.this.mCanvas.requestFocus();
		}
	}
	
	@SuppressWarnings("serial")
	class  HelpAction extends AbstractAction {
		/**
		 * Command-button action that opens context help for the active panel through doHelp.
		 */
		HelpAction() {
			String caption = ResUtil.getCommonDlgString("IDS_HELP");
			this.putValue(NAME, caption);
			// No mnemonic.
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			PropertiesDlg.this.doHelp();
		}
	}
	
	@SuppressWarnings("serial")
	class CloseAction extends AbstractAction {

		/**
		 * Starts labeled Cancel; setModified changes the button text to Close whenever no edits
		 * are pending.
		 */
		CloseAction() {
			String caption = ResUtil.getCommonDlgString("IDS_CANCEL");
			this.putValue(NAME, caption);
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Hiding clears the canvas highlights; unapplied edits are not saved, and the next
			// showing reloads from the canvas.
			PropertiesDlg.this.setVisible(false);
		}
	}
	
	@SuppressWarnings("serial")
	class ApplyAction extends AbstractAction {
		
		/**
		 * Caption and mnemonic come from the common dialog resources.
		 */
		ApplyAction() {
			String caption = ResUtil.getCommonDlgString("IDS_APPLY");
			this.putValue(NAME, caption);
			Integer accessKey = ResUtil.getCommonDlgAccessKey("IDK_APPLY");
			this.putValue(MNEMONIC_KEY, accessKey);
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only a successful apply is recorded through ApplyPropertiesEdit with the canvas undo
			// manager and the chart builder; a rejected apply leaves the dialog modified.
			if (applyChanges()) {
				new ApplyPropertiesEdit(getCanvas().getUndoManager(), mCanvas.getParentDlg(), mProperties);
				setModified(false);
			}
		}
		
	}
	
	/**
	 * One list row: the shared panel that edits it, the props it edits, and its display name.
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
		
		@Override
		public boolean equals(Object obj) {
			// Two items are equal when their display names match, even if their props differ;
			// selectPanel relies on this to find an item again after a reload.
			if (obj instanceof PanelItem) {
				return ((PanelItem)obj).toString().equals(this.toString());
			}
			
			return false;
		}
	}
	
	/**
	 * Creates the Up and Down arrow buttons.
	 */
	@SuppressWarnings("serial")
	class UpDownArrowButton extends PlainListArrowButton { 
		/**
		 * Up or Down arrow that moves the selected list row one place in its direction.
		 */
		public UpDownArrowButton(SpssArrowButton.ButtonOrientation orientation) {
			super(orientation);
		}
		
		@Override
		public void actionPerformed(ActionEvent ev) {
			// The arrow's orientation field from the base class decides the direction, so one
			// class serves both buttons.
			moveSelected(mArrowOrientation == SpssArrowButton.ButtonOrientation.down);
		}
		
		/**
		 * Moves each selected row one place and flips bit 0x40 on every element's props whenever a
		 * row moved. Does nothing at the top for Up, at the bottom for Down, or with no selection.
		 */
		private void moveSelected(boolean isDown) {
			// Since the list is set to single selection mode, there should
			// be only one index selected, but, in case the list must
			// become multi-select later, return all indices. 
			int[] selectedIndices = mMainList.getSelectedIndices();
			
			// An empty selection returns before any model change.
			if (selectedIndices.length == 0) {
				return; // Nothing is selected.
			}
			
			// The edge checked is the last selected row when moving down and the first when moving
			// up.
			int refIndex = isDown ? selectedIndices[selectedIndices.length - 1] : selectedIndices[0];
			int cntr = mMainList.getModel().getSize();
			
			// Example: four rows, moving down with row 3 selected: refIndex equals cntr - 1, so
			// nothing moves.
			boolean cantDoIt = (!isDown && (refIndex == 0)) || ((isDown) && (refIndex == (cntr - 1)));
			
			if (!cantDoIt) {
				boolean rebuilt = false;
				
				// Moving down walks from the bottom, so a row just moved to i + 1 is not reached
				// again and moved twice.
				for (int listCntr = 0 ; listCntr < cntr ; listCntr++) {
					int iteratorIndex = isDown ? cntr - listCntr - 1 : listCntr; 
					
					if (mMainList.isSelectedIndex(iteratorIndex)) {
						Object obj = mMainListModel.getElementAt(iteratorIndex);
						// mInReload hides the remove and insert from valueChanged, so the move
						// does not prompt or swap panels.
						mInReload = true;
						mMainListModel.removeElementAt(iteratorIndex);
						int newIndex = isDown ? iteratorIndex + 1 : iteratorIndex - 1;
						mMainListModel.insertElementAt(obj, newIndex);
						mMainList.addSelectionInterval(newIndex, newIndex);
						mInReload = false;
						rebuilt = true;
						
						if (mHasDualYControls) updateListButtons();
					}
				}
				
				// Example: two elements with bit 0x40 clear; one move sets it on both, and a
				// second move clears it again.
				if (rebuilt) {
					// Toggle flag 0x40 on the properties of every element in the list.
					for (int listCntr = 0 ; listCntr < cntr ; listCntr++) {
						int iteratorIndex = listCntr;
						Object obj = mMainListModel.getElementAt(iteratorIndex);
						
						if (obj instanceof PanelItem) {
							PanelItem panelObj = (PanelItem)obj; 
							if (panelObj.getProp() instanceof Props.ElProps) {
								int flags = panelObj.getProp().getFlags();
								flags ^= 0x40;
								panelObj.getProp().setFlags(flags);
							}
						}
					}
				}
				
				// The selection is re-read after the move, so the row scrolled into view is where
				// it now sits.
				selectedIndices = mMainList.getSelectedIndices();
				mMainList.ensureIndexIsVisible(isDown ? selectedIndices[selectedIndices.length - 1] : selectedIndices[0]);
				setModified(true);
			}
		}
	}
	
	/**
	 * Button that excludes the selected list item.
	 */
	@SuppressWarnings("serial")
	class ExcludeButton extends JButton {
		/**
		 * Small icon button that runs excludeSelected on click, with normal and disabled images
		 * from the common dialog resources.
		 */
		public ExcludeButton() {
			final ExcludeButton pb = this;
			AbstractAction l = new AbstractAction() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					excludeSelected();
				}
			};
			
			pb.setAction(l);
			
			String uri = ResUtil.getCommonDlgString("IDS_EXCLUDE_IMAGE");
			ImageIcon imgIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(uri));
			
			pb.setIcon(imgIcon);
			uri = ResUtil.getCommonDlgString("IDS_EXCLUDE_DISABLED_IMAGE");
			pb.setDisabledIcon(new ImageIcon(ResUtil.getCommonDlgImageResource(uri)));
			
			// Try to make rollover and pressed icons.
			Image rollOverImg = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() + 1, imgIcon.getIconHeight() + 1, java.awt.Image.SCALE_SMOOTH);
			// The rollover icon is one pixel larger and the pressed icon one pixel smaller; both
			// use the icon height for width and height.
			pb.setRolloverIcon(new ImageIcon(rollOverImg));
			
			// Scaling to the icon height in both dimensions gives square variants whatever the
			// source width is.
			Image pressedImg = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() - 1, imgIcon.getIconHeight() - 1, java.awt.Image.SCALE_SMOOTH);
			pb.setPressedIcon(new ImageIcon(pressedImg));
		}
	}
}

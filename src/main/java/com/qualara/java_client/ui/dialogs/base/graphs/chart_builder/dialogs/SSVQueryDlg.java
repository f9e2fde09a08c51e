/*
 * Modal dialog that explains summary-variable charts and lists the variables currently in one drop
 * zone. runDialog shows it and then edits the chart builder's canvas. On OK it places a new index
 * variable in a grouping zone and creates one ElementStat per zone variable, all sharing one
 * statistic. On cancel it takes the selected variables back out of the zone. The static helpers
 * all cast the parent to ChartBuilderDlg and work through its canvas and zone manager.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.IndexVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneChangeType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class SSVQueryDlg extends BaseSubDialog {
	// Display-only list of the zone's variables, filled once by loadVariables.
	private JList mCatsList;
	
	public SSVQueryDlg(BaseProcedureDialog dlgParent, ZoneType ztVars) {
		super(dlgParent, dlgParent.getResString("IDS_CREATE_SSV_TITLE"), true);
		
		// loadVariables writes into mCatsList, which init creates, so the list has to exist before
		// this runs.
		loadVariables(dlgParent, ztVars);
		renameContinueAction("IDS_OK");
		
		pack();
		setLocationRelativeTo(dlgParent);
	}
	
	public String getDialogHelpID() {
		return "idh_idc_cg_help_ssv_intro";
	}
	
	/* 
	 * This method handles all the work parts for the SSV case.
	 */
	public static boolean runDialog(BaseProcedureDialog dlgParent, ZoneType ztVar, ISpssVariable varsSelected[]) {
		SSVQueryDlg dlg = new SSVQueryDlg(dlgParent, ztVar);
		dlg.setVisible(true);
		// On OK the index variable is added before the statistics are set up; on cancel the
		// selected variables are removed and no statistics are created.
		boolean bOK = dlg.wasContinuePressed();
		if (bOK) {
			// Add an index var
			SSVQueryDlg.addIndexVariable(dlgParent);
			SSVQueryDlg.setupSSVStats(dlgParent, ztVar, varsSelected);
		}
		else {
			SSVQueryDlg.removeVariables(dlgParent, ztVar, varsSelected);
		}
		return bOK;
	}

	// The preview image spans four rows in column 0; column 1 holds the wrapping, non-focusable
	// explanation, the prompt and the scrolled variable list.
	protected void init() {
		super.init();
		
		GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        JLabel picture = new JLabel();
        URL imageURL = getResImageURL("IDI_SSV_PREVIEW"); //$NON-NLS-1$
        picture.setIcon(new ImageIcon(imageURL));
        int nInset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(3, nInset, nInset, nInset);
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(getViewPanel(), picture, constraints, 0, 0, 1, 4, anchor, insets);
        picture.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        
        JTextArea info = new JTextArea(getResString("IDS_SSV_INFO"));
        info.setLineWrap(true);
        info.setWrapStyleWord(true);
        info.setBorder(null);
        info.setOpaque(false);
        info.setFocusable(false);
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        insets = new Insets(3, nInset, nInset, nInset);
        DialogUtil.addUsingGBL(getViewPanel(), info, constraints, 1, 0, 1, 1, anchor, insets);
        Toolkit tk = Toolkit.getDefaultToolkit();
        int nScreenRes = tk.getScreenResolution();
        // Extra height for high resolution screens
        int nSSVInfoAddedHeight = nScreenRes > 100 ? 40 : 0;
        info.setMinimumSize(new Dimension(340, 100 + 40 + nSSVInfoAddedHeight));
        info.setPreferredSize(new Dimension(340, 100 + 40 + nSSVInfoAddedHeight));

        JLabel catsLabel = new JLabel(getResString("IDS_INDEX_PROMPT"));
        constraints.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(nInset, nInset, 1, nInset);
        DialogUtil.addUsingGBL(getViewPanel(), catsLabel, constraints, 1, 2, 1, 1, anchor, insets);
        mCatsList = new JList();
        mCatsList.setModel(new DefaultListModel());
        JScrollPane catsListScroller = new JScrollPane(mCatsList);
        constraints.weightx =1.0;
        constraints.weighty =1.0;
        constraints.fill = GridBagConstraints.BOTH;
        insets = new Insets(0, nInset, nInset, nInset);
        DialogUtil.addUsingGBL(getViewPanel(), catsListScroller, constraints, 1, 3, 1, 1, anchor, insets);
        catsListScroller.setMinimumSize(new Dimension(290, 70));
        catsListScroller.setPreferredSize(new Dimension(290, 70));
	}
	
	// Each entry is the variable's label, or its name when the label is empty, prefixed with a
	// Unicode right-to-left or left-to-right mark. In bidi mode the mark follows getBTD, where 1
	// gives right-to-left; otherwise it follows the first character of the shown text, giving
	// right-to-left when that character is a bidi letter or one extra character the code tests
	// for.
	private void loadVariables(BaseProcedureDialog parent, ZoneType ztVars) {
		ChartBuilderDlg wizard = (ChartBuilderDlg)parent;
		ChartCanvas wizCanvas = wizard.getCanvas();
		DropZone zoneSource = wizCanvas.getZoneMgr().getZone(ztVars);
		Vector catVars = zoneSource.getVariables();
		Iterator iter = catVars.iterator();
		DefaultListModel catsListModel = (DefaultListModel)mCatsList.getModel();
		while (iter.hasNext()) {
			ISpssVariable theVar = (ISpssVariable)iter.next();
			
			if (ComponentState.isBtdRtlOrLtr()) {// Bidi support
				if (ComponentState.getBTD() == 1) {
					catsListModel.addElement(theVar.getLabel().length() > 0 ? Character.toString('\u200F')+theVar.getLabel() : Character.toString('\u200F')+theVar.getName());
				}else {
					catsListModel.addElement(theVar.getLabel().length() > 0 ? Character.toString('\u200E')+theVar.getLabel() : Character.toString('\u200E')+theVar.getName());
				}
			}else {
				char chLabelFirstChar = ' ';
				if (theVar.getLabel().length() > 0) 
					chLabelFirstChar = theVar.getLabel().charAt(0);
				else
					chLabelFirstChar = theVar.getName().charAt(0);
				if (ComponentState.isBidiLetter(chLabelFirstChar)||(chLabelFirstChar=='\u05b9')) {
					catsListModel.addElement(theVar.getLabel().length() > 0 ? Character.toString('\u200F')+theVar.getLabel() : Character.toString('\u200F')+theVar.getName());
				}else {
					catsListModel.addElement(theVar.getLabel().length() > 0 ? Character.toString('\u200E')+theVar.getLabel() : Character.toString('\u200E')+theVar.getName());
				}
			}
		}
	}
	
	// Picks the zone for the index variable: the X zone if it exists and is empty once any scale
	// variable is cleared from it, else the cluster X zone, else the group zone, else the slice-by
	// zone, else a newly added grouping zone whose bounds are set from the canvas. For example, an
	// X zone holding a categorical variable is kept, and the cluster X zone, if present, receives
	// the index variable.
	private static void addIndexVariable(BaseProcedureDialog parent) {
		ChartBuilderDlg wizard = (ChartBuilderDlg)parent;
		ChartCanvas wizCanvas = wizard.getCanvas();
		
		// We can't have both the SSVs and the continuous var,
		// so the X axis should be cleared
		DropZone zoneX = wizCanvas.getZoneMgr().getZone(ZoneType.zt_x);
		if (zoneX != null) { 
			// Only a scale variable is cleared; a categorical X variable stays and pushes the
			// index variable to another zone.
			if (wizCanvas.getZoneMgr().hasScaleVar(ZoneType.zt_x)) {
				zoneX.clear();
			}
		}

	
		// Try to put the new index variable into the empty X zone,
		// then into the cluster zone before others
		DropZone zoneInsert = zoneX;
		if (zoneInsert == null || !zoneInsert.isEmpty()) {
			zoneInsert = wizCanvas.getZoneMgr().getZone(ZoneType.zt_cluster_x);
		}
		if (zoneInsert == null) {
			// Next choice is group zone
			zoneInsert = wizCanvas.getZoneMgr().getZone(ZoneType.zt_group);
		}
		if (zoneInsert == null) {
			// Next choice is Slice By Zone
			zoneInsert = wizCanvas.getZoneMgr().getZone(ZoneType.zt_slice_by);
		}
		if (zoneInsert == null) {
			ZoneType ztNext = wizCanvas.getNewGroupingZoneType();
			 wizCanvas.addZone(ztNext);
			 zoneInsert = wizCanvas.getZoneMgr().getZone(ztNext);
			 zoneInsert.setBounds(wizCanvas);
		}
		
		// Construct an index variable object
		IndexVariable idxVar = DropZone.constructIndexVariable();
		DropZone.updateIndexValueLabelMap(wizCanvas, idxVar);
		
		// The chosen zone is emptied, so the index variable replaces anything it held, and the
		// imager is then told a variable was added to that zone.
		zoneInsert.clear();
		ISpssVariable vars[] = new ISpssVariable[1];
		vars[0] = idxVar;
		
		zoneInsert.dropVars(vars);

		wizCanvas.getImager().zoneChange(wizCanvas.getZoneMgr(), zoneInsert.getZoneType(), ZoneChangeType.addVariable);
	}
	
	// Variables are matched by name. The zone is cleared and refilled with the remaining variables
	// in their original order, then the area around its bounds, grown by 2 pixels on each side, is
	// repainted.
	private static void removeVariables(BaseProcedureDialog parent, ZoneType ztVar, ISpssVariable varsToRemove[]) {
		ChartBuilderDlg wizard = (ChartBuilderDlg)parent;
		ChartCanvas wizCanvas = wizard.getCanvas();
		DropZone zone = wizCanvas.getZoneMgr().getZone(ztVar);
		// remove these variables from the zone
		Vector varsToKeep = zone.getVariables();
		Vector vRemainingVars = new Vector();
		Iterator iterToKeep = varsToKeep.iterator();
		while (iterToKeep.hasNext()) {
			boolean bKeep = true;
			ISpssVariable varToKeep = (ISpssVariable)iterToKeep.next();
			for (int i=0; i < varsToRemove.length; i++) {
				if (varToKeep.getName().equals(varsToRemove[i].getName())) {
					bKeep = false;
					break;
				}
			}
			if (bKeep) {
				vRemainingVars.add(varToKeep);
			}
		}
		zone.clear();
		ISpssVariable varRemKeepArry[] = new ISpssVariable[vRemainingVars.size()];
		vRemainingVars.toArray(varRemKeepArry);
		zone.dropVars(varRemKeepArry);  // re-add all vars except the removed ones
		// get zone rectangle to re-draw bounds and re-grid of zone
		Rectangle rectDraw = zone.getBounds().getBounds();
		rectDraw.grow(2, 2);
		wizCanvas.repaint(rectDraw); 
	}
	
	// Uses element props 0, adding the imager's default data props when none exist, and returns if
	// there are still none. Every ElementStat gets the primary statistic when it is legal for
	// element 0, else the canvas default statistic.
	private static void setupSSVStats(BaseProcedureDialog parent, ZoneType ztVar, ISpssVariable varsSelected[]) {
		ChartBuilderDlg wizard = (ChartBuilderDlg)parent;
		ChartCanvas wizCanvas = wizard.getCanvas();
		ChartProps chartProps = wizCanvas.getProperties();
		Props.ElProps elementProps = chartProps.getElementProp(0);
		if (elementProps == null) {
			elementProps = wizCanvas.getImager().getDefaultDataProp();
			chartProps.addProp(elementProps);
		}
		if (elementProps == null) {
			return;
		}
				
		// Now setup the actual SSV properties
		// First Set the summaries stat
		Statistics sumStat = ((ChartBuilderDlg)parent).getCanvas().getImager().getPrimaryStatistic();
		if (!wizCanvas.legalStat(chartProps, sumStat, 0)) {
			// Fall back to the default statistic
			sumStat = wizCanvas.getDefaultStatistic(chartProps);
		}
		DropZone zone = wizCanvas.getZoneMgr().getZone(ztVar);
		Vector elementStatsVec = elementProps.getSSVData().getSSVVariables();
		Vector varsInZone = zone.getVariables();
		// The last varsSelected.length zone entries are treated as the newly selected ones: with 3
		// zone variables and 2 selected, nStart is 1, so the first zone variable gets a stat taken
		// from the zone and the other two come from varsSelected, in that order.
		int nStart = varsInZone.size() - varsSelected.length;
		for (int i = 0; i < nStart; i++) {
			ElementStat stat = new ElementStat(elementProps);
			stat.setStat(sumStat);
        	stat.setVariable((ISpssVariable)varsInZone.get(i));
            elementStatsVec.add(stat);
		}
		for (int i = 0; i < varsSelected.length; i++) {
			ElementStat stat = new ElementStat(elementProps);
			stat.setStat(sumStat);
        	stat.setVariable(varsSelected[i]);
            elementStatsVec.add(stat);
		}
		elementProps.setModified(true);
		wizCanvas.setProperties(chartProps);
	}
}

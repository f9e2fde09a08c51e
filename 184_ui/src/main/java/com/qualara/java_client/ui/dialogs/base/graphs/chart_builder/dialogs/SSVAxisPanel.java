/*
 * Edits the axis of a chart built from several summary variables: a label text field and an
 * ordered list of those variables, each shown by label or name as the canvas chooses. initialize
 * fills both controls from the category-axis props and the side panel's SSV list, with mInReload
 * set so list events are ignored. listItemChanged confirms deletions and tells the modification
 * listener. applyChanges writes the label back and reorders the shared SSV list and the axis
 * categories to match the widget. init builds the controls, and paintChildren draws an asterisk
 * beside the index variable name.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.controls.UpDownListWidget.ListChangeType;
import com.qualara.java_client.ui.controls.UpDownListWidget.ListItem;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.RelabelBag;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class SSVAxisPanel extends CategoricalAxisPanel {
	public SSVAxisPanel(ChartCanvas wizCanvas, IModListener listener) {
		super(wizCanvas, listener);
	}
	
	public String getPanelId() {
		return "ssv_axis_panel";
	}
	
	/**
	 * Tab order is the label field first, then the order widget's own components.
	 */
	protected void addTabTraversalComponents(Vector<Object> tabTraversalPanelComponentsVector) {
		tabTraversalPanelComponentsVector.add(mLabelEdit);
		mOrderPanel.addTabTraversalComponents(tabTraversalPanelComponentsVector);
	}

	void addDragAdapters() {
		// No adapters necessary
	}

	/**
	 * Text edits and list changes both go to this panel; this needs init to have created
	 * mLabelEdit and mOrderPanel first.
	 */
	void addListeners() {
		mLabelEdit.getDocument().addDocumentListener(this);
		mOrderPanel.addListListener(this);
	}

	/**
	 * Does nothing unless axisProps is category-axis props for the zone type the zone manager uses
	 * for the index variable, so props for any other axis leave the panel unchanged.
	 */
	void initialize(ChartProps chartProps, Props axisProps) {
		if ((axisProps instanceof Props.CatAxisProps) && (((Props.CatAxisProps)axisProps).getZoneType() == mCanvas.getZoneMgr().getIndexVarZoneType())) {
			// Set while the list is refilled so listItemChanged returns early instead of treating
			// each added item as a user edit.
			mInReload = true;
			mProp = (Props.CatAxisProps)axisProps;
			mLabelEdit.setText(mProp.getStrLabel());

			mOrderPanel.clear();
			mOrderPanel.enableWidget(true);
			boolean showVarLabels = mCanvas.getShowVarLabels();
			Vector<ElementStat> vSSVStats = getParentDialog().getSidePropertiesPanel().getElementSSVs().getSSVVariables();
			// Each summary variable becomes one list item carrying its ElementStat as the user
			// object, which applyChanges reads back.
			for (ElementStat elementStat : vSSVStats) {
				String label;
				if (showVarLabels) {
					label = elementStat.getVarLabel();
				}
				else {
					label = elementStat.getVarName();
				}
				mOrderPanel.addListItem(label, elementStat);
			}
			
			// Selects the first item only when the list is not empty.
			if (mOrderPanel.getList().getModel().getSize() > 0) {
				mOrderPanel.setSelectedItem(0);
			}
			
			mInReload = false;
		}
	}

	/**
	 * Always returns true. The side panel's SSV vector is emptied and refilled in list order, and
	 * the axis categories are reordered the same way: if the widget shows B above A, the SSV list
	 * becomes [B, A] and the categories become [bag for B, bag for A]. The axis props and the
	 * primary element props, when present, are marked modified.
	 */
	boolean applyChanges() {
		mProp.setStrLabel(mLabelEdit.getText());
		
		// Rebuild the SSV list in the order shown in the list widget
		Vector<ElementStat> listOfSSVs = getParentDialog().getSidePropertiesPanel().getElementSSVs().getSSVVariables();
		listOfSSVs.clear();
		
		Vector<RelabelBag> listOfRelabels = mProp.getCategories();
		// Built separately because getBag still searches listOfRelabels inside the loop; the
		// categories are only replaced afterwards.
		Vector<RelabelBag> relabelCopies = new Vector<RelabelBag>();
		Iterator<ListItem> listIter = mOrderPanel.getListItems().iterator();
		while (listIter.hasNext()) {
			ElementStat newStat = (ElementStat)listIter.next().getUserObject();
			listOfSSVs.add(newStat);
			relabelCopies.add(getBag(newStat, listOfRelabels));
		}
		
		listOfRelabels.clear();
		listOfRelabels.addAll(relabelCopies);

		mProp.setModified(true);
		Props.ElProps elementProps = getParentDialog().getSidePropertiesPanel().getPrimaryElementProp();
		if (elementProps != null) {
			elementProps.setModified(true);
		}
		return true;
	}
	
	/**
	 * Painted after the children so the asterisk lies over them; the label's position is converted
	 * from its parent's coordinates into this panel's before drawing at a fixed offset in the
	 * label's font.
	 */
	protected void paintChildren(Graphics g) {
		super.paintChildren(g);
		
		// Mark the variable name label with an asterisk
		Point btl = mVarNameLabel.getBounds().getLocation();
		Point nameLabelLoc = SwingUtilities.convertPoint(mVarNameLabel.getParent(), btl, this);
		g.setFont(mVarNameLabel.getFont());
		g.drawString("*", nameLabelLoc.x + 13, nameLabelLoc.y + 11);
	}
	
	/**
	 * Ignored during initialize. A deletion asks for confirmation, with a different message when
	 * the list is left empty; declining restores unchangedContent and returns without notifying
	 * the listener. Every other change, and a confirmed deletion, calls itemModified.
	 */
	public void listItemChanged(UpDownListWidget.ListChangeType changeType, Vector<Object> unchangedContent) {
		if (mInReload) return;
		
		if (changeType == ListChangeType.itemDeleted) {
			JList list = mOrderPanel.getList();
			int nResponse;
			int nRemaining = list.getModel().getSize();
			if (nRemaining > 0) {
				String strQ = mResources.getResString("ERR_DELETE_SSV_VAR_MSG");
				// The message names the affected axis: the angle resource string in polar
				// coordinates, otherwise Y.
				String strAxis = (mCanvas.getImager().getCoordinates() == Coords.coords_Polar) ? mResources.getResString("IDS_ANGLE") : "Y";
				strQ = String.format(strQ, strAxis); //$NON-NLS-1$
				nResponse = SpssAlertOptionPane.showConfirmDialog(this, strQ, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				// Any response other than 0 is treated as a refusal.
				if (nResponse != 0) {
					// User has changed mind, so undo the list deletion
					replaceListObjects(unchangedContent);
					return;
				}
			}
			else if (nRemaining == 0) {
				nResponse = SpssAlertOptionPane.showConfirmDialog(this, mResources.getResString("ERR_SSV_REMOVE_MSG"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (nResponse != 0) {
					replaceListObjects(unchangedContent);
					return;
				}
			}
		}
		mModListener.itemModified();
	}

	/**
	 * Row 0 holds the axis label prompt and text field; row 1 holds a titled categories panel
	 * spanning both columns, which contains the variable prompt, the variable name label and the
	 * order widget.
	 */
	void init() {
		GridBagConstraints constraints = new GridBagConstraints();
		int nLabelAnchor = GridBagConstraints.FIRST_LINE_START;
		int nInset = DialogUtil.getGroupBoxInnerMargin();

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel labelLabel = new JLabel(getAxisLabelPrompt());
		Insets insets1 = new Insets(nInset + 4,3,nInset,2);
		DialogUtil.addUsingGBL(this, labelLabel, constraints, 0, 0, 1, 1, nLabelAnchor, insets1);
		mLabelEdit = new JTextField();
		// Text direction
		if (ComponentState.isBtdRtlOrLtr()) {
			if (ComponentState.getBTD() == 1) {
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}else {
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets2 = new Insets(nInset+2,0,nInset,2);
		DialogUtil.addUsingGBL(this, mLabelEdit, constraints, 1, 0, 1, 1, nLabelAnchor, insets2);
		labelLabel.setLabelFor(mLabelEdit);

		JPanel catPanel = new JPanel(new GridBagLayout(), true);
		TitledBorder border = BorderFactory.createTitledBorder(mResources.getResString("IDS_CATEGORIES"));
		catPanel.setBorder(border);
		Insets insets3 = new Insets(2, 2, nInset, 2);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(this, catPanel, constraints, 0, 1, 2, 1, nLabelAnchor, insets3);
		
		mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
		Insets insets4 = new Insets(nInset, nInset + 3, nInset, 2);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(catPanel, mVarPromptLabel, constraints, 0, 0, 1, 1, nLabelAnchor, insets4);
		
		mVarNameLabel = new JLabel();
		Insets insets5 = new Insets(nInset, 1, nInset, 2);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(catPanel, mVarNameLabel, constraints, 1, 0, 1, 1, nLabelAnchor, insets5);

		mOrderPanel = new UpDownListWidget(mResources.getResString("IDS_ORDER"), mResources.getDlgAccessKey("IDK_ORDER_KEY"));
		Insets insets6 = new Insets(nInset, nInset, nInset, nInset);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(catPanel, mOrderPanel, constraints, 0, 1, 2, 1, nLabelAnchor, insets6);

		// The name label always shows the index resource string, prepared for bidi rendering when
		// bidi handling is on, and uses the same string as its tooltip.
		String strCatName = mResources.getResString("IDS_INDEX");
		mVarPromptLabel.setEnabled(true);
		mVarNameLabel.setEnabled(true);
		// The name label shows a string variable icon rather than a numeric one

		URL iconURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_STRING_VAR_IMAGE"));//$NON-NLS-1$
		mVarNameLabel.setIcon(new ImageIcon(iconURL));

		if (ComponentState.isBtdRtlOrLtr()) {
			mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(strCatName));
		}
		else {
			mVarNameLabel.setText(strCatName);
		}
		mVarNameLabel.setToolTipText(strCatName);
	}
	
	/**
	 * Appends an item for each ElementStat in content, labelled as in initialize, and selects
	 * every appended item; other objects are skipped. If nothing ends up selected, index 0 is
	 * selected.
	 */
	final private void replaceListObjects(Vector<Object> content) {
		mOrderPanel.getList().clearSelection();
		boolean showVarLabels = mCanvas.getShowVarLabels();
		Iterator<Object> iter = content.iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof ElementStat) {
				ElementStat stat = (ElementStat)obj;
				String label;
				if (showVarLabels) {
					label = stat.getVarLabel();
				}
				else {
					label = stat.getVarName();
				}
				int nSize = mOrderPanel.getList().getModel().getSize();
				mOrderPanel.addListItem(label, stat);
				mOrderPanel.getList().addSelectionInterval(nSize, nSize);
			}
		}
		if (mOrderPanel.getList().getSelectedIndex() < 0) {
			mOrderPanel.getList().setSelectedIndex(0);
		}
	}
	
	/**
	 * Finds the relabel bag whose target string equals the variable's label, when labels are shown
	 * and the label is non-empty, or the variable's name otherwise; returns null when no bag
	 * matches.
	 */
	private RelabelBag getBag(ElementStat findStat, Vector<RelabelBag> listOfRelabels) {
		boolean showVarLabels = mCanvas.getShowVarLabels();
		Iterator<RelabelBag> listIter = listOfRelabels.iterator();
		while (listIter.hasNext()) {
			RelabelBag theBag = (RelabelBag)listIter.next();
			ISpssVariable var = findStat.getVariable();
			String label;
			if (showVarLabels && (var.getLabel().length() > 0)) {
				label = var.getLabel();
			}
			else {
				label = var.getName();
			}
			if (label.equals(theBag.getStrTo())) {
				return theBag;
			}
		}
		return null;
	}
}

/*
 * Lays out each export-to-database wizard page in the same frame: subclasses supply the header,
 * the body, their variables and the tab order, and init() stacks these as grid rows in the
 * inherited page panel. The call order is fixed: initVars() runs first so the builders can use the
 * controls it creates, then come the header, an optional top separator, the body and an optional
 * lower separator, and setTabTraversalOrder() runs last, once all components are placed.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public abstract class AbstractExportToDBPage extends AbstractWizardPage {

    protected static final int HEADER_LABEL_SIZE = 20;

    public AbstractExportToDBPage(String pageKey, BaseWizardDialog parent,
    	    boolean isLastPage) {
    	// Every page shares the wizard title from the parent's resources; only the page key and
    	// the last-page flag differ.
    	super(pageKey, parent.getResString("IDS_EXPORT_TO_DATABASE_WIZARD_TITLE"), parent, isLastPage);
    }

    public void init() {
	initVars();
	GridBagConstraints gbConstraints1 = new GridBagConstraints();
	int anchor = GridBagConstraints.FIRST_LINE_START;
	gbConstraints1.weightx = 1.0;
	gbConstraints1.weighty = 0.0;
	gbConstraints1.fill = GridBagConstraints.BOTH;

	int spacer = DialogUtil.getComponentGroupGap();
	// There is no top gap; the spacer is applied on the left, right and bottom of each row.
	Insets insets = new Insets(0, spacer, spacer, spacer);
	int rowNum = 0;
	JPanel header = setupPageHeader();
	// Label widths inside the header are made equal before it is added, so its labels line up; the
	// header then spans two columns.
	DialogUtil.normalizeLabelWidths(header);
	DialogUtil.addUsingGBL(mWizardPage, header, gbConstraints1, 0, rowNum, 2, 1, anchor,
		insets);
	// With both bars present the rows are header 0, top bar 1, body 2 and lower bar 3; without the
	// top bar the body moves up to row 1.
	if (isTopHorizontalBarPresent()) {
		++rowNum;
		gbConstraints1.fill = GridBagConstraints.HORIZONTAL;
		JSeparator barSep = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, barSep, gbConstraints1, 0, rowNum, 1, 1, anchor,
			insets);
	}

	++rowNum;
	JPanel panel = setupPageBody();
	DialogUtil.normalizeLabelWidths(panel);
	gbConstraints1.weightx = 1.0;
	// Only the body takes vertical weight, so it absorbs any extra height when the wizard grows.
	gbConstraints1.weighty = 1.0;
	gbConstraints1.fill = GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(mWizardPage, panel, gbConstraints1, 0, rowNum, 1, 1, anchor,
		insets);

	if (isLowerHorizontalBarPresent()){
		// The lower bar also gets the spacer above it, which separates it from the body.
		insets = new Insets(spacer, spacer, spacer, spacer);
		++rowNum;
		JSeparator separator = new JSeparator();
		gbConstraints1.weighty = 0.0;
		gbConstraints1.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mWizardPage, separator, gbConstraints1, 0, rowNum, 1, 1, anchor,
			insets);
	}

	setTabTraversalOrder();

    }

    protected abstract void initVars();
    protected abstract void setTabTraversalOrder();
    protected abstract JPanel setupPageHeader();
    protected abstract JPanel setupPageBody();

    /**
     * Hook for subclasses; both bars are shown unless a page overrides these methods to return
     * false.
     */
    protected boolean isTopHorizontalBarPresent(){
    	return true;
    }

    protected boolean isLowerHorizontalBarPresent(){
    	return true;
    }
}

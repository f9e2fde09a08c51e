package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The class implements common attributes of Wizard pages.
 */
public abstract class AbstractDBWizardCommonPage extends AbstractWizardPage {
	/**
	 * Header label size in points, kept for subclasses to use.
	 */
	protected final int HEADER_LABEL_SIZE = 18;

	public AbstractDBWizardCommonPage(final String name, final String title, final BaseWizardDialog wizardDialog,
			final boolean addHelpBtn) {
		super(name, title, wizardDialog, addHelpBtn);
		// In remote-connection mode the title passed in is replaced by the distributed-mode title.
		if (DataServerProxy.getDataProxy().isRemoteConnection())
			setTitle(wizardDialog.getResString("IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE")); //$NON-NLS-1$	
	}

	public AbstractDBWizardCommonPage(final String name,  final BaseWizardDialog wizardDialog, final boolean addHelpBtn) {
		this(name, wizardDialog.getResString("IDS_DBWIZARD_PAGE_TITLE"), wizardDialog, addHelpBtn); //$NON-NLS-1$
	}	
	
	
	/**
	 * Builds the page as a single column: header at row 0, an optional separator, the body, then
	 * another optional separator. Each piece that is present takes the next gridY, so with both
	 * bars the rows are 0 to 3, and with neither the body sits at row 1.
	 */
	@Override
	public void init() {
		// Subclass fields must be ready before setupPageHeader and setupPageBody build their
		// components.
		initVars();
		final GridBagConstraints gridBagConstraints = new GridBagConstraints();

		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
		// There is no top inset, and the group gap is applied on the left, bottom and right of
		// every component.
		final Insets componentInsets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);
		int gridYPosition = 0;

		// Add the 'Header' panel
		final JPanel headerPanel = setupPageHeader();
		DialogUtil.normalizeLabelWidths(headerPanel);
		// The header spans two grid columns, while the separators and body span only one.
		DialogUtil.addUsingGBL(mWizardPage, headerPanel, gridBagConstraints, 0, gridYPosition, 2, 1, anchor,
				componentInsets);

		if (isTopHorizontalBarPresent()) {
			gridYPosition++;
			// Separators fill horizontally only, so they stay one line tall.
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			final JSeparator separator = new JSeparator();
			DialogUtil.addUsingGBL(mWizardPage, separator, gridBagConstraints, 0, gridYPosition, 1, 1, anchor,
					componentInsets);
		}

		gridYPosition++;
		final JPanel bodyPanel = setupPageBody();
		DialogUtil.normalizeLabelWidths(bodyPanel);
		gridBagConstraints.weightx = 1.0;
		// Only the body has a weighty of 1, so it takes all extra vertical space and the header
		// and separators keep their preferred heights.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, bodyPanel, gridBagConstraints, 0, gridYPosition, 1, 1, anchor,
				componentInsets);

		if (isLowerHorizontalBarPresent()) {
			gridYPosition++;
			final JSeparator separator = new JSeparator();
			// weighty must go back to 0, since the body set it to 1 just before.
			gridBagConstraints.weighty = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(mWizardPage, separator, gridBagConstraints, 0, gridYPosition, 1, 1, anchor,
					componentInsets);
		}

		// This runs last because traversal order can only be set after every component has been
		// added.
		setTabTraversalOrder();
	}

	/**
	 * Method is responsible for setting up the top panel of the page. Must be
	 * implemented in subclasses.
	 * 
	 * @return page header
	 */
	protected abstract JPanel setupPageHeader();

	/**
	 * Method is responsible to setting up the central panel of the page. Must be
	 * implemented in subclasses
	 * 
	 * @return page body
	 */
	protected abstract JPanel setupPageBody();

	/**
	 * Method is responsible for setting components tabbing order. Must be
	 * implemented in subclasses.
	 */
	protected abstract void setTabTraversalOrder();

	/**
	 * Method is responsible to initalizing variables. Must be implemented in
	 * subclasses.
	 */
	protected abstract void initVars();

	/**
	 * Method returns true if page has a line under the page header. Otherwise
	 * method returns false. Default implementation returns 'true' value.
	 * 
	 * @return true, if line above the page body is present.
	 */
	protected boolean isTopHorizontalBarPresent() {
		return true;
	}

	/**
	 * Method returns true if page has a line under the page body. Otherwise method
	 * returns false. Default implementation returns 'true' value.
	 * 
	 * @return true, if line under the page body is present.
	 */
	protected boolean isLowerHorizontalBarPresent() {
		return true;
	}
}

/*
 * A JTree that drives navigation for the wizard's menu; it listens to its own selection events.
 * When a node that is not disabled is selected, it is marked visited and the dialog shows its
 * page. The add-stage nodes first check that the previous stage has a cluster variable. They then
 * register the new stage's pages, rename themselves to the stage label and jump to their first
 * child. Selecting a stage header node does not navigate, and Ctrl+A is bound to a no-op.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;

/**
 * JTree for the Menu Tree on the left side of the 
 * Prepare for Analysis Wizard UI dialog
 */
public class PFATree extends JTree implements TreeSelectionListener {

	/**
	 * valueChanged resolves the stage keys through getResString before comparing. WELCOME is
	 * compared with the node's user object as the key itself.
	 */
	static final String STAGE_ONE = "IDS_PFA_STAGE1";
	static final String STAGE_TWO = "IDS_PFA_STAGE2";
	static final String STAGE_THREE = "IDS_PFA_STAGE3";
	static final String ADD_STAGE_TWO = "IDS_PFA_ADD_STAGE2";
	static final String ADD_STAGE_THREE = "IDS_PFA_ADD_STAGE3";
	static final String WELCOME = "IDS_PFA_WELCOME";

	/**
	 * The dialog that owns the wizard model, the pages, the page-node map and the stage counters
	 * this tree updates.
	 */
	private PFAWizardDlg mWizardDlg;

	/**
	 * Main Constructor
	 * 
	 * @param treeModel
	 *            The model of the tree
	 * @param wizardDialog
	 *            The parent wizard dialog
	 */
	public PFATree(DefaultTreeModel treeModel, PFAWizardDlg wizardDialog) {
		super(treeModel);
		// The tree is its own selection listener. PFAStage3SummaryPage removes and re-adds it
		// around programmatic selections.
		addTreeSelectionListener(this);

		mWizardDlg = wizardDialog;

		AbstractAction ctrlAAction = new AbstractAction() {
			/**
			 * Does nothing when ctrl + A is pressed
			 * 
			 * @param evt
			 *            The Action Event which is ignored
			 */
			public void actionPerformed(ActionEvent evt) {
			}
		};

		// Disables select-all in the tree
		getInputMap(JComponent.WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_A,
						InputEvent.CTRL_DOWN_MASK),
				"doNothing");
		// Ctrl+A is bound to a do-nothing action while the tree has focus, which overrides JTree's
		// select-all.
		getActionMap().put("doNothing", ctrlAAction);

	}

	/**
	 * Gets the value of the selected node in the tree
	 * 
	 * @param selectionEvent
	 *            The event that identifies the selected item in the tree
	 */
	public void valueChanged(TreeSelectionEvent selectionEvent) {

		// Every node in the model must be a PFATreeNode, or this cast fails.
		PFATreeNode fromPageNode = (PFATreeNode) selectionEvent.getPath()
				.getLastPathComponent();

		// Nodes the renderer lists as disabled are ignored completely: they are not marked visited
		// and do not navigate.
		if (!((PFATreeCellRenderer) getCellRenderer()).getNodesToDisable()
				.contains(fromPageNode)) {

			fromPageNode.setIsVisited(true);
			PFATreeNode toPageNode;

			if (fromPageNode.getUserObject().equals(
					mWizardDlg.getResString("IDS_PFA_ADD_STAGE2"))) {

				// The plan-modified flag is queued before the cluster check, so it is set later on
				// the event thread even if adding the stage is then refused. It is set only when a
				// plan file is being edited.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (((PFAWelcomePage) mWizardDlg.getWizardModel()
								.getPage("WELCOME_PAGE_ID"))
								.isEditPlanFileRadioSelected()) {
							mWizardDlg
									.setPlanFileModified(
											2,
											true);
						}
					}
				});

				// Stage two needs a cluster variable in stage one. Without one, a warning is
				// shown, the current page is shown again and the method returns, leaving the node
				// unchanged.
				if (!((PFAStage1DesignPage) mWizardDlg.getWizardModel()
						.getPage("STAGE1_DESIGN_PAGE_ID"))
						.IsClusterVarAvailable()) {
					SpssAlertOptionPane
							.showWarningMessageDialog(
									mWizardDlg,
									mWizardDlg
											.getResString("ERR_PFA_STAGE1_CLUST_VAR_NECESSORY"),
									VersionInfo.getAppVersionString());
					AbstractWizardPage fromPage = mWizardDlg.getWizardModel()
							.getCurrentPage();
					if (mWizardDlg != null) {
						mWizardDlg.showWizardPage(fromPage, fromPage);
					}
					return;

				} else {

					((PFAStage1SummaryPage) mWizardDlg.getWizardModel().getPage(
							"STAGE1_SUMMARY_PAGE_ID"))
							.setAddStageRadioSelected();

					// The new child nodes are added before the page registration is refreshed. The
					// row is expanded so that child 0, the navigation target, is visible. The node
					// is then renamed and stored under the stage label, so later lookups find it
					// by that name.
					mWizardDlg.addStage2TreeNodes(fromPageNode);
					mWizardDlg.unregisterStage2Pages();
					mWizardDlg.registerStage2Pages();

					final int rowIndex = getRowForPath(getSelectionPath());
					expandRow(rowIndex);

					mWizardDlg.setStage2Added(true);
					mWizardDlg.setNumStages(2);

					fromPageNode.setUserObject(mWizardDlg
							.getResString("IDS_PFA_STAGE2"));
					mWizardDlg.putInPageNodeMap(
							mWizardDlg.getResString("IDS_PFA_STAGE2"),
							fromPageNode);

					toPageNode = (PFATreeNode) fromPageNode.getChildAt(0);
				}

			} else if (fromPageNode.getUserObject().equals(
					mWizardDlg.getResString("IDS_PFA_ADD_STAGE3"))) {

				// Stage two is always marked modified here, and stage three only when a plan file
				// is being edited.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (((PFAWelcomePage) mWizardDlg.getWizardModel()
								.getPage("WELCOME_PAGE_ID"))
								.isEditPlanFileRadioSelected()) {
							mWizardDlg
									.setPlanFileModified(
											3,
											true);
						}
						mWizardDlg
								.setPlanFileModified(
										2,
										true);
					}
				});

				if (!((PFAStage2DesignPage) mWizardDlg.getWizardModel().getPage(
						"STAGE2_DESIGN_PAGE_ID"))
						.IsClusterVarAvailable()) {
					SpssAlertOptionPane
							.showWarningMessageDialog(
									mWizardDlg,
									mWizardDlg
											.getResString("ERR_PFA_STAGE2_CLUST_VAR_NECESSORY"),
									VersionInfo.getAppVersionString());
					AbstractWizardPage fromPage = mWizardDlg.getWizardModel()
							.getCurrentPage();
					if (mWizardDlg != null) {
						mWizardDlg.showWizardPage(fromPage, fromPage);
					}
					return;
				} else {
					((PFAStage2SummaryPage) mWizardDlg.getWizardModel().getPage(
							"STAGE2_SUMMARY_PAGE_ID"))
							.setAddStageRadioSelected();

					mWizardDlg.addStage3TreeNodes(fromPageNode);
					mWizardDlg.unregisterStage3Pages();
					mWizardDlg.registerStage3Pages();

					final int rowIndex = getRowForPath(getSelectionPath());
					expandRow(rowIndex);

					mWizardDlg.setStage3Added(true);
					mWizardDlg.setNumStages(3);

					fromPageNode.setUserObject(mWizardDlg
							.getResString("IDS_PFA_STAGE3"));
					mWizardDlg.putInPageNodeMap(
							mWizardDlg.getResString("IDS_PFA_STAGE3"),
							fromPageNode);

					toPageNode = (PFATreeNode) fromPageNode.getChildAt(0);
				}

			} else if (((String) fromPageNode.getUserObject())
					.contains(mWizardDlg.getResString("IDS_PFA_STAGE1"))
					|| ((String) fromPageNode.getUserObject())
							.contains(mWizardDlg.getResString("IDS_PFA_STAGE2"))
					|| ((String) fromPageNode.getUserObject())
							.contains(mWizardDlg.getResString("IDS_PFA_STAGE3"))) {
				return;

			} else {

				// Going back to the Welcome node hides the dialog's incomplete-stage label.
				if (fromPageNode.getUserObject().equals(WELCOME)) {
					mWizardDlg.getInCompleteStageLabel().setVisible(false);
				}

				toPageNode = fromPageNode;
			}

			// The dialog moves from the current page to the target node's page, looked up by that
			// node's page ID.
			AbstractWizardPage fromPage = mWizardDlg.getWizardModel()
					.getCurrentPage();
			AbstractWizardPage toPage = mWizardDlg.getWizardModel().getPage(
					toPageNode.getPageId());

			if (mWizardDlg != null) {
				mWizardDlg.showWizardPage(fromPage, toPage);
			}
		}
	}

}

/*
 * Runs a multi-page wizard dialog. Each page is a card in one view panel, and Back, Next, Finish,
 * Cancel and Help buttons drive it. Pages are registered with a WizardModel that tracks the
 * current, previous and next page. Each button action checks the current page, asks the model for
 * the target page and calls showWizardPage, which updates the buttons, initializes the page once
 * and switches the card. Finish checks the page, asks the subclass for syntax and runs it, pastes
 * it or does nothing, then saves the size and location and disposes. showWizardPage and showPage
 * rely on the card layout that setupCmdButtonPanel installs.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public abstract class BaseWizardDialog extends BaseDialog {
	private CardLayout mCardLayout;
	private WizardModel mWizardModel;
	private AbstractWizardPage mCurrentPage;

	private BackAction mBackAction;
	private NextAction mNextAction;
	private FinishAction mFinishAction;

	private JButton mBackButton;
	private JButton mNextButton;
	private JButton mFinishButton;
	private JButton mCancelButton;
	private JButton mHelpButton;

	protected IVarMoveHandler mVarMoveHandler;
	protected IPlainListVarMoveHandler mPlainListVarMoveHandler;

	public static enum WizardButton {eBack, eNext, eFinish, eCancel};
	/**
	 * The int values are what FinishAction switches on: 0 runs the syntax, 1 pastes it and 2 skips
	 * all further finishing steps.
	 */
	public static enum DoFinishAction {eOK(0), ePaste(1), eNone(2);
		private int mValue;
		private DoFinishAction(int value) {
			mValue = value;
		}
		public int asInt() {
			return mValue;
		}
	};

	public BaseWizardDialog(JFrame owner, String key, String help_topicID) throws HeadlessException {
		this(owner, "", false, key, help_topicID);
	}

	public BaseWizardDialog(JFrame owner, boolean modal, String key, String helpTopicID) throws HeadlessException {
		this(owner, "", modal, key, helpTopicID, true);
	}

	public BaseWizardDialog(JFrame owner, String title, String key, String helpTopicID) throws HeadlessException {
		this(owner, title, false, key, helpTopicID, true);
	}

	public BaseWizardDialog(JFrame owner, String title, boolean modal, String key, String helpTopicID) {
		this(owner, title, modal, key, helpTopicID, true);
	}

	public BaseWizardDialog(JFrame owner, String title, boolean modal, String key, String helpTopicID, boolean showFirstPage) {
		super(owner, title, modal, ResUtil.getBundle(key, ResUtil.getLocale()), helpTopicID);

		// Size and location are keyed by the runtime subclass name, so each wizard type gets back
		// what FinishAction saved for it; Cancel saves nothing.
		Dimension sdim = ProcedureDlgMgr.getMgr().getDialogSize(this.getClass().getName());
		if (sdim != null) {
			this.setSize(sdim);
		}
		Point loc = ProcedureDlgMgr.getMgr().getDialogLocation(this.getClass().getName());
		if (loc != null) {
			this.setLocation(loc);
		}
		
		// mWizardModel must already be set here, since init() assigns it; if the model has no
		// current page yet, showWizardPage returns at once.
		if (showFirstPage) {
			this.showWizardPage(null, mWizardModel.getCurrentPage());
		}
	}

	public void registerPage(AbstractWizardPage page) throws PageAlreadyRegistered {
		// The model returns false for a page it already holds, so a duplicate is rejected with an
		// exception and its panel is not added a second time. The page ID is the card name that
		// showWizardPage and showPage later switch to.
		if (mWizardModel.registerPage(page)) {
			mViewPanel.add(page.getPanel(), page.getID());
		}
		else {
			throw new PageAlreadyRegistered();
		}
	}

	public void setDefaultButton(WizardButton wb) {
		// A null argument clears the root pane's default button, so Enter no longer triggers any
		// wizard button.
		if (wb == null) {
			this.getRootPane().setDefaultButton(null);
		}
		else if (wb.equals(WizardButton.eBack)) {
			this.getRootPane().setDefaultButton(mBackButton);
		}
		else if (wb.equals(WizardButton.eNext)) {
			this.getRootPane().setDefaultButton(mNextButton);
		}
		else if (wb.equals(WizardButton.eFinish)) {
			this.getRootPane().setDefaultButton(mFinishButton);
		}
		else if (wb.equals(WizardButton.eCancel)) {
			this.getRootPane().setDefaultButton(mCancelButton);
		}
	}

	/**
	 * The action and the button are both toggled, so key bindings and clicks agree. If the button
	 * being disabled has focus, focus moves to Cancel.
	 */
	public void enableFinish(boolean opt) {
		mFinishAction.setEnabled(opt);
		mFinishButton.setEnabled(opt);
		if (!opt && mFinishButton.hasFocus()) {
			mCancelButton.requestFocus();
		}
	}

	public void enableNext(boolean opt) {
		mNextAction.setEnabled(opt);
		mNextButton.setEnabled(opt);
		// Focus falls back to the next enabled button in the order Finish, then Cancel.
		if (!opt && mNextButton.hasFocus()) {
			if (mFinishButton.isEnabled()) {
				mFinishButton.requestFocus();
			}
			else {
				mCancelButton.requestFocus();
			}
		}
	}

	public void enableBack(boolean opt) {
		mBackAction.setEnabled(opt);
		mBackButton.setEnabled(opt);
		// Focus falls back in the order Next, Finish, Cancel. This reads the other buttons'
		// current enabled state, so the order in changeCmdButtonsState matters.
		if (!opt && mBackButton.hasFocus()) {
			if (mNextButton.isEnabled()) {
				mNextButton.requestFocus();
			}
			else if (mFinishButton.isEnabled()) {
				mFinishButton.requestFocus();
			}
			else {
				mCancelButton.requestFocus();
			}
		}
	}

	public WizardModel getWizardModel() {
		return mWizardModel;
	}

	public void setNameLabelOverride(BaseProcedureDialog.NameLabelOption opt, boolean causeRequery) {
		BaseSpssDialog.updateListTextDisplaySetting(opt, this, causeRequery);
	}

	public void setGeneratedSyntax(String mGeneratedSyntax) {
		this.mGeneratedSyntax = mGeneratedSyntax;
	}

	/* Subclasses need to override the following methods */
	abstract public String generateSyntax();

	/* end section */

	@Override
	public void doHelp() {
		// The help topic comes from the model's current page, so each page can open its own topic.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mWizardModel.getCurrentPage().getDialogHelpID());
	}

	public IVarMoveHandler getVarMoveHandler() {
		return mVarMoveHandler;
	}

	public abstract String getIActionKey();

	protected void init() {
		super.init();
		// The model is created here rather than in a field initializer. Every navigation method
		// and the constructor's first-page display read it.
		mWizardModel = new WizardModel();
	}

	public JButton getBackButton() {
		return mBackButton;
	}
	public JButton getNextButton() {
		return mNextButton;
	}
	public JButton getFinishButton() {
		return mFinishButton;
	}
	public JButton getCancelButton() {
		return mCancelButton;
	}
	public JButton getHelpButton() {
		return mHelpButton;
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);

		// The view panel gets the card layout here. showWizardPage and showPage call mCardLayout,
		// so they fail if this method has not run.
		mCardLayout = new CardLayout();
		mViewPanel.setLayout(mCardLayout);
		Insets insets = DialogUtil.getStandardButtonInsets();
		panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		int totalButtonWidth = insets.left + insets.right;

		mBackAction = new BackAction();
		mBackButton = new JButton(mBackAction);

		mNextAction = new NextAction();
		mNextButton = new JButton(mNextAction);

		mFinishAction = new FinishAction();
		mFinishButton= new JButton(mFinishAction);

		CancelAction cancelAction = new CancelAction();
		mCancelButton = new JButton(cancelAction);

		HelpAction helpAction = new HelpAction();		
		this.mHelpButton = new JButton(helpAction);

		DialogUtil.setupMacHelpButton(mHelpButton);

		//On Mac, Help sits on the left and the other buttons on the right
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			panel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			Insets innerMacInsets=new Insets(0, totalButtonWidth, 0, 0);
			int anchor;
			anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor,null);

			anchor = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx = 1;
			//weightx of 1 measurements is required to divide
			//the location of the button to the end
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor, innerMacInsets);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0;
			DialogUtil.addUsingGBL(panel, mBackButton, gbc, 2, 0, 1, 1, anchor, innerMacInsets);
			DialogUtil.addUsingGBL(panel, mNextButton, gbc, 3, 0, 1, 1, anchor,	innerMacInsets);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0;
			DialogUtil.addUsingGBL(panel, mFinishButton, gbc, 4, 0, 1, 1, anchor, innerMacInsets);
		} else {
			// Elsewhere the buttons are centred in the order Back, Next, Finish, Cancel, Help,
			// with the summed insets as the horizontal gap.
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, totalButtonWidth, 0));
			panel.add(mBackButton);
			panel.add(mNextButton);
			panel.add(mFinishButton);
			panel.add(mCancelButton);
			panel.add(mHelpButton);
		}

		DialogUtil.createCmdButtonGroup(panel);

		return panel;
	}

	/**
	 * FinishAction calls this twice, once to choose run, paste or nothing and again after dispose
	 * to decide on the milestone, so an override should return the same value both times.
	 */
	protected DoFinishAction doFinish() {
		return DoFinishAction.eOK;
	}

	/***
	 * Override to veto cancelling; returning false keeps the dialog open.
	 */
	protected boolean doCancel() {
		return true;
	}

	protected boolean validateOnFinish() {
		// Only the current page is checked on Finish; earlier pages were checked when the user
		// pressed Next.
		return mWizardModel.getCurrentPage().validate();
	}

	public void showWizardPage(AbstractWizardPage currentPage, final AbstractWizardPage newPageToShow) {
		if (newPageToShow == null)
			return;

		// Button states are set first: Finish follows the page's last-page flag, Back follows the
		// model, and Next follows the page. This happens before the page is initialized or its
		// card is shown.
		changeCmdButtonsState(newPageToShow);

		// init() runs only the first time a page is shown; going Back to a page keeps its earlier
		// state.
		if (!newPageToShow.isInitialized()) {
			newPageToShow.init();
			newPageToShow.setInitialized(true);
		}
		
		this.setTitle(newPageToShow.getTitle());
		
		// The outgoing page is told it is about to hide before the card switch. A null current
		// page, as at the first display, skips this.
		if (currentPage != null) {
			currentPage.aboutToHidePanel();
		}
		mCardLayout.show(mViewPanel, newPageToShow.getID());
		mCurrentPage = newPageToShow;
		//Notify the page only after the card switch has been processed
		SwingUtilities.invokeLater( new Runnable(){

			@Override
			public void run() {
				newPageToShow.aboutToShowPanel();
			}
			
		});
	}
	
	/**
	 * Unlike showWizardPage, this only switches the card and records the page. It does not update
	 * buttons, initialize the page, set the title or notify either page.
	 */
	public void showPage(AbstractWizardPage currPage) {
		if (currPage == null)
			return;
		mCardLayout.show(mViewPanel, currPage.getID());
		mCurrentPage = currPage;
	}
	
	protected boolean canDispose() {
		// Disposal is up to the current page; with no page shown yet it is always allowed.
		if(mCurrentPage != null)
			return mCurrentPage.canDispose();

		return true;
	}

	protected boolean canBeRecalled() {
		return true;
	}

	protected boolean proceedWithNewDataset() {
		return true;
	}

	/*
	 * set name or label display on every VariableList in the container, recursively
	 */
	private void updateListTextDisplaySetting(BaseProcedureDialog.NameLabelOption opt,
			Container container, boolean causeRequery){
		boolean showNames = opt.equals(BaseProcedureDialog.NameLabelOption.show_names);
		boolean showLabels = opt.equals(BaseProcedureDialog.NameLabelOption.show_labels);
		Component[] children = container.getComponents();
		for (Component child: children) {
			if (child instanceof VariableList) {
				VariableList varList = (VariableList)child;
				if (showNames || showLabels) {
					varList.setShowVarLabels(showLabels, false);
				} else
					varList.setShowVarLabels(causeRequery, false);
			} else if (child instanceof Container) {
				updateListTextDisplaySetting(opt, (Container) child, causeRequery);
			}
		}
	}

	private void changeCmdButtonsState(AbstractWizardPage page) {
		// Finish is updated before Back and Next because their focus fallbacks read Finish's
		// enabled state.
		enableFinish(page.isLastPage());
		enableBack(mWizardModel.hasPreviousPage());
		enableNext(page.hasNextPage());
	}

	private void setActionInfo(AbstractAction action, String key) {
		// The action's label comes from the common dialog strings under the given key.
		action.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString(key));

		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// The mnemonic key is the label key with its first "IDS_" replaced by "IDK_", for
			// example "IDS_NEXT" becomes "IDK_NEXT". No mnemonic is set on Mac or when no access
			// key is found.
			String tmp = key.replaceFirst("IDS_", "IDK_");
			Integer mnemonicKey = ResUtil.getCommonDlgAccessKey(tmp);
			if (mnemonicKey != null)
				action.putValue(AbstractAction.MNEMONIC_KEY, mnemonicKey);
		}
	}

	class BackAction extends AbstractAction {
		BackAction() {
			String key = "IDS_BACK";
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				key += "_MAC";
			}
			setActionInfo(this, key);
		}
		public void actionPerformed(ActionEvent e) {
			// Leaving a page backwards uses its own validateOnBack check, which can be looser than
			// validate(), used by Next.
			if (mWizardModel.getCurrentPage().validateOnBack()) {
				showWizardPage(mWizardModel.getCurrentPage(), mWizardModel.getPreviousPage());
			}
		}
	}

	class NextAction extends AbstractAction {
		NextAction() {
			String key = "IDS_NEXT";
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				key += "_MAC";
			}
			setActionInfo(this, key);
		}
		public void actionPerformed(ActionEvent e) {
			if (mWizardModel.getCurrentPage().validate()) {
				showWizardPage(mWizardModel.getCurrentPage(), mWizardModel.getNextPage());
			}
		}
	}

	class FinishAction extends AbstractAction {
		FinishAction() {
			String key = "IDS_FINISH";
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				key += "_MAC";
			}
			setActionInfo(this, key);
		}
		public void actionPerformed(ActionEvent e) {
			if (validateOnFinish()) {
				// The recall entry is added once the page validates, even if proceedWithNewDataset
				// then stops the finish.
				if (canBeRecalled()) {
					ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
				}
				if (proceedWithNewDataset()) {
					// The dialog is hidden before the syntax is generated and run, so the user
					// does not see it during that work.
					BaseWizardDialog.this.setVisible(false);
					mGeneratedSyntax = generateSyntax();
					// Syntax is run or pasted only when the paste/execute flag is set and
					// generateSyntax returned non-empty text; otherwise a trace is written and the
					// finish continues.
					if (mPasteExecuteSyntax && mGeneratedSyntax != null && mGeneratedSyntax.length() > 0) {
						switch(doFinish().asInt()) {
						case 0:
							SyntaxMgr.getSyntaxMgr().executeSyntax(mGeneratedSyntax);
							break;
						case 1:
							SyntaxFrame sf = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
							if (sf != null) {
								// A leading newline keeps the pasted block off the end of any
								// existing line in the syntax window. If no syntax window is
								// designated, nothing is pasted.
								sf.pasteSyntax("\n" +  mGeneratedSyntax);
							}
							break;
						case 2:
							// eNone returns here, leaving the dialog hidden but not disposed. Its
							// size and location are not saved and no milestone is recorded.
							return;
						}
					}
					else {
						ComponentState.trace1("No syntax to execute/paset in BaseWizardDialog!", 15);
					}

					String dialogName = BaseWizardDialog.this.getClass().getName();
					ProcedureDlgMgr.getMgr().saveDialogSize(dialogName, getSize());
					ProcedureDlgMgr.getMgr().saveDialogLocation(dialogName, getLocation());

					// When the command line marks the caller as Clementine, the loader is told the
					// dialog is exiting, with the active dataset ID and the generated syntax.
					if (CommandLine.isClementineCaller()) {
						LocallyUniqueId dsid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
						ProcedureDialogLoader.dialogExiting(
								BaseWizardDialog.this.getIActionKey(), dsid, mGeneratedSyntax, true);
					}

					BaseWizardDialog.this.dispose();
					if (doFinish().asInt() == 0) {
						setDialogMilestone();
					}
				}
			}
		}
	}

	class CancelAction extends AbstractAction {
		CancelAction() {
			String key = "IDS_CANCEL";
			setActionInfo(this, key);
		}
		public void actionPerformed(ActionEvent e) {
			// doCancel can veto closing; when it allows it, the dialog is hidden and disposed.
			if (doCancel()) {
				BaseWizardDialog.this.setVisible(false);
				BaseWizardDialog.this.dispose();
			}
		}
	}

	class HelpAction extends AbstractAction {
		HelpAction() {
			String key = "IDS_HELP";
			setActionInfo(this, key);
		}
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}
	
	private void setDialogMilestone(){
		// The milestone name is looked up by the dialog's simple class name.
		MilestoneMgr.MilestoneName mileName = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
		
		String actionKey = null, logId = null;
		try {
			// The action key is fetched by reflection. If that call throws, the exception is
			// swallowed and no milestone is logged.
			Method method = this.getClass().getMethod("getIActionKey");
			actionKey = (String)method.invoke(this);
			// A dialog with a named milestone logs under "UIMilestone". Otherwise it logs under
			// "UIWithoutMilestone" with no name, unless its action key is on the ignore list.
			if (mileName != null) {
				logId = "UIMilestone";
				MilestoneMgr.addMilestoneForTrialUser(mileName, actionKey, logId);
			} else if (!MilestoneMgr.findInIgnoreAction(actionKey)){
				logId = "UIWithoutMilestone";
				MilestoneMgr.addMilestoneForTrialUser(null, actionKey, logId);				
			}
		} catch (NoSuchMethodException | IllegalAccessException
				| InvocationTargetException e) {
		}
	}

	/**
	 * The exception carries no constructor message. Both getMessage and toString return the fixed
	 * text below.
	 */
	protected class PageAlreadyRegistered extends Exception {
		private static final String sMessage = "This page is already registered!";
		@Override
		public String getMessage() {
			return sMessage;
		}
		@Override
		public String toString() {
			return sMessage;
		}
	}
}

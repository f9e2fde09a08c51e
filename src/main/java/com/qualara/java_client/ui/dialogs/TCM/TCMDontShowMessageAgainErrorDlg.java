/*
 * Shows an informational alert, titled from the given bundle, that offers to open the define dates
 * dialog alongside OK, Help and Cancel. Before showing, it labels the inherited don't-show check
 * box from its parent dialog's resources and keeps a reference to that parent. Cancel and Define
 * Dates then close the parent together with the alert. Define Dates records SUB_CLASS_ACTION_1 as
 * the exit code and builds the data_define_dates procedure dialog by reflection from the action
 * catalog, while Cancel records CANCEL_ACTION. Callers read the outcome through getExitCode.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class TCMDontShowMessageAgainErrorDlg extends DefineVariablesAlertDlg {

	/** Resource Key - Is this dialog shown control label */ 
	static final String DONT_SHOW_DIALOG_CHECK  = "IDS_TCM_MODEL_DONT_SHOW_DIALOG";
	
	/**
	 * Stays null until doPreShowHandling runs, which is why both actions check it before
	 * disposing.
	 */
	private BaseDialog mDialogParent = null;
	
	/**
	 * Left null when doDefineDatesButton returns false, and every layout branch skips a null
	 * button.
	 */
	private JButton 			mDefineDatesButton;

	public TCMDontShowMessageAgainErrorDlg (BaseDialog parent, ResourceBundle dialogResourceBundle, String msg, String expHelpString) {
		
		// Only the title comes from the bundle; the message, help key and help string pass
		// straight to the superclass.
		super(parent, dialogResourceBundle,
	    		  dialogResourceBundle.getString("IDS_TCM_GATING_TITLE"), msg,
	    		  SpssAlertOptionPane.IconType.eInformation,
	    		  "tcm_model_gating",expHelpString);
		
	}

	

	
	/**
	 * Subclasses may override to determine whether option is available that invokes the define dates dialog.
	 * @return true
	 */
	protected boolean doDefineDatesButton() {
		// A subclass returning false here drops the button and makes OK the default in the column
		// layout.
		return true;
	}

	
	protected void doPreShowHandling(){
		// The cast throws ClassCastException if the owner is not a BaseDialog.
		mDialogParent = (BaseDialog)getParent();
		mDontShowCheck.setText(mDialogParent.getResString(DONT_SHOW_DIALOG_CHECK));
		mDontShowCheck.setMnemonic(mDialogParent.getResInt(DONT_SHOW_DIALOG_CHECK+"_MNEUMONIC"));
		
		
	}
	
	/**
	     * @see com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg#doHelp()
	     * 
	     * Overrides doHelp method to display the alert specific help.
	     */
	    public void doHelp() {
	    	// Uses a fixed topic whatever help string was given to the constructor.
	    	StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_tcm_observations");	//The help topic ID is associated with the specific alert invoking Help.
	    }
	    
	    /**
	     * Returns the exit code.
	     * 
	     */
	    public ExitCode getExitCode() {
	    	return mExitCode;
	    }

	    /**
	     * Overrides this method in order to correctly set-up the button panel. Unlike the standard
	     * implementation (i.e., DefineVariablesAlertDlg's), the "Define Dates" button needs to be added.
	     * 
	     */
        @Override
		protected JPanel setupCmdButtons()
		{			
			JPanel buttonPanel = new JPanel(true);
			Insets buttonInsets = DialogUtil.getStandardButtonInsets();
			okButton = new JButton(mOkAction);
			JButton cancelButton = new JButton(new CancelAction());
			JButton helpButton = new JButton(new HelpAction());
			
			// Reset first so that a rebuild with the option turned off does not keep a previously
			// created button.
			mDefineDatesButton = null;

		    if (doDefineDatesButton()) {
		    	mDefineDatesButton = new JButton(new DefineDatesAction());
		    }
			
			// Buttons either sit in a row below the content or in a column beside it; the two
			// branches use different inset sums for spacing.
			if (DialogUtil.areCommandButtonsBelow())	{
				buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
				int spacing = buttonInsets.left + buttonInsets.right;

				// The Mac row is right aligned and other platforms are centered, but the button
				// order is the same.
				if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
					buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, spacing, 0));
					buttonPanel.add(okButton);

					if (mDefineDatesButton != null) {
						buttonPanel.add(mDefineDatesButton);
					}

					buttonPanel.add(helpButton);
					buttonPanel.add(cancelButton);
				}
				else {
					buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, spacing, 0));
					buttonPanel.add(okButton);
					if (mDefineDatesButton != null) {
						buttonPanel.add(mDefineDatesButton);
					}
					buttonPanel.add(helpButton);
					buttonPanel.add(cancelButton);
				}

				this.getRootPane().setDefaultButton(mDefineDatesButton);
			}
			else {
				buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
				int spacing = buttonInsets.top + buttonInsets.bottom;
				// add buttons in vertical order
				buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.Y_AXIS ));
				buttonPanel.add( okButton );
				buttonPanel.add(Box.createVerticalStrut( spacing ));
				if (mDefineDatesButton != null)
				  buttonPanel.add(mDefineDatesButton);
				buttonPanel.add(Box.createVerticalStrut( spacing ));
				buttonPanel.add(helpButton);
				buttonPanel.add(Box.createVerticalStrut( spacing ));
				buttonPanel.add(cancelButton);
				// Falls back to OK as the default button when there is no Define Dates button.
				this.getRootPane().setDefaultButton(mDefineDatesButton != null ? mDefineDatesButton : okButton);
	        }
			return buttonPanel;
		}
        
        
        class HelpAction extends AbstractAction {

			HelpAction() {
				super();
				putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
				
			}
			
			public void actionPerformed(ActionEvent ae)    {
				doHelp();
			}
}
        
class CancelAction extends AbstractAction
{

	CancelAction()
	{
		super();
		putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
	}

	public void actionPerformed(ActionEvent ae)
	{
		// Closes the parent dialog as well, so cancelling here abandons the whole flow.
		if ( mDialogParent != null ) {
			mDialogParent.dispose();
		}
		mExitCode = ExitCode.CANCEL_ACTION;				
		dispose();
	}

}
        
  class DefineDatesAction extends AbstractAction
    {
	/**
	 * This method is used to initialize the non null "Define Dates" button. 
	 * 
	 */
	public DefineDatesAction()
		{
		    super();
		    putValue(NAME, ResUtil.getCommonDlgString("IDS_TCM_GATING_DEFINE_DATES_BUTTON"));
		    if ( OSCheck.getOSType() != OSInfo.OSType.MAC ) {
		   // The mnemonic is only set off Mac.
		   putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_TCM_GATING_DEFINE_DATES_BUTTON"));   
		    }
		}
	
	/**
	 * Closes this alert and its parent, then opens the define dates dialog.
	 * 
	 */
     @SuppressWarnings("unused")
	public void actionPerformed(ActionEvent e)
       { 
          // The exit code is recorded and both dialogs are closed before the new dialog is
          // created.
          mExitCode = ExitCode.SUB_CLASS_ACTION_1;
    	  dispose();
    	  ProcedureAction dateDefAction;
    	  
    	  if (mDialogParent != null) {
    		  mDialogParent.dispose();
    	  }
    	  
    	  ActionCatalog actCatalog = ActionCatalog.getActionCatalog ();
          SpssAction spssActionEntry = actCatalog.getSpssAction("data_define_dates");
          dateDefAction = (ProcedureAction)spssActionEntry; 

    	  try {
              // The launch path must name a class with a public constructor taking a JFrame.
              final Class <?> cls = Class.forName( dateDefAction.getDlgLaunchPath());
              final Constructor <?> cst = cls.getConstructor(JFrame.class);
              // The owner is this dialog's parent if it is a JFrame, otherwise the parent's
              // parent; the new instance is not kept. A missing class or constructor, or a
              // constructor that throws, is only printed, and both dialogs stay closed.
              final Object obj = cst.newInstance(getParent() instanceof  JFrame  ? getParent() : getParent().getParent() );
            } catch (final Exception exp) 
            {
              exp.printStackTrace();
            }
    	  
      }
    }        
}

/*
 * Shows an information alert with a "don't show again" checkbox over a procedure dialog, offering
 * OK or a button that opens the define-dates dialog. The checkbox state is saved as a boolean user
 * preference under the node "dialog_settings/" plus the dialog key, using the given preference
 * key. OK closes only this alert, while Define, Escape and the window close button all dispose the
 * parent procedure dialog. Fields created in initVars are read by setupCmdButtons, addComponents
 * and setTabTraversal, so initVars has to run before them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

public class TimeSeriesDefineDatesAlertDlg extends SpssAlertDialog 
											implements ItemListener {

	private OkAction mOkAction;
	private DefineAction mDefineAction;
	private JCheckBox mDontShowCheck;
	private BaseProcedureDialog mParent;
	private String mDialogPrefKey;
	private String mPrefKey;
	
	public TimeSeriesDefineDatesAlertDlg(BaseProcedureDialog parent, String title, String message, String dialogPrefKey, String prefKey){
		super(parent, parent.getResourceBundle(), title, message, SpssAlertOptionPane.IconType.eInformation);
		// These fields are set only after the superclass constructor returns, so the listeners and
		// actions read them only when events fire.
		this.mParent = parent;
		this.mPrefKey = prefKey;
		this.mDialogPrefKey = dialogPrefKey;
		setLocationRelativeTo(getParent());
		// The constructor ends by showing the dialog, so callers get a visible alert without a
		// separate call.
		setVisible(true);
	}
	

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Both checking and unchecking write the value, so an uncheck stores false rather than
		// removing the key.
		if (e.getSource() == mDontShowCheck) {
			boolean b = mDontShowCheck.isSelected();
			Preferences p = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences node = p.node("dialog_settings/" + mDialogPrefKey);
			node.putBoolean(mPrefKey, b);
		}
	}
	
	@Override
	protected void initVars() {
		super.initVars();
		mOkAction = new OkAction();
		mDefineAction = new DefineAction();
		ToggleButtonAction action = new ToggleButtonAction(this,
				"IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_CHECK_BOX");
		mDontShowCheck = new JCheckBox(action);
		mDontShowCheck.addItemListener(this);
		
		// Closing the alert's window disposes the parent procedure dialog as well.
		addWindowListener(new WindowAdapter(){
            @Override
            public void windowClosing(WindowEvent e){
                    mParent.dispose();
            }
        }); 
		
		//Esc action
        String ESCAPE_ACTION_KEY = "ESCAPE_ACTION_KEY";
    	KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0, false);
    	this.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks, ESCAPE_ACTION_KEY);
    	// Escape disposes only the parent procedure dialog; this handler does not dispose the
    	// alert itself.
    	AbstractAction actionEscape = new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				mParent.dispose();
			}
    	};
    	this.getRootPane().getActionMap().put(ESCAPE_ACTION_KEY, actionEscape);
	}

	@Override
	protected JPanel setupCmdButtons() {
		
		JPanel flowPanel = new JPanel(true);
		Insets btnMargin = DialogUtil.getStandardButtonInsets();
		
		JButton okBtn = new JButton(mOkAction);
		JButton defineDatesBtn = new JButton(mDefineAction);
		
		// Are the command buttons aligned horizontally at the bottom,
		// or vertically on the side?
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			flowPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
					0, 0, 0));			
			// With horizontal buttons the spacing is the sum of the side margins; insets of 5 and
			// 5 give a 10-pixel gap.
			int gap = btnMargin.left + btnMargin.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				// Add buttons right-aligned.
				flowPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
				flowPanel.add(okBtn);
				flowPanel.add(defineDatesBtn);							
			} else {
				// Add buttons centered.
				flowPanel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
				flowPanel.add(okBtn);
				flowPanel.add(defineDatesBtn);
			}
			// Define, not OK, is the default button, so Enter opens the define-dates dialog in
			// either layout.
			this.getRootPane().setDefaultButton(defineDatesBtn);
		} else {
			flowPanel.setBorder(new EmptyBorder(0,
					DialogUtil.getMainButtonGap(), 0, 0));			
			// With vertical buttons the strut height is the sum of the top and bottom margins.
			int gap = btnMargin.top + btnMargin.bottom;
			flowPanel.setLayout(new BoxLayout(flowPanel, BoxLayout.Y_AXIS));
			flowPanel.add(okBtn);
			flowPanel.add(Box.createVerticalStrut(gap));
			flowPanel.add(defineDatesBtn);
			this.getRootPane().setDefaultButton(defineDatesBtn);
		}
		DialogUtil.createCmdButtonGroup(flowPanel);
		return flowPanel;
	}
	
	@Override
	protected void addComponents(boolean rtl) {
		super.addComponents(true);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		// The checkbox goes at column 0, row 1, spanning two columns, and is indented by three
		// inner group-box margins.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 1.0;
		Insets insets = new Insets(
				DialogUtil.getComponentGroupGap(),
				DialogUtil.getGroupBoxInnerMargin() * 3,
				DialogUtil.getComponentGroupGap(), 0);
		// Add the checkbox.
		DialogUtil.addUsingGBL(mViewPanel, 
				mDontShowCheck, 
				gbc, 
				0, 
				1, 
				2, 
				1, 
				anchor, 
				insets);		
		// pack resizes the dialog after the checkbox is added so that it fits.
		this.pack();
	}
	
	@Override
	protected void setTabTraversal() {
		// Tab order starts at the checkbox and then follows the command panel's components in the
		// order they were added.
		Vector<Object> v = new Vector<Object>();
		v.add(mDontShowCheck);
		for (int iComp = 0; iComp < mCmdButtonPanel.getComponentCount(); iComp++) {
			v.add(mCmdButtonPanel.getComponent(iComp));
		}
		DialogFocusTraversalPolicy tp = new DialogFocusTraversalPolicy(v,false);
		setFocusTraversalPolicy(tp);  
	}
	
	class DefineAction extends AbstractAction{

		public DefineAction() {
			// The label comes from the default client bundle under "data_define_dates", the same
			// key used to look up the catalog action below.
			String name = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),
					ResUtil.getLocale()).getString("data_define_dates");
			putValue(NAME, name);
			// No mnemonic is set on the Mac, and elsewhere Alt+A triggers the action.
			if(OSInfo.getOSType() != OSInfo.OSType.MAC){
				int key = KeyEvent.VK_A;
				putValue(MNEMONIC_KEY, key);
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Both dialogs are disposed before the new dialog is built.
			TimeSeriesDefineDatesAlertDlg.this.dispose();
			TimeSeriesDefineDatesAlertDlg.this.mParent.dispose();
			
			ActionCatalog catalog = ActionCatalog.getActionCatalog();
			SpssAction action = catalog.getSpssAction("data_define_dates");
			
			try{
				// The catalog action must be a ProcedureAction whose launch path names a class
				// with a public constructor taking a JFrame; otherwise the cast or reflection
				// fails.
				Class<?> dlgClass = Class.forName(((ProcedureAction) action).getDlgLaunchPath());
				Constructor<?> dlgConst = dlgClass.getConstructor(new Class[] {JFrame.class});
				// getParent() here is the alert's owner, and its parent is passed as the frame.
				dlgConst.newInstance(getParent().getParent());
				
			}catch(Exception ex){
				// Any failure, such as a missing class or a constructor exception, is only
				// printed, and the user sees no dialog.
				ex.printStackTrace();
			}
		}
		
	}
	
	class OkAction extends AbstractAction{

		public OkAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
			
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// OK disposes only the alert, leaving the procedure dialog open.
			TimeSeriesDefineDatesAlertDlg.this.dispose();
			
		}
		
	}
}

/*
 * Starts the client with a UI agent loaded by reflection and exposes its procedure dialogs and
 * Analyze menu to callers outside the main application. The constructors chain down to the
 * three-argument one, which loads the agent, runs the client, registers for locale changes and
 * only then sets the default and resource locales. Data sources are attached through DataMgr
 * before dialogs are run. The Analyze menu is taken from the designated data-editor frame, pruned
 * of unwanted action ids, and its SpssAction items are given cloned actions that carry the
 * caller's listener. runProcedureDialog builds a procedure dialog by reflection and returns the
 * syntax it generated, or null.
 */
package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.LookAndFeel;

/**
 * ExUIAdapter serves as the adapter giving access to the client 
 * UI capabilities outside of the context of the application.
 *
 */
public class ExUIAdapter extends ExAdapter implements ILocaleListener {
	
	/**
	 * Action ids removed by stripAnalyzeMenu at any menu depth, matched by exact equality with
	 * SpssAction.getActionId().
	 */
	private static final String sUndesiredMenuItems[] = { "analyze_tables_mult_res_sets",
		"analyze_time_series",
		"analyze_mult_resp",
		"analyze_complex_samples",
		"analyze_regression_partial_least_squares",
		"analyze_multiple_imputation_impute_missing_data" };
	/**
	 * Dialog ids reported by isPmmlDialog; only that method reads this list.
	 */
	private static final String sPmmlDialogs[] = { "analyze_generalized_linear_model_glm",
		"analyze_generalized_linear_model_gee",
		"analyze_regression_linear",
		"analyze_regression_binary_logist",
		"analyze_regression_multi_logist",
		"analyze_neural_networks_multilayer_perceptron",
		"analyze_neural_networks_radial_basis_function",
		"analyze_classify_two_cluster",
		"analyze_classify_tree",
		"analyze_classify_discriminant",
		"analyze_classify_nearest_neighbor",
		"analyze_survival_cox_reg",
		"analyze_survival_cox_reg_time_cov" };

	/**
	 * Constructor
	 */
	public ExUIAdapter() throws Exception {
		// Defaults to no look and feel and to the locale returned by VersionInfo.getNLVLocale().
		this(false);
	}

	/**
	 * Constructor
	 * @param withLookAndFeel - Indicates whether or not to use the SPSS L&F
	 * @throws Exception
	 */
	public ExUIAdapter(boolean withLookAndFeel) throws Exception {
		this(withLookAndFeel, VersionInfo.getNLVLocale());
	}
	
	public ExUIAdapter(boolean withLookAndFeel, Locale locale) throws Exception {
		try {
			// The agent class is found by name and its static no-argument getInstance is called; a
			// missing class is traced and rethrown by the first catch below.
			Class uiAgentClass = Class.forName("com.qualara.java_client.ui.SpssMgr");
			Method uiAgentMethod = uiAgentClass.getDeclaredMethod("getInstance", (Class[])null);  
			ISpssUIAgent uiAgent = (ISpssUIAgent)uiAgentMethod.invoke(null, (Object[])null);
			mAppMgr.replaceAppMgr();
			mAppMgr.setUIAgent(uiAgent);
			// The look and feel is applied before runClient starts the client.
			if (withLookAndFeel) {
				uiAgent.setLookAndFeel();
			}

			IAppMgr.ExitStatus eStatus = mAppMgr.runClient();
			if (IAppMgr.ExitStatus.NO_ERROR != eStatus) {
				// Any status other than NO_ERROR becomes an exception that the generic catch
				// traces and rethrows, so the listener registration and the locale setup below are
				// skipped.
				throw new Exception("Failed to start client: " + eStatus.name());
			}
			ComponentState.addLocaleListener(this);   
		} catch (ClassNotFoundException e) {
			ComponentState.trace1("UI Agent Class could not be loaded.", 1);
			throw e;
		} catch (Exception e) {
			TraceSettings.trace1("Error occurred in UI Agent Creation.", 1);
			throw e;
		}

		// Reached only after a successful start, so a failed construction leaves the default and
		// resource locales unchanged.
		Locale.setDefault(locale);
		CoreResUtil.setLocale(locale);
		UIToolResUtil.setLocale(locale);
	}
	
    
	/**
	 * Forwards to whichever agent the AppMgr currently holds, normally the one set at
	 * construction.
	 */
	public void setLookAndFeel(LookAndFeel lookAndFeel){
		ISpssUIAgent uiAgent = mAppMgr.getUIAgent();
		uiAgent.setLookAndFeel(lookAndFeel);
	}
	
    public boolean addDataSource(ISpssDataSrc dsSrc)
    {
		// A thread without a context class loader gets the system class loader first; the same
		// guard opens each public entry point that reaches DataMgr or runs a dialog.
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread()
					.setContextClassLoader(ClassLoader.getSystemClassLoader());
		}
		
		// Null returns false without touching DataMgr; any Throwable from setDetachedDataset also
		// yields false after its stack trace is printed.
		if (dsSrc == null) {
			return false;
    	}
    	else {
			try {
				DataMgr dataMgr = DataMgr.getDataMgr();
				dataMgr.setDetachedDataset(dsSrc);
			}
			catch (Throwable e) {
				e.printStackTrace();
				return false;
			}
    	}
		return true;
    }
    
    public void removeDataSource(ISpssDataSrc dsSrc)
    {
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread()
					.setContextClassLoader(ClassLoader.getSystemClassLoader());
		}
		DataMgr dataMgr = DataMgr.getDataMgr();
		// Requires a non-null dsSrc, since its data set id is read directly.
		dataMgr.destroyClientDataSet(dsSrc.getDataSetId(), false);
    }

    /*
     * Get the Analyze menu for building procedure UIs, with cloned actions.
     * The Analyze menu is stripped of some procedures.
     */
    public JMenu getAnalyzeMenu(ProcedureDialogLoader.ProcDialogListener procDialogListener) {
    	// Stripping runs before cloning, so removed items never receive cloned actions.
    	JMenu analyzeMenu = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC).getExAnalyzeMenu();
    	analyzeMenu = stripAnalyzeMenu(analyzeMenu);
    	analyzeMenu = getClonedMenu(analyzeMenu, procDialogListener);
		return analyzeMenu;
    }

    /*
     * Strip undesired procedures out of the menu structure.
     */
    private JMenu stripAnalyzeMenu(JMenu analyzeMenu) {
    	// The components are copied into an array before the loop, so removing items from the menu
    	// does not disturb the iteration; an undesired submenu is removed whole rather than
    	// descended into.
    	Component[] items = analyzeMenu.getMenuComponents();
    	for (Component item : items) {
    		if (isMenuUndesired(item)) {
    			analyzeMenu.remove(item);
    		}
    		else if (item instanceof JMenu) {
				stripAnalyzeMenu((JMenu)item);
    		}
    	}
    	return analyzeMenu;
    }

    /*
     * Return whether the given menu should not appear in the clone/external menu structure.
     *  param Component submenu A menu component of the panel.
     *  return boolean - true if the submenu's action is in the undesired list.
     */
    private boolean isMenuUndesired(Component submenu) {
    	boolean undesired = false;
    	// JMenu is a JMenuItem subclass, so a submenu whose action is an SpssAction with a listed
    	// id is removed as well.
    	if (submenu instanceof JMenuItem) {
    		JMenuItem menuItem = (JMenuItem)submenu;
    		Action action = menuItem.getAction();
    		if (action instanceof SpssAction) {
    			String actionId = ((SpssAction)action).getActionId();
        		for (String id : sUndesiredMenuItems) {
        			if (actionId.equals(id)) {
        				undesired = true;
        				break;
        			}
        		}
    		}
    	}
    	return undesired;
    }

    /*
     * Clone JMenuItems in menu.
     *  param menu JMenu to traverse.
     */
    public JMenu getClonedMenu(JMenu menu, ProcedureDialogLoader.ProcDialogListener procDialogListener) {
    	// Works in place: the same menu and JMenuItem objects are kept and only their actions are
    	// swapped, so the frame's menu is modified and returned, not copied.
    	for (int index = 0; index < menu.getMenuComponentCount(); index++) {
    		Component nestedMenuComponent = menu.getMenuComponent(index);
    		if (nestedMenuComponent instanceof JMenu) {
    			// The recursive result is ignored because it is the same submenu object, already
    			// updated in place.
    			getClonedMenu((JMenu)nestedMenuComponent, procDialogListener);
    		}
    		else if (nestedMenuComponent instanceof JMenuItem) {
    			JMenuItem menuItem = (JMenuItem)nestedMenuComponent;
    			if (((JMenuItem)nestedMenuComponent).getAction() instanceof SpssAction) {
    				SpssAction clonedAction = getClonedAction((SpssAction)menuItem.getAction(),
    														  procDialogListener);
    				// Swing's setAction reconfigures the item from the new action, such as its
    				// text and enabled state.
    				menuItem.setAction(clonedAction);
    			}
    		}
    	}
    	return menu;
    }
    
    public SpssAction getClonedAction(SpssAction action, ProcedureDialogLoader.ProcDialogListener procDialogListener) {
    	// On CloneNotSupportedException the trace is printed and null is returned; the listener is
    	// attached only to a successful clone.
    	SpssAction clonedAction = null;
    	try {
    		clonedAction = (SpssAction)action.clone();
    	} catch (CloneNotSupportedException e) {
    		e.printStackTrace();
    	}
    	if (clonedAction != null) {
    		clonedAction.setProcDialogListener(procDialogListener);
    	}
		return clonedAction;   	
	}

    public ProcedureAction getClonedAction(ProcedureAction action, ProcedureDialogLoader.ProcDialogListener procDialogListener) {
    	// Delegates to the SpssAction overload and casts its result back.
    	return (ProcedureAction)getClonedAction((SpssAction)action, procDialogListener);
	}

    /**
     * Same clone-then-attach-listener steps as the SpssAction overload, applied to a
     * CommandAction.
     */
    public CommandAction getClonedAction(CommandAction action, ProcedureDialogLoader.ProcDialogListener procDialogListener) {
    	CommandAction clonedAction = null;
    	try {
    		clonedAction = (CommandAction)action.clone();
    	} catch (CloneNotSupportedException e) {
    		e.printStackTrace();
    	}
    	if (clonedAction != null) {
    		clonedAction.setProcDialogListener(procDialogListener);
    	}
		return clonedAction;   	
	}

    public SpssAction getAction(String actionId) {
    	return ActionCatalog.getActionCatalog().getSpssAction(actionId);
    }
    
    /**
     * Linear exact-match scan; a null dialogId returns false because id.equals(null) is false.
     */
    public static boolean isPmmlDialog(String dialogId) {
    	boolean isPmmlDialog = false;
		for (String id : sPmmlDialogs) {
			if (id.equals(dialogId)) {
				isPmmlDialog = true;
				break;
			}
		}
		return isPmmlDialog;
    }

    public String runProcedureDialog(String actionId) {
		// A null frame makes getOwnerFrame fall back to the designated data-editor frame.
		return runProcedureDialog(null, actionId);
    }

    public String runProcedureDialog(JFrame frame, String actionId) {
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
		}
        String genSyntax = null;
		
		// With no owner frame nothing is shown and null is returned.
		JFrame parentFrame = getOwnerFrame(frame, actionId);
		if (parentFrame == null) {
			return genSyntax;
		}
		// An unknown action id is traced and yields null.
		SpssAction listener = ActionCatalog.getActionCatalog().getSpssAction(actionId);
		if (listener == null) {
            TraceSettings.trace1("Cannot locate dialog action in runProcedureDialog()", TraceSettings.TRACE_GENERAL);
			return genSyntax;
		}
		BaseDialog dlg = null;
		try {
			if (listener instanceof ProcedureAction) {
				String dlgClassPath = ((ProcedureAction)listener).getDlgLaunchPath();
				// A null or empty launch path shows nothing and leaves the result null.
				if (dlgClassPath != null && dlgClassPath.length() > 0) {
					parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// Always-modal is switched on before construction and reset in the finally
					// block, so every path through the try leaves it false.
					BaseDialog.setAlwaysModal(true);
					// The dialog class needs a public constructor taking a JFrame; reflection
					// failures are printed by the catch and the method returns null.
					Constructor<?> dlgConstructor = Class.forName(dlgClassPath).getConstructor(new Class[] {JFrame.class});
					dlg = (BaseDialog)dlgConstructor.newInstance(new Object[] {parentFrame});
					dlg.setPasteExecuteSyntax(false);
					dlg.setVisible(true);
					// Read after setVisible returns, giving the syntax the dialog generated with
					// paste/execute turned off.
					genSyntax = dlg.getGeneratedSyntax();
				}
			}
			else if ((Object)listener instanceof CFCommandAction) {
				// This branch launches through actionPerformed with the command "launch" and
				// returns no syntax.
				ActionEvent e = new ActionEvent(parentFrame, 1, "launch");
				((CFCommandAction)(Object)listener).actionPerformed(e);
			}
			else {
	            TraceSettings.trace1("Cannot locate dialog launch path in runProcedureDialog()", TraceSettings.TRACE_GENERAL);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			BaseDialog.setAlwaysModal(false);
			// Runs on every path after the try opens, including those that never set the wait
			// cursor.
			parentFrame.setCursor(null);
		}
		return genSyntax;
    }
    
    /**
     * Returns true once setVisible returns without an exception, and false for a null dialog or a
     * caught exception.
     */
    public boolean runCustomProcedureDialog(BaseProcedureDialog customDlg) {
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
		}
        boolean dlgVisible = false;
		if (customDlg == null) {
			return false;
		}

		try {
			customDlg.setPasteExecuteSyntax(false);
			customDlg.setVisible(true);
			dlgVisible = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return dlgVisible;
    }

    private JFrame getOwnerFrame(JFrame parentWin, String actionId) {
    	JFrame ownerFrame = parentWin;
		Vector<String> contOwnFrames = new Vector<String>();
		contOwnFrames.add("analyze_tables_cust_tables");
		// The caller's frame is kept only when it is non-null and the action is listed: with
		// "analyze_tables_cust_tables" the given frame is used, while "analyze_regression_linear"
		// switches to the data-editor frame.
		if (parentWin == null || !contOwnFrames.contains(actionId))
		{
			SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
			if (dataFrame == null) {
	            TraceSettings.trace1("Cannot locate data frame in getOwnerFrame()", TraceSettings.TRACE_GENERAL);
				return null;
			}
			ownerFrame = dataFrame;
		}
    	return ownerFrame;
    }

    /**
     * Both multiple-response set definition ids map to "analyze_tables_mult_res_sets"; any other
     * id is returned unchanged; actionId must be non-null.
     */
    public String getDialogId(String actionId) {
    	String dialogId = actionId;
    	if (actionId.equals("data_define_mult_resp_sets")) {
    		dialogId = "analyze_tables_mult_res_sets";
		}
    	else if (actionId.equals("analyze_mult_resp_def_sets")) {
    		dialogId = "analyze_tables_mult_res_sets";
		}
    	return dialogId;
    }

	/**
	 * Charset changes are ignored.
	 */
	public void notifyCharsetChange(String sCharsetName) {
	}
	
	// implementation of ILocaleListener
	public void notifySpssLocaleChange(Locale NewLocale) {
		// Ignores the passed locale and reads the current SPSS locale from ComponentState.
		UIToolResUtil.setSPSSLocale(ComponentState.getSPSSLocale());
	} 
	
	// implementation of ILocaleListener
	public void notifyILangChange(Locale NewLocale) {
	}
}

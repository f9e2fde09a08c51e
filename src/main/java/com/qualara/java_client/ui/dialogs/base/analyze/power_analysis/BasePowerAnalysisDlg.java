/*
 * Base class for power-analysis dialogs that keeps one DialogDataModel per dialog action key in a
 * static map shared by all instances. Each constructor calls the matching superclass constructor
 * and then registers a fresh model for its key if none is stored yet. Settings therefore carry
 * over when a dialog with the same key is opened again. It also builds effect-size float fields
 * tied to one action key, and offers parse checks that subclasses use to validate numeric text
 * fields.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.event.DocumentListener;

public abstract class BasePowerAnalysisDlg extends BaseProcedureDialog
{	
	/**
	 * Created lazily by the first instance and never cleared, so stored models live for the rest
	 * of the run.
	 */
	private static Map<String, DialogDataModel> staticDialogIDToDialogDataModelMap = null;
	public BasePowerAnalysisDlg(JFrame owner, String resPage, String helpID) throws HeadlessException 
	{
		super(owner, resPage, helpID);
		initStaticDialogIDToDialogDataModelMap();
	}
	
	public BasePowerAnalysisDlg(JFrame owner, boolean modal, String resPage, String helpID) throws HeadlessException 
	{
		super(owner, modal, resPage, helpID);
		initStaticDialogIDToDialogDataModelMap();
	}
	
	public BasePowerAnalysisDlg(JFrame owner, String resPage, String helpID, String helpType) throws HeadlessException 
	{
		super(owner, resPage, helpID, helpType);
		initStaticDialogIDToDialogDataModelMap();
	}
	
	
	public BasePowerAnalysisDlg(JFrame owner, String resPage, boolean modal, String helpID, String helpType) throws HeadlessException 
	{
		super(owner, resPage, modal, helpID, helpType);
		initStaticDialogIDToDialogDataModelMap();
	}
	
	
	/**
	 * Registers a new model only when none is mapped to getIActionKey(). Otherwise the existing
	 * model is kept and reused.
	 */
	protected void initStaticDialogIDToDialogDataModelMap()
	{
		if (staticDialogIDToDialogDataModelMap == null)
		{
			staticDialogIDToDialogDataModelMap = new HashMap<String, DialogDataModel>();
		}
		if (getDialogDataModel() == null)
		{
			staticDialogIDToDialogDataModelMap.put(getIActionKey(), new DialogDataModel()); 
		}
	}
	
	/**
	 * Looks up the shared map instead of holding a per-instance model.
	 */
	public DialogDataModel getDialogDataModel()
	{
		return staticDialogIDToDialogDataModelMap.get(getIActionKey());
	}
	
	protected FloatTextField getEffectSizeFloatTextField(DocumentListener docListener)
	{
		// Default range: lower bound -Double.MAX_VALUE, included, and Double.NaN as the upper
		// bound, excluded.
		return getEffectSizeFloatTextField(docListener, -Double.MAX_VALUE, true, Double.NaN, false);
	}
	
	protected FloatTextField getEffectSizeFloatTextField(DocumentListener docListener, 
															Double lowerBound, 
															boolean isIncludeLowerBound, 
															Double upperBound,
															boolean isIncludeUpperBound)
	{
		FloatTextField result = new FloatTextField(lowerBound, upperBound, 5, false);
		result.setIncludeMinRange(isIncludeLowerBound);
		result.setIncludeMaxRange(isIncludeUpperBound);
		// Every field built here is bound to the SPECIFY_EFFECT_SIZE_VALUE key.
		result.setAction(new TextFieldAction(this, SPECIFY_EFFECT_SIZE_VALUE));
		result.setPreferredSize(new Dimension(50, 25));
		result.getDocument().addDocumentListener(docListener);
		
		return result;
	}
	
	/**
	 * Returns true to report that this dialog's model is held statically and shared.
	 */
	protected boolean isStaticDialogDataModel()
	{
		return true;
	}
	
	public abstract void setMyFocusTraversalPolicy();
	public abstract void processControlStates();
	
	public static final String SPECIFY_EFFECT_SIZE_VALUE = "IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE_VALUE";
	public static final String SPECIFY_EFFECT_SIZE_VALUE2 = "IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE_VALUE2";
	
	
	/**
	 * Null field or blank text gives false. Otherwise the trimmed text must parse with
	 * Double.parseDouble, so " 2.5 " and "1e3" pass and "abc" fails.
	 */
	public static boolean isDouble(FloatTextField controlTextField)
	{
		boolean result = true;
		String sText = controlTextField != null ? controlTextField.getText().trim() : "";
		try
		{
			if ( controlTextField == null || sText.length() <= 0) {
				result = false;
			} else {
				Double.parseDouble(sText);
			}
		}
		catch (NumberFormatException nfe)
		{
			result = false;
		}

		return result;
	}
	
	/**
	 * Same checks with Integer.parseInt, so "2.5" fails. On a parse failure the stack trace is
	 * printed before returning false.
	 */
	protected static boolean isInteger(IntTextField controlTextField)
	{
		boolean result = true;
		String sText = controlTextField != null ? controlTextField.getText().trim() : "";
		try
		{
			if ( controlTextField == null || sText.length() <= 0) {
				result = false;
			} else {
				Integer.parseInt(sText);
			}
		}
		catch (NumberFormatException nfe)
		{
			nfe.printStackTrace();
			result = false;
		}

		return result;
	}

}

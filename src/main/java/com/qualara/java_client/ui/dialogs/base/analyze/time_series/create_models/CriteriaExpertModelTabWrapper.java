package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.Icon;

/**
 * One row of the events table: an independent variable, its icon, and whether it is checked. The
 * icon is not serialized; it is rebuilt on read.
 */
public class CriteriaExpertModelTabWrapper implements SerializableObject {

	private ISpssVariable mSpssVar;
	private boolean mIsChecked;
	private Icon mIcon;
	private boolean mShowLabel;
	
	//...CTOR
	public CriteriaExpertModelTabWrapper() {
		
	}
	
	public CriteriaExpertModelTabWrapper(ISpssVariable spssVar, 
																			Icon icon, 
																			boolean isChecked,
																			boolean showLabel) {
		mSpssVar = spssVar;
		mIcon = icon;
		mIsChecked = isChecked;
		mShowLabel = showLabel;
	}

	/** Display text: label with name when labels are shown, otherwise the name */
	public String toString() {
		// A label is shown only when labels are enabled and the label is not empty, for example
		// "Income [inc]"; otherwise only the name, such as "inc", is shown.
		String varLabel = mSpssVar.getLabel();
		String varName = mSpssVar.getName();
		if (mShowLabel && (varLabel.length() > 0))
			return varLabel + " [" + varName + "]";
		else
			return varName;
	}

	//...override
	protected Object clone() throws CloneNotSupportedException {
		// This is a shallow copy: the new wrapper shares the same variable and icon objects.
		return new CriteriaExpertModelTabWrapper(	mSpssVar, 
																							mIcon,
																							mIsChecked, 
																							mShowLabel);
	}
	
	/**Get the flag indicating selected variable state*/
	public boolean isChecked() {
		return mIsChecked;
	}
	
	/**Set the flag indicating selected variable state*/
	public void setIsChecked(boolean flag) {
		mIsChecked = flag;
	}
	
	/**Get the wrapped variable*/
	public ISpssVariable getSpssVar() {
		return mSpssVar;
	}
	
	//...new methods needed for table support
	public Icon getIcon() {
		return mIcon;
	}
	public void setIcon(Icon icon) {
		mIcon = icon;
	}
	
	/**
	 * Set the showLabel member to control the display of the spss var
	 */
	public void setShowLabel(boolean showLabel){
		mShowLabel = showLabel;
	}
	
	public boolean isShowLabel(){
		return mShowLabel;
	}
	
	//...interface ISerializable
	public String getClassName(){
		return "com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaExpertModelTabWrapper";
	}

	public boolean readVersionedObject(ObjectInputStream xs, int xiVersion) throws Exception{
		mSpssVar = null;
		mIcon = null;
		
		//..RULE: all instance variables MUST be read/write in the same order
	  VarInfoBag varBag = new VarInfoBag();
	  // If the variable cannot be read, mSpssVar stays null and the icon stays null, yet the
	  // checked flag is still read, so the stream stays aligned.
	  if (varBag.readVersionedObject(xs, xiVersion)) {
	  	//...set and link the instances
	  	mSpssVar = DialogDataModel.varBagToVariable(varBag);
	  }
	  
		mIsChecked = xs.readBoolean();
		
		//...create the icon if we found its corresponding var
		if (mSpssVar != null)
			mIcon = VariableList.getStandardIcon(mSpssVar);
		
		return(true);
	}
	
	
	public boolean writeVersionedObject(ObjectOutputStream xs, int xiVersion) throws Exception {
		//..RULE: all instance variables MUST be read/write in the same order
		VarInfoBag varBag = new VarInfoBag(mSpssVar);
		// The result reports only whether the variable was written; the checked flag is written
		// regardless.
		boolean success = varBag.writeVersionedObject(xs, xiVersion);

		xs.writeBoolean(mIsChecked);
		return success;
	}
}

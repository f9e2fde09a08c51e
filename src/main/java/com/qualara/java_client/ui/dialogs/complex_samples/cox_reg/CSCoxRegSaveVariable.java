/*
 * Holds one save option: whether it is selected, its description, its editable name and a keyword.
 * It writes these four values to an object stream and reads them back in the same order.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CSCoxRegSaveVariable implements SerializableObject 
{
  private boolean mSelected;

  private String mDescription;

  private String mName;
  
  private String mKeyword;
  
  
  public CSCoxRegSaveVariable(boolean selected,String desc,
		  					  String name,String keyword)
  {
    mDescription=desc;
    mName=name;
    mSelected=selected;
    mKeyword=keyword;
  }

  public CSCoxRegSaveVariable()
  {

  }


  public String getDescription()
  {
    return mDescription;
  }
  
  public String getName()
  {
    return mName;
  }
  

  public void setName(String name)
  {
    mName=name;
  }

  
  public boolean isSelected()
  {
    return mSelected;
  }

  public void setSelected(boolean select)
  {
    mSelected=select;
  }

  public String getKeyword()
  {
    return mKeyword;
  }
  
  
  //-------------------------------------------------------------------
  // Reading and writing of the object state.
  //-------------------------------------------------------------------
  @Override
	public String getClassName() {
	// A literal copy of this class's fully qualified name, which has to be kept in step if the
	// class is moved or renamed.
	return "com.qualara.java_client.ui.dialogs.complex_samples.cox_reg.CSCoxRegSaveVariable";
	}

	@Override
	public boolean readVersionedObject(ObjectInputStream fis, int version)
			throws Exception {
	  // Reads in exactly the order that writeVersionedObject writes, so changing one side alone
	  // breaks reading.
	  mSelected=fis.readBoolean();
	  mDescription=fis.readUTF();
	  mName=fis.readUTF();
	  mKeyword=fis.readUTF();
	  return true;
	}

	@Override
	public boolean writeVersionedObject(ObjectOutputStream fos, int version)
			throws Exception {
		fos.writeBoolean(mSelected);
		// writeUTF needs non-null strings, so description, name and keyword must all be set before
		// writing; the no-arg constructor leaves them null.
		fos.writeUTF(mDescription);
		fos.writeUTF(mName);
		fos.writeUTF(mKeyword);
		return true;
	}
}

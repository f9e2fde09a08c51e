package com.qualara.java_client.ui.controls;

/**
 * Class Handling all aspects of a single function.
 * Its name, description and insert string  
 *
 */
public class FunctionObject {

	  /**
	   * The name is used for sorting, for filtering by supported functions, and as the text shown
	   * in the list.
	   */
	  private String mName;
	  private String mDesciption;
	  /**
	   * The first '?' in this string marks where the selected expression text is placed.
	   */
	  private String mInsertString;

	  /**
	   * Define Object to hold Name, Description and InsertString
	   * 
	   * @param name
	   * @param desc
	   * @param istrstr
	   */
	  public FunctionObject(String name, String desc, String istrstr)
	  {
	    mName = name;
	    mDesciption = desc;
	    mInsertString = istrstr;
	  }

	  public String getDesciption()
	  {
	    return mDesciption;
	  }

	  public void setDesciption(String aDesciption)
	  {
	    mDesciption = aDesciption;
	  }

	  public String getInsertString()
	  {
	    return mInsertString;
	  }

	  public void setInsertString(String aInsertString)
	  {
	    mInsertString = aInsertString;
	  }

	  public String getName()
	  {
	    return mName;
	  }

	  public void setName(String aName)
	  {
	    mName = aName;
	  }

	  /**
	   * Lists render this object by its name.
	   */
	  public String toString()
	  {
	    return getName();
	  }
}

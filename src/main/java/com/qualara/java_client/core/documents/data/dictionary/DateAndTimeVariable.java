package com.qualara.java_client.core.documents.data.dictionary;

public class DateAndTimeVariable extends SpssVariable
{    
  public DateAndTimeVariable() 
  {
    super();    
  }  
  public DateAndTimeVariable(String name, String label)
  {
    super();        
    setName(name);
    setLabel(label);        
  }
  
  /**
   * This overloads the base equals. A calculated scale variable counts as equal when its name and
   * label match; any other comparison defers to SpssVariable.
   */
  public boolean equals(ISpssVariable to_cmp)
  {        
    // A calculated scale variable is equivalent if the name and label are the same.
    // Otherwise we defer to the implementation in our model.
    if ((to_cmp instanceof SpssCalculatedScaleVar) &&
        to_cmp.getName().equals(this.mName) &&
        to_cmp.getLabel().equals(this.mLabel)) {            
      return true;
    }
    return super.equals(to_cmp);
  }
 
}

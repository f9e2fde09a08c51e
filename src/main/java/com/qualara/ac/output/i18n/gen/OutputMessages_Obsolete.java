package com.qualara.ac.output.i18n.gen;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum OutputMessages_Obsolete  implements LocMsgId
{

   /*
    * Placeholder for Output - general error
    *
    */
   Parameter_Missing("AEQOP0001E"),
   Container_Missing("AEQOP0002E"),
   Entry_Missing("AEQOP0003E"),
   Bad_XML_File("AEQOP0004E"),
   Illegal_Required("AEQOP0007E"),
   InputData_Missing("AEQOP0008E"),
   InputDataField_Missing("AEQOP0009E"),
   PMML_Element_Missing("AEQOP0010E"),
   Do_Not_support("AEQOP0011E"),

   Location_Missing("AEQOP0201E"),
   Matrix_File_Missing("AEQOP0202E"),
   Location_Matrix_Invalid("AEQOP0203E"),
   Parameter_Invalid("AEQOP0204E"),
   Specified_Container_Missing("AEQOP0205E"),
   STEMDP_Time_Invalid("AEQOP0206E"),
   TimeSerial_Field_Only_One("AEQOP0207E"),
   ;

    /**
     * The standard confidential header for source code.
     */
    public static final String COPYRIGHT =
                                         "Acme Confidential OCO Source Materials " +
                                         "Acme SPSS Products: Analytic Engine " +
                                         "(C) Copyright Acme Corp. 2014 " +
                                         "The source code for this program is not published or otherwise " +
                                         "divested of its trade secrets, irrespective of what has been " +
                                         "deposited with the U.S. Copyright Office.";

    private String code;

    private String subCode;

    private static final class CodesCache
    {
       /**
        * The lookup map sits in a nested holder class because an enum constructor may not refer to
        * the enum's own static fields. The holder is initialised on its first use, which happens
        * during constant construction.
        */
       static HashMap<String, OutputMessages_Obsolete> code2Enum = new HashMap<String, OutputMessages_Obsolete>();
    }

    private OutputMessages_Obsolete(String code)
    {
       // Constants declared with one argument have no subCode.
       this(code, null);
    }

    /**
    * Constructor for Provider enums
    * @param code A contract that is unique to the call (required)
    * @param subCode An additional identifer to eliminate amiguity for two or more calls to the same API.(optional)
    */
    private OutputMessages_Obsolete(String code, String subCode)
    {
       this.code = code;
       this.subCode = subCode;
       // Every constant registers itself under its code. If two constants shared a code, the later
       // one would replace the earlier.
       CodesCache.code2Enum.put(code, this);
    }
    /**
     * Accesses the enum's code
     * @return String the code of the enum
     */
    public String getCode()
    {
       return code;
    }
 /**
  * Accesses the enum's subcode
  * @return String the subCode of the enum, null if none exists.
  */
    public String getSubCode()
    {
       return subCode;
    }
 /**
  *
  * @return The name of the enum
  */
   public String getBundleName()
   {
       // This is the fully qualified class name of the enum.
       String fullName = this.getClass().getName();
       return fullName;
   }
 /**
  * Get the provider msg ID object from the code
  * @param code
  * @return
  */
   public static OutputMessages_Obsolete fromCode(String code)
   {
       // This returns null for a code that no constant declares.
       OutputMessages_Obsolete msgId = CodesCache.code2Enum.get(code);
       return msgId;
   }
}

/*
 * ASL function that takes a field name and tells whether the current record's value for that field
 * counts as user-missing under its data model Field. setRecordData must supply the record before
 * apply; until then, or for a field name not in the Fields, the result is false.
 */
package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;

/**
 * ASL Function 'IsUserMissing(String fieldName)'
 * This call relies on the fields and the record data being set; otherwise it returns false.
 */

public class IsUserMissing extends FunctionDef {

    public static FunctionType umType = new FunctionType(StringType.get(), BooleanType.get());
    
    private Fields fields;
    AslRecord recordData;

    public IsUserMissing(Fields dataModel) {
    	this.fields = dataModel;
    }

    public FunctionType getType() {
    	return umType;
    }

    public java.lang.Object apply(java.lang.Object value) throws EvaluationException 
    {
		if(fields != null && recordData != null)
		{
			// The single ASL argument is a String by umType, so the cast matches the declared
			// signature.
			String fName = (String) value;
			Field fld = fields.getField(fName);
			if(fld != null)
			{
				// Reads the value through the record's getField, which resolves the name to a
				// position in the record or its augmented values.
				return fld.isUserMissing(recordData.getField(fName).getValue());
			}
		}
		return false;
    }
    
    public void setRecordData(AslRecord rd) {
    	recordData = rd;
    }
    

}

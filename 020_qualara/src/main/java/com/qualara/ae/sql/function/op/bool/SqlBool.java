/*
 * Base for SQL functions whose result is boolean. getSqlType always reports Bool, and
 * vlaidationType lets subclasses check that two operand types fall in compatible groups.
 */
package com.qualara.ae.sql.function.op.bool;

import com.qualara.ae.sql.function.SqlFunctionDef;

public abstract class SqlBool extends SqlFunctionDef {

	public SqlBool(){
		
	}
	
	@Override
	public SqlType getSqlType() {
		return SqlType.Bool;
	}

	// Tells whether values of the two types can be compared with each other.
protected boolean vlaidationType(final SqlType tOne,final SqlType tTwo){
		
		boolean ret=false;
		// Numbers (Int, Num, Real) match any number, text (Chr, Str) matches any text, and Bool
		// matches only Bool. Date pairs with Date or Timestamp, Time pairs with Time or Timestamp,
		// and Timestamp pairs with all three. So Date against Time gives false, as does any first
		// type not listed.
		switch (tOne) {
		case Date:
			switch(tTwo){
			case Date:
			case Timestamp:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		case Timestamp:	
			switch(tTwo){
			case Date:
			case Timestamp:
			case Time:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		case Time:
			switch(tTwo){
			case Timestamp:
			case Time:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		case Bool:
			switch(tTwo){
			case Bool:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		case Int:
		case Num:	
		case Real:		
			switch(tTwo){
			case Int:
			case Num:
			case Real:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		case Chr:
		case Str:
			switch(tTwo){
			case Chr:
			case Str:
				ret=true;
				break;
			default:
				ret=false;
				break;
			}
			break;
		default:
			ret=false;
			break;
		}
		
		return ret;
	}
}

/*
 * Abstract base for boolean-valued operators. It fixes the result type as Bool and offers
 * protected helpers that decide whether two argument types may be combined. numericType accepts
 * only Int and Real pairs. validationType and vlaidationType give the same answer for each pair:
 * Int, Real and Num match each other, Chr matches Str, Bool matches only Bool, and Timestamp
 * matches both Date and Time while Date and Time do not match each other. validationType2 further
 * rejects Time paired with Timestamp.
 */
package com.qualara.ae.sql.function.op.bool;

import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFunctionDef;

/**
 * SQL invocation node for all boolean closures..<br>
 * The closures are equivalent for the binary operators
 */
public abstract class SqlBool extends SqlFunctionDef {
    /** {@inheritDoc}  */
    @Override
    public SqlArgumentDef.SqlType getSqlType() {
        // None of the subclasses shown override this, so each comparison and logical operator here
        // is typed Bool.
        return SqlArgumentDef.SqlType.Bool;
    }
    
    
    /**
     * Returns true only when both types are Int or Real, in any combination. Num is not accepted
     * here, unlike in validationType.
     */
    protected boolean numericType( SqlArgumentDef.SqlType typeOne, SqlArgumentDef.SqlType typeTwo){
        switch (typeOne){
            case Real : {
                switch (typeTwo) {
                    case Real : {
                        return true;
                    }
                    case Int : {
                        return true;
                    }
                }
                // Reached when typeTwo is neither Real nor Int; control falls through to the false
                // return.
                break;
            }
            case Int : {
                switch (typeTwo){
                    case Real : {
                        return true;
                    }
                    case Int : {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }
    
   /**
    * Symmetric compatibility table: each true pair also holds when reversed. For example, (Date,
    * Timestamp) and (Timestamp, Date) are both true. (Date, Time) is false because the Date branch
    * lists only Date and Timestamp.
    */
   protected boolean validationType(SqlArgumentDef.SqlType typeOne, SqlArgumentDef.SqlType typeTwo){
       // Starts at false, so any type not listed in a case, such as List, is rejected.
       boolean result = false;
       switch (typeOne){
           case Real : {
               switch (typeTwo) {
                   case Real : {
                       result = true;
                       break;
                   }
                   case Int : {
                       result = true;
                       break;
                   }
                   case Num : {
                       result = true;
                       break;
                   }
                   default : {
				        result = false;
				        break;                     
                   }
               }
               break;
           }
           case Int : {
               switch (typeTwo) {
                   case Real : {
                       result = true;
                       break;
                   }
                   case Int : {
                       result = true;
                       break;
                   }
                   case Num : {
                       result = true;
                       break;
                   }
                   default : {
				        result = false;
				        break;
                   }
               }
               break;
           }
           case Num : {
               switch (typeTwo) {
                   case Real : {
                       result = true;
                       break;
                   }
                   case Int : {
                       result = true;
                       break;
                   }
                   case Num : {
                       result = true;
                       break;
                   }
                   default : {
				        result = false;
				        break;
                   }
               }
               break;
           }
           case Date : {
               switch (typeTwo) {
                   case Date : {
                       result = true;
                       break;
                   }
                   case Timestamp : {
                       result = true;
                       break;
                   }
                   default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           // Timestamp is the only temporal type that matches all three of Date, Timestamp and
           // Time.
           case Timestamp : {
               switch (typeTwo) {
                   case Date : {
                       result = true;
                       break;
                   }
                   case Timestamp : {
                       result = true;
                       break;
                   }
                   case Time : {
                       result = true;
                       break;
                   }
                   default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           case Time : {
               switch (typeTwo) {
                   case Time : {
                       result = true;
                       break;
                   }
                   case Timestamp : {
                       result = true;
                       break;
                   }
                   default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           case Bool : {
               switch (typeTwo) {
                   case Bool : {
                       result = true;
                       break;
                   }
                   default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           // Chr and Str are interchangeable in either order.
           case Chr : {
               switch (typeTwo) {
                   case Chr:{
                       result = true;
                       break;
                   }
                   case Str : {
                      result = true;
                       break;
                   }
                    default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           case Str : {
               switch (typeTwo) {
                   case Chr:{
                       result = true;
                       break;
                   }
                   case Str : {
                      result = true;
                       break;
                   }
                    default : {
                        result = false;
                        break;
                   }
               }
               break;
           }
           default : {
               result = false;
           }
       }
		return result;
   }
   
   // same as validationType, but Time and Timestamp are not comparable
   protected boolean validationType2(SqlArgumentDef.SqlType typeOne, SqlArgumentDef.SqlType typeTwo){
       
       // Both orders are tested so the exclusion stays symmetric. Every other pair, for example
       // (Timestamp, Date), is decided by validationType and keeps its answer.
       if ((typeOne == SqlArgumentDef.SqlType.Time && typeTwo == SqlArgumentDef.SqlType.Timestamp)||(typeOne == SqlArgumentDef.SqlType.Timestamp && typeTwo == SqlArgumentDef.SqlType.Time)){
           return false;
       }
       return validationType(typeOne, typeTwo);
    }
    

	// Tells whether values of the two types can be compared with each other.
protected boolean vlaidationType(final SqlArgumentDef.SqlType tOne,final SqlArgumentDef.SqlType tTwo){
		
		boolean ret=false;
		// This is a grouped-case form of validationType and returns the same result for every
		// pair, including the Date, Timestamp and Time chain.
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
		// A first type outside these groups yields false; an unlisted second type is caught by the
		// inner defaults.
		default:
			ret=false;
			break;
		}
		
		return ret;
	}
}

package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import java.util.ArrayList;
import java.util.Collection;

public class NonlinearRegressionUtil {
    public static final int SPSSNAMECHAR_FIRST = 0;
    public static final int SPSSNAMECHAR_LAST = 1;
    public static final int SPSSNAMECHAR_MID = 2;
    
    private static Collection<String> operators;
    private static boolean mInit = false;

    private static synchronized void init(){
        if(!mInit){
            operators = new ArrayList<String>();
            operators.add("+");
            operators.add("-");
            operators.add("*");
            operators.add("/");
            operators.add(".");
            operators.add("(");
            operators.add(")");
            mInit = true;
        }
    }
    
    /**
     * Throws NullPointerException if either argument is null; an empty param matches at index 0.
     */
    public static boolean checkContainsParam(String strExpression, String param){
        boolean isContain = false;
        if(!mInit)
            init();
        
        // Spaces are removed first, so "a + b" and "a+b" are matched the same way; positions below
        // refer to the compacted string.
        String strExp = strExpression.replace(" ", "");
        // Each occurrence is examined in turn; one embedded in a longer name (e.g. "b1" inside
        // "ab1+b1") is skipped and the search continues with the next occurrence.
        int start = strExp.indexOf(param);
        int strLength = strExp.length();
        int paramLength = param.length();
        String previous = null;
        for(; !isContain && start!=-1; start = paramLength==0 ? -1 : strExp.indexOf(param, start+1)){
        if(start==-1){
            isContain = false;
        }else if(start==0){
            if(strLength==paramLength){
                isContain = true;
            }else{
                // At the start of the string only the following character matters; with param "b"
                // and expression "b*x" the next char "*" is an operator, so the result is true.
                String next = strExp.substring(paramLength, paramLength+1);
                if(operators.contains(next))
                    isContain = true;
                else
                    isContain = false;
            }
        }else{
            if(start!=0){
                boolean hasNext = false;
                // Reaching the end of the string counts as a valid right boundary.
                if(strLength==start+paramLength){
                    hasNext=true;
                }else{
                    String next = strExp.substring(start+paramLength, start+paramLength+1);
                    if(operators.contains(next))
                        hasNext = true;
                }
                
                boolean hasPrevious = false;
                previous = strExp.substring(start-1, start);
                if(operators.contains(previous))
                    hasPrevious=true;
                // Both sides must be bounded by an operator or by the string edge, so "ab" does
                // not count as containing "b".
                isContain = hasNext&&hasPrevious;
            }
        }
        }
        
        return isContain;
    }
    
    
    
    // Does a trivial evaluation of a constraint to determine if it is a linear combination of the parameters
    public static boolean isLinearConstraint( String constraint )
    {
        boolean linear = true;
        
        String withoutSpace = null;
        if ( constraint == null ) {
            linear = false;
        } else {
            withoutSpace = constraint.replaceAll( " ", "" );
        }
        
        int startDigits = 0;
        int endDigits = 0;
        
        // A null constraint leaves the length at 0, so the loop is skipped and false is returned;
        // an empty string returns true.
        for( int i=0, cConstraint = withoutSpace == null ? 0 : withoutSpace.length(); linear && i < cConstraint; ) 
        {
            
            // First skip the operators in front of the next name
            for ( startDigits = i; startDigits < cConstraint; startDigits++ )
                if ( isValidSPSSNameChar( withoutSpace.charAt( startDigits ), NonlinearRegressionUtil.SPSSNAMECHAR_MID ) )
                    break;
            
            // Now parse off any leading + or -
            for ( int cSigns = startDigits - i; linear && cSigns > 0; cSigns--, i++ )
            {
                // Any run of '+' and '-' between terms is accepted; any other separator must be a
                // single '*'.
                if ( withoutSpace.charAt( i ) != '+' && withoutSpace.charAt( i ) != '-' )
                {
                    // Now parse off what should be a single *
                    
                    if ( withoutSpace.charAt( i ) != '*' || i + 1 >= cConstraint || withoutSpace.charAt( i + 1 ) == '*' )
                        linear = false;
                    // Now at most a single var * const is allowed as well as leading const
                    else if ( NonlinearRegressionUtil.isValidSPSSNameChar( withoutSpace.charAt( endDigits ), NonlinearRegressionUtil.SPSSNAMECHAR_FIRST ) && NonlinearRegressionUtil.isValidSPSSNameChar( withoutSpace.charAt( startDigits ), NonlinearRegressionUtil.SPSSNAMECHAR_FIRST ) )
                        linear = false;
                }        
            }
            
            // endDigits keeps the start of the previous term so the next '*' can test the term
            // before it.
            i = endDigits = startDigits; // remember where this term starts for the check in the next iteration
            
            // Now get the rest of this term consisting of a variable
            
            for ( ; i < cConstraint; i++ )
                if ( !NonlinearRegressionUtil.isValidSPSSNameChar( withoutSpace.charAt( i ), NonlinearRegressionUtil.SPSSNAMECHAR_MID ) )
                    break;
        }
        
        return linear;
    }
    
    /**
     * An unrecognised category returns false. '_' and '.' may not start a name, and '.' may not
     * end one.
     */
    public static boolean isValidSPSSNameChar( char c, int nCategory )
    {
        boolean	bValid = false;
        
        switch ( nCategory )
        {
            case SPSSNAMECHAR_FIRST:
                bValid = Character.isLetter(c) || c == '@' || c == '#' || c == '$';
                
                break;
                
            case SPSSNAMECHAR_LAST:
                bValid = Character.isLetterOrDigit(c) || c == '@' || c == '#' || c == '$' || c == '_';
                
                break;
                
            case SPSSNAMECHAR_MID:
                bValid = Character.isLetterOrDigit(c) || c == '@' || c == '#' || c == '$' || c == '_' || c == '.';
                
                break;
        }
        
        return bValid;
    }

}

/*
 * Turns a tree model into rule text. For each node, TreeModelRulesBuilder builds an expression
 * tree, and generateRules sends its operators to abstract hooks that a subclass fills with a
 * concrete syntax. The text for each node is added in depth-first pre-order. Subclasses also
 * supply the default numeric locale, boolean text and the text placed around each node's rules,
 * and may reuse generateCommonLiteralRules. Two more generateRules overloads split a rule into
 * lines, by pixel width through StringWrapperHelper or by character count; makeSPSSCompliant then
 * closes and reopens any string literal cut across lines.
 */
package com.qualara.tree.rules.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.rules.IConcreteRulesGenerator;
import com.qualara.tree.rules.RGDebug;
import com.qualara.tree.rules.RulesExportOptions;
import com.qualara.tree.rules.TreeModelRulesBuilder;
import com.qualara.tree.treemodel.IMetadata;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;
import com.qualara.tree.util.StringWrapperHelper;
import com.qualara.tree.util.TextWrappingSpecs;
import com.qualara.util.expression.BooleanLiteralNode;
import com.qualara.util.expression.ExpressionNode;
import com.qualara.util.expression.IdentifierNode;
import com.qualara.util.expression.LiteralNode;
import com.qualara.util.expression.Node;
import com.qualara.util.expression.NumericLiteralNode;
import com.qualara.util.expression.OperatorNode;
import com.qualara.util.expression.StringLiteralNode;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * This class is an abstract implementation of IConcreteRulesGenerator.
 */
@Copyright
@SuppressWarnings("unchecked")
public abstract class ConcreteRulesGenerator implements IConcreteRulesGenerator {

    /**
     * prefixNoQuotes is the two-space indent every continuation line must have. prefix adds a
     * quote that reopens a split literal, and postfix closes it with a plus sign so the pieces
     * concatenate. prefix and postfix are three characters each.
     */
    private static final String prefixNoQuotes = "  ";
    private static final String prefix = "  \"";
    private static final String postfix = "\" +";

    /**
     * Returns an empty string when the tree has no root; otherwise the single buffer is passed
     * down the whole recursive walk.
     */
    public String generateRulesForTree(final ITreeModel aTree,
                                       final IMetadata aDataHeader,
                                       final RulesExportOptions aOptions){
      
        final StringBuffer lRules = new StringBuffer();

        if (aTree.getRoot() == null)
            return lRules.toString();
       
        generateRulesForTreeImp(aTree, aDataHeader, aOptions, aTree.getRoot(), lRules);

        return lRules.toString();

    }

    
    
    
    /**
	 * Returns the Default locale to be used for numeric formatting
	 */
    protected abstract Locale getDefaultNumericLocale();
    
    
    /**
     * Emits one block per node: a comment header with the node id, the before text, the node's
     * rules, the after text and a blank line. It then recurses into children 0 to
     * getNumChildren()-1, so for root 1 with children 2 and 3, where 2 has child 4, the order is
     * 1, 2, 4, 3.
     */
    private void generateRulesForTreeImp(final ITreeModel aTree,
                                         final IMetadata aDataHeader,
                                         final RulesExportOptions aOptions,
                                         final ITreeNode aNode,
                                         final StringBuffer aRulesBuffer){
   
        if (aNode == null)
            return;
      
        final Node lRootNode = TreeModelRulesBuilder.generateRulesForNode(aTree, aDataHeader, aNode, aOptions);
      
        final String lRules  = generateRules(lRootNode, aOptions);
                
        aRulesBuffer.append("/* Node " + aNode.getId() + " */");
        aRulesBuffer.append("\n");
        aRulesBuffer.append(addExtraBefore());
        aRulesBuffer.append(lRules);
        aRulesBuffer.append(addExtraAfter());
        aRulesBuffer.append("\n");
        aRulesBuffer.append("\n");
      
        for( int i = 0 ; i < aNode.getNumChildren(); ++i ) {
            generateRulesForTreeImp(aTree, aDataHeader, aOptions, aNode.getChild(i), aRulesBuffer );            
        }
    
    }
    
    
    protected abstract String generateBOOLEAN(final boolean aVal);
    
    
    
    
    protected abstract String generate_AND_Rules( final Node aLeft, final Node aRight, RulesExportOptions aOptions );
    
    protected abstract String generate_OR_Rules(  final Node aLeft, final Node aRight, RulesExportOptions aOptions );
    
    protected abstract String generate_NOT_Rules( final Node aNode, RulesExportOptions aOptions );

    
    /**
     * Receives the raw operator code, one of 301 to 306, with operands already checked to be an
     * identifier and a literal.
     */
    protected abstract String generate_RELATIONAL_Rules( final short aRelOp, final IdentifierNode aLeft, 
                                                         final LiteralNode aRight, final RulesExportOptions aOptions );
    
    
    
    protected abstract String generateIdentifierRules( final IdentifierNode aNode, RulesExportOptions aOptions );
    
    
    protected abstract String generateLiteralRules( final LiteralNode aNode, final IdentifierNode aIdentifier, RulesExportOptions aOptions );
    
    
    /*
     * Visits the tree of expressions representing the rules linked to a node
     */
    public final String generateRules(final Node aNode, final RulesExportOptions aOptions){
    	
    	// Returns null rather than throwing when the node or options are missing. Every other
    	// unsupported input ends in IllegalArgumentException, with the offending node or operator
    	// code printed first only when RGDebug.DEBUG is set.
    	if ((aNode == null) || (aOptions == null))
            return null;
    	
        final StringBuffer lRules = new StringBuffer();
      
        if (aNode instanceof ExpressionNode) {
        	final ExpressionNode lExpNode = (ExpressionNode)aNode;
        	final OperatorNode lOpNode    = lExpNode.getOperatorNode();
        	
            // OR and AND pass both operands to the subclass; NOT uses only the left operand, and
            // any right operand is ignored.
            switch(lOpNode.getOperatorType()) {
                case 201: // OR
                    lRules.append(this.generate_OR_Rules(lExpNode.getLeftNode(), 
                                                         lExpNode.getRightNode(), aOptions));
                    break;
                case 202: // AND
                    lRules.append(this.generate_AND_Rules(lExpNode.getLeftNode(), 
                                                          lExpNode.getRightNode(), aOptions));
                    break;
                case 203: // NOT
                    lRules.append(this.generate_NOT_Rules(lExpNode.getLeftNode(), aOptions));
                    break;
                case 301: // relational operators
                case 302:
                case 303:
                case 304:
                case 305:
                case 306:
                    // A rule like x > 5 passes these checks, while 5 < x or x > y is rejected.
                    if (! (lExpNode.getLeftNode() instanceof IdentifierNode) ){
                        if (RGDebug.DEBUG)
                            System.out.println(lExpNode.getLeftNode());
                    
                        throw new IllegalArgumentException();
                    }
                    
                    if (! (lExpNode.getRightNode() instanceof LiteralNode) ){
                        if (RGDebug.DEBUG)
                            System.out.println(lExpNode.getRightNode());

                        throw new IllegalArgumentException();
                    }
                    
                    lRules.append( this.generate_RELATIONAL_Rules( lOpNode.getOperatorType(), 
                                                                   (IdentifierNode)lExpNode.getLeftNode(), 
                                                                   (LiteralNode)lExpNode.getRightNode(), aOptions));
                    break;
                default:
                    if (RGDebug.DEBUG)
                        System.out.println(lOpNode.getOperatorType());

                    throw new IllegalArgumentException();
            }         
        } else if (aNode instanceof BooleanLiteralNode){
        	lRules.append( this.generateBOOLEAN(((BooleanLiteralNode)aNode).getNumericValue()) );
        } else {
            if (RGDebug.DEBUG)
                System.out.println(aNode);

            throw new IllegalArgumentException();
        }  
        
        return lRules.toString();

    }

    
    /**
     * Text placed directly before and after each node's rules in the tree export.
     */
    protected abstract String addExtraBefore();
    protected abstract String addExtraAfter();
    
    /**
     * Quotes a string literal unless its first and last characters are already double quotes, so
     * abc becomes "abc", an empty value becomes "" and "abc" stays as it is. Other non-numeric
     * literals return their raw value, and the identifier argument is not used here.
     */
    protected String generateCommonLiteralRules( final LiteralNode aNode, 
                                                 final IdentifierNode aNom, 
                                                 RulesExportOptions aOptions ){
       
        String lRules = null;
        
        if (aNode instanceof StringLiteralNode){
            lRules = ((StringLiteralNode)aNode).getValue();
            // Quote the value unless it is already quoted.
            if ( lRules.length() == 0 || lRules.charAt(0) != '"' || lRules.charAt(lRules.length()-1) != '"'  )
                lRules = "\"" + lRules + "\"";
        } else if (aNode instanceof NumericLiteralNode){
            final double lSymValue            = ((NumericLiteralNode)aNode).getNumericValue();
            
            Locale lLocale = null;
            
            // Options must not be null on this path; their numeric locale takes precedence over
            // the subclass default.
            if (aOptions.getNumericLocale() != null)
            	lLocale = aOptions.getNumericLocale();
            else lLocale = this.getDefaultNumericLocale();
            
            // Grouping is turned off and up to 15 fraction digits are kept. Otherwise 1234567.125
            // would print as 1,234,567.125, and 0.123456 would be cut to 0.123 because a number
            // instance keeps three digits by default. The decimal separator still follows the
            // locale, so 2.5 prints as 2.5 in Locale.US but 2,5 in Locale.GERMANY.
            NumberFormat format = NumberFormat.getNumberInstance( lLocale );
            format.setGroupingUsed(false); // We do not want grouped numbers.
            format.setMaximumFractionDigits(15);
            
            lRules = format.format(lSymValue);
           
        } else {
            lRules = aNode.getValue();
        }
        
        return lRules;
    
    }
    
    /**
     * Wraps by pixel width only when every wrapping spec is present and the width is positive;
     * otherwise it returns the whole rule as a one-element array.
     */
    public String[] generateRules(final Node aNode, final RulesExportOptions aOptions,
                                  TextWrappingSpecs aTextWrappingSpecs){
       
        String[] lRulesList = null;
        
        String lRules = generateRules(aNode, aOptions);
        
        if (   aTextWrappingSpecs != null
            && aTextWrappingSpecs.mFont != null
            && aTextWrappingSpecs.mFontMetrics != null
            && aTextWrappingSpecs.mFontRenderContext != null
            && aTextWrappingSpecs.mLocale != null
            && aTextWrappingSpecs.mWrappingWidth > 0 ) {
            
            // Subtracts the pixel width of prefix and postfix together, so a wrapped line still
            // fits after makeSPSSCompliant adds the continuation quotes and plus sign.
            int lAllowedWidth = aTextWrappingSpecs.mWrappingWidth - aTextWrappingSpecs.mFontMetrics.stringWidth(prefix + postfix);
            
            lRulesList =  StringWrapperHelper.textToWrappedLines( lRules, aTextWrappingSpecs.mFont, 
                                                                  lAllowedWidth, aTextWrappingSpecs.mLocale,
                                                                  aTextWrappingSpecs.mFontRenderContext);
            makeSPSSCompliant( lRulesList);
        } else {
            lRulesList =  new String[]{ lRules };
        }
        
        return lRulesList;
    
    }
    
    /*
     * Splits the rules (string literal input) into smaller chunks. Each chunk will be wrapped in its own pair
     * of quotes in the final SPSS syntax. 
     */
    public String[] generateRules(final Node aNode, final RulesExportOptions aGlobalSettings,
                                  int aAllowedWidth){
      
        String[] lRulesList = null;
        
        String lRules = generateRules(aNode, aGlobalSettings);
        
        // A width of zero or less turns splitting off.
        if (aAllowedWidth <= 0){
            lRulesList =  new String[]{ lRules };
        } else {
            // Reserve space for the prefix and postfix.
            aAllowedWidth -= prefix.length() + postfix.length(); 
                    
            int      lCharsLeft  = lRules.length();
      
            final ArrayList lRuleSegments    = new ArrayList();
            int      lStartCharPos            = 0;
            int      lEndCharPos              = aAllowedWidth;
            
            String   lCurrSegment             = null;
            int      lIdx                     = 0;
            
            // Each pass takes a window of the allowed width and cuts just after the rightmost
            // space, else the rightmost ')', '(' or '=', in that order; if none is found, the cut
            // is at the full window. With width 16 (10 after the reserve) and the 15-character
            // rule a = 1 AND b = 2, the window a = 1 AND ends in a space at index 9. The first
            // segment is therefore those 10 characters, and the remaining 5 form the last segment.
            while ( lCharsLeft > aAllowedWidth ) {
                lCurrSegment = lRules.substring(lStartCharPos, lEndCharPos);
                
                // We try to find a suitable separator by searching from right to left
                
                lIdx = lCurrSegment.lastIndexOf(" ");
                if ( lIdx == -1 )
                    lIdx = lCurrSegment.lastIndexOf(")");
                if ( lIdx == -1 )
                    lIdx = lCurrSegment.lastIndexOf("(");
                if ( lIdx == -1 )
                    lIdx = lCurrSegment.lastIndexOf("=");
                if ( lIdx == -1 )
                    lIdx = lEndCharPos - lStartCharPos;
                else lIdx++;
                    
                lRuleSegments.add( lCurrSegment.substring(0, lIdx) );
               
                // The start, the window end and the remaining count all move by the cut length, so
                // the loop stops once the rest fits in one window and is added after it.
                lStartCharPos += lIdx;
                lEndCharPos   =  lStartCharPos + aAllowedWidth;
                lCharsLeft    -= lIdx;
            }
      
            lRuleSegments.add( lRules.substring(lStartCharPos, lRules.length()) );
            
            lRulesList = (String[])lRuleSegments.toArray( new String[lRuleSegments.size()] );
            
            makeSPSSCompliant( lRulesList );
        }
       
        return lRulesList ;
    }
  
    
    
    /**
     * Works in place and carries one flag across segments: whether a double-quoted literal opened
     * earlier is still unclosed. Quotes are paired left to right. When a segment holds an opening
     * quote without its closing one, postfix goes at the end of that segment and prefix at the
     * front of the next, closing and reopening the literal around the line break.
     */
    private void makeSPSSCompliant( String[] aRulesList ){
      
        boolean lWaitsForEndQuote = false;
        
        for( int i = 0 ; i < aRulesList.length ; ++i ){
            int lStartPos                  = 0;
            String lRuleSegment            = aRulesList[i];
            
            // The next segment now begins with the prefix added earlier, whose quote must not be
            // taken as the closing one, so scanning starts after it.
            if ( lWaitsForEndQuote ) {
                lStartPos = prefix.length();
            }
            
            int lTotalToScan = lRuleSegment.length();
        
            while ( true ) {
                int lStartQuote  = lRuleSegment.indexOf("\"", lStartPos);
                int lEndQuote    = -1;
                // With no more quotes and a literal still open, the literal spans this whole
                // segment too. It is closed here and reopened on the next segment, and the flag
                // stays set.
                if ( lStartQuote == -1 ){
                    if ( lWaitsForEndQuote ) {
                        // We need to add a standard quote if we have a quoted string inside the predicate
                        aRulesList[i]       = lRuleSegment + postfix;
                        aRulesList[i + 1]   = prefix + aRulesList[i + 1];
                    }
                    break;
                }
            
                // While the flag is set, the first quote found closes the carried literal.
                if ( lWaitsForEndQuote ){
                    lEndQuote = lStartQuote;
                    lStartQuote = -1;
                    lWaitsForEndQuote = false;
                } else {
                    lEndQuote = lRuleSegment.indexOf("\"", lStartQuote + 1);
                }
              
                // Example: for the segments x = "ab and cd", the first becomes x = "ab" + and the
                // second becomes two spaces, a quote and cd", so each line holds a complete
                // literal.
                if ( lStartQuote != -1 && lEndQuote == -1 ) {
                    aRulesList[i]     = lRuleSegment + postfix; 
                    aRulesList[i + 1] = prefix + aRulesList[i + 1];
                    lWaitsForEndQuote = true;
                    break;
                }
              
                lStartPos = lEndQuote + 1;
                if (lStartPos > lTotalToScan)
                    break;
            }
        
            // Every segment after the first is padded so it has at least two leading whitespace
            // characters, counting any already there. So b = 2 gains two spaces, and a segment
            // starting with the three-character prefix is left alone. The text is not trimmed;
            // only the count of its leading whitespace is used.
            if (i > 0){
                // First LTRIM the string
                String lString = aRulesList[i];
                lString = ltrim(lString);
                int      lNumSpacesNeeded    = aRulesList[i].length() - lString.length();
                
                String lPendingSpacesSuffix = "";
                for( int j = lNumSpacesNeeded ; j < prefixNoQuotes.length(); j++ )
                    lPendingSpacesSuffix += " ";
            
                // Reconstruct the string, by adding the necessary number of spaces
                if( lPendingSpacesSuffix.length() > 0 ){
                    aRulesList[i] = lPendingSpacesSuffix + aRulesList[i];
                }
            }
        }

    }
  
    /*
     * Removes leading whitespace.
     */
    public static String ltrim(String source) 
    {
        // Java regex \s matches spaces, tabs, line breaks, form feeds and vertical tabs, so all of
        // these are stripped, and a string of only whitespace becomes empty.
        return source.replaceAll("^\\s+", ""); 
    }
 
    
}

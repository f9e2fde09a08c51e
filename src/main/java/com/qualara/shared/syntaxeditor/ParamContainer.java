/*
 * Base for syntax elements that own a list of SyntaxParameter objects read from an XML DOM node.
 * initParameters must run first: it builds the list from the node's children and sorts it. The
 * lookup methods then search that list by name or by name prefix, comparing against upper-cased
 * input.
 */
package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ParamContainer extends SyntaxBase {    
  ArrayList<SyntaxParameter> mParameters = new ArrayList<SyntaxParameter>();
		    
  protected void initParameters(Node mainNode, String paramTag) {
    NodeList nodeList = mainNode.getChildNodes();
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      // Only direct children are read; nested elements with the same tag are never visited.
      if (node.getNodeName().equals(paramTag)) {
        SyntaxParameter syntaxParam = new SyntaxParameter(node);
        //add the parameter only if it's valid
        if (syntaxParam.isValid()) {
          mParameters.add(syntaxParam);
        }
          
      }
    }
    //sort the parameters according to number of parts
    sortParameters();        
  }
        
  /**
   * Insertion-sorts by name-part count into v, placing each parameter before the first one with an
   * equal or larger count. It then copies v back in reverse, which gives descending count with
   * ties kept in their original order. For example A(1 part), C(3), B(2) builds [A, B, C] and ends
   * as [C, B, A].
   */
  private void sortParameters() {
    Vector v = new Vector();
    for (int i = 0; i < mParameters.size(); i++) {
      SyntaxParameter newParam = mParameters.get(i);
      if (v.size() != 0) {
        int pos = 0;
        for (pos = 0; pos < v.size(); pos++) {          
          SyntaxParameter param = (SyntaxParameter) v.get(pos);
          if (newParam.getNameParts().length <= param.getNameParts().length) {
            //found correct spot
            v.insertElementAt(newParam, pos);
            break;
          }
        }          
        // After an insertion v has grown, so pos is below its size and the parameter is not added
        // a second time.
        if (pos == v.size()) {
          v.add(newParam);//this means it reached the end
        }
      }
      else {
        v.add(newParam);//this means it's the first param - just add
      }
    }
    mParameters.clear();
    //put back the sorted params into the array list
    for (int i = v.size()-1; i >= 0; i--) {
      mParameters.add((SyntaxParameter) v.get(i));
    }
  }
	
	ArrayList<String> getParameterNames() {
	  ArrayList<String> names = new ArrayList<String>();
	  for (int i = 0; i < mParameters.size(); i++) {
	    String param = mParameters.get(i).getName();
	    if (param != null) names.add(param);	    
	  }
	  return names;
	}
	
	public ArrayList<SyntaxParameter> getParameters() { return mParameters; }
	
	ArrayList<String> getParameterNamesStartingWith(String txt) {
	  ArrayList<String> params = new ArrayList<String>();
	  ArrayList<String> paramNames = getParameterNames();
	  //check if txt = * - if so, then return all params
	  boolean showAll = txt.equals("*");
	  for (String param : paramNames) {
	    if (showAll || param.startsWith(txt.toUpperCase())) {
	      params.add(param);
	    }
	  }
	  return params;
	}
	
  ArrayList<SyntaxParameter> findSyntaxParameter(String paramName) {
    return findSyntaxParameter(mParameters, paramName);
  }
	
  static ArrayList<SyntaxParameter> findSyntaxParameter(ArrayList<SyntaxParameter> paramList, String paramName) {
    ArrayList<SyntaxParameter> foundParams = new ArrayList<SyntaxParameter>();
    for (int i = 0; i < paramList.size(); i++) {
      String paramFirstName = paramList.get(i).getNameParts()[0];
      if (paramFirstName != null && paramFirstName.equals(paramName.toUpperCase())) {
        foundParams.add(paramList.get(i));      
      }
    }
    // Returns null rather than an empty list when no first name part matches, so callers must
    // check for null.
    return (foundParams.size() > 0 ? foundParams : null);
  }
  
  boolean isParameter(String paramName) {
    return getParameterNames().contains(paramName.toUpperCase());
  }
	
	boolean hasParameters() { return (mParameters.size() > 0); }
}

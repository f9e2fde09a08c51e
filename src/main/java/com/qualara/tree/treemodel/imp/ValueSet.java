/*
 * Renders a condition expression tree as readable text. ValueSet holds the root Node, which can be
 * replaced, and toString(Node) walks it recursively. For each ExpressionNode it writes the left
 * operand (a nested expression, or a quoted identifier name), then the operator symbol, then the
 * right operand (a literal tagged (S) or (N), or a nested expression). A BooleanLiteralNode is
 * written as its value alone.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.debug.Debug;
import com.qualara.tree.treemodel.IValueSet;
import com.qualara.util.expression.BooleanLiteralNode;
import com.qualara.util.expression.ExpressionNode;
import com.qualara.util.expression.LiteralNode;
import com.qualara.util.expression.Node;
import com.qualara.util.expression.NumericLiteralNode;
import com.qualara.util.expression.OperatorNode;
import com.qualara.util.expression.SimpleIdentifierNode;
import com.qualara.util.expression.StringLiteralNode;

@Copyright
public class ValueSet implements IValueSet {

	private Node mRoot;

	public ValueSet( final Node pRoot )
	{
		mRoot = pRoot;
	}

	public Node getExpressionTreeRoot()
	{
		return mRoot;

	}
	
	public void setExpressionTreeRoot(final Node pRoot )
	{
		mRoot = pRoot;
	}
	
	
	/**
	 * The root is read at call time, so output follows the latest setExpressionTreeRoot call.
	 */
	public String toString()
    {
		return toString(mRoot);
    }

	
	//recursive call
	public static String toString(final Node curNode)
	{
		String str = "";

		Debug._assert((curNode instanceof ExpressionNode) ||
					  (curNode instanceof BooleanLiteralNode),
					  "Node passed to ValueSet::toString() is not an ExperssionNode or BooleanLiteralNode.");

		// A node that is neither an ExpressionNode nor a BooleanLiteralNode falls through both
		// branches and yields an empty string.
		if (curNode instanceof ExpressionNode)
		{
			ExpressionNode expressionNode = (ExpressionNode) curNode;
			
			// Nested expressions are joined without parentheses, so grouping is lost: AND over
			// ('x' > 3) and ('y' = a) prints "'x' > 3.0(N) AND 'y' = a(S)".
			if (expressionNode.getLeftNode() instanceof ExpressionNode)
			{
				ExpressionNode leftExpressionNode = (ExpressionNode) expressionNode.getLeftNode();

				//recurse
				str += toString(leftExpressionNode);
			}
			
			if (expressionNode.getLeftNode() instanceof SimpleIdentifierNode)
			{
				SimpleIdentifierNode leftIdentifierNode = (SimpleIdentifierNode) expressionNode.getLeftNode();
				str += "'";
				str += leftIdentifierNode.getName();
				str += "'";
			}

			short	  opType = expressionNode.getOperatorNode().getOperatorType();

			String opStr = null;
			switch (opType)
			{
			case OperatorNode.GREATER:
				opStr = ">";
				break;
			case OperatorNode.GREATER_EQUAL:
				opStr = ">=";
				break;
			case OperatorNode.LESS:
				opStr = "<";
				break;
			case OperatorNode.LESS_EQUAL:
				opStr = "<=";
				break;
			case OperatorNode.EQUAL:
				opStr = "=";
				break;
			case OperatorNode.NOT_EQUAL:
				opStr = "!=";
				break;
			case OperatorNode.OR:
				opStr = "OR";
				break;
			case OperatorNode.AND:
				opStr = "AND";
				break;
			default:
				// An operator code outside the cases above is still printed, together with its
				// numeric code.
				opStr = "Unknown operator: " + Integer.toString(opType);
			}

			
			str += " " + opStr + " "; 

			// Right operands that are neither a literal nor an expression add nothing after the
			// operator.
			if (expressionNode.getRightNode() instanceof LiteralNode)
			{
				LiteralNode rightLiteralNode = (LiteralNode) expressionNode.getRightNode();
				if (rightLiteralNode instanceof StringLiteralNode)
				{
					//get value
					String rightValueStr = rightLiteralNode.getValue();
					str += rightValueStr + "(S)";
				}
				else if (rightLiteralNode instanceof NumericLiteralNode)
				{
					NumericLiteralNode numRightLiteralNode = (NumericLiteralNode) rightLiteralNode;
					double rightValueNum = numRightLiteralNode.getNumericValue();
					// Java's double formatting applies, so a literal 3 prints as "3.0(N)".
					str += rightValueNum + "(N)";
				}
				else
				{
					str += "\tUnknown LiteralNode";
					Debug._assert(false, "Unknown LiteralNode!");
				}
			}
			if (expressionNode.getRightNode() instanceof ExpressionNode)
			{
				//recurse
				str += toString(expressionNode.getRightNode());
			}
		} //instanceof ExpressionNode

		else if (curNode instanceof BooleanLiteralNode)
		{
			//leaves have this type of data -> append the data
			BooleanLiteralNode booleanNode = (BooleanLiteralNode) curNode;
			str += booleanNode.getValue();
		}

		return str;
	}//toString(Node curNode)


} //public class ValueSet

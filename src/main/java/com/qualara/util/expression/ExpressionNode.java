/*
 * Operator node of the expression tree; the constructor makes itself parent of each non-null
 * child, so a tree built bottom-up links upward. toString prints NOT with only its left operand,
 * relational operators bare and logical ones with parenthesised operands.
 */
package com.qualara.util.expression;

/** An operator applied to a left and (except for NOT) a right operand. */
public class ExpressionNode extends Node {
    private final Node leftNode;
    private final OperatorNode operatorNode;
    private final Node rightNode;

    public ExpressionNode(Node leftNode, OperatorNode operatorNode, Node rightNode) {
        this.leftNode = leftNode;
        this.operatorNode = operatorNode;
        this.rightNode = rightNode;
        for (Node n : new Node[] {leftNode, operatorNode, rightNode}) {
            if (n != null) {
                n.setParent(this);
            }
        }
    }

    public Node getLeftNode() {
        return leftNode;
    }

    public OperatorNode getOperatorNode() {
        return operatorNode;
    }

    public Node getRightNode() {
        return rightNode;
    }

    @Override
    public String toString() {
        if (operatorNode.getOperatorType() == OperatorNode.NOT) {
            return "NOT (" + leftNode + ")";
        }
        // For example a > 1 prints as "a > 1", while AND over two comparisons prints "(a > 1) AND
        // (b = 2)".
        return operatorNode.isRelational() ? leftNode + " " + operatorNode + " " + rightNode
            : "(" + leftNode + ") " + operatorNode + " (" + rightNode + ")";
    }
}

/*
 * Holds one join between two database columns, with its join type and origin, all set only in the
 * constructor. Two joins of the same type are equal when their columns match by qualified name in
 * either order, so a join of A to B equals a join of B to A. The origin is not compared.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinOrigin;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

/**
 * Stores a join between two columns, with its type and origin
 */
public class TableJoin {
    private ODBCColumn left = null;
    private ODBCColumn right = null;
    private JoinType joinType = null;
    private JoinOrigin joinOrigin = null;

    public TableJoin(ODBCColumn left,
                     ODBCColumn right,
                     JoinType joinType,
                     JoinOrigin origin) {
        this.left = left;
        this.right = right;
        this.joinType = joinType;
        this.joinOrigin = origin;
    }

    public ODBCColumn getLeft() {
        return left;
    }

    public ODBCColumn getRight() {
        return right;
    }

    public JoinType getJoinType() {
        return joinType;
    }

    public JoinOrigin getJoinOrigin() {
        return joinOrigin;
    }

    @Override
    public boolean equals(Object o) {
        // A non-TableJoin argument throws ClassCastException here. A null argument passes the cast
        // and throws NullPointerException on jw.joinType.
        TableJoin jw = (TableJoin)o;

        if (joinType != jw.joinType) {
            return false;
        }

        boolean leftMatchesLeft =
            left.getQualifiedColumnName()
                .equals(jw.getLeft().getQualifiedColumnName());

        boolean leftMatchesRight =
            left.getQualifiedColumnName()
                .equals(jw.getRight().getQualifiedColumnName());

        // Computed only when this left column matches jw's right one, so true means the pair is
        // reversed. For example, t1.a–t2.b against t2.b–t1.a gives true here.
        boolean rightMatchesLeft = leftMatchesRight &&
            right.getQualifiedColumnName()
                .equals(jw.getLeft().getQualifiedColumnName());

        // Computed only when the left columns match, so true means both sides line up in the same
        // order.
        boolean rightMatchesRight = leftMatchesLeft &&
            right.getQualifiedColumnName()
                .equals(jw.getRight().getQualifiedColumnName());

        if (leftMatchesLeft && rightMatchesRight)
            return true;
        else if (leftMatchesRight && rightMatchesLeft)
            return true;
        else
            return false;
    }
}

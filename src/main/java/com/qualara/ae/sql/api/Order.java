package com.qualara.ae.sql.api;

import com.qualara.ae.helpers.db.SqlQuirks;
import com.qualara.ae.sql.Selectable;
import com.qualara.ae.sql.context.SqlRender;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;
import com.qualara.ae.sql.utils.SqlUtils;

import java.util.Set;

/**
 * <p>An sql order object which is sorted by <code>Selectable</code> in a specific direction, false is ascending, true is descending like 
* <br>"ORDER BY name ASC"
* <br>"ORDER BY name DESC"
* <br>"ORDER BY name, id DESC"
*/
public class Order  implements SqlRender
{
	/** Alias of <code>false</code>*/
	public static final boolean ASCENDING = false;
	/** Alias of <code>true</code>*/
	public static final boolean DESCENDING = true;
	
	private Selectable column;
	private boolean isDescending;
	private boolean isNullMax;
	
	/**
 * <p>an sql order object which is sorted by <code>Selectable</code> in a specific direction, false is ascending, true is descending like 
* <br>"ORDER BY name ASC"
* <br>"ORDER BY name DESC"
* <br>"ORDER BY name, id DESC"
	 * @param selectable 
	 * @param descending
	 */
	public Order(Selectable selectable, boolean descending)
	{
		this.column = selectable;
		this.isDescending = descending;
		isNullMax = false;
	}
	
	/**
 * <p>an order object which is sorted by <code>Selectable</code> in a specific direction, false is ascending, true is descending like 
* <br>"ORDER BY name ASC"
* <br>"ORDER BY name DESC"
* <br>"ORDER BY name, id DESC"
	 * @param selectable 
	 * @param descending
	 * @param isNullMax
	 */
	public Order(Selectable selectable, boolean descending,boolean isNullMax)
	{
		this.column = selectable;
		this.isDescending = descending;
		this.isNullMax = isNullMax;
	}
	
	public Selectable getColumn()
	{
		return column;
	}
	// functions are ordered by their alias
	@Override
	public void toSql(SqlRenderContext out)
	{
		// Functions are ordered by their alias rather than by repeating the function expression.
		if (column instanceof SqlFunction )
		{
			if (column instanceof Column){
				String dbtype = ((Column)column).getTable().getDatabaseType();
				if (SqlQuirks.isQuotable(dbtype)){
					 out.append(SqlUtils.quotateString(column.getAlias()));
				}else{
					// Databases that are not quotable get the alias wrapped in a binary convert,
					// so ordering compares bytes.
					out.append(" convert("+column.getAlias()+" USING binary) ");
				}
			}else{
				out.append(SqlUtils.quotateString(column.getAlias()));
			}
		}else if (column instanceof Expr)
		{
			out.append(((Expr)column).getExpr());
		}else
		{
			column.toSqlWithoutAlias(out);
		}
		
		if (isDescending)
		{
			out.append(" DESC");
		}
		// NULLS FIRST with DESC and NULLS LAST with ASC both place nulls as the largest values.
		if(isNullMax){
			out.append(isDescending?" NULLS FIRST":" NULLS LAST");
		}
	}
	
	public void addReferencedTablesTo(Set<Table> tables)
	{
		column.addReferencedTablesTo(tables);
	}
}

/*
 * Models one SELECT statement as mutable lists of selections, conditions, orders, group-by items,
 * having conditions and sub-tables, plus optional top, fetch and order fragments. toSql writes
 * these in clause order. The FROM clause is either the sub-tables added through addTableLike or,
 * when there are none, the tables collected from every other clause by addReferencedTablesTo.
 * Lookup helpers find selected items by case-insensitive name. copyTo and destroy let callers and
 * subclasses duplicate or empty the state.
 */
package com.qualara.ae.sql.api;

import com.qualara.ae.sql.Selectable;
import com.qualara.ae.sql.ValueSet;
import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.condition.MatchCondition;
import com.qualara.ae.sql.context.SqlRender;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;
import com.qualara.ae.sql.utils.SqlUtils;
import com.qualara.ae.sql.utils.UniqueList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SqlQuery implements SqlRender,ValueSet,SqlStatement,TableLike{

	/**
	 * The name this query is known by when it is used as a sub-table; getAlias may fill it from
	 * the first sub-table.
	 */
	protected String sqlQueryAlias;
	
	/**
	 * The order of this list is the column order of the SELECT list.
	 */
	protected final List<Selectable> selection;
	protected final List<Condition> condition;
	protected final List<Order> order;
	protected final List<Selectable> groupby;
	protected final List<Condition> having;
	/**
	 * When non-empty, these replace the FROM list that would otherwise be derived from the
	 * referenced tables.
	 */
	protected final List<TableLike> subTables;
	protected boolean isDistinct;
	/**
	 * Rendered straight after SELECT and DISTINCT, before the selection list.
	 */
	protected Selectable topSelection;
	/**
	 * Rendered last, after any ORDER BY.
	 */
	protected Selectable fetchSelection;
	/**
	 * Appended after the ORDER BY items, or used on its own as the ORDER BY content when there are
	 * no orders.
	 */
	protected Selectable orderSelect;
	
	
	
	/**
	 * Get all tables referenced by the selection, conditions, order, group by and having clauses.
	 * 
	 * @return the referenced tables in encounter order
	 */
	public List<Table> getAllTables(){
		// The LinkedHashSet keeps one entry per equal table in first-seen order; for example, a
		// selection from T1 and a condition T1 = T2 give [T1, T2].
		LinkedHashSet<Table> tables = new LinkedHashSet<Table>();	
		addReferencedTablesTo(tables);
		return new ArrayList<Table>(tables); 	
	}
	
	public SqlQuery()
	{
		this.selection = new ArrayList<Selectable>();
		this.condition = new ArrayList<Condition>();
		this.order = new ArrayList<Order>();
		this.groupby = new ArrayList<Selectable>();
		this.having = new ArrayList<Condition>();
		this.isDistinct = false;
		this.topSelection =null;
		this.fetchSelection = null;
		this.orderSelect = null;
		this.subTables = new ArrayList<TableLike>();
	}
	
	public void addSelection(Selectable selectable)
	{
		selection.add(selectable);
	}
	
	/**
	 * Appends in the given order with no check for duplicates.
	 */
	public void addSelections(List<Selectable> selectables){
		selection.addAll(selectables);
	}
	
	public void addColumn(Table table,String columname)
	{
		addSelection( table.getColumn(columname));
	}
	public void removeSelection(Selectable selectable)
	{
		selection.remove(selectable);
	}
	
	/**
	 * Only the first selected Column with that name, compared without case, is removed; functions
	 * and expressions are never matched.
	 */
	public void removeColumn(String name)
	{
		Column col = getColumn(name);
		if (col!=null) selection.remove(col);
	}

	
	
	
	/**
	 * Returns the live list, so callers can change the selection directly, unlike getConditions
	 * and getOrder, which return read-only views.
	 */
	public List<Selectable> getSelection()
	{
		return selection;
	}
	
	public boolean isDistinct()
	{
		return isDistinct;
	}
	
	public void setDistinct(boolean distinct)
	{
		isDistinct = distinct;
	}
	
	public void addCondition(Condition criteria)
	{
		condition.add(criteria);
	}

	public void removeCondition(Condition criteria)
	{
		condition.remove(criteria);
	}
	
	public List<Condition> getConditions() 
	{
		// The view is read-only but reflects later additions and removals.
		return Collections.unmodifiableList(condition);
	}
	
	public void addJoin(Table srcTable, String srcColumnname, Table destTable, String destColumnname)
	{
		// Only a WHERE equality is added; both tables then reach the FROM list because the
		// condition reports them as referenced, which yields an implicit join.
		addCondition(new MatchCondition(srcTable.getColumn(srcColumnname), "=", destTable.getColumn(destColumnname)));
	}
	
	public void addJoin(Table srcTable, String srcColumnName, String operator, Table destTable, String destColumnName)
	{
		addCondition(new MatchCondition(srcTable.getColumn(srcColumnName), operator, destTable.getColumn(destColumnName)));
	}

	public void addOrder(Order order)
	{
		this.order.add(order);
	}
	
	public void addOrder(Table table,String columnname ,boolean descending)
	{
		addOrder(new Order(table.getColumn(columnname), descending));
	}
	
	public void removeOrder(Order order)
	{
		this.order.remove(order);
	}
	
	public List<Order> getOrder()
	{
		return Collections.unmodifiableList(order);
	}
	
	@Override
	public String toString()
	{
		return asSql();
	}
	
	private Set<Table> findAllUsedTables()
	{
		Set<Table> tables = new LinkedHashSet<Table>();
		addReferencedTablesTo(tables);
		return tables;
	}
	
	/**
	 * The order of the loops (selection, conditions, orders, group by, having) decides the order
	 * of tables in a derived FROM list; null group-by entries are skipped.
	 */
	public void addReferencedTablesTo(Set<Table> tables){
		for (Selectable s : selection)
		{
			s.addReferencedTablesTo(tables);
		}
		for (Condition c : condition)
		{
			c.addReferencedTablesTo(tables);
		}
		for (Order o : order)
		{
			o.addReferencedTablesTo(tables);
		}
		
		for (Selectable sel:groupby){
			if (sel!=null)
				sel.addReferencedTablesTo(tables);
		}
		
		for (Condition con:having){
			con.addReferencedTablesTo(tables);
		}
	}
	public void addGroupByColumn(Table table,String columnname)
	{
		addToGroupBy( table.getColumn(columnname));
	}
	
	public void addToGroupBy(Selectable selectable)
	{
		// A null entry is accepted; a group-by list holding only one null entry renders no GROUP
		// BY.
		groupby.add(selectable);
	}
	public void addHaving(Condition criteria){
		this.having.add(criteria);
	}
	
	
	/**
	 * Rendering an {@link SqlQuery} to sql statement.
	 * <pre>
	 * SELECT [DISTINCT] [top] selection
	 * FROM sub-queries or referenced tables
	 * WHERE conditions
	 * GROUP BY columns
	 * HAVING conditions
	 * ORDER BY orders
	 * [fetch]
	 * </pre>
	 * Empty clauses are left out.
	 */
	@Override
	public void toSql(SqlRenderContext context)
	{
		context.append("SELECT");
		// The leading and trailing spaces keep DISTINCT apart from both SELECT and the top
		// fragment.
		boolean isDistinct = isDistinct();
		if (isDistinct)
		{
			context.append(" DISTINCT ");
		}
		if(topSelection!=null)
		{
			topSelection.toSql(context);
		}
		context.appendln();
		appendIndentedList(context,  selection,",");
		
		// Sub-tables replace the table list; each renders as a parenthesised query followed by its
		// alias, with a comma between entries.
		if(subTables.size()>0){
			// Unlike the derived table list, no line break follows FROM here.
			context.append(" FROM ");
			for(int i=0;i<subTables.size();i++){
				if(i>0){
					context.append(", ");
				}
				context.append("(");
				subTables.get(i).toSql(context);
				context.append(" ) ").append(subTables.get(i).getAlias()).append(' ');
			}
		}else{
			// Without sub-tables and without referenced tables, for example when selecting only
			// constants, no FROM clause is written.
			Set<Table> tables = findAllUsedTables();
			if (!tables.isEmpty())
			{
				context.appendln(" FROM ");
				appendIndentedList(context, tables,",");
			}
		}
		
		
		if (condition.size()>0)
		{
			context.appendln("WHERE");
			// Conditions are joined by AND at the top level, so every entry must hold for a row.
			appendIndentedList(context,condition,"AND");
		}
		
		if (groupby.size()>0){
			// The only case skipped is a list holding exactly one null entry.
			if (groupby.size()!=1 || groupby.get(0)!=null){
				context.appendln("GROUP BY");
				// Items that provide an alias are written without it, because GROUP BY, HAVING and
				// ORDER BY take bare expressions.
				appendIndentedListWithoutAlias(context,groupby,",");
			}
		}
		
		if(having.size()>0){
			context.appendln("HAVING");
			appendIndentedListWithoutAlias(context,having,"AND");
		}
		
		if (order.size()>0)
		{
			context.appendln("ORDER BY");
			appendIndentedListWithoutAlias(context,order,",");
			// The extra fragment follows the last order item with no separator added.
			if(orderSelect!=null)
			{
				orderSelect.toSql(context);
			}
		}else if(orderSelect!=null)
		{
			// With no orders, the fragment alone fills the ORDER BY clause.
			context.appendln("ORDER BY");
			orderSelect.toSql(context);
		}
		if(fetchSelection!=null)
		{
			fetchSelection.toSql(context);
		}
	}
	
	public List<Selectable> getGroupby() {
		return groupby;
	}
	
	
	protected void appendIndentedList( SqlRenderContext out, Collection<? extends SqlRender> things,String seperator) {
		out.indent();
		appendList( out, things,seperator );
		out.unindent();		
	}
	
	/**
	 * The next element is checked before the current one is rendered, so the separator follows
	 * every item but the last; for example, conditions c1 and c2 with AND render as "c1 AND", a
	 * line break, then "c2 " and a line break.
	 */
	protected void appendList( SqlRenderContext out, Collection<? extends SqlRender> collection ,String seperator)
	{
		Iterator<? extends SqlRender> i = collection.iterator();
		for( boolean hasNext = i.hasNext(); hasNext; ) 
		{
			SqlRender curr = i.next();
			hasNext = i.hasNext();
			curr.toSql( out );
			out.append(' ');
			if (hasNext ){
				out.append(seperator);
			}
			out.appendln();
		}
	}
	
	protected void appendIndentedListWithoutAlias( SqlRenderContext out, Collection<? extends SqlRender> things,String seperator) {
		out.indent();
		appendListWithoutAlias( out, things,seperator );
		out.unindent();		
	}
	
	/**
	 * Works like appendList, but AliasProvider items render without their alias.
	 */
	protected void appendListWithoutAlias( SqlRenderContext out, Collection<? extends SqlRender> collection ,String seperator)
	{
		Iterator<? extends SqlRender> i = collection.iterator();
		for( boolean hasNext = i.hasNext(); hasNext; ) 
		{
			SqlRender curr = i.next();
			hasNext = i.hasNext();
			
			if(curr instanceof AliasProvider){
				((AliasProvider)curr).toSqlWithoutAlias(out);
			}else{
				curr.toSql( out );
			}
			
			out.append(' ');
			if (hasNext ){
				out.append(seperator);
			}
			out.appendln();
		}
	}
	
	public void addColumn(Table table, String columname, String columnAlias)
	{
		addSelection(table.getColumn(columname, columnAlias));
	}
	
	@Override
	public String asSql() 
	{
		return SqlUtils.toSql(this);
	}
	
	public boolean existColumn(String name)
	{
		return null != getColumn(name);
	}
	public boolean existSelection(String name){
		return null != getSelection(name);
	}
	
	
	
	/**
	 * Orders on a Column are matched by column name and other orders by alias, both without case.
	 */
	public boolean existOrder(String name){
		List<Order> orders =getOrder();
		for(Order order:orders){
			Selectable selectable= order.getColumn();
			if(selectable instanceof Column){
				Column c=(Column)selectable;
				if(c.getName().equalsIgnoreCase(name))
					return true;
			}else if(name.equalsIgnoreCase(selectable.getAlias())){
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Returns the first selected Column whose name matches without case, or null; functions and
	 * expressions are ignored.
	 */
	public Column getColumn(String name){
		for(int i=0; i<selection.size(); i++)
		{
			Selectable sl = selection.get(i);
			if(sl instanceof Column)
			{
				Column col = (Column)sl;
				if(col.getName().equalsIgnoreCase(name))
					return col;
			}
		}
		return null;
	}
	/**
	 * Columns match by name, SqlFunction by getColumnName and Expr by alias, all without case; any
	 * other kind of Selectable never matches, and null is returned when nothing is found.
	 */
	public Selectable getSelection(String name)
	{
		for(int i=0; i<selection.size(); i++)
		{
			Selectable sl = selection.get(i);
			if(sl instanceof Column)
			{
				if( ((Column)sl).getName().equalsIgnoreCase(name))
					return sl;
			}
			else if(sl instanceof SqlFunction){
				if(((SqlFunction)sl).getColumnName().equalsIgnoreCase(name)){
					return sl;
				}
			}else if(sl instanceof Expr){
				if(((Expr)sl).getAlias().equalsIgnoreCase(name)){
					return sl;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Collects only Column selections, in selection order, into a new list that the caller owns.
	 */
	public UniqueList<Column> getColumns(){
		UniqueList<Column> lists = new UniqueList<Column>();
		for(int i=0; i<selection.size(); i++)
		{
			Selectable sl = selection.get(i);
			if(sl instanceof Column)
			{
				Column col = (Column)sl;
				lists.add(col);
			}
		}
		return lists;
	}

	@Override
	public void addTableLike(TableLike like) {
		subTables.add(like);
	}

	@Override
	public void setAlias(String alias) {
		sqlQueryAlias = alias;
	}

	@Override
	public String getAlias() {
		// The alias is copied from the first sub-table and stored, so a later change to that
		// sub-table's alias is not followed.
		if(sqlQueryAlias==null&&!subTables.isEmpty()){
			sqlQueryAlias = subTables.get(0).getAlias();
		}
		return sqlQueryAlias;
	}

	public void setTopSelection(Selectable top){
		topSelection = top;
	}
	
	public Selectable getTopSelectable()
	{
		return topSelection;
	}
	
	public Selectable getFetchSelection() {
		return fetchSelection;
	}

	public void setFetchSelection(Selectable fetchSelection) {
		this.fetchSelection = fetchSelection;
	}

	public Selectable getOrderSelect() {
		return orderSelect;
	}

	public void setOrderSelect(Selectable orderSelect) {
		this.orderSelect = orderSelect;
	}
	/**
	 * Renders nothing for a query.
	 */
	@Override
	public void toSqlWithoutAlias(SqlRenderContext context) {
	}

    public void updateSelection(Selectable oldSelection, Selectable newSelection) {
        // oldSelection must already be selected: otherwise indexOf gives -1 and set throws
        // IndexOutOfBoundsException. Only the first occurrence is replaced, at the same position.
        int index = selection.indexOf(oldSelection);
        selection.set(index, newSelection);

    }
    /**
     * remove selections from internal selection list.
     */
    public void removeSelections(List<Selectable> needToDrop) {
        // Removes every occurrence of each listed item, not just the first.
        selection.removeAll(needToDrop);
    }
    /**
     * The destination keeps its own list objects; their contents are replaced by this query's
     * elements, which are shared rather than copied, and the scalar fields are assigned directly.
     */
    protected SqlQuery copyTo(SqlQuery query){
    	arrayListCopy(query.condition, condition);
    	arrayListCopy(query.groupby, groupby);
    	arrayListCopy(query.having, having);
    	arrayListCopy(query.order,  order);
    	arrayListCopy(query.selection, selection);
    	arrayListCopy(query.subTables, subTables);
    	
    	query.fetchSelection = fetchSelection;
    	query.isDistinct = isDistinct;
    	query.orderSelect = orderSelect;
    	query.sqlQueryAlias = sqlQueryAlias;
    	query.topSelection = topSelection;
    	
    	return query;
    }
	@Override
	public SqlQuery copy() {
		return copyTo(new SqlQuery());
	}
	private void arrayListCopy(List destination,List<? extends SqlRender> source){
		// The source is taken into an array before the destination is cleared, so copying a list
		// onto itself keeps its elements.
		SqlRender[] arrys = source.toArray(new SqlRender[0]);
		destination.clear();
		destination.addAll(Arrays.asList(arrys));
	}
	/**
	 * Clears the query parts in place, so lists returned by the getters are emptied too.
	 */
	@Override
	public void destroy() {
		// Sub-tables are not cleared here, so a query built from sub-tables still renders its FROM
		// clause after destroy.
		condition.clear();
		groupby.clear();
		having.clear();
		order.clear();
		selection.clear();
		this.fetchSelection = null;
		this.orderSelect = null;
		this.sqlQueryAlias = null;
		this.topSelection = null;
	}

}

package com.qualara.mgmt.pev.sql;

import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.DataProviderDefinition;
import com.qualara.pev.schema.DpdColumnMapping;
import com.qualara.pev.schema.DpdTableMapping;
import com.qualara.pev.schema.types.PevEnvironmentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.util.TablesNamesFinder;
import net.sf.jsqlparser.util.deparser.ExpressionDeParser;
import net.sf.jsqlparser.util.deparser.SelectDeParser;
import net.sf.jsqlparser.util.deparser.StatementDeParser;

import org.eclipse.datatools.sqltools.parsers.sql.SQLParserException;
import org.eclipse.datatools.sqltools.parsers.sql.SQLParserInternalException;

/**
 * Turns the SQL a PEV client writes into the SQL the data source runs. In logical mode (the
 * default) the statement names the catalog tables and columns of the application view; they are
 * replaced by the database tables and columns that the data provider definition maps them to
 * (quoted with the data source's identifier quote where needed). In physical mode the statement
 * already names database objects and is passed on unchanged.
 */
public final class PEVSqlTransform
{
    private boolean m_physicalMode = false;

    private PEVSqlTransform()
    {
    }

    /** A new transformer, in logical mode. */
    public static PEVSqlTransform getTransformer()
    {
        return new PEVSqlTransform();
    }

    public void setPhysicalMode()
    {
        m_physicalMode = true;
    }

    public void setLogicalMode()
    {
        m_physicalMode = false;
    }

    public boolean isPhysicalMode()
    {
        return m_physicalMode;
    }

    public boolean isLogicalMode()
    {
        return !m_physicalMode;
    }

    /**
     * The statement to run on the data source.
     *
     * @throws SQLParserException if the statement cannot be parsed
     * @throws SQLParserInternalException if the parsed statement cannot be written back
     */
    public String transformSql(String sql, ApplicationView applicationView, DataProviderDefinition dpd,
            PevEnvironmentType environment, String identifierQuote)
        throws SQLParserException, SQLParserInternalException
    {
        // Physical mode skips parsing, so syntax errors are left to the data source.
        if (m_physicalMode)
        {
            return sql;
        }
        final Statement statement;
        try
        {
            statement = CCJSqlParserUtil.parse(sql);
        }
        catch (JSQLParserException ex)
        {
            throw new SQLParserException("The statement cannot be parsed: " + sql, ex);
        }
        final Map<String, DpdTableMapping> tables = new HashMap<String, DpdTableMapping>();
        for (DpdTableMapping mapping : dpd.getDpdTableMapping())
        {
            // Keyed by the normalised catalog name. When two mappings share a catalog table, the
            // later one wins.
            tables.put(key(mapping.getPevCatalogTable().getName()), mapping);
        }
        // the columns of the catalog tables the statement names
        final Map<String, String> columns = new HashMap<String, String>();
        // Only tables named in the statement add columns. If two of them share a catalog column
        // name, the one read later decides the physical name of that column when it is
        // unqualified.
        for (String tableName : new TablesNamesFinder().getTables(statement))
        {
            DpdTableMapping mapping = tables.get(key(tableName));
            if (mapping != null)
            {
                for (DpdColumnMapping column : mapping.getDpdColumnMapping())
                {
                    columns.put(key(column.getPevCatalogColumn().getName()), column.getPhysicalName());
                }
            }
        }
        // Result aliases and "*" expansion apply only to a top-level plain SELECT.
        if (statement instanceof PlainSelect)
        {
            // Must run before deparsing, because the deparser renames columns in place. The
            // aliases have to be taken from the catalog names first.
            keepLogicalNames((PlainSelect) statement, tables, identifierQuote);
        }
        try
        {
            final StringBuilder buffer = new StringBuilder();
            final ExpressionDeParser expressionDeParser = new ExpressionDeParser()
            {
                @Override
                public void visit(Column column)
                {
                    Table qualifier = column.getTable();
                    // The qualifier must equal a catalog table name. A table alias such as t in
                    // t.col does not match, so that column falls back to the unqualified lookup
                    // and keeps its qualifier.
                    DpdTableMapping mapping = qualifier != null && qualifier.getName() != null
                        ? tables.get(key(qualifier.getFullyQualifiedName())) : null;
                    String physical = mapping != null
                        ? physicalColumn(mapping, column.getColumnName())
                        : columns.get(key(column.getColumnName()));
                    // Columns without a mapping stay as written.
                    if (physical != null)
                    {
                        column.setColumnName(quote(physical, identifierQuote));
                    }
                    if (mapping != null)
                    {
                        column.setTable(new Table(quote(mapping.getPhysicalName(), identifierQuote)));
                    }
                    super.visit(column);
                }
            };
            final SelectDeParser selectDeParser = new SelectDeParser(expressionDeParser, buffer)
            {
                @Override
                public void visit(Table table)
                {
                    DpdTableMapping mapping = tables.get(key(table.getFullyQualifiedName()));
                    if (mapping != null)
                    {
                        // The schema is dropped because the physical name carries its own
                        // qualification, which quote handles part by part.
                        table.setSchemaName(null);
                        table.setName(quote(mapping.getPhysicalName(), identifierQuote));
                    }
                    super.visit(table);
                }
            };
            // Both deparsers write to one buffer and refer to each other, so subqueries inside
            // expressions are renamed the same way.
            expressionDeParser.setSelectVisitor(selectDeParser);
            expressionDeParser.setBuffer(buffer);
            statement.accept(new StatementDeParser(expressionDeParser, selectDeParser, buffer));
            return buffer.toString();
        }
        catch (RuntimeException ex)
        {
            throw new SQLParserInternalException("The statement cannot be transformed: " + sql, ex);
        }
    }

    /**
     * The results keep the view's column names: a mapped column selected without an alias gets
     * its catalog name as alias, and "*" over one mapped table becomes its mapped columns.
     */
    private static void keepLogicalNames(PlainSelect select, Map<String, DpdTableMapping> tables, String quote)
    {
        DpdTableMapping single = null;
        // "*" can only be expanded when FROM is one mapped table with no joins.
        if (select.getFromItem() instanceof Table && (select.getJoins() == null || select.getJoins().isEmpty()))
        {
            single = tables.get(key(((Table) select.getFromItem()).getFullyQualifiedName()));
        }
        List<SelectItem<?>> items = new ArrayList<SelectItem<?>>();
        for (SelectItem<?> item : select.getSelectItems())
        {
            Expression expression = item.getExpression();
            // A qualified t.* is left as written.
            if (expression instanceof AllColumns && !(expression instanceof AllTableColumns) && single != null)
            {
                for (DpdColumnMapping column : single.getDpdColumnMapping())
                {
                    String name = column.getPevCatalogColumn().getName();
                    // An unqualified catalog column, renamed later by the deparser, with the
                    // catalog name as its alias.
                    items.add(SelectItem.from(new Column(name), alias(name, quote)));
                }
                continue;
            }
            if (expression instanceof Column && item.getAlias() == null)
            {
                // The alias is taken from the name as written, quotes included; alias() strips
                // them.
                item.setAlias(alias(((Column) expression).getColumnName(), quote));
            }
            items.add(item);
        }
        select.setSelectItems(items);
    }

    /** The catalog name as a quoted alias, so that its case reaches the result set. */
    private static Alias alias(String name, String quote)
    {
        // Strips one surrounding pair of quotes and doubles inner ones. For example, with quote ",
        // ab"c becomes the alias "ab""c".
        String plain = name.length() > 1 && name.startsWith(quote) && name.endsWith(quote)
            ? name.substring(quote.length(), name.length() - quote.length()) : name;
        // true writes the alias with AS.
        return new Alias(quote + plain.replace(quote, quote + quote) + quote, true);
    }

    /** The database name of a catalog column of one mapped table, or null. */
    private static String physicalColumn(DpdTableMapping mapping, String catalogColumn)
    {
        for (DpdColumnMapping column : mapping.getDpdColumnMapping())
        {
            if (key(column.getPevCatalogColumn().getName()).equals(key(catalogColumn)))
            {
                return column.getPhysicalName();
            }
        }
        return null;
    }

    /** Catalog names compare without case and without identifier quotes. */
    private static String key(String name)
    {
        String plain = name.trim();
        // Drops the first and last character when the first is ", ` or [. For example, [Order
        // Date] gives ORDER DATE. Locale.ROOT keeps the case mapping independent of the default
        // locale.
        if (plain.length() > 1 && "\"`[".indexOf(plain.charAt(0)) >= 0)
        {
            plain = plain.substring(1, plain.length() - 1);
        }
        return plain.toUpperCase(Locale.ROOT);
    }

    /** Quotes each part of a (possibly schema-qualified) database name that needs it. */
    private static String quote(String physicalName, String identifierQuote)
    {
        StringBuilder quoted = new StringBuilder();
        // Each dot-separated part is judged on its own. For example, sales.Order Lines becomes
        // sales."Order Lines" with quote ".
        for (String part : physicalName.split("\\."))
        {
            if (quoted.length() > 0)
            {
                quoted.append('.');
            }
            // Plain all-upper or all-lower names stay bare. Mixed case, spaces or other characters
            // are quoted to keep them exact: ORDERS stays bare, Orders becomes "Orders".
            boolean plain = part.matches("[A-Z_][A-Z0-9_]*") || part.matches("[a-z_][a-z0-9_]*");
            quoted.append(plain ? part : identifierQuote + part.replace(identifierQuote, identifierQuote + identifierQuote) + identifierQuote);
        }
        return quoted.toString();
    }
}

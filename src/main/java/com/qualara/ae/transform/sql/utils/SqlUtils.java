package com.qualara.ae.transform.sql.utils;

import com.qualara.ae.asl.compiler.terms.Apply;
import com.qualara.ae.asl.compiler.terms.Lambda;
import com.qualara.ae.asl.compiler.terms.ListTerm;
import com.qualara.ae.asl.compiler.terms.Literal;
import com.qualara.ae.asl.compiler.terms.Member;
import com.qualara.ae.asl.compiler.terms.Op;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.terms.Var;
import com.qualara.ae.sql.Selectable;
import com.qualara.ae.sql.api.Column;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.condition.Condition;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;
import com.qualara.ae.sql.function.ListSqlArgumentDef;
import com.qualara.ae.sql.function.SqlArgumentDef;
import com.qualara.ae.sql.function.SqlFuncdefMessages;
import com.qualara.ae.sql.function.SqlFunctionDef;
import com.qualara.ae.sql.function.SqlFunctionRegistrar;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.transform.sql.DatabaseInfo;
import com.qualara.ae.transform.sql.NamesTypesScope;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the SQL push back generators: the database of a push back, generated names, row
 * limits and the translation of ASL expressions to SQL expressions.
 */
public final class SqlUtils {

	/** Attribute holding the database type of a data source. */
	public static final String DB_TYPE = "db.databasetype";

	/** Prefix of the generated query and table aliases. */
	private static final String ALIAS_PREFIX = "T";

	/** Counter of the aliases generated outside a code generation scope. */
	private static final AtomicInteger UNSCOPED_SEQ = new AtomicInteger();

	/** ASL operators whose SQL function definition is registered under another name. */
	private static final Map<String, String> OPERATORS = new HashMap<String, String>();
	static {
		// Keys are ASL spellings and values are the registrar's names. Operators not listed are
		// looked up under their own spelling.
		OPERATORS.put("=", "==");
		OPERATORS.put("not", "!");
		OPERATORS.put("mod", "%");
	}

	/** Registrar used when no registrar service is present. */
	private static SqlFunctionRegistrar localRegistrar;

	private SqlUtils() {
	}

	/**
	 * The database type (db.databasetype) of the push back's database; null without a push back or
	 * database info.
	 */
	public static String getDBType(SqlPushBack pushBack) {
		if (pushBack == null || pushBack.getDatabaseInfo() == null) {
			return null;
		}
		return pushBack.getDatabaseInfo().getProperty(DB_TYPE);
	}

	/**
	 * The database info of the push back, shared with it (so settings added to it are seen along
	 * the chain); a new, empty one when there is no push back or it has none.
	 */
	public static DatabaseInfo getDatabaseInfo(SqlPushBack pushBack) {
		// Settings added to a new info are seen by no push back unless the caller stores it.
		if (pushBack == null || pushBack.getDatabaseInfo() == null) {
			return new DatabaseInfo();
		}
		return pushBack.getDatabaseInfo();
	}

	/**
	 * A new alias for a query or table: "T" followed by a sequence number. Within a code generation
	 * ({@link NamesTypesScope}) the numbers start at 0 and each alias is new in that generation;
	 * outside one they are taken from a counter of the process.
	 *
	 * @param pushBack the push back the aliased query reads (not used for the number)
	 */
	public static String generateSeqNumber(SqlPushBack pushBack) {
		// This is null outside a code generation scope.
		Map<String, Integer> names = NamesTypesScope.get().getValue();
		int seq;
		if (names != null) {
			Integer last = names.get(ALIAS_PREFIX);
			// The map holds the last number used, so one generation gives T0, T1, T2 and so on.
			seq = last == null ? 0 : last.intValue() + 1;
			names.put(ALIAS_PREFIX, Integer.valueOf(seq));
		} else {
			// Atomic, so threads outside a scope never get the same number; this counter is never
			// reset.
			seq = UNSCOPED_SEQ.getAndIncrement();
		}
		return ALIAS_PREFIX + seq;
	}

	/**
	 * Limits the query to its first maxRecordsCount rows in the dialect of the database: TOP for
	 * SQL Server, Sybase and Teradata, FETCH FIRST for DB2, ROWNUM for Oracle and LIMIT for the
	 * others. A count of 0 or less sets no limit.
	 */
	public static void addTopRowsCondition(SqlQuery query, final long maxRecordsCount, String dbType) {
		// A null query or a count of 0 or less leaves the query unchanged.
		if (query == null || maxRecordsCount <= 0) {
			return;
		}
		// Only the part before the first ';' counts, compared in lower case. Example:
		// "SQLServer;x" becomes "sqlserver". A null type gets the LIMIT form.
		String db = dbType == null ? "" : dbType.toLowerCase(Locale.ENGLISH).split(";")[0];
		if (db.equals("sqlserver") || db.startsWith("sybase") || db.equals("teradata")) {
			query.setTopSelection(new Expr() {
				@Override
				public void toSql(SqlRenderContext context) {
					// The spaces on both sides keep the keyword apart from the SQL rendered next
					// to it.
					context.append(" TOP ").append(Long.toString(maxRecordsCount)).append(' ');
				}
			});
		} else if (db.equals("db2")) {
			query.setFetchSelection(new Expr() {
				@Override
				public void toSql(SqlRenderContext context) {
					context.append(" FETCH FIRST ").append(Long.toString(maxRecordsCount)).append(" ROWS ONLY");
				}
			});
		} else if (db.equals("oracle")) {
			// Oracle has no fetch clause here, so the limit is added as a condition of the query.
			query.addCondition(new Condition() {
				private static final long serialVersionUID = 1L;

				@Override
				public void toSql(SqlRenderContext context) {
					context.append("ROWNUM <= ").append(Long.toString(maxRecordsCount));
				}

				// The condition names no table, so it adds none.
				@Override
				public void addReferencedTablesTo(Set<Table> tables) {
				}
			});
		} else {
			query.setFetchSelection(new Expr() {
				@Override
				public void toSql(SqlRenderContext context) {
					context.append(" LIMIT ").append(Long.toString(maxRecordsCount));
				}
			});
		}
	}

	/**
	 * The first field of the given name in the data models (in their order); null when none has
	 * it.
	 */
	public static Field getField(Collection<DataModel> dataModels, String name) {
		if (dataModels == null || name == null) {
			return null;
		}
		for (DataModel dm : dataModels) {
			if (dm != null && dm.getFields() != null) {
				Field field = dm.getFields().getField(name);
				if (field != null) {
					return field;
				}
			}
		}
		return null;
	}

	/**
	 * Translates an ASL expression into a SQL expression over the columns of the query, for the
	 * database type. A lambda stands for its body, its parameter for the record; record members
	 * (and other free names) are fields, which refer to the query's selection of that name or
	 * else to the column of the table the query reads. Operators and function calls are rendered
	 * by the SQL function definitions of the database (see {@link SqlFunctionRegistrar}); literals
	 * are written as SQL literals.
	 *
	 * @throws SqlFunctionException when a part of the expression has no SQL form for the database
	 */
	public static String aslExpToSqlExp(Term expression, SqlQuery query, String dbType, Collection<DataModel> dataModels) {
		if (expression == null) {
			// A null expression gets the same "not supported" error as any untranslatable part,
			// naming "null".
			throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, "null", dbType));
		}
		// A new translator for each call, since it keeps the lambda parameter of this expression.
		return new Translator(query, dbType, dataModels).translate(expression).toSql();
	}

	/** The registered SQL function definitions, or a registrar of its own when none is registered. */
	private static synchronized SqlFunctionRegistrar getRegistrar() {
		// The service is looked up on every call, so a registrar registered later takes over. The
		// lock ensures the local one is created only once.
		SqlFunctionRegistrar registrar = ServiceRegistrar.get().getServiceOrNull(SqlFunctionRegistrar.class);
		if (registrar != null) {
			return registrar;
		}
		if (localRegistrar == null) {
			localRegistrar = new SqlFunctionRegistrar();
		}
		return localRegistrar;
	}

	/** SQL type of a field of the given storage. */
	private static SqlArgumentDef.SqlType toSqlType(Storage storage) {
		// A field found in no data model has no storage and so gets the Unknown type.
		if (storage == null) {
			return SqlArgumentDef.SqlType.Unknown;
		}
		switch (storage) {
		case INT:
			return SqlArgumentDef.SqlType.Int;
		case REAL:
			return SqlArgumentDef.SqlType.Real;
		case STRING:
			return SqlArgumentDef.SqlType.Str;
		case DATE:
			return SqlArgumentDef.SqlType.Date;
		case TIME:
			return SqlArgumentDef.SqlType.Time;
		case TIMESTAMP:
			return SqlArgumentDef.SqlType.Timestamp;
		default:
			return SqlArgumentDef.SqlType.Unknown;
		}
	}

	/** Translation of one expression. */
	private static final class Translator {
		private final SqlQuery query;
		private final String dbType;
		private final Collection<DataModel> dataModels;
		/**
		 * Null until a lambda is met; a nested lambda replaces it.
		 */
		private String recordParam;

		Translator(SqlQuery query, String dbType, Collection<DataModel> dataModels) {
			this.query = query;
			this.dbType = dbType;
			this.dataModels = dataModels;
		}

		SqlArgumentDef translate(Term term) {
			if (term instanceof Lambda) {
				// Remembered so that a bare reference to the whole record can be rejected.
				recordParam = ((Lambda) term).getParam();
				return translate(((Lambda) term).getExpression());
			}
			if (term instanceof Literal) {
				return literal(((Literal) term).getValue());
			}
			if (term instanceof Member) {
				return field(((Member) term).getName());
			}
			if (term instanceof Var) {
				String name = ((Var) term).getName();
				if (name.equals(recordParam)) {
					// Only members of the record have a SQL form, not the record itself.
					throw unsupported(name);
				}
				return field(name);
			}
			if (term instanceof ListTerm) {
				List<SqlArgumentDef> items = new ArrayList<SqlArgumentDef>();
				for (Term item : ((ListTerm) term).getItems()) {
					items.add(translate(item));
				}
				return new ListSqlArgumentDef(items);
			}
			if (term instanceof Op) {
				return operator((Op) term);
			}
			if (term instanceof Apply) {
				Apply apply = (Apply) term;
				// Only calls of a named function are translated; any other function term is
				// rejected.
				if (!(apply.getFunction() instanceof Var)) {
					throw unsupported(String.valueOf(apply.getFunction()));
				}
				List<SqlArgumentDef> args = new ArrayList<SqlArgumentDef>();
				for (Term arg : apply.getArgs()) {
					args.add(translate(arg));
				}
				return call(((Var) apply.getFunction()).getName(), args);
			}
			// Any other kind of term has no SQL form.
			throw unsupported(String.valueOf(term));
		}

		private SqlArgumentDef operator(Op op) {
			List<SqlArgumentDef> args = new ArrayList<SqlArgumentDef>();
			args.add(translate(op.getLeft()));
			// Unary minus is written directly and keeps the operand's type. Example: x gives
			// "(-(x))". Other operators with one operand go to the registrar with one argument.
			if (op.getRight() == null && op.getOp().equals("-")) {
				SqlArgumentDef operand = args.get(0);
				return new SqlArgumentDef("(-(" + operand.toSql() + "))", operand.getSqlType());
			}
			if (op.getRight() != null) {
				args.add(translate(op.getRight()));
			}
			String name = OPERATORS.containsKey(op.getOp()) ? OPERATORS.get(op.getOp()) : op.getOp();
			return call(name, args);
		}

		/** A call rendered by the database's definition of the function, as a nested-call argument. */
		private SqlArgumentDef call(String name, List<SqlArgumentDef> args) {
			SqlFunctionRegistrar registrar = getRegistrar();
			// Checked first, so an unknown function gives the error naming that function.
			if (!registrar.isSupported(dbType, name)) {
				throw new SqlFunctionException(new LocMsg(SqlFuncdefMessages.NOT_SUPPORT_ASL_FUNCTION, name));
			}
			SqlFunctionDef def = registrar.getFunction(dbType, name, args);
			return new SqlArgumentDef(def.toSql(), def.getSqlType(), SqlArgumentDef.SqlType.Func);
		}

		private SqlArgumentDef field(String name) {
			SqlArgumentDef.SqlType type = toSqlType(fieldStorage(name));
			// A selection of that name takes precedence over a table column.
			Selectable selection = query == null ? null : query.getSelection(name);
			if (selection instanceof Column) {
				return SqlArgumentDef.field(withoutAlias(selection), type);
			}
			if (selection != null) {
				// A selection that is not a plain column is wrapped in parentheses, so operators
				// around it apply to all of it. Example: "a + b" used in "* 2" gives "(a + b) *
				// 2".
				return SqlArgumentDef.field("(" + withoutAlias(selection) + ")", type);
			}
			Table table;
			if (query == null || query.getAllTables().isEmpty()) {
				// With no tables, the column is built on a table made from the query's alias, or
				// from null when there is no query.
				table = new Table(query == null ? null : query.getAlias(), dbType);
			} else {
				// With several tables, a name that is not selected always goes to the first table.
				table = query.getAllTables().get(0);
			}
			return SqlArgumentDef.field(withoutAlias(new Column(table, name)), type);
		}

		private Storage fieldStorage(String name) {
			Field field = getField(dataModels, name);
			return field == null ? null : field.getStorage();
		}

		private String withoutAlias(Selectable selection) {
			SqlRenderContext context = new SqlRenderContext();
			// Rendered without alias, since an alias is valid only in the select list.
			selection.toSqlWithoutAlias(context);
			return context.getSql();
		}

		private SqlArgumentDef literal(Object value) {
			if (value == null) {
				return new SqlArgumentDef("NULL", SqlArgumentDef.SqlType.Nothing);
			}
			if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
				return new SqlArgumentDef(value.toString(), SqlArgumentDef.SqlType.Int);
			}
			if (value instanceof Double || value instanceof Float) {
				// A Float is widened first, so 0.1f is written as 0.10000000149011612.
				double d = ((Number) value).doubleValue();
				// NaN and infinities have no SQL literal.
				if (Double.isNaN(d) || Double.isInfinite(d)) {
					throw unsupported(value.toString());
				}
				return new SqlArgumentDef(Double.toString(d), SqlArgumentDef.SqlType.Real);
			}
			// Any other Number, such as BigDecimal, is written by its toString and typed Num.
			if (value instanceof Number) {
				return new SqlArgumentDef(value.toString(), SqlArgumentDef.SqlType.Num);
			}
			if (value instanceof Boolean) {
				// Booleans are written as a comparison that is always true or always false.
				return new SqlArgumentDef(((Boolean) value).booleanValue() ? "(1=1)" : "(1=0)", SqlArgumentDef.SqlType.Bool);
			}
			// A string is written as a SQL string literal; quotes in it are doubled, so the value
			// cannot end the literal.
			String text = value.toString();
			return new SqlArgumentDef("'" + text.replace("'", "''") + "'",
					SqlArgumentDef.SqlType.Str);
		}

		private SqlFunctionException unsupported(String what) {
			// Returned, not thrown, so callers can write "throw unsupported(...)".
			return new SqlFunctionException(new LocMsg(SqlFuncdefMessages.COULD_NOT_SUPPORT_PUSHBACK, what, dbType));
		}
	}
}

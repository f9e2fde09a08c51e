/*
 * Replaces or adds one computed column in the previous SQL query. The defining expression is dug
 * out of the dependency terms, converted to SQL text against a copy of the previous query, and
 * wrapped in an Expr rendered as that text followed by AS and the quoted field name. The first
 * data model then gets the field, with a storage and measure derived from its ASL type. Conversion
 * failures are logged at WARN and rethrown as PushBackGenerationException.
 */
package com.qualara.ae.transform.sql.impl;

import com.qualara.ae.asl.compiler.terms.Lambda;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.terms.Tuple;
import com.qualara.ae.asl.compiler.terms.ValueDecl;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.sql.Selectable;
import com.qualara.ae.sql.api.SqlQuery;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRenderContext;
import com.qualara.ae.sql.expr.Expr;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import com.qualara.ae.transform.sql.SqlMessages;
import com.qualara.ae.transform.sql.SqlPushBack;
import com.qualara.ae.transform.sql.SqlPushBackGenerator;
import com.qualara.ae.transform.sql.utils.SqlUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.exceptions.PushBackGenerationException;
import com.qualara.pushback.generators.ReclassifyField;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Level;

public class SqlReclassifyField extends SqlPushBackGenerator implements ReclassifyField {

	/**
	 * Name and ASL type of the field being defined; set by init, which does not keep the random
	 * seed it is passed.
	 */
	private RecordType.FieldType newField;
	/**
	 * Terms searched by getLambdaFromDependencies for the field's defining expression.
	 */
	private Set<Term> dependencies;

	public SqlReclassifyField() {
		super("reclassifyField");
	}

	@Override
	public PushBackGenerator build() {
		return new SqlReclassifyField();
	}

	public void init(final RecordType.FieldType newField, final Integer randomSeed, final Set<Term> dependencies) {
		this.newField     = newField;
		this.dependencies = dependencies;
	}

	@Override
	protected SqlPushBack generateSqlPushBack(SqlPushBackGenerator previous, SqlPushBack pPushBack) {
		pPushBack = super.generateSqlPushBack(previous, pPushBack);

		final String newFieldName = newField.getName();
		final Type newFieldType   = newField.getType();
		final String dbtype       = SqlUtils.getDBType(pPushBack);
		// Works on a copy so the previous generator's query is left as it was.
		SqlQuery pQuery 		  = (SqlQuery) pPushBack.getQuery().copy();

		final Table table;

		// The new column refers to the query's first table or, when the query has no tables, to a
		// table named by the query alias.
		if(pQuery.getAllTables().isEmpty()) {
			table = new Table(pQuery.getAlias(), dbtype);
		} else {
			table =  pQuery.getAllTables().get(0);
		}

		final Term lambda = getLambdaFromDependencies(dependencies);

		try {
			final String sql = SqlUtils.aslExpToSqlExp(lambda, pQuery, dbtype, pPushBack.getDataModel());
			// An existing selection with the same name is replaced in place; otherwise the column
			// is appended.
			final Selectable selection = pQuery.getSelection(newFieldName);

			Selectable newSelection = new Expr() {

				@Override
				public void toSqlWithoutAlias(SqlRenderContext context) {
					context.append(sql);
				}

				@Override
				public void toSql(SqlRenderContext context) {
					context.append(sql).append(" AS ").append("\"").append(newFieldName).append("\"");
				}

				@Override
				public String getAlias() {
					return newFieldName;
				}

				@Override
				public String getExpr() {
					return sql;
				}

				@Override
				public void addReferencedTablesTo(Set<Table> tables) {
					tables.add(table);
				}
			};

			if(null != selection) {
				pQuery.updateSelection(selection, newSelection);
			} else {
				pQuery.addSelection(newSelection);
			}
		} catch(SqlFunctionException e) {
			final LocMsg locMsg = new LocMsg(SqlMessages.CONVVERT_FAILURE, e.getLocalizedMessage());

			if(log.isEnabledFor(Level.WARN)) {
				log.warn(locMsg.getLocalizedMessage(Locale.US));
			}

			throw new PushBackGenerationException(locMsg);
		} catch(Exception e) {
			final LocMsg locMsg = new LocMsg(SqlMessages.CANNOT_CONVVERT, newFieldName);

			if(log.isEnabledFor(Level.WARN)) {
				log.warn(locMsg.getLocalizedMessage(Locale.US));
			}

			throw new PushBackGenerationException(locMsg);
		}

		// Index 0: only the first model in iteration order receives the new field.
		final Collection<DataModel> dataModels = updateDataModels(pPushBack.getDataModel(), 0, newFieldName, newFieldType);

		final SqlPushBack pPushBack2 = new SqlPushBack("reclassifyField", pPushBack.getDatabaseInfo(), pQuery, dataModels);

		this.sqlPushBack = pPushBack2;
		return this.sqlPushBack;
	}

	/**
	 * Returns the second member of the first term shaped as ValueDecl, then two nested Lambdas,
	 * then Tuple, in the set's iteration order; terms of any other shape are skipped, and null is
	 * returned when none matches.
	 */
	private Term getLambdaFromDependencies(final Set<Term> dependencies) {
		Term lambda = null;
		Term term;

		for(Iterator<Term> iterator = dependencies.iterator(); iterator.hasNext();) {
			term = iterator.next();

			if(term instanceof ValueDecl) {
				term = ((ValueDecl)term).getExpression();

				if(term instanceof Lambda) {
					term = ((Lambda)term).getExpression();

					if(term instanceof Lambda) {
						term = ((Lambda)term).getExpression();

						if(term instanceof Tuple) {
							return ((Tuple)term).getMembers()[1];
						}
					}
				}
			}
		}

		return lambda;
	}

	/**
	 * Copies the models into a HashSet, swapping the one at position index for its updated form.
	 * Example: models A and B with index 0 give A' and B; the result does not keep input order,
	 * and equal models collapse into one.
	 */
	private Collection<DataModel> updateDataModels(Collection<DataModel> inDataModels, int index, String fieldName, Type type) {
		final Set<DataModel> outDataModels = new HashSet<DataModel>();
		int i = 0;

		for(final Iterator<DataModel> iterator = inDataModels.iterator(); iterator.hasNext(); i++) {
			final DataModel dm = iterator.next();

			if(i == index) {
				outDataModels.add(updateDataModel(dm, fieldName, type));
			} else {
				outDataModels.add(dm);
			}
		}

		return outDataModels;
	}

	/**
	 * Adds the field with INPUT role; string storage gets a DISCRETE measure and every other
	 * storage CONTINUOUS. Example: an IntType field maps to INT and so CONTINUOUS, a CharType
	 * field to STRING and so DISCRETE.
	 */
	private DataModel updateDataModel(DataModel dataModel, final String fieldName, final Type type) {
		dataModel = dataModel.withFields(new Field() {
			{
				name = fieldName;
				storage = typeToStorage(type);
				role = Role.INPUT;

				if(Storage.STRING != storage) {
					measure = Measure.CONTINUOUS;
				} else {
					measure = Measure.DISCRETE;
				}
			}
		});

		return dataModel;
	}

	/**
	 * Checks run in order and the first match wins; any type not listed falls back to STRING.
	 */
	private Storage typeToStorage(final Type type) {
		if(type instanceof RealType || type instanceof NumberType) {
			return Storage.REAL;
		} else if(type instanceof IntType) {
			return Storage.INT;
		} else if(type instanceof StringType) {
			return Storage.STRING;
		} else if(type instanceof CharType) {
			return Storage.STRING;
		} else if(type instanceof DateType) {
			return Storage.DATE;
		} else if(type instanceof TimeType) {
			return Storage.TIME;
		} else if(type instanceof TimestampType) {
			return Storage.TIMESTAMP;
		} else {
			return Storage.STRING;
		}
	}
}

/*
 * Builds a DataModel that describes the columns of a JDBC query result. For each column,
 * makeDataModel first reuses a field with the same name from the given models. When none matches,
 * it infers a new input field: storage and measure come from the JDBC type code, and the content
 * carries a currency format when the driver reports one. Hive BOOLEAN columns are turned into
 * integer flags. The returned model takes its summaries, formats, groups and record counts from
 * the first of the given models.
 */
package com.qualara.ae.dboutput.util;

import com.qualara.ae.dboutput.util.fn.FNAdjustarFactory;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DecimalSymbol;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.DecoratedFormatType;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.FormatAlignmentType;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.NumberGroupingSymbol;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataModelUtil {
    private static Logger log = LogManager.getLogger(DataModelUtil.class);

    /**
     * Columns are walked in order, and JDBC metadata indexes start at 1, hence index+1 on every
     * call. Each field name is the column label passed through the adjuster obtained for dbType,
     * and lookups against the existing models use that adjusted name. dataModels may be null or
     * empty, in which case every column gets a freshly inferred field. Any failing metadata call
     * throws SQLException.
     */
    public static DataModel makeDataModel(final ResultSetMetaData metaData, final String dbType, final Collection<DataModel> dataModels)
            throws SQLException {

        final int columnsCount = metaData.getColumnCount();
        // The fields are added in an instance initializer of an anonymous subclass, so the loop
        // runs while the object is constructed and addField is the inherited method. Fields go in
        // column order.
        Fields field = new Fields() {
            {
                for (int i = 0; i < columnsCount; ++i) {
                    // The loop counter is copied into a final local so that the anonymous Field
                    // below can capture it.
                    final int index = i;
                    final String fieldName = FNAdjustarFactory.getAdjustar(dbType).getFieldName(metaData.getColumnLabel(index+1));
                    Field field = null;
                    int sqlColumnType = metaData.getColumnType(index+1);
                    // A Hive BOOLEAN column does not reuse an existing field as it is.
                    // getBooleanFieldHive returns a copy forced to INT storage and FLAG measure,
                    // or null when no field has that name, in which case a new field is inferred
                    // below.
                    if(dbType.equalsIgnoreCase("hive") && sqlColumnType == java.sql.Types.BOOLEAN) {
                        if(log.isEnabled(Level.INFO)){
                            log.info("SqlUtils.getFieldHive:" + fieldName);
                        }
                        field = DataModelUtil.getBooleanFieldHive(dataModels, fieldName, sqlColumnType);
                    } else {
                        field = DataModelUtil.getField(dataModels, fieldName);
                    }
                    if(field != null) {
                        addField(field);
                    } else {
                        // No existing field matched, so one is inferred from the metadata with the
                        // INPUT role.
                        addField(new Field(){
                            {
                                name = fieldName;
                                role = Role.INPUT;
                                int sqlColumnType = metaData.getColumnType(index+1);
                                int scale = metaData.getScale(index+1);

                                switch(sqlColumnType) {
                                case java.sql.Types.CHAR:
                                case java.sql.Types.NCHAR:
                                case java.sql.Types.VARCHAR:
                                case java.sql.Types.NVARCHAR:
                                case java.sql.Types.LONGVARCHAR:
                                case java.sql.Types.LONGNVARCHAR:
                                    storage = Storage.STRING;
                                    break;
                                case java.sql.Types.TINYINT:
                                case java.sql.Types.SMALLINT:
                                case java.sql.Types.INTEGER:
                                case java.sql.Types.BIGINT:
                                case java.sql.Types.BIT:
                                    storage = Storage.INT;
                                    break;
                                case java.sql.Types.DECIMAL:
                                case java.sql.Types.NUMERIC:
                                    // DECIMAL and NUMERIC are split by scale. A column reported as
                                    // NUMERIC(10,0) has scale 0 and is stored as INT, while
                                    // NUMERIC(10,2) has scale 2 and becomes REAL.
                                    if (0 == scale) {
                                        storage = Storage.INT;
                                    } else {
                                        storage = Storage.REAL;
                                    }
                                    break;
                                case java.sql.Types.REAL:
                                case java.sql.Types.FLOAT:
                                case java.sql.Types.DOUBLE:
                                // vendor-specific binary float / binary double type codes
                                case 100:
                                case 101:
                                    storage = Storage.REAL;
                                    break;
                                case java.sql.Types.BOOLEAN:
                                    storage = Storage.INT;
                                    measure = Measure.FLAG;
                                    break;
                                case java.sql.Types.DATE:
                                    storage = Storage.DATE;
                                    break;
                                case java.sql.Types.TIME:
                                    storage = Storage.TIME;
                                    break;
                                case java.sql.Types.TIMESTAMP:
                                    storage = Storage.TIMESTAMP;
                                    break;
                                // Type codes not listed above, such as binary or LOB types, get
                                // UNKNOWN storage.
                                default:
                                    storage = Storage.UNKNOWN;
                                    break;
                                }

                                // only for hive
                                if(dbType.equalsIgnoreCase("hive") && sqlColumnType == java.sql.Types.BOOLEAN) {
                                    measure = Measure.FLAG;
                                }
                                else {
                                    // Every column except a Hive BOOLEAN gets its measure here,
                                    // replacing any measure set in the switch. STRING storage
                                    // gives DISCRETE, and all other storage gives CONTINUOUS,
                                    // including for a non-Hive BOOLEAN, DATE or UNKNOWN column.
                                    measure = Storage.STRING == storage ? Measure.DISCRETE : Measure.CONTINUOUS;
                                }
                                // This stays null unless the driver marks the column as currency.
                                baseFieldContent = DataModelUtil.getFieldFormat(metaData, index + 1);
                            }
                        });
                    }
                }
            }
        };

        return new DataModel() {
            {
                fields = field;
                if ((dataModels != null) && (!dataModels.isEmpty()))
                {
                    // Only the first model in the collection's iteration order supplies summaries,
                    // formats, groups and record counts. With no models, these are not set here.
                    DataModel dm = dataModels.iterator().next();
                    if (dm != null) {
                        dataSummaries = dm.getDataSummaries();
                        fieldFormats = dm.getFieldFormats();
                        fieldGroups = dm.getFieldGroups();
                        recordCounts = dm.getRecordCounts();
                    }
                }
            }
        };
    }

    /**
     * Returns null for a column that is not currency. For a currency column it builds a currency
     * format named DEC plus the zero-based column position, so the column at index 3 is named
     * DEC2. Decimal places are the absolute value of the reported scale, so a scale of 2 or -2
     * both give 2. Width is set to -1, with local symbols and automatic alignment.
     */
    private static BaseFieldContent getFieldFormat(final ResultSetMetaData resultSetMetaData, final int index) throws SQLException
    {
        BaseFieldContent baseFieldContent = null;
        if (resultSetMetaData.isCurrency(index)) {
            baseFieldContent = new BaseFieldContent() {
                {
                    fieldFormat = new FieldFormat() {
                        {
                            decoratedFormat = new DecoratedFormat() {
                                {
                                    name = "DEC" + (index - 1);
                                    formatType = DecoratedFormatType.CURRENCY;
                                    decimalPlaces = Math.abs(resultSetMetaData.getScale(index));
                                    width = -1;
                                    decimalSymbol = DecimalSymbol.LOCAL;
                                    groupingSymbol = NumberGroupingSymbol.LOCAL;
                                    alignment = FormatAlignmentType.AUTO;
                                }
                            };
                        }
                    };
                }
            };
        }
        return baseFieldContent;
    }

    /**
     * Returns null for a null or empty collection or for a blank name. The first pass asks each
     * model's own lookup by name, in collection order. Only when that finds nothing in any model
     * does the second pass return the first field whose name equals fieldName ignoring case.
     */
    private static Field getField(Collection<DataModel> dataModels, String fieldName)
    {
        if ((dataModels == null) || (dataModels.isEmpty()) || (fieldName == null) || (fieldName.trim().isEmpty())) {
            return null;
        }
        for (DataModel dataModel : dataModels) {
            Field f = dataModel.getFields().getField(fieldName);
            if (f != null) {
                return f;
            }
        }
        for (DataModel dataModel : dataModels) {
            for (Field f : dataModel.getFields())
            {
                if (f.getName().equalsIgnoreCase(fieldName)) {
                    return f;
                }
            }
        }
        return null;
    }
    
    /**
     * Builds a new field from the matching existing field. It keeps the name, base field, content,
     * display label and role, but sets INT storage and FLAG measure, and no setter is called on
     * the matched field itself. Returns null when no field matches or the type is not BOOLEAN.
     */
    private static Field getBooleanFieldHive(Collection<DataModel> dataModels, String fieldName, int sqlColumnTyp) {
        Field field = getField(dataModels,fieldName);
        if(field != null && sqlColumnTyp == java.sql.Types.BOOLEAN) {
            Field.Builder fb = new Field.Builder();
            fb.setName(field.getName()).setBaseField(field.getBaseField()).
                setStorage(Storage.INT).
                setMeasure(Measure.FLAG).
                setBaseFieldContent(field.getBaseFieldContent()).
                setDisplayLabel(field.getDisplayLabel()).
                setRole(field.getRole());
            return fb.build();
        }else
            return null;
    }
}

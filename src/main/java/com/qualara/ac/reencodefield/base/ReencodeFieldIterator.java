/*
 * Wraps a raw record iterator and emits one rewritten record per raw record, with fields in output
 * variable order. Each output field is fetched from the input record by name. Values of
 * non-categorical fields pass through as they are. A nominal, ordinal or flag value is decoded
 * from its integer code with the input variable's encoder, then encoded again with the output
 * variable's encoder.
 */
package com.qualara.ac.reencodefield.base;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.List;

/**
 * RecordIterator for reencode field.
 * 
 */
public class ReencodeFieldIterator implements RecordIterator, Progressable {
  public String copyright() {
    return "Copyright Example Vendor 2011";
  }

  private RecordIterator rawRecordIterator = null;
  private VarList inputVarList = null;
  private VarList outputVarList = null;

  /**
   * Constructor of ReencodeFieldIterator
   * 
   * @param inputVarList
   *          the input Varlist
   * @param outputVarList
   *          the output Varlist
   * @param rawRecordIterator
   *          the RecordIterator corresponding to the input Varlist
   */
  public ReencodeFieldIterator(VarList inputVarList, VarList outputVarList,
      RecordIterator rawRecordIterator) {
    this.inputVarList = inputVarList;
    this.outputVarList = outputVarList;
    this.rawRecordIterator = rawRecordIterator;
  }

  @Override
  public boolean hasNext() {
    return rawRecordIterator.hasNext();
  }

  @Override
  public Record next() {
    final Record record = rawRecordIterator.next();
    final List<DataVal> newRecVal = new ArrayList<DataVal>(
        record.getNumFields());

    for (int i = 0; i < outputVarList.size(); i++) {
      // The field is located by name in the input list, so the output order need not match the
      // input order.
      DataVal value = record.getField(inputVarList.indexOf(outputVarList
          .getVar(i).getName()));
      if (!outputVarList.getVar(i).isNominal()
          && !outputVarList.getVar(i).isOrdinal()
          && !outputVarList.getVar(i).isFlag()) {
        newRecVal.add(value);
      } else {
        // Categorical input values are expected as IntVal codes for the input encoder.
        IntVal intVal = (IntVal) value;
        DataVal orgVal = inputVarList.getVar(outputVarList.getVar(i).getName())
            .getEncoder().decode((int) intVal.getVal());
        // For example, an input code that decodes to blue becomes blue's code in the output
        // encoder's category list.
        double enodedVal = outputVarList.getVar(i).getEncoder()
            .encode(orgVal);

        // A value missing from the new categories stops iteration: nominal categories come from
        // the containers, hence METADATA_ERROR, while ordinal and flag categories come from the
        // settings, hence SETTINGS_ERROR.
        if (MissingValue.isMissing(enodedVal)) {
          if (outputVarList.getVar(i).isNominal()) {
            throw new ACException(ACMessages.METADATA_ERROR);
          } else {
            throw new ACException(ACMessages.SETTINGS_ERROR);
          }
        }
        newRecVal.add(new IntVal((long) enodedVal));
      }
    }

    // The record is backed by the value list, so field indexes are output variable positions.
    Record newRec = new Record() {
      @Override
      public DataVal getField(int index) {
        DataVal dataVal = newRecVal.get(index);

        return dataVal;
      }

      @Override
      public int getNumFields() {
        return newRecVal.size();
      }
    };

    return newRec;
  }

  @Override
  public float getProgress() {

    return 0;
  }

}

/*
 * Reads an ordered list of field names at init, then narrows one input record channel to just
 * those fields in that order. setInputData binds the first non-custom input channel and derives
 * both the output data model and a position mapping from the input's fields. getRecordChannels
 * hands the channel, model and mapping to a FilterFieldsRecordChannel, so init and setInputData
 * must run before it.
 */
package com.qualara.ac.filterFields;

import com.qualara.ac.filterFields.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FilterFieldsComponent implements AnalyticComponent, RecordProducer {
  private static final ComponentDescriptor DESCRIPTOR = new FilterFieldsDescriptor();
  private RecordChannel inputRecordChannel = null;
  private DataModel outDataModel = null;
  /**
   * Keeps the requested names in first-seen order and drops repeats, so a list of c, a, c yields
   * c, a.
   */
  private Set<String> paramsFieldsSet = new LinkedHashSet<String>();
  // Input field position for each output field, in output order
  private Integer[] fieldsMapping = null;
  
  @Override  
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // Passes fields that setInputData fills in; before that call all three arguments are still
    // null.
    return AFUtils.toTraversable(new FilterFieldsRecordChannel(inputRecordChannel, this.outDataModel, this.fieldsMapping)); 
  }
  
  @Override
  public ComponentDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public void init(ComponentContext context, Parameters parameters) {

    Parameter fieldList = parameters.getParameter("fieldList");
    ListParamValue value = (ListParamValue) fieldList.getValue();
    Iterator<ParamValue> iter = value.iterator();
    while (iter.hasNext()) {
      // Each list entry is cast to StringParamValue, so any other entry type fails here with a
      // ClassCastException.
      paramsFieldsSet.add((String) ((StringParamValue) iter.next()).getValue());
    }
  }

  @Override
  public void setInputContainers(TraversableBuilder<ContainerChannel> inputChannels) {
    
  }

  /**
   * Walks the requested names in set order. With input fields a, b, c and requested c, a, the
   * output fields are c, a and the mapping is 2, 0. An empty request gives no fields and an empty
   * mapping.
   */
  private void buildOutputDataModel(DataModel inputDataModel){
    List<Integer> originalIndexList = new ArrayList<Integer>();    
    Fields.Builder fieldsBuilder = new Fields.Builder();
    Fields inputFields = inputDataModel.getFields();
    for(String field: this.paramsFieldsSet){
      Integer pos = inputFields.getFieldPos(field);
      if (pos != null) {      
        originalIndexList.add(pos);
        fieldsBuilder.addField(inputFields.getField(pos));
      } else {
        // The first unknown name aborts the whole build, so neither outDataModel nor fieldsMapping
        // is set.
        throw new ComponentException(new LocMsg(Messages.INVALID_FIELD_NAME,field));
      }
    }
    // Starts from the input model and replaces only its field list.
    this.outDataModel = new DataModel.Builder(inputDataModel).setFields(fieldsBuilder.build()).build();    
    this.fieldsMapping = originalIndexList.toArray(new Integer[originalIndexList.size()]);
  }  
  
  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputChannels) {
    // Only the first remaining channel is used; any later ones are ignored.
    Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputChannels);
    if (it.hasNext()) {
      this.inputRecordChannel = it.next();
    } else {
      throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_DATA));
    }
    
    buildOutputDataModel(this.inputRecordChannel.getDataModel());
    
  }

  @Override
  public void release() {
    
  }

  @Override
  public void cancel() {
    
  }
}

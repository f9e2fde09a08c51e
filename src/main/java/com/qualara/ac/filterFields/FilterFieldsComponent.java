/*
 * Picks a subset of input fields, in a caller-given order, and passes records through with only
 * those fields. init stores the "fieldList" names, then setInputData takes the first non-custom
 * input channel and builds the output data model and a position mapping from it. getRecordChannels
 * wraps that input channel with the model and mapping. The calls must come in this order, because
 * getRecordChannels reads the state that setInputData leaves behind.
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

public class FilterFieldsComponent implements AnalyticComponent, RecordProducer
{
	private static final ComponentDescriptor DESCRIPTOR = new FilterFieldsDescriptor();
	private RecordChannel inputRecordChannel = null;
	private DataModel outDataModel = null;
	/**
	 * Insertion-ordered set, so a repeated name is dropped and its first occurrence sets the
	 * output position; for example ["b","a","b"] gives output fields b then a.
	 */
	private Set<String> paramsFieldsSet = new LinkedHashSet<String>();
	/**
	 * Entry i holds the input position of output field i; it stays null until setInputData has
	 * run.
	 */
	private Integer[] fieldsMapping = null;

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// Uses the channel, model and mapping stored by setInputData; if called before it, the new
		// channel gets nulls.
		return AFUtils.toTraversable(new FilterFieldsRecordChannel(inputRecordChannel, outDataModel, fieldsMapping));
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}
	
	@Override
	public void init(ComponentContext ctx, Parameters parameters) {
		Parameter fieldParam = parameters.getParameter("fieldList");
		// The casts rely on the value being a list of strings, as the descriptor declares; any
		// other value type fails with ClassCastException.
		ListParamValue paramFields = (ListParamValue)fieldParam.getValue();
		
		for (Iterator<ParamValue> fieldsParamsIter = paramFields.iterator(); fieldsParamsIter.hasNext();) {
			StringParamValue paramFieldName = (StringParamValue)fieldsParamsIter.next();
			paramsFieldsSet.add(paramFieldName.getValue());
		}
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
	}
	
	private void buildOutputDataModel(DataModel dataModel)
	{
		// Kept in step with the builder, so list index i and output field i refer to the same
		// input field.
		List<Integer> originalIndexList = new ArrayList<Integer>();
		
		Fields.Builder newFieldsBuilder = new Fields.Builder();		
		Fields origFields = dataModel.getFields();

		//Set metadata(fields) based on the parameters of the component
		for (Iterator<String> iter = paramsFieldsSet.iterator(); iter.hasNext();) {
			String fieldName = iter.next();
			Integer fieldIndex = origFields.getFieldPos(fieldName);
			
			//Check if fielName is valid
			if(fieldIndex == null)
			{
				throw new ComponentException(new LocMsg(Messages.INVALID_FIELD_NAME, fieldName));
			}
			else
			{
				originalIndexList.add(fieldIndex);
				newFieldsBuilder.addField(origFields.getField(fieldIndex));
			}
		}
		
		//Set output data model
		outDataModel = new DataModel.Builder(dataModel).setFields(newFieldsBuilder.build()).build();
		//Store mapping of fields between input data model and output data model
		fieldsMapping = originalIndexList.toArray(new Integer[originalIndexList.size()]);
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		// Only the first channel left after custom channels are filtered out is used; any later
		// ones are ignored.
		Traversable<RecordChannel> inputChannels = AFUtils.filterOutCustomRecordChannels(inputData);
		
		if (inputChannels.hasNext()) {
			inputRecordChannel = inputChannels.next();
			buildOutputDataModel(inputRecordChannel.getDataModel());
		} else {
			// With no usable input channel there is nothing to project, so setup stops here.
			throw new ComponentException(new LocMsg(Messages.MISSING_INPUT_DATA));
		}
	}

	@Override
	public void release() {
	}
	@Override
	public void cancel() {
	}

}

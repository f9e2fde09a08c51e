/*
 * Declares a generator with three operations: extract reads from a parser, input container, data
 * model and record iterator; validate returns a Boolean; generate builds a NodeBase through a
 * TableGenerator.
 */
package com.qualara.ac.output.base;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;

public interface GeneratorBase {
	public NodeBase generate(TableGenerator tableGenerator);
	public Boolean extract(OutputBase output, ParamParser parser, InputContainer inputContainer, DataModel dataModel, RecordIterator recordIterator);	
	public Boolean validate();	
	
}

/*
 * Holds a description of the training period: the time field, start and end times, a list of named
 * statistics and multivariate data. It also offers lookups into the statistics list.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;

import java.util.List;

@Copyright
public class TrainingInstances {
	private String timeField;
	private Integer startTime;
	private Integer endTime;
        
        private List<Statistic> statistics;
        private MultivariateData multivariateData;
	
	public String getTimeField() {
		return timeField;
	}
	public void setTimeField(String timeField) {
		this.timeField = timeField;
	}
	
	public Integer getStartTime() {
		return startTime;
	}
	public void setStartTime(Integer startTime) {
		this.startTime = startTime;
	}
	
	public Integer getEndTime() {
		return endTime;
	}
	public void setEndTime(Integer endTime) {
		this.endTime = endTime;
	}
	
	public List<Statistic> getStatistic() {
		return statistics;
	}
	/**
	 * Despite the singular name, it stores the whole statistics list that both lookups below
	 * search.
	 */
	public void setStatistic(List<Statistic> statistics) {
		this.statistics = statistics;
	}
	public MultivariateData getMultivariateData() {
		return multivariateData;
	}
	/**
	 * This overload of setTimeField takes MultivariateData and sets multivariateData, not
	 * timeField; Java picks it by the argument type.
	 */
	public void setTimeField(MultivariateData multivariateData) {
		this.multivariateData = multivariateData;
	}
        
        /**
         * Returns the value of the statistic named "numOfMissingRecords", or null if none has that
         * name; statistics must be set first.
         */
        public Double getMissingRecords() {
            for(Statistic statistic: this.statistics) {
                if(statistic.getName().equals("numOfMissingRecords")) {
                    return statistic.getValue();
                }
            }
            return null;
        }
        /**
         * Returns the first Statistic whose name equals the argument exactly, or null if there is
         * none.
         */
        public Statistic getStatistic(String name) {
            for(Statistic statistic: this.statistics) {
                if(statistic.getName().equals(name)) {
                    return statistic;
                }
            }
            return null;
        }
}

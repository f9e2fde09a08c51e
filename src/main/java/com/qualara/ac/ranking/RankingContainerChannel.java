/*
 * Serves the ranking component's output as a channel holding one weight-decorated container. The
 * first hasNext or next call on an iterator runs a RankingComputer over the component's input
 * records, wraps the component's container with the resulting weight, and stores it. The isBuilt
 * flag and the stored list are shared by all iterators, so later iterators return the stored
 * container without recomputing. Progress and cancel are forwarded to the computer once it exists.
 */
package com.qualara.ac.ranking;

import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.utilities.control.Cancelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RankingContainerChannel implements ContainerChannel, Cancelable {

	private RankingComponent component = null;
	private RankingComputer weightComputer = null;
	private boolean isBuilt = false;
	private List<ReadableContainer> weightDecoratedContainers = new ArrayList<ReadableContainer>();

	RankingContainerChannel(RankingComponent component) {
		this.component = component;
	}

	@Override
	public ContainerIterator getContainerIterator() {
		return new ContainerIterator() {
			private Iterator<ReadableContainer> iterator;

			{
				// An iterator made after the build reuses the stored list. One made before it
				// picks up the list on first use, by its own compute or from the stored list.
				if (isBuilt) {
					this.iterator = weightDecoratedContainers.iterator();
				}
			}

			@Override
			public float getProgress() {
				float progress = 0.0f;

				// Reports 0 until an iterator has started the computation.
				if (weightComputer != null) {
					progress = weightComputer.getProgress();
				}

				return progress;
			}

			@Override
			public ReadableContainer next() {
				if (!isBuilt)
					this.compute();
				else if (this.iterator == null)
					this.iterator = weightDecoratedContainers.iterator();

				return this.iterator.next();
			}

			@Override
			public boolean hasNext() {
				if (!isBuilt)
					this.compute();
				else if (this.iterator == null)
					this.iterator = weightDecoratedContainers.iterator();

				return this.iterator.hasNext();
			}

			// Runs the whole weight computation synchronously inside the first hasNext or next
			// call, so that call blocks until the RankingComputer finishes.
			private void compute() {
				weightComputer = new RankingComputer(component.getInputRecordChannel(), // input
						component.getFreqWeightField()); // freq

				weightComputer.compute();

				ContainerWeightDecorator containerDecorator = new ContainerWeightDecorator(
						weightComputer.getModelWeight() // weight
						, component.isReferenceModel() // reference_model
						, component.getContext() // ctx
				);

				weightDecoratedContainers.add(containerDecorator.decorate(component.getStarsXmlContainer()));
				this.iterator = weightDecoratedContainers.iterator();
				isBuilt = true;
			}

		};
	}

	@Override
	public String getName() {
		return "rankingComponentChannel";
	}

	@Override
	public void cancel() {
		// Does nothing before computation starts, since no computer exists yet.
		if (weightComputer != null) {
			weightComputer.cancel();
		}
	}
}

/*
 * Wraps channels and iterators so that errors raised by the wrapped code reach callers as
 * AFException. makeContainerChannel and makeRecordChannel build the wrappers; on the record side
 * the work goes to ProxyCustomRecordChannel or ProxyRecordChannel. Those wrappers, like the
 * container iterator built here, route hasNext, next, getProgress and getDataModel through the
 * four static helpers. The helpers share one translation: an AFException passes through unchanged,
 * a LocException becomes an AFException with the same localized message, and anything else becomes
 * an AFException with a generic message and the original as cause. Channel names are passed
 * through without translation.
 */
package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

public class ProxyBuilder {
    /**
     * Only static members are used, so no instances are made.
     */
    private ProxyBuilder() {
    }

    public static ContainerChannel makeContainerChannel(final ContainerChannel ch) {
        return new ContainerChannel() {

            @Override
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    // Fetched when each ContainerIterator is built, so every getContainerIterator
                    // call asks the wrapped channel for a fresh iterator.
                    ContainerIterator cit = ch.getContainerIterator();

                    @Override
                    public boolean hasNext() {
                        return ProxyBuilder.hasNext(cit);
                    }

                    @Override
                    public ReadableContainer next() {
                        return ProxyBuilder.next(cit);
                    }

                    @Override
                    public float getProgress() {
                        return ProxyBuilder.makeProgress(cit);
                    }
                };
            }

            @Override
            public String getName() {
                return ch.getName();
            }
        };
    }

    /**
     * Wraps lazily: each channel is proxied only when next hands it out. hasNext on the outer
     * traversable is not routed through the helpers.
     */
    public static Traversable<RecordChannel> makeRecordChannel(final Traversable<? extends RecordChannel> traversable) {
        return new Traversable<RecordChannel>() {

            @Override
            public boolean hasNext() {
                return traversable.hasNext();
            }

            @Override
            public RecordChannel next() {
                RecordChannel rCh = traversable.next();
                // A CustomRecordChannel gets a proxy that is itself a CustomRecordChannel, so the
                // wrapped result keeps that type for callers that test for it.
                if (rCh instanceof CustomRecordChannel)
                    return new ProxyCustomRecordChannel((CustomRecordChannel) rCh);
                else
                    return new ProxyRecordChannel(rCh);
            }
        };
    }

    static <T> boolean hasNext(Traversable<T> t) {
        try {
            return t.hasNext();
        } catch (AFException e) {
            throw e;
        } catch (LocException e) {
            // Only the localized message is carried over; the LocException itself is not attached
            // as cause.
            throw new AFException(e.getLocMsg());
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
        }
    }

    static <T> T next(Traversable<T> t) {
        try {
            return t.next();
        } catch (AFException e) {
            throw e;
        } catch (LocException e) {
            throw new AFException(e.getLocMsg());
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
        }
    }

    static float makeProgress(Progressable ch) {
        try {
            return ch.getProgress();
        } catch (AFException e) {
            throw e;
        } catch (LocException e) {
            throw new AFException(e.getLocMsg());
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
        }
    }

    static DataModel getDataModel(RecordChannel ch) {
        try {
            return ch.getDataModel();
        } catch (AFException e) {
            throw e;
        } catch (LocException e) {
            throw new AFException(e.getLocMsg());
        } catch (Exception e) {
            throw new AFException(new LocMsg(Messages.AEQAF0000E), e);
        }
    }
}

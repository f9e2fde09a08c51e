/*
 * Holds the current pivot-table selection as a list of select items and answers questions about it
 * for editing and highlighting. getItemInfosForHighlightShapes reduces each item's ItemInfo to its
 * selection keys and runs an InformationProcessor over the visualization through getInfo. It then
 * stores the resulting infos and their unioned bounds back on the item, and
 * isSelectedDimensionHeader later hit-tests points against those bounds. Other methods classify
 * the selection by identifier type or part, match items by name, facet and ticks, and turn
 * hit-info shapes into rectangles or paths. Most methods lock on the manager itself.
 */
package com.qualara.pivottable.selection;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.Identifier;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.specification.ConditionalStyleSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.label.LabelSpecification;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class SelectionMgr extends ArrayList<IPvtSelectItem> {
	/**
	 * One processor per manager, created with it and handed out unchanged by
	 * getSelectionProcessor.
	 */
	private SelectionProcessor mSelProcessor = new SelectionProcessor();
    /**
     * Stored and returned by reference through setOriginalItemInfos and getOriginalItemInfos; this
     * class never reads it otherwise.
     */
    private ArrayList<ItemInfo> mOriginalItemInfos;

	/**
	 * Cycle through the selected items and create pertinent ItemInfos for selection shape creation.
	 */
    public synchronized ArrayList<ItemInfo> getItemInfosForHighlightShapes(PTInfo ptInfo) {
        // Runs over the manager's own items, so each of them gets its highlight infos, item infos
        // and bounds replaced.
        return getItemInfosForHighlightShapes(ptInfo, this);
    }
    
    /**
     * Cycle through the selected items and create pertinent ItemInfos for selection shape creation.
     */
    public synchronized ArrayList<ItemInfo> getItemInfosForHighlightShapes(PTInfo ptInfo, ArrayList<IPvtSelectItem> selectItems) {
        // Locks this manager even when the items come from another list, so a caller's list is not
        // protected by this lock.
        VisualizationSpecification vizSpec = ptInfo.getVisualizationSpecification();
        ArrayList<ItemInfo> selectionProviderInfos = new ArrayList<ItemInfo>();

        try {
            // Any exception ends the whole loop. Items after the failing one keep their old infos
            // and bounds, and the list returned so far is partial.
            for (IPvtSelectItem selItem : selectItems) {
                ItemInfo selectionItemInfo = makeSelectionItemInfo(selItem);
                if (selectionItemInfo == null) {
                	continue;
                }
                String id = selectionItemInfo.getId();
                // Hidden parts are included unless the item's specification carries conditional
                // styling.
                boolean processInvisibles = true;
                if (id != null && id.length() > 0) {
                    Specification spec = vizSpec.getSpecification(id);
                    if (spec != null
                            && spec.findDescendantsOfType(ConditionalStyleSpecification.class).length > 0) {
                        //workaround for condition formatting
                        processInvisibles = false;
                    }
                }
                // The returned infos can include entries without shapes. Only those with shapes go
                // into the result list, but the item receives all of them below.
                ItemInfo[] infos = getInfo(selectionItemInfo, ptInfo, processInvisibles);

                Rectangle rect = null;
                for (ItemInfo i : infos) {
                    Shape[] shapes = (Shape[])i.get(ItemInfo.SHAPE_KEY);
                    if (shapes != null && shapes.length > 0) {
                        selectionProviderInfos.add(i);
                        for (Shape shape : shapes) {
                            // Bounds grow as a running union, so an item whose infos have no
                            // shapes gets null bounds.
                            rect = (rect == null) ? shape.getBounds() : rect.union(shape.getBounds());
                        }
                    }
                }
                selItem.setHighlightItemInfos(infos);
                selItem.setItemInfos(infos);
                selItem.setBounds(rect);
            }
        }
        catch (Exception e) {
            PvtLogger.printStackTrace(e);
        }
        return selectionProviderInfos;
    }
    
    /**
     * Collect the ItemInfos of the selected items for selection shape creation.
     */
    public synchronized ArrayList<ItemInfo>  getItemInfosForHighlightShapesDirect() {
        return getItemInfosForHighlightShapesDirect(this);
    }
    
    /**
     * Collect the ItemInfos of the given items for selection shape creation.
     */
    public synchronized ArrayList<ItemInfo>  getItemInfosForHighlightShapesDirect(ArrayList<IPvtSelectItem> selectItems) {
        ArrayList<ItemInfo> highlightInfos = new ArrayList<ItemInfo>();
        try {
            for (IPvtSelectItem selItem : selectItems) {
                // Adds each item's ItemInfo as stored, with no processor run, so null infos go
                // into the result unchanged.
                highlightInfos.add(selItem.getItemInfo());
            }
        }
        catch (Exception e) {
            PvtLogger.printStackTrace(e);
        }
        return highlightInfos;
    }
    
    public SetCellPropertiesSpecification getSetCellPropertySpec(IPvtSelectItem item, PTInfo ptInfo)
    {
    	// A cell property already held by the item wins. Otherwise it is looked up through the
    	// meta info when there is one, and through the plain ItemInfo when there isn't.
    	SetCellPropertiesSpecification setCellProperties = item.getCellProperty();
    	if (setCellProperties == null) {
    		ItemInfo metaInfo = item.getMetaItemInfo();
    		if (metaInfo == null) {
    			setCellProperties = EditorUtil.getSetCellPropertySpec(item.getItemInfo(), ptInfo, false);
    		}
    		else {
    			setCellProperties = EditorUtil.getSetCellPropertySpec(metaInfo, ptInfo, 2, false);
    		}
    	}    	
    	return setCellProperties;
    }
    
    public SetCellPropertiesSpecification getSetCellPropertySpecForScript(IPvtSelectItem item, PTInfo ptInfo)
    {
    	// Unlike getSetCellPropertySpec, this never falls back to the plain ItemInfo; the meta
    	// info is passed even when it is null.
    	SetCellPropertiesSpecification setCellProperties = item.getCellProperty();
    	if (setCellProperties == null) {
    		ItemInfo metaInfo = item.getMetaItemInfo();
    		setCellProperties = EditorUtil.getSetCellPropertySpec(metaInfo, ptInfo, 2, false);
    	}    	
    	return setCellProperties;
    }

    /**
     * Create an ItemInfo holding only the relevant entries of the selected item's ItemInfo.
     */
    private static ItemInfo makeSelectionItemInfo(IPvtSelectItem selItem) {
        // Copies only part, subparts, aesthetics, cases, facet and ticks, so the processor matches
        // on these and ignores every other key of the source info.
        Map<String, Object> selectionInfo = new HashMap<String, Object>();
        ItemInfo ii = selItem.getItemInfo();
        
        // Items without an ItemInfo yield null, which the highlight loop skips.
        if (ii == null) {
        	return null;
        }
        
        Object part = ii.get(ItemInfo.PART_KEY);
        Object subparts = ii.get(ItemInfo.SUBPARTS_KEY);
        Object aesthetic = ii.get(ItemInfo.AESTHETICS_KEY);
        Object cases = ii.get(ItemInfo.CASES_KEY);
        Object facet = ii.get(ItemInfo.FACET_KEY);
        Object ticks = ii.get(ItemInfo.TICKS_KEY);
        
        if (part != null) {
            selectionInfo.put(ItemInfo.PART_KEY, part);
        }

        if (subparts != null) {
            selectionInfo.put(ItemInfo.SUBPARTS_KEY, subparts);
        }
        
        if (aesthetic != null) {
            selectionInfo.put(ItemInfo.AESTHETICS_KEY, aesthetic);
        }
        
        if (cases != null) {
            selectionInfo.put(ItemInfo.CASES_KEY, cases);
        }
        
        if (facet != null) {
            selectionInfo.put(ItemInfo.FACET_KEY, facet);
        }
        
        if (ticks != null) {
            selectionInfo.put(ItemInfo.TICKS_KEY, ticks);
        }
        
        // The new info is built from the item's name plus the copied entries; keys whose value was
        // null are left out rather than stored as null.
        ii = ItemInfo.makeItemInfo(selItem.getName(), selectionInfo);
        return ii;
    }

    /**
     * Retrieve the ItemInfos for the ItemInfo given.
     */
    public synchronized static ItemInfo[] getInfo(ItemInfo ii, PTInfo ptInfo, boolean showHidden) throws VisualizationException {
        // Static and synchronized, so it locks the class object and runs one processor at a time
        // across all managers.
        InformationProcessor ip = InformationProcessor.getInfoProcessor(ii.getId(), ii.getAll());
        // When false, the processor is told not to process invisible parts, which is how the
        // conditional-style case narrows the result.
        ip.setProcessInvisibles(showHidden);
        ptInfo.getVisualization().runProcessor(ip);
        return ip.getItems();
    }


    public synchronized SelectionProcessor getSelectionProcessor() {
    	return mSelProcessor;
    }

    public synchronized boolean removeSelection(IPvtSelectItem item) {
    	boolean sameSel = false;
    	// Matches on equal non-null name, then the same facet, then equal tick arrays. Two null
    	// tick arrays count as equal.
    	for (IPvtSelectItem i : this) {
    		ItemInfo ii = i.getItemInfo();
    		ItemInfo itemInfo = item.getItemInfo();
			if (ii != null && itemInfo != null && i.getName() != null && i.getName().equals(item.getName())) {
	   			Object facet = ii.get(ItemInfo.FACET_KEY);
				Object newFacet = itemInfo.get(ItemInfo.FACET_KEY);
				sameSel = isSameFacet(facet, newFacet);
				if (sameSel) {
					Object ticks = ii.get(ItemInfo.TICKS_KEY);
					Object newTicks = itemInfo.get(ItemInfo.TICKS_KEY);
					sameSel = Arrays.equals((String[]) ticks, (String[]) newTicks);
					if (sameSel) {
						// The break right after remove is needed. Carrying on with the for-each
						// loop after changing the list would throw
						// ConcurrentModificationException.
						this.remove(i);
						break;
					}
				}
			}
    	}
    	return sameSel;
    }
    
    public synchronized boolean containSameSelection(IPvtSelectItem item)
    {
    	// Returns true only at the break. A later name match with a different facet or different
    	// ticks resets the flag, and items with other names leave it as it was.
    	boolean sameSel = false;
    	for (IPvtSelectItem i : this) {
    		ItemInfo ii = i.getItemInfo();
    		ItemInfo itemInfo = item.getItemInfo();
			if (ii != null && itemInfo != null && i.getName() != null && i.getName().equals(item.getName())) {
	   			Object facet = ii.get(ItemInfo.FACET_KEY);
				Object newFacet = itemInfo.get(ItemInfo.FACET_KEY);
				sameSel = isSameFacet(facet, newFacet);
				if (sameSel) {
					Object ticks = ii.get(ItemInfo.TICKS_KEY);
					Object newTicks = itemInfo.get(ItemInfo.TICKS_KEY);
					sameSel = Arrays.equals((String[]) ticks, (String[]) newTicks);
					if (sameSel) {
						break;
					}
				}
			}
    	}
    	return sameSel;
    }
    	
    public synchronized boolean isDimensionHeaderSelected(boolean significantDataCell) {
        boolean headerSelected = false;

        for (IPvtSelectItem i : this) {
            ItemInfo ii = i.getItemInfo();
            if (ii == null) {
            	continue;
            }
            
            Object part = ii.get(ItemInfo.PART_KEY);
            boolean isTickLabel = (part != null && part.toString().equals("tickLabel")) ? true : false;
            // With significantDataCell true, a corner cell or a tick label counts. With false,
            // only a tick label counts. Example: a lone corner-cell selection gives true for true
            // and false for false.
            if (significantDataCell && (EditorUtil.isCornerCell(i) || isTickLabel) || (!significantDataCell && isTickLabel)) {
                headerSelected = true;
                break;
            }
        }
        return headerSelected;
    }
    
    public boolean isSelectedDimensionHeader(Point p, boolean isCornerCell) {
        boolean headerSelected = false;

        for (IPvtSelectItem i : this) {
            ItemInfo ii = i.getItemInfo();
            if (ii == null) {
            	continue;
            }
            Object part = ii.get(ItemInfo.PART_KEY);
            boolean isTickLabel = (part != null && part.toString().equals("tickLabel")) ? true : false;
            // A point hits only tick-label items, or corner cells when isCornerCell is set, whose
            // stored bounds contain it. Items with null bounds never match.
            if ((isTickLabel || (isCornerCell && EditorUtil.isCornerCell(i))) && i.getBounds() != null && i.getBounds().contains(p)) {
                headerSelected = true;
                break;
            }
        }
        return headerSelected;
    }
    
    public VariableSpecification getSelectedVariableSpec(VisualizationSpecification vizSpec) {
   		VariableSpecification varSpec = null;
    
        if (isDimensionHeaderSelected(false)) {
        	// Once any tick label is selected, the variable is resolved from the first item in the
        	// list, which need not be the tick label that matched.
        	varSpec = EditorUtil.getAssociatedVariableSpec(vizSpec, get(0));
        }
        return varSpec;
    }
    
    public synchronized ArrayList<Identifier> getSelectedIdentifiersOf(Class<?> type) {
        ArrayList<Identifier> idList = new ArrayList<Identifier>();
        
        for (IPvtSelectItem i : this) {
        	ItemInfo ii = i.getItemInfo();
        	Identifier id;
        	// Compares the exact runtime class, so subclasses of the given type are not collected.
        	if (ii != null && (id = ii.getIdentifier()).getClass() == type) {
        		idList.add(id);
        	}
        }
        return idList;
    }
    
    public synchronized Identifier getFirstSelectedIdentifierOf(Class<?> type) {
        Identifier id;
    	Identifier returnId = null;
        for (IPvtSelectItem i : this) {
        	ItemInfo ii = i.getItemInfo();
        	if (ii == null) {
        		continue;
        	}
        	id = ii.getIdentifier();
        	// Exact class match again. The first match in selection order wins, and null comes
        	// back when none matches.
        	if (id.getClass() == type) {
        		returnId = id;
        		break;
        	}
        }
        return returnId;
    }
    
    public synchronized boolean hasLabelFrameSelected(LabelPurposeType purposeType)
    {
        boolean frameSelected = false;
        for(IPvtSelectItem i : this)
        {
        	Identifier id = null;
            ItemInfo ii = i.getItemInfo();
            if (ii == null) {
            	continue;
            }
            id = ii.getIdentifier();
            // Only label frames count, and only when the frame's label child has exactly the given
            // purpose. A frame without a label child is ignored.
            if(!(id instanceof LabelFrameSpecification)) {
            	continue;
            }
            LabelFrameSpecification lfs = (LabelFrameSpecification)id;
        	LabelSpecification ls = lfs.getLabelChild();
        	if(ls != null && ls.getLabelPurpose() == purposeType)
        	{
        		frameSelected = true;
        		break;
        	}
        }
        return frameSelected;
    }
    
    public synchronized boolean hasCategoryAndDataCellsSelected() {
    	boolean headerSelected = false;
    	boolean dataCellsSelected = false;
    	// At least two items are needed. The result is true only if there is an axis identifier
    	// and an interval identifier. Example: one axis plus one interval gives true, two
    	// intervals give false.
    	if (this.size() > 1) {
	        for (IPvtSelectItem i : this) {
	        	ItemInfo ii = i.getItemInfo();
	        	if (ii == null) {
	        		continue;
	        	}
	        	Identifier id = ii.getIdentifier();
	            if (id instanceof AxisSpecification) {
	            	headerSelected = true;
    				continue;
	            }
	            else if (id instanceof IntervalSpecification) {
	            	dataCellsSelected = true;
	            }
	        }
    	}
    	return headerSelected && dataCellsSelected;
    }
    
    public synchronized boolean hasDataCellSelected() {
    	boolean dataCellsSelected = false;
    	// True as soon as any item's identifier is an interval specification. It is false for an
    	// empty list or when every item lacks an ItemInfo.
    	if (this.size() > 0) {
	        for (IPvtSelectItem i : this) {
	        	ItemInfo ii = i.getItemInfo();
	        	if (ii == null) {
	        		continue;
	        	}
	        	Identifier id = ii.getIdentifier();
	            if (id instanceof IntervalSpecification) {
	            	dataCellsSelected = true;
	            	break;
	            }
	        }
    	}
    	return dataCellsSelected;
    }
    
    public ArrayList<Rectangle> getTotalSelectedlRect(ArrayList<ItemInfo> hitInfos) {
    	ArrayList<Rectangle> selectionRectClp = new ArrayList<Rectangle>();
        Rectangle boundedRect = null;
        for (ItemInfo hitInfo : hitInfos) {
        	Shape[] shapes = (Shape[])hitInfo.get(ItemInfo.SHAPE_KEY);
            if (shapes != null && shapes.length > 0) {
               	// The first info with shapes seeds the union from its first shape; later shapes
               	// and infos are unioned in. Each bound is shrunk by one pixel per side first, e.g.
               	// (10,10,20,20) becomes (11,11,18,18).
               	if (boundedRect == null) {
            		boundedRect = shapes[0].getBounds();
            		boundedRect.grow(-1, -1);
            		if (shapes.length > 1) {
            			for (int i = 1; i < shapes.length; i++) {
            				Rectangle rect = shapes[i].getBounds();
            				rect.grow(-1, -1);
            				boundedRect = boundedRect.union(rect);
            			}
            		}
            		
            	}
            	else {
            		for (Shape shape : shapes) {
            			Rectangle rect = shape.getBounds();
        				rect.grow(-1, -1);
            			boundedRect = boundedRect.union(rect);
            		}
            	}
            }
        }
        // The list holds one rectangle, or none when no info had a shape.
        if (boundedRect != null) {
        	selectionRectClp.add(boundedRect);
        }
        return selectionRectClp;
    }
    
    
    public ArrayList<Rectangle> getMultipleSelectedRects(ArrayList<ItemInfo> hitInfos) {
    	ArrayList<Rectangle> selectionRectClp = new ArrayList<Rectangle>();
        for (ItemInfo hitInfo : hitInfos) {
        	Shape[] shapes = (Shape[])hitInfo.get(ItemInfo.SHAPE_KEY);
            if (shapes != null && shapes.length > 0) {
        		// Only the first shape of each info is used, shrunk by one pixel per side, giving
        		// one rectangle per info that has shapes.
        		Rectangle rect = shapes[0].getBounds();
        		rect.grow(-1, -1);
        		selectionRectClp.add(rect);
            }
        }
        return selectionRectClp;
    }
    
    public Shape getTotalSelectedShape(ArrayList<ItemInfo> hitInfos) 
    {
    	boolean hasBounds =  false;
    	GeneralPath boundShape = new GeneralPath();
        for (ItemInfo hitInfo : hitInfos) {
        	Shape[] shapes = (Shape[])hitInfo.get(ItemInfo.SHAPE_KEY);
            if (shapes != null && shapes.length > 0) {
            	Rectangle rect = shapes[0].getBounds();
        		rect.grow(-1, -1);
        		// Rectangles left with no area after shrinking are skipped. Example: a
        		// 2-pixel-wide shape shrinks to width 0.
        		if (rect.height > 0 && rect.width > 0) {
        			// Appending with connect false keeps each cell a separate subpath.
        			boundShape.append(rect, false);
        			hasBounds =  true;
        		}
            }
        }
        // The path is closed only if at least one rectangle was appended.
        if (hasBounds) {
        	boundShape.closePath();
        }
    	return boundShape;
    }

    public ArrayList<IPvtSelectItem> getUpdatedSelectionItems(ItemInfo[] itemInfos, PTInfo ptInfo) {
    	ItemWrapper item;
    	ArrayList<IPvtSelectItem> selItems = new ArrayList<IPvtSelectItem>();
        Map<Object, ItemWrapper> itemMap = new HashMap<Object, ItemWrapper>();
        	
        for (ItemInfo info : itemInfos) {
        	// Since && binds tighter than ||, three cases pass: interval main parts, axis tick
        	// labels, and graph items that carry a facet.
        	if ("interval".equals(info.getIdentifier().getIdType()) && "main".equals(info.get(ItemInfo.PART_KEY)) ||
        		"axis".equals(info.getIdentifier().getIdType()) && "tickLabel".equals(info.get(ItemInfo.PART_KEY)) ||
        		"graph".equals(info.getIdentifier().getIdType()) && info.get(ItemInfo.FACET_KEY) != null) { 
        		String[] facetLevelIds = (String[])info.get(ItemInfo.FACET_KEY);
        		if (facetLevelIds != null)
        		{
        			String strFacets = EditorUtil.arrayToString(facetLevelIds);
    				// Graph items are de-duplicated by the facet string. The map also holds
    				// interval and axis facets, so a graph whose facet string matches an earlier
    				// interval or axis item is skipped as well.
    				if (!"graph".equals(info.getIdentifier().getIdType()) ||
    					!itemMap.containsKey(strFacets)) {
	            		item = new ItemWrapper(info.getId(), null, null, info, null);
		                selItems.add(item);
		                // Every facet-based wrapper gets the full input array as its raw infos.
		                item.setRawItemInos(itemInfos);
		                itemMap.put(strFacets, item);
    				}
        		}
        	}
        	else if ("label".equals(info.getIdentifier().getIdType()) ||
        		"labelFrame".equals(info.getIdentifier().getIdType()) ||
        		"tableLayout".equals(info.getIdentifier().getIdType())) {
            	item = new ItemWrapper(info.getId(), null, null, info, null);
                selItems.add(item);
        	}
        }
        return selItems;
    }
    
    public ArrayList<IPvtSelectItem> getUpdatedSelectionItems(ArrayList<ItemInfo> itemInfos, Shape shape) {
    	ItemWrapper item;
    	ArrayList<IPvtSelectItem> selItems = new ArrayList<IPvtSelectItem>();
        Map<Object, ItemWrapper> itemMap = new HashMap<Object, ItemWrapper>();
        boolean shapeSet = false;
        	
        for (ItemInfo info : itemInfos) {
        	if ("interval".equals(info.getIdentifier().getIdType()) && "main".equals(info.get(ItemInfo.PART_KEY)) ||
        		"axis".equals(info.getIdentifier().getIdType()) && "tickLabel".equals(info.get(ItemInfo.PART_KEY)) ||
        		"graph".equals(info.getIdentifier().getIdType()) && info.get(ItemInfo.FACET_KEY) != null) { 
        		String[] facetLevelIds = (String[])info.get(ItemInfo.FACET_KEY);
        		if (facetLevelIds == null)
        		{
        			continue;
        		}
        		String strFacets = EditorUtil.arrayToString(facetLevelIds);
    			if (!"graph".equals(info.getIdentifier().getIdType()) ||
    				!itemMap.containsKey(strFacets)) {
            		item = new ItemWrapper(info.getId(), null, null, info, null);
	                selItems.add(item);
	                // Only the first facet-based item gets the given shape; later ones get an
	                // empty Rectangle, and label items below get no shape at all.
	                if (shapeSet) {
	                	item.setSelectionShape(new Rectangle());
	                }
	                else {
		                item.setSelectionShape(shape);
		                shapeSet = true;
	                }
	                itemMap.put(strFacets, item);
				}
        	}
        	else if ("label".equals(info.getIdentifier().getIdType()) ||
        		"labelFrame".equals(info.getIdentifier().getIdType())) {
            	item = new ItemWrapper(info.getId(), null, null, info, null);
                selItems.add(item);
        	}
        }
        return selItems;
    }
    
    public Shape getSelectedDataShapeFromHeaderShape(PTInfo ptInfo, ArrayList<ItemInfo> hitInfos, ArrayList<ItemInfo> cellShapeBounds, ArrayList<Rectangle> cellBounds, boolean clp) {
    	// Delegates in header mode, so nothing is built unless a tick label is selected.
    	return getSelectedDataShapeFromHeaderShape(ptInfo, hitInfos, cellShapeBounds, cellBounds, clp, true);
    }

    public Shape getSelectedDataShapeFromHeaderShape(PTInfo ptInfo, ArrayList<ItemInfo> hitInfos, ArrayList<ItemInfo> cellShapeBounds, ArrayList<Rectangle> cellBounds, boolean clp, boolean isHeader) 
    {
    	GeneralPath dataShape = new GeneralPath();
    	// Reads the selection from ptInfo's manager, not necessarily this one.
    	SelectionMgr selMgr = ptInfo.getSelectionMgr();
    	
    	boolean processSel = !isHeader || selMgr.isDimensionHeaderSelected(false);
    	if (selMgr.size() > 0 && processSel) {
    		Collection<HitInfo> activeHitInfos = ptInfo.getHitInfos();
        	boolean anyhitInfos = false;
        	int i = 0;
    		// Row headers are compared by vertical span and column headers by horizontal span.
    		boolean selectRow = selMgr.isSelectedItemOnRowHeader();
	        for (ItemInfo hitInfo : hitInfos) {
	            boolean noHitInfos = true;
	            GeneralPath cellShape = new GeneralPath();
	            Shape[] shapes = (Shape[])hitInfo.get(ItemInfo.SHAPE_KEY);
	            if (shapes == null || shapes.length == 0) {
	            	continue;
	            }
            	for (Shape shape : shapes) {
                	Rectangle bounds = shape.getBounds();
        			// The span is taken before any shrinking. Example: a row header at y=100 with
        			// height 20 spans 100 to 120, so a cell at y=100 with height 20 fits, while
        			// one at y=110 with height 20 ends at 130 and does not.
        			int start = selectRow ? bounds.y : bounds.x;
        			int end = selectRow ? bounds.y + bounds.height : bounds.x + bounds.width;
    				// With clp set, the header's own shrunk bounds join the shape and the optional
    				// bounds list.
    				if (clp) {
    					bounds.grow(-1, -1);
    	            	cellShape.append(bounds, false);
    	            	noHitInfos = false;
    	            	if (cellBounds != null) {
    	            		cellBounds.add(bounds);
    	            	}
    				}
					Rectangle cellBounds2 = new Rectangle(0, 0, 0, 0);
	            	for (HitInfo hit : activeHitInfos) {
	            		// Only interval hits without a subtype are tested, each by its first
	            		// shape.
	            		if (hit.getType().equals("interval") && hit.getSubType() == null) {
	                    	Shape[] hitShapes = hit.getShapes();
	                        if (hitShapes != null && hitShapes.length > 0) {
	                        	cellBounds2 = hitShapes[0].getBounds();
	                        	if ((selectRow && cellBounds2.y >= start && cellBounds2.y + cellBounds2.height <=  end) ||
			        			(!selectRow && cellBounds2.x >= start && cellBounds2.x + cellBounds2.width <= end)) {
					            	if (cellBounds2.height > 0 && cellBounds2.width > 0) {
				        				cellBounds2.grow(-1, -1);
		                				cellShape.append(cellBounds2, false);
					            		noHitInfos = false;
		    	            			if (cellBounds != null) {
		    	            				cellBounds.add(cellBounds2);
		    	            			}
		    	            			// Index i counts only header infos that have shapes,
		    	            			// because infos without shapes are skipped before the
		    	            			// increment. Each matching cell overwrites the cases, so
		    	            			// the entry keeps the last match's cases.
		    	            			if (cellShapeBounds != null && i < cellShapeBounds.size()) {
		    	            				ItemInfo ii = cellShapeBounds.get(i);
		    	            				ii.put(ItemInfo.CASES_KEY, hit.getCases());
		    	            			}
					            	}
	                        	}
	            			}
	            		}
	            	}
            	}
	            if (!noHitInfos) {
		            cellShape.closePath();
		            anyhitInfos = true;
	            }
	            // Each header contributes the bounding box of its collected rectangles, not the
	            // rectangles themselves, so the result is a set of boxes.
	            dataShape.append(cellShape.getBounds(), false);
            	i++;
	        }
	    	if (anyhitInfos) {
	    		dataShape.closePath();
	    	}
    	}
    	return dataShape;
    }
    
    public synchronized String[] getSelectedTicks() {
        String[] selTicks = null;

        // Returns null when no tick label is selected. Otherwise it concatenates the ticks of
        // every item in selection order and keeps duplicates, e.g. ["a"] and ["a","b"] give
        // ["a","a","b"].
        if (isDimensionHeaderSelected(false)) {
        	ArrayList<String> set = new ArrayList<String>();
        	for (IPvtSelectItem i : this) {
        		ItemInfo ii = i.getItemInfo();
        		if (ii != null) {
        			String[] ticks = (String[])ii.get(ItemInfo.TICKS_KEY);
        			if (ticks != null) {
        				List<String> list = Arrays.asList(ticks);
        				if (list != null) {
	        				set.addAll(list);
        				}
        			}
        		}
        	}
        	selTicks = set.toArray(new String[set.size()]);
        }
        return selTicks;
    }
    
    public synchronized boolean isSelectedItemOnRowHeader() {
    	boolean selOnRow = false;
    	Identifier id;

        for (IPvtSelectItem i : this) {
        	// Like the other loops, this one skips items without an ItemInfo.
        	ItemInfo ii = i.getItemInfo();
        	if (ii == null) {
        		continue;
        	}
        	id = ii.getIdentifier();
    		if (!(id instanceof AxisSpecification)) {
    			continue;
    		}
    		
    		AxisSpecification axisSpec = (AxisSpecification)id;
    		// The first axis item that sits under a facet level decides the result. Axis items
    		// with no facet-level ancestor are passed over, and false comes back when none is
    		// found.
    		FacetLevelSpecification fs = axisSpec.findAncestorOfType(FacetLevelSpecification.class);
            if (fs != null) {
    			selOnRow = BaseTableProperties.isFacetLevelOnRowHeader(fs);
    			break;
            }
        }
        return selOnRow;
    }
    
    public ArrayList<ItemInfo> getOriginalItemInfos() {
    	return mOriginalItemInfos;
    }
    
    public void setOriginalItemInfos(ArrayList<ItemInfo> itemInfos) {
    	mOriginalItemInfos = itemInfos;
    }
    
    protected boolean isSameFacet(Object facet1, Object facet2) {
        boolean sameSel = false;
    	// The same reference, including two nulls, counts as the same facet. Otherwise only two
    	// String arrays with equal elements match, so a null and an array never do.
    	if (facet1 == facet2) {
			sameSel = true;
		}
    	else if ((facet1 instanceof String[]) && (facet2 instanceof String[])) {
    		sameSel = Arrays.equals((String[]) facet1, (String[]) facet2);
    	}
    	return sameSel;
    }
}

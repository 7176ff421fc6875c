package app.graph.edge;

import javax.swing.event.ChangeListener;

/**
 * Describes a mutable collection of {@link GraphItem}s.
 */
public interface ItemCollection {
	/**
	 * Specifies whether this item collection contains the queried item.
	 *
	 * @param item The item to query for.
	 * @return	<code>true</code> if the item is part of this collection;
	 *			<code>false</code> otherwise.
	 */	
	boolean containsItem(GraphItem item);

	/**
	 * Specifies whether this item collection contains any items.
	 *
	 * @return	<code>true</code> if the collection is empty;
	 *			<code>false</code> otherwise.
	 */	
	boolean isEmpty();
	
	/**
	 * Removes all the items from this collection.
	 */
	void clear();
	
	/**
	 * Tests if the collection state changed.
	 * @return <code>true</code> if the collection state changed.
	 */
	boolean isModified();
	
	/**
	 * Adds an item to the collection.
	 * @param item The item to add.
	 */
	public void addItem( GraphItem item );
	
	/**
	 * Notifies the registered change listeners.
	 */	
	void notifyListeners();
	
	/**
	 * Adds a change listener to this item collection instance.
	 */
	void addChangeListener( ChangeListener listener );

	/**
	 * Removes a change listener from this item collection instance.
	 */	
	void removeChangeListener( ChangeListener listener );
}

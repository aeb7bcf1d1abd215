package com.melvaza.sharedutils100.xml;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ElementIterator implements the ListIterator interface for DOM NodeList.
 * NodeList is represented by internal field.
 * 
 */
public class ElementIterator implements ListIterator {
    /**
     * Indexes address every child in this list, not only elements; non-element nodes are skipped
     * while iterating.
     */
    private NodeList nodeList;
    private int cursor = 0;
    /**
     * When false, cursor already sits on the element the next call to next() will return and
     * hasNextStateCache holds that answer.
     */
    private boolean isCallHasNextNeeded = true;
    private boolean hasNextStateCache = false;

    /**
     * Constructor, takes NodeList to iterate on.
     */
    public ElementIterator(NodeList nodeList) {
        this.nodeList = nodeList;
    }

    /* 
     * Returns current position of cursor
     */
    protected int getCursorIndex() {
        return this.cursor;
    }

    /**
     * Returns true if the iteration has an element before the cursor. (In
     * other words, returns true if the previous method would return an
     * element rather than throwing an exception.)
     */
    public boolean hasPrevious() {
        // A null list or a cursor at 0 has nothing before it, so no scan is done.
        if (nodeList == null || this.cursor < 1) {
            return false;
        } else {
            // Marks the cached hasNext answer stale, so the next forward call rescans from the
            // cursor.
            this.isCallHasNextNeeded = true;
            for (int i = this.cursor - 1; i >= 0; i--) {
                Node n = nodeList.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns true if the iteration has more elements. (In other words,
     * returns true if the next method would return an element rather than
     * throwing an exception.)
     */
    public boolean hasNext() {
        if (this.nodeList == null) {
            return false;
        } else if (!this.isCallHasNextNeeded) {
            return this.hasNextStateCache;
        } else {
            this.hasNextStateCache = false;
            for (int i = cursor; i < this.nodeList.getLength(); i++) {
                Node n = this.nodeList.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    this.cursor = i;
                    this.hasNextStateCache = true;
                    break;
                }
            }
            this.isCallHasNextNeeded = false;
            return this.hasNextStateCache;
        }
    }

    /**
     * Index of element to be returned by subsequent call to next.
     */
    public int nextIndex() {
        // Triggers the forward scan when the cache is stale; with no next element this reports the
        // list length, as ListIterator expects at the end.
        if (this.isCallHasNextNeeded && !this.hasNext())
            return this.nodeList == null ? 0 : this.nodeList.getLength();
        else
            // else this.cursor already points to next element
            return this.cursor;
    }

    /**
     * Index of element to be returned by subsequent call to previous.
     */
    public int previousIndex() {
        // Returns the index of the nearest preceding element node, or -1 when none exists before
        // the cursor.
        if (this.nodeList == null || this.cursor == 0) {
            return -1;
        } else {
            for (int i = this.cursor - 1; i >= 0; i--) {
                Node n = nodeList.item(i);
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Returns the next element in the interation. Calling this method
     * repeatedly until the hasNext method returns false will return each
     * element in the underlying collection exactly once.
     */
    public Object next() {
        // Reuses a cached hasNext result when present, so hasNext followed by next scans only
        // once.
        if (this.isCallHasNextNeeded && !this.hasNext())
            throw new NoSuchElementException();
        else {
            this.isCallHasNextNeeded = true; // we're about to move the cursor
                                            // but this.cursor points to a
                                            // not-yet-returned element still
            return this.nodeList.item(this.cursor++);
        }
    }

    /**
     * Returns the previous element in the iteration. Calling this method
     * repeatedly until the hasPrevious method returns false will return each
     * element of this list exactly once.
     */
    public Object previous() {
        // A null list is not checked here; previous() dereferences nodeList directly.
        boolean found = false;
        // Moves cursor back onto the nearest preceding element, so a following next() returns that
        // same element again.
        for (int i = this.cursor - 1; i >= 0; i--) {
            Node n = nodeList.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                this.cursor = i;
                found = true;
                break;
            }
        }
        this.isCallHasNextNeeded = true; // we're about to move the cursor but
                                        // this.cursor points to a
                                        // not-yet-returned element still
        if (!found || this.cursor < 0 || this.cursor >= this.nodeList.getLength()) {
            throw new NoSuchElementException();
        } else
            return this.nodeList.item(this.cursor);
    }

    /**
     * Returns the next element in the interation. Calling this method
     * repeatedly until the hasNext method returns false will return each
     * element in the underlying collection exactly once.
     */
    public Element nextElement() {
        // The cast holds because next() only returns nodes whose type was ELEMENT_NODE.
        return (Element) this.next();
    }

    /**
     * Returns the previous element in the iteration. Calling this method
     * repeatedly until the hasPrevious method returns false will return each
     * element of this list exactly once.
     */
    public Element previousElement() {
        return (Element) this.previous();
    }

    /**
     * Removes from the underlying collection the last element returned by the
     * iterator (optional operation).
     * 
     * @throws UnsupportedOperationException
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Replaces the last element returned by the iterator with the specified
     * element (optional operation).
     * 
     * @throws UnsupportedOperationException
     */
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    /**
     * Inserts the specified object into the list at position indicated by the
     * cursor (optional operation).
     * 
     * @throws UnsupportedOperationException
     */
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }

}

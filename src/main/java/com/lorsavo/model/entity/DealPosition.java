/*
 * Enum mapping NEW, TOP and BOTTOM to codes 0, 2 and 1; getPosition returns that code, not the
 * ordinal.
 */
package com.lorsavo.model.entity;

public enum DealPosition {
	NEW( 0 ),
	TOP( 2 ),
	BOTTOM( 1 );  

	private final int value;

	private DealPosition( int val ) {
		value = val;
	}
	
	public int getPosition() {
		return this.value;
	}
}

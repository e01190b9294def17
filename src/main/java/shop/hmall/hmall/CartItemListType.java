/*
 * Two row kinds, HEADER and ITEM, for entries in a cart item list.
 */
package shop.hmall.hmall;

public enum CartItemListType {
    HEADER,
    ITEM,
}

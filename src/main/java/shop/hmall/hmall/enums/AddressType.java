/*
 * Plain int constants that classify an address as unclassified, commercial or residential.
 */
package shop.hmall.hmall.enums;

public class AddressType {
    public static final int ADDRESS_TYPE_UNCLASSIFIED = 0;
    public static final int ADDRESS_TYPE_COMMERCIAL = 1;
    public static final int ADDRESS_TYPE_RESIDENTIAL = 2;
}

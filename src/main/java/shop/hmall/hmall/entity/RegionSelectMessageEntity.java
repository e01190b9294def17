/*
 * Holds three read-only strings, a message, a popup and an address, in package-private fields that
 * only getters expose.
 */
package shop.hmall.hmall.entity;

public class RegionSelectMessageEntity {
    String message;
    String popup;
    String address;

    public String getMessage() {
        return message;
    }

    public String getPopup() {
        return popup;
    }

    public String getAddress() {
        return address;
    }
}

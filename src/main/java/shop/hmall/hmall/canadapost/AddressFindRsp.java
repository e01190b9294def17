/*
 * Wraps the array of Find suggestions that CAPost.AddressFind parses and passes back.
 */
package shop.hmall.hmall.canadapost;

public class AddressFindRsp {
    public AddressFindItem[] l_address;

    public AddressFindItem[] getL_address() {
        return l_address;
    }
}

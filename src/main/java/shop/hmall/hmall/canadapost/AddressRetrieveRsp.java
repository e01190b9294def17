/*
 * Wraps the array of full addresses that CAPost.AddressRetrieve parses and passes back.
 */
package shop.hmall.hmall.canadapost;

public class AddressRetrieveRsp {
    public AddressRetrieveItem[] l_address;

    public AddressRetrieveItem[] getL_address() {
        return l_address;
    }
}

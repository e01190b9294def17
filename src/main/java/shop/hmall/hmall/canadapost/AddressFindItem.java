/*
 * Holds one suggestion from the Canada Post AddressComplete Find call; Gson fills the public
 * fields by matching JSON keys to their capitalized names, and the getters only read them back.
 */
package shop.hmall.hmall.canadapost;

public class AddressFindItem {

    public String Id;
    public String Text;
    public String Highlight;
    public String Cursor;
    public String Description;
    public String Next;

    public String getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public String getHighlight() {
        return Highlight;
    }

    public String getCursor() {
        return Cursor;
    }

    public String getDescription() {
        return Description;
    }

    public String getNext() {
        return Next;
    }

}

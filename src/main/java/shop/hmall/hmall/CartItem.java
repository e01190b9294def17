/*
 * A cart line as a plain object: local row id, tag, deal id, photo id, name, chosen option id and
 * value, price and quantity, with getters, setters and a toString for logging.
 */
package shop.hmall.hmall;

public class CartItem {
	 
    //private variables
    private int id;
    private int tag;
    private String dealid;
    private String photoid;
    private String name;
    private String optionid;
    private String optionvalue;
    /**
     * A double holds binary floating point, so sums can carry tiny errors: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;
    /**
     * Quantity of the line; nothing here rejects zero or negative values.
     */
    private int qtty;
     
    // Empty constructor
    public CartItem(){
         
    }
    // constructor
    public CartItem(int tag, String  dealid, String photoid, String name,
    				String optionid, String optionvalue, double price, int qtty){
        // Sets every field except id, which stays 0 until setId assigns it.
        this.tag = tag;
        this.dealid = dealid;
        this.photoid = photoid;
        this.name = name;
        this.optionid = optionid;
        this.optionvalue = optionvalue;
        this.price = price;
        this.qtty = qtty;
        
    }
     
    // getting ID
    public int getId(){
        // 0 for an item that has not been given an id yet.
        return this.id;
    }
     
    // setting id
    public void setId(int id){
        this.id = id;
    }
     
    public int getTag(){
        return this.tag;
    }

    public void setTag(int tag){
        this.tag= tag;
    }
     
   // getting dealid
    public String getDealid(){
        return this.dealid;
    }
     
    // setting dealid
    public void setDealid(String dealid){
        this.dealid = dealid;
    }
    
    // getting photoid
    public String getPhotoid(){
        return this.photoid;
    }
     
    // setting photoid
    public void setPhotoid(String photoid){
        this.photoid = photoid;
    }

    
   // getting name
    public String getName(){
        return this.name;
    }
     
    // setting name
    public void setName(String name){
        this.name = name;
    }
    
   // getting optionid
    public String getOptionid(){
        return this.optionid;
    }
     
    // setting optionid
    public void setOptionid(String optionid){
        this.optionid = optionid;
    }

    
   // getting optionvalue
    public String getOptionValue(){
        // The getter and setter use OptionValue with a capital V, unlike the optionvalue field.
        return this.optionvalue;
    }
     
    // setting optionvalue
    public void setOptionValue(String optionvalue){
        this.optionvalue = optionvalue;
    }

    public double getPrice(){
        return this.price;
    }
     
    // setting price
    public void setPrice(double price){
        this.price = price;
    }
    
   public int getQtty(){
        return this.qtty;
    }
     
    // setting qtty
    public void setQtty(int qtty){
        this.qtty = qtty;
    }
    
    // toString method
	@Override
	public String toString() {
		// Lists every field, id included, in declaration order; null strings print as "null".
		return "CartItem [id=" + id + ", tag=" + tag + ", dealid=" + dealid
				+ ", photoid=" + photoid + ", name=" + name + ", optionid="
				+ optionid + ", optionvalue=" + optionvalue + ", price=" + price
				+ ", qtty=" + qtty + "]";
	}
}

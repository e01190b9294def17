package shop.hmall.hmall;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class CartItemSQLiteHelper extends SQLiteOpenHelper {
	 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;
 
    // Database Name
    private static final String DATABASE_NAME = "HMALLCAPP";
 
    // table name
    private static final String TABLE_CARTITEMS = "cartitem";
 
    // Cart item table column names
    private static final String KEY_ID = "id";
    private static final String KEY_TAG = "tag";
    private static final String KEY_DEALID = "dealid";
    private static final String KEY_DEALNAME = "dealname";
	private static final String KEY_OPTIONID = "optionid";
	private static final String KEY_OPTIONVALUE = "optionvalue";
	private static final String KEY_PRICE = "price";
    private static final String KEY_QTTY = "qtty";
    
    private static final String[] COLUMNS = {KEY_ID,KEY_TAG,KEY_DEALID,KEY_DEALNAME,KEY_OPTIONID,KEY_OPTIONVALUE,KEY_PRICE,KEY_QTTY};

    public CartItemSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {
         
        String CREATE_CARTITEM_TABLE = "CREATE TABLE if not exists " + TABLE_CARTITEMS + " ( "+
                "id INTEGER PRIMARY KEY AUTOINCREMENT, "+
        		"tag TEXT, "+
                "dealid TEXT, "+
                "dealname TEXT, "+
                "optionid TEXT, "+
                "optionvalue TEXT, "+
                "price TEXT, "+
                "qtty TEXT )";
         
        // create cart item table
        db.execSQL(CREATE_CARTITEM_TABLE);

    }
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older cart item table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARTITEMS);
         
        // create fresh cart item table
        this.onCreate(db);
    }
    
    
    public void addCartItem(CartItem cartitem){
    	Log.d("add", cartitem.toString());
        // 1. get reference to writable DB
        SQLiteDatabase db = getWritableDatabase();
 
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_TAG, cartitem.getTag());
        values.put(KEY_DEALID, cartitem.getDealid());
        values.put(KEY_DEALNAME, cartitem.getName());
        values.put(KEY_OPTIONID, cartitem.getOptionid());
        values.put(KEY_OPTIONVALUE, cartitem.getOptionValue());
        values.put(KEY_PRICE, cartitem.getPrice());
        values.put(KEY_QTTY, cartitem.getQtty());

 
        // 3. insert
        db.insert(TABLE_CARTITEMS, null, values); // key/value -> keys = column names/ values = column values
 
        // 4. close
        db.close(); 
    }
    
    
   public CartItem getCartItem(String dealid){
        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();
 
        // 2. build query
        Cursor cursor = 
        		db.query(TABLE_CARTITEMS, //a. table
                       COLUMNS, //b. column names
                       " dealid = ?", // c. selections 
                       new String[] { dealid }, //d. selections args
                       null, //e. group by
        			   null, //f. having
                       null, //g. order by
                       null); //h. limit
 
        // 3. if we got results get the first one
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null)
                cursor.close();
            return null;
        }
 
        // 4. build cart item object
        CartItem cartitem = new CartItem();
        cartitem.setId(Integer.parseInt(cursor.getString(0)));
        cartitem.setTag(cursor.getInt(1));
        cartitem.setDealid(cursor.getString(2));
        cartitem.setName(cursor.getString(3));
        cartitem.setOptionid(cursor.getString(4));
        cartitem.setOptionValue(cursor.getString(5));
        cartitem.setPrice(cursor.getDouble(6));
        cartitem.setQtty(cursor.getInt(7));

        //log 
        cursor.close();
    Log.d("getCartItem("+dealid+")", cartitem.toString());
 
        // 5. return cart item
        return cartitem;
    }
    
  
   // Get All cartitems
    public List<CartItem> getAllCartItems() {
    	List<CartItem> cartitems = new LinkedList<CartItem>();
 
        // 1. build the query
        String query = "SELECT  * FROM " + TABLE_CARTITEMS;
 
        // 2. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // 3. go over each row, build cart item and add it to list
        CartItem cartitem = null;
        if (cursor.moveToFirst()) {
            do {
            	cartitem = new CartItem();
                cartitem.setId(Integer.parseInt(cursor.getString(0)));
                cartitem.setTag(cursor.getInt(1));
                cartitem.setDealid(cursor.getString(2));
                cartitem.setName(cursor.getString(3));
                cartitem.setOptionid(cursor.getString(4));
                cartitem.setOptionValue(cursor.getString(5));
                cartitem.setPrice(cursor.getDouble(6));
                cartitem.setQtty(cursor.getInt(7));

                // Add cartitems to cartitems
                cartitems.add(cartitem);
            } while (cursor.moveToNext());
        }
 
	    // log 
	        Log.d("getAllCartItems()", cartitems.toString());
        // return cart items
        cursor.close();
        return cartitems;
    }  
    
    
    // Updating single cart item
    public int updateCartItem(CartItem cartitem) {
 
    	// 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
 
        // 2. create ContentValues to add key "column"/value
        ContentValues values = new ContentValues();
        values.put(KEY_TAG, cartitem.getTag());
        values.put(KEY_DEALID, cartitem.getDealid());
        values.put(KEY_DEALNAME, cartitem.getName());
        values.put(KEY_OPTIONID, cartitem.getOptionid());
        values.put(KEY_OPTIONVALUE, cartitem.getOptionValue());
        values.put(KEY_PRICE, cartitem.getPrice());
        values.put(KEY_QTTY, cartitem.getQtty());

        
        // 3. updating row
        int i = db.update(TABLE_CARTITEMS, //table
        		values, // column/value
                KEY_DEALID+" = ?", // selections
                new String[] { String.valueOf(cartitem.getDealid())}); //selection args
 
        // 4. close
        db.close();
 
        return i;
 
    }
 
    // Deleting single cart item
    public void deleteCartItem(CartItem cartitem) {
 
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
 
        // 2. delete
        db.delete(TABLE_CARTITEMS,
        		KEY_DEALID +" = ?",
                new String[] { String.valueOf(cartitem.getDealid()) });
 
        // 3. close
        db.close();
 
        Log.d("deleteCartItem", cartitem.toString());
 
    }
    
    // Deleting ALL
    public void deleteAll() {
 
        // 1. get reference to writable DB
        SQLiteDatabase db = this.getWritableDatabase();
 
        // 2. delete
        db.delete(TABLE_CARTITEMS,
        		null,
                null);
 
        // 3. close
        db.close();
 
        Log.d("deleteAll", "");
 
    }
    
}

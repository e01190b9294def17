/*
 * Keeps the shopping cart in a local SQLite table named cartitem through SQLiteOpenHelper.
 * onCreate builds the table, onUpgrade drops and rebuilds it, and the CRUD methods map CartItem
 * fields to columns. Rows are looked up, updated and deleted by the pair of deal id and option id,
 * so that pair acts as an item's identity even though the table's key is an autoincrement id.
 * Every column except id is TEXT, and reads convert values back to int or double.
 */
package shop.hmall.hmall;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class DBSQLiteHelper extends SQLiteOpenHelper {

    //DB Version
    private static final int DATABASE_VERSION = 1;
    //DB Name
    private static final String DATABASE_NAME = "HMALLCAPP_A5";

    //Cart items table
    private static final String TABLE_NAME = "cartitem";

    //Cart Items Table Columns names
    private static final String KEY_ID = "id";
    private static final String TAG = "tag";
    private static final String KEY_DEALID = "dealid";
    private static final String PHOTOID = "photoid";
    private static final String NAME = "name";
    private static final String KEY_OPTIONID = "optionid";
    private static final String OPTIONVALUE = "optionvalue";
    private static final String PRICE = "price";
    private static final String QTTY = "qtty";

    /**
     * The readers index the cursor by position, from 0 for id to 8 for qtty, so this order must
     * match both the CREATE statement and the setter calls.
     */
    private static final String[] COLUMNS = { KEY_ID, TAG, KEY_DEALID,PHOTOID,NAME,KEY_OPTIONID,OPTIONVALUE,PRICE,QTTY };

    public DBSQLiteHelper(Context context) {
        // With version 1, onCreate runs when the database is first created; raising
        // DATABASE_VERSION makes the next open call onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        //SQL Statement create the cartitem table
        String CREATE_CARTITEM_TABLE= "CREATE TABLE if not exists "+
        TABLE_NAME + " ( "+
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+
                TAG + " TEXT, "+
                KEY_DEALID + " TEXT, "+
                PHOTOID + " TEXT, "+
                NAME + " TEXT, "+
                KEY_OPTIONID + " TEXT, "+
                OPTIONVALUE + " TEXT, "+
                PRICE + " TEXT, "+
                QTTY + " TEXT "+")";
        //create cartitem table
        db.execSQL(CREATE_CARTITEM_TABLE);
    }

    /**
     * Any version change discards the whole cart, because the table is dropped before it is
     * recreated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        //Drop older table if existed
    db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);

    //create table again
        this.onCreate(db);

    }

    /**
     * CRUD operations (Create, Read, UPDATE & DELETE)
     */


    public void addCartItem(CartItem cartitem){

        //for logging;
        Log.d("add", cartitem.toString());

        // Each write method opens the database, runs one statement and closes it again.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TAG, cartitem.getTag());
        values.put(KEY_DEALID, cartitem.getDealid());
        values.put(PHOTOID, cartitem.getPhotoid());
        values.put(NAME, cartitem.getName());
        values.put(KEY_OPTIONID, cartitem.getOptionid());
        values.put(OPTIONVALUE, cartitem.getOptionValue());
        values.put(PRICE, cartitem.getPrice());
        values.put(QTTY, cartitem.getQtty());

        //insert
        db.insert(TABLE_NAME,
                        null,
                        values
                );


        db.close();
    }

    /**
     * Returns the first row matching both dealid and option, or null when none match; the cursor
     * is closed on both paths.
     */
    public CartItem getCartItem(String dealid, String option){

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor =
                db.query(TABLE_NAME,
                        COLUMNS,
                        KEY_DEALID+" = ? AND "+KEY_OPTIONID+" = ? ",
                        new String[] { dealid,option},
                        null,
                        null,
                        null,
                        null
                );

        if(cursor==null || !cursor.moveToFirst()) {
            if(cursor!=null)
                cursor.close();
            return null;
        }

        CartItem cartitem = new CartItem();
        // Stored text is converted on the way out: id through parseInt, tag and qtty through
        // getInt, and price through getDouble, so a stored "12.5" comes back as 12.5.
        cartitem.setId(Integer.parseInt(cursor.getString(0)));
        cartitem.setTag(cursor.getInt(1));
        cartitem.setDealid(cursor.getString(2));
        cartitem.setPhotoid(cursor.getString(3));
        cartitem.setName(cursor.getString(4));
        cartitem.setOptionid(cursor.getString(5));
        cartitem.setOptionValue(cursor.getString(6));
        cartitem.setPrice(cursor.getDouble(7));
        cartitem.setQtty(cursor.getInt(8));
        cursor.close();

        // logging
        Log.d("getCartItem("+dealid+")", cartitem.toString());

        // return cartitem
        return cartitem;
    }

    /**
     * Returns every row, or an empty list for an empty cart. SELECT * relies on the table's column
     * order, which onCreate makes match COLUMNS.
     */
    public List<CartItem> getAllCartItems(){

        List<CartItem> cartitems = new LinkedList<CartItem>();

        String query = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        CartItem cartitem = null;
        if (cursor.moveToFirst()) {
            do {
                cartitem = new CartItem();
                cartitem.setId(Integer.parseInt(cursor.getString(0)));
                cartitem.setTag(cursor.getInt(1));
                cartitem.setDealid(cursor.getString(2));
                cartitem.setPhotoid(cursor.getString(3));
                cartitem.setName(cursor.getString(4));
                cartitem.setOptionid(cursor.getString(5));
                cartitem.setOptionValue(cursor.getString(6));
                cartitem.setPrice(cursor.getDouble(7));
                cartitem.setQtty(cursor.getInt(8));

                // Adding CartItem to list
                cartitems.add(cartitem);
            } while (cursor.moveToNext());
        }

        Log.d("getAllCartItems()", cartitems.toString());
        cursor.close();

        // return cartitems
        return cartitems;
    }

    /**
     * Overwrites every column of the rows whose dealid and optionid match the item's, and returns
     * how many rows changed. A result of 0 means no such row existed, and nothing is inserted.
     */
    public int updateCartItem(CartItem cartitem){

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(TAG, cartitem.getTag());
        values.put(KEY_DEALID, cartitem.getDealid());
        values.put(PHOTOID, cartitem.getPhotoid());
        values.put(NAME, cartitem.getName());
        values.put(KEY_OPTIONID, cartitem.getOptionid());
        values.put(OPTIONVALUE, cartitem.getOptionValue());
        values.put(PRICE, cartitem.getPrice());
        values.put(QTTY, cartitem.getQtty());

        int i = db.update(
                TABLE_NAME,
                values,
                KEY_DEALID+" = ? AND "+KEY_OPTIONID+" = ? ",
                new String[] {
                        String.valueOf(cartitem.getDealid()),
                        String.valueOf(cartitem.getOptionid())
                });

        db.close();
        // return the number of rows affected
        return i;
    }

    /**
     * Removes all rows with the item's dealid and optionid; the other CartItem fields play no part
     * in the match.
     */
    public void deleteCartItem(CartItem cartitem){

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_NAME,
                KEY_DEALID+" = ? AND "+KEY_OPTIONID+" = ? ",
                new String[] {
                        String.valueOf(cartitem.getDealid()),
                        String.valueOf(cartitem.getOptionid())
                });
        db.close();

        //log
        Log.d("deleteCartItem", cartitem.toString());
    }

    // Deleting all table content
    public void deleteAll() {

        // A null where clause deletes every row but keeps the table.
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete(TABLE_NAME,
                null,
                null);
        db.close();

        //log
        Log.d("deleteAll", "");
    }

}

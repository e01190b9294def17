/*
 * Keeps the shopping cart in a local SQLite database with one cartitem table: an autoincrement
 * integer id plus eight TEXT columns, so price and quantity are stored as strings.
 * SQLiteOpenHelper calls onCreate when the database is first opened and onUpgrade when
 * DATABASE_VERSION rises, and deleteAll empties the cart.
 */
package shop.hmall.hmall.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBSQLiteHelper extends SQLiteOpenHelper {
	/**
	 * This is the name of a cartitem column, not a logging tag.
	 */
	private static final String KEY_TAG="tag";
	private static final String PHOTOID="photoid";
	private static final String NAME="name";
	private static final String OPTIONVALUE="optionvalue";
	private static final String PRICE="price";
	private static final String QTTY="qtty";
	private static final String DATABASE_NAME = "HMALLCAPP_A5";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "cartitem";
    private static final String KEY_ID = "id";
    private static final String  KEY_OPTIONID = "optionid";
    private static final String  KEY_DEALID = "dealid";
    
    /**
     * Lists every cartitem column in the same order the CREATE statement defines them.
     */
    private static final String[] COLUMNS = {KEY_ID, KEY_TAG,KEY_DEALID,PHOTOID,NAME,KEY_OPTIONID,OPTIONVALUE,PRICE,QTTY};

	
	public DBSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		 String sCreateTable = "CREATE TABLE if not exists " + TABLE_NAME + " ( "+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
	                + KEY_TAG + " TEXT, " 
	                + KEY_DEALID + " TEXT, " 
	                + PHOTOID + " TEXT, " 
	                + NAME + " TEXT, " 
	                + KEY_OPTIONID + " TEXT, " 
	                + OPTIONVALUE+ " TEXT, "
	                + PRICE+ " TEXT, "
	                + QTTY + " TEXT )";
		 
	        sqLiteDatabase.execSQL(sCreateTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
		// Any version bump drops the table, so saved cart rows are lost rather than migrated.
		sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cartitem");
        // create fresh table
        this.onCreate(sqLiteDatabase);

	}
	
	public void deleteAll()
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause deletes every row but keeps the table, and because of AUTOINCREMENT
		// new ids continue after the highest one used rather than restarting at 1.
		db.delete(TABLE_NAME,null,null);
	    db.close();
	    Log.d("deleteAll", "");
	}

}

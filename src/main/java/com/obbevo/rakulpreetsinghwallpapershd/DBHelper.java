/*
 * Opens the app's SQLite database, creating on first use the fav table that pairs a count_id with
 * an isfav flag.
 */
package com.obbevo.rakulpreetsinghwallpapershd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// Arguments name, factory and version are ignored; the name and version 1 are fixed here.
		super(context, "rakulpreetsinghwallpaper_app", null, 1);
		
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String query;
		query = "Create table if not exists fav (id  integer primary key autoincrement,"
				+ "count_id integer,isfav integer)";
		db.execSQL(query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	
	
	}

}

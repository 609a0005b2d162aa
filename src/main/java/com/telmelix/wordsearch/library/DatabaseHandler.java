/*
 * Stores stages in one SQLite table with the columns id, que, ans, cat, level and status, and maps
 * rows to Stage objects by column position. Each method opens the database through
 * SQLiteOpenHelper and closes it before returning, so no connection is held between calls. Callers
 * count stages, insert one stage or run a caller-built statement, clear the table, mark a stage
 * done by setting status to 'y', and read one stage or a whole category in id order.
 */
package com.telmelix.wordsearch.library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telmelix.wordsearch.Stage;

import java.util.ArrayList;

public class DatabaseHandler  extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "wordsearch";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs; onUpgrade
     * here does nothing to the schema or data.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "wordsearchdata";



    public DatabaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Only id has a constraint; the other columns have no declared type, so SQLite keeps each
        // value in the type it was inserted with.
        String open = "CREATE TABLE "+TABLE_NAME+"(id PRIMARY KEY,que,ans,cat,level,status)";
        db.execSQL(open);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * returns how many stages there are in the given category
     */
    public int getStageCount(String cat) {
        Cursor c=null;
        int rows=0;
        try {
            String query = "SELECT  * FROM " + TABLE_NAME+" where cat=?";
            SQLiteDatabase db = this.getReadableDatabase();
            // String.valueOf turns a null cat into the text "null", so the query then matches only
            // rows whose cat is that word.
            c=db.rawQuery(query, new String[]{String.valueOf(cat)});
            // The count comes from selecting every matching row and asking the cursor for its
            // size; an exception inside the try is swallowed and leaves rows at 0 if it happens
            // before this line.
            rows = c.getCount();
            db.close();
        }
        catch(Exception e)
        {

        }
        finally
        {
            c.close();
        }
        return rows;
    }


    /**
     * returns how many stages there are
     */
    public int getCount() {
        Cursor c=null;
        int rows=0;
        try {
            String query = "SELECT  * FROM " + TABLE_NAME;
            SQLiteDatabase db = this.getReadableDatabase();
            c=db.rawQuery(query, null);
            rows = c.getCount();
            db.close();
        }
        catch(Exception e)
        {

        }
        finally
        {
           c.close();
        }
        return rows;
    }

    //add new stage
    public void addStage(Stage stage)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cv=new ContentValues();
        // Keys must match the column names created in onCreate; insert returns -1 for a duplicate
        // id, which is not checked here, so the existing row stays and nothing is added.
        cv.put("id",stage.getId());
        cv.put("que",stage.getQue());
        cv.put("ans",stage.getAns());
        cv.put("cat",stage.getCat());
        cv.put("level",stage.getLevel());
        cv.put("status",stage.getStatus());
        db.insert(TABLE_NAME,null,cv);
        db.close();
    }

    //delete all stages
    public void deleteStage(String cat)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL("delete from "+TABLE_NAME);
        db.close();
    }

    public void addStageFull(String sql)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        // The caller's whole statement is executed unchanged, as one statement that returns no
        // rows.
        db.execSQL(sql);
        db.close();
}

    public void updateStatus(String cat, String level)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        // Sets status to 'y' on every row with this cat and level, not just one; both values are
        // bound as arguments rather than joined into the SQL.
        db.execSQL("update "+TABLE_NAME+" set status='y' where cat=? and level=?", new Object[]{String.valueOf(cat), String.valueOf(level)});
        db.close();
    }

    //get and send the required stage
    public Stage getStage(String cat, String level) {

        SQLiteDatabase db = this.getReadableDatabase();
        Stage level_tbl = new Stage();

        Cursor cur = db.rawQuery("select * from "+ TABLE_NAME+" where cat=? and level=? order by id asc", new String[]{String.valueOf(cat), String.valueOf(level)});
        try {

            if (cur != null) {
                cur.moveToFirst();
            }

            // Only the first row by ascending id is read, by column index in onCreate's order;
            // when no row matches, getString throws, the trace is printed and a Stage with its
            // constructor's defaults is returned.
            level_tbl.setId(cur.getString(0));
            level_tbl.setQue(cur.getString(1));
            level_tbl.setAns(cur.getString(2));
            level_tbl.setCat(cur.getString(3));
            level_tbl.setLevel(cur.getString(4));
            level_tbl.setStatus(cur.getString(5));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            cur.close();
            db.close();
        }
        return level_tbl;
    }

    //get and send required categories all stage
    public ArrayList<Stage> getAllStageOfCat(String cat)
    {
        SQLiteDatabase db=this.getReadableDatabase();
        Stage level_tbl = null;
        ArrayList<Stage> arr=new ArrayList<>();

        Cursor cur = db.rawQuery("select * from "+ TABLE_NAME+" where cat=? order by id asc", new String[]{String.valueOf(cat)});
        try {

            if (cur != null)
            {
                cur.moveToFirst();
            }

            // Each pass adds the current row and moves on, until the cursor is past the last row.
            while(!cur.isAfterLast())
            {
                level_tbl = new Stage();
                level_tbl.setId(cur.getString(0));
                level_tbl.setQue(cur.getString(1));
                level_tbl.setAns(cur.getString(2));
                level_tbl.setCat(cur.getString(3));
                level_tbl.setLevel(cur.getString(4));
                level_tbl.setStatus(cur.getString(5));
                arr.add(level_tbl);
                cur.moveToNext();
            }


        } catch (Exception ex) {
            // A failure part-way is printed and the stages read before it are still returned.
            ex.printStackTrace();
        }
        finally {
            cur.close();
            db.close();
        }

        return arr;
    }

}

/*
 * Stores video records in a local SQLite database with one table, videos, whose name and column
 * names sit in TABLE_VIDEOS at index 0 and 1 to 7. getInstance lazily builds one shared helper on
 * the application context. onCreate builds the table and onUpgrade adds the user_id column to
 * older databases. The video helpers open the database, run their work and close it again, so
 * addVideo can call checkFromVideos first and then reopen for writing. The generic select and
 * isExist leave the database open, and select hands its open Cursor to the caller, who must close
 * it.
 */
package com.melmenia.cn.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melmenia.cn.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySQLiteOpenHelper extends SQLiteOpenHelper {

    //数据库名称
    private static final String NAME = "YanDaShi.db";
    //数据库版本
    private static final int DATABASE_VERSION = 1;

    //表名称和表列名
    //视频表
    public static final String[] TABLE_VIDEOS = {"videos", "_id", "image", "name", "path", "width", "height", "user_id"};


    /**
     * Shared instance created on the first getInstance call; the constructors stay public, so
     * other instances can still be made.
     */
    private static MySQLiteOpenHelper my;
    private final String TAG = "MySQLiteOpenHelper";
    private Context context;

    /**
     * Builds the helper from App.getInstance() on the first call and returns that same object
     * afterwards.
     */
    public static MySQLiteOpenHelper getInstance() {
        if (my == null) {
            my = new MySQLiteOpenHelper(App.getInstance());
        }
        return my;
    }

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, DATABASE_VERSION);
        this.context = context;
    }

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, DATABASE_VERSION, errorHandler);
        this.context = context;
    }

    public MySQLiteOpenHelper(Context context) {
        super(context, NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * 当数据库创建的时候执行的方法
     * 用于创建表
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // When execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // CREATE back instead of committing it.
        sqLiteDatabase.beginTransaction();
        String sql = "";
        try {
            //表名、字段（不包含约束）
            String[] s = TABLE_VIDEOS;

            //视频表
            sql = "CREATE TABLE " + s[0] + "(" + s[1] + " INTEGER PRIMARY KEY AUTOINCREMENT ," + s[2] + " TEXT ," + s[3] + " TEXT ," + s[4] + " TEXT ," + s[5] + " INTEGER ," + s[6] + " INTEGER ," + s[7] + " TEXT )";
            // Resulting schema: _id INTEGER PRIMARY KEY AUTOINCREMENT, image, name and path TEXT,
            // width and height INTEGER, user_id TEXT; AUTOINCREMENT keeps new ids rising.
            sqLiteDatabase.execSQL(sql);

            //提交修改
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is only logged, not rethrown, so onCreate returns normally.
            Log.e("Exception", e.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * SQLiteOpenHelper calls this when the stored schema version is below the version given to the
     * constructor.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 旧版本低于 4 时，给 videos 表增加 user_id 字段
        if (oldVersion < 4) {
            try {
                // 使用 ALTER TABLE 添加新列
                String sql = "ALTER TABLE " + TABLE_VIDEOS[0] + " ADD COLUMN user_id TEXT";
                // Rows that already exist get NULL in the added column, so a user_id = ? lookup
                // never matches them.
                db.execSQL(sql);
            } catch (Exception e) {
                // 捕获异常，防止因为列已经存在等原因导致程序崩溃
                Log.e(TAG, "onUpgrade: " + e.getMessage());
            }
        }
    }

    /**
     * 向 videos 插入数据，同时写入 user_id 列。
     * path 已存在时不插入。
     */
    synchronized
    public void addVideo(String image, String name, String path, int width, int height, String userId) {
        // Duplicate paths are rejected by a scan in Java rather than a table constraint;
        // checkFromVideos closes the database before returning, so the next line opens it again.
        if (checkFromVideos(path)) {
            return;
        }

        SQLiteDatabase my = getWritableDatabase();

        ContentValues cv = new ContentValues();
        //字段、数据
        cv.put(TABLE_VIDEOS[2], image);
        cv.put(TABLE_VIDEOS[3], name);
        cv.put(TABLE_VIDEOS[4], path);
        cv.put(TABLE_VIDEOS[5], width);
        cv.put(TABLE_VIDEOS[6], height);
        // 插入 user_id 字段
        cv.put(TABLE_VIDEOS[7], userId);

        // insert returns the new row id, or -1 when SQLite rejects the row; either outcome is only
        // logged, and the caller gets no result.
        long l = my.insert(TABLE_VIDEOS[0], null, cv);
        if (l == -1) {
            Log.e("DB", "\u63d2\u5165\u6570\u636e\u5931\u8d25");
        } else {
            Log.d("DB", "\u63d2\u5165\u6210\u529f, path=" + path);
        }

        //关闭数据库
        my.close();
    }



    /**
     * 检查 videos 表中是否已有该 path 的记录
     *
     * @return
     */
    public boolean checkFromVideos(String path) {
        SQLiteDatabase my = getReadableDatabase();

        //要查询的字段
        String[] columns = {"_id", "image", "name", "path", "width", "height"};

        // No WHERE clause: every row is read and its path compared with equals, so a match must be
        // exact and case-sensitive.
        Cursor cursor = my.query(TABLE_VIDEOS[0], columns, null, null, null, null, null);

        List<String> list = new ArrayList<>();

        boolean isExist = false;

        // An empty table or a null cursor leaves isExist false.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("path")).equals(path)) {
                    isExist = true;
                }
            }
            cursor.close();
        }

        //关闭数据库
        my.close();

        return isExist;
    }


    /**
     * 删除 videos 表中的某条记录。
     *
     * @param id 列 id
     */
    public void deleteVideo(String id) {
        SQLiteDatabase my = getWritableDatabase();

        String sql = "DELETE FROM " + TABLE_VIDEOS[0] + " WHERE _id = ?";

        // The id is bound as an argument; an id with no matching row deletes nothing and raises no
        // error.
        my.execSQL(sql, new Object[]{id});

        //关闭数据库
        my.close();
    }


    /**
     * 查询 videos 表中的所有条目
     *
     * @return
     */
    synchronized
    public List<Map<String, Object>> selectAllFromVideos() {
        SQLiteDatabase my = getReadableDatabase();

        //要查询的字段
        String[] columns = {"_id", "image", "name", "path", "width", "height"};

        // No ORDER BY, so rows come in whatever order SQLite returns; user_id is not selected, so
        // each map holds id read as a String, image, name, path, and width and height as int.
        Cursor cursor = my.query(TABLE_VIDEOS[0], columns, null, null, null, null, null);

        List<Map<String, Object>> list = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", cursor.getString(cursor.getColumnIndex("_id")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image")));
                map.put("name", cursor.getString(cursor.getColumnIndex("name")));
                map.put("path", cursor.getString(cursor.getColumnIndex("path")));
                map.put("width", cursor.getInt(cursor.getColumnIndex("width")));
                map.put("height", cursor.getInt(cursor.getColumnIndex("height")));
                list.add(map);
            }
            cursor.close();
        }

        //关闭数据库
        my.close();

        return list;
    }

    /**
     * 根据 user_id 查询视频
     */
    synchronized
    public List<Map<String, Object>> selectVideosByUser(String userId) {
        SQLiteDatabase my = getReadableDatabase();

        //要查询的字段
        String[] columns = {"_id", "image", "name", "path", "width", "height", "user_id"};
        
        // 构造查询条件：WHERE user_id = ?
        String selection = TABLE_VIDEOS[7] + " = ?";
        // userId is bound as text; rows whose user_id is NULL never equal it.
        String[] selectionArgs = {userId};
        
        // 按 ID 倒序排列 (最新的在前面)
        String orderBy = "_id DESC";

        // _id DESC puts the most recently inserted rows first, because AUTOINCREMENT ids only
        // grow.
        Cursor cursor = my.query(TABLE_VIDEOS[0], columns, selection, selectionArgs, null, null, orderBy);

        List<Map<String, Object>> list = new ArrayList<>();

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", cursor.getString(cursor.getColumnIndex("_id")));
                map.put("image", cursor.getString(cursor.getColumnIndex("image")));
                map.put("name", cursor.getString(cursor.getColumnIndex("name")));
                map.put("path", cursor.getString(cursor.getColumnIndex("path")));
                map.put("width", cursor.getInt(cursor.getColumnIndex("width")));
                map.put("height", cursor.getInt(cursor.getColumnIndex("height")));
                // Unlike selectAllFromVideos, each map here also carries user_id.
                map.put("user_id", cursor.getString(cursor.getColumnIndex("user_id")));
                list.add(map);
            }
            cursor.close();
        }

        //关闭数据库
        my.close();

        return list;
    }

    //检查表是否存在
    public boolean tabIsExist(String tabName, SQLiteDatabase db) {
        boolean result = false;
        if (tabName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            // Counts sqlite_master entries of type table with that name; the name is trimmed
            // before binding, so surrounding spaces are ignored. Any query error is printed and
            // the result stays false, and the caller's database is left open.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ?";
            cursor = db.rawQuery(sql, new String[]{tabName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    //自定义的select方法
    //table:表名
    //columns:要查询的列名
    //selection:查询条件
    //selection_args：查询条件的参数
    //group_by：对结果进行分组
    //having：对分组后的结果进行过滤
    //order_by：对查询结果进行排序
    public Cursor select(String table, String[] columns, String selection, String[] selection_args, String groupBy, String having, String orderBy) {
        // Returns a live Cursor on a database this method does not close; the caller must close
        // the cursor.
        return getReadableDatabase().query(table, columns, selection, selection_args, groupBy, having, orderBy);
    }

    public Cursor select(String table, String[] columns, String selection, String[] selectionArgs) {
        // Shorthand with no grouping, having or ordering.
        return this.select(table, columns, selection, selectionArgs, null, null, null);
    }

    public boolean isExist(String table, String selection, String[] args) {
        boolean result;
        // Fetches all columns of matching rows only to count them, true for one or more; uses the
        // writable database and does not close it.
        Cursor cursor = getWritableDatabase().query(table, null, selection, args, null, null, null);
        result = cursor != null && cursor.getCount() >= 1;
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    synchronized
    public long insert(String table, String nullColumnHack, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // replace inserts the row, or, when it clashes with a primary or unique key, deletes the
        // clashing row and inserts this one; returns the new row id or -1 on error.
        long res = db.replace(table, nullColumnHack, values);
        db.close();
        return res;
    }

    synchronized
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        boolean isExist;
        // The table is checked against sqlite_master first; a missing table gives -1, which no
        // real row count can be.
        if (!tabIsExist(table, db)) {
            isExist = false;
        } else {
            isExist = true;
        }
        if (isExist) {
            // Returns the number of rows changed, zero when whereClause matches nothing.
            int res = db.update(table, values, whereClause, whereArgs);
            db.close();
            return res;
        }
        return -1;
    }

    synchronized
    public int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        // Returns the number of rows removed; a null whereClause removes every row.
        int res = db.delete(table, whereClause, whereArgs);
        db.close();
        return res;
    }
}

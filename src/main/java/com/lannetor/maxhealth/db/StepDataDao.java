/*
 * Keeps one step count per day in a SQLite table keyed by the date string, through a private
 * SQLiteOpenHelper. Each method opens the database, runs one query or insert, and closes the
 * helper in finally, so no connection is held between calls.
 */
package com.lannetor.maxhealth.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannetor.maxhealth.model.entity.StepEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 每天的步数：step.db 的 step 表，一天一行（curDate 为 yyyy-MM-dd）
 */
public class StepDataDao {

    private static final String TABLE = "step";
    private final SQLiteOpenHelper helper;

    public StepDataDao(Context context) {
        // The helper is given the application context. The database is at version 1 and onUpgrade
        // does nothing, so raising the version alone leaves the table as it is.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "step.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // curDate is the PRIMARY KEY, so a second save for the same date conflicts with
                // the first, and saveData settles that by replacing the row.
                db.execSQL("CREATE TABLE " + TABLE + " (curDate TEXT PRIMARY KEY, totalSteps INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 某天的步数，没有记录时为 null
     */
    public StepEntity getCurDataByDate(String curDate) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT curDate, totalSteps FROM " + TABLE + " WHERE curDate = ?", new String[]{curDate})) {
            // Only the first row is read, since the key allows at most one row per date.
            return cursor.moveToFirst() ? new StepEntity(cursor.getString(0), cursor.getInt(1)) : null;
        } finally {
            helper.close();
        }
    }

    /**
     * 保存某天的步数（替换当天已有的记录）
     */
    public void saveData(StepEntity stepEntity) {
        ContentValues values = new ContentValues();
        values.put("curDate", stepEntity.getCurDate());
        values.put("totalSteps", stepEntity.getSteps());
        try {
            // CONFLICT_REPLACE removes the existing row for that date and inserts the new one.
            // Saving 500 and then 800 for one day leaves 800.
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            helper.close();
        }
    }

    public List<StepEntity> getAllDatas() {
        List<StepEntity> list = new ArrayList<>();
        // Dates sort as text; with zero-padded yyyy-MM-dd strings, text order is calendar order.
        // An empty table gives an empty list, not null.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT curDate, totalSteps FROM " + TABLE + " ORDER BY curDate", null)) {
            while (cursor.moveToNext()) {
                list.add(new StepEntity(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            helper.close();
        }
        return list;
    }
}

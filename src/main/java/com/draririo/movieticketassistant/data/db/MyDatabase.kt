/*
 * A Room database with the single collect_record entity. movieDao hands out the CollectDao, and
 * getInstance hands out the one shared database.
 */
package com.draririo.movieticketassistant.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import collect.dao.CollectDao
import com.draririo.movieticketassistant.data.bean.MovieBean

/** The app's favourites database, record.db; MyDatabase_Impl is its Room implementation. */
@Database(entities = [MovieBean::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun movieDao(): CollectDao

    companion object {
        @Volatile
        var instance: MyDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second check inside synchronized keeps two threads from both building it.
         * applicationContext avoids holding an activity.
         */
        fun getInstance(context: Context): MyDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "record.db")
                .build().also { instance = it }
        }
    }
}

package cn.selsalia.cargoownerclient.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

const val DATABASE_NAME = "cargo_owner_client.db"

/**
 * Version 2 added the address tables through the auto-migration from 1. Changing any entity needs
 * another version bump and a migration, or Room refuses to open the file.
 */
@Database(entities = [DictInfo::class, RegionBean::class, City::class, Area::class], version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2)])
abstract class AppDatabase : RoomDatabase() {

    abstract fun dictDao(): DictDao

    abstract fun addressDao(): AddressDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The volatile field lets callers skip the lock once built, and the second check inside
         * the lock stops two threads each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        // 创建数据库实例
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .build()
        }
    }
}

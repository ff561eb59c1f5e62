/*
 * Moves the schema from version 1 to 2 by creating the city, area and province tables if they are
 * absent. Each table has a NOT NULL text id primary key, NOT NULL integer columns for level,
 * areaCode and parentCode, and nullable lat, lng and text columns. province_info is the only one
 * without parent_id.
 */
package cn.selsalia.cargoownerclient.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1,2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `city_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `parent_id` TEXT, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS `area_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `parent_id` TEXT, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS `province_info` (`id` TEXT NOT NULL, `lat` REAL, `lng` REAL, `level` INTEGER NOT NULL, `name` TEXT, `areaCode` INTEGER NOT NULL, `shortName` TEXT, `parentCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}

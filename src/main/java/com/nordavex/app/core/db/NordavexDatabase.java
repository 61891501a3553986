/*
 * Room database that exposes a single DAO, OnboardingDao, through an abstract getter marked
 * non-null.
 */
package com.nordavex.app.core.db;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import dao.OnboardingDao;

public abstract class NordavexDatabase extends RoomDatabase {
    @NotNull
    public abstract OnboardingDao getDao();
}

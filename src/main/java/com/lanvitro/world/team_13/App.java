/*
 * Opens the local data store once per process, before any screen can read or write menu entries.
 */
package com.lanvitro.world.team_13;

import android.app.Application;

import com.lanvitro.world.team_13.localData.LocalDataSource;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalDataSource.init(this);
    }
}

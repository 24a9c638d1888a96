/*
 * Static helpers that read and write single values in the app's default SharedPreferences, one
 * typed getter and one typed setter per value kind. Each call looks up the preferences from the
 * given context. Getters return a fixed default when the key has never been stored.
 */
package com.fendalio.redandgreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;


public class Save {

    static public String getString(Context context, String keyString) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);


        return sp.getString(keyString, "");
    }
    static public int getInt(Context context, String keyInt) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);


        // Keys that have never been stored read as 0 here and in getFloat.
        return sp.getInt(keyInt, 0);
    }
    static public float getFloat(Context context, String keyFloat) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);


        return sp.getFloat(keyFloat, 0);
    }
    static public Boolean getBoolean(Context context, String keyBoolean) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);


        // A key that has never been stored reads as true, not false.
        return sp.getBoolean(keyBoolean, true);
    }

    static public void setInt(Context context, String keyInt, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(keyInt, value);
        // commit writes to storage synchronously, so the value is saved before this method
        // returns; each of the other setters does the same.
        editor.commit();
    }
    static public void setFloat(Context context, String keyFloat, float value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(keyFloat, value);
        editor.commit();
    }
    static public void setBoolean(Context context, String keyBoolean, Boolean flg) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(keyBoolean, flg);
        editor.commit();
    }
    static public void setString(Context context, String keyString, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(keyString, value);
        editor.commit();
    }
}

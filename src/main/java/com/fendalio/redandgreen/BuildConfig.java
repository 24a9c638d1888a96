package com.fendalio.redandgreen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

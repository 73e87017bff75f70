package com.xm.jpfc.vivo;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

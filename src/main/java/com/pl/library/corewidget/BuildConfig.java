package com.pl.library.corewidget;

public final class BuildConfig {
}

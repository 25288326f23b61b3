package com.pl.library.sso.domain;

public final class R {
    private R() {
    }
}

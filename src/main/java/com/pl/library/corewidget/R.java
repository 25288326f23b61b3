package com.pl.library.corewidget;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }
  }

  public static final class dimen {
    private dimen() {
    }
  }

  public static final class id {
    private id() {
    }
  }

  public static final class string {
    private string() {
    }
  }

  public static final class styleable {
    private styleable() {
    }
  }

}

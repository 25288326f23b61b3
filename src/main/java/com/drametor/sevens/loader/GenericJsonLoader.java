package com.drametor.sevens.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;

import com.pl.data.network.ConnectionManager;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * Loader to fetch a JSON document at the given URL and convert it into the given type.
 */
public class GenericJsonLoader extends AsyncTaskLoader {

  private final String url;
  private final Type type;

  /**
   * Constructor.
   *
   * @param context The Android context.
   * @param url     URL of the content to load.
   * @param type    Type of the result to extract.
   */
  public GenericJsonLoader(@NonNull Context context, String url, Type type) {
    super(context);
    this.type = type;
    this.url = url;
  }

  /**
   * Returns whatever the connection manager produces for the given type, or null on any exception.
   */
  @Override
  public Object loadInBackground() {
    // Logged at error level although it only marks the start of the load.
    Timber.e("%s starting", url);

    try {
      return ConnectionManager.INSTANCE.getUrlObject(url, type);
    } catch (Exception e) {
      Timber.d(e);
      return null;
    }
  }
}

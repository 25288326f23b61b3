/*
 * Downloads a JSON page of content on a background thread and parses it into a PagedResult holding
 * a collection of ContentItem objects. A private Gson instance carries a custom deserializer that
 * reads each item's type field and picks ArticleItem, PhotoItem or VideoItem for it.
 * loadInBackground returns the parsed result, a GenericResult carrying the HTTP status for any
 * non-200 answer, or null when an exception is thrown, so callers must check the type of the
 * returned object.
 */
package com.drametor.sevens.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.loader.content.AsyncTaskLoader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.pl.data.models.PagedResult;
import com.pl.data.models.cms.ContentItem;
import com.pl.data.models.cms.news.ArticleItem;
import com.pl.data.models.cms.photo.PhotoItem;
import com.pl.data.models.cms.video.VideoItem;
import com.pl.data.network.ConnectionManager;
import com.pl.data.network.GenericResult;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Collection;

import okhttp3.Response;

import timber.log.Timber;

/**
 * Loader to fetch content from the CMS.
 */
public class CmsLoader extends AsyncTaskLoader {
  private final String url;

  @NonNull
  private final Gson gson;

  /**
   * Gson's registerTypeAdapter matches ContentItem exactly, so the subclass lookups below use
   * Gson's reflective parsing instead of coming back into this deserializer.
   */
  private class ContentJsonDeserializer implements JsonDeserializer<ContentItem> {
    private <T> T fromJson(Gson gson, JsonObject item, @NonNull Class<T> classOfT) {
      try {
        return gson.fromJson(item, classOfT);
      } catch (Exception e) {
        // A malformed item is logged and becomes null instead of aborting the whole page, so the
        // parsed collection can hold null entries.
        Timber.d(e);
        return null;
      }
    }

    @Override
    public ContentItem deserialize(JsonElement element, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
      // An item with no type field, or with a type other than text, photo or video, deserializes
      // to null; for example, an item whose type is audio becomes a null entry.
      String type = element.getAsJsonObject().has("type") ? element.getAsJsonObject().get("type").getAsString() : null;
      if (type != null) {
        switch (type) {
          case "text":
            return fromJson(gson, element.getAsJsonObject(), ArticleItem.class);
          case "photo":
            return fromJson(gson, element.getAsJsonObject(), PhotoItem.class);
          case "video":
            return fromJson(gson, element.getAsJsonObject(), VideoItem.class);
          default:
            break;
        }
      }
      return null;
    }
  }

  /**
   * Constructor.
   *
   * @param context The Android context.
   * @param url     URL of the content to load.
   */
  public CmsLoader(@NonNull Context context, String url) {
    super(context);
    this.url = url;
    gson = new GsonBuilder().registerTypeAdapter(ContentItem.class, new ContentJsonDeserializer()).create();
  }

  @Override
  public Object loadInBackground() {
    ConnectionManager connectionManager = ConnectionManager.INSTANCE;
    // Stays an empty PagedResult when the response or its body is null, so those cases return an
    // empty page rather than null.
    PagedResult<Collection<ContentItem>> result = new PagedResult<>();
    try (Response response = connectionManager.getUrlContent(url, null)) {
      if (response != null) {
        if (response.body() != null) {
          String urlContent = response.body().string();
          if (response.code() == HttpURLConnection.HTTP_OK) {
            Type type = new TypeToken<PagedResult<Collection<ContentItem>>>() {
            }.getType();
            result = gson.fromJson(urlContent, type);
          } else {
            return new GenericResult(4, response.code());
          }
        }
      }
      return result;
    } catch (Exception e) {
      Timber.d(e);
    }
    return null;
  }
}

// Stand-in for the Brightcove cast plugin (not served): the cast button in an options menu, set up
// by the cast framework that Play services serves.
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.google.android.gms.cast.framework.CastButtonFactory;

public final class GoogleCastComponent {
    private GoogleCastComponent() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu) {
        int id = View.generateViewId();
        MenuItem item = menu.add(Menu.NONE, id, Menu.NONE, "Cast");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(context));
        return CastButtonFactory.setUpMediaRouteButton(context, menu, id);
    }
}

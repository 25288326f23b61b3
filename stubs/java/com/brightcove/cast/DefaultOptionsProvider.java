// Stand-in for the Brightcove cast plugin's cast options (not served): the receiver named by the
// app's string cast_receiver_app_id, and the expanded controller activity that the application's
// meta-data "expanded_controller_activity" names.
package com.brightcove.cast;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

public class DefaultOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: no expanded controller
        }
        CastMediaOptions.Builder media = new CastMediaOptions.Builder();
        String controller = metaData == null ? null : metaData.getString("expanded_controller_activity");
        if (controller != null) media.setExpandedControllerActivityClassName(controller);
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(org.worldrugby.sevens.R.string.cast_receiver_app_id))
                .setCastMediaOptions(media.build())
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}

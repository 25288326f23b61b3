/*
 * Extends Glide's RequestManager so that the request builders it hands out are GlideRequest
 * instances. as creates every builder, and the other methods cast what the superclass returns;
 * setRequestOptions keeps the manager's default options as GlideOptions. GlideApp.with casts
 * Glide's manager to this class.
 */
package com.drametor.sevens.core.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {


    /**
     * Takes the lifecycle and tree node the manager uses to pause, resume and clear its requests.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // Raw cast. It is valid because as below creates every builder as a GlideRequest.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * Not overrides but new names that delegate to RequestManager.load, which builds a Drawable
     * request, so the raw cast yields GlideRequest<Drawable>.
     */
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadResourceId(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadString(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder comes from here, which is what makes the casts in asBitmap, asDrawable and the load
        // methods hold.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * Runs when the manager's default options are set; options that are already GlideOptions are
     * stored as they are.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // Otherwise a new GlideOptions takes every setting through apply, so a plain
            // RequestOptions with centerCrop is stored as a GlideOptions with centerCrop.
            super.setRequestOptions((new GlideOptions()).apply(options));
        }
    }
}

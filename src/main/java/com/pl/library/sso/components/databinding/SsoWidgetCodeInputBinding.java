package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the code input widget layout.
 */
public final class SsoWidgetCodeInputBinding implements ViewBinding {

}

package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for one validation item layout.
 */
public final class SsoWidgetValidationItemBinding implements ViewBinding {

}

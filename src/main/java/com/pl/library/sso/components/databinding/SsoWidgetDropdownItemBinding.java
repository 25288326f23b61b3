package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for one dropdown item layout.
 */
public final class SsoWidgetDropdownItemBinding implements ViewBinding {

}

package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the dropdown widget layout.
 */
public final class SsoWidgetDropdownBinding implements ViewBinding {

}

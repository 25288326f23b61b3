package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the checkbox widget layout.
 */
public final class SsoWidgetCheckboxBinding implements ViewBinding {

}

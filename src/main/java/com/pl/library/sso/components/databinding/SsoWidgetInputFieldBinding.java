package com.pl.library.sso.components.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the input field widget layout.
 */
public final class SsoWidgetInputFieldBinding implements ViewBinding {

}
